/*
 * Drives the OCR screen end to end. It launches the screen by route with a capture url and params,
 * fakes creation of the preview surface, and takes the camera out of the screen's camera manager
 * by reflection. It then feeds the camera blank preview frames until a result dialog appears, and
 * checks the dialog's texts, the capture the test server stored and how the screen finishes. A
 * separate test covers the step counter screen. There, a click without the activity-recognition
 * permission only shows a toast, and a click with it registers one sensor listener that shows a
 * single step-counter reading and then unregisters.
 */
package com.pribevan.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pribevan.community.Shown;
import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.xsb.ocr.CameraPreviewActivity;
import com.pribevan.xsb.ocr.R;
import com.tormenix.xsb_sensors_step.StepActivity;

import com.pribevan.xsb_mine.MineTestApp;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

/** B84: the OCR screen sends camera frames to the page's capture service and shows its answer; the step counter reads the step sensor. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class OcrStepTest {

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void ocrSendsAFrameAndShowsTheAnswer() throws Exception {
        // sendAFrame returns only after some dialog exists, so the latest dialog here is the one
        // built from the server's answer.
        CameraPreviewActivity ocr = sendAFrame("collect-1");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("识别成功，获得10积分", ((TextView) dialog.findViewById(R.id.ocr_tip)).getText().toString());
        assertEquals("收下", ((TextView) dialog.findViewById(R.id.ocr_btn)).getText().toString()); // the word of the state the server answers
        Shown.apart(dialog.findViewById(R.id.ocr_tip), dialog.findViewById(R.id.ocr_btn));
        // The capture service keeps each request it receives in the store's "ocr_captures" list,
        // and the first entry's params must equal the "api_params" extra passed at launch.
        assertEquals("collect-1", MineTestApp.server.store().list("ocr_captures").get(0).getAsJsonObject().get("params").getAsString());
        dialog.findViewById(R.id.ocr_btn).performClick();   // "close"
        assertTrue(ocr.isFinishing());
        // The button click both finishes the screen and sets RESULT_OK as its result code.
        assertEquals(Activity.RESULT_OK, shadowOf(ocr).getResultCode());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void ocrShowsAnAnswerThatNamesNoButtonWord() throws Exception {
        // A prepared answer with a result flag, a tip text and a button action, but no field
        // naming the button's word.
        JsonObject answer = new JsonObject();
        answer.addProperty("result", true);
        answer.addProperty("middle_content", "识别成功");
        answer.addProperty("button_action", "close");
        // It is stored under the same key the launch passes as params, so the capture service
        // answers this capture with it.
        MineTestApp.server.store().put("ocr_answers", "collect-2", answer);   // the page names no word for the button
        CameraPreviewActivity ocr = sendAFrame("collect-2");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The tip shows the answer's "middle_content" unchanged.
        assertEquals("识别成功", ((TextView) dialog.findViewById(R.id.ocr_tip)).getText().toString());
        dialog.findViewById(R.id.ocr_btn).performClick();   // "close"
        assertTrue(ocr.isFinishing());
    }

    /** Opens the OCR screen for the page's params, sends the camera's frames and waits for the answer's dialog. */
    private static CameraPreviewActivity sendAFrame(String params) throws Exception {
        // The camera permission is granted before the screen is built, so it starts with the
        // permission already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        Bundle extras = new Bundle();
        extras.putString("api_url", MineTestApp.server.url() + "/api/ocr/collect");
        extras.putString("api_params", params);
        // The route string resolves to an intent started from the plain activity; Robolectric only
        // records that intent, so the next line builds the OCR activity from it.
        JumpUtils.activityJump(from, RuntimeEnvironment.getApplication().getString(R.string.ocr), extras);
        CameraPreviewActivity ocr = Robolectric.buildActivity(CameraPreviewActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        SurfaceView surface = ocr.findViewById(R.id.surface_view);
        SurfaceHolder holder = surface.getHolder();
        // Robolectric never creates the surface by itself, so each callback registered on the fake
        // holder is told by hand that the surface exists, as a device would do.
        for (SurfaceHolder.Callback callback : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) callback.surfaceCreated(holder);
        // The manager keeps the camera in a private field, and reflection is the only way the test
        // reaches it to read the preview size and drive its preview callback.
        Field field = ocr.cameraManager.getClass().getDeclaredField("camera");
        field.setAccessible(true);
        Camera camera = (Camera) field.get(ocr.cameraManager);
        Camera.Size size = camera.getParameters().getPreviewSize();
        // NV21 size is width*height luma bytes plus half that for chroma; for example 640x480
        // gives 307200 + 153600 = 460800 bytes, all left at zero.
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        shadowOf(camera).invokePreviewCallback(frame);   // the first frame is skipped
        // Idling the main looper for three seconds lets work the screen posted after the first
        // frame run before the second frame is delivered.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        shadowOf(camera).invokePreviewCallback(frame);
        // MineTestApp.await polls the condition while the request goes to the test server and its
        // answer comes back.
        MineTestApp.await(() -> ShadowDialog.getLatestDialog() != null);
        return ocr;
    }

    @Test
    public void stepCounterShowsTheSensorsTotalOnlyWithPermission() {
        SensorManager manager = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        ShadowSensorManager sensors = shadowOf(manager);
        // The shadow manager starts with no sensors, so a step-counter sensor is added for the
        // screen to find.
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER));
        StepActivity step = Robolectric.buildActivity(StepActivity.class).setup().get();
        TextView text = step.findViewById(com.tormenix.xsb_sensors_step.R.id.textview);
        // This first click comes before ACTIVITY_RECOGNITION is granted, so the screen should only
        // show the permission toast.
        text.performClick();
        assertEquals("获取失败，请开启权限", ShadowToast.getTextOfLatestToast());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION);
        text.performClick();
        // After the grant, the same click must register exactly one listener.
        assertEquals(1, sensors.getListeners().size());
        // The event is built on a fresh sensor of the same type; its single value, 1234, is the
        // total the text must show followed by the step suffix.
        SensorEvent event = SensorEventBuilder.newBuilder().setSensor(ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER))
                .setValues(new float[]{1234f}).build();
        sensors.sendSensorEventToListeners(event);
        assertEquals("1234步", text.getText().toString());
        assertTrue(sensors.getListeners().isEmpty());   // one reading, then it stops
    }
}
