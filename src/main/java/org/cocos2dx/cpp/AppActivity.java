/*
 * Starts the game screen and keeps the device's ANDROID_ID in a static field; the controller-utils
 * test reads it back through getDeviceID.
 */
package org.cocos2dx.cpp;

import android.os.Bundle;
import android.provider.Settings;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {
	public static String deviceID;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// deviceID stays null until an AppActivity is created, and each new one overwrites it.
		deviceID = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
	}
}
