// Stand-in for the store SDK's exit callback; the store's dialogs are not rebuilt.
package cn.play.dserv;

public interface ExitCallBack {
	void exit();

	void cancel();
}
