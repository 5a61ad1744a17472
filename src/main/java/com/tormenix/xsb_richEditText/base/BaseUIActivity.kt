/*
 * Base screen that inflates the subclass's ViewBinding by reflection, may stack a title bar above
 * it, and then runs the subclass hooks. layoutAnnInitBind builds the view tree, and
 * initView(presenter) later calls the binding's initView, then initObserve, then initRequestData.
 * Toolbar clicks go to open hooks that subclasses override. needToolBar only has an effect when it
 * is set before layoutAnnInitBind runs.
 */
package com.tormenix.xsb_richEditText.base

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.tormenix.xsb_richEditTex.databinding.LayoutToobarBinding
import com.pribevan.mvp.BaseActivity
import com.pribevan.mvp.presenter.IBasePresenter
import com.pribevan.mvp.utils.StatusBarUtils

/**
 * 论坛页面基类：布局为泛型参数的 ViewBinding（mBinding），默认其上有标题栏（返回、标题、语音、更多）；
 * 创建顺序为 onInterceptCreate、布局、initView、initObserve、initRequestData
 */
abstract class BaseUIActivity<VB : ViewBinding> : BaseActivity<IBasePresenter<*>>() {
    /**
     * Assigned only in layoutAnnInitBind after onInterceptCreate returns false; reading it on a
     * page that closed itself throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: VB
    /**
     * Null when needToolBar was false at layout time, so the icon getters then return null too.
     */
    var toolbarBinding: LayoutToobarBinding? = null
    private var needToolBar = true

    /** 标题栏右侧"更多" */
    val rightIcon: ImageView?
        get() = toolbarBinding?.ivMore

    /** 标题栏的语音播放 */
    val rightVoiceIcon: ImageView?
        get() = toolbarBinding?.ivTitleVoice

    /** 标题栏（没有时为 null） */
    val toolBarView: View?
        get() = toolbarBinding?.root

    abstract fun VB.initView()

    abstract fun initObserve()

    abstract fun initRequestData()

    /** 在创建布局前读取参数等；返回 true 时关闭页面 */
    open fun onInterceptCreate(): Boolean = false

    /** 全屏：内容延伸到状态栏下 */
    open fun isFullScreen(): Boolean = false

    open fun showRightMoreIcon(): Boolean = true

    open fun onToolbarRightClick() {}

    open fun onToolbarVoiceClick() {}

    /**
     * Read only inside layoutAnnInitBind, so calling this later, for example from initView, leaves
     * the current layout unchanged.
     */
    fun setNeedToolBar(needToolBar: Boolean) {
        this.needToolBar = needToolBar
    }

    override fun layoutAnnInitBind() {
        if (onInterceptCreate()) {
            finish()
            return
        }
        @Suppress("UNCHECKED_CAST")
        mBinding = inflateBinding(javaClass, layoutInflater, null) as VB
        var content: View = mBinding.root
        if (needToolBar) {
            val toolbar = LayoutToobarBinding.inflate(layoutInflater)
            toolbarBinding = toolbar
            toolbar.ivBack.setOnClickListener { onBackPressed() }
            toolbar.ivMore.visibility = if (showRightMoreIcon()) View.VISIBLE else View.GONE
            toolbar.ivMore.setOnClickListener { onToolbarRightClick() }
            // The voice icon starts hidden and only its click is wired here; a subclass shows it
            // through rightVoiceIcon.
            toolbar.ivTitleVoice.visibility = View.GONE
            toolbar.ivTitleVoice.setOnClickListener { onToolbarVoiceClick() }
            // Sets the title known at creation; onTitleChanged keeps it in step with later
            // setTitle calls.
            toolbar.tvTitle.text = title
            StatusBarUtils.setStatusBarHeight(toolbar.viewStatusBar)
            val layout = LinearLayout(this)
            layout.orientation = LinearLayout.VERTICAL
            layout.addView(toolbar.root, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            // Zero height with weight 1 gives the content all the height left below the
            // wrap-content toolbar.
            layout.addView(content, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            content = layout
        }
        if (isFullScreen()) {
            StatusBarUtils.setScreenFull(this, true)
        }
        setContentView(content)
    }

    override fun onTitleChanged(title: CharSequence?, color: Int) {
        super.onTitleChanged(title, color)
        toolbarBinding?.tvTitle?.text = title
    }

    override fun initView(presenter: IBasePresenter<*>?) {
        // When onInterceptCreate closed the page, mBinding was never assigned, so returning here
        // keeps the hooks from touching it.
        if (isFinishing) {
            return
        }
        mBinding.initView()
        initObserve()
        initRequestData()
    }

    companion object {
        /**
         * 由页面类的泛型参数中找到 ViewBinding 类，调用其 inflate(LayoutInflater, ViewGroup, boolean)
         */
        fun inflateBinding(cls: Class<*>, inflater: android.view.LayoutInflater, parent: ViewGroup?): ViewBinding {
            // Walks up from the concrete class. For FooActivity : BaseUIActivity<FooBinding>, the
            // first step matches. A subclass without type arguments has a plain Class as its
            // genericSuperclass, so the walk moves on to a parameterized parent.
            var c: Class<*>? = cls
            while (c != null && c != Any::class.java) {
                val type = c.genericSuperclass
                if (type is java.lang.reflect.ParameterizedType) {
                    val binding = type.actualTypeArguments.firstOrNull { it is Class<*> && ViewBinding::class.java.isAssignableFrom(it) }
                    if (binding != null) {
                        val inflate = (binding as Class<*>).getMethod("inflate", android.view.LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                        // attachToParent is false, so the caller decides where the root is added.
                        return inflate.invoke(null, inflater, parent, false) as ViewBinding
                    }
                }
                c = c.superclass
            }
            throw IllegalStateException("no ViewBinding argument on " + cls.name)
        }
    }
}
