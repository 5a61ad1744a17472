/*
 * Shows candidate accounts passed as JSON in the launching intent, lets the user pick one and asks
 * the view model to merge the other account into it. initView parses the extra with Gson,
 * showSelectList installs the adapter, a row click records currentSelectPosition and enables the
 * confirm button, and the confirm button builds an AccountMergeRequest. Results arrive on
 * accountMergeFlow: success closes the login screens and this one, and anything else shows a
 * toast. currentSelectPosition is shared between the activity and the inner adapter, which reads
 * it to mark the selected row.
 */
package com.pribevan.xsb.loginregister.activity

import android.view.View
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pribevan.adapter.BaseRecycleViewHolder
import com.pribevan.adapter.BaseRecyclerAdapter
import com.pribevan.mvp.BaseVBActivity
import com.pribevan.mvp.utils.ClickTracker
import com.pribevan.utils.dp
import com.pribevan.utils.toast
import com.pribevan.view.divider.RecycleItemDecoration
import com.pribevan.xsb.loginregister.R
import com.pribevan.xsb.loginregister.databinding.LoginregisterActivityThirdAccountMergeBinding
import com.pribevan.xsb.loginregister.databinding.LoginregisterItemThirdAccountBinding
import com.pribevan.xsb.loginregister.request.AccountMergeRequest
import com.pribevan.xsb.loginregister.response.CandidateAccount
import com.pribevan.xsb.loginregister.utils.LoginModuleRouter
import com.pribevan.xsb.loginregister.viewmodel.ChangeBindThirdAccountViewModel
import com.selrovel.core.common.glide.GlideApp
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * 用户选择需要绑定的待合并的账号列表
 * */
class ChangeBindThirdAccountActivity : BaseVBActivity<LoginregisterActivityThirdAccountMergeBinding>() {

    private val mViewModel by viewModels<ChangeBindThirdAccountViewModel>()
    /**
     * -1 means no row is chosen. The confirm button stays disabled while this is below 0, and the
     * adapter compares it with each row's adapterPosition.
     */
    private var currentSelectPosition:Int = -1


    private fun showSelectList(list: List<CandidateAccount>?) {
        list?.let {
            // The callback stores the clicked position, then rebinds every row so the previously
            // selected flag is cleared.
            val adapter = AccountAdapter { pos, adapter ->
                currentSelectPosition = pos
                mViewBinding.btnRight.isEnabled = currentSelectPosition >= 0
                adapter.notifyDataSetChanged()
            }
            mViewBinding.rvAccountList.adapter = adapter
            // A null list installs no adapter, so the recycler stays empty.
            adapter.setData(list)
        }
    }

    override fun initView(mViewBinding: LoginregisterActivityThirdAccountMergeBinding) {
        mViewBinding.titleView.setOnLeftClickListener { _, _ ->
            finish()
        }
        // Starts disabled because no row is selected yet.
        mViewBinding.btnRight.isEnabled = currentSelectPosition >= 0

        // Collected in lifecycleScope, so collection stops with the activity. The Init state is
        // skipped so the starting value neither closes the screen nor shows a toast.
        mViewModel
            .accountMergeFlow
            .onEach { res ->
                if (res is ChangeBindThirdAccountViewModel.StatedResponse.Init) return@onEach
                // Any state other than Init or success is treated as a failure.
                if (res is ChangeBindThirdAccountViewModel.StatedResponse.StatedResponseSuccess<*>) {
                    // 合并成功后关闭登录框 需要通知Login相关的页面直接关闭
                    LoginModuleRouter.getInstance().finishLoginActivities(this, bundleOf("merge_result" to true))
                    // Lets the caller see that the merge succeeded.
                    setResult(RESULT_OK)
                    finish()
                } else {
                    "绑定失败！请稍后重试".toast()
                }
            }
            .launchIn(lifecycleScope)

        // <editor-fold defaultstate="collapsed" desc="初始化第三方待选账号列表">
        intent?.let {
            it.getStringExtra(INTENT_UNMERGE_ACCOUNT)?.let { accountJson ->
                try {
                    // The TypeToken keeps the list's element type for Gson. A malformed string is
                    // caught below and only printed, leaving the list unset.
                    val accountList = Gson().fromJson<List<CandidateAccount>>(
                            accountJson,
                            object : TypeToken<List<CandidateAccount?>?>() {}.type
                    )
                    showSelectList(accountList)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        }

        // </editor-fold>

        mViewBinding.rvAccountList.addItemDecoration(RecycleItemDecoration(20f.dp()))

        // 返回
        mViewBinding.btnLeft.setOnClickListener {
            if (ClickTracker.isDoubleClick()) {
                return@setOnClickListener
            }
            finish()
        }
        // 确定合并账号
        mViewBinding.btnRight.setOnClickListener {
            if (ClickTracker.isDoubleClick())return@setOnClickListener
            val adapter = mViewBinding.rvAccountList.adapter as AccountAdapter
            // The index is valid only after a row click, which is also what enables this button.
            val selectedAccount = adapter.data[currentSelectPosition]
            // 找到另一个账号
            var another:String = ""
            // The last non-empty id that differs from the selected one wins. For example, with [A,
            // B] and A selected, another becomes B. If no such id exists, it keeps its empty
            // initial value.
            adapter.data.forEach {
                if (!it.accountId.isNullOrEmpty() && it.accountId != selectedAccount.accountId){
                    another = it.accountId!!
                }
            }
            val request = AccountMergeRequest()
            request.selected_account_id = selectedAccount.accountId
            request.unselected_account_id = another
            mViewModel.requestAccountMerge(request)
        }
    }

    /**
     * Inner so it can read the activity's currentSelectPosition when binding rows.
     */
    inner class AccountAdapter(
        private val onSelectItem: (
                pos: Int,adapter:AccountAdapter
        ) -> Unit
    ) :
            BaseRecyclerAdapter<CandidateAccount, BaseRecycleViewHolder>(R.layout.loginregister_item_third_account) {

        override fun setViewData(holder: BaseRecycleViewHolder?, data: CandidateAccount, pos: Int) {
            holder?.let {
                var file = LoginregisterItemThirdAccountBinding.bind(it.itemView)
                // Rows are re-evaluated on every bind, so only the row whose position matches is
                // shown as selected.
                file.flag.isSelected = holder.adapterPosition == currentSelectPosition

                file.nickName.text = data.nickName
                // A null currentLogin is shown as not logged in.
                file.loginState.text = if (data.currentLogin == true) "已登录" else "未登录"
                file.point.text = "${data.userIntegral}"
                file.article.text = "${data.collectArticleNum}"
                file.comment.text = "${data.commentNum}"

                // Badge visibility is set on every bind; a null bindingLogoMap hides all badges.
                data.bindingLogoMap.let { logoMap ->
                    file.ivPhone.visibility = if (logoMap?.phone_number == true) View.VISIBLE else View.GONE
                    file.ivWechat.visibility = if (logoMap?.weChat == true) View.VISIBLE else View.GONE
                    file.ivQq.visibility = if (logoMap?.qq == true) View.VISIBLE else View.GONE
                    file.ivWeibo.visibility = if (logoMap?.weibo == true) View.VISIBLE else View.GONE
                    file.ivDingding.visibility = if (logoMap?.dingTalk == true) View.VISIBLE else View.GONE
                }
                // An empty or null logo skips loading and clears the picture of the recycled row.
                if (!data.accountLogo.isNullOrEmpty()) {
                    GlideApp.with(file.root.context).load(data.accountLogo).into(file.pic)
                } else {
                    GlideApp.with(file.root.context).clear(file.pic)
                }

                file.root.setOnClickListener {
                    // Reports the position captured at bind time together with this adapter.
                    onSelectItem(pos,this)
                }
            }
        }
    }

    companion object {
        /**
         * Intent extra key whose value must be a JSON array of CandidateAccount.
         */
        const val INTENT_UNMERGE_ACCOUNT = "intent_unmerge_account"
    }
}
