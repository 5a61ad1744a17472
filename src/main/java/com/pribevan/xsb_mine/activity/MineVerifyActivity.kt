/*
 * Runs real-name verification: it collects a name and ID-card number, validates them, asks the
 * user to confirm, then performs face verification and records the result. A tap on btn_auth fills
 * mName and mIdentity and shows a confirm dialog. Confirming requests camera permission,
 * prepareAuth sends the details and the parsed meta info to initVerify, alipayAuth runs the face
 * check with the returned certify id, and checkAuthResult asks the server for the outcome.
 * initView must call initData before any of this, because prepareAuth and alipayAuth depend on
 * metaInfos and zimFacade.
 */
package com.pribevan.xsb_mine.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View
import cn.torvavel.news.listen.ClickTracker
import com.alipay.face.api.ZIMFacade
import com.alipay.face.api.ZIMFacadeBuilder
import com.utovr.gson.Gson
import com.pribevan.mvp.BaseVBActivity
import com.pribevan.mvp.utils.JumpUtils
import com.pribevan.utils.Utils
import com.pribevan.utils.toast
import com.pribevan.xsb.settings.activity.SettingWebActivity
import com.pribevan.xsb_core_net.application.XSBCoreApplication
import com.pribevan.xsb_mine.R
import com.pribevan.xsb_mine.binding.ActivityVerifyBinding
import com.pribevan.xsb_mine.request.MetaInfo
import com.pribevan.xsb_mine.request.VerifyRequest
import com.pribevan.xsb_news.bean.VerifyResponse
import com.pribevan.xsb_news.bean.VerifyResultResponse
import com.pribevan.xsb_mine.utils.IdCardUtil
import com.pribevan.xsb_mine.utils.KeyboardHelper
import com.pribevan.xsb_mine.utils.ServiceHolder
import com.pribevan.xsb_mine.utils.getColorHex
import com.pribevan.xsb_mine.utils.netGo
import com.pribevan.xsb_mine.widget.AuthConfirmDialog
import com.pribevan.xsb_mine.widget.ColorClickSpan
import java.util.Locale

/**
 * description : 实名认证页面
 */
class MineVerifyActivity : BaseVBActivity<ActivityVerifyBinding>(), View.OnClickListener {

    /**
     * Stays null until initData runs, and alipayAuth calls verify through ?., so a null facade
     * skips verification with no message.
     */
    private var zimFacade: ZIMFacade? = null
    /**
     * mName and mIdentity are set from the trimmed input in onClick before the confirm dialog
     * opens, which is what the !! in requestPermission and onActivityResult depend on; a passed
     * check overwrites them with the server's realname and idcard.
     */
    private var mName: String? = null
    private var mIdentity: String? = null
    /**
     * JSON text from ZIMFacade.getMetaInfos, parsed by Gson into MetaInfo on each prepareAuth
     * call.
     */
    private var metaInfos: String? = null

    private val mTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        // The auth button is marked selected only while both fields are non-empty; onClick repeats
        // its own emptiness checks rather than reading this state.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            mViewBinding.tvIdError.visibility = View.GONE
            mViewBinding.ivCodeClear.visibility = if (mViewBinding.etId.text.isNullOrEmpty()) View.GONE else View.VISIBLE
            mViewBinding.btnAuth.isSelected = !mViewBinding.etName.text.isNullOrEmpty() && !mViewBinding.etId.text.isNullOrEmpty()
        }

        override fun afterTextChanged(s: Editable?) = Unit
    }
    private val mNameTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            mViewBinding.tvIdError.visibility = View.GONE
            val number = mViewBinding.etName.text.toString()
            // For example, a 25-character paste keeps the first 20 characters and moves the cursor
            // to the end. The listener is removed first because setText would otherwise call this
            // same method again.
            if (number.length > MAX_INPUT_NUM) {
                mViewBinding.etName.removeTextChangedListener(this)
                val substring = mViewBinding.etName.text.toString().substring(0, MAX_INPUT_NUM)
                mViewBinding.etName.setText(substring)
                mViewBinding.etName.setSelection(mViewBinding.etName.text!!.length)
                mViewBinding.etName.addTextChangedListener(this)
            } else {
                mViewBinding.ivNameClear.visibility = if (mViewBinding.etName.text.isNullOrEmpty()) View.GONE else View.VISIBLE
                mViewBinding.btnAuth.isSelected = !mViewBinding.etName.text.isNullOrEmpty() && !mViewBinding.etId.text.isNullOrEmpty()
            }
        }

        override fun afterTextChanged(s: Editable?) = Unit
    }

    // the base screen puts its title bar above the layout only for a screen with a title
    override fun getTitleViewTitle(): String = getString(R.string.xsb_mine_verify)

    override fun initView(mViewBinding: ActivityVerifyBinding) {
        try {
            // An install failure is only printed, so the screen still opens.
            ZIMFacade.install(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        titleView.setTitle(getString(R.string.xsb_mine_verify))

        mViewBinding.etName.addTextChangedListener(mNameTextWatcher)
        mViewBinding.etId.addTextChangedListener(mTextWatcher)
        mViewBinding.ivNameClear.setOnClickListener(this)
        mViewBinding.ivCodeClear.setOnClickListener(this)
        mViewBinding.btnAuth.setOnClickListener(this)

        val applicationName = packageManager.getApplicationLabel(applicationInfo).toString() //应用名
        // indexOf returns the first match in the whole text, including inside the application
        // name, and the + 4 covers the four characters of each phrase; the agreement link passes 0
        // and the privacy link passes 1 to SettingWebActivity.
        val string = SpannableString("继续表示同意【${applicationName}】用户协议及隐私政策")
        val blueColor = Color.parseColor("#008CFF")
        string.setSpan(object : ColorClickSpan(blueColor) {
            override fun onClick(widget: View) = SettingWebActivity.start(this@MineVerifyActivity, 0)
        }, string.indexOf("用户协议"), string.indexOf("用户协议") + 4, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
        string.setSpan(object : ColorClickSpan(blueColor) {
            override fun onClick(widget: View) = SettingWebActivity.start(this@MineVerifyActivity, 1)
        }, string.indexOf("隐私政策"), string.indexOf("隐私政策") + 4, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)

        // LinkMovementMethod makes the TextView pass taps on the spans to their onClick.
        mViewBinding.realAuthAllowAgreement.movementMethod = LinkMovementMethod.getInstance()
        mViewBinding.realAuthAllowAgreement.text = string

        initData()
    }

    /**
     * 支付宝认证接口
     */
    private fun alipayAuth(certifyId: String) {
        try {
            val extParams = HashMap<String, String>()
            //设置进度条颜色
            extParams["ext_params_key_face_progress_color"] = getColorHex(R.color.color_normal_theme, this)

            //开始验证
            zimFacade?.verify(certifyId, true, extParams) { zimResponse ->
                when {
                    zimResponse == null -> toast("身份校验失败")
                    // Only code 1000 goes on to the server-side result query. The other listed
                    // codes show a message, and any unlisted code shows nothing.
                    zimResponse.code == 1000 -> checkAuthResult(certifyId)
                    zimResponse.code == 1001 -> toast("系统错误")
                    zimResponse.code == 1003 -> toast("验证中断")
                    zimResponse.code == 2006 -> toast("刷脸失败")
                    zimResponse.code == 2002 -> toast("网络错误")
                    zimResponse.code == 2003 -> toast("客户端设备时间错误")
                }
                true
            }
        } catch (e: Exception) {
            // An exception thrown while starting verification gets the same generic failure
            // message as a null response.
            toast("身份校验失败")
            e.printStackTrace()
        }
    }

    /**
     * 刷脸结果查询
     *
     * @param certifyId 唯一标识核身单据号
     */
    private fun checkAuthResult(certifyId: String) {
        netGo(ServiceHolder.getService().getVerifyResult(certifyId), { data: VerifyResultResponse? ->
            when {
                // Only pass == true counts as success. A null body or a pass value of false or
                // null shows the failure message.
                data == null -> toast("身份校验失败")
                data.pass == true -> {
                    toast("身份校验成功")
                    mName = data.realname
                    mIdentity = data.idcard
                    setAuthResult()
                }
                else -> toast("身份校验失败")
            }
        }, { _: String?, code: Int ->
            when (code) {
                // In the error callback, 50501 shows the attempt-limit message and every other
                // code shows the generic failure.
                50501 -> toast("认证次数超过限制")
                else -> toast("身份校验失败")
            }
        })
    }

    private fun initData() {
        // Both values are read once per screen and are used later by prepareAuth and alipayAuth.
        metaInfos = ZIMFacade.getMetaInfos(this)
        zimFacade = ZIMFacadeBuilder.create(this)
    }

    /**
     * 实名认证
     *
     * @param name 姓名
     * @param idCard 身份证号
     */
    private fun prepareAuth(name: String, idCard: String) {
        val metaInfo = Gson().fromJson(metaInfos, MetaInfo::class.java)
        netGo(ServiceHolder.getService().initVerify(VerifyRequest(name, idCard, metaInfo)), { data: VerifyResponse? ->
            val certifyId = data?.certify_id
            when {
                // A null or empty certify_id stops here, so alipayAuth always receives a non-empty
                // id.
                certifyId.isNullOrEmpty() -> toast("身份校验失败")
                else -> alipayAuth(certifyId)
            }
        }, { _: String?, code: Int ->
            when (code) {
                50501 -> toast("认证次数超过限制")
                else -> "身份校验失败".toast(this@MineVerifyActivity)
            }
        })
    }

    /**
     * 权限请求
     */
    private fun requestPermission() {
        // When this returns false the flow does not continue here; it resumes only through
        // onActivityResult with REQUEST_CODE_PERMISSION.
        val hadPermission = Utils.requestPermissionsForActivity(this,
                XSBCoreApplication.getInstance().getResources().getString(R.string.permissions_camera_explain), REQUEST_CODE_PERMISSION, Manifest.permission.CAMERA)
        if (hadPermission) {
            prepareAuth(mName!!, mIdentity!!) //带上获取到的姓名和身份证号再去请求实名认证接口
        }

    }

    /**
     * 设置认证成功回调
     */
    private fun setAuthResult() {
        val intent = Intent()
        // Sets both the activity result and the stored account to VERIFY_RESULT_CODE_OK, and
        // writes the account back so the new value is stored. Nothing changes when there is no
        // account.
        intent.putExtra("auth_result", VERIFY_RESULT_CODE_OK)
        // 修改登录成功的实名认证状态
        val user = XSBCoreApplication.getInstance().account
        user?.let {
            user.is_face_verify = VERIFY_RESULT_CODE_OK
            XSBCoreApplication.getInstance().account = user
        }
        setResult(Activity.RESULT_OK, intent)
        val bundle = Bundle()
        // These keys must match what MineVerifyResultActivity reads. finish() then removes this
        // form from the back stack.
        bundle.putString("auth_name", mName)
        bundle.putString("auth_id", mIdentity)
        JumpUtils.activityJump(this, R.string.xsb_mine_activity_MineVerifyResultActivity, bundle)
        finish()
    }

    /**
     * 显示认证身份信息确认
     */
    private fun showConfirmDialog() {
        KeyboardHelper.hideKeyboard(this) //隐藏键盘
        val dialog = AuthConfirmDialog(this)
        val builder = AuthConfirmDialog.Builder()
                .setId("身份证号: $mIdentity")
                .setName("姓名: $mName")
                .setOnClickListener {
                    // Only the btn_right click continues to the permission step; any other click
                    // in the dialog does nothing here.
                    if (ClickTracker.isDoubleClick()) return@setOnClickListener
                    if (it.id == R.id.btn_right) {
                        requestPermission()
                    }
                }
        dialog.setBuilder(builder)
        dialog.show()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_PERMISSION) {
            // Handles only the permission request code and reuses the name and ID saved at confirm
            // time.
            prepareAuth(mName!!, mIdentity!!)
        }
    }

    override fun onClick(view: View) {
        if (ClickTracker.isDoubleClick()) return
        when (view.id) {
            R.id.btn_auth -> {
                // trim { it <= ' ' } drops spaces and control characters. The ID is uppercased, so
                // a trailing x becomes X.
                mName = mViewBinding.etName.text.toString().trim { it <= ' ' }
                mIdentity = mViewBinding.etId.text.toString().trim { it <= ' ' }.uppercase(Locale.getDefault())
                // Validation runs on the raw, untrimmed field text, not on mIdentity. An empty
                // field shows no error and simply returns below.
                mViewBinding.tvIdError.visibility = if (mViewBinding.etId.text.toString().isNotEmpty() && IdCardUtil.isValidIdCard(mViewBinding.etId.text.toString()).not()) View.VISIBLE else View.GONE
                if (mName?.isEmpty() == true) return
                if (mIdentity?.isEmpty() == true) return
                if (mViewBinding.tvIdError.visibility == View.VISIBLE) return
                showConfirmDialog()
            }
            // Clearing a field runs its watcher, which hides the clear icon and deselects the auth
            // button.
            R.id.iv_name_clear -> mViewBinding.etName.setText("")
            R.id.iv_code_clear -> mViewBinding.etId.setText("")
        }
    }

    companion object {
        /**
         * Maximum name length enforced by mNameTextWatcher.
         */
        const val MAX_INPUT_NUM = 20
        const val REQUEST_CODE_PERMISSION = 0x90
        const val VERIFY_RESULT_CODE_FAIL = 0
        const val VERIFY_RESULT_CODE_OK = 1
    }
}
