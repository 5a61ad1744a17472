/*
 * Binds course entries into view-binding rows. The cover, title and learner count come from the
 * nested CourseSet, and the lesson count comes from the entry itself.
 */
package com.pribevan.xsb_mine.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.pribevan.xsb_mine.binding.MyStudyItemBinding;
import com.pribevan.xsb_mine.response.MineMyCoursesListResponse;

public class MyCoursesAdapter extends BaseViewBindingAdapter<MyStudyItemBinding, MineMyCoursesListResponse.Courses> {
    @NonNull
    @Override
    public BindingViewHolder<MyStudyItemBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MyStudyItemBinding binding = MyStudyItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new BindingViewHolder<>(binding);
    }

    @Override
    public void bindItem(MyStudyItemBinding binding, MineMyCoursesListResponse.Courses mineMyCoursesListResponse, int position) {
        // The course set must not be null, since its count, cover and title are all read from it.
        MineMyCoursesListResponse.Courses.CourseSet courseSet = mineMyCoursesListResponse.getCourseSet();
        // A count of 12 gives "12课时"; a learner count of 8 gives "8在学".
        binding.tvCourseTime.setText(mineMyCoursesListResponse.getCompulsoryTaskNum() + "课时");
        binding.tvStudentNumber.setText(courseSet.getStudentNum() + "在学");
        String s = courseSet.getCover().getLarge();
        // Loads the large cover through the inherited recyclerView's Glide scope.
        Glide.with(recyclerView).load(s).into(binding.ivCover);
        binding.tvTitle.setText(courseSet.getTitle());
    }
}
