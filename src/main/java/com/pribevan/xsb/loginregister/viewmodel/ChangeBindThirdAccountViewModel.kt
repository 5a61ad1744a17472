/*
 * Sends an account-merge request and publishes the outcome on a state flow. On success, it also
 * replaces the app-wide account and session with copies of the ones returned. requestAccountMerge
 * builds the task from the login API and hands it to CreateTaskFactory. The NetGoCallBack's
 * annotated methods then receive either a failure or a success. accountMergeFlow starts at Init,
 * and each callback overwrites its single current value, so observers see only the latest outcome.
 */
package com.pribevan.xsb.loginregister.viewmodel

import androidx.lifecycle.ViewModel
import com.core.network.BaseTask
import com.pribevan.xsb.loginregister.application.LoginRegisterApplication
import com.pribevan.xsb.loginregister.request.AccountMergeRequest
import com.pribevan.xsb.loginregister.response.AccountMergeResponse
import com.pribevan.xsb_core_net.NetGoCallBack
import com.pribevan.xsb_core_net.annotation.MvpNetResult
import com.pribevan.xsb_core_net.application.XSBCoreApplication
import com.pribevan.xsb_core_net.basebean.Account
import com.pribevan.xsb_core_net.basebean.RT
import com.pribevan.xsb_core_net.basebean.Session
import com.pribevan.xsb_core_net.factory.CreateTaskFactory
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Each call to requestAccountMerge writes its result into accountMergeFlow, which is created
 * lazily on first access.
 */
class ChangeBindThirdAccountViewModel : ViewModel() {

    /**
     * 合并账号数据流
     */
    val accountMergeFlow: MutableStateFlow<StatedResponse> by lazy { MutableStateFlow(StatedResponse.Init) }

    /**
     * 合并新绑定的手机账号（旧的没手机的账号）
     */
    fun requestAccountMerge(request: AccountMergeRequest) {
        // The API returns a task typed to an RT wrapping AccountMergeResponse, while the success
        // callback receives the unwrapped AccountMergeResponse.
        val task: BaseTask<RT<AccountMergeResponse>> = LoginRegisterApplication.getApi().mergeAccount(
            request
        )
        CreateTaskFactory.createTask(
            object : NetGoCallBack() {
                // The message and code are stored as they are. StatedResponseFail is a data class,
                // and a StateFlow skips values equal to its current one, so a second failure with
                // the same msg and code does not notify collectors again.
                @MvpNetResult(isSuccess = false)
                fun onFail(msg: String?, code: Int) {
                    accountMergeFlow.value = StatedResponse.StatedResponseFail(msg, code)
                }

                @MvpNetResult
                fun onNetSuccess(response: Any?) {
                    (response as AccountMergeResponse?)?.let {
                        // If the response is null, the let block is skipped entirely, and neither
                        // the flow nor the global account and session change.
                        accountMergeFlow.value = StatedResponse.StatedResponseSuccess(it)
                        val account = it.account
                        val session = it.session
                        // A null account clears the global account to an empty Account; otherwise
                        // the global account is replaced with a copy of the merge result.
                        if (account == null) {
                            XSBCoreApplication.getInstance().account = Account()
                        } else {
                            XSBCoreApplication.getInstance().account = Account().also { acc ->
                                acc.id = account.id
                                acc.image_url = account.image_url
                                acc.invitation_number = account.invitation_number
                                acc.nick_name = account.nick_name
                                acc.phone_number = account.phone_number
                                // mobile is read from the phone_number just copied, so both fields
                                // end up with the same value.
                                acc.mobile = acc.phone_number
                                acc.ref_code = account.ref_code
                                acc.ref_user_code = account.ref_user_code
                                acc.ref_user_uid = account.ref_user_uid
                                acc.total_score = account.total_score
                            }
                        }

                        // Same rule as for the account: a null session leaves an empty Session,
                        // and otherwise five fields are copied into a new one.
                        if (session == null) {
                            XSBCoreApplication.getInstance().sessionId = Session()
                        } else {
                            XSBCoreApplication.getInstance().sessionId = Session().also { ses ->
                                ses.account_id = session.account_id
                                ses.anonymous = session.anonymous
                                ses.device_id = session.device_id
                                ses.expired = session.expired
                                ses.id = session.id
                            }
                        }

                    }
                }
            },
            task,
            0
        )
    }

    /**
     * The flow holds Init before any result, Success with the merge response, or Fail with message
     * and code. errorCode is nullable, though onFail always passes an Int.
     */
    sealed class StatedResponse {
        object Init : StatedResponse()
        data class StatedResponseSuccess<T>(val data: T) : StatedResponse()
        data class StatedResponseFail(val exception: String?, val errorCode: Int?) :
            StatedResponse()
    }

}
