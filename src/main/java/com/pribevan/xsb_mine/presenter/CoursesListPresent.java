/*
 * Loads the user's courses in pages of 30 starting at the public offset, which this class never
 * changes; callers must move offset before the next getCoursesList call.
 */
package com.pribevan.xsb_mine.presenter;

import com.pribevan.mvp.presenter.IBasePresenter;
import com.pribevan.xsb_mine.fragment.CoursesListFragment;
import com.pribevan.xsb_mine.request.MyStudyRequest;
import com.pribevan.xsb_mine.utils.ServiceHolder;

public class CoursesListPresent extends IBasePresenter<CoursesListFragment> {
    public int offset = 0;

    public void getCoursesList() {
        getHttpData(ServiceHolder.getService().getMyCourses(new MyStudyRequest(offset, 30)), 0);
    }


}
