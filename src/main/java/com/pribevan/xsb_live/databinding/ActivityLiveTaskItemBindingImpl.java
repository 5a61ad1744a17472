/*
 * Implements the task-item binding: it locates the item's views once and then fills them from the
 * current TaskBean on each rebind. setTask and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits. If the task bit (0x1) or the
 * full-refresh bit (0x2) is set, it reads the bean and writes the button labels, join time, title,
 * keyword text and keyword visibility. Every flag read and write happens under synchronized(this),
 * so a setter and a pending rebind do not lose each other's bits.
 */
package com.pribevan.xsb_live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_live.BR;
import com.pribevan.xsb_live.R;
import com.pribevan.xsb_live.mvvm.model.bean.TaskBean;

public class ActivityLiveTaskItemBindingImpl extends ActivityLiveTaskItemBinding {

    /**
     * No included layouts, which is why sIncludes is null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array that mapBindings fills. Slots 6 to 11 come from
     * these ids; slots 0 to 5 hold the root and the five text views that executeBindings writes
     * to.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivTaskTitle, 6);
        sViewsWithIds.put(R.id.tvWatched, 7);
        sViewsWithIds.put(R.id.tvTotalTime, 8);
        sViewsWithIds.put(R.id.groupWatch, 9);
        sViewsWithIds.put(R.id.barrierTitleBottomSide, 10);
        sViewsWithIds.put(R.id.barrierEndSide, 11);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starts with all bits set. The constructor's invalidateAll then replaces this with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityLiveTaskItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, covering slots 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityLiveTaskItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the superclass constructor expects, in its parameter
        // order. Zero local fields matches onFieldChange, which observes nothing.
        super(bindingComponent, root, 0
                , (Barrier) bindings[11]
                , (Barrier) bindings[10]
                , (RoundTextView) bindings[3]
                , (RoundTextView) bindings[4]
                , (Group) bindings[9]
                , (ImageView) bindings[6]
                , (RoundTextView) bindings[2]
                , (RoundTextView) bindings[5]
                , (RoundTextView) bindings[1]
                , (RoundTextView) bindings[8]
                , (RoundTextView) bindings[7]
        );
        // Tags on the bound views are cleared once they have been located. setRootTag then tags
        // the root with this binding.
        this.btnTask.setTag(null);
        this.btnTaskStatus.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvJoinTime.setTag(null);
        this.tvTaskKeyword.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Schedules a first bind, so the views get their defaults, such as the unfinished label,
        // even before any task is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with the full-refresh bit. A pending 0x1 may be dropped, but no
            // update is lost, since the 0x3 mask in executeBindings matches 0x2 and re-reads
            // mTask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero from construction, setTask or invalidateAll until executeBindings clears
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the BR.f id is handled; any other id returns false. A value that is not a TaskBean
        // throws ClassCastException in the cast.
        if (BR.f == variableId) {
            setTask((TaskBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTask(@Nullable TaskBean task) {
        // The field is assigned before the dirty bit is set, so the rebind that follows reads the
        // new task.
        this.mTask = task;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of BR.f, then schedules the rebind that writes the views.
        notifyPropertyChanged(BR.f);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every field change reports false and triggers
        // nothing.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the flags in one locked step. Bits set after this point are kept
            // for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer taskType = null;
        boolean taskIsFinish = false;
        String joinTime = null;
        String taskTitle = null;
        boolean isTypeOne = false;
        TaskBean task = mTask;
        String taskContent = null;
        String taskBtn = null;
        String taskStatusText = null;
        int keywordVisibility = View.VISIBLE;

        // 0x3 matches a task change (0x1) or a full refresh (0x2). For example, after setTask the
        // flags are 0x1, 0x1 & 0x3 is 1, and the block runs.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null task, every string stays null, taskIsFinish stays false and taskType
            // stays null.
            if (task != null) {
                taskType = task.getTaskType();
                joinTime = task.joinTime();
                taskIsFinish = task.getTaskIsFinish();
                taskBtn = task.taskBtn();
                taskTitle = task.taskType();
                taskContent = task.getTaskContent();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (taskIsFinish) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            // The label is chosen by taskIsFinish, so a null task shows the unfinished label.
            taskStatusText = taskIsFinish ? "已完成" : "未完成";

            // the keyword is only shown for tasks of type 1
            isTypeOne = ViewDataBinding.safeUnbox(taskType) == 1;
            if ((dirtyFlags & 0x3L) != 0) {
                if (isTypeOne) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // safeUnbox turns a null taskType into 0, so a missing task or type hides the keyword.
            // A taskType of 2 also gives false here, which sets GONE.
            if (!isTypeOne) {
                keywordVisibility = View.GONE;
            }
        }
        // The keyword's visibility is written together with its text, so when a reused item
        // changes task type, both are updated in the same pass.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.btnTask, taskBtn);
            TextViewBindingAdapter.setText(this.btnTaskStatus, taskStatusText);
            TextViewBindingAdapter.setText(this.tvJoinTime, joinTime);
            TextViewBindingAdapter.setText(this.tvTaskKeyword, taskContent);
            this.tvTaskKeyword.setVisibility(keywordVisibility);
            TextViewBindingAdapter.setText(this.tvTitle, taskTitle);
        }
    }
}
