/*
 * Two states of the voice input dialog: recording, or the cancel hint.
 */
package com.pribevan.xsb_live.mvvm.view.dialog

enum class InputStatus {
    VOICE,
    CANCEL
}
