package com.tormenix.xsb_richEditText.activities

import com.tormenix.xsb_richEditTex.databinding.ActivityForumLikeBinding
import com.tormenix.xsb_richEditText.base.BaseUIActivity
import com.tormenix.xsb_richEditText.fragment.ForumVideoZanFragment
import com.tormenix.xsb_richEditTex.R

class ForumLikeListActivity :BaseUIActivity<ActivityForumLikeBinding>(){
    override fun ActivityForumLikeBinding.initView() {
        // Adds the fragment only when flContent holds none, so a restored instance is reused
        // instead of stacking another one in flContent.
        if (supportFragmentManager.findFragmentById(R.id.flContent) == null) {
            val fragment=ForumVideoZanFragment()
            // Allowing state loss avoids a crash if this runs after the state is saved.
            supportFragmentManager.beginTransaction().add(R.id.flContent,fragment).commitAllowingStateLoss()
        }
    }

    override fun initObserve() {
    }

    override fun initRequestData() {
    }
}
