/*
 * Builds one analytics event with a fluent builder and sends it to up to three back ends: TA, SHW
 * and gs. Each back end is switched on by its own static config in AnalyticsManager.
 * AnalyticsBuilder's setters fill three separate maps, one per back end, each under that back
 * end's own keys. build() adds the SHW common fields and, for timed events, opens the TA page and
 * the gs event, then wraps the builder in an Analytics. send() reads that same builder, checks
 * each config again and reports to every enabled back end, closing the timing for track-time
 * events, so build() marks the start and send() the end. Static helpers report account login,
 * logout and profile changes, and device identity correlation, straight to TA.
 */
package cn.torvavel.news.analytics;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;

import com.getui.gs.sdk.GsManager;
import com.google.gson.Gson;
import com.shuwen.analytics.SHWAnalytics;
import com.calbedor.ta.TAController;
import com.calbedor.ta.entity.TRSAccountEventType;
import com.calbedor.ta.entity.TRSUserAccount;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_core_net.basebean.Account;

import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 埋点统一入口：TA，SHW，gs
 */
public class Analytics {
    /**
     * Set once by the private constructor from build(). send() reads every field of this builder
     * at send time, so setters called on the builder after build() still change what send()
     * reports.
     */
    public AnalyticsBuilder mBuilder;

    /**
     * Key under which send() fills the gs map with the account id. The builder constructor writes
     * the same literal key, so both paths land in one entry.
     */
    public static final String account_idKey = "account_id";

    /**
     * The constructor receives a null pageType, and pageType() is called afterwards. That call
     * stores the field and, when the value is non-null, also writes se_pageType for TA and
     * PageType for gs.
     */
    public static AnalyticsBuilder create(Context context, String eventCode, String pageType, boolean isTrackTime) {
        AnalyticsBuilder builder = new AnalyticsBuilder(context, eventCode, null, isTrackTime);
        builder.pageType(pageType);
        return builder;
    }

    /**
     * @param context
     * @param pageType
     * @return
     */
    @Deprecated
    public static AnalyticsBuilder newBuilder(Context context, String eventCode, String pageType, boolean isTrackTime) {
        // pageType goes straight to the constructor rather than through pageType(), so this call
        // puts no page type entry into either map.
        return new AnalyticsBuilder(context, eventCode, pageType, isTrackTime);
    }

    public static OtherInfo newOtherInfo() {
        // Each call returns a fresh, empty OtherInfo. Entries are added with put() and read back
        // only as JSON through toString().
        return new OtherInfo();
    }

    /**
     * 登录
     *
     * @param loginId   登录名称
     * @param accountId uuid
     */
    public static void onLogin(@NonNull String loginId, @NonNull String accountId) {
        // The login name is the account's constructor argument and the uuid goes in through
        // name(). onLogout and onUpdateUser build the account the same way and differ only in the
        // event type sent.
        TRSUserAccount account = new TRSUserAccount(loginId);
        account.name(accountId);
        TAController.getRecorder().onEvent(TRSAccountEventType.LOGIN, account);
    }

    /**
     * 注销
     *
     * @param loginId   登录名称
     * @param accountId uuid
     */
    public static void onLogout(@NonNull String loginId, @NonNull String accountId) {
        TRSUserAccount account = new TRSUserAccount(loginId);
        account.name(accountId);
        // Same account shape as onLogin, reported with the LOGOUT event type.
        TAController.getRecorder().onEvent(TRSAccountEventType.LOGOUT, account);
    }

    /**
     * 更新用户信息
     *
     * @param loginId   登录名称
     * @param accountId uuid
     */
    public static void onUpdateUser(@NonNull String loginId, @NonNull String accountId) {
        TRSUserAccount account = new TRSUserAccount(loginId);
        account.name(accountId);
        // Same account shape as onLogin, reported with the MODIFY event type.
        TAController.getRecorder().onEvent(TRSAccountEventType.MODIFY, account);
    }

    /**
     * 关联其他标识
     *
     * @param identityMap
     */
    public static void setCorrelationWithOthers(Map<String, String> identityMap) {
        // Starts empty, so an empty string rather than a device id is passed on when
        // READ_PHONE_STATE is not granted.
        String androidId = "";
        // The runtime permission is checked first because getDeviceId needs READ_PHONE_STATE.
        // Without the permission the TelephonyManager call is skipped entirely.
        if (ContextCompat.checkSelfPermission(AnalyticsManager.getApp(), Manifest.permission.READ_PHONE_STATE) ==
                PackageManager.PERMISSION_GRANTED) {
            TelephonyManager telephonyManager = (TelephonyManager) AnalyticsManager.getApp().getSystemService(Context.TELEPHONY_SERVICE);
            try {
                // getDeviceId can still throw SecurityException after the check passes. The catch
                // turns that into an empty id so the correlation call below still runs.
                androidId = telephonyManager.getDeviceId();
            } catch (SecurityException e) {
                androidId = "";
            }
        }
        // The pseudo id from DeviceUtil, the device id (possibly empty) and the caller's identity
        // map are handed to TA together. identityMap is passed through exactly as given.
        TAController.setCorrelationWithOthers(DeviceUtil.getUniquePsuedoID(AnalyticsManager.getApp()), androidId, identityMap);
    }

    /**
     * 埋点数据发送
     * <b><font color="red">重要:</font></b>此方法为统一的原子接口，用于发送埋点数据
     */
    public void send() {
        //ta
        AnalyticsManager.TAConfig taConfig = AnalyticsManager.sTAConfig;
        // TA is reported only when its config exists and is enabled. SHW and gs below are checked
        // independently, so any combination of the three can fire for one send().
        if (taConfig != null && taConfig.isEnable()) {
            // Track-time events end the page that build() started. The page is identified by
            // pageType alone, so an empty pageType skips the end call here just as it skipped the
            // start.
            if (mBuilder.isTrackTime) {//上报时长
                if (!TextUtils.isEmpty(mBuilder.pageType)) {
                    TAController.getRecorder().onPageEnd(mBuilder.pageType, mBuilder.mOperationInfo);
                }
            } else {
                // A plain TA event needs a non-empty eventCode even when eventCodeMJ is set. For
                // example, with eventCode null and eventCodeMJ "x", nothing reaches TA.
                if (!TextUtils.isEmpty(mBuilder.eventCode)) {
                    String eventCode = mBuilder.eventCode;
                    //设置了eventCodeMJ时优先使用
                    if (mBuilder.eventCodeMJ != null) {
                        // Only null is tested here, so an eventCodeMJ of "" still replaces
                        // eventCode. The gs branch below tests for emptiness instead.
                        eventCode = mBuilder.eventCodeMJ;
                    }
                    // mOperationInfo is passed as it is, carrying every TA key that the setters
                    // and put() added.
                    TAController.getRecorder().onEvent(eventCode, mBuilder.mOperationInfo);
                }
            }
        }

        //sha
        AnalyticsManager.SHWConfig shwConfig = AnalyticsManager.sSHWConfig;
        // SHW needs an event type, and only the two-argument constructor sets one. mSHWValue got
        // its common fields from assembleSHWData() in build(), and only if SHW was enabled at that
        // moment.
        if (shwConfig != null && shwConfig.isEnable() && mBuilder.mSHWEventType != null) {
            //跟踪时长时不上报
            if (!mBuilder.isTrackTime) {
                //打点
                SHWAnalytics.C(mBuilder.mSHWEventType.getValue(), mBuilder.mSHWValue, AnalyticsManager.sSHWConfig.isImmediateReport());
            }
        }
        //gs
        AnalyticsManager.GSConfig gsConfig = AnalyticsManager.sGSConfig;
        // gs fires for both plain and track-time events. The event code chosen here must match the
        // one build() used for onBeginEvent, and both places apply the same selection rule.
        if (gsConfig != null && gsConfig.isEnable()) {
            //判断用户用的是哪个eventCode，优先eventCodeGT
            String gsEventCode;
            // Example: eventCode "A" with eventCodeGT null or "" reports "A"; with eventCodeGT "B"
            // it reports "B".
            if (TextUtils.isEmpty(mBuilder.eventCodeGT)) {
                gsEventCode = mBuilder.eventCode;
            } else {
                gsEventCode = mBuilder.eventCodeGT;
            }
            if (!TextUtils.isEmpty(gsEventCode)) {
                //未设置account_id时，从配置或当前登录账号中获取
                if (mBuilder.mGSValue.get(account_idKey) == null) {
                    if (AnalyticsManager.sGSConfig.getAccountId() != null) {
                        mBuilder.mGSValue.put(account_idKey, AnalyticsManager.sGSConfig.getAccountId());
                    } else {
                        // When an account is found, its id is also stored in the gs config, so
                        // later builders get it in their constructor and later sends skip this
                        // lookup. With no logged-in account, the event goes out without
                        // account_id.
                        Account account = XSBCoreApplication.getInstance().getAccount();
                        if (account != null) {
                            AnalyticsManager.sGSConfig.setAccountId(account.id);
                            // This write changes the builder's own map, so a repeated send() on
                            // the same Analytics already carries the id.
                            mBuilder.mGSValue.put(account_idKey, account.id);
                        }
                    }
                }
                // extraJson stays null unless extra() stored a map. extra() never stores an empty
                // one, so the size check only matters for a map emptied by its owner after being
                // passed in.
                String extraJson = null;
                if (mBuilder.ext != null && mBuilder.ext.size() > 0) {
                    // The JSON is built at send time from the caller's map reference, so entries
                    // changed after extra() are included.
                    extraJson = new JSONObject(mBuilder.ext).toString();
                }

                // Track-time events close the gs event opened in build(); other events are
                // reported as a single gs event. Both calls get a new JSONObject built from
                // mGSValue as it stands now.
                if (mBuilder.isTrackTime) {
                    GsManager.getInstance().onEndEvent(gsEventCode, new JSONObject(mBuilder.mGSValue), extraJson);
                } else {
                    GsManager.getInstance().onEvent(gsEventCode, new JSONObject(mBuilder.mGSValue), extraJson);
                }
            }
        }
    }

    /**
     * 此方法废弃，直接调用send()
     */
    @Deprecated
    public void sendWithDuration() {
        // Timing is decided by the builder's isTrackTime flag, so this behaves exactly like
        // send().
        send();
    }

    /**
     * Private, so an Analytics instance only ever comes from AnalyticsBuilder.build(), after any
     * start-of-timing calls have run.
     */
    private Analytics(AnalyticsBuilder builder) {
        this.mBuilder = builder;
    }

    /**
     * A small string map that serializes itself to JSON with Gson.
     */
    public static class OtherInfo {
        /**
         * A plain HashMap: a repeated key keeps the last value, and null keys or values are
         * accepted.
         */
        private Map<String, String> mInfo;
        /**
         * Shared by every OtherInfo. It is held softly, so the Gson instance may be reclaimed
         * under memory pressure and rebuilt on the next toString().
         */
        private static SoftReference<Gson> sGsonSoft;

        private OtherInfo() {
            mInfo = new HashMap<>();
        }

        /**
         * Chainable: returns the same holder after adding the entry.
         */
        public OtherInfo put(String key, String value) {
            mInfo.put(key, value);
            return this;
        }

        @Override
        public String toString() {
            Gson gson;
            // A new Gson is built when the reference was never set or its referent was cleared.
            // Otherwise the assignment inside the condition picks up the cached instance.
            if (sGsonSoft == null || (gson = sGsonSoft.get()) == null) {
                sGsonSoft = new SoftReference<>(gson = new Gson());
            }
            // Gson skips static fields by default, so only mInfo is written. After put("a","b")
            // the result is {"mInfo":{"a":"b"}}.
            return gson.toJson(this);
        }
    }

    /**
     * Collects the data for all three back ends in one object. Each setter ignores null, writes
     * only to the maps of the back ends it applies to, and returns this for chaining.
     */
    public static class AnalyticsBuilder {
        /**
         * Held weakly, so keeping a builder around does not keep the Context alive.
         */
        private WeakReference<Context> mContext;
        //ta
        private HashMap<String, Object> mOperationInfo;
        /**
         * The base event code. TA uses it for plain events unless eventCodeMJ is non-null, and gs
         * uses it unless eventCodeGT is non-empty.
         */
        private String eventCode;
        /**
         * Also serves as the TA page key for both onPageStart in build() and onPageEnd in send().
         */
        private String pageType;
        private String eventCodeMJ;
        private String eventCodeGT;

        //sha--data
        private ArrayMap<String, String> mSHWValue;
        /**
         * Stays null unless the two-argument constructor supplies it, and send() skips SHW while
         * it is null.
         */
        private SHWEventType mSHWEventType;

        //gs data
        private ArrayMap<String, Object> mGSValue;
        //是跟踪时长（TA的页面浏览，gs的onBeginEvent/onEndEvent）还是跟踪事件
        private boolean isTrackTime = false;
        //扩展信息
        private Map<String, Object> ext;

        /**
         * Each constant's value equals its name. getValue() is what send() passes to SHW as the
         * event type.
         */
        public enum SHWEventType {
            /**
             * 页面进入
             */
            comeIn("comeIn"),
            /**
             * 离开页面
             */
            leave("leave"),
            /**
             * 点赞
             */
            praise("praise"),
            /**
             * 转发
             */
            forward("forward"),
            /**
             * 评论
             */
            comment("comment");
            private String value;

            SHWEventType(String value) {
                this.value = value;
            }

            public String getValue() {
                return value;
            }
        }

        /**
         * 扩展信息的，例如爆文id，imei
         *
         * @param ext
         * @return
         */
        public AnalyticsBuilder extra(Map<String, Object> ext) {
            // A null or empty map is ignored rather than clearing the field. For example, extra(m)
            // followed by extra(emptyMap) still reports m.
            if (ext != null && ext.size() > 0) {
                this.ext = ext;
            }
            return this;
        }

        /**
         * All three maps are created up front, so every setter can write without checking for
         * null.
         */
        public AnalyticsBuilder(Context context, String eventCode, String pageType, boolean isTrackTime) {
            mContext = new WeakReference<>(context);
            //ta
            this.eventCode = eventCode;
            this.isTrackTime = isTrackTime;

            //sha
            mSHWValue = new ArrayMap<>();

            mOperationInfo = new HashMap<>();
            mGSValue = new ArrayMap<>();
            // account_id is seeded only if gs is enabled and its config already holds an id when
            // the builder is constructed. Otherwise send() resolves the id later.
            if (AnalyticsManager.sGSConfig != null) {
                if (AnalyticsManager.sGSConfig.isEnable()) {
                    if (AnalyticsManager.sGSConfig.getAccountId() != null) {
                        mGSValue.put("account_id", AnalyticsManager.sGSConfig.getAccountId());
                    }
                }

            }

        }

        public AnalyticsBuilder(Context context, SHWEventType eventType) {
            // An SHW-focused builder: eventCode and pageType are null and timing is off. TA is
            // therefore skipped in send(), and gs is skipped too unless eventCodeGT is set
            // afterwards.
            this(context, null, null, false);
            mSHWEventType = eventType;
        }

        //sha--data
        private void assembleSAData() {
        }

        /**
         * 优先用于gs上报的eventCode
         */
        public AnalyticsBuilder eventCodeGT(String eventCodeGT) {
            // build() and send() use this only when it is non-empty, so passing "" falls back to
            // eventCode.
            this.eventCodeGT = eventCodeGT;
            return this;
        }

        /**
         * 优先用于TA上报的eventCode
         */
        public AnalyticsBuilder eventCodeMJ(String eventCodeMJ) {
            // Replaces eventCode for TA plain events whenever it is non-null, even "". TA still
            // needs a non-empty eventCode to report at all.
            this.eventCodeMJ = eventCodeMJ;
            return this;
        }

        /**
         * 页面类型
         */
        public AnalyticsBuilder pageType(String pageType) {
            // The field is assigned even for null, which turns off TA page timing in build() and
            // send(). Only non-null values are written into the two maps.
            this.pageType = pageType;
            if (pageType != null) {
                mOperationInfo.put("se_pageType", pageType);
                mGSValue.put("PageType", pageType);
            }
            return this;
        }

        /**
         * 教育：班级短名
         */
        public AnalyticsBuilder classShortName(String className) {
            // The pattern for most setters: null is ignored, TA gets the value under an se_ or x_
            // key, and gs gets it under its own key when it has one.
            if (className != null) {
                mOperationInfo.put("se_classShortName", className);
                mGSValue.put("EventChannelClassName", className);
            }
            return this;
        }

        /**
         * 教育：班级id
         *
         * @param classId
         * @return
         */
        public AnalyticsBuilder classID(String classId) {
            if (classId != null) {
                mOperationInfo.put("se_classID", classId);
                mGSValue.put("EventChannelClassId", classId);
            }
            return this;
        }

        /**
         * 教育：班级id
         *
         * @param classId
         * @return
         */
        public AnalyticsBuilder classID(Object classId) {
            // Object overloads keep the raw object for TA but store its toString() for gs. An
            // Integer 42 stays 42 for TA and becomes "42" for gs.
            if (classId != null) {
                mOperationInfo.put("se_classID", classId);
                mGSValue.put("EventChannelClassId", classId.toString());
            }
            return this;
        }

        /**
         * 栏目唯一标识
         *
         * @param columnID
         * @return
         */
        public AnalyticsBuilder columnID(String columnID) {
            if (columnID != null) {
                mOperationInfo.put("x_columnID", columnID);
                // EventObjectClassId is shared with officialID(), so in gs the later of the two
                // calls wins, while TA keeps both under separate keys.
                mGSValue.put("EventObjectClassId", columnID);
            }
            return this;
        }

        /**
         * 栏目唯一标识
         *
         * @param columnID
         * @return
         */
        public AnalyticsBuilder columnID(Object columnID) {
            if (columnID != null) {
                mOperationInfo.put("x_columnID", columnID);
                mGSValue.put("EventObjectClassId", columnID.toString());
            }
            return this;
        }

        /**
         * 栏目名称
         *
         * @param columnName
         * @return
         */
        public AnalyticsBuilder columnName(String columnName) {
            if (columnName != null) {
                mOperationInfo.put("x_columnName", columnName);
                // EventObjectClassName is also written by officialName(), so in gs the later call
                // overwrites the earlier one.
                mGSValue.put("EventObjectClassName", columnName);
            }
            return this;
        }

        /**
         * 公共：服务名，显示名称
         *
         * @param serviceName
         * @return
         */
        public AnalyticsBuilder serviceName(String serviceName) {
            if (serviceName != null) {
                mOperationInfo.put("x_serviceName", serviceName);
                mGSValue.put("ServiceName", serviceName);
            }
            return this;
        }

        /**
         * 公共：服务名Id
         *
         * @param serviceId
         * @return
         */
        public AnalyticsBuilder serviceID(String serviceId) {
            if (serviceId != null) {
                mOperationInfo.put("x_serviceID", serviceId);
                mGSValue.put("ServiceId", serviceId);
            }
            return this;
        }

        /**
         * 公共：服务名Id
         *
         * @return
         */
        public AnalyticsBuilder serviceID(Object serviceId) {
            if (serviceId != null) {
                mOperationInfo.put("x_serviceID", serviceId);
                mGSValue.put("ServiceId", serviceId.toString());
            }
            return this;
        }

        /**
         * 官报唯一id
         *
         * @param officialID
         * @return
         */
        public AnalyticsBuilder officialID(String officialID) {
            if (officialID != null) {
                mOperationInfo.put("x_officialID", officialID);
                // Overwrites any gs EventObjectClassId already set by columnID(), and vice versa.
                mGSValue.put("EventObjectClassId", officialID);
            }
            return this;
        }

        /**
         * 官报唯一id
         *
         * @param officialID
         * @return
         */
        public AnalyticsBuilder officialID(Object officialID) {
            if (officialID != null) {
                mOperationInfo.put("x_officialID", officialID);
                mGSValue.put("EventObjectClassId", officialID.toString());
            }
            return this;
        }

        /**
         * 官报名称
         *
         * @param officialName
         * @return
         */
        public AnalyticsBuilder officialName(String officialName) {
            if (officialName != null) {
                mOperationInfo.put("x_officialName", officialName);
                // Shares the gs key EventObjectClassName with columnName(), so whichever runs last
                // is what gs receives.
                mGSValue.put("EventObjectClassName", officialName);
            }
            return this;
        }

        /**
         * 通知公告id
         *
         * @param noticeID
         * @return
         */
        public AnalyticsBuilder notificationID(String noticeID) {
            if (noticeID != null) {
                mOperationInfo.put("x_notificationID", noticeID);
                mGSValue.put("NotificationId", noticeID);
            }
            return this;
        }

        /**
         * 通知公告id
         *
         * @param noticeID
         * @return
         */
        public AnalyticsBuilder notificationID(Object noticeID) {
            if (noticeID != null) {
                mOperationInfo.put("x_notificationID", noticeID);
                mGSValue.put("NotificationId", noticeID.toString());
            }
            return this;
        }

        /**
         * 热点id
         *
         * @param hotId
         * @return
         */
        public AnalyticsBuilder topicID(String hotId) {
            if (hotId != null) {
                // The topic, account, group, channel and author setters from here on feed TA only;
                // gs receives nothing from them.
                mOperationInfo.put("x_topicID", hotId);
            }
            return this;
        }

        /**
         * 热点id
         *
         * @param topicID
         * @return
         */
        public AnalyticsBuilder topicID(Object topicID) {
            if (topicID != null) {
                mOperationInfo.put("x_topicID", topicID);
            }
            return this;
        }

        /**
         * 热点名称
         */
        public AnalyticsBuilder topicName(String topicName) {
            if (topicName != null) {
                mOperationInfo.put("x_topicName", topicName);
            }
            return this;
        }

        /**
         * 用户的唯一身份标识
         *
         * @param accountID
         * @return
         */
        public AnalyticsBuilder accountID(String accountID) {
            if (accountID != null) {
                mOperationInfo.put("x_accountID", accountID);
            }
            return this;
        }

        /**
         * 用户的唯一身份标识
         *
         * @param accountID
         * @return
         */
        public AnalyticsBuilder accountID(Object accountID) {
            if (accountID != null) {
                mOperationInfo.put("x_accountID", accountID);
            }
            return this;
        }

        /**
         * 用户名称
         */
        public AnalyticsBuilder accountName(String accountName) {
            if (accountName != null) {
                mOperationInfo.put("x_accountName", accountName);
            }
            return this;
        }

        /**
         * 群id
         *
         * @param groupId
         * @return
         */
        public AnalyticsBuilder groupId(String groupId) {
            if (groupId != null) {
                mOperationInfo.put("x_groupId", groupId);
            }
            return this;
        }

        /**
         * 群id
         *
         * @param groupId
         * @return
         */
        public AnalyticsBuilder groupId(Object groupId) {
            if (groupId != null) {
                mOperationInfo.put("x_groupId", groupId);
            }
            return this;
        }

        /**
         * 分发频道名称
         *
         * @param channelName
         * @return
         */
        public AnalyticsBuilder channelName(String channelName) {
            if (channelName != null) {
                mOperationInfo.put("x_channelName", channelName);
            }
            return this;
        }

        /**
         * 每篇文章的作者唯一身份标识
         *
         * @param authorID
         * @return
         */
        public AnalyticsBuilder AuthorID(String authorID) {
            if (authorID != null) {
                mOperationInfo.put("x_AuthorID", authorID);
            }
            return this;
        }

        /**
         * 每篇文章的作者唯一身份标识
         *
         * @param authorID
         * @return
         */
        public AnalyticsBuilder AuthorID(Object authorID) {
            if (authorID != null) {
                mOperationInfo.put("x_AuthorID", authorID);
            }
            return this;
        }

        /**
         * 每篇文章的作者名称
         *
         * @param authorName
         * @return
         */
        public AnalyticsBuilder AuthorName(String authorName) {
            if (authorName != null) {
                mOperationInfo.put("x_AuthorName", authorName);
            }
            return this;
        }

        /**
         * 打开方式
         *
         * @param openStyle
         * @return
         */
        public AnalyticsBuilder openStyle(String openStyle) {
            if (openStyle != null) {
                mOperationInfo.put("se_openStyle", openStyle);
            }
            return this;
        }

        /**
         * 是否是历史关键字（是・否）
         *
         * @param isHistoryWordUsed
         * @return
         */
        public AnalyticsBuilder isHistoryWordUsed(String isHistoryWordUsed) {
            // Takes the yes/no answer as text. The boolean overload further down records nothing.
            if (isHistoryWordUsed != null) {
                mOperationInfo.put("x_isHistoryWordUsed", isHistoryWordUsed);
            }
            return this;
        }

        /**
         * 是否是热词（是・否）
         *
         * @param isHotWordUsed
         * @return
         */
        public AnalyticsBuilder isHotWordUsed(String isHotWordUsed) {
            if (isHotWordUsed != null) {
                mOperationInfo.put("x_isHotWordUsed", isHotWordUsed);
            }
            return this;
        }

        /**
         * 搜索关键词
         *
         * @param searchWord
         * @return
         */
        public AnalyticsBuilder searchWord(String searchWord) {
            if (searchWord != null) {
                mOperationInfo.put("se_searchWord", searchWord);
                // Goes to TA as se_searchWord and to gs as EventSearchWord.
                mGSValue.put("EventSearchWord", searchWord);
            }
            return this;
        }

        /**
         * 频道顺序
         *
         * @param channelOrder
         * @return
         */
        public AnalyticsBuilder channelOrder(String channelOrder) {
            if (channelOrder != null) {
                mOperationInfo.put("x_channelOrder", channelOrder);
            }
            return this;
        }

        /**
         * 频道顺序
         *
         * @param channelOrder
         * @return
         */
        public AnalyticsBuilder channelOrder(Object channelOrder) {
            if (channelOrder != null) {
                mOperationInfo.put("x_channelOrder", channelOrder);
            }
            return this;
        }

        /**
         * 频道ID
         *
         * @param channelID
         * @return
         */
        public AnalyticsBuilder channelID(String channelID) {
            if (channelID != null) {
                mOperationInfo.put("x_channelID", channelID);
            }
            return this;
        }

        /**
         * 频道ID
         *
         * @param channelID
         * @return
         */
        public AnalyticsBuilder channelID(Object channelID) {
            if (channelID != null) {
                mOperationInfo.put("x_channelID", channelID);
            }
            return this;
        }

        /**
         * 视频基本信息：位置
         *
         * @param location
         * @return
         */
        public AnalyticsBuilder location(String location) {
            if (location != null) {
                mOperationInfo.put("x_location", location);
            }
            return this;
        }

        /**
         * 视频基本信息：播放时长
         *
         * @param playDuration
         * @return
         */
        public AnalyticsBuilder playDuration(Object playDuration) {
            // gs gets a number while TA gets the original object. "12.5" becomes 12.5, and a value
            // Double cannot parse, such as "abc", is stored as the Integer -1.
            if (playDuration != null) {
                mOperationInfo.put("x_playDuration", playDuration);
                try {
                    mGSValue.put("PlayDuration", Double.valueOf(playDuration.toString()));
                } catch (Exception e) {
                    mGSValue.put("PlayDuration", -1);
                }
            }
            return this;
        }

        /**
         * 视频基本信息：滞后时长
         *
         * @param playLagDuration
         * @return
         */
        public AnalyticsBuilder playLagDuration(String playLagDuration) {
            if (playLagDuration != null) {
                mOperationInfo.put("x_playLagDuration", playLagDuration);
            }
            return this;
        }

        /**
         * 视频基本信息：滞后时长
         *
         * @param playLagDuration
         * @return
         */
        public AnalyticsBuilder playLagDuration(Object playLagDuration) {
            if (playLagDuration != null) {
                mOperationInfo.put("x_playLagDuration", playLagDuration);
            }
            return this;
        }

        /**
         * 视频基本信息：卡顿点
         *
         * @param playFreezePoint
         * @return
         */
        public AnalyticsBuilder playFreezePoint(String playFreezePoint) {
            if (playFreezePoint != null) {
                mOperationInfo.put("x_playFreezePoint", playFreezePoint);
            }
            return this;
        }

        /**
         * 视频基本信息：卡顿点
         *
         * @param playFreezePoint
         * @return
         */
        public AnalyticsBuilder playFreezePoint(Object playFreezePoint) {
            if (playFreezePoint != null) {
                mOperationInfo.put("x_playFreezePoint", playFreezePoint);
            }
            return this;
        }

        /**
         * 视频基本信息：卡顿频率
         *
         * @param playFreezeFre
         * @return
         */
        public AnalyticsBuilder playFreezeFre(String playFreezeFre) {
            if (playFreezeFre != null) {
                mOperationInfo.put("x_playFreezeFre", playFreezeFre);
            }
            return this;
        }

        /**
         * 视频基本信息：卡顿频率
         *
         * @param playFreezeFre
         * @return
         */
        public AnalyticsBuilder playFreezeFre(Object playFreezeFre) {
            if (playFreezeFre != null) {
                mOperationInfo.put("x_playFreezeFre", playFreezeFre);
            }
            return this;
        }

        /**
         * 视频基本信息：延迟时长
         *
         * @param playDelayDuration
         * @return
         */
        public AnalyticsBuilder playDelayDuration(Object playDelayDuration) {
            if (playDelayDuration != null) {
                mOperationInfo.put("x_playDelayDuration", playDelayDuration);
            }
            return this;
        }

        /**
         * 视频基本信息：延迟时长
         *
         * @param playDelayDuration
         * @return
         */
        public AnalyticsBuilder playDelayDuration(String playDelayDuration) {
            if (playDelayDuration != null) {
                mOperationInfo.put("x_playDelayDuration", playDelayDuration);
            }
            return this;
        }

        /**
         * 当前部件名称
         *
         * @param nowClassName
         * @return
         */
        public AnalyticsBuilder nowClassName(String nowClassName) {
            if (nowClassName != null) {
                mOperationInfo.put("x_nowClassName", nowClassName);
            }
            return this;
        }

        /**
         * 目标点唯一标识,标签ID或者文章ID
         *
         * @param objectID
         * @return
         */
        public AnalyticsBuilder objectID(String objectID) {
            if (objectID != null) {
                mOperationInfo.put("se_objectID", objectID);
                // gs gets the id as EventObjectId; the Object overload below stores its toString()
                // form there.
                mGSValue.put("EventObjectId", objectID);
            }
            return this;
        }

        /**
         * 目标点唯一标识,标签ID或者文章ID
         *
         * @param objectID
         * @return
         */
        public AnalyticsBuilder objectID(Object objectID) {
            if (objectID != null) {
                mOperationInfo.put("se_objectID", objectID);
                mGSValue.put("EventObjectId", objectID.toString());
            }
            return this;
        }

        /**
         * 目标点短名
         */
        public AnalyticsBuilder objectShortName(String objectShortName) {
            if (objectShortName != null) {
                mOperationInfo.put("se_objectShortName", objectShortName);
                mGSValue.put("EventObjectName", objectShortName);
            }
            return this;
        }

        /**
         * 目标点类型
         *
         * @param objectType
         * @return
         */
        public AnalyticsBuilder objectType(String objectType) {
            if (objectType != null) {
                mOperationInfo.put("se_objectType", objectType);
                mGSValue.put("EventObjectType", objectType);
            }
            return this;
        }

        /**
         * 目标点类型
         *
         * @param seObjectType
         * @return
         */
        public AnalyticsBuilder seObjectType(ObjectType seObjectType) {
            if (seObjectType != null) {
                // Stores the enum's code under the same keys as objectType(String), so the later
                // of the two calls wins in both maps.
                mOperationInfo.put("se_objectType", seObjectType.getCode());
                mGSValue.put("EventObjectType", seObjectType.getCode());
            }
            return this;
        }


        /**
         * 页面停留时间百分比,指页面停留时间占浏览进度的百分比
         *
         * @param pagePercent
         * @return
         */
        public AnalyticsBuilder pagePercent(String pagePercent) {
            // For gs, non-numeric text falls back to 1.0: "0.4" gives 0.4, while "40%" gives 1.0.
            // TA keeps the raw string.
            if (pagePercent != null) {
                mOperationInfo.put("se_pagePercent", pagePercent);
                try {
                    mGSValue.put("EventPagePercent", Double.valueOf(pagePercent));
                } catch (Exception e) {
                    mGSValue.put("EventPagePercent", 1.0);
                }
            }
            return this;
        }

        /**
         * 页面停留时间百分比,指页面停留时间占浏览进度的百分比
         *
         * @param pagePercent
         * @return
         */
        public AnalyticsBuilder pagePercent(Object pagePercent) {
            // Same parsing as the String overload, applied to toString(). An Integer 1 becomes 1.0
            // for gs.
            if (pagePercent != null) {
                mOperationInfo.put("se_pagePercent", pagePercent);
                try {
                    mGSValue.put("EventPagePercent", Double.valueOf(pagePercent.toString()));
                } catch (Exception e) {
                    mGSValue.put("EventPagePercent", 1.0);
                }
            }
            return this;
        }

        /**
         * 用于唯一标识当前事件的id
         *
         * @param objectID
         * @return
         */
        public AnalyticsBuilder selfObjectID(String objectID) {
            if (objectID != null) {
                mOperationInfo.put("se_selfObjectID", objectID);
                mGSValue.put("SelfObjectId", objectID);
            }
            return this;
        }

        /**
         * 用于唯一标识当前事件的id
         *
         * @param objectID
         * @return
         */
        public AnalyticsBuilder selfObjectID(Object objectID) {
            if (objectID != null) {
                mOperationInfo.put("se_selfObjectID", objectID);
                mGSValue.put("SelfObjectId", objectID.toString());
            }
            return this;
        }

        /**
         * 关联栏目唯一标识（例：来源页的栏目）
         *
         * @param classID
         * @return
         */
        public AnalyticsBuilder referClassID(String classID) {
            if (classID != null) {
                mOperationInfo.put("x_referClassID", classID);
                // gs stores this as EventReferId. referClassName below has no gs counterpart,
                // while referClassShortName fills EventReferName.
                mGSValue.put("EventReferId", classID);
            }
            return this;
        }

        /**
         * 关联栏目唯一标识（例：来源页的栏目）
         *
         * @param classID
         * @return
         */
        public AnalyticsBuilder referClassID(Object classID) {
            if (classID != null) {
                mOperationInfo.put("x_referClassID", classID);
                mGSValue.put("EventReferId", classID.toString());
            }
            return this;
        }

        /**
         * 关联栏目名称
         *
         * @param className
         * @return
         */
        public AnalyticsBuilder referClassName(String className) {
            if (className != null) {
                mOperationInfo.put("x_referClassName", className);
            }
            return this;
        }

        /**
         * 关联栏目短名
         *
         * @param classShortName
         * @return
         */
        public AnalyticsBuilder referClassShortName(String classShortName) {
            if (classShortName != null) {
                mOperationInfo.put("x_referClassShortName", classShortName);
                mGSValue.put("EventReferName", classShortName);
            }
            return this;
        }

        /**
         * 跳转链接，data开头的不上报
         */
        public AnalyticsBuilder ilurl(String ilurl) {
            // Any value starting with "data" is dropped for both back ends, for example
            // "data:text/plain,x" and also "database/page". The prefix test is case-sensitive.
            if (ilurl != null && !ilurl.startsWith("data")) {
                mOperationInfo.put("se_ilurl", ilurl);
                mGSValue.put("EventLinkUrl", ilurl);
            }
            return this;
        }

        /**
         * 标签名称
         */
        public AnalyticsBuilder name(String name) {
            if (name != null) {
                mOperationInfo.put("se_name", name);
                // The event name and action go to both back ends. They are separate from
                // eventCode, which send() passes on its own.
                mGSValue.put("EventName", name);
            }
            return this;
        }

        /**
         * 事件动作
         */
        public AnalyticsBuilder action(String action) {
            if (action != null) {
                mOperationInfo.put("se_action", action);
                mGSValue.put("EventAction", action);
            }
            return this;
        }


        /**
         * 推荐的服务唯一标识
         */
        public AnalyticsBuilder recommendContentID(String recommendContentID) {
            if (recommendContentID != null) {
                mOperationInfo.put("x_recommendContentID", recommendContentID);
                mGSValue.put("RecommendContentId", recommendContentID);
            }
            return this;
        }

        /**
         * 推荐的服务唯一标识
         */
        public AnalyticsBuilder recommendContentID(Object recommendContentID) {
            if (recommendContentID != null) {
                mOperationInfo.put("x_recommendContentID", recommendContentID);
                mGSValue.put("RecommendContentId", recommendContentID.toString());
            }
            return this;
        }

        /**
         * 推荐服务名称
         */
        public AnalyticsBuilder recommendContentName(String recommendContentName) {
            if (recommendContentName != null) {
                mOperationInfo.put("x_recommendContentName", recommendContentName);
                mGSValue.put("RecommendContentName", recommendContentName);
            }
            return this;
        }

        /**
         * 爆文id
         */
        public AnalyticsBuilder setTargetID(String targetID) {
            // Writes only to the SHW map, and only when the string is non-empty. An empty id
            // leaves any earlier targetID in place.
            if (targetID != null) {
                if (!TextUtils.isEmpty(targetID.toString()))
                    mSHWValue.put("targetID", targetID.toString());
            }
            return this;
        }

        /**
         * 爆文id
         */
        public AnalyticsBuilder setTargetID(Object targetID) {
            if (targetID != null) {
                if (!TextUtils.isEmpty(targetID.toString()))
                    mSHWValue.put("targetID", targetID.toString());
            }
            return this;
        }

        /**
         * 跳转的目标地址
         */
        public AnalyticsBuilder setTargetURL(String targetURL) {
            // Null becomes "", so once this is called the key is always present in the SHW map.
            // setComment and setUrl follow the same rule.
            mSHWValue.put("targetURL", targetURL != null ? targetURL : "");
            return this;
        }

        /**
         * 评论
         */
        public AnalyticsBuilder setComment(String comment) {
            mSHWValue.put("comment", comment != null ? comment : "");
            return this;
        }

        /**
         * 当前页面url地址
         */
        public AnalyticsBuilder setUrl(String url) {
            mSHWValue.put("url", url != null ? url : "");
            return this;
        }

        /**
         * 服务点位置
         */
        public AnalyticsBuilder servicePosition(String servicePosition) {
            if (servicePosition != null) {
                mOperationInfo.put("x_servicePosition", servicePosition);
            }
            return this;
        }

        /**
         * 服务点位置
         */
        public AnalyticsBuilder servicePosition(Object servicePosition) {
            if (servicePosition != null) {
                mOperationInfo.put("x_servicePosition", servicePosition);
            }
            return this;
        }

        /**
         * A generic TA-only entry. Null values and empty strings are skipped, but other types are
         * stored even when empty, such as 0 or an empty list. A key that already exists is
         * overwritten.
         */
        public AnalyticsBuilder put(@NonNull String key, Object value) {
            if (value != null) {
                if (value instanceof String) {
                    if (((String) value).length() > 0)
                        mOperationInfo.put(key, value);
                } else {
                    mOperationInfo.put(key, value);
                }
            }
            return this;
        }

        /**
         * 群名称
         *
         * @param groupName
         * @return
         */
        public AnalyticsBuilder groupName(String groupName) {
            if (groupName != null) {
                mOperationInfo.put("x_groupName", groupName);
            }
            return this;
        }

        /**
         * GIUID
         *
         * @param giuid
         * @return
         */
        public AnalyticsBuilder uploadGiuid(String giuid) {
            if (giuid != null) {
                // gs only; nothing is added to the TA map.
                mGSValue.put("GIUID", giuid);
            }
            return this;
        }

        //以下字段不再上报

        public AnalyticsBuilder className(String className) {
            // This setter and those after it accept a value and return the builder without
            // recording anything. Chained calls still work, but the value reaches no back end.
            return this;
        }

        public AnalyticsBuilder newsID(String newsID) {
            return this;
        }

        /**
         * The boolean form stores nothing; only the String form of isHistoryWordUsed reaches TA.
         * The same holds for isHotWordUsed below.
         */
        public AnalyticsBuilder isHistoryWordUsed(boolean isHistoryWordUsed) {
            return this;
        }

        public AnalyticsBuilder isHotWordUsed(boolean isHotWordUsed) {
            return this;
        }

        public AnalyticsBuilder appStartStyle(String appStartStyle) {
            return this;
        }

        public AnalyticsBuilder scClassID(Object scClassID) {
            return this;
        }

        public AnalyticsBuilder scClassID(String scClassID) {
            return this;
        }

        public AnalyticsBuilder selfNewsID(String newsID) {
            return this;
        }

        public AnalyticsBuilder selfChannelID(String columnID) {
            return this;
        }

        public AnalyticsBuilder shareClass(String shareClass) {
            return this;
        }

        /**
         * The profile object is accepted but not kept.
         */
        public AnalyticsBuilder setProfile(JSONObject profile) {
            return this;
        }

        public AnalyticsBuilder newsSource(String newsSource) {
            return this;
        }

        public AnalyticsBuilder newsTitle(String newsTitle) {
            return this;
        }

        public AnalyticsBuilder relatedColumn(String relatedColumn) {
            return this;
        }

        public AnalyticsBuilder relatedSubject(String relatedSubject) {
            return this;
        }

        public AnalyticsBuilder relatedContentClickType(String relatedContentClickType) {
            return this;
        }

        public AnalyticsBuilder relatedNews(String relatedNews) {
            return this;
        }

        public AnalyticsBuilder noticeID(String noticeID) {
            return this;
        }

        public AnalyticsBuilder pubUrl(String pubUrl) {
            return this;
        }

        public AnalyticsBuilder loginType(String loginType) {
            return this;
        }

        public AnalyticsBuilder signUpType(String signUpType) {
            return this;
        }

        public AnalyticsBuilder commentType(String commentType) {
            return this;
        }

        public AnalyticsBuilder author(String author) {
            return this;
        }

        public AnalyticsBuilder supportType(String supportType) {
            return this;
        }

        public AnalyticsBuilder sortType(String sortType) {
            return this;
        }

        public AnalyticsBuilder clickButtonType(String clickButtonType) {
            return this;
        }

        public AnalyticsBuilder classTagClick(String classTagClick) {
            return this;
        }

        public AnalyticsBuilder elementStatus(String elementStatus) {
            return this;
        }

        public AnalyticsBuilder bindType(String bindType) {
            return this;
        }

        public AnalyticsBuilder clickTabName(String clickTabName) {
            return this;
        }

        public AnalyticsBuilder shareContentID(String shareContentID) {
            return this;
        }

        public AnalyticsBuilder shareContentTitle(String shareContentTitle) {
            return this;
        }

        public AnalyticsBuilder shareType(String shareType) {
            return this;
        }

        public AnalyticsBuilder newsType(String newsType) {
            return this;
        }

        public AnalyticsBuilder operationType(String operationType) {
            return this;
        }

        public AnalyticsBuilder mobilePhone(String mobilePhone) {
            return this;
        }

        public AnalyticsBuilder publishTime(String publishTime) {
            return this;
        }

        public AnalyticsBuilder readPercent(String readPercent) {
            return this;
        }

        public AnalyticsBuilder userID(String userID) {
            return this;
        }

        /**
         * Builds the sendable event and opens timing in TA and gs. For a track-time event the
         * start is recorded here and the end in send(), so build() must be called when timing
         * should begin and send() when it should stop. TA needs a non-empty eventCode and pageType
         * to start the page, and send() ends that page by pageType. gs starts and ends with
         * eventCodeGT when that is set, and with eventCode otherwise.
         */
        public Analytics build() {
            if (AnalyticsManager.sTAConfig != null && AnalyticsManager.sTAConfig.isEnable() && !TextUtils.isEmpty(eventCode) && !TextUtils.isEmpty(pageType) && isTrackTime) {
                // onPageStart is keyed by pageType, so it is only called when pageType is set,
                // matching the onPageEnd guard in send().
                TAController.getRecorder().onPageStart(pageType);
            }
            if (AnalyticsManager.sTAConfig != null && AnalyticsManager.sTAConfig.isEnable()) {
                assembleTRData();
            }

            // The SHW common fields are added here only when SHW is enabled at build time. send()
            // reads mSHWValue later without adding them again.
            if (AnalyticsManager.sSHWConfig != null && AnalyticsManager.sSHWConfig.isEnable()) {
                assembleSHWData();
            }

            if (AnalyticsManager.sGSConfig != null && AnalyticsManager.sGSConfig.isEnable()) {
                // Same selection as in send(), so the begin and end calls use one code:
                // eventCodeGT if it is non-empty, otherwise eventCode.
                String gsEventCode = TextUtils.isEmpty(eventCodeGT) ? eventCode : eventCodeGT;
                if (!TextUtils.isEmpty(gsEventCode) && isTrackTime) {
                    // The begin call gets a snapshot of mGSValue as it is now. Fields set after
                    // build(), or an account_id filled in by send(), reach only the end event.
                    GsManager.getInstance().onBeginEvent(gsEventCode, new JSONObject(mGSValue));
                }
            }


            // Returns a new wrapper on every call; the wrapper shares this builder rather than
            // copying it.
            return new Analytics(this);
        }

        private void assembleTRData() {
        }

        //sha--data common

        private void assembleSHWData() {
            // These keys are overwritten on every build(). age, profession and sex are always
            // empty strings, and the other values are read from the SHW config and DeviceUtil at
            // build time.
            mSHWValue.put("userid", AnalyticsManager.sSHWConfig.getAccountId());
            mSHWValue.put("age", "");
            mSHWValue.put("profession", "");
            mSHWValue.put("sex", "");
            mSHWValue.put("ip", DeviceUtil.getHostIP());
            mSHWValue.put("applicationID", AnalyticsManager.sSHWConfig.appKey);
            mSHWValue.put("organization", AnalyticsManager.sSHWConfig.organization);
        }
    }
}
