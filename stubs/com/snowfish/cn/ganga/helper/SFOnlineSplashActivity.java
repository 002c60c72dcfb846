// Stand-in for the SFOnline SDK's splash: a plain view in getBackgroundColor(), then onSplashStop().
package com.snowfish.cn.ganga.helper;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

public abstract class SFOnlineSplashActivity extends Activity {

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View view = new View(this);
		view.setBackgroundColor(getBackgroundColor());
		setContentView(view);
		view.postDelayed(new Runnable() {
			public void run() {
				onSplashStop();
			}
		}, 1500);
	}

	public abstract void onSplashStop();

	public abstract int getBackgroundColor();
}
