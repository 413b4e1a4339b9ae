package jp.co.renrivio.wanpaquest3;

import jp.co.renrivio.util.graphics.DrawDevice;
import jp.co.renrivio.util.input.MessageManager;
import jp.co.renrivio.util.input.TouchManager;
import jp.co.renrivio.util.model.ButtonModel;
import jp.co.renrivio.util.model.Model;

/**
 * Each call to drawPostscriptDisp draws one frame of the postscript event. Which scene is drawn
 * depends on the event's frame count kept in StateManager.
 */
public class EventManager {

    /**
     * The curtain model is shared by scenes 1, 2, 4 and 5. It is built in the first-time block of
     * drawPostscriptDisp.
     */
    Model m_opening_doncho = null;
    /** ボタンモデル(配列):スキップ*/
    private ButtonModel[] m_EventSkip = new ButtonModel[100];
    /** ボタンモデル(配列):次へ*/
    private ButtonModel[] m_EventNext = new ButtonModel[100];
    /** モデル(配列):イベント背景*/
    private Model[][] m_Event_Back;

    /**
     * ポストスクリプトを表示
     */
    public void drawPostscriptDisp() {
        MainActivity m_MainActivity = App.GetMainActivity();
        MessageManager m_MessageManager = App.GetMessageManager();
        StateManager m_StateManager = App.GetStateManager();
        TouchManager m_TouchMngr = App.getTouchManager();
        App.GetSoundManager();
        DrawDevice m_DrawDevice = App.GetMainActivity().getDrawDevice();

        // This id indexes both the model arrays here and StateManager's per-event frame, scene and
        // message state.
        int eventFileId = 7;
        // 初回モデル生成
        if (m_EventNext[eventFileId] == null) {
            m_EventNext[eventFileId] = new ButtonModel(m_TouchMngr, "postscript_Next");
            m_EventNext[eventFileId].CreateEventObject("next");
            m_EventSkip[eventFileId] = new ButtonModel(m_TouchMngr, "postscript_Skip");
            m_EventSkip[eventFileId].CreateEventObject("skip");
            m_opening_doncho = new Model();
            m_opening_doncho.CreateEventObject("eventOpening_Back1_2");
            // Backgrounds are indexed by scene id 1 to 5. Slot 0 is never filled because scene
            // numbering starts at 1. All five load the same image, and each scene block below
            // reads its own slot.
            m_Event_Back[eventFileId][1] = new Model();
            m_Event_Back[eventFileId][1].CreateEventObject("eventPs_Back1");
            m_Event_Back[eventFileId][2] = new Model();
            m_Event_Back[eventFileId][2].CreateEventObject("eventPs_Back1");
            m_Event_Back[eventFileId][3] = new Model();
            m_Event_Back[eventFileId][3].CreateEventObject("eventPs_Back1");
            m_Event_Back[eventFileId][4] = new Model();
            m_Event_Back[eventFileId][4].CreateEventObject("eventPs_Back1");
            m_Event_Back[eventFileId][5] = new Model();
            m_Event_Back[eventFileId][5].CreateEventObject("eventPs_Back1");
        }

        // event_framesceneend設定
        if (m_StateManager.getEventFrameCount(eventFileId) == 0) {
            // A scene runs while the count lies from the end of the previous scene up to, but not
            // including, its own end. The stored ends must therefore rise from scene to scene.
            // Scene 0's end of 0 makes scene 1 start at frame 0.
            m_StateManager.setEventFrameSceneEndEx(eventFileId, 0, 0);
            m_StateManager.setEventFrameSceneEndEx(eventFileId, 1, 45);
            m_StateManager.setEventFrameSceneEndEx(eventFileId, 2, 120);
            m_StateManager.setEventFrameSceneEndEx(eventFileId, 3, 1);
            m_StateManager.setEventFrameSceneEndEx(eventFileId, 4, 120);
            m_StateManager.setEventFrameSceneEndEx(eventFileId, 5, 45);


            // スキップ時は、シーン５の開始タイミングへ進める
            m_StateManager.setEventFrameSkipSceneEndEx(eventFileId, 4);

        }
        // The message stays empty if the message state matches no case. In that case setMessage is
        // not called on this frame.
        String msg = "";

        // Scene 1 takes its start from the end stored for scene 0.
        int eventSceneId = 1;

        //シーン1：緞帳を表示したまま黒フェードアウト
        if (m_StateManager.getEventFrameSceneEnd(eventFileId, eventSceneId - 1) <= m_StateManager.getEventFrameCount(eventFileId)
                && m_StateManager.getEventFrameCount(eventFileId) < m_StateManager.getEventFrameSceneEnd(eventFileId, eventSceneId)) {
            //後描画
            m_Event_Back[eventFileId][eventSceneId].Draw(240, 180, m_DrawDevice);
            //前描画
            m_opening_doncho.Draw(240, 180, m_DrawDevice);

            //黒フェードアウト
            execKaijoBlackFadeOut(eventFileId, eventSceneId);

        }
        eventSceneId = 2;
        //シーン2：緞帳を上げる
        if (m_StateManager.getEventFrameSceneEnd(eventFileId, eventSceneId - 1) <= m_StateManager.getEventFrameCount(eventFileId)
                && m_StateManager.getEventFrameCount(eventFileId) < m_StateManager.getEventFrameSceneEnd(eventFileId, eventSceneId)) {
            //後描画
            m_Event_Back[eventFileId][eventSceneId].Draw(240, 180, m_DrawDevice);
            //前描画
            m_opening_doncho.Draw(240, 180 -(400 * getFlameRatio(eventFileId,eventSceneId)), m_DrawDevice);

        }

        eventSceneId = 3;
        //シーン3：セリフ表示
        int nextTime=52;
        if (m_StateManager.getEventFrameSceneEnd(eventFileId, eventSceneId-1) <= m_StateManager.getEventFrameCount(eventFileId)
                && m_StateManager.getEventFrameCount(eventFileId) < m_StateManager.getEventFrameSceneEnd(eventFileId, eventSceneId ))
        {
            //後描画
            m_Event_Back[eventFileId][eventSceneId].Draw(240, 180, m_DrawDevice);
            execSerifFrame(eventFileId,nextTime,m_EventNext[eventFileId]);
            //セリフ
            switch(m_StateManager.getEventMessageState(eventFileId)){
                case 0:
                    if(m_StateManager.isEnglish()){
                        msg = "All \"This is a postscropt!!\"";
                    }else{
                        msg = "全員「あとがきでーす！！」";
                    }
                    m_MessageManager.setMessage(msg);
                    break;
                case 1:
                    if (m_StateManager.isEnglish()) {
                        msg = "RENRIVIO Boy \"Thank you for your seeing this postscript!\"";
                    } else {
                        msg = "わんぱ君「あとがきを見てくれてありがとう！」";
                    }
                    m_MessageManager.setMessage(msg);
                    break;
                case 2:
                    if (m_StateManager.isEnglish()) {
                        msg = "Makaimon \"Because you see this postscript, you see all endings! Congratulations!!\"";
                    } else {
                        msg = "マカイモン「このあとがきを見てるって事は、全てのエンディングを見たってことだね。おめでとう！」";
                    }
                    m_MessageManager.setMessage(msg);
                    break;
                case 3:
                    if (m_StateManager.isEnglish()) {
                        msg = "Tencho \"We are glad that you play so much. Thank you!\"";
                    } else {
                        msg = "店長「ここまで遊んでくれたのは、我々としても嬉しい限りだ。感謝するぞ！」";
                    }
                    m_MessageManager.setMessage(msg);
                    break;
                case 4:
                    if (m_StateManager.isEnglish()) {
                        msg = "Shiori Girl \"I'm glad, too!\"";
                    } else {
                        msg = "しおりちゃん「しおりもうれしいよ！」";
                    }
                    m_MessageManager.setMessage(msg);
                    break;
                case 5:
                    if (m_StateManager.isEnglish()) {
                        msg = "Tencho's baby \"Goo!\"";
                    } else {
                        msg = "赤ちゃん「ぶ！！」";
                    }
                    m_MessageManager.setMessage(msg);
                    break;
                case 6:
                    if (m_StateManager.isEnglish()) {
                        msg = "RENRIVIO Boy \"Because it is a long-awaited opportunity, we look back on RENRIVIO QUEST3 for Android.\"";
                    } else {
                        msg = "わんぱ君「折角の機会なんで、Android版WANPA QUEST3について振り返ってみようと思うんだ」";
                    }
                    m_MessageManager.setMessage(msg);
                    break;
                case 7:
                    if (m_StateManager.isEnglish()) {
                        msg = "RENRIVIO Boy \"This game is a remake game, this was Flash game and released in November 2006 in RENRIVIO's STORE.\"";
                    } else {
                        msg = "わんぱ君「このゲーム、もともとは2006年11月に、RENRIVIO's STORE上で公開したFLASHゲームをリメイクしたものなんだ」";
                    }
                    m_MessageManager.setMessage(msg);
                    break;
                case 8:
                    if (m_StateManager.isEnglish()) {
                        msg = "Makaimon \"That's a remake of the first time in seven years. It was not nostalgic. At the time, I was emerged as narration, too.\"";
                    } else {
                        msg = "マカイモン「実に7年ぶりのリメイクだね！懐かしかったな。僕も当時と同じく、ナレーションとして登場したんだ」";
                    }
                    m_MessageManager.setMessage(msg);
                    break;
                case 9:
                    if (m_StateManager.isEnglish()) {
                        msg = "RENRIVIO Boy \"Oh yeah. You were charged of the opening and ending in same directing that spotlight to the stage background,\"";
                    } else {
                        msg = "わんぱ君「そうそう。舞台背景にスポットライトという演出で、マカイモンにはオープニングとエンディングを担当してもらったんだね」";
                    }
                    m_MessageManager.setMessage(msg);
                    break;
                case 10:
                    if (m_StateManager.isEnglish()) {
                        msg = "Tencho \"My role is same to that time's one.\"";
                    } else {
                        msg = "店長「私の役回りも当時と一緒だな」";
                    }
                    m_MessageManager.setMessage(msg);
                    break;
                case 11:
                    if (m_StateManager.isEnglish()) {
                        msg = "RENRIVIO Boy \"Well. You've participated in national championship buckwheat craftsman. And you won a consolation prize(lol)\"";
                    } else {
                        msg = "わんぱ君「そうですね、全国蕎麦職人選手権に出場してもらいました。そして、残念賞受賞（笑）」";
                    }
                    m_MessageManager.setMessage(msg);
                    break;
                case 12:
                    if (m_StateManager.isEnglish()) {
                        msg = "Tencho \"There are no comment about it...\"";
                    } else {
                        msg = "店長「それに関してはノーコメントだな」";
                    }
                    m_MessageManager.setMessage(msg);
                    break;
                case 13:
                    if (m_StateManager.isEnglish()) {
                        msg = "Shiori Girl \"RENRIVIO QUEST3 is the first time for me!\"";
                    } else {
                        msg = "しおりちゃん「しおりはWANPA QUEST3ははじめてだよ！」";
                    }
                    m_MessageManager.setMessage(msg);
                    break;
                case 14:
                    if (m_StateManager.isEnglish()) {
                        msg = "RENRIVIO Boy \"You're right. At the time FLASH version was released, you had not been born yet. So, this game is your first appearance of RENRIVIO QUEST3.\"";
                    } else {
                        msg = "わんぱ君「そうだね。FLASH版がリリースされた当時、しおりはまだ誕生していなかったから、今回がWANPA QUEST3の初登場なんだね」";
                    }
                    m_MessageManager.setMessage(msg);
                    break;
                case 15:
                    if (m_StateManager.isEnglish()) {
                        msg = "Shiori Girl \"Yes!\"";
                    } else {
                        msg = "しおりちゃん「うん！！」";
                    }
                    m_MessageManager.setMessage(msg);
                    break;
                case 16:
                    if (m_StateManager.isEnglish()) {
                        msg = "RENRIVIO Boy \"And baby. ENDING1 exists also the same as the original version. You tell the number of times in notice board.\"";
                    } else {
                        msg = "わんぱ君「そして赤ちゃん。ENDING1が存在するのもオリジナル版のまま。立て札で回数を知らせてくれるんだよね」";
                    }
                    m_MessageManager.setMessage(msg);
                    break;
                case 17:
                    if (m_StateManager.isEnglish()) {
                        msg = "Tencho's baby \"Goo!\"";
                    } else {
                        msg = "赤ちゃん「ぶ！」";
                    }
                    m_MessageManager.setMessage(msg);
                    break;
                case 18:
                    if (m_StateManager.isEnglish()) {
                        msg = "Makaimon \"By the way, if the number of times tried to harm the baby is more than 1000 times, the display seems to \"∞ times!\"\"";
                    } else {
                        msg = "マカイモン「ちなみにね。赤ちゃんに危害を加えようとした回数が1000回を越えると、表示が『∞回』になるらしいよ」";
                    }
                    m_MessageManager.setMessage(msg);
                    break;
                case 19:
                    if (m_StateManager.isEnglish()) {
                        msg = "RENRIVIO Boy \"Wow! This knowledge is not very useful!!\"";
                    } else {
                        msg = "わんぱ君「わあ！あまり役に立たないムダ知識！！」";
                    }
                    m_MessageManager.setMessage(msg);
                    break;
                case 20:
                    if (m_StateManager.isEnglish()) {
                        msg = "Tencho \"As a parent, you do not want to do that...\"";
                    } else {
                        msg = "店長「親としては、そんなことしてほしくないなぁ」";
                    }
                    m_MessageManager.setMessage(msg);
                    break;
                case 21:
                    if (m_StateManager.isEnglish()) {
                        msg = "Makaimon \"That's true.\"";
                    } else {
                        msg = "マカイモン「まあそうかぁ」";
                    }
                    m_MessageManager.setMessage(msg);
                    break;
                case 22:
                    if (m_StateManager.isEnglish()) {
                        msg = "RENRIVIO Boy \"To return to the talk. So at the time of the last RENRIVIO QUEST2, almost pictures are rewrite for preparation of the Android version.\"";
                    } else {
                        msg = "わんぱ君「話を元に戻すよ。前回のWANPA QUEST2のときもそうだったけど、Android版の作成にあたって、ほとんど絵を書き直しているんだよね」";
                    }
                    m_MessageManager.setMessage(msg);
                    break;
                case 23:
                    if (m_StateManager.isEnglish()) {
                        msg = "Tencho \"Existence, pictures are clearer than the original version overall.\"";
                    } else {
                        msg = "店長「うむ、オリジナル版よりも、絵が全体的にすっきりしているぞ」";
                    }
                    m_MessageManager.setMessage(msg);
                    break;
                case 24:
                    if (m_StateManager.isEnglish()) {
                        msg = "Makaimon \"The design of I and Tencho is not changed, but the design of the RENRIVIO Boy was changed a lot.\"";
                    } else {
                        msg = "マカイモン「僕や店長のデザインは代わらないけど、わんぱ君のデザインは随分変わったね」";
                    }
                    m_MessageManager.setMessage(msg);
                    break;
                case 25:
                    if (m_StateManager.isEnglish()) {
                        msg = "RENRIVIO Boy \"For sure! My design have changed 2-3 times so far.\"";
                    } else {
                        msg = "わんぱ君「確かに！僕のデザインはこれまでに2\uff5e3回変わってるね」";
                    }
                    m_MessageManager.setMessage(msg);
                    break;
                case 26:
                    if (m_StateManager.isEnglish()) {
                        msg = "Tencho \"The field force of the author has become better little by little.\"";
                    } else {
                        msg = "店長「作者の画力が少しずつマシになっていっているということだな」";
                    }
                    m_MessageManager.setMessage(msg);
                    break;
                case 27:
                    if (m_StateManager.isEnglish()) {
                        msg = "RENRIVIO Boy \"Let us mention also music that can listen in ENDING3.\"";
                    } else {
                        msg = "わんぱ君「あと、ENDING3で聞けるオルゴールについても触れておこうか」";
                    }
                    m_MessageManager.setMessage(msg);
                    break;
                case 28:
                    if (m_StateManager.isEnglish()) {
                        msg = "Makaimon \"It does not sound in ENDING1 or 2, but sound is heard in ENDING3.\"";
                    } else {
                        msg = "マカイモン「ENDING1や2では鳴らないけど、ENDING3では音が鳴るんだよね」";
                    }
                    m_MessageManager.setMessage(msg);
                    break;
                case 29:
                    if (m_StateManager.isEnglish()) {
                        msg = "Shiori Girl \"What is that?\"";
                    } else {
                        msg = "しおりちゃん「あれってなんなの？おにいちゃん」";
                    }
                    m_MessageManager.setMessage(msg);
                    break;
                case 30:
                    if (m_StateManager.isEnglish()) {
                        msg = "RENRIVIO Boy \"It's \"Theme of RENRIVIO Boy -Music Box Verstion-.\" Sound source is used the same as those of the FLASH version.\"";
                    } else {
                        msg = "わんぱ君「あれはね、『わんぱ君のテーマ』のオルゴールバージョンなんだ。音源はFLASH版と同様のものを使ってるんだ」";
                    }
                    m_MessageManager.setMessage(msg);
                    break;
                case 31:
                    if (m_StateManager.isEnglish()) {
                        msg = "Shiori Girl \"Your theme? There is such one!\"";
                    } else {
                        msg = "しおりちゃん「おにいちゃんのテーマ？そんなのあるの？」";
                    }
                    m_MessageManager.setMessage(msg);
                    break;
                case 32:
                    if (m_StateManager.isEnglish()) {
                        msg = "Makaimon \"It is no wonder that Shiori Girl doesn't know this. It's 2006's that made \u200b\u200ba theme song.\"";
                    } else {
                        msg = "マカイモン「しおりちゃんが知らないのも無理ないかな。そもそもテーマソング自体を作ったのが2006年なんだよねぇ」";
                    }
                    m_MessageManager.setMessage(msg);
                    break;
                case 33:
                    if (m_StateManager.isEnglish()) {
                        msg = "Tencho \"The time being, it is possible to hear the original version in GALLERY of RENRIVIO's STORE.\"";
                    } else {
                        msg = "店長「うむ。一応、RENRIVIO's STOREのホームページのGALLERYから、オリジナル版を聞くことが出来るぞ」";
                    }
                    m_MessageManager.setMessage(msg);
                    break;
                case 34:
                    if (m_StateManager.isEnglish()) {
                        msg = "RENRIVIO Boy \"It's \"This painting is cutting corners...\"";
                    } else {
                        msg = "わんぱ君「絵がかな\uff5eり手抜きなんで、閲覧は注意してね（笑）」";
                    }
                    m_MessageManager.setMessage(msg);
                    break;
                case 35:
                    if (m_StateManager.isEnglish()) {
                        msg = "RENRIVIO Boy \"Let's talk about the \"EXTRA MODE\" at the end.\"";
                    } else {
                        msg = "わんぱ君「さて、最後に『EXTRA MODE』について触れようか」";
                    }
                    m_MessageManager.setMessage(msg);
                    break;
                case 36:
                    if (m_StateManager.isEnglish()) {
                        msg = "Makaimon \"EXTRA MODE was not in the FLASH version.\"";
                    } else {
                        msg = "マカイモン「『EXTRA MODE』は、FLASH版にはなかった試みだよね」";
                    }
                    m_MessageManager.setMessage(msg);
                    break;
                case 37:
                    if (m_StateManager.isEnglish()) {
                        msg = "RENRIVIO Boy \"I know. This was made with the intention of trying to up the volume of the game. We can see a character introduction, see a movie, and so on.\"";
                    } else {
                        msg = "わんぱ君「そうなんだ。ゲームのボリューム感をアップさせようという意図で作ったこのモード。キャラ紹介が見れたり、ムービーが見れたり」";
                    }
                    m_MessageManager.setMessage(msg);
                    break;
                case 38:
                    if (m_StateManager.isEnglish()) {
                        msg = "Tencho \"Those who have never done a FLASH version can also understand the view of the RENRIVIO World.\"";
                    } else {
                        msg = "店長「『FLASH版をやったことがない人もWANPAワールドの世界観がわかるように』という意図も込められているな」";
                    }
                    m_MessageManager.setMessage(msg);
                    break;
                case 39:
                    if (m_StateManager.isEnglish()) {
                        msg = "Makaimon \"Postscript is always writing in blog, but this is made in the game this time.\"";
                    } else {
                        msg = "マカイモン「あとがきも、いつもはブログに書いているのに、今回はゲーム内に作ってみたんだよね」";
                    }
                    m_MessageManager.setMessage(msg);
                    break;
                case 40:
                    if (m_StateManager.isEnglish()) {
                        msg = "Tencho \"It's also the first attempt that we can see the postscript when we see the ending of all.\"";
                    } else {
                        msg = "店長「『全てのエンディングを見たら、あとがきを見ることが出来る』というのも初めての試みだな」";
                    }
                    m_MessageManager.setMessage(msg);
                    break;
                case 41:
                    if (m_StateManager.isEnglish()) {
                        msg = "RENRIVIO Boy \"The idea came up to the day before release of RENRIVIO QUEST3.\"";
                    } else {
                        msg = "わんぱ君「まあ、それはWANPA QUEST3のリリース前日に思いついたアイデアなんだけどね（笑）」";
                    }
                    m_MessageManager.setMessage(msg);
                    break;
                case 42:
                    if (m_StateManager.isEnglish()) {
                        msg = "Shiori Girl \"I'm glad that I appear postscropt!\"";
                    } else {
                        msg = "しおりちゃん「あとがきにでられて、しおりうれしい！」";
                    }
                    m_MessageManager.setMessage(msg);
                    break;
                case 43:
                    if (m_StateManager.isEnglish()) {
                        msg = "RENRIVIO Boy \"And get to say so, it was good to make a postscript.\"";
                    } else {
                        msg = "わんぱ君「あはは、そう言ってもらえると、あとがきを作った甲斐があるなぁ」";
                    }
                    m_MessageManager.setMessage(msg);
                    break;
                case 44:
                    if (m_StateManager.isEnglish()) {
                        msg = "All \"Ahahahahaha.\"";
                    } else {
                        msg = "全員「ハハハハハ」";
                    }
                    m_MessageManager.setMessage(msg);
                    break;
                case 45:
                    if (m_StateManager.isEnglish()) {
                        msg = "RENRIVIO Boy \"Now, regret, postscript now complete.\"";
                    } else {
                        msg = "わんぱ君「さて、名残惜しいけど、あとがきはこれで終了だよ」";
                    }
                    m_MessageManager.setMessage(msg);
                    break;
                case 46:
                    if (m_StateManager.isEnglish()) {
                        msg = "Makaimon \"If you are the impressions or requests, please give me contact in the review of Google play or the e-mail!\"";
                    } else {
                        msg = "マカイモン「感想・要望がある方は、感想掲示板やメール、Google Playのレビュー等で書いてもらえると嬉しいよ！」";
                    }
                    m_MessageManager.setMessage(msg);
                    break;
                case 47:
                    if (m_StateManager.isEnglish()) {
                        msg = "Tencho \"If the hero of next work is me, it is very good!\"";
                    } else {
                        msg = "店長「次回作は、私が主人公だと良いな！」";
                    }
                    m_MessageManager.setMessage(msg);
                    break;
                case 48:
                    if (m_StateManager.isEnglish()) {
                        msg = "Shiori Girl \"Me, too!\"";
                    } else {
                        msg = "しおりちゃん「あたしもー！」";
                    }
                    m_MessageManager.setMessage(msg);
                    break;
                case 49:
                    if (m_StateManager.isEnglish()) {
                        msg = "Tencho's baby \"Goo!\"";
                    } else {
                        msg = "赤ちゃん「ぶ！」";
                    }
                    m_MessageManager.setMessage(msg);
                    break;
                case 50:
                    if (m_StateManager.isEnglish()) {
                        msg = "RENRIVIO Boy \"Well then, at the end, everyone..\"";
                    } else {
                        msg = "わんぱ君「それじゃ、最後は皆でいっせいに…」";
                    }
                    m_MessageManager.setMessage(msg);
                    break;
                case 51:
                    if (m_StateManager.isEnglish()) {
                        msg = "All \"Thank you for your playing to the end of RENRIVIO QUEST3 for Android!\"";
                    } else {
                        msg = "全員「Android版WANPA QUEST3を最後まで遊んでくれて、本当にありがとう！！」";
                    }
                    m_MessageManager.setMessage(msg);
                    break;
                case 52:
                    if (m_StateManager.isEnglish()) {
                        msg = "All \"We'll see you again in the next work!!\"";
                    } else {
                        msg = "全員「次回作でまたお会いしましょう！！」";
                    }
                    m_MessageManager.setMessage(msg);
                    break;
            }
        }

        eventSceneId = 4;
        //シーン4：緞帳を下ろす
        if (m_StateManager.getEventFrameSceneEnd(eventFileId, eventSceneId-1) <= m_StateManager.getEventFrameCount(eventFileId)
                && m_StateManager.getEventFrameCount(eventFileId) < m_StateManager.getEventFrameSceneEnd(eventFileId, eventSceneId ))
        {
            //後描画
            m_Event_Back[eventFileId][eventSceneId].Draw(240, 180, m_DrawDevice);
            //前描画
            m_opening_doncho.Draw(240, -220 + (400 * getFlameRatio(eventFileId, eventSceneId)), m_DrawDevice);

        }
        eventSceneId = 5;
        //シーン5：白フェードアウト後、表示モードを切り替える
        if (m_StateManager.getEventFrameSceneEnd(eventFileId, eventSceneId - 1) <= m_StateManager.getEventFrameCount(eventFileId)
                && m_StateManager.getEventFrameCount(eventFileId) < m_StateManager.getEventFrameSceneEnd(eventFileId, eventSceneId )) {
            //後描画
            m_Event_Back[eventFileId][eventSceneId].Draw(240, 180, m_DrawDevice);
            //前描画
            m_opening_doncho.Draw(240, 180, m_DrawDevice);

            //白色フェードアウトによる画面描画（上に被せる）
            execWhiteFadeOut(eventFileId, eventSceneId);
            // The display mode changes only on the last frame of scene 5, which is one below its
            // end. After this frame the count is advanced past the scene, so no block draws the
            // event again.
            if(m_StateManager.getEventFrameCount(eventFileId)==m_StateManager.getEventFrameSceneEnd(eventFileId,eventSceneId)-1){
                // The extra-movie flag picks where the event returns to: EXTRA when it is set,
                // SEARCH otherwise. It is cleared before leaving, so a later run of the event does
                // not return to EXTRA unless the flag is set again.
                if(m_StateManager.isExtraShowMovieFlg()){
                    m_StateManager.setExtraShowMovieFlg(false);
                    m_StateManager.setDispMode(StateManager.DISPMODE.EXTRA);
                }else {
                    m_StateManager.setDispMode(StateManager.DISPMODE.SEARCH);
                }
            }
        }

        //----------frameCount ++ の有無をflgで制御
        if (!m_StateManager.isEventStopFrameFlg(eventFileId)) {
            m_StateManager.setEventFrameCount(eventFileId, m_StateManager.getEventFrameCount(eventFileId) + 1);
        }

        //----------ループ時にループ開始地点からframeの動きを継続するための処理

        //シーンＩＤ読み出し
        eventSceneId = m_StateManager.getEventSceneId(eventFileId);
        // Looping is checked after the frame count has been advanced, so a looping scene jumps
        // back as soon as the count reaches its last frame. That frame is never drawn while the
        // loop flag holds. For a scene running from 45 up to 120, frames 45 to 118 repeat and 119
        // is skipped. The lower-bound test keeps a count that lies outside the current scene from
        // being pulled back.
        if (m_StateManager.isEventLoopFrameFlg(eventFileId)
                && m_StateManager.getEventFrameSceneEnd(eventFileId, eventSceneId - 1) <= m_StateManager.getEventFrameCount(eventFileId)
                && m_StateManager.getEventFrameCount(eventFileId) == m_StateManager.getEventFrameSceneEnd(eventFileId, eventSceneId) - 1) {
            // The end of the previous scene is the first frame of the current one, so the loop
            // restarts at the scene's own start.
            m_StateManager.setEventFrameCount(eventFileId, m_StateManager.getEventFrameSceneEnd(eventFileId, eventSceneId - 1));
        }

        //----------ウィンドウ関連の描画を行う
        m_MainActivity.drawMessageWindow();
        //---アイテムウィンドウ描画
        m_MainActivity.drawItemWindow();
        //---オプションウィンドウ描画
        m_MainActivity.drawOptionWindow();

        // The skip button is shown only when the extra-movie flag is set. It stays only until the
        // count reaches the skip end set above. The button is drawn after the windows, so it sits
        // on top of them.
        if(m_StateManager.isExtraShowMovieFlg()&&(m_StateManager.getEventFrameCount(eventFileId)<m_StateManager.getEventFrameSkipSceneEnd(eventFileId))) {
            m_EventSkip[eventFileId].Draw(60, 30, m_DrawDevice);
        }
    }

}
