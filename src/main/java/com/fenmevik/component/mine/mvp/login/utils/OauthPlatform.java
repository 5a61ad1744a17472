/*
 * Int constants for login platforms; IntDef limits annotated ints to WEIXIN 0, QQ 1 and WEIBO 2.
 */
package com.fenmevik.component.mine.mvp.login.utils;

import android.support.annotation.IntDef;

@IntDef({OauthPlatform.WEIXIN, OauthPlatform.QQ,OauthPlatform.WEIBO})
public @interface OauthPlatform {
    int WEIXIN = 0;
    int QQ = 1;
    int WEIBO = 2;
}
