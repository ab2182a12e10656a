package renneno.animat;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * Sprites plus the body box bea and the attack box att, each left, top, right, bottom.
 */
public class DFrame {
	public DSprite[] sprite ;
	public short[] bea ;
	public short[] att ;
	
	public DFrame(DataInputStream dis) throws IOException {
		sprite = new DSprite[dis.readShort()] ;
		for( int i=0; i<sprite.length; i++ ) {
			sprite[i] = new DSprite(dis) ;
		}
		bea = new short[4] ;
		for( int i=0; i<bea.length; i++ ) {
			bea[i] = dis.readShort() ;
		}
		att = new short[4] ;
		for( int i=0; i<att.length; i++ ) {
			att[i] = dis.readShort() ;
		}
	}
	
	public DFrame(DFrame frame) {
		sprite = new DSprite[frame.sprite.length] ;
		for( int i=0; i<sprite.length; i++ ) {
			sprite[i] = new DSprite(frame.sprite[i]) ;
		}
		bea = frame.bea.clone() ;
		att = frame.att.clone() ;
	}
	
	/**
	 * Transforms the frame about its origin: mode 1 flips vertically, 2 mirrors horizontally,
	 * 3 does both. Codes 4 to 7 swap width and height, so their mirror and flip bits are swapped.
	 */
	public void tran(int mode, short[][] nModules) {
		for( int i=0; i<sprite.length; i++ ) {
			DSprite s = sprite[i] ;
			if( (mode & 2) != 0 ) {
				s.x = (short)-s.x ;
				s.trans ^= s.trans < 4 ? 2 : 1 ;
			}
			if( (mode & 1) != 0 ) {
				s.y = (short)-s.y ;
				s.trans ^= s.trans < 4 ? 1 : 2 ;
			}
		}
		if( (mode & 2) != 0 ) {
			tranBox(bea, 0, 2) ;
			tranBox(att, 0, 2) ;
		}
		if( (mode & 1) != 0 ) {
			tranBox(bea, 1, 3) ;
			tranBox(att, 1, 3) ;
		}
	}
	
	// Negates and swaps two opposite edges, e.g. left and right: [l,r] becomes [-r,-l].
	private static void tranBox(short[] box, int a, int b) {
		short t = box[a] ;
		box[a] = (short)-box[b] ;
		box[b] = (short)-t ;
	}
}
