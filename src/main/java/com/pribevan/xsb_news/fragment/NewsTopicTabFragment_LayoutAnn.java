/*
 * Applies the layout news_fragment_newstopic_tab to a NewsTopicTabFragment and optionally
 * registers a title bar. The two-argument constructor calls target.setContentView with the layout
 * and looks up the title view on the target. The three-argument constructor instead inflates the
 * layout into the view field and searches for the title inside it. Both pass the found view to
 * initTitleView, which checks the view by class name and configures it through reflection. Every
 * constructor passes a null title and no image or text options, so only the title-view
 * registration and a setTitle(null) call actually take effect.
 */
package com.pribevan.xsb_news.fragment;

import android.view.View;
import android.view.ViewGroup;

import com.pribevan.xsb_news.R;

import java.lang.reflect.Method;

/**
 * 生成以下文件:
 * com.pribevan.xsb_news.fragment.NewsTopicTabFragment_LayoutAnn
 * 布局:R.layout.news_fragment_newstopic_tab
 */
public class NewsTopicTabFragment_LayoutAnn {
    // 用于ViewGroup inflate
    public View view;

    /**
     * A titleId of 0 means no title view is looked up.
     */
    public NewsTopicTabFragment_LayoutAnn(NewsTopicTabFragment target) {
        this(target, 0);
    }

    public NewsTopicTabFragment_LayoutAnn(NewsTopicTabFragment target, int titleId) {
        int layoutId = R.layout.news_fragment_newstopic_tab;
        // The target's own layoutId() is used only if the generated layout id were 0.
        target.setContentView(layoutId == 0 ? target.layoutId() : layoutId);
        // Trace with these arguments: idTitle is 0, so setTitle(String) gets null.
        // drawableLeftResId is 0 and both arrays are null, so every image and text step is
        // skipped.
        initTitleView(target, titleId == 0 ? null : target.findViewById(titleId), null, 0,
                0, null, null);
    }

    public NewsTopicTabFragment_LayoutAnn(NewsTopicTabFragment target, int titleId, ViewGroup inflaterParent) {
        // With attachToRoot false, the parent only supplies layout params; the caller must add the
        // returned view itself.
        view = target.getLayoutInflater().inflate(R.layout.news_fragment_newstopic_tab, inflaterParent, false);
        initTitleView(target, titleId == 0 ? null : view.findViewById(titleId), null, 0,
                0, null, null);
    }

    /**
     * Stays null unless the three-argument constructor was used.
     */
    public View getView() {
        return view;
    }

    /**
     * @param drawableRightResId TitleView的资源图片id
     * @param rghtTxtIds         TitleView的资源文本id
     */
    private void initTitleView(NewsTopicTabFragment baseFragment, View titleView, String title, int idTitle,
                               int drawableLeftResId, int[] drawableRightResId, int[] rghtTxtIds) {
        // A view counts as a title bar only when its runtime class name ends in "TitleView". Any
        // other view, or null, is ignored without error.
        if (titleView != null && titleView.getClass().getName().endsWith("TitleView")) {
            baseFragment.setTitleView(titleView);
            try {
                //标题
                if (idTitle != 0) {
                    // getDeclaredMethod searches only methods declared by the view's own class,
                    // not inherited ones. A missing method throws, and the catch below handles it.
                    Method setTitle = titleView.getClass().getDeclaredMethod("setTitle",
                            new Class<?>[]{int.class});
                    setTitle.invoke(titleView, idTitle);
                } else {
                    Method setTitle = titleView.getClass().getDeclaredMethod("setTitle",
                            new Class<?>[]{String.class});
                    setTitle.invoke(titleView, title);
                }

                //左1图片
                if (drawableLeftResId != 0) {
                    // A positive id sets that image, a negative id passes 0 to setLeftOneImge, and
                    // 0 skips the left image entirely.
                    if (drawableLeftResId > 0) {
                        Method setLeftOneImge = titleView.getClass().getDeclaredMethod("setLeftOneImge",
                                new Class<?>[]{int.class});
                        setLeftOneImge.invoke(titleView, drawableLeftResId);
                    } else if (drawableLeftResId < 0) {
                        Method setLeftOneImge = titleView.getClass().getDeclaredMethod("setLeftOneImge",
                                new Class<?>[]{int.class});
                        setLeftOneImge.invoke(titleView, 0);
                    }
                }
                //右1右2图片
                if (drawableRightResId != null) {
                    // Length 1 sets the first right image and length 2 sets both; any other
                    // length, including 0, changes nothing.
                    if (drawableRightResId.length == 1) {
                        Method setRightOneImge = titleView.getClass().getDeclaredMethod("setRightOneImge",
                                new Class<?>[]{int.class});
                        setRightOneImge.invoke(titleView, drawableRightResId[0]);
                    } else if (drawableRightResId.length == 2) {
                        Method setRightOneImge = titleView.getClass().getDeclaredMethod("setRightOneImge",
                                new Class<?>[]{int.class});
                        setRightOneImge.invoke(titleView, drawableRightResId[0]);

                        Method setRightTwoImge = titleView.getClass().getDeclaredMethod("setRightTwoImge",
                                new Class<?>[]{int.class});
                        setRightTwoImge.invoke(titleView, drawableRightResId[1]);
                    }
                }

                //右1右2文本
                if (rghtTxtIds != null) {
                    if (rghtTxtIds.length == 1) {
                        Method setRightOneText = titleView.getClass().getDeclaredMethod("setRightOneText",
                                new Class<?>[]{String.class});
                        // An entry of 0 passes null as the text instead of resolving a string
                        // resource.
                        setRightOneText.invoke(titleView, rghtTxtIds[0] != 0 ? baseFragment.getString(rghtTxtIds[0]) : null);
                    } else if (rghtTxtIds.length == 2) {
                        Method setRightOneText = titleView.getClass().getDeclaredMethod("setRightOneText",
                                new Class<?>[]{String.class});
                        setRightOneText.invoke(titleView, rghtTxtIds[0] != 0 ? baseFragment.getString(rghtTxtIds[0]) : null);

                        Method setRightTwoText = titleView.getClass().getDeclaredMethod("setRightTwoText",
                                new Class<?>[]{String.class});
                        setRightTwoText.invoke(titleView, rghtTxtIds[1] != 0 ? baseFragment.getString(rghtTxtIds[1]) : null);
                    }
                }
            } catch (Exception e) {
                // Any reflection failure is printed and the remaining steps are skipped. The title
                // view stays registered, because setTitleView ran before the try.
                e.printStackTrace();
            }
        }
    }
}
