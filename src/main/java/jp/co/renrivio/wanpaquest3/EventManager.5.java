package jp.co.renrivio.wanpaquest3;

import jp.co.renrivio.util.graphics.DrawDevice;
import jp.co.renrivio.util.input.MessageManager;
import jp.co.renrivio.util.input.TouchManager;
import jp.co.renrivio.util.model.ButtonModel;
import jp.co.renrivio.util.model.Model;
import jp.co.renrivio.util.model.TextModel;

/**
 * Plays the first ending as a frame-driven sequence. Each call draws one frame, and the per-event
 * frame counter kept by StateManager picks which of scenes 1 to 24 is drawn.
 */
public class EventManager {
    // ---------------モデル系---------------
    // エンディング１
    private Model m_Ending_onpu1;
    private Model m_Ending_onpu2;
    private Model m_Ending_onpu3;
    private Model m_Ending_onpu4;

    // エンディング１
    Model m_opening_doncho = null;
    private Model m_Ending_Last_WhiteBack = null;
    private Model m_Ending_Clear = null;
    private TextModel m_Ending_ClearNumber = null;
    private Model m_EndingTitle = null;
    private TextModel m_Ending_babyNumber = null;

    // エンディング相互部品
    private Model m_room1Bed_2 = null;
    private Model m_room1Bed_baby = null;
    private Model[][] m_Event_Back;
    /**
     * Indexed by event id, so an event id must stay below 100. This method uses slot 4 only.
     */
    private ButtonModel[] m_EventNext = new ButtonModel[100];
    private ButtonModel[] m_EventSkip = new ButtonModel[100];

    // ==================================
    // エンディング１：ビデオ再生
    // ==================================
    /**
     * エンディング１を再生します。
     */
    public void drawEnding1Disp() {
        MainActivity m_MainActivity = App.GetMainActivity();
        MessageManager m_MessageManager = App.GetMessageManager();
        StateManager m_StateManager = App.GetStateManager();
        TouchManager m_TouchMngr = App.getTouchManager();
        App.GetSoundManager();
        DrawDevice m_DrawDevice = App.GetMainActivity().getDrawDevice();

        // This id selects the slots in the button and background arrays, as well as the frame
        // counter, scene ends, message state and stop flag in StateManager. Changing it moves all
        // of them together.
        int eventId = 4;

        // ---モデルの生成---
        if (m_EventNext[eventId] == null) {
            m_EventNext[eventId] = new ButtonModel(m_TouchMngr, "ending1_Next");
            m_EventNext[eventId].CreateEventObject("next");

            m_EventSkip[eventId] = new ButtonModel(m_TouchMngr, "ending1_Skip");
            m_EventSkip[eventId].CreateEventObject("skip");

            // Several slots load the same resource (2 and 3, 4 and 5, 9 and 10, 11 to 13, 19 and
            // 20, 21 to 24), so a scene can get its own index and timing while reusing one
            // picture.
            m_Event_Back[eventId][2] = new Model();
            m_Event_Back[eventId][2].CreateEventObject("eventEnding1_Back1");
            m_Event_Back[eventId][3] = new Model();
            m_Event_Back[eventId][3].CreateEventObject("eventEnding1_Back1");
            m_Event_Back[eventId][4] = new Model();
            m_Event_Back[eventId][4].CreateEventObject("eventEnding1_Back2");
            m_Event_Back[eventId][5] = new Model();
            m_Event_Back[eventId][5].CreateEventObject("eventEnding1_Back2");
            m_Event_Back[eventId][6] = new Model();
            m_Event_Back[eventId][6].CreateEventObject("eventEnding1_Back3");
            m_Event_Back[eventId][7] = new Model();
            m_Event_Back[eventId][7].CreateEventObject("eventEnding1_Back4");
            m_Event_Back[eventId][8] = new Model();
            m_Event_Back[eventId][8].CreateEventObject("eventEnding1_Back5");
            m_Event_Back[eventId][9] = new Model();
            m_Event_Back[eventId][9].CreateEventObject("eventEnding1_Back6");
            m_Event_Back[eventId][10] = new Model();
            m_Event_Back[eventId][10].CreateEventObject("eventEnding1_Back6");
            m_Event_Back[eventId][11] = new Model();
            m_Event_Back[eventId][11].CreateEventObject("eventEnding1_Back7");
            m_Event_Back[eventId][12] = new Model();
            m_Event_Back[eventId][12].CreateEventObject("eventEnding1_Back7");
            m_Event_Back[eventId][13] = new Model();
            m_Event_Back[eventId][13].CreateEventObject("eventEnding1_Back7");
            m_Event_Back[eventId][14] = new Model();
            m_Event_Back[eventId][14].CreateEventObject("eventEnding1_Back8");
            m_Event_Back[eventId][15] = new Model();
            m_Event_Back[eventId][15].CreateEventObject("eventEnding1_Back9");
            m_Event_Back[eventId][16] = new Model();
            m_Event_Back[eventId][16].CreateEventObject("eventEnding1_Back10");
            m_Event_Back[eventId][17] = new Model();
            m_Event_Back[eventId][17].CreateEventObject("eventEnding1_Back11");
            m_Event_Back[eventId][18] = new Model();
            m_Event_Back[eventId][18].CreateEventObject("eventEnding1_Back12");
            m_Event_Back[eventId][19] = new Model();
            m_Event_Back[eventId][19].CreateEventObject("eventEnding1_Back13");
            m_Event_Back[eventId][20] = new Model();
            m_Event_Back[eventId][20].CreateEventObject("eventEnding1_Back13");
            m_Event_Back[eventId][21] = new Model();
            m_Event_Back[eventId][21].CreateEventObject("eventEnding1_Back14");
            m_Event_Back[eventId][22] = new Model();
            m_Event_Back[eventId][22].CreateEventObject("eventEnding1_Back14");
            m_Event_Back[eventId][23] = new Model();
            m_Event_Back[eventId][23].CreateEventObject("eventEnding1_Back14");
            m_Event_Back[eventId][24] = new Model();
            m_Event_Back[eventId][24].CreateEventObject("eventEnding1_Back14");
        }
        // This runs only while the counter is 0, which is the first frame, because the counter is
        // advanced at the end of each call. Anything that resets the counter to 0 runs this setup
        // again.
        if (m_StateManager.getEventFrameCount(eventId) == 0) {
            // A scene-0 end of 0 makes scene 1 start on the very first frame.
            m_StateManager.setEventFrameSceneEndEx(eventId, 0, 0);
            m_StateManager.setEventFrameSceneEndEx(eventId, 1, 45);

            m_StateManager.setEventFrameSceneEndEx(eventId, 2, 45);
            m_StateManager.setEventFrameSceneEndEx(eventId, 3, 30);
            m_StateManager.setEventFrameSceneEndEx(eventId, 4, 30);
            m_StateManager.setEventFrameSceneEndEx(eventId, 5, 150);
            m_StateManager.setEventFrameSceneEndEx(eventId, 6, 20);
            m_StateManager.setEventFrameSceneEndEx(eventId, 7, 20);
            m_StateManager.setEventFrameSceneEndEx(eventId, 8, 45);
            m_StateManager.setEventFrameSceneEndEx(eventId, 9, 1);
            m_StateManager.setEventFrameSceneEndEx(eventId, 10, 30);
            m_StateManager.setEventFrameSceneEndEx(eventId, 11, 30);
            m_StateManager.setEventFrameSceneEndEx(eventId, 12, 30);
            m_StateManager.setEventFrameSceneEndEx(eventId, 13, 30);
            m_StateManager.setEventFrameSceneEndEx(eventId, 14, 1);
            m_StateManager.setEventFrameSceneEndEx(eventId, 15, 1);
            m_StateManager.setEventFrameSceneEndEx(eventId, 16, 40);
            m_StateManager.setEventFrameSceneEndEx(eventId, 17, 40);
            m_StateManager.setEventFrameSceneEndEx(eventId, 18, 40);
            m_StateManager.setEventFrameSceneEndEx(eventId, 19, 40);
            m_StateManager.setEventFrameSceneEndEx(eventId, 20, 45);
            m_StateManager.setEventFrameSceneEndEx(eventId, 21, 45);
            m_StateManager.setEventFrameSceneEndEx(eventId, 22, 1);
            m_StateManager.setEventFrameSceneEndEx(eventId, 23, 120);
            m_StateManager.setEventFrameSceneEndEx(eventId, 24, 1);

            // Scene 23 is the limit for the skip button. It is drawn only while the frame count is
            // below that scene's end, and only when the movie is played from the extra menu.
            m_StateManager.setEventFrameSkipSceneEndEx(eventId, 23);
        }

        // 1：赤ちゃんベット
        int eventSceneId = 1;
        // Scene N is drawn only while sceneEnd(N-1) <= frame < sceneEnd(N). Each following block
        // uses the same test against the ends set above, so changing one end shifts where the next
        // scene starts.
        if (m_StateManager.getEventFrameSceneEnd(eventId, (eventSceneId - 1)) <= m_StateManager.getEventFrameCount(eventId)
                && m_StateManager.getEventFrameCount(eventId) < m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId)) {
            // The bed models are created on the first frame that reaches scene 1 and are kept for
            // later calls.
            if (m_room1Bed_2 == null) {
                // 画面生成
                m_room1Bed_2 = new Model();
                m_room1Bed_2.CreateBack("room1Bed");
                m_room1Bed_baby = new Model();
                m_room1Bed_baby.CreateBack("room1Bed_baby");
            }
            m_room1Bed_baby.Draw(240, 180, m_DrawDevice);
            // Scene 1 fades from white and scene 2 then calls the Kaijo variant with its own scene
            // id. The same pairing appears for black in scenes 10 and 11 and in scenes 20 and 21.
            execWhiteFadeOut(eventId, eventSceneId);
        }

        // 2：開いていく
        eventSceneId = 2;
        if (m_StateManager.getEventFrameSceneEnd(eventId, (eventSceneId - 1)) <= m_StateManager.getEventFrameCount(eventId)
                && m_StateManager.getEventFrameCount(eventId) < m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId)) {
            m_Event_Back[eventId][eventSceneId].Draw(240, 180, m_DrawDevice);
            execKaijoWhiteFadeOut(eventId, eventSceneId);
        }

        // 3：青いBOX
        eventSceneId = 3;
        if (m_StateManager.getEventFrameSceneEnd(eventId, (eventSceneId - 1)) <= m_StateManager.getEventFrameCount(eventId)
                && m_StateManager.getEventFrameCount(eventId) < m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId)) {
            m_Event_Back[eventId][eventSceneId].Draw(240, 180, m_DrawDevice);
        }
        // 4：青いBOX開く音
        eventSceneId = 4;
        if (m_StateManager.getEventFrameSceneEnd(eventId, (eventSceneId - 1)) <= m_StateManager.getEventFrameCount(eventId)
                && m_StateManager.getEventFrameCount(eventId) < m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId)) {
            m_Event_Back[eventId][eventSceneId].Draw(240, 180, m_DrawDevice);
            // The sound call receives the scene id along with the sound name, so it is tied to
            // this scene's window rather than to a single frame.
            execEventSe(eventId, eventSceneId, "openBox");
        }

        // 5：へんなおと
        // おんぷ１～４を周期をずらして拡大しながら四方へ飛ばす
        eventSceneId = 5;
        if (m_StateManager.getEventFrameSceneEnd(eventId, (eventSceneId - 1)) <= m_StateManager.getEventFrameCount(eventId)
                && m_StateManager.getEventFrameCount(eventId) < m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId)) {
            // The four notes are created only when scene 5 is first reached.
            if (m_Ending_onpu1 == null) {
                m_Ending_onpu1 = new Model();
                m_Ending_onpu1.CreateEventObject("eventEnding1_onpu1");
                m_Ending_onpu2 = new Model();
                m_Ending_onpu2.CreateEventObject("eventEnding1_onpu2");
                m_Ending_onpu3 = new Model();
                m_Ending_onpu3.CreateEventObject("eventEnding1_onpu3");
                m_Ending_onpu4 = new Model();
                m_Ending_onpu4.CreateEventObject("eventEnding1_onpu4");
            }
            m_Event_Back[eventId][eventSceneId].Draw(240, 180, m_DrawDevice);

            // The periods are 30, 35, 40 and 45 frames, so the notes pulse out of step with one
            // another.
            int syukiOnpu1 = 30;
            int syukiOnpu2 = syukiOnpu1 + 5;
            int syukiOnpu3 = syukiOnpu2 + 5;
            int syukiOnpu4 = syukiOnpu3 + 5;
            float ratioOnpu1 = getFlameRatioSyuki(eventId, eventSceneId, syukiOnpu1);
            float ratioOnpu2 = getFlameRatioSyuki(eventId, eventSceneId, syukiOnpu2);
            float ratioOnpu3 = getFlameRatioSyuki(eventId, eventSceneId, syukiOnpu3);
            float ratioOnpu4 = getFlameRatioSyuki(eventId, eventSceneId, syukiOnpu4);
            // The scale is twice the ratio. At a ratio of 0.5 a note is drawn at scale 1.0.
            float scaleOnpu1 = 2.0f * ratioOnpu1;
            float scaleOnpu2 = 2.0f * ratioOnpu2;
            float scaleOnpu3 = 2.0f * ratioOnpu3;
            float scaleOnpu4 = 2.0f * ratioOnpu4;
            float xDistance = 400.0f;
            float yDistance = 300.0f;

            // Each note moves from (240, 140) toward its own corner by 400 x 300 times its ratio.
            // At a ratio of 0.5, note 1 is at (40, -10) and note 4 is at (440, 290).
            m_Ending_onpu1.DrawModifyScale(240 - xDistance * ratioOnpu1, 140 - yDistance * ratioOnpu1, m_DrawDevice, scaleOnpu1, scaleOnpu1);
            m_Ending_onpu2.DrawModifyScale(240 - xDistance * ratioOnpu2, 140 + yDistance * ratioOnpu2, m_DrawDevice, scaleOnpu2, scaleOnpu2);
            m_Ending_onpu3.DrawModifyScale(240 + xDistance * ratioOnpu3, 140 - yDistance * ratioOnpu3, m_DrawDevice, scaleOnpu3, scaleOnpu3);
            m_Ending_onpu4.DrawModifyScale(240 + xDistance * ratioOnpu4, 140 + yDistance * ratioOnpu4, m_DrawDevice, scaleOnpu4, scaleOnpu4);
        }

        // 6：ベットの横
        eventSceneId = 6;
        if (m_StateManager.getEventFrameSceneEnd(eventId, (eventSceneId - 1)) <= m_StateManager.getEventFrameCount(eventId)
                && m_StateManager.getEventFrameCount(eventId) < m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId)) {
            m_Event_Back[eventId][eventSceneId].Draw(240, 180, m_DrawDevice);
        }

        // 7：合わせ鏡（こっちを向く）
        eventSceneId = 7;
        if (m_StateManager.getEventFrameSceneEnd(eventId, (eventSceneId - 1)) <= m_StateManager.getEventFrameCount(eventId)
                && m_StateManager.getEventFrameCount(eventId) < m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId)) {
            m_Event_Back[eventId][eventSceneId].Draw(240, 180, m_DrawDevice);
        }

        // 8：合わせ鏡（こっちを向く）
        eventSceneId = 8;
        if (m_StateManager.getEventFrameSceneEnd(eventId, (eventSceneId - 1)) <= m_StateManager.getEventFrameCount(eventId)
                && m_StateManager.getEventFrameCount(eventId) < m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId)) {
            m_Event_Back[eventId][eventSceneId].Draw(240, 180, m_DrawDevice);
        }

        // 9：合わせ鏡 セリフ延長
        eventSceneId = 9;
        if (m_StateManager.getEventFrameSceneEnd(eventId, (eventSceneId - 1)) <= m_StateManager.getEventFrameCount(eventId)
                && m_StateManager.getEventFrameCount(eventId) < m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId)) {
            m_Event_Back[eventId][eventSceneId].Draw(240, 180, m_DrawDevice);
            // The 3 matches the highest message state handled in the switch below (0 to 3). The
            // same pairing holds in scenes 14 (4), 15 (5 to 9) and 22 (10 to 15). When lines are
            // added or removed, the number and the cases must change together.
            execSerifFrame(eventId, 3, m_EventNext[eventId]);

            String msg = "";
            // setMessage is called only for a listed state. Any other state leaves the message
            // window as it was.
            switch (m_StateManager.getEventMessageState(eventId)) {
                case 0:
                    if (m_StateManager.isEnglish())
                        msg = "Shiori Girl \"A Baby seems to have slept.\"";
                    else
                        msg = "しおりちゃん「あかちゃんがねむったようね」";
                    m_MessageManager.setMessage(msg);
                    break;
                case 1:
                    if (m_StateManager.isEnglish())
                        msg = "RENRIVIO Boy \"There was a worth looked for music box.\"";
                    else
                        msg = "わんぱ君「ああ、オルゴールを探した甲斐があったよ」";
                    m_MessageManager.setMessage(msg);
                    break;
                case 2:
                    if (m_StateManager.isEnglish())
                        msg = "Shiori Girl \"Tee hee hee, it's cute sleeping face.\"";
                    else
                        msg = "しおりちゃん「うふふ、かわいいねがおだね」";
                    m_MessageManager.setMessage(msg);
                    break;
                case 3:
                    if (m_StateManager.isEnglish())
                        msg = "RENRIVIO Boy & Shiori Girl \"Good night...\"";
                    else
                        msg = "わんぱ君＆しおりちゃん「おやすみ…」";
                    m_MessageManager.setMessage(msg);
                    break;
            }
        }

        // 10：黒フェードアウト（場面転換）
        eventSceneId = 10;
        if (m_StateManager.getEventFrameSceneEnd(eventId, (eventSceneId - 1)) <= m_StateManager.getEventFrameCount(eventId)
                && m_StateManager.getEventFrameCount(eventId) < m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId)) {
            m_Event_Back[eventId][eventSceneId].Draw(240, 180, m_DrawDevice);
            execBlackFadeOut(eventId, eventSceneId);
        }

        // 11：そとへ
        eventSceneId = 11;
        if (m_StateManager.getEventFrameSceneEnd(eventId, (eventSceneId - 1)) <= m_StateManager.getEventFrameCount(eventId)
                && m_StateManager.getEventFrameCount(eventId) < m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId)) {
            m_Event_Back[eventId][eventSceneId].Draw(240, 180, m_DrawDevice);
            execKaijoBlackFadeOut(eventId, eventSceneId);
        }

        // 12：ドア付近
        eventSceneId = 12;
        if (m_StateManager.getEventFrameSceneEnd(eventId, (eventSceneId - 1)) <= m_StateManager.getEventFrameCount(eventId)
                && m_StateManager.getEventFrameCount(eventId) < m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId)) {
            m_Event_Back[eventId][eventSceneId].Draw(240, 180, m_DrawDevice);
        }

        // 13：黒フェードアウト（場面転換）
        eventSceneId = 13;
        if (m_StateManager.getEventFrameSceneEnd(eventId, (eventSceneId - 1)) <= m_StateManager.getEventFrameCount(eventId)
                && m_StateManager.getEventFrameCount(eventId) < m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId)) {
            m_Event_Back[eventId][eventSceneId].Draw(240, 180, m_DrawDevice);
            execBlackFadeOut(eventId, eventSceneId);
        }

        // 14：ドア付近ドア開く音
        eventSceneId = 14;
        if (m_StateManager.getEventFrameSceneEnd(eventId, (eventSceneId - 1)) <= m_StateManager.getEventFrameCount(eventId)
                && m_StateManager.getEventFrameCount(eventId) < m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId)) {
            m_Event_Back[eventId][eventSceneId].Draw(240, 180, m_DrawDevice);
            execEventSe(eventId, eventSceneId, "openDoor");

            // Scene 14 carries a single line, message state 4, which continues the numbering after
            // scene 9's last state of 3.
            execSerifFrame(eventId, 4, m_EventNext[eventId]);

            String msg = "";
            switch (m_StateManager.getEventMessageState(eventId)) {
                case 4:
                    if (m_StateManager.isEnglish())
                        msg = "??? \"I'm home now.\"";
                    else
                        msg = "？？？「今戻ったぞ」";
                    m_MessageManager.setMessage(msg);
                    break;
            }
        }

        // 15：店長とわんぱ君
        eventSceneId = 15;
        if (m_StateManager.getEventFrameSceneEnd(eventId, (eventSceneId - 1)) <= m_StateManager.getEventFrameCount(eventId)
                && m_StateManager.getEventFrameCount(eventId) < m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId)) {
            m_Event_Back[eventId][eventSceneId].Draw(240, 180, m_DrawDevice);
            execSerifFrame(eventId, 9, m_EventNext[eventId]);

            String msg = "";
            switch (m_StateManager.getEventMessageState(eventId)) {
                case 5:
                    if (m_StateManager.isEnglish())
                        msg = "RENRIVIO Boy \"Oh, Tencho! Welcome back.\"";
                    else
                        msg = "わんぱ君「あ、店長！お帰りなさい」";
                    m_MessageManager.setMessage(msg);
                    break;
                case 6:
                    if (m_StateManager.isEnglish())
                        msg = "Tencho \"How about RENRIVIO Boy. How did you baby-sit my son properly?\"";
                    else
                        msg = "店長「どうだ、わんぱ君。きちんと息子のお守りをしてくれたかね？」";
                    m_MessageManager.setMessage(msg);
                    break;
                case 7:
                    if (m_StateManager.isEnglish())
                        msg = "RENRIVIO Boy \"Yes. I give your baby milk and hear a music box...\"";
                    else
                        msg = "わんぱ君「はい。ミルクもあげましたし、オルゴールも聞かせましたし。。。」";
                    m_MessageManager.setMessage(msg);
                    break;
                case 8:
                    if (m_StateManager.isEnglish())
                        msg = "Tencho \"Didn't you do the kind of rough to my son?\"";
                    else
                        msg = "店長「そうか、息子に乱暴なことはしなかっただろうね」";
                    m_MessageManager.setMessage(msg);
                    break;
                case 9:
                    if (m_StateManager.isEnglish())
                        msg = "RENRIVIO Boy \"O, oh... yes...\"";
                    else
                        msg = "わんぱ君「え？ええ、それはもう。。。」";
                    m_MessageManager.setMessage(msg);
                    break;
            }
        }

        // 16：背景のみ表示
        eventSceneId = 16;
        if (m_StateManager.getEventFrameSceneEnd(eventId, (eventSceneId - 1)) <= m_StateManager.getEventFrameCount(eventId)
                && m_StateManager.getEventFrameCount(eventId) < m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId)) {
            m_Event_Back[eventId][eventSceneId].Draw(240, 180, m_DrawDevice);
        }

        // 17：回数表示
        eventSceneId = 17;
        if (m_StateManager.getEventFrameSceneEnd(eventId, (eventSceneId - 1)) <= m_StateManager.getEventFrameCount(eventId)
                && m_StateManager.getEventFrameCount(eventId) < m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId)) {
            // The count window is created in scene 17, and scenes 18 to 20 use it without a null
            // check. Those scenes therefore rely on scene 17 having been drawn earlier in the same
            // run.
            if (m_Ending_babyNumber == null) {
                m_Ending_babyNumber = new TextModel();
                m_Ending_babyNumber.CreateText("babyNumberWindow");
            }

            m_Event_Back[eventId][eventSceneId].Draw(240, 180, m_DrawDevice);

            // The number read from search state 14 is shown as is, for example "999 times".
            String text = "";
            if (m_StateManager.isEnglish())
                text = String.valueOf(m_StateManager.getSearchState(14)) + " times";
            else
                text = String.valueOf(m_StateManager.getSearchState(14)) + " 回";

            // At 1000 or more, the number is replaced by an infinity sign, so 1000 shows "∞
            // times".
            if (m_StateManager.getSearchState(14) >= 1000) {
                if (m_StateManager.isEnglish())
                    text = "∞ times";
                else
                    text = "∞ 回";
            }
            m_Ending_babyNumber.Draw(225, 15, m_DrawDevice, text, 30, 10, 31);
        }

        // 18～20：回数表示
        eventSceneId = 18;
        if (m_StateManager.getEventFrameSceneEnd(eventId, (eventSceneId - 1)) <= m_StateManager.getEventFrameCount(eventId)
                && m_StateManager.getEventFrameCount(eventId) < m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId)) {
            // Scenes 18 to 20 repeat scene 17's count display over different backgrounds, so the
            // number stays on screen across them.
            m_Event_Back[eventId][eventSceneId].Draw(240, 180, m_DrawDevice);

            String text = "";
            if (m_StateManager.isEnglish())
                text = String.valueOf(m_StateManager.getSearchState(14)) + " times";
            else
                text = String.valueOf(m_StateManager.getSearchState(14)) + " 回";

            if (m_StateManager.getSearchState(14) >= 1000) {
                if (m_StateManager.isEnglish())
                    text = "∞ times";
                else
                    text = "∞ 回";
            }
            m_Ending_babyNumber.Draw(225, 15, m_DrawDevice, text, 30, 10, 31);
        }

        eventSceneId = 19;
        if (m_StateManager.getEventFrameSceneEnd(eventId, (eventSceneId - 1)) <= m_StateManager.getEventFrameCount(eventId)
                && m_StateManager.getEventFrameCount(eventId) < m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId)) {
            m_Event_Back[eventId][eventSceneId].Draw(240, 180, m_DrawDevice);

            String text = "";
            if (m_StateManager.isEnglish())
                text = String.valueOf(m_StateManager.getSearchState(14)) + " times";
            else
                text = String.valueOf(m_StateManager.getSearchState(14)) + " 回";

            if (m_StateManager.getSearchState(14) >= 1000) {
                if (m_StateManager.isEnglish())
                    text = "∞ times";
                else
                    text = "∞ 回";
            }
            m_Ending_babyNumber.Draw(225, 15, m_DrawDevice, text, 30, 10, 31);
        }

        eventSceneId = 20;
        if (m_StateManager.getEventFrameSceneEnd(eventId, (eventSceneId - 1)) <= m_StateManager.getEventFrameCount(eventId)
                && m_StateManager.getEventFrameCount(eventId) < m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId)) {
            m_Event_Back[eventId][eventSceneId].Draw(240, 180, m_DrawDevice);

            String text = "";
            if (m_StateManager.isEnglish())
                text = String.valueOf(m_StateManager.getSearchState(14)) + " times";
            else
                text = String.valueOf(m_StateManager.getSearchState(14)) + " 回";

            if (m_StateManager.getSearchState(14) >= 1000) {
                if (m_StateManager.isEnglish())
                    text = "∞ times";
                else
                    text = "∞ 回";
            }
            m_Ending_babyNumber.Draw(225, 15, m_DrawDevice, text, 30, 10, 31);
            // Scene 20 fades to black while the count is still drawn. Scene 21 follows with the
            // matching Kaijo fade.
            execBlackFadeOut(eventId, eventSceneId);
        }

        // 21：店長とわんぱ君
        eventSceneId = 21;
        if (m_StateManager.getEventFrameSceneEnd(eventId, (eventSceneId - 1)) <= m_StateManager.getEventFrameCount(eventId)
                && m_StateManager.getEventFrameCount(eventId) < m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId)) {
            m_Event_Back[eventId][eventSceneId].Draw(240, 180, m_DrawDevice);
            execKaijoBlackFadeOut(eventId, eventSceneId);
        }

        // 22：まかいもん
        eventSceneId = 22;
        if (m_StateManager.getEventFrameSceneEnd(eventId, (eventSceneId - 1)) <= m_StateManager.getEventFrameCount(eventId)
                && m_StateManager.getEventFrameCount(eventId) < m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId)) {
            m_Event_Back[eventId][eventSceneId].Draw(240, 180, m_DrawDevice);
            // The 15 matches the last case below. The states continue from scene 15's last state
            // of 9.
            execSerifFrame(eventId, 15, m_EventNext[eventId]);

            String msg = "";
            switch (m_StateManager.getEventMessageState(eventId)) {
                case 10:
                    if (m_StateManager.isEnglish())
                        msg = "Makaimon \"Now that you have the likely to be kind of rough on the baby, RENRIVIO Boy was scolded by Tencho once again.\"";
                    else
                        msg = "マカイモン「赤ちゃんに乱暴なことをしそうになったということで、またまた店長に叱られたわんぱ君」";
                    m_MessageManager.setMessage(msg);
                    break;
                case 11:
                    if (m_StateManager.isEnglish())
                        msg = "Makaimon \"Using a punch to the baby, or using the fire... It should not be that dangerous.\"";
                    else
                        msg = "マカイモン「赤ちゃんにパンチを使ったり、ファイヤーを使ったり。やっぱり、危ないことはするものじゃないね」";
                    m_MessageManager.setMessage(msg);
                    break;
                case 12:
                    if (m_StateManager.isEnglish())
                        msg = "Makaimon \"RENRIVIO Boy let drink milk to baby and hear the music box. It would be unpleasant.\"";
                    else
                        msg = "マカイモン「折角、頑張って赤ちゃんにミルクを飲ませてあげたり、オルゴールを聞かせてあげたりしたのに、叱られて終わるなんて嫌だよね」";
                    m_MessageManager.setMessage(msg);
                    break;
                case 13:
                    if (m_StateManager.isEnglish())
                        msg = "Makaimon \"If RENRIVIO Boy do not do the rough baby, he wonder if was praised by Tencho.\"";
                    else
                        msg = "マカイモン「赤ちゃんに乱暴なことをしなかったら、店長にほめられたのかな。気になるよね。」";
                    m_MessageManager.setMessage(msg);
                    break;
                case 14:
                    if (m_StateManager.isEnglish())
                        msg = "Makaimon \"For now, the ending's finished. Please try to challenge the RENRIVIO QUEST3 again! !\"";
                    else
                        msg = "マカイモン「とりあえず、エンディングはこれで終了だよ。また、RENRIVIO QUEST3に挑戦してみてね！！」";
                    m_MessageManager.setMessage(msg);
                    break;
                case 15:
                    if (m_StateManager.isEnglish())
                        msg = "Makaimon \"The narration was in charge of Makaimon. We'll see you again in the next play.\"";
                    else
                        msg = "マカイモン「以上、ナレーションのマカイモンがお送りしました。次のプレイでまたお会いしましょう！」";
                    m_MessageManager.setMessage(msg);
                    break;
            }
        }
        // 23：遠景を下がる
        eventSceneId = 23;
        if (m_StateManager.getEventFrameSceneEnd(eventId, (eventSceneId - 1)) <= m_StateManager.getEventFrameCount(eventId)
                && m_StateManager.getEventFrameCount(eventId) < m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId)) {
            // The curtain model is created when scene 23 is first reached.
            if (m_opening_doncho == null) {
                m_opening_doncho = new Model();
                m_opening_doncho.CreateEventObject("eventOpening_Back1_2");
            }
            m_Event_Back[eventId][eventSceneId].Draw(240, 180, m_DrawDevice);

            // y = -220 + 400 * ratio. At ratio 0 the curtain sits above the screen at -220, and at
            // ratio 1 it reaches 180, the same centre at which scene 24 draws it.
            m_opening_doncho.Draw(240, -220 + 400 * getFlameRatio(eventId, eventSceneId), m_DrawDevice);
        }
        // 24：クリア画面
        eventSceneId = 24;
        if (m_StateManager.getEventFrameSceneEnd(eventId, (eventSceneId - 1)) <= m_StateManager.getEventFrameCount(eventId)
                && m_StateManager.getEventFrameCount(eventId) < m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId)) {
            // Scene 24's models are built together, keyed on m_Ending_Clear. The curtain is
            // assigned again here even if scene 23 already created one.
            if (m_Ending_Clear == null) {
                m_opening_doncho = new Model();
                m_opening_doncho.CreateEventObject("eventOpening_Back1_2");

                // The white back is held as a ButtonModel built with the touch manager, like the
                // title button.
                m_Ending_Last_WhiteBack = new ButtonModel(m_TouchMngr, "ending_Last_WhiteBack");
                m_Ending_Last_WhiteBack.CreateBack("whiteBack");

                m_Ending_Clear = new Model();
                m_Ending_Clear.CreateEventObject("ending_Clear");
                m_Ending_ClearNumber = new TextModel();
                m_Ending_ClearNumber.CreateText("clearNumberWindow");
                m_EndingTitle = new ButtonModel(m_TouchMngr, "ending_title");
                m_EndingTitle.CreateTitleObject("titleBtn");
            }
            // When the movie was opened from the extra menu, the flag is cleared and the display
            // returns to the extra screen on the first frame of scene 24. The clear screen is not
            // drawn and the stop flag is not set.
            if (m_StateManager.isExtraShowMovieFlg()) {
                // ...フラグをクリアし、EXTRA（おまけメニュー画面）を表示する
                m_StateManager.setExtraShowMovieFlg(false);
                m_StateManager.setDispMode(StateManager.DISPMODE.EXTRA);
            } else {
                // The background is drawn first and the curtain over it, so the curtain covers the
                // scene at its final position.
                m_Event_Back[eventId][eventSceneId].Draw(240, 180, m_DrawDevice);

                // ...緞帳を表示
                m_opening_doncho.Draw(240, 180, m_DrawDevice);
                // ...コンプリートでない場合のみ
                if (m_StateManager.getSearchState(70) == 0) {
                    // ...クリアメッセージ、回数、タイトルボタンを表示
                    m_Ending_Clear.Draw(240, 180, m_DrawDevice);
                    // The number comes from play count 2 and is placed after the label, for
                    // example "Clear part 1 : 12 th".
                    String clearText;
                    if (m_StateManager.isEnglish())
                        clearText = "Clear part 1 : " + m_StateManager.getPlayCount(2) + " th";
                    else
                        clearText = "クリアその1 ： " + m_StateManager.getPlayCount(2) + " 人目";
                    m_Ending_ClearNumber.Draw(20, 180, m_DrawDevice, clearText, 30, 10, 31);
                    m_EndingTitle.Draw(240, 280, m_DrawDevice);
                }
                // This stops the counter from advancing, so every later call stays inside scene
                // 24's window and redraws the clear screen. The sequence ends here and waits for
                // the title button.
                m_StateManager.setEventStopFrameFlg(eventId, true);
            }
        }

        // The counter advances after drawing, so frame 0 is drawn before the count becomes 1. Once
        // the stop flag is set, the count stays where it is.
        if (!m_StateManager.isEventStopFrameFlg(eventId)) {
            m_StateManager.setEventFrameCount(eventId, m_StateManager.getEventFrameCount(eventId) + 1);
        }
        // The message, item and option windows are drawn after the scene so they appear on top of
        // it on every frame.
        m_MainActivity.drawMessageWindow();
        m_MainActivity.drawItemWindow();
        m_MainActivity.drawOptionWindow();

        // This runs after the scenes, so in the scene-24 frame where the flag was cleared, the
        // skip button is not drawn.
        if (m_StateManager.isExtraShowMovieFlg()) {
            // ...動画表示開始から▶ｽｷｯﾌﾟ ボタンを表示します。
            if (m_StateManager.getEventFrameCount(eventId) < m_StateManager.getEventFrameSkipSceneEnd(eventId)) {
                //...スキップ
                m_EventSkip[eventId].Draw(60, 30, m_DrawDevice);
            }
        }
    }

}
