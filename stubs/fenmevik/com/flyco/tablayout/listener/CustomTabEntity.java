/*
 * Stand-in for FlycoTabLayout (com.flyco.tablayout; the registry serves only an AndroidX fork, App A
 * is on the support library): one tab of a tab bar, its title and its two icons.
 */
package com.flyco.tablayout.listener;

public interface CustomTabEntity {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
