/*
 * Supplies a view pager with a caller-built list of fragments: getItem returns the stored fragment
 * at the given index, and getCount reports the list size, treating a null list as empty.
 */
package pribevan.com.xsb_vip.activity.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

import pribevan.com.xsb_vip.activity.InviteFriends_NewActivity;

public class InviteFriends_NewPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Held by reference, so edits to the caller's list change what the pager sees.
     */
    List<Fragment> fragments;
    InviteFriends_NewActivity activity;

    public InviteFriends_NewPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }
}
