/*
 * Holds a list of grade item beans, a has_more flag and an invite style. The invite style setter
 * also publishes its value as an application-wide tag under R.id.inviteFriend_style, so other code
 * can read it without this object.
 */
package com.pribevan.xsb_mine.response;

import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_core_net.basebean.BaseResponse;
import com.pribevan.xsb_mine.R;
import com.pribevan.xsb_mine.bean.MineVipGradeItemBean;

import java.util.List;

public class MineVipGradeItemResponse extends BaseResponse{
    public boolean has_more;
    public List<MineVipGradeItemBean> mineVipGradeItemBeans;
    private int invite_style;
    
    public int getInvite_style() {
        return invite_style;
    }
    
    /**
     * The field keeps the raw value, but the tag gets the adjusted one, so after
     * setInvite_style(0) the getter returns 0 while the tag holds 1.
     */
    public void setInvite_style(int invite_style) {
        this.invite_style = invite_style;
        //设置邀请样式，0 按 1 处理
        XSBCoreApplication.getInstance().setTag(R.id.inviteFriend_style, invite_style==0?1:invite_style);
    }
}
