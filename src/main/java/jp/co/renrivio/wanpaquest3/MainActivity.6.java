package jp.co.renrivio.wanpaquest3;

import android.app.Activity;
import android.hardware.SensorEventListener;
import android.opengl.GLSurfaceView;
import jp.co.renrivio.util.model.ButtonModel;
import jp.co.renrivio.util.model.Model;
import jp.co.renrivio.util.model.TextModel;

/**
 * A single activity that renders every location itself as the GL renderer and also receives sensor
 * events. The model fields below stay null until their location is first drawn.
 */
public class MainActivity extends Activity
        implements GLSurfaceView.Renderer, SensorEventListener
{

    //******グループ１(ROOM1)*****
    //ROOM1全体
    private Model m_Room1 = null;
    private ButtonModel m_Room1_ArrowLeft = null;
    private ButtonModel m_Room1_ArrowRight = null;
    private Model m_Room1_miniDenti = null;
    private Model m_Room1_bed = null;
    private ButtonModel m_Room1_reitouko = null;
    private ButtonModel m_Room1_reizouko = null;
    private ButtonModel m_Room1_milk = null;
    private ButtonModel m_Room1_poster = null;
    private ButtonModel m_Room1_baby = null;
    private ButtonModel m_Room1_bedsita = null;
	//冷蔵庫・冷凍庫の矢印
	private ButtonModel m_Room1ComTodana_ArrowDown = null;
	//牛乳・ベッド・ポスターの矢印
	private ButtonModel m_Room1Com_ArrowDown = null;

    //******グループ２(ROOM2)*****
    //ROOM2全体
    private Model m_Room2 = null;
    private ButtonModel m_Room2_ArrowLeft = null;
    private ButtonModel m_Room2_ArrowRight = null;
    private ButtonModel m_Room2_wood = null;
	//鏡（上）
	private Model m_Room2Kagamiue_back = null;
	private ButtonModel m_Room2Kagamiue_key2 = null;
	private ButtonModel m_Room2Com_ArrowDown = null;
	//パスワード
	private Model m_Room2Pass_back = null;
	private TextModel m_Room2Pass_PasswordWindow1 = null;
	private TextModel m_Room2Pass_PasswordWindow2 = null;
	private TextModel m_Room2Pass_PasswordWindow3 = null;
	//電池1
	private Model m_Room2Denti1_back = null;
	private Model m_Room2Denti1_ana = null;
	private ButtonModel m_Room2Denti1_Denti = null;
	private ButtonModel m_Room2Denti1_light = null;
	//電池2
	private ButtonModel m_Room2Denti2_Denti = null;
	private ButtonModel m_Room2Denti2_Arrowdown = null;

	//******グループ３(ROOM3)*****
	//ROOM3全体
	private Model m_Room3 = null;
	private ButtonModel m_Room3_ArrowLeft = null;
	private ButtonModel m_Room3_ArrowRight = null;
	private ButtonModel m_Room3_kaidan = null;
	private ButtonModel m_Room3_suido = null;
	private ButtonModel m_Room3_conro = null;
	private ButtonModel m_Room3_tana1 = null;
	private ButtonModel m_Room3_tana2 = null;
	private ButtonModel m_Room3_tana3 = null;
	private ButtonModel m_Room3_yoko = null;
	//コンロ・横引き出しの矢印
	private ButtonModel m_Room3Com_ArrowDown = null;
	//棚の矢印
	private ButtonModel m_Room3ComTodana_ArrowDown = null;


	//******グループ４(ROOM4)*****
	//ROOM4全体
	private Model m_Room4 = null;
	private ButtonModel m_Room4_ArrowLeft = null;
	private ButtonModel m_Room4_ArrowRight = null;
	private ButtonModel m_Room4_himajin = null;
	private ButtonModel m_Room4_door = null;
	private ButtonModel m_Room4_pot = null;
	private ButtonModel m_Room4_denwa = null;
	private ButtonModel m_Room4_tana1 = null;
	private ButtonModel m_Room4_tana2 = null;
	private ButtonModel m_Room4_tana3 = null;
	//ひまじん・扉・電話の矢印
	private ButtonModel m_Room4Com_ArrowDown = null;
	//扉
	private Model m_Room4Door_back = null;
	private TextModel m_Room4Door_PasswordWindow1 = null;
	private TextModel m_Room4Door_PasswordWindow2 = null;
	private TextModel m_Room4Door_CoronWindow1 = null;
	private TextModel m_Room4Door_PasswordWindow3 = null;
	private TextModel m_Room4Door_PasswordWindow4 = null;
	private TextModel m_Room4Door_CoronWindow2 = null;
	private TextModel m_Room4Door_PasswordWindow5 = null;
	private TextModel m_Room4Door_PasswordWindow6 = null;
	private ButtonModel m_Room4Door_PasswordButtonUp1 = null;
	private ButtonModel m_Room4Door_PasswordButtonUp2 = null;
	private ButtonModel m_Room4Door_PasswordButtonUp3 = null;
	private ButtonModel m_Room4Door_PasswordButtonDown1 = null;
	private ButtonModel m_Room4Door_PasswordButtonDown2 = null;
	private ButtonModel m_Room4Door_PasswordButtonDown3 = null;
	private ButtonModel m_Room4Door_PasswordButtonOk = null;
	//引き出し1
	private Model m_Room4Tana1_back = null;
	private ButtonModel m_Room4ComHikidasi_ArrowDown = null;
	//引き出し2
	private Model m_Room4Tana2_back = null;
	//引き出し3
	private Model m_Room4Tana3_back = null;
	//固定電話
	private Model m_Room4Denwa_back = null;

	//******グループ５(ROOM5)*****
	//ROOM5全体
	private Model m_Room5 = null;
	private Model m_Room5_0 = null;
	private Model m_Room5_1 = null;
	private Model m_Room5_2= null;
	private Model m_Room5_3 = null;
	private Model m_Room5_4 = null;
	private Model m_Room5_5 = null;
	private Model m_Room5_Light = null;
	private ButtonModel m_Room5_ArrowDown = null;
	//床
	private Model m_Room5Yuka_back = null;
	private Model m_Room5Yuka_K = null;
	private Model m_Room5Yuka_G = null;
	/**
	 * Holds 16 switch buttons, created together on the first ROOM5_YUKA frame.
	 */
	private ButtonModel[] m_Room5Yuka_back_PuzzleButton = null;
	private Model m_Room5Yuka_ok = null;
	private Model m_Room5Yuka_tuti = null;
	private ButtonModel m_Room5ComLocker_ArrowDown = null;
	//箱
	private Model m_Room5Hako_back = null;
	private ButtonModel m_Room5Hako_key3 = null;
	private ButtonModel m_Room5Com_ArrowDown = null;

	//******グループ６(ROOM6)*****
	//ROOM6全体
	private Model m_Room6 = null;
	//貼り紙・箱の矢印
	private ButtonModel m_Room6Com_ArrowDown = null;
	//箱
	private Model m_Room6Box_back = null;
	private Model m_Room6Box_memo1 = null;
	private Model m_Room6Box_memo2 = null;
	private Model m_Room6Box_memo3 = null;



	/**
	 * 各ルームの表示
	 */
	private void drawSearchDisp(){

		//背景白など
		if(m_BackGroundButton == null){
			// Models are created lazily. Each branch builds its whole set the first time its
			// location is drawn, guarded by a null check on one field, and reuses them on every
			// later frame.
			m_BackGroundButton = new ButtonModel(m_TouchMngr, "zenpan_BackGroundButton");
			m_BackGroundButton.CreateBack("clearBack");
		}
		// This backdrop button is drawn every frame before any window or room, at the centre point
		// (240,180) that every full-screen backdrop here shares.
		m_BackGroundButton.Draw(240.0f,180.0f, m_DrawDevice);

		//ウィンドウ表示
		if(StateManager.LOCATION.ABOUTITEM.equals(m_StateManager.getLocation())){
			// The item-detail and config windows take precedence. While either is open, no room
			// branch runs.
			this.drawAboutItemWindow();
		} else if(StateManager.LOCATION.CONFIG.equals(m_StateManager.getLocation())){
			this.drawConfigWindow();
		}

		//各ルームの表示
		else if(StateManager.LOCATION.ROOM1.equals(m_StateManager.getLocation())){
            //全体
            if(m_Room1 == null){
                m_Room1 = new Model();
                m_Room1.CreateBack("room1");

                m_Room1_ArrowLeft = new ButtonModel(
                        m_TouchMngr,
                        "room1_ArrowLeft"
                );
                m_Room1_ArrowLeft.CreateObject("arrow_left");

                m_Room1_ArrowRight = new ButtonModel(
                        m_TouchMngr,
                        "room1_ArrowRight"
                );
                m_Room1_ArrowRight.CreateObject("arrow_right");

                m_Room1_miniDenti = new Model();
                m_Room1_miniDenti.CreateBack("room1_miniDenti");

                //ベッド（左）
                m_Room1_bed = new Model();
                // State 13 is passed once here at creation, and passed again on every Draw below.
                m_Room1_bed.CreateBack(
                        "room1_bed",
                        m_StateManager.getSearchState(13)
                );

                //冷凍庫
                m_Room1_reitouko = new ButtonModel(
                        m_TouchMngr,
                        "room1_reitouko"
                );
                m_Room1_reitouko.CreateBack("room1_reitouko");

                //冷蔵庫
                m_Room1_reizouko = new ButtonModel(
                        m_TouchMngr,
                        "room1_reizouko"
                );
                m_Room1_reizouko.CreateBack("room1_reizouko");

                //牛乳
                m_Room1_milk = new ButtonModel(
                        m_TouchMngr,
                        "room1_milk"
                );
                m_Room1_milk.CreateBack("room1_milk");

                //ポスター
                m_Room1_poster = new ButtonModel(
                        m_TouchMngr,
                        "room1_poster"
                );
                m_Room1_poster.CreateBack(
                        "room1_poster",
                        m_StateManager.getSearchState(11)
                );

                //赤ちゃん
                m_Room1_baby= new ButtonModel(
                        m_TouchMngr,
                        "room1_baby"
                );
                m_Room1_baby.CreateObject("clickPoint");

                //ベッド横
                m_Room1_bedsita = new ButtonModel(
                        m_TouchMngr,
                        "room1_bedsita"
                );
                m_Room1_bedsita.CreateObject("clickPoint");
            }

            //全体
            m_Room1.Draw(240.0f,180.0f, m_DrawDevice);
            // Left and right arrows sit at x=25 and x=455, y=120, in every room that has them.
            m_Room1_ArrowLeft.Draw(25.0f,120.0f, m_DrawDevice);
            m_Room1_ArrowRight.Draw(455.0f,120.0f,
                    m_DrawDevice);

            //ミニチュアでんてぃ
            if(m_StateManager.getItemState(14)==0){
                m_Room1_miniDenti.Draw(305.0f,195.0f,
                        m_DrawDevice,
                        m_StateManager.getSearchState(13));
            }
            //ベビーベッド
            m_Room1_bed.Draw(305.0f,195.0f,
                    m_DrawDevice,
                    m_StateManager.getSearchState(13));

            //冷凍庫
            m_Room1_reitouko.Draw(110.0f,96.0f,
                    m_DrawDevice);
            //冷蔵庫
            m_Room1_reizouko.Draw(110.0f,215.0f,
                    m_DrawDevice);
            //牛乳
            m_Room1_milk.Draw(110.0f,32.0f,
                    m_DrawDevice);

            //ポスター
            m_Room1_poster.Draw(410.0f,55.0f,
                    m_DrawDevice,
                    m_StateManager.getSearchState(11));

            //赤ちゃん
            m_Room1_baby.DrawModifyScale(
                    305.0f,175.0f,
                    m_DrawDevice, 7.0f, 7.5f);
            //ベッドシタ
            m_Room1_bedsita.DrawModifyScale(
                    310.0f,270.0f,
                    m_DrawDevice, 9.0f, 3.5f);
		} else if(StateManager.LOCATION.ROOM1_REIZOUKO.equals(m_StateManager.getLocation())){
            //冷蔵庫上開き
            if(m_room1Reizouko == null){
                m_room1Reizouko = new Model();
                m_room1Reizouko.CreateBack("room1Reizouko");

                ////////////////////////アイテム
                m_room1Reizouko_lemon = new ButtonModel(
                        m_TouchMngr,
                        "room1Reizouko_lemon"
                );
                m_room1Reizouko_lemon.CreateItem(
                        "lemon",
                        0
                );

                //矢印　→棚へ
                m_Room1ComTodana_ArrowDown = new ButtonModel(
                        m_TouchMngr,
                        "room1Com_Todana_ArrowDown"
                );
                m_Room1ComTodana_ArrowDown.CreateObject("arrow_down");
            }

            //冷蔵庫
            m_room1Reizouko.Draw(240.0f,180.0f,
                    m_DrawDevice);
            //L字
            if(m_StateManager.getItemState(7)==0){
                m_room1Reizouko_lemon.DrawModifyScale(
                        240.0f,140.0f,
                        m_DrawDevice, 0.5f, 0.5f
                );
            }
            //矢印　→棚へ
            m_Room1ComTodana_ArrowDown.Draw(240.0f,335.0f,
                    m_DrawDevice);
        } else if(StateManager.LOCATION.ROOM1_REITOUKO.equals(m_StateManager.getLocation())){
		    //冷凍庫の中見
            if(m_room1Reitouko == null){
                //全体
                m_room1Reitouko = new ButtonModel(
                        m_TouchMngr,
                        "room1Reitouko_back"
                );
                m_room1Reitouko.CreateBack("room1Reitouko");

                m_room1Reitouko_simo = new ButtonModel(
                        m_TouchMngr,
                        "room1Reitouko_simo"
                );
                m_room1Reitouko_simo.CreateBack("room1Reitouko_simo");
                //矢印　→棚へ
                m_Room1ComTodana_ArrowDown = new ButtonModel(
                        m_TouchMngr,
                        "room1Com_Todana_ArrowDown"
                );
                m_Room1ComTodana_ArrowDown.CreateObject("arrow_down");
            }

		    //全体
            m_room1Reitouko.Draw(240.0f,180.0f,
                    m_DrawDevice);

            //霜
            if(m_StateManager.getSearchState(10)==0){
                m_room1Reitouko_simo.Draw(240.0f,180.0f,
                        m_DrawDevice);
            }

            //矢印　→棚へ
            m_Room1ComTodana_ArrowDown.Draw(240.0f,335.0f,
                    m_DrawDevice);
        } else if(StateManager.LOCATION.ROOM1_MILK.equals(m_StateManager.getLocation())){
            //牛乳の中見
            if(m_room1Milk == null){
                //全体
                m_room1Milk = new ButtonModel(
                        m_TouchMngr,
                        "room1Milk_back"
                );
                m_room1Milk.CreateBack("room1Milk");

                //矢印　→棚へ
                m_Room1Com_ArrowDown = new ButtonModel(
                        m_TouchMngr,
                        "room1Com_ArrowDown"
                );
                m_Room1Com_ArrowDown.CreateObject("arrow_down");
            }

            //牛乳背景
            m_room1Milk.Draw(240.0f,180.0f,
                    m_DrawDevice);

            //矢印　→棚へ
            m_Room1Com_ArrowDown.Draw(240.0f,335.0f,
                    m_DrawDevice);
        } else if(StateManager.LOCATION.ROOM1_BED.equals(m_StateManager.getLocation())){
            //ベッド下見
            if(m_room1Bed == null){
                //全体
                m_room1Bed = new ButtonModel(
                        m_TouchMngr,
                        "room1Bed_back"
                );
                m_room1Bed.CreateBack("room1Bed");

                //赤ちゃん
                m_room1Bed_baby = new ButtonModel(
                        m_TouchMngr,
                        "room1Bed_baby"
                );
                m_room1Bed_baby.CreateBack("room1Bed_baby");
                //赤ちゃん横
                m_room1Bed_babyYoko1 = new ButtonModel(
                        m_TouchMngr,
                        "room1Bed_babyYoko"
                );
                m_room1Bed_babyYoko1.CreateObject("clickPoint");
                // This spot uses the same button ID as the one above, so the two cannot be told
                // apart by ID.
                m_room1Bed_babyYoko2 = new ButtonModel(
                        m_TouchMngr,
                        "room1Bed_babyYoko"
                );
                m_room1Bed_babyYoko2.CreateObject("clickPoint");

                //矢印　→棚へ
                m_Room1Com_ArrowDown = new ButtonModel(
                        m_TouchMngr,
                        "room1Com_ArrowDown"
                );
                m_Room1Com_ArrowDown.CreateObject("arrow_down");
            }

            //全体
            if(m_StateManager.getSearchState(13) == 0){
                m_room1Bed.Draw(240.0f,180.0f,
                        m_DrawDevice);
            }
            else{
                m_room1Bed_baby.Draw(240.0f,180.0f,
                        m_DrawDevice);
                // The side areas sit 100 to each side of centre, at x=140 and x=340, y=240.
                m_room1Bed_babyYoko1.DrawModifyScale(
                        240.0f-100,180.0f+60,
                        m_DrawDevice, 6.0f, 10.0f);
                m_room1Bed_babyYoko2.DrawModifyScale(
                        240.0f+100,180.0f+60,
                        m_DrawDevice, 6.0f, 10.0f);
            }

            //矢印　→棚へ
            m_Room1Com_ArrowDown.Draw(240.0f,335.0f,
                    m_DrawDevice);
        } else if(StateManager.LOCATION.ROOM1_BED2.equals(m_StateManager.getLocation())){
            //ベッド右上
            if(m_room1Bed2_baby == null){
                //全体
                m_room1Bed2_baby = new ButtonModel(
                        m_TouchMngr,
                        "room1Bed2_baby"
                );
                m_room1Bed2_baby.CreateBack(
                        "room1Bed_baby2"
                );
                ////////////////////////アイテム
                m_room1Bed2_memo3 = new ButtonModel(
                        m_TouchMngr,
                        "room1Bed2_memo3"
                );
                m_room1Bed2_memo3.CreateItem("memo3a");

                //矢印　→棚へ
                m_room1Bed2_ArrowDown = new ButtonModel(
                        m_TouchMngr,
                        "room1Bed2_ArrowDown"
                );
                m_room1Bed2_ArrowDown.CreateObject("arrow_down");
            }
            m_room1Bed2_baby.Draw(240.0f,180.0f,
                    m_DrawDevice);

            //MEMO3
            if(m_StateManager.getItemState(23) == 0){
                m_room1Bed2_memo3.DrawModifyScale(
                        340.0f,180.0f,
                        m_DrawDevice, 0.7f, 0.7f
                );
            }

            //矢印　→棚へ
            m_room1Bed2_ArrowDown.Draw(240.0f,335.0f,
                    m_DrawDevice);
        } else if(StateManager.LOCATION.ROOM1_BEDSITA.equals(m_StateManager.getLocation())){
            //ベッドシタ
            if(m_room1Bedsita_back == null){
                //全体
                m_room1Bedsita_back = new Model();
                m_room1Bedsita_back.CreateBack(
                            "room1Bedsita",
                            0
                );

                //でんてぃ
                m_room1Bedsita_denti = new ButtonModel(
                        m_TouchMngr,
                        "room1Bedsita_denti"
                );
                m_room1Bedsita_denti.CreateObject(
                        "clickPoint"
                );

                //矢印　→棚へ
                m_Room1Com_ArrowDown = new ButtonModel(
                        m_TouchMngr,
                        "room1Com_ArrowDown"
                );
                m_Room1Com_ArrowDown.CreateObject("arrow_down");
            }
            //全体
            m_room1Bedsita_back.Draw(240.0f,180.0f,
                    m_DrawDevice,
                    m_StateManager.getSearchState(12)
            );
            //でんてぃー
            if(m_StateManager.getSearchState(12)==0){
                m_room1Bedsita_denti.DrawModifyScale(240.0f,180.0f,
                    m_DrawDevice, 6.0f, 6.0f);
            }

            //矢印　→棚へ
            m_Room1Com_ArrowDown.Draw(240.0f,335.0f,
                    m_DrawDevice);
        } else if(StateManager.LOCATION.ROOM1_POSTER.equals(m_StateManager.getLocation())){
            //ポスター下見
            if(m_room1Poster_back == null){
                //全体
                m_room1Poster_back = new ButtonModel(
                        m_TouchMngr,
                        "room1Poster_back"
                );
                m_room1Poster_back.CreateBack(
                        "room1Poster",
                        m_StateManager.getSearchState(11)
                );

                //矢印　→棚へ
                m_Room1Com_ArrowDown = new ButtonModel(
                        m_TouchMngr,
                        "room1Com_ArrowDown"
                );
                m_Room1Com_ArrowDown.CreateObject("arrow_down");
            }
            //ポスター
            m_room1Poster_back.Draw(240.0f,180.0f,
                    m_DrawDevice,
                    m_StateManager.getSearchState(11)
            );

            //矢印　→棚へ
            m_Room1Com_ArrowDown.Draw(240.0f,335.0f,
                    m_DrawDevice);
        } else if(StateManager.LOCATION.ROOM2.equals(m_StateManager.getLocation())){
            //全体
            if(m_Room2 == null){
                m_Room2 = new Model();
                m_Room2.CreateBack("room2");

                m_Room2_wood = new ButtonModel(
                        m_TouchMngr,
                        "room2_wood"
                );
                m_Room2_wood.CreateItem(
                        "wood_1"
                );

                //カブエヤのパスワード封印
                m_room2_pass = new ButtonModel(
                        m_TouchMngr,
                        "room2_pass"
                );
                m_room2_pass.CreateBack(
                        "room2_Pass"
                );

                //鏡
                m_room2_kagami = new ButtonModel(
                        m_TouchMngr,
                        "room2_kagami"
                );
                m_room2_kagami.CreateObject("clickPoint");

                //鏡蓋
                m_room2_kagamiue = new ButtonModel(
                        m_TouchMngr,
                        "room2_kagamiue"
                );
                m_room2_kagamiue.CreateObject("clickPoint");

                //歯
                m_room2_denti = new ButtonModel(
                        m_TouchMngr,
                        "room2_denti"
                );
                m_room2_denti.CreateObject("clickPoint");

                m_Room2_ArrowLeft = new ButtonModel(
                        m_TouchMngr,
                        "room2_ArrowLeft"
                );
                m_Room2_ArrowLeft.CreateObject("arrow_left");

                m_Room2_ArrowRight = new ButtonModel(
                        m_TouchMngr,
                        "room2_ArrowRight"
                );
                m_Room2_ArrowRight.CreateObject("arrow_right");
            }

            //全体
            m_Room2.Draw(240.0f,180.0f,
                    m_DrawDevice);
            //木
            if(m_StateManager.getItemState(8)==0){
                m_Room2_wood.DrawBase(
                        150.0f,300.0f,
                        m_DrawDevice,
                        -100, 1.0f, 1.0f, 90.0f, 1.0f);
            }
            //パスワード
            m_room2_pass.DrawModifyScale(
                    120.0f,60.0f,
                    m_DrawDevice, 1.0f, 1.0f
            );
            //鏡
            m_room2_kagami.DrawModifyScale(
                    250.0f,95.0f,
                    m_DrawDevice, 8.0f, 14.0f
            );
            //鏡ふた
            m_room2_kagamiue.DrawModifyScale(
                    260.0f,30.0f,
                    m_DrawDevice, 6.0f, 5.0f
            );
            //歯
            m_room2_denti.DrawModifyScale(
                    325.0f,165.0f,
                    m_DrawDevice, 5.0f, 5.0f
            );

            m_Room2_ArrowLeft.Draw(25.0f,120.0f, m_DrawDevice);
            m_Room2_ArrowRight.Draw(455.0f,120.0f,
                    m_DrawDevice);
        } else if(StateManager.LOCATION.ROOM2_KAGAMIUE.equals(m_StateManager.getLocation())){
            //鏡の上
            if(m_Room2Kagamiue_back == null){
                //全体
                m_Room2Kagamiue_back = new Model();
                m_Room2Kagamiue_back.CreateBack(
                        "room2Kagamiue"
                );

                ////////////////////////アイテム
                m_Room2Kagamiue_key2 = new ButtonModel(
                        m_TouchMngr,
                        "room2Kagamiue_key2"
                );
                m_Room2Kagamiue_key2.CreateItem("key2");

                //矢印　→棚へ
                m_Room2Com_ArrowDown = new ButtonModel(
                        m_TouchMngr,
                        "room2Com_ArrowDown"
                );
                m_Room2Com_ArrowDown.CreateObject("arrow_down");
            }

            //全体
            m_Room2Kagamiue_back.Draw(240.0f,180.0f,
                    m_DrawDevice);

            //鍵
            if(m_StateManager.getItemState(3)==0){
                m_Room2Kagamiue_key2.DrawBase(
                        180.0f,270.0f,
                        m_DrawDevice,
                        -100,
                        0.2f, 0.2f, -45.0f, 1.0f);
            }

            //矢印　→へ
            m_Room2Com_ArrowDown.Draw(240.0f,335.0f,
                    m_DrawDevice);
        } else if(StateManager.LOCATION.ROOM2_PASS.equals(m_StateManager.getLocation())){
            /////////////////////パスワード
            if(m_Room2Pass_back == null){
                //全体
                m_Room2Pass_back = new Model();
                // State 22 is read here at creation and again on every Draw.
                m_Room2Pass_back.CreateBack(
                        "room2Pass",
                        m_StateManager.getSearchState(22)
                );

                //カギ
                m_room2Pass_key5 = new ButtonModel(
                        m_TouchMngr,
                        "room2Pass_key"
                );
                m_room2Pass_key5.CreateObject(
                        "clickPoint"
                );

                //矢印上
                m_room2Pass_arrowup = new ButtonModel(
                        m_TouchMngr,
                        "room2Pass_arrowup"
                );
                m_room2Pass_arrowup.CreateObject(
                        "clickPoint"
                );

                //矢印下
                m_room2Pass_arrowdown = new ButtonModel(
                        m_TouchMngr,
                        "room2Pass_arrowdown"
                );
                m_room2Pass_arrowdown.CreateObject(
                        "clickPoint"
                );

                //オッケー
                m_room2Pass_ok = new ButtonModel(
                        m_TouchMngr,
                        "room2Pass_ok"
                );
                m_room2Pass_ok.CreateObject(
                        "clickPoint"
                );

                //パスワード
                m_Room2Pass_PasswordWindow1 = new TextModel();
                m_Room2Pass_PasswordWindow1.CreateText(
                        "passwordWindow50"
                );
                m_Room2Pass_PasswordWindow2 = new TextModel();
                m_Room2Pass_PasswordWindow2.CreateText(
                        "passwordWindow50"
                );
                m_Room2Pass_PasswordWindow3 = new TextModel();
                m_Room2Pass_PasswordWindow3.CreateText(
                        "passwordWindow50"
                );

                /////////////////////アイテム
                //オルゴール
                m_room2Pass_musicbox = new ButtonModel(
                        m_TouchMngr,
                        "room2Pass_musicbox"
                );
                m_room2Pass_musicbox.CreateItem("musicbox", 0);

                //矢印　→へ
                m_Room2Com_ArrowDown = new ButtonModel(
                        m_TouchMngr,
                        "room2Com_ArrowDown"
                );
                m_Room2Com_ArrowDown.CreateObject("arrow_down");
            }

            //全体
            m_Room2Pass_back.Draw(240.0f,180.0f,
                    m_DrawDevice,
                    m_StateManager.getSearchState(22));

            //パスワード　カギ
            if(m_StateManager.getSearchState(22)==0){
                // Search state 22 controls this view. At 0 the key spot and both arrows show. At 1
                // the arrows and the OK spot show. At 2 only the box item shows, and only while
                // item 25 is still 0.
                m_room2Pass_key5.DrawModifyScale(
                        350.0f, 270.0f,
                        m_DrawDevice,
                        4.5f, 4.5f
                );
            }

            //パスワード　矢印上
            if(m_StateManager.getSearchState(22)==0
                    || m_StateManager.getSearchState(22)==1) {
                    m_room2Pass_arrowup.DrawModifyScale(
                            350.0f, 95.0f,
                            m_DrawDevice,
                            4.5f, 4.5f
                    );
            }

            //パスワード　矢印下
            if(m_StateManager.getSearchState(22)==0
                    || m_StateManager.getSearchState(22)==1) {
                m_room2Pass_arrowdown.DrawModifyScale(
                        350.0f, 200.0f,
                        m_DrawDevice,
                        4.5f, 4.5f
                );
            }

            //パスワード　おっけ
            if(m_StateManager.getSearchState(22)==1) {
                // The OK spot shares (350,270) with the key spot. They are never drawn in the same
                // state, so they do not overlap.
                m_room2Pass_ok.DrawModifyScale(
                        350.0f, 270.0f,
                        m_DrawDevice,
                        7.0f, 4.5f
                );
            }

            //パスワード　オルゴール
            if(m_StateManager.getSearchState(22)==2) {
                if(m_StateManager.getItemState(25)==0){
                    m_room2Pass_musicbox.DrawBase(
                            130.0f, 230.0f,
                            m_DrawDevice, -100, 0.7f, 0.7f, 0.0f, 1.0f
                    );
                }
            }

            //パスワード　窓表示
            String password_text1 = getPasswordString(
                    m_StateManager.getSearchState(23));
            String password_text2 = getPasswordString(
                    m_StateManager.getSearchState(24));
            String password_text3 = getPasswordString(
                    m_StateManager.getSearchState(25));
            m_Room2Pass_PasswordWindow1.Draw(258, 125,
                    m_DrawDevice,
                    password_text1,
                    40, 10, 38);
            m_Room2Pass_PasswordWindow2.Draw(328, 125,
                    m_DrawDevice,
                    password_text2,
                    40, 10, 38);
            m_Room2Pass_PasswordWindow3.Draw(398, 125,
                    m_DrawDevice,
                    password_text3,
                    40, 10, 38);

            //矢印　→へ
            m_Room2Com_ArrowDown.Draw(240.0f,335.0f,
                    m_DrawDevice);
        } else if(StateManager.LOCATION.ROOM2_DENCHI1.equals(m_StateManager.getLocation())){
            if(m_Room2Denti1_back == null){
                //全体
                m_Room2Denti1_back = new Model();
                m_Room2Denti1_back.CreateBack(
                        "room2Denti1"
                );

                //あな
                m_Room2Denti1_ana = new Model();
                    // States 21 and 20 are read at creation, and again on every Draw below.
                    m_Room2Denti1_ana.CreateBack(
                        "room2Denti1_ana",
                        m_StateManager.getSearchState(21)
                );

                //電池
                m_Room2Denti1_Denti = new ButtonModel(
                        m_TouchMngr,
                        "room2Denti1_denti"
                );
                m_Room2Denti1_Denti.CreateBack(
                        "room2Denti1_denti",
                        m_StateManager.getSearchState(20)
                );

                //ライト
                m_Room2Denti1_light = new ButtonModel(
                        m_TouchMngr,
                        "room2Denti1_light"
                );
                m_Room2Denti1_light.CreateItem("light");

                //矢印　→へ
                m_Room2Com_ArrowDown = new ButtonModel(
                        m_TouchMngr,
                        "room2Com_ArrowDown"
                );
                m_Room2Com_ArrowDown.CreateObject("arrow_down");
            }

            //全体
            m_Room2Denti1_back.Draw(240.0f,180.0f,
                    m_DrawDevice);

            //あな
            m_Room2Denti1_ana.Draw(240.0f,160.0f,
                    m_DrawDevice,
                    m_StateManager.getSearchState(21)
            );

            //電池
            m_Room2Denti1_Denti.Draw(240.0f,280.0f,
                    m_DrawDevice,
                    m_StateManager.getSearchState(20)
            );

            //懐中電灯
            if(m_StateManager.getItemState(16)==0
                    && m_StateManager.getSearchState(21)==1) {
                m_Room2Denti1_light.DrawBase(
                        240.0f,190.0f,
                        m_DrawDevice,
                        -100, 0.5f, 0.5f, 90.0f, 1.0f
                );
            }
            //矢印　→へ
            m_Room2Com_ArrowDown.Draw(240.0f,335.0f,
                    m_DrawDevice);
        } else if(StateManager.LOCATION.ROOM2_DENCHI2.equals(m_StateManager.getLocation())){
            // This view reuses search state 20, the same state as the denti model in
            // ROOM2_DENCHI1.
            if(m_Room2Denti2_Denti == null){
                //全体
                m_Room2Denti2_Denti = new ButtonModel(
                        m_TouchMngr,
                        "room2Denti2_denti"
                );
                m_Room2Denti2_Denti.CreateBack(
                        "room2Denti2",
                        m_StateManager.getSearchState(20)
                );
                //矢印　→へ
                m_Room2Denti2_Arrowdown = new ButtonModel(
                        m_TouchMngr,
                        "room2Denti2_Arrowdown"
                );
                m_Room2Denti2_Arrowdown.CreateObject("arrow_down");
            }
            //全体
            m_Room2Denti2_Denti.Draw(240.0f,180.0f,
                    m_DrawDevice,
                    m_StateManager.getSearchState(20)
            );

            //矢印　→へ
            m_Room2Denti2_Arrowdown.Draw(240.0f,335.0f,
                    m_DrawDevice);
        }


        else if(StateManager.LOCATION.ROOM3.equals(m_StateManager.getLocation())){
            //全体
            if(m_Room3 == null){
                m_Room3 = new Model();
                m_Room3.CreateBack("room3");

                //矢印
                m_Room3_ArrowLeft = new ButtonModel(
                        m_TouchMngr,
                        "room3_ArrowLeft"
                );
                m_Room3_ArrowLeft.CreateObject("arrow_left");
                m_Room3_ArrowRight = new ButtonModel(
                        m_TouchMngr,
                        "room3_ArrowRight"
                );
                m_Room3_ArrowRight.CreateObject("arrow_right");

                //カイダン
                m_Room3_kaidan = new ButtonModel(
                        m_TouchMngr,
                        "room3_kaidan"
                );
                m_Room3_kaidan.CreateBack("room3_kaidan");

                //水道
                m_Room3_suido = new ButtonModel(
                        m_TouchMngr,
                        "room3_suido"
                );
                m_Room3_suido.CreateBack("room3_suido");

                //ガスこんろ
                m_Room3_conro= new ButtonModel(
                        m_TouchMngr,
                        "room3_conro"
                );
                m_Room3_conro.CreateBack("room3_conro");

                //たな１
                m_Room3_tana1 = new ButtonModel(
                        m_TouchMngr,
                        "room3_tana1"
                );
                m_Room3_tana1.CreateBack("room3_tana1");

                //たな２
                m_Room3_tana2 = new ButtonModel(
                        m_TouchMngr,
                        "room3_tana2"
                );
                m_Room3_tana2.CreateBack("room3_tana2");

                //たな３
                m_Room3_tana3 = new ButtonModel(
                        m_TouchMngr,
                        "room3_tana3"
                );
                m_Room3_tana3.CreateBack("room3_tana3");

                //横ひきだし
                m_Room3_yoko = new ButtonModel(
                        m_TouchMngr,
                        "room3_yoko"
                );
                m_Room3_yoko.CreateObject("clickPoint");
            }

            //全体
            m_Room3.Draw(240.0f,180.0f, m_DrawDevice);

            //カイダン
            m_Room3_kaidan.Draw(100.0f,92.0f,
                    m_DrawDevice);
            //水道
            m_Room3_suido.Draw(250.0f,103.0f,
                    m_DrawDevice);
            //ガスコンロ
            m_Room3_conro.Draw(380.0f,115.0f,
                    m_DrawDevice);
            //たな
            m_Room3_tana1.Draw(214.0f,210.0f,
                    m_DrawDevice);
            m_Room3_tana2.Draw(306.0f,210.0f,
                    m_DrawDevice);
            m_Room3_tana3.Draw(395.0f,210.0f,
                    m_DrawDevice);
            //横棚
            m_Room3_yoko.DrawModifyScale(
                    455.0f,220.0f,
                    m_DrawDevice, 3.0f, 8.0f);

            //矢印
            m_Room3_ArrowLeft.Draw(25.0f,120.0f,
                    m_DrawDevice);
            m_Room3_ArrowRight.Draw(455.0f,120.0f,
                    m_DrawDevice);
        } else if(StateManager.LOCATION.ROOM3_SUIDO1.equals(m_StateManager.getLocation())){
            //水道
            if(m_room3Suido1_back == null){
                //全体
                m_room3Suido1_back= new Model();
                m_room3Suido1_back.CreateBack("room3Suido");

                //水
                m_room3Suido1_water= new Model();
                m_room3Suido1_water.CreateBack("room3Suido_water");

                //suido
                m_room3Suido1_suido= new ButtonModel(
                        m_TouchMngr,
                        "room3Suido1_suido"
                );
                m_room3Suido1_suido.CreateObject("clickPoint");

                //suido
                m_room3Suido1_suido_mizu= new ButtonModel(
                        m_TouchMngr,
                        "room3Suido1_suido_mizu"
                );
                m_room3Suido1_suido_mizu.CreateObject("clickPoint");

                //横ひきだし
                m_room3Suido1_yoko= new ButtonModel(
                        m_TouchMngr,
                        "room3Suido1_yoko"
                );
                m_room3Suido1_yoko.CreateObject("clickPoint");

                //矢印　→へ
                m_room3Suido1_Arrowdouwn = new ButtonModel(
                        m_TouchMngr,
                        "room3Suido1_ArrowDown"
                );
                m_room3Suido1_Arrowdouwn.CreateObject("arrow_down");
            }
            //全体
            if(m_StateManager.getSearchState(30)==0){
                m_room3Suido1_back.Draw(240.0f,180.0f, m_DrawDevice);
            }
            else{
                m_room3Suido1_water.Draw(240.0f,180.0f, m_DrawDevice);
            }

            //suido
            m_room3Suido1_suido.DrawModifyScale(
                    240.0f,45.0f,
                    m_DrawDevice, 12.0f, 8.0f);
            //suido_mizu
                if(m_StateManager.getSearchState(30)==1){
                m_room3Suido1_suido_mizu.DrawModifyScale(
                        240.0f,280.0f,
                        m_DrawDevice, 4.0f, 20.0f);
            }
            //横棚
            m_room3Suido1_yoko.DrawModifyScale(
                    440.0f,320.0f,
                    m_DrawDevice, 8.0f, 8.0f);

            //矢印　→へ
            m_room3Suido1_Arrowdouwn.Draw(240.0f,335.0f,
                    m_DrawDevice);
        } else if(StateManager.LOCATION.ROOM3_SUIDO2.equals(m_StateManager.getLocation())){
            //元栓
            if(m_room3Suido2_back == null){
                m_room3Suido2_back= new Model();
                m_room3Suido2_back.CreateBack("room3Suido2");

                //元栓スコップ
                m_room3Suido2_scop= new ButtonModel(
                        m_TouchMngr,
                        "room3Suido2_scop"
                );
                m_room3Suido2_scop.CreateBack("room3Suido2_scop");

                //矢印　→へ
                m_room3Suido2_Arrowdouwn = new ButtonModel(
                        m_TouchMngr,
                        "room3Suido2_ArrowDown"
                );
                m_room3Suido2_Arrowdouwn.CreateObject("arrow_down");
            }
            //元栓背景
            m_room3Suido2_back.Draw(240.0f,180.0f, m_DrawDevice);

            //元栓スコップ
            if(m_StateManager.getItemState(10)==0){
                m_room3Suido2_scop.Draw(240.0f,180.0f, m_DrawDevice);
            }

            //矢印　→へ
            m_room3Suido2_Arrowdouwn.Draw(240.0f,335.0f,
                    m_DrawDevice);
        } else if(StateManager.LOCATION.ROOM3_CONRO.equals(m_StateManager.getLocation())){
            //ガスコンロ
            if(m_room3Conro_back == null){
                m_room3Conro_back= new Model();
                m_room3Conro_back.CreateBack("room3Conro");

                m_room3Conro_nabe = new ButtonModel(
                        m_TouchMngr,
                        "room3Conro_nabe"
                );
                m_room3Conro_nabe.CreateObject("clickPoint");

                //つまみ
                m_room3Conro_tumami = new ButtonModel(
                        m_TouchMngr,
                        "room3Conro_tumami"
                );
                m_room3Conro_tumami.CreateObject("clickPoint");

                //矢印　→へ
                m_Room3Com_ArrowDown = new ButtonModel(
                        m_TouchMngr,
                        "room3Com_ArrowDown"
                );
                m_Room3Com_ArrowDown.CreateObject("arrow_down");
            }
            //ガスコンロ背景
            m_room3Conro_back.Draw(240.0f,180.0f, m_DrawDevice);

            //なべ
            m_room3Conro_nabe.DrawModifyScale(
                    240.0f,110.0f,
                    m_DrawDevice, 25.0f, 20.0f);
            //つまみ
            m_room3Conro_tumami.DrawModifyScale(
                    240.0f,270.0f,
                    m_DrawDevice, 6.0f, 6.0f);

            //矢印　→へ
            m_Room3Com_ArrowDown.Draw(240.0f,335.0f,
                    m_DrawDevice);
        }else if(StateManager.LOCATION.ROOM3_YOKO.equals(m_StateManager.getLocation())){
            //横ひきだし　
            if(m_room3Yoko_back == null){
                m_room3Yoko_back= new Model();
                m_room3Yoko_back.CreateBack(
                        "room3Yoko"
                );

                m_room3Yoko_back2= new Model();
                m_room3Yoko_back2.CreateBack(
                        "room3Yoko_2"
                );

                m_room3Yoko_back3= new Model();
                m_room3Yoko_back3.CreateBack(
                        "room3Yoko_3"
                );

                //横くぎ
                m_room3Yoko_kugi= new ButtonModel(
                        m_TouchMngr,
                        "room3Yoko_kugi"
                );
                m_room3Yoko_kugi.CreateObject("clickPoint");

                //横カギ
                m_room3Yoko_key1= new ButtonModel(
                        m_TouchMngr,
                        "room3Yoko_key1"
                );
                m_room3Yoko_key1.CreateObject("clickPoint");

                //矢印　→へ
                m_Room3Com_ArrowDown = new ButtonModel(
                        m_TouchMngr,
                        "room3Com_ArrowDown"
                );
                m_Room3Com_ArrowDown.CreateObject("arrow_down");
            }
            //全体
            if(m_StateManager.getItemState(2)==0){
                //中身くぎ
                m_room3Yoko_back.Draw(240.0f,180.0f, m_DrawDevice);

                m_room3Yoko_kugi.DrawModifyScale(
                        365.0f,110.0f,
                        m_DrawDevice, 3.5f,3.5f);
                //横カギ
                m_room3Yoko_key1.DrawModifyScale(
                        365.0f,150.0f,
                        m_DrawDevice, 6.0f,13.0f);
            }
            else if(m_StateManager.getItemState(11)==0){
                //中身タコ
                m_room3Yoko_back2.Draw(240.0f,180.0f, m_DrawDevice);

                m_room3Yoko_kugi.DrawModifyScale(
                        365.0f,110.0f,
                        m_DrawDevice, 3.5f,3.5f);
            }
            else{
                //空
                m_room3Yoko_back3.Draw(240.0f,180.0f, m_DrawDevice);
            }

            //矢印　→へ
            m_Room3Com_ArrowDown.Draw(240.0f,335.0f,
                    m_DrawDevice);
        }else if(StateManager.LOCATION.ROOM3_TANA1.equals(m_StateManager.getLocation())){
            //棚
            if(m_room3Tana1_Back == null){
                //全体
                m_room3Tana1_Back= new Model();
                m_room3Tana1_Back.CreateBack("room3Tana1");

                //アメ
                m_room3Tana_aen= new ButtonModel(
                        m_TouchMngr,
                        "room3Tana1_aen"
                );
                m_room3Tana_aen.CreateItem(
                        "aen"
                );

                //矢印　→へ
                m_Room3ComTodana_ArrowDown = new ButtonModel(
                        m_TouchMngr,
                        "room3ComTodana_ArrowDown"
                );
                m_Room3ComTodana_ArrowDown.CreateObject("arrow_down");
            }
            //全体
            m_room3Tana1_Back.Draw(240.0f,180.0f, m_DrawDevice);
            //アメ
            if(m_StateManager.getItemState(9) == 0){
                m_room3Tana_aen.DrawModifyScale(
                        240.0f, 275.0f,
                        m_DrawDevice,
                        0.25f, 0.25f
                );
            }
            //矢印　→へ
            m_Room3ComTodana_ArrowDown.Draw(240.0f,335.0f,
                    m_DrawDevice);
        }else if(StateManager.LOCATION.ROOM3_TANA2.equals(m_StateManager.getLocation())){
            //棚
            if(m_room3Tana2_Back2 == null){
                //全体
                m_room3Tana2_Back= new Model();
                m_room3Tana2_Back.CreateBack(
                        "room3Tana2"
                );
                //全体2
                m_room3Tana2_Back2= new Model();
                m_room3Tana2_Back2.CreateBack(
                        "room3Tana2_2"
                );

                //包丁
                m_room3Tana2_hocho = new ButtonModel(
                        m_TouchMngr,
                        "room3Tana2_hocho"
                );
                m_room3Tana2_hocho.CreateObject("clickPoint");

                //矢印　→へ
                m_Room3ComTodana_ArrowDown = new ButtonModel(
                        m_TouchMngr,
                        "room3ComTodana_ArrowDown"
                );
                m_Room3ComTodana_ArrowDown.CreateObject("arrow_down");
            }
            //全体
            if(m_StateManager.getItemState(12) == 0){
                m_room3Tana2_Back.Draw(240.0f,180.0f, m_DrawDevice);
                //包丁
                m_room3Tana2_hocho.DrawModifyScale(
                        240.0f,60.0f,
                        m_DrawDevice,
                        5.0f, 9.0f);
            }
            else{
                m_room3Tana2_Back2.Draw(240.0f,180.0f, m_DrawDevice);
            }
            //矢印　→へ
            m_Room3ComTodana_ArrowDown.Draw(240.0f,335.0f,
                    m_DrawDevice);
        }else if(StateManager.LOCATION.ROOM3_TANA3.equals(m_StateManager.getLocation())){
            //たな冷蔵庫
            if(m_room3Tana3_Back == null){
                //全体
                m_room3Tana3_Back= new Model();
                m_room3Tana3_Back.CreateBack("room3Tana3");

                //ミルク
                m_room3Tana3_milk= new ButtonModel(
                        m_TouchMngr,
                        "room3Tana3_milk"
                );
                m_room3Tana3_milk.CreateItem(
                        "milk"
                );

                //矢印　→へ
                m_Room3ComTodana_ArrowDown = new ButtonModel(
                        m_TouchMngr,
                        "room3ComTodana_ArrowDown"
                );
                m_Room3ComTodana_ArrowDown.CreateObject("arrow_down");
            }
            //全体
            m_room3Tana3_Back.Draw(240.0f,180.0f, m_DrawDevice);
            //ミルク
            if(m_StateManager.getItemState(19) == 0){
                m_room3Tana3_milk.DrawBase(240.0f,235.0f,
                        m_DrawDevice, -100, 0.6f, 0.6f, 0.0f, 1.0f);
            }
            //矢印　→へ
            m_Room3ComTodana_ArrowDown.Draw(240.0f,335.0f,
                    m_DrawDevice);
        } else if(StateManager.LOCATION.ROOM4.equals(m_StateManager.getLocation())){
            //全体
            if(m_Room4 == null){
                //全体
                m_Room4 = new Model();
                m_Room4.CreateBack("room4");

                //矢印左
                m_Room4_ArrowLeft = new ButtonModel(
                        m_TouchMngr,
                        "room4_ArrowLeft"
                );
                m_Room4_ArrowLeft.CreateObject("arrow_left");

                //矢印右
                m_Room4_ArrowRight = new ButtonModel(
                        m_TouchMngr,
                        "room4_ArrowRight"
                );
                m_Room4_ArrowRight.CreateObject("arrow_right");

                //ひまじん
                m_Room4_himajin = new ButtonModel(
                        m_TouchMngr,
                        "room4_himajin"
                );
                // State 40 is read at creation and again on every Draw, as in ROOM4_HIMAJIN.
                m_Room4_himajin.CreateBack(
                        "room4_himajin",
                    m_StateManager.getSearchState(40)
                );

                //ひまじん下の扉
                m_Room4_door = new ButtonModel(
                        m_TouchMngr,
                        "room4_door"
                );
                m_Room4_door.CreateBack("room4_door");

                //引き出し1
                m_Room4_tana1 = new ButtonModel(
                        m_TouchMngr,
                        "room4_tana1"
                );
                m_Room4_tana1.CreateBack("room4_tana1");

                //引き出し2
                m_Room4_tana2 = new ButtonModel(
                        m_TouchMngr,
                        "room4_tana2"
                );
                m_Room4_tana2.CreateBack("room4_tana1");

                //引き出し3
                m_Room4_tana3 = new ButtonModel(
                        m_TouchMngr,
                        "room4_tana3"
                );
                m_Room4_tana3.CreateBack("room4_tana3");

                //めろす
                m_Room4_pot = new ButtonModel(
                        m_TouchMngr,
                        "room4_pot"
                );
                m_Room4_pot.CreateBack("room4_pot");

                //でんわ
                m_Room4_denwa= new ButtonModel(
                        m_TouchMngr,
                        "room4_denwa"
                );
                m_Room4_denwa.CreateBack("room4_denwa");
            }
            //全体
            m_Room4.Draw(240.0f,180.0f, m_DrawDevice);

            //ひまじん
            m_Room4_himajin.Draw(95.0f,90.0f,
                    m_DrawDevice,
                    m_StateManager.getSearchState(40)
            );
            //ひまじんしたの扉
            m_Room4_door.Draw(190.0f,90.0f,
                    m_DrawDevice);
            //引き出し
            m_Room4_tana1.Draw(337.0f,140.0f,
                    m_DrawDevice);
            m_Room4_tana2.Draw(337.0f,177.0f,
                    m_DrawDevice);
            m_Room4_tana3.Draw(337.0f,214.0f,
                    m_DrawDevice);
            //めろす
            m_Room4_pot.Draw(290.0f,65.0f,
                    m_DrawDevice);

            m_Room4_denwa.Draw(380.0f,85.0f,
                    m_DrawDevice);

            //矢印左
            m_Room4_ArrowLeft.Draw(25.0f, 120.0f,
                    m_DrawDevice);
            //矢印右
            m_Room4_ArrowRight.Draw(455.0f, 120.0f,
                    m_DrawDevice);
        } else if(StateManager.LOCATION.ROOM4_HIMAJIN.equals(m_StateManager.getLocation())){
            //ヒマジン
            if(m_room4Himajin_back == null){

                //全体
                m_room4Himajin_back = new ButtonModel(
                        m_TouchMngr,
                        "room4Himajin_himajin"
                );
                m_room4Himajin_back.CreateBack(
                        "room4Himajin",
                        m_StateManager.getSearchState(40)
                );

                //クリップ
                m_room4Himajin_clip = new ButtonModel(
                        m_TouchMngr,
                        "room4Himajin_clip"
                );
                m_room4Himajin_clip.CreateItem(
                        "clip"
                );

                //矢印　→ひまじんへ
                m_Room4Com_ArrowDown= new ButtonModel(
                        m_TouchMngr,
                        "room4Com_ArrowDown"
                );
                m_Room4Com_ArrowDown.CreateObject("arrow_down");
            }
            //背景
            m_room4Himajin_back.Draw(240.0f,180.0f,
                    m_DrawDevice,
                    m_StateManager.getSearchState(40)
            );
            //クリップ
            if(m_StateManager.getSearchState(40)==2
                    && m_StateManager.getItemState(13)==0) {
                m_room4Himajin_clip.DrawModifyScale(
                        240.0f,225.0f,
                        m_DrawDevice,
                        0.3f, 0.3f
                );
            }
            //矢印　→ひまじんへ
            m_Room4Com_ArrowDown.Draw(240.0f,335.0f,
                    m_DrawDevice);
        } else if(StateManager.LOCATION.ROOM4_POT.equals(m_StateManager.getLocation())){
            //メロス
            if(m_room4Pot_back == null){
                m_room4Pot_back= new ButtonModel(
                        m_TouchMngr,
                        "room4Pot_back"
                );
                m_room4Pot_back.CreateBack(
                        "room4Pot"
                );

                //メモ2a
                m_room4Pot_memo2a = new ButtonModel(
                        m_TouchMngr,
                        "room4Pot_memo2"
                );
                m_room4Pot_memo2a.CreateItem("memo2a");

                //L字
                m_room4Pot_lemon= new ButtonModel(
                        m_TouchMngr,
                        "room4Pot_lemon"
                );
                m_room4Pot_lemon.CreateItem("lemon", 0);

                //アメ
                m_room4Pot_aen= new ButtonModel(
                        m_TouchMngr,
                        "room4Pot_aen"
                );
                m_room4Pot_aen.CreateItem(
                        "aen"
                );

                //10円
                m_room4Pot_10en= new ButtonModel(
                        m_TouchMngr,
                        "room4Pot_10yen"
                );
                m_room4Pot_10en.CreateItem(
                        "10yen"
                );

                //歯
                m_room4Pot_denti2 = new ButtonModel(
                        m_TouchMngr,
                        "room4Pot_denti2"
                );
                m_room4Pot_denti2.CreateItem(
                        "denti2"
                );

                //矢印　→ヒマジンへ
                m_room4Pot_ArrowDown= new ButtonModel(
                        m_TouchMngr,
                        "room4Pot_ArrowDown"
                );
                m_room4Pot_ArrowDown.CreateObject("arrow_down");
            }

            //全体
            m_room4Pot_back.Draw(240.0f,180.0f,
                    m_DrawDevice);

            //メモ
            if(m_StateManager.getItemState(22) == 0){
                m_room4Pot_memo2a.DrawModifyScale(
                        240.0f,180.0f,
                        m_DrawDevice,
                        0.7f, 0.7f
                );
            }
            //L字
            if(m_StateManager.getSearchState(47) > 0){
                // Scale is 0.7 while search state 47 is 1 and 1.0 once it is above 1. State 47 is
                // also passed through as the extra argument.
                float lSize = 0.7f;
                if(m_StateManager.getSearchState(47)
                        > 1){
                    lSize = 1.0f;
                }
                m_room4Pot_lemon.DrawModifyScale(
                        240.0f,230.0f,
                        m_DrawDevice,
                        m_StateManager.getSearchState(47), lSize,lSize
                );
            }
            //アメ
            if(m_StateManager.getSearchState(48) > 0){
                m_room4Pot_aen.DrawModifyScale(
                        140.0f,130.0f,
                        m_DrawDevice,
                        0.3f, 0.3f
                );
            }

            //10en
            if(m_StateManager.getSearchState(49) > 0){
                m_room4Pot_10en.DrawModifyScale(
                        340.0f,130.0f,
                        m_DrawDevice,
                        0.3f, 0.3f
                );
            }

            //デンティ２
            if(m_StateManager.getSearchState(50)==1
                    && m_StateManager.getItemState(26) == 0){
                m_room4Pot_denti2.DrawModifyScale(
                        240.0f,180.0f,
                        m_DrawDevice,
                        0.45f, 0.45f
                );
            }
            //矢印　→ヒマジンへ
            m_room4Pot_ArrowDown.Draw(240.0f,335.0f,
                    m_DrawDevice);
        } else if(StateManager.LOCATION.ROOM4_DOOR.equals(m_StateManager.getLocation())){
            if(m_Room4Door_back == null){
                //全体
                m_Room4Door_back = new Model();
                m_Room4Door_back.CreateBack(
                        "room4Door"
                );

                //パスワード
                m_Room4Door_PasswordWindow1 = new TextModel();
                m_Room4Door_PasswordWindow1.CreateText(
                        "passwordWindow50"
                );
                m_Room4Door_PasswordWindow2 = new TextModel();
                m_Room4Door_PasswordWindow2.CreateText(
                        "passwordWindow50"
                );
                //パスワード
                m_Room4Door_CoronWindow1 = new TextModel();
                m_Room4Door_CoronWindow1.CreateText(
                        "passwordWindow50"
                );

                //パスワード
                m_Room4Door_PasswordWindow3 = new TextModel();
                m_Room4Door_PasswordWindow3.CreateText(
                        "passwordWindow50"
                );
                m_Room4Door_PasswordWindow4 = new TextModel();
                m_Room4Door_PasswordWindow4.CreateText(
                        "passwordWindow50"
                );
                //パスワード
                m_Room4Door_CoronWindow2= new TextModel();
                m_Room4Door_CoronWindow2.CreateText(
                        "passwordWindow50"
                );

                //パスワード
                m_Room4Door_PasswordWindow5 = new TextModel();
                m_Room4Door_PasswordWindow5.CreateText(
                        "passwordWindow50"
                );
                m_Room4Door_PasswordWindow6 = new TextModel();
                m_Room4Door_PasswordWindow6.CreateText(
                        "passwordWindow50"
                );

                //パスワードボタン
                m_Room4Door_PasswordButtonUp1 = new ButtonModel(
                        m_TouchMngr,
                        "room4Door_PasswordButtonUp1"
                );
                m_Room4Door_PasswordButtonUp1.CreateObject(
                        "passwordButton_up"
                );
                //パスワードボタン
                m_Room4Door_PasswordButtonUp2 = new ButtonModel(
                        m_TouchMngr,
                        "room4Door_PasswordButtonUp2"
                );
                m_Room4Door_PasswordButtonUp2.CreateObject(
                        "passwordButton_up"
                );
                //パスワードボタン
                m_Room4Door_PasswordButtonUp3 = new ButtonModel(
                        m_TouchMngr,
                        "room4Door_PasswordButtonUp3"
                );
                m_Room4Door_PasswordButtonUp3.CreateObject(
                        "passwordButton_up"
                );


                //パスワードボタン
                m_Room4Door_PasswordButtonDown1= new ButtonModel(
                        m_TouchMngr,
                        "room4Door_PasswordButtonDown1"
                );
                m_Room4Door_PasswordButtonDown1 .CreateObject(
                        "passwordButton_down"
                );
                //パスワードボタン
                m_Room4Door_PasswordButtonDown2 = new ButtonModel(
                        m_TouchMngr,
                        "room4Door_PasswordButtonDown2"
                );
                m_Room4Door_PasswordButtonDown2.CreateObject(
                        "passwordButton_down"
                );
                //パスワードボタン
                m_Room4Door_PasswordButtonDown3 = new ButtonModel(
                        m_TouchMngr,
                        "room4Door_PasswordButtonDown3"
                );
                m_Room4Door_PasswordButtonDown3.CreateObject(
                        "passwordButton_down"
                );

                //パスワードボタン
                m_Room4Door_PasswordButtonOk = new ButtonModel(
                        m_TouchMngr,
                        "room4Door_PasswordButtonOk"
                );
                m_Room4Door_PasswordButtonOk.CreateObject(
                        "buttonPasswordOK2"
                );


                //矢印
                m_Room4Com_ArrowDown = new ButtonModel(
                        m_TouchMngr,
                        "room4Com_ArrowDown"
                );
                m_Room4Com_ArrowDown.CreateObject("arrow_down");
            }

            //全体
            m_Room4Door_back.Draw(240.0f,180.0f,
                    m_DrawDevice);

            //パスワード
            String passStr1fir = getPasswordString(
                    m_StateManager.getSearchState(41)/10);
            String passStr1sec= getPasswordString(
                    m_StateManager.getSearchState(41)%10);
            // The two separator windows always show ":" and do not depend on state.
            String passStrCorn = ":";
            String passStr2fir = getPasswordString(
                    m_StateManager.getSearchState(42)/10);
            String passStr2sec= getPasswordString(
                    m_StateManager.getSearchState(42)%10);
            String passStrCorn2 = ":";
            String passStr3fir = getPasswordString(
                    m_StateManager.getSearchState(43)/10);
            String passStr3sec= getPasswordString(
                    m_StateManager.getSearchState(43)%10);

            // The eight windows are spaced 50 apart starting at x=45, so they fall at x = 45, 95,
            // ..., 395. The colons land at x=145 and x=295.
            int interval = 50;

            // Window order: digits of 41, colon, digits of 42, colon, digits of 43.
            m_Room4Door_PasswordWindow1.Draw(45, 130,
                    m_DrawDevice,
                    passStr1fir,
                    40, 10, 38);
            m_Room4Door_PasswordWindow2.Draw(45+interval, 130,
                    m_DrawDevice,
                    passStr1sec,
                    40, 10, 38);
            m_Room4Door_CoronWindow1.Draw(45+interval*2, 130,
                    m_DrawDevice,
                    passStrCorn,
                    40, 10, 38);
            m_Room4Door_PasswordWindow3.Draw(45+interval*3, 130,
                    m_DrawDevice,
                    passStr2fir,
                    40, 10, 38);
            m_Room4Door_PasswordWindow4.Draw(45+interval*4, 130,
                    m_DrawDevice,
                    passStr2sec,
                    40, 10, 38);
            m_Room4Door_CoronWindow2.Draw(45+interval*5, 130,
                    m_DrawDevice,
                    passStrCorn2,
                    40, 10, 38);
            m_Room4Door_PasswordWindow5.Draw(45+interval*6, 130,
                    m_DrawDevice,
                    passStr3fir,
                    40, 10, 38);
            m_Room4Door_PasswordWindow6.Draw(45+interval*7, 130,
                    m_DrawDevice,
                    passStr3sec,
                    40, 10, 38);


            //パスワードボタン
            m_Room4Door_PasswordButtonUp1.Draw(90.0f,90.0f,m_DrawDevice);
            //パスワードボタン
            m_Room4Door_PasswordButtonUp2.Draw(240.0f,90.0f,m_DrawDevice);
            //パスワードボタン
            m_Room4Door_PasswordButtonUp3.Draw(390.0f,90.0f,m_DrawDevice);


            //パスワードボタン
            m_Room4Door_PasswordButtonDown1.Draw(90.0f,215.0f,m_DrawDevice);
            //パスワードボタン
            m_Room4Door_PasswordButtonDown2.Draw(240.0f,215.0f,m_DrawDevice);
            //パスワードボタン
            m_Room4Door_PasswordButtonDown3.Draw(390.0f,215.0f,m_DrawDevice);


            //パスワードボタン
            m_Room4Door_PasswordButtonOk.Draw(240.0f,275.0f,m_DrawDevice);

            m_Room4Com_ArrowDown.Draw(240.0f,335.0f,
                    m_DrawDevice);
        } else if(StateManager.LOCATION.ROOM4_TANA1.equals(m_StateManager.getLocation())){
            //引き出し１
            if(m_Room4Tana1_back == null){
                m_Room4Tana1_back= new Model();
                m_Room4Tana1_back.CreateBack(
                        "room4Tana1"
                );

                //まるの書いたメモ
                m_room4Tana1_memo_maru = new ButtonModel(
                        m_TouchMngr,
                        "room4Tana1_memo_maru"
                );
                m_room4Tana1_memo_maru.CreateItem("memo_maru_1");

                //矢印
                m_Room4ComHikidasi_ArrowDown = new ButtonModel(
                        m_TouchMngr,
                        "room4ComHikidasi_ArrowDown"
                );
                m_Room4ComHikidasi_ArrowDown.CreateObject("arrow_down");
            }
            //全体
            m_Room4Tana1_back.Draw(240.0f,180.0f,
                    m_DrawDevice);

            //まるメモ
            if(m_StateManager.getItemState(20) == 0){
                m_room4Tana1_memo_maru.DrawModifyScale(
                        240.0f,180.0f,
                        m_DrawDevice,
                        0.7f, 0.7f
                );
            }

            //矢印
            m_Room4ComHikidasi_ArrowDown.Draw(240.0f,335.0f,
                    m_DrawDevice);
        } else if(StateManager.LOCATION.ROOM4_TANA2.equals(m_StateManager.getLocation())){
            //引き出し２
            if(m_Room4Tana2_back == null){
                m_Room4Tana2_back= new Model();
                m_Room4Tana2_back.CreateBack(
                        "room4Tana2"
                );

                //メモ１
                m_room4Tana2_memo1a = new ButtonModel(
                        m_TouchMngr,
                        "room4Tana2_memo1"
                );
                m_room4Tana2_memo1a.CreateItem("memo1a");

                //矢印
                m_Room4ComHikidasi_ArrowDown = new ButtonModel(
                        m_TouchMngr,
                        "room4ComHikidasi_ArrowDown"
                );
                m_Room4ComHikidasi_ArrowDown.CreateObject("arrow_down");
            }
            //全体
            m_Room4Tana2_back.Draw(240.0f,180.0f,
                    m_DrawDevice);

            //メモ１
            if(m_StateManager.getItemState(21) == 0){
                m_room4Tana2_memo1a.DrawModifyScale(
                        240.0f,180.0f,
                        m_DrawDevice,
                        0.7f, 0.7f
                );
            }
            //矢印
            m_Room4ComHikidasi_ArrowDown.Draw(240.0f,335.0f,
                    m_DrawDevice);
        } else if(StateManager.LOCATION.ROOM4_TANA3.equals(m_StateManager.getLocation())){
            //引き出し３
            if(m_Room4Tana3_back == null){
                m_Room4Tana3_back= new Model();
                m_Room4Tana3_back.CreateBack(
                        "room4Tana3"
                );

                //哺乳瓶
                m_room4Tana3_honyubin = new ButtonModel(
                        m_TouchMngr,
                        "room4Tana3_honyubin"
                );
                m_room4Tana3_honyubin.CreateItem(
                        "honyubin",
                        0
                );

                //矢印
                m_Room4ComHikidasi_ArrowDown = new ButtonModel(
                        m_TouchMngr,
                        "room4ComHikidasi_ArrowDown"
                );
                m_Room4ComHikidasi_ArrowDown.CreateObject("arrow_down");
            }
            //全体
            m_Room4Tana3_back.Draw(240.0f,180.0f,
                    m_DrawDevice);
            //哺乳瓶
            if(m_StateManager.getItemState(18) == 0){
                // Inside this branch item 18 is 0, so the value passed here is always 0.
                m_room4Tana3_honyubin.DrawBase(
                        240.0f,190.0f,
                        m_DrawDevice,
                        m_StateManager.getItemState(18),
                        0.6f, 0.6f, 90.0f, 1.0f
                );
            }
            //矢印
            m_Room4ComHikidasi_ArrowDown.Draw(240.0f,335.0f,
                    m_DrawDevice);
        } else if(StateManager.LOCATION.ROOM4_DENWA.equals(m_StateManager.getLocation())){
            //でんわ
            if(m_Room4Denwa_back == null){
                //全体
                m_Room4Denwa_back = new ButtonModel(
                        m_TouchMngr,
                        "room4Denwa_back"
                );
                m_Room4Denwa_back.CreateBack(
                        "room4Denwa"
                );

                //矢印　→ひまじんへ
                m_Room4Com_ArrowDown= new ButtonModel(
                        m_TouchMngr,
                        "room4Com_ArrowDown"
                );
                m_Room4Com_ArrowDown.CreateObject("arrow_down");
            }
            //背景
            m_Room4Denwa_back.Draw(240.0f,180.0f,
                    m_DrawDevice);
            //矢印　→ひまじんへ
            m_Room4Com_ArrowDown.Draw(240.0f,335.0f,
                    m_DrawDevice);
        } else if(StateManager.LOCATION.ROOM5.equals(m_StateManager.getLocation())){
            //ROOM5
            if(m_Room5 == null){
                //全体
                m_Room5= new Model();
                // The room backdrop built here is never drawn in this branch. The numbered models
                // chosen by state 51 are drawn instead.
                m_Room5.CreateBack(
                        "room5",
                        0
                );
                //ライト
                m_Room5_Light = new Model();
                m_Room5_Light.CreateBack(
                        "room5_light"
                );
                //0
                m_Room5_0= new Model();
                m_Room5_0.CreateBack(
                        "room5_0"
                );
                //1
                m_Room5_1= new Model();
                m_Room5_1.CreateBack(
                        "room5_1"
                );
                //2
                m_Room5_2= new Model();
                m_Room5_2.CreateBack(
                        "room5_2"
                );
                //3
                m_Room5_3= new Model();
                m_Room5_3.CreateBack(
                        "room5_3"
                );
                //4
                m_Room5_4= new Model();
                m_Room5_4.CreateBack(
                        "room5_4"
                );
                //5
                m_Room5_5= new Model();
                m_Room5_5.CreateBack(
                        "room5_5"
                );

                ////////////////////////////////////////////////アイテム
                //10エン
                m_room5_10yen = new ButtonModel(
                        m_TouchMngr,
                        "room5_10yen"
                );
                m_room5_10yen.CreateItem("10yen");

                m_room5_yami1 = new ButtonModel(
                        m_TouchMngr,
                        "room5_yami1"
                );
                m_room5_yami1.CreateObject(
                        "clickPoint"
                );
                m_room5_yami2 = new ButtonModel(
                        m_TouchMngr,
                        "room5_yami2"
                );
                m_room5_yami2.CreateObject(
                        "clickPoint"
                );
                m_room5_yami3 = new ButtonModel(
                        m_TouchMngr,
                        "room5_yami3"
                );
                m_room5_yami3.CreateObject(
                        "clickPoint"
                );
                m_room5_switch = new ButtonModel(
                        m_TouchMngr,
                        "room5_switch"
                );
                m_room5_switch.CreateObject(
                        "clickPoint"
                );
                m_room5_yuka = new ButtonModel(
                        m_TouchMngr,
                        "room5_yuka"
                );
                m_room5_yuka.CreateObject(
                        "clickPoint"
                );
                m_room5_hako = new ButtonModel(
                        m_TouchMngr,
                        "room5_hako"
                );
                m_room5_hako.CreateObject(
                        "clickPoint"
                );
                m_room5_hibasami = new ButtonModel(
                        m_TouchMngr,
                        "room5_hibasami"
                );
                // Unlike its neighbours, this is built with CreateBack, so it draws as an image
                // rather than an invisible tap point.
                m_room5_hibasami.CreateBack(
                        "room5_hibasami"
                );

                //矢印
                m_Room5_ArrowDown= new ButtonModel(
                        m_TouchMngr,
                        "room5_ArrowDown"
                );
                m_Room5_ArrowDown.CreateObject("arrow_down");
            }
            //全体
            int lightStatus = m_StateManager.getSearchState(51);
            // Search state 51 picks one of six backdrops, 0 to 5. Any other value matches no case,
            // so no backdrop is drawn.
            switch(lightStatus){
                case 0:
                    //0
                    m_Room5_0.Draw(240.0f,180.0f,
                            m_DrawDevice);
                    break;
                case 1:
                    //1
                    m_Room5_1.Draw(240.0f,180.0f,
                            m_DrawDevice);
                    break;
                case 2:
                    //2
                    m_Room5_2.Draw(240.0f,180.0f,
                            m_DrawDevice);
                    break;
                case 3:
                    //3
                    m_Room5_3.Draw(240.0f,180.0f,
                            m_DrawDevice);
                    break;
                case 4:
                    //4
                    m_Room5_4.Draw(240.0f,180.0f,
                            m_DrawDevice);
                    break;
                case 5:
                    //5
                    m_Room5_5.Draw(240.0f,180.0f,
                            m_DrawDevice);
                    break;
            }

            //10yen
            if(m_StateManager.getItemState(15)==0){
                m_room5_10yen.DrawModifyScale(
                        340.0f,330.0f,
                        m_DrawDevice, 0.25f, 0.25f);
            }

            //yami
            if(m_StateManager.getSearchState(51)!=1
                    && m_StateManager.getSearchState(51)!=4){
                m_room5_yami1.DrawModifyScale(
                        80.0f,100.0f,
                        m_DrawDevice, 15.0f, 24.0f);
            }
            if(m_StateManager.getSearchState(51)!=2
                    && m_StateManager.getSearchState(51)!=4){
                m_room5_yami2.DrawModifyScale(
                        240.0f,100.0f,
                        m_DrawDevice, 15.0f, 24.0f);
            }
            if(m_StateManager.getSearchState(51)!=3
                    && m_StateManager.getSearchState(51)!=4){
                m_room5_yami3.DrawModifyScale(
                        400.0f,100.0f,
                        m_DrawDevice, 15.0f, 24.0f);
            }
            // The switch tap area shows only at states 3 and 4.
            if(m_StateManager.getSearchState(51)==3
                    || m_StateManager.getSearchState(51)==4){
                m_room5_switch.DrawModifyScale(
                        400.0f,85.0f,
                        m_DrawDevice, 4.0f, 6.0f);
            }
            // The floor and box tap areas exist only at state 4.
            if(m_StateManager.getSearchState(51)==4){
                m_room5_yuka.DrawModifyScale(
                        240.0f,220.0f,
                        m_DrawDevice, 16.0f, 6.5f);
            }
            if(m_StateManager.getSearchState(51)==4){
                m_room5_hako.DrawModifyScale(
                        17.0f,144.0f,
                        m_DrawDevice, 5.0f, 4.0f);
            }
            // This model sits on the same point (17,144) as the box tap area. It shows only at
            // state 4 while item 17 is still 0.
            if(m_StateManager.getSearchState(51)==4){
                if(m_StateManager.getItemState(17)==0){
                    m_room5_hibasami.DrawModifyScale(
                            17.0f,144.0f,
                            m_DrawDevice, 1.0f, 1.0f);
                }
            }
            //矢印　
            m_Room5_ArrowDown.Draw(240.0f,335.0f,
                    m_DrawDevice);

        } else if(StateManager.LOCATION.ROOM5_HAKO.equals(m_StateManager.getLocation())){
            //箱
            if(m_Room5Hako_back == null){
                //全体
                m_Room5Hako_back= new Model();
                m_Room5Hako_back.CreateBack(
                        "room5Hako"
                );

                ////////////////////////アイテム
                m_Room5Hako_key3 = new ButtonModel(
                        m_TouchMngr,
                        "room5Hako_key3"
                );
                m_Room5Hako_key3.CreateItem("key3");

                //矢印　→へ
                m_Room5Com_ArrowDown = new ButtonModel(
                        m_TouchMngr,
                        "room5Com_ArrowDown"
                );
                m_Room5Com_ArrowDown.CreateObject("arrow_down");
            }

            //全体
            m_Room5Hako_back.Draw(240.0f,180.0f,
                    m_DrawDevice);

            //鍵
            if(m_StateManager.getItemState(4)==0){
                m_Room5Hako_key3.DrawBase(
                        240.0f,180.0f,
                        m_DrawDevice,
                        -100,
                        0.55f, 0.55f, 90.0f, 1.0f);
            }
            //矢印　→へ
            m_Room5Com_ArrowDown.Draw(240.0f,335.0f,
                    m_DrawDevice);
        } else if(StateManager.LOCATION.ROOM5_YUKA.equals(m_StateManager.getLocation())){
            //床
            if(m_Room5Yuka_back == null){
                //全体
                m_Room5Yuka_back= new Model();
                // State 53 is read at creation and again on every Draw.
                m_Room5Yuka_back.CreateBack(
                        "room5Yuka",
                        m_StateManager.getSearchState(53)
                );
                m_Room5Yuka_K= new Model();
                m_Room5Yuka_K.CreateBack(
                        "room5YukaK"
                );
                m_Room5Yuka_G= new Model();
                m_Room5Yuka_G.CreateBack(
                        "room5YukaG"
                );
                // The array has 16 entries, and each one takes its ID from
                // TouchButton.BUTTONID_ROOM5_YUKA_BUTTON[i]. That table must hold at least 16 IDs,
                // or this loop throws.
                m_Room5Yuka_back_PuzzleButton = new ButtonModel[16];
                for(int i = 0; i < m_Room5Yuka_back_PuzzleButton.length; i++){
                    m_Room5Yuka_back_PuzzleButton[i] = new ButtonModel(
                            m_TouchMngr,
                            TouchButton.BUTTONID_ROOM5_YUKA_BUTTON[i]
                    );
                    // Each switch is built from search-array slot (5, i). The draw loops read the
                    // same slot every frame.
                    m_Room5Yuka_back_PuzzleButton[i].CreateObject(
                            "buttonSwitch",
                            m_StateManager.getSearchArrayState(5, i)
                    );
                }
                m_Room5Yuka_ok= new ButtonModel(
                        m_TouchMngr,
                        "room5Yuka_ok"
                );
                m_Room5Yuka_ok.CreateObject("clickPoint");

                //床裏
                m_Room5Yuka_tuti = new ButtonModel(
                        m_TouchMngr,
                        "room5Yuka_tuti"
                );
                m_Room5Yuka_tuti.CreateObject(
                        "clickPoint"
                );


                //矢印　→床へ
                m_Room5ComLocker_ArrowDown = new ButtonModel(
                        m_TouchMngr,
                        "room5ComLocker_ArrowDown"
                );
                m_Room5ComLocker_ArrowDown.CreateObject("arrow_down");
            }

            //全体
            m_Room5Yuka_back.Draw(240.0f,180.0f,
                    m_DrawDevice,
                    m_StateManager.getSearchState(53)
            );

            //////////////////////////////
            if(m_StateManager.getSearchState(53)
            ==0){

                float interval = 55.0f;
                float defaultLeft = 85.0f;
                float defaultTop = 100.0f;

                //ボタン 前半
                for(int i = 0 ; i < 8 ; i++) {
                    // The floor puzzle places sixteen buttons in two 3x3 grids whose centre cell
                    // is left free. Buttons 0–7 fill the left grid and buttons 8–15 fill the right
                    // grid.
                    int buttonPosi = i;
                    //Kの位置を抜かす
                    if(i>=4 && i<8){
                        // Positions 4–7 move up by one so that grid cell 4, the centre, stays
                        // empty for the K marker. For example, i=4 becomes position 5 (column 2,
                        // row 1), drawn at x=55*2+85=195, y=55*1+100=155. The last button, i=7,
                        // becomes position 8, drawn at x=195, y=210.
                        buttonPosi += 1;
                    }

                    // Each row has three columns, so position%3 gives the column and position/3
                    // gives the row. For example, position 3 is column 0, row 1, drawn at x=85,
                    // y=155.
                    int intervalLeft = buttonPosi%3;
                    int intervalTop = buttonPosi/3;
                    m_Room5Yuka_back_PuzzleButton[i].Draw(
                            interval * intervalLeft + defaultLeft,
                            interval * intervalTop + defaultTop,
                            m_DrawDevice,
                            m_StateManager.getSearchArrayState(5, i)
                    );
                }
                //K
                m_Room5Yuka_K.Draw(
                        interval * 1 + defaultLeft,
                        interval * 1 + defaultTop,
                        m_DrawDevice
                );


                //ボタン 後半
                float defaultLeft2 = 285.0f;
                for(int i = 8 ; i < 16 ; i++) {
                    // The second grid reuses the same layout rules from local index 0, shifted
                    // right so its left column starts at x=285.
                    int indexInt = i - 8;
                    int buttonPosi = indexInt;

                    //Gの位置を抜かす
                    if(indexInt >= 4 && indexInt < 8){
                        // Local positions 4–7 move up by one to keep the centre cell free for the
                        // G marker. For example, i=12 (local 4) is drawn at x=55*2+285=395, y=155.
                        buttonPosi += 1;
                    }

                    int intervalLeft = buttonPosi%3;
                    int intervalTop = buttonPosi/3;
                    m_Room5Yuka_back_PuzzleButton[i].Draw(
                            interval * intervalLeft + defaultLeft2,
                            interval * intervalTop + defaultTop,
                            m_DrawDevice,
                            m_StateManager.getSearchArrayState(5, i)
                    );
                }
                //G
                m_Room5Yuka_G.Draw(
                        interval * 1 + defaultLeft2,
                        interval * 1 + defaultTop,
                        m_DrawDevice
                );

                m_Room5Yuka_ok.DrawModifyScale(
                        240.0f,285.0f,
                        m_DrawDevice, 9.0f, 6.0f);
            }
            //床裏
            else{
                m_Room5Yuka_tuti.DrawModifyScale(
                        240.0f,180.0f,
                        m_DrawDevice, 30.0f, 20.0f);
            }

            //矢印　→へ
            m_Room5ComLocker_ArrowDown.Draw(240.0f,335.0f,
                    m_DrawDevice);
        } else if(StateManager.LOCATION.ROOM6.equals(m_StateManager.getLocation())){
            if(m_Room6 == null){
                //全体
                m_Room6 = new Model();
                m_Room6.CreateBack(
                        "room6"
                );

                //部屋
                m_Room6_2= new Model();
                m_Room6_2.CreateBack(
                        "room6_2"
                );

                //扉
                m_Room6_door= new ButtonModel(
                        m_TouchMngr,
                        "room6_door"
                );
                m_Room6_door.CreateBack(
                        "room6_door"
                );

                //張り紙
                m_Room6_Harigami= new ButtonModel(
                        m_TouchMngr,
                        "room6_harigami"
                );
                // State 62 is read at creation here and again on every Draw, as in the
                // ROOM6_HAGIGAMI view.
                m_Room6_Harigami.CreateBack(
                        "room6_Harigami",
                        m_StateManager.getSearchState(62)
                );

                //箱
                m_Room6_Box= new ButtonModel(
                        m_TouchMngr,
                        "room6_box"
                );
                m_Room6_Box.CreateBack(
                        "room6_box"
                );

                //矢印
                m_Room6_ArrowDown= new ButtonModel(
                        m_TouchMngr,
                        "room6_ArrowDown"
                );
                m_Room6_ArrowDown.CreateObject("arrow_down");
            }

            //全体
            m_Room6.Draw(240.0f,180.0f,
                    m_DrawDevice);
            //貼り紙
            m_Room6_Harigami.Draw(125.0f,70.0f,
                    m_DrawDevice,
                    m_StateManager.getSearchState(62)
            );
            //部屋
            m_Room6_2.Draw(240.0f,180.0f,
                    m_DrawDevice);
            //扉
            m_Room6_door.Draw(360.0f,123.0f,
                    m_DrawDevice);
            //箱
            m_Room6_Box.Draw(420.0f,300.0f,
                    m_DrawDevice);

            //矢印　
            m_Room6_ArrowDown.Draw(240.0f,335.0f,
                    m_DrawDevice);
        } else if(StateManager.LOCATION.ROOM6_HAGIGAMI.equals(m_StateManager.getLocation())){
            if(m_Room6Harigami_back == null){
                //全体
                m_Room6Harigami_back = new ButtonModel(
                        m_TouchMngr,
                        "room6harigami_back"
                );
                m_Room6Harigami_back.CreateBack(
                        "room6Harigami_Back",
                        m_StateManager.getSearchState(62)
                );

                //矢印　→へ
                m_Room6Com_ArrowDown = new ButtonModel(
                        m_TouchMngr,
                        "room6Com_ArrowDown"
                );
                m_Room6Com_ArrowDown.CreateObject("arrow_down");
            }

            //全体
            m_Room6Harigami_back.Draw(240.0f,180.0f,
                    m_DrawDevice,
                    m_StateManager.getSearchState(62)
            );

            //矢印　→へ
            m_Room6Com_ArrowDown.Draw(240.0f,335.0f,
                    m_DrawDevice);
        } else if(StateManager.LOCATION.ROOM6_BOX.equals(m_StateManager.getLocation())){
            if(m_Room6Box_back == null){
                //全体
                m_Room6Box_back = new ButtonModel(
                        m_TouchMngr,
                        "room6Box_back"
                );
                m_Room6Box_back.CreateBack("room6Box");

                //内部メモ
                m_Room6Box_memo1= new Model();
                // These three memo models are plain Models with no button ID, so they are only
                // drawn, not tapped.
                m_Room6Box_memo1.CreateItem("memo1a");
                m_Room6Box_memo2= new Model();
                m_Room6Box_memo2.CreateItem("memo2a");
                m_Room6Box_memo3= new Model();
                m_Room6Box_memo3.CreateItem("memo3a");

                //矢印　→へ
                m_Room6Com_ArrowDown = new ButtonModel(
                        m_TouchMngr,
                        "room6Com_ArrowDown"
                );
                m_Room6Com_ArrowDown.CreateObject("arrow_down");
            }

            //全体
            m_Room6Box_back.Draw(240.0f,180.0f,
                    m_DrawDevice);

            // Every memo layer uses this single scale.
            float memoSize = 1.0f;
            //メモの表面表示
            Model drawModel1st = null;
            Model drawModel2nd = null;
            Model drawModel3rd = null;
            // Search states 63, 64 and 65 each choose memo 1, 2 or 3 for one layer. Any other
            // value leaves that layer empty.
            if(m_StateManager.getSearchState(63) == 1){
                drawModel1st = m_Room6Box_memo1;
            }else if(m_StateManager.getSearchState(63) == 2){
                drawModel1st = m_Room6Box_memo2;
            }else if(m_StateManager.getSearchState(63) == 3){
                drawModel1st = m_Room6Box_memo3;
            }
            if(m_StateManager.getSearchState(64) == 1){
                drawModel2nd = m_Room6Box_memo1;
            }else if(m_StateManager.getSearchState(64) == 2){
                drawModel2nd = m_Room6Box_memo2;
            }else if(m_StateManager.getSearchState(64) == 3){
                drawModel2nd = m_Room6Box_memo3;
            }
            if(m_StateManager.getSearchState(65) == 1){
                drawModel3rd = m_Room6Box_memo1;
            }else if(m_StateManager.getSearchState(65) == 2){
                drawModel3rd = m_Room6Box_memo2;
            }else if(m_StateManager.getSearchState(65) == 3){
                drawModel3rd = m_Room6Box_memo3;
            }

            // All three layers share the same point and are drawn in order first, second, third,
            // so the third is drawn last. Two states with the same value draw the same model
            // twice.
            if(drawModel1st != null) {
                drawModel1st.DrawBase(
                        240.0f, 180.0f,
                        m_DrawDevice,
                        -100, -100,
                        memoSize, memoSize,
                        0.0f,
                        1.0f);
            }
            if(drawModel2nd != null){
                drawModel2nd.DrawBase(
                        240.0f,180.0f,
                        m_DrawDevice,
                        -100, -100,
                        memoSize,memoSize,
                        0.0f,
                        1.0f);
            }
            if(drawModel3rd != null){
                drawModel3rd.DrawBase(
                        240.0f,180.0f,
                        m_DrawDevice,
                        -100, -100,
                        memoSize,memoSize,
                        0.0f,
                        1.0f);
            }

            //矢印　→へ
            m_Room6Com_ArrowDown.Draw(240.0f,335.0f,
                    m_DrawDevice);
        }


        // The message, item and option windows are drawn after whichever location branch ran, so
        // they come last in every frame.
        this.drawMessageWindow();
		this.drawItemWindow();
        this.drawOptionWindow();
	}

}
