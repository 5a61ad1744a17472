/*
 * Click listener that starts a capture. It disables the shutter button, gets the camera interface
 * from the activity's camera view d0, and requests a photo; the result arrives in an
 * OcrPictureCallback bound to the same activity.
 */
package elnedor;

import android.view.View;
import android.widget.ImageView;

import com.dtf.face.camera.CameraSurfaceView;
import com.dtf.face.camera.ICameraInterface;
import com.dtf.face.ocr.ui.OcrTakePhotoActivity;

public class OcrTakePhotoClickListener implements View.OnClickListener {
    public final OcrTakePhotoActivity activity;
    public final ImageView takePhotoButton;
    
    public OcrTakePhotoClickListener(OcrTakePhotoActivity activity, ImageView takePhotoButton) {
        this.activity = activity;
        this.takePhotoButton = takePhotoButton;
    }

    @Override
    public void onClick(View view) {
        // The button is disabled first, even when no camera view or interface is available, so a
        // second tap cannot start another capture; nothing in this listener enables it again.
        takePhotoButton.setEnabled(false);
        CameraSurfaceView surfaceView = activity.d0;
        if (surfaceView != null) {
            ICameraInterface cameraInterface = surfaceView.getCameraInterface();
            if (cameraInterface != null) {
                cameraInterface.takePhoto(new OcrPictureCallback(activity));
            }
        }
    }
}
