/*
 * Tells whether a CoordinatorLayout holding an AppBarLayout and a RecyclerView can still scroll
 * vertically in a given direction. findScrollViews must run first. It records the RecyclerView's
 * child index and hooks each AppBarLayout so the latest offset and a scroll range are stored.
 * canScroll combines those stored values with the RecyclerView's own canScrollVertically.
 */
package mandy.com.refreshlib.extendcoor;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.RestrictTo;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class CoordinatorLayoutHelper {

    /**
     * Latest AppBarLayout offset: 0 when fully expanded, negative as it collapses.
     */
    private int scrollOffset;
    private int recyclerIndex;

    /**
     * Captured once, by the first offset callback that finds it still 0.
     */
    private int totalScrollRange;

    public boolean canScroll(CoordinatorLayout parent,int direction){
        // Until findScrollViews finds a RecyclerView the index is -1, for which getChildAt gives
        // null and the answer is false.
        RecyclerView recyclerView = (RecyclerView) parent.getChildAt(recyclerIndex);
        if(recyclerView == null)
            return false;

        if(direction < 0){
            return scrollOffset != 0 || recyclerView.canScrollVertically(direction);
        }else if(direction > 0){
            if(recyclerIndex == -1)
                return false;

            //recycler就可以滚动了
            if(recyclerView.canScrollVertically(direction))
                return true;

            //AppBarLayout还没有完全收起
            if(totalScrollRange + scrollOffset > 0){
                return true;
            }
        }else{
            return false;
        }

        return false;
    }

    public void findScrollViews(CoordinatorLayout parent){
        scrollOffset = 0;
        recyclerIndex = -1;

        int count = parent.getChildCount();
        for(int i = 0;i < count;i++){
            View child = parent.getChildAt(i);
            if(child instanceof AppBarLayout){
                AppBarLayout appBarLayout = (AppBarLayout) child;
                appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                    @Override
                    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                        //记录AppBarLayout的滚动范围和偏移
                        if(totalScrollRange == 0)
                            totalScrollRange = appBarLayout.getTotalScrollRange();
                        scrollOffset = i;
                    }
                });
            }

            if(child instanceof RecyclerView){
                // With several RecyclerView children the last one found wins.
                recyclerIndex = i;
            }

        }

    }




}
