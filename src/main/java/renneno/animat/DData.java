/*
 * Holds two integer map indices and a byte type fixed at construction.
 */
package renneno.animat;

public class DData {
	public int mapIdx;
	public int mapIdy;
	public byte type;
	public DData(int x,int y,byte type0){
		mapIdx=x;
		mapIdy=y;
		type=type0;
	}
}
