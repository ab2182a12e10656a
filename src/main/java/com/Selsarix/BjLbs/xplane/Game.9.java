package com.Selsarix.BjLbs.xplane;

/**
 * Holds the bosses and the player whose bullet and laser collisions the methods below resolve.
 * Bullets are only marked not alive through isLife, never removed from their arrays.
 */
public class Game {
    public DesertBoss desertBoss;
    public OceanBoss oceanBoss;
    public Player player;

    // Checks every live bullet of the ocean boss against the player.
    public void Boss3PengpPlayer() {
        // Only oceanBoss is checked for null; player is read unconditionally below and must be
        // set.
        if (this.oceanBoss == null) {
            return;
        }

        for (int i = 0; i < this.oceanBoss.bullet0.length; ++i) {
            // Every row is walked with the length of row 0, so bullet0 must be rectangular; a
            // shorter row throws ArrayIndexOutOfBoundsException. An empty outer array skips the
            // loop before bullet0[0] is read.
            for (int j = 0; j < this.oceanBoss.bullet0[0].length; ++j) {
                // While bwudi is set, no ocean boss bullet is tested or cleared at all.
                // Boss1pengPlayer differs here: it still runs the Baoxian clearing under bwudi
                // whenever isBaoxian is false.
                if (this.oceanBoss.bullet0[i][j].isLife && !this.player.bwudi) {
                    // This test is the exact negation of the damage state, in which isBaoxian is
                    // true, isLight is false and isDraw is true. Inside it, a player with
                    // isBaoxian set skips the bullet and any other player runs the Baoxian switch.
                    // Only the damage state reaches the PengPlayer test below.
                    if (!this.player.isBaoxian || this.player.isLight || !this.player.isDraw) {
                        if (this.player.isBaoxian) {
                            continue;
                        }

                        // The switch has no default, so a PlayerState outside 0 to 3 leaves the
                        // bullet alive. Clearing a bullet through Baoxian1 to Baoxian4 never calls
                        // diaoXue.
                        switch (this.player.PlayerState) {
                            case 0:
                                // State 0 passes only y and h, so only the bullet's vertical
                                // extent decides the outcome.
                                if (this.Baoxian1(this.oceanBoss.bullet0[i][j].y, this.oceanBoss.bullet0[i][j].h)) {
                                    this.oceanBoss.bullet0[i][j].isLife = false;
                                }
                                break;
                            case 1:
                                if (this.Baoxian2(this.oceanBoss.bullet0[i][j].x, this.oceanBoss.bullet0[i][j].y, this.oceanBoss.bullet0[i][j].w, this.oceanBoss.bullet0[i][j].h)) {
                                    this.oceanBoss.bullet0[i][j].isLife = false;
                                }
                                break;
                            case 2:
                                if (this.Baoxian3(this.oceanBoss.bullet0[i][j].x, this.oceanBoss.bullet0[i][j].y, this.oceanBoss.bullet0[i][j].w, this.oceanBoss.bullet0[i][j].h)) {
                                    this.oceanBoss.bullet0[i][j].isLife = false;
                                }
                                break;
                            case 3:
                                if (this.Baoxian4(this.oceanBoss.bullet0[i][j].x, this.oceanBoss.bullet0[i][j].y, this.oceanBoss.bullet0[i][j].w, this.oceanBoss.bullet0[i][j].h)) {
                                    this.oceanBoss.bullet0[i][j].isLife = false;
                                }
                        }
                        continue;
                    }

                    // Clearing the bullet in the same step as diaoXue keeps a bullet that stays
                    // over the player from hurting it on later calls.
                    if (this.oceanBoss.bullet0[i][j].PengPlayer(this.player)) {
                        this.oceanBoss.bullet0[i][j].isLife = false;
                        this.player.diaoXue();
                    }
                }
            }
        }

        // bullet1, bullet2, bullet4 and bullet5 follow the same rules as bullet0, one index each.
        for (int i = 0; i < this.oceanBoss.bullet1.length; ++i) {
            if (this.oceanBoss.bullet1[i].isLife && !this.player.bwudi) {
                if (!this.player.isBaoxian || this.player.isLight || !this.player.isDraw) {
                    if (this.player.isBaoxian) {
                        continue;
                    }

                    switch (this.player.PlayerState) {
                        case 0:
                            if (this.Baoxian1(this.oceanBoss.bullet1[i].y, this.oceanBoss.bullet1[i].h)) {
                                this.oceanBoss.bullet1[i].isLife = false;
                            }
                            break;
                        case 1:
                            if (this.Baoxian2(this.oceanBoss.bullet1[i].x, this.oceanBoss.bullet1[i].y, this.oceanBoss.bullet1[i].w, this.oceanBoss.bullet1[i].h)) {
                                this.oceanBoss.bullet1[i].isLife = false;
                            }
                            break;
                        case 2:
                            if (this.Baoxian3(this.oceanBoss.bullet1[i].x, this.oceanBoss.bullet1[i].y, this.oceanBoss.bullet1[i].w, this.oceanBoss.bullet1[i].h)) {
                                this.oceanBoss.bullet1[i].isLife = false;
                            }
                            break;
                        case 3:
                            if (this.Baoxian4(this.oceanBoss.bullet1[i].x, this.oceanBoss.bullet1[i].y, this.oceanBoss.bullet1[i].w, this.oceanBoss.bullet1[i].h)) {
                                this.oceanBoss.bullet1[i].isLife = false;
                            }
                    }
                    continue;
                }

                if (this.oceanBoss.bullet1[i].PengPlayer(this.player)) {
                    this.oceanBoss.bullet1[i].isLife = false;
                    this.player.diaoXue();
                }
            }
        }

        for (int i = 0; i < this.oceanBoss.bullet2.length; ++i) {
            if (this.oceanBoss.bullet2[i].isLife && !this.player.bwudi) {
                if (!this.player.isBaoxian || this.player.isLight || !this.player.isDraw) {
                    if (this.player.isBaoxian) {
                        continue;
                    }

                    switch (this.player.PlayerState) {
                        case 0:
                            if (this.Baoxian1(this.oceanBoss.bullet2[i].y, this.oceanBoss.bullet2[i].h)) {
                                this.oceanBoss.bullet2[i].isLife = false;
                            }
                            break;
                        case 1:
                            if (this.Baoxian2(this.oceanBoss.bullet2[i].x, this.oceanBoss.bullet2[i].y, this.oceanBoss.bullet2[i].w, this.oceanBoss.bullet2[i].h)) {
                                this.oceanBoss.bullet2[i].isLife = false;
                            }
                            break;
                        case 2:
                            if (this.Baoxian3(this.oceanBoss.bullet2[i].x, this.oceanBoss.bullet2[i].y, this.oceanBoss.bullet2[i].w, this.oceanBoss.bullet2[i].h)) {
                                this.oceanBoss.bullet2[i].isLife = false;
                            }
                            break;
                        case 3:
                            if (this.Baoxian4(this.oceanBoss.bullet2[i].x, this.oceanBoss.bullet2[i].y, this.oceanBoss.bullet2[i].w, this.oceanBoss.bullet2[i].h)) {
                                this.oceanBoss.bullet2[i].isLife = false;
                            }
                    }
                    continue;
                }

                if (this.oceanBoss.bullet2[i].PengPlayer(this.player)) {
                    this.oceanBoss.bullet2[i].isLife = false;
                    this.player.diaoXue();
                }
            }
        }

        // bullet3 is a single bullet rather than an array. The same rules are written as if/else
        // here, and the else-if branch is reached only in the damage state.
        if (this.oceanBoss.bullet3.isLife && !this.player.bwudi) {
            if (!this.player.isBaoxian || this.player.isLight || !this.player.isDraw) {
                if (!this.player.isBaoxian) {
                    switch (this.player.PlayerState) {
                        case 0:
                            if (this.Baoxian1(this.oceanBoss.bullet3.y, this.oceanBoss.bullet3.h)) {
                                this.oceanBoss.bullet3.isLife = false;
                            }
                            break;
                        case 1:
                            if (this.Baoxian2(this.oceanBoss.bullet3.x, this.oceanBoss.bullet3.y, this.oceanBoss.bullet3.w, this.oceanBoss.bullet3.h)) {
                                this.oceanBoss.bullet3.isLife = false;
                            }
                            break;
                        case 2:
                            if (this.Baoxian3(this.oceanBoss.bullet3.x, this.oceanBoss.bullet3.y, this.oceanBoss.bullet3.w, this.oceanBoss.bullet3.h)) {
                                this.oceanBoss.bullet3.isLife = false;
                            }
                            break;
                        case 3:
                            if (this.Baoxian4(this.oceanBoss.bullet3.x, this.oceanBoss.bullet3.y, this.oceanBoss.bullet3.w, this.oceanBoss.bullet3.h)) {
                                this.oceanBoss.bullet3.isLife = false;
                            }
                    }
                }
            } else if (this.oceanBoss.bullet3.PengPlayer(this.player)) {
                this.oceanBoss.bullet3.isLife = false;
                this.player.diaoXue();
            }
        }

        for (int i = 0; i < this.oceanBoss.bullet4.length; ++i) {
            if (this.oceanBoss.bullet4[i].isLife && !this.player.bwudi) {
                if (!this.player.isBaoxian || this.player.isLight || !this.player.isDraw) {
                    if (this.player.isBaoxian) {
                        continue;
                    }

                    switch (this.player.PlayerState) {
                        case 0:
                            if (this.Baoxian1(this.oceanBoss.bullet4[i].y, this.oceanBoss.bullet4[i].h)) {
                                this.oceanBoss.bullet4[i].isLife = false;
                            }
                            break;
                        case 1:
                            if (this.Baoxian2(this.oceanBoss.bullet4[i].x, this.oceanBoss.bullet4[i].y, this.oceanBoss.bullet4[i].w, this.oceanBoss.bullet4[i].h)) {
                                this.oceanBoss.bullet4[i].isLife = false;
                            }
                            break;
                        case 2:
                            if (this.Baoxian3(this.oceanBoss.bullet4[i].x, this.oceanBoss.bullet4[i].y, this.oceanBoss.bullet4[i].w, this.oceanBoss.bullet4[i].h)) {
                                this.oceanBoss.bullet4[i].isLife = false;
                            }
                            break;
                        case 3:
                            if (this.Baoxian4(this.oceanBoss.bullet4[i].x, this.oceanBoss.bullet4[i].y, this.oceanBoss.bullet4[i].w, this.oceanBoss.bullet4[i].h)) {
                                this.oceanBoss.bullet4[i].isLife = false;
                            }
                    }
                    continue;
                }

                if (this.oceanBoss.bullet4[i].PengPlayer(this.player)) {
                    this.oceanBoss.bullet4[i].isLife = false;
                    this.player.diaoXue();
                }
            }
        }

        for (int i = 0; i < this.oceanBoss.bullet5.length; ++i) {
            if (this.oceanBoss.bullet5[i].isLife && !this.player.bwudi) {
                if (!this.player.isBaoxian || this.player.isLight || !this.player.isDraw) {
                    if (this.player.isBaoxian) {
                        continue;
                    }

                    switch (this.player.PlayerState) {
                        case 0:
                            if (this.Baoxian1(this.oceanBoss.bullet5[i].y, this.oceanBoss.bullet5[i].h)) {
                                this.oceanBoss.bullet5[i].isLife = false;
                            }
                            break;
                        case 1:
                            if (this.Baoxian2(this.oceanBoss.bullet5[i].x, this.oceanBoss.bullet5[i].y, this.oceanBoss.bullet5[i].w, this.oceanBoss.bullet5[i].h)) {
                                this.oceanBoss.bullet5[i].isLife = false;
                            }
                            break;
                        case 2:
                            if (this.Baoxian3(this.oceanBoss.bullet5[i].x, this.oceanBoss.bullet5[i].y, this.oceanBoss.bullet5[i].w, this.oceanBoss.bullet5[i].h)) {
                                this.oceanBoss.bullet5[i].isLife = false;
                            }
                            break;
                        case 3:
                            if (this.Baoxian4(this.oceanBoss.bullet5[i].x, this.oceanBoss.bullet5[i].y, this.oceanBoss.bullet5[i].w, this.oceanBoss.bullet5[i].h)) {
                                this.oceanBoss.bullet5[i].isLife = false;
                            }
                    }
                    continue;
                }

                if (this.oceanBoss.bullet5[i].PengPlayer(this.player)) {
                    this.oceanBoss.bullet5[i].isLife = false;
                    this.player.diaoXue();
                }
            }
        }

    }

    // Checks the desert boss's bullets and lasers against the player.
    public void Boss1pengPlayer() {
        // Unlike Boss3PengpPlayer, this method does not check desertBoss for null, so calling it
        // before desertBoss is set throws NullPointerException. i is declared once so that all
        // three loops reuse it.
        int i;
        for (i = 0; i < this.desertBoss.bullet0.length; ++i) {
            for (int j = 0; j < this.desertBoss.bullet0[0].length; ++j) {

                if (this.desertBoss.bullet0[i][j].isLife) {
                    // The Baoxian switch sits in the else branch, so it runs only when there is no
                    // overlap or bwudi is set. A bullet that overlaps the player outside the
                    // damage state is neither cleared nor harmful, and it stays alive for the next
                    // call.
                    if (this.desertBoss.bullet0[i][j].PengPlayer(this.player) && !this.player.bwudi) {

                        // Damage requires isBaoxian true, isLight false and isDraw true. The
                        // bullet is cleared together with the diaoXue call, so each bullet costs
                        // at most one.
                        if (this.player.isBaoxian && !this.player.isLight && this.player.isDraw) {
                            this.desertBoss.bullet0[i][j].isLife = false;
                            this.player.diaoXue();
                        }
                    } else if (!this.player.isBaoxian) {

                        switch (this.player.PlayerState) {
                            case 0:
                                if (this.Baoxian1(this.desertBoss.bullet0[i][j].y, this.desertBoss.bullet0[i][j].h)) {
                                    this.desertBoss.bullet0[i][j].isLife = false;
                                }
                                break;
                            case 1:
                                if (this.Baoxian2(this.desertBoss.bullet0[i][j].x, this.desertBoss.bullet0[i][j].y, this.desertBoss.bullet0[i][j].w, this.desertBoss.bullet0[i][j].h)) {
                                    this.desertBoss.bullet0[i][j].isLife = false;
                                }
                                break;
                            case 2:
                                if (this.Baoxian3(this.desertBoss.bullet0[i][j].x, this.desertBoss.bullet0[i][j].y, this.desertBoss.bullet0[i][j].w, this.desertBoss.bullet0[i][j].h)) {
                                    this.desertBoss.bullet0[i][j].isLife = false;
                                }
                                break;
                            case 3:
                                if (this.Baoxian4(this.desertBoss.bullet0[i][j].x, this.desertBoss.bullet0[i][j].y, this.desertBoss.bullet0[i][j].w, this.desertBoss.bullet0[i][j].h)) {
                                    this.desertBoss.bullet0[i][j].isLife = false;
                                }
                        }
                    }
                }
            }
        }

        for (i = 0; i < this.desertBoss.bullet1.length; ++i) {
            if (this.desertBoss.bullet1[i].isLife) {
                if (this.desertBoss.bullet1[i].PengPlayer(this.player) && !this.player.bwudi) {
                    if (this.player.isBaoxian && !this.player.isLight && this.player.isDraw) {
                        this.desertBoss.bullet1[i].isLife = false;
                        this.player.diaoXue();
                    }
                } else if (!this.player.isBaoxian) {
                    switch (this.player.PlayerState) {
                        case 0:
                            if (this.Baoxian1(this.desertBoss.bullet1[i].y, this.desertBoss.bullet1[i].h)) {
                                this.desertBoss.bullet1[i].isLife = false;
                            }
                            break;
                        case 1:
                            if (this.Baoxian2(this.desertBoss.bullet1[i].x, this.desertBoss.bullet1[i].y, this.desertBoss.bullet1[i].w, this.desertBoss.bullet1[i].h)) {
                                this.desertBoss.bullet1[i].isLife = false;
                            }
                            break;
                        case 2:
                            if (this.Baoxian3(this.desertBoss.bullet1[i].x, this.desertBoss.bullet1[i].y, this.desertBoss.bullet1[i].w, this.desertBoss.bullet1[i].h)) {
                                this.desertBoss.bullet1[i].isLife = false;
                            }
                            break;
                        case 3:
                            if (this.Baoxian4(this.desertBoss.bullet1[i].x, this.desertBoss.bullet1[i].y, this.desertBoss.bullet1[i].w, this.desertBoss.bullet1[i].h)) {
                                this.desertBoss.bullet1[i].isLife = false;
                            }
                    }
                }
            }
        }

        for (i = 0; i < this.desertBoss.bullet2.length; ++i) {
            // The same rectangular rule applies here: rows are walked with the length of
            // bullet2[0].
            for (int j = 0; j < this.desertBoss.bullet2[0].length; ++j) {
                if (this.desertBoss.bullet2[i][j].isLife) {
                    if (this.desertBoss.bullet2[i][j].PengPlayer(this.player) && !this.player.bwudi) {
                        if (this.player.isBaoxian && !this.player.isLight && this.player.isDraw) {
                            this.desertBoss.bullet2[i][j].isLife = false;
                            this.player.diaoXue();
                        }
                    } else if (!this.player.isBaoxian) {
                        switch (this.player.PlayerState) {
                            case 0:
                                if (this.Baoxian1(this.desertBoss.bullet2[i][j].y, this.desertBoss.bullet2[i][j].h)) {
                                    this.desertBoss.bullet2[i][j].isLife = false;
                                }
                                break;
                            case 1:
                                if (this.Baoxian2(this.desertBoss.bullet2[i][j].x, this.desertBoss.bullet2[i][j].y, this.desertBoss.bullet2[i][j].w, this.desertBoss.bullet2[i][j].h)) {
                                    this.desertBoss.bullet2[i][j].isLife = false;
                                }
                                break;
                            case 2:
                                if (this.Baoxian3(this.desertBoss.bullet2[i][j].x, this.desertBoss.bullet2[i][j].y, this.desertBoss.bullet2[i][j].w, this.desertBoss.bullet2[i][j].h)) {
                                    this.desertBoss.bullet2[i][j].isLife = false;
                                }
                                break;
                            case 3:
                                if (this.Baoxian4(this.desertBoss.bullet2[i][j].x, this.desertBoss.bullet2[i][j].y, this.desertBoss.bullet2[i][j].w, this.desertBoss.bullet2[i][j].h)) {
                                    this.desertBoss.bullet2[i][j].isLife = false;
                                }
                        }
                    }
                }
            }
        }

        // Lasers are checked only in boss_state 0 and 1; any other state skips them.
        if (this.desertBoss.boss_state == 0) {
            // The third laser, site row 2, hurts only while boss_bullet_state is 1 and laser_loop
            // has reached 13. Its box is 20 wide and 354 tall and starts 10 left of the site's x
            // offset, so it is centred on that offset. For example, with a boss x of 100 and a
            // site offset of 60, the box runs from 150 to 170.
            if (this.desertBoss.boss_bullet_state == 1 && this.desertBoss.laser_loop >= 13 && this.player.Collide(this.desertBoss.x + BossData.desert_laser_site[2][0] - 10, this.desertBoss.y + BossData.desert_laser_site[2][1], 20.0F, 354.0F, this.player.x, this.player.y, this.player.w, this.player.h) && !this.player.bwudi && this.player.isBaoxian && !this.player.isLight && this.player.isDraw) {
                // Lasers are never cleared on contact, so diaoXue is called again on every call
                // while the overlap and the player state hold.
                this.player.diaoXue();
            }

            if (this.desertBoss.istrue) {
                // The right laser is tested only when the left one does not register, that is,
                // when there is no overlap or bwudi is set. The two side lasers therefore cost at
                // most one diaoXue per call, and the third laser above can add one more.
                if (this.player.Collide(this.desertBoss.x + BossData.desert_laser_site[0][0] - 10, this.desertBoss.y + BossData.desert_laser_site[0][1], 20.0F, 354.0F, this.player.x, this.player.y, this.player.w, this.player.h) && !this.player.bwudi) {
                    if (this.player.isBaoxian && !this.player.isLight && this.player.isDraw) {
                        this.player.diaoXue();
                    }
                } else if (this.player.Collide(this.desertBoss.x + BossData.desert_laser_site[1][0] - 10, this.desertBoss.y + BossData.desert_laser_site[1][1], 20.0F, 354.0F, this.player.x, this.player.y, this.player.w, this.player.h) && !this.player.bwudi && this.player.isBaoxian && !this.player.isLight && this.player.isDraw) {
                    this.player.diaoXue();
                }
            }
        } else if (this.desertBoss.boss_state == 1) {
            // Each side hurts only when its own flag is the only one set. With both flags set or
            // both clear, no laser damage happens in this state.
            if (this.desertBoss.istrueleft && !this.desertBoss.istrueright) {
                if (this.player.Collide(this.desertBoss.x + BossData.desert_laser_site[0][0] - 10, this.desertBoss.y + BossData.desert_laser_site[0][1], 20.0F, 354.0F, this.player.x, this.player.y, this.player.w, this.player.h) && !this.player.bwudi && this.player.isBaoxian && !this.player.isLight && this.player.isDraw) {
                    this.player.diaoXue();
                }
            } else if (this.desertBoss.istrueright && !this.desertBoss.istrueleft && this.player.Collide(this.desertBoss.x + BossData.desert_laser_site[1][0] - 10, this.desertBoss.y + BossData.desert_laser_site[1][1], 20.0F, 354.0F, this.player.x, this.player.y, this.player.w, this.player.h) && !this.player.bwudi && this.player.isBaoxian && !this.player.isLight && this.player.isDraw) {
                this.player.diaoXue();
            }
        }

    }
}
