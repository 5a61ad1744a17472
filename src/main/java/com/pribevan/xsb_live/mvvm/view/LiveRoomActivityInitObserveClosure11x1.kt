package com.pribevan.xsb_live.mvvm.view

object LiveRoomActivityInitObserveClosure11x1 : (() -> Unit) {
    /**
     * Does nothing when invoked.
     */
    override fun invoke() {
    }
}
