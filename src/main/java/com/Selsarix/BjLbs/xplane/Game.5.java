package com.Selsarix.BjLbs.xplane;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * 游戏
 */
public class Game {
	public Bitmap yuJing_img;
	public Bitmap yuJing_img2;
	public Bitmap yuJing_img3;
	public Bitmap yuJing_img4;
	public Context context;
	public BjView bj;
	public Player player;

	// 按背景滚动位置生成地面怪
	public void AddEnemy4() {
		// A spawn fires only when offy equals a listed value exactly, so the scroll step has to
		// land on these numbers. A value that the scroll skips never spawns anything, and each
		// call made while offy stays on a listed value spawns again. Branch order does not matter
		// while the values in a chain stay distinct; if a value were listed twice, only its first
		// branch would ever run.
		if (bj.offy == 24.0F) {
			// The negative y starts each enemy above the top edge, and the offset depends on the
			// type: 40 uses -61, 41 uses -77, and 43 and 44 use -41.
			createEnemy(40, 332.0F, -61.0F);
			createEnemy(40, 392.0F, -61.0F);
		} else if (bj.offy == 106.0F) {
			createEnemy(44, 270.0F, -41.0F);
		} else if (bj.offy == 154.0F) {
			createEnemy(44, 270.0F, -41.0F);
		} else if (bj.offy == 198.0F) {
			createEnemy(44, 270.0F, -41.0F);
		} else if (bj.offy == 234.0F) {
			createEnemy(41, 563.0F, -77.0F);
			createEnemy(41, 633.0F, -77.0F);
		} else if (bj.offy == 294.0F) {
			createEnemy(43, 450.0F, -41.0F);
		} else if (bj.offy == 342.0F) {
			createEnemy(43, 450.0F, -41.0F);
		} else if (bj.offy == 390.0F) {
			createEnemy(43, 450.0F, -41.0F);
		} else if (bj.offy == 429.0F) {
			createEnemy(40, 572.0F, -61.0F);
			createEnemy(40, 634.0F, -61.0F);
		} else if (bj.offy == 532.0F) {
			createEnemy(42, 147.0F, -63.0F);
		} else if (bj.offy == 604.0F) {
			createEnemy(43, 550.0F, -41.0F);
		} else if (bj.offy == 654.0F) {
			createEnemy(43, 550.0F, -41.0F);
		} else if (bj.offy == 742.0F) {
			createEnemy(43, 550.0F, -41.0F);
		} else if (bj.offy == 682.0F) {
			createEnemy(40, 385.0F, -61.0F);
		} else if (bj.offy == 760.0F) {
			createEnemy(44, 283.0F, -41.0F);
		} else if (bj.offy == 810.0F) {
			createEnemy(44, 283.0F, -41.0F);
		} else if (bj.offy == 856.0F) {
			createEnemy(44, 283.0F, -41.0F);
		} else if (bj.offy == 886.0F) {
			createEnemy(44, 707.0F, -41.0F);
		} else if (bj.offy == 934.0F) {
			createEnemy(44, 707.0F, -41.0F);
		} else if (bj.offy == 952.0F) {
			createEnemy(44, 40.0F, -41.0F);
		} else if (bj.offy == 1002.0F) {
			createEnemy(44, 40.0F, -41.0F);
		} else if (bj.offy == 1054.0F) {
			createEnemy(44, 40.0F, -41.0F);
		} else if (bj.offy == 1018.0F) {
			createEnemy(41, 355.0F, -77.0F);
			createEnemy(41, 438.0F, -77.0F);
			createEnemy(41, 519.0F, -77.0F);
			createEnemy(41, 604.0F, -77.0F);
		} else if (bj.offy == 1080.0F) {
			createEnemy(44, 198.0F, -41.0F);
		} else if (bj.offy == 1128.0F) {
			createEnemy(44, 198.0F, -41.0F);
		} else if (bj.offy == 1206.0F) {
			createEnemy(44, 198.0F, -41.0F);
		} else if (bj.offy == 1254.0F) {
			createEnemy(42, 306.0F, -41.0F);
		} else if (bj.offy == 1252.0F) {
			createEnemy(41, 446.0F, -77.0F);
			createEnemy(41, 520.0F, -77.0F);
			createEnemy(41, 598.0F, -77.0F);
		} else if (bj.offy == 1332.0F) {
			createEnemy(40, 332.0F, -61.0F);
		} else if (bj.offy == 1432.0F) {
			createEnemy(40, 333.0F, -61.0F);
		} else if (bj.offy == 1434.0F) {
			createEnemy(44, 517.0F, -41.0F);
		} else if (bj.offy == 1478.0F) {
			createEnemy(44, 517.0F, -41.0F);
		} else if (bj.offy == 1528.0F) {
			createEnemy(44, 517.0F, -41.0F);
		} else if (bj.offy == 1564.0F) {
			createEnemy(40, 334.0F, -61.0F);
		} else if (bj.offy == 1662.0F) {
			createEnemy(40, 334.0F, -61.0F);
		} else if (bj.offy == 1740.0F) {
			createEnemy(40, 397.0F, -61.0F);
		} else if (bj.offy == 1731.0F) {
			createEnemy(44, 173.0F, -41.0F);
		} else if (bj.offy == 1776.0F) {
			createEnemy(44, 173.0F, -41.0F);
		} else if (bj.offy == 1824.0F) {
			createEnemy(44, 173.0F, -41.0F);
		} else if (bj.offy == 1836.0F) {
			createEnemy(40, 399.0F, -61.0F);
		} else if (bj.offy == 1788.0F) {
			createEnemy(41, 500.0F, -77.0F);
		}
		// The separate chains cover offy ranges that do not overlap, so at most one branch runs
		// per call. Most entries recur 2400 later; for example, 24, 2424 and 4824 all spawn the
		// same pair of type 40 at x 332 and 392.
		if (bj.offy == 1930.0F) {
			createEnemy(40, 331.0F, -61.0F);
			createEnemy(40, 391.0F, -61.0F);
		} else if (bj.offy == 2010.0F) {
			createEnemy(44, 448.0F, -41.0F);
		} else if (bj.offy == 2062.0F) {
			createEnemy(44, 448.0F, -41.0F);
		} else if (bj.offy == 2106.0F) {
			createEnemy(44, 448.0F, -41.0F);
		} else if (bj.offy == 2146.0F) {
			createEnemy(42, 167.0F, -63.0F);
		} else if (bj.offy == 2168.0F) {
			createEnemy(40, 311.0F, -61.0F);
			createEnemy(40, 391.0F, -61.0F);
		} else if (bj.offy == 2250.0F) {
			createEnemy(44, 278.0F, -41.0F);
		} else if (bj.offy == 2300.0F) {
			createEnemy(44, 278.0F, -41.0F);
		} else if (bj.offy == 2344.0F) {
			createEnemy(44, 278.0F, -41.0F);
		} else if (bj.offy == 2424.0F) {
			createEnemy(40, 332.0F, -61.0F);
			createEnemy(40, 392.0F, -61.0F);
		} else if (bj.offy == 2506.0F) {
			createEnemy(44, 270.0F, -41.0F);
		} else if (bj.offy == 2554.0F) {
			createEnemy(44, 270.0F, -41.0F);
		} else if (bj.offy == 2598.0F) {
			createEnemy(44, 270.0F, -41.0F);
		} else if (bj.offy == 2634.0F) {
			createEnemy(41, 563.0F, -77.0F);
			createEnemy(41, 633.0F, -77.0F);
		} else if (bj.offy == 2694.0F) {
			createEnemy(43, 450.0F, -41.0F);
		} else if (bj.offy == 2742.0F) {
			createEnemy(43, 450.0F, -41.0F);
		} else if (bj.offy == 2790.0F) {
			createEnemy(43, 450.0F, -41.0F);
		} else if (bj.offy == 2830.0F) {
			createEnemy(40, 572.0F, -61.0F);
			createEnemy(40, 634.0F, -61.0F);
		} else if (bj.offy == 2932.0F) {
			createEnemy(42, 147.0F, -63.0F);
		} else if (bj.offy == 3004.0F) {
			createEnemy(43, 550.0F, -41.0F);
		} else if (bj.offy == 3054.0F) {
			createEnemy(43, 550.0F, -41.0F);
		} else if (bj.offy == 3142.0F) {
			createEnemy(43, 550.0F, -41.0F);
		} else if (bj.offy == 3082.0F) {
			createEnemy(40, 385.0F, -61.0F);
		} else if (bj.offy == 3158.0F) {
			createEnemy(44, 283.0F, -41.0F);
		} else if (bj.offy == 3210.0F) {
			createEnemy(44, 283.0F, -41.0F);
		} else if (bj.offy == 3256.0F) {
			createEnemy(44, 283.0F, -41.0F);
		} else if (bj.offy == 3286.0F) {
			createEnemy(44, 707.0F, -41.0F);
		} else if (bj.offy == 3334.0F) {
			createEnemy(44, 707.0F, -41.0F);
		} else if (bj.offy == 3352.0F) {
			createEnemy(44, 40.0F, -41.0F);
		} else if (bj.offy == 3402.0F) {
			createEnemy(44, 40.0F, -41.0F);
		} else if (bj.offy == 3454.0F) {
			createEnemy(44, 40.0F, -41.0F);
		} else if (bj.offy == 3418.0F) {
			createEnemy(41, 355.0F, -77.0F);
			createEnemy(41, 438.0F, -77.0F);
			createEnemy(41, 519.0F, -77.0F);
			createEnemy(41, 604.0F, -77.0F);
		} else if (bj.offy == 3480.0F) {
			createEnemy(44, 198.0F, -41.0F);
		} else if (bj.offy == 3528.0F) {
			createEnemy(44, 198.0F, -41.0F);
		} else if (bj.offy == 3606.0F) {
			createEnemy(44, 198.0F, -41.0F);
		} else if (bj.offy == 3654.0F) {
			createEnemy(42, 306.0F, -41.0F);
		} else if (bj.offy == 3652.0F) {
			createEnemy(41, 446.0F, -77.0F);
			createEnemy(41, 520.0F, -77.0F);
			createEnemy(41, 598.0F, -77.0F);
		} else if (bj.offy == 3732.0F) {
			createEnemy(40, 332.0F, -61.0F);
		} else if (bj.offy == 3832.0F) {
			createEnemy(40, 333.0F, -61.0F);
		} else if (bj.offy == 3834.0F) {
			createEnemy(44, 517.0F, -41.0F);
		} else if (bj.offy == 3880.0F) {
			createEnemy(44, 517.0F, -41.0F);
		} else if (bj.offy == 3928.0F) {
			createEnemy(44, 517.0F, -41.0F);
		} else if (bj.offy == 3964.0F) {
			createEnemy(40, 334.0F, -61.0F);
		} else if (bj.offy == 4062.0F) {
			createEnemy(40, 334.0F, -61.0F);
		} else if (bj.offy == 4140.0F) {
			createEnemy(40, 397.0F, -61.0F);
		} else if (bj.offy == 4132.0F) {
			createEnemy(44, 173.0F, -41.0F);
		} else if (bj.offy == 4176.0F) {
			createEnemy(44, 173.0F, -41.0F);
		} else if (bj.offy == 4224.0F) {
			createEnemy(44, 173.0F, -41.0F);
		} else if (bj.offy == 4236.0F) {
			createEnemy(40, 399.0F, -61.0F);
		} else if (bj.offy == 4188.0F) {
			createEnemy(41, 500.0F, -77.0F);
		}
		// The last span starts at 4330. The schedule ends after 6232, so larger offsets spawn
		// nothing here.
		if (bj.offy == 4330.0F) {
			createEnemy(40, 331.0F, -61.0F);
			createEnemy(40, 391.0F, -61.0F);
		} else if (bj.offy == 4410.0F) {
			createEnemy(44, 448.0F, -41.0F);
		} else if (bj.offy == 4462.0F) {
			createEnemy(44, 448.0F, -41.0F);
		} else if (bj.offy == 4506.0F) {
			createEnemy(44, 448.0F, -41.0F);
		} else if (bj.offy == 4546.0F) {
			createEnemy(42, 167.0F, -63.0F);
		} else if (bj.offy == 4568.0F) {
			createEnemy(40, 311.0F, -61.0F);
			createEnemy(40, 391.0F, -61.0F);
		} else if (bj.offy == 4650.0F) {
			createEnemy(44, 278.0F, -41.0F);
		} else if (bj.offy == 4700.0F) {
			createEnemy(44, 278.0F, -41.0F);
		} else if (bj.offy == 4744.0F) {
			createEnemy(44, 278.0F, -41.0F);
		} else if (bj.offy == 4824.0F) {
			createEnemy(40, 332.0F, -61.0F);
			createEnemy(40, 392.0F, -61.0F);
		} else if (bj.offy == 4906.0F) {
			createEnemy(44, 270.0F, -41.0F);
		} else if (bj.offy == 4954.0F) {
			createEnemy(44, 270.0F, -41.0F);
		} else if (bj.offy == 4998.0F) {
			createEnemy(44, 270.0F, -41.0F);
		} else if (bj.offy == 5034.0F) {
			createEnemy(41, 563.0F, -77.0F);
			createEnemy(41, 633.0F, -77.0F);
		} else if (bj.offy == 5094.0F) {
			createEnemy(43, 450.0F, -41.0F);
		} else if (bj.offy == 5142.0F) {
			createEnemy(43, 450.0F, -41.0F);
		} else if (bj.offy == 5190.0F) {
			createEnemy(43, 450.0F, -41.0F);
		} else if (bj.offy == 5230.0F) {
			createEnemy(40, 572.0F, -61.0F);
			createEnemy(40, 634.0F, -61.0F);
		} else if (bj.offy == 5332.0F) {
			createEnemy(42, 147.0F, -63.0F);
		} else if (bj.offy == 5404.0F) {
			createEnemy(43, 550.0F, -41.0F);
		} else if (bj.offy == 5454.0F) {
			createEnemy(43, 550.0F, -41.0F);
		} else if (bj.offy == 5542.0F) {
			createEnemy(43, 550.0F, -41.0F);
		} else if (bj.offy == 5482.0F) {
			createEnemy(40, 385.0F, -61.0F);
		} else if (bj.offy == 5558.0F) {
			createEnemy(44, 283.0F, -41.0F);
		} else if (bj.offy == 5610.0F) {
			createEnemy(44, 283.0F, -41.0F);
		} else if (bj.offy == 5656.0F) {
			createEnemy(44, 283.0F, -41.0F);
		} else if (bj.offy == 5686.0F) {
			createEnemy(44, 707.0F, -41.0F);
		} else if (bj.offy == 5734.0F) {
			createEnemy(44, 707.0F, -41.0F);
		} else if (bj.offy == 5751.0F) {
			createEnemy(44, 40.0F, -41.0F);
		} else if (bj.offy == 5802.0F) {
			createEnemy(44, 40.0F, -41.0F);
		} else if (bj.offy == 5854.0F) {
			createEnemy(44, 40.0F, -41.0F);
		} else if (bj.offy == 5818.0F) {
			createEnemy(41, 355.0F, -77.0F);
			createEnemy(41, 438.0F, -77.0F);
			createEnemy(41, 519.0F, -77.0F);
			createEnemy(41, 604.0F, -77.0F);
		} else if (bj.offy == 5880.0F) {
			createEnemy(44, 198.0F, -41.0F);
		} else if (bj.offy == 5928.0F) {
			createEnemy(44, 198.0F, -41.0F);
		} else if (bj.offy == 6006.0F) {
			createEnemy(44, 198.0F, -41.0F);
		} else if (bj.offy == 6054.0F) {
			createEnemy(42, 306.0F, -41.0F);
		} else if (bj.offy == 6052.0F) {
			createEnemy(41, 446.0F, -77.0F);
			createEnemy(41, 520.0F, -77.0F);
			createEnemy(41, 598.0F, -77.0F);
		} else if (bj.offy == 6132.0F) {
			createEnemy(40, 332.0F, -61.0F);
		} else if (bj.offy == 6232.0F) {
			createEnemy(40, 333.0F, -61.0F);
		}
	}

	// 纵向范围是否落在保险区域内（高 800）
	public boolean Baoxian1(float y, float h) {
		// top is 420 - temp_yl * 17, and the band runs 800 down from it. For example, temp_yl 10
		// gives top 250 and a band from 250 to 1050. A range that only touches either edge still
		// counts as inside.
		if (!(y + h < 420 - player.baoxian.temp_yl * 17)) {
			int top = 420 - player.baoxian.temp_yl * 17;
			if (!(y > top + 800)) {
				return true;
			}
		}
		return false;
	}

	// 矩形是否被保险子弹击中，击中的子弹随即失效
	public boolean Baoxian2(float x, float y, float w, float h) {
		// Bullets are checked only in PlayerState 1. Each bullet is a 13 x 68 box at its x, y. The
		// comparisons are strict, so a box that only touches an edge misses.
		boolean hit = true;
		if (player.PlayerState == 1) {
			// This loop walks the first six entries of baoxians, so that array needs at least six.
			for (int k = 0; k < 6; k++) {
				for (int i = 0; i < player.baoxians[k].zidan.length; i++) {
					for (int j = 0; j < player.baoxians[k].zidan[i].length; j++) {
						if (x < player.baoxians[k].zidan[i][j].x + 13.0F && x + w > player.baoxians[k].zidan[i][j].x
								&& y < player.baoxians[k].zidan[i][j].y + 68.0F
								&& y + h > player.baoxians[k].zidan[i][j].y && player.baoxians[k].zidan[i][j].isLive) {
							// The first live bullet that hits is consumed and the method returns
							// at once, so one call removes at most one bullet.
							player.baoxians[k].zidan[i][j].isLive = false;
							return hit;
						}
					}
				}
			}
		}
		return false;
	}

	/**
	 * The box spans real_x ± 70 across and runs from 0 down to real_y + 132. The tests are negated
	 * strict comparisons, so a box that only touches an edge still counts as overlapping. Unlike
	 * Baoxian4, this does not check PlayerState.
	 */
	public boolean Baoxian3(float xx, float yy, float ww, float hh) {
		return !(player.baoxian.real_x - 70.0F > xx + ww) && !(player.baoxian.real_x + 70.0F < xx)
				&& !(player.baoxian.real_y + 132.0F < yy) && !(0.0F > yy + hh);
	}

	// PlayerState 为 3 时，矩形是否与保险中心 270x270 的范围相交
	public boolean Baoxian4(float x, float y, float w, float h) {
		// 135 is half of 270, which centres the square on real_x, real_y. The comparisons are
		// strict, so touching edges do not count.
		return player.PlayerState == 3 && player.baoxian.real_y - 135.0F < y + h
				&& player.baoxian.real_y - 135.0F + 270.0F > y && player.baoxian.real_x - 135.0F < x + w
				&& player.baoxian.real_x - 135.0F + 270.0F > x;
	}

	// 加载预警图，并生成旋转 180/90/270 度的版本
	public void makeYuJingImg() {
		// The base image must be loaded first because the three rotated copies are made from it.
		// Each field is filled only when it is null, so calling again rebuilds only what is
		// missing.
		if (yuJing_img == null) {
			yuJing_img = DpcBitMap.readBitMap(context, R.drawable.boss_yujing);
		}
		if (yuJing_img2 == null) {
			Matrix matrix = new Matrix();
			matrix.postRotate(180.0F);
			yuJing_img2 = Bitmap.createBitmap(yuJing_img, 0, 0, yuJing_img.getWidth(), yuJing_img.getHeight(), matrix,
					true);
		}
		if (yuJing_img3 == null) {
			Matrix matrix = new Matrix();
			// A 90 or 270 degree turn swaps width and height in the result; the 180 degree copy
			// keeps the base size.
			matrix.postRotate(90.0F);
			yuJing_img3 = Bitmap.createBitmap(yuJing_img, 0, 0, yuJing_img.getWidth(), yuJing_img.getHeight(), matrix,
					true);
		}
		if (yuJing_img4 == null) {
			Matrix matrix = new Matrix();
			matrix.postRotate(270.0F);
			yuJing_img4 = Bitmap.createBitmap(yuJing_img, 0, 0, yuJing_img.getWidth(), yuJing_img.getHeight(), matrix,
					true);
		}
	}

	public void FreeYuJingImg() {
		// Each bitmap is recycled and then set to null. A second call then does nothing, and the
		// next makeYuJingImg loads fresh copies. A recycled bitmap must not be drawn again.
		if (yuJing_img != null) {
			yuJing_img.recycle();
			yuJing_img = null;
		}
		if (yuJing_img2 != null) {
			yuJing_img2.recycle();
			yuJing_img2 = null;
		}
		if (yuJing_img3 != null) {
			yuJing_img3.recycle();
			yuJing_img3 = null;
		}
		if (yuJing_img4 != null) {
			yuJing_img4.recycle();
			yuJing_img4 = null;
		}
	}

}
