/*
 * Forwards click callbacks from views and adapter items to AlnoniaWebDissector, and opens the
 * element-configuration dialog for one view. The other callbacks take their arguments and do
 * nothing. showWebView turns the view into JSON, crops a screenshot of it from the activity's
 * window into the shared picker state, runs a PickerStateTask on that state, then opens a
 * CodelessConfigurationDialog. The dialog gets the JSON plus the SDK settings as its query string.
 */
package com.alnonia.tracker;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.MenuItem;
import android.view.View;

import org.json.JSONObject;

public class AlnoniaCodeless {


    /**
     * Must be assigned before showWebView is called, because showWebView reads its window with no
     * null check.
     */
    static Activity activity;
    public static boolean isCircle = false;

    public static void trackonClick(android.view.View view) {
        AlnoniaWebDissector.getInstance().onViewClicked(view);
    }

    public static void trackonMenuItemClick(MenuItem menuItem) {

    }

    public static void trackonClick(DialogInterface dialogInterface, int i) {

    }

    public static void trackonItemSelected(android.widget.AdapterView<?> adapterView, android.view.View view, int i, long l) {

    }

    public static void trackOnChildClick(android.widget.ExpandableListView expandableListView, android.view.View view, int i, int i1, long l) {

    }

    public static void trackonGroupClick(android.widget.ExpandableListView expandableListView, android.view.View view, int i, long l) {

    }

    public static void trackonOptionsItemSelected(MenuItem menuItem) {

    }

    public static void trackonItemClick(android.widget.AdapterView<?> adapterView, android.view.View view, int i, long l) {
        AlnoniaWebDissector.getInstance().onViewClicked(view);
    }

    public static void showWebView(View view, int line) {
        final ViewSnapshot viewSnapshot = new ViewSnapshot(view);
        final JSONObject json = viewSnapshot.toJson();

        // The shared picker state that the crop is written into; the task below and the dialog
        // both read it.
        PickerState pickerState = PickerState.instance.state;
        //截图
        int[] androidWebPickerCoor = new int[2];//获取客户端坐标
        view.getLocationOnScreen(androidWebPickerCoor);
        View rootView = activity.getWindow().getDecorView();

        // Destroying, disabling and re-enabling the cache before building it forces a fresh
        // capture of the window rather than reuse of an older cached bitmap.
        rootView.destroyDrawingCache();
        rootView.setDrawingCacheEnabled(false);
        rootView.setDrawingCacheEnabled(true);
        rootView.buildDrawingCache();
        // Crops at the view's screen position, limited to the bounds of the root bitmap.
        Bitmap rootBitmap = rootView.getDrawingCache();
        // Clamping keeps the rectangle inside the bitmap. For example, a 100 px view at x = -20 on
        // a 1080 px screen gives cropX 0 and cropWidth min(80, 1080) - 0 = 80; the width never
        // drops below 1.
        int cropX = Math.max(0, Math.min(androidWebPickerCoor[0], rootBitmap.getWidth() - 1));
        int cropY = Math.max(0, Math.min(androidWebPickerCoor[1], rootBitmap.getHeight() - 1));
        int cropWidth = Math.max(1, Math.min(androidWebPickerCoor[0] + view.getWidth(), rootBitmap.getWidth()) - cropX);
        int cropHeight = Math.max(1, Math.min(androidWebPickerCoor[1] + view.getHeight(), rootBitmap.getHeight()) - cropY);
        pickerState.screenshot = Bitmap.createBitmap(rootBitmap, cropX, cropY, cropWidth, cropHeight);//应用内截图

        PickerStateTask pickerStateTest = new PickerStateTask(pickerState);
        try {
            // Runs on the calling thread. An exception is only printed, so the dialog still opens.
            pickerStateTest.run();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The JSON is URL-encoded so that its characters cannot break the query string.
        final String params = "data=" + Uri.encode(json.toString()) + "&" + SdkConfig.instance.settings.buildQuery();
        final CodelessConfigurationDialog codelessConfigurationDialog = new CodelessConfigurationDialog(activity, params);
        codelessConfigurationDialog.show();
    }
}
