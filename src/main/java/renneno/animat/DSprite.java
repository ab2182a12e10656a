package renneno.animat;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * Module row id drawn with its origin at (x, y) from the character position, with a transform
 * code 0 to 7 as in DCharacter.drawRegion.
 */
public class DSprite {
	public short id ;
	public short x ;
	public short y ;
	public short trans ;
	
	public DSprite(DataInputStream dis) throws IOException {
		id = dis.readShort() ;
		x = dis.readShort() ;
		y = dis.readShort() ;
		trans = dis.readShort() ;
	}
	
	public DSprite(DSprite sprite) {
		id = sprite.id ;
		x = sprite.x ;
		y = sprite.y ;
		trans = sprite.trans ;
	}
}
