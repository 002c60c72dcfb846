package com.lanbevex.hlxy;

/** The messages sent to the game, each with the name of the game's callback. */
public enum MessageType {
	ON_LOGIN("OnLogin"),
	ON_LOGOUT("OnLogout");

	/**
	 * The method the game object is called by; it must match the game's script.
	 */
	final String callback;

	MessageType(String callback) {
		this.callback = callback;
	}
}
