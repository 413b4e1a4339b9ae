/*
 * Robolectric tests that run MainActivity through Play, tapping buttons by id or position and
 * advancing frames. They check StateManager and ExtraStateManager, the message line, sounds,
 * opened links, dialogs and the textures the models drew. Each test gets a fresh activity in setUp
 * and stops it in tearDown. Helpers wrap the title tap, the back key plus a frame, and the wait
 * for an event to return to the extra screen.
 */
package jp.co.renrivio.wanpaquest3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;

import jp.co.renrivio.util.graphics.Texture;
import jp.co.renrivio.util.model.Model;
import jp.co.renrivio.wanpaquest3.StateManager.DISPMODE;
import jp.co.renrivio.wanpaquest3.StateManager.EXTRA_MODE;
import jp.co.renrivio.wanpaquest3.StateManager.LOCATION;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The menus, job by job, as Play drives MainActivity: option bar, extra menu, title, back key, language. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	/**
	 * The two arrays run in step: movie row i opens MOVIE_MODES[i] and is skipped with
	 * MOVIE_SKIPS[i].
	 */
	private static final DISPMODE[] MOVIE_MODES = { DISPMODE.OPENING, DISPMODE.DENWA, DISPMODE.SHIORI,
			DISPMODE.BABY, DISPMODE.ENDING1, DISPMODE.ENDING2, DISPMODE.ENDING3 };
	private static final String[] MOVIE_SKIPS = { "opening_Skip", "denwa_event_Skip", "kaidan_event_Skip",
			"baby_event_Skip", "ending1_Skip", "ending2_Skip", "ending3_Skip" };

	private Play play;

	@Before
	public void setUp() {
		play = new Play().startActivity();
	}

	@After
	public void tearDown() {
		play.stop();
	}

	@Test
	public void optionBarTogglesSavesAndReturnsToTitle() {
		title();
		play.tap("titleNewGame");
		assertEquals(DISPMODE.OPENING, st().getDispMode());
		// The bar is drawn under the events too: the language toggle works in the opening.
		play.tap("configLanguage");
		assertEquals(1, ex().getConfigLanguage());
		play.tap("opening_Skip");
		play.frames(100);
		// A hundred frames after the skip let the opening hand over to the search screen.
		assertEquals(DISPMODE.SEARCH, st().getDispMode());
		play.tap("room1_ArrowRight");
		assertEquals(LOCATION.ROOM2, st().getLocation());

		// The save file must not exist before the first save, so its appearance shows that the
		// save button wrote it.
		File save = play.activity.getFileStreamPath("renrivioQuest3.dat");
		assertFalse(save.exists());
		play.tap("save");
		assertTrue(save.exists());
		assertEquals("I saved the states.", message());
		assertTrue(play.sounds().contains("pin"));
		play.frames(10);
		play.tap("configSound");
		assertEquals(1, ex().getConfigSound());
		assertEquals("Sound off.", message());
		play.tap("save");
		// With sound switched off, a second save must not add the pin sound.
		assertFalse(play.sounds().contains("pin"));

		play.tap("itemID_0");
		play.tap("aboutItem");
		assertEquals(LOCATION.ABOUTITEM, st().getLocation());
		play.tap("aboutItemClose");
		assertEquals(LOCATION.ROOM2, st().getLocation());

		// titleSonota is tapped during play to show it does nothing there: no mode change, no link
		// and no dialog.
		play.tap("titleSonota");
		assertEquals(DISPMODE.SEARCH, st().getDispMode());
		assertEquals(LOCATION.ROOM2, st().getLocation());
		assertEquals(Collections.emptyList(), play.links());
		assertFalse(dialogShowing());

		play.tap("BUTTONID_OPTIONWINDOW_TITLE");
		assertTrue(dialogShowing());
		assertEquals("Confirm", String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle()));
		// Declining the confirm dialog keeps the game running, and accepting it goes to the title.
		play.dialog(false);
		play.frames(1);
		assertEquals(DISPMODE.SEARCH, st().getDispMode());
		play.tap("BUTTONID_OPTIONWINDOW_TITLE");
		play.dialog(true);
		assertEquals(DISPMODE.TITLE, st().getDispMode());

		// Both settings and the game come back from the save files.
		play.restart();
		assertEquals(1, ex().getConfigSound());
		assertEquals(1, ex().getConfigLanguage());
		title();
		play.tap("titleContinue");
		assertEquals(DISPMODE.SEARCH, st().getDispMode());
		assertEquals(LOCATION.ROOM2, st().getLocation());
	}

	@Test
	public void extraCharactersLinksAndCredit() {
		title();
		play.tap("titleExtra");
		assertExtra(EXTRA_MODE.MENU);
		play.tap("extraCharaIntroduction");
		assertExtra(EXTRA_MODE.CHARA_INTRODUCTION);
		// Each of the five character buttons opens the detail view with its own index, and the
		// back button returns to the list.
		for (int i = 0; i < 5; i++) {
			play.tap("extraCharaButton" + i);
			assertExtra(EXTRA_MODE.CHARA_INTRODUCTION_DETAIL);
			assertEquals(i, st().getExtraCharaIntroDuctionIndex());
			play.tap("extraBackToCharaIntroduction");
			assertExtra(EXTRA_MODE.CHARA_INTRODUCTION);
		}
		play.tap("extraBackToMenu");
		assertExtra(EXTRA_MODE.MENU);

		play.tap("extraLink");
		assertExtra(EXTRA_MODE.LINK);
		String[] links = { "https://play.google.com/store/apps/details?id=jp.co.renrivio.wanpaquest3",
				"http://jbbs.shitaraba.net/bbs/read.cgi/game/38352/1393757219/",
				"https://play.google.com/store/apps/developer?id=Example+Games" };
		// Each link button must open exactly one address, the one at the same index, because
		// play.links() is compared as a whole list.
		for (int i = 0; i < 3; i++) {
			play.tap("extraLinkButton" + i);
			assertEquals(Arrays.asList(links[i]), play.links());
		}
		play.tap("extraLinkButton3"); // recommended apps: the ad stand-in shows nothing
		assertExtra(EXTRA_MODE.LINK);
		assertEquals(Collections.emptyList(), play.links());
		play.tap("extraBackToMenu");

		play.tap("BUTTONID_EXTRA_CREDIT");
		assertExtra(EXTRA_MODE.CREDIT);
		String[] sites = { "http://games.example/", "http://osabisi.sakura.ne.jp/m2/", "http://www.tam-music.com/",
				"http://maoudamashii.jokersounds.com/", "http://koukaongen.com/" };
		for (int i = 0; i < 5; i++) {
			play.tap("creditMvSite" + i);
			assertEquals(Arrays.asList(sites[i]), play.links());
		}
		play.tap("extraBackToMenu");
		assertExtra(EXTRA_MODE.MENU);
		play.tap("extraBack");
		assertEquals(DISPMODE.TITLE, st().getDispMode());
	}

	@Test
	public void extraMoviesLockedUnlockedAndPostscript() {
		// Only six of the seven movies are unlocked here, so the postscript and the seventh row
		// stay unavailable until the last flag is set below.
		for (int i = 0; i < 6; i++) {
			ex().setExtraShowMovieKanoFlg(i, true);
		}
		title();
		play.tap("titleExtra");
		assertFalse(play.visible("extraPostscript"));
		play.tap("extraShowMovie");
		assertExtra(EXTRA_MODE.SHOW_MOVIE);
		assertFalse(play.visible("extraMovieButton6"));
		play.tap(240, 612); // the locked seventh row
		assertExtra(EXTRA_MODE.SHOW_MOVIE);

		// This frame redraws the movie list with the seventh button before it is tapped.
		ex().setExtraShowMovieKanoFlg(6, true);
		play.frames(1);
		for (int i = 0; i < 7; i++) {
			play.tap("extraMovieButton" + i);
			assertEquals(MOVIE_MODES[i], st().getDispMode());
			play.tap(MOVIE_SKIPS[i]);
			// After each skip, the replay must come back to the movie list with the replay flag
			// cleared.
			untilExtra();
			assertExtra(EXTRA_MODE.SHOW_MOVIE);
			assertFalse(st().isExtraShowMovieFlg());
		}

		play.tap("extraBackToMenu");
		play.tap("extraPostscript");
		assertEquals(DISPMODE.POSTSCRIPT, st().getDispMode());
		play.tap("postscript_Skip");
		untilExtra();
		assertExtra(EXTRA_MODE.MENU);
	}

	@Test
	public void titleIconsAndSonota() {
		title();
		// Each title icon must open the store page of the app at the same index.
		String[] ids = { "wanpaquest6_e1", "wanpaquest3", "wanpaquest2", "himajindive", "omikuji" };
		for (int i = 0; i < 5; i++) {
			play.tap("titleIcon" + i);
			assertEquals(Arrays.asList("https://play.google.com/store/apps/details?id=jp.co.renrivio." + ids[i]),
					play.links());
		}
		play.tap("titleSonota");
		assertEquals(DISPMODE.TITLE, st().getDispMode());
		assertEquals(Collections.emptyList(), play.links());
		assertFalse(dialogShowing());
	}

	@Test
	public void backKey() {
		// Unlocking movie 1 makes the second movie row available for the replay later in this
		// test.
		ex().setExtraShowMovieKanoFlg(1, true);
		title();
		play.tap("titleExtra");
		play.tap("extraCharaIntroduction");
		play.tap("extraCharaButton2");
		back();
		assertExtra(EXTRA_MODE.CHARA_INTRODUCTION);
		back();
		assertExtra(EXTRA_MODE.MENU);
		for (String menu : new String[] { "extraShowMovie", "extraLink", "BUTTONID_EXTRA_CREDIT" }) {
			play.tap(menu);
			back();
			assertExtra(EXTRA_MODE.MENU);
		}
		back();
		assertEquals(DISPMODE.TITLE, st().getDispMode());

		// Setting the mode directly and drawing one frame brings up the credit screen without
		// walking to it.
		st().setDispMode(DISPMODE.CREDIT);
		play.frames(1);
		back();
		assertEquals(DISPMODE.TITLE, st().getDispMode());

		// In an event (here a replay) the back key asks to return to the title.
		play.tap("titleExtra");
		play.tap("extraShowMovie");
		play.tap("extraMovieButton1");
		// Declining keeps the replay in DENWA. Accepting, after one frame, leads to the title.
		back();
		play.dialog(false);
		assertEquals(DISPMODE.DENWA, st().getDispMode());
		back();
		play.dialog(true);
		play.frames(1);
		assertEquals(DISPMODE.TITLE, st().getDispMode());
		// The replay is over: a new game's opening leads to the search screen.
		play.tap("titleNewGame");
		play.tap("opening_Skip");
		play.frames(100);
		assertEquals(DISPMODE.SEARCH, st().getDispMode());

		// At the title, the exit dialog: Close keeps the game, Finish ends it.
		st().setDispMode(DISPMODE.TITLE);
		play.frames(1);
		back();
		play.dialog(false);
		assertFalse(play.activity.isFinishing());
		back();
		play.dialog(true);
		assertTrue(play.activity.isFinishing());
	}

	@Test
	public void languageSwitchesImagesAndMessages() {
		title();
		// The Japanese title button texture is kept so that a later check can show that switching
		// back reuses the very same object.
		Texture titleJapanese = image("m_SonotaBtn");
		play.tap("titleLanguage");
		assertEquals(1, ex().getConfigLanguage());
		assertEquals("I speak English.", message());
		assertNotSame(titleJapanese, image("m_SonotaBtn"));

		// The extra menu and the game's option bar are first built in English here.
		play.tap("titleExtra");
		Texture extraEnglish = image("m_Extra_ShowMovie");
		play.tap("extraBack");
		st().setDispMode(DISPMODE.SEARCH);
		play.frames(1);
		play.tap("aboutItem");
		assertEquals("No item is selected.", message());
		Texture barEnglish = image("m_Option_SonotaBtn");

		play.tap("configLanguage");
		assertEquals(0, ex().getConfigLanguage());
		assertEquals("日本語で話すよ", message());
		assertNotSame(barEnglish, image("m_Option_SonotaBtn"));
		play.tap("aboutItem");
		assertEquals("アイテムが選ばれていないよ", message());

		st().setDispMode(DISPMODE.TITLE);
		play.frames(1);
		// The title's Japanese image is the same object as before, while the extra menu, first
		// built in English, must get a new Japanese image.
		assertSame(titleJapanese, image("m_SonotaBtn"));
		play.tap("titleExtra");
		assertNotSame(extraEnglish, image("m_Extra_ShowMovie"));

		// A character seen in Japanese, the language switched at the title, the same character again.
		play.tap("extraCharaIntroduction");
		play.tap("extraCharaButton0");
		assertTrue(charaText().startsWith("本作"));
		play.tap("extraBackToCharaIntroduction");
		play.tap("extraBackToMenu");
		play.tap("extraBack");
		play.tap("titleLanguage");
		play.tap("titleExtra");
		play.tap("extraCharaIntroduction");
		play.tap("extraCharaButton0");
		assertTrue(charaText().startsWith("RENRIVIO Boy"));
	}

	private String charaText() {
		// The first element of m_Extra_Chara_Text is taken as the shown character's description.
		return Play.<String[]>get(play.activity, "m_Extra_Chara_Text")[0];
	}

	private void title() {
		play.frames(1);
		// One frame draws the title, so the logo has a rect to hit before it is tapped.
		play.tap("titleLogo");
	}

	private void back() {
		// One frame after the back key lets the key take effect before the caller checks the
		// state.
		play.back();
		play.frames(1);
	}

	/** Frames until an event returns to the extra screen, then one to draw it. */
	private void untilExtra() {
		// The wait is capped at 200 frames, so a stuck event fails the next assertion instead of
		// looping forever.
		for (int n = 0; n < 200 && st().getDispMode() != DISPMODE.EXTRA; n++) {
			play.frames(1);
		}
		play.frames(1);
	}

	/** The texture a model of MainActivity drew last. */
	private Texture image(String field) {
		return Play.<Model>get(play.activity, field).getImage();
	}

	private void assertExtra(EXTRA_MODE mode) {
		assertEquals(DISPMODE.EXTRA, st().getDispMode());
		assertEquals(mode, st().getExtraMode());
	}

	private static boolean dialogShowing() {
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		// getLatestAlertDialog may return a dialog shown earlier, so isShowing tells whether it is
		// still up.
		return d != null && d.isShowing();
	}

	private static String message() {
		return App.GetMessageManager().getMessage();
	}

	private static StateManager st() {
		return App.GetStateManager();
	}

	private static ExtraStateManager ex() {
		return App.GetExtraStateManager();
	}
}
