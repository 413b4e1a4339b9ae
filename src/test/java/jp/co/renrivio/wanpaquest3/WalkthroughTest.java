/*
 * Replays each line of the walkthrough script through one Play session, reads the state manager's
 * display mode after every line, and checks that the modes visited, in order, take the expected
 * route through ENDING3, ENDING2 and ENDING1, back to TITLE after each, then to EXTRA and
 * POSTSCRIPT.
 */
package jp.co.renrivio.wanpaquest3;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jp.co.renrivio.wanpaquest3.StateManager.DISPMODE;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The story by taps alone: src/test/resources/walkthrough.play through Play. */
@RunWith(RobolectricTestRunner.class)
public class WalkthroughTest {

	@Test
	public void theWalkthroughReachesTheThreeEndingsAndThePostscript() throws Exception {
		Play play = new Play().start();
		List<DISPMODE> modes = new ArrayList<DISPMODE>();
		try {
			for (String line : Files.readAllLines(Paths.get("src/test/resources/walkthrough.play"))) {
				play.run(line);
				DISPMODE mode = App.GetStateManager().getDispMode();
				// A mode is recorded only when it differs from the last one recorded, so several
				// lines played on one screen add a single entry; the first mode read is always
				// added.
				if (modes.isEmpty() || modes.get(modes.size() - 1) != mode) {
					modes.add(mode);
				}
			}
		} finally {
			// Stops the session even when reading the script fails or a line throws.
			play.stop();
		}
		assertEquals(Arrays.asList(DISPMODE.TITLE, DISPMODE.OPENING, DISPMODE.SEARCH,
				DISPMODE.DENWA, DISPMODE.SEARCH, DISPMODE.SHIORI, DISPMODE.SEARCH, DISPMODE.BABY, DISPMODE.SEARCH,
				DISPMODE.ENDING3, DISPMODE.TITLE, DISPMODE.SEARCH, DISPMODE.ENDING2, DISPMODE.TITLE,
				DISPMODE.SEARCH, DISPMODE.ENDING1, DISPMODE.TITLE, DISPMODE.EXTRA, DISPMODE.POSTSCRIPT,
				DISPMODE.EXTRA, DISPMODE.TITLE), modes);
	}
}
