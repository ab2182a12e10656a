package com.Selsarix.BjLbs.xplane;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.Selsarix.BjLbs.sprite.SAXService;

import java.util.Random;

/**
 * Stage-4 boss: a body with two side units (hands) that can be destroyed on their own. It drops in
 * from above, then wanders between the fort_site_random points. Attacks are added as hp falls:
 * aimed shots that wait before flying, radial bursts (70%), a laser (50%) and meteors (30%).
 */
public class FortBoss extends Boss
{
	public float x,y;
	public int w,h;
	// hp is the full value, current_hp what is left (as in ThicketBoss)
	public float hp,current_hp,percent;
	public float left_x,left_y,right_x,right_y;
	public float left_hp,right_hp;
	public final float hand_hp=300;
	public boolean left_isLife,right_isLife;
	public boolean isHit,isHitLeft,isHitRight,isOver,isDead,jiGuangPeng;
	public int move_state,system_time;
	public int form,left_form,right_form,hitLoop,hitLoopLeft,hitLoopRight;
	public int state,time;
	public float random_x,random_y;
	public final int speed=40;
	public int start_time,start_loop;
	public final int start_rate=40,start_wait=15;
	public int sec_time,sec_loop;
	public final int sec_rate=30;
	public int laser_time;
	public final int laser_rate=100;
	public int yun_state,yun_time;
	public float yun_x,yun_y;
	public final int yun_r=140;
	public int bomb_time,bomb_loop;

	public Bitmap[] boss_image,ceji_image,yun_image,yun_hit_image;
	public Random random=new Random();
	public BossBullet[][] bossStart,bossSec;
	public YunShi[] yunShi;
	public DongHuaAll[][] bomb;
	public DongHuaAll[] hand_bomb;
	public SAXService saxService;
	public Game game;
	public Paint paint=new Paint();

	public FortBoss(Context context,Game game)
	{
		super();
		this.game=game;
		saxService=new SAXService(context);
		createBitmap(context);
		createBullet(context);
		createBomb(context);
		yunShi=new YunShi[4];
		for(int i=0;i<yunShi.length;i++)
		{
			yunShi[i]=new YunShi(yun_image, saxService, i*90, yun_r, yun_hit_image);
		}
		initData();
	}

	@Override
	public void createBitmap(Context context)
	{
		super.createBitmap(context);
		boss_image=new Bitmap[4];
		for(int i=0;i<boss_image.length;i++)
		{
			boss_image[i]=DpcBitMap.readBitMap(context,BossData.fortboss_image[i]);
		}
		ceji_image=new Bitmap[4];
		for(int i=0;i<ceji_image.length;i++)
		{
			ceji_image[i]=DpcBitMap.readBitMap(context,BossData.fortboss_image_ceji[i]);
		}
		// meteor: the burning flame of bomb_image, with the spark image as its hit flash
		yun_image=new Bitmap[]{DpcBitMap.readBitMap(context,BossData.bomb_image[0])};
		yun_hit_image=new Bitmap[]{DpcBitMap.readBitMap(context,R.drawable.huohua)};
	}

	@Override
	public void createBullet(Context context)
	{
		super.createBullet(context);
		// one row per fort_site muzzle: 0 left hand, 1 right hand, 2 body, 3 and 4 below the body
		bossStart=new BossBullet[5][3];
		for(int i=0;i<bossStart.length;i++)
		{
			for(int j=0;j<bossStart[i].length;j++)
			{
				bossStart[i][j]=new BossBullet(context,3,0,2);
			}
		}
		// two rings, the second turned by half a step
		bossSec=new BossBullet[2][12];
		for(int i=0;i<bossSec.length;i++)
		{
			for(int j=0;j<bossSec[i].length;j++)
			{
				bossSec[i][j]=new BossBullet(context,3,1,2);
			}
		}
	}

	@Override
	public void createBomb(Context context)
	{
		super.createBomb(context);
		bomb=new DongHuaAll[BossData.fort_bomb_site.length][2];
		for(int i=0;i<bomb.length;i++)
		{
			bomb[i][0]=new DongHuaAll(saxService, 4);
			bomb[i][1]=new DongHuaAll(saxService, 3);
		}
		hand_bomb=new DongHuaAll[2];
		for(int i=0;i<hand_bomb.length;i++)
		{
			hand_bomb[i]=new DongHuaAll(saxService, 4);
		}
	}

	@Override
	public void initData()
	{
		super.initData();
		x=BossData.fortboss_att[0];
		y=BossData.fortboss_att[1];
		w=BossData.fortboss_att[2];
		h=BossData.fortboss_att[3];
		hp=BossData.fortboss_att[4];
		current_hp=BossData.fortboss_att[4];
		percent=1;
		left_hp=hand_hp;
		right_hp=hand_hp;
		left_isLife=true;
		right_isLife=true;
		isHit=false;
		isHitLeft=false;
		isHitRight=false;
		isOver=false;
		jiGuangPeng=false;
		move_state=0;
		system_time=0;
		form=0;
		left_form=0;
		right_form=0;
		hitLoop=0;
		hitLoopLeft=0;
		hitLoopRight=0;
		state=0;
		time=0;
		start_time=0;
		start_loop=0;
		sec_time=0;
		sec_loop=0;
		laser_time=0;
		yun_state=0;
		yun_time=0;
		bomb_time=0;
		bomb_loop=0;
		changeSite();

		for(int i=0;i<bossStart.length;i++)
		{
			for(int j=0;j<bossStart[i].length;j++)
			{
				bossStart[i][j].isLife=false;
				bossStart[i][j].isMove=false;
			}
		}
		for(int i=0;i<bossSec.length;i++)
		{
			for(int j=0;j<bossSec[i].length;j++)
			{
				bossSec[i][j].isLife=false;
			}
		}
		for(int i=0;i<yunShi.length;i++)
		{
			yunShi[i].initDate();
		}
		for(int i=0;i<bomb.length;i++)
		{
			bomb[i][0].isShow=false;
			bomb[i][1].isShow=false;
		}
		for(int i=0;i<hand_bomb.length;i++)
		{
			hand_bomb[i].isShow=false;
		}
	}

	/**
	 * fort_site and fort_bomb_site are screen-pixel offsets in a frame whose x 146 lies on the
	 * body's centre line and whose top is the body's top. These turn them into game units.
	 */
	public float siteX(int sx)
	{
		return x+w/2+(sx-146)/Tools.scaleX;
	}

	public float siteY(int sy)
	{
		return y+sy/Tools.scaleY;
	}

	/**
	 * The hands hang beside the body with their muzzles (fort_site 0 and 1) at their bottom
	 * centre.
	 */
	public void changeSite()
	{
		left_x=siteX(BossData.fort_site[0][0])-31;
		left_y=siteY(BossData.fort_site[0][1])-62;
		right_x=siteX(BossData.fort_site[1][0])-31;
		right_y=siteY(BossData.fort_site[1][1])-62;
	}

	public void hitDiaoXue(int part,int num)
	{
		switch(part)
		{
			case 0:
				current_hp-=num;
				break;
			case 1:
				// hits on a destroyed hand (bombs still report them) do nothing
				if(left_isLife)
				{
					left_hp-=num;
					if(left_hp<=0)
					{
						left_isLife=false;
						hand_bomb[0].Show(left_x+31, left_y+31);
					}
				}
				break;
			case 2:
				if(right_isLife)
				{
					right_hp-=num;
					if(right_hp<=0)
					{
						right_isLife=false;
						hand_bomb[1].Show(right_x+31, right_y+31);
					}
				}
				break;
		}
	}

	@Override
	public void draw(Canvas cs)
	{
		super.draw(cs);
		if(laser_time>laser_rate)
		{
			// Game's Boss4PengpPlayer tests a 10 px column at scaleX(x+w/2-5) over the whole
			// height; before it fires, a thin line warns where it will be.
			float lx=Tools.scaleX((int)x+w/2-5);
			if(jiGuangPeng)
			{
				paint.setColor(Color.RED);
				cs.drawRect(lx, 0, lx+10, 720, paint);
			}
			else
			{
				paint.setColor(Color.YELLOW);
				cs.drawRect(lx+4, 0, lx+6, 720, paint);
			}
		}
		Tools.drawBitmap(cs, boss_image[form], x, y, null);
		Tools.drawBitmap(cs, ceji_image[left_form], left_x, left_y, null);
		Tools.drawBitmap(cs, ceji_image[right_form], right_x, right_y, null);

		for(int i=0;i<yunShi.length;i++)
		{
			yunShi[i].Paint(cs, (int)(x+w/2), (int)(y+h/2));
		}

		for(int i=0;i<bossStart.length;i++)
		{
			for(int j=0;j<bossStart[i].length;j++)
			{
				if(bossStart[i][j].isLife)
				{
					bossStart[i][j].draw(cs,3,0);
				}
			}
		}
		for(int i=0;i<bossSec.length;i++)
		{
			for(int j=0;j<bossSec[i].length;j++)
			{
				if(bossSec[i][j].isLife)
				{
					bossSec[i][j].draw(cs,3,1);
				}
			}
		}

		for(int i=0;i<bomb.length;i++)
		{
			bomb[i][0].draw(cs);
			bomb[i][1].draw(cs);
		}
		for(int i=0;i<hand_bomb.length;i++)
		{
			hand_bomb[i].draw(cs);
		}
	}

	@Override
	public void move()
	{
		super.move();
		// As in ThicketBoss the logic runs on even calls only, so counts below are half-rate ticks.
		system_time++;
		if(system_time%2!=0)
		{
			return;
		}
		switch(move_state)
		{
			case 0:
				// drop in until y reaches the middle wander point
				y+=4;
				if(y>=BossData.fort_site_random[1][1])
				{
					y=BossData.fort_site_random[1][1];
					move_state=1;
				}
				changeSite();
				break;
			case 1:
				minusHp();

				if(!isOver)
				{
					// wander: ease towards a random fort_site_random point; it holds still while
					// the laser warns and fires
					if(laser_time<=laser_rate)
					{
						switch(state)
						{
							case 0:
								int k=random.nextInt(BossData.fort_site_random.length);
								random_x=BossData.fort_site_random[k][0];
								random_y=BossData.fort_site_random[k][1];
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
						changeSite();
					}

					// Each muzzle (a hand only while alive) puts a shot that hangs in place;
					// start_wait ticks later the shots are aimed at the player and fly. The
					// hands' shots use aimTwo, which aims off the player's centre.
					start_time++;
					if(start_time%start_rate==0)
					{
						start_loop++;
						if(start_loop>bossStart[0].length-1)
						{
							start_loop=0;
						}
						for(int i=0;i<bossStart.length;i++)
						{
							if(!bossStart[i][start_loop].isLife&&(i!=0||left_isLife)&&(i!=1||right_isLife))
							{
								bossStart[i][start_loop].addBullet(siteX(BossData.fort_site[i][0])-12, siteY(BossData.fort_site[i][1])-12, 0, 0, 0);
								bossStart[i][start_loop].isMove=false;
							}
						}
					}
					else if(start_time%start_rate==start_wait)
					{
						for(int i=0;i<bossStart.length;i++)
						{
							if(bossStart[i][start_loop].isLife&&!bossStart[i][start_loop].isMove)
							{
								if(i<2)
								{
									bossStart[i][start_loop].aimTwo(game.player.x, game.player.y, game.player.w, game.player.h, i);
								}
								else
								{
									bossStart[i][start_loop].aim(game.player.x, game.player.y, game.player.w, game.player.h);
								}
								bossStart[i][start_loop].isMove=true;
							}
						}
					}

					// radial bursts from the body muzzle (fort_site 2)
					if(percent<=0.7)
					{
						sec_time++;
						if(sec_time%sec_rate==0)
						{
							int cx=(int)siteX(BossData.fort_site[2][0])-12;
							int cy=(int)siteY(BossData.fort_site[2][1])-12;
							for(int j=0;j<bossSec[sec_loop].length;j++)
							{
								if(!bossSec[sec_loop][j].isLife)
								{
									bossSec[sec_loop][j].addBullet(cx, cy, 0, 0, 0);
									bossSec[sec_loop][j].anglex=cx;
									bossSec[sec_loop][j].angley=cy;
									bossSec[sec_loop][j].angel1=j*360/bossSec[sec_loop].length+sec_loop*180/bossSec[sec_loop].length;
									bossSec[sec_loop][j].rr=0;
								}
							}
							sec_loop++;
							if(sec_loop>bossSec.length-1)
							{
								sec_loop=0;
							}
						}
					}

					// laser: laser_rate ticks of rest, 25 of warning, then 40 of firing
					if(percent<=0.5)
					{
						laser_time++;
						if(laser_time==laser_rate+25)
						{
							jiGuangPeng=true;
						}
						else if(laser_time>=laser_rate+65)
						{
							jiGuangPeng=false;
							laser_time=0;
						}
					}

					// meteors: after a pause they come out and orbit the body, then are thrown at
					// where the player was, and vanish to start again
					if(percent<=0.3)
					{
						int cx=(int)(x+w/2);
						int cy=(int)(y+h/2);
						yun_time++;
						switch(yun_state)
						{
							case 0:
								if(yun_time>=40)
								{
									for(int i=0;i<yunShi.length;i++)
									{
										yunShi[i].initDate();
										yunShi[i].show();
									}
									yun_time=0;
									yun_state=1;
								}
								break;
							case 1:
								for(int i=0;i<yunShi.length;i++)
								{
									yunShi[i].logic();
								}
								if(yun_time>=150)
								{
									yun_x=game.player.x+game.player.w/Tools.scaleX/2;
									yun_y=game.player.y+game.player.h/Tools.scaleY/2;
									yun_time=0;
									yun_state=2;
								}
								break;
							case 2:
								for(int i=0;i<yunShi.length;i++)
								{
									yunShi[i].move((int)yun_x-cx, (int)yun_y-cy);
								}
								if(yun_time>=60)
								{
									for(int i=0;i<yunShi.length;i++)
									{
										yunShi[i].initDate();
									}
									yun_time=0;
									yun_state=0;
								}
								break;
						}
					}
				}

				for(int i=0;i<bossStart.length;i++)
				{
					for(int j=0;j<bossStart[i].length;j++)
					{
						if(bossStart[i][j].isLife)
						{
							bossStart[i][j].move(3,0,2,8);
						}
					}
				}
				for(int i=0;i<bossSec.length;i++)
				{
					for(int j=0;j<bossSec[i].length;j++)
					{
						if(bossSec[i][j].isLife)
						{
							bossSec[i][j].move(3,1,2,5);
						}
					}
				}

				for(int i=0;i<bomb.length;i++)
				{
					bomb[i][0].logic(0);
					bomb[i][1].logic(0);
				}
				for(int i=0;i<hand_bomb.length;i++)
				{
					hand_bomb[i].logic(0);
				}
				break;
		}
	}

	/**
	 * Hit flashes, the damaged look below 30% hp, and the death: at current_hp 0 the attacks stop,
	 * isOver is set and a pair of fort_bomb_site explosions plays every 3 ticks until Game hides
	 * the boss.
	 */
	public void minusHp()
	{
		// A hit alternates the normal and flash images for 7 ticks, as in ThicketBoss.
		if(isHit)
		{
			hitLoop++;
			if(hitLoop>6)
			{
				hitLoop=0;
				isHit=false;
			}
		}
		if(isHitLeft)
		{
			hitLoopLeft++;
			if(hitLoopLeft>6)
			{
				hitLoopLeft=0;
				isHitLeft=false;
			}
		}
		if(isHitRight)
		{
			hitLoopRight++;
			if(hitLoopRight>6)
			{
				hitLoopRight=0;
				isHitRight=false;
			}
		}

		percent=current_hp/hp;
		form=(percent<=0.3?2:0)+(isHit&&hitLoop%2==0?1:0);
		left_form=(left_isLife?0:2)+(isHitLeft&&hitLoopLeft%2==0?1:0);
		right_form=(right_isLife?0:2)+(isHitRight&&hitLoopRight%2==0?1:0);

		if(current_hp<=0)
		{
			if(!isOver)
			{
				isOver=true;
				jiGuangPeng=false;
				laser_time=0;
				for(int i=0;i<yunShi.length;i++)
				{
					yunShi[i].initDate();
				}
			}
			bomb_time++;
			if(bomb_time%3==0)
			{
				for(int k=0;k<2;k++)
				{
					bomb[bomb_loop][k].Show(siteX(BossData.fort_bomb_site[bomb_loop][k][0]), siteY(BossData.fort_bomb_site[bomb_loop][k][1]));
				}
				bomb_loop++;
				if(bomb_loop>bomb.length-1)
				{
					bomb_loop=0;
				}
			}
		}
	}
}
