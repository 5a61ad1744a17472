/*
 * Calls static methods of a class chosen at construction through reflection, one wrapper per
 * account operation. Each wrapper looks up a method with the same name and exact parameter types
 * declared on that class, makes it accessible, and invokes it with a null receiver, so the target
 * must be static. Any exception in lookup or invocation is printed and turned into a listener
 * failure with ERROR_CODE_UNKNOW, 601, and the exception message; init has no listener and throws
 * instead. Nothing is cached, so each call repeats the lookup.
 */
package com.renvanex.passport;

import android.content.Context;

import java.lang.reflect.Method;

public class PassportInstance {
    /**
     * The target class; set once by the constructor and never reassigned. If it is null, every
     * wrapper fails at getDeclaredMethod with a NullPointerException, reported to the listener as
     * 601 or, for init, rethrown as IllegalStateException.
     */
    private Class<?> apiCls;

    /**
     * Stores the class without checking it; problems surface only when a wrapper is called.
     */
    public PassportInstance(Class<?> cls) {
        apiCls = cls;
    }

    public void bindEmail(Context context, OnBindListener listener, String email, String captcha, String extra) {
        try {
            // getDeclaredMethod matches only methods declared on apiCls itself, not inherited
            // ones, and needs every parameter type to match exactly; a target taking the supertype
            // IResult instead of OnBindListener would not be found.
            Method method = apiCls.getDeclaredMethod("bindEmail", Context.class, OnBindListener.class, String.class, String.class,
                String.class);
            // setAccessible lets a private or package-private target method be invoked from this
            // package.
            method.setAccessible(true);
            // A null receiver works only for a static method; for an instance method invoke throws
            // NullPointerException, which lands in the catch block.
            method.invoke(null, context, listener, email, captcha, extra);
        } catch (Exception e) {
            // Every failure, a missing class member, an access error or an exception thrown inside
            // the target, is printed and then reported to the listener.
            e.printStackTrace();
            // The message can be null, for example when invoke wraps an exception thrown by the
            // target in an InvocationTargetException. A null listener would make this line itself
            // throw.
            listener.onFailure(IFailure.ERROR_CODE_UNKNOW, e.getMessage());
        }
    }

    public void bindMobile(Context context, OnBindListener listener, String captcha, String ctoken,
                           String mobile, String valueType) {
        try {
            Method method = apiCls.getDeclaredMethod("bindMobile", Context.class, OnBindListener.class, String.class, String.class,
                String.class, String.class);
            method.setAccessible(true);
            // Arguments are passed in the order captcha, ctoken, mobile, valueType, which must
            // match the target's parameter order, since all four are String and a swap would not
            // fail the lookup.
            method.invoke(null, context, listener, captcha, ctoken, mobile, valueType);
        } catch (Exception e) {
            e.printStackTrace();
            listener.onFailure(IFailure.ERROR_CODE_UNKNOW, e.getMessage());
        }
    }

    public void changePassword(Context context, OnChangePasswordListener listener, String sndaid,
                               String oldpassword, String newpassword) {
        try {
            Method method = apiCls.getDeclaredMethod("changePassword", Context.class, OnChangePasswordListener.class, String.class,
                String.class, String.class);
            method.setAccessible(true);
            // Success is reported by the target, not here; this wrapper only calls the listener
            // when the reflective call itself fails.
            method.invoke(null, context, listener, sndaid, oldpassword, newpassword);
        } catch (Exception e) {
            e.printStackTrace();
            listener.onFailure(IFailure.ERROR_CODE_UNKNOW, e.getMessage());
        }
    }

    public void checkAccountExist(Context context, OnCheckAccountExistListener listener, String account) {
        try {
            Method method = apiCls.getDeclaredMethod("checkAccountExist", Context.class, OnCheckAccountExistListener.class, String.class);
            method.setAccessible(true);
            method.invoke(null, context, listener, account);
        } catch (Exception e) {
            e.printStackTrace();
            listener.onFailure(IFailure.ERROR_CODE_UNKNOW, e.getMessage());
        }
    }

    public void getImageCaptcha(Context context, OnGetImageCaptchaListener listener) {
        try {
            Method method = apiCls.getDeclaredMethod("getImageCaptcha", Context.class, OnGetImageCaptchaListener.class);
            method.setAccessible(true);
            method.invoke(null, context, listener);
        } catch (Exception e) {
            e.printStackTrace();
            listener.onFailure(IFailure.ERROR_CODE_UNKNOW, e.getMessage());
        }
    }

    public void getSmsCaptcha(Context context, OnGetSmsCaptchaListener listener, String mobile, Boolean isClickable) {
        try {
            // Boolean.class is the boxed type, so a target declared with primitive boolean would
            // not match and the lookup throws NoSuchMethodException, reported as 601.
            Method method = apiCls.getDeclaredMethod("getSmsCaptcha", Context.class, OnGetSmsCaptchaListener.class, String.class, Boolean.class);
            method.setAccessible(true);
            // isClickable is passed as an object, so null reaches the target as null.
            method.invoke(null, context, listener, mobile, isClickable);
        } catch (Exception e) {
            e.printStackTrace();
            listener.onFailure(IFailure.ERROR_CODE_UNKNOW, e.getMessage());
        }
    }

    public void init(Context context) {
        try {
            Method method = apiCls.getDeclaredMethod("init", Context.class);
            method.setAccessible(true);
            method.invoke(null, context);
        } catch (Exception e) {
            // Unlike the other wrappers, failure here is thrown to the caller as
            // IllegalStateException with the original exception as its cause, since there is no
            // listener to report to.
            throw new IllegalStateException("init failed", e);
        }
    }

    public void queryAccountsByMobile(Context context, OnQueryAccountListener listener,
                                      String mobile, String ctoken) {
        try {
            Method method = apiCls.getDeclaredMethod("queryAccountsByMobile", Context.class, OnQueryAccountListener.class, String.class,
                    String.class);
            method.setAccessible(true);
            // The fourth value is named ctoken here; it is forwarded as the target's second String
            // parameter.
            method.invoke(null, context, listener, mobile, ctoken);
        } catch (Exception e) {
            e.printStackTrace();
            listener.onFailure(IFailure.ERROR_CODE_UNKNOW, e.getMessage());
        }
    }

    public void queryBindedEmail(Context context, OnQueryBindedListener listener, String sndaid) {
        try {
            Method method = apiCls.getDeclaredMethod("queryBindedEmail", Context.class, OnQueryBindedListener.class, String.class);
            method.setAccessible(true);
            method.invoke(null, context, listener, sndaid);
        } catch (Exception e) {
            e.printStackTrace();
            listener.onFailure(IFailure.ERROR_CODE_UNKNOW, e.getMessage());
        }
    }

    public void queryBindedMobile(Context context, OnQueryBindedListener listener, String sndaid) {
        try {
            Method method = apiCls.getDeclaredMethod("queryBindedMobile", Context.class, OnQueryBindedListener.class, String.class);
            method.setAccessible(true);
            method.invoke(null, context, listener, sndaid);
        } catch (Exception e) {
            e.printStackTrace();
            listener.onFailure(IFailure.ERROR_CODE_UNKNOW, e.getMessage());
        }
    }

    public void queryEmailToLogin(Context context, OnQueryStatusListener listener,
                                         String email, String pwd) {
        try {
            Method method = apiCls.getDeclaredMethod("queryEmailToLogin", Context.class, OnQueryStatusListener.class, String.class,
                    String.class);
            method.setAccessible(true);
            method.invoke(null, context, listener, email, pwd);
        } catch (Exception e) {
            e.printStackTrace();
            listener.onFailure(IFailure.ERROR_CODE_UNKNOW, e.getMessage());
        }
    }

    public void queryMobileToLogin(Context context, OnQueryStatusListener listener,
                                                        String mobile, String pwd) {
        try {
            Method method = apiCls.getDeclaredMethod("queryMobileToLogin", Context.class, OnQueryStatusListener.class, String.class, String.class);
            method.setAccessible(true);
            method.invoke(null, context, listener, mobile, pwd);
        } catch (Exception e) {
            e.printStackTrace();
            listener.onFailure(IFailure.ERROR_CODE_UNKNOW, e.getMessage());
        }
    }

    public void register(Context context, OnRegisterListener listener){
        try {
            // register is overloaded on the target too; the parameter-type list selects the
            // two-parameter version, and the four- and six-parameter wrappers below select theirs
            // the same way.
            Method method = apiCls.getDeclaredMethod("register", Context.class, OnRegisterListener.class);
            method.setAccessible(true);
            method.invoke(null, context, listener);
        } catch (Exception e) {
            e.printStackTrace();
            listener.onFailure(IFailure.ERROR_CODE_UNKNOW, e.getMessage());
        }
    }

    public void setEmailToLogin(Context context, IResult listener, String ctoken, String fromId, String pwd, String email) {
        try {
            Method method = apiCls.getDeclaredMethod("setEmailToLogin", Context.class, IResult.class, String.class, String.class, String.class, String.class);
            method.setAccessible(true);
            // fromId and pwd are passed between ctoken and the address, matching the six-parameter
            // signature looked up above.
            method.invoke(null, context, listener, ctoken, fromId, pwd, email);
        } catch (Exception e) {
            e.printStackTrace();
            listener.onFailure(IFailure.ERROR_CODE_UNKNOW, e.getMessage());
        }
    }

    public void setMobileToLogin(Context context, IResult listener, String ctoken, String fromId, String pwd, String mobile) {
        try {
            Method method = apiCls.getDeclaredMethod("setMobileToLogin", Context.class, IResult.class, String.class, String.class, String.class, String.class);
            method.setAccessible(true);
            // Same shape as setEmailToLogin, with the mobile number as the final String.
            method.invoke(null, context, listener, ctoken, fromId, pwd, mobile);
        } catch (Exception e) {
            e.printStackTrace();
            listener.onFailure(IFailure.ERROR_CODE_UNKNOW, e.getMessage());
        }
    }

    public void validateSmsCaptch(Context context, OnValidateSmsCaptchListener listener, String ctoken, String captcha) {
        try {
            // This is the same spelling, validateSmsCaptch, as the public API. A renamed target
            // method would fail through the catch block below, which reports it to the listener.
            Method method = apiCls.getDeclaredMethod("validateSmsCaptch", Context.class, OnValidateSmsCaptchListener.class, String.class, String.class);
            method.setAccessible(true);
            // ctoken comes before captcha; both are String, so a reversed order on the target
            // would not be caught by the lookup.
            method.invoke(null, context, listener, ctoken, captcha);
        } catch (Exception e) {
            e.printStackTrace();
            listener.onFailure(IFailure.ERROR_CODE_UNKNOW, e.getMessage());
        }
    }

    public void register(Context context, OnRegisterListener listener, String captchaKey, String captchaText){
        try {
            Method method = apiCls.getDeclaredMethod("register", Context.class, OnRegisterListener.class, String.class, String.class);
            method.setAccessible(true);
            method.invoke(null, context, listener, captchaKey, captchaText);
        } catch (Exception e) {
            e.printStackTrace();
            listener.onFailure(IFailure.ERROR_CODE_UNKNOW, e.getMessage());
        }
    }

    public void register(Context context, OnRegisterListener listener, String captchaKey, String captchaText, String username, String password){
        try {
            Method method = apiCls.getDeclaredMethod("register", Context.class, OnRegisterListener.class, String.class,
                    String.class, String.class, String.class);
            method.setAccessible(true);
            // Six arguments in lookup order: context, listener, captcha key, captcha text,
            // username, password.
            method.invoke(null, context, listener, captchaKey, captchaText, username, password);
        } catch (Exception e) {
            e.printStackTrace();
            // Like the other wrappers, failures are reported synchronously on the calling thread,
            // before this method returns.
            listener.onFailure(IFailure.ERROR_CODE_UNKNOW, e.getMessage());
        }
    }
}
