/*
 * Shows the SDK splash screen on a white background, then starts MainActivity and closes itself so
 * back does not return here.
 */
package com.lanbevex.hlxy.huoling;

import android.content.Intent;
import android.graphics.Color;

import com.snowfish.cn.ganga.helper.SFOnlineSplashActivity;

public class MySplashActivity extends SFOnlineSplashActivity {
	
	@Override  
    public void onSplashStop() {  
		startActivity(new Intent(this, MainActivity.class));
        finish();  
    } 

    @Override  
    public int getBackgroundColor() {  
        return Color.WHITE;    
    } 
}
