/*
 * Shared helpers that turn link data into a navigation url and load images with Glide.
 * resolveLinkUrl starts from the bean's own url and replaces it for course and classroom links
 * that carry a target. loadImage shows one default colour both while loading and on failure.
 */
package com.torsadex.widgetadapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.torsadex.widgetadapter.bean.LinkBean;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.selrovel.core.common.glide.GlideApp;

public class Constants {

    /**
     * 适配：根据bean的数据得到url
     *
     * @param bean 链接数据
     * @return 跳转url，bean为null时返回null
     */
    public static String resolveLinkUrl(LinkBean bean) {
        String url = null;
        if (bean != null) {
            url = bean.url;
            // Any other type, or a course or classroom link whose target_bean is null, keeps
            // bean.url. For example, type "course" with target id 12 becomes the course detail
            // route followed by "?id=12".
            if (!TextUtils.isEmpty(bean.type)) {
                //课程和班级类型跳转对应详情页
                if (bean.type.equals("course") && bean.target_bean != null) {
                    // The route string is read from the application's resources, so the
                    // XSBCoreApplication instance must already exist.
                    url = XSBCoreApplication.getInstance().getResources().getString(R.string.FamilyEducationCourseDetailActivity)
                            + "?id=" + bean.target_bean.id;
                }
                if (bean.type.equals("classroom") && bean.target_bean != null) {
                    url = XSBCoreApplication.getInstance().getResources().getString(R.string.FamilyEducationClassDetailActivity)
                            + "?id=" + bean.target_bean.id;
                }
            }
        }
        return url;
    }

    public static void loadImage(final ImageView imageView, String url) {
        // GlideApp.with(imageView) ties the request to the view's host, and the same colour serves
        // as both the placeholder and the error image.
        GlideApp.with(imageView)
                .load(url)
                .placeholder(R.color.img_default)
                .error(R.color.img_default)
                .into(imageView);
    }
}
