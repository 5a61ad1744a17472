/*
 * Scroll callback with new offset and percent, extended by both state listeners.
 */
package mandy.com.refreshlib.interfaces;

public interface HeadAndBottomListener {

    void onScroll(int newValue,float percent);

}
