package com.torsadex.familyeducation.response;

import com.torsadex.widgetadapter.bean.TorsaDexBaseItemBean;

/**
 * Banner item that adds nothing to TorsaDexBaseItemBean and keeps its type-driven fields.
 */
public class BannerBean extends TorsaDexBaseItemBean {
}
