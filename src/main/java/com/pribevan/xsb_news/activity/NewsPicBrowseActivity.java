/*
 * A full-screen gallery that pages through a list of image addresses and reports back which ones
 * were viewed and which were saved. initView creates the two tracking lists, reads the intent,
 * builds the image list and fills the ViewPager, then opens on the entry equal to the starting
 * value. The list comes either from one string joined by "@:@" or from a string array list extra.
 * Each page selection adds its entry once to checkedList, and each save adds the path once to
 * savedList.
 */
package com.pribevan.xsb_news.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;
import com.pribevan.xsb_news.response.NewsDetailResponse;

import butterknife.BindView;

import com.pribevan.adapter.BasePagerAdapter;
import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.mvp.utils.StatusBarUtils;
import com.pribevan.utils.Utils;
import com.pribevan.xsb_news.R;
import com.pribevan.xsb_news.R2;
import com.pribevan.xsb_news.presenter.NewsDetailPresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 功能：画廊，隐藏其他全显示
 */
public class NewsPicBrowseActivity extends NewsDetailPhotoActivity<NewsDetailPresenter> {
    private String allImg, pos;
    /**
     * Both lists keep entries unique through contains checks. They must exist before initIntent
     * runs, because initIntent adds the starting entry to checkedList.
     */
    ArrayList<String> checkedList, savedList;
    List<String> data;
    /**
     * The save button is shown only while this value is -1.
     */
    int isShowSave = -1;

    @Override
    protected boolean useNewStyle() {
        return false;
    }

    @Override
    public boolean isUploadReadTime() {
        return false;
    }

    @Override
    public boolean needUploadReadTime() {
        return false;
    }

    @Override
    public boolean isisNewsPhotoStatusDark() {
        return false;
    }


    private void initIntent() {
        // pos is the value of the image to open first. It is matched against the list entries, not
        // used as an index.
        allImg = JumpUtils.getString("STRING_ARRAY_KEY", getIntent());
        pos = JumpUtils.getString("STRING_KEY", getIntent());
        if (!checkedList.contains(pos)) {
            checkedList.add(pos);
        }
        color_2=getResources().getColor(R.color.white);
        isShowSave=JumpUtils.getInt("STRING_SAVE_IMG_KEY",getIntent());
        initTitleAndBottom(1.0f);
    }
    @Override
    public void disMissTitle() {
        // Closing the title bar ends the whole activity, so the gallery has no state with a hidden
        // title.
        finish();
    }

    public static final String savedListKey = "savedList", checkedListKey = "checkedList";

    @Override
    public String getCurrentSavePath() {
        // Returns the address of the page now on screen, or null when there is no pager or
        // adapter.
        if (mvp_photo == null) return null;
        BasePagerAdapter<String> item = (BasePagerAdapter) mvp_photo.getAdapter();
        if (item != null)
            return item.getData().get(mvp_photo.getCurrentItem());
        return null;
    }


    @Override
    public void hasSaved(String position) {
        // Despite its name, the parameter holds an image address, matching the strings that
        // getCurrentSavePath returns.
        if (!savedList.contains(position))
            savedList.add(position);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_save) {
            onRightClick(v, 3);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // The bounds check keeps data.get from throwing when data is null or shorter than the
        // pager's position.
        if (position < 0 || position >= Utils.size(data))
            return;
        String pos = data.get(position);
        if (!checkedList.contains(pos)) {
            checkedList.add(pos);
        }
    }

    @BindView(R2.id.img_save)
    ImageView img_save;

    @Override
    public void initView(NewsDetailPresenter present) {
        checkedList=new ArrayList<>();
        savedList=new ArrayList<>();
        isNewsPhotoStatusDark = isisNewsPhotoStatusDark();
        StatusBarUtils.setScreenFull(this, true);
        initIntent();
        if (allImg != null) {
            // "HEADER:" markers are removed first, so "HEADER:a.jpg@:@b.jpg" splits into ["a.jpg",
            // "b.jpg"]. Arrays.asList gives a fixed-size list.
            this.allImg = allImg.replaceAll("HEADER:", "");
            data = Arrays.asList(allImg.split("@:@"));
        } else {
            data = getIntent().getStringArrayListExtra("STRING_ARRAY_LIST_KEY");
        }
        if (mvp_photo != null) {
            mvp_photo.setAdapter(new BasePagerAdapter<String>(data, R.layout.news_item_news_detail_photo) {
                @Override
                protected void initViewData(View convertView, String itemData, int position) {
                    if(!isisNewsPhotoStatusDark())
                        convertView.setBackgroundColor(getResources().getColor(R.color.color_img_bg_line));
                    initAdapterImageView(convertView, itemData);

                }
            });
            addOnPageChangeListener((NewsDetailResponse) null, data.size());
            setOnDragListener();
            if (mvp_photo != null)
                mvp_photo.setCurrentItem(data.indexOf(pos));

            Intent intent = new Intent();
            intent.putStringArrayListExtra(checkedListKey, checkedList);
            intent.putStringArrayListExtra(savedListKey, savedList);
            // The result is set once, before any page change or save. Later additions go into the
            // same list objects that were passed here.
            setResult(RESULT_OK, intent);
        }
        if (img_save!=null){
            Utils.setVisibilityIfChanged(img_save,isShowSave==-1?View.VISIBLE:View.GONE);
            img_save.setImageResource(isNewsPhotoStatusDark?R.drawable.app_navigation_icon_save_white:R.drawable.app_navigation_icon_save_dark);
            img_save.setOnClickListener(this);
        }
    }


}
