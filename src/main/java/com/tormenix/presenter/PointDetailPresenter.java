/*
 * Formats record timestamps for display and requests paged point details from the server.
 * displayTimeByMS labels times from today or yesterday with a time of day, and gives a month and
 * day for older times. displayTime gives a today label or a month-day string.
 */
package com.tormenix.presenter;

import com.tormenix.api.ApiProxy;
import com.tormenix.reqeustparams.PointDetailParams;
import com.pribevan.mvp.presenter.IBasePresenter;
import com.pribevan.mvp.view.IBaseView;
import com.pribevan.view.xrecyclerview.LoadType;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class PointDetailPresenter extends IBasePresenter<IBaseView> {
    public static String displayTimeByMS(long wakeupTime) {
        // 0 means no time and returns null.
        if (wakeupTime == 0) return null;
        SimpleDateFormat sdf_HM = new SimpleDateFormat("HH:mm", Locale.CHINA);
        SimpleDateFormat sdf_MDHM = new SimpleDateFormat("M月d日 HH:mm", Locale.CHINA);

        Calendar current_date = Calendar.getInstance();
        int current_date_365 = current_date.get(Calendar.DAY_OF_YEAR);
        int current_year = current_date.get(Calendar.YEAR);
        // Yesterday is cloned and moved back a day before the calendar is reused. Rolling back
        // across a year boundary is handled, so on 1 January, 31 December of the previous year
        // counts as yesterday.
        Calendar yesterday = (Calendar) current_date.clone();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);

        // The calendar now holds the input time. Today's fields were already read above, so they
        // are not affected.
        current_date.setTimeInMillis(wakeupTime);

        int wakeup_year = current_date.get(Calendar.YEAR);
        int wakeup_date_365 = current_date.get(Calendar.DAY_OF_YEAR);

        // Both the day of the year and the year must match, so the same date in a different year
        // is not labelled today.
        if (current_date_365 == wakeup_date_365 && current_year == wakeup_year) {
            return String.format("今天 %s", sdf_HM.format(wakeupTime));
        } else if (yesterday.get(Calendar.DAY_OF_YEAR) == wakeup_date_365 && yesterday.get(Calendar.YEAR) == wakeup_year) {
            return String.format("昨天 %s", sdf_HM.format(wakeupTime));
        } else {
            return sdf_MDHM.format(wakeupTime);
        }
    }

    private boolean isToday(long wakeupTime) {
        // Compares year, month and day as strings in the default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        String today = sdf.format(new Date());
        return sdf.format(wakeupTime).equalsIgnoreCase(today);
    }

    public String displayTime(long ms) {
        if (isToday(ms)) {
            return "今天";
        }
        // Older days get a two-digit month and day, for example "03-07"; the year is dropped.
        return new SimpleDateFormat("MM-dd", Locale.CHINA).format(ms);
    }

    public void getPointDetail(PointDetailParams par, LoadType type) {
        // Passes the load type, so the base presenter can tell a refresh from a next-page load.
        // Tag 1 marks this response.
        getHttpData(ApiProxy.getApi().getPointDetail(par), type, 1);
    }
}
