/*
 * Carries a daily sign-in period's counters and per-day entries. hasSignCurrent checks those
 * entries for the current one.
 */
package com.tormenix.bean;

import android.text.TextUtils;

import java.util.List;

public class DailySignInfoBean{

    public String name;

    public int sign_days;
    public int reward_acquisition;
    public int totaldays;
    public int serialdays;
    public String startTime;
    public String endTime;
    public String signDays;


    public List<DailySignListBean> daily_sign_list;

    /**
     * Returns true only when some entry has a non-empty current marker and signed set. A null or
     * empty list, or an unsigned current entry, gives false.
     */
    public boolean hasSignCurrent(){
        if (daily_sign_list != null) {
            for (DailySignListBean bean : daily_sign_list) {
                if(!TextUtils.isEmpty(bean.current)&&bean.signed){
                    return true;
                }
            }
        }
        return false;
    }

}
