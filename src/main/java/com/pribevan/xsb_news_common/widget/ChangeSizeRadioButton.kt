/*
 * Radio button that grows when checked. The constructor reads a normal and a selected pixel size
 * from styled attributes, falling back to dimension resources. setChecked then writes the matching
 * size into both the width and height of its current layout params.
 */
package com.pribevan.xsb_news_common.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton
import com.pribevan.xsb_news_common.R

/**
 *  desc   : 可以改变尺寸的RadioButton
 */
class ChangeSizeRadioButton : AppCompatRadioButton {
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        // With a null context no attributes are read, so both sizes keep their 9 px defaults.
        val array = context?.obtainStyledAttributes(attrs, R.styleable.ChangeSizeRadioButton)
        if (array != null) {
            normalSize = array.getDimensionPixelOffset(
                R.styleable.ChangeSizeRadioButton_normal_size,
                context!!.resources.getDimensionPixelOffset(R.dimen.news_point_normal_size)
            )
            selectSize = array.getDimensionPixelOffset(
                R.styleable.ChangeSizeRadioButton_select_size,
                context!!.resources.getDimensionPixelOffset(R.dimen.news_point_selector_size)
            )
            array.recycle()
        }
    }

    /**
     * These initializers run before the secondary constructor body, so the constructor's values
     * replace them.
     */
    private var normalSize: Int = 9//默认正常状态尺寸
    private var selectSize: Int = 9//默认选中状态状态尺寸

    override fun setChecked(checked: Boolean) {
        super.setChecked(checked)
        // Params are null until the view is attached to a parent; in that case only the checked
        // state changes.
        val params = layoutParams //获取父容器为自己分配的布局参数
        if (params != null) {
            params.height = if (checked) selectSize else normalSize
            params.width = if (checked) selectSize else normalSize
            // Reassigning the params, even though they are the same object, is what requests a new
            // layout at the new size.
            layoutParams = params
        }
    }
}
