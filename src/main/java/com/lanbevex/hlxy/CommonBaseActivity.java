/*
 * Takes the game scripts' calls, logs each under the tag lylx, and remembers the last role the
 * game reported in protected string fields. Role events pass JSON to setRole, which merges it into
 * those fields, while a level change sets roleLevel directly. The default exitListener closes the
 * activity.
 */
package com.lanbevex.hlxy;

import android.util.Log;

import com.unity3d.player.UnityPlayerActivity;

import org.json.JSONObject;

/** The calls of Unity's scripts, each printed, and the role that the game reports. */
public class CommonBaseActivity extends UnityPlayerActivity {

	public interface ExitListener {
		void onSureExit();
	}

	/**
	 * All start empty, so a value the game never reported reads as "" and never null.
	 */
	protected String roleId = "", roleName = "", roleLevel = "", zoneId = "", zoneName = "";
	protected String balance = "", vip = "", partyName = "", roleCTime = "";
	protected boolean isOpenExit;
	protected ExitListener exitListener = new ExitListener() {
		public void onSureExit() {
			finish();
		}
	};

	public void Init() {
		Print("Init");
	}

	public void Login() {
		Print("Login");
	}

	public void LoginOut() {
		Print("LoginOut");
	}

	public void Exit() {
		Print("Exit");
	}

	public void Pay(String PayInfo) {
		Print("Pay " + PayInfo);
	}

	public void CreateRole(String RoleData) {
		Print("CreateRole " + RoleData);
		setRole(RoleData);
	}

	public void UpdateLevel(int level) {
		Print("UpdateLevel " + level);
		// Stored as text, so level 7 becomes "7", the same form setRole keeps.
		roleLevel = String.valueOf(level);
	}

	public void UpdatePlayerInfo(String PlayerInfo) {
		Print("UpdatePlayerInfo " + PlayerInfo);
		setRole(PlayerInfo);
	}

	public void Print(String message) {
		Log.i("lylx", message);
	}

	void setRole(String data) {
		// optString falls back to the current value, so a key missing from the JSON keeps its
		// field: {"zoneName":"S4"} changes only zoneName. Text that is not JSON fails in the
		// constructor, before any field is assigned, and is only logged.
		try {
			JSONObject json = new JSONObject(data);
			roleId = json.optString("roleId", roleId);
			roleName = json.optString("roleName", roleName);
			roleLevel = json.optString("roleLevel", roleLevel);
			zoneId = json.optString("zoneId", zoneId);
			zoneName = json.optString("zoneName", zoneName);
			balance = json.optString("balance", balance);
			vip = json.optString("vip", vip);
			partyName = json.optString("partyName", partyName);
			roleCTime = json.optString("roleCTime", roleCTime);
		} catch (Exception e) {
			Log.e("lylx", "数据异常=" + e);
		}
	}
}
