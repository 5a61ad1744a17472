/*
 * Lets the user pick an avatar or media from the gallery, and optionally choose a recommended
 * avatar. With isCrop off, showPhotoPicker asks for storage read and write permissions and opens
 * the image-picker screen from the permission callback. With isCrop on, it shows a bottom dialog
 * with two items: the first takes that same permission-then-gallery path, and the second starts
 * the recommended-avatar screen for a result with code 3000. The picker limits travel unchanged
 * from showPhotoPicker, through the item listener's fields, into openGallery. That method turns
 * them into a Bundle. The dialog is kept in mPhotoDialog so the item click and onDestroy can
 * dismiss it.
 */
package com.pribevan.xsb_mine.presenter;

import android.Manifest;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import com.pribevan.mvp.presenter.IBasePresenter;
import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.view.dialog.XSBBottomDialog;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_mine.R;
import com.pribevan.xsb_mine.activity.MinePhotoPickerActivity;
import com.pribevan.xsb_mine.i.IPhotoPickerView;
import com.pribevan.xsb_mine.i.PhotoPickerConstants;
import com.pribevan.xsb_mine.i.PhotoPickerListener;
import com.pribevan.xsb_mine.utils.ImageFileUtils;
import com.pribevan.xsb_mine.utils.JumpHelper;

public class PhotoPickerPresenter extends IBasePresenter<IPhotoPickerView>
{
    /**
     * Set only on the two-item path, so it stays null when isCrop was false; onDestroy checks for
     * null before using it.
     */
    Dialog mPhotoDialog; //底部dialog
    
    @Override
    public void onDestroy() {
        // Dismissing a dialog that is still showing before the activity is destroyed stops it from
        // outliving its window.
        if (mPhotoDialog != null && mPhotoDialog.isShowing()) {
            mPhotoDialog.dismiss();
        }
        super.onDestroy();
    }
    
    /**
     * Null Integer limits are not written to the picker bundle at all. maxPictureSize becomes
     * MaxSelectable.
     */
    public void showPhotoPicker(MinePhotoPickerActivity activity,
                                IPhotoPickerView.MediaType2 mediaType,
                                int maxPictureSize,
                                Integer MaxImageSize,
                                Integer MinVideoTime,
                                Integer MaxVideoTime,
                                Integer MaxVideoSize,
                                Boolean needRotationImage,
                                boolean isCrop) {
        String takePhotoTip = activity.getString(R.string.xsb_mine_camera_album);
        // The item count comes only from isCrop. For example, isCrop false gives one item, and the
        // dialog is skipped below.
        String[] items = isCrop ? new String[]{takePhotoTip, "选择推荐头像"} : new String[]{takePhotoTip};
        String tip = XSBCoreApplication.getInstance().getString(R.string.permissions_external_explain);
        // With a single choice there is nothing to pick from, so the permission request goes out
        // directly.
        if (items.length == 1) {
            activity.requestPermissions(new PhotoPickerListener() {
                @Override
                public void onFilesSelected(String... files) {
                    // Once the permission callback fires, the gallery opens with exactly the
                    // arguments passed to showPhotoPicker.
                    openGallery(activity, mediaType, maxPictureSize, MaxImageSize, MinVideoTime,MaxVideoTime,MaxVideoSize,needRotationImage, isCrop );
                }

                // Left empty, so this callback triggers no action.
                @Override
                public void onFilesRemoved(String... files) {
        
                }
            }, tip, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            // Returning here keeps mPhotoDialog unassigned on this path.
            return;
        }
        // The shown dialog is stored so PhotoPickerItemListener can dismiss it through the
        // presenter on a click.
        mPhotoDialog = XSBBottomDialog.show(activity,new PhotoPickerItemListener(this,activity, mediaType,maxPictureSize,MaxImageSize, MinVideoTime, MaxVideoTime,MaxVideoSize,needRotationImage, isCrop,tip), items);
    }
    
    /**
     * Inner class holding a snapshot of every picker argument, plus the presenter, so a dialog
     * click can rebuild the same openGallery call later.
     */
    class PhotoPickerItemListener implements XSBBottomDialog.OnItemClickListener<String> {
        final MinePhotoPickerActivity activity;
        final IPhotoPickerView.MediaType2 mediaType;
        final int maxPictureSize;
        final Integer MaxImageSize;
        final Integer MinVideoTime;
        final Integer MaxVideoTime;
        final Integer MaxVideoSize;
        final Boolean needRotationImage;
        final boolean isCrop;
        final String tip;
        final PhotoPickerPresenter presenter;
        
        PhotoPickerItemListener(PhotoPickerPresenter presenter,MinePhotoPickerActivity activity,
                                IPhotoPickerView.MediaType2 mediaType,
                                int maxPictureSize,
                                Integer MaxImageSize,
                                Integer MinVideoTime,
                                Integer MaxVideoTime,
                                Integer MaxVideoSize,
                                Boolean needRotationImage,
                                boolean isCrop,
                                String tip) {
            this.presenter = presenter;
            this.activity = activity;
            this.mediaType = mediaType;
            this.maxPictureSize = maxPictureSize;
            this.MaxImageSize = MaxImageSize;
            this.MinVideoTime = MinVideoTime;
            this.MaxVideoTime = MaxVideoTime;
            this.MaxVideoSize = MaxVideoSize;
            this.needRotationImage = needRotationImage;
            this.isCrop = isCrop;
            this.tip = tip;
        }
        
        @Override
        public void onItemClick(View view, String item, int position, XSBBottomDialog dialog) {
            // Dismisses first, so the dialog is gone whichever position was tapped. This relies on
            // mPhotoDialog having been assigned from XSBBottomDialog.show.
            presenter.mPhotoDialog.dismiss();
            // Position indexes the items array: 0 is the camera/album entry, and 1 exists only
            // when isCrop added the recommended-avatar entry.
            switch (position) {
                case 0:
                    activity.requestPermissions(new GalleryPermissionCallback(this), tip, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    break;
                case 1:
                    //选择推荐头像
                    JumpHelper.startActivityForResult(activity,
                            activity.getString(R.string.xsb_mine_activity_MineEditAvatarActivity),
                            3000);
                    break;
                default:
                    break;
            }
        }
        
        /**
         * Reads the picker arguments from the enclosing listener's fields and reaches openGallery
         * through itemListener.presenter.
         */
        class GalleryPermissionCallback implements PhotoPickerListener {
            
            final PhotoPickerItemListener itemListener ;
            GalleryPermissionCallback(PhotoPickerItemListener itemListener){
                this.itemListener = itemListener;
            }
            
            @Override
            public void onFilesSelected(String... files) {
                itemListener.presenter.openGallery(activity, mediaType, maxPictureSize, MaxImageSize,MinVideoTime, MaxVideoTime,MaxVideoSize,needRotationImage, isCrop);
            }
    
            @Override
            public void onFilesRemoved(String... files) {
        
            }
        }
    }
    
    /**
     * Encodes the picker options as Bundle extras and jumps to the picker route with the integer
     * 3.
     */
    final void openGallery(MinePhotoPickerActivity activity,
                           IPhotoPickerView.MediaType2 mediaType,
                           int maxPictureSize,
                           Integer MaxImageSize,
                           Integer MinVideoTime,
                           Integer MaxVideoTime,
                           Integer maxVideoSize,
                           Boolean needRotationImage,
                           boolean isCrop){
        Bundle bundle = new Bundle();
        // Maps mediaType to two extras. Image gives ShowSingleMediaType true and ChooseType 1.
        // Video gives true and 2. All gives false and 0. Any other value gives true and 0.
        bundle.putBoolean("ShowSingleMediaType", mediaType != IPhotoPickerView.MediaType2.All);
        bundle.putInt("ChooseType",
                mediaType == IPhotoPickerView.MediaType2.Image ? 1 : mediaType == IPhotoPickerView.MediaType2.Video ? 2 : 0);
        bundle.putBoolean("MediaTypeExclusive", true);
        bundle.putBoolean("Countable", true);
        bundle.putBoolean("Capture", false);
        bundle.putInt("MaxSelectable", maxPictureSize);
        bundle.putInt("SpanCount", PhotoPickerConstants.ALBUM_SPAN_COUNT);
        bundle.putBoolean("IsCrop", isCrop);
        // Each optional limit is unboxed and added only when non-null, so a missing limit means a
        // missing key.
        if (MaxImageSize != null) {
            bundle.putInt("MaxImageSize", MaxImageSize);
        }
        if (MinVideoTime != null) {
            //视频时长过滤规则
            bundle.putInt("MinVideoTime", MinVideoTime);
        }
        if (MaxVideoTime != null) {
            //视频时长过滤规则
            bundle.putInt("MaxVideoTime", MaxVideoTime);
        }
        if (maxVideoSize != null) {
            //视频大小
            bundle.putInt("MaxVideoSize", maxVideoSize);
        }
        
        JumpUtils.activityJump(activity, R.string.imagepicker_path_main, bundle, 3);
    }
    
    private void openCamera(MinePhotoPickerActivity activity) {
        ImageFileUtils.openCamera(activity);
    }
    

}
