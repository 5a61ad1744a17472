package com.tormenix.xsb_richEditText.activities

import com.tormenix.xsb_richEditTex.databinding.ActivityForumLikeBinding
import com.tormenix.xsb_richEditText.base.BaseUIActivity
import com.tormenix.xsb_richEditText.fragment.ForumVideoZanFragment
import com.tormenix.xsb_richEditTex.R

class ForumLikeListActivity :BaseUIActivity<ActivityForumLikeBinding>(){
    override fun ActivityForumLikeBinding.initView() {
        // Adds the fragment on every initView call, so each call stacks another instance in
        // flContent.
        val fragment=ForumVideoZanFragment()
        // Allowing state loss avoids a crash if this runs after the state is saved.
        supportFragmentManager.beginTransaction().add(R.id.flContent,fragment).commitAllowingStateLoss()
    }

    override fun initObserve() {
    }

    override fun initRequestData() {
    }
}
