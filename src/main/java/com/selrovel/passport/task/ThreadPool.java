/*
 * Process-wide lazy singleton around a bounded ThreadPoolExecutor that runs FutureTask jobs off
 * the caller's thread. Submission errors are caught and the task is cancelled instead of the
 * exception being thrown to the caller.
 */
package com.selrovel.passport.task;

import com.selrovel.passport.util.LogUtil;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.FutureTask;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPool {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built pool to other
     * threads.
     */
    private volatile static ThreadPool instance;

    public static final int POOL_SIZE = Runtime.getRuntime().availableProcessors() + 1;

    ThreadPoolExecutor executor;

    private ThreadPool() {
        // Example with 4 processors: 5 core threads take tasks first, then up to 128 tasks wait in
        // the queue, then extra threads start up to 10 and each dies after 10 s idle. Any task
        // beyond that is rejected.
        executor = new ThreadPoolExecutor(POOL_SIZE, POOL_SIZE * 2,
                10, TimeUnit.SECONDS,
                new ArrayBlockingQueue<Runnable>(128));
    }

    public static ThreadPool getInstance() {
        if (instance == null) {
            synchronized (ThreadPool.class) {
                if (instance == null) {
                    instance = new ThreadPool();
                }
            }
        }
        return instance;
    }

    public void execute(final FutureTask<?> futureTask) {

        if (futureTask == null) {
            LogUtil.log("请求任务为空,不能执行");
        }
        try {
            // A rejection throws RejectedExecutionException, which lands in the catch; a null task
            // also throws here, after the log above.
            executor.execute(futureTask);
        } catch (Exception e) {
            e.printStackTrace();
            if (futureTask != null) {
                // cancel(false) marks the rejected task cancelled, so a thread waiting on its get
                // receives CancellationException instead of blocking.
                futureTask.cancel(false);
            }
        }

    }

}
