/*
 * Stand-in for the native player's video window (a renderer, not rebuilt here): it takes the
 * surface and the settings that the table screens give it, and draws nothing.
 */
package org.avplayer.avplayer.video;

import android.opengl.GLSurfaceView;

public class AndroidVideoWindowImpl {
	public AndroidVideoWindowImpl(GLSurfaceView view, Object listener) {
	}

	public void init() {
	}

	public void setWindows_scaletype(double scaletype) {
	}

	public void set_render_mark(int renderMark) {
	}
}
