package com.Selsarix.BjLbs.xplane;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class Game {

	public Context context;
	
	public int succseeFen_x;
	public int succseeFen_y;
	
	public Paint paint;
	
	public Player player;
	
	
	public int offy_1;
	public int offy_2;
	public int offy_3;
	public int offy_4;
	public int offy_5;


	public int offx_1;
	public int offx_2;
	public int offx_3;
	public int offx_4;
	
	public int[] xianshiAddFen;
	public int[] jiaFenOver;
	public int[] success_num;
	
	Bitmap[] tuBiao;
	Bitmap[] shuZi;
	
	/**
	 * Even num draws a row's icon, count and tuBiao[4]. Odd num draws that row's added score in
	 * xianshiAddFen[(num - 1) / 2]. Rows use y offsets 0 and offy_1 to offy_5, and num outside 0
	 * to 11 draws nothing.
	 */
	public void drawSuccess(Canvas canvas,int num){
		 switch (num) {
		case 0:
			Tools.drawBitmap(canvas, success_plane, successX[num]-offx_4-6, succseeFen_y-5, paint);
			DrawNumberDpc.drawNum(canvas, shuZi, success_num[num], successX[num]+offx_1, succseeFen_y, 1, 14, paint);
			Tools.drawBitmap(canvas, tuBiao[4], successX[num]+offx_3, succseeFen_y, paint);
			break;
		case 1:
			// Odd cases draw the rolling added score only once the matching even row has reached
			// succseeFen_x. The value is drawn before it is advanced, so the screen shows it one
			// frame behind.
			if (successX[0]==succseeFen_x) {
				DrawNumberDpc.drawNum(canvas, shuZi, xianshiAddFen[0], succseeFen_x+offx_2, succseeFen_y, 1, 14, paint);
				xianshiAddFen[0] = upFen(xianshiAddFen[0], success_num[num]);
			}
			break;
		case 2:
			Tools.drawBitmap(canvas, success_tank, successX[num]-offx_4+5, succseeFen_y+offy_1-5, paint);
			DrawNumberDpc.drawNum(canvas, shuZi, success_num[num], successX[num]+offx_1, succseeFen_y+offy_1, 1, 14, paint);
			Tools.drawBitmap(canvas, tuBiao[4], successX[num]+offx_3, succseeFen_y+offy_1, paint);
			break;
		case 3:
			if (successX[2]==succseeFen_x) {
				DrawNumberDpc.drawNum(canvas, shuZi, xianshiAddFen[1], succseeFen_x+offx_2, succseeFen_y+offy_1, 1, 14, paint);
				xianshiAddFen[1] = upFen(xianshiAddFen[1], success_num[num]);
			}
			break;
		case 4:
			Tools.drawBitmap(canvas, success_power, successX[num]-offx_4, succseeFen_y+offy_2-5, paint);
			DrawNumberDpc.drawNum(canvas, shuZi, success_num[num], successX[num]+offx_1, succseeFen_y+offy_2, 1, 14, paint);
			Tools.drawBitmap(canvas, tuBiao[4], successX[num]+offx_3, succseeFen_y+offy_2, paint);
			break;
		case 5:
			if (successX[4]==succseeFen_x) {
				DrawNumberDpc.drawNum(canvas, shuZi, xianshiAddFen[2], succseeFen_x+offx_2, succseeFen_y+offy_2, 1, 14, paint);
				xianshiAddFen[2] = upFen(xianshiAddFen[2], success_num[num]);
			}
			break;
		case 6:
			Tools.drawBitmap(canvas, tuBiao[6], successX[num]-offx_4, succseeFen_y+offy_3-5, paint);
			DrawNumberDpc.drawNum(canvas, shuZi, success_num[num], successX[num]+offx_1, succseeFen_y+offy_3, 1, 14, paint);
			Tools.drawBitmap(canvas, tuBiao[4], successX[num]+offx_3, succseeFen_y+offy_3, paint);
			break;
		case 7:
			if (successX[6]==succseeFen_x) {
				DrawNumberDpc.drawNum(canvas, shuZi, xianshiAddFen[3], succseeFen_x+offx_2, succseeFen_y+offy_3, 1, 14, paint);
				xianshiAddFen[3] = upFen(xianshiAddFen[3], success_num[num]);
			}
			break;
		case 8:
			Tools.drawBitmap(canvas, success_lstar, successX[num]-offx_4, succseeFen_y+offy_4-5, paint);
			DrawNumberDpc.drawNum(canvas, shuZi, success_num[num], successX[num]+offx_1, succseeFen_y+offy_4, 1, 14, paint);
			Tools.drawBitmap(canvas, tuBiao[4], successX[num]+offx_3, succseeFen_y+offy_4, paint);
			break;
			
		case 9:
			if (successX[8]==succseeFen_x) {
				DrawNumberDpc.drawNum(canvas, shuZi, xianshiAddFen[4], succseeFen_x+offx_2, succseeFen_y+offy_4, 1, 14, paint);
				xianshiAddFen[4] = upFen(xianshiAddFen[4], success_num[num]);
			}
			break;
		case 10:
			Tools.drawBitmap(canvas, success_bstar, successX[num]-offx_4+7, succseeFen_y+offy_5-5, paint);
			DrawNumberDpc.drawNum(canvas, shuZi, success_num[num], successX[num]+offx_1, succseeFen_y+offy_5, 1, 14, paint);
			Tools.drawBitmap(canvas, tuBiao[4], successX[num]+offx_3, succseeFen_y+offy_5, paint);
			break;
		case 11:
			if (successX[10]==succseeFen_x) {
				DrawNumberDpc.drawNum(canvas, shuZi, xianshiAddFen[5], succseeFen_x+offx_2, succseeFen_y+offy_5, 1, 14, paint);
				xianshiAddFen[5] = upFen(xianshiAddFen[5], success_num[num]);
			}
			break;
		default:
			break;
		} 
		
	}
	
	/**
	 * Moves x toward y by at most 30 per call and never overshoots. flyto(100, 200) gives 130,
	 * flyto(100, 110) gives 110, and flyto(100, 50) gives 70.
	 */
	public int flyto(int x,int y){
		int temp = y-x;
		
		if (temp>=0) {
			if (temp>=30) {
				return x+30;
			}
			return x+temp;
		}else {
			if (temp<=-30) {
				return x-30;

			}
			return x+temp;
		}
	}
	
	public int successX[];
	
	/**
	 * Steps the second argument toward the exit target for row num. Index 12 goes to 800, 13 to
	 * -180, even indexes to -120 and odd ones to 650.
	 */
	public int flyBack(int num, int speed){
		int x = 0;
		if (num==12) {
			x = 800;
		}else if(num==13){
			x = -180;
		}else {
			if (num%2==0) {
				x = -120;
			} else {
				x = 650;
			}
		}
		return flyto(speed, x);
	}
	
	public Paint paint_success;
	
	public int button_success_x;
	
	/**
	 * success_num and context must be set first. successX holds two more slots than success_num,
	 * and slots 12 and 13 get their own start positions.
	 */
	public  void creatBlack(){
		
		successX = new int[success_num.length+2];
		for (int i = 0; i < successX.length; i++) {
			if (i==12) {
				successX[i] = 450;
			}else if(i==13){
				successX[i] = -180;
			}else {
				if (i%2==0) {
					successX[i] = -50;
				} else {
					successX[i] = 630;
				}
			}
		}
		
	
		jiaFenOver = new int[6];
		xianshiAddFen = new int[6];
		success_tank = DpcBitMap.readBitMap(context, R.drawable.tank_success);
		success_plane =  DpcBitMap.readBitMap(context, R.drawable.plane_success);
		success_bstar =  DpcBitMap.readBitMap(context, R.drawable.success_bstar);
		success_lstar =  DpcBitMap.readBitMap(context, R.drawable.success_lstar);
		success_power =  DpcBitMap.readBitMap(context, R.drawable.success_power);
		button_success_x = -180;
		
		// The paint and the 1280x720 RGB_565 canvas are kept across calls, but the icons are read
		// again on each call.
		if (paint_success==null) {
			paint_success = new Paint();
		}
		
		if (successBlack==null) {
			successBlack = Bitmap.createBitmap(1280, 720, Bitmap.Config.RGB_565);
		}
		
	}
	

	
	/**
	 * Raises x toward y by at most 50 per call. When y is below x it returns y at once. upFen(0,
	 * 120) gives 50, then 100, then 120.
	 */
	public int upFen(int x,int y){
		
		int temp = y-x;
		if (temp>=50) {
			return x+50;
		}else {
			return x+temp;			
		}
		
	}
	
	public Bitmap successBlack;
	
	private void onBillingFinish() {
		// 增加数据
		player.max_bx += 3;
		player.bx = player.max_bx;
		player.ming += 3;
		PlaneActivity.toast("强化成功！");
	}

	private void onBillingFailed() {
		PlaneActivity.toast("强化失败！");
	}

	private void onBillingCancel() {
	}
	
	public Bitmap success_tank;
	public Bitmap success_plane;
	public Bitmap success_bstar;
	public Bitmap success_lstar;
	public Bitmap success_power;
	/**
	 * Each field is nulled after recycle, so a second call skips it and creatBlack rebuilds
	 * successBlack.
	 */
	public void reles(){
		if (successBlack!=null) {
			successBlack.recycle();
			successBlack = null;
		}
		if (success_tank!=null) {
			success_tank.recycle();
			success_tank = null;
		}
		if (success_plane!=null) {
			success_plane.recycle();
			success_plane = null;
		}
		if (success_bstar!=null) {
			success_bstar.recycle();
			success_bstar = null;
		}
		if (success_lstar!=null) {
			success_lstar.recycle();
			success_lstar = null;
		}
		if (success_power!=null) {
			success_power.recycle();
			success_power = null;
		}
	}
	
	/**
	 * This is true only when every entry is nonzero. It is false straight after creatBlack, which
	 * fills all six with zeros.
	 */
	public boolean isEndJiaFen(){
		for (int i = 0; i < jiaFenOver.length; i++) {
			if (jiaFenOver[i]==0) {
				return false;
			}
		}
		return true;
	}

}
