/*
 * Callback that receives a TAConfigure; both TAService and SessionHandler extend it.
 */
package com.calbedor.ta.proguard;

import com.calbedor.ta.TAConfigure;

public interface ConfigListener
{
    void onConfigure(TAConfigure configure);
}
