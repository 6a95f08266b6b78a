// Stand-in for the game engine's activity; the engine and its renderer are not rebuilt.
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

public class Cocos2dxActivity extends Activity {
	private static final String TAG = "Cocos2dxActivity";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Cocos2dxHelper.init(this);
		// Unlike cocos2d-x, no native library is loaded and the view gets no renderer.
		setContentView(new Cocos2dxGLSurfaceView(this));
	}

	// These two stand for the calls into the game's native code.
	public static void orderSuccess(int id) {
		Log.i(TAG, "orderSuccess " + id);
	}

	public static void orderFaild() {
		Log.i(TAG, "orderFaild");
	}
}
