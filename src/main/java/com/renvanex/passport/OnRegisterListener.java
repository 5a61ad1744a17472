package com.renvanex.passport;

/**
 * @title 注册监听器
 */
public interface OnRegisterListener extends IFailure {

    /**
     * A register-only failure code. It sits beside the shared codes 600–601, 702, 801 and 900 and
     * is distinct from all of them.
     */
    public int ERROR_CODE_NEED_VALIDATE_CODE = 800;

    /**
     *
     * @param sndaId
     * @param type
     * @param pwd
     */
    void onSuccess(String sndaId, String type, String pwd);
}
