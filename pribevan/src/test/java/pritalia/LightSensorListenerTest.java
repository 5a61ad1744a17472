/*
 * Checks LightSensorListener against Robolectric's sensor manager. With no light sensor the lux
 * stays at -1; with one added, the value of a sent event becomes the reading.
 */
package pritalia;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

/** L8: the ambient light reading, on a device with and without a light sensor. */
@RunWith(RobolectricTestRunner.class)
public class LightSensorListenerTest {

    @Test
    public void readsLuxFromTheLightSensorAndStaysUnsetWithoutOne() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(-1f, new LightSensorListener(context).lightLux, 0f);

        ShadowSensorManager sensors = shadowOf((SensorManager) context.getSystemService(Context.SENSOR_SERVICE));
        Sensor light = ShadowSensor.newInstance(Sensor.TYPE_LIGHT);
        sensors.addSensor(light);
        // The sensor is registered before this listener is built, so unlike the first instance it
        // is made on a device that has a light sensor. The event is sent only afterwards.
        LightSensorListener listener = new LightSensorListener(context);
        sensors.sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(light).setValues(new float[] {320f}).build());
        assertEquals(320f, listener.lightLux, 0f);
    }
}
