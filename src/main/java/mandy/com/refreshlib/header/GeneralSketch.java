/*
 * Base for refresh header and load footer views. The root view is either inflated from a layout id
 * into the RefreshLayout by init, or passed in directly with layoutId -1 and fixed behavior.
 * initRootView hooks it so that on attach the parent's last child goes to handleContentView before
 * onCreate runs, on detach onDestroy runs, and each layout updates height. onScroll then
 * translates the root according to behavior and type. Every refresh and load callback is an empty
 * default for subclasses to override.
 */
package mandy.com.refreshlib.header;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.IntDef;
import androidx.annotation.RestrictTo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import mandy.com.refreshlib.coreview.RefreshLayout;
import mandy.com.refreshlib.interfaces.LoadStateListener;
import mandy.com.refreshlib.interfaces.RefreshStateListener;

/**
 * 上下拉头部/底部的视图
 * 1.布局可以定制，定义为基类可支持多种头部/底部的布局；
 * 2.行为可以改变，可支持头部/底部 多种行为；如：显示时候的跟进式、跟随式、接壤
 * 3.相对的适用性，只能用于本库
 */
public abstract class GeneralSketch implements RefreshStateListener, LoadStateListener {

    /**
     * -1 marks a root view given directly; init then neither inflates nor hooks listeners.
     */
    private int layoutId;
    private View rootView;
    private int behavior;
    /**
     * Sets the sign of the offset in the VISIBILITY and CLAMP behaviors.
     */
    private int type;// 该视图的类型

    /**
     * 高度，布局变化时更新
     */
    private int height = 0;

    public GeneralSketch(int layoutId) {
        this(layoutId,Behavior.BEHAVIOR_VISIBILITY,Type.TYPE_HEADER);
    }

    public GeneralSketch(int layoutId, int type){
        this(layoutId,Behavior.BEHAVIOR_VISIBILITY,type);
    }

    /**
     * @param layoutId 布局ID
     * @param behavior 行为，滑动的时候表现出来
     * @param type header一般用 TYPE_HEADER（默认值），footer一般用TYPE_FOOTER
     */
    public GeneralSketch(int layoutId, @Behavior int behavior, @Type int type){
        this.layoutId = layoutId;
        this.behavior = behavior;
        this.type = type;
    }

    public GeneralSketch(View rootView, @Type int type) {
        this.layoutId = -1;
        this.behavior = Behavior.BEHAVIOR_FIXED;
        this.type = type;

        this.rootView = rootView;

        // Listeners are attached right away here; init does not attach them again for this
        // instance.
        initRootView();
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public void init(RefreshLayout refreshLayout) {
        // Inflated with attachToRoot false, so the view is created but not added to the layout
        // here.
        inflate(refreshLayout);
        if (layoutId != -1) {
            initRootView();
        }
    }

    private void inflate(RefreshLayout parent) {
        if (layoutId != -1) {
            rootView = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        }
    }

    private void initRootView() {
        rootView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // The parent is cast to ViewGroup; handleContentView runs before onCreate, so
                // subclasses hold the content view before setting up their own views.
                ViewGroup viewGroup = (ViewGroup) rootView.getParent();
                // 最后一个是内容视图
                View contentView = viewGroup.getChildAt(viewGroup.getChildCount() - 1);
                handleContentView(contentView);

                GeneralSketch.this.onCreate();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                GeneralSketch.this.onDestroy();
            }
        });
        rootView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                Log.e("mandy","rootView onLayoutChange");
                // Cached from layout bounds and 0 until the first layout, so VISIBILITY and CLAMP
                // offsets are 0 until then.
                height = bottom - top;
            }
        });
        if(behavior == Behavior.BEHAVIOR_VISIBILITY){
            // Hidden until the first onScroll makes it visible.
            rootView.setVisibility(View.INVISIBLE);
        }
    }

    protected void handleContentView(View contentView) {

    }

    /**
     * rootView附加到窗口后调用，可以重写这个函数
     */
    protected void onCreate(){

    }

    /**
     * rootView从窗口分离时调用
     */
    protected void onDestroy(){

    }

    @Override
    @CallSuper
    public void onScroll(int newValue, float percent) {
        // Until init inflates a layout there is no root view to move.
        if (rootView == null) {
            return;
        }
        switch (behavior){
            case Behavior.BEHAVIOR_FOLLOW:
                rootView.setTranslationY(newValue);
                break;
            case Behavior.BEHAVIOR_VISIBILITY:
                if (!rootView.isShown()) {
                    rootView.setVisibility(View.VISIBLE);
                }

                if (type == Type.TYPE_HEADER) {
                    // Unlike FOLLOW, the position ignores newValue: a header sits one height up, a
                    // footer one height down.
                    rootView.setTranslationY(-height);
                } else if (type == Type.TYPE_FOOTER) {
                    rootView.setTranslationY(height);
                }

                break;
            case Behavior.BEHAVIOR_CLAMP:
                if(type == Type.TYPE_HEADER){
                    // Example with height 100: a header at newValue -150 stops at -100 and at -40
                    // follows to -40; a footer at 150 stops at 100.
                    rootView.setTranslationY(Math.max(-height,newValue));
                }else if(type == Type.TYPE_FOOTER){
                    rootView.setTranslationY(Math.min(height,newValue));
                }
                break;
            case Behavior.BEHAVIOR_FIXED:
                break;
        }
    }

    protected <T extends View> T findViewById(int id){
        if(rootView instanceof ViewGroup){
            // A root that is not a ViewGroup, such as a lone TextView, makes this throw
            // IllegalArgumentException.
            return rootView.findViewById(id);
        }
        throw new IllegalArgumentException("rootView invalid");
    }

    public int getHeight() {
        // Reads the view's current height, not the cached height field.
        return rootView == null ? 0 : rootView.getHeight();
    }

    public int getLayoutId() {
        return layoutId;
    }

    public View getRootView() {
        return rootView;
    }

    /**
     * Source-retained IntDef, so these stay plain int constants checked only by lint.
     */
    @IntDef({Behavior.BEHAVIOR_FOLLOW,Behavior.BEHAVIOR_VISIBILITY,Behavior.BEHAVIOR_CLAMP,Behavior.BEHAVIOR_FIXED})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Behavior {
        //随着滑动，直接到达指定位置
        int BEHAVIOR_FOLLOW = 1;
        //初始隐藏，滑动时显示在固定位置
        int BEHAVIOR_VISIBILITY = 2;
        //跟随滑动，但偏移不超过自身高度
        int BEHAVIOR_CLAMP = 3;
        //不随滑动移动
        int BEHAVIOR_FIXED = 4;
    }

    @IntDef({Type.TYPE_HEADER, Type.TYPE_FOOTER})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
        int TYPE_HEADER = 1;// 头部视图
        int TYPE_FOOTER = 2;// 底部视图
    }

    /**
     * Empty default so subclasses override only the stages they need.
     */
    @Override
    public void startRefresh() {

    }

    @Override
    public void reachRefreshThreshod() {

    }

    @Override
    public void refreshing() {

    }

    @Override
    public void finishRefresh() {

    }

    @Override
    public void startLoad() {

    }

    @Override
    public void reachLoadThreshod() {

    }

    @Override
    public void loading() {

    }

    @Override
    public void finishLoad() {

    }
}
