/*
 * Binds a news list row for an activity with one picture: the registration count or else the read
 * count, the first picture, a date or countdown line, and a participate button whose colour and
 * text follow the activity status. bindData drives everything. For an activity that has not
 * started but begins within twelve hours, bindData starts a one-second loop on a main-thread
 * Handler that calls refreshCountdown until the start time passes. The row owns that Handler, so
 * bindData clears it before each binding and stopCountdown clears it from outside.
 */
package com.pribevan.xsb_news_common.adapter.newsbeanadapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import com.pribevan.view.CircleImageView;
import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_news_common.R;
import com.pribevan.xsb_news_common.bean.NewsBean;
import com.pribevan.xsb_news_common.utils.NewsCommonUtils;

/**
 * Description
 * 活动（单图）
 */
public class NewsActivitySinglePicViewHolder extends NewsNoPicViewHolder {
    private CircleImageView civPic;//图片列表中第一张图
    private RoundTextView videoTagView;//视频标签，固定隐藏
    private TextView registerCountView;//已报名数，加报名显示
    private RoundTextView participateButton;
    private int registerLayoutWeight;
    /**
     * 12 × 3,600,000 = 43,200,000 ms, the window before the start in which a countdown replaces
     * the plain date range.
     */
    private static final int HALF_DAY_MILLIS = 12 * 3_600_000;//半天
    /**
     * Each holder has its own Handler, so removeCallbacksAndMessages(null) clears only this row's
     * countdown; the main looper lets the runnables update views directly.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    NewsActivitySinglePicViewHolder(View view, int view_type) {
        super(view, view_type);
        civPic = (CircleImageView) view.findViewById(R.id.civ_pic_with_tag);
        videoTagView = view.findViewById(R.id.tv_tag_video);
        registerCountView = view.findViewById(R.id.rtv_activity_register);
        registerLayoutWeight = resources.getInteger(R.integer.new_news_item_rtv_activity_register_layout_weight);
        participateButton = view.findViewById(R.id.rtv_participate);
        //隐藏视频的小喇叭
        videoTagView.setVisibility(View.GONE);
        resources.getInteger(R.integer.news_list_leftTag_location);
    }

    @Override
    public void bindData(final int position, final NewsBean bean) {
        setTv_title(bean).setRtv_zanNum(bean);
        initDiFangHaoLayout(bean);
        // The count view is made visible before the branches below, which may hide it again when
        // there is nothing to show.
        NewsCommonUtils.setVisibility(registerCountView, View.VISIBLE);
        //该动态已报名数
        if (TextUtils.isEmpty(bean.activity_register_count) || TextUtils.equals("0", bean.activity_register_count)) {
            if (bean.real_read_count <= 0) {
                registerCountView.setVisibility(View.GONE);
            } else {
                registerCountView.setVisibility(View.VISIBLE);
                registerCountView.setText(String.format(itemView.getContext().getResources().getString(R.string.news_interest_count), String.valueOf(bean.real_read_count)));
            }
        } else {
            NewsCommonUtils.setVisibility(registerCountView, View.VISIBLE).setText(bean.activity_register_count);
            registerCountView.setText(String.format(itemView.getContext().getString(R.string.news_participate_count), bean.activity_register_count));
        }

        //====显示图片====
        if (!NewsCommonUtils.isListEmpty(bean.list_pics)) {
            displayImg(bean, civPic, bean.list_pics.get(0));
        }

        //结束倒计时
        handler.removeCallbacksAndMessages(null);
        // When both times are 0 the time line is hidden, but the switch below still sets its text.
        if (bean.activity_start == 0 && bean.activity_end == 0) {
            NewsCommonUtils.setVisibility(rtv_time, View.GONE);
        } else {
            NewsCommonUtils.setVisibility(rtv_time, View.VISIBLE);
        }
        long localTime = System.currentTimeMillis();
        switch (bean.activity_status) {
            case 0://未开始
                String start0 = bean.activity_start == 0 ? "" : (NewsCommonUtils.displayTimeByMS_YMD(bean.activity_start));
                String end0 = bean.activity_end == 0 ? "" : (NewsCommonUtils.displayTimeByMS_YMD(bean.activity_end));
                String mFormatString0 = String.format("%s — %s", start0, end0);
                rtv_time.setText(mFormatString0);
                //当前时间大于活动开始前半天显示倒计时，否则展示未开始状态
                if (localTime + HALF_DAY_MILLIS < bean.activity_start) {
                    applyButtonState(0, "");
                } else {
                    //每秒刷新倒计时
                    final Runnable runnable = new Runnable() {
                        @Override
                        public void run() {
                            // The repost is queued before refreshCountdown so that the
                            // removeCallbacksAndMessages call inside it, once the start time
                            // passes, also cancels this repost and ends the loop.
                            handler.postDelayed(this, 1000);
                            refreshCountdown(bean);
                        }
                    };
                    handler.post(runnable);
                }
                break;
            case 1://进行中
                applyButtonState(0, "");
                // Dates are compared as formatted year-month-day strings, so "ends today" means
                // the same calendar day rather than within 24 hours.
                if (TextUtils.equals(NewsCommonUtils.displayTimeByMS_YMD(localTime), NewsCommonUtils.displayTimeByMS_YMD(bean.activity_end))) {
                    //今日结束
                    rtv_time.setText(itemView.getContext().getString(R.string.news_activity_finishing));
                } else {
                    // Integer division truncates, then 1 is added: 36 hours left gives 36 / 24 =
                    // 1, shown as 2 days.
                    long restDays = (bean.activity_end - localTime) / (24 * 3600 * 1000) + 1;
                    rtv_time.setText(String.format(itemView.getContext().getString(R.string.news_activity_running), restDays));
                }
                break;
            // Ended (2), list published (3) and any other status show the date range, and statuses
            // without a button case leave the button as the last binding set it.
            default:
                String start = bean.activity_start == 0 ? "" : (NewsCommonUtils.displayTimeByMS_YMD(bean.activity_start));
                String end = bean.activity_end == 0 ? "" : (NewsCommonUtils.displayTimeByMS_YMD(bean.activity_end));
                String mFormatString = String.format("%s — %s", start, end);
                rtv_time.setText(mFormatString);
                applyButtonState(bean.activity_status, "");
                break;

        }

        //显示赞的布局 开关
        int count = ll_zan.getChildCount();
        boolean isShow = false;
        // isShow becomes true only when every listed view is hidden, and true then hides ll_zan;
        // ll_zan is also hidden when it has no children.
        if (isViewHidden(registerCountView)
                && isViewHidden(rtv_readNum)
                && isViewHidden(rtv_commentNum)
                && isViewHidden(rtv_zanNum)
                && isViewHidden(rtv_channel)
                && isViewHidden(participateButton)) {
            isShow = true;
        }
        NewsCommonUtils.setVisibility(ll_zan, count <= 0 || isShow ? View.GONE : View.VISIBLE);
    }

    /**
     * view是否隐藏（为空、GONE或INVISIBLE）
     */
    public boolean isViewHidden(View view) {
        // A null view counts as hidden, so rows whose layout lacks one of these views do not keep
        // ll_zan visible.
        return null == view || view.getVisibility() == View.GONE || view.getVisibility() == View.INVISIBLE;
    }

    //刷新判定的活动倒计时
    private void refreshCountdown(NewsBean bean) {
        long localTime = System.currentTimeMillis();
        // Once the start time is reached the row switches to the running state and stops the loop;
        // the day count uses the same truncate-plus-one rule as bindData.
        if (localTime >= bean.activity_start) {
            applyButtonState(0, "");
            handler.removeCallbacksAndMessages(null);
            if (TextUtils.equals(NewsCommonUtils.displayTimeByMS_YMD(localTime), NewsCommonUtils.displayTimeByMS_YMD(bean.activity_end))) {
                //今日结束
                rtv_time.setText(itemView.getContext().getString(R.string.news_activity_finishing));
            } else {
                long restDays = (bean.activity_end - localTime) / (24 * 3600 * 1000) + 1;
                rtv_time.setText(String.format(itemView.getContext().getString(R.string.news_activity_running), restDays));
            }
        } else {
            //时间判定
            String format = NewsCommonUtils.displayByHHMMSS((bean.activity_start - localTime) / 1000);
            applyButtonState(1, String.format(itemView.getContext().getString(R.string.news_activity_countdown), format));
        }

    }

    /**
     * Maps statuses 0 to 3 to a label and an icon; any other status gives a pair of two nulls.
     */
    private Pair<String, Drawable> buildStatusLabel(int status) {
        Pair<String, Drawable> pair;
        switch (status) {
            case 0:
                //未开始
                pair = new Pair<>("未开始", itemView.getContext().getResources().getDrawable(R.drawable.newslistpage_list_cell_icon_activity_unstart));
                break;
            case 1:
                //进行中
                pair = new Pair<>("进行中", itemView.getContext().getResources().getDrawable(R.drawable.newslistpage_list_cell_icon_activity_playing));
                break;
            case 2:
                //已结束
                pair = new Pair<>("已结束", itemView.getContext().getResources().getDrawable(R.drawable.newslistpage_list_cell_icon_activity_done));
                break;
            case 3:
                //名单公布
                pair = new Pair<>("名单公布", itemView.getContext().getResources().getDrawable(R.drawable.newslistpage_list_cell_icon_activity_listname));
                break;
            default:
                pair = new Pair<>(null, null);
                break;
        }
        // setBounds gives the drawable its intrinsic size, which a view needs before it can draw a
        // drawable it was handed directly.
        if (null != pair.second) {
            pair.second.setBounds(0, 0,
                    pair.second.getIntrinsicWidth(),
                    pair.second.getIntrinsicHeight());
        }
        return pair;
    }

    /**
     * Status 1 is the only state that shows the passed label, used for the countdown text; any
     * status outside 0 to 3 leaves the button untouched.
     */
    private void applyButtonState(int status, String label) {
        switch (status) {
            case 0:
                participateButton.setRoundBg(Color.parseColor("#006BF5"));
                participateButton.setTextColor(Color.WHITE);
                participateButton.setText("去参加");
                break;
            case 1:
                participateButton.setRoundBg(Color.parseColor("#DFEFFF"));
                participateButton.setTextColor(Color.parseColor("#006BF5"));
                participateButton.setText(label);
                break;
            case 2:
                participateButton.setRoundBg(Color.parseColor("#9CA1A7"));
                participateButton.setTextColor(Color.WHITE);
                participateButton.setText("已结束");
                break;
            case 3:
                participateButton.setRoundBg(Color.parseColor("#006BF5"));
                participateButton.setTextColor(Color.WHITE);
                participateButton.setText("名单公布");
                break;
        }
    }

    /**
     * Ends the per-second countdown loop from outside bindData; without it the runnable keeps
     * reposting every second and keeps its bean and this holder referenced.
     */
    public void stopCountdown() {
        handler.removeCallbacksAndMessages(null);
    }

}
