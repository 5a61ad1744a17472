/*
 * Stand-in for EasyFloat (com.lzf.easyfloat), which no registry serves: one float window, laid
 * over the activity's content, placed by location or gravity, kept in place when its layout changes
 * size, and dragged (within its border) once a finger moves past the touch slop; taps still reach
 * the layout.
 */
package com.lzf.easyfloat;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

@SuppressLint("ViewConstructor")
class FloatWindow extends FrameLayout {
    private final EasyFloat.Builder config;
    private ViewGroup parent;
    private boolean placed;
    private boolean dragging;
    private boolean dismissed;
    private float downX;
    private float downY;
    private float lastX;
    private float lastY;

    FloatWindow(EasyFloat.Builder config) {
        super(config.activity);
        this.config = config;
    }

    void show() {
        parent = config.activity.findViewById(android.R.id.content);
        if (parent == null || config.layout == null) {
            if (config.callbacks.createResultAction != null) {
                config.callbacks.createResultAction.invoke(false, "No layout or no activity content to show it in", null);
            }
            return;
        }
        if (config.layout.getParent() instanceof ViewGroup) {
            ((ViewGroup) config.layout.getParent()).removeView(config.layout);
        }
        addView(config.layout, new LayoutParams(config.widthMatch ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT,
                config.heightMatch ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT));
        addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> onSizeKnown(r - l, b - t, or - ol, ob - ot));
        parent.addView(this, new FrameLayout.LayoutParams(config.widthMatch ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT,
                config.heightMatch ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        EasyFloat.windows.put(config.tag, this);
        if (config.invokeView != null) {
            config.invokeView.invoke(config.layout);
        }
        if (config.callbacks.createResultAction != null) {
            config.callbacks.createResultAction.invoke(true, null, config.layout);
        }
        if (config.callbacks.showAction != null) {
            config.callbacks.showAction.invoke(config.layout);
        }
    }

    private void onSizeKnown(int width, int height, int oldWidth, int oldHeight) {
        if (!placed) {
            placed = true;
            place(width, height);
            if (config.animator != null) {
                Animator enter = config.animator.enterAnim(this, parent);
                if (enter != null) {
                    enter.start();
                }
            }
        } else if (width != oldWidth || height != oldHeight) {
            int horizontal = Gravity.getAbsoluteGravity(config.layoutChangedGravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
            if (horizontal == Gravity.RIGHT) {
                setX(getX() + oldWidth - width);
            } else if (horizontal == Gravity.CENTER_HORIZONTAL) {
                setX(getX() + (oldWidth - width) / 2f);
            }
            int vertical = config.layoutChangedGravity & Gravity.VERTICAL_GRAVITY_MASK;
            if (vertical == Gravity.BOTTOM) {
                setY(getY() + oldHeight - height);
            } else if (vertical == Gravity.CENTER_VERTICAL) {
                setY(getY() + (oldHeight - height) / 2f);
            }
        }
    }

    private void place(int width, int height) {
        if (config.location != null) {
            setX(config.location[0]);
            setY(config.location[1]);
            return;
        }
        int gravity = Gravity.getAbsoluteGravity(config.gravity, getLayoutDirection());
        int horizontal = gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
        int vertical = gravity & Gravity.VERTICAL_GRAVITY_MASK;
        float x = horizontal == Gravity.RIGHT ? parent.getWidth() - width
                : horizontal == Gravity.CENTER_HORIZONTAL ? (parent.getWidth() - width) / 2f : 0;
        float y = vertical == Gravity.BOTTOM ? parent.getHeight() - height
                : vertical == Gravity.CENTER_VERTICAL ? (parent.getHeight() - height) / 2f : 0;
        setX(x + config.offsetX);
        setY(y + config.offsetY);
    }

    void dismiss(boolean force) {
        if (dismissed) {
            return;
        }
        dismissed = true;
        if (EasyFloat.windows.get(config.tag) == this) {
            EasyFloat.windows.remove(config.tag);
        }
        Animator exit = force || config.animator == null ? null : config.animator.exitAnim(this, parent);
        if (exit == null) {
            remove();
            return;
        }
        exit.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                remove();
            }
        });
        exit.start();
    }

    private void remove() {
        removeView(config.layout);
        if (parent != null) {
            parent.removeView(this);
        }
        if (config.callbacks.dismissAction != null) {
            config.callbacks.dismissAction.invoke();
        }
    }

    /** A window whose activity goes away is forgotten with it. */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (!dismissed && EasyFloat.windows.get(config.tag) == this) {
            EasyFloat.windows.remove(config.tag);
        }
        dismissed = true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!config.dragEnable) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getRawX();
                downY = lastY = event.getRawY();
                dragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                dragging = Math.abs(event.getRawX() - downX) > slop || Math.abs(event.getRawY() - downY) > slop;
                return dragging;
            default:
                return false;
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!config.dragEnable) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getRawX();
                downY = lastY = event.getRawY();
                return true;
            case MotionEvent.ACTION_MOVE:
                dragging = true;
                moveBy(event.getRawX() - lastX, event.getRawY() - lastY);
                lastX = event.getRawX();
                lastY = event.getRawY();
                if (config.callbacks.dragAction != null) {
                    config.callbacks.dragAction.invoke(config.layout, event);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging && config.callbacks.dragEndAction != null) {
                    config.callbacks.dragEndAction.invoke(config.layout);
                }
                dragging = false;
                return true;
            default:
                return true;
        }
    }

    private void moveBy(float dx, float dy) {
        int left = 0;
        int top = 0;
        int right = parent.getWidth();
        int bottom = parent.getHeight();
        if (config.border != null) {
            left = config.border[0];
            top = config.border[1];
            right = config.border[2];
            bottom = config.border[3];
        }
        setX(Math.max(left, Math.min(right - getWidth(), getX() + dx)));
        setY(Math.max(top, Math.min(bottom - getHeight(), getY() + dy)));
    }
}
