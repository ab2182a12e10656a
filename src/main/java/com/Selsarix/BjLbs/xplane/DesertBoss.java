package com.Selsarix.BjLbs.xplane;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.Selsarix.BjLbs.sprite.SAXService;

import java.util.Random;

/**
 * Stage-1 boss: a left armour (x..x+122), a middle core at desertboss_site[0] and a right armour
 * at desertboss_site[1]. Only the two sides have hp; callers lower both for a middle hit. A side
 * at hp 0 or below is destroyed (isDead_left/isDead_right true), one side gone switches to
 * boss_state 1, both gone sets isOver (boss_state 2). Game sets isDead itself afterwards.
 */
public class DesertBoss extends Boss
{
	public float x,y;
	public float current_hp_left,current_hp_right;
	public boolean isDead,isDead_left,isDead_right,isHit,isHit_left,isHit_right,isOver,logic_move;
	public boolean istrue,istrueleft,istrueright;
	public int boss_state,boss_bullet_state,laser_loop;
	public int hitLoop,hitLoop_left,hitLoop_right;
	public int state,time,boss_time;
	public int bullet0_time,bullet0_loop,bullet1_time,bullet1_loop,bullet2_time,bullet2_loop,bullet2_state;
	public int bomb_loop,bomb_time,bomb_left_loop,bomb_right_loop;
	public float random_x,random_y;
	public final int speed=20,bullet0_angel=15;
	public final float bullet0_speed=8f;
	
	public Bitmap[] image_left,image_middle,image_right;
	public Bitmap laser_image;
	public Random random=new Random();
	public BossBullet[][] bullet0,bullet2;
	public BossBullet[] bullet1;
	public DongHuaAll[] bomb_left,bomb_right,bomb_middle;
	public SAXService saxService;
	public Game game;
	int system_time;
	
	public DesertBoss(Context context,Game game)
	{
		super();
		this.game=game;
		createBitmap(context);
		initData();
		createBullet(context);
		createBomb(context);
	}
	
	@Override
	public void createBitmap(Context context)
	{
		super.createBitmap(context);
		image_left=new Bitmap[BossData.desert_image_left.length];
		for(int i=0;i<image_left.length;i++)
		{
			image_left[i]=DpcBitMap.readBitMap(context,BossData.desert_image_left[i]);
		}
		image_middle=new Bitmap[BossData.desert_image_middle.length];
		for(int i=0;i<image_middle.length;i++)
		{
			image_middle[i]=DpcBitMap.readBitMap(context,BossData.desert_image_middle[i]);
		}
		image_right=new Bitmap[BossData.desert_image_right.length];
		for(int i=0;i<image_right.length;i++)
		{
			image_right[i]=DpcBitMap.readBitMap(context,BossData.desert_image_right[i]);
		}
		laser_image=DpcBitMap.readBitMap(context,BossData.desert_laser);
	}
	
	@Override
	public void initData()
	{
		super.initData();
		x=BossData.desertboss_att[0];
		// Enters from above; MoveBoss stops the descent at desertboss_att[1].
		y=-200;
		current_hp_left=BossData.desertboss_att[3];
		current_hp_right=BossData.desertboss_att[4];
		isDead=false;
		isDead_left=false;
		isDead_right=false;
		isHit=false;
		isHit_left=false;
		isHit_right=false;
		isOver=false;
		logic_move=false;
		istrue=false;
		istrueleft=false;
		istrueright=false;
		boss_state=0;
		boss_bullet_state=0;
		laser_loop=0;
		hitLoop=0;
		hitLoop_left=0;
		hitLoop_right=0;
		state=0;
		time=0;
		boss_time=0;
		bullet0_time=0;
		bullet1_time=0;
		bullet2_time=0;
		bullet2_state=0;
		bullet2_loop=0;
		bomb_loop=0;
		bomb_time=0;
		bomb_left_loop=0;
		bomb_right_loop=0;
		system_time=0;
	}
	
	@Override
	public void createBullet(Context context)
	{
		super.createBullet(context);
		// bullet0: rows of five-shot fans from the left energy site
		bullet0=new BossBullet[3][5];
		for(int i=0;i<bullet0.length;i++)
		{
			for(int j=0;j<bullet0[i].length;j++)
			{
				bullet0[i][j]=new BossBullet(context,0,0,3);
			}
		}
		// bullet1: aimed shots from the middle missile site
		bullet1=new BossBullet[3];
		for(int i=0;i<bullet1.length;i++)
		{
			bullet1[i]=new BossBullet(context,0,1,3);
		}
		// bullet2: falling bombs, row 0 from the right bomb site, row 1 from the middle one
		bullet2=new BossBullet[2][3];
		for(int i=0;i<bullet2.length;i++)
		{
			for(int j=0;j<bullet2[i].length;j++)
			{
				bullet2[i][j]=new BossBullet(context,0,2,2);
			}
		}
	}
	
	@Override
	public void createBomb(Context context)
	{
		super.createBomb(context);
		saxService=new SAXService(context);
		bomb_left=new DongHuaAll[BossData.desert_site_left.length];
		for(int i=0;i<bomb_left.length;i++)
		{
			bomb_left[i]=new DongHuaAll(saxService, 3);
		}
		bomb_right=new DongHuaAll[BossData.desert_site_right.length];
		for(int i=0;i<bomb_right.length;i++)
		{
			bomb_right[i]=new DongHuaAll(saxService, 3);
		}
		bomb_middle=new DongHuaAll[BossData.desert_site.length];
		for(int i=0;i<bomb_middle.length;i++)
		{
			bomb_middle[i]=new DongHuaAll(saxService, 4);
		}
	}
	
	@Override
	public void draw(Canvas cs)
	{
		super.draw(cs);
		// Lasers first, so that each beam comes out from under its part.
		if(boss_bullet_state==1)
		{
			drawLaser(cs,2);
		}
		else if(boss_bullet_state==2)
		{
			if(!isDead_left)
			{
				drawLaser(cs,0);
			}
			if(!isDead_right)
			{
				drawLaser(cs,1);
			}
		}
		
		// Frames: 0 normal, 1 flash, 2 damaged, 3 damaged flash. The right array has the deputy at
		// index 1, so its others are one later. The middle is damaged once a side is gone.
		int form=boss_state==0?0:2;
		if(isHit&&hitLoop%2==0&&!isOver)
		{
			form++;
		}
		Tools.drawBitmap(cs, image_middle[form], x+BossData.desertboss_site[0][0], y+BossData.desertboss_site[0][1], null);
		
		if(isDead_left)
		{
			form=2;
		}
		else
		{
			form=isHit_left&&hitLoop_left%2==0?1:0;
		}
		Tools.drawBitmap(cs, image_left[form], x, y, null);
		
		if(isDead_right)
		{
			form=3;
		}
		else
		{
			form=isHit_right&&hitLoop_right%2==0?2:0;
		}
		Tools.drawBitmap(cs, image_right[form], x+BossData.desertboss_site[1][0], y+BossData.desertboss_site[1][1], null);
		if(!isDead_right)
		{
			Tools.drawBitmap(cs, image_right[1], x+BossData.desertboss_site[2][0], y+BossData.desertboss_site[2][1], null);
		}
		
		for(int i=0;i<bullet0.length;i++)
		{
			for(int j=0;j<bullet0[i].length;j++)
			{
				if(bullet0[i][j].isLife)
				{
					bullet0[i][j].draw(cs,0,0);
				}
			}
		}
		for(int i=0;i<bullet1.length;i++)
		{
			if(bullet1[i].isLife)
			{
				bullet1[i].draw(cs,0,1);
			}
		}
		for(int i=0;i<bullet2.length;i++)
		{
			for(int j=0;j<bullet2[i].length;j++)
			{
				if(bullet2[i][j].isLife)
				{
					bullet2[i][j].draw(cs,0,2);
				}
			}
		}
		
		for(int i=0;i<bomb_left.length;i++)
		{
			bomb_left[i].draw(cs);
		}
		for(int i=0;i<bomb_right.length;i++)
		{
			bomb_right[i].draw(cs);
		}
		for(int i=0;i<bomb_middle.length;i++)
		{
			bomb_middle[i].draw(cs);
		}
	}
	
	/**
	 * Draws laser k from desert_laser_site[k], at the box Game tests (20 wide, centred on the site).
	 * While charging (laser_loop below 13) only the top laser_loop/13 of the beam shows.
	 */
	public void drawLaser(Canvas cs,int k)
	{
		float lx=x+BossData.desert_laser_site[k][0]-10;
		float ly=y+BossData.desert_laser_site[k][1];
		cs.save();
		cs.clipRect(Tools.scaleX(lx), Tools.scaleY(ly), Tools.scaleX(lx)+laser_image.getWidth(), Tools.scaleY(ly)+laser_image.getHeight()*Math.min(laser_loop,13)/13);
		Tools.drawBitmap(cs, laser_image, lx, ly, null);
		cs.restore();
	}
	
	/**
	 * Game calls this every frame until it sets isDead. As in ThicketBoss the logic runs on even
	 * calls only, so all counts below are in half-rate ticks.
	 */
	public void MoveBoss()
	{
		system_time++;
		if(system_time%2!=0)
		{
			return;
		}
		if(!logic_move)
		{
			y+=4;
			if(y>=BossData.desertboss_att[1])
			{
				y=BossData.desertboss_att[1];
				logic_move=true;
			}
			return;
		}
		
		minusHp();
		
		// boss_bullet_state: 0 bullets and wandering, 1 middle laser, 2 side lasers. Both sides
		// alive: 0 -> 1 -> 2 -> 0; one side left: 0 -> 2 -> 0 with that side's laser only.
		switch(boss_bullet_state)
		{
			case 0:
				if(boss_state<2)
				{
					fire();
					wander();
					boss_time++;
					if(boss_time>=120)
					{
						boss_time=0;
						laser_loop=0;
						boss_bullet_state=boss_state==0?1:2;
					}
				}
				break;
			case 1:
			case 2:
				// The beam grows for 13 ticks, then hurts until laser_loop reaches 40.
				laser_loop++;
				istrue=boss_bullet_state==2&&boss_state==0&&laser_loop>=13;
				istrueleft=boss_bullet_state==2&&boss_state==1&&!isDead_left&&laser_loop>=13;
				istrueright=boss_bullet_state==2&&boss_state==1&&!isDead_right&&laser_loop>=13;
				if(laser_loop>=40)
				{
					stopLaser();
					boss_bullet_state=boss_bullet_state==1?2:0;
				}
				break;
		}
		
		for(int i=0;i<bullet0.length;i++)
		{
			for(int j=0;j<bullet0[i].length;j++)
			{
				if(bullet0[i][j].isLife)
				{
					bullet0[i][j].move(0,0,3,0);
				}
			}
		}
		for(int i=0;i<bullet1.length;i++)
		{
			if(bullet1[i].isLife)
			{
				bullet1[i].move(0,1,3,0);
			}
		}
		for(int i=0;i<bullet2.length;i++)
		{
			for(int j=0;j<bullet2[i].length;j++)
			{
				if(bullet2[i][j].isLife)
				{
					bullet2[i][j].move(0,2,2,0);
				}
			}
		}
		
		// A destroyed side explodes one site per tick; after isOver the sites keep exploding,
		// with big explosions over the middle, until Game ends the fight.
		if(isDead_left&&bomb_left_loop<bomb_left.length)
		{
			bomb_left[bomb_left_loop].Show(x+BossData.desert_site_left[bomb_left_loop][0], y+BossData.desert_site_left[bomb_left_loop][1]);
			bomb_left_loop++;
		}
		if(isDead_right&&bomb_right_loop<bomb_right.length)
		{
			bomb_right[bomb_right_loop].Show(x+BossData.desert_site_right[bomb_right_loop][0], y+BossData.desert_site_right[bomb_right_loop][1]);
			bomb_right_loop++;
		}
		if(isOver)
		{
			if(bomb_left_loop>=bomb_left.length)
			{
				bomb_left_loop=0;
			}
			if(bomb_right_loop>=bomb_right.length)
			{
				bomb_right_loop=0;
			}
			bomb_middle[bomb_loop].Show(x+BossData.desert_site[bomb_loop][0], y+BossData.desert_site[bomb_loop][1]);
			bomb_time++;
			if(bomb_time%5==0)
			{
				bomb_loop++;
				if(bomb_loop>=bomb_middle.length)
				{
					bomb_loop=0;
				}
			}
		}
		
		for(int i=0;i<bomb_left.length;i++)
		{
			bomb_left[i].logic(0);
		}
		for(int i=0;i<bomb_right.length;i++)
		{
			bomb_right[i].logic(0);
		}
		for(int i=0;i<bomb_middle.length;i++)
		{
			bomb_middle[i].logic(0);
		}
	}
	
	/**
	 * Ends the hit flashes callers start, marks destroyed sides and sets boss_state (1 after the
	 * first side, 2 and isOver after both).
	 */
	public void minusHp()
	{
		if(isHit)
		{
			hitLoop++;
			if(hitLoop>6)
			{
				hitLoop=0;
				isHit=false;
			}
		}
		if(isHit_left)
		{
			hitLoop_left++;
			if(hitLoop_left>6)
			{
				hitLoop_left=0;
				isHit_left=false;
			}
		}
		if(isHit_right)
		{
			hitLoop_right++;
			if(hitLoop_right>6)
			{
				hitLoop_right=0;
				isHit_right=false;
			}
		}
		
		if(current_hp_left<=0)
		{
			isDead_left=true;
		}
		if(current_hp_right<=0)
		{
			isDead_right=true;
		}
		if(isDead_left&&isDead_right)
		{
			if(boss_state!=2)
			{
				stopLaser();
				boss_bullet_state=0;
				boss_state=2;
				isOver=true;
			}
		}
		else if(isDead_left||isDead_right)
		{
			if(boss_state==0)
			{
				stopLaser();
				boss_bullet_state=0;
				boss_time=0;
				boss_state=1;
			}
		}
	}
	
	public void stopLaser()
	{
		laser_loop=0;
		istrue=false;
		istrueleft=false;
		istrueright=false;
	}
	
	/**
	 * Bullets of state 0: the fan needs the left side, the right bomb row the right side; the
	 * aimed shots and the middle bomb row come from the middle.
	 */
	public void fire()
	{
		bullet0_time++;
		if(bullet0_time%20==0&&!isDead_left)
		{
			bullet0_loop++;
			if(bullet0_loop>=bullet0.length)
			{
				bullet0_loop=0;
			}
			// angles bullet0_angel*4 .. bullet0_angel*8, i.e. 60..120 degrees, downward
			for(int j=0;j<bullet0[bullet0_loop].length;j++)
			{
				if(!bullet0[bullet0_loop][j].isLife)
				{
					bullet0[bullet0_loop][j].addBullet(x+BossData.desert_bullet_site[0][0], y+BossData.desert_bullet_site[0][1], bullet0_angel, bullet0_speed, 4+j);
				}
			}
		}
		
		bullet1_time++;
		if(bullet1_time%25==0)
		{
			bullet1_loop++;
			if(bullet1_loop>=bullet1.length)
			{
				bullet1_loop=0;
			}
			if(!bullet1[bullet1_loop].isLife)
			{
				bullet1[bullet1_loop].addBullet(x+BossData.desert_bullet_site[3][0], y+BossData.desert_bullet_site[3][1], 0, 0, 0);
				// player.w and h are pixels; the division turns them into design units
				bullet1[bullet1_loop].aim(game.player.x, game.player.y, game.player.w/Tools.scaleX, game.player.h/Tools.scaleY);
			}
		}
		
		// After a 36-tick wait each row drops one bomb per tick for three ticks.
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
				if(!isDead_right&&!bullet2[0][bullet2_loop].isLife)
				{
					bullet2[0][bullet2_loop].addBullet(x+BossData.desert_bullet_site[1][0], y+BossData.desert_bullet_site[1][1], 0, 0, 0);
				}
				if(!bullet2[1][bullet2_loop].isLife)
				{
					bullet2[1][bullet2_loop].addBullet(x+BossData.desert_bullet_site[2][0], y+BossData.desert_bullet_site[2][1], 0, 0, 0);
				}
				bullet2_loop++;
				if(bullet2_loop>=bullet2[0].length)
				{
					bullet2_loop=0;
					bullet2_state=0;
				}
				break;
		}
	}
	
	/**
	 * As ThicketBoss: pick one of desert_site_random, then close 1/speed of the gap per tick for
	 * speed ticks.
	 */
	public void wander()
	{
		switch(state)
		{
			case 0:
				int k=random.nextInt(BossData.desert_site_random.length);
				random_x=BossData.desert_site_random[k][0];
				random_y=BossData.desert_site_random[k][1];
				state=1;
				break;
			case 1:
				time++;
				x+=(random_x-x)/speed;
				y+=(random_y-y)/speed;
				if(time>=speed)
				{
					time=0;
					state=0;
				}
				break;
		}
	}
}
