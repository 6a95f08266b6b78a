/*
 * Robolectric test that LogoActivity shows the eg_logo image and consumes the back key. After at
 * least 2.5 seconds it must start AppActivity with a fade-in and finish itself.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.ImageView;

import com.syvinex.nhlt.egame.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class LogoActivityTest {
	@Test
	public void showsLogoSwallowsBackThenFadesToAppActivity() throws Exception {
		long begin = System.currentTimeMillis();
		LogoActivity activity = Robolectric.setupActivity(LogoActivity.class);
		ShadowActivity shadow = shadowOf(activity);
		ImageView logo = activity.findViewById(R.id.logo);
		assertEquals(R.drawable.eg_logo, shadowOf(logo.getDrawable()).getCreatedFromResId());
		// onKeyDown must return true for back, so the key is consumed instead of leaving the logo
		// screen.
		assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));

		Intent started = null;
		// Polls up to 100 times at 100 ms each, about 10 s of real time. Each round idles the main
		// looper so posted work runs. If nothing starts, started stays null and the getComponent
		// call below throws.
		for (int i = 0; i < 100 && started == null; i++) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
			started = shadow.getNextStartedActivity();
		}
		// begin is taken before setup, so this measures at least 2500 ms of wall-clock time from
		// launch to the switch.
		assertTrue(System.currentTimeMillis() - begin >= 2500);
		assertEquals(AppActivity.class.getName(), started.getComponent().getClassName());
		assertTrue(activity.isFinishing());
		assertEquals(android.R.anim.fade_in, shadow.getPendingTransitionEnterAnimationResourceId());
	}
}
