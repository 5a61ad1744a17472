/*
 * A frame that switches between four states by child index. The constructor inflates the empty,
 * error and loading layouts as children 0, 1 and 2, and content placed inside it in XML follows at
 * index 3. Each show method makes one index visible and hides the rest, and both retry views
 * forward clicks to a single replaceable listener.
 */
package com.fenmevik.component.commonres.loadinglayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.fenmevik.component.commonres.R;

public class LoadingLayout extends FrameLayout {
    /**
     * Layout resource ids read from attributes, falling back to the module's default empty, error
     * and loading layouts.
     */
    private int emptyView;
    private int errorView;
    private int loadingView;
    private View.OnClickListener onRetryClickListener;

    public LoadingLayout(Context context) {
        this(context, null);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public LoadingLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.public_LoadingLayout, 0, 0);
        try {
            emptyView = typedArray.getResourceId(R.styleable.public_LoadingLayout_public_emptyView, R.layout.public_empty_view);
            errorView = typedArray.getResourceId(R.styleable.public_LoadingLayout_public_errorView, R.layout.public_error_view);
            loadingView = typedArray.getResourceId(R.styleable.public_LoadingLayout_public_loadingView, R.layout.public_loading_view);

            LayoutInflater inflater = LayoutInflater.from(getContext());
            // This order fixes the indices the show methods depend on: empty is 0, error is 1 and
            // loading is 2.
            inflater.inflate(emptyView, LoadingLayout.this, true);
            inflater.inflate(errorView, LoadingLayout.this, true);
            inflater.inflate(loadingView, LoadingLayout.this, true);
            // Hides all but the last child; with only the three inflated children, loading at
            // index 2 stays visible.
            for (int i = 0; i < getChildCount()-1; i++) {
                getChildAt(i).setVisibility(GONE);
            }
            // The listener is read at click time, so it may be set after construction; with none
            // set, clicks do nothing.
            findViewById(R.id.public_empty_retry).setOnClickListener(view -> {
                if (onRetryClickListener != null) {
                    onRetryClickListener.onClick(view);
                }
            });
            findViewById(R.id.public_error_retry).setOnClickListener(view -> {
                if (onRetryClickListener != null) {
                    onRetryClickListener.onClick(view);
                }
            });
        } finally {
            // Recycled in finally so it is released even if an inflate throws.
            typedArray.recycle();
        }
    }

    public void setLoadingImage(int resId) {
        ImageView iv = findViewById(R.id.iv_loading);
        iv.setImageResource(resId);
    }

    public void setEmptyImage(int resId) {
        // The empty and error retry targets are the image views themselves, so these setters
        // change the retry icons.
        ImageView iv = findViewById(R.id.public_empty_retry);
        iv.setImageResource(resId);
    }

    public void setErrorImage(int resId){
        ImageView iv = findViewById(R.id.public_error_retry);
        iv.setImageResource(resId);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Runs after the XML children are added, so the last child is now the content: with one
        // content child, indices 0 to 2 are hidden and the content shows; without XML children,
        // loading stays visible.
        for (int i = 0; i < getChildCount()-1; i++) {
            getChildAt(i).setVisibility(GONE);
        }
    }

    public void setOnRetryClickListener(OnClickListener retryClickListener) {
        onRetryClickListener = retryClickListener;
    }

    public void showEmpty() {
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            if (i == 0) {
                view.setVisibility(VISIBLE);
            } else {
                view.setVisibility(GONE);
            }
        }
    }

    public void showError(){
        for (int i=0 ; i < getChildCount() ; i++) {
            View view = getChildAt(i);
            if (i == 1) {
                view.setVisibility(VISIBLE);
            }else {
                view.setVisibility(GONE);
            }
        }
    }

    public void showLoading(){
        for (int i=0 ; i<getChildCount() ; i++) {
            View view = getChildAt(i);
            if (i == 2) {
                view.setVisibility(VISIBLE);
            }else {
                view.setVisibility(GONE);
            }
        }
    }

    /**
     * Treats the content as the child at index 3; any child after it is hidden as well, and with
     * no content child every child ends up hidden.
     */
    public void showContent(){
        for (int i=0 ; i<getChildCount() ; i++){
            View view = getChildAt(i);
            if (i == 3) {
                view.setVisibility(VISIBLE);
            }else {
                view.setVisibility(GONE);
            }
        }
    }
}
