/*
 * Binds class entries into view-binding rows showing a cover loaded with Glide, the title, the
 * number of students who joined and the number of courses.
 */
package com.pribevan.xsb_mine.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.pribevan.xsb_mine.binding.MyClassItemBinding;
import com.pribevan.xsb_mine.response.MineMyClassesListResponse;

public class MyClassesAdapter extends BaseViewBindingAdapter<MyClassItemBinding, MineMyClassesListResponse.Classes> {

    @NonNull
    @Override
    public BindingViewHolder<MyClassItemBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view itself.
        MyClassItemBinding binding = MyClassItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new BindingViewHolder<>(binding);
    }

    @Override
    public void bindItem(MyClassItemBinding binding, MineMyClassesListResponse.Classes mineMyClassesListResponse, int position) {
        String s = mineMyClassesListResponse.getCover().getLarge();
        // recyclerView comes from BaseViewBindingAdapter, and Glide ties the request to that
        // view's host. getCover() must not be null here.
        Glide.with(recyclerView).load(s).into(binding.ivCover);
        // A student count of 30 gives "30人加入"; the course count is wrapped the same way, for
        // example "共5门课程".
        binding.tvStudentNumber.setText(mineMyClassesListResponse.getStudentNum() + "人加入");
        binding.tvTitle.setText(mineMyClassesListResponse.getTitle());
        binding.tvCourseCount.setText("共" + mineMyClassesListResponse.getCourseNum() + "门课程");
    }
}
