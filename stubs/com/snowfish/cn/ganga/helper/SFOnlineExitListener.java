// Stand-in for the SFOnline SDK's exit listener.
package com.snowfish.cn.ganga.helper;

public interface SFOnlineExitListener {
	void onSDKExit(boolean isConfirmExit);

	void onNoExiterProvide();
}
