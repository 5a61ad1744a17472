/*
 * Binds GridItemData courses into grid or horizontal cells, can colour the characters of a search
 * keyword in each title, and opens course detail when an item is tapped. Callers configure it
 * through setKeyword, setFromClassDetail and setMemberJoinClass. The click handler and setViewData
 * read those fields at tap and bind time, so values set after the adapter is built take effect on
 * the next bind or tap.
 */
package com.torsadex.widgetadapter;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torsadex.widgetadapter.bean.GridItemData;
import com.pribevan.adapter.BaseRecyclerAdapter;
import com.pribevan.listener.OnItemClickListener;
import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 九宫格展示内容，style + 封面
 */
public class CourseGridAdapter extends BaseRecyclerAdapter<GridItemData, TorsaDexBaseViewHolder> {
    private String keyword;//关键字
    int fromClassDetail;//传给详情页的isCurrentAdapterFromClassDetail
    int memberJoinClass;//为1时跳转链接带上isMemberJoinClass参数

    public CourseGridAdapter() {
        this(null);
    }

    public CourseGridAdapter(List<GridItemData> data) {
        // Layout id 0 is passed here, and setViewData later reads getLayout() to choose between
        // grid and horizontal formatting.
        super(data, 0);
        setOnItemClickListener(new OnItemClickListener<GridItemData>() {
            @Override
            public void onItemClick(View view, GridItemData bean, int position) {
                Bundle bundle = new Bundle();
                // fromClassDetail always goes into the bundle, and it is 0 when it was never set.
                bundle.putInt("isCurrentAdapterFromClassDetail", fromClassDetail);
                bundle.putParcelable("bean", bean);
                //默认跳课程详情
                String courseUrl = view.getResources().getString(R.string.FamilyEducationCourseDetailActivity);
                // Only the value 1 adds the flag, and the separator depends on whether the route
                // already has a query. For example, route "r" becomes "r?isMemberJoinClass=1", and
                // "r?a=b" becomes "r?a=b&isMemberJoinClass=1".
                if (memberJoinClass == 1) {
                    if (courseUrl.contains("?"))
                        courseUrl += "&isMemberJoinClass=" + memberJoinClass;
                    else
                        courseUrl += "?isMemberJoinClass=" + memberJoinClass;
                }
                // A non-empty item url takes priority over the built course route, so the
                // isMemberJoinClass flag is not applied in that case.
                JumpUtils.activityJump(view.getContext(), TextUtils.isEmpty(bean.url) ? courseUrl : bean.url, bundle);
            }
        });
    }

    /**
     * 高亮查找字符串关键字的方法
     *
     * @param originalString 原始字符串
     * @param keyword        要高亮的关键字
     * @return 处理后的字符串
     */
    public SpannableStringBuilder highlightKeyword(String originalString, String keyword) {
        //originalString为null则返回空，不报错
        if (TextUtils.isEmpty(originalString)) {
            return new SpannableStringBuilder("");
        }
        //keyword为空或者空字符，则返回原始字符串
        if (TextUtils.isEmpty(keyword)) {
            return new SpannableStringBuilder(originalString);
        }
        // The highlight colour is looked up once per call from application resources and shared by
        // every span.
        int color = XSBCoreApplication.getInstance().getResources().getColor(R.color.color_normal_theme);
        SpannableStringBuilder builder = new SpannableStringBuilder(originalString);
        //逐个字符高亮
        for (int i = 0; i < keyword.length(); i++) {
            // Pattern.quote makes characters such as '.' or '(' match literally, and matching is
            // case-sensitive because no flags are given.
            final Pattern pattern = Pattern.compile(Pattern.quote(String.valueOf(keyword.charAt(i))));
            final Matcher matcher = pattern.matcher(originalString);
            while (matcher.find()) {
                final int start = matcher.start();
                final int end = matcher.end();
                // A character repeated in keyword adds duplicate spans of the same colour over the
                // same ranges. SPAN_EXCLUSIVE_EXCLUSIVE stops a span from growing when text is
                // inserted at its edges.
                builder.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return builder;
    }

    @Override
    protected TorsaDexBaseViewHolder getViewHolder(View view, int viewType) {
        return new TorsaDexBaseViewHolder(view, viewType);
    }

    /**
     * Returns this so the call can chain with setMemberJoinClass.
     */
    public CourseGridAdapter setFromClassDetail(int fromClassDetail) {
        this.fromClassDetail = fromClassDetail;
        return this;
    }

    /**
     * Rows that are already bound keep their old highlighting until they are bound again.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * Returns this for chaining; any value other than 1 leaves the course route unchanged.
     */
    public CourseGridAdapter setMemberJoinClass(int memberJoinClass) {
        this.memberJoinClass = memberJoinClass;
        return this;
    }

    @Override
    protected void setViewData(TorsaDexBaseViewHolder holder, GridItemData bean, int position) {
        // Grid cells apply the sizing to the fl_pic container and use short labels, while
        // horizontal cells size the image and add prefixes.
        boolean isGrid = getLayout() == TorsaDexBaseAdapter.layoutNormalCourseGrid;
        ImageView imageView = holder.getView(R.id.img_pic);
        //应用type效果
        holder.applyTypeSize(isGrid ? holder.getView(R.id.fl_pic) : imageView, getLayout());
        TextView textView = holder.getView(R.id.tv_title);
        String realTitle = bean.getRealTitle();
        // Without a keyword the plain title is set; otherwise the highlighted builder is set,
        // which is empty for an empty title.
        textView.setText(TextUtils.isEmpty(keyword) ? realTitle : highlightKeyword(realTitle, keyword));

        TextView tv_studentNum = holder.getView(R.id.tv_studentNum);
        String studentNum = bean.getStudentNum();
        // Unlike in the class grid, an empty or "0" count uses GONE, so the label gives up its
        // space.
        if (TextUtils.isEmpty(studentNum) || TextUtils.equals("0", studentNum)) {
            tv_studentNum.setVisibility(View.GONE);
        } else {
            tv_studentNum.setVisibility(View.VISIBLE);
        }
        // With studentNum "12", grid cells show "12在学" and horizontal cells show "在学人数：12".
        tv_studentNum.setText(isGrid ? studentNum + "在学" : "在学人数：" + studentNum);//设置学习人数

        TextView tv_time = holder.getView(R.id.tv_time);
        String taskNumber = bean.getTaskNumber();//设置总课时
        if (TextUtils.isEmpty(taskNumber) || TextUtils.equals("0", taskNumber)) {
            tv_time.setVisibility(View.GONE);
        } else {
            tv_time.setVisibility(View.VISIBLE);
        }
        // With taskNumber "8", the grid shows "8课时" and the horizontal layout shows "总课时：8课时".
        tv_time.setText((isGrid ? "" : "总课时：") + taskNumber + "课时");

        // The cover is loaded after all texts are set, through the shared Glide helper with its
        // default colour.
        Constants.loadImage(imageView, bean.getCover(1));//获取封面图片加载
    }


}
