/*
 * Plays the puzzles and events through Play and reads the results from StateManager, the message
 * and the visible buttons. Every test starts with newGame, then uses have, at and the setters to
 * place items and search states directly before the taps under test. at draws one frame so the new
 * location's buttons exist before a tap looks for them. Event tests delete the extra file before
 * the trigger, to prove the movie unlock is written, then restart to prove it is read back and
 * that Skip ends the event.
 */
package jp.co.renrivio.wanpaquest3;

import static jp.co.renrivio.wanpaquest3.StateManager.DISPMODE.BABY;
import static jp.co.renrivio.wanpaquest3.StateManager.DISPMODE.DENWA;
import static jp.co.renrivio.wanpaquest3.StateManager.DISPMODE.ENDING1;
import static jp.co.renrivio.wanpaquest3.StateManager.DISPMODE.ENDING2;
import static jp.co.renrivio.wanpaquest3.StateManager.DISPMODE.ENDING3;
import static jp.co.renrivio.wanpaquest3.StateManager.DISPMODE.SEARCH;
import static jp.co.renrivio.wanpaquest3.StateManager.DISPMODE.SHIORI;
import static jp.co.renrivio.wanpaquest3.StateManager.DISPMODE.TITLE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;

import java.io.File;
import java.util.List;
import java.util.function.BooleanSupplier;

import jp.co.renrivio.wanpaquest3.StateManager.DISPMODE;
import jp.co.renrivio.wanpaquest3.StateManager.LOCATION;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The story's rules played through MainActivity as Play drives it: taps, frames and the back key,
 * checked against StateManager and the message. A test starts from New Game (opening skipped) and
 * sets the states a step needs through StateManager's setters, as a save would restore them.
 */
@RunWith(RobolectricTestRunner.class)
public class StoryTest {
	/**
	 * The message every wrong puzzle answer shows, compared by equality.
	 */
	private static final String WRONG = "う～ん、不正解みたいだ…";

	private Play p;

	@Before
	public void setUp() {
		p = new Play().startActivity();
	}

	@After
	public void tearDown() {
		p.stop();
	}

	// 1. Search screen -------------------------------------------------------------------------

	@Test
	public void roomsSubViewPickUpSelectAndUse() {
		newGame();
		assertEquals(LOCATION.ROOM1, st().getLocation());
		// The arrays are index-aligned: right[i] must lead to ring[i], going round 1→2→3→4→1, and
		// left[i] must lead to back[i], going 1→4→3→2→1.
		String[] right = { "room1_ArrowRight", "room2_ArrowRight", "room3_ArrowRight", "room4_ArrowRight" };
		String[] left = { "room1_ArrowLeft", "room4_ArrowLeft", "room3_ArrowLeft", "room2_ArrowLeft" };
		LOCATION[] ring = { LOCATION.ROOM2, LOCATION.ROOM3, LOCATION.ROOM4, LOCATION.ROOM1 };
		LOCATION[] back = { LOCATION.ROOM4, LOCATION.ROOM3, LOCATION.ROOM2, LOCATION.ROOM1 };
		for (int i = 0; i < 4; i++) {
			p.tap(right[i]);
			assertEquals(ring[i], st().getLocation());
		}
		for (int i = 0; i < 4; i++) {
			p.tap(left[i]);
			assertEquals(back[i], st().getLocation());
		}

		// A sub-view, its item, its down arrow.
		p.tap("room1_bedsita");
		assertEquals(LOCATION.ROOM1_BEDSITA, st().getLocation());
		// Before the pickup, item 14 has no button in the item window.
		assertFalse(p.visible("itemID_14"));
		p.tap("room1Bedsita_denti");
		assertEquals("ベッドの下に電池が！", msg());
		assertEquals(1, st().getItemState(14));
		assertEquals(1, st().getSearchState(12));
		assertTrue("the battery is in the item window", p.visible("itemID_14"));
		assertFalse("and gone from the floor", p.visible("room1Bedsita_denti"));
		p.tap("room1Com_ArrowDown");
		assertEquals(LOCATION.ROOM1, st().getLocation());

		// Select, select another, deselect.
		sel(14);
		assertEquals(14, st().getSelectItemId());
		sel(1);
		assertEquals(1, st().getSelectItemId());
		sel(1);
		assertEquals(StateManager.INT_NON_STATE, st().getSelectItemId());

		// The battery on the intact poster: only its description, nothing changes.
		p.tap("room1_poster");
		sel(14);
		p.tap("room1Poster_back");
		assertEquals("店長のポスターだ。赤ちゃんのパパなんだよね。。。", msg());
		assertEquals(0, st().getSearchState(11));
		assertEquals(1, st().getItemState(14));
		assertEquals(14, st().getSelectItemId());
		// Fire burns it; fire stays selected.
		sel(1);
		p.tap("room1Poster_back");
		assertEquals("燃やしちゃえ！", msg());
		assertEquals(1, st().getSearchState(11));
		assertEquals(1, st().getSelectItemId());
	}

	// 2. Item detail window --------------------------------------------------------------------

	@Test
	public void itemDetailCombinations() {
		newGame();
		have(8, 7, 9, 12, 13, 15, 19, 11, 24, 25);
		st().setItemState(18, 5); // hot water in the bottle
		// One frame so the item buttons for the states just set are drawn.
		p.frames(1);

		// Wood: anything but fire only describes it; fire burns it.
		sel(8);
		// aboutItem opens the selected item's detail and remembers ROOM1 as the place that
		// aboutItemClose later returns to.
		p.tap("aboutItem");
		assertEquals(LOCATION.ABOUTITEM, st().getLocation());
		assertEquals(LOCATION.ROOM1, st().getPrevLocation());
		assertEquals(8, st().getAboutItemId());
		// Item 0 is selectable like any item, and a tap on the background with it gives the wood's
		// description only.
		sel(0);
		p.tap("zenpan_BackGroundButton");
		assertEquals("落ちていた木片だよ。何に使うんだろう？", msg());
		assertEquals(1, st().getItemState(8));
		// Fire moves the wood from state 1 to 2.
		sel(1);
		p.tap("zenpan_BackGroundButton");
		assertEquals("木片を炎で焦がしてみた！", msg());
		assertEquals(2, st().getItemState(8));

		// Milk powder into the hot water (detail switched to the bottle while the window is open).
		detail(18);
		sel(19);
		p.tap("zenpan_BackGroundButton");
		assertEquals("お湯に粉ミルクを溶かした！完成だ！！", msg());
		// The bottle goes from 5 to 6, the powder is used up (19 to 2), and the selection is
		// cleared, unlike fire on the poster.
		assertEquals(6, st().getItemState(18));
		assertEquals(2, st().getItemState(19));
		assertEquals(StateManager.INT_NON_STATE, st().getSelectItemId());

		// The still-locked case does not fit the music box's back.
		detail(25);
		// This tap turns the music box to its back. With the case still in state 1, nothing fits,
		// and item 25 stays at 1.
		p.tap("aboutItem_musixbox_yoko");
		sel(24);
		p.tap("zenpan_BackGroundButton");
		assertEquals("オルゴールの裏側だ。何かを挿す穴がある", msg());
		assertEquals(1, st().getItemState(25));
		// The box is turned to its front again and the case deselected, so the next steps start
		// from the front with nothing selected.
		p.tap("aboutItem_musixbox_yoko");
		sel(24);

		// The nail opens the music-box case: a mainspring.
		detail(24);
		// Item 11 on the case moves it to state 2.
		sel(11);
		p.tap("zenpan_BackGroundButton");
		assertEquals(2, st().getItemState(24));

		// The music box: the mainspring fits only its back.
		detail(25);
		// On the front side the case only gives the description. Each aboutItem_musixbox_yoko tap
		// then toggles getAboutItemState between 1 and 0, and the third tap leaves the back
		// showing, so the still-selected case goes in.
		sel(24);
		p.tap("zenpan_BackGroundButton");
		assertEquals("オルゴールだね。これを赤ちゃんに聞かせてあげれば…", msg());
		assertEquals(1, st().getItemState(25));
		p.tap("aboutItem_musixbox_yoko");
		assertEquals("オルゴールをひっくり返そう", msg());
		assertEquals(1, st().getAboutItemState());
		p.tap("aboutItem_musixbox_yoko");
		assertEquals("オルゴールを元に戻そう", msg());
		assertEquals(0, st().getAboutItemState());
		p.tap("aboutItem_musixbox_yoko");
		p.tap("zenpan_BackGroundButton");
		assertEquals("ゼンマイを挿したぞ！", msg());
		assertEquals(3, st().getItemState(24));
		assertEquals(2, st().getItemState(25));

		// Lemon battery: knife, zinc, 10 yen, clip.
		detail(7);
		// Each pair is the item used and the lemon's state afterwards: 12 gives 2, 9 gives 3, 15
		// gives 5 and 13 gives 6. The items used end in state 2.
		int[][] steps = { { 12, 2 }, { 9, 3 }, { 15, 5 }, { 13, 6 } };
		for (int[] s : steps) {
			sel(s[0]);
			p.tap("zenpan_BackGroundButton");
			assertEquals("lemon after item " + s[0], s[1], st().getItemState(7));
		}
		assertEquals("ワニ口クリップを取り付けた！！", msg());
		assertEquals(2, st().getItemState(9));
		assertEquals(2, st().getItemState(15));
		assertEquals(2, st().getItemState(13));

		// Close returns to the prevLocation recorded when the detail opened.
		p.tap("aboutItemClose");
		assertEquals(LOCATION.ROOM1, st().getLocation());
	}

	// 3. Puzzles ---------------------------------------------------------------------------------

	@Test
	public void room2Password713() {
		newGame();
		have(6);
		at(LOCATION.ROOM2_PASS);
		p.tap("room2Pass_key");
		assertEquals("カギがかかってあかないや", msg());
		// Item 6 on the lock sets search state 22 to 1 and moves the item to 2.
		sel(6);
		p.tap("room2Pass_key");
		assertEquals(1, st().getSearchState(22));
		assertEquals(2, st().getItemState(6));

		// Dial 1 turns with fire on the background, dial 3 with punch, dial 2 with its arrows.
		sel(1);
		bg(7);
		sel(0);
		bg(3);
		sel(0);
		assertEquals(7, st().getSearchState(23));
		assertEquals(3, st().getSearchState(25));
		// Dial 2 (state 24) wraps: down from 0 gives 9, and up from 9 gives 0.
		p.tap("room2Pass_arrowdown");
		assertEquals(9, st().getSearchState(24));
		p.tap("room2Pass_arrowup");
		assertEquals(0, st().getSearchState(24));
		// 7, 0, 3 is wrong and state 22 stays 1. One more up makes it 7, 1, 3, which solves it and
		// sets 22 to 2.
		p.tap("room2Pass_ok");
		assertEquals(WRONG, msg());
		assertEquals(1, st().getSearchState(22));

		p.tap("room2Pass_arrowup");
		p.tap("room2Pass_ok");
		assertEquals("やった！正解したみたいだ！！", msg());
		assertEquals(2, st().getSearchState(22));
		// Once solved, fire on the background no longer turns dial 1.
		sel(1);
		bg(1);
		assertEquals("solved: the dial stays", 7, st().getSearchState(23));
		p.tap("room2Pass_musicbox");
		assertEquals(1, st().getItemState(25));
	}

	@Test
	public void room4DoorClock60020() {
		newGame();
		at(LOCATION.ROOM4);
		p.tap("room4_door");
		assertEquals(LOCATION.ROOM4_DOOR, st().getLocation());
		// Dial 2 (state 42) wraps both ways: down from 0 shows 55, and up from 55 returns to 0.
		p.tap("room4Door_PasswordButtonDown2");
		assertEquals(55, st().getSearchState(42));
		p.tap("room4Door_PasswordButtonUp2");
		assertEquals(0, st().getSearchState(42));
		// With only dial 1 raised six times, OK is wrong: state 44 stays 0 and the view does not
		// change.
		tap("room4Door_PasswordButtonUp1", 6);
		p.tap("room4Door_PasswordButtonOk");
		assertEquals(WRONG, msg());
		assertEquals(0, st().getSearchState(44));
		assertEquals(LOCATION.ROOM4_DOOR, st().getLocation());

		// Four taps give 20, so dial 3 (state 43) moves by 5 a tap. OK then unlocks the door (44
		// to 1) and goes back to ROOM4, where the door now leads to ROOM5.
		tap("room4Door_PasswordButtonUp3", 4);
		assertEquals(20, st().getSearchState(43));
		p.tap("room4Door_PasswordButtonOk");
		assertEquals("やった！正解したみたいだ！！カギが開いたぞ！！", msg());
		assertEquals(1, st().getSearchState(44));
		assertEquals(LOCATION.ROOM4, st().getLocation());
		p.tap("room4_door");
		assertEquals(LOCATION.ROOM5, st().getLocation());
	}

	@Test
	public void room5FloorPanels() {
		newGame();
		have(10);
		at(LOCATION.ROOM5_YUKA);
		// ROOM5_YUKA_BUTTON marks the 16 panels that must be on. Every marked panel except 14 is
		// tapped, so OK is one short.
		for (int i = 0; i < 16; i++) {
			if (MainActivity.ROOM5_YUKA_BUTTON[i] == 1 && i != 14) {
				p.tap("room5Yuka_button" + i);
			}
		}
		p.tap("room5Yuka_ok");
		assertEquals("one panel short", WRONG, msg());
		assertEquals(0, st().getSearchState(53));
		p.tap("room5Yuka_button14");
		for (int i = 0; i < 16; i++) {
			// After panel 14, each panel's stored state equals its mark.
			assertEquals("panel " + i, MainActivity.ROOM5_YUKA_BUTTON[i], st().getSearchArrayState(5, i));
		}
		p.tap("room5Yuka_ok");
		assertEquals("やった！正解したみたいだ！！", msg());
		assertEquals(1, st().getSearchState(53));
		assertFalse("the panels give way to the ground", p.visible("room5Yuka_ok"));

		// Without item 10 selected, the ground does nothing. With it, state 53 goes 1→2, and a
		// further tap yields item 24 and sets 53 to 3.
		p.tap("room5Yuka_tuti");
		assertEquals(1, st().getSearchState(53));
		sel(10);
		p.tap("room5Yuka_tuti");
		assertEquals(2, st().getSearchState(53));
		p.tap("room5Yuka_tuti");
		assertEquals(1, st().getItemState(24));
		assertEquals(3, st().getSearchState(53));
	}

	@Test
	public void potMakesTheYellowBattery() {
		newGame();
		have(7, 9, 15, 22);
		at(LOCATION.ROOM4_POT);
		// Before 20 fires the pot takes nothing.
		sel(7);
		// (60, 60) is a point in drawing coordinates inside the pot view. It has no button id, so
		// taps are given by position.
		p.tap(60, 60);
		assertEquals(0, st().getSearchState(47));
		assertEquals(1, st().getItemState(7));
		sel(1);
		// Twenty fire taps count state 46 up to 20, after which the pot takes items.
		tap(60, 60, 20);
		assertEquals(20, st().getSearchState(46));
		assertEquals("ん？ポットの雰囲気が変わった気が。。。", msg());

		// The lemon sets 47 to 1 and the zinc sets 48 to 1.
		sel(7);
		p.tap(60, 60);
		sel(9);
		p.tap(60, 60);
		assertEquals(1, st().getSearchState(47));
		assertEquals(1, st().getSearchState(48));
		// Leaving with the coin missing: nothing happens.
		p.tap("room4Pot_ArrowDown");
		assertEquals(0, st().getSearchState(50));
		p.tap("room4_pot");
		sel(15);
		p.tap(60, 60);
		assertEquals("10円玉を置いたよ", msg());
		// With the coin placed, leaving sets 50 to 1 and returns to ROOM4. Taking room4Pot_denti2
		// on the way back gives item 26 and sets 50 to 2.
		p.tap("room4Pot_ArrowDown");
		assertEquals("おや？何かが起こったような。。。", msg());
		assertEquals(1, st().getSearchState(50));
		assertEquals(LOCATION.ROOM4, st().getLocation());
		p.tap("room4_pot");
		p.tap("room4Pot_denti2");
		assertEquals(1, st().getItemState(26));
		assertEquals(2, st().getSearchState(50));
	}

	@Test
	public void batterySlotAndFlashlight() {
		newGame();
		have(14, 26);
		at(LOCATION.ROOM2_DENCHI2);
		p.tap("room2Denti2_denti");
		// Without a battery selected the slot only gives its description.
		assertEquals("何やら穴があいている。", msg());
		assertEquals(0, st().getSearchState(20));
		sel(14);
		p.tap("room2Denti2_denti");
		assertEquals(1, st().getSearchState(20));
		assertFalse("the battery leaves the item window", p.visible("itemID_14"));
		p.tap("room2Denti2_Arrowdown");
		assertFalse("one battery is not enough", p.visible("room2Denti1_light"));
		// This goes back into the slot view for the second battery.
		p.tap("room2Denti1_denti");
		sel(26);
		p.tap("room2Denti2_denti");
		// Item 26 in the slot makes state 20 go to 5 and state 21 to 1. With both batteries in,
		// the light in ROOM2_DENCHI1 can be taken as item 16.
		assertEquals(5, st().getSearchState(20));
		assertEquals(1, st().getSearchState(21));
		p.tap("room2Denti2_Arrowdown");
		assertEquals(LOCATION.ROOM2_DENCHI1, st().getLocation());
		p.tap("room2Denti1_light");
		assertEquals(1, st().getItemState(16));
		assertTrue(p.visible("itemID_16"));
	}

	@Test
	public void darkRoom5() {
		newGame();
		have(16);
		// State 44 at 1 is the unlocked door, so room4_door leads into ROOM5.
		st().setSearchState(44, 1);
		at(LOCATION.ROOM4);
		p.tap("room4_door");
		assertEquals(LOCATION.ROOM5, st().getLocation());
		assertEquals(0, st().getSearchState(51));
		p.tap("room5_yami3");
		assertEquals("暗くて何も見えないや", msg());
		assertFalse(p.visible("room5_switch"));
		sel(16);
		// Item 16 selected on room5_yami3 sets state 51 to 3 and shows the switch. The switch then
		// sets 51 to 4 and shows the floor and the box.
		p.tap("room5_yami3");
		assertEquals(3, st().getSearchState(51));
		p.tap("room5_switch");
		assertEquals("電気をつけたぞ！", msg());
		assertEquals(4, st().getSearchState(51));
		assertTrue(p.visible("room5_yuka"));
		assertTrue(p.visible("room5_hako"));
		// Off again; with the flashlight in the poster's hole the phone number glows.
		st().setSearchState(11, 2);
		p.tap("room5_switch");
		assertEquals(5, st().getSearchState(51));
		assertFalse(p.visible("room5_yuka"));
		p.tap("room5_yami2");
		assertEquals(1, st().getSearchState(52));
	}

	// 4. Events ----------------------------------------------------------------------------------

	@Test
	public void phoneEvent() {
		newGame();
		at(LOCATION.ROOM4_DENWA);
		// Without state 52 the phone gives only its description and the mode stays SEARCH.
		p.tap("room4Denwa_back");
		assertEquals("電話が置いてあるよ", msg());
		assertEquals(SEARCH, st().getDispMode());
		st().setSearchState(52, 1);
		startEvent("room4Denwa_back", DENWA, 1);
		assertEquals(1, st().getSearchState(45));
		// The full phone event takes 20 Next taps before SEARCH returns.
		assertEquals(20, nexts("denwa_event_Next", () -> st().getDispMode() == SEARCH));

		skipAfterRestart(1, () -> {
			st().setSearchState(52, 1);
			at(LOCATION.ROOM4_DENWA);
			startEvent("room4Denwa_back", DENWA, 1);
		}, "denwa_event_Skip");
		assertEquals(1, st().getSearchState(45));
	}

	@Test
	public void shioriEvent() {
		// Kept as a Runnable because skipAfterRestart must reach the event again from a new game.
		Runnable start = () -> {
			have(4);
			st().setSearchState(45, 1);
			at(LOCATION.ROOM6);
			sel(4);
			startEvent("room6_door", SHIORI, 2);
			assertEquals(1, st().getSearchState(60));
		};
		newGame();
		start.run();
		// 11 Next taps, then 60 frames show that the last line stays up until Next is tapped once
		// more.
		for (int i = 0; i < 11; i++) {
			next("kaidan_event_Next");
		}
		p.frames(60); // longer than the closing fade
		assertEquals("the last line waits for Next", SHIORI, st().getDispMode());
		assertEquals("しおりちゃん「はーーーい！」", msg());
		assertTrue("Next still shown", p.visible("kaidan_event_Next"));
		assertEquals(1, nexts("kaidan_event_Next", () -> st().getDispMode() == SEARCH));
		// The final Next ends the event and gives item 5.
		assertEquals("key4", 1, st().getItemState(5));

		skipAfterRestart(2, start, "kaidan_event_Skip");
		assertEquals(1, st().getItemState(5));
	}

	@Test
	public void babyEvent() {
		Runnable start = () -> {
			// Bottle state 6 is the finished milk. Selecting it at the bed starts BABY (movie 3),
			// moves the bottle to 7 and sets state 13 to 1.
			st().setItemState(18, 6);
			at(LOCATION.ROOM1_BED);
			sel(18);
			startEvent("room1Bed_back", BABY, 3);
			assertEquals(7, st().getItemState(18));
			assertEquals(1, st().getSearchState(13));
		};
		newGame();
		start.run();
		assertEquals(7, nexts("baby_event_Next", () -> st().getDispMode() == SEARCH));
		assertEquals("key5", 1, st().getItemState(6));

		skipAfterRestart(3, start, "baby_event_Skip");
		assertEquals(1, st().getItemState(6));
	}

	// 5. Endings ---------------------------------------------------------------------------------

	@Test
	public void endingRule() {
		newGame();
		st().setItemState(25, 1);
		fedBaby();
		sel(25);
		p.tap("room1Bed_baby");
		// With the music box in state 1 the baby hears nothing and the mode stays SEARCH.
		assertEquals("あれ？オルゴールから音が出ない。。。なんでだろう", msg());
		assertEquals(SEARCH, st().getDispMode());

		st().setItemState(25, 2);
		// Search states 14 and 40 choose the ending: (1, 2) gives ENDING1, (0, 2) ENDING2 and (0,
		// 0) ENDING3, unlocking movies 4, 5 and 6 in turn.
		int[][] cases = { { 1, 2 }, { 0, 2 }, { 0, 0 } }; // states 14 and 40
		DISPMODE[] endings = { ENDING1, ENDING2, ENDING3 };
		for (int i = 0; i < 3; i++) {
			st().setSearchState(14, cases[i][0]);
			st().setSearchState(40, cases[i][1]);
			// Each round forces SEARCH and draws a frame, so the bed's buttons are back after the
			// previous ending.
			st().setDispMode(SEARCH);
			p.frames(1);
			p.tap("room1Bed_baby");
			assertEquals(endings[i], st().getDispMode());
			assertTrue(App.GetExtraStateManager().getExtraShowMovieKanoFlg(4 + i));
		}
	}

	@Test
	public void ending1ByNextToTitle() {
		newGame();
		st().setItemState(25, 2);
		fedBaby();
		sel(0);
		p.tap("room1Bed_baby");
		// The tap with item 0 on the baby sets state 14 to 1; state 40 is left as newGame left it.
		assertEquals("いま、赤ちゃんにパンチしようとした！？ダメだよ！", msg());
		assertEquals(1, st().getSearchState(14));
		sel(25);
		p.tap("room1Bed_baby");
		assertEquals(ENDING1, st().getDispMode());
		// 16 Next taps bring up ending_title. The 24 frames that follow, one second at 24 fps,
		// leave the clear screen in place.
		assertEquals(16, nexts("ending1_Next", () -> p.visible("ending_title")));
		p.frames(24);
		assertEquals("the clear screen stays", ENDING1, st().getDispMode());
		p.tap("ending_title");
		assertEquals(TITLE, st().getDispMode());
	}

	@Test
	public void ending3TweetAndReview() {
		newGame();
		st().setItemState(25, 2);
		fedBaby();
		sel(25);
		p.tap("room1Bed_baby");
		assertEquals(ENDING3, st().getDispMode());
		// Straight to the clear screen, the last scene (29).
		st().setEventFrameCount(StateManager.EVENTID_ENDING3,
				st().getEventFrameSceneEnd(StateManager.EVENTID_ENDING3, 28));
		p.frames(2);
		// Drains any earlier links, so the next call reports only the tweet link.
		p.links();
		p.tap("ending_TweetButton");
		List<String> links = p.links();
		assertEquals(1, links.size());
		assertTrue(links.get(0), links.get(0).startsWith("https://twitter.com/intent/tweet?"));
		p.tap("ending_GooglePlayReview");
		assertEquals(List.of("https://play.google.com/store/apps/details?id=jp.co.renrivio.wanpaquest3"), p.links());
		p.tap("BUTTONID_ENDING_TITLE2");
		assertEquals(TITLE, st().getDispMode());
	}

	// 6. Save and continue -----------------------------------------------------------------------

	@Test
	public void saveThenContinue() {
		newGame();
		have(14, 8);
		p.tap("room1_ArrowRight");
		File save = new File(p.activity.getFilesDir(), "renrivioQuest3.dat");
		// No save file exists before the save button is tapped.
		assertFalse(save.exists());
		p.tap("save");
		assertEquals("状態をセーブしたよ", msg());
		assertTrue(save.exists());
		// Moving to ROOM3 and gaining item 10 after the save must not survive the restart.
		p.tap("room2_ArrowRight");
		st().setItemState(10, 1);

		p.restart();
		p.frames(1);
		p.tap("titleLogo");
		// Continue restores the saved location ROOM2 and items 14 and 8, while item 10 is back to
		// 0.
		p.tap("titleContinue");
		p.frames(1);
		assertEquals(SEARCH, st().getDispMode());
		assertEquals(LOCATION.ROOM2, st().getLocation());
		assertEquals(1, st().getItemState(14));
		assertEquals(1, st().getItemState(8));
		assertEquals("not saved", 0, st().getItemState(10));
		assertTrue(p.visible("itemID_14"));
		assertTrue(p.visible("room2_ArrowRight"));
	}

	// 7. Back key ---------------------------------------------------------------------------------

	@Test
	public void backKeyInTheSearchScreen() {
		newGame();
		p.tap("room1_bedsita");
		p.back();
		assertEquals("under the bed back to the room", LOCATION.ROOM1, st().getLocation());

		// Each pair gives a location and where back must lead from it. Sub-views return to their
		// room or parent view, ROOM5 returns to ROOM4 and ROOM6 to ROOM3.
		LOCATION[][] up = {
				{ LOCATION.ROOM1_REIZOUKO, LOCATION.ROOM1 }, { LOCATION.ROOM1_REITOUKO, LOCATION.ROOM1 },
				{ LOCATION.ROOM1_BED, LOCATION.ROOM1 }, { LOCATION.ROOM1_MILK, LOCATION.ROOM1 },
				{ LOCATION.ROOM1_POSTER, LOCATION.ROOM1 }, { LOCATION.ROOM1_BED2, LOCATION.ROOM1_BED },
				{ LOCATION.ROOM2_DENCHI1, LOCATION.ROOM2 }, { LOCATION.ROOM2_KAGAMIUE, LOCATION.ROOM2 },
				{ LOCATION.ROOM2_PASS, LOCATION.ROOM2 }, { LOCATION.ROOM2_DENCHI2, LOCATION.ROOM2_DENCHI1 },
				{ LOCATION.ROOM3_TANA1, LOCATION.ROOM3 }, { LOCATION.ROOM3_TANA2, LOCATION.ROOM3 },
				{ LOCATION.ROOM3_TANA3, LOCATION.ROOM3 }, { LOCATION.ROOM3_SUIDO1, LOCATION.ROOM3 },
				{ LOCATION.ROOM3_CONRO, LOCATION.ROOM3 }, { LOCATION.ROOM3_YOKO, LOCATION.ROOM3 },
				{ LOCATION.ROOM3_SUIDO2, LOCATION.ROOM3_SUIDO1 },
				{ LOCATION.ROOM4_HIMAJIN, LOCATION.ROOM4 }, { LOCATION.ROOM4_TANA1, LOCATION.ROOM4 },
				{ LOCATION.ROOM4_TANA2, LOCATION.ROOM4 }, { LOCATION.ROOM4_TANA3, LOCATION.ROOM4 },
				{ LOCATION.ROOM4_POT, LOCATION.ROOM4 }, { LOCATION.ROOM4_DENWA, LOCATION.ROOM4 },
				{ LOCATION.ROOM4_DOOR, LOCATION.ROOM4 },
				{ LOCATION.ROOM5_YUKA, LOCATION.ROOM5 }, { LOCATION.ROOM5_HAKO, LOCATION.ROOM5 },
				{ LOCATION.ROOM6_HAGIGAMI, LOCATION.ROOM6 }, { LOCATION.ROOM6_BOX, LOCATION.ROOM6 },
				{ LOCATION.ROOM5, LOCATION.ROOM4 }, { LOCATION.ROOM6, LOCATION.ROOM3 } };
		for (LOCATION[] u : up) {
			at(u[0]);
			p.back();
			assertEquals("back from " + u[0], u[1], st().getLocation());
		}
		// None of these back presses may open a dialog.
		assertNull("no dialog on the way", ShadowAlertDialog.getLatestAlertDialog());

		// The item detail goes back to where it was opened.
		at(LOCATION.ROOM3);
		sel(1);
		p.tap("aboutItem");
		p.back();
		assertEquals(LOCATION.ROOM3, st().getLocation());

		// In a room, back asks whether to return to the title.
		p.back();
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(d != null && d.isShowing());
		p.dialog(false);
		assertEquals(SEARCH, st().getDispMode());
		assertEquals(LOCATION.ROOM3, st().getLocation());
		p.back();
		p.dialog(true);
		assertEquals(TITLE, st().getDispMode());
	}

	// Helpers -------------------------------------------------------------------------------------

	private static StateManager st() {
		return App.GetStateManager();
	}

	private static String msg() {
		return App.GetMessageManager().getMessage();
	}

	/** New Game with the opening skipped: SEARCH at ROOM1. */
	private void newGame() {
		p.frames(1);
		p.tap("titleLogo");
		p.tap("titleNewGame");
		p.tap("opening_Skip");
		// Up to 500 frames for the skipped opening to end. The extra frame then draws ROOM1's
		// buttons before any tap looks for them.
		until(() -> st().getDispMode() == SEARCH, 500);
		p.frames(1);
		assertEquals(SEARCH, st().getDispMode());
	}

	/** The items, in state 1, as a save would hold them. */
	private void have(int... items) {
		for (int i : items) {
			// Sets the state only. The item buttons appear with the next frame drawn.
			st().setItemState(i, 1);
		}
	}

	/** Goes to a location, as a save would restore it, and draws it. */
	private void at(LOCATION location) {
		st().setLocation(location);
		p.frames(1);
	}

	/** At the bed after the baby event: the baby is awake. */
	private void fedBaby() {
		st().setSearchState(StateManager.SEARCHID_ROOM1_BABY, 1);
		at(LOCATION.ROOM1_BED);
	}

	private void sel(int item) {
		// Toggles: tapping the item already selected clears the selection.
		p.tap("itemID_" + item);
	}

	/** Selects the item and shows it in the open detail window. */
	private void detail(int item) {
		sel(item);
		p.tap("aboutItem");
		assertEquals(item, st().getAboutItemId());
	}

	private void bg(int times) {
		tap("zenpan_BackGroundButton", times);
	}

	private void tap(String id, int times) {
		for (int i = 0; i < times; i++) {
			p.tap(id);
		}
	}

	private void tap(float x, float y, int times) {
		for (int i = 0; i < times; i++) {
			p.tap(x, y);
		}
	}

	private void until(BooleanSupplier done, int frames) {
		// Stops early once done holds. It does not assert, so callers check the outcome
		// themselves.
		for (int i = 0; i < frames && !done.getAsBoolean(); i++) {
			p.frames(1);
		}
	}

	/** Waits for the Next button, then taps it. */
	private void next(String id) {
		// Up to 5000 frames, so a Next button that never shows still ends the wait, and the tap
		// then fails on the missing id.
		until(() -> p.visible(id), 5000);
		p.tap(id);
	}

	/** Taps Next whenever it shows until done; returns the taps. */
	private int nexts(String id, BooleanSupplier done) {
		int taps = 0;
		// Each round either taps Next, which runs two frames, or runs one frame. It is capped at
		// 20000 rounds, after which the assertion reports an event that never ended.
		for (int f = 0; f < 20000 && !done.getAsBoolean(); f++) {
			if (p.visible(id)) {
				p.tap(id);
				taps++;
			} else {
				p.frames(1);
			}
		}
		assertTrue("the event ends", done.getAsBoolean());
		return taps;
	}

	private File extraFile() {
		return new File(p.activity.getFilesDir(), "renrivioQuest3Extra.dat");
	}

	/** Taps the event's trigger and checks the event starts, unlocks its movie and saves that. */
	private void startEvent(String trigger, DISPMODE mode, int movie) {
		// delete must succeed, so the extra file has to exist already. Its reappearance after the
		// tap then shows the unlock was written.
		assertTrue(extraFile().delete());
		p.tap(trigger);
		assertEquals(mode, st().getDispMode());
		assertTrue(App.GetExtraStateManager().getExtraShowMovieKanoFlg(movie));
		assertTrue("the unlock is saved", extraFile().exists());
	}

	/**
	 * A new activity on the same data still has the movie unlocked; a second New Game reaches the
	 * event again and Skip ends it in SEARCH.
	 */
	private void skipAfterRestart(int movie, Runnable start, String skip) {
		// restart keeps the files, so the movie flag can only come from the extra file that
		// startEvent saw written.
		p.restart();
		assertTrue("loaded from the extra save", App.GetExtraStateManager().getExtraShowMovieKanoFlg(movie));
		newGame();
		start.run();
		// Up to 200 frames for Skip to appear, then up to 500 for the event to return to SEARCH.
		until(() -> p.visible(skip), 200);
		p.tap(skip);
		until(() -> st().getDispMode() == SEARCH, 500);
		assertEquals(SEARCH, st().getDispMode());
	}
}
