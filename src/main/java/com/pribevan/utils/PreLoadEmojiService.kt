/*
 * Started service that reads the name-to-url HashMap passed in the allEmojiMaps extra. Glide is
 * asked to disk-cache every entry whose url contains .gif, loading each url without its query
 * parameters.
 */
package com.pribevan.utils

import android.annotation.SuppressLint
import android.app.Service
import android.content.Intent
import android.os.IBinder

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

class PreLoadEmojiService : Service() {

    override fun onCreate() {
        super.onCreate()
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    @SuppressLint("CheckResult")
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // An extra that is missing or is not a HashMap is ignored.
        val hashMap = intent?.extras?.getSerializable("allEmojiMaps")
        if (hashMap is HashMap<*, *>) {//表情包只预加载.gif
            val linkedHashMap = LinkedHashMap<Any?, Any?>()
            hashMap.entries.forEach {
                // Matches .gif anywhere in the url string, including its query.
                if (it.value.toString().contains(".gif")) {
                    linkedHashMap[it.key] = it.value
                }
            }
            linkedHashMap.entries.forEach {
                Glide.with(this)
                    .asDrawable()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .load(EmojiUtils.getRealPath(it.value.toString()))
                    .preload()
            }
        }
        return super.onStartCommand(intent, flags, startId)
    }
}
