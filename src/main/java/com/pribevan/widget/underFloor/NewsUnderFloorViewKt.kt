package com.pribevan.widget.underFloor

/**
 * 传递角标 key value
 */
internal const val iconsKey = "iconsKey"
/**
 * Receivers of this action read the icon list from the extra under iconsKey.
 */
internal const val iconsAction = "com.icons.action"
