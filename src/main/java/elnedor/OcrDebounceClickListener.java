/*
 * Click listener that forwards clicks to the activity's H method, using the activity's g0
 * timestamp to drop clicks that come too soon after the last accepted one.
 */
package elnedor;

import android.view.View;

import com.dtf.face.ocr.ui.OcrGuideBaseActivity;

public class OcrDebounceClickListener implements View.OnClickListener {
    public final OcrGuideBaseActivity activity;
    public OcrDebounceClickListener(OcrGuideBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // ignore clicks within 2 seconds of the last accepted one
        if (System.currentTimeMillis() - activity.g0 > 2000) {
            // The window counts from the last accepted click: with clicks at 0 s, 1.5 s and 2.1 s,
            // only the first and third reach H.
            activity.g0 = System.currentTimeMillis();
            activity.H();
        }
    }
}
