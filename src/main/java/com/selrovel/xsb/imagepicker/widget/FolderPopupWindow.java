/*
 * Full-screen popup that shows a folder list below an anchor view and switches a title view's
 * arrow between down and up. The caller wires it with setAdapter, setAnchorView and setTitleView.
 * A tap on the title then drops the popup below the anchor, and a tap on the root or on the list
 * dismisses it. showAsDropDown sets the up arrow and dismiss sets the down arrow, so the arrow
 * follows whether the popup is showing.
 */
package com.selrovel.xsb.imagepicker.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevan.view.RoundTextView;
import com.selrovel.xsb.imagepicker.R;
import com.selrovel.xsb.imagepicker.adapter.FolderAdapter;
import com.selrovel.xsb.imagepicker.util.DensityUtil;
import com.selrovel.xsb.imagepicker.util.StringUtils;

public class FolderPopupWindow extends PopupWindow implements View.OnClickListener {

    private Context context;
    private View contentView;
    private RoundTextView titleView;
    private Drawable arrowUpDrawable;  //箭头向上
    private Drawable arrowDownDrawable;//箭头向下

    private RecyclerView folderList;
    private FolderAdapter adapter;

    private View anchorView;

    public FolderPopupWindow(Context context) {
        super(context);
        this.context = context;
        this.contentView = LayoutInflater.from(context).inflate(
                R.layout.imagepicker_picture_window_folder, null);
        setContentView(contentView);
        // Starts at the full size reported by DensityUtil; showAsDropDown may shrink the height
        // later.
        setWidth(DensityUtil.getScreenWidth(context));
        setHeight(DensityUtil.getScreenHeight(context));
        setFocusable(true);
        setOutsideTouchable(true);
        // A non-null transparent background lets PopupWindow handle the outside touches enabled
        // above.
        setBackgroundDrawable(new ColorDrawable(0));
        initViews();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initViews() {
        View root = contentView.findViewById(R.id.id_ll_root);
        root.setOnClickListener(this);

        arrowDownDrawable = ResourcesCompat.getDrawable(context.getResources(), R.mipmap.newsinformantspage_album_picture_icon_arrow, null);
        arrowUpDrawable = ResourcesCompat.getDrawable(context.getResources(), R.mipmap.newsinformantspage_album_picture_icon_arrowup, null);

        folderList = contentView.findViewById(R.id.folder_list);

        //单击列表（包括空白区域）时关闭弹窗
        final GestureDetector gestureDetector = new GestureDetector((folderList.getContext()), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Passing folderList as the source makes onClick match R.id.folder_list.
                onClick(folderList);        //消费此次事件
                return true;
            }
        });
        folderList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only a completed single tap returns true. Other gestures, such as scrolls, pass
                // on to the RecyclerView's own handling.
                return gestureDetector.onTouchEvent(event);
            }
        });

        ViewGroup.LayoutParams layoutParams = folderList.getLayoutParams();
        // List height is 3/5 of the value from DensityUtil.getScreenHeight, e.g. 2000 px gives 1200 px.
        layoutParams.height = DensityUtil.getScreenHeight(folderList.getContext()) * 3 / 5; //设置recyclerview的高度为屏幕的3/5
        folderList.setLayoutParams(layoutParams);
        folderList.setLayoutManager(new LinearLayoutManager(context));

        if (adapter != null) {
            folderList.setAdapter(adapter);
        }
    }

    /**
     * Sets the adapter straight on the list, since initViews has already run by the time a caller
     * can reach this.
     */
    public void setAdapter(FolderAdapter adapter) {
        this.adapter = adapter;
        folderList.setAdapter(adapter);
    }

    @Override
    public void dismiss() {
        // The guard limits the arrow reset and super.dismiss to a popup that is showing, so
        // repeated dismiss calls do nothing.
        if (isShowing()) {
            StringUtils.setTextDrawable(titleView, arrowDownDrawable, 2);
            super.dismiss();
        }
    }

    public void setOnItemClickListener(FolderAdapter.OnItemClickListener itemClickListener) {
        // Forwards to the adapter, so setAdapter must be called before this.
        adapter.setOnItemClickListener(itemClickListener);
    }

    public void setAnchorView(View accelerateAny) {
        this.anchorView = accelerateAny;
    }

    public void setTitleView(RoundTextView titleView) {
        this.titleView = titleView;
        // Tapping the title opens the popup below the anchor. Nothing happens until setAnchorView
        // has supplied an anchor.
        this.titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (anchorView != null)
                    showAsDropDown(anchorView);
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Both the root container and the list close the popup; other ids are ignored.
        if (id == R.id.id_ll_root || id == R.id.folder_list) {
            this.dismiss();
        }
    }

    @Override
    public void showAsDropDown(View anchor) {
        try {
            // On API 24 and later, the height becomes the screen height minus the anchor's visible
            // bottom. For example, a 2000 px screen with the anchor bottom at 300 gives 1700 px.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { //高度设为锚点下方到屏幕底部的距离
                Rect rect = new Rect();
                anchor.getGlobalVisibleRect(rect);
                int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
                setHeight(h);
            }
            super.showAsDropDown(anchor);
            // The up arrow is set only after the popup has been shown.
            StringUtils.setTextDrawable(titleView, arrowUpDrawable, 2);
        } catch (Exception e) {
            // An exception while measuring or showing is printed and swallowed. If it came before
            // this point, the title keeps its previous arrow.
            e.printStackTrace();
        }
    }

}
