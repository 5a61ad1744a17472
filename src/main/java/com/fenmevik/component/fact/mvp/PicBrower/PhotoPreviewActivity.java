/*
 * Lets the user page through picked media and delete items before returning to the submit page.
 * start packs the list and position into the intent and opens this screen for a result under
 * FactSubmitFragment.REQUEST_PREVIEW_CODE. onCreate copies the list, minus the "default" add slot,
 * into files, which backs the pager, the n/total label and the returned result. The back button,
 * system back and deleting the last item all go through onBackPressed, which returns files under
 * preview_result.
 */
package com.fenmevik.component.fact.mvp.PicBrower;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenmevik.component.fact.R;
import com.fenmevik.component.fact.mvp.FactSubmit.FactSubmitFragment;
import com.fenmevik.component.fact.mvp.FactSubmit.entity.MediaSelectorFile;

import java.util.ArrayList;

import me.bzcoder.easyglide.EasyGlide;

/**
 * 爆料所选图片的预览: 左右翻看, 可删除当前一张; 返回时把剩下的列表 (preview_result) 交回
 */
public class PhotoPreviewActivity extends AppCompatActivity {
    private static final String EXTRA_POSITION = "position";
    private static final String EXTRA_FILES = "files";

    private final ArrayList<MediaSelectorFile> files = new ArrayList<>();
    private ViewPager viewPager;
    private TextView index;

    public static void start(Activity activity, int position, ArrayList<MediaSelectorFile> data) {
        Intent intent = new Intent(activity, PhotoPreviewActivity.class);
        intent.putExtra(EXTRA_POSITION, position);
        intent.putParcelableArrayListExtra(EXTRA_FILES, data);
        activity.startActivityForResult(intent, FactSubmitFragment.REQUEST_PREVIEW_CODE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fact_activity_photo_preview);
        // Filtering here keeps the add cell out of the pager and out of the list handed back to
        // the caller.
        for (MediaSelectorFile file : getIntent().<MediaSelectorFile>getParcelableArrayListExtra(EXTRA_FILES)) {
            if (!"default".equals(file.path)) {
                files.add(file);
            }
        }
        viewPager = findViewById(R.id.fact_preview_pager);
        index = findViewById(R.id.fact_preview_index);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return files.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(container.getContext());
                EasyGlide.loadImage(container.getContext(), files.get(position).path, imageView);
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                // POSITION_NONE makes notifyDataSetChanged rebuild every page after a delete;
                // without it the pager would keep showing the removed image.
                return POSITION_NONE;
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex();
            }
        });
        // Selecting page 0 while the pager is already there fires no page-change callback, so
        // showIndex is called directly afterwards.
        viewPager.setCurrentItem(getIntent().getIntExtra(EXTRA_POSITION, 0));
        showIndex();
        findViewById(R.id.fact_preview_back).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.fact_preview_delete).setOnClickListener(v -> {
            // Removes by the pager's current index, then refreshes: with 3 items on the last page
            // (index 2), 2 remain, the pager settles on the last one and the label reads 2/2.
            files.remove(viewPager.getCurrentItem());
            viewPager.getAdapter().notifyDataSetChanged();
            // Deleting the last item closes the screen at once and returns an empty list.
            if (files.isEmpty()) {
                onBackPressed();
            } else {
                showIndex();
            }
        });
    }

    private void showIndex() {
        // Shows a 1-based position, so the second page of five reads 2/5.
        index.setText((viewPager.getCurrentItem() + 1) + "/" + files.size());
    }

    @Override
    public void onBackPressed() {
        // The result is set before super.onBackPressed finishes the activity, so the caller gets
        // the list even when nothing was deleted.
        setResult(RESULT_OK, new Intent().putParcelableArrayListExtra("preview_result", files));
        super.onBackPressed();
    }
}
