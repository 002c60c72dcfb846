package com.lanbevex.hlxy;

import com.unity3d.player.UnityPlayer;

/** Calls into the game, on the one game object that receives this SDK's messages. */
public class U3DInterface {
	/**
	 * Every message goes to the object of this name in the game's scene.
	 */
	public static final String GAME_OBJECT = "SDKManager";

	public static void Call(String method, String arg) {
		// The engine takes no null.
		UnityPlayer.UnitySendMessage(GAME_OBJECT, method, arg == null ? "" : arg);
	}

	public static void SendMessage(MessageType type, String data) {
		Call(type.callback, data);
	}
}
