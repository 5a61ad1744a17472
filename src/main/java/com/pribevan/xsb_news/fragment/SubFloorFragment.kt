/*
 * Generic fragment over the binding type Sub whose initView does nothing.
 */
package com.pribevan.xsb_news.fragment

import com.pribevan.mvp.BaseVBFragment

class SubFloorFragment< Sub>: BaseVBFragment<Sub>(){
    override fun initView(mViewBinding: Sub) {
    }
}
