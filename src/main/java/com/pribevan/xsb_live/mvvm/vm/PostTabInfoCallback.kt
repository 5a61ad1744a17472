package com.pribevan.xsb_live.mvvm.vm

import com.pribevan.xsb_live.mvvm.model.bean.Tab

/**
 * Tab信息查询成功回调处理器
 * 
 * 处理获取Tab信息的成功回调
 * 根据Tab类型将数据分发到不同的LiveData
 * 供 queryTabInfo() 方法使用
 * 
 * @param tab Tab配置信息，包含ID和类型
 * @param viewModel ViewModel实例，用于更新不同的LiveData
 */
internal class PostTabInfoCallback(
    private val tab: Tab,
    private val viewModel: PortViewModel
) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        // A new Tab is built instead of reusing the given one, so only the id and the data are
        // carried over.
        val t = Tab()
        t.id = tab.id // 复制Tab ID
        t.tabInfo = data // 设置数据内容
        
        // Other types are dropped silently. postValue allows this to be called from any thread.
        when (tab.type) {
            2 -> viewModel.richTextLD.postValue(t)      // 富文本LiveData
            3 -> viewModel.externalLinkLD.postValue(t)  // 外链LiveData  
            4 -> viewModel.contentRecLD.postValue(t)    // 内容推荐LiveData
        }
    }
}
