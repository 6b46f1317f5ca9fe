/*
 * Stand-in for the native video player (a renderer, not rebuilt here). It keeps the player's
 * state so that the table screens' video code runs: open takes any non-empty address, and the
 * status is 0 while a video is open and playing, 1 otherwise. It draws nothing.
 */
package org.avplayer.avplayer;

import org.avplayer.avplayer.video.AndroidVideoWindowImpl;

public class AvplayerNative {
	private static String openUrl;
	private static boolean playing;

	public static void AvplayInit() {
		openUrl = null;
		playing = false;
	}

	public static void AvplaySetWindowHandle(AndroidVideoWindowImpl window) {
	}

	public static boolean AvplayOpen(String url, int bufferSeconds, int mode) {
		openUrl = url == null || url.trim().length() == 0 ? null : url;
		return openUrl != null;
	}

	public static void AvpalyPlay(double start, int mode) {
		playing = openUrl != null;
	}

	public static int AvplayStatus() {
		return playing ? 0 : 1;
	}

	public static void AvplayClose() {
		openUrl = null;
		playing = false;
	}

	public static void AvplayUninit() {
		AvplayClose();
	}
}
