/*
 * View holder for a course-detail row. Its constructor only calls the base holder, and it offers
 * cover and action click hooks that receive the row's bean and the tapped view.
 */
package com.torsadex.familyeducation.adapter.viewholder;

import android.view.View;

import com.torsadex.familyeducation.bean.FamilyEducationCourseDetail;
import com.pribevan.adapter.BaseRecycleViewHolder;

public class FamilyEducationCourseDetailViewHolder extends BaseRecycleViewHolder{

    public FamilyEducationCourseDetailViewHolder(View itemView, int viewType) {
        super(itemView, viewType);

    }

    public void onCoverClick(FamilyEducationCourseDetail bean, View view){

    }

    public void onActionClick(FamilyEducationCourseDetail bean, View view){

    }

}
