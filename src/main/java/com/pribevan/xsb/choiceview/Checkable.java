/*
 * Contract for a view whose checked state can be read, set or flipped.
 */
package com.pribevan.xsb.choiceview;

public interface Checkable {
    void toggle();

    boolean isChecked();

    void setChecked(boolean isChecked);
}
