package com.Selsarix.BjLbs.xplane;

import android.content.Context;
import android.view.KeyEvent;
import com.tendcloud.tenddata.TDGAVirtualCurrency;
import com.tendcloud.tenddata.TalkingDataGA;

import cyber.HomeTVCallBack;
import cyber.Paylistener;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Owns one play session: the player, the four stage bosses and the pause, game-over, result and
 * purchase dialogs. Every key press is routed through keyDown.
 */
public class Game {

    public Context context;

    public GameView gameview;

    public BjView bj;

    public DesertBoss desertBoss;

    public ThicketBoss thicketBoss;

    public OceanBoss oceanBoss;

    public FortBoss forboss;

    public Player player;

    /**
     * Copied from gameview.menu.MapState at the end of endGame, after the stage has advanced.
     */
    static int CURSTAGE = 0;

    public boolean up;

    public boolean down;

    public boolean showFuHuoDialog;

    public boolean showQiangHuaDialog;

    /**
     * Values used here: 0 is playing, 1 is the pause menu (entered with BACK from 0), 2 is game
     * over and 3 is the stage result screen.
     */
    public int State = 0;

    public int huY = 0;

    public int overY = 0;

    public int gameOverState = 0;

    public int alph_gameOver_text = 0;

    public int alph_gameOver_back = 0;

    public DongHuaAll doaa1;

    public DongHuaAll doaa2;

    public DongHuaAll doaa3;

    public DongHuaAll doaa4;

    public DongHuaAll doaa5;

    public DongHuaAll doaa6;

    public int buttonFocus;

    public static boolean RESTART = false;

    public boolean endGameBoo;

    public int success_num_state;

    public int success_num_loop;

    /**
     * 击杀得积分
     */
    public int addFen_success;

    public int tempfen; //临时分数

    /**
     * Even slots hold kill counts and the odd slot after each holds its points, as filled by
     * jiSuanFen. This needs at least 12 entries.
     */
    public int[] success_num;
    public int[] successX;

    public int[] xianshiAddFen;

    public int succseeFen_x;

    /**
     * Sets both overlays to full opacity and moves to gameOverState 1, so the next confirm press
     * goes to restart().
     */
    private void backToMenu() {
        alph_gameOver_text = 255;
        alph_gameOver_back = 255;
        gameOverState = 1;
    }

    /**
     * overY picks the highlighted row: 55 goes back to the menu and 0 replays from the first map.
     * Both paths reset the lives and write false to bool slot 0, so no continue is offered.
     */
    private void restart() {
        if (overY == 55) {
            gameview.menu.Init();
            gameview.menu.CreateMenu();
            GameView.State = 2;
            gameview.menu.jixu = false;
            gameview.menu.mstate = 0;
            alph_gameOver_text = 0;
            alph_gameOver_back = 0;
            gameOverState = 0;
            player.InitMing();
            gameview.fileCont = false;
            gameview.file.Saveb(gameview.fileCont, 0);
            if (MenuView.szA) {
                gameview.recleSoundBack(gameview.soundType);
                gameview.soundType = 0;
                gameview.initSoundBack(gameview.soundType);
            }
        } else if (overY == 0) {
            // Clearing is2 to is4 locks the later maps again. is1 is left as it is.
            gameview.menu.MapState = 0;
            gameview.menu.is2 = false;
            gameview.menu.is3 = false;
            gameview.menu.is4 = false;
            State = 10;
            gameOverState = 0;
            alph_gameOver_text = 0;
            alph_gameOver_back = 0;
            player.InitMing();
            gameview.fileCont = false;
            gameview.file.Saveb(gameview.fileCont, 0);

            RESTART = true;

        }
    }

    public void keyDown(int keyCode, KeyEvent event) {
        // An open dialog takes every key first. Play, pause and game-over input is handled only
        // when neither dialog is shown.
        if (showFuHuoDialog) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                case KeyEvent.KEYCODE_DPAD_DOWN:
                    // Focus is kept within 0..2, matching the three buttons: revive,
                    // full-firepower revive and back to menu.
                    if (buttonFocus < 2) {
                        buttonFocus += 1;
                    }
                    break;
                case KeyEvent.KEYCODE_DPAD_LEFT:
                case KeyEvent.KEYCODE_DPAD_UP:
                    if (buttonFocus > 0) {
                        buttonFocus -= 1;
                    }
                    break;
                case KeyEvent.KEYCODE_DPAD_CENTER:
                    switch (buttonFocus) {
                        case 0:
                            // Serial is the millisecond time followed by nextInt() % 1000. That
                            // remainder lies in -999..999, so the suffix can carry a minus sign.
                            final String serinal = System
                                    .currentTimeMillis()
                                    + ""
                                    + (new Random().nextInt() % 1000);
                            if (buttonFocus == 0) {
                                TDGAVirtualCurrency.onChargeRequest(serinal, "复活",
                                        5, "CNY", 1, PlaneActivity.AppID);
                                HomeTVCallBack.doBilling("007", new Paylistener() {
                                    @Override
                                    public void onSuccess(int type, String sid) {
                                        TalkingDataGA.onEvent("复活", new HashMap<String, String>());
                                        TDGAVirtualCurrency.onChargeSuccess(serinal);
                                        int lastPlayerStare = player.PlayerState;
                                        int lastPlayerbx = player.bx;

                                        // The player object is replaced. Only PlayerState and bx
                                        // are carried over from the old one.
                                        player = new Player(context, Game.this);

                                        player.PlayerState = lastPlayerStare;
                                        player.Init();
                                        player.CreatePlayer();
                                        player.CreateBullet();
                                        player.bu.removeAllElements();
                                        player.ming = 5;
                                        player.bx++;
                                        // bx ends at its old value plus 3, e.g. 2 becomes 5.
                                        player.bx = lastPlayerbx + 3;
                                        // Restarting the timer at 0 with bwudi set starts a fresh
                                        // invulnerable period after the revive.
                                        player.iUnrivalledTime = 0;
                                        player.bwudi = true;
                                        PlaneActivity.toast("复活成功！");

                                        // The dialog closes only on success. After a failure or a
                                        // cancel it stays open, so the player can choose again.
                                        showFuHuoDialog = false;

                                    }

                                    @Override
                                    public void onFailed(int type, String sid) {
                                        PlaneActivity.toast("复活失败！");
                                    }

                                    @Override
                                    public void onCancel(int type, String sid) {
                                    }
                                });
                            }
                            break;
                        case 1:
                            if (buttonFocus == 1) {
                                final String serinal01 = System
                                        .currentTimeMillis()
                                        + ""
                                        + (new Random().nextInt() % 1000);
                                TDGAVirtualCurrency.onChargeRequest(serinal01,
                                        "满活力复活", 10, "CNY", 1,
                                        PlaneActivity.AppID);
                                HomeTVCallBack.doBilling("008", new Paylistener() {
                                    @Override
                                    public void onSuccess(int type, String sid) {
                                        TalkingDataGA.onEvent("满火力复活", new HashMap<String, String>());
                                        TDGAVirtualCurrency.onChargeSuccess(serinal01);
                                        int lastPlayerStare = player.PlayerState;
                                        int lastPlayerbx = player.bx;
                                        player = new Player(context, Game.this);
                                        player.PlayerState = lastPlayerStare;
                                        // BulletType is set before Init and CreateBullet so that
                                        // the new bullets are built at level 3.
                                        player.BulletType = 3;
                                        player.Init();
                                        player.bullet2_w = 560;
                                        player.CreatePlayer();
                                        player.CreateBullet();
                                        // State 1 refreshes the missile display and state 2 sets
                                        // the laser sprites to the new bullet type. Other states
                                        // need no extra step.
                                        switch (player.PlayerState) {
                                            case 1:
                                                player.missile_xianshi = 4;
                                                player.changeXianShi();
                                                break;
                                            case 2:
                                                player.jiguang.setAction(player.BulletType);
                                                player.jizhong.setAction(player.BulletType);
                                                break;
                                            default:
                                                break;
                                        }
                                        player.bu.removeAllElements();
                                        player.ming = 5;
                                        player.bx = lastPlayerbx + 3;
                                        player.iUnrivalledTime = 0;
                                        player.bwudi = true;
                                        player.changeXianShi();
                                        PlaneActivity.toast("满火力复活成功！");

                                        showFuHuoDialog = false;
                                    }

                                    @Override
                                    public void onFailed(int type, String sid) {
                                        PlaneActivity.toast("复活失败！");
                                    }

                                    @Override
                                    public void onCancel(int type, String sid) {
                                    }
                                });

                            }
                            break;
                        // Leaves for the menu without buying anything. Lives and the saved
                        // continue flag are not touched.
                        case 2:
                            gameview.menu.Init();
                            gameview.menu.CreateMenu();
                            GameView.State = 2;
                            gameview.menu.mstate = 0;
                            if (MenuView.szA) {
                                gameview.recleSoundBack(gameview.soundType);
                                gameview.soundType = 0;
                                gameview.initSoundBack(gameview.soundType);
                            }

                            showFuHuoDialog = false;
                            break;
                        default:
                            break;
                    }
                    break;
                default:
                    break;
            }
        } else if (showQiangHuaDialog) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                case KeyEvent.KEYCODE_DPAD_DOWN:
                    // This dialog has only two buttons, so focus is set directly instead of being
                    // stepped.
                    buttonFocus = 1;
                    break;
                case KeyEvent.KEYCODE_DPAD_LEFT:
                case KeyEvent.KEYCODE_DPAD_UP:
                    buttonFocus = 0;
                    break;
                case KeyEvent.KEYCODE_DPAD_CENTER:
                    if (buttonFocus == 0) {

                        final String serinal = System.currentTimeMillis()
                                + "" + (new Random().nextInt() % 1000);

                        TDGAVirtualCurrency.onChargeRequest(serinal, "强化", 5,
                                "CNY", 1, PlaneActivity.AppID);

                        HomeTVCallBack.doBilling("006", new Paylistener() {
                            @Override
                            public void onSuccess(int i, String s) {
                                TalkingDataGA.onEvent("战前强化", new HashMap<String, String>());
                                TDGAVirtualCurrency.onChargeSuccess(serinal);
                                onBillingFinish();
                            }

                            @Override
                            public void onFailed(int i, String s) {
                                onBillingFailed();
                            }

                            @Override
                            public void onCancel(int i, String s) {
                                onBillingCancel();
                            }
                        });
                    } else {
                        // 关闭强化提示
                        showQiangHuaDialog = false;
                    }
                    break;
                case KeyEvent.KEYCODE_BACK:
                    // 关闭强化提示
                    showQiangHuaDialog = false;
                    break;
                default:
                    break;
            }
        } else {

            // The player receives the key first. The switch below still runs for the same key.
            if (State == 0 && !player.xiaoshi) {
                player.keyDown(keyCode, event);
            }

            switch (keyCode) {
                case KeyEvent.KEYCODE_DPAD_UP:
                    if (State == 1 || State == 2) {
                        up = true;
                    }
                    break;
                case KeyEvent.KEYCODE_DPAD_DOWN:
                    if (State == 1 || State == 2) {
                        down = true;
                    }
                    break;
                case KeyEvent.KEYCODE_BACK:
                    if (State == 0) {
                        State = 1;
                    }
                    break;
                case KeyEvent.KEYCODE_DPAD_CENTER:
                case KeyEvent.KEYCODE_ENTER:
                    if (State == 1) {
                        // 游戏
                        if (huY == 0) {
                            State = 0;
                        }
                        // 返回菜单
                        if (huY == 55) {
                            gameview.menu.Init();
                            gameview.menu.CreateMenu();
                            // Switching the view state to the menu ends this game screen.
                            // Background music restarts from track 0 if it is enabled.
                            GameView.State = 2;
                            gameview.menu.mstate = 0;
                            if (MenuView.szA) {
                                gameview.recleSoundBack(gameview.soundType);
                                gameview.soundType = 0;
                                gameview.initSoundBack(gameview.soundType);
                            }
                        }
                        if (huY == 112) {//背景音乐开关
                            MenuView.szA = !MenuView.szA;
                            if (MenuView.szA) {
                                gameview.initSoundBack(gameview.soundType);
                            } else {
                                gameview.recleSoundBack(gameview.soundType);
                            }
                        }

                        if (huY == 163) {//音效开关
                            MenuView.szA1 = !MenuView.szA1;
                            if (MenuView.szA1) {
                                gameview.initSound(player.PlayerState);
                            } else {
                                gameview.reclePo();
                            }
                        }
                    }

                    if (State == 3) {
                        // Each confirm press moves the result screen one step: first it starts the
                        // count-up, then it jumps to the final total, then it sets endGameBoo.
                        switch (success_num_state) {
                            case 0:
                                // 初始化
                                for (int i = 0; i < success_num.length; i++) {
                                    // Requires successX to be at least as long as success_num.
                                    successX[i] = succseeFen_x;
                                }
                                for (int i = 0; i < xianshiAddFen.length; i++) {
                                    // Reads only the odd (points) slots, so xianshiAddFen may hold
                                    // at most half as many entries as success_num.
                                    xianshiAddFen[i] = success_num[i * 2 + 1];
                                }
                                success_num_state = 1;
                                success_num_loop = success_num.length;
                                break;
                            case 1:
                                // Skips the count-up animation and shows the total from jiSuanFen
                                // straight away.
                                addFen_success = tempfen;
                                break;
                            case 2:
                                endGameBoo = true;
                                break;
                            default:
                                break;
                        }
                    }

                    if (State == 2) {
                        switch (gameOverState) {
                            case 0:
                                backToMenu();
                                break;
                            case 1:
                                restart();
                                break;
                            default:
                                break;
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    public void showDaoJu(int type, float x, float y, int planew, int planeh) {
        switch (type) {
            case 0:
                // Type 0 uses slots 1, 3 and 5, and type 1 uses slots 2, 4 and 6. When all three
                // are showing, the drop is ignored.
                if (!doaa1.isShow) {
                    // Offset from the plane's corner, e.g. planew 64 gives 64 / 1.6 / 2 = 20 and
                    // planeh 60 gives 60 / 1.5 / 2 = 20.
                    doaa1.Show(x + planew / 1.6f / 2, y + planeh / 1.5f / 2);
                } else if (!doaa3.isShow) {
                    doaa3.Show(x + planew / 1.6f / 2, y + planeh / 1.5f / 2);
                } else if (!doaa5.isShow) {
                    doaa5.Show(x + planew / 1.6f / 2, y + planeh / 1.5f / 2);
                }
                break;
            case 1:
                if (!doaa2.isShow) {
                    doaa2.Show(x + planew / 1.6f / 2, y + planeh / 1.5f / 2);
                } else if (!doaa4.isShow) {
                    doaa4.Show(x + planew / 1.6f / 2, y + planeh / 1.5f / 2);
                } else if (!doaa6.isShow) {
                    doaa6.Show(x + planew / 1.6f / 2, y + planeh / 1.5f / 2);
                }
                break;
        }
    }

    public void keyUp(int keyCode, KeyEvent event) {
        player.keyUp(keyCode, event);
    }

    /**
     * Int slots 0..4 hold state, lives, bx, score and bullet type. Bool slot 0 marks that a
     * continue exists, and bool slots 1..4 hold the map flags.
     */
    public void save() {
        gameview.file.Save(player.PlayerState, 0);
        gameview.file.Save(player.ming, 1);
        gameview.file.Save(player.bx, 2);
        gameview.file.Save(player.fen, 3);
        gameview.file.Save(player.BulletType, 4);
        gameview.fileCont = true;
        gameview.file.Saveb(gameview.fileCont, 0);

        gameview.file.Saveb(gameview.menu.is1, 1);
        gameview.file.Saveb(gameview.menu.is2, 2);
        gameview.file.Saveb(gameview.menu.is3, 3);
        gameview.file.Saveb(gameview.menu.is4, 4);
    }

    public void endGame() {
        player.moveOver = false;
        Map<String, String> map = new HashMap<String, String>();
        // This switch must read MapState before the second switch below advances it. Otherwise the
        // wrong boss would be cleared and the wrong stage logged.
        switch (gameview.menu.MapState) {
            case 0:
                desertBoss = null;
                map.put("map", "第一关结束");
                TalkingDataGA.onEvent("第一关结束", map);
                break;
            case 1:
                thicketBoss = null;
                TalkingDataGA.onEvent("第二关结束", new HashMap<String, String>());
                break;
            case 2:
                oceanBoss = null;
                TalkingDataGA.onEvent("第三关结束", new HashMap<String, String>());
                break;
            case 3:
                forboss = null;
                TalkingDataGA.onEvent("第四关结束", new HashMap<String, String>());
                break;
        }
        gameview.menu.Init();
        gameview.menu.Freemap();
        gameview.menu.menuState = 2;
        gameview.menu.CreateMenu2();
        GameView.State = 2;
        bj.map = null;

        switch (gameview.menu.MapState) {
            case 0:
                gameview.menu.is1 = true;
                gameview.menu.MapState = 1;
                break;
            case 1:
                gameview.menu.is2 = true;
                gameview.menu.MapState = 2;
                break;
            case 2:
                gameview.menu.is3 = true;
                gameview.menu.MapState = 3;
                break;
            case 3:
                gameview.menu.is4 = true;
                // The fourth map is the last one, so MapState stays at 3 and an unlock flag is
                // stored instead.
                gameview.menu.MapState = 3;
                gameview.file.putBool("unlock1", true);
                PlaneActivity.toast("镭神U23" + " 已解锁");
                break;
        }

        CURSTAGE = gameview.menu.MapState;

        reles();

        if (MenuView.szA) {
            gameview.recleSoundBack(gameview.soundType);
            gameview.soundType = 0;
            gameview.initSoundBack(gameview.soundType);
        }

        // Saving comes last, so the new isN flag and the continue flag written by save() are both
        // stored.
        save();

        endGameBoo = false;
    }

    public void jiSuanFen() {
        // Weights are 500, 300, 800, 600, 500 and 1000 points. For example, 3 in slot 0 and 1 in
        // slot 10 give 1500 + 1000 = 2500.
        success_num[1] = success_num[0] * 500;
        success_num[3] = success_num[2] * 300;
        success_num[5] = success_num[4] * 800;
        success_num[7] = success_num[6] * 600;
        success_num[9] = success_num[8] * 500;
        success_num[11] = success_num[10] * 1000;
        tempfen = success_num[1] + success_num[3] + success_num[5] + success_num[7]
                + success_num[9] + success_num[11];
    }

    DrawNumberDpc ming;

}
