/*
 * Contract for animating an array of items, with cancel and running-state queries.
 */
package mandy.com.refreshlib.interfaces;

public interface Animator<T> {

    void setItems(T[] items);

    int size();

    void cancel();

    boolean isRunning();

}
