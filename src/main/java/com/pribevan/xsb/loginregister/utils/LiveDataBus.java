package com.pribevan.xsb.loginregister.utils;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.ConcurrentHashMap;

/**
 *  LiveData消息总线
 *  可使用粘性事件
 */
public class LiveDataBus {
    /**
     * One StickyLiveData per key; getChannel creates it on first use and the ON_DESTROY hook in
     * observeSticky drops it again once its last observer is gone.
     */
    private ConcurrentHashMap<String, StickyLiveData> liveDataMap = new ConcurrentHashMap<>();

    private static class Lazy {
        static LiveDataBus INSTANCE = new LiveDataBus();
    }

    public static LiveDataBus getInstance() {
        return Lazy.INSTANCE;
    }

    /**
     * The channel of that key on the shared bus.
     */
    public static <T> StickyLiveData<T> with(String key) {
        return getInstance().getChannel(key);
    }

    /**
     * The get-then-put is not atomic, so two threads asking for a new key at once can each get a
     * different channel instance.
     */
    public StickyLiveData getChannel(String key) {
        StickyLiveData liveData = liveDataMap.get(key);
        if (liveData == null) {
            liveData = new StickyLiveData(key);
            liveDataMap.put(key, liveData);
        }
        return liveData;
    }


    /**
     * version counts every setValue/postValue, which lets each wrapper tell a fresh value from one
     * already stored before it subscribed.
     */
    public class StickyLiveData<T> extends LiveData<T> {
        private T stickyValue;
        private int version = 0;
        private String key;

        public StickyLiveData(String key) {
            this.key = key;
        }

        /**
         * The channel is removed from the map when this owner is destroyed and no other owner still
         * observes it, so a later getChannel with the same key returns a new, empty channel.
         */
        public void observeSticky(LifecycleOwner owner, Observer<? super T> observer, boolean sticky) {
            super.observe(owner, new WrapperObserver<>(this, observer, sticky));
            owner.getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        // LiveData drops this owner's observers only after this hook, so drop them first.
                        removeObservers(source);
                        if (!hasObservers()) liveDataMap.remove(key);
                    }
                }
            });
        }

        public void postSticky(T value) {
            stickyValue = value;
            postValue(value);
        }

        public void postData(T value) {
            postValue(value);
        }

        public void setSticky(T value) {
            stickyValue = value;
            setValue(value);
        }

        @Override
        public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
            observeSticky(owner, observer, false);
        }

        @Override
        public void postValue(T value) {
            // Counted at post time, not at delivery, so several posts merged into one main-thread
            // dispatch still advance version once each.
            version++;
            super.postValue(value);
        }

        @Override
        public void setValue(T value) {
            version++;
            super.setValue(value);
        }

        private class WrapperObserver<T> implements Observer<T> {
            private StickyLiveData<T> liveData;
            private Observer<T> observer;
            private boolean sticky;
            private int lastVersion = 0;

            public WrapperObserver(StickyLiveData liveData, Observer<T> observer, boolean sticky) {
                this.liveData = liveData;
                this.observer = observer;
                this.sticky = sticky;
                // Starting at the current version means a value set before subscribing is not
                // delivered as new, e.g. version 3 at subscribe leaves lastVersion 3.
                lastVersion = liveData.version;
            }

            @Override
            public void onChanged(T t) {
                // LiveData replays its stored value on subscribe; with equal versions that replay
                // is swallowed unless sticky is set and a sticky value exists.
                if (lastVersion >= liveData.version) {
                    // Only setSticky/postSticky fill stickyValue, so plain setValue never triggers
                    // a sticky replay.
                    if (sticky && liveData.stickyValue != null) observer.onChanged(liveData.stickyValue);
                    return;
                }
                lastVersion = liveData.version;
                observer.onChanged(t);
            }
        }
    }

}
