/*
 * Passes an action's outcome on to an IFailure callback. An ActionSupport calls update with an
 * Integer status (SUCCESS, FAILURE or ERROR), and update reads the error code, message or payload
 * straight from that action's fields. It then routes to onError, onFailure or onSuccess, and those
 * forward to the IFailure given at construction. Success reaches the callback only when that
 * object also implements IResult, and the payload is not passed along.
 */
package com.renvanex.passport.action;

import com.renvanex.passport.IFailure;
import com.renvanex.passport.IResult;

import java.util.Observable;
import java.util.Observer;

public class ActionObserver implements  Observer{
	
	private ActionSupport action;
	
	private IFailure result;
	public ActionObserver(ActionSupport action) {
		this(action,null);
	}
	
	/**
	 * Unboxing helpers for a result payload; a payload of another type throws ClassCastException.
	 */
	protected boolean formatB(Object obj) {
		return (Boolean) obj;
	}
	
	protected int formatI(Object obj) {
		return (Integer) obj;
	}
	
	protected String formatS(Object obj) {
		return String.valueOf(obj);
	}
	
	/**
	 * Errors go through onFailure, so by default transport and parse errors reach the same
	 * callback as server-side failures unless this is overridden.
	 */
	public void onError(int code, String message) {
		onFailure(code, message);
	}
	
	public void onFailure(int code, String message) {
		if(result != null) {
			result.onFailure(code, message);
		}
	}
	
	/**
	 * The message argument is dropped; IResult.onSuccess takes no arguments.
	 */
	public void onSuccess(Object message) {
		if(result != null && result instanceof IResult) {
			IResult r = (IResult) result;
			r.onSuccess();
		}
	}
	
	@Override
	public void update(Observable observable, Object data) {
		// data must be an Integer, which matches the ints that ActionSupport.run passes to
		// notifyObservers; a status outside the three cases is ignored.
		int code = (Integer) data;
		switch (code) {
		case ActionSupport.ERROR:
			onError(action.errorCode, action.errorMsg);
			break;
		case ActionSupport.FAILURE:
			onFailure(action.errorCode, action.errorMsg);
			break;
		case ActionSupport.SUCCESS:
			onSuccess(action.meesage);
			break;
		}
	}
	
	public ActionObserver(ActionSupport action,IFailure result) {
		this.action = action;
		this.result = result;
	}
}
