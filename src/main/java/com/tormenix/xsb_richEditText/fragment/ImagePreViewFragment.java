/*
 * Shows a full-screen dialog whose pager loads each entry of data with Glide and whose counter
 * shows the current position over the total. The start index and delete flag are read in
 * onCreateView, so they must be set before the view is created. Swiping updates currentIndex
 * through the page-change callback; deleting removes the current entry from the fragment's own
 * list, reports the old position, then dismisses when the list is empty or moves to the nearest
 * remaining image.
 */
package com.tormenix.xsb_richEditText.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.tormenix.xsb_richEditTex.databinding.AreFragmentImagePreviewFragmentBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 图片大图预览（可左右滑动），显示"当前/总数"；hasDel 时可删除当前图片，删除的位置交给 onDelClick
 */
public class ImagePreViewFragment extends DialogFragment {
    private int currentIndex;
    private List<String> data = new ArrayList<>();
    private boolean hasDel = true;
    private Function1<Integer, Unit> onDelClick;
    private AreFragmentImagePreviewFragmentBinding binding;

    /**
     * The full-screen black theme without a title bar is set in the constructor, so it is in place
     * before the dialog is built.
     */
    public ImagePreViewFragment() {
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        // Keeps a copy, so deletions inside the preview leave the caller's list untouched; null
        // becomes an empty list.
        this.data = data == null ? new ArrayList<>() : new ArrayList<>(data);
    }

    public boolean getHasDel() {
        return hasDel;
    }

    public void setHasDel(boolean hasDel) {
        this.hasDel = hasDel;
    }

    public Function1<Integer, Unit> getOnDelClick() {
        return onDelClick;
    }

    public void setOnDelClick(Function1<Integer, Unit> onDelClick) {
        this.onDelClick = onDelClick;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = AreFragmentImagePreviewFragmentBinding.inflate(inflater, container, false);
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        }
        binding.imgBack.setOnClickListener(v -> dismissAllowingStateLoss());
        binding.rtvComplete.setOnClickListener(v -> dismissAllowingStateLoss());
        // hasDel is read only here, so changing it after the view is created does not show or hide
        // the button.
        binding.imgDel.setVisibility(hasDel ? View.VISIBLE : View.GONE);
        binding.imgDel.setOnClickListener(v -> deleteCurrent());
        binding.vpImages.setAdapter(new ImageAdapter());
        binding.vpImages.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                currentIndex = position;
                showIndex();
            }
        });
        // Jumps to the start page without animation, then fills the counter directly rather than
        // relying on a page change.
        binding.vpImages.setCurrentItem(currentIndex, false);
        showIndex();
        return binding.getRoot();
    }

    private void showIndex() {
        // An empty list reads 0/0; otherwise the zero-based index is shown one-based, e.g. index 2
        // of 5 images reads 3/5.
        binding.rtvFirstIndex.setText(String.valueOf(data.isEmpty() ? 0 : currentIndex + 1));
        binding.rtvSecondIndex.setText("/" + data.size());
    }

    private void deleteCurrent() {
        if (currentIndex < 0 || currentIndex >= data.size()) {
            return;
        }
        int index = currentIndex;
        data.remove(index);
        if (onDelClick != null) {
            // The callback gets the position captured before currentIndex is moved.
            onDelClick.invoke(index);
        }
        if (data.isEmpty()) {
            dismissAllowingStateLoss();
            return;
        }
        binding.vpImages.getAdapter().notifyDataSetChanged();
        // Stays on the same position, which now holds the next image, or steps back when the last
        // one was removed: deleting index 4 of 5 leaves 4 images and selects index 3.
        currentIndex = Math.min(index, data.size() - 1);
        binding.vpImages.setCurrentItem(currentIndex, false);
        showIndex();
    }

    /**
     * Each page is a plain ImageView filling the pager and scaled to fit; the adapter reads the
     * fragment's list directly, so it follows deletions after notifyDataSetChanged.
     */
    private class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView imageView = new ImageView(parent.getContext());
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            return new RecyclerView.ViewHolder(imageView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Glide.with(holder.itemView).load(data.get(position)).into((ImageView) holder.itemView);
        }

        @Override
        public int getItemCount() {
            return data.size();
        }
    }
}
