/*
 * Callback for a tap on a video task row, giving the task and its list index.
 */
package com.torsadex.familyeducation.adapter.callback;

import com.torsadex.familyeducation.bean.FamilyEducationCourseDetailTask;

/**
 * 视频任务列表 item 点击
 */
public interface OnVideoTaskItemClickListener {
    void onVideoTaskItemClick(FamilyEducationCourseDetailTask task, int taskIndex);
}
