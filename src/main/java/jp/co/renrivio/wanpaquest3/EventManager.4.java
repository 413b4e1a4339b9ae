package jp.co.renrivio.wanpaquest3;

import jp.co.renrivio.util.graphics.DrawDevice;
import jp.co.renrivio.util.input.MessageManager;
import jp.co.renrivio.util.input.TouchManager;
import jp.co.renrivio.util.model.ButtonModel;
import jp.co.renrivio.util.model.Model;

/**
 *
 * ゲーム画面内のイベントを管理するクラス。
 *
 */
public class EventManager {

    private Model m_room1Bed;

    /**
     * Indexed by event id; this method uses slot 3, so ids must stay below 100.
     */
    private ButtonModel m_EventSkip[] = new ButtonModel[100];
    private ButtonModel m_EventNext[] = new ButtonModel[100];

    private Model m_Event_Back[][];

    /**
     * Draws one frame of event 3 and advances its frame counter. Timing is counted in calls, not
     * elapsed time, so this must run once per displayed frame.
     */
    public void drawBabyEventDisp(){
        final MainActivity m_MainActivity = App.GetMainActivity();
        final MessageManager m_MessageManager = App.GetMessageManager();
        final StateManager m_StateManager = App.GetStateManager();
        final TouchManager m_TouchMngr = App.getTouchManager();
        App.GetSoundManager();
        final DrawDevice m_DrawDevice = App.GetMainActivity().getDrawDevice();

        int eventId = 3;
        // All models for slot 3 are built together on the first call, but only the skip button is
        // checked. m_Event_Back must already hold a row at index eventId with at least 22 entries,
        // since indices 2 to 21 are filled here. Several indices share one background name.
        if (m_EventSkip[eventId] == null) {
            m_EventNext[eventId] = new ButtonModel(m_TouchMngr, "baby_event_Next");
            m_EventNext[eventId].CreateEventObject("next");
            m_EventSkip[eventId] = new ButtonModel(m_TouchMngr, "baby_event_Skip");
            m_EventSkip[eventId].CreateEventObject("skip");
            m_Event_Back[eventId][2] = new Model();
            m_Event_Back[eventId][2].CreateEventObject("eventBaby_Back1");
            m_Event_Back[eventId][3] = new Model();
            m_Event_Back[eventId][3].CreateEventObject("eventBaby_Back2");
            m_Event_Back[eventId][4] = new Model();
            m_Event_Back[eventId][4].CreateEventObject("eventBaby_Back1");
            m_Event_Back[eventId][5] = new Model();
            m_Event_Back[eventId][5].CreateEventObject("eventBaby_Back2");
            m_Event_Back[eventId][6] = new Model();
            m_Event_Back[eventId][6].CreateEventObject("eventBaby_Back1");
            m_Event_Back[eventId][7] = new Model();
            m_Event_Back[eventId][7].CreateEventObject("eventBaby_Back2");
            m_Event_Back[eventId][8] = new Model();
            m_Event_Back[eventId][8].CreateEventObject("eventBaby_Back2");
            m_Event_Back[eventId][9] = new Model();
            m_Event_Back[eventId][9].CreateEventObject("eventBaby_Back2");
            m_Event_Back[eventId][10] = new Model();
            m_Event_Back[eventId][10].CreateEventObject("eventBaby_Back3");
            m_Event_Back[eventId][11] = new Model();
            m_Event_Back[eventId][11].CreateEventObject("eventBaby_Back3");
            m_Event_Back[eventId][12] = new Model();
            m_Event_Back[eventId][12].CreateEventObject("eventBaby_Back4");
            m_Event_Back[eventId][13] = new Model();
            m_Event_Back[eventId][13].CreateEventObject("eventBaby_Back3");
            m_Event_Back[eventId][14] = new Model();
            m_Event_Back[eventId][14].CreateEventObject("eventBaby_Back4");
            m_Event_Back[eventId][15] = new Model();
            m_Event_Back[eventId][15].CreateEventObject("eventBaby_Back3");
            m_Event_Back[eventId][16] = new Model();
            m_Event_Back[eventId][16].CreateEventObject("eventBaby_Back4");
            m_Event_Back[eventId][17] = new Model();
            m_Event_Back[eventId][17].CreateEventObject("eventBaby_Back5");
            m_Event_Back[eventId][18] = new Model();
            m_Event_Back[eventId][18].CreateEventObject("eventBaby_Back6");
            m_Event_Back[eventId][19] = new Model();
            m_Event_Back[eventId][19].CreateEventObject("eventBaby_Back7");
            m_Event_Back[eventId][20] = new Model();
            m_Event_Back[eventId][20].CreateEventObject("eventBaby_Back7");
            m_Event_Back[eventId][21] = new Model();
            m_Event_Back[eventId][21].CreateEventObject("eventBaby_Back7");
        }

        // This runs whenever the count is 0, which covers the first frame and any restart of the
        // event. The second argument is the scene number, and scene 0's entry is the lower bound
        // of scene 1. The table is rewritten on every such frame, so these calls must give the
        // same result each time.
        if (m_StateManager.getEventFrameCount(eventId) == 0) {
            m_StateManager.setEventFrameSceneEndEx(eventId, 0, 0);
            m_StateManager.setEventFrameSceneEndEx(eventId, 1, 45);
            m_StateManager.setEventFrameSceneEndEx(eventId, 2, 20);
            m_StateManager.setEventFrameSceneEndEx(eventId, 3, 10);
            m_StateManager.setEventFrameSceneEndEx(eventId, 4, 2);
            m_StateManager.setEventFrameSceneEndEx(eventId, 5, 2);
            m_StateManager.setEventFrameSceneEndEx(eventId, 6, 2);
            m_StateManager.setEventFrameSceneEndEx(eventId, 7, 2);
            m_StateManager.setEventFrameSceneEndEx(eventId, 8, 1);
            m_StateManager.setEventFrameSceneEndEx(eventId, 9, 45);
            m_StateManager.setEventFrameSceneEndEx(eventId, 10, 45);
            m_StateManager.setEventFrameSceneEndEx(eventId, 11, 30);
            m_StateManager.setEventFrameSceneEndEx(eventId, 12, 30);
            m_StateManager.setEventFrameSceneEndEx(eventId, 13, 15);
            m_StateManager.setEventFrameSceneEndEx(eventId, 14, 30);
            m_StateManager.setEventFrameSceneEndEx(eventId, 15, 15);
            m_StateManager.setEventFrameSceneEndEx(eventId, 16, 60);
            m_StateManager.setEventFrameSceneEndEx(eventId, 17, 60);
            m_StateManager.setEventFrameSceneEndEx(eventId, 18, 60);
            m_StateManager.setEventFrameSceneEndEx(eventId, 19, 30);
            m_StateManager.setEventFrameSceneEndEx(eventId, 20, 1);
            m_StateManager.setEventFrameSceneEndEx(eventId, 21, 30);
            // The skip button is drawn only while the frame count is below the value kept here.
            m_StateManager.setEventFrameSkipSceneEndEx(eventId, 20);
        }

        int eventSceneId = 1;
        // Scene n is shown only while getEventFrameSceneEnd(n-1) <= frame count <
        // getEventFrameSceneEnd(n). Every block below uses this half-open window, so at most one
        // block draws per frame as long as the ends rise with n. If scene 1 ended at 45 and scene
        // 2 at 65, frame 44 would be the last of scene 1 and frame 45 the first of scene 2.
        if (m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId - 1) <= m_StateManager.getEventFrameCount(eventId) && m_StateManager.getEventFrameCount(eventId) < m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId)) {
            // The scene 1 background is created lazily on its own, outside the block above. Index
            // 1 of m_Event_Back is never used.
            if (m_room1Bed == null) {
                m_room1Bed = new Model();
                m_room1Bed.CreateBack("room1Bed");
            }
            m_room1Bed.Draw(240f, 180f, m_DrawDevice);
            execWhiteFadeOut(eventId, eventSceneId);
        }

        eventSceneId = 2;
        if (m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId - 1) <= m_StateManager.getEventFrameCount(eventId) && m_StateManager.getEventFrameCount(eventId) < m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId)) {
            // Each scene from 2 on draws the background stored under its own scene number. A new
            // scene needs an entry built in the block above.
            m_Event_Back[eventId][eventSceneId].Draw(240f, 180f, m_DrawDevice);
        }

        eventSceneId = 3;
        if (m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId - 1) <= m_StateManager.getEventFrameCount(eventId) && m_StateManager.getEventFrameCount(eventId) < m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId)) {
            m_Event_Back[eventId][eventSceneId].Draw(240f, 180f, m_DrawDevice);
        }

        eventSceneId = 4;
        if (m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId - 1) <= m_StateManager.getEventFrameCount(eventId) && m_StateManager.getEventFrameCount(eventId) < m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId)) {
            m_Event_Back[eventId][eventSceneId].Draw(240f, 180f, m_DrawDevice);
        }

        eventSceneId = 5;
        if (m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId - 1) <= m_StateManager.getEventFrameCount(eventId) && m_StateManager.getEventFrameCount(eventId) < m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId)) {
            m_Event_Back[eventId][eventSceneId].Draw(240f, 180f, m_DrawDevice);
        }

        eventSceneId = 6;
        if (m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId - 1) <= m_StateManager.getEventFrameCount(eventId) && m_StateManager.getEventFrameCount(eventId) < m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId)) {
            m_Event_Back[eventId][eventSceneId].Draw(240f, 180f, m_DrawDevice);
        }

        eventSceneId = 7;
        if (m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId - 1) <= m_StateManager.getEventFrameCount(eventId) && m_StateManager.getEventFrameCount(eventId) < m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId)) {
            m_Event_Back[eventId][eventSceneId].Draw(240f, 180f, m_DrawDevice);
        }

        eventSceneId = 8;
        // Message states 0 to 3 belong to this scene, and lastMessageState passes the last of them
        // to execSerifFrame. States outside the switch set no message.
        int lastMessageState = 3;
        if (m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId - 1) <= m_StateManager.getEventFrameCount(eventId) && m_StateManager.getEventFrameCount(eventId) < m_StateManager.getEventFrameSceneEnd(eventId, eventSceneId)) {
            m_Event_Back[eventId][eventSceneId].Draw(240f, 180f, m_DrawDevice);
            execSerifFrame(eventId, lastMessageState, m_EventNext[eventId]);
            switch (m_StateManager.getEventMessageState(eventId)) {
                case 0:
                    m_MessageManager.setMessage(m_StateManager.isEnglish() ? "Tencho's baby \"goo?\"" : "赤ちゃん「ぶ？」");
                    break;
                case 1:
                    m_MessageManager.setMessage(m_StateManager.isEnglish() ? "RENRIVIO Boy \"Oh! A baby woke up!\"" : "わんぱ君「あ、赤ちゃんが目覚めたぞ！」");
                    break;
                case 2:
                    m_MessageManager.setMessage(m_StateManager.isEnglish() ? "Shiori Girl \"Let's give the milk quickly, my brother!\"" : "しおりちゃん「はやくミルクをあげようよ、おにいちゃん！」");
                    break;
                case 3:
                    m_MessageManager.setMessage(m_StateManager.isEnglish() ? "RENRIVIO Boy \"O.K.\"" : "わんぱ君「わかった！！」");
            }
        }

        eventSceneId = 9;
        if (m_StateManager.getEventFrameSceneEnd(eventId,eventSceneId - 1) <= m_StateManager.getEventFrameCount(eventId) && m_StateManager.getEventFrameCount(eventId) < m_StateManager.getEventFrameSceneEnd(eventId,eventSceneId)) {
            m_Event_Back[eventId][eventSceneId].Draw(240f, 180f, m_DrawDevice);
            execWhiteFadeOut(eventId, eventSceneId);
        }

        eventSceneId = 10;
        if (m_StateManager.getEventFrameSceneEnd(eventId,eventSceneId - 1) <= m_StateManager.getEventFrameCount(eventId) && m_StateManager.getEventFrameCount(eventId) < m_StateManager.getEventFrameSceneEnd(eventId,eventSceneId)) {
            m_Event_Back[eventId][eventSceneId].Draw(240f, 180f, m_DrawDevice);
            execKaijoWhiteFadeOut(eventId,eventSceneId);
        }

        eventSceneId = 11;
        if (m_StateManager.getEventFrameSceneEnd(eventId,eventSceneId - 1) <= m_StateManager.getEventFrameCount(eventId) && m_StateManager.getEventFrameCount(eventId) < m_StateManager.getEventFrameSceneEnd(eventId,eventSceneId)) {
            m_Event_Back[eventId][eventSceneId].Draw(240f, 180f, m_DrawDevice);
        }

        eventSceneId = 12;
        if (m_StateManager.getEventFrameSceneEnd(eventId,eventSceneId - 1) <= m_StateManager.getEventFrameCount(eventId) && m_StateManager.getEventFrameCount(eventId) < m_StateManager.getEventFrameSceneEnd(eventId,eventSceneId)) {
            m_Event_Back[eventId][eventSceneId].Draw(240f, 180f, m_DrawDevice);
        }

        eventSceneId = 13;
        if (m_StateManager.getEventFrameSceneEnd(eventId,eventSceneId - 1) <= m_StateManager.getEventFrameCount(eventId) && m_StateManager.getEventFrameCount(eventId) < m_StateManager.getEventFrameSceneEnd(eventId,eventSceneId)) {
            m_Event_Back[eventId][eventSceneId].Draw(240f, 180f, m_DrawDevice);
        }

        eventSceneId = 14;
        if (m_StateManager.getEventFrameSceneEnd(eventId,eventSceneId - 1) <= m_StateManager.getEventFrameCount(eventId) && m_StateManager.getEventFrameCount(eventId) < m_StateManager.getEventFrameSceneEnd(eventId,eventSceneId)) {
            m_Event_Back[eventId][eventSceneId].Draw(240f, 180f, m_DrawDevice);
        }

        eventSceneId = 15;
        if (m_StateManager.getEventFrameSceneEnd(eventId,eventSceneId - 1) <= m_StateManager.getEventFrameCount(eventId) && m_StateManager.getEventFrameCount(eventId) < m_StateManager.getEventFrameSceneEnd(eventId,eventSceneId)) {
            m_Event_Back[eventId][eventSceneId].Draw(240f, 180f, m_DrawDevice);
        }

        eventSceneId = 16;
        if (m_StateManager.getEventFrameSceneEnd(eventId,eventSceneId - 1) <= m_StateManager.getEventFrameCount(eventId) && m_StateManager.getEventFrameCount(eventId) < m_StateManager.getEventFrameSceneEnd(eventId,eventSceneId)) {
            m_Event_Back[eventId][eventSceneId].Draw(240f, 180f, m_DrawDevice);
        }

        eventSceneId = 17;
        if (m_StateManager.getEventFrameSceneEnd(eventId,eventSceneId - 1) <= m_StateManager.getEventFrameCount(eventId) && m_StateManager.getEventFrameCount(eventId) < m_StateManager.getEventFrameSceneEnd(eventId,eventSceneId)) {
            m_Event_Back[eventId][eventSceneId].Draw(240f, 180f, m_DrawDevice);
        }

        eventSceneId = 18;
        if (m_StateManager.getEventFrameSceneEnd(eventId,eventSceneId - 1) <= m_StateManager.getEventFrameCount(eventId) && m_StateManager.getEventFrameCount(eventId) < m_StateManager.getEventFrameSceneEnd(eventId,eventSceneId)) {
            m_Event_Back[eventId][eventSceneId].Draw(240f, 180f, m_DrawDevice);
        }

        eventSceneId = 19;
        if (m_StateManager.getEventFrameSceneEnd(eventId,eventSceneId - 1) <= m_StateManager.getEventFrameCount(eventId) && m_StateManager.getEventFrameCount(eventId) < m_StateManager.getEventFrameSceneEnd(eventId,eventSceneId)) {
            m_Event_Back[eventId][eventSceneId].Draw(240f, 180f, m_DrawDevice);
        }

        eventSceneId = 20;
        // Scene 20 continues the message states from scene 8, so its switch starts at 4 and ends
        // at lastMessageState.
        lastMessageState = 6;
        if (m_StateManager.getEventFrameSceneEnd(eventId,eventSceneId - 1) <= m_StateManager.getEventFrameCount(eventId) &&m_StateManager.getEventFrameCount(eventId) < m_StateManager.getEventFrameSceneEnd(eventId,eventSceneId)) {
            m_Event_Back[eventId][eventSceneId].Draw(240f, 180f, m_DrawDevice);
            execSerifFrame(eventId, lastMessageState, m_EventNext[eventId]);
            switch (m_StateManager.getEventMessageState(eventId)) {
                case 4:
                    m_MessageManager.setMessage(m_StateManager.isEnglish() ? "Shiori Girl \"Oh! A baby give us a key!!\"" : "しおりちゃん「あ！あかちゃんがカギをくれたよ、おにいちゃん！！」");
                    execEventSe(eventId, eventSceneId, "getItem");
                    // This case runs on every frame while message state 4 is current, so the sound
                    // and item calls repeat each frame rather than once.
                    m_StateManager.setItemState(6, 1);
                    break;
                case 5:
                    m_MessageManager.setMessage(m_StateManager.isEnglish() ? "RENRIVIO Boy \"All right! We'll let the music box baby in this vein!\"" : "わんぱ君「よし、この調子で赤ちゃんにオルゴールを聞かせてあげよう！」");
                    break;
                case 6:
                    m_MessageManager.setMessage(m_StateManager.isEnglish() ? "RENRIVIO Boy & Shiori Girl \"Now, try to find the music box!!!\"" : "わんぱ君＆しおりちゃん「さあ、オルゴールを探そう！！」");
            }
        }

        eventSceneId = 21;
        if (m_StateManager.getEventFrameSceneEnd(eventId,eventSceneId - 1) <= m_StateManager.getEventFrameCount(eventId) && m_StateManager.getEventFrameCount(eventId) < m_StateManager.getEventFrameSceneEnd(eventId,eventSceneId)) {
            m_Event_Back[eventId][eventSceneId].Draw(240f, 180f, m_DrawDevice);
            execWhiteFadeOut(eventId, eventSceneId);
            // This is set on every frame of the last scene as well. The item state is then 1 when
            // the event ends, even if message state 4 in scene 20 was never shown.
            m_StateManager.setItemState(6, 1);
            // Only the last frame of scene 21's window leaves the event. As the count steps up by
            // one, it passes through this value once.
            if (m_StateManager.getEventFrameCount(eventId) == m_StateManager.getEventFrameSceneEnd(eventId,eventSceneId) - 1) {
                // A replay started with the extra movie flag returns to the EXTRA screen. It
                // clears the flag so the next play of the event ends in SEARCH.
                if (m_StateManager.isExtraShowMovieFlg()) {
                    m_StateManager.setExtraShowMovieFlg(false);
                    m_StateManager.setDispMode(StateManager.DISPMODE.EXTRA);
                } else {
                    m_StateManager.setDispMode(StateManager.DISPMODE.SEARCH);
                }
            }
        }

        // The count advances only after all scene checks, so every window above tests this frame's
        // count. While the stop flag is set the count holds, keeping the same scene on screen
        // across frames.
        if (!m_StateManager.isEventStopFrameFlg(eventId)){
            m_StateManager.setEventFrameCount(eventId, m_StateManager.getEventFrameCount(eventId)+1);
        }
        // The windows are drawn after the scene and its message, and the skip button after them
        // all, in this order each frame.
        m_MainActivity.drawMessageWindow();
        m_MainActivity.drawItemWindow();
        m_MainActivity.drawOptionWindow();

        // Once the count reaches the skip end set on frame 0, the button is no longer drawn for
        // the rest of the event.
        if (m_StateManager.getEventFrameCount(eventId) < m_StateManager.getEventFrameSkipSceneEnd(eventId)){
            m_EventSkip[eventId].Draw(60f,30f,m_DrawDevice);
        }
    }

}
