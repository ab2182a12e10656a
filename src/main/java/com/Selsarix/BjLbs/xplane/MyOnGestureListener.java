package com.Selsarix.BjLbs.xplane;

import android.view.GestureDetector;

/**
 * The gesture listener PlaneActivity keeps; the game is played with the remote, so it handles no
 * gesture.
 */
public class MyOnGestureListener extends GestureDetector.SimpleOnGestureListener {
}
