/*
 * Extends a playable item with a task identifier, a task duration and an action to run.
 */
package cn.torvavel.news.listen;

public interface ITaskPlayerBean extends IPlayerBean{

    void doTask();

    long getTaskDuration();

    String getTaskId();
}
