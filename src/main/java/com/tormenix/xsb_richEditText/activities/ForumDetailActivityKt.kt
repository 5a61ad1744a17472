/*
 * Holds the intent extra key for scrolling the forum detail screen to a target.
 */
@file:JvmName("ForumDetailActivityKt")

package com.tormenix.xsb_richEditText.activities

const val scrollToTargetKey="scrollToTarget"
