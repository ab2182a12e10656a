/*
 * Builds a drawable character from a parsed DAnimat and plays its actions frame by frame.
 * logicAnimation advances the frame counter, picks the current sequence and derives body and
 * attack boxes from that sequence's frame. drawAnimation then draws every sprite of that frame
 * through drawRegion. paint runs the two in that order, and the box getters return values from the
 * latest logicAnimation call.
 */
package renneno.animat;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

import com.Selsarix.BjLbs.game.Tool;

import java.io.IOException;
import java.io.InputStream;

public class DCharacter extends DElement{
	private int colX, colY, colW, colH;
	private int atkX, atkY, atkW, atkH;
	private int colLeft,colTop,colRight,colBottom;
	private int atkLeft,atkTop,atkRight,atkBottom;
	public boolean isStop;
	
	public DSequence seques = null;
	private int screenX,screenY;
	public String[] name;
	
	/**
	 * Both constructors copy the name and image arrays but keep the same Bitmap objects. They also
	 * share Modules, actions and frames with the DAnimat.
	 */
	public DCharacter(String key){
		DAnimat animat = ResManager.getDAnimat(key, 0);
		AvatarId = animat.AnimatId;
		im_idx = new String[animat.srcBit.length];
		for(int i = 0;i < animat.srcBit.length;i++){
			im_idx[i] = animat.srcBit[i];
		}
		images = new Bitmap[animat.drawImg.length];
		name = new String[animat.drawImg.length];
		for(int i = 0; i < animat.drawImg.length; i++){
			images[i] = animat.drawImg[i] ;
			name[i] = animat.nameImage[i] ;
		}
		nDrawPos = animat.Modules;
		actions = animat.action;
		frames = animat.frames;
		width = 1;
		height = 1;
		buildType = 1;
		EditorType = 1;
		canThrough = false;
		charType = animat.charType;
	}
	
	public DCharacter( DAnimat animat ){
		AvatarId = animat.AnimatId;
		im_idx = new String[animat.srcBit.length];
		for(int i = 0;i < animat.srcBit.length;i++){
			im_idx[i] = animat.srcBit[i];
		}
		images = new Bitmap[animat.drawImg.length];
		name = new String[animat.drawImg.length];
		for(int i = 0; i < animat.drawImg.length; i++){
			images[i] = animat.drawImg[i] ;
			name[i] = animat.nameImage[i] ;
		}
		nDrawPos = animat.Modules;
		actions = animat.action;
		frames = animat.frames;
		width = 1;
		height = 1;
		buildType = 1;
		EditorType = 1;
		canThrough = false;
		charType = animat.charType;
	}
	
	/**
	 * The recycled bitmaps are the same objects held in the source DAnimat's drawImg.
	 */
	public void removeAllImage() {
		for( int i=0; i<images.length; i++ ) {
			images[i].recycle() ;
			images[i] = null ;
		}
	}
	
	
	
	public void drawAnimation(Canvas g){
		try {
			if(seques != null){
				// Sprite positions are relative to the point passed to logicAnimation plus the
				// scrPixcur offsets.
				int screenXoff = screenX + scrPixcurx;
				int screenYoff = screenY + scrPixcury;
				DSprite[] sprite = frames[seques.id].sprite;
				for(int i = 0;i < sprite.length;i++){
					// A module row holds the image index, source x, y, width and height at
					// positions 0 to 4.
					short[] nDrawPos1 = nDrawPos[sprite[i].id];
					int	    drawX = screenXoff + sprite[i].x,
							drawY = screenYoff + sprite[i].y;
					short	trans = sprite[i].trans;
					int	    imX	  = nDrawPos1[1],
							imY	  = nDrawPos1[2],
							imW   = nDrawPos1[3],
							imH	  = nDrawPos1[4];
					// Moves the destination back by the module size along each flipped axis, using
					// height for x and width for y in the rotated cases 5 to 7. For example, trans
					// 3 with a 20x10 module at (100,50) draws from (80,40).
					switch(trans){
					case 1:
						drawY-=imH;
						break;
					case 2:
						drawX-=imW;
						break;
					case 3:
						drawX-=imW;
						drawY-=imH;
						break;
					case 5:
						drawX-=imH;
						break;
					case 6:
						drawY-=imW;
						break;
					case 7:
						drawX-=imH;
						drawY-=imW;
						break;
					default:
						break;
					}

					// Clamps the source rectangle into the bitmap; the shift above has already
					// used the unclamped size.
					if(imX<0){
						imX=0;
					}
					if(imY<0){
						imY=0;
					}
					if(imW + imX > images[nDrawPos1[0]].getWidth()){
						imW=images[nDrawPos1[0]].getWidth()-imX;
					}
					if(imH + imY > images[nDrawPos1[0]].getHeight()){
						imH=images[nDrawPos1[0]].getHeight()-imY;
					}
					// LEFTTOP sets none of the bits drawRegion checks, so no anchor shift.
					drawRegion(images[nDrawPos1[0]],imX, 
													imY, 
													imW, 
													imH, 
													trans, 
													drawX, 
													drawY, 
													Tool.LEFTTOP, g);
				}
			}
		} catch (Exception e) {
			// Any exception, such as a bad index, abandons the rest of this frame's sprites.
			e.printStackTrace();
		}
	}
	
	/**
	 * Draws one module untransformed with its top-left corner at (x, y). trans is fixed at 0, so
	 * the switch never shifts.
	 */
	public void drawModel(Canvas g, int x, int y, int index){
		short[] nDrawPos1 = nDrawPos[index];
		int	    drawX = x,
				drawY = y;
		short	trans = 0;
		int	    imX	  = nDrawPos1[1],
					imY	  = nDrawPos1[2],
					imW   = nDrawPos1[3],
					imH	  = nDrawPos1[4];
			switch(trans){
			case 1:
				drawY-=imH;
				break;
			case 2:
				drawX-=imW;
				break;
			case 3:
				drawX-=imW;
				drawY-=imH;
				break;
			case 5:
				drawX-=imH;
				break;
			case 6:
				drawY-=imW;
				break;
			case 7:
				drawX-=imH;
				drawY-=imW;
				break;
			default:
				break;
			}
	
			if(imX<0){
				imX=0;
			}
			if(imY<0){
				imY=0;
			}
			if(imW + imX > images[nDrawPos1[0]].getWidth()){
				imW=images[nDrawPos1[0]].getWidth()-imX;
			}
			if(imH + imY > images[nDrawPos1[0]].getHeight()){
				imH=images[nDrawPos1[0]].getHeight()-imY;
			}
			drawRegion(images[nDrawPos1[0]],imX, 
											imY, 
											imW, 
											imH, 
											trans, 
											drawX, 
											drawY, 
											Tool.LEFTTOP, g);
		
	}

	public void logicAnimation(int x, int y) {
		screenX=x;
		screenY=y;
		// While isStop is set, frame and seques keep their values, but the boxes are still
		// recomputed for the new point.
		if(!isStop){
		seques = null;
			// Actions are stored four per state and indexed by stateCur*4+direCur.
			// frame>>frameSpeed is the sequence index, so each entry lasts 2^frameSpeed calls.
			// With frameSpeed 1 and FrameNum 3, frame counts 0 to 4, then is set to 4 if
			// isCirculate is set or to 0 otherwise, and isOver becomes true.
			if(frame >> frameSpeed < actions[stateCur*4+direCur].FrameNum - 1)
					frame++;
			else{
					if(isCirculate)	frame = (actions[stateCur*4+ direCur].FrameNum - 1) << frameSpeed;
					else			frame = 0;
					isOver = true;
			}
			// Falls back to the first sequence if the index has run past the end.
			if(frame >> frameSpeed 	>= actions[stateCur*4+direCur].FrameNum){
					seques = actions[stateCur*4+direCur].seques[0];
			}else{
					seques = actions[stateCur*4+direCur].seques[frame >> frameSpeed];
			}
		}
		// bea and att hold left, top, right and bottom relative to the point. For example, bea
		// 10,5,30,45 at (100,200) gives a 20x40 box at (110,205).
		colBottom = frames[seques.id].bea[3];
		colLeft   = frames[seques.id].bea[0];
		colRight  = frames[seques.id].bea[2];
		colTop    = frames[seques.id].bea[1];
		
		colX = colLeft + screenX;
		colY = colTop + screenY;
		colW = colRight - colLeft ;
		colH = colBottom - colTop ;
		
		atkBottom = frames[seques.id].att[3];
		atkLeft   = frames[seques.id].att[0];
		atkRight  = frames[seques.id].att[2];
		atkTop    = frames[seques.id].att[1];
		
		atkX	  = atkLeft + screenX;
		atkY	  = atkTop  + screenY;
		atkW	  = atkRight - atkLeft ;
		atkH	  = atkBottom - atkTop ;
	}
	
	public void paint( Canvas g, int x, int y){
		logicAnimation(x,y);
		drawAnimation(g);
	}
	
	/**
	 * True from the last sequence index onward, independent of the isOver flag that checkOver
	 * returns.
	 */
	public boolean isOver(){
		return (frame >> frameSpeed	>= actions[stateCur*4+direCur].FrameNum - 1);
	}
	
	/**
	 * Replaces only the first image whose source name equals imageName; with no match the decoded
	 * bitmap goes unused.
	 */
	public void dress(String imageName, String fileName){
		Bitmap im = null;
		try( InputStream in = ResManager.openFileStream(fileName) ) {
			im = BitmapFactory.decodeStream(in) ;
		} catch (IOException e) {
			e.printStackTrace();
		}
		for(int i = 0;i < im_idx.length;i++){
			if(im_idx[i].equals(imageName)){
				images[i] = im;
				break;
			}
		}
	}
	public boolean checkOver(){
		return isOver;
	}
	public boolean isDangQianZhen(int index){
		// Compares the current sequence index, not the raw frame counter.
		return frame >> frameSpeed 	== index;
	}

	public int getColX() {
		return colX;
	}

	public void setColX(int colX) {
		this.colX = colX;
	}

	public int getColY() {
		return colY;
	}

	public void setColY(int colY) {
		this.colY = colY;
	}

	public int getColW() {
		return colW;
	}

	public void setColW(int colW) {
		this.colW = colW;
	}

	public int getColH() {
		return colH;
	}

	public void setColH(int colH) {
		this.colH = colH;
	}

	public int getAtkX() {
		return atkX;
	}

	public void setAtkX(int atkX) {
		this.atkX = atkX;
	}

	public int getAtkY() {
		return atkY;
	}

	public void setAtkY(int atkY) {
		this.atkY = atkY;
	}

	public int getAtkW() {
		return atkW;
	}

	public void setAtkW(int atkW) {
		this.atkW = atkW;
	}

	public int getAtkH() {
		return atkH;
	}

	public void setAtkH(int atkH) {
		this.atkH = atkH;
	}
	
	/**
	 * Draws the width x height region of image at (x_src, y_src). The anchor bits first move the
	 * destination, then the canvas is mirrored or rotated about that point. The clip keeps only
	 * the region, and the whole bitmap is drawn offset so the region falls inside the clip.
	 */
	public static void drawRegion(Bitmap image, int x_src, int y_src,
			int width, int height, int transform, int x_dest, int y_dest,
			int anchor, Canvas canvas) {
		if ((anchor & Tool.VCENTER) != 0) {
			y_dest -= height / 2;
		} else if ((anchor & Tool.BOTTOM) != 0) {
			y_dest -= height;
		}
		if ((anchor & Tool.RIGHT) != 0) {
			x_dest -= width;
		} else if ((anchor & Tool.HCENTER) != 0) {
			x_dest -= width / 2;
		}
		canvas.save();
		int ix = 0;
		int iy = 0;
		// ix and iy shift the clip within the transformed space. For example, case 2 mirrors about
		// x_dest and clips x_dest-width to x_dest, which appears on screen at x_dest to
		// x_dest+width.
		switch (transform) {
		case 0:
			break;
		case 1:
			canvas.scale(-1, 1, x_dest, y_dest);
			canvas.rotate(180, x_dest, y_dest);
			iy = height;

			break;
		case 2:
			canvas.scale(-1, 1, x_dest, y_dest);
			ix = width;
			break;
		case 3:
			canvas.rotate(180, x_dest, y_dest);
			ix = width;
			iy = height;
			break;
		case 4:
			canvas.scale(-1, 1, x_dest, y_dest);
			canvas.rotate(90, x_dest, y_dest);
			break;
		case 5:
			canvas.rotate(90, x_dest, y_dest);
			iy = height;
			break;
		case 6:
			canvas.rotate(270, x_dest, y_dest);
			ix = width;
			break;
		case 7:
			canvas.scale(-1, 1, x_dest, y_dest);
			canvas.rotate(270, x_dest, y_dest);
			iy = height;
			ix = width;
			break;
		default:
			// Values outside 0 to 7 are used as a rotation in degrees.
			canvas.rotate(transform, x_dest, y_dest);
			break;
		}
		canvas.clipRect(x_dest - ix, y_dest - iy, x_dest - ix + width, y_dest
				- iy + height);
		canvas.drawBitmap(image, x_dest - ix - x_src, y_dest - iy - y_src,
				null);
		// restore undoes the transform and clip from save, so later drawing is unaffected.
		canvas.restore();

	}

	@Override
	public boolean inRect(int x, int y, int w,
			int h) {
		// Always reports true, whatever rectangle is given.
		return true;
	}
	
}
