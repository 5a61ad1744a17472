package com.pribevan.xsb_live.widget

/**
 * Two input modes: speaking a voice clip, or typing text.
 */
enum class InputType {
  VOICE,// 语音
  TEXT// 文本
}
