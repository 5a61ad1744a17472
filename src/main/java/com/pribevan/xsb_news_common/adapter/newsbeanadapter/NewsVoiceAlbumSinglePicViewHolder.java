/*
 * Binds a list row for an audio album that has one cover picture, building on the single-picture
 * row. The constructor inflates the voice tag for every variant and enlarges and centres it for
 * the small-picture variant. onInitViews, for every variant except the big picture, finds the
 * title block and inflates a left or right side view. bindData fills the subtitle, remark and
 * issue count. Then, only when both the title block and the side view exist, it estimates the text
 * height and stretches the title block to the cover height if the cover is tall enough.
 */
package com.pribevan.xsb_news_common.adapter.newsbeanadapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pribevan.utils.DensityUtil;
import com.pribevan.xsb_news_common.R;
import com.pribevan.xsb_news_common.bean.NewsBean;
import com.pribevan.xsb_news_common.utils.NewsCommonUtils;

/**
 * 音频图片专辑类型布局
 */
public class NewsVoiceAlbumSinglePicViewHolder extends NewsSinglePicViewHolder {
    View titleLayout;//标题布局
    TextView subTitleView;//副标题
    TextView issueView;//期 数
    TextView remarksView;//音频备注
    ViewStub voiceTagStub;//音频标记
    ViewStub leftStub;//左侧试听布局 根据左右布局样式不同 显示不同的视图
    ViewStub rightStub;//右侧试听布局
    ViewStub topSubTitleStub;//大图剧中 顶部副标题
    ViewStub bottomSubTitleStub;//大图剧中 底部副标题
    View sideView;//左右侧边试听视图
    int layoutType;//布局样式类型

    public NewsVoiceAlbumSinglePicViewHolder(View itemView, int viewType) {
        super(itemView, viewType);
        voiceTagStub = itemView.findViewById(R.id.img_voice_tag);//全部都有
        subTitleView = itemView.findViewById(R.id.tv_subTitle);
        issueView = itemView.findViewById(R.id.rtv_issue);
        remarksView = itemView.findViewById(R.id.rtv_remarks);
        // Inflated whatever the view type, so every variant carries the voice tag.
        voiceTagStub.inflate();
        if (viewType == NewsBeanListAdapter.VOICE_ALBUM_SMALL_SINGLE_PIC) {//小图 播放标记图片居中
            FrameLayout.LayoutParams tagParams = (FrameLayout.LayoutParams) voiceTagStub.getLayoutParams();
            tagParams.gravity = Gravity.CENTER;
            // The small-picture variant gets a square tag, 43dp wide and high, in the centre of
            // the cover.
            tagParams.width = tagParams.height = DensityUtil.dip2px(itemView.getContext(), 43f);
            voiceTagStub.setLayoutParams(tagParams);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void bindData(int position, NewsBean newsBean) {
        super.bindData(position, newsBean);

        //底部副标题
        boolean hasSubTitle = true;
        if (TextUtils.isEmpty(newsBean.subtitle)) {
            NewsCommonUtils.setVisibility(subTitleView, View.GONE);
            // Without a subtitle the title may use two lines. With one it is cut to a single line,
            // so the text block keeps a similar height.
            tv_title.setMaxLines(2);
            hasSubTitle = false;
        } else {
            tv_title.setMaxLines(1);
            NewsCommonUtils.setVisibility(subTitleView, View.VISIBLE).setText(newsBean.subtitle);
        }

        //音频备注
        remarksView.setText(newsBean.remark);

        //期刊数 音频类型 此字段非0 才展示
        if (0 == newsBean.related_count) {
            NewsCommonUtils.setVisibility(issueView, View.GONE);
        } else {
            // A count of 12 shows as "12期". A count of zero hides the view.
            NewsCommonUtils.setVisibility(issueView, View.VISIBLE).setText(newsBean.related_count + "期");
        }

        //检测标题布局（titleLayout）是否需要撑满封面高度
        if (titleLayout == null || sideView == null) {
            // The big-picture variant never sets these views, so it keeps its layout unchanged.
            return;
        }
        float _15 = tv_title.getTextSize();//标题
        float _5 = (float) DensityUtil.dip2px(titleLayout.getContext(), 5.0f);//行间距
        float _13 = 0;//副标题
        if (subTitleView != null && subTitleView.getVisibility() == View.VISIBLE) {
            _13 = subTitleView.getTextSize();
        }
        float _11 = remarksView.getTextSize();//产品备注
        int _10 = DensityUtil.dip2px(titleLayout.getContext(), 12);
        //标题段落的高度 = 标题 + 行间距 + 副标题 + 行间距 +产品备注 + 上下padding
        float subTitleDefHeight = _5 / 2.0f; //无副标题时 标题两行之间的额外间距
        // At a density of 3 (5dp = 15px, 12dp = 36px), with a 45px title, a 39px subtitle and a
        // 33px remark: with a subtitle, 45+15+39+15+33+36 = 183. Without one, the subtitle counts
        // 0 and the title counts twice plus 7.5: 90+7.5+15+15+33 = 160.5, cast to 160, plus 36 =
        // 196.
        int titleParagraphHeight = (int) ((hasSubTitle ? _15 : _15 * 2 + subTitleDefHeight) + _5 + _13 + _5 + _11) + _10;
        // This is an explicit pixel height only when one was set. MATCH_PARENT or WRAP_CONTENT are
        // negative, so the comparison below falls to WRAP_CONTENT.
        int coverHeight = picWithTag.getLayoutParams().height;
        //封面高度足够时标题布局撑满 否则自适应
        if (coverHeight >= titleParagraphHeight) {
            titleLayout.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            titleLayout.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        // The height was changed in place, so passing the params back is what asks for a new
        // layout.
        titleLayout.setLayoutParams(titleLayout.getLayoutParams());
    }

    @Override
    public void onInitViews(int viewType) {
        if (viewType != NewsBeanListAdapter.VOICE_ALBUM_BIG_SINGLE_PIC) {//左右侧边视图初始化加载
            titleLayout = itemView.findViewById(R.id.ll_title);
            layoutType = NewsBeanListAdapter.getSinglePicType();
            // A style of 2 puts the preview on the left. Any other value puts it on the right.
            if (layoutType == 2) {
                leftStub = itemView.findViewById(R.id.vsb_left);
                sideView = leftStub.inflate();
            } else {
                rightStub = itemView.findViewById(R.id.vsb_right);
                sideView = rightStub.inflate();
            }
        }
    }

    /**
     * 大图剧中布局时初始化副标题
     */
    @Override
    public void initSubTitle(boolean isTop) {
        topSubTitleStub = itemView.findViewById(R.id.vs_topSubTitle);
        bottomSubTitleStub = itemView.findViewById(R.id.vs_bottomSubTitle);
        // Only one of the two subtitle stubs is inflated, and only when both are found.
        if (topSubTitleStub != null && bottomSubTitleStub != null) {
            if (isTop) {
                topSubTitleStub.inflate();
            } else {
                bottomSubTitleStub.inflate();
            }
        }
    }

    @Override
    public int getMaxLine(int viewType) {
        // Fixed at one line for every view type. bindData later sets one or two lines depending on
        // the subtitle.
        return 1;
    }
}
