/*
 * Shows one recommendation tab as a two-column staggered grid with pull-to-refresh and load-more.
 * The fragment reads its Tab from the arguments and asks the activity-scoped PortViewModel for the
 * tab's data, page by page. Results come back through contentRecLD, are parsed from JSON and are
 * handed to the XRecyclerView. page is the shared cursor: the refresh and load-more listeners
 * change it before each request, and the observer reads it to decide which spinner to stop.
 * Tapping an item opens its url in a bottom web dialog.
 */
package com.pribevan.xsb_live.mvvm.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.fastjson.JSON
import com.pribevan.listener.OnItemClickListener
import com.pribevan.view.xrecyclerview.LoadType
import com.pribevan.view.xrecyclerview.XRecyclerView
import com.pribevan.xsb_live.databinding.FragmentContentRecommendationBinding
import com.pribevan.xsb_live.mvvm.model.bean.ContentRecommendationBean
import com.pribevan.xsb_live.mvvm.model.bean.RecommendationBean
import com.pribevan.xsb_live.mvvm.model.bean.Right
import com.pribevan.xsb_live.mvvm.model.bean.Tab
import com.pribevan.xsb_live.mvvm.view.adapter.IntroduceAdapter
import com.pribevan.xsb_live.mvvm.view.base.BaseFragment
import com.pribevan.xsb_live.mvvm.view.dialog.LiveBottomWebDialogFragment
import com.pribevan.xsb_live.mvvm.vm.PortViewModel

/**
 * 内容推荐tab
 */
class ContentRecommendationFragment : BaseFragment() {

    val adapter: IntroduceAdapter by lazy {
        IntroduceAdapter()
    }
    var tab: Tab? = null
    /**
     * One-based page number of the last request, kept in step with the list by the listeners and
     * the observer.
     */
    var page: Int = 1
    /**
     * Scoped to the activity, so every tab fragment of the activity shares this one PortViewModel
     * and its LiveData.
     */
    private val portVM by lazy { ViewModelProvider(requireActivity()).get(PortViewModel::class.java) }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated lazily from layoutInflater the first time binding is used here,
        // and the fragment keeps it afterwards.
        return binding.root
    }

    override fun initData() {
        arguments?.run {
            tab = getParcelable(ARG_TAB)
            tab?.apply {
                // The first page is requested as soon as the arguments are read; nothing is
                // requested when no Tab was passed.
                portVM.queryTabInfo(this,1)
            }
        }
    }

    override fun initObserve() {
        portVM.apply {
            contentRecLD.observe(this@ContentRecommendationFragment) {
                // Other tab fragments share contentRecLD, so results for a different tab id are
                // ignored.
                if (it == null || it.id != tab?.id) return@observe
                // tabInfo is turned into a string and parsed as JSON into
                // ContentRecommendationBean.
                val result = JSON.parseObject(
                    it.tabInfo.toString(),
                    ContentRecommendationBean::class.java
                )
                // An empty or unparsable result stops the active spinner and, during load-more,
                // steps page back to the last page that held data.
                if (result == null || result.list?.isEmpty() == true) {
                    binding.recyclerView.stopFlashOrLoad(if (page == 1) LoadType.FLASH else LoadType.MORE)
                    if (page > 1) page--
                } else {
                    // The last argument is true when the page came back full: (size ?: 0) >=
                    // (pageSize ?: 10), so 10 items with no pageSize gives true and 8 items gives
                    // false.
                    binding.recyclerView.notifyComplete(if (page == 1 )LoadType.FLASH else LoadType.MORE
                        ,result.list,result.list?.size?:0>=(result.pageSize?:10))
                }
            }
        }

    }

    override fun initView() {
        binding.recyclerView.apply {
            setAdapter(adapter)
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        }
        adapter.setOnItemClickListener(object : OnItemClickListener<RecommendationBean> {
            override fun onItemClick(v: View?, data: RecommendationBean?, position: Int) {
                // The item's url is wrapped in a Right and shown in a bottom web dialog that
                // belongs to this fragment's child fragment manager.
                LiveBottomWebDialogFragment(
                    Right().apply {
                        url = data?.url
                    }
                ).show(childFragmentManager, "LiveBottomWebDialogFragment")
            }
        })
        binding.recyclerView.setXRecyclerViewListener(object : XRecyclerView.XRecyclerViewListener {
            override fun onFlash() {
                page = 1
                // tab!! throws when the fragment was created without a Tab.
                portVM.queryTabInfo(tab!!,page)
            }

            override fun loadMore() {
                // page is raised before the request, and the observer lowers it again if that page
                // comes back empty.
                ++page
                portVM.queryTabInfo(tab!!,page)
            }
        })

    }

    private val binding by lazy {
        FragmentContentRecommendationBinding.inflate(layoutInflater)
    }

    companion object {

        /**
         * Bundle key written by newInstance and read back in initData.
         */
        private const val ARG_TAB = "tab"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param tab 类型
         * @return A new instance of fragment ContentRecommendationFragment.
         */
        fun newInstance(tab: Tab?) =
            ContentRecommendationFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_TAB, tab)
                }
            }
    }
}
