/*
 * Lists the tasks of a live room's seats. onCreate builds a RecyclerView in code, then queries the
 * seats by the liveId extra and fills the adapter; start packs the ids as extras.
 */
package com.pribevan.xsb_live.mvvm.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pribevan.xsb_live.mvvm.model.net.ApiService
import com.pribevan.xsb_live.mvvm.model.net.Network
import com.pribevan.xsb_live.mvvm.view.adapter.LiveTaskAdapter

/**
 * 我的任务：列出直播间推荐位的任务
 */
class RenwuActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val adapter = LiveTaskAdapter()
        setContentView(RecyclerView(this).apply {
            layoutManager = LinearLayoutManager(this@RenwuActivity)
            this.adapter = adapter
        })
        // Without a liveId no request is made and the list stays empty.
        val liveId = intent.getStringExtra("liveId") ?: return
        // Null seat groups are skipped; left, right1, right2 and right3 are joined in that order,
        // and a null taskList adds nothing.
        Network().go(ApiService.api.querySeat(mapOf("liveId" to liveId)), success = { seat ->
            adapter.setData(listOfNotNull(seat?.left, seat?.right1, seat?.right2, seat?.right3).flatten().flatMap { it.taskList ?: listOf() })
        })
    }

    companion object {
        fun start(context: Context, accountId: String, liveId: String) {
            context.startActivity(Intent(context, RenwuActivity::class.java)
                .putExtra("accountId", accountId)
                .putExtra("liveId", liveId))
        }
    }
}
