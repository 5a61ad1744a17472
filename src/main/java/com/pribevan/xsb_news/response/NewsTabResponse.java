/*
 * Holds the channel tab configuration: followed and unfollowed tab lists plus style, display and
 * default-position settings, and supports copying through clone. Styles and display status start
 * at 1 and default_position at -1 until parsed values replace them.
 */
package com.pribevan.xsb_news.response;

import com.pribevan.utils.Utils;
import com.pribevan.xsb_core_net.basebean.BaseResponse;
import com.pribevan.xsb_news_common.bean.NewsTab;
import com.pribevan.xsb_news_common.i.XSBCloneable;

import java.util.List;

public class NewsTabResponse extends BaseResponse implements XSBCloneable{
    public int level_one_style = 1;
    public int level_two_style = 1;
    public int display_status = 1;
    public List<NewsTab> focus;
    public List<NewsTab> unFocus;
    public int default_position = -1;

    @Override
    public String toString() {
        return "NewsTabResponse{" +
                "unFocus=" + unFocus +
                ", focus=" + focus +
                '}';
    }

    @Override
    public NewsTabResponse clone() {
        NewsTabResponse response = null;
        try {
            // After super.clone copies every field one by one, both tab lists are reassigned to
            // the results of Utils.cloneList instead of staying the original's list objects.
            response = (NewsTabResponse) super.clone();
            response.focus = Utils.cloneList(focus);
            response.unFocus = Utils.cloneList(unFocus);
        } catch (CloneNotSupportedException e) {
            // If cloning is refused, the exception is only printed and null is returned, so
            // callers of clone must handle a null result.
            e.printStackTrace();
        }
        return response;
    }
}
