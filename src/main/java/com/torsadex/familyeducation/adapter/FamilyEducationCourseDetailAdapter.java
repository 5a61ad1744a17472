/*
 * Shows a course's tasks as one flat list: flatten turns the nested catalogue into leaf tasks, and
 * setViewData fills each row with title, type label, video length and study status. playingIndex,
 * set from outside, marks the row being studied; the rows must be redrawn for a change to show.
 * Item clicks go to the listener given to the constructor.
 */
package com.torsadex.familyeducation.adapter;

import android.text.TextUtils;
import android.view.View;

import com.torsadex.familyeducation.R;
import com.torsadex.familyeducation.adapter.callback.OnVideoTaskItemClickListener;
import com.torsadex.familyeducation.bean.FamilyEducationCourseDetailTask;
import com.pribevan.adapter.BaseRecycleViewHolder;
import com.pribevan.adapter.BaseRecyclerAdapter;
import com.pribevan.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 课程详情的目录: 章节下的学习任务(视频、图文、练习)
 */
public class FamilyEducationCourseDetailAdapter extends BaseRecyclerAdapter<FamilyEducationCourseDetailTask, BaseRecycleViewHolder> {
    /**
     * 详情页头部(课程标题、人数、评分、介绍)
     */
    public static final int headerLayout = R.layout.familyeducation_layout_header_course_detail;
    /**
     * 正在学习的任务
     */
    public int playingIndex = -1;

    /**
     * A null listener is allowed; clicks are then ignored.
     */
    public FamilyEducationCourseDetailAdapter(final OnVideoTaskItemClickListener listener) {
        super(R.layout.familyeducation_item_course_detail_task);
        setOnItemClickListener(new OnItemClickListener<FamilyEducationCourseDetailTask>() {
            @Override
            public void onItemClick(View view, FamilyEducationCourseDetailTask task, int position) {
                if (listener != null) listener.onVideoTaskItemClick(task, position);
            }
        });
    }

    /**
     * 目录接口返回章、节、任务的层级, 列表只列出任务
     */
    public static List<FamilyEducationCourseDetailTask> flatten(List<FamilyEducationCourseDetailTask> items) {
        // Null input gives an empty list rather than null.
        List<FamilyEducationCourseDetailTask> tasks = new ArrayList<>();
        if (items == null) return tasks;
        for (FamilyEducationCourseDetailTask item : items) {
            // An item with child tasks is replaced by its flattened children at any depth, and is
            // not listed itself; e.g. chapter[unit[taskA, taskB], taskC] gives [taskA, taskB,
            // taskC].
            if (item.tasks != null && !item.tasks.isEmpty()) {
                tasks.addAll(flatten(item.tasks));
            } else if (!"chapter".equals(item.itemType) && !"unit".equals(item.itemType)) {
                tasks.add(item);
            }
        }
        return tasks;
    }

    @Override
    protected void setViewData(BaseRecycleViewHolder holder, FamilyEducationCourseDetailTask task, int position) {
        holder.setText(R.id.tv_taskTitle, task.title);
        // Unknown types get an empty label; exercise and testpaper share the same label.
        String info = "video".equals(task.type) ? "视频" : "text".equals(task.type) ? "图文" : "exercise".equals(task.type) || "testpaper".equals(task.type) ? "练习" : "";
        // Only digit-only lengths of video tasks are shown, as minutes:seconds; e.g. "125" gives "
        // 02:05", so the row reads "视频 02:05". Minutes are not capped at 59: "3725" gives "
        // 62:05".
        if (!TextUtils.isEmpty(task.length) && TextUtils.isDigitsOnly(task.length) && "video".equals(task.type)) {
            int seconds = Integer.parseInt(task.length);
            info += String.format(Locale.getDefault(), " %02d:%02d", seconds / 60, seconds % 60);
        }
        holder.setText(R.id.tv_taskInfo, info);
        boolean finished = task.result != null && "finish".equals(task.result.status);
        // The playing row wins over its result, showing 学习中 even if finished; a task with no
        // result gets a blank status.
        holder.setText(R.id.tv_taskStatus, position == playingIndex ? "学习中" : finished ? "已学完" : task.result != null ? "未学完" : "");
        // The selected state lets the row's background mark the playing task.
        holder.itemView.setSelected(position == playingIndex);
    }
}
