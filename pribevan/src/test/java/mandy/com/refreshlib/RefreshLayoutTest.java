/*
 * Drives a RefreshLayout with a recording header and data stuffer and checks the order of their
 * calls. While a refresh is running, a second autoRefresh adds nothing. Only after completeRefresh
 * and the looper time that follows can a new refresh start.
 */
package mandy.com.refreshlib;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import mandy.com.refreshlib.coreview.RefreshLayout;
import mandy.com.refreshlib.header.GeneralSketch;
import mandy.com.refreshlib.interfaces.DataStuffer;

/** S6: a refresh asks the data stuffer to reload once, and only a completed refresh lets the next one start. */
@RunWith(RobolectricTestRunner.class)
public class RefreshLayoutTest {

    @Test
    public void refreshReloadsOnceAndCompletesBeforeTheNextOne() {
        Context context = RuntimeEnvironment.getApplication();
        final List<String> events = new ArrayList<>();
        RefreshLayout layout = new RefreshLayout(context);
        layout.addView(new FrameLayout(context));
        layout.addHeader(new GeneralSketch(new View(context), GeneralSketch.Type.TYPE_HEADER) {
            @Override
            public void refreshing() {
                events.add("refreshing");
            }

            @Override
            public void finishRefresh() {
                events.add("finished");
            }
        }, 2);
        // reset is the reload hook that records each refresh; load stays empty because no loading
        // is driven here.
        layout.addDataStuffer(new DataStuffer() {
            @Override
            public void reset() {
                events.add("reload");
            }

            @Override
            public void load() {
            }
        });

        layout.autoRefresh();
        // This second call comes while the first refresh is still running, so the expected list
        // holds just one refreshing and one reload.
        layout.autoRefresh();
        assertEquals("[refreshing, reload]", events.toString());

        layout.completeRefresh(() -> events.add("done"));
        // After this idle, the expected order puts the header's finishRefresh before the
        // completion callback, and only then does the third autoRefresh start a new refresh.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        layout.autoRefresh();
        assertEquals("[refreshing, reload, finished, done, refreshing, reload]", events.toString());
    }
}
