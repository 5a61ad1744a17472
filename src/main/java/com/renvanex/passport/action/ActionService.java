/*
 * Maps an action identifier from ActionSupport to a new action object bound to the given context,
 * so callers pick a request type by number instead of naming a concrete class.
 */
package com.renvanex.passport.action;

import android.content.Context;

public class ActionService {
	
	
	/**
	 * An identifier not handled in the switch yields null. The unchecked cast to T is resolved at
	 * the caller's assignment, so requesting a type that does not match the created action fails
	 * with ClassCastException there, not here.
	 */
	@SuppressWarnings("unchecked")
	public static <T> T getAction(Context context,int actionId) {
		Object action = null;
		
		switch (actionId) {
		case ActionSupport.ACTION_ID_REQ_SMS_CAPTCHA:
			action = new ReqSmsCaptchaAction(context);
			break;
		case ActionSupport.ACTION_ID_VALIDATE_SMS_CAPTCH:
			action = new ValidateSmsCaptchAction(context);
			break;
		case ActionSupport.ACTION_ID_VALIDATE_LOGIN_RESULT:
			action = new ValidateLoginResultAction(context);
			break;
		case ActionSupport.ACTION_ID_QUERY_BINDED:
			action = new QueryBindedAction(context);
			break;
		case ActionSupport.ACTION_ID_BIND:
			action = new BindAction(context);
			break;
		case ActionSupport.ACTION_ID_UNBIND:
			action = new UnbindAction(context);
			break;
		case ActionSupport.ACTION_ID_REGISTER:
			action = new RegisterAction(context);
			break;
		case ActionSupport.ACTION_ID_REQ_IMAGE_CAPTCHA:
			action = new ReqImageCaptchaAction(context);
			break;
		case ActionSupport.ACTION_ID_EXISTENCE:
			action = new ExistenceAction(context);
			break;
		case ActionSupport.ACTION_ID_QUERY_MOBILE_TO_LOGIN:
			action = new QueryMobileToLoginAction(context);
			break;
		case ActionSupport.ACTION_ID_SET_MOBILE_TO_LOGIN:
			action = new SetMobileToLoginAction(context);
			break;
		case ActionSupport.ACTION_ID_QUERY_EMAIL_TO_LOGIN:
			action = new QueryEmailToLoginAction(context);
			break;	
		case ActionSupport.ACTION_ID_SET_EMAIL_TO_LOGIN:
			action = new SetEmailToLoginAction(context);
			break;
		case ActionSupport.ACTION_ID_QUERY_ACCOUNT:
			action = new QueryAccountAction(context);
			break;
		case ActionSupport.ACTION_ID_MODIFY_PASSWORD:
			action = new ModifyPasswordAction(context);
			break;
		case ActionSupport.ACTION_ID_QUERY_REAL_NAME:
			action = new QueryRealNameStausAction(context);
			break;
		case ActionSupport.ACTION_ID_SET_REAL_NAME:
			action = new SetRealNameAction(context);
			break;
		}
		return (T) action;
	}
}
