/*
 * Builds the personal page's item grid from the MineItems string array instead of a server layout,
 * then fetches feature switches and, when logged in, the user details. Each array entry becomes a
 * MineFragmentLayoutBean. Type 0 and type 1 entries are held aside with their array index in
 * mallPair and friendPair, all others fill layout group 0, and initLayout shows this grid at once.
 * The switch response copies app_feature, sets hasYaoQingHaoyou and hasMall and lays the page out
 * again; the details response only fills rst.
 */
package com.pribevan.xsb_mine.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import com.pribevan.mvp.presenter.IBasePresenter;
import com.pribevan.xsb_core_net.annotation.MvpNetResult;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_core_net.basebean.Session;
import com.pribevan.xsb_core_net.factory.CreateTaskFactory;
import com.pribevan.xsb_mine.R;
import com.pribevan.xsb_mine.bean.FunctionSwitcher;
import com.pribevan.xsb_mine.bean.MineFragmentLayoutBean;
import com.pribevan.xsb_mine.response.MineFragmentResponse;
import com.pribevan.xsb_mine.utils.CommonUtils;
import com.pribevan.xsb_mine.utils.JumpHelper;
import com.pribevan.xsb_mine.utils.LoginChecker;
import com.pribevan.xsb_mine.utils.MineViewUtils;
import com.pribevan.xsb_mine.utils.ServiceHolder;

import java.util.ArrayList;
import java.util.List;

public class MineFragmentWithNoHttpConfig extends MineFragment {

    /**
     * first is the entry's index in MineItems, which addOrRemove uses as the insert position.
     */
    Pair<Integer, MineFragmentLayoutBean> mallPair;
    Pair<Integer, MineFragmentLayoutBean> friendPair;

    @Override
    public void initView(View view, IBasePresenter presenter) {
        super.initView(view, presenter);
        // A fresh response replaces any earlier one; later results copy single fields into it, so
        // the grid built here is kept.
        response = new MineFragmentResponse();
        // The ordinary items make up the one layout group, which the page shows as its grid.
        response.config_json = new ArrayList<>();
        response.config_json.add(new ArrayList<>());
        String[] arrays = getResources().getStringArray(R.array.MineItems);
        for (int i = 0; i < arrays.length; i++) {
            // Fields split on ";@;": 0 is the bean's first argument, 1 and 2 name mipmap and
            // string fields, 3 is a boolean and 4 the type; fewer than five fields or a
            // non-numeric type throws.
            String[] items = arrays[i].split(";@;");
            int type = Integer.parseInt(items[4]);
            // A lookup result of -1 becomes a null icon or a null title in the bean.
            Integer icon1Id = CommonUtils.getStaticIntField(R.mipmap.class, items[1]);
            int stringId = CommonUtils.getStaticIntField(R.string.class, items[2]);
            MineFragmentLayoutBean bean = new MineFragmentLayoutBean(items[0], icon1Id == -1 ? null : icon1Id, stringId == -1 ? null : getString(stringId), Boolean.parseBoolean(items[3]), Integer.parseInt(items[4]));
            // Example: entry 2 with type 0 becomes mallPair (2, bean) and stays out of group 0.
            if (type == 0) {
                mallPair = new Pair<>(i, bean);
            } else if (type == 1) {
                friendPair = new Pair<>(i, bean);
            } else {
                response.config_json.get(0).add(bean);
            }
        }
        //先显示基本布局
        initLayout(response, true);
    }

    /**
     * Removes pair.second when isTrue is false; otherwise inserts it at pair.first unless it is
     * already there, so repeated calls add it once. Example: pair (2, bean) into a list of 4 lands
     * at index 2; a pair.first above the list size throws IndexOutOfBoundsException.
     */
    public void addOrRemove(boolean isTrue, List<MineFragmentLayoutBean> beans, Pair<Integer, MineFragmentLayoutBean> pair) {
        if (!isTrue) {
            beans.remove(pair.second);
            return;
        }
        if (!beans.contains(pair.second)) {
            beans.add(pair.first, pair.second);
        }
    }

    @Override
    public void getData() {
        //登录以后才获取个人信息Details
        CreateTaskFactory.createTask(this, ServiceHolder.getService().getFeatureSwitchList(), 0);
        // Feature switches are requested with code 0 on every call; the details request (code 1)
        // depends on the login check.
        if (LoginChecker.checkLogin(this, false)) {
            CreateTaskFactory.createTask(this, ServiceHolder.getService().getMineFragmentInfo(), 1);
        }
    }

    @MvpNetResult(isSuccess = false)
    public void onFunctionSwitcherFailed(String reason, int netRequestCode) {
    }

    @MvpNetResult
    public void onFunctionSwitcherSuccess(MineFragmentResponse body) {
        // Only app_feature is taken from body, so the locally built config_json survives.
        response.app_feature = body.app_feature;
        FunctionSwitcher functionSwitcher = response.app_feature;
        hasYaoQingHaoyou = functionSwitcher.yqhyxz;
        hasMall = functionSwitcher.jfsc;

        MineViewUtils.handleResponse(this, body);
        // Lays the page out again now that hasMall and hasYaoQingHaoyou are set.
        initLayout(response, true);
        initGradeText(response);//分等级
    }

    @MvpNetResult(isSuccess = false, netRequestCode = 1)
    public void onGetDetailsFailed(String reason, int netRequestCode) {
    }

    @MvpNetResult(netRequestCode = 1)
    public void onGetDetailsSuccess(MineFragmentResponse body) {
        response.rst = body.rst;//用户基本信息
        initUserData();
    }

    @Override
    public void jumpItemLayout(View v,MineFragmentLayoutBean itemLayout, Bundle bundle) {
        // Type 0 is the entry held in mallPair; every other type goes to the parent's handling.
        if(itemLayout.type == 0){
            Session sessionId = XSBCoreApplication.getInstance().getSessionId();
            //加入session参数
            if (sessionId != null && !TextUtils.isEmpty(sessionId.id)) {
                JumpHelper.startWebActivity(getActivity(), XSBCoreApplication.getInstance().getBaseUrl()
                        + String.format(this.getString(R.string.xsb_mine_activity_MineMallActivity), sessionId.id, 1), getString(R.string.xsb_mine_mall), false);
            } else {
                JumpHelper.startWebActivity(getActivity(), XSBCoreApplication.getInstance().getBaseUrl()
                        + this.getString(R.string.xsb_mine_activity_MineMallActivity), getString(R.string.xsb_mine_mall), false);

            }
        }else {
            super.jumpItemLayout(v,itemLayout, bundle);
        }
    }
}
