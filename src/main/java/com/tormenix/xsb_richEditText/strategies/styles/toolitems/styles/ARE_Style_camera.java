/*
 * Holds the last captured file as a path and Uri pair. The defaults store nothing and return null.
 * The captured-file methods forward to the path-Uri pair, so implementers override just those two.
 */
package com.tormenix.xsb_richEditText.strategies.styles.toolitems.styles;

import android.net.Uri;
import android.util.Pair;

/**
 * 拍照或录像的功能：记住最近一次拍摄的文件（本地路径与 Uri），拍摄返回后插入
 */
public interface ARE_Style_camera {
    default void setPathUri(Pair<String, Uri> pathUri) {
    }

    default Pair<String, Uri> getPathUri() {
        return null;
    }

    default void setCapturedFile(Pair<String, Uri> capturedFile) {
        setPathUri(capturedFile);
    }

    default Pair<String, Uri> getCapturedFile() {
        return getPathUri();
    }
}
