/*
 * Holds the string keys and flag values that screens use to name Bundles and their extras, such as
 * a URL or an item ID. Interface fields are implicitly public static final, so constants with and
 * without explicit modifiers behave the same.
 */
package com.fenmevik.component.moduleactivity.mvp.config;

/**
 * 页面标志
 */
public interface ActivityParamConfig {

    String LinkActivity_BundleName = "LinkActivity";
    String LinkActivity_PARAMURL = "url";

    
    public static final String NewsBodyActivity_BundleName = "NewsBodyActivity";/*定义要传递的Bundle的名称*/
    public static final String NewsBodyActivity_PARAMID = "ID";/*定义新闻详情的ID*/

    
    public static final String ActivityDetailActivity_BundleName = "ActivityDetailActivity";/*定义要传递的Bundle的名称*/
    public static final String ActivityDetailActivity_ActivityID = "ActivityID";/*定义活动详情的ID*/


    String RegistAndUpdatePassActivity_BundleName = "RegistAndUpdatePassActivity";/*定义要传递的Bundle的名称*/
    String RegistAndUpdatePassActivity_FlagName = "IntentType";/*定义用途的Bundle的名称*/
    int RegistAndUpdatePassActivity_REGIST = 1;/*注册*/
    int RegistAndUpdatePassActivity_UPDATEPASSWORD = 2;/*修改密码*/

    public static final String AlbumActivity_BundleName = "album_bundle";
    public static final String AlbumActivity_PARAMID = "ID";


}
