/*
 * Stand-in for the UtoVR panorama player (a vendor SDK no registry serves, with a native
 * renderer): the player handed to the VR player's event listeners. The app only passes it around.
 */
package com.utovr.player;

public class UVMediaPlayer {
}
