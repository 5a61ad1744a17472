/*
 * Registers itself for the device's light sensor at the fastest rate as soon as it is constructed,
 * and keeps the latest reading in lightLux for callers to poll.
 */
package pritalia;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class LightSensorListener implements SensorEventListener
{
    public SensorManager sensorManager;
    /**
     * -1 means no reading has arrived yet; on a device without a light sensor, the value stays at
     * -1.
     */
    public float lightLux = -1.0f;

    public LightSensorListener(Context context)
    {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
        if (sensor != null)
        {
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_FASTEST);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event)
    {
        // Only the first value is read; for the light sensor, that value is the illuminance in
        // lux.
        lightLux = event.values[0];
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy)
    {
    }
}
