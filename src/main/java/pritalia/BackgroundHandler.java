/*
 * Process-wide background thread: the static INSTANCE starts a HandlerThread when the class loads,
 * and its handler posts work to that thread's looper.
 */
package pritalia;

import android.os.Handler;
import android.os.HandlerThread;

public class BackgroundHandler {
    public HandlerThread handlerThread;
    public Handler handler;
    public static BackgroundHandler INSTANCE = new BackgroundHandler();

    public BackgroundHandler(){
        handlerThread = new HandlerThread(BackgroundHandler.class.getSimpleName());
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());
    }


    /**
     * After release, INSTANCE is null and the thread stops once queued work is done, so callers
     * must not go on using INSTANCE. Any throwable raised here is swallowed.
     */
    public void release(){
        try{
            handlerThread.quitSafely();
            INSTANCE = null;
        }catch (Throwable throwable){
        }

    }
}
