/*
 * Routes the login flow to one screen and closes everything opened after it once it finishes.
 * initView finishes any open login screens and initializes the passport. On success it calls
 * schedule, which maps isOnclickLogin's mode to an activity class and starts it for a result. For
 * one-click modes it first requests READ_PHONE_STATE. A lifecycle callback records each activity
 * created afterwards in activityList. When a result returns or the empty view is tapped, finish
 * closes those activities, sets a result with userId, unregisters the callback and sends a local
 * broadcast.
 */
package com.pribevan.xsb.loginregister.activity

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.tormenix.xsb_permissions.PermissionsUtils
import com.pribevan.mvp.BaseVBActivity
import com.pribevan.mvp.utils.AppManager
import com.pribevan.utils.LogUtils
import com.pribevan.utils.ToastUtils
import com.pribevan.xsb.loginregister.R
import com.pribevan.xsb.loginregister.databinding.LoginregisterActivityBridgeBinding
import com.pribevan.xsb.loginregister.utils.LoginModuleRouter
import com.pribevan.xsb_core_net.application.XSBCoreApplication
import com.pribevan.xsb_core_net.basebean.Account

import oa.activities.OALoginActivity

/**
 * 针对登录流程中做一个桥接的跳转分流
 */
class BridgeActivity : BaseVBActivity<LoginregisterActivityBridgeBinding>() {
    companion object {
        /**
         *  默认 0 走自己登录，1 走一键登录 2走网易一键登录,-1 走oa登录
         */
        fun isOnclickLogin(context: Context): Int {
            // Starting at 0 means a missing tag, or any value other than 1 or 2, leads to the own
            // login screen.
            var oneClickLogin = 0
            // The OA resource flag wins over any tag value.
            return if (context.resources.getBoolean(R.bool.loginregister_isOALogin)) {
                -1
            } else {
                // Each one-click mode also needs its parameter tag. For example, tag 2 with an
                // empty NetEase value falls back to 0.
                XSBCoreApplication.getInstance().getTag(R.id.one_click_login, false)?.let {
                    if (it == 2) { //判断网易的相关参数是否存在
                        if (XSBCoreApplication.getInstance().getTag(R.id.one_click_login_netease_android, false)?.toString().isNullOrEmpty()) {
                            oneClickLogin = 0
                        } else {
                            oneClickLogin = 2
                        }
                    } else if (it == 1) {
                        if (XSBCoreApplication.getInstance().getTag(R.id.one_click_login_ucloud_android, false)?.toString().isNullOrEmpty()) {
                            oneClickLogin = 0
                        } else {
                            oneClickLogin = 1
                        }
                    }
                }
                oneClickLogin
            }
        }

        /**
         * Returns the chosen class even when the launch waits for a permission request. initView
         * keeps it in toClass so onRequestPermissionsResult can start it later. The context is the
         * activity that receives the permission callback.
         */
        fun schedule(context: Activity, params: Bundle?): Class<*> {
            var toClass: Class<*>
            val type = isOnclickLogin(context)
            toClass = when (type) {
                1 -> {
                    LoginOneClickLoginActivity::class.java
                }
                2 -> {
                    NeteaseLoginActivity::class.java
                }
                -1 -> {
                    OALoginActivity::class.java
                }
                else -> {
                    LoginMainActivity::class.java
                }
            }
            //一键登录判断权限 type>0 都是一键登录， 1 自己的ucloud，2网易易盾
            //都需要 READ_PHONE_STATE
            if (type == 1 || type == 2) {
                //动态获取权限
                if (PermissionsUtils.checkPermission(
                        context,
                        Manifest.permission.READ_PHONE_STATE
                    ) == PackageManager.PERMISSION_GRANTED
                ) { //已有权限
                    startActivity(toClass, context, params)
                } else {
                    //权限申请说明
                    val explain =
                        XSBCoreApplication.getInstance().getString(R.string.permissions_readPhoneState_explain)
                    // Request code 9101 must match the check in onRequestPermissionsResult.
                    PermissionsUtils.requestPermissions(
                        context,
                        explain,
                        9101,
                        Manifest.permission.READ_PHONE_STATE
                    )
                }
            } else {
                startActivity(toClass, context, params)
            }
            return toClass
        }

        /**
         * A null class falls back to LoginMainActivity. The result of request 10 comes back to
         * onActivityResult, which finishes the bridge.
         */
        fun startActivity(toClass: Class<*>?, context: Activity, params: Bundle?) {
            val intent = Intent()
            params?.let {
                intent.putExtras(it)
            }
            intent.setClass(context, toClass ?: LoginMainActivity::class.java)
            context.startActivityForResult(intent, 10)
        }

        /**
         * 移除activity
         */
        fun removeActivity(removeActivity: Activity) {
           // Checks every activity in AppManager's stack. Each BridgeActivity drops the given
           // activity from its list, so its finish will not close that activity.
           for (activity in AppManager.getActivityStack()){
               if (activity.javaClass == BridgeActivity::class.java){
                   val result = (activity as? BridgeActivity)?.activityList?.remove(removeActivity)
                    LogUtils.log("--------removeActivity------->$result")
               }
           }
        }
    }

    /**
     * Activities created after the callback is registered. They are finished together with this
     * activity.
     */
    val activityList: MutableList<Activity> = ArrayList()
    var lifecycleCallbacks: Application.ActivityLifecycleCallbacks? = null

    /**
     * Set only when passport init succeeds. If it is still null when permission is granted,
     * startActivity falls back to LoginMainActivity.
     */
    private var toClass:Class<*>? = null
    /**
     * Compared with endsWith against each created activity's simple class name.
     */
    val noFinishActivity = "PromoteDialogActivity"
    override fun initView(mViewBinding: LoginregisterActivityBridgeBinding?) {

        //移除堆栈中的登录页面
        AppManager.getAppManager().finishActivity(NeteaseLoginActivity::class.java)
        AppManager.getAppManager().finishActivity(NeteaseBindPhoneActivity::class.java)
        AppManager.getAppManager().finishActivity(LoginMainActivity::class.java)
        // schedule runs only on success. On failure, a toast shows and finish still sets a result
        // and sends the broadcast.
        LoginModuleRouter.initPassport(object :LoginModuleRouter.PassportInitAppListener{
            override fun onFailure(errorCode: Int, errorMessage: String) {
                ToastUtils.showTextToast(this@BridgeActivity,errorMessage)
                finish()
            }

            override fun onSuccess() {
                toClass = schedule(this@BridgeActivity, null)
            }
        })
        //记录之后打开的activity，关闭此activity时一并关闭
        lifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                // A new activity whose class name ends with noFinishActivity is not added. Any
                // other activity is always added.
                if (!activityList.contains(activity)){
                    val activityName = activity.javaClass.simpleName
                    if (activityName.endsWith(noFinishActivity)){
                        return
                    }
                }
                activityList.add(activity)
            }

            override fun onActivityStarted(activity: Activity) {

            }

            override fun onActivityResumed(activity: Activity) {

            }

            override fun onActivityPaused(activity: Activity) {
            }

            override fun onActivityStopped(activity: Activity) {
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

            }

            override fun onActivityDestroyed(activity: Activity) {
                activityList.remove(activity)
                LogUtils.log("------BridgeActivity--onActivityDestroyed-destroyed---->${activityList.size}")
            }

        }
        // Registered on the application, so it sees every activity created from now on, not only
        // the ones this activity starts.
        XSBCoreApplication.getInstance().registerActivityLifecycleCallbacks(lifecycleCallbacks)
        // Tapping the empty view closes the bridge and everything it recorded.
        mViewBinding?.empty?.setOnClickListener {
            finish()
        }
    }

    override fun finish() {
        // finish can be reached from onActivityResult, the empty view and passport failure. This
        // guard keeps the closing, result and broadcast from happening twice.
        if (isFinishing || isDestroyed) { //避免重复销毁
            return
        }
        LogUtils.log("------BridgeActivity--finish------>")
        // finish() does not destroy an activity at once, so onActivityDestroyed does not change
        // the list during this loop. The clear afterwards empties it right away.
        activityList.forEach {
            it.finish()
        }
        activityList.clear()
        val isLogin = XSBCoreApplication.getInstance().isLogin()
        val intent = Intent()
        intent.putExtra("userId", if (isLogin) XSBCoreApplication.getInstance()
            .getAccount().id else "")
        // When logged in, the result is RESULT_OK with the account id. Otherwise it is
        // RESULT_CANCELED.
        setResult(if (isLogin) Activity.RESULT_OK else Activity.RESULT_CANCELED, intent)
        // Unregistering before super.finish stops activities created while closing from being
        // recorded.
        removeActivityLifecycleCallbacks()
        //通过本地广播通知登录结果
        val intent2 = Intent("com.pribevan.xsb.login.result")
        // The broadcast has no extras, so receivers must read the login state themselves.
        LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent2)
        super.finish()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogUtils.log("------BridgeActivity--onActivityResult------>")
        finish()
    }
    /**
     * Repeats the cleanup for a destruction that did not go through finish, so the application
     * does not keep the callback.
     */
    override fun onDestroy() {
        super.onDestroy()
        activityList.clear()
        removeActivityLifecycleCallbacks()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the READ_PHONE_STATE request from schedule is handled. A denial sends the user to
        // the own login screen instead.
        if (requestCode == 9101) {
            if (PermissionsUtils.checkPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                startActivity(toClass, this, null)
            } else {
                startActivity(LoginMainActivity::class.java, this, null)
            }
        }
    }

    private fun removeActivityLifecycleCallbacks() {
        //注销activity生命周期监听
        XSBCoreApplication.getInstance().unregisterActivityLifecycleCallbacks(lifecycleCallbacks)
    }

    override fun onResume() {
        super.onResume()
        LogUtils.log("------BridgeActivity--onResume---->${activityList.size}")
    }
}
