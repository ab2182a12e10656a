/*
 * Models one enemy of a scrolling shooter: its movement path, its images, its share of the firing
 * logic, its hit boxes and what it leaves behind when destroyed. The constructor stores position,
 * type, size and hp, then creates the bullet helper and parser service before picking the images
 * and explosion the type uses. EnemyMove moves the enemy one step along a path chosen by type,
 * with dir holding the current phase between calls. drawEnemy paints the current frame and, for
 * many types, also sets bullet.state, and the two bullet methods hand work on to the EnemyBullet.
 * Hitt splits the enemy into rectangles and asks Crashp to test each one against rectangles shaped
 * to the player; Daoju and hp() start the effects played on destruction.
 */
package com.Selsarix.BjLbs.xplane;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.Log;

import com.Selsarix.BjLbs.sprite.SAXService;

/**
 * x and y come from Position and are where movement, drawing and collision all start; Crash and
 * the matrix draws pass them through Tools.scaleX and Tools.scaleY, so the fields hold unscaled
 * values.
 */
public class Enemy extends Position {

	/** health point */
	public int hp = 0;
	/** enemy type */
	public int type = 0;
	/** whether alive */
	public boolean isLive;
	/** enemy action */
	public int EnemyState;
	/** enemy direction */
	public int dir;
	/** enemy animation */
	public DongHuaAll bomb;

	/**
	 * Created in Init with this enemy passed in; its state field picks the firing pattern and is
	 * written here by EnemyMove or drawEnemy, depending on the type.
	 */
	EnemyBullet bullet;
	public Context context;
	/** move speed */
	public float speedf = 3f; // 移动速度
	public int w, h;
	public boolean EnemyLive = true;
	/**
	 * Insets that shrink the player's hit boxes; Crashp sets them for each player shape before its
	 * tests. In state 0 the first box starts at player.x + 15 and is 13 - 5 = 8 wide.
	 */
	public int suoJinX, suoJinY;
	public Context c;
	/**
	 * Reused by the rotated weapon draws of types 46 and 48, and reset after each draw so it goes
	 * back to identity.
	 */
	Matrix rotateMatrix = new Matrix();
	public Paint p;

	/** enemy images */
	public Bitmap imgEnemy[];
	/**
	 * Alternate image set, drawn in place of imgEnemy for one frame whenever change is true;
	 * filled slot for slot with imgEnemy by CreatEnemy.
	 */
	public Bitmap imgEnemy1[];
	/**
	 * Extra image drawn before the body, so the body sits on top, for types 20 to 23, 61 to 65,
	 * 303 and 304.
	 */
	public Bitmap imgY;
	MenuView menu;
	/**
	 * When true, the next drawEnemy call for the types that check it draws the imgEnemy1 images
	 * once and clears the flag.
	 */
	public boolean change;
	public boolean isBeLock;

	SAXService saxservice;

	/**
	 * Shared scratch state: types 11 and 12 keep their aim point and per-step velocity here, type
	 * 15 reuses targetX and velocityX as its step offsets, type 14 keeps rotation in radians and
	 * types 44 to 48 keep it in degrees.
	 */
	float targetX, targetY, velocityX, velocityY, rotation = 0f;
	/**
	 * spinAngle is the step angle in degrees for type 15; frameCounter counts the hold steps of
	 * type 10.
	 */
	int spinAngle, frameCounter;
	
	public Enemy(Context context, float x, float y, int type, int w, int h,
			int hp) {

		this.context = context;
		this.x = x;
		this.y = y;
		this.type = type;
		this.w = w;
		this.h = h;
		this.hp = hp;

		// Init must run before CreatEnemy, because CreatEnemy builds bomb from saxservice; the
		// reverse order would hand DongHuaAll a null service.
		Init();

		CreatEnemy();

	}

	public void Init() {
		// Each enemy owns its own bullet helper, built with a reference back to this enemy.
		bullet = new EnemyBullet(context, this);
		saxservice = new SAXService(context);
	}

	/**
	 * Fills only the slots this type draws from. Every other slot stays null, so drawEnemy must
	 * index the same slots. Slot numbers belong to the type, not to the image: types 20 to 23 and
	 * 300 onward put different Game.imgEneny entries into slot 0. bomb is only assigned in the
	 * branches that build it, so hp() needs one of those types.
	 */
	public void CreatEnemy() {

		// Both arrays take their lengths from the Data tables, so every slot index written below
		// must be smaller than those lengths or the write throws.
		imgEnemy = new Bitmap[Data.EnemyIndex1.length];
		imgEnemy1 = new Bitmap[Data.EnemyIndex1change.length];

		// Types with no branch here, such as 0 to 15, 41 and 45, get no images and no bomb from
		// this method.
		if (type == 40) {

			bomb = new DongHuaAll(saxservice, 2);

			imgEnemy[3] = Game.imgEneny[3];
			imgEnemy1[3] = Game.imgEneny1[3];

		} else if (type == 43) {

			bomb = new DongHuaAll(saxservice, 3);

			imgEnemy[6] = Game.imgEneny[6];
			imgEnemy1[6] = Game.imgEneny1[6];

		} else if (type == 44) {

			bomb = new DongHuaAll(saxservice, 3);

			imgEnemy[7] = Game.imgEneny[7];
			imgEnemy[8] = Game.imgEneny[8];
			imgEnemy1[7] = Game.imgEneny1[7];
			imgEnemy1[8] = Game.imgEneny1[8];

		} else if (type == 46) {

			bomb = new DongHuaAll(saxservice, 2);

			imgEnemy[3] = Game.imgEneny[3];
			imgEnemy[9] = Game.imgEneny[9];
			imgEnemy1[3] = Game.imgEneny1[3];
			imgEnemy1[9] = Game.imgEneny1[9];

		} else if (type == 42) {

			bomb = new DongHuaAll(saxservice, 2);

			imgEnemy[5] = Game.imgEneny[5];
			imgEnemy1[5] = Game.imgEneny1[5];

		} else if (type == 47) {

			bomb = new DongHuaAll(saxservice, 2);

			imgEnemy[4] = Game.imgEneny[4];
			imgEnemy[10] = Game.imgEneny[10];
			imgEnemy1[4] = Game.imgEneny1[4];
			imgEnemy1[10] = Game.imgEneny1[10];

		} else if (type == 48) {

			bomb = new DongHuaAll(saxservice, 2);

			imgEnemy[5] = Game.imgEneny[5];
			imgEnemy[11] = Game.imgEneny[11];
			imgEnemy1[5] = Game.imgEneny1[5];
			imgEnemy1[11] = Game.imgEneny1[11];

		} else if (type == 30) {

			imgEnemy[1] = Game.imgEneny[1];
			imgEnemy1[1] = Game.imgEneny1[1];

		} else if (type == 61 || type == 64) {

			bomb = new DongHuaAll(saxservice, 3);

			// Types 61, 64, 65 and 20 all use slot 0 with image 0 and imgY 0, so they look alike
			// and differ only in movement, bullets and hit boxes.
			imgEnemy[0] = Game.imgEneny[0];
			imgEnemy1[0] = Game.imgEneny1[0];
			imgY = Game.imgY[0];

		} else if (type == 62) {

			bomb = new DongHuaAll(saxservice, 4);

			imgEnemy[1] = Game.imgEneny[1];
			imgEnemy1[1] = Game.imgEneny1[1];
			imgY = Game.imgY[1];

		} else if (type == 63) {

			bomb = new DongHuaAll(saxservice, 4);

			imgEnemy[2] = Game.imgEneny[2];
			imgEnemy1[2] = Game.imgEneny1[2];
			imgY = Game.imgY[2];

		} else if (type == 65) {

			bomb = new DongHuaAll(saxservice, 3);

			imgEnemy[0] = Game.imgEneny[0];
			imgEnemy1[0] = Game.imgEneny1[0];
			imgY = Game.imgY[0];

		} else if (type == 20) {

			bomb = new DongHuaAll(saxservice, 3);

			imgEnemy[0] = Game.imgEneny[0];
			imgEnemy1[0] = Game.imgEneny1[0];
			imgY = Game.imgY[0];

		} else if (type == 21) {

			bomb = new DongHuaAll(saxservice, 2);

			imgEnemy[0] = Game.imgEneny[1];
			imgEnemy1[0] = Game.imgEneny1[1];
			imgY = Game.imgY[0];

		} else if (type == 22) {

			bomb = new DongHuaAll(saxservice, 3);

			imgEnemy[0] = Game.imgEneny[2];
			imgEnemy1[0] = Game.imgEneny1[2];
			imgY = Game.imgY[0];

		} else if (type == 23) {

			bomb = new DongHuaAll(saxservice, 4);

			imgEnemy[0] = Game.imgEneny[3];
			imgEnemy1[0] = Game.imgEneny1[3];
			imgY = Game.imgY[0];

		} else if (type == 300) {

			bomb = new DongHuaAll(saxservice, 4);

			imgEnemy[0] = Game.imgEneny[0];
			imgEnemy1[0] = Game.imgEneny1[0];

		} else if (type == 301) {

			bomb = new DongHuaAll(saxservice, 4);

			imgEnemy[0] = Game.imgEneny[1];
			imgEnemy1[0] = Game.imgEneny1[1];

		} else if (type == 302) {

			bomb = new DongHuaAll(saxservice, 2);

			imgEnemy[0] = Game.imgEneny[2];
			imgEnemy1[0] = Game.imgEneny1[2];

		} else if (type == 303) {

			bomb = new DongHuaAll(saxservice, 2);

			imgEnemy[0] = Game.imgEneny[3];
			imgEnemy1[0] = Game.imgEneny1[3];
			imgY = Game.imgY[0];

		} else if (type == 304) {

			bomb = new DongHuaAll(saxservice, 3);

			imgEnemy[0] = Game.imgEneny[4];
			imgEnemy1[0] = Game.imgEneny1[4];
			imgY = Game.imgY[1];

		} else if (type == 305) {

			bomb = new DongHuaAll(saxservice, 3);

			imgEnemy[0] = Game.imgEneny[5];
			imgEnemy1[0] = Game.imgEneny1[5];

		} else if (type == 306) {

			bomb = new DongHuaAll(saxservice, 2);

			imgEnemy[0] = Game.imgEneny[6];
			imgEnemy1[0] = Game.imgEneny1[6];
			// Type 306 keeps a second overlay image in slot 1, which drawEnemy paints 6 units
			// right of and 6 units below the body.
			imgEnemy[1] = Game.imgEneny[9];
			imgEnemy1[1] = Game.imgEneny1[9];

		} else if (type == 307) {

			bomb = new DongHuaAll(saxservice, 2);

			imgEnemy[0] = Game.imgEneny[7];
			imgEnemy1[0] = Game.imgEneny1[7];
			imgEnemy[1] = Game.imgEneny[8];
			imgEnemy1[1] = Game.imgEneny1[8];

		} else if (type == 400) {

			bomb = new DongHuaAll(saxservice, 2);

			imgEnemy[0] = Game.imgEneny[0];
			imgEnemy1[0] = Game.imgEneny1[0];
			imgEnemy[1] = Game.imgEneny[2];
			imgEnemy1[1] = Game.imgEneny1[2];

		} else if (type == 401) {

			bomb = new DongHuaAll(saxservice, 2);

			imgEnemy[0] = Game.imgEneny[1];
			imgEnemy1[0] = Game.imgEneny1[1];
			imgEnemy[1] = Game.imgEneny[3];
			imgEnemy1[1] = Game.imgEneny1[3];

		} else if (type == 402) {

			bomb = new DongHuaAll(saxservice, 3);

			imgEnemy[0] = Game.imgEneny[4];
			imgEnemy1[0] = Game.imgEneny1[4];

		} else if (type == 403) {

			bomb = new DongHuaAll(saxservice, 2);

			imgEnemy[0] = Game.imgEneny[5];
			imgEnemy1[0] = Game.imgEneny1[5];

		} else if (type == 404) {

			bomb = new DongHuaAll(saxservice, 2);

			imgEnemy[0] = Game.imgEneny[6];
			imgEnemy1[0] = Game.imgEneny1[5];

		}

	}

	/**
	 * Moves the enemy by one step. Types 0 to 15 go through the first if-chain and types 30 and up
	 * through a second, separate chain, so a type matches at most one branch in each. Within a
	 * phase, once a coordinate passes its limit it is clamped to that limit and dir moves on, so
	 * the next phase starts from an exact point.
	 */
	public void EnemyMove(Game gm) {

		// Type 0 zigzags. Phase 0 goes down-right until x passes 400, then phase 1 goes up-right
		// until x passes 800 and then jumps back to (-30, -31). Starting from x = -30, phase 0
		// takes 430 / 1.25 = 344 steps and adds about 458.7 to y.
		if (type == 0) {

			bullet.state = 10;

			switch (dir) {
			case 0:
				this.x += 1.25f;
				this.y += 1.3333334f;

				if (this.x > 400f) {

					this.x = 400f;
					dir = 1;

				}
				break;

			case 1:
				this.x += 1.25f;
				this.y -= 1.3333334f;

				if (this.x > 800f) {

					// Restarts the zigzag at its starting point off the top-left corner, so the
					// path repeats for as long as the enemy lives.
					this.x = -30f;
					this.y = -31f;
					dir = 0;

				}

			default:
				break;
			}

		} else if (type == 1) {

			// Type 1 drops to y 200, moves down-right to y 250, which takes 38 steps and moves x
			// by 47.5, moves right to x 200 and up-right to x 250, then rises straight up with no
			// further phase.
			bullet.state = 10;

			switch (dir) {
			case 0:
				this.y += 2;

				if (this.y >= 200f) {

					this.y = 200f;
					dir = 1;
				}

				break;

			case 1:

				this.x += 1.25f;
				this.y += 1.3333334f;

				if (this.y >= 250f) {

					this.y = 250;
					dir = 2;

				}

				break;

			case 2:

				this.x += 1.875f;

				if (this.x >= 200f) {

					this.x = 200;
					dir = 3;

				}

				break;

			case 3:

				this.x += 1.25f;
				this.y -= 1.3333334f;

				if (this.x >= 250f) {

					this.x = 250;
					dir = 4;

				}

				break;

			case 4:

				this.y -= 2;

				break;

			default:
				break;
			}

		} else if (type == 2) {

			// Type 2 mirrors type 1 vertically. It rises to y 250, goes up-right to y 200, right
			// to x 200 and down-right to x 250, then falls straight down.
			switch (dir) {
			case 0:
				this.y -= 2;

				if (this.y <= 250f) {

					this.y = 250f;
					dir = 1;
				}

				break;

			case 1:

				this.x += 1.25f;
				this.y -= 1.3333334f;

				if (this.y <= 200f) {

					this.y = 200;
					dir = 2;

				}

				break;

			case 2:

				this.x += 1.875f;

				if (this.x >= 200f) {

					this.x = 200;
					dir = 3;

				}

				break;

			case 3:

				this.x += 1.25f;
				this.y += 1.3333334f;

				if (this.x >= 250f) {

					this.x = 250;
					dir = 4;

				}

				break;

			case 4:

				this.y += 2;

				break;

			default:
				break;
			}

		} else if (type == 3) {

			// Types 3 and 4 drop to y 200, then move diagonally down, left for type 3 and right
			// for type 4, with no later phase.
			switch (dir) {
			case 0:
				this.y += 2;

				if (this.y >= 200f) {

					this.y = 200f;
					dir = 1;
				}

				break;

			case 1:

				this.x -= 1.875f;
				this.y += 2;

			default:
				break;
			}

		} else if (type == 4) {

			switch (dir) {
			case 0:
				this.y += 2;

				if (this.y >= 200f) {

					this.y = 200f;
					dir = 1;
				}

				break;

			case 1:

				this.x += 1.875f;
				this.y += 2;

			default:
				break;
			}

		} else if (type == 5) {

			// Type 5 moves right to x 700, dips down-right to x 720 (16 steps, y grows by about
			// 21.3), swings down-left back to x 700, then moves left for good.
			bullet.state = 10;

			switch (dir) {
			case 0:

				this.x += 1.875f;

				if (this.x >= 700f) {

					this.x = 700f;
					dir = 1;

				}

				break;

			case 1:

				this.x += 1.25f;
				this.y += 1.3333334f;

				if (this.x >= 720f) {

					this.x = 720.0f;
					dir = 2;

				}

				break;

			case 2:

				this.x -= 1.25f;
				this.y += 1.3333334f;

				if (this.x < 700f) {

					this.x = 700f;
					dir = 3;

				}

				break;

			case 3:

				this.x -= 1.875f;

			default:
				break;
			}

		} else if (type == 6) {

			// Type 6 moves down-left until y passes 380, then moves straight left.
			bullet.state = 10;

			switch (dir) {
			case 0:

				this.x -= 1.25f;
				this.y += 1.3333334f;

				if (this.y > 380f) {

					this.y = 380f;
					dir = 1;

				}

				break;

			case 1:

				this.x -= 1.875f;

			default:
				break;
			}

		} else if (type == 7) {

			// Type 7 descends until y passes 80 and then stays there, because phase 1 has no case
			// and changes nothing.
			bullet.state = 22;

			switch (dir) {
			case 0:
				this.y += 2;

				if (this.y > 80f) {

					this.y = 80f;
					dir = 1;
				}

				break;

			default:
				break;
			}

		} else if (type == 8) {

			// Type 8 runs a loop of seven phases: left to x 250, up-left to x 200, up to y 180,
			// up-right until y drops below 130, right to x 500, down-right to x 550, then straight
			// down.
			switch (dir) {
			case 0:

				this.x -= 1.875f;

				if (this.x < 250f) {

					this.x = 250f;
					dir = 1;

				}

				break;

			case 1:

				this.x -= 1.25f;
				this.y -= 1.3333334f;

				if (this.x < 200f) {

					this.x = 200f;
					dir = 2;

				}

				break;

			case 2:

				this.y -= 2;

				if (this.y < 180f) {

					this.y = 180f;
					dir = 3;

				}

				break;

			case 3:

				this.x += 1.25f;
				this.y -= 1.3333334f;

				if (this.y < 130f) {

					this.y = 130f;
					dir = 4;

				}

				break;

			case 4:

				this.x += 1.875f;

				if (this.x > 500f) {

					this.x = 500f;
					dir = 5;

				}

				break;

			case 5:

				this.x += 1.25f;
				this.y += 1.3333334f;

				if (this.x > 550f) {

					this.x = 550f;
					dir = 6;

				}

				break;

			case 6:

				this.y += 2;

			default:
				break;
			}

		} else if (type == 9) {

			// Type 9 drops to y 200, moves down-right until x passes 600, then moves right.
			switch (dir) {
			case 0:
				this.y += 2;

				if (this.y > 200f) {

					this.y = 200f;
					dir = 1;
				}

				break;

			case 1:

				this.x += 1.25f;
				this.y += 1.3333334f;

				if (this.x > 600f) {

					this.x = 600f;
					dir = 2;

				}

				break;

			case 2:

				this.x += 1.875f;

			default:
				break;
			}

		} else if (type == 110) {

			this.y += 2;

		} else if (type == 120) {

			// Type 120 drops to y 200, moves down-left to x 200, then moves left.
			switch (dir) {
			case 0:
				this.y += 2;

				if (this.y > 200f) {

					this.y = 200f;
					dir = 1;

				}

				break;

			case 1:
				this.x -= 1.25f;
				this.y += 1.3333334f;

				if (this.x < 200f) {

					this.x = 200f;
					dir = 2;

				}

				break;

			case 2:
				this.x -= 1.875f;

			default:
				break;
			}

		} else if (type == 10) {

			// Type 10 descends to y 280 and waits there. Each step moves y to 282, which is past
			// 280, so y is clamped back and frameCounter grows by one. After 100 such steps dir
			// moves to 1 and the enemy leaves moving down-right.
			switch (dir) {
			case 0:
				this.y += 2;

				if (this.y > 280f) {

					this.y = 280f;
					frameCounter++;
					if(frameCounter >= 100){
						dir = 1;
						frameCounter = 0;
					}
					
				}

				break;

			case 1:
				this.x += 1.875f;
				this.y += 2;
				break;
			default:
				break;
			}

		} else if (type == 11) {// 追踪单个
			// Aims only once, in phase 0. The arguments to atan2 are (dx, dy), so sin gives the x
			// part and cos the y part of a unit vector toward the player, and the result is scaled
			// to length 3. With the player straight below, atan2(0, dy) = 0, giving velocity (0,
			// 3). Because velocity starts at zero, the += ends up as a plain assignment.
			switch (dir) {
			case 0:
				targetX = gm.player.x;
				targetY = gm.player.y;
				velocityX += 3f * Math.sin(Math.atan2((targetX - x),(targetY - y)));
				velocityY += 3f * Math.cos(Math.atan2((targetX - x),(targetY - y)));
				dir = 1;
				break;

			case 1:
				x += velocityX;
				y += velocityY;
			default:
				break;

			}
		} else if (type == 12) {// 追踪单个并停下
			// Type 12 aims the same way as type 11, flies until y reaches 50 above the player's y
			// at aim time, then keeps its x speed and reverses its y motion.
			switch (dir) {
			case 0:
				targetX = gm.player.x;
				targetY = gm.player.y;
				velocityX += 3f * Math.sin(Math.atan2((targetX - x),(targetY - y)));
				velocityY += 3f * Math.cos(Math.atan2((targetX - x),(targetY - y)));
				dir = 1;
				break;
				
			case 1:
				x += velocityX;
				y += velocityY;
				if(y >= targetY - 50f){
					y = targetY - 50f;
					dir = 2;
				}
				break;
				
			case 2:
				x += velocityX;
				y -= velocityY;
				break;
			default:
				break;

			}
		}else if (type == 13) {//在屏幕内反复跳动
			// Type 13 moves down-right until y reaches 449, up-right until x passes 769, then
			// up-left for good.
			switch (dir) {
			case 0:
				x += 1.875f;
				y += 2;
				if (y >= 449) {
					y = 449;
					dir = 1;
				}
				break;
				
			case 1:
				x += 1.875f;
				y -= 2;
				if (x > 769) {
					x = 769;
					dir = 2;
				}
				break;
				
			case 2:
				x -= 1.875f;
				y -= 2;
				break;
			default:
				break;

			}
		}else if (type == 14) {//自转
			// rotation grows by 0.05 radians per step, and x and y are set outright on a circle of
			// radius 60 around (0, 0), not around the starting point. The reset at 360 happens
			// after 7200 steps.
			rotation += 0.05f;
			switch (dir) {
			case 0:
				x = (float) (60f * Math.cos(rotation));
				y = (float) (60f * Math.sin(rotation));
				if(rotation >= 360f)rotation = 0f;
				break;
			default:
				break;

			}
		}else if (type == 15) {//一直转圆
			// Each step adds a 10-unit offset whose direction turns by 10 degrees, so the enemy
			// traces a closed circle every 36 steps with radius 10 / (2 sin 5°), about 57.4,
			// around a center that depends on where it started.
			spinAngle+=10;
			targetX =  (float) Math.cos(Math.toRadians(spinAngle)) * 10f;
			velocityX = (float) Math.sin(Math.toRadians(spinAngle)) * 10f;
			x = x + targetX;
			y = y + velocityX;
		}

		// A new if here, not else-if, starts the second type chain; the types in the two chains do
		// not overlap.
		if (type == 30) {

			bullet.state = 30;

			// Type 30 drops to y 30, then patrols between x 0 and x 549, switching direction at
			// each end.
			switch (dir) {
			case 0:
				this.y += 2;

				if (this.y >= 30f) {

					this.y = 30f;
					dir = 1;
				}

				break;

			case 1:

				this.x += 1.875f;

				if (this.x >= 549f) {

					this.x = 549f;
					dir = 2;

				}

				break;

			case 2:

				this.x -= 1.875f;

				if (this.x < 0f) {

					this.x = 0f;

					dir = 1;

				}

			default:
				break;
			}

		} else if (type == 31) {

			// Type 31 rises 3.3333333 per step to y 50, then falls at 2 per step.
			switch (dir) {
			case 0:
				this.y -= 3.3333333f;

				if (this.y <= 50f) {

					this.y = 50f;
					dir = 1;
				}

				break;

			case 1:

				this.y += 2;

				break;

			default:
				break;
			}

		} else if (type == 40) {

			this.y += speedf / 1.5f;

		} else if (type == 41) {

			this.y += speedf / 1.5f;

		} else if (type == 42) {

			this.y += speedf / 1.5f;

		} else if (type == 43) {

			this.y += speedf / 1.5f;

		} else if (type == 44) {

			this.y += speedf / 1.5f;

			// Points type 44 at the player in degrees: atan2 gives the angle to the player, and
			// -90 makes straight down equal to 0. The int cast drops the fraction, and Java's %
			// keeps the sign, so the value stays between -359 and 359.
			this.rotation = ((int) (-90 + Math.atan2(gm.player.y - y,
					gm.player.x - x) * 180 / Math.PI))
					% 360;

		} else if (type == 45) {

			this.y += speedf / 1.5f;

		} else if (type == 46) {

			// Types 46 to 48 use +90 instead, so a player straight below gives 90 + 90 = 180.
			this.rotation = ((int) (90 + Math.atan2(gm.player.y - y,
					gm.player.x - x) * 180 / Math.PI))
					% 360;

			this.y += speedf / 1.5f;

		} else if (type == 47) {

			this.y += speedf / 1.5f;

			this.rotation = ((int) (90 + Math.atan2(gm.player.y - y,
					gm.player.x - x) * 180 / Math.PI))
					% 360;

		} else if (type == 48) {

			this.y += speedf / 1.5f;

			this.rotation = ((int) (90 + Math.atan2(gm.player.y - y,
					gm.player.x - x) * 180 / Math.PI))
					% 360;

		} else if (type == 61) {

			this.x -= 5f;
			this.y += speedf / 1.5f;

		} else if (type == 62) {

			// Type 62 patrols at 4 per step and turns only after passing a limit, without
			// clamping, so x can reach 664 or -4 before it turns.
			switch (dir) {
			case 0:
				this.x += 4;
				if (this.x > 660) {
					dir = 1;
				}
				break;
			case 1:

				this.x -= 4;
				if (this.x < 0) {
					dir = 0;
				}
				break;

			default:
				break;
			}

		} else if (type == 63) {

			// Type 63 patrols the same way at 3 per step between x 0 and x 678, starting leftward.
			switch (dir) {
			case 0:
				this.x -= 3;
				if (this.x < 0) {
					dir = 1;
				}
				break;
			case 1:

				this.x += 3;
				if (this.x > 678) {
					dir = 0;
				}
				break;

			default:
				break;
			}

		} else if (type == 64) {

			this.x += 3;
			this.y += speedf / 1.5f;

		} else if (type == 65) {

			// Types 65, 20 to 23, 303, 304 and 402 to 404 fall at 4 per step, and the other types
			// from 300 up fall at 2.
			this.y += 4f;

		} else if (type == 20) {

			this.y += 4f;

		} else if (type == 21) {

			this.y += 4f;

		} else if (type == 22) {
			this.y += 4f;

		} else if (type == 23) {

			this.y += 4f;

		} else if (type == 300) {

			this.y += 2f;

		} else if (type == 301) {

			this.y += 2f;

		} else if (type == 302) {

			this.y += 2f;

		} else if (type == 303) {

			this.y += 4f;

		} else if (type == 304) {

			this.y += 4f;

		} else if (type == 305) {

			this.y += 2f;

		} else if (type == 306) {

			this.y += 2f;

		} else if (type == 307) {

			this.y += 2f;

		} else if (type == 400) {

			this.y += 2f;

		} else if (type == 401) {

			this.y += 2f;

		} else if (type == 402) {

			this.y += 4f;

		} else if (type == 403) {

			this.y += 4f;

		} else if (type == 404) {

			this.y += 4f;

		}

	}

	public void drawEnemyBullet(Canvas g, Game gm) {

		bullet.DrawEnemyBullet(g, gm);

	}

	public void EnemyBulletLogic(Game gm) {

		bullet.EnemyBulletLogic(gm);

	}

	/**
	 * Paints the current frame; types 0 to 15 draw slot 0 at (x, y) in every phase, so their dir
	 * switches all pick the same bitmap. From type 40 on, change picks between the normal and
	 * alternate image sets for that frame.
	 */
	public void drawEnemy(Canvas g, Player player) {

		if (type == 0) {

			Tools.drawBitmap(g, imgEnemy[0], x, y, null);

		} else if (type == 1) {

			switch (dir) {
			case 0:
				Tools.drawBitmap(g, imgEnemy[0], x, y, null);
				break;

			case 1:
				Tools.drawBitmap(g, imgEnemy[0], x, y, null);
				break;

			case 2:
				Tools.drawBitmap(g, imgEnemy[0], x, y, null);
				break;

			case 3:
				Tools.drawBitmap(g, imgEnemy[0], x, y, null);
				break;

			case 4:
				Tools.drawBitmap(g, imgEnemy[0], x, y, null);
				break;

			default:
				break;
			}

		} else if (type == 2) {

			switch (dir) {
			case 0:
				Tools.drawBitmap(g, imgEnemy[0], x, y, null);
				break;

			case 1:
				Tools.drawBitmap(g, imgEnemy[0], x, y, null);
				break;

			case 2:
				Tools.drawBitmap(g, imgEnemy[0], x, y, null);
				break;

			case 3:
				Tools.drawBitmap(g, imgEnemy[0], x, y, null);
				break;

			case 4:
				Tools.drawBitmap(g, imgEnemy[0], x, y, null);
				break;

			default:
				break;
			}

		} else if (type == 3) {

			switch (dir) {
			case 0:
				Tools.drawBitmap(g, imgEnemy[0], x, y, null);
				break;

			case 1:
				Tools.drawBitmap(g, imgEnemy[0], x, y, null);
				break;

			default:
				break;
			}

		} else if (type == 4) {

			switch (dir) {
			case 0:
				Tools.drawBitmap(g, imgEnemy[0], x, y, null);
				break;

			case 1:
				Tools.drawBitmap(g, imgEnemy[0], x, y, null);
				break;

			default:
				break;
			}

		} else if (type == 5) {

			switch (dir) {
			case 0:
				Tools.drawBitmap(g, imgEnemy[0], x, y, null);
				break;

			case 1:
				Tools.drawBitmap(g, imgEnemy[0], x, y, null);
				break;

			case 2:
				Tools.drawBitmap(g, imgEnemy[0], x, y, null);
				break;

			case 3:
				Tools.drawBitmap(g, imgEnemy[0], x, y, null);
				break;

			default:
				break;
			}

		} else if (type == 6) {

			switch (dir) {
			case 0:
				Tools.drawBitmap(g, imgEnemy[0], x, y, null);
				break;

			case 1:
				Tools.drawBitmap(g, imgEnemy[0], x, y, null);
				break;

			default:
				break;
			}

		} else if (type == 7) {

			Tools.drawBitmap(g, imgEnemy[0], x, y, null);

		} else if (type == 8) {

			switch (dir) {
			case 0:
				Tools.drawBitmap(g, imgEnemy[0], x, y, null);
				break;

			case 1:
				Tools.drawBitmap(g, imgEnemy[0], x, y, null);
				break;

			case 2:
				Tools.drawBitmap(g, imgEnemy[0], x, y, null);
				break;

			case 3:
				Tools.drawBitmap(g, imgEnemy[0], x, y, null);
				break;

			case 4:
				Tools.drawBitmap(g, imgEnemy[0], x, y, null);
				break;

			case 5:
				Tools.drawBitmap(g, imgEnemy[0], x, y, null);
				break;

			case 6:
				Tools.drawBitmap(g, imgEnemy[0], x, y, null);
				break;

			default:
				break;
			}

		} else if (type == 9) {

			switch (dir) {
			case 0:
				Tools.drawBitmap(g, imgEnemy[0], x, y, null);
				break;

			case 1:
				Tools.drawBitmap(g, imgEnemy[0], x, y, null);
				break;

			case 2:
				Tools.drawBitmap(g, imgEnemy[0], x, y, null);
				break;

			default:
				break;
			}

		} else if (type == 110) {

			Tools.drawBitmap(g, imgEnemy[0], x, y, null);

		} else if (type == 120) {

			switch (dir) {
			case 0:
				Tools.drawBitmap(g, imgEnemy[0], x, y, null);
				break;

			case 1:
				Tools.drawBitmap(g, imgEnemy[0], x, y, null);
				break;

			case 2:
				Tools.drawBitmap(g, imgEnemy[0], x, y, null);
				break;

			default:
				break;
			}

		} else if (type == 10) {

			switch (dir) {
			case 0:
				Tools.drawBitmap(g, imgEnemy[0], x, y, null);
				break;

			case 1:
				Tools.drawBitmap(g, imgEnemy[0], x, y, null);
				break;
			default:
				break;
			}

		} else if (type == 11) {
			Tools.drawBitmap(g, imgEnemy[0], x, y, null);
		} else if (type == 12) {
			Tools.drawBitmap(g, imgEnemy[0], x, y, null);
		} else if (type == 13) {
			Tools.drawBitmap(g, imgEnemy[0], x, y, null);
		} else if (type == 14) {
			rotateMatrix.setRotate(rotation * 58, 37, 34);
		} else if (type == 15) {
			Tools.drawBitmap(g, imgEnemy[0], x, y, null);
		} else if (type == 30) {

			Tools.drawBitmap(g, imgEnemy[1], x, y, null);

		} else if (type == 40) {

			// The alternate image shows for exactly one call, after which the flag is cleared and
			// the normal image returns.
			if (change == false) {
				Tools.drawBitmap(g, imgEnemy[3], x, y, null);
			} else {
				Tools.drawBitmap(g, imgEnemy1[3], x, y, null);
				change = false;
			}

		} else if (type == 42) {

			if (change == false) {
				Tools.drawBitmap(g, imgEnemy[5], x, y, null);
			} else {
				Tools.drawBitmap(g, imgEnemy1[5], x, y, null);
				change = false;
			}

		} else if (type == 43) {

			// bullet.state is picked while drawing for these types, so the bullet logic only sees
			// the right pattern after the first drawEnemy call. Types 0, 1, 5, 6, 7 and 30 set it
			// in EnemyMove instead.
			bullet.state = 35;
			if (change == false) {
				Tools.drawBitmap(g, imgEnemy[6], x, y, null);
			} else {
				Tools.drawBitmap(g, imgEnemy1[6], x, y, null);
				change = false;
			}

		} else if (type == 44) {

			// Type 44 draws a body from slot 8 and an overlay from slot 7 at (x + 18, y + 15); in
			// the alternate frame the body is shifted 20 units right while the overlay stays put.
			bullet.state = 36;

			if (change == false) {
				Tools.drawBitmap(g, imgEnemy[8], x, y, null);
				Tools.drawBitmap(g, imgEnemy[7], x + 44 - 26, y + 15, null);

			} else {
				Tools.drawBitmap(g, imgEnemy1[8], x + 20, y, null);
				Tools.drawBitmap(g, imgEnemy1[7], x + 44 - 26, y + 15, null);

				change = false;
			}

		} else if (type == 46) {

			bullet.state = 32;

			if (change == false) {
				Tools.drawBitmap(g, imgEnemy[3], x, y, null);

				// rotate the weapon towards the player
				rotateMatrix.setRotate(rotation, Tools.scaleX(10),
						Tools.scaleY(42));
				// The matrix path skips Tools.drawBitmap, so the scaling has to be done by hand:
				// the pivot is scaled inside the bitmap, the translation is scaled to screen, and
				// the trailing -4 is in screen pixels.
				rotateMatrix.postTranslate(Tools.scaleX(x + 14) - 4,
						Tools.scaleY(y - 1));
				// Draws with the raw canvas call so the rotation matrix applies.
				g.drawBitmap(imgEnemy[9], rotateMatrix, null);
				rotateMatrix.reset();

			} else {
				Tools.drawBitmap(g, imgEnemy1[3], x, y, null);

				rotateMatrix.setRotate(rotation, Tools.scaleX(10),
						Tools.scaleY(42));
				rotateMatrix.postTranslate(Tools.scaleX(x + 14) - 4,
						Tools.scaleY(y - 1));
				g.drawBitmap(imgEnemy1[9], rotateMatrix, null);
				rotateMatrix.reset();

				change = false;
			}

		} else if (type == 47) {

			// Type 47 does not rotate its overlay even though EnemyMove computes rotation for it;
			// slot 10 is drawn plain at (x + 8, y + 8).
			bullet.state = 23;

			if (change == false) {
				Tools.drawBitmap(g, imgEnemy[4], x, y, null);

				Tools.drawBitmap(g, imgEnemy[10], x + 8, y + 8,
						null);

			} else {
				Tools.drawBitmap(g, imgEnemy1[4], x, y, null);

				Tools.drawBitmap(g, imgEnemy1[10], x + 21 - 13, y + 0 + 8, null);

				change = false;
			}

		} else if (type == 48) {

			bullet.state = 32;

			if (change == false) {
				Tools.drawBitmap(g, imgEnemy[5], x, y, null);

				// Type 48 uses the same matrix steps as type 46 with its own pivot (15, 55 before
				// scaling) and its own offsets.
				rotateMatrix.setRotate(rotation, Tools.scaleX(15),
						Tools.scaleY(55));
				rotateMatrix.postTranslate(Tools.scaleX(x + 21 - 15 - 2) + 8,
						Tools.scaleY(y - 32) + 30);
				g.drawBitmap(imgEnemy[11], rotateMatrix, null);
				rotateMatrix.reset();

			} else {
				Tools.drawBitmap(g, imgEnemy1[5], x, y, null);

				rotateMatrix.setRotate(rotation, Tools.scaleX(15),
						Tools.scaleY(55));
				rotateMatrix.postTranslate(Tools.scaleX(x + 21 - 15 - 2) + 8,
						Tools.scaleY(y - 32) + 30);
				g.drawBitmap(imgEnemy1[11], rotateMatrix, null);
				rotateMatrix.reset();

				change = false;
			}

		}

		// These separate if blocks handle types 61 to 64, which the chain above does not match;
		// type 65 starts a new else-if chain below.
		if (type == 61) {

			bullet.state = 61;

			if (change == false) {
				// The offsets cancel when the size matches the constants. With w = 40 and h = 55,
				// imgY lands at (x + 16, y + 16), and each type below subtracts its own reference
				// size the same way.
				Tools.drawBitmap(g, imgY, x + 16 + w - 40, y + 16 + h - 55,
						null);
				Tools.drawBitmap(g, imgEnemy[0], x, y, null);
			} else {
				Tools.drawBitmap(g, imgY, x + 16 + w - 40, y + 16 + h - 55,
						null);
				Tools.drawBitmap(g, imgEnemy1[0], x, y, null);
				change = false;
			}

		}

		if (type == 62) {

			bullet.state = 38;

			if (change == false) {
				Tools.drawBitmap(g, imgY, x + 16 + w - 103, y + 16 + h - 72,
						null);
				Tools.drawBitmap(g, imgEnemy[1], x, y, null);
			} else {
				Tools.drawBitmap(g, imgY, x + 16 + w - 103, y + 16 + h - 72,
						null);
				Tools.drawBitmap(g, imgEnemy1[1], x, y, null);
				change = false;
			}

		}

		if (type == 63) {

			bullet.state = 20;

			if (change == false) {
				Tools.drawBitmap(g, imgY, x + 16 + w - 108, y + 16 + h - 81,
						null);
				Tools.drawBitmap(g, imgEnemy[2], x, y, null);
			} else {
				Tools.drawBitmap(g, imgY, x + 16 + w - 108, y + 16 + h - 81,
						null);
				Tools.drawBitmap(g, imgEnemy1[2], x, y, null);
				change = false;
			}

		}

		if (type == 64) {

			bullet.state = 61;

			if (change == false) {
				Tools.drawBitmap(g, imgY, x + 16 + w - 40, y + 16 + h - 55,
						null);
				Tools.drawBitmap(g, imgEnemy[0], x, y, null);
			} else {
				Tools.drawBitmap(g, imgY, x + 16 + w - 40, y + 16 + h - 55,
						null);
				Tools.drawBitmap(g, imgEnemy1[0], x, y, null);
				change = false;
			}

		}

		if (type == 65) {

			bullet.state = 61;

			if (change == false) {
				Tools.drawBitmap(g, imgY, x + 16 + w - 40, y + 16 + h - 55,
						null);
				Tools.drawBitmap(g, imgEnemy[0], x, y, null);
			} else {
				Tools.drawBitmap(g, imgY, x + 16 + w - 40, y + 16 + h - 55,
						null);
				Tools.drawBitmap(g, imgEnemy1[0], x, y, null);
				change = false;
			}

		} else if (type == 20) {

			bullet.state = 40;

			if (change == false) {
				Tools.drawBitmap(g, imgY, x + 16 + w - 56, y + 16 + h - 44,
						null);
				Tools.drawBitmap(g, imgEnemy[0], x, y, null);
			} else {
				Tools.drawBitmap(g, imgY, x + 16 + w - 56, y + 16 + h - 44,
						null);
				Tools.drawBitmap(g, imgEnemy1[0], x, y, null);
				change = false;
			}

		} else if (type == 21) {

			bullet.state = 41;

			if (change == false) {
				Tools.drawBitmap(g, imgY, x + 16 + w - 60, y + 16 + h - 52,
						null);
				Tools.drawBitmap(g, imgEnemy[0], x, y, null);
			} else {
				Tools.drawBitmap(g, imgY, x + 16 + w - 60, y + 16 + h - 52,
						null);
				Tools.drawBitmap(g, imgEnemy1[0], x, y, null);
				change = false;
			}

		} else if (type == 22) {

			bullet.state = 42;

			if (change == false) {
				Tools.drawBitmap(g, imgY, x + 16 + w - 88, y + 16 + h - 54,
						null);
				Tools.drawBitmap(g, imgEnemy[0], x, y, null);
			} else {
				Tools.drawBitmap(g, imgY, x + 16 + w - 88, y + 16 + h - 54,
						null);
				Tools.drawBitmap(g, imgEnemy1[0], x, y, null);
				change = false;
			}

		} else if (type == 23) {

			bullet.state = 43;

			if (change == false) {
				Tools.drawBitmap(g, imgY, x + 16 + w - 51, y + 16 + h - 106,
						null);
				Tools.drawBitmap(g, imgEnemy[0], x, y, null);
			} else {
				Tools.drawBitmap(g, imgY, x + 16 + w - 51, y + 16 + h - 106,
						null);
				Tools.drawBitmap(g, imgEnemy1[0], x, y, null);
				change = false;
			}

		} else if (type == 300) {

			bullet.state = 300;

			if (change == false) {
				Tools.drawBitmap(g, imgEnemy[0], x, y, null);
			} else {
				Tools.drawBitmap(g, imgEnemy1[0], x, y, null);
				change = false;
			}

		} else if (type == 301) {

			bullet.state = 301;

			if (change == false) {
				Tools.drawBitmap(g, imgEnemy[0], x, y, null);
			} else {
				Tools.drawBitmap(g, imgEnemy1[0], x, y, null);
				change = false;
			}

		} else if (type == 302) {

			bullet.state = 302;

			if (change == false) {
				Tools.drawBitmap(g, imgEnemy[0], x, y, null);
			} else {
				Tools.drawBitmap(g, imgEnemy1[0], x, y, null);
				change = false;
			}

		} else if (type == 303) {

			bullet.state = 303;

			if (change == false) {
				Tools.drawBitmap(g, imgY, x + 16 + w - 40, y + 16 + h - 55,
						null);
				Tools.drawBitmap(g, imgEnemy[0], x, y, null);
			} else {
				Tools.drawBitmap(g, imgY, x + 16 + w - 40, y + 16 + h - 55,
						null);
				Tools.drawBitmap(g, imgEnemy1[0], x, y, null);
				change = false;
			}

		} else if (type == 304) {

			bullet.state = 304;

			if (change == false) {
				Tools.drawBitmap(g, imgY, x + 16 + w - 40, y + 16 + h - 55,
						null);
				Tools.drawBitmap(g, imgEnemy[0], x, y, null);
			} else {
				Tools.drawBitmap(g, imgY, x + 16 + w - 40, y + 16 + h - 55,
						null);
				Tools.drawBitmap(g, imgEnemy1[0], x, y, null);
				change = false;
			}

		} else if (type == 305) {

			bullet.state = 305;

			if (change == false) {
				Tools.drawBitmap(g, imgEnemy[0], x, y, null);
			} else {
				Tools.drawBitmap(g, imgEnemy1[0], x, y, null);
				change = false;
			}

		} else if (type == 306) {

			bullet.state = 306;

			if (change == false) {
				Tools.drawBitmap(g, imgEnemy[0], x, y, null);
				Tools.drawBitmap(g, imgEnemy[1], x + 6, y + 6, null);

			} else {
				Tools.drawBitmap(g, imgEnemy1[0], x, y, null);
				Tools.drawBitmap(g, imgEnemy1[1], x + 6, y + 6, null);
				change = false;
			}

		} else if (type == 307) {

			// Type 307 shares bullet pattern 306 with type 306 but draws its two parts at
			// different offsets.
			bullet.state = 306;

			if (change == false) {
				Tools.drawBitmap(g, imgEnemy[0], x - 3, y, null);
				Tools.drawBitmap(g, imgEnemy[1], x + 6, y + 13, null);
			} else {
				Tools.drawBitmap(g, imgEnemy1[0], x - 3, y, null);
				Tools.drawBitmap(g, imgEnemy1[1], x + 6, y + 13, null);
				change = false;
			}

		} else if (type == 400) {

			bullet.state = 400;

			if (change == false) {

				Tools.drawBitmap(g, imgEnemy[0], x, y, null);

				Tools.drawBitmap(g, imgEnemy[1], x + 22 - 13, y + 18, null);

			} else {

				Tools.drawBitmap(g, imgEnemy1[0], x, y, null);

				Tools.drawBitmap(g, imgEnemy1[1], x + 22 - 13, y + 18, null);

				change = false;
			}

		} else if (type == 401) {

			bullet.state = 401;

			if (change == false) {

				Tools.drawBitmap(g, imgEnemy[0], x, y, null);

				Tools.drawBitmap(g, imgEnemy[1], x + 9, y + 40 - 26, null);

			} else {

				Tools.drawBitmap(g, imgEnemy1[0], x, y, null);

				Tools.drawBitmap(g, imgEnemy1[1], x + 9, y + 40 - 26, null);

				change = false;
			}

		} else if (type == 402) {

			bullet.state = 402;

			if (change == false) {
				Tools.drawBitmap(g, imgEnemy[0], x, y, null);
			} else {
				Tools.drawBitmap(g, imgEnemy1[0], x, y, null);
				change = false;
			}

		} else if (type == 403) {

			bullet.state = 403;

			if (change == false) {
				Tools.drawBitmap(g, imgEnemy[0], x, y, null);
			} else {
				Tools.drawBitmap(g, imgEnemy1[0], x, y, null);
				change = false;
			}

		} else if (type == 404) {

			bullet.state = 404;

			if (change == false) {
				Tools.drawBitmap(g, imgEnemy[0], x, y, null);
			} else {
				Tools.drawBitmap(g, imgEnemy1[0], x, y, null);
				change = false;
			}

		}

	}

	/**
	 * Always starts the star effect first, then for some types drops an item of kind 0 (types 62,
	 * 23, 305, 302) or kind 1 (types 63, 22, 300, 304, 402) across this enemy's rectangle.
	 */
	public void Daoju(Game gm) {

		xingXing(gm);

		if ((type == 62)) {

			gm.showDaoJu(0, x, y, w, h);

		} else if (type == 63) {

			gm.showDaoJu(1, x, y, w, h);

		} else if (type == 22) {

			gm.showDaoJu(1, x, y, w, h);

		} else if (type == 23) {

			gm.showDaoJu(0, x, y, w, h);

		} else if (type == 305) {

			gm.showDaoJu(0, x, y, w, h);

		} else if (type == 300) {

			gm.showDaoJu(1, x, y, w, h);

		} else if (type == 302) {

			gm.showDaoJu(0, x, y, w, h);

		} else if (type == 304) {

			gm.showDaoJu(1, x, y, w, h);

		} else if (type == 402) {

			gm.showDaoJu(1, x, y, w, h);

		}

	}

	public void xingXing(Game gm) {

		DongHuaAll dongHa;

		// The listed types use animation 12 at speed 2 and count toward success_num[2]; every
		// other type uses animation 11 at speed 10/3 and counts toward success_num[0].
		if (type == 43 || type == 44 || type == 46 || type == 47
				|| type == 48 || type == 300 || type == 301 || type == 302
				|| type == 305 || type == 306 || type == 307 || type == 400
				|| type == 401) {// 坦克

			dongHa = new DongHuaAll(saxservice, 12);
			dongHa.xingSpeed = 2f;
			gm.success_num[2]++;
			Log.i("[dpc]", "tankNum :::::" + gm.success_num[2]);

		} else {
			dongHa = new DongHuaAll(saxservice, 11);
			dongHa.xingSpeed = 10f / 3f;
			gm.success_num[0]++;
			Log.i("[dpc]", "planeNum :::::" + gm.success_num[0]);
		}

		// The effect is placed at x + w × 0.46875 and y + h / 3; for w = 64 and h = 60 that is (x
		// + 30, y + 20). It is then added to gm.xingLight for the game to run.
		dongHa.Show(x + w / 1.6f * 1.5f / 2, y + h / 1.5f / 2);
		gm.xingLight.add(dongHa);

	}

	public void hp() {

		// Places the explosion at x + w / 3.2 and y + h / 3; for w = 64 and h = 60 that is (x +
		// 20, y + 20).
		bomb.Show(x + w / 1.6f / 2, y + h / 1.5f / 2);

	}

	public static void drawImage(Canvas canvas, Bitmap bitmap, float x, float y) {

		Tools.drawBitmap(canvas, bitmap, x, y, null);

	}

	public boolean Crash(float xx, float yy, float ww, float hh,
			float xx1, float yy1, float ww1, float hh1) {
		// Axis-aligned rectangle overlap tested after scaling each edge. The inequalities are
		// strict, so boxes that only touch do not count: a box from 0 to 10 and one from 10 to 20
		// give 10 > 10, which is false.
		return Tools.scaleX(xx + ww) > Tools.scaleX(xx1)
				&& Tools.scaleX(xx) < Tools.scaleX(xx1 + ww1)
				&& Tools.scaleY(yy + hh) > Tools.scaleY(yy1)
				&& Tools.scaleY(yy) < Tools.scaleY(yy1 + hh1);
	}

	public void diaoxue(Player player) {

		// Health loss is applied only while the player is drawn.
		if (player.isDraw == false) {
			return;
		} else {
			player.diaoXue();
		}

	}

	/**
	 * The parameters x, y, w and h hide the fields, so inside this method they are the enemy
	 * rectangle passed in, not this enemy's own position. The player is treated as several
	 * rectangles whose layout depends on PlayerState 0 to 3. Tests stop at the first overlap. No
	 * test runs while bwudi is true or isDraw is false, and any other PlayerState returns false.
	 */
	public boolean Crashp(float x, float y, float w, float h, Player player) {

		if (player.bwudi == false && player.isDraw == true) {

			if (player.PlayerState == 0) {

				// In state 0 the insets trim the outer wings: the first box starts 5 units further
				// in, and the middle box starts 5 lower and is 5 shorter.
				suoJinX = 5;
				suoJinY = 5;

				if (Crash(player.x + 10f + suoJinX, player.y + 30f, 13 - suoJinX,
						16f, x, y, w, h)) {

					diaoxue(player);

					return true;

				}

				if (Crash(player.x + 23f, player.y + 21f, 6f, 24f, x, y, w,
						h)) {

					diaoxue(player);

					return true;

				}

				if (Crash(player.x + 29f, player.y + 10f + suoJinY, 9f, 44
						- suoJinY, x, y, w, h)) {

					diaoxue(player);

					return true;

				}

				if (Crash(player.x + 38f, player.y + 21f, 6, 24, x, y, w, h)) {

					diaoxue(player);

					return true;

				}

				if (Crash(player.x + 49f, player.y + 30f, 12 - suoJinX, 16f,
						x, y, w, h)) {

					diaoxue(player);

					return true;

				}

			} else if (player.PlayerState == 1) {

				// State 1 splits the player into seven vertical strips whose heights trace the
				// outline; the insets shorten four of them and move the center strip down.
				suoJinX = 5;
				suoJinY = 5;

				if (Crash(player.x + 10f + suoJinX, player.y + 22f, 11 - suoJinX,
						17f, x, y, w, h)) {

					diaoxue(player);
					return true;

				}

				if (Crash(player.x + 20f, player.y + 22f, 7f, 32 - suoJinY, x,
						y, w, h)) {

					diaoxue(player);
					return true;

				}

				if (Crash(player.x + 26f, player.y + 19f, 8f, 35 - suoJinY, x,
						y, w, h)) {

					diaoxue(player);
					return true;

				}

				if (Crash(player.x + 34f, player.y + 10f + suoJinY, 8f, 44
						- suoJinY, x, y, w, h)) {
					diaoxue(player);
					return true;
				}

				if (Crash(player.x + 42f, player.y + 19f, 7f, 35 - suoJinY, x,
						y, w, h)) {

					diaoxue(player);
					return true;

				}

				if (Crash(player.x + 49f, player.y + 22f, 6f, 32 - suoJinY, x,
						y, w, h)) {

					diaoxue(player);
					return true;

				}

				if (Crash(player.x + 55f, player.y + 22f, 5f, 17f, x, y, w, h)) {

					diaoxue(player);
					return true;

				}

			} else if (player.PlayerState == 2) {

				// State 2 uses five strips, with the center one, 12 wide, shifted down by the
				// inset.
				suoJinX = 5;
				suoJinY = 5;

				if (Crash(player.x + 15f, player.y + 32f, 3f, 16 - suoJinY, x, y,
						w, h)) {
					diaoxue(player);
					return true;

				}

				if (Crash(player.x + 18f, player.y + 20f, 6f, 28 - suoJinY, x,
						y, w, h)) {
					diaoxue(player);
					return true;

				}

				if (Crash(player.x + 27f, player.y + 10f + suoJinY, 12f, 42
						- suoJinY, x, y, w, h)) {
					diaoxue(player);
					return true;
				}

				if (Crash(player.x + 39f, player.y + 15f, 6f, 33 - suoJinY, x,
						y, w, h)) {
					diaoxue(player);
					return true;

				}

				if (Crash(player.x + 45f, player.y + 20f, 11f, 28 - suoJinY, x,
						y, w, h)) {
					diaoxue(player);
					return true;

				}

			} else if (player.PlayerState == 3) {

				// State 3 uses suoJinX on the vertical axis: the center box starts at y + 18 and
				// is 18 tall, and the next box is 14 tall; suoJinY is set but no test in this
				// state reads it.
				suoJinX = 8;
				suoJinY = 3;

				if (Crash(player.x + 18f, player.y + 18f, 8f, 18f, x, y, w, h)) {

					diaoxue(player);

					return true;

				}

				if (Crash(player.x + 26f, player.y + 13f, 7f, 19f, x, y, w, h)) {

					diaoxue(player);

					return true;

				}

				if (Crash(player.x + 32f, player.y + 10f + suoJinX, 23f, 26
						- suoJinX, x, y, w, h)) {
					diaoxue(player);
					return true;
				}

				if (Crash(player.x + 56f, player.y + 10f + suoJinX, 4f, 22
						- suoJinX, x, y, w, h)) {
					diaoxue(player);
					return true;
				}

				if (Crash(player.x + 59f, player.y + 13f, 4f, 19f, x, y, w, h)) {

					diaoxue(player);

					return true;

				}

				if (Crash(player.x + 64f, player.y + 16f, 4f, 20f, x, y, w, h)) {

					diaoxue(player);

					return true;

				}

				if (Crash(player.x + 68f, player.y + 19f, 5f, 17f, x, y, w, h)) {

					diaoxue(player);

					return true;

				}

				if (Crash(player.x + 72f, player.y + 24f, 3f, 11f, x, y, w, h)) {

					diaoxue(player);

					return true;

				}

			}

		}

		return false;

	}

	/**
	 * Splits this enemy's sprite into rectangles offset from (x, y), tests each against the player
	 * with Crashp and returns true on the first overlap; types with no branch here never report a
	 * hit.
	 */
	public boolean Hitt(Player player) {

		if (type == 62) {

			if (Crashp(x, y, w, 63, player)) {

				diaoxue(player);
				return true;

			}

			// The lower rectangle takes its height from h; with h = 90 it covers 27 units starting
			// at y + 63.
			if (Crashp(x + 65, y + 63, 11, h - 63, player)) {

				diaoxue(player);
				return true;

			}

		} else if (type == 63) {

			if (Crashp(x, y, w, 53, player)) {

				diaoxue(player);
				return true;

			}

			if (Crashp(x + 38, y + 24, 46, h - 24, player)) {

				diaoxue(player);
				return true;

			}

		} else if (type == 65) {

			if (Crashp(x, y, w, 44, player)) {

				diaoxue(player);
				return true;

			}

			if (Crashp(x + 28, y + 44, 9, h - 44, player)) {

				diaoxue(player);
				return true;

			}

		} else if (type == 20) {

			// Type 20 tests a small lower box first, then the 95 by 61 upper box.
			if (Crashp(x + 38, y + 62, 22, 17, player)) {

				diaoxue(player);
				return true;

			}

			if (Crashp(x + 1, y, 95, 61, player)) {

				diaoxue(player);
				return true;

			}

		} else if (type == 21) {

			// Type 21 is covered by nine boxes: a 86-wide horizontal band at y + 34 in three
			// parts, three small boxes below it, a 34-tall center column and two small top boxes.
			if (Crashp(x + 0, y + 34, 25, 16, player)) {

				diaoxue(player);
				return true;

			}

			if (Crashp(x + 60, y + 34, 26, 16, player)) {

				diaoxue(player);
				return true;

			}

			if (Crashp(x + 25, y + 34, 35, 16, player)) {

				diaoxue(player);
				return true;

			}

			if (Crashp(x + 25, y + 50, 8, 7, player)) {

				diaoxue(player);
				return true;

			}

			if (Crashp(x + 52, y + 50, 8, 7, player)) {

				diaoxue(player);
				return true;

			}

			if (Crashp(x + 38, y + 50, 9, 11, player)) {

				diaoxue(player);
				return true;

			}

			if (Crashp(x + 38, y + 0, 9, 34, player)) {

				diaoxue(player);
				return true;

			}

			if (Crashp(x + 27, y + 2, 11, 8, player)) {

				diaoxue(player);
				return true;

			}

			if (Crashp(x + 47, y + 2, 11, 8, player)) {

				diaoxue(player);
				return true;

			}

		} else if (type == 22) {

			// Type 22 is covered by a 150-wide band at y + 48, three columns above and three below
			// it, and a crossbar at y + 14.
			if (Crashp(x + 1, y + 48, 150, 20, player)) {

				diaoxue(player);
				return true;

			}

			if (Crashp(x + 52, y + 68, 9, 27, player)) {

				diaoxue(player);
				return true;

			}

			if (Crashp(x + 72, y + 68, 8, 16, player)) {

				diaoxue(player);
				return true;

			}

			if (Crashp(x + 90, y + 68, 9, 27, player)) {

				diaoxue(player);
				return true;

			}

			if (Crashp(x + 52, y + 21, 9, 27, player)) {

				diaoxue(player);
				return true;

			}

			if (Crashp(x + 72, y + 21, 8, 27, player)) {

				diaoxue(player);
				return true;

			}

			if (Crashp(x + 90, y + 21, 9, 27, player)) {

				diaoxue(player);
				return true;

			}

			if (Crashp(x + 43, y + 14, 65, 8, player)) {

				diaoxue(player);
				return true;

			}

		} else if (type == 23) {

			// Type 23 is two side blocks at y + 73 and a center column 159 tall.
			if (Crashp(x + 0, y + 73, 19, 44, player)) {

				diaoxue(player);
				return true;

			}

			if (Crashp(x + 56, y + 73, 19, 44, player)) {

				diaoxue(player);
				return true;

			}

			if (Crashp(x + 19, y + 0, 37, 159, player)) {

				diaoxue(player);
				return true;

			}

		} else if (type == 303) {

			// Type 303 is a center column 63 tall with four boxes across it at y + 24, getting
			// narrower toward the edges.
			if (Crashp(x + 33, y, 9, 63, player)) {

				diaoxue(player);
				return true;

			}

			//9*8
			if (Crashp(x + 2, y + 24, 9, 8, player)) {

				diaoxue(player);
				return true;

			}
			
			//22*17
			if (Crashp(x + 11, y + 24, 22, 17, player)) {

				diaoxue(player);
				return true;

			}

			//21*17
			if (Crashp(x + 42, y + 24, 21, 17, player)) {

				diaoxue(player);
				return true;

			}
			
			//11*8
			if (Crashp(x + 63, y + 24, 11, 8, player)) {

				diaoxue(player);
				return true;

			}

		} else if (type == 304) {

			// Type 304 is two 46 by 26 blocks on either side of a 71-tall center column.
			if (Crashp(x + 1, y + 31, 46, 26, player)) {

				diaoxue(player);
				return true;

			}

			if (Crashp(x + 47, y + 3, 7, 71, player)) {

				diaoxue(player);
				return true;

			}

			if (Crashp(x + 54, y + 31, 46, 26, player)) {

				diaoxue(player);
				return true;

			}

		} else if (type == 402) {

			// Type 402 is thirteen columns from x + 1 to x + 130 whose heights rise toward the
			// center box, which is 22 by 46, and fall again, following the sprite's outline.
			if (Crashp(x + 1, y + 3, 9, 10, player)) {

				diaoxue(player);
				return true;

			}
			
			if (Crashp(x + 10, y + 3, 8, 17, player)) {

				diaoxue(player);
				return true;

			}

			if (Crashp(x + 18, y + 5, 8, 23, player)) {

				diaoxue(player);
				return true;

			}

			if (Crashp(x + 26, y + 5, 10, 29, player)) {

				diaoxue(player);
				return true;

			}

			if (Crashp(x + 36, y + 7, 9, 34, player)) {

				diaoxue(player);
				return true;

			}

			if (Crashp(x + 45, y + 7, 11, 41, player)) {

				diaoxue(player);
				return true;

			}

			if (Crashp(x + 56, y + 12, 22, 46, player)) {

				diaoxue(player);
				return true;

			}

			if (Crashp(x + 78, y + 7, 10, 41, player)) {

				diaoxue(player);
				return true;

			}

			if (Crashp(x + 88, y + 7, 10, 34, player)) {

				diaoxue(player);
				return true;

			}
			
			if (Crashp(x + 98, y + 5, 10, 29, player)) {

				diaoxue(player);
				return true;

			}
			
			if (Crashp(x + 108, y + 5, 8, 23, player)) {

				diaoxue(player);
				return true;

			}
			
			if (Crashp(x + 116, y + 3, 7, 17, player)) {

				diaoxue(player);
				return true;

			}
			
			if (Crashp(x + 123, y + 3, 7, 10, player)) {

				diaoxue(player);
				return true;

			}

		} else if (type == 403 || type == 404) {

			// Types 403 and 404 share seven boxes spanning x + 2 to x + 50, with the tallest in
			// the middle.
			if (Crashp(x + 2, y + 5, 5, 6, player)) {

				diaoxue(player);
				return true;

			}
			
			if (Crashp(x + 7, y + 11, 6, 14, player)) {

				diaoxue(player);
				return true;

			}
			
			if (Crashp(x + 13, y + 8, 7, 18, player)) {

				diaoxue(player);
				return true;

			}
			
			if (Crashp(x + 20, y + 12, 6, 29, player)) {

				diaoxue(player);
				return true;

			}
			
			if (Crashp(x + 32, y + 8, 8, 23, player)) {

				diaoxue(player);
				return true;

			}
			
			if (Crashp(x + 40, y + 11, 6, 14, player)) {

				diaoxue(player);
				return true;

			}
			
			if (Crashp(x + 46, y + 5, 4, 10, player)) {

				diaoxue(player);
				return true;

			}

		}

		return false;

	}

}
