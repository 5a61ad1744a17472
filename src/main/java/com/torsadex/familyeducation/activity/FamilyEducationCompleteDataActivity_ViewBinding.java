/*
 * Binds the completion screen's recycler view, submit text view and loading view into the
 * activity's fields, and routes submit clicks to the activity's onClick. Each view is required, so
 * a missing id fails at bind time with the quoted field name. unbind clears the fields and the
 * click listener, and may run only once.
 */
package com.torsadex.familyeducation.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torsadex.familyeducation.R;
import com.pribevan.view.LoadingView;

public class FamilyEducationCompleteDataActivity_ViewBinding implements Unbinder {
private FamilyEducationCompleteDataActivity activity;

private View submitView;

@UiThread
public FamilyEducationCompleteDataActivity_ViewBinding(FamilyEducationCompleteDataActivity activity){
        // Uses the window's decor view as the root for all lookups.
        this(activity,activity.getWindow().getDecorView());
        }

@UiThread
public FamilyEducationCompleteDataActivity_ViewBinding(final FamilyEducationCompleteDataActivity activity,View view){

        this.activity=activity;
        activity.rlv_content=Utils.findRequiredViewAsType(view,R.id.rlv_content,"field 'rlv_content'",RecyclerView.class);
        submitView=Utils.findRequiredView(view,R.id.tv_submit,"field 'tv_submit' and method 'onClick'");
        activity.tv_submit=Utils.castView(submitView,R.id.tv_submit,"field 'tv_submit'",TextView.class);
        // The debouncing listener drops rapid repeat clicks, so a quick double tap sends one
        // submit.
        submitView.setOnClickListener(new DebouncingOnClickListener(){
public void doClick(View p0){
        activity.onClick(p0);
        }
        });
        activity.loadingView=Utils.findRequiredViewAsType(view,R.id.loadingView,"field 'loadingView'",LoadingView.class);

        }

@Override
@CallSuper
public void unbind(){

        FamilyEducationCompleteDataActivity activity=this.activity;
        // A second unbind throws because the activity reference is already cleared.
        if(activity==null)throw new IllegalStateException("Bindings already cleared.");
        this.activity=null;

        activity.rlv_content=null;
        activity.tv_submit=null;

        activity.loadingView=null;

        // Detaching the listener stops later clicks from reaching the unbound activity.
        submitView.setOnClickListener(null);
        submitView=null;

        }


        }
