/*
 * Static entry points for passport account work: captchas, registration, binding, lookups,
 * password change, login and real-name data. Each call gets an ActionSupport from ActionService by
 * a numeric id, loads the request with putReqData, attaches an ActionObserver that turns the raw
 * response into the caller's typed listener call, and starts it with actionStart. Some operations
 * chain calls: bindMobile and queryAccountsByMobile go on only after validateSmsCaptch succeeds,
 * the four-argument register first fetches an image captcha, and setRealName reads its data back
 * through queryRealNameStaus. init should run first so that queryRealNameStaus sends the app id
 * from meta-data rather than null.
 */
package com.renvanex.passport.entry;

import android.content.Context;
import android.text.TextUtils;

import com.renvanex.passport.IResult;
import com.renvanex.passport.OnBindListener;
import com.renvanex.passport.OnChangePasswordListener;
import com.renvanex.passport.OnCheckAccountExistListener;
import com.renvanex.passport.OnGetImageCaptchaListener;
import com.renvanex.passport.OnGetSmsCaptchaListener;
import com.renvanex.passport.OnQueryAccountListener;
import com.renvanex.passport.OnQueryBindedListener;
import com.renvanex.passport.OnQueryRealNameListener;
import com.renvanex.passport.OnQueryStatusListener;
import com.renvanex.passport.OnRegisterListener;
import com.renvanex.passport.OnUnbindListener;
import com.renvanex.passport.OnValidateLoginResultListener;
import com.renvanex.passport.OnValidateSmsCaptchListener;
import com.renvanex.passport.SecurityInfo;
import com.renvanex.passport.UserInfo;
import com.renvanex.passport.action.ActionObserver;
import com.renvanex.passport.action.ActionService;
import com.renvanex.passport.action.ActionSupport;

import java.util.List;

/**
 * 入口类
 */

public class PassportEntry {

	/**
	 * 初始化
	 * 
	 * @param context
	 */
	public static void init(Context context) {
		// Loads the manifest ids that later calls, such as queryRealNameStaus, read back from
		// EntryInfo.
		EntryInfo.init(context);
	}

	
	
	
	/**
	 * 获取图形验证码
	 * 
	 * @param context
	 * @param listener
	 */
	public static void getImageCaptcha(final Context context,
			final OnGetImageCaptchaListener listener) {
		// The image captcha request has no parameters, and the response is unpacked below as
		// captcha id, required flag and image, in that order.
		ActionSupport action = (ActionSupport) ActionService.getAction(context,
				12);
		action.putReqData();
		action.addObserver(new ActionObserver(action, listener) {

			@Override
			public void onSuccess(Object respData) {
				// With no listener the response is simply dropped.
				if (listener == null)
					return;

				Object[] data = (Object[]) respData;
				// formatS and formatB turn the untyped entries into the String and boolean the
				// listener expects.
				listener.onSuccess(formatS(data[0]), formatB(data[1]),formatS(data[2]));
			}
		});
		// The observer is added before actionStart, so it is attached by the time the action
		// begins.
		action.actionStart();
	}

	/**
	 * 注册
	 * 
	 * @param context
	 * @param listener
	 */
	public static void register(final Context context,
			final OnRegisterListener listener) {
		ActionSupport action = (ActionSupport) ActionService.getAction(context,
				11);
		// The lone 0 here, against the leading 1 in the six-argument overload, is the only
		// difference in how the two forms start the same action.
		action.putReqData(0);
		action.addObserver(new ActionObserver(action, listener) {

			@Override
			public void onFailure(int code, String reason) {
				super.onFailure(code, reason);
			}

			@Override
			public void onSuccess(Object respData) {
				String[] data = (String[]) respData;
				// The response is cast to a String array of at least three entries, which are
				// passed to the listener in order.
				listener.onSuccess(data[0], data[1], data[2]);
			}
		});
		action.actionStart();
	}

	/**
	 * 注册
	 * 
	 * @param context
	 * @param listener
	 */
	public static void register(final Context context,
			final OnRegisterListener listener,final String userName,final String pwd) {
		// Checks whether a captcha is required before registering. If one is, the call fails with
		// code 800 and the caller must use the overload that takes a validate code.
		PassportEntry.getImageCaptcha(context, new OnGetImageCaptchaListener() {
			
			@Override
			public void onSuccess(String captchaId, boolean bRequired, String captchaImage) {
				if(bRequired){
					listener.onFailure(800, "regist need validateCode, please use the other method");
				}else{
					// The captcha id from the check is passed on with a null validate code, since
					// none was required.
					PassportEntry.register(context, listener, userName, pwd, captchaId, null);
				}
			}
			
			@Override
			public void onFailure(int code, String reason) {
				// Errors from the captcha lookup are passed on with their own code and reason.
				listener.onFailure(code, reason);
			}
		});
	}

	/**
	 * 注册
	 * @param userName == 用户名 @param pwd == 密码
	 * @param captchaId
	 *            == 验证码ID @param validateCode ==
	 *            验证码，不需要验证码时可以为null
	 */
	public static void register(final Context context,
			final OnRegisterListener listener, final String userName,
			final String pwd, final String captchaId, final String validateCode) {
		ActionSupport action = (ActionSupport) ActionService.getAction(context,
				11);
		// The leading 1 comes before user name, password, captcha id and validate code, and
		// validateCode may be null when no captcha is needed.
		action.putReqData(1, userName, pwd, captchaId,
				validateCode);
		action.addObserver(new ActionObserver(action, listener) {
			
			@Override
			public void onFailure(int code, String reason) {
				super.onFailure(code, reason);
			}

			@Override
			public void onSuccess(Object respData) {
				if (listener == null)
					return;
				String[] data = (String[]) respData;
				// Only the first response entry is used, and the caller's user name and password
				// are echoed back in place of the other two.
				listener.onSuccess(data[0], userName, pwd);
			}
		});
		action.actionStart();
	}

	/**
	 * 获取短信验证码
	 * 
	 * @param context
	 * @param listener
	 * @param mobile
	 * @param bRequired
	 */
	public static void getSmsCaptcha(Context context,
			final OnGetSmsCaptchaListener listener, String mobile,
			Boolean bRequired) {
		ActionSupport action = (ActionSupport) ActionService.getAction(context,
				5);
		// The mobile and the boxed bRequired flag are sent as given, and the listener gets the
		// response cast to String.
		action.putReqData(mobile, bRequired);
		action.addObserver(new ActionObserver(action, listener) {

			@Override
			public void onSuccess(Object respData) {
				listener.onSuccess((String) respData);
			}
		});
		action.actionStart();
	}

	/**
	 * 验证短信验证码
	 * 
	 * @param context
	 * @param listener
	 * @param mobile
	 * @param validate
	 */
	public static void validateSmsCaptch(final Context context,
			final OnValidateSmsCaptchListener listener, final String mobile,
			String validate) {
		ActionSupport action = (ActionSupport) ActionService.getAction(context,
				6);
		action.putReqData(mobile, validate);

		// This observer is built without the listener, so both outcomes reach it only through the
		// two overrides below.
		action.addObserver(new ActionObserver(action) {

			@Override
			public void onSuccess(Object respData) {
				// Success counts only when the response equals the submitted mobile. Otherwise the
				// listener gets a failure with the action's own code and a message that the
				// numbers differ.
				if (respData.equals(mobile)) {
					listener.onSuccess();
				} else {
					listener.onFailure(action.getActionCode(), "手机号码不一致");
				}
			}

			@Override
			public void onFailure(int code, String reason) {
				// A null or empty reason is replaced with a message that the captcha has expired.
				if (TextUtils.isEmpty(reason)) {
					reason = "验证码已失效";
				}
				listener.onFailure(code, reason);
			}

		});
		action.actionStart();

	}

	/**
	 * 绑定手机
	 * 
	 * @param context
	 * @param listener
	 * @param sndaId
	 * @param mobile
	 * @param validate
	 * @param initIp
	 */
	public static void bindMobile(final Context context,
			final OnBindListener listener, final String sndaId,
			final String mobile, String validate, final String initIp) {

		// Binding starts only after the SMS captcha passes for this same mobile. initIp fills
		// bind's bindLocation slot, and type 0 marks a mobile bind.
		validateSmsCaptch(context, new OnValidateSmsCaptchListener() {

			@Override
			public void onSuccess() {
				bind(context, listener, sndaId, mobile, initIp,
						0);
			}

			@Override
			public void onFailure(int code, String reason) {
				listener.onFailure(code, reason);
			}
		}, mobile, validate);
	}

	/**
	 * 绑定邮箱
	 * 
	 * @param context
	 * @param listener
	 * @param sndaId
	 * @param email
	 * @param bindLocation
	 */
	public static void bindEmail(Context context,
			final OnBindListener listener, String sndaId, String email,
			String bindLocation) {
		// Email binding skips captcha checks and goes straight to bind with type 1.
		PassportEntry.bind(context, listener, sndaId, email, bindLocation,
				1);
	}

	private static void bind(Context context, OnBindListener listener,
			final String sndaId, String account, String bindLocation, int type) {
		// Shared by both bind forms. The observer has no overrides, so results reach the listener
		// only through ActionObserver's own handling.
		ActionSupport action = (ActionSupport) ActionService.getAction(context,
				2);
		action.addObserver(new ActionObserver(action, listener));
		action.putReqData(type, sndaId, account, bindLocation);
		action.actionStart();
	}

	/**
	 * 解绑手机
	 * 
	 * @param context
	 * @param listener
	 * @param sndaId
	 * @param mobile
	 */
	public static void unbindMobile(Context context,
			final OnUnbindListener listener, String sndaId, String mobile) {
		// Type 0 marks a mobile in the shared unbind, and unbindEmail passes 1 for email, as in
		// bind.
		PassportEntry.unbind(context, listener, sndaId, mobile,
				0);
	}

	/**
	 * 解绑邮箱
	 * 
	 * @param context
	 * @param listener
	 * @param sndaId
	 * @param email
	 */
	public static void unbindEmail(Context context,
			final OnUnbindListener listener, String sndaId, String email) {
		PassportEntry.unbind(context, listener, sndaId, email,
				1);
	}

	private static void unbind(Context context, OnUnbindListener listener,
			String sndaId, String mobile, int type) {
		// Sends type, sndaId and the account, and uses the observer without overrides, as bind
		// does.
		ActionSupport action = (ActionSupport) ActionService.getAction(context,
				3);
		action.addObserver(new ActionObserver(action, listener));
		action.putReqData(type, sndaId, mobile);
		action.actionStart();
	}

	/**
	 * 查询已绑定手机，这不需要手机验证码
	 * 
	 * @param context
	 * @param listener
	 * @param sndaId
	 */
	public static void queryBindedMobile(final Context context,
			final OnQueryBindedListener listener, String sndaId) {
		// Type 0 marks a mobile query and 1 an email query, and the same sndaId is sent either
		// way.
		PassportEntry.queryBinded(context, listener, sndaId,
				0);
	}

	/**
	 * 查询已绑定邮箱
	 * 
	 * @param context
	 * @param listener
	 * @param sndaId
	 */
	public static void queryBindedEmail(final Context context,
			final OnQueryBindedListener listener, String sndaId) {
		PassportEntry.queryBinded(context, listener, sndaId,
				1);
	}

	private static void queryBinded(Context context,
			final OnQueryBindedListener listener, String sndaIdOrMobileOrEmail,
			int type) {
		ActionSupport action = (ActionSupport) ActionService.getAction(context,
				4);
		action.putReqData(type, sndaIdOrMobileOrEmail);
		action.addObserver(new ActionObserver(action, listener) {

			@Override
			public void onSuccess(Object respData) {
				if (listener == null)
					return;

				// The response is cast to SecurityInfo before it goes to the listener.
				listener.onSuccess((SecurityInfo) respData);
			}
		});
		action.actionStart();
	}

	/**
	 * 修改用户密码
	 * 
	 * @param context
	 * @param listener
	 * @param sndaOrMobileOrEmail
	 * @param oldPassword
	 * @param newPassword
	 */
	public static void changePassword(final Context context,
			final OnChangePasswordListener listener,
			String sndaOrMobileOrEmail, String oldPassword, String newPassword) {
		ActionSupport action = (ActionSupport) ActionService.getAction(context,
				15);
		// Sends the account, the old password and the new password in that order, and success
		// passes no data to the listener.
		action.putReqData(sndaOrMobileOrEmail, oldPassword, newPassword);
		action.addObserver(new ActionObserver(action, listener) {

			@Override
			public void onSuccess(Object respData) {
				listener.onSuccess();
			}
		});
		action.actionStart();
	}

	/**
	 * 通过用户输入的账号，判断该账号是否存在
	 * 
	 * @param context
	 * @param listener
	 * @param sndaOrMobileOrEmail
	 */
	public static void checkAccountExist(final Context context,
			final OnCheckAccountExistListener listener,
			String sndaOrMobileOrEmail) {
		ActionSupport action = (ActionSupport) ActionService.getAction(context,
				13);
		// The response array holds the existence flag first and a string second, converted with
		// formatB and formatS.
		action.putReqData(sndaOrMobileOrEmail);
		action.addObserver(new ActionObserver(action, listener) {

			@Override
			public void onSuccess(Object respData) {
				if (listener == null)
					return;

				Object[] data = (Object[]) respData;
				listener.onSuccess(formatB(data[0]), formatS(data[1]));
			}
		});
		action.actionStart();
	}

	/**
	 *验证短信验证码，同时获取绑定手机的账号信息 若该手机号码存在多个账号，那么将返回账号列表
	 * @param context
	 * @param listener
	 * @param mobile
	 * @param validate
	 */
	public static void queryAccountsByMobile( final Context context,final OnQueryAccountListener listener, final String mobile,final String validate){
		// The account lookup starts only inside the captcha success callback, so a rejected or
		// mismatched code never reaches it, and captcha failures go straight to the listener.
		validateSmsCaptch(context, new OnValidateSmsCaptchListener() {
			
			@Override
			public void onSuccess() {
				ActionSupport action = (ActionSupport) ActionService.getAction(context,
						14);
				action.putReqData(mobile);
				action.addObserver(new ActionObserver(action,listener) {

					@SuppressWarnings("unchecked")
					@Override
					public void onSuccess(Object respData) {
						// The response is passed on as a raw List, with no check of its elements.
						listener.onSuccess((List) respData);
					}
				});
				action.actionStart();
				
			}
			
			@Override
			public void onFailure(int code, String reason) {
				listener.onFailure(code, reason);
			}
		}, mobile, validate);
	}
	
	
	
	/**
     * 获取用户信息（随机串）
     * @param context
     * @param listener
     * @param token		随机串，由登录接口返回
     * @param isProtectVersion		版本标识
     */
    public static void validateLoginResult(Context context, final OnValidateLoginResultListener listener, 
				String token, int isProtectVersion) {
		// Sends token and isProtectVersion in that order, and casts the response to UserInfo for
		// the listener.
		ActionSupport action = (ActionSupport)ActionService.getAction(context, 1);
		action.putReqData(token, isProtectVersion);
		action.addObserver(new ActionObserver(action, listener) {

			@Override
			public void onSuccess(Object respData) {
				if (listener == null)
					return;
				
				listener.onSuccess((UserInfo)respData);
			}

		});
		action.actionStart();
	}
    
    /**
     * 使用邮箱登录
     * @param listener
     * @param email
     * @param password
     */
    @SuppressWarnings("unused")
	public static void setEmailToLogin(Context context, final IResult listener,
    		String email, String password, String verifyCode, String extra) {
        ActionSupport action = (ActionSupport) ActionService.getAction(context,
                19);
        // Sends email, password, verify code and extra in that order, and success carries no data.
        action.putReqData(email, password, verifyCode, extra);
        action.addObserver(new ActionObserver(action, listener) {

            @Override
            public void onSuccess(Object respData) {
                listener.onSuccess();
            }

        });
        action.actionStart();
    }
    
    /**
     * 普通登录（手机号码＋密码）
     * @param context
     * @param listener
     * @param mobile
     * @param password
     */
    @SuppressWarnings("unused")
	public static void setMobileToLogin(Context context, final IResult listener,
    		String mobile, String password, String verifyCode, String extra) {
        ActionSupport action = (ActionSupport) ActionService.getAction(context,
                17);
        // Same flow as setEmailToLogin, but with a mobile number and its own action id.
        action.putReqData(mobile, password, verifyCode, extra);
        action.addObserver(new ActionObserver(action, listener) {

            @Override
            public void onSuccess(Object respData) {
                listener.onSuccess();
            }

        });
        action.actionStart();
    }
	
	
	
	/**
     * 查询通行证登录账号账号状态
     * 
     * @param context
     * @param listener
     * @param mobile
     * @param secureToken
     */
    public static void queryMobileToLogin(Context context,
    		final OnQueryStatusListener listener, String mobile,
            String secureToken) {
        ActionSupport action = (ActionSupport) ActionService.getAction(context,
                16);
        action.putReqData(mobile, secureToken);
        action.addObserver(new ActionObserver(action, listener) {

            @Override
            public void onSuccess(Object respData) {
                // The status is given as String.valueOf of the response, so a null response
                // reaches the listener as "null".
                listener.onSuccess(String.valueOf(respData));
            }

        });
        action.actionStart();
    }
	
    /**
     * 查询通行证登录账号账号状态
     * 
     * @param context
     * @param listener
     * @param email
     * @param secureToken
     */
    public static void queryEmailToLogin(Context context,
    		final OnQueryStatusListener listener, String email,
            String secureToken) {
        ActionSupport action = (ActionSupport) ActionService.getAction(context,
                18);
        // Email version of queryMobileToLogin, with the same request shape under its own action
        // id.
        action.putReqData(email, secureToken);
        action.addObserver(new ActionObserver(action, listener) {

            @Override
            public void onSuccess(Object respData) {
                listener.onSuccess(String.valueOf(respData));
            }

        });
        action.actionStart();
    }

    /**
     * 通过通行证账号，获取已生效的实名制账号的姓名和证件号
     * @param listener
     * @param acctName 登录名
     */
    public static void queryRealNameStaus(final Context context,final OnQueryRealNameListener listener, String acctName) {
    	ActionSupport action = (ActionSupport)ActionService.getAction(context, 20);
    	// The app id read by EntryInfo.init goes ahead of the account name, and it is null if init
    	// has not run.
    	action.putReqData(EntryInfo.getAppId(), acctName);
    	action.addObserver(new ActionObserver(action, listener){

    		@Override
			public void onSuccess(Object respData) {
				// The response is read as a String array of name first, then credential number.
				listener.onSuccess(((String[])respData)[0], ((String[])respData)[1]);
			}
		});
	    	
    	action.actionStart();
	}
    
    /**
     * 设置通行证账号对应的姓名和证件号，用于实名认证
     * @param context
     * @param listener
     * @param loginAcctName
     * @param operName
     * @param operCredentialNo
     */
    public static void setRealName(final Context context, final IResult listener, final String loginAcctName,
			String operName, String operCredentialNo, String initIp) {
		ActionSupport action = (ActionSupport)ActionService.getAction(context, 21);
		// The four values go in this order: login account, name, credential number, initIp.
		action.putReqData(loginAcctName, operName, operCredentialNo, initIp);
		action.addObserver(new ActionObserver(action, listener) {

			@Override
			public void onSuccess(Object respData) {
				// After the write succeeds the record is read back, and success is reported only
				// if that read succeeds. A failed read keeps its code but uses a fixed message
				// that the identity data is wrong.
				queryRealNameStaus(context, new OnQueryRealNameListener() {
					
					@Override
					public void onSuccess(String operName, String operCredentialNo) {
						listener.onSuccess();
					}
					
					@Override
					public void onFailure(int code, String reason) {
						listener.onFailure(code, "身份信息有误");
					}
				}, loginAcctName);
			}
		});
		action.actionStart();
	}

	
}
