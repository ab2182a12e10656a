/*
 * Stand-in for the HomeSDK's game controller handle; no controller ever connects here.
 */
package com.cmgame.homesdk;

public class Controller {
}
