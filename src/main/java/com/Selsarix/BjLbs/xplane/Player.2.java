package com.Selsarix.BjLbs.xplane;

import android.content.Context;
import android.graphics.Bitmap;
import java.util.Vector;

/**
 * x and y used as bullet origins below are inherited from Position.
 */
public class Player extends Position {
	 int PlayerState;// 玩家飞机状态
	 int bullet2_w;// 子弹宽度
	 public boolean left, right = false;
	 int BulletType = 0;//子弹种类
	 long Timer = 0L;
	 public Context context;
	 public Vector<Bullet> bu;//玩家飞机发的子弹
	 public Bitmap[] imgBullet;// 子弹图片
	 public Bitmap  imgBullet2;// 第二种子弹图片

	 /**
	  * 按子弹种类创建子弹 并添加到 bu 里
	  */
	 public void CreatePlayerBullet() 
	 {
		 Timer = Timer + 1;

		 // 每6次调用发射一次
		 if (Timer >= 6) 
		 {
			 // State 0 builds bullets from Data.XY1, XY2 and XY3 with the imgBullet array. State 1
			 // uses Data.u23_1 and u23_2 with imgBullet2 and the shorter Bullet constructor. State
			 // 2 adds no bullets.
			 if (PlayerState == 0) {
				 // The sound plays once per volley in every state. That includes state 2 and
				 // BulletType values with no case, which add no bullets.
				 if (MenuView.szA1 && GameView.po != null) 
				 {
					 GameView.po.Sound(0);
				 }
				 switch (BulletType) 
				 {
				 // Three bullets from XY1 rows 0 to 2. The x offsets fold to -43 when moving left,
				 // +11 right and -16 otherwise.
				 case 0:
					 for (int i = 0; i < 3; i++) 
					 {
						 // left is tested before right, so if both flags are set the left offsets
						 // win. Every branch below follows the same order.
						 if ( left ) 
						 {
							 bu.addElement(new Bullet(imgBullet[0], x
									 + Data.XY1[i][0] - 41 - 2, y + Data.XY1[i][1],
									 0, 0, 0, 2, 25, 1, context));
						 } 
						 else if (right) 
						 {
							 bu.addElement(new Bullet(
									 imgBullet[0], x + Data.XY1[i][0] + 13 - 2,
									 y + Data.XY1[i][1], 0, 0, 0, 2, 25, 1, context));
						 }
						 else 
						 {
							 bu.addElement(new Bullet(imgBullet[0], x + Data.XY1[i][0] - 14 - 2,
									 y + Data.XY1[i][1], 0, 0, 0, 2, 25, 1, context));
						 }
					 }
					 break;
				 // Six bullets from XY2, so XY2 needs at least six rows. For rows 0 to 2, left is
				 // -25-14+7-7+2 = -37, right is +17 and centre is -16.
				 case 1:
					 for (int i = 0; i < 3; i++) 
					 {
						 if (left) 
						 {
							 bu.addElement(new Bullet(
									 imgBullet[0], x + Data.XY2[i][0] - 25 - 14+7-7+2, y
									 + Data.XY2[i][1], 0, 0, 0, 2, 25, 1, context));
						 } 
						 else if (right) 
						 {
							 bu.addElement(new Bullet(
									 imgBullet[0], x + Data.XY2[i][0] - 20 + 14+7+7+7+2, y
									 + Data.XY2[i][1], 0, 0, 0, 2, 25, 1, context));
						 } 
						 else 
						 {
							 bu.addElement(new Bullet( imgBullet[0], x
									 + Data.XY2[i][0] - 14 - 2, y + Data.XY2[i][1],
									 0, 0, 0, 2, 25, 1, context));
						 }
					 }
					 // Rows 3 to 5 shift 8 further when moving left (-45) and use -14 in the
					 // centre instead of -16.
					 for (int i = 3; i < 6; i++) {
						 if (left) {
							 bu.addElement(new Bullet(
									 imgBullet[0], x + Data.XY2[i][0] - 25 - 14+7-7+2
									 - 8, y + Data.XY2[i][1], 0, 0, 0, 2, 25, 1, context));
						 } else if (right) {
							 bu.addElement(new Bullet(
									 imgBullet[0], x + Data.XY2[i][0] - 20 + 14+7+7+7+2,
									 y + Data.XY2[i][1], 0, 0, 0, 2, 25, 1, context));
						 } else {
							 bu.addElement(new Bullet(imgBullet[0],
									 x + Data.XY2[i][0] - 14, y
									 + Data.XY2[i][1], 0, 0, 0, 2, 25, 1, context));
						 }
					 }
					 break;
				 // Nine bullets. First comes the XY1 trio without the extra -2 of case 0 (-41,
				 // +13, -14). Then come six XY2 bullets drawn with imgBullet[1]. The fourth Bullet
				 // argument is 1 for rows 0 to 2 and 2 for rows 3 to 5.
				 case 2:
					 for (int i = 0; i < 3; i++) {
						 if (left) {
							 bu.addElement(new Bullet(imgBullet[0], x
									 + Data.XY1[i][0] - 41, y + Data.XY1[i][1],
									 0, 0, 0, 2, 25, 1, context));
						 } else if (right) {
							 bu.addElement(new Bullet(
									 imgBullet[0], x + Data.XY1[i][0] + 13,
									 y + Data.XY1[i][1], 0, 0, 0, 2, 25, 1, context));
						 } else {
							 bu.addElement(new Bullet(
									 imgBullet[0], x + Data.XY1[i][0] - 14,
									 y + Data.XY1[i][1], 0, 0, 0, 2, 25, 1, context));
						 }
					 }
					 for (int i = 0; i < 3; i++) {
						 if (left) {
							 bu.addElement(new Bullet(imgBullet[1],
									 x + Data.XY2[i][0] - 25 - 14+7-7+2, y
									 + Data.XY2[i][1], 1, 1, 0, 2, 25, 1, context));
						 } else if (right) {
							 bu.addElement(new Bullet(
									 imgBullet[1], x + Data.XY2[i][0] - 20 + 14+7+7+7+2,
									 y + Data.XY2[i][1], 1, 1, 0, 2, 25, 1, context));
						 } else {
							 bu.addElement(new Bullet(
									 imgBullet[1], x + Data.XY2[i][0] - 14 - 2,
									 y + Data.XY2[i][1], 1, 1, 0, 2, 25, 1, context));
						 }
					 }
					 for (int i = 3; i < 6; i++) {
						 if (left) {
							 bu.addElement(new Bullet(imgBullet[1],
									 x + Data.XY2[i][0] - 25 - 14+7-7+2 - 8, y
									 + Data.XY2[i][1], 2, 1, 0, 2, 25, 1, context));
						 } else if (right) {
							 bu.addElement(new Bullet(
									 imgBullet[1], x + Data.XY2[i][0] - 20 + 14+7+7+7+2,
									 y + Data.XY2[i][1], 2, 1, 0, 2, 25, 1, context));
						 } else {
							 bu.addElement(new Bullet(imgBullet[1],
									 x + Data.XY2[i][0] - 14, y
									 + Data.XY2[i][1], 2, 1, 0, 2, 25, 1, context));
						 }
					 }
					 break;
				 // Fifteen bullets: the nine of case 2 plus six from XY3 with imgBullet[2]. So
				 // imgBullet needs three entries and XY3 needs six rows.
				 case 3:
					 for (int i = 0; i < 3; i++) {
						 if (left) {
							 bu.addElement(new Bullet(imgBullet[0], x
									 + Data.XY1[i][0] - 41, y + Data.XY1[i][1],
									 0, 0, 0, 2, 25, 1, context));
						 } else if (right) {
							 bu.addElement(new Bullet(
									 imgBullet[0], x + Data.XY1[i][0] + 13,
									 y + Data.XY1[i][1], 0, 0, 0, 2, 25, 1, context));
						 } else {
							 bu.addElement(new Bullet(
									 imgBullet[0], x + Data.XY1[i][0] - 14,
									 y + Data.XY1[i][1], 0, 0, 0, 2, 25, 1, context));
						 }
					 }
					 for (int i = 0; i < 3; i++) {
						 if (left) {
							 bu.addElement(new Bullet(imgBullet[1],
									 x + Data.XY2[i][0] - 25 - 14+7-7+2, y
									 + Data.XY2[i][1], 1, 1, 0, 2, 25, 1, context));
						 } else if (right) {
							 bu.addElement(new Bullet(
									 imgBullet[1], x + Data.XY2[i][0] - 20 + 14+7+7+7+2,
									 y + Data.XY2[i][1], 1, 1, 0, 2, 25, 1, context));
						 } else {
							 bu.addElement(new Bullet(
									 imgBullet[1], x + Data.XY2[i][0] - 14 - 2,
									 y + Data.XY2[i][1], 1, 1, 0, 2, 25, 1, context));
						 }
					 }
					 for (int i = 3; i < 6; i++) {
						 if (left) {
							 bu.addElement(new Bullet(imgBullet[1],
									 x + Data.XY2[i][0] - 25 - 14+7-7+2 - 8, y
									 + Data.XY2[i][1], 2, 1, 0, 2, 25, 1, context));
						 } else if (right) {
							 bu.addElement(new Bullet(
									 imgBullet[1], x + Data.XY2[i][0] - 20 + 14+7+7+7+2,
									 y + Data.XY2[i][1], 2, 1, 0, 2, 25, 1, context));
						 } else {
							 bu.addElement(new Bullet(imgBullet[1],
									 x + Data.XY2[i][0] - 14, y
									 + Data.XY2[i][1], 2, 1, 0, 2, 25, 1, context));
						 }
					 }
					 // XY3 rows 0 to 2 pass 6 and rows 3 to 5 pass 7, where XY2 passes 1 and 2.
					 // The centre offset for rows 0 to 2 is -16.
					 for (int i = 0; i < 3; i++) {
						 if (left) {
							 bu.addElement(new Bullet(imgBullet[2],
									 x + Data.XY3[i][0] - 25 - 14+7-7+2, y
									 + Data.XY3[i][1], 6, 3, 0, 2, 25, 1, context));
						 } else if (right) {
							 bu.addElement(new Bullet(
									 imgBullet[2], x + Data.XY3[i][0] - 20 + 14+7+7+7+2,
									 y + Data.XY3[i][1], 6, 3, 0, 2, 25, 1, context));
						 } else {
							 bu.addElement(new Bullet(
									 imgBullet[2], x + Data.XY3[i][0] - 16,
									 y + Data.XY3[i][1], 6, 3, 0, 2, 25, 1, context));
						 }
					 }
					 for (int i = 3; i < 6; i++) {
						 if (left) {
							 bu.addElement(new Bullet(imgBullet[2],
									 x + Data.XY3[i][0] - 25 - 14+7-7+2 - 8, y
									 + Data.XY3[i][1], 7, 3, 0, 2, 25, 1, context));
						 } else if (right) {
							 bu.addElement(new Bullet(
									 imgBullet[2], x + Data.XY3[i][0] - 20 + 14+7+7+7+2,
									 y + Data.XY3[i][1], 7, 3, 0, 2, 25, 1, context));
						 } else {
							 bu.addElement(new Bullet(imgBullet[2],
									 x + Data.XY3[i][0] - 14, y
									 + Data.XY3[i][1], 7, 3, 0, 2, 25, 1, context));
						 }
					 }
					 break;
				 }
			 } else if (PlayerState == 2) {// 只设置子弹宽度
				 if (MenuView.szA1 && GameView.po != null) {
					 GameView.po.Sound(0);
				 }
				 switch (BulletType) {
				 case 0:
					 // Width grows with BulletType: 16, 32, 40, 56. Any other type leaves the
					 // previous width in place.
					 bullet2_w = 16;
					 break;
				 case 1:
					 bullet2_w = 32;
					 break;
				 case 2:
					 bullet2_w = 40;
					 break;
				 case 3:
					 bullet2_w = 56;
					 break;
				 }
			 } else if (PlayerState == 1) {
				 if (MenuView.szA1 && GameView.po != null) {
					 GameView.po.Sound(0);
				 }
				 switch (BulletType) {
				 // Two bullets from u23_1; every y in state 1 is offset by -14. The x offsets are
				 // left -28+7-5+4 = -22, right +26 and centre +6.
				 case 0:
					 for (int i = 0; i < 2; i++) {
						 if (left) {
							 bu.addElement(new Bullet(
									 imgBullet2, x + Data.u23_1[i][0]
											 - 28 + 7-5+4, y + Data.u23_1[i][1]-14,
											 0, 0, 0, 0, context));
						 } else if (right) {
							 bu.addElement(new Bullet(
									 imgBullet2, x + Data.u23_1[i][0] + 47-13-7-5+4,
									 y + Data.u23_1[i][1]-14, 0, 0, 0,
									 0, context));
						 } else {
							 bu.addElement(new Bullet(
									 imgBullet2, x + Data.u23_1[i][0] + 2+4,
									 y + Data.u23_1[i][1]-14, 0, 0, 0,
									 0, context));
						 }
					 }
					 break;
				 // Four bullets from u23_2, so it needs four rows. Rows 0 and 1 use left -26,
				 // right +26 and centre +2. Rows 2 and 3 use left -34, right +12 and centre -4.
				 case 1:
					 for (int i = 0; i < 2; i++) {
						 if (left) {
							 bu.addElement(new Bullet(imgBullet2,x + Data.u23_2[i][0] - 28+7-5, y
									 + Data.u23_2[i][1]-14, 0, 0,
									 0, 0, context));
						 } else if (right) {
							 bu.addElement(new Bullet(
									 imgBullet2, x + Data.u23_2[i][0] + 47-13-7-5+4,
									 y + Data.u23_2[i][1]-14, 0, 0, 0,
									 0, context));
						 } else {
							 bu.addElement(new Bullet(
									 imgBullet2, x + Data.u23_2[i][0] + 2,
									 y + Data.u23_2[i][1]-14, 0, 0, 0,
									 0, context));
						 }
					 }
					 for (int i = 2; i < 4; i++) {
						 if (left) {
							 bu.addElement(new Bullet(
									 imgBullet2, x + Data.u23_2[i][0] - 34, y
									 + Data.u23_2[i][1]-14, 0, 0, 0,
									 0, context));
						 } else if (right) {
							 bu.addElement(new Bullet(
									 imgBullet2, x + Data.u23_2[i][0] + 34-26+4,
									 y + Data.u23_2[i][1]-14, 0, 0, 0,
									 0, context));
						 } else {
							 bu.addElement(new Bullet(
									 imgBullet2, x + Data.u23_2[i][0] - 4,
									 y + Data.u23_2[i][1]-14, 0, 0, 0,
									 0, context));
						 }
					 }
					 break;
				 // Six bullets. Cases 2 and 3 repeat the same pattern, so a change to one must be
				 // copied to the other to keep them equal. The u23_1 pair uses left -18, right +43
				 // and centre +6.
				 case 2:
					 for (int i = 0; i < 2; i++) {
						 if (left) {
							 bu.addElement(new Bullet(
									 imgBullet2, x + Data.u23_1[i][0]
											 - 28 + 7-5+6-4+6,
											 y + Data.u23_1[i][1]-14, 0, 0, 0,
											 0, context));
						 } else if (right) {
							 bu.addElement(new Bullet(
									 imgBullet2, x + Data.u23_1[i][0] + 47-13-7-5+4+4+13,
									 y + Data.u23_1[i][1]-14, 0, 0, 0,
									 0, context));
						 } else {
							 bu.addElement(new Bullet(
									 imgBullet2, x + Data.u23_1[i][0] + 2+4,
									 y + Data.u23_1[i][1]-14, 0, 0, 0,
									 0, context));
						 }
					 }
					 // u23_2 rows 0 and 1 use left -28+7-5-13-9+6+6 = -36, right +26 and centre
					 // -11.
					 for (int i = 0; i < 2; i++) {
						 if (left) {
							 bu.addElement(new Bullet(
									 imgBullet2, x + Data.u23_2[i][0] - 28+7-5-13-9+6+6, y
									 + Data.u23_2[i][1]-14, 0, 0,
									 0, 0, context));
						 } else if (right) {
							 bu.addElement(new Bullet(
									 imgBullet2, x + Data.u23_2[i][0] + 47-13-7-5+4,
									 y + Data.u23_2[i][1]-14, 0, 0, 0,
									 0, context));
						 } else {
							 bu.addElement(new Bullet(
									 imgBullet2, x + Data.u23_2[i][0] + 2-13,
									 y + Data.u23_2[i][1]-14, 0, 0, 0,
									 0, context));
						 }
					 }
					 // Rows 2 and 3 use left -22, right +43 and centre +9.
					 for (int i = 2; i < 4; i++) {
						 if (left) {
							 bu.addElement(new Bullet(
									 imgBullet2, x + Data.u23_2[i][0] - 34+6+6, y
									 + Data.u23_2[i][1]-14, 0, 0, 0,
									 0, context));
						 } else if (right) {
							 bu.addElement(new Bullet(
									 imgBullet2, x + Data.u23_2[i][0] + 34-26+4+13+5+13,
									 y + Data.u23_2[i][1]-14, 0, 0, 0,
									 0, context));
						 } else {
							 bu.addElement(new Bullet(
									 imgBullet2, x + Data.u23_2[i][0] - 4+13,
									 y + Data.u23_2[i][1]-14, 0, 0, 0,
									 0, context));
						 }
					 }
					 break;
				 case 3:
					 for (int i = 0; i < 2; i++) {
						 if (left) {
							 bu.addElement(new Bullet(
									 imgBullet2, x + Data.u23_1[i][0]
											 - 28 + 7-5+6-4+6,
											 y + Data.u23_1[i][1]-14, 0, 0, 0,
											 0, context));
						 } else if (right) {
							 bu.addElement(new Bullet(
									 imgBullet2, x + Data.u23_1[i][0] + 47-13-7-5+4+4+13,
									 y + Data.u23_1[i][1]-14, 0, 0, 0,
									 0, context));
						 } else {
							 bu.addElement(new Bullet(
									 imgBullet2, x + Data.u23_1[i][0] + 2+4,
									 y + Data.u23_1[i][1]-14, 0, 0, 0,
									 0, context));
						 }
					 }
					 for (int i = 0; i < 2; i++) {
						 if (left) {
							 bu.addElement(new Bullet(
									 imgBullet2, x + Data.u23_2[i][0] - 28+7-5-13-9+6+6, y
									 + Data.u23_2[i][1]-14, 0, 0,
									 0, 0, context));
						 } else if (right) {
							 bu.addElement(new Bullet(
									 imgBullet2, x + Data.u23_2[i][0] + 47-13-7-5+4,
									 y + Data.u23_2[i][1]-14, 0, 0, 0,
									 0, context));
						 } else {
							 bu.addElement(new Bullet(
									 imgBullet2, x + Data.u23_2[i][0] + 2-13,
									 y + Data.u23_2[i][1]-14, 0, 0, 0,
									 0, context));
						 }
					 }
					 for (int i = 2; i < 4; i++) {
						 if (left) {
							 bu.addElement(new Bullet(
									 imgBullet2, x + Data.u23_2[i][0] - 34+6+6, y
									 + Data.u23_2[i][1]-14, 0, 0, 0,
									 0, context));
						 } else if (right) {
							 bu.addElement(new Bullet(
									 imgBullet2, x + Data.u23_2[i][0] + 34-26+4+13+5+13,
									 y + Data.u23_2[i][1]-14, 0, 0, 0,
									 0, context));
						 } else {
							 bu.addElement(new Bullet(
									 imgBullet2, x + Data.u23_2[i][0] - 4+13,
									 y + Data.u23_2[i][1]-14, 0, 0, 0,
									 0, context));
						 }
					 }
					 break;
				 }
			 }
			 Timer = 0;
		 }
	 }
}
