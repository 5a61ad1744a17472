/*
 * Lookups go through the view passed in, which for the one-argument constructor is the window's
 * decor view, so the layout must be set before binding. A required lookup that finds nothing
 * throws and names the field. The cancel view is held only to detach its listener, and unbind()
 * may run once.
 */
package com.torsadex.familyeducation.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torsadex.familyeducation.R;
import com.pribevan.view.LoadingView;
import com.pribevan.view.RoundEditTextView;
import com.pribevan.view.xrecyclerview.XRecyclerView;

/**
 * Binds the search box, the result list, the loading view and the cancel click, and clears them again in unbind().
 */
public class SearchActivity_ViewBinding implements Unbinder {
private SearchActivity activity;

private View cancelView;

@UiThread
public SearchActivity_ViewBinding(SearchActivity activity){
        this(activity,activity.getWindow().getDecorView());
        }

@UiThread
public SearchActivity_ViewBinding(final SearchActivity activity,View view){

        this.activity=activity;
        activity.rev_search=Utils.findRequiredViewAsType(view,R.id.rev_search,"field 'rev_search'",RoundEditTextView.class);
        activity.rcv_content=Utils.findRequiredViewAsType(view,R.id.rcv_content,"field 'rcv_content'",XRecyclerView.class);
        // The field loadingView comes from the id loading_view, not an id matching its name.
        activity.loadingView=Utils.findRequiredViewAsType(view,R.id.loading_view,"field 'loadingView'",LoadingView.class);
        // Bound for its click only; no activity field receives this view.
        cancelView=Utils.findRequiredView(view,R.id.rtv_cancel,"method 'onClick'");
        // Clicks are debounced by ButterKnife before calling activity.onClick.
        cancelView.setOnClickListener(new DebouncingOnClickListener(){
public void doClick(View p0){
        activity.onClick(p0);
        }
        });

        }

@Override
@CallSuper
public void unbind(){

        SearchActivity activity=this.activity;
        if(activity==null)throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so a second unbind() throws instead of running again.
        this.activity=null;

        activity.rev_search=null;
        activity.rcv_content=null;
        activity.loadingView=null;

        cancelView.setOnClickListener(null);
        cancelView=null;
        }
}
