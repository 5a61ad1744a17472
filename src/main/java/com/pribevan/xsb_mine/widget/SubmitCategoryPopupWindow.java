/*
 * Shows a drop-down list of category children under an anchor view and remembers the one picked.
 * setAnchorView makes the anchor open the window, but only after setCategories has filled the
 * shared Items list; bindStatusViews supplies the title text and arrow view that a pick updates.
 * Picking an item stores it for getSelectedCategory, shows its tagName in the title, sets the
 * up-arrow background and closes the window. On Android 7.0 and later showAsDropDown places the
 * window itself, below the anchor, and shrinks it to fit the space left on screen.
 */
package com.pribevan.xsb_mine.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevan.multitype.BaseViewHolder;
import com.pribevan.multitype.ItemBinder;
import com.pribevan.multitype.Items;
import com.pribevan.multitype.MultiTypeAdapter;
import com.pribevan.utils.DensityUtil;
import com.pribevan.xsb_mine.R;
import com.pribevan.xsb_mine.h.CategoryItemBinder;
import com.pribevan.xsb_mine.response.TagsAndChannelsResponse;

import java.util.List;

/**
 * 投稿分类选择
 */
public class SubmitCategoryPopupWindow extends PopupWindow {
    private Context context;
    private Drawable normalArrowDrawable;//正常状态下的箭头图标
    private Drawable arrowUpDrawable;//选择器栏目时的展开箭头图标
    private Drawable arrowDownDrawable;//选择器栏目时的收起箭头图标

    private View contentView;//栏目选择器rootView
    private RecyclerView recyclerView;//栏目选择器列表
    private TagsAndChannelsResponse.TagsBean.ChildrenBean selectedChild;//已选中的分类

    private Items items;//子项集合
    private MultiTypeAdapter adapter;//适配器

    private View arrowView;
    private TextView selectedText;
    private View anchorView;

    public SubmitCategoryPopupWindow(Context context) {
        super(context);
        this.context = context;
        // Inflated with no parent, so the layout's root layout parameters are not applied; width
        // and height are set on the window below instead.
        contentView = LayoutInflater.from(context).inflate(R.layout.xsb_mine_submit_category, null);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);//default match parent
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);//高度根据内容
        initViews();
        setInputMethodMode(INPUT_METHOD_NOT_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Focusable plus outside-touchable lets a touch outside the list close the window; the
        // transparent drawable replaces PopupWindow's default background.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//去掉PopupWindow自带背景色
    }

    private void initViews() {
        normalArrowDrawable = context.getResources().getDrawable(R.mipmap.personalpage_icon_arrow);
        arrowDownDrawable = context.getResources().getDrawable(R.mipmap.newsinformantspage_album_picture_icon_arrow);
        arrowUpDrawable = context.getResources().getDrawable(R.mipmap.newsinformantspage_album_picture_icon_arrowup);
        recyclerView = contentView.findViewById(R.id.folder_list);
        items = new Items();
        adapter = new MultiTypeAdapter();
        CategoryItemBinder binder = new CategoryItemBinder();
        binder.setOnItemClickListener(new ItemBinder.OnItemClickListener<TagsAndChannelsResponse.TagsBean.ChildrenBean>() {
            @Override
            public void onItemClick(BaseViewHolder holder, TagsAndChannelsResponse.TagsBean.ChildrenBean item) {
                // The selection is kept even after the window closes, so getSelectedCategory
                // returns the last picked item until another is clicked.
                selectedChild = item;
                if (selectedText != null)
                    selectedText.setText(item.tagName);
                // arrowView is not null-checked, unlike selectedText, so bindStatusViews must be
                // called before any item can be clicked.
                arrowView.setBackground(arrowUpDrawable);
                dismiss();
            }
        });
        // Only ChildrenBean items are registered, so setCategories must pass that type for rows to
        // bind.
        adapter.register(TagsAndChannelsResponse.TagsBean.ChildrenBean.class, binder);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
    }


    /**
     * 获取已选中的分类
     */
    public TagsAndChannelsResponse.TagsBean.ChildrenBean getSelectedCategory() {
        return selectedChild;
    }

    /**
     * 绑定触发控件
     */
    public void setAnchorView(View anchorView) {
        this.anchorView = anchorView;
        anchorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The window only opens once setCategories has supplied at least one item. With a
                // null or empty list, clicks on the anchor do nothing.
                if (items != null && items.size() > 0) {
                    showAsDropDown(SubmitCategoryPopupWindow.this.anchorView);
                }
            }
        });
    }

    /**
     * 隐藏自定义栏目弹窗
     */
    @Override
    public void dismiss() {
        // Makes dismiss a no-op when hidden, so closing after an item click and again from
        // elsewhere is harmless.
        if (isShowing())
            super.dismiss();
    }


    /**
     * 绑定箭头View和标题
     */
    public void bindStatusViews(View arrowView, TextView titleText) {
        this.arrowView = arrowView;
        this.selectedText = titleText;
    }

    /**
     * 更新分类子项列表
     */
    public void setCategories(List<TagsAndChannelsResponse.TagsBean.ChildrenBean> children) {
        // The same Items instance is cleared and refilled, so the anchor's non-empty check always
        // sees the latest list; a null list leaves it empty.
        items.clear();
        if (children != null && children.size() > 0) {
            items.addAll(children);
        }
        if (adapter != null) {
            // The adapter is attached here rather than in initViews, so the list has no adapter
            // until the first setCategories call.
            adapter.setItems(items);
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();

        }
    }


    //针对安卓7.0做兼容处理
    @Override
    public void showAsDropDown(View anchor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Measures the content with no size limit to get its natural height before placing the
            // window.
            getContentView().measure(ViewGroup.MeasureSpec.UNSPECIFIED, ViewGroup.MeasureSpec.UNSPECIFIED);
            int windowHeight = getContentView().getMeasuredHeight();
            //获取anchor在整个屏幕的位置
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            // Example: screen height 2000, anchor bottom 1500, content 700: only 500 remains, so
            // the height becomes 500 and the list scrolls inside it.
            if (windowHeight == -1 || DensityUtil.getScreenHeight(context) - rect.bottom <= windowHeight) {
                this.setHeight(DensityUtil.getScreenHeight(context) - rect.bottom);
            }
            // Positioning at the anchor's on-screen bottom edge avoids relying on drop-down
            // placement on these versions.
            showAtLocation(anchor, Gravity.NO_GRAVITY, 0, rect.bottom);//显示在anchor下方
            update();
        } else {
            showAsDropDown(anchor, 0, 0);
            update();
        }
    }

}
