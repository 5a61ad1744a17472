/*
 * Stand-in for EasyFloat (com.lzf.easyfloat), which no registry serves: where a float window goes
 * after a drag. DEFAULT leaves it where it was dropped.
 */
package com.lzf.easyfloat.enums;

public enum SidePattern {
    DEFAULT
}
