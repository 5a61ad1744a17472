/*
 * Calls an account implementation chosen at runtime through reflection. The constructor builds one
 * instance of the given class. Each public method then looks up the method with the same name and
 * parameter types on that class and invokes it on that instance, passing the arguments and
 * listener unchanged. Failures that have a listener are reported with ERROR_CODE_UNKNOW. init,
 * which has no listener, throws instead, and loginByHistory also returns false. Nothing changes
 * after construction, so all calls share the one target object.
 */
package com.renvanex.woa;

import android.content.Context;

import java.lang.reflect.Method;

public class WoaInstance {
	/**
	 * getDeclaredMethod searches only the methods declared on this class itself, so a method the
	 * class inherits is not found and is reported as a failure.
	 */
	private Class<?> targetClass;
	/**
	 * The single instance that every reflective call runs on, created once in the constructor.
	 */
	private Object target;

	/**
	 * If construction fails, an IllegalStateException carrying the cause is thrown.
	 */
	public WoaInstance(Class<?> clazz) {
		try {
			this.targetClass = clazz;
			// Class.newInstance needs an accessible no-argument constructor; anything it throws is
			// wrapped below.
			this.target = clazz.newInstance();
		} catch (Exception e) {
			throw new IllegalStateException("Cannot instantiate " + clazz, e);
		}
	}

	/**
	 * Every wrapper looks the method up by name and exact signature on each call; a renamed method
	 * or changed type, or a throw inside the target, answers the listener with ERROR_CODE_UNKNOW.
	 */
	public void bindMobile(Context context, String sessionId, String ext, OnBindListener listener) {
		try {
			Method method = targetClass.getDeclaredMethod("bindMobile", new Class<?>[] {
					Context.class, String.class, String.class, OnBindListener.class });
			// setAccessible lets a private or package-private target method be invoked as well as
			// a public one.
			method.setAccessible(true);
			// The listener is passed through to the target method; this wrapper calls it only from
			// the catch below.
			method.invoke(target, new Object[] { context, sessionId, ext, listener });
		} catch (Exception e) {
			e.printStackTrace();
			// When the target itself throws, e is an InvocationTargetException, so the message
			// sent is that wrapper's message and not the inner cause's.
			listener.onFailure(IFailure.ERROR_CODE_UNKNOW, e.getMessage());
		}
	}

	public void changePassword(Context context, String sessionId, String ext,
			OnChangePasswordListener listener) {
		try {
			Method method = targetClass.getDeclaredMethod("changePassword", new Class<?>[] {
					Context.class, String.class, String.class, OnChangePasswordListener.class });
			method.setAccessible(true);
			method.invoke(target, new Object[] { context, sessionId, ext, listener });
		} catch (Exception e) {
			e.printStackTrace();
			listener.onFailure(IFailure.ERROR_CODE_UNKNOW, e.getMessage());
		}
	}

	public void checkAccountExist(Context context, String account, OnCheckAccountExistListener listener) {
		try {
			Method method = targetClass.getDeclaredMethod("checkAccountExist", new Class<?>[] {
					Context.class, String.class, OnCheckAccountExistListener.class });
			method.setAccessible(true);
			method.invoke(target, new Object[] { context, account, listener });
		} catch (Exception e) {
			e.printStackTrace();
			listener.onFailure(IFailure.ERROR_CODE_UNKNOW, e.getMessage());
		}
	}

	public void getSmsCaptcha(Context context, String sessionId, String ext,
			OnGetSmsCaptchaListener listener) {
		try {
			Method method = targetClass.getDeclaredMethod("getSmsCaptcha", new Class<?>[] {
					Context.class, String.class, String.class, OnGetSmsCaptchaListener.class });
			method.setAccessible(true);
			method.invoke(target, new Object[] { context, sessionId, ext, listener });
		} catch (Exception e) {
			e.printStackTrace();
			listener.onFailure(IFailure.ERROR_CODE_UNKNOW, e.getMessage());
		}
	}

	/**
	 * A failed init is thrown as an IllegalStateException carrying the cause.
	 */
	public void init(Context context) {
		try {
			// With no listener to report to, a failure here propagates to the caller instead of
			// being printed and swallowed like in the other methods.
			Method method = targetClass.getDeclaredMethod("init", new Class<?>[] { Context.class });
			method.setAccessible(true);
			method.invoke(target, new Object[] { context });
		} catch (Exception e) {
			throw new IllegalStateException("init failed", e);
		}
	}

	public void login(Context context, String account, String password, OnLoginListener listener) {
		try {
			Method method = targetClass.getDeclaredMethod("login", new Class<?>[] { Context.class,
					String.class, String.class, OnLoginListener.class });
			method.setAccessible(true);
			method.invoke(target, new Object[] { context, account, password, listener });
		} catch (Exception e) {
			e.printStackTrace();
			listener.onFailure(IFailure.ERROR_CODE_UNKNOW, e.getMessage());
		}
	}

	public boolean loginByHistory(Context context, OnLoginListener listener) {
		try {
			Method method = targetClass.getDeclaredMethod("loginByHistory", new Class<?>[] {
					Context.class, OnLoginListener.class });
			method.setAccessible(true);
			// The target must return a boolean. A null or non-Boolean result throws here and is
			// then reported like any other failure, so the method returns false.
			return ((Boolean) method.invoke(target, new Object[] { context, listener }))
					.booleanValue();
		} catch (Exception e) {
			e.printStackTrace();
			listener.onFailure(IFailure.ERROR_CODE_UNKNOW, e.getMessage());
		}
		// Reached only through the catch, so this false always follows an onFailure call on the
		// listener.
		return false;
	}

	public void register(Context context, String account, String password, OnRegisterListener listener) {
		try {
			Method method = targetClass.getDeclaredMethod("register", new Class<?>[] { Context.class,
					String.class, String.class, OnRegisterListener.class });
			method.setAccessible(true);
			method.invoke(target, new Object[] { context, account, password, listener });
		} catch (Exception e) {
			e.printStackTrace();
			listener.onFailure(IFailure.ERROR_CODE_UNKNOW, e.getMessage());
		}
	}

	public void registerBySmsCaptcha(Context context, String account, String captcha, OnRegisterBySmsListener listener) {
		try {
			Method method = targetClass.getDeclaredMethod("registerBySmsCaptcha", new Class<?>[] { Context.class,
					String.class, String.class, OnRegisterBySmsListener.class });
			method.setAccessible(true);
			method.invoke(target, new Object[] { context, account, captcha, listener });
		} catch (Exception e) {
			e.printStackTrace();
			listener.onFailure(IFailure.ERROR_CODE_UNKNOW, e.getMessage());
		}
	}

	/**
	 * The three middle parameters are all String, so the signature lookup cannot catch swapped
	 * arguments; they reach the target exactly in this order.
	 */
	public void resetPassword(Context context, String account, String ext, String captcha,
			OnResetPasswordListener listener) {
		try {
			Method method = targetClass.getDeclaredMethod("resetPassword", new Class<?>[] {
					Context.class, String.class, String.class, String.class,
					OnResetPasswordListener.class });
			method.setAccessible(true);
			method.invoke(target, new Object[] { context, account, ext, captcha, listener });
		} catch (Exception e) {
			e.printStackTrace();
			listener.onFailure(IFailure.ERROR_CODE_UNKNOW, e.getMessage());
		}
	}

	/**
	 * As in resetPassword, sessionId, realname and idcard are matched by position only, since all
	 * three are String.
	 */
	public void setRealInfo(Context context, String sessionId, String realname, String idcard,
			OnSetRealInfoListener listener) {
		try {
			Method method = targetClass.getDeclaredMethod("setRealInfo", new Class<?>[] {
					Context.class, String.class, String.class, String.class,
					OnSetRealInfoListener.class });
			method.setAccessible(true);
			method.invoke(target, new Object[] { context, sessionId, realname, idcard, listener });
		} catch (Exception e) {
			e.printStackTrace();
			listener.onFailure(IFailure.ERROR_CODE_UNKNOW, e.getMessage());
		}
	}
}
