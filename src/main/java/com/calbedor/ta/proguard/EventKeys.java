/*
 * Constant parameter names used as keys in event maps. The se_ keys describe a single operation
 * event and the e_ keys an event's type, key and duration. The common block covers device and app
 * fields such as those written by DeviceInfoMap, SdkState and RequestContext. DeviceInfoMap
 * implements the interface, which gives it the constants without qualification. EVENT_KEY_ALIASES
 * translates long, readable key names into these short forms.
 */
package com.calbedor.ta.proguard;

import java.util.HashMap;
import java.util.Map;

public interface EventKeys
{
	/**
	 * Keys for the fields of a single operation event. Each short value is what appears in the
	 * parameter map, and the constant name only labels it.
	 */
	public static final String SE_DURATION = "se_dur";
	public static final String SE_NAME="se_name";
	public static final String SE_ACTION="se_ac";
	public static final String SE_OBJECT_TYPE="se_ot";
	public static final String SE_OBJECT_ID="se_oid";
	public static final String SE_OBJECT_SHORT_NAME="se_osn";
	public static final String SE_OBJECT_IDS="se_oids";
	public static final String SE_CLASS_ID="se_cid";
	public static final String SE_CLASS_SHORT_NAME="se_csn";
	public static final String SE_SEARCH_WORD="se_sw";
	public static final String SE_OBJECT_AMOUNT="se_oam";
	public static final String SE_OBJECT_NO="se_ono";
	public static final String SE_PAGE_PERCENT="se_pp";
	public static final String SE_SUCCESS="se_su";
	public static final String SE_SELF_OBJECT_ID="se_soid";
	public static final String SE_ATTACH_OBJECT_ID="se_aoid";
	public static final String SE_OPEN_STYLE="se_ost";
	public static final String SE_ILURL="se_ilurl";

	/**
	 * Event-level keys, kept separate from the se_ operation keys above.
	 */
	public static final String E_TYPE="e_type";
	public static final String E_KEY="e_key";
	public static final String E_DURATION="e_dur";

	public static final String SE_CODE="se_code";
	public static final String SE_EXTRA="se_ex";
	public static final String SE_NO="se_no";
	public static final String NAT="nat";
	public static final String SE_PAGE_TYPE="se_pt";
	public static final String SE_VISIT_TYPE="se_vt";

	/**
	 * RequestContext.fillParams writes the uid, se_un, lat and lng literals from its account and
	 * location.
	 */
	public static final String VC="vc";
	public static final String UID="uid";
	public static final String SE_USER_NAME = "se_un";
	public static final String LATITUDE = "lat";
	public static final String LONGITUDE = "lng";


	//common
    public static final String UUID = "uuid";
	/**
	 * SdkState.fillCommonParams writes mpId, uuid, ak and channel, and DeviceInfoMap writes the
	 * keys from nt to dm. Both use the same string literals rather than these constants. Changing
	 * a value here must therefore be matched in those classes.
	 */
	public static final String MP_ID = "mpId";
    public static final String APP_KEY="ak";
	public static final String CHANNEL="channel";
	public static final String NETWORK_TYPE="nt";
	public static final String CARRIER="carrier";
	public static final String OS = "os";
	public static final String OS_VERSION="ov";
	public static final String SDK_VERSION="sv";
	public static final String SCREEN_WIDTH="sw";
	public static final String SCREEN_HEIGHT="sh";
	public static final String LANGUAGE="lang";
	public static final String COUNTRY="country";
	public static final String APP_NAME="an";
	public static final String APP_VERSION="av";
	public static final String TIME_ZONE="tz";
	public static final String JAILBROKEN="jb";
	public static final String BUNDLE_ID="bid";
	public static final String DEVICE_MODEL="dm";
	/**
	 * RequestContext fills mc from the IMEI, or with an empty string when IMEI collection is
	 * disabled.
	 */
	public static final String DEVICE_CODE="mc";

	public static final String PAGE_VIEW="pv";
	public static final String VISIT_TYPE="vt";
	public static final String IP="ip";
	public static final String DURATION="dur";
	public static final String REFERRER="refer";



	// Maps the long event keys to their short forms
	public final static Map<String, String> EVENT_KEY_ALIASES = new HashMap<String, String>() {{
		// The map is filled by the instance initializer of an anonymous HashMap subclass when the
		// interface is initialized. Most entries only shorten camel case: for example, se_objectID
		// maps to se_oid. se_name and se_ilurl map to themselves. se_newsArticleType is the one
		// entry whose target, nat, lacks the se_ prefix.
		put("se_duration", EventKeys.SE_DURATION);
		put("se_name", EventKeys.SE_NAME);
		put("se_action", EventKeys.SE_ACTION);
		put("se_pageType", EventKeys.SE_PAGE_TYPE);
		put("se_objectType", EventKeys.SE_OBJECT_TYPE);
		put("se_objectID", EventKeys.SE_OBJECT_ID);
		put("se_objectShortName", EventKeys.SE_OBJECT_SHORT_NAME);
		put("se_objectIDs", EventKeys.SE_OBJECT_IDS);
		put("se_classID", EventKeys.SE_CLASS_ID);
		put("se_classShortName", EventKeys.SE_CLASS_SHORT_NAME);
		put("se_searchWord", EventKeys.SE_SEARCH_WORD);
		put("se_objectAmount", EventKeys.SE_OBJECT_AMOUNT);
		put("se_objectNO", EventKeys.SE_OBJECT_NO);
		put("se_pagePercent", EventKeys.SE_PAGE_PERCENT);
		put("se_success", EventKeys.SE_SUCCESS);
		put("se_selfObjectID", EventKeys.SE_SELF_OBJECT_ID);
		put("se_attachObjectID", EventKeys.SE_ATTACH_OBJECT_ID);
		put("se_openStyle", EventKeys.SE_OPEN_STYLE);
		put("se_ilurl", EventKeys.SE_ILURL);
		put("se_newsArticleType", EventKeys.NAT);
	}};

}
