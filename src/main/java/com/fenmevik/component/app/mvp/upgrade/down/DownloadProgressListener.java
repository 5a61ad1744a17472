/*
 * Callback reporting bytes received, total expected bytes, and whether downloading finished.
 */
package com.fenmevik.component.app.mvp.upgrade.down;

public interface DownloadProgressListener {
    void progress(long currentBytes, long totalBytes, boolean done);
}
