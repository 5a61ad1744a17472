package com.calbedor.ta.entity;

/**
 * How the app was brought up; its ordinal is sent as se_ost. May be passed in a launching Intent
 * under the extra named after this class.
 */
public enum TRSLaunchMode
{
    DEFAULT,
    FROM_BACKGROUND
}
