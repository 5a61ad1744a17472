/*
 * Lists five live states: Normal, Unstart, Playing, End and Playback.
 */
package com.pribevan.xsb_live.mvvm

enum class ZMCLRLiveStatus {
    Normal,
    Unstart,
    Playing,
    End,
    Playback
}
