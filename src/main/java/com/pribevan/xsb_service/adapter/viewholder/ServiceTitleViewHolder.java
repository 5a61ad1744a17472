/*
 * Binds a section header: it sets the title text and decides whether two divider lines are
 * visible. The decision uses the row position, the bean id and a boolean resource.
 */
package com.pribevan.xsb_service.adapter.viewholder;

import android.text.TextUtils;
import android.view.View;

import com.pribevan.xsb_service.R;
import com.pribevan.xsb_service.bean.ServiceBean;

public class ServiceTitleViewHolder extends ServiceViewHolder {

    private View lineView;
    private View lineTopView;

    boolean isPlaceholder;

    public ServiceTitleViewHolder(View view, int type) {
        super(view, type);
        lineView = view.findViewById(R.id.view_line);
        lineTopView = view.findViewById(R.id.view_line_Top);
    }

    @Override
    public void bind(ServiceBean bean, int position) {
        if (TextUtils.equals("-1",bean.id)) {
            isPlaceholder = true;
        }

        // When the service_title_line resource is true, only a header at position 2 whose id is
        // not "-1" shows the lower line. When the resource is false, every header shows it.
        boolean isShowLine = lineView.getResources().getBoolean(R.bool.service_title_line);
        if (isShowLine) {
            //第一个位置隐藏线条,第三个位置且不是占位标题时显示
            if (position == 0) {
                lineView.setVisibility(View.GONE);
            } else if (position == 2 && !TextUtils.equals("-1", bean.id)) {
                lineView.setVisibility(View.VISIBLE);
            } else {
                lineView.setVisibility(View.GONE);
            }
        } else {
            lineView.setVisibility(View.VISIBLE);
        }
        // The top line is hidden only for the header at position 0.
        lineTopView.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        setText(R.id.rtv_service_title, bean.name);
    }
}
