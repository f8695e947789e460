/*
 * Checked exception built from an integer locate error code. The message comes from
 * decodeLocateError, and getErrorType returns the raw code.
 */
package com.bralano.lbs.error;

public class LocateException extends Exception {
	private final int mErrorType;

	public LocateException(int locateType) {
		super(decodeLocateError(locateType));
		this.mErrorType = locateType;
	}

	public int getErrorType() {
		return this.mErrorType;
	}

	/**
	 * Maps codes 167, 63 and 62 to Chinese messages; any other code gives an empty message.
	 */
	private static String decodeLocateError(int pErrorCode) {
		String errorMsg = "";
		switch (pErrorCode) {
		case 167:
			errorMsg = "服务端网络定位失败，可以反馈IMEI号和大体定位时间到loc-bugs@baidu.com，会有人追查原因";
			break;
		case 63:
			errorMsg = "网络不同导致定位失败，请检查网络是否通畅";
			break;
		case 62:
			errorMsg = "无法获取有效定位依据导致定位失败，一般是由于手机的原因，处于飞行模式下一般会造成这种结果，可以试着重启手机";
			break;
		}
		return errorMsg;
	}
}
