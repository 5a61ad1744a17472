/*
 * Sets up the service fragment's layout and title bar. Two constructors install the layout as the
 * fragment's content view, and a third inflates it into a detached view kept in the view field for
 * the fragment to return. Each then looks up an optional title view by id and, only when its class
 * name ends in TitleView, configures it through reflection, so that class is never referenced
 * directly here.
 */
package com.pribevan.xsb_service.fragment;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.StringRes;

import com.pribevan.xsb_service.R;

/**
 * Layout注释相关
 */
public class ServiceFragment_LayoutAnn {
    public ServiceFragment_LayoutAnn(ServiceFragment context) {
        // A parent id of 0 means no title view is looked up, so the title step returns at once.
        this(context, 0);
    }

    public ServiceFragment_LayoutAnn(ServiceFragment context, @IdRes int parentId) {
        // Falls back to the fragment's own layoutId() only when the fragment_service resource id
        // is 0.
        context.setContentView(R.layout.fragment_service == 0 ? context.layoutId() : R.layout.fragment_service);
        View titleView = parentId == 0 ? null : context.findViewById(parentId);//按id获取标题视图
        // 若为TitleView,初始化标题栏
        initTitleView(context, titleView, null, R.string.service_title, -1, null, null);
    }

    /**
     * For leftImgId, a positive value sets that icon, a negative one clears it by passing 0 and
     * zero leaves it alone; the constructors pass -1, so a found title view always loses its left
     * icon. The right arrays are used only at length 1 or 2.
     */
    private void initTitleView(ServiceFragment context, View view, String title, @StringRes int titleId, int leftImgId, @DrawableRes int rightImgId[], @StringRes int rightTextId[]) {
        if (view == null || !view.getClass().getName().endsWith("TitleView")) {
            return;
        }
        context.setTitleView(view);
        // getDeclaredMethod finds only methods declared on the view's own class, not inherited
        // ones; any lookup or invocation failure jumps to the catch and skips all later steps.
        try {

            // 改变标题文字
            if (titleId != 0) {
                // The constructors pass a non-zero string id with a null title, so this int
                // overload is the one used.
                view.getClass().getDeclaredMethod("setTitle", int.class).invoke(view, titleId);
            } else {
                view.getClass().getDeclaredMethod("setTitle", String.class).invoke(view, title);
            }
            if (leftImgId != 0) {
                if (leftImgId > 0) {
                    //添加左进图标
                    view.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(view, leftImgId);
                } else if (leftImgId < 0) {
                    //移除左进图标
                    view.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(view, 0);
                }
            }

            if (rightImgId != null) {
                if (rightImgId.length == 1) {
                    //添加单个右图标
                    view.getClass().getDeclaredMethod("setRightOneImge", int.class).invoke(view, rightImgId[0]);
                } else if (rightImgId.length == 2) {
                    //添加双向右图标
                    view.getClass().getDeclaredMethod("setRightOneImge", int.class).invoke(view, rightImgId[0]);
                    view.getClass().getDeclaredMethod("setRightTwoImge", int.class).invoke(view, rightImgId[1]);
                }
            }

            // A zero entry sends null text instead of resolving a string resource.
            if (rightTextId != null) {
                if (rightTextId.length == 1) {
                    //添加单个右标题
                    view.getClass().getDeclaredMethod("setRightOneText", String.class).invoke(view, rightTextId[0] == 0 ? null : context.getString(rightTextId[0]));
                } else if (rightTextId.length == 2) {
                    //添加双向右标题
                    view.getClass().getDeclaredMethod("setRightOneText", String.class).invoke(view, rightTextId[0] == 0 ? null : context.getString(rightTextId[0]));
                    view.getClass().getDeclaredMethod("setRightTwoText", String.class).invoke(view, rightTextId[1] == 0 ? null : context.getString(rightTextId[1]));
                }
            }

        } catch (Exception e) {
            // Errors are only logged; the layout stays installed with the title bar partly
            // configured.
            e.printStackTrace();
        }
    }

    //view 布局入口
    public View view;

    public View getView() {
        return view;
    }

    /**
     * Inflates with attachToRoot false, so the caller must attach or return view itself; the title
     * view is searched inside this inflated tree rather than the fragment.
     */
    public ServiceFragment_LayoutAnn(ServiceFragment context, @IdRes int parentId, ViewGroup container) {
        view = context.getLayoutInflater().inflate(R.layout.fragment_service, container, false);
        View titleView = parentId == 0 ? null : view.findViewById(parentId);//按id获取标题视图
        // 若为TitleView,初始化标题栏
        initTitleView(context, titleView, null, R.string.service_title, -1, null, null);
    }
}
