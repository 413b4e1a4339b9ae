/*
 * Drives MainActivity under Robolectric as a device would. startActivity builds it and hands it a
 * GL surface; frames, tap, back and dialog then feed it input while the main looper's clock is
 * advanced. buttons, links, sounds and show read back what it drew, opened and played, partly by
 * reflection on private fields. The instance keeps the controller, the activity and the count
 * server between calls, so start or startActivity must come first and stop last. restart keeps the
 * app's files. ScreenTest, StartTest and StoryTest reuse these methods, and play runs them from a
 * script.
 */
package jp.co.renrivio.wanpaquest3;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import javax.microedition.khronos.opengles.GL10;

import jp.co.renrivio.stub.CountServer;
import jp.co.renrivio.stub.GLStub;
import jp.co.renrivio.util.http.HttpManager;
import jp.co.renrivio.util.input.TouchEventObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Plays the host's part: Robolectric builds MainActivity, and this class hands it a 480x850 GL
 * surface (the GL10 stand-in), its frames, touches, the back key and dialog answers, then runs the
 * commands of the file that -Dplay names, one a line:
 * frames N, tap ID, tap X Y (drawing coordinates), back, dialog yes|no, restart, show.
 * A tap runs two frames: one to hand the touch over, one to handle it and draw the next screen.
 */
@RunWith(RobolectricTestRunner.class)
public class Play {
	/**
	 * The surface size given to onSurfaceChanged. With WIDTH equal to the 480-wide drawing
	 * coordinates, tap's scale is exactly 1.
	 */
	static final int WIDTH = 480;
	static final int HEIGHT = 850;
	/** A frame at the game's 24 fps, in whole milliseconds as Robolectric's clock counts. */
	private static final Duration FRAME = Duration.ofMillis(42);
	/** Each clip's length for Robolectric's media player. */
	private static final int CLIP_MILLIS = 300;

	private CountServer server;
	private ActivityController<MainActivity> controller;
	MainActivity activity;
	/**
	 * One GL object per Play, reused by restart so each new activity is handed the same one.
	 */
	final GL10 gl = GLStub.create();

	@Test
	public void play() throws Exception {
		// Without -Dplay the default is returned, and the assertion below stops the test before
		// anything is started.
		String file = System.getProperty("play", "");
		assertFalse("name a script: -Dplay=FILE", file.isEmpty());
		start();
		try {
			for (String line : Files.readAllLines(Paths.get(file))) {
				// Trimming matters because split("\\s+") on a line with leading spaces yields an
				// empty first word, which would fall to the unknown-command branch.
				if (!line.trim().isEmpty()) {
					run(line.trim());
				}
			}
		} finally {
			// In finally, so a failing command still tears down the activity and the server.
			stop();
		}
	}

	/** Starts the count server stand-in, then the activity. */
	public Play start() throws Exception {
		server = new CountServer().start();
		return startActivity();
	}

	/** Starts the activity alone, on the app data it finds. */
	public Play startActivity() {
		// Every clip reports CLIP_MILLIS of length and no preparation delay. It is set before
		// setup, because setup runs the activity's creation, where players may be made.
		ShadowMediaPlayer.setMediaInfoProvider(
				source -> new ShadowMediaPlayer.MediaInfo(CLIP_MILLIS, 0));
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
		// The renderer callbacks are called here in the order a GL surface delivers them: created,
		// then changed with the size.
		activity.onSurfaceCreated(gl, null);
		activity.onSurfaceChanged(gl, WIDTH, HEIGHT);
		return this;
	}

	public void stop() {
		if (controller != null) {
			// Lifecycle order pause, stop, destroy. Clearing the field makes a second stop a
			// no-op, since both the script's finally and the tests' teardown call it.
			controller.pause().stop().destroy();
			controller = null;
		}
		if (server != null) {
			server.stop();
			server = null;
		}
	}

	public void run(String line) {
		System.out.println("> " + line);
		// w[0] is the command. "tap 240 525" has three words and goes to tap(240f, 525f), while
		// "tap titleLogo" goes to tap("titleLogo"). A missing argument throws
		// ArrayIndexOutOfBoundsException.
		String[] w = line.split("\\s+");
		switch (w[0]) {
		case "frames":
			frames(Integer.parseInt(w[1]));
			break;
		case "tap":
			if (w.length == 3) {
				tap(Float.parseFloat(w[1]), Float.parseFloat(w[2]));
			} else {
				tap(w[1]);
			}
			break;
		case "back":
			back();
			break;
		case "dialog":
			// Any word other than "yes" answers with the negative button.
			dialog("yes".equals(w[1]));
			break;
		case "restart":
			restart();
			break;
		case "show":
			System.out.print(show());
			break;
		default:
			throw new IllegalArgumentException("unknown command: " + line);
		}
	}

	public void frames(int n) {
		for (int i = 0; i < n; i++) {
			activity.onDrawFrame(gl);
			// The frame's time passes on the app's clock, so FpsManager has nothing left to wait.
			shadowOf(Looper.getMainLooper()).idleFor(FRAME);
		}
	}

	public void tap(String id) {
		TouchEventObject button = null;
		// There is no break, so when two visible buttons share an id, the one drawn last in
		// buttons' order is tapped.
		for (TouchEventObject b : buttons()) {
			if (id.equals(idOf(b))) {
				button = b;
			}
		}
		assertNotNull("no visible button " + id, button);
		Rect r = rectOf(button);
		tap(r.exactCenterX(), r.exactCenterY());
	}

	/** A touch down and up at (x, y) in drawing coordinates. */
	public void tap(float x, float y) {
		Rect frame = new Rect();
		// frame.top, the top of the window's visible area, is added to y because the event is
		// built in window terms. ScreenTest builds its events the same way.
		activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
		// 480 / 480f is 1 here. ScreenTest's 1080-wide surface gives 2.25, so x 240 becomes 540.
		float scale = WIDTH / 480f;
		touch(MotionEvent.ACTION_DOWN, x * scale, y * scale + frame.top);
		touch(MotionEvent.ACTION_UP, x * scale, y * scale + frame.top);
		frames(2);
	}

	private void touch(int action, float x, float y) {
		// The down and the up each take the current uptime as both their down time and their event
		// time.
		long now = SystemClock.uptimeMillis();
		MotionEvent e = MotionEvent.obtain(now, now, action, x, y, 0);
		activity.onTouchEvent(e);
		// recycle runs only after onTouchEvent has returned, so the event is not reused while the
		// activity reads it.
		e.recycle();
	}

	/** The back key, as the host delivers it. */
	public void back() {
		activity.onBackPressed();
		// idle runs whatever the back key posted, such as showing the return-to-title dialog,
		// before the next command looks for it.
		shadowOf(Looper.getMainLooper()).idle();
	}

	public void dialog(boolean yes) {
		// The latest dialog may already be dismissed, so isShowing is checked as well as null.
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue("no dialog showing", d != null && d.isShowing());
		d.getButton(yes ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** A new activity on the same app data. */
	public void restart() {
		controller.pause().stop().destroy();
		startActivity();
	}

	/** The visible buttons, in the order they were drawn in the last frame. */
	public List<TouchEventObject> buttons() {
		List<TouchEventObject> list = new ArrayList<TouchEventObject>();
		// m_ObjectList is the touch manager's private list, read by reflection, so the cast to
		// List<TouchEventObject> is unchecked.
		for (TouchEventObject b : (List<TouchEventObject>) get(App.getTouchManager(), "m_ObjectList")) {
			if (b.isVisible()) {
				list.add(b);
			}
		}
		// Ascending m_RectStamp puts the button whose rectangle was set last at the end. List.sort
		// is stable, so equal stamps keep the manager's order.
		list.sort(Comparator.comparingLong(b -> (Long) get(b, "m_RectStamp")));
		return list;
	}

	public boolean visible(String id) {
		for (TouchEventObject b : buttons()) {
			if (id.equals(idOf(b))) {
				return true;
			}
		}
		return false;
	}

	/** The links started since the last call. */
	public List<String> links() {
		List<String> links = new ArrayList<String>();
		Intent i;
		// Each call drains Robolectric's started-activity queue, so every intent is reported once.
		// A call made only to empty the queue drops the earlier links.
		while ((i = shadowOf(activity).getNextStartedActivity()) != null) {
			links.add(String.valueOf(i.getData()));
		}
		return links;
	}

	public List<String> sounds() {
		List<String> playing = new ArrayList<String>();
		SoundManager sm = App.GetSoundManager();
		// Sound effects are listed before music, by map key. Null players and stopped players are
		// left out.
		for (Map<String, MediaPlayer> map : Arrays.asList(sm.getSeMap(), sm.getBgmMap())) {
			for (Map.Entry<String, MediaPlayer> e : map.entrySet()) {
				if (e.getValue() != null && e.getValue().isPlaying()) {
					playing.add(e.getKey());
				}
			}
		}
		return playing;
	}

	public String show() {
		// Waiting here lets the play counts read at the end include requests still posting.
		awaitCountRequests();
		StateManager st = App.GetStateManager();
		StringBuilder s = new StringBuilder();
		s.append("mode ").append(st.getDispMode()).append(", location ").append(st.getLocation())
				.append(", extra ").append(st.getExtraMode()).append('\n');
		s.append("message ").append(App.GetMessageManager().getMessage()).append('\n');
		s.append("buttons");
		for (TouchEventObject b : buttons()) {
			Rect r = rectOf(b);
			s.append(' ').append(idOf(b)).append(String.format("(%d,%d %dx%d)", r.left, r.top, r.width(), r.height()));
		}
		s.append('\n');
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		if (d != null && d.isShowing()) {
			s.append("dialog ").append(shadowOf(d).getTitle()).append(": ").append(shadowOf(d).getMessage()).append('\n');
		}
		if (activity.isFinishing()) {
			s.append("finished\n");
		}
		s.append("links ").append(links()).append('\n');
		s.append("sounds ").append(sounds()).append('\n');
		s.append("counts ").append(Arrays.toString(st.getPlayCount())).append('\n');
		return s.toString();
	}

	/**
	 * Frames run faster here than on a device, so the count requests, on threads of their own,
	 * are given up to 5 s to finish before the screen is shown.
	 */
	private static void awaitCountRequests() {
		try {
			// At most 100 rounds of 50 ms. The loop ends early once no live thread has an
			// HttpManager frame on its stack.
			for (int i = 0; i < 100 && Thread.getAllStackTraces().keySet().stream().anyMatch(Play::posting); i++) {
				Thread.sleep(50);
			}
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}

	private static boolean posting(Thread t) {
		for (StackTraceElement e : t.getStackTrace()) {
			// startsWith also matches HttpManager's nested classes, whose names begin with the
			// outer class name.
			if (e.getClassName().startsWith(HttpManager.class.getName())) {
				return true;
			}
		}
		return false;
	}

	static String idOf(TouchEventObject b) {
		// A TouchEventObject of any other type makes the cast to TouchItemButton throw
		// ClassCastException.
		return b instanceof TouchButton ? ((TouchButton) b).getButtonId() : ((TouchItemButton) b).getButtonId();
	}

	static Rect rectOf(TouchEventObject b) {
		int x = (Integer) get(b, "m_RectX");
		int y = (Integer) get(b, "m_RectY");
		// Built from the fields set when the button was last drawn. For example, x 200, y 500,
		// width 80 and height 50 give Rect(200, 500, 280, 550), whose centre is (240, 525).
		return new Rect(x, y, x + (Integer) get(b, "m_RectWidth"), y + (Integer) get(b, "m_RectHeight"));
	}

	@SuppressWarnings("unchecked")
	static <T> T get(Object o, String name) {
		// getDeclaredField sees only the class's own fields, so the loop climbs superclasses until
		// the field turns up. If no class has it, IllegalArgumentException is thrown with the
		// field's name.
		for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
			try {
				Field f = c.getDeclaredField(name);
				f.setAccessible(true);
				return (T) f.get(o);
			} catch (NoSuchFieldException e) {
				// look in the superclass
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}
		throw new IllegalArgumentException(name);
	}
}
