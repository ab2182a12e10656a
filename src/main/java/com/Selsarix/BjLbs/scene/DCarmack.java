/*
 * Caches the scrolling background in a screen-sized RGB_565 buffer. The first draw renders the
 * whole map and its elements into the buffer. After that, a camera move renders only the newly
 * exposed strip into a side bitmap and writes it into the buffer at a wrapping offset (CarmackW,
 * CarmackH). Every draw then copies the buffer to the screen in four pieces split at that offset.
 * The state kept between calls is the last camera position (screenFinX/Y) and the wrap offset.
 * Elements with property 1 equal to 10 are drawn before the others.
 */
package com.Selsarix.BjLbs.scene;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.Selsarix.BjLbs.game.Tool;

import java.util.Vector;

public class DCarmack {
	/* 暂存将要画入保存场景的buffer图片 */
	public  Bitmap im_buffer;
	public  Canvas g_buffer;
	public  Paint p_buffer;
	/* 缓存卷动的偏移 */
	public   int CarmackW = 0;
	public   int CarmackH = 0;

	/* 边界信息 */
	public  Bitmap im_brinkr;
	public  Canvas g_brinkr;
	public  Paint p_brinkr;
	
	public Vector<DCharacter> pvElementPos = new Vector<DCharacter>();
	public DMap map;
	
	public DCarmack(final Vector<DCharacter> elements, final DMap map) {
		// Keeps the caller's Vector reference, so it sees the board's later changes.
		this.pvElementPos = elements;
		this.map = map;
	}

	/**
	 * 定义要在里面画画地图的buffer
	 */
	public void define2BufferMap() {
		g_buffer = new Canvas();
		im_buffer = Bitmap.createBitmap(Tool.WIDTH, Tool.HEIGHT,
				Bitmap.Config.RGB_565);
		g_buffer.setBitmap(im_buffer);
		p_buffer = new Paint();
	}

	/* 缓存边界插值的Buffer */
	public void buildBrinkBuffer(final byte dire, final int dw, final int dh) {
		// Directions 1 and 3 give a strip dw wide and screen-high, while 0 and 2 give a
		// screen-wide strip dh tall. Direction -1 leaves the previous strip in place.
		if (dire == 1 || dire == 3) {
			g_brinkr = new Canvas();
			im_brinkr = Bitmap
					.createBitmap(dw, Tool.HEIGHT, Bitmap.Config.RGB_565);
			g_brinkr.setBitmap(im_brinkr);
			p_brinkr = new Paint();
		} else if (dire == 0 || dire == 2) {
			g_brinkr = new Canvas();
			im_brinkr = Bitmap
					.createBitmap(Tool.WIDTH, dh, Bitmap.Config.RGB_565);
			g_brinkr.setBitmap(im_brinkr);
			p_brinkr = new Paint();
		}
	}

	public void draw(final Canvas canvas, final Paint paint, final int screenX, final int screenY) {
		// On the first draw the whole buffer is filled for the current position. CarmackW/H are
		// still 0, so the four-piece copy below amounts to one whole-buffer copy.
		if (im_buffer == null) {
            define2BufferMap();
            map.draw(g_buffer, p_buffer, screenX, screenY);
			
            //先画建筑物
            int i=0;
        	int m=pvElementPos.size();
        	while( i < m ) {
        		final DCharacter elm = pvElementPos.elementAt(i);
        		// Two passes put the elements with value 10 underneath all the others.
        		if(elm.getProperty((byte) 1) == 10) 
        			elm.draw(g_buffer, p_buffer,screenX, screenY);
        		i++;
			}	
        	//再画人物
        	i=0;
        	m=pvElementPos.size();
        	while( i < m ) {
        		final DCharacter elm = pvElementPos.elementAt(i);
        		if(elm.getProperty((byte) 1) != 10)
        			elm.draw(g_buffer, p_buffer,screenX, screenY);     
        		i++;
			}
        } else {
        	// getBrinkDire gives x priority, so a diagonal move first patches the horizontal strip
        	// at the old y; the vertical strip then follows below.
        	if (screenFinX != screenX && screenFinY != screenY) {
        		// The nested call ends by storing screenX and the old y as the last position, so
        		// the mapMove check below sees only the vertical difference.
        		draw(canvas, paint, screenX, screenFinY);
        	}
        	if (mapMove(screenX, screenY)) {//地图移动 
                // The size of the move on each axis. For example, a move from screenFinX 0 to
                // screenX -12 gives dw 12 and direction 3.
                int dw = Math.abs(screenFinX - screenX);
                int dh = Math.abs(screenFinY - screenY);
                buildBrinkBuffer(getBrinkDire(screenX, screenY), dw, dh);           
                // 画出边界信息
                map.drawBrink(g_brinkr, p_brinkr, screenX, screenY, getBrinkDire(screenX, screenY),im_brinkr.getWidth(),im_brinkr.getHeight());
                //先画建筑缓冲
                int i=0;
                int m=pvElementPos.size();
            	while( i < m ) {
            		final DCharacter elm = pvElementPos.elementAt(i);
            		if(elm.getProperty((byte) 1) == 10) 
            			elm.drawBrink(g_brinkr, p_buffer,screenX, screenY, getBrinkDire(screenX, screenY),im_brinkr.getWidth(),im_brinkr.getHeight());

            		i++;
    			}
            	//再画人物
            	i=0;
            	m=pvElementPos.size();
            	while( i < m ) {
            		final DCharacter elm = pvElementPos.elementAt(i);
            		if(elm.getProperty((byte) 1) != 10) 
            			elm.drawBrink(g_brinkr, p_buffer,screenX, screenY,getBrinkDire(screenX, screenY),im_brinkr.getWidth(),im_brinkr.getHeight());
            		i++;
    			}
                switch (getBrinkDire(screenX, screenY)) {
                case 0: {
                        // Moving up pulls the offset back before the strip is written; if the
                        // offset goes below 0 it is wrapped by Tool.HEIGHT and the strip is
                        // written again there.
                        CarmackH -= dh;
                        Tool.drawBitmap(g_buffer,p_buffer,im_brinkr, CarmackW, CarmackH,Tool.LEFTTOP);
                        Tool.drawBitmap(g_buffer,p_buffer,im_brinkr, CarmackW, CarmackH,Tool.RIGHTTOP);
                        if(CarmackH < 0){
                                CarmackH+=Tool.HEIGHT;
                                Tool.drawBitmap(g_buffer,p_buffer,im_brinkr, CarmackW, CarmackH,Tool.LEFTTOP);
                                Tool.drawBitmap(g_buffer,p_buffer,im_brinkr, CarmackW, CarmackH,Tool.RIGHTTOP);
                        }

                        break;

                }
                case 2: {
                        Tool.drawBitmap(g_buffer,p_buffer,im_brinkr, CarmackW, CarmackH,Tool.LEFTTOP);
                        Tool.drawBitmap(g_buffer,p_buffer,im_brinkr, CarmackW, CarmackH,Tool.RIGHTTOP);
                        // Moving down writes the strip at the old offset and then advances it. If
                        // the offset passes Tool.HEIGHT, the strip is redrawn at -d so its
                        // overflow lands at the top. For example, if Tool.HEIGHT were 800 and
                        // CarmackH 790 with dh 20, the offset becomes 810, d=10, CarmackH becomes
                        // 10, and the strip is drawn at -10.
                        CarmackH += dh;
        				if (CarmackH > Tool.HEIGHT) {
	                        int d = dh - CarmackH + Tool.HEIGHT;
	                        CarmackH -= Tool.HEIGHT;
		                    Tool.drawBitmap(g_buffer,p_buffer,im_brinkr, CarmackW,-d, Tool.LEFTTOP);
		                    Tool.drawBitmap(g_buffer,p_buffer,im_brinkr, CarmackW,-d, Tool.RIGHTTOP);

        				}
                        break;
                }
                case 1: {
                        // The horizontal counterpart of case 0: the offset moves left first and is
                        // wrapped by Tool.WIDTH when it goes negative.
                        CarmackW -= dw;
                        Tool.drawBitmap(g_buffer,p_buffer,im_brinkr, CarmackW, CarmackH,Tool.LEFTTOP);
                        Tool.drawBitmap(g_buffer,p_buffer,im_brinkr, CarmackW, CarmackH,Tool.LEFTBOM);
        				if (CarmackW < 0) {
	                        CarmackW += Tool.WIDTH;
	                        Tool.drawBitmap(g_buffer,p_buffer,im_brinkr, CarmackW, CarmackH,Tool.LEFTTOP);
	                        Tool.drawBitmap(g_buffer,p_buffer,im_brinkr, CarmackW, CarmackH,Tool.LEFTBOM); 
        				}
                        break;
                }
                case 3: {
                        Tool.drawBitmap(g_buffer,p_buffer,im_brinkr, CarmackW, CarmackH,Tool.LEFTTOP);
                        Tool.drawBitmap(g_buffer,p_buffer,im_brinkr, CarmackW, CarmackH,Tool.LEFTBOM);
        				// The horizontal counterpart of case 2: the overflow past Tool.WIDTH is
        				// redrawn at -d at the left edge.
        				CarmackW += dw;
		                        if (CarmackW > Tool.WIDTH) {
			                        int d=dw - CarmackW + Tool.WIDTH;
			                        CarmackW -= Tool.WIDTH;
			                        Tool.drawBitmap(g_buffer,p_buffer,im_brinkr, -d, CarmackH, Tool.LEFTTOP);
			                        Tool.drawBitmap(g_buffer,p_buffer,im_brinkr, -d, CarmackH, Tool.LEFTBOM);                       
		        				}
                        break;
                }
                default:
                        break;
                }
            }

        }
        // 缓存按卷动偏移分四块拼到屏幕上
        Tool.drawRegion(canvas,paint,im_buffer, CarmackW,CarmackH,//buffer
        		Tool.WIDTH - CarmackW, Tool.HEIGHT - CarmackH, 0, 0.0f,0.0f,//to
        		Tool.LEFTTOP);
        
        // The buffer columns left of CarmackW hold the wrapped part and are placed after the
        // Tool.WIDTH - CarmackW columns copied first.
        Tool.drawRegion(canvas,paint,im_buffer, 0.0f, CarmackH,//
        		CarmackW, Tool.HEIGHT - CarmackH, 0, Tool.WIDTH - CarmackW, 0.0f, //to
        		Tool.LEFTTOP);
        
        Tool.drawRegion(canvas,paint,im_buffer, CarmackW, 0.0f,//
        		Tool.WIDTH - CarmackW, CarmackH, 0,
        		0.0f, Tool.HEIGHT-CarmackH,//to
        		Tool.LEFTTOP);
        
        Tool.drawRegion(canvas,paint,im_buffer, 0.0f, 0.0f,//
        		CarmackW, CarmackH, 0,Tool.WIDTH-CarmackW, Tool.HEIGHT - CarmackH,//to
        		Tool.LEFTTOP);
        
		// Stored after every draw so that the next call measures its move against this one.
		this.screenFinX = screenX;
		this.screenFinY = screenY;
	}

	
	
	/*---------以下是屏幕滚动部分------------*/
	// 上一个坐标信息
	public int screenFinX;
	public int screenFinY;
	public boolean mapMove(final int screenX, final int screenY) {
		// True when either coordinate differs from the last drawn position.
		return (screenFinX - screenX != 0) || (screenFinY - screenY != 0);
	}

	public byte getBrinkDire(final int screenX, final int screenY) {
        // The x change is tested first: 3 when the view moved left, 1 when it moved right, then 2
        // for up, 0 for down, and -1 when there was no move. A diagonal move therefore reports
        // only its horizontal part.
        return (byte) ((screenFinX - screenX)>0?3:(screenFinX- screenX)<0? 1: (screenFinY- screenY)>0?2:(screenFinY- screenY)<0?0:-1);
}
}
