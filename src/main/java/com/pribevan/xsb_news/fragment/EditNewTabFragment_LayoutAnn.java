/*
 * Sets up the edit-tab dialog's content view and title bar for a target fragment. The two-argument
 * constructor installs news_fragment_edit_news_tab on the target, wrapped in a swipe-back view
 * when the target supplies one. The three-argument constructor only builds that swipe-back view
 * and keeps it in the view field for getView; the two-argument path leaves view null. Both then
 * pass any title view to initTitleView with the title string resource and a single close icon.
 */
package com.pribevan.xsb_news.fragment;

import android.view.View;
import android.view.ViewGroup;

import com.pribevan.xsb_news.R;

              public class EditNewTabFragment_LayoutAnn {
                  public View view;

                  public View getView() {
                      return view;
                  }
                  public EditNewTabFragment_LayoutAnn(EditNewTabFragment target) {
                 // Title view id 0 means no title view is looked up, so initTitleView makes no
                 // changes.
                 this(target, 0);
              }
              public EditNewTabFragment_LayoutAnn(EditNewTabFragment target, int titleViewId) {
                    int layoutID = R.layout.news_fragment_edit_news_tab;
              // target.layoutId() is used only when the resource id is 0.
              layoutID = layoutID == 0 ? target.layoutId() : layoutID;
                    // A non-null swipe-back view wraps the layout; otherwise the bare layout id is
                    // set.
                    View swipeBackView = target.createSwipeBackView(layoutID);
                    if (swipeBackView != null) {
                        target.setContentView(swipeBackView);
                    } else {
                        target.setContentView(layoutID);
                    }
                    int[] leftIconId = new int[] {R.mipmap.app_navigation_icon_close_dark};
                    View ui = titleViewId == 0 ? null : target.findViewById(titleViewId);
                    // Passes no title string, the title resource, -1 so the left image is set to
                    // 0, and the close icon as the only right image.
                    initTitleView(target, ui, null, R.string.news_edit_newsTab_title, -1, leftIconId, null);
                  }

                public EditNewTabFragment_LayoutAnn(EditNewTabFragment target, int titleViewId, ViewGroup viewGroup) {
                    // When titleViewId is nonzero, this view must be non-null for the lookup
                    // below.
                    view = target.createSwipeBackView(R.layout.news_fragment_edit_news_tab);
                    int[] leftIconId = new int[] {R.mipmap.app_navigation_icon_close_dark};
                    View ui = titleViewId == 0 ? null : view.findViewById(titleViewId);
                    initTitleView(target, ui, null, R.string.news_edit_newsTab_title, -1, leftIconId, null);
                  }

                  // configures the title view through reflection, matched by its class name
                  private void initTitleView(EditNewTabFragment target, View view, String title, int titleId, int leftOneTextId, int[] leftOnImge, int[] rightImageResIds) {
                    // Only views whose class name ends in TitleView are configured; any other
                    // view, or null, leaves the target untouched.
                    if (view!= null && view.getClass().getName().endsWith("TitleView")) {
                        target.setTitleView(view);
                        try {

                            // A nonzero titleId takes priority over the title string.
                            if (titleId != 0) {
                                view.getClass().getDeclaredMethod("setTitle", int.class).invoke(view, titleId);
                            } else {
                                view.getClass().getDeclaredMethod("setTitle", String.class).invoke(view, title);
                            }
                            // A positive leftOneTextId becomes the left image, a negative one sets
                            // it to 0, and zero leaves the left side alone.
                            if (leftOneTextId != 0) {
                                if (leftOneTextId > 0) {
                                    view.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(view, leftOneTextId);
                                } else if (leftOneTextId < 0) {
                                    view.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(view, 0);
                                }
                            }

                            // leftOnImge feeds the right-side images: one entry sets the first,
                            // two set both, and other lengths are ignored.
                            if (leftOnImge != null) {
                                if (leftOnImge.length == 1) {
                                    view.getClass().getDeclaredMethod("setRightOneImge", int.class).invoke(view, leftOnImge[0]);
                                } else if (leftOnImge.length == 2) {
                                    view.getClass().getDeclaredMethod("setRightOneImge", int.class).invoke(view, leftOnImge[0]);
                                    view.getClass().getDeclaredMethod("setRightTwoImge", int.class).invoke(view, leftOnImge[1]);
                                }
                            }

                            // Entries are string resources resolved into right-side texts; a 0
                            // entry passes null.
                            if (rightImageResIds != null) {
                                if (rightImageResIds.length == 1) {
                                    view.getClass().getDeclaredMethod("setRightOneText", String.class).invoke(view, rightImageResIds[0] != 0 ? target.getString(rightImageResIds[0]) : null);
                                } else if (rightImageResIds.length == 2) {
                                    view.getClass().getDeclaredMethod("setRightOneText", String.class).invoke(view, rightImageResIds[0] != 0 ? target.getString(rightImageResIds[0]) : null);
                                    view.getClass().getDeclaredMethod("setRightTwoText", String.class).invoke(view, rightImageResIds[1] != 0 ? target.getString(rightImageResIds[1]) : null);
                                }
                            }
                        } catch (Exception e) {
                            // Any reflection failure, such as a missing setter, is printed and
                            // skips the remaining setters, but setTitleView has already run.
                            e.printStackTrace();
                        }
                    }
                }


              }
