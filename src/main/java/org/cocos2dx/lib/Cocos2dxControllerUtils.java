/*
 * Static entry points for reading the device ID, quitting through CheckTool's exit callback,
 * buying items with EgamePay and opening a store page. The exit and buy calls are posted to the
 * activity's UI thread, and openURL is posted to the GL view's event queue. A purchase reports
 * back through Cocos2dxActivity.orderSuccess with the same id, or through orderFaild.
 */
package org.cocos2dx.lib;

import android.content.Intent;
import android.net.Uri;

import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.paysdk.EgamePayListener;
import cn.play.dserv.CheckTool;
import cn.play.dserv.ExitCallBack;

import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.cpp.AppActivity;
import org.cocos2dx.cpp.MyConfig;

public class Cocos2dxControllerUtils {
	public static String getDeviceID() {
		return AppActivity.deviceID;
	}
	
	public static void exit() {
		Cocos2dxHelper.getActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// The exit callback finishes the activity and then ends the process with
				// System.exit(0); cancel leaves the game running.
				CheckTool.exit(Cocos2dxHelper.getActivity(), new ExitCallBack() {
					@Override
					public void exit() {
						Cocos2dxHelper.getActivity().finish();
						System.exit(0);
					}
					@Override
					public void cancel() {}
				});
			}
		});
	}

	public static boolean isShowMoreGame() {
		return true;
	}
	
	public static boolean isShowQQ() {
		return MyConfig.isShowQQ;
	}
	
	public static void buy(final int id) {
		Cocos2dxHelper.getActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				HashMap<String, String> payParams = new HashMap<String, String>();
				// For example, id 15 maps to index 7, so the alias sent is "TOOL7".
				payParams.put("toolsAlias", "TOOL"+getBillingIndex(id));
				EgamePay.pay(Cocos2dxHelper.getActivity(), payParams,
						new EgamePayListener() {
							@Override
							public void paySuccess(Map<String, String> params) {
								Cocos2dxActivity.orderSuccess(id);
							}
							
							@Override
							public void payFailed(Map<String, String> params, int error) {
								// Failure and cancel both report orderFaild, and the error code is
								// not passed on.
								Cocos2dxActivity.orderFaild();
							}
							
							@Override
							public void payCancel(Map<String, String> params) {
								Cocos2dxActivity.orderFaild();
							}
						});
			}
		});
	}
	
	/**
	 * Ids above 12 shift down by 8, so 13 becomes 5 and 20 becomes 12; ids of 12 or less, zero and
	 * negatives included, pass through unchanged.
	 */
	static String getBillingIndex(int toolId) {
		if (toolId > 12)
			toolId -= 8;
		return toolId + "";
	}

	public static boolean isShowChinaDXInfo() {
		boolean flag = true; 
		if (MyConfig.PT_ID == 2) {
		}
		return flag;
	}
	
	public static void openURL() {
		Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
			@Override
			public void run() {
				String url = "http://www.baidu.com";
				// PT_ID 0, 1 or 2 picks a store page; any other value keeps the default URL.
				if (MyConfig.PT_ID == 0) {
					url = "http://g.10086.cn";
				}else if (MyConfig.PT_ID == 1) {
					url = "http://mstore.wo.com.cn";
				} else if (MyConfig.PT_ID == 2) {
					url = "http://m.play.cn";
				}
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setData(Uri.parse(url));
				Cocos2dxHelper.getActivity().startActivity(intent);
			}
		});
	}
}
