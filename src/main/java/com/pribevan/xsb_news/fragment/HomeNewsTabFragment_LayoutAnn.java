/*
 * Sets up the home tab fragment's content from news_fragment_live. The two-argument constructor
 * installs that layout on the target directly and leaves view null. The three-argument one
 * inflates it into the view field returned by getView. Either way initTitleView gets no title
 * text, title resource 0, and no images or texts. A matching title view therefore only gets
 * setTitleView and setTitle with a null string.
 */
package com.pribevan.xsb_news.fragment;

import android.view.View;
import android.view.ViewGroup;

import com.pribevan.xsb_news.R;

              public class HomeNewsTabFragment_LayoutAnn {
                  public View view;

                  public View getView() {
                      return view;
                  }
                  public HomeNewsTabFragment_LayoutAnn(HomeNewsTabFragment target) {
                 this(target, 0);
              }
              public HomeNewsTabFragment_LayoutAnn(HomeNewsTabFragment target, int titleViewId) {
                    int layoutID = R.layout.news_fragment_live;
              // The target's own layoutId() is used only when the resource id is 0.
              layoutID = layoutID == 0 ? target.layoutId() : layoutID;
                    target.setContentView(layoutID);
                    View ui = titleViewId == 0 ? null : target.findViewById(titleViewId);
                    initTitleView(target, ui, null, 0, 0, null, null);
                  }

                public HomeNewsTabFragment_LayoutAnn(HomeNewsTabFragment target, int titleViewId, ViewGroup viewGroup) {
                    // With attachToRoot false, viewGroup only supplies layout parameters; the
                    // caller must add the inflated view itself.
                    view = target.getLayoutInflater().inflate(R.layout.news_fragment_live, viewGroup, false);
                    View ui = titleViewId == 0 ? null : view.findViewById(titleViewId);
                    initTitleView(target, ui, null, 0, 0, null, null);
                  }

                  // configures the title view through reflection, matched by its class name
                  private void initTitleView(HomeNewsTabFragment target, View view, String title, int titleId, int leftOneTextId, int[] leftOnImge, int[] rightImageResIds) {
                    // Views whose class name does not end in TitleView, or a null view, are
                    // skipped entirely.
                    if (view!= null && view.getClass().getName().endsWith("TitleView")) {
                        target.setTitleView(view);
                        try {

                            // Title resource 0 here, so the string overload is called with the
                            // null title.
                            if (titleId != 0) {
                                view.getClass().getDeclaredMethod("setTitle", int.class).invoke(view, titleId);
                            } else {
                                view.getClass().getDeclaredMethod("setTitle", String.class).invoke(view, title);
                            }
                            // leftOneTextId is 0 from both constructors, so the left image is
                            // never changed.
                            if (leftOneTextId != 0) {
                                if (leftOneTextId > 0) {
                                    view.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(view, leftOneTextId);
                                } else if (leftOneTextId < 0) {
                                    view.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(view, 0);
                                }
                            }

                            // Both array arguments are null from the constructors, so no
                            // right-side image or text is set.
                            if (leftOnImge != null) {
                                if (leftOnImge.length == 1) {
                                    view.getClass().getDeclaredMethod("setRightOneImge", int.class).invoke(view, leftOnImge[0]);
                                } else if (leftOnImge.length == 2) {
                                    view.getClass().getDeclaredMethod("setRightOneImge", int.class).invoke(view, leftOnImge[0]);
                                    view.getClass().getDeclaredMethod("setRightTwoImge", int.class).invoke(view, leftOnImge[1]);
                                }
                            }

                            if (rightImageResIds != null) {
                                if (rightImageResIds.length == 1) {
                                    view.getClass().getDeclaredMethod("setRightOneText", String.class).invoke(view, rightImageResIds[0] != 0 ? target.getString(rightImageResIds[0]) : null);
                                } else if (rightImageResIds.length == 2) {
                                    view.getClass().getDeclaredMethod("setRightOneText", String.class).invoke(view, rightImageResIds[0] != 0 ? target.getString(rightImageResIds[0]) : null);
                                    view.getClass().getDeclaredMethod("setRightTwoText", String.class).invoke(view, rightImageResIds[1] != 0 ? target.getString(rightImageResIds[1]) : null);
                                }
                            }
                        } catch (Exception e) {
                            // Reflection errors are printed and stop any later setters.
                            e.printStackTrace();
                        }
                    }
                }


              }
