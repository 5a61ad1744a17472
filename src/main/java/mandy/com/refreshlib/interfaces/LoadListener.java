/*
 * Single callback signalling that a load was requested.
 */
package mandy.com.refreshlib.interfaces;

public interface LoadListener {

    void onLoadRequested();

}
