/*
 * Page of study statistic entries, together with the paging data that places them in the full
 * list.
 */
package com.torsadex.familyeducation.response;

import com.torsadex.familyeducation.bean.PagingBean;
import com.torsadex.familyeducation.bean.StudyStatisticBean;

import java.util.List;

public class StudyStatisticResponse {

    public PagingBean paging;
    public List<StudyStatisticBean> data;
}
