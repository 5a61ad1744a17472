/*
 * Checks the scanner with a QR code drawn into a fake NV21 preview frame. The scanner is launched
 * by its route path, its preview surface is faked as created, and the camera is taken from the
 * CameraManager singleton by reflection before one frame is delivered. The scanner then asks the
 * server about the code, finishes, and starts the result screen; the scan helper builds that
 * screen and returns it. The test reads the result text for a code the server knows and for one it
 * does not, then checks that the server saw the result lookup.
 */
package com.pribevan.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.scanner.CameraManager;
import com.pribevan.scanner.R;
import com.pribevan.scanner.ui.ScannerActivity;
import com.pribevan.scanner.ui.ScannerResultActivity;

import com.pribevan.xsb_mine.MineTestApp;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;


/** B83: the scanner reads a code the camera shows, asks the server what it means and opens that (or shows the text). */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class ScannerTest {

    /** A camera preview frame (NV21) whose luminance shows the code in the middle (in the scan box). */
    private static byte[] frame(String text, int width, int height) throws Exception {
        // The 150-pixel code is centred in the frame; for a 640x480 preview, left = (640-150)/2 =
        // 245 and top = (480-150)/2 = 165, so the code covers x 245..394 and y 165..314.
        int size = 150, left = (width - size) / 2, top = (height - size) / 2;
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size);
        // Only the luma plane, the first width*height bytes, is drawn; the chroma bytes stay zero,
        // which a luminance-only decoder ignores.
        byte[] frame = new byte[width * height * 3 / 2];
        for (int y = 0; y < height; y++)
            for (int x = 0; x < width; x++)
                frame[y * width + x] = (byte) (x >= left && x < left + size && y >= top && y < top + size && matrix.get(x - left, y - top) ? 0 : 255);
        return frame;
    }

    /** Opens the scanner by its path, shows the camera the code and returns the screen the result opened. */
    private static Activity scan(String text) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtils.activityJump(from, app.getString(R.string.ScannerActivityPath));
        ScannerActivity scanner = Robolectric.buildActivity(ScannerActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        SurfaceView surface = scanner.findViewById(R.id.capture_preview);
        for (SurfaceHolder.Callback callback : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) callback.surfaceCreated(surface.getHolder());
        // CameraManager.get() returns the shared manager, and its private camera field is read by
        // reflection to reach the shadow camera.
        Field field = CameraManager.class.getDeclaredField("camera");
        field.setAccessible(true);
        Camera camera = (Camera) field.get(CameraManager.get());
        Camera.Size size = camera.getParameters().getPreviewSize();
        // A single frame is enough because it already holds a complete, centred code.
        shadowOf(camera).invokePreviewCallback(frame(text, size.width, size.height));
        // The scanner finishes only after it has handled the decoded text and started the next
        // screen, so waiting on isFinishing also waits for the server round trip.
        MineTestApp.await(scanner::isFinishing);
        Intent opened = shadowOf(scanner).getNextStartedActivity();
        // Both a known code and plain text must lead to the result screen; any other target fails
        // here.
        assertEquals(ScannerResultActivity.class.getName(), opened.getComponent().getClassName());
        return Robolectric.buildActivity(ScannerResultActivity.class, opened).setup().get();
    }

    @Test
    public void aKnownCodeOpensWhatTheServerSaysAnOtherShowsItsText() throws Exception {
        // The first text is a code the test server recognises, so the screen shows the server's
        // message; the second is unknown, so the screen shows the scanned text itself.
        assertEquals("西湖音乐节签到成功", ((TextView) scan("XSB-ACT-2026").findViewById(R.id.tv_text_result)).getText().toString());
        assertEquals("WestLake 2026", ((TextView) scan("WestLake 2026").findViewById(R.id.tv_text_result)).getText().toString());
        // served() lists the paths the test server handled, which proves the lookup went over the
        // network.
        assertTrue(MineTestApp.server.served().contains("/api/scanner/result"));
    }
}
