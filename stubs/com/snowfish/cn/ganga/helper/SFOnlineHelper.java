// Stand-in for the SFOnline channel SDK: it logs what it gets, signs in user and answers unpaid.
package com.snowfish.cn.ganga.helper;

import android.app.Activity;
import android.util.Log;

import org.json.JSONObject;

public class SFOnlineHelper {
	public static SFOnlineUser user;
	static SFOnlineLoginListener loginListener;

	static void log(String message) {
		Log.i("SFOnline", message);
	}

	public static void onCreate(Activity activity) {
		log("onCreate");
	}

	public static void onPause(Activity activity) {
		log("onPause");
	}

	public static void onResume(Activity activity) {
		log("onResume");
	}

	public static void onRestart(Activity activity) {
		log("onRestart");
	}

	public static void onStop(Activity activity) {
		log("onStop");
	}

	public static void onDestroy(Activity activity) {
		log("onDestroy");
	}

	public static void setLoginListener(Activity activity, SFOnlineLoginListener listener) {
		loginListener = listener;
	}

	public static void login(Activity activity, Object tag) {
		log("login " + tag);
		// In this stub the answer comes back at once, inside login, chosen only by the static user
		// field. The SDK's own login goes through its channel's sign-in instead.
		if (user != null) {
			loginListener.onLoginSuccess(user, tag);
		} else {
			loginListener.onLoginFailed("no account", tag);
		}
	}

	public static void logout(Activity activity, Object tag) {
		log("logout " + tag);
		loginListener.onLogout(tag);
	}

	public static void pay(Activity activity, int price, String privateInfo, int count, String orderNo,
			String callbackUrl, SFOnlinePayResultListener listener) {
		log("pay " + price + " " + privateInfo + " " + count + " " + orderNo + " " + callbackUrl);
		listener.onFailed("unpaid");
	}

	public static void setRoleData(Activity activity, String roleId, String roleName, String roleLevel,
			String zoneId, String zoneName) {
		log("setRoleData " + roleId + " " + roleName + " " + roleLevel + " " + zoneId + " " + zoneName);
	}

	public static void setData(Activity activity, String key, JSONObject value) {
		log("setData " + key + " " + value);
	}

	public static void exit(Activity activity, SFOnlineExitListener listener) {
		log("exit");
		listener.onNoExiterProvide();
	}
}
