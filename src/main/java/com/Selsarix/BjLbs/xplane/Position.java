/*
 * Abstract base holding a float position and an integer speed.
 */
package com.Selsarix.BjLbs.xplane;

public abstract class Position {
	public float x;
	public float y;
	public int speed;
}
