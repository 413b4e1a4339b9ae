/*
 * Checks screen rules apart from the story. A tap on a 1080-wide surface still reaches the button
 * drawn in 480-wide coordinates, and a rotated button's touch rectangle keeps its image's size.
 * TouchWatcher's bounded queue refuses touches once full and hands them over only after Update.
 * FpsManager reports how long the current frame has left to wait. The first two tests run
 * MainActivity through Play; the last two use the classes directly.
 */
package jp.co.renrivio.wanpaquest3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.PointF;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.time.Duration;
import java.util.List;

import jp.co.renrivio.util.graphics.DrawDevice;
import jp.co.renrivio.util.graphics.FpsManager;
import jp.co.renrivio.util.input.TouchWatcher;
import jp.co.renrivio.util.model.ButtonModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

/** The screen's rules under the game: touch positions, the touch queue, the frame rate. */
@RunWith(RobolectricTestRunner.class)
public class ScreenTest {

	@Test
	public void aTouchOnAWideScreenReachesTheButtonDrawnThere() {
		Play play = new Play().startActivity();
		try {
			// The size changes after startActivity has already set up 480x850, so this second
			// onSurfaceChanged is what the touch scaling must follow.
			play.activity.onSurfaceChanged(play.gl, 1080, 1912);
			play.frames(1);
			play.tap("titleLogo");
			Rect frame = new Rect();
			play.activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
			// titleNewGame is drawn at (240, 525) in the 480-wide drawing coordinates.
			float scale = 1080 / 480f;
			for (int action : new int[] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP }) {
				// 240 × 2.25 = 540 and 525 × 2.25 = 1181.25, plus the window's top.
				MotionEvent e = MotionEvent.obtain(0, 0, action, 240 * scale, 525 * scale + frame.top, 0);
				play.activity.onTouchEvent(e);
				e.recycle();
			}
			// As in Play.tap, one frame hands the touch over and the next handles it. Reaching
			// OPENING shows that New Game took the touch.
			play.frames(2);
			assertEquals(StateManager.DISPMODE.OPENING, App.GetStateManager().getDispMode());
		} finally {
			play.stop();
		}
	}

	@Test
	public void aRotatedButtonIsTouchedAtItsImagesSize() {
		Play play = new Play().startActivity();
		try {
			ButtonModel button = new ButtonModel(App.getTouchManager(), "rotated");
			button.CreateObject("back");
			DrawDevice device = Play.get(play.activity, "m_DrawDevice");
			// The touch rectangle must keep the image's unrotated width and height and stay
			// centred on x 240, rather than taking the rotated image's bounds.
			button.DrawModifyRotation(240, 180, device, 30f);
			Rect r = Play.rectOf(button.getButton());
			assertEquals(button.getImage().GetWidth(), r.width());
			assertEquals(button.getImage().GetHeight(), r.height());
			assertEquals(240, r.centerX());
		} finally {
			play.stop();
		}
	}

	@Test
	public void aFullTouchQueueRefusesTheNextTouchAndKeepsTheOrder() {
		TouchWatcher watcher = new TouchWatcher();
		// Exactly QUEUE_MAX moves, with x running from 0 to QUEUE_MAX - 1, so the order can be
		// read back from x.
		for (int i = 0; i < TouchWatcher.QUEUE_MAX; i++) {
			assertTrue(watcher.AddAction(TouchWatcher.ACTION.ACTION_MOVE, new PointF(i, 0)));
		}
		assertFalse(watcher.AddAction(TouchWatcher.ACTION.ACTION_UP, new PointF(0, 0)));
		assertTrue("nothing is handed over before the frame ends", watcher.TakeActions().isEmpty());
		watcher.Update();
		List<TouchWatcher.TouchAction> actions = watcher.TakeActions();
		assertEquals(TouchWatcher.QUEUE_MAX, actions.size());
		// The last action handed over has x QUEUE_MAX - 1. So the refused UP never entered the
		// queue, and the actions come out in the order they were added.
		assertEquals(TouchWatcher.QUEUE_MAX - 1, actions.get(TouchWatcher.QUEUE_MAX - 1).GetPos().x, 0f);
		// Once TakeActions has handed the queue over, there is room again.
		assertTrue(watcher.AddAction(TouchWatcher.ACTION.ACTION_UP, new PointF(0, 0)));
	}

	@Test
	public void framesWaitForWhatIsLeftOfTheirTime() {
		FpsManager fps = new FpsManager(24);
		assertEquals(0, fps.state());
		ShadowSystemClock.advanceBy(Duration.ofMillis(10));
		// A frame at 24 fps is 1000000000 / 24 = 41666666 ns. After 10 ms, 41666666 - 10000000 =
		// 31666666 ns are left.
		assertEquals(1000000000L / 24 - 10000000L, fps.state());
		ShadowSystemClock.advanceBy(Duration.ofMillis(200));
		// 210 ms have now passed, well beyond one frame, so the wait is 0 rather than negative.
		assertEquals("a late frame does not wait", 0, fps.state());
		long start = SystemClock.elapsedRealtimeNanos();
		ShadowSystemClock.advanceBy(Duration.ofMillis(1));
		// The next frame is timed from where the late one was handled, not from the missed
		// schedule. One ms later, 41666666 - 1000000 ns remain.
		assertEquals("nor do the next ones catch up", start + 1000000000L / 24 - SystemClock.elapsedRealtimeNanos(), fps.state());
	}
}
