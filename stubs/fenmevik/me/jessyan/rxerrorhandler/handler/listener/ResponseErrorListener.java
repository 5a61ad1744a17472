// Stand-in for RxErrorHandler (me.jessyan:rxerrorhandler): the app's handler of the errors that reach an
// ErrorHandleSubscriber (set with GlobalConfigModule.Builder.responseErrorListener).
package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;
import android.support.annotation.NonNull;

public interface ResponseErrorListener {
    void handleResponseError(@NonNull Context context, @NonNull Throwable t);

    ResponseErrorListener EMPTY = (context, t) -> {
    };
}
