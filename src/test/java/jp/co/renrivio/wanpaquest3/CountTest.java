/*
 * Robolectric tests that drive the game through Play and check the play counts StateManager
 * stores. Each new game adds one count under kbn 1. The first ending's clear screen holds the
 * count under kbn 2 and leaves kbn 3 empty. When no count arrives, the count stays null and play
 * carries on.
 */
package jp.co.renrivio.wanpaquest3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Play counts, posted to the count server stand-in by New Game and the endings. */
@RunWith(RobolectricTestRunner.class)
public class CountTest {
	private final Play play = new Play();

	@After
	public void stop() {
		play.stop();
	}

	@Test
	public void eachNewGameCountsOneMore() throws Exception {
		play.start();
		newGame();
		assertEquals("1", count(1, "1"));
		play.back();
		play.dialog(true);
		newGame();
		assertEquals("2", count(1, "2"));
	}

	@Test
	public void anEndingsClearScreenHoldsItsCount() throws Exception {
		play.start();
		newGame();
		StateManager st = App.GetStateManager();
		st.setItemState(25, 2);
		st.setSearchState(13, 1);
		st.setSearchState(14, 1);
		st.setLocation(StateManager.LOCATION.ROOM1_BED);
		play.frames(1);
		play.tap("itemID_25");
		play.tap("room1Bed_baby");
		assertEquals(StateManager.DISPMODE.ENDING1, st.getDispMode());
		// Steps through the ending, tapping Next when it shows and otherwise advancing a frame,
		// for at most 5000 rounds. A stuck ending then fails the assert below instead of hanging.
		for (int i = 0; i < 5000 && !play.visible("ending_title"); i++) {
			if (play.visible("ending1_Next")) {
				play.tap("ending1_Next");
			} else {
				play.frames(1);
			}
		}
		assertTrue(play.visible("ending_title"));
		assertEquals("1", count(2, "1"));
		assertNull(st.getPlayCount(3));
	}

	@Test
	public void withoutTheServerTheCountStaysEmptyAndTheGameGoesOn() throws Exception {
		play.startActivity();
		newGame();
		// Allows a second for any answer before checking that the count is still empty and the
		// game still moves and answers taps.
		Thread.sleep(1000);
		assertNull(App.GetStateManager().getPlayCount(1));
		assertEquals(StateManager.LOCATION.ROOM1, App.GetStateManager().getLocation());
		play.tap("room1_poster");
		assertEquals(StateManager.LOCATION.ROOM1_POSTER, App.GetStateManager().getLocation());
	}

	private void newGame() {
		play.frames(1);
		// The logo tap is conditional, so the helper works both on a fresh start and on a later
		// return to the title.
		if (play.visible("titleLogo")) {
			play.tap("titleLogo");
		}
		play.tap("titleNewGame");
		play.tap("opening_Skip");
		play.frames(100);
	}

	/** The count of kbn once the server's answer is in: the expected one, or what came within 5 s. */
	private String count(int kbn, String expected) throws InterruptedException {
		// Polls every 50 ms up to 100 times (5 s) and stops as soon as the expected value shows.
		// The last value read is returned either way, so the caller's assert shows what was there.
		for (int i = 0; i < 100 && !expected.equals(App.GetStateManager().getPlayCount(kbn)); i++) {
			Thread.sleep(50);
		}
		return App.GetStateManager().getPlayCount(kbn);
	}
}
