// Stand-in for AndroidEventBus (org.simple:androideventbus): the thread a @Subscriber method runs on.
package org.simple.eventbus;

public enum ThreadMode {
    /** On the main looper, posted to it. */
    MAIN,
    /** On the posting thread, during post. */
    POST,
    /** On a background thread. */
    ASYNC
}
