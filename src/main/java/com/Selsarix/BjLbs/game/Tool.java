/*
 * Static drawing, debug and stream helpers, with a default screen size of 1280×720. getAnchorXY
 * turns a whole anchor value into offsets for drawString and drawBitmap. drawRegion instead tests
 * single anchor bits (HCENTER 1, VCENTER 2, LEFT 4, RIGHT 8, TOP 16, BOTTOM 32) while copying a
 * sub-rectangle of a bitmap under one of eight flip or rotate codes. Debug text is either printed
 * or kept in two short static message lists.
 */
package com.Selsarix.BjLbs.game;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Vector;

public class Tool {
	public static final int debug = 2;
	public static Vector<String> pvMessDebug_L = new Vector<String>();
	public static Vector<String> pvMessDebug_R = new Vector<String>();
	
	public static int WIDTH = 1280;
	public static int HEIGHT = 720;
	
	/**
	 * debug is the constant 2, so every call prints s with no newline added.
	 */
	public static void debugPrint(String s) {
		if (debug == 1 || debug == 2)
			System.out.print(s);
	}
	
	public static int framenum = 0;
	/**
	 * Inserts the newest message first into the left list (direction 0) or the right list
	 * (direction 1) and trims the list to five entries; any other direction is ignored.
	 */
	public static void debugPaint(String s, int direction) {
		switch (direction) {
		case 0:
			pvMessDebug_L.insertElementAt(s, 0);
			if (pvMessDebug_L.size() > 5) {
				pvMessDebug_L.removeElementAt(5);
			}
			break;
		case 1:
			pvMessDebug_R.insertElementAt(s, 0);
			if (pvMessDebug_R.size() > 5) {
				pvMessDebug_R.removeElementAt(5);
			}
			break;
		}
	}

	public static final int TRANS_NONE = 0;

	public static final int TRANS_MIRROR_ROT180 = 1;

	public static final int TRANS_MIRROR = 2;

	public static final int TRANS_ROT180 = 3;

	public static final int TRANS_MIRROR_ROT270 = 4;

	public static final int TRANS_ROT90 = 5;

	public static final int TRANS_ROT270 = 6;

	public static final int TRANS_MIRROR_ROT90 = 7;
	
	/**
	 * 
	 * 基线在下方
	 */
	public static final int BOTTOM = 32;
	/**
	 * 水平垂直居中
	 */
	public static final int CENTER = 3;
	/**
	 * 垂直居中
	 */
	public static final int VCENTER = 2;

	/**
	 * 基线在上方中间
	 */
	public static final int CENTERTOP = 17;

	/**
	 * 基线在左边居中
	 */
	public static final int LEFTCENTER = 6;

	/**
	 * 基线在下方中间
	 */
	public static final int CENTERBOM = 33;

	/**
	 * 基线在左边
	 */
	public static final int LEFT = 4;

	/**
	 * 基线在下方左边
	 */
	public static final int LEFTBOM = 36;
	/**
	 * 水平居中
	 */
	public static final int HCENTER = 1;

	/**
	 * 基线在右边
	 */
	public static final int RIGHT = 8;

	/**
	 * 基线在下方右边
	 */
	public static final int RIGHTBOM = 40;

	/**
	 * 基线在上方
	 */
	public static final int TOP = 16;

	/**
	 * 基线在上方左边
	 */
	public static final int LEFTTOP = 20;
	/**
	 * 基线在上方右边
	 */
	public static final int RIGHTTOP = 24;
	
	/**
	 * Returns offsets to add to the target point so that a box of cx by cy sits by the anchor,
	 * which is compared as a whole value. Only the listed cases move the box; other values such as
	 * LEFT or TOP alone give {0, 0}, the same as LEFTTOP. Example: CENTER with cx 100 and cy 41
	 * gives {-50, -20}, because integer division truncates toward zero.
	 */
	public static int[] getAnchorXY(float x, float y, int cx, int cy, int anchor) {
		int[] Anchor = new int[2];
		switch (anchor) {
		case LEFTTOP:
			Anchor[0] = 0;
			Anchor[1] = 0;
			break;
		case RIGHTTOP:
			Anchor[0] = -cx;
			Anchor[1] = 0;
			break;
		case CENTERTOP:
			Anchor[0] = -cx / 2;
			Anchor[1] = 0;
			break;
		case LEFTBOM:
			Anchor[0] = 0;
			Anchor[1] = -cy;
			break;
		case RIGHTBOM:
			Anchor[0] = -cx;
			Anchor[1] = -cy;
			break;
		case CENTERBOM:
			Anchor[0] = -cx / 2;
			Anchor[1] = -cy;
			break;
		case CENTER:
			Anchor[0] = -cx / 2;
			Anchor[1] = -cy / 2;
			break;
		}
		return Anchor;
	}

	public static void drawString(Canvas canvas, Paint pnt, String str, int x,
			int y, int color, int anchor) {
		pnt.setColor(color);
		Paint.FontMetrics fm = pnt.getFontMetrics();
		// top is negative, so descent - top spans the whole glyph; for example top -30.2 and
		// descent 8.1 give ceil(38.3) - 2 = 37.
		int FontHeight = (int) Math.ceil(fm.descent - fm.top) - 2;
		int TextWidth = (int) pnt.measureText(str);
		int[] aXY = getAnchorXY(x, y, TextWidth, FontHeight, anchor);
		// drawText treats y as the baseline, so adding FontHeight makes the anchored box's top
		// edge y + aXY[1], with the text below it.
		canvas.drawText(str, aXY[0] + x, aXY[1] + y + FontHeight, pnt);
	}

	public static void drawBitmap(Canvas canvas, Paint pnt, Bitmap mbit, float x, float y, int anchor) {
		int[] aXY = getAnchorXY(x,y,mbit.getWidth(),mbit.getHeight(),anchor);
		canvas.drawBitmap(mbit, aXY[0]+x, aXY[1]+y, null);
	}
	
	/**
	 * Draws the width by height region at (src_x, src_y) of img at (x_dest, y_dest), after
	 * flipping or rotating the canvas about that point. save and restore keep the scale, rotation
	 * and clip from affecting later drawing.
	 */
	public static void drawRegion(Canvas canvas, Paint paint, Bitmap img,
			float src_x, float src_y, float width, float height,
			int transform, float x_dest, float y_dest, int anchor) {
		canvas.save();

		// 设置对齐方式
		switch (transform) {
		case TRANS_MIRROR_ROT180:// 镜像并且旋转180度
			canvas.scale(-1, 1, x_dest, y_dest);
			canvas.rotate(180f, x_dest, y_dest);
			if ((anchor & HCENTER) != 0) {
				// (int) width >> 1 truncates and then halves, so a width of 33.5 shifts the point
				// by 16.
				x_dest -= (int) width >> 1;
			} else if ((anchor & RIGHT) != 0) {
				x_dest -= width;
			}
			if ((anchor & VCENTER) != 0) {
				y_dest -= (int) height >> 1;
			} else if ((anchor & TOP) != 0) {
				y_dest -= height;
			}
			break;
		case TRANS_MIRROR:// 镜像
			canvas.scale(-1, 1, x_dest, y_dest);
			// modify x_dest,y_dest for align
			if ((anchor & HCENTER) != 0) {
				x_dest -= (int) width >> 1;
			} else if ((anchor & LEFT) != 0) {
				x_dest -= width;
			}
			if ((anchor & VCENTER) != 0) {
				y_dest -= (int) height >> 1;
			} else if ((anchor & BOTTOM) != 0) {
				y_dest -= height;
			}
			break;
		case TRANS_ROT180:// 顺时针旋转180度
			canvas.rotate(180f, x_dest, y_dest);
			// modify x_dest,y_dest for align
			if ((anchor & HCENTER) != 0) {
				x_dest -= (int) width >> 1;
			} else if ((anchor & LEFT) != 0) {
				x_dest -= width;
			}
			if ((anchor & VCENTER) != 0) {
				y_dest -= (int) height >> 1;
			} else if ((anchor & TOP) != 0) {
				y_dest -= height;
			}
			break;
		case TRANS_MIRROR_ROT270:// 镜像旋转270
			canvas.scale(-1, 1, x_dest, y_dest);
			canvas.rotate(90f, x_dest, y_dest);
			// After a quarter turn the canvas axes swap, so the horizontal anchor bits move y_dest
			// and the vertical bits move x_dest.
			if ((anchor & HCENTER) != 0) {
				y_dest -= (int) height >> 1;
			} else if ((anchor & RIGHT) != 0) {
				y_dest -= height;
			}
			if ((anchor & VCENTER) != 0) {
				x_dest -= (int) width >> 1;
			} else if ((anchor & BOTTOM) != 0) {
				x_dest -= width;
			}
			break;
		case TRANS_ROT90:
			canvas.rotate(90f, x_dest, y_dest);
			if ((anchor & HCENTER) != 0) {
				y_dest -= (int) height >> 1;
			} else if ((anchor & LEFT) != 0) {
				y_dest -= height;
			}
			if ((anchor & VCENTER) != 0) {
				x_dest -= (int) width >> 1;
			} else if ((anchor & BOTTOM) != 0) {
				x_dest -= width;
			}
			break;
		case TRANS_ROT270:
			canvas.rotate(270f, x_dest, y_dest);
			if ((anchor & HCENTER) != 0) {
				y_dest -= (int) height >> 1;
			} else if ((anchor & RIGHT) != 0) {
				y_dest -= height;
			}
			if ((anchor & VCENTER) != 0) {
				x_dest -= (int) width >> 1;
			} else if ((anchor & TOP) != 0) {
				x_dest -= width;
			}
			break;
		case TRANS_MIRROR_ROT90:
			canvas.scale(-1, 1, x_dest, y_dest);
			canvas.rotate(270f, x_dest, y_dest);
			if ((anchor & HCENTER) != 0) {
				y_dest -= (int) height >> 1;
			} else if ((anchor & LEFT) != 0) {
				y_dest -= height;
			}
			if ((anchor & VCENTER) != 0) {
				x_dest -= (int) width >> 1;
			} else if ((anchor & TOP) != 0) {
				x_dest -= width;
			}
			break;
		case TRANS_NONE:
			// modify x_dest,y_dest for align
			if ((anchor & HCENTER) != 0) {
				x_dest -= (int) width >> 1;
			} else if ((anchor & RIGHT) != 0) {
				x_dest -= width;
			}
			if ((anchor & VCENTER) != 0) {
				y_dest -= (int) height >> 1;
			} else if ((anchor & BOTTOM) != 0) {
				y_dest -= height;
			}
			break;
		// An unknown transform code draws the bitmap untransformed, with no anchor shift.
		default:
			break;
		}
		// 画帧
		paint.setAntiAlias(true);
		// The clip limits drawing to the target rectangle, and offsetting the whole image by
		// -src_x and -src_y places the wanted region inside it. For example, src_x 64 and width 32
		// at x_dest 100 draws the image from x 36 and shows its columns 64 to 95. The
		// anti-aliasing set above stays on the caller's Paint.
		canvas.clipRect(x_dest, y_dest, x_dest + width, y_dest + height);
		canvas.drawBitmap(img, x_dest - src_x, y_dest - src_y, paint);
		canvas.restore();
	}



	public static void writeUTF(DataOutputStream dos, String str) {
		try {
			byte[] bt;
			bt = str.getBytes("utf-8");
			// The length is stored in one byte, and the cast keeps only the low 8 bits, so a
			// 200-byte string is written as -56. Failures are printed, not thrown.
			byte length = (byte) bt.length;
			dos.writeByte(length);
			dos.write(bt);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static String readUTF(DataInputStream dis) {
		String str = "";
		try {
			// Reads a four-byte big-endian length and then the UTF-8 bytes; on any failure it
			// prints the trace and returns the empty string.
			int istrSize = dis.readInt();
			byte[] bts = new byte[istrSize];
			dis.readFully(bts);

			str = new String(bts, "utf-8");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return str;
	}

	/**
	 * 以指定坐标为中心绘制bitmap(水平垂直居中)
	 * 
	 * @param c
	 * @param bmp
	 * @param x
	 * @param y
	 */
	public static void drawCenterBitmap(Canvas c, Bitmap bmp, int x, int y) {
		// Integer division places odd sizes half a pixel left and up; a 101-wide bitmap at x 200
		// starts at 150.
		c.drawBitmap(bmp, x - bmp.getWidth() / 2, y - bmp.getHeight() / 2, null);
	}

	/**
	 * 在指定x坐标绘制bitmap(并水平居中),y保持不变(y即是顶端位置)
	 * 
	 * @param c
	 * @param bmp
	 * @param x
	 * @param y
	 */
	public static void drawXCenterBitmap(Canvas c, Bitmap bmp, int x, int y) {
		c.drawBitmap(bmp, x - bmp.getWidth() / 2, y, null);
	}
}
