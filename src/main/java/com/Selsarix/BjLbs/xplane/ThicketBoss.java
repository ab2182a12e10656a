/*
 * Runs one boss enemy. It first descends into place; after that, each update runs a hit flash, a
 * chain of explosions set off as health falls, three bullet patterns and a random drift, and draw
 * renders the boss, its animations and any live bullets. The constructor builds the images, stats,
 * bullet pools and animations before the first move. move does its work only on every second call,
 * and every tick count below means these active ticks. Bullet pools are fixed arrays reused
 * round-robin, and a shot goes only into a slot whose bullet is not alive. As current_hp over hp
 * falls, bomb_state steps forward: explosions appear, patterns speed up or stop, the image set
 * changes, and at zero a looping death explosion runs.
 */
package com.Selsarix.BjLbs.xplane;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.Selsarix.BjLbs.sprite.SAXService;

import java.util.Random;

public class ThicketBoss extends Boss 
{
	public float x,y;
	public int w,h;
	public int state,time;
	public int emission_state;
	
	public int bullet0_time1,bullet0_state,bullet1_state,bullet2_state;
	public int bullet1_rate=35;
	public final int bullet0_rate=2;
	public int bullet0_angel_loop,bullet0_loop,bullet0_time,bullet0_turns;
	public int boss_time,bullet1_loop,bullet1_time,bullet2_loop,bullet2_time;
	public int bomb_state,bomb_loop,bomb_time;
	public int ceshix;
	public int ceshiy=450;
	/**
	 * speed is both the easing divisor and the number of ticks in each wander leg; bullet0_angel
	 * is passed with the sweep index to every fan shot.
	 */
	public final int speed=20,bullet0_angel=15;
	public final int bullet2_rate=35;
	public int ceshispeed=100;
	
	public float centre_x,centre_y,current_hp,percent,hp,random_x,random_y;
	public float centreY,centreX;
	/**
	 * Radius of the wander area, in the same units as centre_x and centre_y.
	 */
	public final float r=50;
	public final float bullet0_speed=12f;
	public int form,form_state,hitLoop;
	public boolean isEmission,isDead,isHit,isLoop,isOver;
	public int[] bomb_num;
	
	public Bitmap[] boss_image;
	public Random random=new Random();
	public BossBullet[] bullet0,bullet1;
	/**
	 * The first index is the side: row 0 fires from thicket_left and row 1 from thicket_right.
	 */
	public BossBullet[][] bullet2;
	public DongHuaAll[] bomb1,bomb2;
	public DongHuaAll[][] bomb0;
	public SAXService saxService;
	public Game game;
	public Paint paint=new Paint();
	int system_time,move_state;
	
	public ThicketBoss(Context context,Game game)
	{
		super();
		this.game=game;
		createBitmap(context);
		initData();
		createBullet(context);
		createBomb(context);
	}
	
	@Override
	public void createBullet(Context context)
	{
		super.createBullet(context);
		// 26 slots match bullet0_loop, which wraps to 0 after 25.
		bullet0=new BossBullet[26];
		for(int i=0;i<bullet0.length;i++)
		{
			bullet0[i]=new BossBullet(context,1,0,3);
		}
		
		// The aimed-shot index only cycles through 0 to 2.
		bullet1=new BossBullet[4];
		for(int i=0;i<bullet1.length;i++)
		{
			bullet1[i]=new BossBullet(context, 1, 1, 0);
		}
		
		// Two sides of three slots each; bullet2_loop walks 0 to 2 and fills both sides at once.
		bullet2=new BossBullet[2][3];
		for(int i=0;i<bullet2.length;i++)
		{
			for(int j=0;j<bullet2[i].length;j++)
			{
				bullet2[i][j]=new BossBullet(context, 1, 2, 0);
			}
		}
	}
	
	@Override
	public void createBomb(Context context)
	{
		super.createBomb(context);
		saxService=new SAXService(context);
		// Column j sits at thicket_site[j] (see changeSite), and both rows of a column are always
		// shown together.
		bomb0=new DongHuaAll[2][9];
		for(int i=0;i<bomb0[0].length;i++)
		{
			bomb0[0][i]=new DongHuaAll(saxService, 9);
			bomb0[1][i]=new DongHuaAll(saxService, 6);
		}
		
		// One per site; during the death sequence one is shown each active tick.
		bomb1=new DongHuaAll[9];
		for(int i=0;i<bomb1.length;i++)
		{
			bomb1[i]=new DongHuaAll(saxService, 3);
		}
		
		bomb2=new DongHuaAll[3];
		for(int i=0;i<bomb2.length;i++)
		{
			bomb2[i]=new DongHuaAll(saxService, 4);
		}
	}
	
	@Override
	public void initData()
	{
		super.initData();
		x=BossData.thicketboss_att[0];
		y=BossData.thicketboss_att[1];
		w=BossData.thicketboss_att[2];
		h=BossData.thicketboss_att[3];
		hp=BossData.thicketboss_att[4];
		current_hp=BossData.thicketboss_att[4];
		
		// w and h are ints, so w/2 truncates: w=101 gives an offset of 50.
		centre_x=x+w/2;
		centre_y=y+h/2;
		// centreX and centreY anchor the wander area; centreY is replaced with the resting height
		// when the descent ends.
		centreX=centre_x;
		centreY=centre_y;

		form=0;
		time=0;
		
		bullet0_loop=0;
		
		emission_state=0;
		
		bomb_num=new int[9];
	}
	
	@Override
	public void createBitmap(Context context)
	{
		super.createBitmap(context);
		boss_image=new Bitmap[4];
		for(int i=0;i<boss_image.length;i++)
		{
			boss_image[i]=DpcBitMap.readBitMap(context,BossData.thicketboss_image[i]);
		}
	}
	
	@Override
	public void draw(Canvas cs)
	{
		super.draw(cs);
		paint.setColor(Color.RED);
		paint.setTextSize(20);
		if(!isDead)
		{
			// Positions are kept as centres, so this converts back to the top-left corner;
			// Tools.drawBitmap then scales the position by 1.6 and 1.5.
			Tools.drawBitmap(cs, boss_image[form], centre_x-w/2, centre_y-h/2, null);
			for(int i=0;i<bomb0.length;i++)
			{
				for(int j=0;j<bomb0[0].length;j++)
				{
					bomb0[i][j].draw(cs);
				}
			}
		}
		
		// Death explosions and live bullets are drawn even when isDead hides the boss.
		for(int loop=0;loop<bomb1.length;loop++)
		{
			bomb1[loop].draw(cs);
		}
		for(int loop=0;loop<bomb2.length;loop++)
		{
			bomb2[loop].draw(cs);
		}
	
		for(int j=0;j<bullet0.length;j++)
		{
			if(bullet0[j].isLife)
			{
				bullet0[j].draw(cs,1,0);
			}
		}
		
		for(int j=0;j<bullet1.length;j++)
		{
			if(bullet1[j].isLife)
			{
				bullet1[j].draw(cs,1,1);
			}
		}
		
		
		for(int i=0;i<bullet2.length;i++)
		{
			for(int j=0;j<bullet2[i].length;j++)
			{
				if(bullet2[i][j].isLife)
				{
					bullet2[i][j].draw(cs,1,2);
				}
			}
		}
		
	
		
	}
	
	@Override
	public void move()
	{
		
		super.move();
		// Only even counts go on, so each active tick costs two calls.
		system_time++;
		if(system_time%2!=0)
		{
			return;
		}
		switch(move_state)
		{
			case 0:
				// Moves down 4 units per active tick; the clamp keeps it from passing 101, e.g. a
				// step from 99 would reach 103.
				centre_y+=4;
				if(centre_y>=101)
				{
					centre_y=101;
					centreY=centre_y;
					move_state=1;
				}
				
				break;
			case 1:
				
				minusHp();
				
				switch(emission_state)
				{
					case 0:
						boss_time++;
						if(boss_time>=15)
						{
							boss_time=0;
							emission_state=1;
						}
						break;
					
					case 1:
						// A shot is tried on every active tick, but the slot and angle only
						// advance every bullet0_rate (2) ticks, and a slot is filled only when its
						// bullet is dead, so in practice one shot lands per advance.
						bullet0_time++;
						if(bullet0_time%bullet0_rate==0)
						{
							bullet0_loop++;
							if(bullet0_loop>25)
							{
								bullet0_loop=0;
							}
							switch(bullet0_state)
							{
								// The angle index sweeps from 0 up to 12 and back down to 0. Each
								// reversal bumps bullet0_turns, so two reversals make one full
								// back-and-forth sweep.
								case 0:
									bullet0_angel_loop++;
									if(bullet0_angel_loop>12)
									{
										bullet0_angel_loop=11;
										bullet0_turns++;
										bullet0_state=1;
									}
									break;
									
								case 1:
									bullet0_angel_loop--;
									if(bullet0_angel_loop<0)
									{
										bullet0_angel_loop=1;
										bullet0_turns++;
										bullet0_state=0;
									}
									break;
							}
						}
						
		
						// One full sweep takes 25 angle advances, 50 active ticks (up to 12,
						// reverse to 11, down to 0, reverse to 1), before the pause; once isLoop
						// is set below 20% health this check is skipped and the fan never pauses.
						if(!isLoop)
						{
							if(bullet0_turns>=2)
							{
								bullet0_turns=0;
								isEmission=true;
								bullet0_angel_loop=0;
								emission_state=2;
								
							}
						}
						
						if(!isEmission)
						{
							if(!bullet0[bullet0_loop].isLife)
							{
								// The muzzle is the boss's top-left corner plus the
								// thicket_middle_up offset.
								bullet0[bullet0_loop].addBullet(centre_x-w/2+BossData.thicket_middle_up[0], centre_y-h/2+BossData.thicket_middle_up[1],bullet0_angel, bullet0_speed,bullet0_angel_loop);
							
							}
						}
						break;
						
					case 2:
						// The fan stays silent for 45 active ticks, then resumes sweeping from
						// angle index 0.
						bullet0_time1++;
						if(bullet0_time1>=45)
						{
							bullet0_time1=0;
							isEmission=false;
							emission_state=1;
						}
						break;
				
				}
				
				// This loop runs whatever emission_state is, so bullets already fired keep moving
				// after firing stops.
				for(int j=0;j<bullet0.length;j++)
				{
					if(bullet0[j].isLife)
					{
						bullet0[j].move(1,0,3, 0);
					}
				}
				
				switch(bullet1_state)
				{
					case 0:
						bullet1_time++;
						if(bullet1_time%bullet1_rate==0)
						{
							// Because the index advances before firing, the first aimed shot uses
							// slot 1 and the order is 1, 2, 0.
							bullet1_loop++;
							if(bullet1_loop>2)
							{
								bullet1_loop=0;
							}
							if(!bullet1[bullet1_loop].isLife)
							{
								bullet1[bullet1_loop].addBullet(centre_x-w/2+BossData.thicket_middle_down[0], centre_y-h/2+BossData.thicket_middle_down[1], 0, 0, 0);
								// Aims at the player's centre at the moment of firing.
								bullet1[bullet1_loop].aim(game.player.x+game.player.w/2, game.player.y+game.player.h/2, 20f, 20f);
							}
						}
						break;
					case -1:
						break;
				}
				
				for(int j=0;j<bullet1.length;j++)
				{
					if(bullet1[j].isLife)
					{
						bullet1[j].move(1,1,0, 0);
					}
				}
				
				
				
				
				
				
				// Waits 36 active ticks (the check is >35), then fires over three ticks, one
				// left-right pair per tick into slots 0, 1 and 2.
				switch(bullet2_state)
				{
					case 0:
						bullet2_time++;
						if(bullet2_time>35)
						{
							bullet2_time=0;
							bullet2_state=1;
						}
						break;
						
					case 1:
						if(!bullet2[0][bullet2_loop].isLife)
						{
							bullet2[0][bullet2_loop].addBullet(centre_x-w/2+BossData.thicket_left[0], centre_y-h/2+BossData.thicket_left[1], 0, 0, 0);
						}
						if(!bullet2[1][bullet2_loop].isLife)
						{
							bullet2[1][bullet2_loop].addBullet(centre_x-w/2+BossData.thicket_right[0], centre_y-h/2+BossData.thicket_right[1], 0, 0, 0);
						}
						bullet2_loop++;
						if(bullet2_loop>2)
						{
							bullet2_loop=0;
							bullet2_state=0;
						}
						break;
					case 2:
						break;
				}
				
				for(int i=0;i<bullet2.length;i++)
				{
					for(int j=0;j<bullet2[i].length;j++)
					{
						if(bullet2[i][j].isLife)
						{
							bullet2[i][j].move(1,2,0, 0);
						}
					}
				}
				
				// wander: pick a random target within radius r of the anchor point, then ease towards it
				switch(state)
				{
					case 0:
						// Candidates come from a box reaching r either side of centreX and from
						// centreY down to centreY+r. A candidate is kept only if it lies within r
						// of the boss's current centre, so each leg is at most r long.
						do
						{
							random_x=centreX-r+random.nextInt((int)(r*2)+1);
							random_y=centreY+random.nextInt((int)(r)+1);
						}
						while(!((random_x-centre_x)*(random_x-centre_x)+(random_y-centre_y)*(random_y-centre_y)<=(r*r)));
						state=1;
						break;
						
					case 1:
						time++;
						// Each tick closes 1/20 of the remaining gap to a fixed target, so 20
						// ticks cover about 64% of it (1 - 0.95^20) before a new target is picked.
						centre_x+=(random_x-centre_x)/speed;
						centre_y+=(random_y-centre_y)/speed;
						if(time>=speed)
						{
							time=0;
							state=0;
						}
						break;
					case -1:
						break;
				}

				
				for(int i=0;i<bomb0.length;i++)
				{
					for(int j=0;j<bomb0[0].length;j++)
					{
						bomb0[i][j].logic(0);
					}
				}
				
				for(int loop=0;loop<bomb1.length;loop++)
				{
					bomb1[loop].logic(0);
				}
				
				for(int loop=0;loop<bomb2.length;loop++)
				{
					bomb2[loop].logic(0);
				}
				
				break;

		}
	}

	public void minusHp()
	{
		// While isHit is set, the image alternates each active tick between the normal and hurt
		// frames of the current set (0/1, or 2/3 when form_state is 1). On the seventh tick it
		// returns to the base frame and clears isHit.
		switch(form_state)
		{
			case 0:
				if(isHit)
				{
					hitLoop++;
					if(hitLoop%2==0)
					{
						form=1;
					}
					else
					{
						form=0;
					}
					if(hitLoop>6)
					{
						form=0;
						hitLoop=0;
						isHit=false;
					}
				}
				break;
			case 1:
				if(isHit)
				{
					hitLoop++;
					if(hitLoop%2==0)
					{
						form=3;
					}
					else
					{
						form=2;
					}
					if(hitLoop>6)
					{
						form=2;
						hitLoop=0;
						isHit=false;
					}
				}
				break;
		}
		
		// percent starts at 1 and falls. changeSite runs first, so any explosion shown below
		// starts at the boss's current position.
		percent=current_hp/hp;
		changeSite();

		// Each band only matches the bomb_state left by the band before it, so each band's
		// explosion fires once and in order, and only after all earlier ones. For example, a hit
		// to 65% moves state 0 to 1, and a later hit to 55% moves 1 to 2.
		if(percent<=0.7&&percent>0.6)
		{
			switch(bomb_state)
			{
				case 0:
					// These offsets use w/1.6/2 and h/1.5/2, the same as changeSite, while bullets
					// and bomb1 use w/2 and h/2.
					bomb0[0][2].Show(centre_x-w/1.6f/2.0f+BossData.thicket_site[2][0], (int)centre_y-h/1.5f/2.0f+BossData.thicket_site[2][1]);
					bomb0[1][2].Show(centre_x-w/1.6f/2.0f+BossData.thicket_site[2][0], (int)centre_y-h/1.5f/2.0f+BossData.thicket_site[2][1]);
			
					bomb_state=1;
					break;
			}
		}
		else if(percent<=0.6&&percent>0.5)
		{
			switch(bomb_state)
			{
				case 1:
					bomb0[0][3].Show(centre_x-w/1.6f/2.0f+BossData.thicket_site[3][0], centre_y-h/1.5f/2.0f+BossData.thicket_site[3][1]);
					bomb0[1][3].Show(centre_x-w/1.6f/2.0f+BossData.thicket_site[3][0], centre_y-h/1.5f/2.0f+BossData.thicket_site[3][1]);
			
					bomb_state=2;
					break;
			}
		
		}
		else if(percent<=0.5&&percent>0.4)
		{
			switch(bomb_state)
			{
				case 2:
					bomb0[0][4].Show(centre_x-w/1.6f/2.0f+BossData.thicket_site[4][0], centre_y-h/1.5f/2.0f+BossData.thicket_site[4][1]);
					bomb0[1][4].Show(centre_x-w/1.6f/2.0f+BossData.thicket_site[4][0], centre_y-h/1.5f/2.0f+BossData.thicket_site[4][1]);
			
					bomb_state=3;
					break;
			}
			
		}
		else if(percent<=0.4&&percent>0.3)
		{
			switch(bomb_state)
			{
				case 3:
					bomb0[0][7].Show(centre_x-w/1.6f/2.0f+BossData.thicket_site[7][0], centre_y-h/1.5f/2.0f+BossData.thicket_site[7][1]);
					bomb0[1][7].Show(centre_x-w/1.6f/2.0f+BossData.thicket_site[7][0], centre_y-h/1.5f/2.0f+BossData.thicket_site[7][1]);
			
					bomb_state=4;
					break;
			}
		}
		else if(percent<=0.3&&percent>0.2)
		{
			// From 30% health down, aimed shots come every 15 active ticks instead of 35.
			bullet1_rate=15;
			switch(bomb_state)
			{
				case 4:
					bomb0[0][5].Show(centre_x-w/1.6f/2.0f+BossData.thicket_site[5][0], centre_y-h/1.5f/2.0f+BossData.thicket_site[5][1]);
					bomb0[0][6].Show(centre_x-w/1.6f/2.0f+BossData.thicket_site[6][0], centre_y-h/1.5f/2.0f+BossData.thicket_site[6][1]);
					bomb0[1][5].Show(centre_x-w/1.6f/2.0f+BossData.thicket_site[5][0], centre_y-h/1.5f/2.0f+BossData.thicket_site[5][1]);
					bomb0[1][6].Show(centre_x-w/1.6f/2.0f+BossData.thicket_site[6][0], centre_y-h/1.5f/2.0f+BossData.thicket_site[6][1]);
			
					bomb_state=5;
					break;
			}
		}
		else if(percent<=0.2&&percent>0.1)
		{
			// From 20% down, the side bursts stop and the fan sweep runs without pauses.
			bullet2_state=2;
			isLoop=true;
			switch(bomb_state)
			{
				case 5:
					bomb0[0][0].Show(centre_x-w/1.6f/2.0f+BossData.thicket_site[0][0], centre_y-h/1.5f/2.0f+BossData.thicket_site[0][1]);
					bomb0[0][1].Show(centre_x-w/1.6f/2.0f+BossData.thicket_site[1][0], centre_y-h/1.5f/2.0f+BossData.thicket_site[1][1]);
					bomb0[1][0].Show(centre_x-w/1.6f/2.0f+BossData.thicket_site[0][0], centre_y-h/1.5f/2.0f+BossData.thicket_site[0][1]);
					bomb0[1][1].Show(centre_x-w/1.6f/2.0f+BossData.thicket_site[1][0], centre_y-h/1.5f/2.0f+BossData.thicket_site[1][1]);
			
					bomb_state=6;
					break;
			}
		}
		else if(percent<=0.1&&percent>0)
		{
			// From 10% down, the boss uses images 2 and 3 for its normal and hurt frames.
			form_state=1;
			switch(bomb_state)
			{
				case 6:
					bomb0[0][8].Show(centre_x-w/1.6f/2.0f+BossData.thicket_site[8][0], centre_y-h/1.5f/2.0f+BossData.thicket_site[8][1]);
					bomb0[1][8].Show(centre_x-w/1.6f/2.0f+BossData.thicket_site[8][0], centre_y-h/1.5f/2.0f+BossData.thicket_site[8][1]);
			
					bomb_state=7;
					break;
			}
		}
		else
		{
			// Reached at zero health or below, and also above 70%, where bomb_state 0 matches no
			// case.
			switch(bomb_state)
			{
				case 7:
					// Stops the wander, the aimed shots and the fan; bullets already in flight
					// still move.
					state=-1;
					bullet1_state=-1;
					emission_state=-1;
					form_state=-1;
					form=2;
					isOver=true;
					// fill bomb_num with distinct random indices 0..8
					for(int i=0;i<bomb_num.length;i++)
					{
						bomb_num[i]=random.nextInt(9);
						if(i>0)
						{
							for(int j=0;j<i;j++)
							{
								if(bomb_num[j]==bomb_num[i])
								{
									i--;
									break;
								}
							}
						}
					}
					
					// Shows one bomb1 per active tick at sites 0 to 8. Case 8 then waits 11 ticks,
					// shows the three bomb2 bursts around the centre and returns to case 7, so the
					// death sequence repeats while percent stays at or below zero.
					bomb1[bomb_loop].Show(centre_x-w/2+BossData.thicket_site[bomb_loop][0], centre_y-h/2+BossData.thicket_site[bomb_loop][1]);
					bomb_loop++;
					if(bomb_loop>8)
					{
						bomb_loop=0;
						bomb_state=8;
					}
					break;
				case 8:
					bomb_time++;
					if(bomb_time>10)
					{
						bomb2[0].Show(centre_x, centre_y);
						bomb2[1].Show(centre_x-50, centre_y-50);
						bomb2[2].Show(centre_x+80, centre_y-20);
						bomb_time=0;
						bomb_state=7;
					}
					break;
			}
		}
	}
	
	public void changeSite()
	{
		for(int i=0;i<bomb0.length;i++)
		{
			for(int j=0;j<bomb0[0].length;j++)
			{
				// Keeps each bomb0 animation fixed to its site on the boss as the boss drifts.
				bomb0[i][j].x=centre_x-w/1.6f/2.0f+BossData.thicket_site[j][0];
				bomb0[i][j].y=centre_y-h/1.5f/2.0f+BossData.thicket_site[j][1];
			}
		}
	}
	
	@Override
	public boolean colwith(int x1,int y1,int w1,int h1, int x2,int y2,int w2,int h2)
	{
		return super.colwith(x1, y1, w1, h1, x2, y2, w2, h2);
	}
}
