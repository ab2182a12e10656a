/*
 * Holds a map as a grid of tile bytes and draws it onto an Android Canvas through Tool.drawRegion.
 * A tile value v picks the pair mapItem[(v-1)*2] and mapItem[(v-1)*2+1]. The first entry selects a
 * row of nDrawPos (image, source rectangle, transform) and the low 4 bits of the second mark the
 * tile as blocked. canMove reads that pair for passability. draw renders tiles near the visible
 * screen, and drawBrink renders only tiles overlapping one edge strip. The grid starts all zero
 * (empty) and is filled through setTile.
 */
package com.Selsarix.BjLbs.scene;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.Selsarix.BjLbs.game.Tool;

public class DMap {
	public static final int TRANSPARENCE=-1;
	
	public int width;
	public int height;
	/**
	 * Indexed [row y][column x]; 0 means empty, and bytes are signed, so stored values above 127
	 * read as negative.
	 */
	public byte[][] tiles;
	protected short[] mapItem;
	public short[][] nDrawPos;
	protected Bitmap[] images;
	public String[] imgName;
	
	public int color_back;
	/** 
	 * @param width 地图宽（格数）
	 * @param height 地图高（格数）
	 * @param mapItem mapItem[(tile-1)*2]表示绘制编号，mapItem[(tile-1)*2+1]低4位非0表示不可通行
	 * @param nDrawPos nDrawPos[m]表示绘制编号对应的图片，m=0表示图片编号，1表示裁剪x，2表示y，3表示本砖块的宽，4表示本砖块高，5表示变换
	 * @param images 地图图片
	 */
	public DMap(int width, int height,short[] mapItem,short[][] nDrawPos, Bitmap[] images){
		this.width = width;
		this.height = height;
		this.mapItem=mapItem;
		this.nDrawPos=nDrawPos;
		this.images=images;
		// Every cell starts at 0, so each one is undrawn and impassable until setTile writes it.
		tiles = new byte[height][width];
	}
	
	/**
	 * 判断此格是否能移动
	 */
	public boolean canMove(int x,int y){		
		// Empty cells block. Example: tile 3 reads mapItem[((3-1)<<1)+1] = mapItem[5]; a value
		// like 0x0002 there has a non-zero low nibble, so the cell blocks. Coordinates outside the
		// grid throw ArrayIndexOutOfBoundsException.
		if(tiles[y][x]==0||(mapItem[((tiles[y][x]-1)<<1)+1]&0x000F)!=0)
			return false;
		return true;
	}
	
	/**
	 * 设置背景色
	 */
	public void setBackColor(int back){
		color_back=back;
	}
	
	
	/**
	 * 绘制地图
	 * @param canvas 画布
	 * @param paint 画笔
	 * @param screen_x 屏幕生成x
	 * @param screen_y 屏幕生成y
	 */
	public void draw(Canvas canvas, Paint paint,int screen_x, int screen_y){
		// The catch below ignores every exception, so a bad index silently stops the rest of this
		// frame's tiles.
		try{
		for (int j = 0; j < height; j++) {
			// Rows more than one tile above the screen are skipped. Once a row starts more than
			// one tile below the bottom, the loop breaks, because later rows are only lower;
			// columns are culled the same way.
			int point_y=screen_y +DBoard.TILE_HEIGHT* j;
			if(point_y<-DBoard.TILE_HEIGHT) continue;
			if(point_y>Tool.HEIGHT+DBoard.TILE_HEIGHT) break;
			for (int i = 0; i < width; i++) {
				int point_x=screen_x +DBoard.TILE_WIDTH* i;
				if(point_x<-DBoard.TILE_WIDTH) continue;
				if(point_x>Tool.WIDTH+DBoard.TILE_WIDTH) break;
				byte index = tiles[j][i];
				// Empty cells and cells holding negative byte values are not drawn.
				if (index <= 0) continue;
				// Two lookups: the even mapItem entry gives the nDrawPos row. That row supplies
				// [0] image index, [1],[2] crop origin, [3],[4] size and [5] a code mapped through
				// DCharacter.transformMaping.
				short[] draw_info=nDrawPos[mapItem[(index-1)<<1]];
				short transform=DCharacter.transformMaping[draw_info[5]];
				// The margin test above only culls rows and columns; this check skips any tile
				// whose own rectangle misses the screen.
				if(canDraw(point_x,point_y,draw_info[3],draw_info[4]))Tool.drawRegion(canvas, paint, images[draw_info[0]],
						draw_info[1], draw_info[2], draw_info[3], draw_info[4], transform,
						point_x,point_y,Tool.LEFTTOP);
			}
		}}catch(Exception e){
			
		}
	}
	
	/**
	 * True when the rectangle overlaps [0,WIDTH)x[0,HEIGHT); touching an edge does not count.
	 * Example: x=-20, w=16 gives x+w=-4 <= 0, so it returns false.
	 */
	public boolean canDraw(int x,int y,int w,int h){
		if(x>=Tool.WIDTH||x+w<=0||y>=Tool.HEIGHT||y+h<=0)return false;
		return true;
	}

	
	/**
	 * 绘制地图边缘缓冲区
	 * @param canvas 画布
	 * @param paint 画笔
	 * @param screen_x 屏幕生成x
	 * @param screen_y 屏幕生成y
	 * @param direction 边缘方向
	 * @param w 宽
	 * @param h 高
	 */
	public void drawBrink(Canvas canvas, Paint paint,int screen_x, int screen_y,byte direction,int w,int h){
		// Visits every tile with no row or column culling; only tiles that canDrawBuffer says
		// overlap the strip for direction are drawn.
		for (int j = 0; j < height; j++) {
			int point_y=screen_y +DBoard.TILE_HEIGHT* j;
			for (int i = 0; i < width; i++) {
				int point_x=screen_x +DBoard.TILE_WIDTH* i;
				byte index = tiles[j][i];
				if (index <= 0) continue;
				short[] draw_info=nDrawPos[mapItem[(index-1)<<1]];
				short transform=DCharacter.transformMaping[draw_info[5]];
				if(canDrawBuffer(point_x,point_y,draw_info[3],draw_info[4],direction,w,h)){
					switch(direction){
					case 0://上
						Tool.drawRegion(canvas, paint, images[draw_info[0]],
								draw_info[1], draw_info[2], draw_info[3], draw_info[4], transform,
								point_x,point_y,Tool.LEFTTOP);
						break;
					case 1://左
						Tool.drawRegion(canvas, paint, images[draw_info[0]],
								draw_info[1], draw_info[2], draw_info[3], draw_info[4], transform,
								point_x,point_y,Tool.LEFTTOP);
						break;
					case 2://下
						// The bottom strip is moved up so it starts at y=0. Example: HEIGHT 480, h
						// 32: a tile at y=460 is drawn at 460-480+32 = 12. Case 3 shifts the right
						// strip to x=0 the same way; cases 0 and 1 already start at the origin.
						Tool.drawRegion(canvas, paint, images[draw_info[0]],
								draw_info[1], draw_info[2], draw_info[3], draw_info[4], transform,
								point_x,point_y-Tool.HEIGHT+h,Tool.LEFTTOP);
						break;
					case 3://右
						Tool.drawRegion(canvas, paint, images[draw_info[0]],
								draw_info[1], draw_info[2], draw_info[3], draw_info[4], transform,
								point_x -Tool.WIDTH +w,point_y,Tool.LEFTTOP);
						break;
					}
				}
			}
		}
	}
	
	/**
	 * Builds the strip rectangle for direction (0 top, 1 left, 2 bottom, 3 right); any other value
	 * returns false.
	 */
	public boolean canDrawBuffer(int x,int y,int w,int h,byte direction,int buffer_width, int buffer_height){
		int x1=0;
		int y1=0;
		int x2=0;
		int y2=0;
		switch(direction){
		case 0://上
			x1=0;
			x2=Tool.WIDTH;
			y1=0;
			y2=buffer_height;
			break;
		case 1://左
			x1=0;
			x2=buffer_width;
			y1=0;
			y2=Tool.HEIGHT;
			break;
		case 2://下
			x1=0;
			x2=Tool.WIDTH;
			y1=Tool.HEIGHT-buffer_height;
			y2=Tool.HEIGHT;
			break;
		case 3://右
			x1=Tool.WIDTH-buffer_width;
			x2=Tool.WIDTH;
			y1=0;
			y2=Tool.HEIGHT;
			break;
		default:
			return false;
		}
		// Uses strict comparisons, so a tile that only touches the strip edge still counts as
		// overlapping, unlike canDraw.
		if(x>x2||x+w<x1||y>y2||y+h<y1)return false;
		return true;
	}
	
	public void setTile(int newX, int newY, byte newIndex) {
		// No bounds check; note the [newY][newX] order.
		tiles[newY][newX] = newIndex;
	}

}
