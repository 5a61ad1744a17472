/*
 * Extends BaseResponse with nullable finish and status flags.
 */
package com.pribevan.xsb_live.mvvm.model.bean

import com.pribevan.xsb_core_net.basebean.BaseResponse

class TaskFinishStatus :BaseResponse(){
    var finish:Boolean? = null
    var status:Boolean? = null
}
