package renneno.animat;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * Shows frame id for duration ticks (DAction expands it into per-tick entries).
 */
public class DSequence {
	public int id ;
	public int duration ;
	
	public DSequence(DataInputStream dis) throws IOException {
		id = dis.readShort() ;
		duration = dis.readShort() ;
	}
	
	public DSequence(DSequence seq) {
		id = seq.id ;
		duration = seq.duration ;
	}
}
