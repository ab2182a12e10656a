/*
 * Plays an animation built by SAXService: an action holds sequences, and each sequence names a
 * frame id and a duration in ticks. A frame lists sprites, and each sprite points at a module, a
 * source rectangle within one of the img bitmaps. setAction resets playback, update advances it,
 * and paint draws the current sequence's frame with a transform chosen from each sprite's 2x2
 * matrix. The lists must be set, then setAction and updateS called, before paint, because paint
 * reads sequence. colWith and atkWith test box overlap against the current frame's edges.
 */
package com.Selsarix.BjLbs.sprite;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.Selsarix.BjLbs.xplane.GameView;
import com.Selsarix.BjLbs.xplane.Tools;

import java.util.List;

public class MyAnimation {
	public List<MyModule> myModules;
	public List<MySprite> mySprites;
	public List<Frame> myFrame;
	public List<MyAction> myAction;
	/**
	 * Index into action.mySequence, not into myFrame.
	 */
	public int mCurrentFrame;
	public int mNoOfFrames;
	public Matrix mMatrix = new Matrix();
	public Bitmap bitmap_module;
	public MyModule module;
	public int mtransform;
	public Frame frame;
	public int i;
	/**
	 * When false, finishing the last sequence sets isOver, after which update and paint do
	 * nothing.
	 */
	public boolean isCirculate = true;
	public MyAction action;
	public MySequence sequence;
	/**
	 * Ticks spent so far on the current sequence.
	 */
	public int myduration;
	public int colX;
	public int colY;
	public int colW;
	public int colH;
	public int bitmap_w;
	public int bitmap_h;
	public boolean isOver;
	public Paint pp = new Paint();
	public Bitmap[] img;
	public MyAnimation(Bitmap[] bitmap){
		pp.setColor(Color.RED);
		
		img = bitmap;
	}

	// 5.指定动画动作
	public void setAction(int newCurAction) {
		isOver = false;
		// Out-of-range requests are clamped to the last or first action. An empty myAction still
		// reaches get(0) and throws.
		if (newCurAction >= myAction.size())
			newCurAction = myAction.size() - 1;
		if (newCurAction <= 0)
			newCurAction = 0;
		mCurrentFrame = 0;
		myduration = 0;
		action = myAction.get(newCurAction);
		// sequence is not reloaded here; it changes on the next update or updateS.
		setMNoOfFrames();

	}

	// 6.取得总帧数
	public void setMNoOfFrames() {
		mNoOfFrames = action.mySequence.size();
	}

	public void update() {
		if (!isOver) {
			// Each tick steps ahead, loads that sequence and counts one tick; until the count
			// reaches its duration the index steps back. Example: two sequences of duration 2 from
			// index 0: tick1 index 1 loads seq1, count 1, back to 0; tick2 loads seq1, count 2,
			// stays 1. tick3 wraps to 0, loads seq0, count 1, index goes to -1. Only sequence,
			// loaded after the increment, is used for drawing.
			mCurrentFrame++;/**获取下一帧*/
			if (mCurrentFrame >= mNoOfFrames) {
				mCurrentFrame = 0;
				if (!isCirculate)
					isOver = true;
			}
			updateS();
			myduration++;
			if (myduration >= sequence.duration) {
				myduration = 0;
			}else{/**实现每个序列需要走的帧数*/
				mCurrentFrame--;
			}
			
		}
	}

	public void updateS(){
		sequence = action.mySequence.get(mCurrentFrame);
	}
	// 7.把动画绘制在屏幕中
	public void paint(Canvas g, float x, float y) {
		if (!isOver) {
			// Positions are scaled by Tools before drawing; the frame index passed is not read by
			// the overload, which draws from sequence.
			paint(g, mCurrentFrame, Tools.scaleX(x), Tools.scaleY(y));
		}
	}

	public boolean colWith(int x, int y, int width, int height) {
		// getColX and getColY add cl and ct to the stored colX and colY on every call. colX and
		// colY must therefore be reset through the setters before each test, or the offsets pile
		// up.
		getColX();
		getColY();
		getColW();
		getColH();
		if (colX + colW >= x && x + width >= colX) {

			if (colY + colH >= y && y + height >= colY) {
				return true;
			}
		}
		return false;
	}

	public int getColX() {
		colX += frame.cl;
		return colX;
	}

	public void setColX(int colX) {
		this.colX = colX;
	}

	public int getColY() {
		colY += frame.ct;
		return colY;
	}

	public void setColY(int colY) {
		this.colY = colY;
	}

	public int getColW() {
		colW = frame.cr - frame.cl;
		return colW;
	}

	public void setColW(int colW) {
		this.colW = colW;
	}

	public int getColH() {
		colH = frame.cb - frame.ct;
		return colH;
	}

	public void setColH(int colH) {
		this.colH = colH;
	}

	/**
	 * Point variant returns true with no test.
	 */
	public boolean colWith(int x, int y) {
		return true;
	}

	public boolean atkWith(int x, int y, int width, int height) {
		// Takes the box size from the a-edges, but the position is whatever colX/colY hold from
		// the last colWith; al and at are not added.
		colW = frame.ar - frame.al;
		colH = frame.ab - frame.at;
		if (colX + colW >= x && x + width >= colX) {

			if (colY + colH >= y && y + height >= colY) {
				return true;
			}
		}
		return false;
	}

	public boolean atkWith(int x, int y) {
		return true;
	}

	public void paint(Canvas g, int mCurFrame, float x, float y) {/**传入当前帧数*/
		// The frame comes from sequence.id; mySprites is replaced by that frame's list.
		frame = myFrame.get(sequence.id);
		  mySprites = frame.sprite;
		  
		for (MySprite p : mySprites) {/**遍历每一帧需要画的东西，这时所有东西已经固定好*/
			module = myModules.get(p.module_id);
			bitmap_module = img[module.imgNum];
			// Matrix translation, truncated to int, is the sprite's offset from the draw position.
			int spriteX = (int) p.m02;
			int spriteY = (int) p.m12;
			// Only these eight exact matrices are recognised. Any other matrix leaves mtransform
			// at the previous sprite's value, since it is a field.
			if (p.m00 == 1 && p.m10 == 0 && p.m01 == 0 && p.m11 == 1) {
				mtransform = 0;
			} else if (p.m00 == 0 && p.m10 == 1 && p.m01 == -1 && p.m11 == 0) {
				mtransform = 5;/**左翻转*/
			} else if (p.m00 == -1 && p.m10 == 0 && p.m01 == 0 && p.m11 == -1) {
				mtransform = 3;
				/**>逆时针旋转180度*/
			} else if (p.m00 == 0 && p.m10 == -1 && p.m01 == 1 && p.m11 == 0) {
				mtransform = 6;/**逆时针旋转270度*/

			} else if (p.m00 == -1 && p.m10 == 0 && p.m01 == 0 && p.m11 == 1) {
				mtransform = 4;/**左右镜像*/
			} else if (p.m00 == 1 && p.m10 == 0 && p.m01 == 0 && p.m11 == -1){
				mtransform = 2;/**上下镜像*/
			} else if (p.m00 == 0 && p.m10 == 1 && p.m01 == 1 && p.m11 == 0) {
				mtransform = 8;/**右翻转*/
			} else if (p.m00 == 0 && p.m10 == -1 && p.m01 == -1 && p.m11 == 0) {
				mtransform = 7;/**顺时针旋转90度*/
			}
			 drawRegion(g, module.x, module.y, module.w, module.h,
			 mtransform, spriteX + x, spriteY + y, bitmap_module);
		}
		
	}
	public float enemyy;
	public float offy;
	public void drawRegion(Canvas g, float x_src, float y_src, float width,
			float height, int transform, float x_dest, float y_dest,
			Bitmap bitmap) {
		// When the destination top is above the scaled enemyy line, offy moves the clip top down
		// to that line, hiding the part above. Only cases 0 and 4 apply offy.
		if(y_dest<Tools.scaleY(enemyy)) offy = Tools.scaleY(enemyy)-y_dest;
		else offy = 0;
		switch (transform) {

		case 0:
			// The bitmap is offset so the module's (x_src, y_src) corner lands on (x_dest,
			// y_dest), and the clip keeps only width x height of it.
			g.clipRect(x_dest, (y_dest+offy),  x_dest + width,  (y_dest + height));
			g.drawBitmap(bitmap, x_dest-x_src, y_dest-y_src, null);
			// restore pops the state saved before this call, dropping the clip and matrix, and
			// save pushes a fresh one. So a state must be saved once before the first draw.
			g.restore();
			g.save();
			break;
		case 2:/**上下镜像*/
			g.clipRect(x_dest + width, y_dest, x_dest, y_dest - height);
			mMatrix.reset();
			// Cases 2, 4, 7 and 8 replace the canvas matrix with a GameView.sa/sb scale that has
			// one axis negated. Coordinates are then given in the flipped space, such as -y_dest
			// here.
			mMatrix.setScale(GameView.sa, -GameView.sb);
			g.setMatrix(mMatrix);
			g.drawBitmap(bitmap, x_dest - x_src, -y_dest - y_src, null);
			g.restore();
			g.save();
			break;
		case 3:/**逆时针旋转180度*/
			g.clipRect(x_dest - width, y_dest, x_dest, y_dest - height);
			g.rotate(180);
			g.drawBitmap(bitmap, -x_dest - x_src, -y_dest - y_src, null);
			g.restore();
			g.save();
			break;
		case 4:/**左右镜像*/
			g.clipRect(x_dest - width, (y_dest+offy), x_dest, (y_dest
					+ height));
			mMatrix.reset();
			mMatrix.setScale(-GameView.sa, GameView.sb);
			g.setMatrix(mMatrix);
			g.drawBitmap(bitmap, -x_dest - x_src, y_dest - y_src, null);
			g.restore();
			g.save();
			break;
		case 5:/**左翻转*/
			g.clipRect(x_dest, y_dest + width, x_dest - height, y_dest);
			g.rotate(90);
			g.drawBitmap(bitmap, y_dest - x_src, -y_src - x_dest, null);
			g.restore();
			g.save();
			break;
		case 6:/**逆时针旋转270度*/
			g.clipRect(x_dest, y_dest, x_dest + height, y_dest - width);
			g.rotate(270);
			g.drawBitmap(bitmap, -x_src - y_dest, x_dest - y_src, null);
			g.restore();
			g.save();
			break;
		case 7:/**顺时针旋转90度*/
			g.clipRect(x_dest, y_dest - width, x_dest - height, y_dest);
			mMatrix.reset();
			mMatrix.setScale(GameView.sa, -GameView.sb);
			g.setMatrix(mMatrix);
			g.rotate(90);
			g.drawBitmap(bitmap, -x_src - y_dest, -x_dest - y_src, null);
			g.restore();
			g.save();
			break;
		case 8:/**右翻转*/
			g.clipRect(x_dest, y_dest, x_dest + height, y_dest + width);
			mMatrix.reset();
			mMatrix.setScale(-GameView.sa, GameView.sb);
			g.setMatrix(mMatrix);
			g.rotate(90);
			g.drawBitmap(bitmap, -x_src + y_dest, x_dest - y_src, null);
			g.restore();
			g.save();
			break;

		}
	}
	public List<MyModule> getMyModules() {
		return myModules;
	}
	public void setMyModules(List<MyModule> myModules) {
		this.myModules = myModules;
	}
	public List<MySprite> getMySprites() {
		return mySprites;
	}
	public void setMySprites(List<MySprite> mySprites) {
		this.mySprites = mySprites;
	}
	public List<Frame> getMyFrame() {
		return myFrame;
	}
	public void setMyFrame(List<Frame> myFrame) {
		this.myFrame = myFrame;
	}
	public List<MyAction> getMyAction() {
		return myAction;
	}
	public void setMyAction(List<MyAction> myAction) {
		this.myAction = myAction;
	}

}
