/*
 * Shows the images listed in the guide_icons array resource, read once when the adapter is built,
 * and makes the last one the way out: tapping it calls JumpUtils.activityJump with
 * R.string.MainActivity and finishes the hosting Activity. A touch listener on that image swallows
 * presses that both last over 200 ms and move over 20 px on either axis, so a drag is not taken as
 * a tap. Its gesture state lives in static fields shared by all adapter instances. If reading the
 * resources throws, the constructor takes the same exit at once.
 */
package com.pribevan.xsb_splash.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.utils.LogUtils;
import com.pribevan.xsb_splash.R;
import com.pribevan.xsb_splash.databinding.ItemGuideBinding;
import com.selrovel.core.common.glide.GlideApp;

import java.util.ArrayList;
import java.util.List;

public class GuideAdapter extends RecyclerView.Adapter<GuideAdapter.MyViewHolder> {
    /**
     * Fixed after construction; its size is the item count and its order is the page order.
     */
    private final List<Drawable> drawables;

    public GuideAdapter(Context context) {
        drawables = loadDrawables(context);
    }

    @Override
    public int getItemCount() {
        return drawables.size();
    }

    /**
     * The index count comes from the string view of the same array, and each index is then read as
     * a drawable; on any exception the list built so far, possibly empty, is returned after the
     * jump.
     */
    public List<Drawable> loadDrawables(Context context) {
        List<Drawable> drawables = new ArrayList<>();
        try {
            TypedArray typedArray = context.getResources().obtainTypedArray(R.array.guide_icons);
            //用于获取图片个数
            String[] array = context.getResources().getStringArray(R.array.guide_icons);
            if (array != null) {
                for (int i = 0; i < array.length; i++) {
                    Drawable drawable = typedArray.getDrawable(i);
                    drawables.add(drawable);
                }
            }
            // 一定要调用recycle方法,来重新mTypedArrat对象
            typedArray.recycle();
        } catch (Exception e) {
            // The cast below requires the adapter to be built with an Activity context.
            JumpUtils.activityJump(context, R.string.MainActivity);
            ((Activity) context).finish();
            LogUtils.log(e.toString());
        }
        return drawables;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        GlideApp.with(holder.binding.getRoot().getContext())
                .load(drawables.get(position))
                .into(holder.binding.imageView);
        // Listeners are attached only to the last position; a recycled holder has them cleared
        // when it is bound to an earlier position.
        if (position == drawables.size() - 1) {
            holder.binding.imageView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN: {
                            lastX = event.getX();
                            lastY = event.getY();
                            totalMoveX = 0;
                            totalMoveY = 0;
                            touchDownTime = System.currentTimeMillis();
                            break;
                        }
                        case MotionEvent.ACTION_MOVE: {
                            // Movement is summed as absolute steps per axis, so dragging 15 px
                            // right and then 15 px back totals 30, not 0.
                            totalMoveY += Math.abs(event.getY() - lastY);
                            totalMoveX += Math.abs(event.getX() - lastX);
                            lastX = event.getX();
                            lastY = event.getY();
                            break;
                        }
                        case MotionEvent.ACTION_UP: {
                            // Returning true keeps the view's own touch handling from running, so
                            // the click listener below never sees this press. Example: a 300 ms
                            // press dragged 25 px is swallowed, while a 150 ms press dragged 30
                            // px, or a 300 ms press that moves 5 px, still clicks.
                            if (System.currentTimeMillis() - touchDownTime > 200 && (totalMoveX > 20 || totalMoveY > 20) ) {
                                return true;
                            }
                            break;
                        }
                    }
                    return false;
                }
            });
            holder.binding.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    JumpUtils.activityJump(v.getContext(), R.string.MainActivity);
                    ((Activity) v.getContext()).finish();
                }
            });
        } else {
            holder.binding.imageView.setOnTouchListener(null);
            holder.binding.imageView.setOnClickListener(null);
            // Needed after the line above, because setOnClickListener makes the view clickable
            // even when given null.
            holder.binding.imageView.setClickable(false);
        }
    }

    /**
     * Static, so one gesture is tracked at a time across all instances; each ACTION_DOWN resets
     * them.
     */
    private static float lastX;
    private static float lastY;
    private static long touchDownTime;
    private static float totalMoveX;
    private static float totalMoveY;

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(ItemGuideBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ItemGuideBinding binding;

        public MyViewHolder(@NonNull ItemGuideBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
