/*
 * Reads an action from a stream and flattens its sequences into one entry per displayed frame. It
 * can later point those entries at transformed copies of their frames.
 */
package renneno.animat;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Vector;

public class DAction {
	public DMechMode mechmode ;
	public DSequence[] seques ;
	public int FrameNum ;
	
	public DAction(DataInputStream dis) throws IOException {
		mechmode = new DMechMode(dis) ;
		int num = dis.readShort() ;
		DSequence[] seque = new DSequence[num] ;
		for( int i=0; i<num; i++ ) {
			seque[i] = new DSequence(dis) ;
		}
	
		// A sequence with duration d > 0 becomes d separate copies; any other sequence gives one
		// entry. Durations 2, 0 and 3 give FrameNum 6.
		Vector vecSeq = new Vector() ;
		for( int i=0; i<seque.length; i++ ) {
			if( seque[i].duration > 0 ){
				for( int j=0; j<seque[i].duration; j++ ) {
					DSequence s = new DSequence(seque[i]) ;
					vecSeq.addElement(s) ;
				}
			} else {
				vecSeq.addElement(seque[i]) ;
			}
		}
		
		FrameNum = vecSeq.size() ;
		seques = new DSequence[FrameNum] ;
		for( int i=0; i<FrameNum; i++ ) {
			seques[i] = (DSequence)vecSeq.elementAt(i) ; 
		}
	}
		
	public DAction( DAction action ) {
		mechmode = new DMechMode(action.mechmode) ;
		FrameNum = action.FrameNum ;
		seques = new DSequence[FrameNum] ;
		for( int i=0; i<FrameNum; i++ ) {
			seques[i] = new DSequence(action.seques[i]) ;
		}
	}
	
	/**
	 * For modes 1 to 3, each entry gets its own transformed copy of its frame, appended to vm, and
	 * its id is repointed to that copy. Other modes change nothing.
	 */
	public void rebuild_action( Vector vm , int mode , short[][] nModules  ) {
		switch(mode) {
		case 1:
		case 2:
		case 3:
			for( int i=0; i<FrameNum; i++ ) {
				DFrame frame = new DFrame(((DFrame)vm.elementAt(seques[i].id))) ;
				frame.tran(mode , nModules) ;
				vm.addElement(frame) ;
				
				seques[i].id = (vm.size()-1) ;
			}
			break ;
		}
	}
}
