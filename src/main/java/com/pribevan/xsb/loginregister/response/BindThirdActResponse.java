/*
 * Response model for a third-party bind. status is boxed, so a missing value is null, and
 * candidateAccounts holds the accounts to choose from when the result calls for a merge.
 */
package com.pribevan.xsb.loginregister.response;

import com.pribevan.xsb_core_net.basebean.BaseResponse;

import java.util.List;

/**
 * 绑定三方账号的结果: 1、2 绑定成功, 3 三方账号已绑定其他手机号, 4 需在候选账号中选一个合并
 */
public class BindThirdActResponse extends BaseResponse {
    private Integer status;
    private List<CandidateAccount> candidateAccounts;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public List<CandidateAccount> getCandidateAccounts() {
        return candidateAccounts;
    }

    public void setCandidateAccounts(List<CandidateAccount> candidateAccounts) {
        this.candidateAccounts = candidateAccounts;
    }
}
