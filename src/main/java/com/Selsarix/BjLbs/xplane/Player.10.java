package com.Selsarix.BjLbs.xplane;

/**
 * Player extends Position and uses its Collide rectangle test. This part handles the homing
 * missiles fired by the player hitting the boss of each level.
 */
public class Player extends Position
{
    /**
     * The hit boxes and damage below read this field, while the target checks read the gm
     * parameter. Hits only land on the boss that gm steers toward when both refer to the same
     * Game.
     */
    public Game game;

    //飞机发射子弹显示地方
    public Missile[][] missile_player4;
    /**
     * The barbette most recently picked by the round robin in level 2. It is shared by all
     * missiles and keeps its last value when the list for the current boss_state is empty. It
     * stays null until a barbette has been picked.
     */
    public OceanBossBarbette ob;
    /**
     * Round-robin cursor into the barbette vector for the current boss_state. It persists across
     * frames and advances once per live missile, so consecutive missiles are given different
     * barbettes.
     */
    public int ooob_loop;

    //玩家追踪导弹与各关BOSS的碰撞检测
    public void playerBulletCollideBoss3(Game gm)
    {
        // Runs once per call over every missile in missile_player4, dispatching on the level index
        // in MapState (0 to 3). Every row and every element of missile_player4 must be non-null,
        // because each element is dereferenced without a check. In each level a live missile is
        // first passed to zhuizhui with its target, then tested against the boss's hit boxes. The
        // missile's box is (x_missile + offx, y_missile) with the size of its zhuiZongDao image.
        switch (gm.gameview.menu.MapState)
        {
            // Level 0 boss: a core, a right part and a left part, each with its own set of boxes
            // and its own life flag.
            case 0://第一关
                // The whole level is skipped unless desertBoss.isLife is false. The same test
                // gates the core boxes below.
                if (!gm.desertBoss.isLife)
                {
                    for (int i = 0; i < missile_player4.length; i++)
                    {
                        for (int mj = 0; mj < missile_player4[i].length; mj++)
                        {
                            // Dead missiles are neither steered nor tested.
                            if (missile_player4[i][mj].isLive && gm.desertBoss != null)
                            {
                                // Steering happens before the hit tests in the same pass.
                                zhuizhui(gm.desertBoss, missile_player4[i][mj]);
                                
                                // Core boxes. The else-if chain lets a missile hit at most one
                                // core box per pass. A core hit sets all three hit flags and takes
                                // 1 from both current_hp_left and current_hp_right.
                                if (!gm.desertBoss.isLife)
                                {
                                    // The core boxes are all offset by (97, 45) from the boss
                                    // origin. This first box spans x+143 to x+218 and y+50 to
                                    // y+84.
                                    if (Collide(game.desertBoss.x + 97 + 46,
                                            game.desertBoss.y + 45 + 5, 75, 34,
                                            missile_player4[i][mj].x_missile + missile_player4[i][mj].offx,
                                            missile_player4[i][mj].y_missile,
                                            missile_player4[i][mj].zhuiZongDao.getWidth(),
                                            missile_player4[i][mj].zhuiZongDao.getHeight()))
                                    {
                                        missile_player4[i][mj].isLive = false;
                                        game.desertBoss.isHit = true;
                                        game.desertBoss.isHit_left = true;
                                        game.desertBoss.isHit_right = true;
                                        game.desertBoss.current_hp_left -= 1;
                                        game.desertBoss.current_hp_right -= 1;
                                    }
                                    else if (Collide(game.desertBoss.x + 97 + 25,
                                            game.desertBoss.y + 45 + 39, 96, 30,
                                            missile_player4[i][mj].x_missile + missile_player4[i][mj].offx,
                                            missile_player4[i][mj].y_missile,
                                            missile_player4[i][mj].zhuiZongDao.getWidth(),
                                            missile_player4[i][mj].zhuiZongDao.getHeight()))
                                    {
                                        missile_player4[i][mj].isLive = false;
                                        game.desertBoss.isHit = true;
                                        game.desertBoss.isHit_left = true;
                                        game.desertBoss.isHit_right = true;
                                        game.desertBoss.current_hp_left -= 1;
                                        game.desertBoss.current_hp_right -= 1;
                                    }
                                    else if (Collide(game.desertBoss.x + 97 + 39,
                                            game.desertBoss.y + 45 + 68, 83, 21,
                                            missile_player4[i][mj].x_missile + missile_player4[i][mj].offx,
                                            missile_player4[i][mj].y_missile,
                                            missile_player4[i][mj].zhuiZongDao.getWidth(),
                                            missile_player4[i][mj].zhuiZongDao.getHeight()))
                                    {
                                        missile_player4[i][mj].isLive = false;
                                        game.desertBoss.isHit = true;
                                        game.desertBoss.isHit_left = true;
                                        game.desertBoss.isHit_right = true;
                                        game.desertBoss.current_hp_left -= 1;
                                        game.desertBoss.current_hp_right -= 1;
                                    }
                                    else if (Collide(game.desertBoss.x + 97 + 96,
                                            game.desertBoss.y + 45 + 114, 18, 12,
                                            missile_player4[i][mj].x_missile + missile_player4[i][mj].offx,
                                            missile_player4[i][mj].y_missile,
                                            missile_player4[i][mj].zhuiZongDao.getWidth(),
                                            missile_player4[i][mj].zhuiZongDao.getHeight()))
                                    {
                                        missile_player4[i][mj].isLive = false;
                                        game.desertBoss.isHit = true;
                                        game.desertBoss.isHit_left = true;
                                        game.desertBoss.isHit_right = true;
                                        game.desertBoss.current_hp_left -= 1;
                                        game.desertBoss.current_hp_right -= 1;
                                    }
                                    else if (Collide(game.desertBoss.x + 97 + 56,
                                            game.desertBoss.y + 45 + 89, 57, 25,
                                            missile_player4[i][mj].x_missile + missile_player4[i][mj].offx,
                                            missile_player4[i][mj].y_missile,
                                            missile_player4[i][mj].zhuiZongDao.getWidth(),
                                            missile_player4[i][mj].zhuiZongDao.getHeight()))
                                    {
                                        missile_player4[i][mj].isLive = false;
                                        game.desertBoss.isHit = true;
                                        game.desertBoss.isHit_left = true;
                                        game.desertBoss.isHit_right = true;
                                        game.desertBoss.current_hp_left -= 1;
                                        game.desertBoss.current_hp_right -= 1;
                                    }
                                }

                                // This section is a separate if, not an else. Clearing isLive
                                // above does not stop it, so a missile that overlaps both the core
                                // and the right part in one pass damages both. A right-part hit
                                // only touches isHit_right and current_hp_right.
                                if(!game.desertBoss.isLife_right)
                                {
                                    // The right-part boxes run left to right from x+210. Their
                                    // widths are 24, 14, 8, 5, 6 and 53, ending at x+319, and they
                                    // get taller toward the outer edge (57 up to 167).
                                    if (Collide(game.desertBoss.x + 210,
                                            game.desertBoss.y + 6, 24, 57,
                                            missile_player4[i][mj].x_missile + missile_player4[i][mj].offx,
                                            missile_player4[i][mj].y_missile,
                                            missile_player4[i][mj].zhuiZongDao.getWidth(),
                                            missile_player4[i][mj].zhuiZongDao.getHeight()))
                                    {
                                        missile_player4[i][mj].isLive = false;
                                        game.desertBoss.isHit_right = true;
                                        game.desertBoss.current_hp_right -= 1;
                                    }
                                    else if (Collide(game.desertBoss.x + 210 + 24,
                                            game.desertBoss.y + 6, 14, 93,
                                            missile_player4[i][mj].x_missile + missile_player4[i][mj].offx,
                                            missile_player4[i][mj].y_missile,
                                            missile_player4[i][mj].zhuiZongDao.getWidth(),
                                            missile_player4[i][mj].zhuiZongDao.getHeight()))
                                    {
                                        missile_player4[i][mj].isLive = false;
                                        game.desertBoss.isHit_right = true;
                                        game.desertBoss.current_hp_right -= 1;
                                    }
                                    else if (Collide(game.desertBoss.x + 210 + 37,
                                            game.desertBoss.y + 6, 8, 108,
                                            missile_player4[i][mj].x_missile + missile_player4[i][mj].offx,
                                            missile_player4[i][mj].y_missile,
                                            missile_player4[i][mj].zhuiZongDao.getWidth(),
                                            missile_player4[i][mj].zhuiZongDao.getHeight()))
                                    {
                                        missile_player4[i][mj].isLive = false;
                                        game.desertBoss.isHit_right = true;
                                        game.desertBoss.current_hp_right -= 1;
                                    }
                                    else if (Collide(game.desertBoss.x + 210 + 45,
                                            game.desertBoss.y + 6, 5, 108,
                                            missile_player4[i][mj].x_missile + missile_player4[i][mj].offx,
                                            missile_player4[i][mj].y_missile,
                                            missile_player4[i][mj].zhuiZongDao.getWidth(),
                                            missile_player4[i][mj].zhuiZongDao.getHeight()))
                                    {
                                        missile_player4[i][mj].isLive = false;
                                        game.desertBoss.isHit_right = true;
                                        game.desertBoss.current_hp_right -= 1;
                                    }
                                    else if (Collide(game.desertBoss.x + 210 + 50,
                                            game.desertBoss.y + 6 + 14, 6, 99,
                                            missile_player4[i][mj].x_missile + missile_player4[i][mj].offx,
                                            missile_player4[i][mj].y_missile,
                                            missile_player4[i][mj].zhuiZongDao.getWidth(),
                                            missile_player4[i][mj].zhuiZongDao.getHeight()))
                                    {
                                        missile_player4[i][mj].isLive = false;
                                        game.desertBoss.isHit_right = true;
                                        game.desertBoss.current_hp_right -= 1;
                                    }
                                    else if (Collide(game.desertBoss.x + 210 + 56,
                                            game.desertBoss.y + 6 + 14, 53, 167,
                                            missile_player4[i][mj].x_missile + missile_player4[i][mj].offx,
                                            missile_player4[i][mj].y_missile,
                                            missile_player4[i][mj].zhuiZongDao.getWidth(),
                                            missile_player4[i][mj].zhuiZongDao.getHeight()))
                                    {
                                        missile_player4[i][mj].isLive = false;
                                        game.desertBoss.isHit_right = true;
                                        game.desertBoss.current_hp_right -= 1;
                                    }
                                }

                                // The same independence applies here. A single missile can hit the
                                // core, the right part and the left part in one pass. This section
                                // only touches isHit_left and current_hp_left.
                                if(!game.desertBoss.isLife_left)
                                {
                                    // The left-part boxes cover x to x+122 in four strips: 0–14,
                                    // 14–83, 83–100 and 100–122. This matches the core offset of
                                    // 97 + 25 = 122 at its widest row.
                                    if (Collide(game.desertBoss.x,
                                            game.desertBoss.y + 62, 14, 96,
                                            missile_player4[i][mj].x_missile + missile_player4[i][mj].offx,
                                            missile_player4[i][mj].y_missile,
                                            missile_player4[i][mj].zhuiZongDao.getWidth(),
                                            missile_player4[i][mj].zhuiZongDao.getHeight()))
                                    {
                                        missile_player4[i][mj].isLive = false;
                                        game.desertBoss.isHit_left = true;
                                        game.desertBoss.current_hp_left -= 1;
                                    }
                                    else if(Collide(game.desertBoss.x + 14,
                                            game.desertBoss.y + 15, 69, 171,
                                            missile_player4[i][mj].x_missile + missile_player4[i][mj].offx,
                                            missile_player4[i][mj].y_missile,
                                            missile_player4[i][mj].zhuiZongDao.getWidth(),
                                            missile_player4[i][mj].zhuiZongDao.getHeight()))
                                    {
                                        missile_player4[i][mj].isLive = false;
                                        game.desertBoss.isHit_left = true;
                                        game.desertBoss.current_hp_left -= 1;
                                    }
                                    else if (Collide(game.desertBoss.x + 83,
                                            game.desertBoss.y, 17, 159,
                                            missile_player4[i][mj].x_missile + missile_player4[i][mj].offx,
                                            missile_player4[i][mj].y_missile,
                                            missile_player4[i][mj].zhuiZongDao.getWidth(),
                                            missile_player4[i][mj].zhuiZongDao.getHeight()))
                                    {
                                        missile_player4[i][mj].isLive = false;
                                        game.desertBoss.isHit_left = true;
                                        game.desertBoss.current_hp_left -= 1;
                                    }
                                    else if (Collide(game.desertBoss.x + 100,
                                            game.desertBoss.y, 22, 63,
                                            missile_player4[i][mj].x_missile + missile_player4[i][mj].offx,
                                            missile_player4[i][mj].y_missile,
                                            missile_player4[i][mj].zhuiZongDao.getWidth(),
                                            missile_player4[i][mj].zhuiZongDao.getHeight()))
                                    {
                                        missile_player4[i][mj].isLive = false;
                                        game.desertBoss.isHit_left = true;
                                        game.desertBoss.current_hp_left -= 1;
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            case 1:
                // Level 1 boss: a single hp pool. As in level 0, the level is skipped unless
                // thicketBoss.isLife is false.
                if (!gm.thicketBoss.isLife)
                {
                    for (int i = 0; i < missile_player4.length; i++)
                    {
                        for (int mj = 0; mj < missile_player4[i].length; mj++)
                        {
                            // Only live missiles are steered and tested.
                            if (missile_player4[i][mj].isLive && gm.thicketBoss != null)
                            {
                                zhuizhui(gm.thicketBoss, missile_player4[i][mj]);

                                // The eleven boxes form one else-if chain, so a missile costs at
                                // most 1 hp per pass.
                                if (!gm.thicketBoss.isLife)
                                {
                                    // Each box is stored at a fixed position for a boss centred at
                                    // (207, 92) and shifted by the real centre. When centre_x is
                                    // 207 and centre_y is 92, this box sits exactly at (178, 160).
                                    // When centre_x is 300, it moves 93 to the right, to 271.
                                    if (Collide(178 + (gm.thicketBoss.centre_x - 207),
                                            160 + (gm.thicketBoss.centre_y - 92), 58, 23,
                                            missile_player4[i][mj].x_missile + missile_player4[i][mj].offx,
                                            missile_player4[i][mj].y_missile,
                                            missile_player4[i][mj].zhuiZongDao.getWidth(),
                                            missile_player4[i][mj].zhuiZongDao.getHeight()))
                                    {
                                        gm.thicketBoss.isHit = true;
                                        missile_player4[i][mj].isLive = false;
                                        gm.thicketBoss.current_hp -= 1;
                                    }
                                    else if (Collide(127 + (gm.thicketBoss.centre_x - 207),
                                            133 + (gm.thicketBoss.centre_y - 92), 161, 29,
                                            missile_player4[i][mj].x_missile + missile_player4[i][mj].offx,
                                            missile_player4[i][mj].y_missile,
                                            missile_player4[i][mj].zhuiZongDao.getWidth(),
                                            missile_player4[i][mj].zhuiZongDao.getHeight()))
                                    {
                                        gm.thicketBoss.isHit = true;
                                        missile_player4[i][mj].isLive = false;
                                        gm.thicketBoss.current_hp -= 1;
                                    }
                                    else if (Collide(100 + (gm.thicketBoss.centre_x - 207),
                                            115 + (gm.thicketBoss.centre_y - 92), 189, 18,
                                            missile_player4[i][mj].x_missile + missile_player4[i][mj].offx,
                                            missile_player4[i][mj].y_missile,
                                            missile_player4[i][mj].zhuiZongDao.getWidth(),
                                            missile_player4[i][mj].zhuiZongDao.getHeight()))
                                    {
                                        gm.thicketBoss.isHit = true;
                                        missile_player4[i][mj].isLive = false;
                                        gm.thicketBoss.current_hp -= 1;
                                    }
                                    else if (Collide(68 + (gm.thicketBoss.centre_x - 207),
                                            95 + (gm.thicketBoss.centre_y - 92), 280, 22,
                                            missile_player4[i][mj].x_missile + missile_player4[i][mj].offx,
                                            missile_player4[i][mj].y_missile,
                                            missile_player4[i][mj].zhuiZongDao.getWidth(),
                                            missile_player4[i][mj].zhuiZongDao.getHeight()))
                                    {
                                        gm.thicketBoss.isHit = true;
                                        missile_player4[i][mj].isLive = false;
                                        gm.thicketBoss.current_hp -= 1;
                                    }
                                    else if (Collide(26 + (gm.thicketBoss.centre_x - 207),
                                            68 + (gm.thicketBoss.centre_y - 92), 360, 27,
                                            missile_player4[i][mj].x_missile + missile_player4[i][mj].offx,
                                            missile_player4[i][mj].y_missile,
                                            missile_player4[i][mj].zhuiZongDao.getWidth(),
                                            missile_player4[i][mj].zhuiZongDao.getHeight()))
                                    {
                                        gm.thicketBoss.isHit = true;
                                        missile_player4[i][mj].isLive = false;
                                        gm.thicketBoss.current_hp -= 1;
                                    }
                                    else if (Collide((gm.thicketBoss.centre_x - 207),
                                            45 + (gm.thicketBoss.centre_y - 92), 414, 23,
                                            missile_player4[i][mj].x_missile + missile_player4[i][mj].offx,
                                            missile_player4[i][mj].y_missile,
                                            missile_player4[i][mj].zhuiZongDao.getWidth(),
                                            missile_player4[i][mj].zhuiZongDao.getHeight()))
                                    {
                                        gm.thicketBoss.isHit = true;
                                        missile_player4[i][mj].isLive = false;
                                        gm.thicketBoss.current_hp -= 1;
                                    }
                                    else if (Collide(27 + (gm.thicketBoss.centre_x - 207),
                                            19 + (gm.thicketBoss.centre_y - 92), 74, 27,
                                            missile_player4[i][mj].x_missile + missile_player4[i][mj].offx,
                                            missile_player4[i][mj].y_missile,
                                            missile_player4[i][mj].zhuiZongDao.getWidth(),
                                            missile_player4[i][mj].zhuiZongDao.getHeight()))
                                    {
                                        gm.thicketBoss.isHit = true;
                                        missile_player4[i][mj].isLive = false;
                                        gm.thicketBoss.current_hp -= 1;
                                    }
                                    else if (Collide(314 + (gm.thicketBoss.centre_x - 207),
                                            19 + (gm.thicketBoss.centre_y - 92), 74, 27,
                                            missile_player4[i][mj].x_missile + missile_player4[i][mj].offx,
                                            missile_player4[i][mj].y_missile,
                                            missile_player4[i][mj].zhuiZongDao.getWidth(),
                                            missile_player4[i][mj].zhuiZongDao.getHeight()))
                                    {
                                        gm.thicketBoss.isHit = true;
                                        missile_player4[i][mj].isLive = false;
                                        gm.thicketBoss.current_hp -= 1;
                                    }
                                    else if (Collide(127 + (gm.thicketBoss.centre_x - 207),
                                            (gm.thicketBoss.centre_y - 92), 52, 45,
                                            missile_player4[i][mj].x_missile + missile_player4[i][mj].offx,
                                            missile_player4[i][mj].y_missile,
                                            missile_player4[i][mj].zhuiZongDao.getWidth(),
                                            missile_player4[i][mj].zhuiZongDao.getHeight()))
                                    {
                                        gm.thicketBoss.isHit = true;
                                        missile_player4[i][mj].isLive = false;
                                        gm.thicketBoss.current_hp -= 1;
                                    }
                                    else if (Collide(236 + (gm.thicketBoss.centre_x - 207),
                                            (gm.thicketBoss.centre_y - 92), 52, 45,
                                            missile_player4[i][mj].x_missile + missile_player4[i][mj].offx,
                                            missile_player4[i][mj].y_missile,
                                            missile_player4[i][mj].zhuiZongDao.getWidth(),
                                            missile_player4[i][mj].zhuiZongDao.getHeight()))
                                    {
                                        gm.thicketBoss.isHit = true;
                                        missile_player4[i][mj].isLive = false;
                                        gm.thicketBoss.current_hp -= 1;
                                    }
                                    else if (Collide(179 + (gm.thicketBoss.centre_x - 207),
                                            19 + (gm.thicketBoss.centre_y - 92), 58, 27,
                                            missile_player4[i][mj].x_missile + missile_player4[i][mj].offx,
                                            missile_player4[i][mj].y_missile,
                                            missile_player4[i][mj].zhuiZongDao.getWidth(),
                                            missile_player4[i][mj].zhuiZongDao.getHeight()))
                                    {
                                        gm.thicketBoss.isHit = true;
                                        missile_player4[i][mj].isLive = false;
                                        gm.thicketBoss.current_hp -= 1;
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            case 2:
                // Level 2 boss: a set of barbettes, each with its own hp. This level has no null
                // or life check on oceanBoss, so oceanBoss and its barbette arrays must exist
                // while MapState is 2.
                for (int i = 0; i < missile_player4.length; i++)
                {
                    for (int mj = 0; mj < missile_player4[i].length; mj++)
                    {
                        if (missile_player4[i][mj].isLive)
                        {
                            //轮流选取炮台作为追踪目标，移除已被击毁的炮台
                            switch (game.oceanBoss.boss_state)
                            {
                                // In state 1 the target is picked from vectorOceanBossBarbettes1,
                                // and in state 3 from vectorOceanBossBarbettes2. Any other
                                // boss_state leaves ob unchanged.
                                case 1:
                                    if (!game.oceanBoss.vectorOceanBossBarbettes1.isEmpty())
                                    {
                                        // The cursor advances first and wraps past the end. With
                                        // size 3, a cursor at 2 becomes 3, which is greater than
                                        // 2, so it resets to 0.
                                        ooob_loop++;
                                        if(ooob_loop>game.oceanBoss.vectorOceanBossBarbettes1.size()-1)
                                            ooob_loop = 0;
                                        // A barbette at hp 0 is dropped from the vector when the
                                        // cursor lands on it. The cursor steps back one so the
                                        // next advance lands on the element that moved into the
                                        // freed slot. Removing index 1 of three gives cursor 0,
                                        // and the next advance goes to 1, which now holds the
                                        // former element 2.
                                        if (game.oceanBoss.vectorOceanBossBarbettes1.elementAt(ooob_loop).hp == 0)
                                        {
                                            game.oceanBoss.vectorOceanBossBarbettes1.removeElement(game.oceanBoss.vectorOceanBossBarbettes1.elementAt(ooob_loop));
                                            ooob_loop--;
                                            // Removing index 0 would leave the cursor at -1, so it
                                            // is clamped to 0.
                                            if (ooob_loop < 0)
                                                ooob_loop = 0;
                                        }
                                        // Only one dead barbette is removed per pass. The element
                                        // picked here is not checked for hp again.
                                        ob = game.oceanBoss.vectorOceanBossBarbettes1.elementAt(ooob_loop);
                                    }
                                    break;
                                case 3:
                                    if (!game.oceanBoss.vectorOceanBossBarbettes2.isEmpty())
                                    {
                                        ooob_loop++;
                                        if(ooob_loop>game.oceanBoss.vectorOceanBossBarbettes2.size()-1)
                                            ooob_loop = 0;
                                        if (game.oceanBoss.vectorOceanBossBarbettes2.elementAt(ooob_loop).hp == 0)
                                        {
                                            game.oceanBoss.vectorOceanBossBarbettes2.removeElement(game.oceanBoss.vectorOceanBossBarbettes2.elementAt(ooob_loop));
                                            ooob_loop--;
                                            if (ooob_loop < 0)
                                                ooob_loop = 0;
                                        }
                                        ob = game.oceanBoss.vectorOceanBossBarbettes2.elementAt(ooob_loop);
                                    }
                                    break;
                            }
                            // A missile keeps the first target it is given and does not follow
                            // later round-robin picks. Its target is cleared only when it hits a
                            // barbette.
                            if (missile_player4[i][mj].oceanBarbette == null)
                                missile_player4[i][mj].oceanBarbette = ob;
                            // The target passed here can be null if no barbette has been picked
                            // since ob was created.
                            zhuizhui(missile_player4[i][mj].oceanBarbette, missile_player4[i][mj]);

                            // m is reused as the index for each barbette group in turn.
                            int m;
                            // Here the missile box is passed to Collide first and the barbette box
                            // second, the reverse of levels 0, 1 and 3. Row k of
                            // BossData.barbette_site gives the offsets for group k, indexed by the
                            // same m as the barbettek array. Each row must have at least as many
                            // entries as that array. Group 0 boxes are 75×150.
                            for(m = 0;m <  game.oceanBoss.barbette0.length;m++)
                            {
                                // The hp > 0 test only runs after Collide succeeds, and it stops a
                                // barbette at 0 from dropping below it. None of these loops break,
                                // and clearing isLive does not end the pass. A missile overlapping
                                // several barbettes damages every one of them.
                                if (Collide(missile_player4[i][mj].x_missile + missile_player4[i][mj].offx,
                                        missile_player4[i][mj].y_missile,
                                        missile_player4[i][mj].zhuiZongDao.getWidth(),
                                        missile_player4[i][mj].zhuiZongDao.getHeight(),
                                        game.oceanBoss.x + BossData.barbette_site[0][m][0],
                                        game.oceanBoss.y + BossData.barbette_site[0][m][1],
                                        75, 150) && game.oceanBoss.barbette0[m].hp > 0)
                                {
                                    // Clearing the missile's target means a later reuse of this
                                    // missile will take the current ob again.
                                    missile_player4[i][mj].isLive = false;
                                    missile_player4[i][mj].oceanBarbette = null;
                                    game.oceanBoss.barbette0[m].isHit = true;
                                    game.oceanBoss.barbette0[m].hp--;
                                }
                            }
                            // Group 1 boxes are 28×72.
                            for(m = 0;m <  game.oceanBoss.barbette1.length;m++)
                            {
                                if (Collide(missile_player4[i][mj].x_missile + missile_player4[i][mj].offx,
                                        missile_player4[i][mj].y_missile,
                                        missile_player4[i][mj].zhuiZongDao.getWidth(),
                                        missile_player4[i][mj].zhuiZongDao.getHeight(),
                                        game.oceanBoss.x + BossData.barbette_site[1][m][0],
                                        game.oceanBoss.y + BossData.barbette_site[1][m][1],
                                        28, 72) && game.oceanBoss.barbette1[m].hp > 0)
                                {
                                    missile_player4[i][mj].isLive = false;
                                    missile_player4[i][mj].oceanBarbette = null;
                                    game.oceanBoss.barbette1[m].isHit = true;
                                    game.oceanBoss.barbette1[m].hp--;
                                }
                            }
                            // Group 2 boxes are 21×25.
                            for(m = 0;m <  game.oceanBoss.barbette2.length;m++)
                            {
                                if (Collide(missile_player4[i][mj].x_missile + missile_player4[i][mj].offx,
                                        missile_player4[i][mj].y_missile,
                                        missile_player4[i][mj].zhuiZongDao.getWidth(),
                                        missile_player4[i][mj].zhuiZongDao.getHeight(),
                                        game.oceanBoss.x + BossData.barbette_site[2][m][0],
                                        game.oceanBoss.y + BossData.barbette_site[2][m][1],
                                        21, 25) && game.oceanBoss.barbette2[m].hp > 0)
                                {
                                    missile_player4[i][mj].isLive = false;
                                    missile_player4[i][mj].oceanBarbette = null;
                                    game.oceanBoss.barbette2[m].isHit = true;
                                    game.oceanBoss.barbette2[m].hp--;
                                }
                            }
                            // barbette3 is a single object and not an array, so only the first
                            // offset of row 3, [3][0], is used. Its box is 41×63.
                            if (Collide(missile_player4[i][mj].x_missile + missile_player4[i][mj].offx,
                                    missile_player4[i][mj].y_missile,
                                    missile_player4[i][mj].zhuiZongDao.getWidth(),
                                    missile_player4[i][mj].zhuiZongDao.getHeight(),
                                    game.oceanBoss.x + BossData.barbette_site[3][0][0],
                                    game.oceanBoss.y + BossData.barbette_site[3][0][1],
                                    41, 63) && game.oceanBoss.barbette3.hp > 0)
                            {
                                missile_player4[i][mj].isLive = false;
                                missile_player4[i][mj].oceanBarbette = null;
                                game.oceanBoss.barbette3.isHit = true;
                                game.oceanBoss.barbette3.hp--;
                            }
                            // Group 4 boxes are 34×46.
                            for(m = 0;m <  game.oceanBoss.barbette4.length;m++)
                            {
                                if (Collide(missile_player4[i][mj].x_missile + missile_player4[i][mj].offx,
                                        missile_player4[i][mj].y_missile,
                                        missile_player4[i][mj].zhuiZongDao.getWidth(),
                                        missile_player4[i][mj].zhuiZongDao.getHeight(),
                                        game.oceanBoss.x + BossData.barbette_site[4][m][0],
                                        game.oceanBoss.y + BossData.barbette_site[4][m][1],
                                        34, 46) && game.oceanBoss.barbette4[m].hp > 0)
                                {
                                    missile_player4[i][mj].isLive = false;
                                    missile_player4[i][mj].oceanBarbette = null;
                                    game.oceanBoss.barbette4[m].isHit = true;
                                    game.oceanBoss.barbette4[m].hp--;
                                }
                            }
                            // barbette5 is also a single object using offset [5][0], with a 39×59
                            // box.
                            if (Collide(missile_player4[i][mj].x_missile + missile_player4[i][mj].offx,
                                    missile_player4[i][mj].y_missile,
                                    missile_player4[i][mj].zhuiZongDao.getWidth(),
                                    missile_player4[i][mj].zhuiZongDao.getHeight(),
                                    game.oceanBoss.x + BossData.barbette_site[5][0][0],
                                    game.oceanBoss.y + BossData.barbette_site[5][0][1],
                                    39, 59) && game.oceanBoss.barbette5.hp > 0)
                            {
                                missile_player4[i][mj].isLive = false;
                                missile_player4[i][mj].oceanBarbette = null;
                                game.oceanBoss.barbette5.isHit = true;
                                game.oceanBoss.barbette5.hp--;
                            }
                        }
                    }
                }
                break;
            case 3:
                // Level 3 boss: a body, a left part, a right part and an array of yunShi. Damage
                // goes through hitDiaoXue instead of hp fields being changed here.
                for (int i = 0; i < missile_player4.length; i++)
                {
                    for (int mj = 0; mj < missile_player4[i].length; mj++)
                    {
                        // Dead missiles are skipped before anything else, so they are not steered.
                        if (!missile_player4[i][mj].isLive)
                            continue;
                        // With no forboss, missiles are neither steered nor tested in this level.
                        if (gm.forboss == null)
                            continue;
                        zhuizhui(gm.forboss, missile_player4[i][mj]);

                        // Every yunShi is tested without a break. A missile overlapping several of
                        // them takes 1 life from each, and it can still hit the boss in the same
                        // pass.
                        for(int yi = 0; yi < gm.forboss.yunShi.length;yi++)
                        {
                            // Only yunShi that are both shown and alive are tested. The test
                            // itself is colwith on the yunShi, not Collide.
                            if(gm.forboss.yunShi[yi].isShow && gm.forboss.yunShi[yi].isLife)
                                if (gm.forboss.yunShi[yi].colwith(missile_player4[i][mj].x_missile + missile_player4[i][mj].offx,
                                        missile_player4[i][mj].y_missile,
                                        missile_player4[i][mj].zhuiZongDao.getWidth(),
                                        missile_player4[i][mj].zhuiZongDao.getHeight())) {
                                    missile_player4[i][mj].isLive = false;
                                    gm.forboss.yunShi[yi].isHit = true;
                                    gm.forboss.yunShi[yi].life -= 1;
                                }
                        }

                        // The four body boxes are an else-if chain covering x to x+72: widths 10,
                        // 15 and 42 from x, then 7 from x+65, which overlaps the box before it by
                        // two pixels.
                        if (Collide(game.forboss.x, (game.forboss.y + 24), 10, 25,
                                missile_player4[i][mj].x_missile + missile_player4[i][mj].offx,
                                missile_player4[i][mj].y_missile,
                                missile_player4[i][mj].zhuiZongDao.getWidth(),
                                missile_player4[i][mj].zhuiZongDao.getHeight())) {
                            missile_player4[i][mj].isLive = false;
                            game.forboss.isHit = true;
                            // The first argument of hitDiaoXue picks the part: 0 here, for the
                            // body, alongside isHit. Level 1 sets isHitLeft with 1, and right-part
                            // hits set isHitRight with 2. The second argument is 1 at every call.
                            game.forboss.hitDiaoXue(0,1);
                        }
                        else if (Collide((game.forboss.x + 10), (game.forboss.y + 20 ), 15, 43,
                                missile_player4[i][mj].x_missile + missile_player4[i][mj].offx,
                                missile_player4[i][mj].y_missile,
                                missile_player4[i][mj].zhuiZongDao.getWidth(),
                                missile_player4[i][mj].zhuiZongDao.getHeight())) {
                            missile_player4[i][mj].isLive = false;
                            game.forboss.isHit = true;
                            game.forboss.hitDiaoXue(0,1);
                        }
                        else if (Collide((game.forboss.x + 25), game.forboss.y , 42, 87,
                                missile_player4[i][mj].x_missile + missile_player4[i][mj].offx,
                                missile_player4[i][mj].y_missile,
                                missile_player4[i][mj].zhuiZongDao.getWidth(),
                                missile_player4[i][mj].zhuiZongDao.getHeight())) {
                            missile_player4[i][mj].isLive = false;
                            game.forboss.isHit = true;
                            game.forboss.hitDiaoXue(0,1);
                        }
                        else if (Collide((game.forboss.x + 65), (game.forboss.y + 24), 7, 25,
                                missile_player4[i][mj].x_missile + missile_player4[i][mj].offx,
                                missile_player4[i][mj].y_missile,
                                missile_player4[i][mj].zhuiZongDao.getWidth(),
                                missile_player4[i][mj].zhuiZongDao.getHeight())) {
                            missile_player4[i][mj].isLive = false;
                            game.forboss.isHit = true;
                            game.forboss.hitDiaoXue(0,1);
                        }

                        // Unlike level 0, this part is tested while its flag is true. The left and
                        // right parts have their own origins (left_x, left_y) and (right_x,
                        // right_y), separate from the body.
                        if(game.forboss.left_isLife) {
                            // The left part spans left_x to left_x+62 in seven strips. The tall
                            // 8×54 strips at +14 and +41 frame a 19×53 strip at +22.
                            if (Collide((game.forboss.left_x), (game.forboss.left_y + 12), 5, 13,
                                    missile_player4[i][mj].x_missile + missile_player4[i][mj].offx,
                                    missile_player4[i][mj].y_missile,
                                    missile_player4[i][mj].zhuiZongDao.getWidth(),
                                    missile_player4[i][mj].zhuiZongDao.getHeight())) {
                                missile_player4[i][mj].isLive = false;
                                game.forboss.isHitLeft = true;
                                game.forboss.hitDiaoXue(1, 1);
                            }
                            else if (Collide((game.forboss.left_x + 5), (game.forboss.left_y + 12), 9, 13,
                                    missile_player4[i][mj].x_missile + missile_player4[i][mj].offx,
                                    missile_player4[i][mj].y_missile,
                                    missile_player4[i][mj].zhuiZongDao.getWidth(),
                                    missile_player4[i][mj].zhuiZongDao.getHeight())) {
                                missile_player4[i][mj].isLive = false;
                                game.forboss.isHitLeft = true;
                                game.forboss.hitDiaoXue(1, 1);
                            }
                            else if (Collide((game.forboss.left_x + 14), game.forboss.left_y , 8, 54,
                                    missile_player4[i][mj].x_missile + missile_player4[i][mj].offx,
                                    missile_player4[i][mj].y_missile,
                                    missile_player4[i][mj].zhuiZongDao.getWidth(),
                                    missile_player4[i][mj].zhuiZongDao.getHeight())) {
                                missile_player4[i][mj].isLive = false;
                                game.forboss.isHitLeft = true;
                                game.forboss.hitDiaoXue(1, 1);
                            }
                            else if (Collide((game.forboss.left_x + 22), (game.forboss.left_y+6), 19, 53,
                                    missile_player4[i][mj].x_missile + missile_player4[i][mj].offx,
                                    missile_player4[i][mj].y_missile,
                                    missile_player4[i][mj].zhuiZongDao.getWidth(),
                                    missile_player4[i][mj].zhuiZongDao.getHeight())) {
                                missile_player4[i][mj].isLive = false;
                                game.forboss.isHitLeft = true;
                                game.forboss.hitDiaoXue(1, 1);
                            }
                            else if (Collide((game.forboss.left_x + 41), game.forboss.left_y, 8, 54,
                                    missile_player4[i][mj].x_missile + missile_player4[i][mj].offx,
                                    missile_player4[i][mj].y_missile,
                                    missile_player4[i][mj].zhuiZongDao.getWidth(),
                                    missile_player4[i][mj].zhuiZongDao.getHeight())) {
                                missile_player4[i][mj].isLive = false;
                                game.forboss.isHitLeft = true;
                                game.forboss.hitDiaoXue(1, 1);
                            }
                            else if (Collide((game.forboss.left_x + 49), (game.forboss.left_y+12), 9, 18,
                                    missile_player4[i][mj].x_missile + missile_player4[i][mj].offx,
                                    missile_player4[i][mj].y_missile,
                                    missile_player4[i][mj].zhuiZongDao.getWidth(),
                                    missile_player4[i][mj].zhuiZongDao.getHeight())) {
                                missile_player4[i][mj].isLive = false;
                                game.forboss.isHitLeft = true;
                                game.forboss.hitDiaoXue(1, 1);
                            }
                            else if (Collide((game.forboss.left_x + 57), (game.forboss.left_y+12), 5, 13,
                                    missile_player4[i][mj].x_missile + missile_player4[i][mj].offx,
                                    missile_player4[i][mj].y_missile,
                                    missile_player4[i][mj].zhuiZongDao.getWidth(),
                                    missile_player4[i][mj].zhuiZongDao.getHeight())) {
                                missile_player4[i][mj].isLive = false;
                                game.forboss.isHitLeft = true;
                                game.forboss.hitDiaoXue(1, 1);
                            }
                        }

                        // The right part uses the same strip offsets as the left. The strips at +0
                        // and +49 are 18 tall here, against 13 and 18 on the left.
                        if(game.forboss.right_isLife) {
                            if (Collide((game.forboss.right_x), (game.forboss.right_y + 12), 5, 18,
                                    missile_player4[i][mj].x_missile + missile_player4[i][mj].offx,
                                    missile_player4[i][mj].y_missile,
                                    missile_player4[i][mj].zhuiZongDao.getWidth(),
                                    missile_player4[i][mj].zhuiZongDao.getHeight())) {
                                missile_player4[i][mj].isLive = false;
                                game.forboss.isHitRight = true;
                                game.forboss.hitDiaoXue(2, 1);
                            } else if (Collide((game.forboss.right_x + 5), (game.forboss.right_y + 12), 9, 18,
                                    missile_player4[i][mj].x_missile + missile_player4[i][mj].offx,
                                    missile_player4[i][mj].y_missile,
                                    missile_player4[i][mj].zhuiZongDao.getWidth(),
                                    missile_player4[i][mj].zhuiZongDao.getHeight())) {
                                missile_player4[i][mj].isLive = false;
                                game.forboss.isHitRight = true;
                                game.forboss.hitDiaoXue(2, 1);
                            } else if (Collide((game.forboss.right_x + 14), game.forboss.right_y, 8, 54,
                                    missile_player4[i][mj].x_missile + missile_player4[i][mj].offx,
                                    missile_player4[i][mj].y_missile,
                                    missile_player4[i][mj].zhuiZongDao.getWidth(),
                                    missile_player4[i][mj].zhuiZongDao.getHeight())) {
                                missile_player4[i][mj].isLive = false;
                                game.forboss.isHitRight = true;
                                game.forboss.hitDiaoXue(2, 1);
                            } else if (Collide((game.forboss.right_x + 22), (game.forboss.right_y + 6), 19, 53,
                                    missile_player4[i][mj].x_missile + missile_player4[i][mj].offx,
                                    missile_player4[i][mj].y_missile,
                                    missile_player4[i][mj].zhuiZongDao.getWidth(),
                                    missile_player4[i][mj].zhuiZongDao.getHeight())) {
                                missile_player4[i][mj].isLive = false;
                                game.forboss.isHitRight = true;
                                game.forboss.hitDiaoXue(2, 1);
                            } else if (Collide((game.forboss.right_x + 41), game.forboss.right_y, 8, 54,
                                    missile_player4[i][mj].x_missile + missile_player4[i][mj].offx,
                                    missile_player4[i][mj].y_missile,
                                    missile_player4[i][mj].zhuiZongDao.getWidth(),
                                    missile_player4[i][mj].zhuiZongDao.getHeight())) {
                                missile_player4[i][mj].isLive = false;
                                game.forboss.isHitRight = true;
                                game.forboss.hitDiaoXue(2, 1);
                            } else if (Collide((game.forboss.right_x + 49), (game.forboss.right_y + 12), 9, 18,
                                    missile_player4[i][mj].x_missile + missile_player4[i][mj].offx,
                                    missile_player4[i][mj].y_missile,
                                    missile_player4[i][mj].zhuiZongDao.getWidth(),
                                    missile_player4[i][mj].zhuiZongDao.getHeight())) {
                                missile_player4[i][mj].isLive = false;
                                game.forboss.isHitRight = true;
                                game.forboss.hitDiaoXue(2, 1);
                            } else if (Collide((game.forboss.right_x + 57), (game.forboss.right_y + 12), 5, 13,
                                    missile_player4[i][mj].x_missile + missile_player4[i][mj].offx,
                                    missile_player4[i][mj].y_missile,
                                    missile_player4[i][mj].zhuiZongDao.getWidth(),
                                    missile_player4[i][mj].zhuiZongDao.getHeight())) {
                                missile_player4[i][mj].isLive = false;
                                game.forboss.isHitRight = true;
                                game.forboss.hitDiaoXue(2, 1);
                            }
                        }
                    }
                }
                break;
            // Any other MapState value leaves every missile and boss untouched.
            default:
                break;
        }
    }

}
