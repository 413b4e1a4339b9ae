/*
 * Holds the game's shared mutable state: display mode, room location, selected and focused item,
 * per-item and per-search-spot progress, extra-menu and title-credit values, outgoing URL flags
 * and per-event movie playback counters. The constructor sizes every array from the ID constants,
 * clears the message through App's message manager, then calls init() for gameplay state and
 * initMovie() for movie state; either can be called again later to reset just its part. Movie
 * scenes are stored as cumulative end frames per event, filled in scene order by
 * setEventFrameSceneEndEx, and getEventSceneId maps the event's frame count back to a scene index.
 * Item visibility checks read lookup tables from App's ItemManager, and isEnglish reads the
 * language setting from App's ExtraStateManager.
 */
package jp.co.renrivio.wanpaquest3;

import java.io.Serializable;

public class StateManager implements Serializable{
	
	/**
	 * Keep this value unchanged: standard Java deserialization rejects stored instances whose
	 * serialVersionUID differs, throwing InvalidClassException.
	 */
	private static final long serialVersionUID = 6255752248513019027L;

	/**イベントID（オープニングイベントID)*/
	static public final int EVENTID_OPENING = 0;
	/**イベントID（電話イベントID)*/
	static public final int EVENTID_DENWA = 1;
	/**イベントID（栞イベントID)*/
	static public final int EVENTID_SHIORI = 2;
	/**イベントID（赤ちゃんイベントID)*/
	static public final int EVENTID_BABY = 3;
	/**イベントID（エンディングイベント1ID)*/
	static public final int EVENTID_ENDING1 = 4;
	/**イベントID（エンディングイベント2ID)*/
	static public final int EVENTID_ENDING2 = 5;
	/**イベントID（エンディングイベント3ID)*/
	static public final int EVENTID_ENDING3 = 6;
	/**後日談イベントID */
	static public final int EVENTID_POSTSCRIPT = 7;
	/**イベントの最小値(適用用)*/
	static public final int EVENTID_MIN = EVENTID_OPENING;
	/**イベントの最大値(適用用)*/
	static public final int EVENTID_MAX = 9;
	
	/**イベントシーンID（最小値）*/
	static public final int EVENT_SCENE_ID_MIN = 0;
	/**イベントシーンID（最大値）*/
	static public final int EVENT_SCENE_ID_MAX = 99 ;
	
	/** int用未状態格納状態 -100*/
	static public final int INT_NON_STATE = -100 ;
	/** int用未状態格納状態(選択アイテムID用) -100*/
	static public final int INT_NON_ABOUTITEM_STATE = -100 ;
	/**調査表示シリーズ定義 */
	static public enum SERIES{
		RENRIVIO1,
		RENRIVIO2,
		RENRIVIO3
	};
	
	/**画面遷移モード定義 */
	static public enum DISPMODE{
		/**
		 * The numbers in the trailing comments match each constant's ordinal(), so inserting a
		 * constant shifts the ordinal of every later one.
		 */
		TITLE,			//0:タイトル画面
		OPENING,		//1:オープニングムービー
		EXTRA,			//2:おまけ画面
		CREDIT,			//3:クレジット画面
		SEARCH,			//4:調査画面本編（部屋動き）
		DENWA,			//5:電話ENDOINGムービー
		SHIORI,			//6:しおりENDOINGムービー
		BABY,			//7:赤ちゃんENDOINGムービー
		ENDING1,		//8:ノーマルEDムービー1
		ENDING2,		//9:ノーマルEDムービー2
		ENDING3,		//10:ノーマルEDムービー3
		POSTSCRIPT,		//11:後日談
	};
	
	/**おまけ画面モード定義 */
	static public enum EXTRA_MODE{
		MENU,
		CHARA_INTRODUCTION,
		CHARA_INTRODUCTION_DETAIL,
		SHOW_MOVIE,
		LINK,
		CREDIT
	}

	/**調査箇所ID範囲*/
	public static final int SEARCHID_MIN = 0;
	/**
	 * Matches the length of searchState (100), so search IDs 0 through 99 are valid indexes.
	 */
	public static final int SEARCHID_MAX = 99;
	
	/**調査箇所配列インデックス範囲*/
	public static final int SEARCHID_ARRAY_MIN = 0;
	/**
	 * Matches the second dimension of searchArrayState (21), so the per-spot array index runs from
	 * 0 through 20.
	 */
	public static final int SEARCHID_ARRAY_MAX = 20;

    /**
     * Search IDs are grouped by room in blocks of ten and index searchState directly, so each must
     * be unique and below 100; two constants with the same value would read and write the same
     * slot.
     */
    static public final int SEARCHID_ROOM1_SIMO = 10;
	static public final int SEARCHID_ROOM1_POSTER = 11;
	static public final int SEARCHID_ROOM1_BEDSITA_DENTI = 12;
	static public final int SEARCHID_ROOM1_BABY = 13;
	static public final int SEARCHID_ROOM1_BABY_KIKEN = 14;

	static public final int SEARCHID_ROOM2_DENTI = 20;
    static public final int SEARCHID_ROOM2_ANA = 21;
    static public final int SEARCHID_ROOM2_PASSWORD = 22;
    static public final int SEARCHID_ROOM2_PASS_NUM1 = 23;
    static public final int SEARCHID_ROOM2_PASS_NUM2 = 24;
    static public final int SEARCHID_ROOM2_PASS_NUM3 = 25;

    static public final int SEARCHID_ROOM3_SUIDO = 30;
    static public final int SEARCHID_ROOM3_KUGI = 31;

    static public final int SEARCHID_ROOM4_HIMAJIN = 40;
    static public final int SEARCHID_ROOM4_CLOCK_HH = 41;
    static public final int SEARCHID_ROOM4_CLOCK_MM = 42;
	static public final int SEARCHID_ROOM4_CLOCK_SS = 43;
	static public final int SEARCHID_ROOM4_PASSWORD_CLEAR = 44;
	static public final int SEARCHID_ROOM4_DENWA = 45;
	static public final int SEARCHID_ROOM4_POT_FIRE = 46;
	static public final int SEARCHID_ROOM4_POT_ITEM_LEMON = 47;
	static public final int SEARCHID_ROOM4_POT_ITEM_AEN = 48;
	static public final int SEARCHID_ROOM4_POT_ITEM_10YEN = 49;
	static public final int SEARCHID_ROOM4_POT_ITEM_DENTI = 50;

    static public final int SEARCHID_ROOM5_LIGHT = 51;
	static public final int SEARCHID_ROOM5_TELNO = 52;
	static public final int SEARCHID_ROOM5_YUKA = 53;
	static public final int SEARCHID_ROOM5_BUTTON = 5;

    static public final int SEARCHID_ROOM6_SHIORI = 60;
	static public final int SEARCHID_ROOM6_HARIGAMI = 62;
    static public final int SEARCHID_ROOM6_BOX1 = 63;
	static public final int SEARCHID_ROOM6_BOX2 = 64;
    static public final int SEARCHID_ROOM6_BOX3 = 65;

	static public final int SEARCHID_ENDING_HANYO_STATES = 70;

	
	
	/**調査表示画面位置定義 */
	static public enum LOCATION{
		/**
		 * ABOUTITEM and CONFIG are screens rather than rooms; init() starts play at ROOM1.
		 */
		ABOUTITEM,
		CONFIG,

		ROOM1,
		ROOM1_REIZOUKO,
		ROOM1_REITOUKO,
		ROOM1_BED,
		ROOM1_BED2,
		ROOM1_BEDSITA,
		ROOM1_MILK,
		ROOM1_POSTER,

		ROOM2,
		ROOM2_DENCHI1,
		ROOM2_DENCHI2,
		ROOM2_KAGAMIUE,
		ROOM2_PASS,

		ROOM3,
		ROOM3_TANA1,
		ROOM3_TANA2,
		ROOM3_TANA3,
		ROOM3_SUIDO1,
		ROOM3_SUIDO2,
		ROOM3_CONRO,
		ROOM3_YOKO,

		ROOM4,
		ROOM4_HIMAJIN,
		ROOM4_TANA1,
		ROOM4_TANA2,
		ROOM4_TANA3,
		ROOM4_POT,
		ROOM4_DENWA,
		ROOM4_DOOR,

		ROOM5,
		ROOM5_YUKA,
		ROOM5_HAKO,

		ROOM6,
		ROOM6_HAGIGAMI,
		ROOM6_BOX,
	};
	
	/** イベント用停止フラグ */
	private boolean[] eventStopFrameFlg;
	/** イベント用ループフラグ */
	private boolean[] eventLoopFrameFlg;
	/** イベント用フレームカウント */
	private int[] eventFrameCount;
	/** イベントメッセージ進め状態 */
	private int[] eventMessageState;
	/** イベントシーン終了フレーム保存用*/
	private int[][] eventFrameSceneEnd;
	/** スキップ対象シーン保存用 */
	private int[] eventFrameSkipSceneEnd;
	
	/** フレームの再生済SE情報 */
	private boolean[][] eventSeKanryoFlg;
	/** フレームの再生済BGM情報 */
	private boolean[][] eventBgmKanryoFlg;
	
	/** アイテム状態配列 */
	public int[] itemState;
	/** 調査可能箇所状態 */
	public int[] searchState;
	/** 調査可能箇所状態(配列) */
	public int[][] searchArrayState;
	
	/** 再生カウント*/
	private String [] playCount;
	
	/**シリーズ格納変数 */
	private SERIES series;
	/**画面遷移モード定義 */
	private DISPMODE dispMode;
	/**セーブ実施フラグ */
	private boolean execSaveFlg;
	/**ロード実施フラグ */
	private boolean execLoadFlg;
	/**おまけセーブ実施フラグ */
	private boolean execExtraSaveFlg;
	/**おまけロード実施フラグ */
	private boolean execExtraLoadFlg;
	
	/** URL遷移フラグ(わんぱクエスト作者メインサイト) */
	private boolean mvRenrivioSiteFlg;
	/** URL遷移フラグ(わんぱクエストTwitterサイト) */
	private boolean mvTwitterFlg;

	/**URL遷移フラグ(感想掲示板)**/
	private boolean mvKansoBbsFlg;

	/** URL遷移フラグ(その他のサイト) */
	private boolean mvSomeSiteFlg;

	/**クレジットスクロール停止フラグ**/
	private boolean titleStopFrameFlg;
	/**フレームカウント**/
	private int titleFrameCount;
	
	/** その他のサイトURL */
	private String mvSomeSiteUrl;
	/**遷移URL(アイコン) **/
	private String[] iconMvSiteUrl;
	/**遷移URL(クレジット) **/
	private String[] creditMvSiteUrl;
	/**遷移URL(リンク) **/
	private String[] linkMvSiteUrl;
	
	/**おまけ画面モード格納変数 */
	private EXTRA_MODE extraMode;
	/** おまけ：キャラ紹介インデックス*/
	private int extraCharaIntroDuctionIndex;
	
	/** おまけ：ムービー再生フラグ*/
	private boolean extraShowMovieFlg;
	/** おまけ：ムービー再生インデックス*/
	private int extraShowMovieIndex;
	
	/** 現在の場所フラグ */
	private LOCATION location;
	/** 現在の場所フラグ（前の部屋保存用） */
	private LOCATION prevLocation;

	/** 選択中アイテムのID値(-100 : 未選択) */
	private int selectItemId;

	/** 選択中のattentionアイテムID値 */
	private int aboutItemId;
	
	/** 選択中のattentionアイテムの状態 */
	private int aboutItemState;

	/** 選択中のattentionアイテムの実施フラグ */
	private boolean execAboutItemFlg;
	
	
	/** コンストラクタ */
	public StateManager() {
		
	//イベント用停止フラグ
	eventStopFrameFlg = new boolean[EVENTID_MAX+1];
	//イベント用ループフラグ
	eventLoopFrameFlg = new boolean[EVENTID_MAX+1];
	//イベント用フレームカウント
	eventFrameCount = new int[EVENTID_MAX+1];
	//イベントメッセージ進め状態
	eventMessageState = new int[EVENTID_MAX+1];
	//イベントシーン情報格納
	eventFrameSceneEnd = new int[EVENTID_MAX+1][EVENT_SCENE_ID_MAX+1];
	//スキップ対象シーン保存用
	eventFrameSkipSceneEnd= new int[EVENTID_MAX+1];
   	
	//フレーム情報格納
	eventSeKanryoFlg = new boolean[EVENTID_MAX+1][EVENT_SCENE_ID_MAX+1];
	// Every event array has EVENTID_MAX+1 = 10 rows, so event IDs 0 through 9 are valid although
	// only 0 through 7 are named; scene arrays have EVENT_SCENE_ID_MAX+1 = 100 columns.
	eventBgmKanryoFlg = new boolean[EVENTID_MAX+1][EVENT_SCENE_ID_MAX+1];
	
	
	
	// アイテム状態初期化
	itemState = new int[101];
	
	// Sized to 100 to cover SEARCHID_MIN..SEARCHID_MAX; itemState above has 101 slots, so item IDs
	// run from 0 through 100.
	searchState = new int[100];

	// The first index is a search ID (0..99), the second a per-spot slot (0..20); init() does not
	// clear this table, so its values survive a gameplay reset.
	searchArrayState = new int[100][21];
	
	//再生カウント用配列の確保
	playCount = new String[5];
	
	// シリーズ初期化
	series = SERIES.RENRIVIO3;
	//編集モード選択
	dispMode = DISPMODE.TITLE;
	//セーブ実施させない設定
	this.execSaveFlg = false;
	//ロード実施させない設定
	this.execLoadFlg = false;
	//おまけセーブ実施させない設定
	this.execExtraSaveFlg = false;
	//おまけロード実施させない設定
	this.execExtraLoadFlg = false;

	// URL遷移初期化
	this.mvRenrivioSiteFlg = false;
	this.mvTwitterFlg = false;
	this.mvKansoBbsFlg = false;
	this.mvSomeSiteFlg = false;
	// Stays null until setMvSomeSiteUrl is called, so readers must allow for null here, unlike the
	// URL arrays below.
	this.mvSomeSiteUrl = null;

	//タイトルクレジット系フラグ初期化

	titleStopFrameFlg = false;
	titleFrameCount = 0;

	// The URL slots are filled with empty strings rather than left null, so an unset slot reads as
	// ""; icon URLs have 5 slots, credit and link URLs 50 each, and any index outside that range
	// throws.
	iconMvSiteUrl = new String[5];
	for (int i = 0; i < 5; i++) {
		this.iconMvSiteUrl[i] = "";
	}
	creditMvSiteUrl = new String[50];
	for (int i = 0; i < 50; i++) {
		this.creditMvSiteUrl[i] = "";
	}
	linkMvSiteUrl = new String[50];
	for (int i = 0; i < 50; i++) {
		this.linkMvSiteUrl[i] = "";
	}

	//メッセージ初期化
	App.GetMessageManager().setMessage("");
	
		
		//初期化
		init();
		
		//ムービー用初期化
		initMovie();
	}

	////////////////////////////////////////////////////////
	// 初期化関数群
	////////////////////////////////////////////////////////	

	
	public void init() {
		// 場所の初期化
		location = LOCATION.ROOM1;
		//前の場所保存
		prevLocation = location;
		//選択中アイテムのID値(-100 : 未選択)
		selectItemId = INT_NON_ABOUTITEM_STATE;
		//注目中アイテムのID値(-100 : 未選択)
		aboutItemId = INT_NON_ABOUTITEM_STATE;
		//選択中のattentionアイテムの状態
		aboutItemState = 0;
		//選択中アイテムの実施フラグ
		execAboutItemFlg = false;
		
		// 配列初期化
		for (int i = 0; i < itemState.length; i++) {
			// Every item state is reset to 0 before the starting items are switched on.
			itemState[i] = 0;
		}
		//初期状態で有効にするアイテム
		itemState[ItemManager.ITEMID_FIRE] = 1;
		// These two assignments must come after the clearing loop, or the loop would zero them;
		// they make the fire and punch items available with state 1 from the start.
		itemState[ItemManager.ITEMID_PUNCH] = 1;
		// 調査状態初期化
		for (int i = 0; i < searchState.length; i++) {
			// Clears only searchState; selection fields were reset above and searchArrayState is
			// left as it is.
			searchState[i] = 0;
		}
	}
	
	/**
	 * Resets playback counters, message progress, skip targets and scene tables for all 10 event
	 * IDs, and clears the SE and BGM played flags, so a replayed event starts with no scene marked
	 * as having had its SE or BGM played.
	 */
	public void initMovie() {
	
		//ムービー用情報初期化
		for (int i = 0; i < EVENTID_MAX+1; i++) {
			this.eventStopFrameFlg[i] = false;
			this.eventLoopFrameFlg[i] = false;
			this.eventFrameCount[i] = 0;
			this.eventMessageState[i] = 0;
			eventFrameSkipSceneEnd[i] = 0;

			//イベントフレームシーン情報初期化
			for (int j = 0; j < EVENT_SCENE_ID_MAX+1; j++) {
				eventFrameSceneEnd[i][j] = 0;
				//イベントフレームSE情報初期化
				eventSeKanryoFlg[i][j] = false;
				//イベントフレームBGM情報初期化
				eventBgmKanryoFlg[i][j] = false;
			}
		}
	}
	
	//プレイカウントbox枠保持を行う
    public String[] getPlayCount() {
		// Returns the internal array itself, so a caller writing into it changes this object's
		// state.
		return playCount;
	}
	//プレイカウントbox枠保持を行う
    public String getPlayCount(int countKbn) {
		// countKbn is 1-based: 1 reads slot 0 and 5 reads slot 4, while 0 or 6 throws
		// ArrayIndexOutOfBoundsException; slots hold null until set, because the constructor never
		// fills them.
		return playCount[countKbn-1];
	}

		public void setPlayCount(String[] playCount) {
		// Stores the caller's array reference rather than a copy, and its length becomes the new
		// valid range for the indexed accessors.
		this.playCount = playCount;
	}

    /**
     * Same 1-based mapping as getPlayCount(int): countKbn 3 writes slot 2.
     */
    public void setPlayCount(String playCount,int countKbn) {
		this.playCount[countKbn-1] = playCount;
	}

	public SERIES getSeries(){
		return series;
	}
	
	public void setSeries(SERIES series){
		this.series = series;
	}
	
	public DISPMODE getDispMode(){
		return dispMode;
	}

	
	public void setDispMode(DISPMODE dispMode){
		this.dispMode = dispMode;
	}
	
	public boolean isExecSaveFlg() {
		return execSaveFlg;
	}

	public void setExecSaveFlg(boolean execSaveFlg) {
		this.execSaveFlg = execSaveFlg;
	}
	
	public boolean isExecLoadFlg() {
		return execLoadFlg;
	}

	public void setExecLoadFlg(boolean execLoadFlg) {
		this.execLoadFlg = execLoadFlg;
	}
	
	public boolean isExecExtraSaveFlg() {
		return execExtraSaveFlg;
	}

	public void setExecExtraSaveFlg(boolean execExtraSaveFlg) {
		this.execExtraSaveFlg = execExtraSaveFlg;
	}
	
	public boolean isExecExtraLoadFlg() {
		return execExtraLoadFlg;
	}

	public void setExecExtraLoadFlg(boolean execExtraLoadFlg) {
		this.execExtraLoadFlg = execExtraLoadFlg;
	}
	
	
	public boolean isMvRenrivioSiteFlg() {
		return mvRenrivioSiteFlg;
	}

	public void setMvRenrivioSiteFlg(boolean mvRenrivioSiteFlg) {
		this.mvRenrivioSiteFlg = mvRenrivioSiteFlg;
	}

	public boolean isMvTwitterFlg() {
		return mvTwitterFlg;
	}

	public void setMvTwitterFlg(boolean mvTwitterFlg) {
		this.mvTwitterFlg = mvTwitterFlg;
	}

	public boolean isMvKansoBbsFlg() {
		return mvKansoBbsFlg;
	}

	public void setMvKansoBbsFlg(boolean mvKansoBbsFlg) {
		this.mvKansoBbsFlg = mvKansoBbsFlg;
	}

	public boolean isMvSomeSiteFlg() {
		return mvSomeSiteFlg;
	}
	
	public void setMvSomeSiteFlg(boolean mvSomeSiteFlg) {
		this.mvSomeSiteFlg = mvSomeSiteFlg;
	}
	
	public String getMvSomeSiteUrl() {
		return mvSomeSiteUrl;
	}

	public void setMvSomeSiteUrl(String mvSomeSiteUrl) {
		this.mvSomeSiteUrl = mvSomeSiteUrl;
	}
	
    /**
     * The array getters return the live arrays, and the array setters replace them, changing the
     * valid index range to the new length.
     */
    public String[] getIconMvSiteUrl() {
		return iconMvSiteUrl;
	}

	//アイコンの遷移URLを取得する
	public String getIconMvSiteUrl(int i) {
		// Zero-based; with the constructor's array, valid indexes are 0 through 4.
		return iconMvSiteUrl[i];
	}

	public void setIconMvSiteUrl(String[] iconMvSiteUrl) { this.iconMvSiteUrl = iconMvSiteUrl;	}

	//アイコンの遷移URLを設定する
	public void setIconMvSiteUrl(String iconMvSiteUrl,int i) {
		this.iconMvSiteUrl[i] = iconMvSiteUrl;
	}

	//クレジットのURLBOXを取得する
	public String[] getCreditMvSiteUrl() {
		return creditMvSiteUrl;
	}

	//クレジットのURLBOXを取得する
	public String getCreditMvSiteUrl(int i) {
		// Zero-based; with the constructor's array, valid indexes are 0 through 49, and link URLs
		// follow the same range.
		return creditMvSiteUrl[i];
	}

	public void setCreditMvSiteUrl(String[] creditMvSiteUrl) {
		this.creditMvSiteUrl = creditMvSiteUrl;
	}

	//クレジットのURLBOXを設置する
	public void setCreditMvSiteUrl(String creditMvSiteUrl,int i) {
		this.creditMvSiteUrl[i] = creditMvSiteUrl;
	}

	//リンクのURLBOXを取得する
    public String[] getLinkMvSiteUrl() {
		return linkMvSiteUrl;
	}

	//リンクのURLを取得する
	public String getLinkMvSiteUrl(int i) {
		return this.linkMvSiteUrl[i];
	}

	public void setLinkMvSiteUrl(String[] linkMvSiteUrl) { this.linkMvSiteUrl = linkMvSiteUrl;	}

	//リンクのURLを設定する
	public void setLinkMvSiteUrl(String linkMvSiteUrl,int i) {
		this.linkMvSiteUrl[i] = linkMvSiteUrl;
	}


	public EXTRA_MODE getExtraMode(){
		return extraMode;
	}
	
	//Extraモード変更
	public void setExtraMode(EXTRA_MODE extraMode){
		this.extraMode = extraMode;
	}
	

	public int getExtraCharaIntroDuctionIndex(){
		return extraCharaIntroDuctionIndex;
	}

	//おまけ：キャラ紹介インデックス設定
	public void setExtraCharaIntroDuctionIndex(int extraCharaIntroDuctionIndex){
		this.extraCharaIntroDuctionIndex = extraCharaIntroDuctionIndex ;
	}
	
	//再生フラグ取得
	public boolean isExtraShowMovieFlg(){
		return extraShowMovieFlg;
	}

	
	//再生フラグ設定
	public void setExtraShowMovieFlg(boolean extraShowMovieFlg){
		this.extraShowMovieFlg = extraShowMovieFlg ;
	}
	
	//再生ムービーインデックス取得
	public int getExtraShowMovieIndex(){
		return extraShowMovieIndex;
	}
	
	//再生ムービーインデックス設定
	public void setExtraShowMovieIndex(int extraShowMovieIndex){
		this.extraShowMovieIndex = extraShowMovieIndex ;
	}
	
	////////////////////////////////////////////////////////
	// タイトルクレジット系
	////////////////////////////////////////////////////////	

	//クレジット停止フラグ取得
	public boolean isTitleStopFrameFlg() {
		return titleStopFrameFlg;
	}
	
	//クレジット停止フラグ設定
	public void setTitleStopFrameFlg(boolean titleStopFrameFlg) {
		this.titleStopFrameFlg = titleStopFrameFlg;
	}
	
	//クレジットフレームカウント取得
	public int getTitleFrameCount() {
		return titleFrameCount;
	}
	
	//クレジットフレームカウント設定
	public void setTitleFrameCount(int titleFrameCount) {
		this.titleFrameCount = titleFrameCount;
	}
	
	////////////////////////////////////////////////////////
	// オープニング，エンディング
	////////////////////////////////////////////////////////	
	
	//イベント用停止フラグ取得
	public boolean isEventStopFrameFlg(int i) {
		// The event accessors take an event ID from 0 through EVENTID_MAX (9) as the first index.
		return eventStopFrameFlg[i];
	}
	
	//イベント用停止フラグ設定
	public void setEventStopFrameFlg(int i, boolean eventStopFrameFlg) {
		this.eventStopFrameFlg[i] = eventStopFrameFlg;
	}
	
	//イベント用ループフラグ取得
	public boolean isEventLoopFrameFlg(int i) {
		return eventLoopFrameFlg[i];
	}
	
	//イベント用ループフラグ設定
	public void setEventLoopFrameFlg(int i, boolean eventLoopFrameFlg) {
		this.eventLoopFrameFlg[i] = eventLoopFrameFlg;
	}
	
	//イベントフレームカウント取得
	public int getEventFrameCount(int i) {
		// getEventSceneId compares this per-event frame count with the cumulative scene end
		// frames.
		return eventFrameCount[i];
		
	}
	
	//イベントフレームカウント設定
	public void setEventFrameCount(int i, int eventFrameCount) {
		this.eventFrameCount[i] = eventFrameCount;
	}
	
	//イベントメッセージステージ取得
	public int getEventMessageState(int i) {
		return eventMessageState[i];
	}
	
	//イベントメッセージステージ設定
	public void setEventMessageState(int i, int eventMessageState) {
		this.eventMessageState[i] = eventMessageState;
	}
	
	//イベントのフレームシーン情報取得
	public int getEventFrameSceneEnd(int eventKbn,int i) {
		// The second index is a scene index from 0 through 99; the stored value is a cumulative
		// end frame when filled through setEventFrameSceneEndEx.
		return eventFrameSceneEnd[eventKbn][i];
	}
	
	//イベントのフレームシーン情報設定
	public void setEventFrameSceneEnd(int eventKbn,int scene, int eventFrameSceneEnd) {
		this.eventFrameSceneEnd[eventKbn][scene] = eventFrameSceneEnd;
	}
	
	//イベントのフレームシーン情報の独立格納を行う(indexの前後関係を保てば任意の順番で格納可能
	public void setEventFrameSceneEndEx(int eventKbn,int scene, int eventFrameSceneEnd) {
		//指定されたシーンが0の場合そのまま呼び出し
		if(scene==0){
			// Scenes are stored as cumulative end frames: scene 0 keeps the given length, and each
			// later scene adds its length to the previous scene's end. For example, lengths 60, 90
			// and 30 for scenes 0, 1 and 2 give ends 60, 150 and 180. Scenes must therefore be set
			// in ascending order, or a scene adds onto a stale predecessor (0 after initMovie).
			this.eventFrameSceneEnd[eventKbn][scene] = eventFrameSceneEnd;
		}else{
			//現在のシーン値にシーン単内の値を足した数を設定する
			this.eventFrameSceneEnd[eventKbn][scene] = this.eventFrameSceneEnd[eventKbn][scene-1] + eventFrameSceneEnd;
		}
	}
	
	//イベントのフレームシーン飛ばし情報取得
	public int getEventFrameSkipSceneEnd(int eventKbn) {
		// Holds a frame number copied from the scene table, not a scene index.
		return eventFrameSkipSceneEnd[eventKbn];
	}
	
	//イベントのフレームシーン飛ばし情報設定
	public void setEventFrameSkipSceneEnd(int eventKbn,int eventSkipSceneEnd) {
		this.eventFrameSkipSceneEnd[eventKbn] = eventSkipSceneEnd;
	}
	
	//イベントのフレームシーン飛ばし情報格納用
	public void setEventFrameSkipSceneEndEx(int eventKbn,int skipScene) {
		// Copies the stored end frame of skipScene, so that scene's end must already be set; with
		// the ends 60, 150 and 180, skipScene 1 stores 150.
		this.eventFrameSkipSceneEnd[eventKbn] = eventFrameSceneEnd[eventKbn][skipScene];
	}
	
	/**
	 * SE現在再生済み情報取得
	 * @param i(eventID
	 * @param j(eventFrame
	 */
	public boolean isEventSeKanryoFlg(int i, int j) {
		// The second index must be a scene index from 0 through 99, the size of this array's
		// second dimension; the same holds for the SE setter and both BGM accessors.
		return eventSeKanryoFlg[i][j];
	}
	
	/** フレームの再生済みSE情報(前後フレームいずれかの再生完了)設定
	 * @param i(eventID)
	 * @param j(eventFrame)
	 * @param eventAfNextSeKanryoFlg(boolean
	 */
	public void setEventSeKanryoFlg(int i, int j, boolean eventAfNextSeKanryoFlg) {
		this.eventSeKanryoFlg[i][j] = eventAfNextSeKanryoFlg;
	}
	
	/** フレームの再生済みBGM情報(前後フレームいずれかの再生完了)取得
	 * @param i(eventID)
	 * @param j(eventFrame)
	 */
	public boolean isEventBgmKanryoFlg(int i, int j) {
		return eventBgmKanryoFlg[i][j];
	}
	
	/** フレームの再生済みBGM情報(前後フレームいずれかの再生完了)設定
	 * @param i(eventID)
	 * @param j(eventFrame)
	 * @param eventAfNextBgmKanryoFlg(boolean
	 */
	public void setEventBgmKanryoFlg(int i, int j, boolean eventAfNextBgmKanryoFlg) {
		this.eventBgmKanryoFlg[i][j] = eventAfNextBgmKanryoFlg;
	}
	
	
	
	//現在の瞬間のIDを取得する
	public int getEventSceneId(int eventKbn){
		
		// -999 is returned when no scene range contains the current frame count.
		int returnInt = -999;
		
		// Scene i covers the frames from end[i-1] up to, but not including, end[i], and the first
		// match wins. With ends 60, 150 and 180, frame 100 returns 1. Frame 30, before scene 0
		// ends, returns -999 because scene 0 is never returned, and frame 200 does too because the
		// unset ends are 0. Since i stops at 98, scene 99 is never returned.
		for(int i = 1; i < EVENT_SCENE_ID_MAX; i++){
			if(getEventFrameSceneEnd(eventKbn,i-1) <= getEventFrameCount(eventKbn)
					&& getEventFrameCount(eventKbn) < getEventFrameSceneEnd(eventKbn,i)){
				returnInt = i;
				break;
			}
		}
		return returnInt;
	}
	
	
	//現在の言語状態が英語か否か
	public boolean isEnglish(){

		ExtraStateManager exMng = App.GetExtraStateManager();
		// Only a language setting of exactly 1 counts as English; any other value returns false.
		return exMng.getConfigLanguage() == 1;
	}

	////////////////////////////////////////////////////////
	// 場所に関わるもの
	////////////////////////////////////////////////////////	
	
	/**
	 * 選択している場所を取得
	 */
	public LOCATION getLocation(){
		return location;
	}
	/**
	 * 選択している場所を設定
	 * @param location
	 */
	public void setLocation(LOCATION location){
		// Does not touch prevLocation; callers that need the previous room must set it separately.
		this.location = location;
	}

	/**
	 * 直前の場所を取得
	 */
	public LOCATION getPrevLocation(){
		return prevLocation;
	}
	
	/**
	 * 直前の場所を設定
	 * @param prevLocation
	 */
	public void setPrevLocation(LOCATION prevLocation){
		this.prevLocation = prevLocation;
	}

	//選択されたアイテムを取得
	public int getSelectItemId(){
		// After init() this is -100 (INT_NON_ABOUTITEM_STATE), meaning nothing is selected; the
		// item buttons clear it with INT_NON_STATE, which has the same value.
		return selectItemId;
	}
	
	//選択されたアイテムIDを設定する 
	public void setSelectItemId(int selectItemId){
		this.selectItemId = selectItemId;
	}
		
	/**
	 * 注目中のアイテムIDを取得
	 */
	public int getAboutItemId(){
		return aboutItemId;
	}
	
	/**
	 * 注目中のアイテムIDを設定
	 */
	public void setAboutItemId(int aboutItemId){
		this.aboutItemId = aboutItemId;
	}

	/**
	 * 注目中のアイテム状態の状態を取得
	 */
	public int getAboutItemState(){
		return aboutItemState;
	}

	/**
	 * 注目中のアイテム状態の状態を更新
	 */
	public void setAboutItemState(int aboutItemState){
		this.aboutItemState = aboutItemState;
	}
	
	/**
	 * 注目中のアイテムの出現状態フラグ取得
	 */
	public boolean isExecAboutItemFlg(){
		return this.execAboutItemFlg;
	}
	
	/**
	 * 注目中のアイテムの出現状態フラグ設定
	 */
	public void setExecAboutItemFlg(boolean execAboutItemFlg){
		this.execAboutItemFlg = execAboutItemFlg;
	}
	
	
	////////////////////////////////////////////////////////
	// アイテムに関わるもの
	////////////////////////////////////////////////////////	
	/**
	 * アイテム状態を取得
	 */
	public int getItemState(int i){
		// The index is an item ID from 0 through 100.
		return itemState[i];
	}
	/**
	 * アイテム状態を指定
	 */
	public void setItemState(int i, int state){
		itemState[i] = state;
	}
	
	/**
	 * 指定のアイテムの状態によって非表示か
	 */
	public boolean isItemLookInvisible(int i){
		ItemManager itMng = App.GetItemManager();

		// Items missing from ItemManager's invisibility map are never hidden; otherwise the mapped
		// value is a threshold, so threshold 2 hides the item at state 2 or higher and shows it at
		// state 1.
		if(itMng.getItemMapLookInvisible().get(i) == null){
			return false;
		}else{
			return itMng.getItemMapLookInvisible().get(i) <= itemState[i];
		}
	}
	/**
	 * 指定のアイテムの状態によって表示が変化するか取得する
	 */
	public boolean isItemLookChange(int i){
		ItemManager itMng = App.GetItemManager();
		// True exactly when the item ID appears in ItemManager's look-change list; the item's
		// state is not consulted.
		return itMng.getItemListLookChange().contains(i);
	}
	
	/**
	 * 注目している状態の際に指定のアイテムの状態によって表示が変化するか
	 */
	public boolean isItemLookAboutItemChange(int i){
		ItemManager itMng = App.GetItemManager();
		
		return itMng.getItemListLookAboutItemChange().contains(i);
	}

    //対応する箇所の確認状態を取得する
    public int getSearchState(int searchId){

		// searchId must be 0 through 99, the length of searchState.
		return searchState[searchId];
    }

    //対応する箇所の確認状態を設定する
    public void setSearchState(int searchId,int state){

        searchState[searchId] = state;
    }
	
	//対応する箇所の確認状態を取得する
	public int getSearchArrayState(int searchArrayId,int searchIndex){
		
		// The first index is a search ID from 0 through 99, the second a slot from 0 through 20.
		return searchArrayState[searchArrayId][searchIndex];
	}
	
	//対応する箇所の確認状態を設定する
	public void setSearchArrayState(int searchArrayId,int searchIndex,int state){
		
		searchArrayState[searchArrayId][searchIndex] = state;
	}
	
}
