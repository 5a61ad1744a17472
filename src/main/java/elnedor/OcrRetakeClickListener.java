/*
 * Click listener that calls the activity's B method with true on every click; it has no debounce
 * or state check of its own.
 */
package elnedor;

import android.view.View;

import com.dtf.face.ocr.ui.OcrGuideBaseActivity;

public class OcrRetakeClickListener implements View.OnClickListener {
    public final OcrGuideBaseActivity activity;
    public OcrRetakeClickListener(OcrGuideBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.B(true);
    }
}
