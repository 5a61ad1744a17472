/*
 * Binds a news row that shows one main picture with overlays: a type icon, tag labels, a
 * live-status label with an icon and, for live previews, a start-time label plus a reminder
 * button. The constructor finds the views once and records the live label's original bottom
 * margin. bindData fills the views for each bean and must undo the preview-only layout change,
 * because holders are reused across rows. Tapping the reminder button runs toggleLiveReminder,
 * which either sends the user to notification settings or starts a request. The success handler
 * flips the bean's reminder flag and restyles the tapped view.
 */
package com.pribevan.xsb_news_common.adapter.newsbeanadapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.app.NotificationManagerCompat;

import com.pribevan.utils.DensityUtil;
import com.pribevan.utils.ToastUtils;
import com.pribevan.view.CircleImageView;
import com.pribevan.view.RoundTextView;
import com.pribevan.view.dialog.XSBDialog;
import com.pribevan.xsb_core_net.annotation.MvpNetResult;
import com.pribevan.xsb_core_net.basebean.BaseResponse;
import com.pribevan.xsb_core_net.factory.CreateTaskFactory;
import com.pribevan.xsb_news_common.NewsCommonApi;
import com.pribevan.xsb_news_common.R;
import com.pribevan.xsb_news_common.bean.NewsBean;
import com.pribevan.xsb_news_common.request.NewsLiveReminderSetRequest;
import com.pribevan.xsb_news_common.utils.NewsCommonUtils;

/**
 * description：带有一个圆形图片的新闻列表（如：直播，专题等）
 */

public class NewsSinglePicViewHolder extends NewsNoPicViewHolder {

    public CircleImageView picWithTag;
    public CircleImageView playButton;
    public RoundTextView tagText;
    public RoundTextView videoTagView;
    /** 专题中的bottomline上浮距离 */
    private int bottomLineTopHeight;
    /** 预约直播 */
    RoundTextView liveAttentionView;
    /** 直播时间/直播预告 */
    private RoundTextView liveTimeView;
    /** 专题线 */
    private View topicLine;
    /** 图片底部标签 */
    public RoundTextView imgBottomTag;
    private int reserved;
    /** 直播标识原始底部间距 */
    private int videoTagBottomMargin;

    /**
     * Calls onInitViews before looking up this class's views, so an override runs while picWithTag
     * and the other fields here are still null, and before any subclass field initializers have
     * run.
     */
    public NewsSinglePicViewHolder(View itemView, final int listStyle) {
        super(itemView, listStyle);
        onInitViews(listStyle);
        bottomLineTopHeight = (int) itemView.getContext().getResources().getDimension(R.dimen.news_item_bottomLineTop);
        picWithTag = (CircleImageView) itemView.findViewById(R.id.civ_pic_with_tag);
        playButton = (CircleImageView) itemView.findViewById(R.id.civ_playButton);
        tagText = (RoundTextView) itemView.findViewById(R.id.tv_tag);
       //直播标识
        videoTagView = (RoundTextView) itemView.findViewById(R.id.tv_tag_video);
        //直播预告
        liveTimeView = (RoundTextView) itemView.findViewById(R.id.rtv_LiveTime);
        //按配置将直播标识移到底部显示
        int int1 = resources.getInteger(R.integer.news_list_leftTag_location);
        // When the news_list_leftTag_location integer is non-zero, the live label is pinned to the
        // bottom of its parent; the cast assumes that parent lays out with
        // FrameLayout.LayoutParams.
        if (int1 != 0 && videoTagView != null) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) videoTagView.getLayoutParams();
            layoutParams.gravity = Gravity.BOTTOM;
            videoTagView.setLayoutParams(layoutParams);
        }
        // Reads the bottom margin only after the gravity change, so videoTagBottomMargin holds the
        // configured value that bindData restores for every row that is not a live preview.
        if (videoTagView != null && videoTagView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            videoTagBottomMargin = ((ViewGroup.MarginLayoutParams) videoTagView.getLayoutParams()).bottomMargin;
        }
        topicLine = itemView.findViewById(R.id.viewTopicLine);
        imgBottomTag = (RoundTextView) itemView.findViewById(R.id.rtv_imgBottomTag);
        liveAttentionView = (RoundTextView) itemView.findViewById(R.id.tv_liveAttention);
    }

    /**
     * Empty hook for subclasses, called from the constructor with the list style before this
     * class's views are found.
     */
    public void onInitViews(int type) {}

   //创建直播状态的文案与icon图标
    public static Pair<String, Drawable> createLiveStatusPair(int live_status, Context context) {
        // Maps live_status 0 to 3 to a label and icon (replay, live now, preview, ended); any
        // other value gives a pair of two nulls, so callers get null text and no drawable.
        Pair<String, Drawable> pair;
        switch (live_status) {
            case 0:
                pair = new Pair<>("直播回顾", context.getResources().getDrawable(R.drawable.newslistpage_list_cell_icon_replay));
                break;
            case 1:
                pair = new Pair<>("正在直播", context.getResources().getDrawable(R.drawable.newslistpage_list_cell_icon_live));
                break;
            case 2:
                pair = new Pair<>("直播预告", context.getResources().getDrawable(R.drawable.newslistpage_list_cell_icon_preview));
                break;
            case 3:
                pair = new Pair<>("直播结束", context.getResources().getDrawable(R.drawable.newslistpage_list_cell_icon_done));
                break;

            default:
                pair = new Pair<>(null, null);
                break;
        }
        // Bounds are set here because the label uses setCompoundDrawables, which draws a drawable
        // only once it has bounds; the intrinsic size keeps the icon at its natural dimensions.
        if (pair.second != null)
            pair.second.setBounds(0, 0, pair.second.getIntrinsicWidth(), pair.second.getIntrinsicHeight());
        return pair;
    }

    /**
     * Only list_type 107 counts as live; this decides whether bindPicAndTags shows the live status
     * label.
     */
    private boolean isLiveType(NewsBean bean) {
        return bean.list_type == 107;
    }

    /**
     * list_type 108 always gets the video icon, 107 gets the live icon only when isShowLiveButton
     * is set, and every other case hides the view, so a recycled row never keeps a stale icon.
     */
    private void bindTypeIcon(ImageView targetView, NewsBean bean) {
        if (targetView == null) return;
        if (bean.list_type == 108) {
            NewsCommonUtils.setVisibility(targetView, View.VISIBLE);
            targetView.setImageResource(R.mipmap.app_list_icon_video);
        } else if (bean.list_type == 107 && isShowLiveButton) {
            NewsCommonUtils.setVisibility(targetView, View.VISIBLE);
            targetView.setImageResource(R.mipmap.app_list_icon_live);
        } else {
            NewsCommonUtils.setVisibility(targetView, View.GONE);
        }
    }

    /**
     * Returns at once when live_reminder_set is "2". If the app's notifications are off, it only
     * shows a dialog whose right button opens this app's system details screen and sends no
     * request, so the user must tap again after enabling them.
     */
    public void toggleLiveReminder(NewsBean bean, View view) {
        //已预约，暂时不取消
        if (TextUtils.equals("2", bean.live_reminder_set)){
            return;
        }

        if (!NotificationManagerCompat.from(view.getContext()).areNotificationsEnabled()) {
            XSBDialog notifyDialog = XSBDialog.createDialog(view.getContext(), "开启推送收提醒，精彩直播不错过", "", "取消", "去开启");
            notifyDialog.setOnDialogClickListener(new XSBDialog.OnDialogClickListener() {
                @Override
                public void onClick(XSBDialog dialog, boolean isRight) {
                    dialog.dismiss();
                    if (isRight) {
                        Intent intent = new Intent();
                        // NEW_TASK lets the settings screen start even when the view's context is
                        // not an Activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                        Uri uri = Uri.fromParts("package", view.getContext().getPackageName(), null);
                        intent.setData(uri);
                        view.getContext().startActivity(intent);
                    }
                }
            });
            notifyDialog.show();
            return;
        }
        //设置提醒，成功回调中再改变状态并提示
        view.setTag(R.id.newsLiveAttentionBean,bean);
        // The bean is stored on the tapped view so onNewsLiveAttentionSuccess, which receives a
        // view, can find which bean to update; the request carries the bean id and the value 1.
        CreateTaskFactory.createTask(this, view, CreateTaskFactory.createService(NewsCommonApi.class)
                .setLiveReminder(new NewsLiveReminderSetRequest(bean.id,1)), 0);
    }

    /**
     * setData and bindPicAndTags fill the shared parts first. The preview branch and its else
     * branch then set or reset the preview-only views, so a reused holder always ends in the state
     * of the current bean.
     */
    @Override
    public void bindData(int position, NewsBean bean) {
        setData(bean);
        bindPicAndTags(bean, 0);
        // Status 2 is the preview case in createLiveStatusPair.
        if (bean.live_status == 2) {
            //直播预告
            if (liveTimeView != null) {
                NewsCommonUtils.setVisibility(liveTimeView, View.VISIBLE).setText(bean.live_notice);
                if (videoTagView != null) {
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) videoTagView.getLayoutParams();
                    // Preview rows raise the live label by 40dp, converted through
                    // DensityUtil.dip2px.
                    layoutParams.bottomMargin = DensityUtil.dip2px(itemView.getContext(),40);
                    videoTagView.setLayoutParams(videoTagView.getLayoutParams());
                }
            }
            if ( liveAttentionView != null) {
                // A null or empty live_reminder_set hides the button. "2" shows the already-set
                // text and colour. Any other value shows the set-reminder text in the theme
                // colour.
                boolean hasLiveStatus = !TextUtils.isEmpty(bean.live_reminder_set);
                if(hasLiveStatus) {
                    NewsCommonUtils.setVisibility(liveAttentionView, View.VISIBLE)
                            .setText(TextUtils.equals("2", bean.live_reminder_set) ? "已设置提醒" : "开播提醒");
                    liveAttentionView.setRoundBg(TextUtils.equals("2", bean.live_reminder_set) ?
                    liveAttentionView.getResources().getColor(R.color.news_list_live_has_attentionTextColor)
                            : liveAttentionView.getResources().getColor(R.color.color_normal_theme));
                    // A new listener is set on every bind so that a tap acts on the bean of the
                    // current row, not on one bound earlier to this holder.
                    liveAttentionView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            toggleLiveReminder(bean,view);
                        }
                    });
                }else{
                    NewsCommonUtils.setVisibility(liveAttentionView, View.GONE);
                }
            }
        } else {
            // Non-preview rows hide the reminder button and keep the time label's space with
            // INVISIBLE. They also put back the live label's original margin, undoing the 40dp
            // change a reused holder may still carry.
            NewsCommonUtils.setVisibility(liveAttentionView, View.GONE);
            NewsCommonUtils.setVisibility(liveTimeView, View.INVISIBLE);
            if (videoTagView != null && videoTagView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) videoTagView.getLayoutParams()).bottomMargin = videoTagBottomMargin;
                videoTagView.setLayoutParams(videoTagView.getLayoutParams());
            }
        }
        // imgBottomTag and tagText both show list_tag, and each is hidden when list_tag is empty.
        if (imgBottomTag != null) {
            if (TextUtils.isEmpty(bean.list_tag)) {
                NewsCommonUtils.setVisibility(imgBottomTag, View.GONE);
            } else {
                NewsCommonUtils.setVisibility(imgBottomTag, View.VISIBLE).setText(bean.list_tag);
            }
        }
    }

    /**
     * picIndex selects which list_pics entry goes into picWithTag. An empty list or an index past
     * the end gives an empty URL; for example, two pictures with picIndex 2 pass "" to displayImg.
     */
    public void bindPicAndTags(NewsBean bean, int picIndex) {
        displayImg(bean, picWithTag, NewsCommonUtils.isListEmpty(bean.list_pics)||picIndex >= bean.list_pics.size() ? "" : bean.list_pics.get(picIndex));
        bindTypeIcon(playButton,bean);
        if (tagText != null) {
            if (TextUtils.isEmpty(bean.list_tag)) {
                NewsCommonUtils.setVisibility(tagText, View.GONE);
            } else {
                NewsCommonUtils.setVisibility(tagText, View.VISIBLE).setText(bean.list_tag);
            }
        }

        NewsCommonUtils.setVisibility(videoTagView, isLiveType(bean) ? View.VISIBLE : View.GONE);
        //直播视频标签
        if (videoTagView != null && isLiveType(bean)){
            String status = createLiveStatusPair(bean.live_status, itemView.getContext()).first;
            videoTagView.setText(status);
            Drawable icon = createLiveStatusPair(bean.live_status, itemView.getContext()).second;
            videoTagView.setCompoundDrawables(icon,null,null,null);
        }
    }

    /**
     * && binds tighter than ||, so this returns true for any view type other than SINGLE_TOPIC.
     * For SINGLE_TOPIC it returns true only when forceNoShowDiFangHao is false and
     * isDiFangHao(bean) holds.
     */
    @java.lang.Override
    public boolean isShowLl_zanGone(NewsBean bean) {
        return !forceNoShowDiFangHao && NewsCommonUtils.isDiFangHao(bean) || getItemViewType() != NewsBeanListAdapter.SINGLE_TOPIC;
    }


    /**
     * Shows the server message as a toast and leaves the bean and the button unchanged.
     */
    @MvpNetResult(isSuccess = false)
    public void onNewsLiveAttentionFail(String msg,int code,View itemView){
        ToastUtils.showTopTextToast(itemView.getContext(),msg);
    }
    /**
     * Ignores calls whose view carries no NewsBean tag. Otherwise it flips live_reminder_set
     * between "1" and "2" and restyles the view; for example, "1" shows the success toast, becomes
     * "2" and the button reads as already set. The casts assume the view is the RoundTextView
     * tapped in bindData.
     */
    @MvpNetResult(isSuccess = true)
    public void onNewsLiveAttentionSuccess(BaseResponse response,View itemView){
        if(itemView==null|| !(itemView.getTag(R.id.newsLiveAttentionBean) instanceof  NewsBean))return;
        NewsBean bean =(NewsBean) itemView.getTag(R.id.newsLiveAttentionBean);
        boolean hasAttention = TextUtils.equals("2", bean.live_reminder_set);
        ToastUtils.showTopTextToast(itemView.getContext(),hasAttention?"已取消提醒设置":"开播提醒设置成功");
        bean.live_reminder_set =hasAttention? "1":"2";
        ((RoundTextView)itemView).setText(hasAttention?"开播提醒":"已设置提醒");
        ((RoundTextView)itemView).setRoundBg(hasAttention?itemView.getResources().getColor(R.color.color_normal_theme):itemView.getResources().getColor(R.color.news_list_live_has_attentionTextColor));
    }
}
