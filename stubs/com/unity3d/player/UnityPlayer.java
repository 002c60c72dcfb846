// Stand-in for the Unity engine's player: a black view that logs what the game is sent.
package com.unity3d.player;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

public class UnityPlayer extends View {
	public static Activity currentActivity;

	public UnityPlayer(Activity activity) {
		super(activity);
		setBackgroundColor(Color.BLACK);
		currentActivity = activity;
	}

	public static void UnitySendMessage(String gameObject, String method, String message) {
		// Only logs; Unity delivers it.
		Log.i("Unity", gameObject + "." + method + "(" + message + ")");
	}
}
