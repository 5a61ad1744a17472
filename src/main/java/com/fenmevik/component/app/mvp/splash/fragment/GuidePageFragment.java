/*
 * Displays one onboarding image and, on the last page only, turns a tap into navigation to the
 * main activity. The factory methods put the image resource id and a last-page flag into the
 * arguments bundle; onCreateView binds the image view, and initView reads those arguments back to
 * set the background and attach the click handler.
 */
package com.fenmevik.component.app.mvp.splash.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.xihu.R;

public class GuidePageFragment extends Fragment {

    @BindView(R.id.guide_image)
    ImageView guideImage;

    private int res_id;
    private boolean is_last_pic;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_guide_page, container, false);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        // Requires creation through a newInstance method, since both keys are read from arguments
        // that only those factories set here.
        res_id = getArguments().getInt("res_id");
        is_last_pic = getArguments().getBoolean("is_last_pic");
        guideImage.setBackgroundResource(res_id);
        if (is_last_pic) {
            guideImage.setOnClickListener(view -> {
                startMainActivity();
            });
        }
    }


    private void startMainActivity() {
        // Finishes the hosting activity first so the guide does not stay on the back stack, then
        // routes to the main activity with a new-task, clear-top launch and a fade transition.
        getActivity().finish();
        ARouter.getInstance().build("/app/main_activity")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .withTransition(R.anim.public_alpha_in,
                        R.anim.public_alpha_out)
                .navigation();

    }

    /**
     * Non-final page: the flag is stored as false, so no click handler is attached.
     */
    public static GuidePageFragment newInstance(int res_id) {
        GuidePageFragment guidePageFragment = new GuidePageFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("res_id",res_id);
        bundle.putBoolean("is_last_pic", false);
        guidePageFragment.setArguments(bundle);
        return guidePageFragment;
    }

    public static GuidePageFragment newInstance(int res_id, boolean is_last_pic) {
        GuidePageFragment guidePageFragment = new GuidePageFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("res_id",res_id);
        bundle.putBoolean("is_last_pic", is_last_pic);
        guidePageFragment.setArguments(bundle);
        return guidePageFragment;
    }
}
