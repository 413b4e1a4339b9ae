package jp.co.renrivio.wanpaquest3;

import android.app.Activity;
import android.hardware.SensorEventListener;
import android.opengl.GLSurfaceView;
import jp.co.renrivio.util.graphics.DrawDevice;
import jp.co.renrivio.util.input.TouchManager;
import jp.co.renrivio.util.model.ButtonModel;
import jp.co.renrivio.util.model.Model;
import jp.co.renrivio.util.model.TextModel;

/**
 * The activity draws its own GL frames as the renderer and also takes sensor events.
 */
public class MainActivity extends Activity implements GLSurfaceView.Renderer, SensorEventListener{

	private DrawDevice m_DrawDevice;
	private StateManager m_StateManager;
	private TouchManager m_TouchMngr;
	private ExtraStateManager m_ExtraStateManager;

	private Model m_Extra_Back;
	private Model m_Extra_CharaIntroduction;
	private Model m_Extra_ShowMovie;
	private Model m_Extra_Link;

	private Model m_Extra_Credit;
	private Model m_Extra_Postscript;
	private Model m_Extra_Postscript_non;
	private Model m_Extra_BackButton;
	private Model m_Extra_BackButtonToCharaIntroduntion;
	private Model m_Extra_BackButtonToMenu;
	
	private Model[] m_Extra_Chara_button;
	private Model[] m_Extra_Chara_Name;
	private Model[] m_Extra_Chara_Image;
	private TextModel m_Extra_Chara_MessageWindow;
	private String[] m_Extra_Chara_Text;
	
	private Model[] m_Extra_Movie_button;
	private Model m_Extra_Movie_non;
	
	private Model[] m_Extra_Link_button;

	private Model m_HighScoreBack;
	
	private ButtonModel m_BackButton;
	private ButtonModel[] m_CreditMvSiteButton;
	private TextModel    [] m_CreditSiteNameText;
	private TextModel    [] m_CreditSiteUrlText;
	private TextModel m_CreditWindow;

	/**
	 * Draws the screen for the current extra mode. Each mode builds its models on the first call
	 * that shows it, guarded by a field only that mode assigns, and reuses them on later calls.
	 */
	private void drawExtraDisp(){
		
		// The constant goes on the left of each equals, so a null extra mode matches no branch and
		// only the icons are drawn.
		if( StateManager.EXTRA_MODE.MENU.equals(m_StateManager.getExtraMode())){
			
			//描画用クラス、位置情報設定
			if( m_Extra_CharaIntroduction == null ){
				m_Extra_Back = new Model();
				m_Extra_Back.CreateTitleObject("extraBack");
				m_Extra_CharaIntroduction= new ButtonModel(m_TouchMngr, "extraCharaIntroduction");
				m_Extra_CharaIntroduction.CreateTitleObject("charaIntroduction", m_ExtraStateManager.getConfigLanguage());
				m_Extra_ShowMovie = new ButtonModel(m_TouchMngr, "extraShowMovie");
				m_Extra_ShowMovie.CreateTitleObject("showMovie", m_ExtraStateManager.getConfigLanguage());
				m_Extra_Link = new ButtonModel(m_TouchMngr, "extraLink");
				m_Extra_Link.CreateTitleObject("extraLink");
				m_Extra_Credit = new ButtonModel(m_TouchMngr, "BUTTONID_EXTRA_CREDIT");
				m_Extra_Credit.CreateTitleObject("extraCredit");
				m_Extra_Postscript = new ButtonModel(m_TouchMngr, "extraPostscript");
				m_Extra_Postscript.CreateTitleObject("extraPs", m_ExtraStateManager.getConfigLanguage());
				m_Extra_Postscript_non = new Model();
				m_Extra_Postscript_non.CreateTitleObject("extra_MovieX");
				m_Extra_BackButton = new ButtonModel(m_TouchMngr, "extraBack");
				m_Extra_BackButton.CreateObject( "back" );
			}
			
			// Menu rows are 75 apart (240, 315, 390, 465, 540) and leave room for the back button
			// at 680.
			m_Extra_Back.Draw(240f,425f,m_DrawDevice);
			m_Extra_CharaIntroduction.DrawModifyScale(240f,240f,m_DrawDevice, m_ExtraStateManager.getConfigLanguage(),1f,1f);
			m_Extra_ShowMovie.DrawModifyScale(240f,315f,m_DrawDevice, m_ExtraStateManager.getConfigLanguage(),1f,1f);
			m_Extra_Link.DrawModifyScale(240f,390f,m_DrawDevice,1f,1f);
			m_Extra_Credit.DrawModifyScale(240f,465f,m_DrawDevice,1f,1f);
			
			// Same locked/unlocked swap as the movie list: the placeholder is a plain Model, not a
			// ButtonModel.
			if( m_ExtraStateManager.isExtraPostscroptKanoFlg() ){
				m_Extra_Postscript.DrawModifyScale(240f,540f,m_DrawDevice, m_ExtraStateManager.getConfigLanguage(),1f,1f);
			}else{
				m_Extra_Postscript_non.DrawModifyScale(240f,540f,m_DrawDevice,1f,1f);
			}
			
			m_Extra_BackButton.Draw(240f,680f,m_DrawDevice);
		}else if( StateManager.EXTRA_MODE.CHARA_INTRODUCTION.equals(m_StateManager.getExtraMode())){
			int i;
			int size= 5;
			if( m_Extra_Chara_button == null ){
				// m_Extra_Back is rebuilt in every mode's setup, so whichever mode is set up last
				// owns the shared background instance.
				m_Extra_Back = new Model();
				m_Extra_Back.CreateTitleObject("extraBack");
				m_Extra_Chara_button = new Model[size];
				for( i=0; i<size; i++){
					m_Extra_Chara_button[i] = new ButtonModel(m_TouchMngr, TouchButton.BUTTONID_EXTRA_CHARA_BUTTON[i]);
					m_Extra_Chara_button[i].CreateTitleObject("extra_Chara"+i, m_ExtraStateManager.getConfigLanguage());
				}
				// The same menu back button is built here, in SHOW_MOVIE and in LINK. Any of them
				// may create it first, and a later setup replaces it.
				m_Extra_BackButtonToMenu = new ButtonModel(m_TouchMngr, "extraBackToMenu");
				m_Extra_BackButtonToMenu.CreateObject( "back" );
			}
			
			m_Extra_Back.Draw(240f,425f,m_DrawDevice);
			
			// Rows sit at 240 + 75i, so the five buttons land on 240..540.
			float basePosY = 240f;
			float centerPosX = 240f;
			float incrementPosY = 75f;
			for( i=0; i<size; i++){
				m_Extra_Chara_button[i].DrawModifyScale(centerPosX,basePosY+(i*incrementPosY),m_DrawDevice, m_ExtraStateManager.getConfigLanguage(), 1f, 1f);
			}
			
			m_Extra_BackButtonToMenu.Draw(240f,680f,m_DrawDevice);

		}else if( StateManager.EXTRA_MODE.CHARA_INTRODUCTION_DETAIL.equals(m_StateManager.getExtraMode())){
			int i;
			int size = 5;
			// Language is chosen only while the arrays are built. A language change after this
			// mode is first shown keeps the old texts, while the names follow the configured
			// language on every draw.
			if( m_Extra_Chara_Image == null ){
				m_Extra_Back = new Model();
				m_Extra_Back.CreateTitleObject("extraBack");
				m_Extra_Chara_Name = new Model[size];
				m_Extra_Chara_Image = new Model[size];
				for( i=0; i<size; i++){
					m_Extra_Chara_Name[i] = new Model();
					m_Extra_Chara_Name[i].CreateTitleObject("extra_Chara"+i, m_ExtraStateManager.getConfigLanguage());
					m_Extra_Chara_Image[i] = new Model();
					m_Extra_Chara_Image[i].CreateTitleObject("extra_Chara_Image"+i);
				}
				m_Extra_Chara_MessageWindow = new TextModel();
				m_Extra_Chara_MessageWindow.CreateText("extra_message_window");
				m_Extra_BackButtonToCharaIntroduntion = new ButtonModel(m_TouchMngr, "extraBackToCharaIntroduction");
				m_Extra_BackButtonToCharaIntroduntion.CreateObject( "back" );
				m_Extra_Chara_Text = new String[size];
				if( m_StateManager.isEnglish() ){
					m_Extra_Chara_Text[0] = "RENRIVIO Boy is the hero of RENRIVIO QUEST3 and RENRIVIO world. He can punch and exhales fire. Because he messed up the house of Tencho in the story of the last time, it was decided baby-sit the baby of Tencho as a punishment.";
					m_Extra_Chara_Text[1] = "He is the baby of Tencho, holds the key to this story(?). He is male. He is the genuine baby of Tencho. Bu he is very pretty abd it does not look anything like his daddy. He is similar to his mother. And he seems to have a little strange power. ";
					m_Extra_Chara_Text[2] = "He is the manager of buckwheat shop that RENRIVIO Boy works. In the last story, his house is messed up by RENRIVIO Boy. So, he asked RENRIVIO Boy to baby-sit his baby as punishment. He is genuine father of baby.";
					m_Extra_Chara_Text[3] = "She is very cute girl, who is sister of RENRIVIO Boy. By some freak coincidence, she helped to RENRIVIO Boy. In fact, she disn't appear in the RENRIVIO QUEST3 of original version. Her appearance is one of the extension elements of Android version. ";
					m_Extra_Chara_Text[4] = "He works buckwheat shop, that RENRIVIO Boy works, too. And he is the best frined of RENRIVIO Boy. He is a snail, that run so fast, called \"Mach-Snail.\" This time, he is responsible for the narration. ";
				}else{
					m_Extra_Chara_Text[0] = "本作、および、WANPAワールドの主人公。パンチを繰り出したり、炎を吐いたりできます。前回のお話で店長の家をメチャメチャにしたため、罰として、店長の赤ちゃんの子守をすることになりました。";
					m_Extra_Chara_Text[1] = "今回のお話のカギを握る（？）店長の赤ちゃん。男の子。正真正銘、店長の赤ちゃんなのですが、とってもかわいらしく、強面のパパには全然似ていません。なんでも、お母さん似だとか。そして、ちょっぴり不思議なチカラを持っているようです。";
					m_Extra_Chara_Text[2] = "わんぱ君がバイトをしている蕎麦屋の店長さん。前回のお話で、わんぱ君に家をメチャメチャにされたので、罰として、赤ちゃんの子守りをわんぱ君に頼むのでした。正真正銘、赤ちゃんのパパ。";
					m_Extra_Chara_Text[3] = "とってもかわいらしいわんぱ君の妹。ひょんなことから、兄のわんぱ君の手伝いをすることになりました。実は、オリジナル版のWANPA QUEST3には登場しておらず、しおりちゃんの登場はAndroid版の拡張要素の1つです。";
					m_Extra_Chara_Text[4] = "わんぱ君と同じ蕎麦屋でバイトをしている、わんぱ君の大親友。とっても早く走ることの出来るカタツムリ、「マッハ=ツムリ」という種族のようです。今回はナレーションを勤めてくれます。";
				}
			}
			
			m_Extra_Back.Draw(240f,425f,m_DrawDevice);
			// The intro index must lie in 0..4, because all three arrays hold exactly five
			// entries.
			m_Extra_Chara_Name[m_StateManager.getExtraCharaIntroDuctionIndex()].Draw(240f, 240f, m_DrawDevice, m_ExtraStateManager.getConfigLanguage());
			m_Extra_Chara_Image[m_StateManager.getExtraCharaIntroDuctionIndex()].Draw(240f, 380f, m_DrawDevice);
			
			String messageText = m_Extra_Chara_Text[m_StateManager.getExtraCharaIntroDuctionIndex()];
			m_Extra_Chara_MessageWindow.Draw(0f, 490f, m_DrawDevice, messageText,20,10,25);
			
			m_Extra_BackButtonToCharaIntroduntion.Draw(240f,680f,m_DrawDevice);
		}else if( StateManager.EXTRA_MODE.SHOW_MOVIE.equals(m_StateManager.getExtraMode())){
			int i;
			int size = 7;
			if( m_Extra_Movie_button == null ){
				m_Extra_Back = new Model();
				m_Extra_Back.CreateTitleObject("extraBack");
				m_Extra_Movie_button = new Model[size];
				for( i=0; i<size; i++){
					m_Extra_Movie_button[i] = new ButtonModel(m_TouchMngr, TouchButton.BUTTONID_EXTRA_MOVIE_BUTTON[i]);
					// The language argument is fixed at 0 here, unlike the character buttons,
					// which use the configured language.
					m_Extra_Movie_button[i].CreateTitleObject("extra_Movie"+i,0);
				}
				m_Extra_Movie_non = new Model();
				m_Extra_Movie_non.CreateTitleObject("extra_MovieX");
				m_Extra_BackButtonToMenu = new ButtonModel(m_TouchMngr, "extraBackToMenu");
				m_Extra_BackButtonToMenu.CreateObject( "back" );
			}
			
			m_Extra_Back.Draw(240f,425f,m_DrawDevice);
			
			float basePosY = 240f;
			float centerPosX = 240f;
			// Seven rows at 62 apart span 240..612, the tighter spacing keeping them above the
			// back button at 680.
			float incrementPosY = 62f;
			for (i = 0; i < size; i++) {
				// A locked slot draws the shared placeholder in the same row. The placeholder is a
				// plain Model built without the touch manager.
				if( m_ExtraStateManager.getExtraShowMovieKanoFlg(i) ){
					m_Extra_Movie_button[i].DrawModifyScale(centerPosX,basePosY+(i*incrementPosY),m_DrawDevice, m_ExtraStateManager.getConfigLanguage(), 1f, 1f);
				}else{
					m_Extra_Movie_non.DrawModifyScale(centerPosX,basePosY+(i*incrementPosY),m_DrawDevice, 1f, 1f);
				}
			}
			
			m_Extra_BackButtonToMenu.Draw(240f,680f,m_DrawDevice);

		}else if( StateManager.EXTRA_MODE.LINK.equals(m_StateManager.getExtraMode())){
			int i;
			int size = 4;
			if( m_Extra_Link_button == null ){
				m_Extra_Back = new Model();
				m_Extra_Back.CreateTitleObject("extraBack");
				m_Extra_Link_button = new Model[size];
				for( i=0; i<size; i++){
					m_Extra_Link_button[i] = new ButtonModel(m_TouchMngr, TouchButton.BUTTONID_EXTRA_LINK_BUTTON[i]);
					// The language argument is fixed at 0, as in the movie list.
					m_Extra_Link_button[i].CreateTitleObject("extra_Link"+i,0);
				}
				m_Extra_BackButtonToMenu = new ButtonModel(m_TouchMngr, "extraBackToMenu");
				m_Extra_BackButtonToMenu.CreateObject( "back" );
			}
			
			m_Extra_Back.Draw(240f,425f,m_DrawDevice);
			
			float basePosY = 240f;
			float centerPosX = 240f;
			// Four rows at 240 + 75i land on 240..465.
			float incrementPosY = 75f;
			for (i = 0; i < size; i++) {
				m_Extra_Link_button[i].DrawModifyScale(centerPosX,basePosY+(i*incrementPosY),m_DrawDevice, m_ExtraStateManager.getConfigLanguage(), 1f, 1f);
			}
			
			// The URLs are stored again on every call, at indices 0..2, before the back button is
			// drawn.
			String mvSiteUrl = "https://play.google.com/store/apps/details?id=jp.co.renrivio.wanpaquest3";
			m_StateManager.setLinkMvSiteUrl(mvSiteUrl, 0);
			mvSiteUrl = "http://jbbs.shitaraba.net/bbs/read.cgi/game/38352/1393757219/";
			m_StateManager.setLinkMvSiteUrl(mvSiteUrl, 1);
			mvSiteUrl = "https://play.google.com/store/apps/developer?id=Example+Games";
			m_StateManager.setLinkMvSiteUrl(mvSiteUrl, 2);
			
			m_Extra_BackButtonToMenu.Draw(240f,680f,m_DrawDevice);
			
		}else if( StateManager.EXTRA_MODE.CREDIT.equals(m_StateManager.getExtraMode())){
			
			// Credit uses its own background and back button instead of the shared extra ones, so
			// it does not depend on another mode having been shown first.
			if( m_CreditSiteNameText == null ){
				
				m_HighScoreBack = new Model();
				m_HighScoreBack.CreateTitleObject("extraBack");

				m_BackButton = new ButtonModel(m_TouchMngr, "extraBackToMenu");
				m_BackButton.CreateObject( "back" );
				m_CreditWindow = new TextModel();
				m_CreditWindow.CreateText("creditWindow");
				
				int i;
				int size = 5;
				m_CreditSiteNameText = new TextModel[size];
				m_CreditSiteUrlText = new TextModel[size];
				m_CreditMvSiteButton = new ButtonModel[size];
				
				for( i=0; i<size; i++){
					m_CreditSiteNameText[i] = new TextModel();
					m_CreditSiteNameText[i].CreateText("creditWindow");
					m_CreditSiteUrlText[i] = new TextModel();
					m_CreditSiteUrlText[i].CreateText("creditWindow");
					m_CreditMvSiteButton[i] = new ButtonModel(m_TouchMngr, TouchButton.BUTTONID_CREDIT_MVSITE[i]);
					m_CreditMvSiteButton[i].CreateTitleObject("creditClickPoint");
				}
			}


			m_HighScoreBack.DrawModifyScale( 240.0f , 425.0f, m_DrawDevice, 1.0f, 1.0f);
			m_BackButton.Draw( 240.0f, 680.0f,m_DrawDevice );

			int i;
			String textSiteName;
			String textSiteUrl;
			float siteNamePosX = 40f;
			float siteNameBasePosY = 130f;
			float siteUrlPosX = 80f;
			float siteUrlBasePosY = 160f;
			// Row i places the name at y = 130 + 80i, the URL at 160 + 80i and the click area at
			// 165 + 80i. For i = 4 that gives 450, 480 and 485, above the note at 535.
			float deltaY = 80f;
			float buttonDiffY = 35f;

			i = 0;
			textSiteName = "製作：Example Games";
			textSiteUrl = "http://games.example/";
			// Each URL is stored under the same index i as the click area drawn for it. Keep each
			// entry's lines together so the two stay paired.
			m_StateManager.setCreditMvSiteUrl(textSiteUrl, i);
			m_CreditMvSiteButton[i].Draw(240.0f, (i*deltaY)+siteNameBasePosY+buttonDiffY, m_DrawDevice);
			m_CreditSiteNameText[i].Draw(siteNamePosX, siteNameBasePosY+(i*deltaY), m_DrawDevice, textSiteName,25,10,35);
			m_CreditSiteUrlText[i].Draw(siteUrlPosX, siteUrlBasePosY+(i*deltaY), m_DrawDevice, textSiteUrl,20,10,25);
			
			i++;
			textSiteName = "効果音：ザ・マッチメイカァズ様";
			textSiteUrl = "http://osabisi.sakura.ne.jp/m2/";
			m_StateManager.setCreditMvSiteUrl(textSiteUrl, i);
			m_CreditMvSiteButton[i].Draw(240.0f, (i*deltaY)+siteNameBasePosY+buttonDiffY, m_DrawDevice);
			m_CreditSiteNameText[i].Draw(siteNamePosX, siteNameBasePosY+(i*deltaY), m_DrawDevice, textSiteName,25,10,35);
			m_CreditSiteUrlText[i].Draw(siteUrlPosX, siteUrlBasePosY+(i*deltaY), m_DrawDevice, textSiteUrl,20,10,25);
			
			i++;
			textSiteName = "効果音：TAM Music Factory様";
			textSiteUrl = "http://www.tam-music.com/";
			m_StateManager.setCreditMvSiteUrl(textSiteUrl, i);
			m_CreditMvSiteButton[i].Draw(240.0f, (i*deltaY)+siteNameBasePosY+buttonDiffY, m_DrawDevice);
			m_CreditSiteNameText[i].Draw(siteNamePosX, siteNameBasePosY+(i*deltaY), m_DrawDevice, textSiteName,25,10,35);
			m_CreditSiteUrlText[i].Draw(siteUrlPosX, siteUrlBasePosY+(i*deltaY), m_DrawDevice, textSiteUrl,20,10,25);
			
			i++;
			textSiteName = "効果音：魔王魂様";
			textSiteUrl = "http://maoudamashii.jokersounds.com/";
			m_StateManager.setCreditMvSiteUrl(textSiteUrl, i);
			m_CreditMvSiteButton[i].Draw(240.0f, (i*deltaY)+siteNameBasePosY+buttonDiffY, m_DrawDevice);
			m_CreditSiteNameText[i].Draw(siteNamePosX, siteNameBasePosY+(i*deltaY), m_DrawDevice, textSiteName,25,10,35);
			m_CreditSiteUrlText[i].Draw(siteUrlPosX, siteUrlBasePosY+(i*deltaY), m_DrawDevice, textSiteUrl,20,10,25);
			
			i++;
			textSiteName = "効果音：効果音源様";
			textSiteUrl = "http://koukaongen.com/";
			m_StateManager.setCreditMvSiteUrl(textSiteUrl, i);
			m_CreditMvSiteButton[i].Draw(240.0f, (i*deltaY)+siteNameBasePosY+buttonDiffY, m_DrawDevice);
			m_CreditSiteNameText[i].Draw(siteNamePosX, siteNameBasePosY+(i*deltaY), m_DrawDevice, textSiteName,25,10,35);
			m_CreditSiteUrlText[i].Draw(siteUrlPosX, siteUrlBasePosY+(i*deltaY), m_DrawDevice, textSiteUrl,20,10,25);
			
			String messageText = "※サイト名をクリックすると遷移します";
			m_CreditWindow.Draw(30.0f, 535.0f, m_DrawDevice, messageText,18,10,25);

		}

		// Runs after every mode, including a mode matching no branch, so the icons are always
		// drawn last.
		drawIcon();
	}

}
