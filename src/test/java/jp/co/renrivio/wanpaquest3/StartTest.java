/*
 * Covers the start and the title screen through Play: the managers App registers, and the logo
 * that gives way to the menu after 60 frames or a tap. It also covers the sound and language
 * toggles, saved to the extra file and read back by a new activity, New Game through the skipped
 * opening to ROOM1, and which button a tap reaches when buttons overlap. JUnit makes a new
 * instance per test, so each test gets a started activity from the field, and @After stops it.
 */
package jp.co.renrivio.wanpaquest3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;

import java.lang.reflect.Field;
import java.util.Arrays;

import jp.co.renrivio.util.input.TouchEventObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The start, the title screen, its settings, and how taps reach the buttons. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
	private final Play play = new Play().startActivity();

	@After
	public void stop() {
		play.stop();
	}

	@Test
	public void startRegistersTheManagers() throws Exception {
		assertNotNull(App.GetStateManager());
		assertNotNull(App.GetExtraStateManager());
		assertNotNull(App.GetItemManager());
		assertNotNull(App.getTouchManager());
		assertNotNull(App.GetHttpManager());
		SoundManager sm = App.GetSoundManager();
		// Every public field is read as a static String. The ones named SE_ must each have a
		// sound-effect player loaded under that key.
		for (Field f : SoundManager.class.getFields()) {
			String key = (String) f.get(null);
			if (f.getName().startsWith("SE_")) {
				assertNotNull(key, sm.getSe(key));
			}
		}
		assertNotNull(sm.getBgm(SoundManager.BGM_RENRIVIO_MUSIC_BOX));
	}

	@Test
	public void titleShowsTheLogoThenTheMenu() {
		// The first frame starts "victory" and nothing else.
		play.frames(1);
		assertEquals(Arrays.asList("victory"), play.sounds());
		// 1 + 59 = 60 frames still show the logo; the 61st shows the menu instead.
		play.frames(59);
		assertTrue(play.visible("titleLogo"));
		assertFalse(play.visible("titleNewGame"));
		play.frames(1);
		assertTrue(play.visible("titleNewGame"));
		assertFalse(play.visible("titleLogo"));
		assertTrue("victory plays once", play.sounds().isEmpty());
		// As on a device, a stopped player plays only once it is prepared again.
		shadowOf(App.GetSoundManager().getSe("victory")).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
		App.GetSoundManager().stopSe("victory");
		App.GetSoundManager().startSe("victory");
		assertEquals("a stopped sound plays again", Arrays.asList("victory"), play.sounds());
	}

	@Test
	public void aTapOnTheLogoSkipsToTheMenu() {
		play.frames(1);
		play.tap("titleLogo");
		assertTrue(play.visible("titleNewGame"));
	}

	@Test
	public void soundAndLanguageAreSavedAndComeBack() {
		toMenu();
		play.tap("titleSound");
		play.tap("titleLanguage");
		// One tap moves each setting from 0 to 1. For language, 1 is English, as isEnglish
		// confirms after the restart.
		assertEquals(1, App.GetExtraStateManager().getConfigSound());
		assertEquals(1, App.GetExtraStateManager().getConfigLanguage());
		assertEquals("I speak English.", App.GetMessageManager().getMessage());
		assertTrue(play.activity.getFileStreamPath("renrivioQuest3Extra.dat").exists());

		// restart keeps the app's files, so these values can only come from the extra file.
		play.restart();
		assertEquals(1, App.GetExtraStateManager().getConfigSound());
		assertEquals(1, App.GetExtraStateManager().getConfigLanguage());
		assertTrue(App.GetStateManager().isEnglish());
		// With sound at 1, the first title frame starts nothing, unlike the "victory" heard in
		// titleShowsTheLogoThenTheMenu.
		play.frames(1);
		assertTrue("sound off: no sound starts", play.sounds().isEmpty());

		// A second tap on sound returns it to 0, and the message is in English because the loaded
		// language is.
		play.tap("titleLogo");
		play.tap("titleSound");
		assertEquals(0, App.GetExtraStateManager().getConfigSound());
		assertEquals("Sound on.", App.GetMessageManager().getMessage());
	}

	@Test
	public void newGameStartsTheOpeningWhoseSkipEndsInRoom1() {
		toMenu();
		play.tap("titleNewGame");
		assertEquals(StateManager.DISPMODE.OPENING, App.GetStateManager().getDispMode());
		play.tap("opening_Skip");
		// Up to 100 frames for the skip's transition to reach the search screen.
		play.frames(100);
		assertEquals(StateManager.DISPMODE.SEARCH, App.GetStateManager().getDispMode());
		assertEquals(StateManager.LOCATION.ROOM1, App.GetStateManager().getLocation());
		assertTrue(play.visible("room1_poster"));
	}

	@Test
	public void aTapGoesToTheButtonDrawnLastOrElseToTheBackground() {
		toMenu();
		play.tap("titleNewGame");
		play.tap("opening_Skip");
		play.frames(100);
		// (240, 300) lies on no object button in ROOM1, so the background button takes the tap.
		// The location stays and a message appears.
		play.tap(240, 300);
		assertEquals(StateManager.LOCATION.ROOM1, App.GetStateManager().getLocation());
		assertFalse("the background button answers", App.GetMessageManager().getMessage().isEmpty());

		// In ROOM3_YOKO the key is drawn over the nail.
		App.GetStateManager().setLocation(StateManager.LOCATION.ROOM3_YOKO);
		play.frames(1);
		Rect nail = rect("room3Yoko_kugi");
		// The overlap is checked first, so the tap below really lands on both rectangles.
		assertTrue(rect("room3Yoko_key1").contains(nail.centerX(), nail.centerY()));
		play.tap(nail.centerX(), nail.centerY());
		// The key was drawn later and takes the tap: item 2 is picked up, while the nail's search
		// state 31 is left at 0.
		assertEquals("the key, drawn over the nail, takes the tap", 1, App.GetStateManager().getItemState(2));
		assertEquals(0, App.GetStateManager().getSearchState(31));
	}

	private void toMenu() {
		play.frames(1);
		play.tap("titleLogo");
	}

	private Rect rect(String id) {
		for (TouchEventObject b : play.buttons()) {
			if (id.equals(Play.idOf(b))) {
				return Play.rectOf(b);
			}
		}
		// Names the id that no visible button has.
		throw new AssertionError(id);
	}
}
