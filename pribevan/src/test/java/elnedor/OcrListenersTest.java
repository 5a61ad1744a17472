/*
 * Checks the OCR screen's listeners against an anonymous `OcrGuideBaseActivity` whose overrides of
 * `q` and `H` record their code, or "next", into `calls`. The first test shows two quick clicks
 * giving one "next" and a click after moving `g0` back 2001 giving a second. The second test feeds
 * the cancel, confirm and upload listeners. Their handler messages are recorded through `h0` and
 * idled out of the main looper, and one list holds the order of everything.
 */
package elnedor;

import static org.junit.Assert.assertEquals;

import android.os.Handler;
import android.os.Looper;

import com.dtf.face.ToygerConst.ZcodeConstants;
import com.dtf.face.ocr.ui.OcrGuideBaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** L7: the OCR screen listeners: click debounce, the codes they end the OCR with, the upload messages. */
@RunWith(RobolectricTestRunner.class)
public class OcrListenersTest {
    /**
     * Shared record of every override call and handler message, in arrival order.
     */
    private final List<Object> calls = new ArrayList<>();

    private final OcrGuideBaseActivity activity = new OcrGuideBaseActivity() {
        @Override public void q(String code) { calls.add(code); }
        @Override public void H() { calls.add("next"); }
    };

    @Test
    public void debouncesClicksWithinTwoSeconds() {
        OcrDebounceClickListener listener = new OcrDebounceClickListener(activity);
        listener.onClick(null);
        listener.onClick(null);
        // Moving `g0` back by 2001 lets the third click through, while the second, right after the
        // first, was dropped.
        activity.g0 -= 2001;
        listener.onClick(null);
        assertEquals(List.of("next", "next"), calls);
    }

    @Test
    public void endsWithTheCodeOfEachErrorAndPassesUploadProgressOn() {
        new OcrNetErrorCancelListener(activity, ZcodeConstants.v).a();
        // A null code still ends with a code, `ZcodeConstants.V` by the assertion below.
        new OcrNetErrorCancelListener(activity, null).a();
        new OcrAlertConfirmListener(activity).onConfirm();
        // The handler records each message's `what` into the same list.
        activity.h0 = new Handler(Looper.getMainLooper(), msg -> calls.add(msg.what));
        OcrUploadListener upload = new OcrUploadListener(activity);
        upload.onUploadError(0, "/a.jpg", "a.jpg", "invalidaccesskeyid");
        upload.onUploadError(1, "/b.jpg", "b.jpg", "timeout");
        upload.onFinish(1, 2);
        upload.onFinish(2, 2);
        // Handler messages are delivered only when the looper idles, so they come after the direct
        // calls; the four upload calls give three messages here.
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(ZcodeConstants.v, ZcodeConstants.V, ZcodeConstants.U, ZcodeConstants.W, 1002, 1001), calls);
    }
}
