package com.Selsarix.BjLbs.xplane;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.KeyEvent;

import com.Selsarix.BjLbs.game.Tool;

import renneno.animat.DCharacter;

import cyber.HomeTVCallBack;
import java.util.Vector;

public class Game {

	public Paint paint_gameOver_back;
	public Paint paint_gameOver_text;

	public boolean BossAct;// 大boss动作
	protected long recoverDelay;
	public DesertBoss desertBoss;
	public ThicketBoss thicketBoss;
	public OceanBoss oceanBoss;
	public FortBoss forboss;

	public Bitmap successBlack;
	public int paint_success_alph;
	public int success_num_state;
	public int addFen_success;
	public int success_num_loop;
	public int[] successX;

	public int shanShuo;

	public BjView bj;
	public DongHuaAll doaa1, doaa2, doaa3, doaa4,
			doaa5, doaa6, addDaoJu;
	public boolean yuJing;// 预警
	public int yuJing_loop = 20;
	public Bitmap yuJing_img;
	public Bitmap yuJing_img2;
	public Bitmap yuJing_img3;
	public Bitmap yuJing_img4;
	private int loop;
	public Player player;
	public Vector<Enemy> e;
	public int State;
	public Paint paint;
	public Paint paint_success;
	public Paint yuJing_paint;
	public int buttonFocus;
	public int alph_gameOver_text, alph_gameOver_back;
	public int overY;
	public Vector<DongHuaAll> xingLight;
	public GameView gameview;
	int frameCount;
	public Bitmap[] imgHu, imgOver;

	public boolean hc0, hc1, hc2, hc3;
	public boolean oc0, oc1;
	public boolean showFuHuoDialog;
	public boolean showQiangHuaDialog;
	public boolean showDelay;
	public int huY;
	public Context context;

	DrawNumber fenshu;
	DrawNumber baoxian;
	public Bitmap yunbi;
	public Bitmap[] yunbishu;
	public Bitmap xianyunbi;
	public Bitmap jia2, jia17, jia18, jia21, jia22, jia15, jia19;
	private Bitmap jia25, jia23;
	private Bitmap jia20, jia16, quedingjiantiaoguo;
	public Bitmap jia28;
	public Bitmap f1, button0, button1;
	private Bitmap jia14, jia26;
	public Bitmap jia27;
	Bitmap[] fuHuoButtonText;
	private Bitmap[] daoJiShi;

	/**
	 * Draws one frame in back-to-front order, so each later call paints over earlier ones:
	 * background, boss and warning, enemies and bullets, player, effects, HUD, then the pause,
	 * clear, game-over, revive and upgrade overlays on top.
	 */
	public void drawGame(Canvas g) {
		bj.draw(g);

		if (bj.offy >= 6720) {
			if (BossAct) {
				switch (gameview.menu.MapState) {
				case 0:
					if (desertBoss != null) {
						if (!desertBoss.isLife) {
							desertBoss.draw(g);
							// Runs every frame while the boss is drawn and before drawEnemy, so no
							// regular enemy appears during the boss scene.
							e.removeAllElements();
						}
					}
					break;
				case 1:
					if (thicketBoss != null) {
						if (!thicketBoss.isLife) {
							thicketBoss.draw(g);
							e.removeAllElements();
						}
					}
					break;
				case 2:
					if (oceanBoss != null) {
						if (!oceanBoss.isShow) {
							oceanBoss.draw(g);
							e.removeAllElements();
						}
					}
					break;
				case 3:
					if (forboss != null) {
						if (!forboss.isShow) {
							forboss.draw(g);
							e.removeAllElements();
						}
					}
					break;

				default:
					break;
				}

			}
			if (yuJing) {
				/* 预警效果 */
				yuJing_paint.setAlpha(yuJing_loop);
				// The +1 adds a partial tile when 1280 is not a multiple of the tile width: a 300
				// px tile gives 5 tiles, covering 1500 px.
				for (int i = 0; i < 1280 / this.yuJing_img.getWidth() + 1; i++) {
					g.drawBitmap(this.yuJing_img, this.yuJing_img.getWidth()
							* (i), 0, this.yuJing_paint);
					g.drawBitmap(this.yuJing_img2,
							this.yuJing_img2.getWidth() * (i), 720
									- this.yuJing_img2.getHeight(),
							this.yuJing_paint);
				}
				for (int i = 0; i < 720 / this.yuJing_img.getHeight(); i++) {
					g.drawBitmap(this.yuJing_img3, 1280 - this.yuJing_img3
							.getWidth(), this.yuJing_img3.getHeight() * (i),
							this.yuJing_paint);
					g.drawBitmap(this.yuJing_img4, 0,
							this.yuJing_img3.getHeight() * (i),
							this.yuJing_paint);
				}

				/* 预警效果END */
			}
		}
		drawEnemy(g);
		drawEnemyBullet(g);
		player.DrawPlayerBullet(g, this);
		player.DrawplayerBaoxian(g);
		drawEnenyBob(g);
		if (player.isDraw) {
			// The player is skipped on odd iUnrivalledTime values, so the sprite blinks as that
			// counter changes.
			if (player.iUnrivalledTime % 2 == 0) {
				player.Drawplayeryinying(g);
				player.DrawPlayer(g, this);
			}
		}

		for (int i = 0; i < xingLight.size(); i++) {
			DongHuaAll donghua = (DongHuaAll) xingLight.elementAt(i);
			donghua.draw(g);
		}

		doaa1.draw(g);
		doaa2.draw(g);
		doaa3.draw(g);
		doaa4.draw(g);
		doaa5.draw(g);
		doaa6.draw(g);
		/* addDaoJu */
		addDaoJu.draw(g);

		player.DeadAni.draw(g);
		// Only PlayerState 0 to 3 have an icon; any other value draws none.
		if (player.PlayerState == 0) {
			Tools.drawBitmap(g, tuBiao[0], 40, 425, null);
		} else if (player.PlayerState == 1) {
			Tools.drawBitmap(g, tuBiao[1], 40, 425, null);
		} else if (player.PlayerState == 2) {
			Tools.drawBitmap(g, tuBiao[2], 40, 425, null);
		} else if (player.PlayerState == 3) {
			Tools.drawBitmap(g, tuBiao[3], 40, 425, null);
		}
		
		//绘制保险提示
		int loopLen = 20;
		// loopState steps once per 20 frames; loopState % 12 is 10 or 11 for 40 of every 240
		// frames, so the hint shows in short bursts, and only while bx is above zero.
		int loopState = frameCount / loopLen;
		if (player.bx > 0) {
			if (loopState % 12 > 9) {
				drawOk(g);
			}
		}

		Tools.drawBitmap(g, tuBiao[5], 40, 20, null);
		Tools.drawBitmap(g, tuBiao[6], 676, 431, null);
		Tools.drawBitmap(g, tuBiao[4], 82, 438, null);
		Tools.drawBitmap(g, tuBiao[4], 711, 438, null);

		DrawNumberDpc.drawNum(g, shuZi, player.ming, 105, 438, 1, 14, null);
		baoxian.draw(g, shuZi, player.bx, 734, 438, shuZi[0].getWidth());

		fenshu.draw(g, shuZi, player.fen, 80, 20, shuZi[0].getWidth());
		if (State == 1) {
			Tools.drawBitmap(g, imgHu[0], 151, 103, null);// 暂停Bg
			Tools.drawBitmap(g, imgHu[5], 310, 175, null);// 按钮底
			Tools.drawBitmap(g, imgHu[1], 357, 192, null);// 继续游戏

			if (hc0) {
				Tools.drawBitmap(g, imgHu[6], 310, 175, null);// 选中标志
				Tools.drawBitmap(g, imgHu[2], 357, 192, null);// 继续游戏2
			}
			Tools.drawBitmap(g, imgHu[5], 310, 230, null);// 按钮底
			Tools.drawBitmap(g, imgHu[3], 350, 247, null);// 退出

			if (hc1) {
				Tools.drawBitmap(g, imgHu[6], 310, 230, null);// 选中标志
				Tools.drawBitmap(g, imgHu[4], 350, 247, null);// 退出2
			}

			Tools.drawBitmap(g, imgHu[11], 328, 298, null);// 按钮
			if (MenuView.szA)
				Tools.drawBitmap(g, imgHu[12], 328, 298, null);// 选中标志
			Tools.drawBitmap(g, imgHu[7], 370, 302, null);// 音效开关
			if (hc2)
				Tools.drawBitmap(g, imgHu[8], 370, 302, null);// 音效开关2

			Tools.drawBitmap(g, imgHu[11], 328, 348, null);// 按钮

			if (MenuView.szA1)
				Tools.drawBitmap(g, imgHu[12], 328, 348, null);// 选中标志
			Tools.drawBitmap(g, imgHu[9], 370, 353, null);// 音乐开关
			if (hc3)
				Tools.drawBitmap(g, imgHu[10], 370, 353, null);// 音乐开关2

			Tools.drawBitmap(g, imgHu[13], 282, huY + 180, null);
		}

		if (State == 3) {// 通关
			this.paint_success.setAlpha(paint_success_alph);
			Tools.drawBitmap(g, successBlack, 0, 0, paint_success);
			// Decoded on the first cleared-level frame and kept after that.
			if (quedingjiantiaoguo == null) {
				quedingjiantiaoguo = BitmapFactory.decodeResource(context
						.getResources(), R.drawable.querenjiankuaisujiesuan);
			}

			for (int i = 0; i < success_num_loop; i++) {
				drawSuccess(g, i);
			}

			switch (success_num_state) {
			case 0:
				Tools.drawBitmap(g, imgHu[5],successX[13], 365, null);
				Tools.drawBitmap(g, imgHu[1],successX[13]+47,382, null);
				break;
			case 1:
				// 加分
				DrawNumberDpc.drawNum(g, shuZi, addFen_success, successX[12], 330, 1,
						14, this.paint);
				break;
			case 2:
				// 加分
				DrawNumberDpc.drawNum(g, shuZi, addFen_success, successX[12], 330, 1,
						14, this.paint);
				Tools.drawBitmap(g, imgHu[6],successX[13], 365, null);
				Tools.drawBitmap(g, imgHu[2],successX[13]+47,382, null);
				break;
			case 3:
				break;
			case 4:
				break;
			case 5:
				break;

			}
			loop++;
			// From the third frame on, states 0 and 1 send a center-key press with a null event on
			// their own. Resetting at 10 makes presses fire on loop values 3 to 10, then pause for
			// two frames.
			if (loop > 2) {
				switch (success_num_state) {
				case 0:
				case 1:
					keyDown(KeyEvent.KEYCODE_DPAD_CENTER, null);
					break;
				default:
					break;
				}
				if (loop >= 10) {
					loop = 0;
				}
			}

		}

		if (State == 2) {// 游戏结束
			this.paint_gameOver_text.setAlpha(alph_gameOver_text);
			this.paint_gameOver_back.setAlpha(alph_gameOver_back);

			Tools.drawBitmap(g, imgHu[0], 151, 103, paint_gameOver_back);// 暂停Bg

			Tools.drawBitmap(g, imgOver[0], 182, 179, this.paint_gameOver_text);// gameover

			Tools.drawBitmap(g, imgHu[5], 310, 259, paint_gameOver_back);// 按钮底
			Tools.drawBitmap(g, imgOver[1], 357, 276, paint_gameOver_back);// 重新闯关

			if (oc0) {
				Tools.drawBitmap(g, imgHu[6], 310, 259, paint_gameOver_back);// 选中标志
				Tools.drawBitmap(g, imgOver[2], 357, 276,
						this.paint_gameOver_back);// 重新闯关2
			}
			Tools.drawBitmap(g, imgHu[5], 310, 314, paint_gameOver_back);// 按钮底
			Tools.drawBitmap(g, imgHu[3], 350, 331, paint_gameOver_back);// 退出

			if (oc1) {
				Tools.drawBitmap(g, imgHu[6], 310, 314, paint_gameOver_back);// 选中标志
				Tools.drawBitmap(g, imgHu[4], 350, 331, paint_gameOver_back);// 退出2
			}
			// The pointer's y is overY + 264.
			Tools.drawBitmap(g, imgHu[13], 280, this.overY + 103 + 76 + 70 + 10
					+ 5, this.paint_gameOver_back);
		}

		int height = 100;
		if (showFuHuoDialog) {
			g.drawBitmap(this.jia28, 640 - jia28.getWidth() / 2, height, null);

			if(GameView.SHOWYUNBI){
				g.drawBitmap(this.jia2, 300, 145, null);
			}			
			drawYunBi(g,jia2.getWidth()+304,145);

			g.drawBitmap(this.jia23, 340 - jia23.getWidth() / 2,
					240 - jia23.getHeight() / 2, null);
			Tool.drawCenterBitmap(g, this.f1, 468, 240);
			Tool.drawCenterBitmap(g, this.jia16, 565, 240);
			Tool.drawCenterBitmap(g, this.jia27, 720, 240);
			Tool.drawCenterBitmap(g, this.jia14, 824, 240);

			Tool.drawCenterBitmap(g, this.jia25, 398, 366);
			Tool.drawCenterBitmap(g, this.f1, 569, 366);
			Tool.drawCenterBitmap(g, this.jia16, 672, 366);
			Tool.drawCenterBitmap(g, this.jia27, 800, 366);
			Tool.drawCenterBitmap(g, this.jia15, 906, 366);

			Tool.drawCenterBitmap(g, this.jia26, 497, 443);

			for (int i = 0; i < fuHuoButtonText.length; i++) {
				if (this.buttonFocus == i && shanShuo % 10 < 5) {
					// Shift binds looser than minus, so this is (1280 - width) >> 1, centering the
					// button on a 1280 px screen.
					g.drawBitmap(this.button1, 1280 - button1.getWidth() >> 1,
							496 + i * 74 - button1.getHeight() / 2, null);
				} else {
					g.drawBitmap(this.button0, 1280 - button0.getWidth() >> 1,
							496 + i * 74 - button0.getHeight() / 2, null);
				}
				if (i == 0) {
					g.drawBitmap(
							this.jia19,
							button0.getWidth() + 1280 >> 1,
							496 + 0 - jia19.getHeight() / 2,
							null);

				}
				if (i == 1) {
					g.drawBitmap(
							this.jia20,
							button0.getWidth() + 1280 >> 1,
							570 - jia20.getHeight() / 2,
							null);
				}
				g.drawBitmap(this.fuHuoButtonText[i],
						1280 - fuHuoButtonText[i].getWidth() >> 1,
						496 + i * 74 - fuHuoButtonText[i].getHeight() / 2, null);
			}

			// Each entry of num indexes daoJiShi, so every digit must be within that array.
			int[] num = Tools.split((int) (recoverDelay / 1000));

			Paint paint = new Paint();
			paint.setAntiAlias(true);

			// 倒计时数字在每秒内由大到小缩放
			float scale = 1 * 2.5f * (float) (recoverDelay % 1000) / 1000;

			if (scale < 1f) {
				scale = 1f;
			}

			if (showDelay) {
				for (int i = 0; i < num.length; i++) {
					// Centers the whole scaled number on x = 640, then steps one scaled digit
					// width per digit.
					float x = (float) (640 - num.length
							* daoJiShi[0].getWidth() * scale / 2.0f)
							+ daoJiShi[0].getWidth() * i * scale;
					int y = height;
					y += 30;

					Matrix matrix = new Matrix();

					// Scale is set before the translation so the offset is not itself scaled;
					// swapping the order would move the digits.
					matrix.setScale(scale, scale);

					matrix.postTranslate(x, (float) (y - daoJiShi[0]
							.getHeight()
							* scale / 2.0f));

					g.drawBitmap(daoJiShi[num[i]], matrix, paint);

				}
			}
		}

		if (this.showQiangHuaDialog) {
			g
					.drawBitmap(
							this.jia28,
							640 - jia28.getWidth() / 2,
							360 - jia28.getHeight() / 2 - 40,
							null);
			// 绘制用户金币
			if(GameView.SHOWYUNBI){
				g.drawBitmap(this.jia2, 640 - jia28.getWidth() / 2 + 20, 160, null);
			}
			drawYunBi(g,440+8,160);

			g.drawBitmap(this.jia17, 640 - jia17.getWidth() / 2, 220, null);
			g.drawBitmap(this.jia18, 640 + jia17.getWidth() / 2, 235, null);

			g.drawBitmap(this.f1, 590 - jia15.getWidth() - f1.getWidth(), 352
					- f1.getHeight() / 2, null);
			g.drawBitmap(this.jia15, 590 - jia15.getWidth(), 352
					- jia15.getHeight() / 2, null);
			g.drawBitmap(this.jia27, 690, 352 - this.jia27.getHeight() / 2, null);
			g.drawBitmap(this.jia15, 710 + jia27.getWidth(), 352
					- jia15.getHeight() / 2, null);
			
			Tool.drawCenterBitmap(g, jia19, 640, 450);

			// A buttonFocus other than 0 or 1 draws neither button.
			switch (buttonFocus) {
			case 0:
				// The focused button alternates every 8 frames (shanShuo % 16), versus every 5 in
				// the revive dialog.
				if (shanShuo % 16 < 8) {
					g
							.drawBitmap(
									this.button1,
									640 - button0.getWidth() / 2,
									510 - button1.getHeight() / 2,
									null);
				} else {
					g.drawBitmap(this.button0, 640 - button0.getWidth() / 2,
							510 - button1.getHeight() / 2, null);
				}
				g.drawBitmap(this.jia21, 640 - jia21.getWidth() / 2, 510
						- jia21.getHeight() / 2, null);
				g.drawBitmap(this.button0, 640 - button0.getWidth() / 2, 580,
						null);
				g.drawBitmap(this.jia22, 640 - jia22.getWidth() / 2, 580
						+ button0.getHeight() / 2 - jia22.getHeight() / 2, null);

				this.showQiangHuaDialog = true;
				break;
			case 1:
				if (shanShuo % 16 < 8) {
					g.drawBitmap(this.button1, 640 - button0.getWidth() / 2,
							580, null);
				} else {
					g.drawBitmap(this.button0, 640 - button0.getWidth() / 2,
							580, null);
				}
				g.drawBitmap(this.jia22, 640 - jia22.getWidth() / 2, 580
						+ button0.getHeight() / 2 - jia22.getHeight() / 2, null);

				g.drawBitmap(this.button0, 640 - button0.getWidth() / 2, 510
						- button1.getHeight() / 2, null);
				g.drawBitmap(this.jia21, 640 - jia21.getWidth() / 2, 510
						- jia21.getHeight() / 2, null);

				this.showQiangHuaDialog = true;
				break;
			}
		}
	}
	DCharacter dc_ok;
	private void drawOk(Canvas g) {
		int x = 1008;
		int y = 668;
		dc_ok.paint(g, x, y);
	}

	/**
	 * Draws the user's coin count as digit bitmaps, then the coin icon after them, with a gap as
	 * wide as xianyunbi. Nothing is drawn unless GameView.SHOWYUNBI is set.
	 */
	private void drawYunBi(Canvas g, int x2, int y2) {
		if(GameView.SHOWYUNBI) {
			int[] money = HomeTVCallBack.getUserCoinArray();
			for (int i = 0; i < money.length; i++) {
				// Every value in money indexes yunbishu, so each must be within that array.
				g.drawBitmap(this.yunbishu[money[i]], this.yunbishu[0].getWidth()
						* i + x2, y2+3, null);
			}
			
			g.drawBitmap(this.yunbi, this.yunbishu[0].getWidth()
					* (money.length) + x2 + xianyunbi.getWidth(), y2, null);
		}
	}

	Bitmap[] shuZi;
	public void jiaqiangming() {
		// Adds three to the player's ming counter, which the HUD shows at (105, 438).
		this.player.ming += 3;
	}

	public void fuhuo(int miaoshu) {
		miaoshu += 3;
	}

	Bitmap[] tuBiao;
}
