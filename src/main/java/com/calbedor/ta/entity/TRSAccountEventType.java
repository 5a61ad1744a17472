/*
 * The account changes an IRecorder can record together with a TRSUserAccount.
 */
package com.calbedor.ta.entity;

public enum TRSAccountEventType
{
    LOGIN,
    LOGOUT,
    MODIFY
}
