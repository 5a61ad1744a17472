/*
 * Builds ScannerActivity's content view and its optional title bar. The two-argument constructor
 * sets the activity's content view, wrapped by createSwipeBackView when that returns a view and
 * set straight from the layout otherwise. The three-argument constructor only builds the wrapped
 * view into the view field for getView. Both then pass whatever title view they find to
 * initTitleView.
 */
package com.pribevan.scanner.ui;

import android.view.View;
import android.view.ViewGroup;

import com.pribevan.scanner.R;

public class ScannerActivity_LayoutAnn {

    /**
     * Set only by the three-argument constructor; it stays null after the others.
     */
    public View view;

    public ScannerActivity_LayoutAnn(ScannerActivity self) {
        this(self, 0);
    }

    public ScannerActivity_LayoutAnn(ScannerActivity self, int titleViewId) {
        View layout = null;
        int titleStrId = 0;
        String titleStr = null;
        int leftImgId0 = 0;

        // A real layout id is never 0, so the layoutId() branch is reached only if this id were 0.
        if(R.layout.module_scaner_fragment_scaner_code != 0){
            layout = self.createSwipeBackView(R.layout.module_scaner_fragment_scaner_code);
        } else {
            layout = self.createSwipeBackView(self.layoutId());
        }
        // When createSwipeBackView returns null, the layout is used directly, without the wrapper.
        if(layout!= null){
            self.setContentView(layout);
        }else{
            self.setContentView(R.layout.module_scaner_fragment_scaner_code);
        }
        View customTitleView = null;
        // A titleViewId of 0 leaves no title view, and initTitleView then does nothing.
        if(titleViewId == 0){
            customTitleView = null;
        }else{
            customTitleView = self.findViewById(titleViewId);
        }
        // Every title argument here is empty, so only setTitle(String) is invoked, with null.
        initTitleView(self, customTitleView, titleStr, titleStrId, leftImgId0, null, null);
    }

    public ScannerActivity_LayoutAnn(ScannerActivity self, int titleViewId, ViewGroup parent) {
        int titleStrId = 0;
        String titleStr = null;
        int leftImgId0 = 0;

        view = self.createSwipeBackView(R.layout.module_scaner_fragment_scaner_code);
        View customTitleView = null;
        if(titleViewId == 0){
            customTitleView = null;
        }else{
            // Searched inside the new view, because this view is not set as the activity's
            // content.
            customTitleView = view.findViewById(titleViewId);
        }
        initTitleView(self, customTitleView, titleStr, titleStrId, leftImgId0, null, null);
    }

    public View getView() {
        return this.view;
    }

    /**
     * Acts only on a view whose class name ends in TitleView, and calls its setters by reflection.
     * getDeclaredMethod sees only methods declared on that exact class, not inherited ones. A
     * failure prints the stack trace and skips the remaining setters. A negative leftImgId passes
     * 0, arrays other than length 1 or 2 are ignored, and text id 0 becomes null.
     */
    private void initTitleView(ScannerActivity self, View customTitleView, String titleText, int titleTextId, int leftImgId, int[] rightImgIds, int[] rightTvTexts) {
        if(customTitleView != null && customTitleView.getClass().getName().endsWith("TitleView")){
            self.setTitleView(customTitleView);
            try {
                if(titleTextId != 0){
                    customTitleView.getClass().getDeclaredMethod("setTitle", int.class).invoke(customTitleView, titleTextId);
                }else{
                    customTitleView.getClass().getDeclaredMethod("setTitle", String.class).invoke(customTitleView, titleText);
                }
                if(leftImgId != 0){
                    if(leftImgId > 0)customTitleView.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(customTitleView, leftImgId);
                    else if(leftImgId < 0)customTitleView.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(customTitleView, 0);
                }
                if(rightImgIds != null){
                    if(rightImgIds.length == 1){
                        customTitleView.getClass().getDeclaredMethod("setRightOneImge", int.class).invoke(customTitleView, rightImgIds[0]);
                    }else if (rightImgIds.length == 2) {
                        customTitleView.getClass().getDeclaredMethod("setRightOneImge", int.class).invoke(customTitleView, rightImgIds[0]);
                        customTitleView.getClass().getDeclaredMethod("setRightTwoImge", int.class).invoke(customTitleView, rightImgIds[1]);
                    }
                }
                if(rightTvTexts != null){
                    if(rightTvTexts.length == 1){
                        customTitleView.getClass().getDeclaredMethod("setRightOneText", String.class).invoke(customTitleView, rightTvTexts[0] == 0 ? null : self.getString(rightTvTexts[0]));
                    }else if (rightTvTexts.length == 2) {
                        customTitleView.getClass().getDeclaredMethod("setRightOneText", String.class).invoke(customTitleView, rightTvTexts[0] == 0 ? null : self.getString(rightTvTexts[0]));
                        customTitleView.getClass().getDeclaredMethod("setRightTwoText", String.class).invoke(customTitleView, rightTvTexts[1] == 0 ? null : self.getString(rightTvTexts[1]));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
