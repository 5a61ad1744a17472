/*
 * Holds live-stream counters for praise, watch, comment and share, each as a virtual total paired
 * with a real count, inside a BaseResponse.
 */
package com.pribevan.xsb_live.mvvm.model.bean

import com.pribevan.xsb_core_net.basebean.BaseResponse

/**
 * Every counter defaults to null rather than zero, so a null means the value was never set.
 */
data class LiveDataBean(var praiseTotal: Long? = null,//赞虚拟
                        var praiseReality: Long? = null,//赞实际
                        var watchTotal: Long? = null,//观看虚拟
                        var watchReality: Long? = null,//观看实际
                        var commentTotal: Long? = null,//评论虚拟
                        var commentReality: Long? = null,//评论实际
                        var shareTotal: Long? = null,//分享虚拟
                        var shareReality: Long? = null//分享实际
) : BaseResponse()
