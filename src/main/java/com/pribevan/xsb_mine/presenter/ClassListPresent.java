/*
 * Loads the user's classroom list for the courses list fragment by passing the service call to the
 * base getHttpData with tag 0.
 */
package com.pribevan.xsb_mine.presenter;

import com.pribevan.mvp.presenter.IBasePresenter;
import com.pribevan.xsb_mine.fragment.CoursesListFragment;
import com.pribevan.xsb_mine.utils.ServiceHolder;

public class ClassListPresent extends IBasePresenter<CoursesListFragment> {


    public void getClassesList() {
        getHttpData(ServiceHolder.getService().getMyClassrooms(), 0);
    }
}
