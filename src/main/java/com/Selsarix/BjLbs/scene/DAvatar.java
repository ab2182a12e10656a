/*
 * Holds one avatar read from a binary stream: image names with their bitmaps, a draw-position
 * table, a property, a name and a nested action table. In each action frame the shorts come in
 * groups of three; the first indexes a row of nDrawPos and the second is negated in flipped
 * copies. rebuild_npcItem adds mirrored directions, finding each mirrored row through getDrawPos
 * and IsHaveDrawPos, which appends rows to nDrawPos as needed.
 */
package com.Selsarix.BjLbs.scene;

import android.graphics.Bitmap;

import com.Selsarix.BjLbs.game.Tool;
import com.Selsarix.BjLbs.rpg.ResManager;

import java.io.DataInputStream;

public class DAvatar {
	public String AvatarId;// 编号
	public int property;// 属性
	public String name;// 名字
	public String[] im_idx;// 存放装备图片名
	public Bitmap[] images;// 存放装备图片

	public short[][][] npcItem;// 动作表

	public short[][] nDrawPos;// 绘制表

	/**
	 * Any exception is thrown on, leaving the stream open. attribute is not used.
	 */
	public DAvatar(DataInputStream dis, String avatarName, byte attribute) {
		AvatarId = avatarName;
		try {
			// ================找到对应图片获取索引=======================================>
			im_idx = new String[dis.readByte()];
			// The image count is a signed byte, and readUTF expects a two-byte length followed by
			// modified UTF-8.
			images = new Bitmap[im_idx.length];

			for (int i = 0, n = im_idx.length; i < n; i++) {
				im_idx[i] = dis.readUTF();
				// Each name is looked up as a drawable, which needs PlaneActivity.gactivity to be
				// set.
				images[i] = ResManager.getRes(im_idx[i]);
			}

			// =======================================================================>
			// 绘制表：先读行数，再读列数
			nDrawPos = new short[dis.readShort()][dis.readShort()];
			for (int i = 0, n = nDrawPos.length; i < n; i++) {
				for (int j = 0, m = nDrawPos[i].length; j < m; j++) {
					nDrawPos[i][j] = dis.readShort();
				}
			}
			// 属性,名字
			property = dis.readInt();
			name = dis.readUTF();
			// 跳过一个未使用的值
			dis.readShort();

			// 动作表
			npcItem = new short[dis.readShort()][][];
			for (int i = 0, n = npcItem.length; i < n; i++) {
				npcItem[i] = new short[dis.readShort()][];
				for (int j = 0, m = npcItem[i].length; j < m; j++) {
					npcItem[i][j] = new short[dis.readShort()];

					for (int k = 0, p = npcItem[i][j].length; k < p; k++) {
						npcItem[i][j][k] = dis.readShort();
					}
				}
			}

			dis.close();
		} catch (Exception exception) {
			throw new IllegalStateException(exception);
		}
	}

	/** 完善DrawPos */
	public short[][] PerfectDrawPos(short[][] mDrawPos) {
		// Pads each row with zeros to six entries so that column 5 exists; a row longer than six
		// throws ArrayIndexOutOfBoundsException.
		short[][] nDrawPos = new short[mDrawPos.length][6];
		for (int i = 0; i < mDrawPos.length; i++) {
			for (int j = 0; j < mDrawPos[i].length; j++) {
				nDrawPos[i][j] = mDrawPos[i][j];
			}
		}
		return nDrawPos;
	}

	/** 填充DrawPos */
	public void tranDrawPos(short tran) {
		// Needs at least six entries in every row.
		for (int i = 0; i < nDrawPos.length; i++) {
			nDrawPos[i][5] = tran;
		}
	}

	/** 获取对应方向 */
	public short getDrawPos(short DrawPos) {
		// Maps a transform to the one used for the mirrored direction: 0→4, 1→6, 2→5, 3→7, 4→0,
		// 5→2; 6 and 7 come back unchanged.
		switch (DrawPos) {
		case Tool.TRANS_NONE:
			DrawPos = Tool.TRANS_MIRROR_ROT270;
			break;
		case Tool.TRANS_MIRROR_ROT180:
			DrawPos = Tool.TRANS_ROT270;
			break;
		case Tool.TRANS_MIRROR:
			DrawPos = Tool.TRANS_ROT90;
			break;
		case Tool.TRANS_ROT180:
			DrawPos = Tool.TRANS_MIRROR_ROT90;
			break;
		case Tool.TRANS_MIRROR_ROT270:
			DrawPos = Tool.TRANS_NONE;
			break;
		case Tool.TRANS_ROT90:
			DrawPos = Tool.TRANS_MIRROR;
			break;
		}
		return DrawPos;
	}

	/** 是否含有对应方向 */
	public short IsHaveDrawPos(short[] DrawPos) {
		// Returns the index of the first row whose leading DrawPos.length entries equal DrawPos; a
		// shorter row throws.
		for (short i = 0; i < nDrawPos.length; i++) {
			boolean have = true;
			for (short j = 0; j < DrawPos.length; j++) {
				if (nDrawPos[i][j] != DrawPos[j])
					have = false;
				if (have == false)
					break;
			}
			if (have == true)
				return i;
		}
		// If no row matches, a copy of DrawPos is appended by replacing nDrawPos with an array one
		// row longer; with 3 rows the new row gets index 3.
		short[][] mDrawPos = new short[nDrawPos.length + 1][];
		for (int i = 0; i < nDrawPos.length; i++) {
			mDrawPos[i] = arraycopy(nDrawPos[i]);
		}
		mDrawPos[nDrawPos.length] = arraycopy(DrawPos);
		nDrawPos = mDrawPos;
		return (short) (nDrawPos.length - 1);
	}

	/** 填充npcItem */
	public short[][][] rebuild_npcItem(short[][][] mnpcItem) {
		// Five input actions give 8 + 3 + 3 = 14 slots. At least two input actions are needed;
		// otherwise the exception is printed and a partly filled array with null slots is
		// returned. The npcItem field is not assigned here.
		short[][][] npcItem = new short[mnpcItem.length * 2 + 4][][];
		try {
			int j = 0, k = 0, l = 0;
			// 前8项由前两个动作生成，每4项中的最后一项为翻转方向
			for (int i = 0; i < npcItem.length; i++) {
				if (i < 8) {
					npcItem[i] = arraycopy(mnpcItem[i / 4]);
					// i / 4 makes slots 0-3 copies of action 0 and slots 4-7 copies of action 1;
					// slots 3 and 7 take mirrored rows and negated second values.
					if (i % 4 == 3) {
						for (j = 0; j < npcItem[i].length; j++) {
							for (k = 0; k < npcItem[i][j].length / 3; k++) {
								short[] DrawPos = arraycopy(nDrawPos[npcItem[i][j][k * 3]]);
								DrawPos[5] = getDrawPos(DrawPos[5]);
								npcItem[i][j][k * 3] = IsHaveDrawPos(DrawPos);
								npcItem[i][j][k * 3 + 1] = (short) (-npcItem[i][j][k * 3 + 1]);
							}
						}
					} else {
						for (j = 0; j < npcItem[i].length; j++) {
							for (k = 0; k < npcItem[i][j].length / 3; k++) {
								// Unflipped copies lower the second value by one when column 3 of
								// the row is odd; flipped copies skip this step.
								int nDrawType = nDrawPos[npcItem[i][j][k * 3]][3];
								if (nDrawType % 2 == 1) {
									npcItem[i][j][k * 3 + 1] -= 1;
								}
							}
						}
					}
				}
			}
			int i = 8;
			/* 其余动作原样拷贝 */
			for (int s = 2; i < npcItem.length && s < mnpcItem.length; i++, s++) {
				npcItem[i] = arraycopy(mnpcItem[s]);
				for (j = 0; j < npcItem[i].length; j++) {
					for (k = 0; k < npcItem[i][j].length / 3; k++) {
						int nDrawType = nDrawPos[npcItem[i][j][k * 3]][3];
						if (nDrawType % 2 == 1) {
							npcItem[i][j][k * 3 + 1] -= 1;
						}
					}
				}
			}
			/* 其余动作的翻转方向，接在后面 */
			for (int s = 2; i < npcItem.length && s < mnpcItem.length; i++, s++) {
				npcItem[i] = arraycopy(mnpcItem[s]);
				for (j = 0; j < npcItem[i].length; j++) {
					for (k = 0; k < npcItem[i][j].length / 3; k++) {
						short[] DrawPos = arraycopy(nDrawPos[npcItem[i][j][k * 3]]);
						DrawPos[5] = getDrawPos(DrawPos[5]);
						npcItem[i][j][k * 3] = IsHaveDrawPos(DrawPos);
						npcItem[i][j][k * 3 + 1] = (short) (-npcItem[i][j][k * 3 + 1]);
					}
				}
			}
			return npcItem;
		} catch (Exception e) {
			e.printStackTrace();
			return npcItem;
		}
	}

	/** 拷贝一维数组 */
	public short[] arraycopy(short[] src) {
		short[] copy = new short[src.length];
		for (int i = 0; i < copy.length; i++) {
			copy[i] = src[i];
		}
		return copy;
	}

	/** 拷贝二维数组 */
	public short[][] arraycopy(short[][] src) {
		short[][] copy = new short[src.length][];
		for (int i = 0; i < copy.length; i++) {
			copy[i] = new short[src[i].length];
			for (int j = 0; j < copy[i].length; j++) {
				copy[i][j] = src[i][j];
			}
		}
		return copy;
	}

	/** 拷贝三维数组 */
	public short[][][] arraycopy(short[][][] src) {
		short[][][] copy = new short[src.length][][];
		for (int i = 0; i < copy.length; i++) {
			copy[i] = new short[src[i].length][];
			for (int j = 0; j < copy[i].length; j++) {
				copy[i][j] = new short[src[i][j].length];
				for (int k = 0; k < copy[i][j].length; k++) {
					copy[i][j][k] = src[i][j][k];
				}
			}
		}
		return copy;
	}
}
