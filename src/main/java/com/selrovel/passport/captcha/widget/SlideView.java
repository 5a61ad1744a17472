/*
 * Provides a slide-to-verify track: a ViewGroup that holds a centred hint TextView and a draggable
 * SlideIcon child, styled from XML attributes. Touches on the icon go through the private
 * MotionListener built in init. It stores the current drag offset, switches to the drag style and
 * requests layout, so onLayout places the icon at mIconX + mDistanceX and onDraw paints the filled
 * part up to it. On release, the icon's clamped total position becomes mIconX and the offset is
 * cleared. Each stage is forwarded to the OnSlideListener with a 0–100 progress, and reset returns
 * the container's and the icon's stored positions to the start together.
 */
package com.selrovel.passport.captcha.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selrovel.passport.R;
import com.selrovel.passport.captcha.utils.DisplayUtil;
import com.selrovel.passport.log.LogUtil;

/**
 * 滑动组件
 */

public class SlideView extends ViewGroup {

  private Paint mDragPaint;// 拖动部分画笔
  private Paint mDragBorderPaint;// 拖动部分边框画笔
  /**
   * mIconX is the icon position kept from the last released gesture and mDistanceX is the offset
   * of the gesture in progress; their sum is the icon's left offset from the track start, read by
   * onLayout and onDraw.
   */
  private int mIconX = 0, mDistanceX = 0;// 图标初始坐标、move下移动的距离
  /**
   * 图标内文本字体信息
   */
  private int mIconTextColor;
  private float mIconTextSize;
  private int mSecondaryColor;//表示随拖动产生的颜色变化（用于处理拖动区域）
  private int mBorderColor;//表示随拖动产生的边框颜色变化（用于处理拖动区域）
  private SlideIcon mSlideIcon;//滑动按钮的View
  /**
   * 是否需要在拉回去后将滑块位移重置，以及是否在滑超的时候启用功能
   * 在部分情况下滑超是可用的，但是无法操作
   */
  private boolean mResetWhenNotFull;
  /**
   * Both flags come from XML attributes and are only stored and exposed through the setters and
   * getters in this class.
   */
  private boolean mEnableWhenFull;//表示是否滑完整条才可操作，不设reset
  /**
   * 按钮组件默认内容（都是由父容器提供，自身是无面板组件）
   */
  private String mIconText;//滑动小块上的默认文本
  private Paint.FontMetrics mBgTextFontMetrics;//底层文本的Metric
  private String mBgText;//底部默认文本
  private String mBgTextComplete;//滑动到底部的提示文本
  private MotionListener mMotionListener = null;
  private TextView mTextView;//底层提示文本
  private Paint mBgTextPaint;//底层字体的画笔
  private int mBgTextColor;//底层提示文本颜色
  private float mBgTextSize;//底层提示文本大小
  /**
   * 组件外观信息
   */
  private int mIconResId, mBgResId;//指定小图标以及背景的drawable
  private float mIconRatio;//按钮占视图宽度的比例
  private int mMinHeight;//视图高度
  /**
   * Static, so init in every new instance overwrites these with dp-converted values shared by all
   * instances; the literal values hold only until the first construction.
   */
  private static int MARGIN_HORIZONTAL = 4;
  private static int MARGIN_VERTICAL = 3;
  /**
   * 对外的滑动事件监听
   */
  public interface OnSlideListener {
    /**
     * posX is the raw screen X of the touch-down point.
     */
    void onSlideStart(int posX);

    /**
     * posX here is the offset of the current gesture from its down point, not the icon's absolute
     * position; progress is clamped to 0..100.
     */
    void onSlideMove(int posX, int progress);

    /**
     * posX is the icon's accumulated position clamped to the track, while progress is computed
     * from this gesture's offset alone.
     */
    void onSlideUp(int posX, int progress);
  }

  /**
   * 本组件内按钮点击时与滑动时的变化
   */
  private interface MotionListener {
    void onActionStart(int posX);

    void onActionMove(int distanceX);

    void onActionUp(int posX, int distanceX);
  }

  private OnSlideListener mListener = null;

  public SlideView(Context context) {
    this(context, null);
  }


  public SlideView(Context context, AttributeSet attrs) {
    super(context, attrs);

    // The TypedArray is recycled in the finally block so it is released even if reading an
    // attribute throws.
    TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.SlideView, 0, 0);
    try {
      mResetWhenNotFull = typedArray.getBoolean(R.styleable.SlideView_reset_not_full, false);
      mEnableWhenFull = typedArray.getBoolean(R.styleable.SlideView_enable_when_full, false);

      mBgResId = typedArray.getResourceId(R.styleable.SlideView_bg_drawable, android.R.drawable.btn_default);
      mIconResId = typedArray.getResourceId(R.styleable.SlideView_icon_drawable, android.R.drawable.btn_default);
      // Defaults to 52dp; SlideIcon uses this height when its height spec is AT_MOST.
      mMinHeight = typedArray.getDimensionPixelSize(R.styleable.SlideView_min_height, DisplayUtil.dip2px(getContext(), 52));

      //滑动小块上的文本以及对应属性
      mIconText = typedArray.getString(R.styleable.SlideView_icon_text);
      mIconTextColor = typedArray.getColor(R.styleable.SlideView_icon_text_color, 0xFFFFFFFF);
      mIconTextSize = typedArray.getDimensionPixelSize(R.styleable.SlideView_icon_text_size, 44);
      mIconRatio = typedArray.getFloat(R.styleable.SlideView_icon_ratio, 0.2f);

      //底部文本
      mBgText = typedArray.getString(R.styleable.SlideView_bg_text);
      mBgTextComplete = typedArray.getString(R.styleable.SlideView_bg_text_complete);
      mBgTextColor = typedArray.getColor(R.styleable.SlideView_bg_text_color, 0xFF000000);
      mBgTextSize = typedArray.getDimensionPixelSize(R.styleable.SlideView_bg_text_size, 44);
      //拖动色彩
      mSecondaryColor = typedArray.getColor(R.styleable.SlideView_secondary_color, 0);
      mBorderColor = typedArray.getColor(R.styleable.SlideView_drag_border_color, 0);
    } finally {
      typedArray.recycle();
    }

    init();
  }

  /**
   * 初始化绘制内容
   */
  private void init() {


    // Converted from dp here because the pixel value needs a Context.
    MARGIN_HORIZONTAL = DisplayUtil.dip2px(getContext(), 4);
    MARGIN_VERTICAL = DisplayUtil.dip2px(getContext(), 3);

    mBgTextPaint = new Paint();
    mBgTextPaint.setTextAlign(Paint.Align.CENTER);
    mBgTextPaint.setColor(mBgTextColor);
    mBgTextPaint.setTextSize(mBgTextSize);
    mBgTextPaint.setAntiAlias(true);
    mBgTextFontMetrics = mBgTextPaint.getFontMetrics();

    setDragPaint(mSecondaryColor);
    setBorderPaint(mBorderColor);

    //设置背景
    setBackgroundResource(mBgResId);

    //设置底部文本
    mTextView = new TextView(getContext());
    mTextView.setText(mBgText);
    LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    mTextView.setLayoutParams(params);
    mTextView.setGravity(Gravity.CENTER);
    mTextView.setTextColor(Color.WHITE);
    mTextView.setTextSize(20);
    // Child order matters: onMeasure casts child 0 to TextView and child 1 to SlideIcon, so the
    // text view must be added first.
    addView(mTextView);
    //设置图标

    mSlideIcon = new SlideIcon(getContext());
    // The icon is a fixed 64dp wide and fills the container's height.
    LayoutParams params2 = new LayoutParams(DisplayUtil.dip2px(getContext(), Float.valueOf(64f)), LayoutParams.MATCH_PARENT);
    mSlideIcon.setLayoutParams(params2);
    addView(mSlideIcon);
    //设置回调
    mMotionListener = new MotionListener() {
      @Override
      public void onActionStart(int posX) {
        if (mListener != null) {
          mListener.onSlideStart(posX);
        }
      }

      @Override
      public void onActionMove(int distanceX) {
        if (mSlideIcon != null) {
          // Only the current gesture's offset is stored; mIconX still holds the earlier position,
          // so the layout uses their sum.
          mDistanceX = distanceX;
          setDragStyle();
          requestLayout();
          invalidate();
        }
        if (mListener != null) {
          LogUtil.log(getMeasuredWidth() + "   distanceX: " + distanceX);
          // Progress is the gesture offset over the free track width. For example, a width of 400,
          // a margin of 8 and an icon of 100 leave 284, so an offset of 142 gives 50.
          int progress = (int) (distanceX / ((float) getMeasuredWidth() - MARGIN_HORIZONTAL * 2 - mSlideIcon.getMeasuredWidth()) * 100);
          if (progress < 0) {
            progress = 0;
          } else if (progress > 100) {
            progress = 100;
          }
          LogUtil.log("progress: " + progress);
          mListener.onSlideMove(distanceX, progress);
        }
      }

      @Override
      public void onActionUp(int posX, int distance) {
        // The released position becomes the new base and the offset is cleared, so the next
        // gesture builds on it.
        mIconX = posX;
        mDistanceX = 0;
        if (mListener != null) {
          // Uses the gesture's own distance rather than posX, so a second drag that starts
          // mid-track reports only its share of the track.
          int progress = (int) (distance / ((float) getMeasuredWidth() - MARGIN_HORIZONTAL * 2 - mSlideIcon.getMeasuredWidth()) * 100);
          if (progress < 0) {
            progress = 0;
          } else if (progress > 100) {
            progress = 100;
          }
          mListener.onSlideUp(posX, progress);
        }
      }
    };
    mSlideIcon.setListener(mMotionListener);
  }

  /**
   * 设定拖动部分的画笔
   */
  private void setDragPaint(int color) {
    if (mDragPaint == null)
      mDragPaint = new Paint();
    mDragPaint.setColor(color);
    mDragPaint.setAntiAlias(true);
  }

  public void addSlideListener(OnSlideListener listener) {
    mListener = listener;
  }

  /**
   * 是否在滑完后才能重新操作
   *
   * @param enable 默认可以操作，true为在滑动完整个轨道后才操作
   */
  public void enableWhenFull(boolean enable) {
    mEnableWhenFull = enable;
  }

  public boolean isEnableWhenFull() {
    return mEnableWhenFull;
  }

  public boolean isResetWhenNotFull() {
    return mResetWhenNotFull;
  }

  /**
   * @param canvas 背景色彩的绘制，并设置底部文本
   */
  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    // The fill is drawn only after the icon moves right of the start. Its width reaches the icon's
    // right edge plus both margins, capped at the view width: position 100, margin 8 and icon 100
    // give 216.
    if ((mIconX + mDistanceX > 0)) {
      //设置拖动部分的背景
      canvas.drawRoundRect(new RectF(0, 0, Math.min((mIconX + mDistanceX) + MARGIN_HORIZONTAL * 2 + mSlideIcon.getMeasuredWidth(), getMeasuredWidth()), getMeasuredHeight()), DisplayUtil.dip2px(getContext(), Float.valueOf(50f)), DisplayUtil.dip2px(getContext(), Float.valueOf(50f)), mDragPaint);

      // Insetting by half the stroke width keeps the 1dp border stroke inside the view, so its
      // edges are not clipped.
      float offset = mDragBorderPaint.getStrokeWidth() / 2;
      canvas.drawRoundRect(new RectF(offset, offset, Math.min((mIconX + mDistanceX) + MARGIN_HORIZONTAL * 2 + mSlideIcon.getMeasuredWidth(), getMeasuredWidth() - offset), getMeasuredHeight() - offset), DisplayUtil.dip2px(getContext(), Float.valueOf(50f)), DisplayUtil.dip2px(getContext(), Float.valueOf(50f)), mDragBorderPaint);
    }
    // The completion text is shown once the icon's right edge, without margins, reaches the view
    // width.
    if (mIconX + mDistanceX + mSlideIcon.getMeasuredWidth() >= getMeasuredWidth()) {
      mTextView.setText(mBgTextComplete);
    } else {
      mTextView.setText(mBgText);
    }
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    // A position at or before zero pins the icon to the left margin, a position past the track end
    // pins it to the right margin, and anything else offsets it from the left margin.
    if (mIconX + mDistanceX <= 0) {
      //设置小按钮图标
      mSlideIcon.layout(MARGIN_HORIZONTAL, MARGIN_VERTICAL, MARGIN_HORIZONTAL + mSlideIcon.getMeasuredWidth(), mSlideIcon.getMeasuredHeight() - MARGIN_VERTICAL);
    } else if ((mIconX + mDistanceX) + mSlideIcon.getMeasuredWidth() + MARGIN_HORIZONTAL * 2 >= getMeasuredWidth()) {
      mSlideIcon.layout(getMeasuredWidth() - mSlideIcon.getMeasuredWidth() - MARGIN_HORIZONTAL, MARGIN_VERTICAL, getMeasuredWidth() - MARGIN_HORIZONTAL, mSlideIcon.getMeasuredHeight() - MARGIN_VERTICAL);
    } else {
      mSlideIcon.layout(MARGIN_HORIZONTAL + (mIconX + mDistanceX), MARGIN_VERTICAL, MARGIN_HORIZONTAL + (mIconX + mDistanceX) + mSlideIcon.getMeasuredWidth(), mSlideIcon.getMeasuredHeight() - MARGIN_VERTICAL);
    }
    //layout底部文本
    int l1 = getMeasuredWidth() / 2 - mTextView.getMeasuredWidth() / 2;
    int t1 = getMeasuredHeight() / 2 - mTextView.getMeasuredHeight() / 2;
    int r1 = getMeasuredWidth() / 2 + mTextView.getMeasuredWidth() / 2;
    int b1 = getMeasuredHeight() / 2 + mTextView.getMeasuredHeight() / 2;
    mTextView.layout(l1, t1, r1, b1);
  }

  /**
   * 设置View大小
   */
  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    measureChildren(widthMeasureSpec, heightMeasureSpec);
    // The child fields are refetched by index each time, which relies on the order set in init.
    mTextView = (TextView) getChildAt(0);
    mSlideIcon = (SlideIcon) getChildAt(1);
    // The container's height follows the icon's measured height, which is mMinHeight under
    // AT_MOST.
    int height = mSlideIcon.getMeasuredHeight();
    setMeasuredDimension(widthMeasureSpec, height);
  }

  /**
   * 滑动到目标位置不会总返回原点，此处为explicitly 处理
   */
  public void reset() {
    // Both this view's stored position and the icon's own mX must be cleared together, or the next
    // release would restore the old position.
    mIconX = 0;
    mDistanceX = 0;
    setInitStyle();
    if (mSlideIcon != null) {
      mSlideIcon.resetIcon();
    }
    requestLayout();
    invalidate();
  }

  public void resetWhenNotFull(boolean enable) {
    mResetWhenNotFull = enable;
  }

  /**
   * 滑动按钮，处理按下、移动与抬起事件并回调
   */
  private class SlideIcon extends View {
    private Paint mTextPaint = null;
    private Paint.FontMetrics mFontMetrics;//居中文本
    private MotionListener listener = null;
    /**
     * When false, onTouchEvent consumes every event without moving or reporting anything;
     * resetIcon sets it back to true.
     */
    private boolean mEnable;//是否可操作
    private float mDownX = 0;
    private float mX = 0, mDistanceX = 0;

    public SlideIcon(Context context) {
      this(context, null);
    }

    public SlideIcon(Context context, AttributeSet attrs) {
      super(context, attrs);
      init();
    }

    private void init() {
      mTextPaint = new Paint();
      mTextPaint.setTextAlign(Paint.Align.CENTER);
      mTextPaint.setColor(mIconTextColor);
      mTextPaint.setTextSize(mIconTextSize);
      mFontMetrics = mTextPaint.getFontMetrics();
      setBackgroundResource(mIconResId);
      mEnable = true;
    }

    public void setEnable(boolean enable) {
      mEnable = enable;
    }

    public boolean getEnable() {
      return mEnable;
    }


    @Override
    protected void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      float baseX, baseY;
      //居中
      baseX = (getMeasuredWidth()) / 2;
      // The font metrics top value is negative, so this centres the glyphs vertically: a height of
      // 100, a top of -40 and a bottom of 10 give a baseline of 65.
      baseY = (getMeasuredHeight() - mFontMetrics.top - mFontMetrics.bottom) / 2;
      //添加居中文本
      canvas.drawText(mIconText == null ? "" : mIconText, baseX, baseY, mTextPaint);
    }

    /**
     * 圆形按钮填满父容器竖直方向即可
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      int widthSize = MeasureSpec.getSize(widthMeasureSpec);
      int widthMode = MeasureSpec.getMode(widthMeasureSpec);
      int heightSize = MeasureSpec.getSize(heightMeasureSpec);
      int heightMode = MeasureSpec.getMode(heightMeasureSpec);

      switch (heightMode) {
        case MeasureSpec.AT_MOST:
          // Under AT_MOST the height becomes mMinHeight instead of the offered size.
          setMeasuredDimension(MeasureSpec.makeMeasureSpec(widthSize, widthMode), MeasureSpec.makeMeasureSpec(mMinHeight, heightMode));
          break;
        // The default branch falls through into EXACTLY, so UNSPECIFIED also uses the offered
        // height size.
        default:
        case MeasureSpec.EXACTLY:
          setMeasuredDimension(MeasureSpec.makeMeasureSpec(widthSize, widthMode), MeasureSpec.makeMeasureSpec(heightSize, heightMode));
          break;
      }
    }


    @Override
    public boolean onTouchEvent(final MotionEvent event) {
      if (!mEnable) {
        return true;
      }
      if (event.getAction() == MotionEvent.ACTION_DOWN) {
        // Raw screen X is used so the offset stays steady while the icon itself is moved under the
        // finger by relayouts.
        mDownX = event.getRawX();
        if (listener != null) {
          listener.onActionStart((int) mDownX);
        }
        return true;
      } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
        // mX accumulates across gestures; mDistanceX is relative to this gesture's down point, so
        // the two are summed and kept within the track before being reported.
        mX = Math.max(0, Math.min(mX + mDistanceX, SlideView.this.getMeasuredWidth() - MARGIN_HORIZONTAL * 2 - getMeasuredWidth()));
        // For example, mX 100, a gesture offset of 250 and a free track of 284 give min(350, 284)
        // = 284.
        if (listener != null) {
          listener.onActionUp((int) mX, (int) mDistanceX);
        }
        mDownX = 0;
        mDistanceX = 0;
        return true;
      } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
        // The offset is updated on every move, even within the touch slop, so a release still uses
        // the latest value.
        mDistanceX = event.getRawX() - mDownX;

        // Moves within the system touch slop are not reported, so taps and small jitters leave the
        // layout unchanged.
        if (Math.abs(mDistanceX) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {

          if (listener != null) {
            listener.onActionMove((int) mDistanceX);
          }
        }
        return true;
      }
      // Actions other than down, move, up and cancel are not consumed.
      return false;
    }


    /**
     * 重新回到初始化坐标与初始化状态
     */
    public void resetIcon() {
      // Clears the accumulated position as well, matching reset in the container, and re-enables
      // touch handling.
      mDownX = 0;
      mDistanceX = 0;
      mX = 0;
      mEnable = true;
    }

    public void setListener(MotionListener listener) {
      this.listener = listener;
    }
  }

  /**
   * 设定拖动部分边框的画笔
   */
  public void setBorderPaint(int borderColor) {
    // The paint is reused across style changes, and each call re-applies the stroke style and the
    // 1dp width that onDraw's inset depends on.
    if (mDragBorderPaint == null)
      mDragBorderPaint = new Paint();
    mDragBorderPaint.setColor(borderColor);
    mDragBorderPaint.setStyle(Paint.Style.STROKE);
    mDragBorderPaint.setAntiAlias(true);
    mDragBorderPaint.setStrokeWidth(DisplayUtil.dip2px(getContext(), 1));
  }

  public void setIconResId(int resIcon) {
    if (mSlideIcon != null) {
      mSlideIcon.setBackgroundResource(resIcon);
    }
  }

  /**
   * Called on every reported move, so the drag colours and icon replace any earlier style while
   * dragging.
   */
  public void setDragStyle() {
    setBorderPaint(getResources().getColor(R.color.color_3A91F5));
    setDragPaint(getResources().getColor(R.color.color_D6E8FD));
    setIconResId(R.drawable.drag_seek_btn_normal);
    invalidate();
  }


  public void setSuccessStyle() {
    setBorderPaint(getResources().getColor(R.color.color_7CC22E));
    setDragPaint(getResources().getColor(R.color.color_E4F3D4));
    setIconResId(R.drawable.drag_seek_btn_success);
    invalidate();
  }

  public void setErrorStyle() {
    setBorderPaint(getResources().getColor(R.color.color_ED6C6C));
    setDragPaint(getResources().getColor(R.color.color_FBE0E0));
    setIconResId(R.drawable.drag_seek_btn_error);
    invalidate();
  }

  /**
   * The border and the fill use the same colour, so the border does not stand out in the initial
   * state.
   */
  public void setInitStyle() {
    setBorderPaint(getResources().getColor(R.color.color_f0f0f0));
    setDragPaint(getResources().getColor(R.color.color_f0f0f0));
    setIconResId(R.drawable.drag_seek_btn_init);
    invalidate();
  }
}
