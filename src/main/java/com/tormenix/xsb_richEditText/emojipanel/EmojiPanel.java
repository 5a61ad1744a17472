/*
 * Frame that hosts an emoji panel built from the emoji json kept in SPUtil and sends its taps to
 * an EditText. setEditText sets the target and builds the panel once, on the first call that finds
 * non-empty json.
 */
package com.tormenix.xsb_richEditText.emojipanel;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.pribevan.mvp.utils.SPUtil;
import com.pribevan.utils.EmojiUtils;
import com.tormenix.xsb_richEditText.utils.RequestUtil;

/**
 * 编辑器的表情面板：表情包来自论坛接口（RequestUtil.getEmojiJson 缓存的 json），
 * 点击表情插入到编辑器，删除键删除光标前的内容
 */
public class EmojiPanel extends FrameLayout {
    private EditText editText;
    private View panel;

    public EmojiPanel(Context context) {
        this(context, null);
    }

    public EmojiPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @return 是否有表情可显示
     */
    public boolean setEditText(EditText editText) {
        this.editText = editText;
        // While the json is missing or empty, panel stays null, so a later call tries to build it
        // again.
        if (panel == null) {
            String json = SPUtil.get().getString(RequestUtil.EmojiJsonKey, null);
            if (!TextUtils.isEmpty(json)) {
                panel = EmojiUtils.Companion.initEmojiPanel(getContext(), json, (emojiCode, emojiId, currentEt, pageIndex, index) -> {
                    // Reads the field rather than the argument, so a later setEditText redirects
                    // taps without rebuilding the panel; returning null meets the Kotlin
                    // function's Unit result from Java.
                    EmojiUtils.Companion.insertEmojiIntoEdittext(this.editText, emojiCode, emojiId, index);
                    return null;
                }, currentEt -> {
                    EmojiUtils.Companion.delEmoji(this.editText);
                    return null;
                });
                if (panel != null) {
                    addView(panel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                }
            }
        }
        return panel != null;
    }
}
