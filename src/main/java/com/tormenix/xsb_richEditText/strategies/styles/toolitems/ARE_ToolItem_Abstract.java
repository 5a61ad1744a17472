/*
 * Common base for toolbar buttons: it lazily builds one padded ImageView per item and creates the
 * item's style once both the view and the editor exist, whichever arrives last. Subclasses supply
 * createStyle, which usually wires the button's click listener. Checked state is shown through the
 * view's selected flag.
 */
package com.tormenix.xsb_richEditText.strategies.styles.toolitems;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.tormenix.xsb_richEditTex.R;
import com.tormenix.xsb_richEditText.AREditText;
import com.tormenix.xsb_richEditText.strategies.styles.IARE_Style;
import com.tormenix.xsb_richEditText.strategies.styles.toolbar.ARE_ToolbarDefault;

/**
 * 工具栏按钮的共同部分：一个图标按钮（选中时高亮），编辑器关联后由 createStyle 创建功能
 */
public abstract class ARE_ToolItem_Abstract implements IARE_ToolItem, IARE_ToolItem_Updater {
    protected ARE_ToolbarDefault toolbar;
    protected ImageView view;
    protected IARE_Style style;
    protected AREditText editText;
    /**
     * Used as the button's content description.
     */
    private final String label;

    protected ARE_ToolItem_Abstract(String label) {
        this.label = label;
    }

    @Override
    public View getView(Context context) {
        if (view == null) {
            view = new ImageView(context);
            view.setImageResource(R.drawable.are_tool_item);
            view.setContentDescription(label);
            // 10dp in pixels; at density 3.0 this is 30px.
            int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
            view.setPadding(padding, padding, padding, padding);
            // If the editor came first, the style is built here; otherwise setEditText builds it.
            if (editText != null && style == null) {
                style = createStyle(editText, view);
            }
        }
        return view;
    }

    protected abstract IARE_Style createStyle(AREditText editText, ImageView imageView);

    @Override
    public IARE_Style getStyle() {
        return style;
    }

    @Override
    public void setToolbar(ARE_ToolbarDefault toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public ARE_ToolbarDefault getToolbar() {
        return toolbar;
    }

    @Override
    public void setEditText(AREditText editText) {
        this.editText = editText;
        // The style is built only once; a later editor replaces the field but not the style
        // already created.
        if (view != null && style == null) {
            style = createStyle(editText, view);
        }
    }

    @Override
    public void updateCheckStatus(boolean checked) {
        // Before getView there is no button, so the call does nothing.
        if (view != null) {
            view.setSelected(checked);
        }
    }
}
