/*
 * Compound view that inflates its binding in every constructor and fills it from one
 * recommendation item. setData sets the title, shows the more button from has_more, chooses
 * looping and page style from the item count, then installs a RelationBannerAdapter. The item is
 * stored as the more button's tag, so a handler given to setMoreClickListener can read it back
 * from the clicked view. Because the binding exists from construction, setData and both listener
 * setters may be called in any order afterwards.
 */
package com.pribevan.xsb_mine.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pribevan.xsb_mine.adapter.RelationBannerAdapter;
import com.pribevan.xsb_mine.bean.MineRecommendItemBean;
import com.pribevan.xsb_mine.binding.BannerLayoutBinding;
import com.pribevan.xsb_mine.widget.banner.listener.OnBannerClickListener;

public class BannerLayout extends FrameLayout {
    BannerLayoutBinding binding;

    public BannerLayout(@NonNull Context context) {
        super(context);
        initBinding();
    }


    public BannerLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initBinding();
    }

    public BannerLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBinding();
    }

    private void initBinding() {
        binding = BannerLayoutBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    public void setData(MineRecommendItemBean data) {
        binding.bannerTitle.setText(data.title);
        // has_more is a boxed value; null hides the button just like false, instead of failing on
        // unboxing.
        if (data.has_more != null) {
            binding.hasMore.setVisibility(data.has_more ? VISIBLE : GONE);
        } else {
            binding.hasMore.setVisibility(GONE);
        }
        //是否循环轮播
        binding.banner1.setCanLoop(data.is_cycle == 1);
        if (data.relation_vo_list != null) {
            binding.banner1.setVisibility(VISIBLE);
            // One item passes zeros as the first two values and turns looping off, overriding
            // is_cycle. Two items pass 28 as the second value and add 15dp left padding. Any other
            // count, including zero, passes 28 for both.
            switch (data.relation_vo_list.size()) {
                case 1:
                    binding.banner1.setPageStyle(0, 0, 10, 1f);
                    binding.banner1.setCanLoop(false);
                    break;
                case 2:
                    binding.banner1.setPageStyle(0, 28, 10, 1f);
                    binding.banner1.setPadding(RelationBannerAdapter.dp2px(getContext(), 15f), 0, 0, 0);
                    break;
                default:
                    binding.banner1.setPageStyle(28, 28, 10, 1f);
                    break;
            }
        } else {
            binding.banner1.setVisibility(GONE);
        }

        // This runs even when the list is null, so the adapter then receives null; title_show == 1
        // becomes its boolean flag.
        binding.banner1.setAdapter(new RelationBannerAdapter(data.relation_vo_list, data.title_show == 1));
        binding.hasMore.setTag(data);
    }

    public void setMoreClickListener(View.OnClickListener clickListener) {
        binding.hasMore.setOnClickListener(clickListener);
    }

    public void setOnClickListener(OnBannerClickListener listener) {
        binding.banner1.setOnBannerClickListener(listener);
    }
}
