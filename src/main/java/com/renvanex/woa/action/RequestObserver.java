/*
 * Connects a BaseRequest2 to a caller's listener. On each notification it reads the request's
 * result and error fields and calls the listener, so the request must be set before it notifies.
 */
package com.renvanex.woa.action;

import com.renvanex.woa.IFailure;
import com.renvanex.woa.IResult;

import java.util.Observable;
import java.util.Observer;

public class RequestObserver implements Observer {

	private BaseRequest2 request;
	private IFailure listener;

	public RequestObserver() {

	}

	public RequestObserver(BaseRequest2 request, IFailure listener) {
		this.request = request;
		this.listener = listener;
	}

	public void notifyFailure(int errorCode, String errorMessage) {
		if (this.listener != null) {
			this.listener.onFailure(errorCode, errorMessage);
		}
	}

	public void setRequest(BaseRequest2 request) {
		this.request = request;
	}

	public void onSuccess(Object result) {
		// Only IResult listeners hear success here; login or captcha listeners get no call for
		// code 0, and result is ignored.
		if (this.listener != null && this.listener instanceof IResult) {
			((IResult) this.listener).onSuccess();
		}
	}

	public void onFailure(int errorCode, String errorMessage) {
		this.notifyFailure(errorCode, errorMessage);
	}

	public void onError(int errorCode, String errorMessage) {
		this.onFailure(errorCode, errorMessage);
	}

	@Override
	public void update(Observable observable, Object data) {
		int index = (Integer) data;
		// Codes 1 and 2 both end in listener.onFailure with the request's errorCode and
		// errorMessage; values other than 0, 1 and 2 are ignored.
		switch (index) {
		case 0:
			this.onSuccess(this.request.result);
			break;
		case 1:
			this.notifyFailure(request.errorCode, request.errorMessage);
			break;
		case 2:
			this.onError(request.errorCode, request.errorMessage);
			break;
		}
	}
}
