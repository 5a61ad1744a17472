/*
 * Callback interface receiving a latitude and longitude, in that argument order.
 */
package com.calbedor.ta.proguard;

public interface LocationListener
{
    void onLocation(double lat, double lng);
}
