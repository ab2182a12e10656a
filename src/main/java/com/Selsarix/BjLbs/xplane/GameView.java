/*
 * Runs the game in a SurfaceView: a thread calls logic() and then Draw() once per frame, and both
 * dispatch on the static State between the logo, menu and game screens. The canvas is scaled so
 * all drawing uses a 1280x720 layout. The constructor shows the logo at once, LogoView calls Init
 * on its own thread to build the menu, game and bitmaps, and it then switches State to Menu.
 * surfaceCreated starts the loop and surfaceDestroyed ends it through pause. Background music runs
 * as services chosen by index, and sound effects go through the static SoundPo. Entering the game
 * plays a split curtain that slides apart before game logic starts.
 */
package com.Selsarix.BjLbs.xplane;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import cyber.HomeTVCallBack;

public class GameView extends SurfaceView implements SurfaceHolder.Callback,
		Runnable {
	public int SleepTime = 80;
	/**
	 * Scale factors from the 1280x720 layout to the surface, set in surfaceCreated; a 1920x1080
	 * surface gives 1.5 for both.
	 */
	public static float sa = 1.00f;
	public static float sb = 1.00f;
	public static final int Logo = 1;
	public static final int Menu = 2;
	public static final int Set = 3;
	public static final int Help = 4;
	public static final int About = 5;
	public static final int Exit = 6;
	public static final int Game = 7;
	public static boolean FREEMODE = false;
	public static boolean SHOWLOGO = true;
	public static boolean SHOWYUNBI = false;
	public static int screen_w;
	public static int screen_h;

	public static SoundPo po;
	public LoadView loadView;
	/**
	 * Holds one of the screen constants; static so LogoView can move it to Menu.
	 */
	public static int State = 0;
	/**
	 * Vertical offsets of the upper and lower curtain halves during the game-entry animation.
	 */
	int startY1;
	int startY2;
	int startTime;
	boolean startK;
	/**
	 * Chooses what happens when the curtain finishes: when true the flag is just cleared,
	 * otherwise menu.MenuFree2 runs.
	 */
	boolean jixuyouxi;
	public int x, y, z;
	public Sensor sensor;
	public SensorManager sm;
	public Sound sound;
	int count = 0;
	public Bitmap hucaidan;
	public Bitmap jia2;
	public Bitmap jia17;
	public Bitmap jia18;
	public Bitmap jia19;
	public Bitmap jia21;
	public Bitmap jia22;
	public Bitmap f1;
	public Bitmap jia27;
	public Bitmap jia15;
	public Bitmap button0;
	public Bitmap button1;
	public Bitmap jgcs;

	public Bitmap imgStartUp;
	public Bitmap imgStartDown;
	public Bitmap imgStart;
	public LogoView logo;
	public MenuView menu;
	public Game game;
	public File file;
	public Paint p;

	private Thread mThread = null;
	public boolean isRun = true;
	public SurfaceHolder surfaceHolder;
	Activity context;
	public boolean fileCont;
	public boolean jiaQiang;
	/**
	 * Index passed to initSoundBack and recleSoundBack; 0 unless changed elsewhere.
	 */
	public int soundType;

	public GameView(Activity context) {
		super(context);
		this.context = context;
		State = Logo;
		logo = new LogoView(this);
		surfaceHolder = this.getHolder();
		surfaceHolder.addCallback(this);
	}

	/**
	 * menu must be built before initSoundBack, because index 1 reads menu.MapState.
	 */
	public void Init() {
		file = new File(context);
		loadView = new LoadView(context);
		fileCont = file.Readb(0);
		p = new Paint();
		p.setColor(Color.BLUE);
		p.setTextSize(20);
		game = new Game(context, this);
		menu = new MenuView(context, this);
		if (MenuView.szA) {
			initSoundBack(soundType);

		}
		hucaidan = DpcBitMap.readBitMap(context, R.drawable.hucaidan);
		jia2 = DpcBitMap.readBitMap(context, R.drawable.jia2);
		jia17 = DpcBitMap.readBitMap(context, R.drawable.jia17);
		jia18 = DpcBitMap.readBitMap(context, R.drawable.jia18);
		jia19 = DpcBitMap.readBitMap(context, R.drawable.jia19);
		jia21 = DpcBitMap.readBitMap(context, R.drawable.jia21);
		jia22 = DpcBitMap.readBitMap(context, R.drawable.jia22);
		f1 = DpcBitMap.readBitMap(context, R.drawable.f1);
		jia27 = DpcBitMap.readBitMap(context, R.drawable.jia27);
		jia15 = DpcBitMap.readBitMap(context, R.drawable.jia15);
		button0 = DpcBitMap.readBitMap(context, R.drawable.button0);
		button1 = DpcBitMap.readBitMap(context, R.drawable.button1);
	}

	/**
	 * Stops the service that initSoundBack started for the same index.
	 */
	public void recleSoundBack(int num) {
		switch (num) {
		case 0:
			context.stopService(new Intent(context, Sound.class));
			break;
		case 1:
			context.stopService(new Intent(context, SoundGame.class));
			break;
		case 2:// boss
			context.stopService(new Intent(context, SoundBoss.class));
			break;
		}
	}

	/**
	 * For index 1 the track comes from menu.MapState 0–3; any other MapState starts no service.
	 */
	public void initSoundBack(int num) {
		switch (num) {
		case 0:
			context.startService(new Intent(context, Sound.class));
			break;
		case 1:
			Intent intent = new Intent(context, SoundGame.class);
			Bundle bundle = new Bundle();
			switch (menu.MapState) {
			case 0:
				bundle.putInt("name", R.raw.yy01);
				intent.putExtras(bundle);
				context.startService(intent);
				break;
			case 1:
				bundle.putInt("name", R.raw.yy02);
				intent.putExtras(bundle);
				context.startService(intent);
				break;
			case 2:
				bundle.putInt("name", R.raw.yy03);
				intent.putExtras(bundle);
				context.startService(intent);
				break;
			case 3:
				bundle.putInt("name", R.raw.yy04);
				intent.putExtras(bundle);
				context.startService(intent);
				break;

			}

			break;
		case 2:// boss
			context.startService(new Intent(context, SoundBoss.class));
			break;
		}
	}

	/**
	 * Nulls po after releasing it, so the next initSound builds a fresh pool.
	 */
	public void reclePo() {
		if (po != null) {
			po.recleSound();
			po = null;
		}
	}

	/**
	 * Overwrites po, so an earlier SoundPo is released only if reclePo ran first.
	 */
	public void initSound(int num) {
		switch (num) {
		case 0:
			po = new SoundPo(this, Data.gameSound1);
			break;
		case 1:
			po = new SoundPo(this, Data.gameSound2);
			break;
		case 2:
			po = new SoundPo(this, Data.gameSound3);
			break;
		case 3:
			po = new SoundPo(this, Data.gameSound4);
			break;
		}
	}

	/**
	 * The lower half starts at startY2 + 480 = 240, directly below the upper half. At 40 px per
	 * tick, startY1 goes 0, -40, … -360, passing -354 after 9 ticks.
	 */
	public void CreateStart() {
		startY1 = 0;
		startY2 = -240;
		startTime = 0;
		startK = true;
		imgStartUp = DpcBitMap.readBitMap(context, R.drawable.shang);
	}

	/**
	 * Free nulls imgStartDown, so the next game entry rebuilds it from the new imgStartUp.
	 */
	public void Free() {
		menu.startFree();
		if (imgStartUp != null) {
			imgStartUp.recycle();
			imgStartUp = null;
		}
		if (imgStartDown != null) {
			imgStartDown.recycle();
			imgStartDown = null;
		}
	}

	public void create() {
	}

	/**
	 * In the game state the curtain is drawn over the game while startK is set.
	 */
	public void Draw(Canvas g) {
		switch (State) {
		case Logo:
			logo.draw(g);
			break;
		case Menu:
			g.drawColor(Color.BLACK);
			menu.DrawMenu(g);
			break;
		case Game:
			game.drawGame(g);
			if (startK) {
				Tools.drawBitmap(g, imgStartUp, 0, startY1, null);
				if (imgStartDown == null) {
					// lower half is the upper image turned by 180 degrees
					Matrix matrix = new Matrix();
					matrix.postRotate(180);
					imgStartDown = Bitmap.createBitmap(imgStartUp, 0, 0,
							imgStartUp.getWidth(), imgStartUp.getHeight(),
							matrix, true);
				}
				if (imgStartDown != null) {
					Tools.drawBitmap(g, imgStartDown, 0, startY2 + 480,
							null);
				}

			}
			break;
		}

		// Called for every state after the screen has been drawn.
		drawJGCS(g);
	}

	public void drawJGCS(Canvas g) {
	}

	/**
	 * Key presses are ignored while a pay listener exists, but keyUp below is still forwarded.
	 */
	public void keyDown(int keyCode, KeyEvent event) {
		if (!HomeTVCallBack.existPayListener()) {
			switch (State) {
			case Logo:
				break;
			case Menu:
				menu.OnKeyDown(keyCode, event);
				break;
			case Game:
				game.keyDown(keyCode, event);
				break;
			}
		}
	}

	public void keyUp(int keyCode, KeyEvent event) {
		switch (State) {
		case Logo:
			break;
		case Menu:
			menu.OnKeyUp(keyCode, event);
			break;
		case Game:
			game.keyUp(keyCode, event);
			break;
		}

	}

	/**
	 * game.logic is skipped while the curtain slides, so the game is still while it is covered.
	 */
	public void logic() {
		switch (State) {
		case Logo:
			logo.logic();
			break;
		case Menu:
			menu.MenuLogic();
			break;
		case Game:
			if (jixuyouxi) {
				if (startK) {
					startY1 -= 40;
					startY2 += 40;
					// Trips on the ninth tick, when startY1 reaches -360.
					if (startY1 < -354) {
						startK = false;
						Free();
						jixuyouxi = false;
					}
				} else {
					game.logic();
				}

			} else {
				if (startK) {
					startY1 -= 40;
					startY2 += 40;
					if (startY1 < -354) {
						menu.MenuFree2();
						startK = false;
						Free();
					}
				} else {
					game.logic();
				}
			}
			break;

		}
	}

	/**
	 * true ends the run loop; it starts again only through a new thread from surfaceCreated.
	 */
	public void setFlag(boolean pause) {
		this.pause = pause;
	}

	public boolean pause;
	/**
	 * Frame interval in milliseconds, so at most 20 frames per second.
	 */
	public long cureTime = 50;
	public long tempStamp = 0;
	long start = System.currentTimeMillis();
	long end;
	long span;
	long sTime;

	@Override
	public void run() {
		Canvas c = null;
		// Ends once pause is set; the check before logic() means a frame that is already running
		// skips game logic after a pause.
		while (!this.pause) {
			tempStamp = System.currentTimeMillis();
			// frame limiter: one frame every cureTime milliseconds
			if (tempStamp > (start + cureTime)) {
				span = tempStamp - start;
				start = tempStamp;
				try {
					// If lockCanvas returns null, the exception from scale is caught below and the
					// finally block skips the unlock.
					c = surfaceHolder.lockCanvas();
					synchronized (surfaceHolder) {
						c.scale(sa, sb);
						// Saves the scaled state; LoadView.setClip restores to it and saves it
						// again, so clip resets keep the scaling.
						c.save();
						if (!this.pause) {
							logic();
						}
						Draw(c);
						// The loading indicator is drawn on top of the screen while a pay listener
						// exists.
						if (HomeTVCallBack.existPayListener()) {
							loadView.draw(c);
						}
					
					}
				} catch (Exception ex) {
					ex.printStackTrace();
				} finally {
					if (c != null) {
						surfaceHolder.unlockCanvasAndPost(c);
					}

				}
			} else {

				try {
					// Sleeps for the rest of the interval; 20 ms after the last frame it sleeps 30
					// ms.
					Thread.sleep(cureTime - (tempStamp - start));
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}

	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
		Log.i("[dpc]", "surfaceChanged");
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		screen_w = this.getWidth();
		screen_h = this.getHeight();
		// Scale the 1280x720 layout to the real surface size.
		sa = screen_w / 1280f;
		sb = screen_h / 720f;
		// Cleared before the thread starts; otherwise the loop would exit at once after an earlier
		// surfaceDestroyed.
		pause = false;
		mThread = new Thread(this);
		mThread.start();

		Log.i("[dpc]", "surfaceCreated");
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		// Makes the render loop exit after its current frame; the thread is not joined here.
		pause = true;
		
		Log.i("[dpc]", "surfaceDestroyed");
		if (MenuView.szA) {
			recleSoundBack(soundType);
		}
	}

	public void selectRect() {

	}

	/**
	 * Registers the orientation listener from a separate thread. values[1] above 10 steers the
	 * player left, below -10 steers right, and anything between stops both.
	 */
	public void runSensor() {
		sm = (SensorManager) context
				.getSystemService(Context.SENSOR_SERVICE);
		sensor = sm.getDefaultSensor(Sensor.TYPE_ORIENTATION);
		new Thread(new Runnable() {
			public void run() {
				SensorEventListener sel = new SensorEventListener() {
					public void onAccuracyChanged(Sensor sensor, int accuracy) {

					}

					public void onSensorChanged(SensorEvent event) {
						x = (int) event.values[0];// x
						y = (int) event.values[1];// y
						z = (int) event.values[2];// z
						if (State == Game) {
							if (y > 10) {
								if (game.player != null) {
									game.player.left = true;
									game.player.right = false;
								}
							} else if (y < -10) {
								if (game.player != null) {
									game.player.left = false;
									game.player.right = true;
								}
							} else {
								if (game.player != null) {
									game.player.left = false;
									game.player.right = false;
								}
							}
						}

					}
				};
				sm.registerListener(sel, sensor, SensorManager.SENSOR_DELAY_GAME);
			}
		}).start();
	}

}
