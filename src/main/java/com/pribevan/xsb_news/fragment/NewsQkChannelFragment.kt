/*
 * Shows one channel's programme schedule as a horizontal strip of calendar days above a vertical
 * list of programmes for the selected day. Arguments carry the channel id, set by getInstance, and
 * the serialized channel detail, written by init. onCreateView wires both lists and then calls
 * realInit, which picks the active day and loads its programmes. Day taps, the loading view's
 * retry and programme taps all go through loadChannelData or the parent NewsQuKanTabFragment. The
 * parent receives every successful result and item click, and can push the playing programme back
 * through updateChannelItem.
 */
package com.pribevan.xsb_news.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.torvavel.news.listen.AudioPlayer
import cn.torvavel.news.listen.IPlayerBean
import com.google.gson.Gson
import com.pribevan.LayoutManager.CenterLayoutManager
import com.pribevan.adapter.BaseRecycleViewHolder
import com.pribevan.adapter.BaseRecyclerAdapter
import com.pribevan.application.NewsApplication
import com.pribevan.listener.OnItemClickListener
import com.pribevan.mvp.netcallback.NetCallBack
import com.pribevan.utils.ToastUtils
import com.pribevan.utils.Utils
import com.pribevan.view.LoadingView
import com.pribevan.view.xrecyclerview.LoadType
import com.pribevan.view.xrecyclerview.XRecyclerView
import com.pribevan.xsb_core_net.annotation.MvpNetResult
import com.pribevan.xsb_core_net.factory.CreateTaskFactory
import com.pribevan.xsb_news.R
import com.pribevan.xsb_news.adapter.QuKanProgramAdapter
import com.pribevan.xsb_news.bean.NewsQuKanDetail
import com.pribevan.xsb_news.bean.NewsQuKanProgram
import com.pribevan.xsb_news.bean.NewsQuKanProgramDetail
import com.pribevan.xsb_news.bean.QuKanDayBean
import com.pribevan.xsb_news.response.NewsQuKanProgramResponse

class NewsQkChannelFragment : Fragment() {
    private lateinit var mLoadingView: LoadingView
    private lateinit var mQkId: String
    /**
     * Decoded from the arguments only on first read, so init must already have written them by the
     * time realInit runs.
     */
    private val mDetail: NewsQuKanDetail by lazy { Gson().fromJson(arguments?.getString("args_detail"), NewsQuKanDetail::class.java) }
    private lateinit var mDateRecycler: RecyclerView
    private lateinit var mInfoRecycler: XRecyclerView
    private lateinit var mDateManager: CenterLayoutManager
    private var mCurrentBean: QuKanDayBean? = null
    private lateinit var mInfoAdapter: QuKanProgramAdapter

    /**
     * This must be called before onCreateView. realInit reads mDetail, which is kept in the
     * arguments, so a fragment the system makes anew (through the no-argument constructor) still
     * has it.
     */
    fun init(detail: NewsQuKanDetail) {
        arguments?.putString("args_detail", Gson().toJson(detail))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val bundle = arguments
        // Kept as the channel id sent with every programme list request; it is only assigned when
        // arguments exist.
        if (bundle != null) mQkId = bundle.getString("args_id", "")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.news_fragment_qk_channel, container, false)
        mDateRecycler = view.findViewById(R.id.rv_date)
        mInfoRecycler = view.findViewById(R.id.xrv_content)
        mLoadingView = view.findViewById(R.id.loadView)
        // Runs after the view is posted; the error area's bottom margin is cleared only when its
        // params are FrameLayout ones.
        mLoadingView.post {
            (mLoadingView.ll_error.layoutParams as? FrameLayout.LayoutParams)?.bottomMargin = 0
        }
        mDateManager = CenterLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false)
        mDateRecycler.layoutManager = mDateManager
        mInfoAdapter = QuKanProgramAdapter().apply {
            // Programme taps are forwarded to the parent tab fragment; under any other parent they
            // are ignored.
            setOnItemClickListener(OnItemClickListener<NewsQuKanProgram> { _, item, _ ->
                val parentFragment = parentFragment
                if (parentFragment is NewsQuKanTabFragment) {
                    parentFragment.getItemProgramDetail(item)
                }
            })
        }
        mInfoRecycler.layoutManager = LinearLayoutManager(
            getActivity(),
            RecyclerView.VERTICAL, false
        )
        mInfoRecycler.setFlashEnable(false)
            .setIsHuiTan(false)
        mInfoRecycler.adapter = mInfoAdapter
        // Retry reloads whichever day is current; with no current day it does nothing, and it
        // reports the event handled either way.
        mLoadingView.setListener {
            mCurrentBean?.apply { loadChannelData(LoadType.LOAD, this) }
            true
        }
        realInit()
        return view
    }

    /**
     * Shows the message both as a toast and in the loading view's state area, together with the
     * code.
     */
    private fun failed(msg: String, code: Int) {
        ToastUtils.showTopTextToast(activity, msg)
        Utils.showLoadingStateWithText(mLoadingView, msg, code)
    }

    private fun realInit() {
        // A null or empty calendar skips this block and ends in the empty state below.
        mDetail.calendar?.takeIf { !(it.isEmpty()) }?.apply {
            val dateAdapter = object : BaseRecyclerAdapter<QuKanDayBean, BaseRecycleViewHolder>(
                this,
                R.layout.news_item_qukan_ragment_days
            ) {
                override fun setViewData(holder: BaseRecycleViewHolder?, data: QuKanDayBean?, position: Int) {
                    holder?.getView<TextView>(R.id.rtv_weeks)?.let {
                        it.text = data?.week_day_name
                        it.setTextColor(
                            it.resources.getColor(
                                if (data?.active == true) R.color.color_normal_theme else R.color._222222
                            )
                        )
                    }
                    holder?.getView<TextView>(R.id.rtv_date)?.let {
                        it.text = data?.day
                        it.setTextColor(
                            it.resources.getColor(
                                if (data?.active == true) R.color.color_normal_theme else R.color._222222
                            )
                        )
                    }
                }
            }.apply {
                // Clears the old day's highlight before marking the tapped one, then redraws and
                // loads. mCurrentBean is replaced only after the request starts, and tapping the
                // current day again simply reloads it.
                setOnItemClickListener(OnItemClickListener<QuKanDayBean> { _, item, position ->
                    mDateManager.smoothScrollToPosition(mDateRecycler, RecyclerView.State(), position)
                    mCurrentBean?.active = false
                    item.active = true
                    notifyDataSetChanged()
                    loadChannelData(LoadType.LOAD, item)
                    mCurrentBean = item
                })
            }
            // a day counts as current only when exactly one day is marked active
            val bean = mDetail.calendar.singleOrNull { it.active }
            // With no active day, or with several, index stays 0, mCurrentBean stays null and no
            // list loads until a day is tapped.
            val index = if (bean != null) {
                mCurrentBean = bean
                mDetail.calendar.indexOf(mCurrentBean)
            } else {
                0
            }
            // For an active day at index 5, the strip first jumps to position 2 and then
            // smooth-scrolls to 5 through the centering manager; index 0 needs no scroll.
            if (index > 0) {
                mDateRecycler.layoutManager?.scrollToPosition(index - 3)
                mDateManager.smoothScrollToPosition(mDateRecycler, RecyclerView.State(), index)
            }
            mDateRecycler.adapter = dateAdapter
            mCurrentBean?.apply { loadChannelData(LoadType.LOAD, this) }
            // Returning here keeps a filled calendar from reaching the empty-state call below.
            return
        }
        failed("暂无数据", 1004)
    }

    /**
     * Only LOAD shows the full loading view; other types rely on the recycler's own indicators.
     * The request is made for this channel and the day's day_year, and the annotated methods below
     * receive its result.
     */
    private fun loadChannelData(loadType: LoadType, bean: QuKanDayBean) {
        if (loadType == LoadType.LOAD) {
            mLoadingView.startLoading()
        }
        CreateTaskFactory.createTask(object : NetCallBack() {
            @MvpNetResult(isSuccess = false)
            fun failed(msg: String, code: Int, type: LoadType) {
                mInfoRecycler.stopFlashOrLoad(loadType, msg)
                if (type == LoadType.LOAD) {
                    Utils.showLoadingStateWithText(mLoadingView, msg, code)
                }
            }

            @MvpNetResult(isSuccess = true)
            fun success(bean: NewsQuKanProgramResponse?, type: LoadType) {
                mLoadingView.stopLoading()
                this@NewsQkChannelFragment.mInfoRecycler.also {
                    it.stopFlashOrLoad(loadType)
                    it.notifyComplete(loadType, bean?.list, false)
                }
                // An empty list counts as no data only for a first load or a refresh; for other
                // load types it just means nothing more was appended.
                val empty = if (type == LoadType.LOAD || type == LoadType.FLASH) {
                    bean?.list.isNullOrEmpty()
                } else {
                    false
                }
                if (empty) {
                    failed("暂无数据", 1004, type)
                } else {
                    //更新播放列表
                   val audioBean: IPlayerBean? =  AudioPlayer.get().getAudioDataByIndex(AudioPlayer.get().windowIndex)
                    (audioBean as? NewsQuKanProgramDetail)?.let {
                        // The player's current item marks the matching programme in the list by
                        // id, and only when that item is a NewsQuKanProgramDetail.
                        mInfoAdapter.setPlayingProgram(NewsQuKanProgram().apply { id = it.id })
                    }
                }
                // The parent is told of every successful response, including empty ones.
                val parentFragment = parentFragment
                if (parentFragment is NewsQuKanTabFragment) {
                    parentFragment.getProgramSuccess(bean, loadType)
                }
            }
        }, loadType, NewsApplication.getApi().getQukanProgramList(mQkId, bean.day_year), 0)
    }

    /**
     * Lets the parent move the playing highlight to another programme, or pass null.
     */
    fun updateChannelItem(item: NewsQuKanProgram?){
        mInfoAdapter.setPlayingProgram(item)
    }
    companion object {
        @JvmStatic
        fun getInstance(qkId: String) = NewsQkChannelFragment().apply {
            arguments = Bundle().also { it.putString("args_id", qkId) }
        }
    }
}
