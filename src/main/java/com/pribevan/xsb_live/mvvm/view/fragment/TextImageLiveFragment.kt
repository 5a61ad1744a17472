/*
 * Shows an image-and-text live list in a recycler view, fetching pages through PortViewModel and
 * rendering the results that arrive on its ageGraphic LiveData. Page requests come from the first
 * load, the sort toggle, pull-to-refresh and load-more, and all of them share the page and sortBy
 * fields. While sortBy is 0, a coroutine polls page 1 every ten seconds, and its results are
 * merged into the head of the adapter's list. LiveViewModel updates to theme colours and admin
 * details are written into the adapter's details, and then the whole list is redrawn.
 */
package com.pribevan.xsb_live.mvvm.view.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.alibaba.fastjson.JSON
import com.pribevan.utils.log
import com.pribevan.view.xrecyclerview.LoadType
import com.pribevan.view.xrecyclerview.XRecyclerView
import com.pribevan.xsb_live.databinding.FragmentTextImageLiveBinding
import com.pribevan.xsb_live.mvvm.model.bean.Tab
import com.pribevan.xsb_live.mvvm.view.LiveRoomActivity
import com.pribevan.xsb_live.mvvm.view.adapter.TextImageItemAdapter
import com.pribevan.xsb_live.mvvm.view.base.BaseFragment
import com.pribevan.xsb_live.mvvm.vm.LiveViewModel
import com.pribevan.xsb_live.mvvm.vm.PortViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class TextImageLiveFragment : BaseFragment() {

    private val liveVM: LiveViewModel by lazy {
        ViewModelProvider(requireActivity()).get(LiveViewModel::class.java)
    }

    private val portVM: PortViewModel by lazy {
        ViewModelProvider(requireActivity()).get(PortViewModel::class.java)
    }


    /**
     * Inflated once on first access, so onCreateView returns this same root each time it is
     * called.
     */
    private val binding: FragmentTextImageLiveBinding by lazy {
        FragmentTextImageLiveBinding.inflate(layoutInflater)
    }

    /**
     * The 1-based page that the next result is matched against when choosing the load type;
     * pull-to-refresh and a sort change reset it to 1.
     */
    var page = 1

    var sortBy = 0

    val adapter: TextImageItemAdapter by lazy { TextImageItemAdapter() }

    companion object {
        private const val ARG_TAB = "tab"
        fun newInstance(tab: Tab): TextImageLiveFragment {
            val fragment = TextImageLiveFragment()
            fragment.arguments = Bundle().apply {
                putParcelable(ARG_TAB, tab)
            }
            return fragment
        }
    }

    var job: Job? = null

    override fun initView() {
        binding.recyclerView.setAdapter(adapter)

        (requireActivity() as LiveRoomActivity).apply {
            // Logs the live-state text, then requests the first page in the current order.
            binding.liveState.getText().log()
            portVM.getImageTextLive(page,sortBy)
        }



        binding.tvReverse.text = if (sortBy == 0) "倒序浏览" else "正序浏览"
        binding.tvReverse.setOnClickListener {
            // Flips between 0 and 1; the label and a fresh page-1 request follow the new value.
            sortBy = if (sortBy == 1) 0 else 1
            binding.tvReverse.text = if (sortBy == 0) "倒序浏览" else "正序浏览"
            page = 1
            portVM.getImageTextLive(page, sortBy, true, clickReverse = true)

        }

    }

    private fun notifyListData() {
        job?.cancel()
        // launchWhenResumed suspends the loop while the fragment is not resumed; the earlier job
        // is cancelled first so only one poller runs.
        job = lifecycleScope.launchWhenResumed {
            if (!isVisible) return@launchWhenResumed
            delay(10000)
            while (true) {
                if (sortBy == 0) {
                    // Always asks for page 1 and flags the result as polling, so the observer
                    // merges it instead of passing it to paging.
                    portVM.getImageTextLive(1, sortBy, needRefresh = false, isPollingResult = true)
                }
                if (!isVisible) return@launchWhenResumed
                delay(10000)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initObserve() {
        portVM.liveData.observe(this) { data ->
            adapter.notifyDataSetChanged()

        }

        portVM.ageGraphic.observe(this) {
            if (it?.isPollingResult == true) {
                if (sortBy == 0) {
                    // Removes every existing row whose id appears in the poll result, then inserts
                    // the result at the top; e.g. rows 1,2,3 and result 3,4 give 3,4,1,2.
                    val resultList = it.list?.toMutableList() ?: return@observe
                    adapter.data?.iterator()?.let { iterator ->
                        while (iterator.hasNext()) {//第一步遍历
                            val next = iterator.next()
                            resultList.forEach { resultLive ->
                                if (resultLive?.id == next?.id) iterator.remove() //第二步删除
                            }
                        }
                    }
                    "resultList:$resultList".log()
                    if (!resultList.isNullOrEmpty()) {
                        adapter.data?.run {
                            addAll(0, resultList)
                        }
                        // Uses the poll result as the list when the adapter had none.
                        adapter.data = adapter.data ?: resultList
                    }

                    adapter.notifyDataSetChanged()

                }
            } else {
                // Page 1 gives FLASH for a refresh, otherwise OTHER; later pages give MORE. More
                // pages are assumed when the list size reaches pageSize (default 10), e.g. 10 of
                // 10 gives true.
                binding.recyclerView.notifyComplete(
                    when {
                        page == 1 -> {
                            if (it?.needRefresh == true) LoadType.FLASH else LoadType.OTHER
                        }
                        else -> LoadType.MORE
                    }, it?.list, (it?.list?.size ?: 0) >= (it?.pageSize ?: 10)
                )
            }


        }

        liveVM.liveStyleInfoChangeLiveData.observe(this) {
            // Only keys present in the payload overwrite the matching theme colour.
            JSON.parseObject(it)?.apply {
                getString("themeColor")?.let { s ->
                    adapter.details?.liveThemeConfig?.themeColor = s
                }
                getString("chatColor")?.let { s ->
                    adapter.details?.liveThemeConfig?.chatColor = s
                }
                getString("userNameColor")?.let { s ->
                    adapter.details?.liveThemeConfig?.userNameColor = s
                }
                adapter.notifyDataSetChanged()
            }

        }

        liveVM.liveAdminInfoChangeLiveData.observe(this) {
            adapter.details?.apply {
                adminImg = it.adminImg
                adminName = it.adminName


            }
            adapter.notifyDataSetChanged()
        }

        binding.recyclerView.setXRecyclerViewListener(object : XRecyclerView.XRecyclerViewListener {
            override fun onFlash() {
                page = 1
                portVM.getImageTextLive(page, sortBy)
            }

            override fun loadMore() {
                // Requests the following page; its result is reported as MORE because page is now
                // above 1.
                page++
                portVM.getImageTextLive(page, sortBy)
            }

        })
        notifyListData()

    }

    override fun initData() {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops polling when the fragment is destroyed.
        job?.cancel()
    }


}
