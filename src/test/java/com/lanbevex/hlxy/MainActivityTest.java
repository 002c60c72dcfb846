/*
 * Robolectric tests drive MainActivity the way the game's scripts would. They check what reaches
 * the channel SDK stub, the Unity message stub and the lylx log by reading ShadowLog one tag at a
 * time. Each test starts from a fresh launch through the splash, with no signed-in channel user
 * unless the test sets one.
 */
package com.lanbevex.hlxy;

import static org.junit.Assert.*;
import static android.view.WindowManager.LayoutParams.TYPE_APPLICATION;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import com.lanbevex.hlxy.huoling.MainActivity;
import com.lanbevex.hlxy.huoling.MySplashActivity;
import com.snowfish.cn.ganga.helper.SFOnlineHelper;
import com.snowfish.cn.ganga.helper.SFOnlineUser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	static MySplashActivity splash;
	ActivityController<MainActivity> controller;
	MainActivity activity;

	/**
	 * Launches the splash and advances the main looper 2 seconds so its 1.5-second delayed
	 * onSplashStop runs. Then it builds MainActivity from the intent the splash started, and setup
	 * takes it through create, start and resume.
	 */
	public static ActivityController<MainActivity> start() {
		splash = Robolectric.setupActivity(MySplashActivity.class);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		return Robolectric.buildActivity(MainActivity.class, shadowOf(splash).peekNextStartedActivity()).setup();
	}

	/**
	 * Joins every message logged under the tag, each followed by a newline, so "" means nothing
	 * was logged.
	 */
	static String log(String tag) {
		StringBuilder text = new StringBuilder();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			text.append(item.msg).append('\n');
		}
		return text.toString();
	}

	@Before
	public void setUp() {
		// Cleared first because user is static and would otherwise carry a signed-in account from
		// an earlier test into this one.
		SFOnlineHelper.user = null;
		controller = start();
		activity = controller.get();
	}

	@Test
	public void splashOpensMainActivity() {
		assertEquals(MainActivity.class.getName(), shadowOf(splash).peekNextStartedActivity().getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void lifecycleReachesSdk() {
		// setup already logged onCreate and onResume, so each later step must reach the SDK once,
		// in this order.
		controller.pause().stop().restart().destroy();
		assertEquals("onCreate\nonResume\nonPause\nonStop\nonRestart\nonDestroy\n", log("SFOnline"));
	}

	@Test
	public void initEnablesLogoutCheck() {
		activity.Init();
		assertEquals("SDKManager.CheckLoginOut(true)\n", log("Unity"));
	}

	@Test
	public void loginSendsAccountToGame() {
		activity.Login();
		// With user null the stub reports a failed login, and nothing may be sent to the game.
		assertEquals("", log("Unity"));
		SFOnlineHelper.user = new SFOnlineUser("app1", "ch1", "u1", "t1");
		activity.Login();
		assertEquals("SDKManager.OnLogin(r=huoling&uin=u1&sess=t1&app=app1&sdk=ch1)\n", log("Unity"));
	}

	@Test
	public void loginOutTellsGame() {
		activity.LoginOut();
		assertEquals("SDKManager.OnLogout()\n", log("Unity"));
	}

	@Test
	public void payHandsFieldsByPosition() {
		// From "6 gem 1001 extra" the expected SDK call has price 600, private info extra, count 1
		// and order 1001. The stub then fails with "unpaid", which must appear in the lylx log.
		activity.Pay("6 gem 1001 extra");
		assertTrue(log("SFOnline").endsWith("pay 600 extra 1 1001 http://pay.example/api/pay_callback.php?r=huoling\n"));
		assertTrue(log("lylx").endsWith("支付失败=unpaid\n"));
	}

	@Test
	public void roleEventsReachSdk() {
		activity.CreateRole("{\"roleId\":\"r1\",\"roleName\":\"Hero\",\"roleLevel\":\"1\",\"zoneId\":\"3\",\"zoneName\":\"S3\"}");
		activity.UpdateLevel(7);
		activity.UpdatePlayerInfo("{\"zoneName\":\"S4\"}");
		activity.UpdatePlayerInfo("not json");
		String role = " {\"roleId\":\"r1\",\"roleName\":\"Hero\",\"roleLevel\":";
		String enterServer = "setRoleData r1 Hero 7 3 S4\nsetData enterServer" + role + "\"7\"\n";
		// Everything from the zoneId key on is cut from the logged JSON, so only the role prefix
		// is compared. enterServer is expected twice because the "not json" update keeps the old
		// fields and still reaches the SDK.
		assertEquals("onCreate\nonResume\nsetData createrole" + role + "\"1\"\nsetData levelup" + role + "\"7\"\n"
				+ enterServer + enterServer, log("SFOnline").replaceAll(",\"zoneId\".*", ""));
		assertTrue(log("lylx").contains("数据异常="));
	}

	@Test
	public void exitDialogCancelKeepsGame() {
		activity.Exit();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing() && activity.isOpenExit && dialog.getWindow().getAttributes().type == TYPE_APPLICATION);
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// Runs any work the click queued on the main looper before the dialog and flag are
		// checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing() || activity.isOpenExit);
	}
}
