// Stand-in for the store's billing SDK; billing is not rebuilt, so every payment answers unpaid.
package cn.egame.terminal.paysdk;

import android.app.Activity;

import java.util.Map;

public class EgamePay {
	private static final int ERROR_NOT_PAID = -1;

	public static void pay(Activity activity, Map<String, String> params, EgamePayListener listener) {
		listener.payFailed(params, ERROR_NOT_PAID);
	}
}
