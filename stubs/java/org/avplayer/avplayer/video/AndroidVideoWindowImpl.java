/*
 * Stand-in for the native player's video window (a renderer, not rebuilt here): it holds the
 * surface and the settings that the table screens give it, and draws nothing.
 */
package org.avplayer.avplayer.video;

import android.opengl.GLSurfaceView;

public class AndroidVideoWindowImpl {
	private GLSurfaceView view;
	private double scaletype;
	private int renderMark;

	public AndroidVideoWindowImpl(GLSurfaceView view, Object listener) {
		this.view = view;
	}

	public void init() {
	}

	public void setWindows_scaletype(double scaletype) {
		this.scaletype = scaletype;
	}

	public void set_render_mark(int renderMark) {
		this.renderMark = renderMark;
	}
}
