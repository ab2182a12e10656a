/*
 * Runs one sea boss: a hull carrying six groups of turrets that slides in from the right, fights
 * in two phases, then plays a looping sequence of bomb animations. The constructor must call
 * initData before createBitmap and createBarbette, because turret placement reads x and y and
 * turret construction reads the loaded turret images. createBarbette then calls changeBarbette to
 * sort the turrets into the two phase groups. On even counts of a shared call counter, move
 * repositions turrets through changeSite, steps the water animation, runs the boss_state machine
 * and updates bullets, bombs and turrets. draw renders the same state.
 */
package com.Selsarix.BjLbs.xplane;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;

import com.Selsarix.BjLbs.sprite.SAXService;

import java.util.Vector;

public class OceanBoss extends Boss{

	public SAXService saxService;
	public Game game;
	public Bitmap boss_image;
	/**
	 * Top-left of the hull. Every turret position and bullet spawn point is this plus an offset
	 * from BossData, so changing x moves the whole boss once changeSite runs.
	 */
	public int x,y;
	/**
	 * Turret groups, indexed 0 to 5 to match the row used in barbette_image,
	 * BossData.barbette_site and BossData.barbette_att. Groups 3 and 5 hold a single turret.
	 */
	public OceanBossBarbette barbette0[];
	public OceanBossBarbette barbette1[];
	public OceanBossBarbette barbette2[];
	public OceanBossBarbette barbette3;
	public OceanBossBarbette barbette4[];
	public OceanBossBarbette barbette5;
	/**
	 * Filled by changeBarbette. The first holds the six turrets whose destruction ends phase 1,
	 * the second the eleven whose destruction ends phase 3. Both hold the same objects as the
	 * arrays, so hp changes show in both.
	 */
	public Vector<OceanBossBarbette> vectorOceanBossBarbettes1,vectorOceanBossBarbettes2;
	public Bitmap barbette_image[][];
	/**
	 * system_time counts move calls. boss_state goes 0 (sliding in), 1 (first fight), 2 (sliding
	 * left), 3 (second fight) and is never set back.
	 */
	public int system_time,boss_state=0;
	/**
	 * One row per group-0 turret, with three bullets per volley. Rates count the even-count
	 * updates, so 40 means one volley every 80 move calls.
	 */
	public BossBullet bullet0[][];
	public int bullet0_time,bullet0_rate = 40;
	public BossBullet bullet1[];
	public int bullet1_time,bullet1_loop;
	public final int bullet1_rate = 50;
	public BossBullet bullet2[];
	public int bullet2_time;
	public final int bullet2_rate = 28;
	public BossBullet bullet3;
	public int bullet3_time;
	public final int bullet3_rate = 60;
	public BossBullet bullet4[];
	public int bullet4_time;
	public final int bullet4_rate = 40;
	/**
	 * Three slots used round robin. The current slot refires as soon as it is free, and
	 * bullet5_loop moves to the next slot every 15 updates.
	 */
	public BossBullet bullet5[];
	public int bullet5_time,bullet5_loop;
	public final int bullet5_rate = 15;

	/**
	 * All 22 are drawn and stepped in every update, but the death sequence in state 3 only calls
	 * Show on indices 0 to 10.
	 */
	public DongHuaAll[] bomb;
	/**
	 * isDead suppresses all drawing in draw. isOver is set once every phase-3 turret is down.
	 */
	public boolean isOver,isDead;
	public int bomb_time,bomb_loop;
	
	
	/**
	 * Water frames indexed [frame][piece]: piece 0 is drawn once at the left, piece 1 is tiled
	 * four times, and piece 2 sits at the right end. The second array holds flipped copies drawn
	 * below the hull.
	 */
	public Bitmap ocean_boss_water[][],ocean_boss_water2[][];
	/**
	 * Current water frame, cycling 0, 1, 2, so the arrays need at least three frames of three
	 * pieces each.
	 */
	public int ocean_boss_water_loop;
	/**
	 * drawWater reads indices up to 4, so at least five spray sprites are needed.
	 */
	public Bitmap ocean_boss_water_hua[],ocean_boss_water_hua2[];
	/**
	 * Per-frame spray offsets, set by drawWater's first switch before any spray is drawn. huax1
	 * and huay1 shift the front spray, huax2 shifts the top row, and huay2 shifts the right-end
	 * column.
	 */
	public int huax1,huay1,huax2,huay2;
	
	/**
	 * The bombs are built first so all 22 exist before draw and move iterate them. The last four
	 * calls must keep their order: initData sets x and y, createBitmap loads barbette_image, and
	 * createBarbette needs both.
	 */
	public OceanBoss(Context context, Game game) {
		this.game = game;
		saxService = new SAXService(context);
		bomb = new DongHuaAll[22];
		for (int i = 0; i < bomb.length; i++) {
			bomb[i] = new DongHuaAll(saxService, 4);
		}
		initData();
		createBitmap(context);
		createBarbette(context);
		createBullet(context);
	}
	
	/**
	 * Takes x and y from the first two entries of BossData.oceanboss_att. State 0 then slides x
	 * down to 175.
	 */
	@Override
	public void initData() {
		super.initData();
		x = BossData.oceanboss_att[0];
		y = BossData.oceanboss_att[1];
		
	}

	/**
	 * barbette_image is fixed at 6 by 3, so BossData.barbette_image needs at least six rows of
	 * three. The water arrays take their width from the first row of BossData.ocean_boss_water, so
	 * every row must have that length.
	 */
	@Override
	public void createBitmap(Context context) {
		super.createBitmap(context);
		boss_image = DpcBitMap.readBitMap(context, BossData.oceanboss_image);
		barbette_image = new Bitmap[6][3];
		for (int j = 0; j < barbette_image.length; j++) {
			for(int i = 0;i<barbette_image[0].length;i++){
				barbette_image[j][i] = DpcBitMap.readBitMap(context, BossData.barbette_image[j][i]);
			}
		}
		
		ocean_boss_water = new Bitmap[BossData.ocean_boss_water.length][BossData.ocean_boss_water[0].length];
		ocean_boss_water2 = new Bitmap[BossData.ocean_boss_water.length][BossData.ocean_boss_water[0].length];
		
		for(int j=0;j<BossData.ocean_boss_water.length;j++){
			for (int i = 0; i < BossData.ocean_boss_water[j].length; i++) {
				ocean_boss_water[j][i] = DpcBitMap.readBitMap(context, BossData.ocean_boss_water[j][i]);
				// vertically mirrored copy for the reflection
				Matrix mirror = new Matrix();
				// A scale of (1, -1) flips top to bottom. createBitmap applies it with filtering
				// to produce a new bitmap of the same size.
				mirror.setScale(1, -1);
				ocean_boss_water2[j][i] = Bitmap.createBitmap(ocean_boss_water[j][i], 0, 0, ocean_boss_water[j][i].getWidth(), ocean_boss_water[j][i].getHeight(), mirror, true);
			}
		}

		
		ocean_boss_water_hua = new Bitmap[BossData.ocean_boss_water_hua.length];
		ocean_boss_water_hua2 = new Bitmap[BossData.ocean_boss_water_hua.length];
		for (int i = 0; i < ocean_boss_water_hua.length; i++) {
			ocean_boss_water_hua[i] = DpcBitMap.readBitMap(context, BossData.ocean_boss_water_hua[i]);
			Matrix mirror = new Matrix();
			mirror.setScale(1, -1);
			ocean_boss_water_hua2[i] = Bitmap.createBitmap(ocean_boss_water_hua[i], 0, 0, ocean_boss_water_hua[i].getWidth(), ocean_boss_water_hua[i].getHeight(), mirror, true);
		}
	}
	
	/**
	 * Each group's constructor numbers must match those passed to that group's draw and move
	 * calls, for example (2, 0, 2) here and move(2, 0, 2, 25) for bullet0. Array sizes follow the
	 * turret counts, except bullet0 (three per turret) and bullet5 (three slots for one turret).
	 */
	@Override
	public void createBullet(Context context) {
		super.createBullet(context);
		bullet0 = new BossBullet[2][3];
		for (int i = 0; i < bullet0.length; i++) {
			for(int j = 0;j<bullet0[0].length;j++){
				bullet0[i][j] = new BossBullet(context, 2,0,2);
			}
		}
		bullet1 = new BossBullet[5];
		for (int i = 0; i < bullet1.length; i++) {
			bullet1[i] = new BossBullet(context, 2,1,3);
		}
		
		bullet2 = new BossBullet[6];
		for (int i = 0; i < bullet2.length; i++) {
			bullet2[i] = new BossBullet(context, 2,2,3);
		}
		
		bullet3 = new BossBullet(context, 2,1,3);

		bullet4 = new BossBullet[2];
		for (int i = 0; i < bullet4.length; i++) {
			bullet4[i] = new BossBullet(context, 2,3,0);
		}
		
		bullet5 = new BossBullet[3];
		for (int i = 0; i < bullet5.length; i++) {
			bullet5[i] = new BossBullet(context, 2,1,3);
		}
		
	}
	
	/**
	 * Each turret gets its group index (its image row), its position as x,y plus
	 * BossData.barbette_site[group][i], and the six values of BossData.barbette_att[group].
	 * changeBarbette runs last so its vectors refer to these new objects.
	 */
	public void createBarbette(Context context){
		barbette0 = new OceanBossBarbette[2];
		for (int i = 0; i < barbette0.length; i++) {
			barbette0[i] = new OceanBossBarbette(context,barbette_image,0,x+BossData.barbette_site[0][i][0],y+BossData.barbette_site[0][i][1],BossData.barbette_att[0][0],BossData.barbette_att[0][1],BossData.barbette_att[0][2],BossData.barbette_att[0][3],BossData.barbette_att[0][4],BossData.barbette_att[0][5],20);
		}
		
		barbette1 = new OceanBossBarbette[5];
		for (int i = 0; i < barbette1.length; i++) {
			barbette1[i] = new OceanBossBarbette(context,barbette_image,1,x+BossData.barbette_site[1][i][0],y+BossData.barbette_site[1][i][1],BossData.barbette_att[1][0],BossData.barbette_att[1][1],BossData.barbette_att[1][2],BossData.barbette_att[1][3],BossData.barbette_att[1][4],BossData.barbette_att[1][5],10);
		}
		
		barbette2 = new OceanBossBarbette[6];
		for (int i = 0; i < barbette2.length; i++) {
			barbette2[i] = new OceanBossBarbette(context,barbette_image,2,x+BossData.barbette_site[2][i][0],y+BossData.barbette_site[2][i][1],BossData.barbette_att[2][0],BossData.barbette_att[2][1],BossData.barbette_att[2][2],BossData.barbette_att[2][3],BossData.barbette_att[2][4],BossData.barbette_att[2][5],0);
		}
		barbette3 = new OceanBossBarbette(context,barbette_image,3,x+BossData.barbette_site[3][0][0],y+BossData.barbette_site[3][0][1],BossData.barbette_att[3][0],BossData.barbette_att[3][1],BossData.barbette_att[3][2],BossData.barbette_att[3][3],BossData.barbette_att[3][4],BossData.barbette_att[3][5],0);
		
		barbette4 = new OceanBossBarbette[2];
		for (int i = 0; i < barbette4.length; i++) {
			barbette4[i] = new OceanBossBarbette(context,barbette_image,4,x+BossData.barbette_site[4][i][0],y+BossData.barbette_site[4][i][1],BossData.barbette_att[4][0],BossData.barbette_att[4][1],BossData.barbette_att[4][2],BossData.barbette_att[4][3],BossData.barbette_att[4][4],BossData.barbette_att[4][5],0);
		}
		
		barbette5 = new OceanBossBarbette(context,barbette_image,5,x+BossData.barbette_site[5][0][0],y+BossData.barbette_site[5][0][1],BossData.barbette_att[5][0],BossData.barbette_att[5][1],BossData.barbette_att[5][2],BossData.barbette_att[5][3],BossData.barbette_att[5][4],BossData.barbette_att[5][5],0);
		
		changeBarbette();
	}
	
	@Override
	public void createBomb(Context context) {
		super.createBomb(context);
	}
	
	/**
	 * Draws one water frame around the hull, chosen by ocean_boss_water_loop, together with its
	 * reflection. With x at 175, piece 0 starts at 170 and the piece-1 tiles at 620, 844, 1068 and
	 * 1292. Piece 2 starts at 1516, plus 8 on frame 1 and plus 1 on frame 2.
	 */
	public void drawWater(Canvas canvas){
		
		Tools.drawBitmap(canvas, ocean_boss_water[ocean_boss_water_loop][0], x-5, y-5, null);
		Tools.drawBitmap(canvas, ocean_boss_water[ocean_boss_water_loop][1], x-5+450, y-5, null);
		Tools.drawBitmap(canvas, ocean_boss_water[ocean_boss_water_loop][1], x-5+450+224, y-5, null);
		Tools.drawBitmap(canvas, ocean_boss_water[ocean_boss_water_loop][1], x-5+450+224+224, y-5, null);
		Tools.drawBitmap(canvas, ocean_boss_water[ocean_boss_water_loop][1], x-5+450+224+224+224, y-5, null);
		// Besides placing the end piece, this switch sets the spray offsets, so it must run before
		// the spray is drawn. Only values 0 to 2 occur, because move wraps the counter.
		switch (ocean_boss_water_loop) {
		case 0:
			huax1 = 0;
			huay1 = 0;
			huax2 = 0;
			huay2 = 0;
			Tools.drawBitmap(canvas, ocean_boss_water[ocean_boss_water_loop][2], x-5+450+224+224+224+224, y-4, null);
			break;
		case 1:
			huax1 = 21;
			huay1 = -6;
			huax2 = 30;
			huay2 = 20;
			Tools.drawBitmap(canvas, ocean_boss_water[ocean_boss_water_loop][2], x-5+450+224+224+224+224+8, y-4, null);
			break;
		case 2:
			huax1 = 42;
			huay1 = -11;
			huax2 = 50;
			huay2 = 10;
			Tools.drawBitmap(canvas, ocean_boss_water[ocean_boss_water_loop][2], x-5+450+224+224+224+224+1, y-4, null);
			break;
		}
		
		// Reflected pieces: piece 0 sits at y+91 and the strip at y+170.
		Tools.drawBitmap(canvas, ocean_boss_water2[ocean_boss_water_loop][0], x-5, y+96-5, null);
		Tools.drawBitmap(canvas, ocean_boss_water2[ocean_boss_water_loop][1], x-5+450, y+170, null);
		Tools.drawBitmap(canvas, ocean_boss_water2[ocean_boss_water_loop][1], x-5+450+224, y+170, null);
		Tools.drawBitmap(canvas, ocean_boss_water2[ocean_boss_water_loop][1], x-5+450+224+224, y+170, null);
		Tools.drawBitmap(canvas, ocean_boss_water2[ocean_boss_water_loop][1], x-5+450+224+224+224, y+170, null);
		
		// Front spray shifts by (huax1, huay1). On frame 1 the sprite based at x+99, y+48 lands at
		// x+120, y+42.
		Tools.drawBitmap(canvas, ocean_boss_water_hua[1], x+huax1, y+70+huay1, null);
		Tools.drawBitmap(canvas, ocean_boss_water_hua[0], x+24+huax1, y+60+huay1, null);
		Tools.drawBitmap(canvas, ocean_boss_water_hua[1], x+99+huax1, y+48+huay1, null);
		Tools.drawBitmap(canvas, ocean_boss_water_hua[1], x+186+huax1, y+30+huay1, null);
		Tools.drawBitmap(canvas, ocean_boss_water_hua[0], x+208+huax1, y+26+huay1, null);
		Tools.drawBitmap(canvas, ocean_boss_water_hua[2], x+230+huax1, y+20+huay1, null);
		// The top row shifts only sideways by huax2 and stays at y-17.
		Tools.drawBitmap(canvas, ocean_boss_water_hua[4], x+500+huax2, y-17, null);
		Tools.drawBitmap(canvas, ocean_boss_water_hua[3], x+610+huax2, y-17, null);
		Tools.drawBitmap(canvas, ocean_boss_water_hua[4], x+643+huax2, y-17, null);
		Tools.drawBitmap(canvas, ocean_boss_water_hua[3], x+742+huax2, y-17, null);
		Tools.drawBitmap(canvas, ocean_boss_water_hua[4], x+975+huax2, y-17, null);
		Tools.drawBitmap(canvas, ocean_boss_water_hua[3], x+1000+huax2, y-17, null);
		Tools.drawBitmap(canvas, ocean_boss_water_hua[2], x+1145+huax2, y-17, null);
		Tools.drawBitmap(canvas, ocean_boss_water_hua[1], x+1200+huax2, y-17, null);
		Tools.drawBitmap(canvas, ocean_boss_water_hua[0], x+1240+huax2, y-17, null);
		Tools.drawBitmap(canvas, ocean_boss_water_hua[1], x+1310+huax2, y-17, null);
		Tools.drawBitmap(canvas, ocean_boss_water_hua[3], x+1250+huax2, y-17, null);
		// The right-end column shifts only vertically by huay2.
		Tools.drawBitmap(canvas, ocean_boss_water_hua[1], x+1386, y+10+huay2, null);
		Tools.drawBitmap(canvas, ocean_boss_water_hua[1], x+1400, y+40+huay2, null);
		Tools.drawBitmap(canvas, ocean_boss_water_hua[1], x+1400, y+80+huay2, null);
		
		// Each top-left y is computed as y+172 minus the offset, which mirrors the front group
		// about y+86. Subtracting huay1 makes it move opposite to the spray above: on frame 1 the
		// x+99 sprite lands at y+130, against y+42 above.
		Tools.drawBitmap(canvas, ocean_boss_water_hua2[1], x+huax1, y+172-70-huay1, null);
		Tools.drawBitmap(canvas, ocean_boss_water_hua2[0], x+24+huax1, y+172-60-huay1, null);
		Tools.drawBitmap(canvas, ocean_boss_water_hua2[1], x+99+huax1, y+172-48-huay1, null);
		Tools.drawBitmap(canvas, ocean_boss_water_hua2[1], x+186+huax1, y+172-30-huay1, null);
		Tools.drawBitmap(canvas, ocean_boss_water_hua2[0], x+208+huax1, y+172-26-huay1, null);
		Tools.drawBitmap(canvas, ocean_boss_water_hua2[2], x+230+huax1, y+172-20-huay1, null);
		Tools.drawBitmap(canvas, ocean_boss_water_hua2[4], x+500+huax2, y+185, null);
		Tools.drawBitmap(canvas, ocean_boss_water_hua2[3], x+610+huax2, y+185, null);
		Tools.drawBitmap(canvas, ocean_boss_water_hua2[4], x+643+huax2, y+185, null);
		Tools.drawBitmap(canvas, ocean_boss_water_hua2[3], x+742+huax2, y+185, null);
		Tools.drawBitmap(canvas, ocean_boss_water_hua2[4], x+975+huax2, y+185, null);
		Tools.drawBitmap(canvas, ocean_boss_water_hua2[3], x+1000+huax2, y+185, null);
		Tools.drawBitmap(canvas, ocean_boss_water_hua2[2], x+1145+huax2, y+185, null);
		Tools.drawBitmap(canvas, ocean_boss_water_hua2[1], x+1200+huax2, y+185, null);
		Tools.drawBitmap(canvas, ocean_boss_water_hua2[0], x+1240+huax2, y+185, null);
		Tools.drawBitmap(canvas, ocean_boss_water_hua2[1], x+1310+huax2, y+185, null);
		Tools.drawBitmap(canvas, ocean_boss_water_hua2[3], x+1250+huax2, y+185, null);
		Tools.drawBitmap(canvas, ocean_boss_water_hua[1], x+1386, y+125-huay2, null);
		Tools.drawBitmap(canvas, ocean_boss_water_hua[1], x+1380, y+145-huay2, null);
		Tools.drawBitmap(canvas, ocean_boss_water_hua[1], x+1300, y+175-huay2, null);
		
		// Reflected end piece. Its y is y+83, y+91 and y+89 on frames 0, 1 and 2.
		switch (ocean_boss_water_loop) {
		case 0:
			Tools.drawBitmap(canvas, ocean_boss_water2[ocean_boss_water_loop][2], x-5+450+224+224+224+224, y-4+95-8, null);
			break;
		case 1:
			Tools.drawBitmap(canvas, ocean_boss_water2[ocean_boss_water_loop][2], x-5+450+224+224+224+224+8, y-4+95, null);
			break;
		case 2:
			Tools.drawBitmap(canvas, ocean_boss_water2[ocean_boss_water_loop][2], x-5+450+224+224+224+224, y-4+93, null);
			break;
		}
	}
	
	/**
	 * Nothing is drawn while isDead is true. The water is drawn before the hull, and the hull
	 * before the turrets and bullets.
	 */
	@Override
	public void draw(Canvas canvas) {
		super.draw(canvas);
		if(!isDead){
			
			drawWater(canvas);
			Tools.drawBitmap(canvas, boss_image, x, y, null);
			for (int i = 0; i < barbette1.length; i++) {
				barbette1[i].draw(canvas);
			}
			
			for (int i = 0; i < barbette2.length; i++) {
				barbette2[i].draw(canvas);
			}
			
			barbette3.draw(canvas);
			
			for (int i = 0; i < barbette4.length; i++) {
				barbette4[i].draw(canvas);
			}
			
			barbette5.draw(canvas);
			
			// Which group-0 turret is drawn last, and so overlaps the other, depends on which side
			// of turret 0 the player is. The logic calls in move use the same order.
			if(game.player.x<=barbette0[0].x){
				for (int i = 0; i < barbette0.length; i++) {
					barbette0[i].draw(canvas);
				}
			}
			else{
				for (int i = barbette0.length-1; i >= 0; i--) {
					barbette0[i].draw(canvas);
				}
			}
			
			// Only live bullets are drawn, each with the type numbers used to create and move it.
			for (int i = 0; i < bullet0.length; i++) {
				for (int j = 0; j < bullet0[0].length; j++) {
					if(bullet0[i][j].isLife){
						bullet0[i][j].draw(canvas,2,0);
					}
				}
			}
			
			for (int i = 0; i < bullet1.length; i++) {
				if(bullet1[i].isLife){
					bullet1[i].draw(canvas,2,1);
				}
			}
			
			for (int i = 0; i < bullet2.length; i++) {
				if(bullet2[i].isLife){
					bullet2[i].draw(canvas,2,2);
				}
			}
			
			if(bullet3.isLife){
				bullet3.draw(canvas,2,1);
			}
			
			for (int i = 0; i < bullet4.length; i++) {
				if(bullet4[i].isLife){
					bullet4[i].draw(canvas,2,3);
				}
			}
			
			for (int i = 0; i < bullet5.length; i++) {
				if(bullet5[i].isLife){
					bullet5[i].draw(canvas,2,1);
				}
			}
			
			// Every bomb is passed to draw each frame, whether or not Show has been called on it.
			for (int i = 0; i < bomb.length; i++) {
				bomb[i].draw(canvas);
			}
		}
	}
	
	/**
	 * Counts every call but does all its work only on even counts, so the state machine, bullets,
	 * bombs and turrets advance at half the call rate. The bullet rates count these updates.
	 */
	@Override
	public void move() {
		super.move();
		
		system_time++;
		if(system_time%2==0){
			// changeSite runs before the switch shifts x, so turret positions lag the hull by one
			// update while it slides.
			changeSite();
			ocean_boss_water_loop++;
			if(ocean_boss_water_loop>2){
				ocean_boss_water_loop = 0;
			}
			
			switch (boss_state) {
			// Slides 10 px per update and stops at x = 175. A start of 1175, for example, would
			// take 100 updates.
			case 0:
				x-=10;
				
				if(x<=175){
					x = 175;
					boss_state = 1;
				}
				
				break;
			case 1:
				// length-3 and length-4 both give 2, so only the first two turrets of groups 1 and
				// 2 aim in this phase. The remaining indices wait for phase 3.
				for (int i = 0; i < barbette1.length-3; i++) {
					if(barbette1[i].hp>0){
						barbette1[i].aim(game.player.x,game.player.y,game.player.w,game.player.h);
					}
				}
				
				for (int i = 0; i < barbette2.length-4; i++) {
					if(barbette2[i].hp>0){
						barbette2[i].aim(game.player.x,game.player.y,game.player.w,game.player.h);
					}
				}
				
				// Phase 1 ends when the six turrets in vectorOceanBossBarbettes1 are all down, and
				// the timers restart so phase 3 counts from fresh. No break follows, so the firing
				// code below still runs in this update, where dead turrets fire nothing and the
				// increments leave the timers at 1.
				if(barbette1[0].hp<=0&&barbette1[1].hp<=0&&barbette2[0].hp<=0&&barbette2[1].hp<=0&&barbette4[0].hp<=0&&barbette5.hp<=0){
					bullet1_time = 0;
					bullet1_loop = 0;
					bullet2_time = 0;
					bullet3_time = 0;
					bullet4_time = 0;
					bullet5_time = 0;
					bullet5_loop = 0;
					boss_state = 2;
				}
				
				bullet1_time++;
				// A volley fires when the count reaches a multiple of 50, which is every 100 move
				// calls. A turret fires only if its previous bullet is gone and it is still alive,
				// and the new bullet is then aimed at the player.
				if(bullet1_time%bullet1_rate==0){
					for (int i = 0; i < bullet1.length-3; i++) {
						if(!bullet1[i].isLife&&barbette1[i].hp>0){
							bullet1[i].addBullet(x+BossData.barbette_site[1][i][0], y+BossData.barbette_site[1][i][1]+BossData.barbette_att[1][1]/2-15, 0, 0, 0);
							bullet1[i].aim(game.player.x,game.player.y,game.player.w,game.player.h);
						}
					}
				}
				
				bullet2_time++;
				if (bullet2_time%bullet2_rate==0) {
					for (int i = 0; i < bullet2.length-4; i++) {
						if(!bullet2[i].isLife&&barbette2[i].hp>0){
							// The spawn point is pushed 2 px along 180 minus the bullet's previous
							// angle, read before aim recomputes it. An angle of 90 adds 0 to x and
							// 2 to y.
							bullet2[i].addBullet(x+BossData.barbette_site[2][i][0]+(float)(2d*Math.cos((180-bullet2[i].angle)*Math.PI/180)), y+BossData.barbette_site[2][i][1]+(float)(2d*Math.sin((180-bullet2[i].angle)*Math.PI/180)), 0, 0, 0);
							bullet2[i].aim(game.player.x,game.player.y,game.player.w,game.player.h);
						}
					}
				}
				
				bullet4_time++;
				if(bullet4_time%bullet4_rate==0&&!bullet4[0].isLife&&barbette4[0].hp>0){
					bullet4[0].addBullet(x+BossData.barbette_site[4][0][0]+BossData.barbette_att[4][0]/2, y+BossData.barbette_site[4][0][1]+BossData.barbette_att[4][1]-20, 0, 0, 0);
					bullet4[0].aim(game.player.x,game.player.y,game.player.w,game.player.h);
				}
				
				// Fires whenever the current slot is free, not on the rate. The rate only decides
				// when to move to the next slot, so at most three bullets from this turret are in
				// flight.
				if(!bullet5[bullet5_loop].isLife&&barbette5.hp>0)
				{
					bullet5[bullet5_loop].addBullet(x+BossData.barbette_site[5][0][0]+BossData.barbette_att[5][0]/3, y+BossData.barbette_site[5][0][1]+BossData.barbette_att[5][1], 0, 0, 0);
					bullet5[bullet5_loop].aim(game.player.x,game.player.y,game.player.w,game.player.h);
				}
				bullet5_time++;
				if(bullet5_time%bullet5_rate==0){
					bullet5_loop++;
					if(bullet5_loop>2){
						bullet5_loop = 0;
					}
				}
				
				break;
			case 2:
				// Slides left 5 px per update to x = -625 without firing. From 175 that takes 160
				// updates, while the phase-3 turrets already aim.
				x-=5;
				
				if(x<=-625){
					x = -625;
					boss_state = 3;
				}
				
				for (int i = 0; i < barbette0.length; i++) {
					if(barbette0[i].hp>0){
						barbette0[i].aim(game.player.x,game.player.y,game.player.w,game.player.h);
					}
				}
				// Groups 1 and 2 from index 2 upward are the phase-3 turrets, matching the indices
				// left out in phase 1.
				for (int i = 2; i < barbette1.length; i++) {
					if(barbette1[i].hp>0){
						barbette1[i].aim(game.player.x,game.player.y,game.player.w,game.player.h);
					}
				}
				for (int i = 2; i < barbette2.length; i++) {
					if(barbette2[i].hp>0){
						barbette2[i].aim(game.player.x,game.player.y,game.player.w,game.player.h);
					}
				}
				
				break;
			case 3:
				for (int i = 0; i < barbette0.length; i++) {
					if(barbette0[i].hp>0){
						barbette0[i].aim(game.player.x,game.player.y,game.player.w,game.player.h);
					}
				}
				for (int i = 2; i < barbette1.length; i++) {
					if(barbette1[i].hp>0){
						barbette1[i].aim(game.player.x,game.player.y,game.player.w,game.player.h);
					}
				}
				for (int i = 2; i < barbette2.length; i++) {
					if(barbette2[i].hp>0){
						barbette2[i].aim(game.player.x,game.player.y,game.player.w,game.player.h);
					}
				}
				
				// These are the turrets in vectorOceanBossBarbettes2. Once all are down, each
				// update shows the bomb at bomb_loop, placed at the hull plus
				// BossData.ocean_bomb_site[bomb_loop]. bomb_loop advances every 5 updates through
				// 0 to 10 and wraps, so the sequence keeps cycling.
				if (barbette1[2].hp<=0&&barbette1[3].hp<=0&&barbette1[4].hp<=0
						&&barbette2[2].hp<=0&&barbette2[3].hp<=0&&barbette2[4].hp<=0&&barbette2[5].hp<=0
						&&barbette4[1].hp<=0&&barbette3.hp<=0&&barbette0[0].hp<=0&&barbette0[1].hp<=0) {
					
					isOver = true;
					bomb[bomb_loop].Show(x+BossData.ocean_bomb_site[bomb_loop][0], y+BossData.ocean_bomb_site[bomb_loop][1]);
					bomb_time++;
					if(bomb_time%5==0){
						bomb_loop++;
						if(bomb_loop>10){
							bomb_loop = 0;
						}
					}
				}
				
				bullet0_time++;
				if(bullet0_time%bullet0_rate==0){
					for (int i = 0; i < bullet0.length; i++) {
						for (int j = 0; j < bullet0[0].length; j++) {
							if(!bullet0[i][j].isLife&&barbette0[i].hp>0){
								// Three shots per turret, shifted 25 px left for each j. Their x
								// offsets are 0, -25 and -50 from half of barbette_att[0][0] into
								// the turret.
								bullet0[i][j].addBullet(x+BossData.barbette_site[0][i][0]+BossData.barbette_att[0][0]/2-j*25, y+BossData.barbette_site[0][i][1]+BossData.barbette_att[0][1]/2-40, 0, 0, 0);
								bullet0[i][j].aim(game.player.x,game.player.y,game.player.w,game.player.h);
							}
						}
					}
				}
				
				bullet1_time++;
				if(bullet1_time%bullet1_rate==0){
					for (int i = 2; i < bullet1.length; i++) {
						if(!bullet1[i].isLife&&barbette1[i].hp>0){
							bullet1[i].addBullet(x+BossData.barbette_site[1][i][0], y+BossData.barbette_site[1][i][1]+BossData.barbette_att[1][1]/2-15, 0, 0, 0);
							bullet1[i].aim(game.player.x,game.player.y,game.player.w,game.player.h);
						}
					}
				}
				
				bullet2_time++;
				if (bullet2_time%bullet2_rate==0) {
					for (int i = 2; i < bullet2.length; i++) {
						if(!bullet2[i].isLife&&barbette2[i].hp>0){
							bullet2[i].addBullet(x+BossData.barbette_site[2][i][0]+(float)(2d*Math.cos((180-bullet2[i].angle)*Math.PI/180)), y+BossData.barbette_site[2][i][1]+(float)(2d*Math.sin((180-bullet2[i].angle)*Math.PI/180)), 0, 0, 0);
							bullet2[i].aim(game.player.x,game.player.y,game.player.w,game.player.h);
						}
					}
				}
				
				bullet3_time++;
				if(bullet3_time%bullet3_rate==0){
					if(!bullet3.isLife&&barbette3.hp>0){
						bullet3.addBullet(x+BossData.barbette_site[3][0][0]+BossData.barbette_att[3][0]/2, y+BossData.barbette_site[3][0][1]+BossData.barbette_att[3][1]-20, 0, 0, 0);
						bullet3.aim(game.player.x,game.player.y,game.player.w,game.player.h);
					}
				}
				
				bullet4_time++;
				if(bullet4_time%bullet4_rate==0){
					if(!bullet4[1].isLife&&barbette4[1].hp>0){
						bullet4[1].addBullet(x+BossData.barbette_site[4][1][0]+BossData.barbette_att[4][0]/2, y+BossData.barbette_site[4][1][1]+BossData.barbette_att[4][1]-20, 0, 0, 0);
						bullet4[1].aim(game.player.x,game.player.y,game.player.w,game.player.h);
					}
				}
				
				break;
			}
			
			// Moves every live bullet with the numbers it was created with. The last argument
			// differs by group: 25, 20 or 15.
			for (int i = 0; i < bullet0.length; i++) {
				for (int j = 0; j < bullet0[0].length; j++) {
					if(bullet0[i][j].isLife){
						bullet0[i][j].move(2, 0, 2, 25);
					}
				}
			}
			
			for (int i = 0; i < bullet1.length; i++) {
				if(bullet1[i].isLife){
					bullet1[i].move(2, 1, 3, 20);
				}
			}
			
			for (int i = 0; i < bullet2.length; i++) {
				if(bullet2[i].isLife){
					bullet2[i].move(2, 2, 3, 15);
				}
			}
			
			if(bullet3.isLife){
				bullet3.move(2, 1, 3, 20);
			}
			
			for (int i = 0; i < bullet4.length; i++) {
				if(bullet4[i].isLife){
					bullet4[i].move(2, 3, 0, 20);
				}
			}
			
			for (int i = 0; i < bullet5.length; i++) {
				if(bullet5[i].isLife){
					bullet5[i].move(2, 1, 3, 20);
				}
			}
			
			// Bombs and then turrets step after the bullets. Group 0 follows the same
			// player-dependent order as draw.
			for (int i = 0; i < bomb.length; i++) {
				bomb[i].logic(0);
			}
			for (int i = 0; i < barbette1.length; i++) {
				barbette1[i].logic();
			}
			for (int i = 0; i < barbette2.length; i++) {
				barbette2[i].logic();
			}
			barbette3.logic();
			for (int i = 0; i < barbette4.length; i++) {
				barbette4[i].logic();
			}
			barbette5.logic();
			if(game.player.x<=barbette0[0].x){
				for (int i = 0; i < barbette0.length; i++) {
					barbette0[i].logic();
				}
			}
			else{
				for (int i = barbette0.length-1; i >= 0; i--) {
					barbette0[i].logic();
				}
			}
		}
	}
	
	/**
	 * Positions are overwritten from the hull position and the BossData.barbette_site offsets
	 * rather than shifted by a delta, so turrets cannot drift away from the hull.
	 */
	public void changeSite(){
		for (int i = 0; i < barbette0.length; i++) {
			barbette0[i].x = x+BossData.barbette_site[0][i][0];
			barbette0[i].y = y+BossData.barbette_site[0][i][1];
		}
		
		for (int i = 0; i < barbette1.length; i++) {
			barbette1[i].x = x+BossData.barbette_site[1][i][0];
			barbette1[i].y = y+BossData.barbette_site[1][i][1];
		}
		
		for (int i = 0; i < barbette2.length; i++) {
			barbette2[i].x = x+BossData.barbette_site[2][i][0];
			barbette2[i].y = y+BossData.barbette_site[2][i][1];
		}
		
		barbette3.x = x+BossData.barbette_site[3][0][0];
		barbette3.y = y+BossData.barbette_site[3][0][1];
		
		for (int i = 0; i < barbette4.length; i++) {
			barbette4[i].x = x+BossData.barbette_site[4][i][0];
			barbette4[i].y = y+BossData.barbette_site[4][i][1];
		}
		
		barbette5.x = x+BossData.barbette_site[5][0][0];
		barbette5.y = y+BossData.barbette_site[5][0][1];
	}

	/**
	 * Delegates unchanged to Boss.
	 */
	@Override
	public boolean colwith(int x, int y, int w, int h, int xx, int yy,
			int ww, int hh) {
		return super.colwith(x, y, w, h, xx, yy, ww, hh);
	}
	
	/**
	 * Creates new vectors on each call. The first lists the six turrets tested at the end of phase
	 * 1, the second the eleven tested in phase 3. move checks these same turrets directly through
	 * the arrays.
	 */
	public void changeBarbette(){
		vectorOceanBossBarbettes1 = new Vector<OceanBossBarbette>();
		vectorOceanBossBarbettes2 = new Vector<OceanBossBarbette>();
		vectorOceanBossBarbettes1.add(barbette1[0]);
		vectorOceanBossBarbettes1.add(barbette1[1]);
		vectorOceanBossBarbettes1.add(barbette2[0]);
		vectorOceanBossBarbettes1.add(barbette2[1]);
		vectorOceanBossBarbettes1.add(barbette4[0]);
		vectorOceanBossBarbettes1.add(barbette5);
		
		vectorOceanBossBarbettes2.add(barbette3);
		vectorOceanBossBarbettes2.add(barbette1[2]);
		vectorOceanBossBarbettes2.add(barbette0[0]);
		vectorOceanBossBarbettes2.add(barbette0[1]);
		vectorOceanBossBarbettes2.add(barbette2[2]);
		vectorOceanBossBarbettes2.add(barbette2[3]);
		vectorOceanBossBarbettes2.add(barbette2[4]);
		vectorOceanBossBarbettes2.add(barbette2[5]);
		vectorOceanBossBarbettes2.add(barbette4[1]);
		vectorOceanBossBarbettes2.add(barbette1[3]);
		vectorOceanBossBarbettes2.add(barbette1[4]);
	}
	
}
