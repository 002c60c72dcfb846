/*
 * Bridges a Unity game to the SFOnlineHelper channel SDK. Overrides called from Unity post login,
 * logout, pay, exit and role reports to the UI thread, and a login listener registered in onCreate
 * sends login and logout results back through U3DInterface. Role reports share the inherited role
 * fields, which setData packs into JSON with an event type. Lifecycle callbacks forward to the SDK
 * after the superclass runs.
 */
package com.lanbevex.hlxy.huoling;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;

import com.snowfish.cn.ganga.helper.SFOnlineExitListener;
import com.snowfish.cn.ganga.helper.SFOnlineHelper;
import com.snowfish.cn.ganga.helper.SFOnlineLoginListener;
import com.snowfish.cn.ganga.helper.SFOnlinePayResultListener;
import com.snowfish.cn.ganga.helper.SFOnlineUser;
import com.unity3d.player.UnityPlayer;
import com.lanbevex.hlxy.CommonBaseActivity;
import com.lanbevex.hlxy.MessageType;
import com.lanbevex.hlxy.U3DInterface;

import org.json.JSONObject;

public class MainActivity extends CommonBaseActivity {
	
	/**
	 * The four credential fields start empty and are overwritten on each successful login, then
	 * joined into the string sent to Unity.
	 */
	String appId = "";//AppID
	String channelId = "";//渠道标识
	String userId = "";//渠道用户ID
	String token = "";//登陆授权Sessionid
	/**
	 * Event type names handed to setData, one per role event: creation, level up and entering a
	 * server.
	 */
	String createrole = "createrole";//创建角色
	String levelup = "levelup";//角色升级
	String enterServer = "enterServer";//进入游戏
	
	@Override
	public void CreateRole(String RoleData) {
		super.CreateRole(RoleData);
		// The SDK report is posted to the UI thread of the current Unity activity.
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
			public void run() {
				setData(createrole);
			}
		});
	}

	@Override
	public void Exit() {
		super.Exit();
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
			public void run() {
				SFOnlineHelper.exit(MainActivity.this, new SFOnlineExitListener() {
					
					@Override
					public void onSDKExit(boolean isConfirmExit) {
						// Only a confirmed exit finishes the activity and ends the process; a
						// declined exit leaves the game running.
						if (isConfirmExit) {
							MainActivity.this.finish();
							System.exit(0);
						}
					}
					
					@Override
					public void onNoExiterProvide() {

						AlertDialog dialog = new AlertDialog.Builder(MainActivity.this)
								.setTitle("退出").setMessage("确定要退出游戏吗?")
								.setCancelable(false)
								.setPositiveButton("确定", new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog, int which) {
										if (exitListener != null) {
											exitListener.onSureExit();
	                                    }
										dialog.dismiss();
										System.exit(0);
									}
								})
								.setNegativeButton("取消", new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog, int which) {
										dialog.dismiss();
										isOpenExit = false;
									}
								}).create();
	                    // The activity's own window type needs no overlay permission.
	                    dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION);
	                    dialog.show();
	                    isOpenExit = true;

					}
				});
			}
		});
	}

	@Override
	public void Init() {
		super.Init();
		U3DInterface.Call("CheckLoginOut", "true");
	}

	@Override
	public void Login() {
		super.Login();
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
			public void run() {
				// The result arrives through the listener registered in onCreate, not as a return
				// value.
				SFOnlineHelper.login(MainActivity.this, "Login");
			}
		});
	}

	@Override
	public void LoginOut() {
		super.LoginOut();
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
			public void run() {
				SFOnlineHelper.logout(MainActivity.this, "LoginOut");
			}
		});
	}

	@Override
	public void Pay(final String PayInfo) {
		super.Pay(PayInfo);
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
			public void run() {
				// PayInfo is split on single spaces: token 0 is the whole-unit amount, token 2 the
				// order number, token 3 the private data; e.g. "6 a ORD1 x" gives payMoney 600,
				// orderNo ORD1, cpPrivateInfo x. Fewer than four tokens or a non-integer amount
				// throws here.
				String[] arr = PayInfo.split(" ");
				int payMoney = Integer.parseInt(arr[0])*100;
				String cpPrivateInfo = arr[3];
				String orderNo = arr[2];
				// Each pay outcome is only passed to Print, so Unity receives no result from these
				// callbacks.
				SFOnlineHelper.pay(MainActivity.this, payMoney, cpPrivateInfo, 1, orderNo,
						"http://pay.example/api/pay_callback.php?r=huoling", new SFOnlinePayResultListener() {
					
					@Override
					public void onSuccess(String message) {
						Print("支付成功=" + message);
					}
					
					@Override
					public void onOderNo(String message) {
						Print("支付没订单=" + message);
					}
					
					@Override
					public void onFailed(String message) {
						Print("支付失败=" + message);
					}
				});
			}
		});
	}

	@Override
	public void UpdateLevel(int level) {
		super.UpdateLevel(level);
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
			public void run() {
				setData(levelup);
			}
		});
	}

	@Override
	public void UpdatePlayerInfo(String PlayerInfo) {
		super.UpdatePlayerInfo(PlayerInfo);
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
			public void run() {
				// Sends the inherited role fields as they stand when this runs, then reports an
				// enterServer event with the same values.
				SFOnlineHelper.setRoleData(MainActivity.this, roleId, roleName, roleLevel, zoneId, zoneName);
				setData(enterServer);
			}
		});
	}
	
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		
		// 调用框架接口
		SFOnlineHelper.onCreate(this);
		SFOnlineHelper.setLoginListener(MainActivity.this, new SFOnlineLoginListener() {

			@Override
			public void onLoginFailed(String message, Object tag) {
				
			}

			@Override
			public void onLoginSuccess(SFOnlineUser user, Object tag) {

				appId = user.getProductCode();
				channelId = user.getChannelId();
				userId = user.getChannelUserId();
				token = user.getToken();
				
				// Values are joined unencoded, e.g. uin U1, sess T1, app A1, sdk C1 give
				// r=huoling&uin=U1&sess=T1&app=A1&sdk=C1.
				String info  = "r=huoling&uin="+userId+"&sess="+token+"&app="+appId+"&sdk="+channelId;
	         	
				U3DInterface.SendMessage(MessageType.ON_LOGIN, info);
		    }

			@Override
			public void onLogout(Object tag) {
				U3DInterface.SendMessage(MessageType.ON_LOGOUT, null);
			}
		});
	}
  
	/**
	 * Each lifecycle callback runs the superclass step first, then forwards the same event to the
	 * SDK.
	 */
	public void onDestroy() {
		super.onDestroy();
		SFOnlineHelper.onDestroy(this);
	}

	public void onPause() {
		super.onPause();
		SFOnlineHelper.onPause(this);
	}

	public void onRestart() {
		super.onRestart();
		SFOnlineHelper.onRestart(this);
	}

	public void onResume() {
		super.onResume();
		SFOnlineHelper.onResume(this);
	}
  
	public void onStop() {
		super.onStop();
		SFOnlineHelper.onStop(this);
	}
	
	public void setData(String type) {
		// The JSON is built fresh per call from the inherited role fields; roleLevelMTime is the
		// current time in whole seconds.
		JSONObject jsonObj = new JSONObject();
		try {
			jsonObj.put("roleId", roleId);
			jsonObj.put("roleName", roleName);
			jsonObj.put("roleLevel", roleLevel);
			jsonObj.put("zoneId", zoneId);
			jsonObj.put("zoneName", zoneName);
			jsonObj.put("balance", balance);
			jsonObj.put("vip", vip);
			jsonObj.put("partyName", partyName);
			jsonObj.put("roleCTime", roleCTime);
			jsonObj.put("roleLevelMTime", System.currentTimeMillis()/1000);
		} catch (Exception e) {
			// A failed put is only logged, so the SDK still receives the object with whatever keys
			// were added before it.
			Log.e("lylx", "数据异常="+e);
		}
		SFOnlineHelper.setData(MainActivity.this, type, jsonObj);
	}
}
