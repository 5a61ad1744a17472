/*
 * Binds the user's submitted news posts into rows of one layout. Each row shows text and time, an
 * optional thumbnail from the first attachment with a video marker, and an optional tag label. The
 * label's maximum width is computed so it fits on the line beside the time, image and delete icon.
 * The delete icon passes the row's position, bean and view to the listener set with
 * setOnDelClickListener.
 */
package com.pribevan.xsb_mine.adapter;

import android.text.TextPaint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pribevan.adapter.BaseRecycleViewHolder;
import com.pribevan.adapter.BaseRecyclerAdapter;
import com.pribevan.utils.DensityUtil;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_mine.R;
import com.pribevan.xsb_mine.bean.MineBrokeAppendixMsgBean;
import com.pribevan.xsb_mine.bean.MineBrokeNewsBean;
import com.pribevan.xsb_mine.utils.CommonUtils;
import com.pribevan.xsb_news_common.utils.NewsCommonUtils;
import com.selrovel.core.common.glide.GlideApp;

public class MineBrokeNewsAdapter extends BaseRecyclerAdapter<MineBrokeNewsBean, BaseRecycleViewHolder> {

    /**
     * Screen width is read once per adapter instance from the application context and reused in
     * every row's width calculation.
     */
    int screenWidth = DensityUtil.getScreenWidth(XSBCoreApplication.getInstance());

    public MineBrokeNewsAdapter() {
        super(R.layout.xsb_mine_item_broke_news);
    }

    @Override
    protected void setViewData(BaseRecycleViewHolder holder, final MineBrokeNewsBean bean, final int position) {
        boolean hasImage = !CommonUtils.isEmpty(bean.appendixMsg);
        CommonUtils.setVisibility(holder.getView(R.id.fl_image), hasImage ? View.VISIBLE : View.GONE);
        holder.setText(R.id.rtv_content, bean.articleContent);
        TextView rtv_time = (TextView) holder.getView(R.id.rtv_time);
        rtv_time.setText(NewsCommonUtils.displayTimeByMS(bean.postTime));
        // Holds the image width plus its right margin; it stays zero when there is no image, so
        // that space goes to the tag label.
        int dp81 = 0;
        if (hasImage) {
            MineBrokeAppendixMsgBean imgItemBean = bean.appendixMsg.get(0);
            ImageView im = (ImageView) holder.getView(R.id.civ_img);
            String url = imgItemBean.filePath;
            //加载列表默认图
            GlideApp.with(im.getContext())
                    .load(url)
                    .error(R.color.color_img_bg_line)
                    .placeholder(R.color.color_img_bg_line)
                    .into(im);
            // A fileType of 0 hides the video icon; any other value shows it.
            CommonUtils.setVisibility(holder.getView(R.id.civ_videoIcon), imgItemBean.fileType == 0 ? View.GONE : View.VISIBLE);
            dp81 = (int) (im.getResources().getDimension(R.dimen.xsb_mine_item_broke_news_imgWidth)
                    + im.getResources().getDimension(R.dimen.xsb_mine_item_broke_news_imgMarginRight));

        }
        //计算文本最大长度
        TextPaint paint = rtv_time.getPaint();
        float timeLength = paint.measureText(rtv_time.getText().toString());
        float dp15 = rtv_time.getResources().getDimension(R.dimen.new_news_item_space);
        TextView rtv_type = (TextView) holder.getView(R.id.rtv_type);
        float dp_i = rtv_time.getResources().getDimension(R.dimen.xsb_mine_item_broke_news_typeTextMarginRight);
        float dp9 = rtv_time.getResources().getDimension(R.dimen.xsb_mine_item_broke_news_imgDelSize);
        // Space left for the tag is the screen width minus two side paddings, the measured time
        // text, the image block, the delete icon and two tag margins. Example: 1080 - 2*45 - 150 -
        // 243 - 27 - 2*15 = 540 px.
        int length = (int) (screenWidth - dp15 * 2 - timeLength - dp81 - dp9 - dp_i * 2);
        if (!CommonUtils.isEmpty(bean.tagList)) {
            rtv_type.setText(bean.tagList.get(0).secondTagName);
            rtv_type.setMaxWidth(length);
            NewsCommonUtils.setVisibility(rtv_type, View.VISIBLE);
        } else {
            rtv_type.setMaxWidth(0);
            NewsCommonUtils.setVisibility(rtv_type, View.GONE);
        }
        ImageView imgDel = (ImageView) holder.getView(R.id.img_del);

        imgDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, tapping delete does nothing; otherwise the position
                // captured at bind time is passed along with the whole row view.
                if(listener != null){
                    listener.onDelClick(position, bean, holder.itemView);
                }
            }
        });
    }
    OnDelClickListener listener;
    public interface OnDelClickListener {
        void onDelClick(int pos, MineBrokeNewsBean bean, View view);
    }
    public void setOnDelClickListener(OnDelClickListener listener) {
        this.listener = listener;
    }

}
