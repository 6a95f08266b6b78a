// Stand-in for the game engine's GL view; the engine and its renderer are not rebuilt.
package org.cocos2dx.lib;

import android.content.Context;
import android.view.View;

/**
 * Extends a plain View, unlike the engine's view, which is a GLSurfaceView.
 */
public class Cocos2dxGLSurfaceView extends View {
	private static Cocos2dxGLSurfaceView sInstance;

	public Cocos2dxGLSurfaceView(Context context) {
		super(context);
		sInstance = this;
	}

	public static Cocos2dxGLSurfaceView getInstance() {
		return sInstance;
	}

	/** Runs the event at once, as the engine's GL thread would in its turn. */
	public void queueEvent(Runnable event) {
		event.run();
	}
}
