/*
 * Holds one node of a Bundle size tree and renders it, with its children recursively, as indented
 * text that reports each key's byte size in a Parcel.
 */
package com.pribevan.xsb_main

data class BundleSize(
    val key: String,
    val value: String, // 子 Bundle 为 Bundle@hash，其它为值的 toString() 结果，根 Bundle 或空值为空
    val totalSize: Int,
    val depth: Int,
    val children: List<BundleSize>,
) {
    override fun toString(): String =
        buildString {
            // Nested entries start on a new line with "*depth" and two spaces per depth level; at
            // depth 2 this gives "*2    key = value" and then "*     " before the size line.
            if (this@BundleSize.depth > 0) {
                append("\n")
                append("*${this@BundleSize.depth}")
                repeat(this@BundleSize.depth) {
                    append("  ")
                }
                append("${this@BundleSize.key} = ${this@BundleSize.value}")
                append("\n")
                append("* ")
                repeat(this@BundleSize.depth) {
                    append("  ")
                }
            }

            append(String.format("${this@BundleSize.key} is [%,d B] in Parcel.", this@BundleSize.totalSize))

            // Bundle 的才需要展开
            if (this@BundleSize.children.isNotEmpty()) {
                append(" It contains ${this@BundleSize.children.size} keys.")

                this@BundleSize.children.forEach { append(it.toString()) }
            }
        }
}
