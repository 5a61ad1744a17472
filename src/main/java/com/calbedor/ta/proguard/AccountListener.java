/*
 * Callback interface through which a user account object is delivered.
 */
package com.calbedor.ta.proguard;

import com.calbedor.ta.entity.TRSUserAccount;

public interface AccountListener
{
    void onAccount(TRSUserAccount account);
}
