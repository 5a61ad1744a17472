/*
 * Lets the user drag a CardDragView vertically, clamps its Y between minY and maxY, and on release
 * animates it to a resting or initial position, reporting each Y change to an
 * OnOffsetChangeListener as a delta. The constructor installs a touch listener and computes the
 * bounds once the card has a height. interceptTouch records the press position and decides when a
 * move passes the touch slop. Both paths share touchStartY, dragging and animating, and the card's
 * own listener has no ACTION_DOWN case, so drag deltas start from the press only if interceptTouch
 * sees ACTION_DOWN.
 */
package com.pribevan.xsb_mine.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.pribevan.utils.DensityUtil;
import com.pribevan.xsb_mine.R;

/**
 * 卡片拖动助手
 */
public class CardDragHelper {
    /**
     * Replaced on every animateTo call; kept so that detaching the card can cancel the latest
     * animation.
     */
    private ValueAnimator animator;
    private Context context;
    private CardDragView cardView;
    private float initialY;//初始位置
    private boolean dragging;//正在拖拽
    private boolean animating;//动画中
    private float restY;//停靠位置
    /**
     * Card Y that drag deltas are added to; rebased after each animation, on release inside the
     * gap, on a factor switch and in computeBounds.
     */
    private float savedY;//保存位置
    /**
     * Raw screen Y the current drag delta is measured from.
     */
    private float touchStartY;
    /**
     * Starts at 0, so the first drag move sets the factor without rebasing savedY.
     */
    private float dragFactor;//拖拽系数
    private float parallaxFactor;//拖拽视差系数
    private float minY;//最小移动位置
    /**
     * Written only by setMaxY; until then it is 0, so every drag target is clamped to at most 0.
     */
    private float maxY;//最大下拉范围
    private int touchSlop;
    private OnOffsetChangeListener offsetListener;
    private int cardHeight;//卡片高度
    private int containerHeight;//容器高度

    public CardDragHelper(CardDragView cardView, int containerHeight, float mInitialY, int cardHeight, OnOffsetChangeListener offsetListener) {
        context = cardView.getContext();
        this.cardView = cardView;//设置卡片
        this.containerHeight = containerHeight;//容器高度
        this.cardHeight = cardHeight;//卡片高度
        this.initialY = mInitialY;//保存初始位置
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        this.offsetListener = offsetListener;
        //视差系数
        parallaxFactor = Float.parseFloat(context.getString(R.string.xsb_mine_card_animator_parallax));
        // Runs last because the bounds it may compute read initialY, containerHeight and
        // cardHeight, which must already be set.
        attachToCard();//开始绑定
    }

    //动画移到指定位置
    private void animateTo(float current, float target) {
        if (cardView == null) {
            return;
        }
        animator = ValueAnimator.ofFloat(current, target);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                if (cardView != null) {
                    float yValue = (float) valueAnimator.getAnimatedValue();
                    // The listener receives the step from the previous frame, not the absolute Y.
                    float offset = yValue - cardView.getY();//偏移量
                    cardView.setY(yValue);
                    if (offsetListener != null) {
                        offsetListener.onOffsetChanged(offset);
                    }
                }
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                // Cancelling also fires onAnimationEnd, so both callbacks leave the same state:
                // not animating, savedY at the card's current Y.
                CardDragHelper.this.animating = false;
                //目标位置
                savedY = cardView.getY();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                CardDragHelper.this.animating = false;
                //目标位置
                savedY = cardView.getY();
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // Ends the drag so the release branch cannot start a second animation for the same
                // gesture.
                CardDragHelper.this.dragging = false;
                CardDragHelper.this.animating = true;
            }
        });
        //动画执行时间
        animator.setDuration(context.getResources().getInteger(current > target ? R.integer.xsb_mine_card_animator_duration_up : R.integer.xsb_mine_card_animator_duration_down));
        //设置插值器
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        //动画执行的对象
        animator.setTarget(cardView);
        //开始动画
        animator.start();
    }

    //绑定到卡片
    private void attachToCard() {
        if (cardView == null) {
            return;
        }
        cardView.setCardDragHelper(this);//设置卡片的助手
        // If the card is not laid out yet, bounds wait for the first layout pass with a non-zero
        // height; the listener removes itself so computeBounds runs once.
        if (cardView.getHeight() > 0) {
            computeBounds();//计算范围
        } else {
            cardView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (cardView.getHeight() > 0) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            cardView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        } else {
                            cardView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        }
                        computeBounds();//计算范围
                    }
                }
            });
        }

        //卡片取消监听事件
        cardView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {

            }

            @Override
            public void onViewDetachedFromWindow(View view) {
                if (animator != null) {
                    animator.cancel();//随着卡片取消而取消卡片动画
                }
            }
        });
        //设置触摸事件监听
        cardView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // While animating every event is consumed, so touches cannot move the card
                // mid-animation.
                if (animating) {
                    return true;//动画执行过程中与本次触摸事件无关
                }
                switch (event.getAction()) {
                    case MotionEvent.ACTION_MOVE:
                        if (!dragging) {
                            //大于最小滑动距离才开始触摸处理
                            if ((Math.abs(touchStartY - event.getRawY()) > touchSlop)) {
                                touchStartY = event.getRawY();
                                dragging = true;//开始过渡
                            }
                            return true;
                        }
                        float factor = parallaxFactor;
                        //当处于间隙状态时系数为3倍
                        if (cardView.getY() > restY && cardView.getY() < initialY) {
                            factor = parallaxFactor * 3;
                        }
                        //检测系数是否改变，当系数改变前设置savedY为当前位置，这样确保factor改变可以平滑过度，而不是跃变
                        if (dragFactor != factor) {
                            // Rebasing keeps the card continuous: at Y 350 with the factor
                            // changing, savedY becomes 350 and the delta restarts at 0 instead of
                            // multiplying the whole past movement by the new factor.
                            if (dragFactor != 0) {
                                //切换系数之前保存当前位置。确保系数切换可以平滑过渡
                                savedY = cardView.getY();
                                touchStartY = event.getRawY();
                            }
                            dragFactor = factor;
                        }
                        //都是相对于cardView位置，即都是相对于cardView的视图坐标系的，因为这里面用到 的cardView.getY()值
                        //savedY deltaY 为卡片自身移动距离；cardView.getY()可能为负值
                        float targetY = savedY + (event.getRawY() - touchStartY) * dragFactor;
                        if (targetY < minY) {
                            targetY = minY;
                        }
                        if (targetY > maxY) {
                            targetY = maxY;
                        }
                        //偏移量
                        float offset = targetY - cardView.getY();
                        cardView.setY(targetY);
                        if (offsetListener != null) {
                            offsetListener.onOffsetChanged(offset);
                        }
                        return true;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        if (dragging) {
                            // When restY differs from initialY, a release between them leaves the
                            // card where it is; outside that range it snaps to the nearer edge.
                            if (initialY != restY) {
                                //当处于过渡阶段的时候，若小于停靠位置，那么回到停靠位置；若大于最初始位置，那么回到初始位置
                                if (cardView.getY() < restY) {
                                    animateTo(cardView.getY(), restY);
                                } else if (cardView.getY() > initialY) {
                                    animateTo(cardView.getY(), initialY);
                                } else {
                                    savedY = cardView.getY();//保存当前位置
                                    dragging = false;
                                }
                            } else {
                                // Without a gap, every release animates back to initialY, even
                                // from the same position.
                                animateTo(cardView.getY(), initialY);
                            }
                        }
                        return true;
                    default:
                        break;

                }
                return true;
            }
        });
    }

    /**
     * 计算范围
     */
    private void computeBounds() {
        // Example: container 1000, initialY 300, card 600 fits (600 <= 700), so restY 300 and minY
        // 300 minus maxDistance; a card of 900 gives restY 100 and minY 100 minus maxDistance, so
        // after dragging up its bottom lines up with the container's.
        int maxDistance = DensityUtil.dip2px(context, context.getResources().getInteger(R.integer.xsb_mine_card_over_up_distance));
        //当卡片的高度小于容器高度减去原始距离
        if (cardHeight <= containerHeight - initialY) {
            restY = initialY;
            minY = initialY - maxDistance;
        } else {
            //否则停靠位置就是容器减去卡片，这种情况在向上拖动之后无间隙
            minY = restY = containerHeight - cardHeight;
            minY -= maxDistance;
        }
        savedY = initialY;//保存当前位移
    }

    public float getMinY() {
        return minY;
    }

    public CardDragHelper setMinY(float minY) {
        this.minY = minY;
        return this;
    }

    public CardDragHelper setMaxY(float maxY) {
        this.maxY = maxY;
        return this;
    }

    /**
     * 是否拦截触摸事件，即是否开始拖动
     *
     * @param event 触摸事件
     * @return 拦截
     */
    public boolean interceptTouch(MotionEvent event) {
        // Intercepting during an animation sends the gesture to the card's listener, which
        // discards it.
        if (animating) {
            return true;//动画中拦截
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchStartY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    // The first move past the slop starts the drag and claims the gesture; later
                    // moves return false because dragging is already set.
                    if (Math.abs(touchStartY - event.getRawY()) > touchSlop) {
                        touchStartY = event.getRawY();
                        dragging = true;
                        return true;
                    }
                }
                return false;
            default:
                break;
        }
        return false;
    }

    //偏移量改变监听接口
    public interface OnOffsetChangeListener {
        void onOffsetChanged(float offset);//偏移量
    }
}
