/*
 * Holds one short mode read from a data stream, with a copy constructor that duplicates it.
 */
package renneno.animat;

import java.io.DataInputStream;
import java.io.IOException;

public class DMechMode {
	public short mode ;
	
	public DMechMode(DataInputStream dis) throws IOException {
		mode = dis.readShort() ;
	}
	
	public DMechMode(DMechMode mech) {
		mode = mech.mode ;
	}
}
