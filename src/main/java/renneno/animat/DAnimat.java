/*
 * Parses an animation resource from a stream in fixed order: image names, module tables, actions,
 * then frames. Each named image is loaded as a PNG.
 */
package renneno.animat;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

public class DAnimat{

	public String AnimatId ;
	public String[] srcBit;
	public String[] nameImage ;
	public Bitmap[] drawImg;
	public DFrame[] frames;
	public DAction[] action;
	public short[][] Modules;
	public int danimat ;
	public int charType;
	
	public DAnimat( DataInputStream dis , String id , int charType ) throws IOException{		
		this.AnimatId = id ;
		this.charType = charType;
		// Each section is preceded by a UTF string that is read and discarded. These reads must
		// stay in this order to match the stream layout.
		dis.readUTF();
		int len = dis.readShort() ;
		srcBit = new String[len] ;
		for( int i=0; i<srcBit.length ; i++ ) {
			srcBit[i] = dis.readUTF();
		}
		
		drawImg = new Bitmap[srcBit.length];	
		nameImage = new String[srcBit.length] ;
		for( int i=0; i<drawImg.length; i++ ){
			nameImage[i] = srcBit[i] + ".png" ; 
			try( InputStream in = ResManager.openFileStream(nameImage[i]) ) {
				// BitmapFactory.decodeStream returns null for undecodable data, so a drawImg slot
				// can be null. The stream is closed by try-with-resources even on failure.
				drawImg[i] = BitmapFactory.decodeStream(in) ;
			}
		} 
		dis.readUTF();

		Modules = new short[dis.readShort()][] ;

		for( int i=0; i<Modules.length; i++ ) {
			len = dis.readShort() ;
			Modules[i] = new short[len] ;
			for( int j=0; j<Modules[i].length; j++ ){
				Modules[i][j] = dis.readShort() ; 
			}
		}
		dis.readUTF();
	
		action = new DAction[dis.readShort()] ;
		for( int i=0; i<action.length; i++ ){
			action[i] = new DAction(dis) ; 
		}	
		
		dis.readUTF();
		
		frames = new DFrame[dis.readShort()] ;

		for( int i=0; i<frames.length; i++ ) {
			frames[i] = new DFrame(dis) ;
		}
	
		dis.readUTF();
	}
	
}
