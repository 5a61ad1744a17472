/*
 * Stand-in for lvbing's ImageWatcher (com.github.lvbing.imagewatcher), a private library no registry
 * serves: puts an ImageWatcher over the activity's content when a thumbnail is tapped.
 */
package com.github.lvbing.imagewatcher;

import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.util.SparseArray;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

public class ImageWatcherHelper {
    private final FragmentActivity mActivity;
    private final ImageWatcher.Loader mLoader;
    private int mErrorImageRes;
    private ImageWatcher mShown;

    private ImageWatcherHelper(FragmentActivity activity, ImageWatcher.Loader loader) {
        mActivity = activity;
        mLoader = loader;
    }

    public static ImageWatcherHelper with(FragmentActivity activity, ImageWatcher.Loader loader) {
        return new ImageWatcherHelper(activity, loader);
    }

    public ImageWatcherHelper setErrorImageRes(int resId) {
        mErrorImageRes = resId;
        return this;
    }

    /**
     * Shows the images of urlList, starting at the one whose thumbnail i was tapped
     * (imageGroupList maps each position to its thumbnail).
     */
    public void show(ImageView i, SparseArray<ImageView> imageGroupList, List<Uri> urlList) {
        int start = 0;
        for (int k = 0; k < imageGroupList.size(); k++) {
            if (imageGroupList.valueAt(k) == i) start = imageGroupList.keyAt(k);
        }
        if (mShown != null) mShown.dismiss();
        mShown = new ImageWatcher(mActivity, mLoader, mErrorImageRes, urlList, Math.min(start, urlList.size() - 1));
        ViewGroup content = mActivity.findViewById(android.R.id.content);
        content.addView(mShown, new ViewGroup.LayoutParams(-1, -1));
    }
}
