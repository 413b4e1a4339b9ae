package jp.co.renrivio.wanpaquest3;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.hardware.SensorEventListener;
import android.opengl.GLSurfaceView;

import java.io.FileInputStream;
import java.io.ObjectInputStream;
import jp.co.renrivio.util.graphics.DrawDevice;
import jp.co.renrivio.util.input.MessageManager;
import jp.co.renrivio.util.input.TouchManager;
import jp.co.renrivio.util.model.ButtonModel;
import jp.co.renrivio.util.model.ItemButtonModel;
import jp.co.renrivio.util.model.Model;
import jp.co.renrivio.util.model.TextModel;
import jp.co.renrivio.util.util.ComUtils;

public class MainActivity extends Activity implements
		GLSurfaceView.Renderer, SensorEventListener {

	private ItemButtonModel[] m_ItemButton;
	private DrawDevice m_DrawDevice;
	private TouchManager m_TouchMngr;
	private MessageManager m_MessageManager;
	private StateManager m_StateManager;
	private ButtonModel m_AboutItem;

	private String getPasswordString(int number) {
		// -1 is shown as "-"; any other value is shown as its decimal digits.
		if (number == -1) {
			return "-";
		} else {
			return String.valueOf(number);
		}
	}

	// メッセージウィンドウ描画
	protected void drawMessageWindow() {
		// Created on first draw and reused afterwards. The other draw methods follow the same
		// pattern.
		if (m_MessageWindow == null) {
			m_MessageWindow = new TextModel();
			m_MessageWindow.CreateText("message_window");
		}
		// Called once per draw, so the message timer counts down in frames.
		m_MessageManager.decrementMessageTimer();

		String msg = ComUtils.safetyAtoe(m_MessageManager.getMessage());
		m_MessageWindow.Draw(0, 360, m_DrawDevice, msg, 20, 10, 25);
	}

	private TextModel m_MessageWindow;

	// アイテムウィンドウ描画
	protected void drawItemWindow() {
		if (m_ItemWindow == null) {
			m_ItemWindow = new Model();
			m_ItemWindow.CreateWindow("item_window");

			m_ItemFrame = new Model();
			m_ItemFrame.CreateItem("frame");

			// アイテムを作成し、アイテムＩＤを保持しておく。
			int iIndex = 0;
			createItemInstance(m_ItemButton[iIndex], iIndex, "punch");
			iIndex++;
			createItemInstance(m_ItemButton[iIndex], iIndex, "fire");
			iIndex++;
			createItemInstance(m_ItemButton[iIndex], iIndex, "key1");
			iIndex++;
			createItemInstance(m_ItemButton[iIndex], iIndex, "key2");
			iIndex++;
			createItemInstance(m_ItemButton[iIndex], iIndex, "key3");
			iIndex++;
			createItemInstance(m_ItemButton[iIndex], iIndex, "key4");
			iIndex++;
			createItemInstance(m_ItemButton[iIndex], iIndex, "key5");
			iIndex++;
			createItemInstance(m_ItemButton[iIndex], iIndex, "lemon", 1);
			iIndex++;
			createItemInstance(m_ItemButton[iIndex], iIndex, "wood", 1);
			iIndex++;
			createItemInstance(m_ItemButton[iIndex], iIndex, "aen");
			iIndex++;
			createItemInstance(m_ItemButton[iIndex], iIndex, "scop");
			iIndex++;
			createItemInstance(m_ItemButton[iIndex], iIndex, "kugi");
			iIndex++;
			createItemInstance(m_ItemButton[iIndex], iIndex, "hocho");
			iIndex++;
			createItemInstance(m_ItemButton[iIndex], iIndex, "clip");
			iIndex++;
			createItemInstance(m_ItemButton[iIndex], iIndex, "denti");
			iIndex++;
			createItemInstance(m_ItemButton[iIndex], iIndex, "10yen");
			iIndex++;
			createItemInstance(m_ItemButton[iIndex], iIndex, "light");
			iIndex++;
			createItemInstance(m_ItemButton[iIndex], iIndex, "hibasami");
			iIndex++;
			createItemInstance(m_ItemButton[iIndex], iIndex, "honyubin", 1);
			iIndex++;
			createItemInstance(m_ItemButton[iIndex], iIndex, "milk");
			iIndex++;
			createItemInstance(m_ItemButton[iIndex], iIndex, "memo_maru", 1);
			iIndex++;
			createItemInstance(m_ItemButton[iIndex], iIndex, "memo1a");
			iIndex++;
			createItemInstance(m_ItemButton[iIndex], iIndex, "memo2a");
			iIndex++;
			createItemInstance(m_ItemButton[iIndex], iIndex, "memo3a");
			iIndex++;
			createItemInstance(m_ItemButton[iIndex], iIndex, "zenmai");
			iIndex++;
			createItemInstance(m_ItemButton[iIndex], iIndex, "musicbox", 1);
			iIndex++;
			createItemInstance(m_ItemButton[iIndex], iIndex, "denti2");
		}
		m_ItemWindow.Draw(240, 570, m_DrawDevice);

		// 今選択されているアイテムのフレームを描画
		if (m_StateManager.getSelectItemId() >= 0) {
			drawItemFrame(m_ItemFrame);
		}

		// 持ってるアイテムを描画
		for (int i = 0; i < 100; i++) {
			if (m_StateManager.getItemState(i) > 0) {
				if (!m_StateManager.isItemLookInvisible(i)) {
					if (m_StateManager.isItemLookChange(i)) {
						drawItem(i, m_StateManager.getItemState(i));
					} else {
						drawItem(i);
					}
				}
			}
		}

	}

	private ItemManager m_ItemManager;
	private Model m_ItemWindow;
	private ButtonModel m_Save;
	private Model m_ItemFrame;
	private ExtraStateManager m_ExtraStateManager;
	private ButtonModel m_OptionSound;
	private ButtonModel m_OptionLanguage;
	private ButtonModel m_CloseAboutItem;
	private Model m_AboutItemWindow;
	private ButtonModel m_OptionTitle;
	private Model m_ZoomUpItem;
	private Model m_AboutItem_musicbox_yoko1;
	private Model m_AboutItem_musicbox_yoko2;
	private ButtonModel m_Config;
	private ButtonModel m_CloseConfig;
	private Model m_ConfigWindow;
	private Model m_ConfigSound;
	private Model m_ConfigLanguage;
	private ButtonModel m_Option_CaptureBbs;
	private ButtonModel m_Option_SonotaBtn;

	private void createItemInstance(ItemButtonModel itemButtonModel,
			int iIndex, String itemName) {
		createItemInstance(itemButtonModel, iIndex, itemName, -100);
	}

	private void createItemInstance(ItemButtonModel itemButtonModel,
			int iIndex, String itemName, int initState) {
		ItemButtonModel itemButtonModel1;
		itemButtonModel1 = new ItemButtonModel(m_TouchMngr, "itemID_" + iIndex,
				iIndex);
		itemButtonModel1.CreateItem(itemName, initState);
		m_ItemManager.putItem(iIndex, itemButtonModel1);
	}

	private void drawItemFrame(Model itemFrame) {
		StateManager stateManager;
		stateManager = App.GetStateManager();
		int itemID = stateManager.getSelectItemId();

		// アイテム欄は縦4個ずつ並ぶ
		int diffX = 45;
		int diffY = 45;
		int startY = 480;
		float marginX = 2.5f;
		float marginY = 2.5f;
		int photoOffset = 20;
		int baseNumH = 4;

		// Item IDs fill the grid four per column, top to bottom, then left to right. For ID 5: y =
		// 5 % 4 = 1, x = 5 / 4 = 1, so the frame lands at (20 + 45 + 2.5, 480 + 45 + 20 + 2.5) =
		// (67.5, 547.5). Keep this in step with drawItem.
		int y = itemID % baseNumH;
		int x = itemID / baseNumH;
		float sc = 0.225f;

		itemFrame.DrawModifyScale(photoOffset + diffX * x + marginX, startY
				+ diffY * y + photoOffset + marginY, m_DrawDevice, sc, sc);
	}

	private void drawItem(int itemID) {
		drawItem(itemID, -100);
	}

	private void drawItem(int itemID, int lookState) {
		ItemButtonModel itemButtonModel;
		itemButtonModel = m_ItemManager.getItem(itemID);

		int x, y;

		// アイテム欄は縦4個ずつ並ぶ
		int diffX = 45;
		int diffY = 45;
		int startY = 480;
		float marginX = 2.5f;
		float marginY = 2.5f;
		int photoOffset = 20;
		int baseNumH = 4;

		// Same grid as drawItemFrame, so an item and its selection frame line up. A change to
		// either layout must go into both.
		y = itemID % baseNumH;
		x = itemID / baseNumH;

		itemButtonModel.Draw(photoOffset + diffX * x + marginX, startY
				+ diffY * y + photoOffset + marginY, m_DrawDevice, lookState);

	}

	// オプションウィンドウ描画
	protected void drawOptionWindow() {
		if (m_AboutItem == null) {
			m_AboutItem = new ButtonModel(m_TouchMngr, "aboutItem");
			m_AboutItem.CreateWindow("aboutItem");
			m_Config = new ButtonModel(m_TouchMngr, "config");
			m_Config.CreateWindow("config");
			m_OptionSound = new ButtonModel(m_TouchMngr, "configSound");
			m_OptionSound.CreateWindow("optionSound", 0);
			m_OptionLanguage = new ButtonModel(m_TouchMngr, "configLanguage");
			m_OptionLanguage.CreateWindow("optionLanguage", 0);
			m_Save = new ButtonModel(m_TouchMngr, "save");
			m_Save.CreateWindow("save");

			m_Option_CaptureBbs = new ButtonModel(m_TouchMngr, "captureBbs");
			m_Option_CaptureBbs.CreateWindow("optionBbsBtn",
					m_ExtraStateManager.getConfigLanguage());

			m_OptionTitle = new ButtonModel(m_TouchMngr,
					"BUTTONID_OPTIONWINDOW_TITLE");
			m_OptionTitle.CreateWindow("optionTitle");

			m_Option_SonotaBtn = new ButtonModel(m_TouchMngr, "titleSonota");
			m_Option_SonotaBtn.CreateWindow("optionSonotaBtn",
					m_ExtraStateManager.getConfigLanguage());
		}
		m_AboutItem.Draw(40, 680, m_DrawDevice);
		m_OptionSound.Draw(120, 680, m_DrawDevice,
				m_ExtraStateManager.getConfigSound());
		m_OptionLanguage.Draw(200, 680, m_DrawDevice,
				m_ExtraStateManager.getConfigLanguage());
		m_Save.Draw(280, 680, m_DrawDevice);
		m_OptionTitle.Draw(360, 680, m_DrawDevice);
		m_Option_SonotaBtn.Draw(440, 680, m_DrawDevice,
				m_ExtraStateManager.getConfigLanguage());
	}

	private void drawAboutItemWindow() {
		if (m_AboutItemWindow == null) {
			m_AboutItemWindow = new Model();
			m_AboutItemWindow.CreateWindow("aboutItemWindow");
			m_CloseAboutItem = new ButtonModel(m_TouchMngr,
					"aboutItemClose");
			m_CloseAboutItem.CreateWindow("close");

			m_AboutItem_musicbox_yoko1 = new ButtonModel(m_TouchMngr,
					"aboutItem_musixbox_yoko");
			m_AboutItem_musicbox_yoko1.CreateObject("clickPoint");
			m_AboutItem_musicbox_yoko2 = new ButtonModel(m_TouchMngr,
					"aboutItem_musixbox_yoko");
			m_AboutItem_musicbox_yoko2.CreateObject("clickPoint");
		}

		m_AboutItemWindow.Draw(240, 180, m_DrawDevice);
		m_CloseAboutItem.Draw(455, 25, m_DrawDevice);

		if (m_StateManager.isExecAboutItemFlg()) {

			ItemButtonModel aboutItemModel;
			aboutItemModel = m_ItemManager.getItem(m_StateManager
					.getAboutItemId());

			// The zoomed model is rebuilt only while the exec flag is set, and the flag is then
			// cleared, so it is built once per request. m_ZoomUpItem stays null until the flag has
			// been set at least once, and the draw below needs it.
			m_ZoomUpItem = new Model();

			if (m_StateManager.getAboutItemState() >= 1) {
				// なんかの変化がある場合
				m_ZoomUpItem.CreateItem(aboutItemModel.getImageName());
			} else {
				m_ZoomUpItem.CreateItem(aboutItemModel.getImageName());
			}

			// 作ったので、フラグを落とす。
			m_StateManager.setExecAboutItemFlg(false);
		}

		// -100 is passed on whenever no look change applies, the same value the one-argument
		// drawItem and createItemInstance overloads use.
		int state = -100;
		int aboutItemState = -100;

		if (m_StateManager
				.isItemLookChange(m_StateManager.getAboutItemId())) {
			state = m_StateManager.getItemState(m_StateManager
					.getAboutItemId());
		}
		if (m_StateManager.isItemLookAboutItemChange(m_StateManager
				.getAboutItemId())) {
			aboutItemState = m_StateManager.getAboutItemState();
		}

		m_ZoomUpItem.DrawAboutItem(240, 180, m_DrawDevice, state,
				aboutItemState);

		// Case 25 is the ID that musicbox gets in drawItemWindow. The two click areas sit 90
		// pixels either side of the window centre at 240.
		switch (m_StateManager.getAboutItemId()) {
		case 25:
			m_AboutItem_musicbox_yoko1.DrawModifyScale(150, 180, m_DrawDevice,
					5, 16);
			m_AboutItem_musicbox_yoko2.DrawModifyScale(330, 180, m_DrawDevice,
					5, 16);
			break;
		}
	}

	private void drawConfigWindow() {
		if (m_ConfigWindow == null) {
			m_ConfigWindow = new Model();
			m_ConfigWindow.CreateWindow("aboutItemWindow");
			m_CloseConfig = new ButtonModel(m_TouchMngr, "configClose");
			m_CloseConfig.CreateWindow("close");

			m_ConfigSound = new ButtonModel(m_TouchMngr, "configSound");
			m_ConfigSound.CreateWindow("configSound",
					m_ExtraStateManager.getConfigSound());

			m_ConfigLanguage = new ButtonModel(m_TouchMngr, "configLanguage");
			m_ConfigLanguage.CreateWindow("configLanguage",
					m_ExtraStateManager.getConfigLanguage());

		}

		m_ConfigWindow.Draw(240, 180, m_DrawDevice);
		m_CloseConfig.Draw(455, 25, m_DrawDevice);

		m_ConfigSound.Draw(100, 60, m_DrawDevice,
				m_ExtraStateManager.getConfigSound());
		m_ConfigLanguage.Draw(100, 140, m_DrawDevice,
				m_ExtraStateManager.getConfigLanguage());
	}

	public void gotoTitleFromGameDisp() {
		// Builds and shows the dialog on the UI thread. Otherwise the call could come from the GL
		// renderer thread.
		App.GetMainActivity().runOnUiThread(new Runnable() {
			public void run() {

				// ダイアログ生成
				AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
						App.GetMainActivity());
				String str1;
				String str2;

				if (m_StateManager.isEnglish()) {
					str1 = "Confirm";
					str2 = "Return to title. If you need save, please save before returning.";
				} else {
					str1 = "確認";
					str2 = "タイトルに戻ります　※セーブが必要ならば、戻る前にセーブ願います";
				}

				alertDialogBuilder.setTitle(str1);
				// アラートダイアログのメッセージを設定します
				alertDialogBuilder.setMessage(str2);
				alertDialogBuilder.setPositiveButton("Yes",
						new DialogInterface.OnClickListener() {
							// Only Yes changes the display mode. No, or cancelling the dialog,
							// leaves the game screen as it is.
							public void onClick(DialogInterface dialog, int id) {
								m_StateManager
										.setDispMode(StateManager.DISPMODE.TITLE);
							}
						});
				alertDialogBuilder.setNegativeButton("No",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
							}
						});
				alertDialogBuilder.setCancelable(true);

				AlertDialog alertDialog = alertDialogBuilder.create();
				alertDialog.show();
			}
		});
	}

	private void load() {
		// The flag is cleared before the attempt, so a load that fails is not repeated on the next
		// pass.
		m_StateManager.setExecLoadFlg(false);
		FileInputStream in;
		try {
			// セーブファイル名
			in = openFileInput("renrivioQuest3.dat");
			ObjectInputStream ois = new ObjectInputStream(in);
			m_StateManager = (StateManager) ois.readObject();
			// Published to App as well, because code such as drawItemFrame reads the state manager
			// through App.GetStateManager rather than this field.
			App.SetStateManager(m_StateManager);
			ois.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
