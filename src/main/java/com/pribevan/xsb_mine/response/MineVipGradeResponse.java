/*
 * Holds the current grade name and value, a list of grade beans and an invite style. The invite
 * style setter also writes its value to the same application tag as MineVipGradeItemResponse, so
 * the last response whose setter ran decides the stored style.
 */
package com.pribevan.xsb_mine.response;

import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_core_net.basebean.BaseResponse;
import com.pribevan.xsb_mine.R;
import com.pribevan.xsb_mine.bean.MineVipGradeBean;

import java.util.List;

public class MineVipGradeResponse extends BaseResponse {
    public String currentGradeName;
    public int currentGradeValue;
    public List<MineVipGradeBean> mineVipGradeBeans;
    private int invite_style;
    
    public int getInvite_style() {
        return invite_style;
    }
    
    /**
     * The getter returns the raw value, which may be 0, while the tag written below never holds 0.
     */
    public void setInvite_style(int invite_style) {
        this.invite_style = invite_style;
        //设置邀请样式，0 按 1 处理
        XSBCoreApplication.getInstance().setTag(R.id.inviteFriend_style, invite_style==0?1:invite_style);
    }
}
