/*
 * Robolectric tests that call Cocos2dxControllerUtils against the stub engine, billing and exit
 * classes. Each test gets a fresh AppActivity whose ANDROID_ID is preset. Results are read from
 * started intents, the engine stub's log lines and the latest alert dialog. Tests that change
 * shared static state, MyConfig.PT_ID and the system security manager, put it back in finally
 * blocks.
 */
package org.cocos2dx.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.paysdk.EgamePayListener;

import java.security.Permission;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.cocos2dx.cpp.AppActivity;
import org.cocos2dx.cpp.MyConfig;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/** Calls the utils as the game's native code does, once AppActivity is up. */
@RunWith(RobolectricTestRunner.class)
public class Cocos2dxControllerUtilsTest {
	private AppActivity activity;

	@Before
	public void startGameScreen() {
		// Stored before setup because AppActivity reads the ID in its onCreate.
		Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
				Settings.Secure.ANDROID_ID, "a1b2c3d4");
		activity = Robolectric.setupActivity(AppActivity.class);
	}

	@Test
	public void gameScreenKeepsDeviceId() {
		assertEquals("a1b2c3d4", Cocos2dxControllerUtils.getDeviceID());
		// The engine stub's onCreate hands the activity to Cocos2dxHelper.init, so the helper must
		// hold this exact instance.
		assertSame(activity, Cocos2dxHelper.getActivity());
	}

	@Test
	public void openURLViewsPagePickedByPtId() {
		// Saved so the finally block restores the configured value for later tests.
		int configured = MyConfig.PT_ID;
		try {
			// The default page is checked first, so this assumes the configured PT_ID is not 7.
			assertEquals("http://m.play.cn", openedUrl());
			MyConfig.PT_ID = 7;
			assertEquals("http://www.baidu.com", openedUrl());
		} finally {
			MyConfig.PT_ID = configured;
		}
	}

	/**
	 * Takes the next intent the activity started; if openURL started none, intent is null and
	 * getAction throws.
	 */
	private String openedUrl() {
		Cocos2dxControllerUtils.openURL();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		return intent.getDataString();
	}

	@Test
	public void buyEndsInOrderFaildWhileUnpaid() {
		// Without the paid shadow the billing stub answers payFailed, which the utils turn into
		// the engine's orderFaild call.
		Cocos2dxControllerUtils.buy(13);
		assertEquals(List.of("orderFaild"), orders());
	}

	@Test
	@Config(shadows = PaidEgamePay.class, instrumentedPackages = "cn.egame.terminal.paysdk")
	public void buyPaidReportsBoughtIdUnderShiftedAlias() {
		// aliases is static and outlives a single test, so it is emptied first.
		PaidEgamePay.aliases.clear();
		Cocos2dxControllerUtils.buy(13);
		Cocos2dxControllerUtils.buy(12);
		// The alias is not TOOL plus the id: 13 gives TOOL5 while 12 gives TOOL12, yet each
		// success report carries the id that was bought.
		assertEquals(List.of("TOOL5", "TOOL12"), PaidEgamePay.aliases);
		assertEquals(List.of("orderSuccess 13", "orderSuccess 12"), orders());
	}

	private static List<String> orders() {
		List<String> orders = new ArrayList<>();
		// Messages come back in log order; Robolectric clears ShadowLog between tests.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Cocos2dxActivity")) {
			orders.add(item.msg);
		}
		return orders;
	}

	@Test
	public void exitCancelKeepsGameAndExitEndsProcess() {
		Cocos2dxControllerUtils.exit();
		clickOnLatestDialog(AlertDialog.BUTTON_NEGATIVE);
		assertFalse(activity.isFinishing());

		Cocos2dxControllerUtils.exit();
		// The positive button ends in System.exit(0). A security manager that vetoes only exit
		// turns it into an exception the test can catch, and it allows every other permission
		// check.
		SecurityManager previous = System.getSecurityManager();
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission permission) {}

			@Override
			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}
		});
		try {
			SecurityException exit = assertThrows(SecurityException.class,
					() -> clickOnLatestDialog(AlertDialog.BUTTON_POSITIVE));
			assertEquals("exit 0", exit.getMessage());
		} finally {
			// Restored even when an assertion fails, so later tests run with the usual manager.
			System.setSecurityManager(previous);
		}
		// The exit call threw, yet the activity is finishing, so finish ran before System.exit.
		assertTrue(activity.isFinishing());
	}

	/**
	 * AlertDialog delivers button clicks through a handler message, so the listener, and any exit
	 * it triggers, runs only when the looper is idled here.
	 */
	private static void clickOnLatestDialog(int button) {
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		dialog.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Makes the billing stand-in answer paid, for the tests alone. */
	@Implements(EgamePay.class)
	public static class PaidEgamePay {
		/**
		 * Filled with each pay call's toolsAlias, in call order.
		 */
		static final List<String> aliases = new ArrayList<>();

		@Implementation
		public static void pay(Activity activity, Map<String, String> params, EgamePayListener listener) {
			aliases.add(params.get("toolsAlias"));
			listener.paySuccess(params);
		}
	}
}
