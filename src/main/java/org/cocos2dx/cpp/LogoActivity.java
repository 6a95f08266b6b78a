/*
 * Shows the logo layout and then swaps to AppActivity with a fade, finishing itself so it leaves
 * the back stack. The back key does nothing during the wait, so the splash cannot be skipped or
 * closed.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.syvinex.nhlt.egame.R;

public class LogoActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.logo_layer);

		// The 2000 ms sleep runs off the UI thread so the layout can draw first.
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					Thread.sleep(2000);
					startGame();
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}).start();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	/**
	 * Runs on the UI thread and sleeps a further 500 ms there, so the logo shows for about 2500 ms
	 * in all.
	 */
	public void startGame() {
		runOnUiThread(new Runnable() {
			public void run() {
				try {
					Thread.sleep(500);
					Intent intent = new Intent(LogoActivity.this, AppActivity.class);
					LogoActivity.this.startActivity(intent);
					LogoActivity.this.finish();
					LogoActivity.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		});
	}
}
