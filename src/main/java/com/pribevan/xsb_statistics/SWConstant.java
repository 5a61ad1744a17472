/*
 * String constants naming the attribute keys that analytics events carry, grouped by event kind:
 * click, share, comment, like, hot-word search, browsing, app lifetime, page information, task
 * sharing, login and related content. Only the string values travel in event data; the Java names
 * are just handles for them.
 */
package com.pribevan.xsb_statistics;

public final class SWConstant {
	/**
	 * Key prefixed with "se_", like the other "se_" keys further down.
	 */
	public static final String seAction = "se_action";
	// 点击行为的类型子类型
	public static final String operationType = "operationType";
	public static final String clickButtonType = "clickButtonType";
	/**
	 * 分享事件添加的属性参数
	 */
	public static final String shareType = "shareType";
	public static final String shareClass = "shareClass";

	/**
	 * 评论事件添加的属性参数
	 */
	public static final String commentType = "commentType";

	/**
	 * 点赞、踩事件添加的属性参数
	 */
	public static final String supportType = "supportType";

	/** 热词相关 */
	public static final String isHotWordUsed = "isHotWordUsed";
	public static final String isHistoryWordUsed = "isHistoryWordUsed";

	/** 浏览事件 */
	public static final String sortType = "sortType";// 排序类型
	/**
	 * The Java name and the value differ in case ("classId" versus "classID"), so any code that
	 * matches keys must use the value.
	 */
	public static final String classId = "classID";
	public static final String className = "className";
	public static final String referClassId = "referClassID";
	public static final String referClassName = "referClassName";// 来源栏目名称名

	/** App 统计 */
	public static final String eventDuration = "event_duration";
	/**
	 * The "$" is part of the key itself, and any consumer must match it exactly.
	 */
	public static final String isFirstTime = "$is_first_time";;
	public static final String resumeFromBackground = "resume_from_background";

	/** 进入或者返回 活动事件 添加的属性参数 */
	public static final String clickTabName = "clickTabName";

	// elementStatus
	// 元素状态,对于曝光与加购的元素是否是可视比较
	public static final String elementStatus = "elementStatus";

	/** 页面信息 */
	public static final String utmCampaign = "utm_campaign";
	/**
	 * The campaign keys use snake_case values, unlike the camelCase browsing keys above them.
	 */
	public static final String utmSource = "utm_source";
	public static final String utmMedium = "utm_medium";
	public static final String utmTerm = "utm_term";
	public static final String utmContent = "utm_content";

	/**
	 * Several concepts below come in pairs, one plain and one "se_"-prefixed, e.g. newsId "newsID"
	 * beside seObjectId "se_objectID", and pageType beside sePageType; each pair holds two
	 * separate keys.
	 */
	public static final String seName = "se_name";
	public static final String newsId = "newsID";
	public static final String seObjectId = "se_objectID";
	public static final String selfNewsId = "selfNewsID";
	public static final String seSelfObjectId = "se_selfObjectID";
	public static final String pageType = "pageType";
	public static final String sePageType = "se_pageType";
	public static final String objectType = "objectType";
	public static final String seObjectType = "se_objectType";
	public static final String seIlurl = "se_ilurl";
	public static final String searchWord = "searchWord";
	public static final String seSearchWord = "se_searchWord";
	public static final String userId = "userID";
	public static final String newsTitle = "newsTitle";
	public static final String seObjectShortName = "se_objectShortName";
	public static final String selfChannelId = "selfChannelID";
	public static final String seClassId = "se_classID";
	public static final String channelName = "channelName";
	public static final String seClassShortName = "se_classShortName";
	/** 分享时需要用到taskName、taskID */
	public static final String taskName = "taskName";
	/**
	 * Sent along with taskName when a share belongs to a task.
	 */
	public static final String taskId = "taskID";

	public static final String serviceId = "serviceID";
	public static final String serviceName = "serviceName";

	public static final String loginType = "loginType";// 登录类型
	public static final String signUpType = "signUpType";// 注册类型

	/** 周边互动添加的参数 */
	public static final String relatedContentClickType = "relatedContentClickType";

}
