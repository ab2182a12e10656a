/*
 * Scales game coordinates by 1.6 horizontally and 1.5 vertically for drawing, and splits an
 * integer into its decimal digits.
 */
package com.Selsarix.BjLbs.xplane;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class Tools 
{
	public static final float scaleX=1.6f,scaleY=1.5f;
	
	public static int scaleX(int x)
	{
		// The int version truncates: 3 scales to (int)4.8, which is 4.
		return (int) (x*scaleX);
	}
	
	public static int scaleY(int y)
	{
		return (int) (y*scaleY);
	}
	
	public static float scaleX(float x)
	{
		return x*scaleX;
	}
	
	public static float scaleY(float y)
	{
		return y*scaleY;
	}
	
	public static void drawBitmap(Canvas c,Bitmap pic,float x,float y,Paint paint)
	{
		c.drawBitmap(pic, scaleX(x), scaleY(y), paint);
	}
	
	public static void drawBitmap(Canvas c,Bitmap pic,int x,int y,Paint paint)
	{
		c.drawBitmap(pic, scaleX(x), scaleY(y), paint);
	}
	
	public static void drawString(Canvas c,String text,float x,float y,Paint paint)
	{
		c.drawText(text, scaleX(x), scaleY(y), paint);
	}
	
	public static void drawString(Canvas c,String text,int x,int y,Paint paint)
	{
		c.drawText(text, scaleX(x), scaleY(y), paint);
	}
	
	public static int[] split(int i)
	{
		int[] array=new int[Tools.getLength(i)];
		for(int loop=0;loop<array.length;loop++)
		{
			// Fills from the end, so digits come out most significant first, e.g. 305 gives [3, 0,
			// 5].
			array[array.length-1-loop]=i%10;
			i=i/10;
		}
		return array;
	}
	
	public static int getLength(int i)
	{
		int quotient,divisor=1;
		int count = 0;
		// The do-while counts at least one digit, so 0 gives 1; a negative value also stops after
		// one pass.
		do
		{
			divisor*=10;
			quotient=i/divisor;
			count++;
		}
		while(quotient>0);
		return count;
	}
	
}
