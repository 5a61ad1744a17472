/*
 * Measures a Bundle's size in a Parcel and splits it per key into a BundleSize tree. Each key's
 * share is the size drop when that key is removed from the live Bundle, recursing into non-empty
 * child Bundles. A copy taken first puts every removed key back.
 */
package com.pribevan.xsb_main

import android.os.Bundle
import android.os.Parcel

object BundleUtils {

    //默认Parcel大小限制，单位byte
    const val MAX_BUNDLE_SIZE = 200000

    /**
     * 计算Bundle体积
     */
    fun Bundle.calculateSize(): BundleSize {
        val totalSize = calculateSizeInParcel(this)
        // The total is measured first, since the per-key pass empties this Bundle until it
        // restores it.
        val children = calculateChildrenSize(1)
        return BundleSize("Bundle@${Integer.toHexString(hashCode())}", "", totalSize, 0, children)
    }

    /**
     * 逐个移除 key 计算各自占用的大小，会创建一个临时的 sub Bundle，
     * 增加一定的内存开销
     */
    private fun Bundle.calculateChildrenSize(
        depth: Int
    ): MutableList<BundleSize> {
        // Create a sub bundle so we can restore this after removing its keys.
        val sub = Bundle(this)
        val children = mutableListOf<BundleSize>()

        try {
            var lastTotalSize = calculateSizeInParcel(sub)
            // Iterating the copy lets keys be removed from this Bundle meanwhile.
            sub.keySet().forEach { key ->
                val (value, subSubChildrenList) = when (val it = this[key]) {
                    null -> null

                    is Bundle -> {
                        // isEmpty and hashCode here refer to the child value, not the outer
                        // Bundle.
                        if (!it.isEmpty) {
                            val value = "Bundle@${Integer.toHexString(it.hashCode())}"
                            value to it.calculateChildrenSize(depth + 1)
                        } else {
                            it.toString() to emptyList<BundleSize>()
                        }
                    }

                    else -> it.toString() to emptyList<BundleSize>()
                } ?: "" to emptyList<BundleSize>()

                remove(key)
                val newTotalSize = calculateSizeInParcel(this)
                // For example, 1,000 bytes before and 880 after gives this key 120, its name
                // included.
                val size = lastTotalSize - newTotalSize
                lastTotalSize = newTotalSize

                children.add(BundleSize(key, value, size, depth, subSubChildrenList))
            }
        } finally {
            // Runs even when measuring throws, putting back every removed key.
            putAll(sub)
        }

        return children
    }

    private fun calculateSizeInParcel(bundle: Bundle): Int {
        val parcel = Parcel.obtain()
        return try {
            parcel.writeBundle(bundle)
            parcel.dataSize()
        } finally {
            // Recycled even if writing fails.
            parcel.recycle()
        }
    }

}
