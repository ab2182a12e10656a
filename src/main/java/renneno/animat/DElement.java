package renneno.animat;

import android.graphics.Bitmap;

/**
 * Base of DCharacter: the animat's data plus the animation state. The shown action is
 * actions[stateCur*4+direCur], and its entry is frame >> frameSpeed.
 */
public abstract class DElement {
	public String AvatarId ;
	public String[] im_idx ;
	public Bitmap[] images ;
	public short[][] nDrawPos ;
	public DAction[] actions ;
	public DFrame[] frames ;
	public int width ;
	public int height ;
	public int buildType ;
	public int EditorType ;
	public boolean canThrough ;
	public int charType ;
	public int scrPixcurx ;
	public int scrPixcury ;
	public int frame ;
	public int frameSpeed ;
	public int stateCur ;
	public int direCur ;
	public boolean isCirculate ;
	public boolean isOver ;
	
	public abstract boolean inRect(int x, int y, int w, int h) ;
}
