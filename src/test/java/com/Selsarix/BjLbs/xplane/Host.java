package com.Selsarix.BjLbs.xplane;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.Surface;
import android.view.SurfaceHolder;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * The host's part, as Android plays it for the game: launches PlaneActivity, hands GameView a
 * 1280x720 surface, delivers the remote's keys, runs posted work and the services the game starts.
 */
public class Host {
	public static final int UP = KeyEvent.KEYCODE_DPAD_UP, DOWN = KeyEvent.KEYCODE_DPAD_DOWN,
			LEFT = KeyEvent.KEYCODE_DPAD_LEFT, RIGHT = KeyEvent.KEYCODE_DPAD_RIGHT,
			CENTER = KeyEvent.KEYCODE_DPAD_CENTER, BACK = KeyEvent.KEYCODE_BACK;
	public final PlaneActivity activity;
	public final GameView view;
	public final Bitmap screen = Bitmap.createBitmap(1280, 720, Bitmap.Config.ARGB_8888);
	final Map<String, ServiceController<?>> services = new HashMap<>();

	/** Launches the game with the given unlocks already saved (cleared or paid for) and boots it. */
	public static Host booted(String... unlocks) throws InterruptedException {
		SharedPreferences.Editor save = prefs().edit();
		for (String key : unlocks) {
			save.putBoolean(key, true);
		}
		save.commit();
		Host host = new Host();
		host.boot();
		return host;
	}

	/** The game's save (File's SharedPreferences). */
	public static SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences(File.PRENAME, 0);
	}

	public Host() {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
		activity = Robolectric.buildActivity(PlaneActivity.class).setup().get();
		view = activity.game;
	}

	/** Gives GameView its surface and calls surfaceCreated, so that GameView's own thread runs. */
	public void startSurface() {
		view.surfaceHolder = new BitmapHolder();
		view.surfaceCreated(view.surfaceHolder);
	}

	/** One pass of GameView.run's loop body on this thread, drawing on the screen bitmap. */
	public void step() {
		Canvas c = new Canvas(screen);
		c.scale(GameView.sa, GameView.sb);
		c.save();
		view.logic();
		view.Draw(c);
		if (cyber.HomeTVCallBack.existPayListener()) {
			view.loadView.draw(c);
		}
		idle();
	}

	public void steps(int n) {
		for (int i = 0; i < n; i++) {
			step();
		}
	}

	/** Steps until the logo has waited and the loader thread has built the menu. */
	public void boot() throws InterruptedException {
		while (GameView.State != GameView.Menu) {
			step();
			Thread.sleep(50);
		}
		step();
	}

	/** Steps until cond holds, giving the game's own threads (loader, stage loading) time to run. */
	public void stepUntil(BooleanSupplier cond) throws InterruptedException {
		for (int i = 0; !cond.getAsBoolean(); i++) {
			if (i > 3000) {
				throw new AssertionError("the game never got there");
			}
			step();
			Thread.sleep(2);
		}
	}

	/**
	 * From the main menu, as a player does: Start, the given plane (it must be open), the given
	 * map (the maps before it count as cleared). Returns once the curtains have opened on the stage.
	 */
	public Game startStage(int plane, int map) throws InterruptedException {
		MenuView m = view.menu;
		key(CENTER);
		stepUntil(() -> m.menuState == 1 && m.state1 == 1 && m.timer >= 3);
		for (int i = 0; i < plane; i++) {
			key(DOWN);
			stepUntil(() -> m.state1 != 1);
			stepUntil(() -> m.state1 == 1);
		}
		key(CENTER);
		stepUntil(() -> m.menuState == 2 && m.timer >= 3);
		m.is1 = map > 0;
		m.is2 = map > 1;
		m.is3 = map > 2;
		int[] path = { RIGHT, DOWN, RIGHT };
		for (int i = 0; i < map; i++) {
			key(path[i]);
		}
		key(CENTER);
		stepUntil(() -> GameView.State == GameView.Game && !view.startK);
		return view.game;
	}

	public void key(int code) {
		down(code);
		up(code);
	}

	public void down(int code) {
		activity.onKeyDown(code, new KeyEvent(KeyEvent.ACTION_DOWN, code));
		idle();
	}

	public void up(int code) {
		activity.onKeyUp(code, new KeyEvent(KeyEvent.ACTION_UP, code));
		idle();
	}

	/** Runs what was posted to the main thread and the services started or stopped since. */
	public void idle() {
		shadowOf(Looper.getMainLooper()).idle();
		ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
		Intent intent;
		while ((intent = app.getNextStoppedService()) != null) {
			ServiceController<?> service = services.remove(intent.getComponent().getClassName());
			if (service != null) {
				service.destroy();
			}
		}
		while ((intent = app.getNextStartedService()) != null) {
			String name = intent.getComponent().getClassName();
			ServiceController<?> service = services.get(name);
			if (service == null) {
				service = Robolectric.buildService(serviceClass(name), intent).create();
				services.put(name, service);
			}
			service.withIntent(intent).startCommand(0, 1);
		}
	}

	@SuppressWarnings("unchecked")
	static Class<? extends android.app.Service> serviceClass(String name) {
		try {
			return (Class<? extends android.app.Service>) Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	public boolean running(Class<?> service) {
		return services.containsKey(service.getName());
	}

	public void save(String path) throws IOException {
		try (FileOutputStream out = new FileOutputStream(path)) {
			synchronized (view.surfaceHolder) {
				screen.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
		}
	}

	/** A SurfaceHolder whose canvas draws on the screen bitmap. */
	class BitmapHolder implements SurfaceHolder {
		public Canvas lockCanvas() {
			return new Canvas(screen);
		}

		public Canvas lockCanvas(Rect dirty) {
			return lockCanvas();
		}

		public void unlockCanvasAndPost(Canvas canvas) {
		}

		public Rect getSurfaceFrame() {
			return new Rect(0, 0, screen.getWidth(), screen.getHeight());
		}

		public Surface getSurface() {
			return null;
		}

		public void addCallback(Callback callback) {
		}

		public void removeCallback(Callback callback) {
		}

		public boolean isCreating() {
			return false;
		}

		public void setType(int type) {
		}

		public void setFixedSize(int width, int height) {
		}

		public void setSizeFromLayout() {
		}

		public void setFormat(int format) {
		}

		public void setKeepScreenOn(boolean screenOn) {
		}
	}
}
