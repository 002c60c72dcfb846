/*
 * Runs one full session through the same launch as MainActivityTest, with a signed-in channel
 * user, a created and updated role, a payment, a logout and an exit dialog that is cancelled. It
 * asserts nothing and prints every log line to standard output.
 */
package com.lanbevex.hlxy.huoling;

import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;

import com.lanbevex.hlxy.MainActivityTest;
import com.snowfish.cn.ganga.helper.SFOnlineHelper;
import com.snowfish.cn.ganga.helper.SFOnlineUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/** The start: the splash, then the game's calls, logged to standard output. */
@RunWith(RobolectricTestRunner.class)
public class GameRun {

	@Test
	public void run() {
		// Set before the launch so the splash and lifecycle lines are printed too.
		ShadowLog.stream = System.out;
		MainActivity activity = MainActivityTest.start().get();
		SFOnlineHelper.user = new SFOnlineUser("app1", "channel1", "user1", "token1");
		activity.Init();
		activity.Login();
		activity.CreateRole("{\"roleId\":\"r1\",\"roleName\":\"Hero\",\"roleLevel\":\"1\",\"zoneId\":\"3\",\"zoneName\":\"S3\"}");
		activity.UpdatePlayerInfo("{\"vip\":\"2\"}");
		activity.UpdateLevel(2);
		activity.Pay("6 gem 1001 extra");
		activity.LoginOut();
		activity.Exit();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}
}
