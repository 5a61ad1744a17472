/*
 * Classifies web URLs by host and path markers, and turns scanned code text into exchange or
 * payment URLs. isClientUrl is the base check that the feature checks build on with a substring
 * test. handleO2OClientScanResult first tries the text as JSON and then as comma-separated records
 * keyed by a three-digit prefix, filling URL templates through the private format helpers. The
 * remaining methods forward their calls to the auto-login, exchange and integral classes.
 */
package com.dravator.client;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.URLUtil;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.dravator.client.auto.AutoLogin;
import com.dravator.client.auto.ExchangeUtil;
import com.dravator.client.auto.SignInAddIntegral;
import com.dravator.client.bridge.data.BusinessScanResultData;

import java.net.URL;

public class ClientUtils {

    public static final String PARAM_PREVIEW = "preview=1";    // 预览URL标志。判断方法：链接中含有preview=1
    public static final String CLIENT_FONT_URL = "/client_font/custom.TTF";    // 客户端字体路径
    public static final String CLIENT_FONT_MIME_TYPE = "application/x-font-ttf";    // 客户端字体类型
    public static final String CLIENT_FONT_ENCODING = "utf-8";   // 客户端字体编码
    public static final String CLIENT_COMMON = "commonapi"; // 客户公共接口
    public static final String CLIENT_BASE_HOST = "dravator.net";   // 真实线上的BaseHost
    public static final String CLIENT_BASE_HOST_TEST = "platform.xinhuaapp.com";   // 用于测试的BaseHost
    /**
     * Each host constant here is a subdomain prefix joined by a dot to either the production base
     * host or the test base host.
     */
    public static final String CLIENT_HOST_COMMON = String.format("%s.%s", CLIENT_COMMON, CLIENT_BASE_HOST);  // 真实线上的客户端公共接口二级域名
    public static final String CLIENT_HOST_COMMON_TEST = String.format("%s.%s", CLIENT_COMMON, CLIENT_BASE_HOST_TEST);  // 用于测试的客户端公共接口二级域名
    public static final String CLIENT_ACTIVITY = "activity";  // 活动接口
    public static final String CLIENT_HOST_ACTIVITY = String.format("%s.%s", CLIENT_ACTIVITY, CLIENT_BASE_HOST);  // 真实线上的活动接口二级域名
    public static final String CLIENT_HOST_ACTIVITY_TEST = String.format("%s.%s", CLIENT_ACTIVITY, CLIENT_BASE_HOST_TEST);  // 用于测试的活动接口二级域名
    public static final String CLIENT_ENTRY = "entry";  // entry接口
    public static final String CLIENT_HOST_ENTRY = String.format("%s.%s", CLIENT_ENTRY, CLIENT_BASE_HOST);  // 真实线上的entry二级域名
    public static final String CLIENT_HOST_ENTRY_TEST = String.format("%s.%s", CLIENT_ENTRY, CLIENT_BASE_HOST_TEST);  // 用于测试的entry二级域名
    public static final String CLIENT_MARKET = "market";  // O2O接口
    public static final String CLIENT_HOST_MARKET = String.format("%s.%s", CLIENT_MARKET, CLIENT_BASE_HOST);  // 真实线上的O2O二级域名
    public static final String CLIENT_HOST_MARKET_TEST = String.format("%s.%s", CLIENT_MARKET, CLIENT_BASE_HOST_TEST);  // 用于测试的O2O二级域名
    public static final String CLIENT_RY = "ryapi";  // 兑换接口
    public static final String CLIENT_HOST_RY = String.format("%s.%s", CLIENT_RY, CLIENT_BASE_HOST);  // 真实线上的兑换二级域名
    public static final String CLIENT_HOST_RY_TEST = String.format("%s.%s", CLIENT_RY, CLIENT_BASE_HOST_TEST);  // 用于测试的兑换二级域名

    public static final String CLIENT_FLAG_O2O = "application-o2o";    // URL标志：O2O功能
    public static final String CLIENT_FLAG_COMMUNITY = "cloud-community-h5";   // URL标志：社区功能
    public static final String CLIENT_FLAG_VENUES = "cloud-venues-h5";    // URL标志：场馆功能
    public static final String CLIENT_FLAG_BOTTLE = "drift-bottle-h5";    // URL标志：漂流瓶功能
    public static final String CLIENT_FLAG_ESTATE = "real-estate-h5";    // URL标志：房产功能
    public static final String CLIENT_FLAG_INTEGRAL = "h5-integral-mall";    // URL标志：积分商城功能
    public static final String CLIENT_FLAG_RECRUITMENT = "recruitment-cloud-mobile-h5";    // URL标志：云招聘功能

    public static final String UA_FLAVOR_ZIGUI = "dravatorZiGui";   // 标识子贵渠道

    /**
     * Gives the same result as isClientUrl, and getSDKUrlType relies on it.
     */
    public static boolean isSDKUrl(String url) {
        return isClientUrl(url);
    }

    /**
     * This is a plain substring test on the lottery exchange path, with no host check, so the path
     * matches anywhere in the string, including query text.
     */
    public static boolean isClientExchangeUrl(String url) {
        return !TextUtils.isEmpty(url) && url.contains(O21_EXCHANGE_PATH);
    }

    public static boolean isClientUrl(String urlString) {
        boolean result = false;
        // Only http and https URLs pass, and empty input is rejected before any parsing.
        if (TextUtils.isEmpty(urlString) || !URLUtil.isNetworkUrl(urlString)) {
            return false;
        }
        String host = "";
        try {
            URL url = new URL(urlString);
            host = url.getHost();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        // If parsing yields no host, the whole URL string is matched instead, which can only
        // succeed when it ends with one of the hosts.
        if (TextUtils.isEmpty(host)) {
            host = urlString;
        }
        // Matching is case-insensitive and accepts subdomains. A host of shop plus a dot plus the
        // market host passes, while a host that only begins with the market host text does not.
        if (isHostOf(host, CLIENT_HOST_MARKET)
                || isHostOf(host, CLIENT_HOST_MARKET_TEST)
                || isHostOf(host, CLIENT_HOST_ACTIVITY)
                || isHostOf(host, CLIENT_HOST_ACTIVITY_TEST)
                || isHostOf(host, CLIENT_HOST_ENTRY)
                || isHostOf(host, CLIENT_HOST_ENTRY_TEST)) {
            result = true;
        }
        // The preview marker overrides any host match and is searched in the full string. For
        // example, a market URL with ?preview=1 returns false.
        if (urlString.contains(PARAM_PREVIEW)) {    //  此标志说明当前情况是预览模式
            result = false;
        }
        return result;
    }

    /**
     * The host is lowercased with the root locale, so the result does not depend on the device
     * language. It matches when it equals the domain or ends with a dot plus the domain, and the
     * domain constants are already lowercase.
     */
    private static boolean isHostOf(String host, String domain) {
        String lowerHost = host.toLowerCase(java.util.Locale.ROOT);
        return lowerHost.equals(domain) || lowerHost.endsWith("." + domain);
    }

    /**
     * 获取SDK地址的类型
     *
     * @param url URL地址
     * @return @ClientUrlType 0为非市场地址，1为市场（含活动）
     */
    public static
    @ClientUrlType
    int getSDKUrlType(String url) {
        @ClientUrlType int result = ClientUrlType.UNKNOWN;   // 非市场地址
        // Only URLs that pass isClientUrl reach the substring tests. An entry-host URL therefore
        // stays UNKNOWN, and this method never returns ACTIVITY.
        if (isSDKUrl(url)) {
            // 市场（含活动）
            if (url.contains(CLIENT_HOST_MARKET) || url.contains(CLIENT_HOST_MARKET_TEST) || url.contains(CLIENT_HOST_ACTIVITY) || url.contains(CLIENT_HOST_ACTIVITY_TEST)) {
                result = ClientUrlType.O2O; // 市场（含活动）
            }
        }
        return result;
    }

    /**
     * 判断是否是客户端O2O URL
     *
     * @param url URL链接
     * @return true/false
     */
    public static boolean isClientO2OUrl(String url) {
        // Each feature check needs both a client host and its marker, and the marker may appear
        // anywhere in the URL.
        return isClientUrl(url) && url.contains(CLIENT_FLAG_O2O);
    }

    public static boolean isClientRecruitmentUrl(String url) {
        return isClientUrl(url) && url.contains(CLIENT_FLAG_RECRUITMENT);
    }

    public static boolean isClientCommunityUrl(String url) {
        return isClientUrl(url) && url.contains(CLIENT_FLAG_COMMUNITY);
    }

    public static boolean isClientVenuesUrl(String url) {
        return isClientUrl(url) && url.contains(CLIENT_FLAG_VENUES);
    }

    public static boolean isClientBottleUrl(String url) {
        return isClientUrl(url) && url.contains(CLIENT_FLAG_BOTTLE);
    }

    public static boolean isClientEstateUrl(String url) {
        return isClientUrl(url) && url.contains(CLIENT_FLAG_ESTATE);
    }

    public static boolean isClientIntegralUrl(String url) {
        return isClientUrl(url) && url.contains(CLIENT_FLAG_INTEGRAL);
    }

    /**
     * isClientExchangeUrl looks for this path, and O21_EXCHANGE_URL embeds it after the host.
     */
    public static final String O21_EXCHANGE_PATH = "lotteryapi/noLogin/exchangePrize/";
    // 格式化兑换地址格式。format1：域名；format2、format3：路径参数；format4：兑换码
    public static final String O21_EXCHANGE_URL = "https://%s/" + O21_EXCHANGE_PATH + "%s/%s?exchangeCode=%s";

    /*-------------------------------------------积分兑换标记start-------------------------------------------*/
    public static final String O22_EXCHANGE_PATH = "shopdoaction/thirdapi/verifier/verifyGoods";
    // 格式化兑换地址格式。format1：域名；format2：appId；format3：订单编号
    public static final String O22_EXCHANGE_URL = "https://%s/" + O22_EXCHANGE_PATH + "?appId=%s&orderId=%s";

    /**
     * Same substring test as isClientExchangeUrl, here for the integral goods verify path.
     */
    public static boolean isIntegralExchangeUrl(String url) {
        return !TextUtils.isEmpty(url) && url.contains(O22_EXCHANGE_PATH);
    }

    /**
     * Fills O22_EXCHANGE_URL with the host, then the appId, then the order number.
     */
    private static String formatIntegralGoodsExchange(String host, String userInfo, String orderNo) {
        return String.format(O22_EXCHANGE_URL, host, userInfo, orderNo);
    }

    /*-------------------------------------------entry兑换标记start-------------------------------------------*/
    public static final String O23_EXCHANGE_PATH = "entryapi/third/verifier/verifyEntry";
    // 格式化兑换地址格式。format1：域名；format2：appId；format3：entryId
    public static final String O23_EXCHANGE_URL = "https://%s/" + O23_EXCHANGE_PATH + "?appId=%s&entryId=%s";

    public static boolean isEntryExchangeUrl(String url) {
        return !TextUtils.isEmpty(url) && url.contains(O23_EXCHANGE_PATH);
    }

    /**
     * Fills O23_EXCHANGE_URL with the host, appId and entry id, in that order.
     */
    private static String formatEntryExchange(String host, String userInfo, String entryNo) {
        return String.format(O23_EXCHANGE_URL, host, userInfo, entryNo);
    }

    /**
     * Returns a URL to open for the scanned code, or null when the text is empty or matches no
     * known format.
     */
    public static String handleO2OClientScanResult(String scanResult) {
        if (TextUtils.isEmpty(scanResult)) return null;
        String result = null;
        // 格式一：JSON格式
        try {
            Gson gson = new Gson();
            // Text that is not a JSON object, or that has no merchant id, falls through to the
            // prefixed formats. A null parse result throws inside the try and is ignored the same
            // way.
            BusinessScanResultData scanResultJson = gson.fromJson(scanResult, BusinessScanResultData.class);
            if (!TextUtils.isEmpty(scanResultJson.getMerchantId())) {
                result = formatBusiness(scanResultJson);
            }
        } catch (Exception e) {
        }
        if (!TextUtils.isEmpty(result)) {
            return result;
        }
        // 格式二：以020/021/022/023开头、逗号分隔的字符串，含#时使用测试环境
        try {
            // Prefix 020 is a merchant payment code with the fields prefix, domain label, merchant
            // id, merchant type and an optional sub-merchant id. For example, "020,shop,88,1"
            // yields a payment URL on shop plus the production market host with merchantId 88.
            if (scanResult.startsWith("020")) {
                String[] datas = scanResult.split(",");
                if (datas.length < 4) return result;
                String qq = datas[1];
                // A # anywhere in the label selects the test market host and is stripped from the
                // label, so "shop#" becomes shop on the test host.
                String domain = qq.replace("#", "");
                boolean isTest = qq.contains("#");
                domain = domain + "." + (isTest ? ClientUtils.CLIENT_HOST_MARKET_TEST : ClientUtils.CLIENT_HOST_MARKET);
                BusinessScanResultData scanResultJson = new BusinessScanResultData();
                scanResultJson.setDomain(domain);
                scanResultJson.setMerchantId(datas[2]);
                // A non-numeric type throws NumberFormatException, which the outer catch turns
                // into null.
                scanResultJson.setMerchantType(Integer.parseInt(datas[3]));
                // The sub-merchant id is read only when the type field is exactly the text 2 and a
                // fifth field exists.
                if (TextUtils.equals(datas[3], "2") && datas.length > 4) {
                    scanResultJson.setSubMerchantId(datas[4]);
                }
                result = formatBusiness(scanResultJson);
            } else if (scanResult.startsWith("021")) {
                String[] datas = scanResult.split(",");
                if (datas.length < 4) return result;
                String qq = datas[0];
                // For 021, 022 and 023 the # test reads the first field, which is the prefix
                // itself, so "021#,..." targets the test base host under the exchange prefix.
                String domain = ClientUtils.CLIENT_RY + "." + (qq.contains("#") ? ClientUtils.CLIENT_BASE_HOST_TEST : ClientUtils.CLIENT_BASE_HOST);
                // For example, "021,a,b,c" gives exchangePrize/a/b?exchangeCode=c on the
                // production exchange host.
                result = ClientUtils.formatExchange(domain, datas[1], datas[2], datas[3]);
            } else if (scanResult.startsWith("022")) {
                String[] datas = scanResult.split(",");
                if (datas.length < 3) return result;
                String qq = datas[0];
                String domain = ClientUtils.CLIENT_RY + "." + (qq.contains("#") ? ClientUtils.CLIENT_BASE_HOST_TEST : ClientUtils.CLIENT_BASE_HOST);
                String userInfo = datas[1];
                String goodsInfo = datas[2];
                // Field one is the appId and field two is the order number, and any further fields
                // are ignored.
                result = ClientUtils.formatIntegralGoodsExchange(domain, userInfo, goodsInfo);
            } else if (scanResult.startsWith("023")) {
                String[] datas = scanResult.split(",");
                if (datas.length < 3) return result;
                String qq = datas[0];
                String domain = ClientUtils.CLIENT_RY + "." + (qq.contains("#") ? ClientUtils.CLIENT_BASE_HOST_TEST : ClientUtils.CLIENT_BASE_HOST);
                String userInfo = datas[1];
                String goodsInfo = datas[2];
                // Same layout as 022, but for entry verification, with field two as the entry id.
                result = ClientUtils.formatEntryExchange(domain, userInfo, goodsInfo);
            }
        } catch (Exception e) {
            // Parsing failures in these branches yield null.
            result = null;
        }
        // Text that starts with none of the four prefixes returns null.
        return result;
    }

    public static final String O2O_AUTH_PATH_CJY = "external/api/access/cjy/authentication";

    /**
     * Payment page template filled by formatBusiness with the domain, the merchant id and then the
     * sub-merchant id.
     */
    public static final String O2O_PAY_URL = "https://%s/statics/cloud-application-o2o-user-h5/pages/payment/payBill/payBill?merchantId=%s&subMerchantId=%s";

    private static String formatExchange(String domain, String firstSegment, String secondSegment, String exchangeCode) {
        return String.format(O21_EXCHANGE_URL, domain, firstSegment, secondSegment, exchangeCode);
    }

    /**
     * Returns null when the merchant id is missing. The domain and sub-merchant id go into the
     * template without checks.
     */
    private static String formatBusiness(BusinessScanResultData resultData) {
        if (resultData == null || TextUtils.isEmpty(resultData.getMerchantId())) {
            return null;
        }
        return String.format(O2O_PAY_URL, resultData.getDomain(), resultData.getMerchantId(), resultData.getSubMerchantId());
    }

    public static String getZiGuiAutoLoginUrl(String baseUrl, String userId, String nickname, String phone, String sign,
                                              String nonce, String timestamp) {
        // Packs the six login fields into one JSON object under fixed keys and returns whatever
        // AutoLogin.loginZG builds from it and the base URL.
        JsonObject object = new JsonObject();
        object.addProperty("userId", userId);
        object.addProperty("nickname", nickname);
        object.addProperty("phone", phone);
        object.addProperty("sign", sign);
        object.addProperty("nonce", nonce);
        object.addProperty("timestamp", timestamp);
        return AutoLogin.loginZG(object, baseUrl);
    }

    /**
     * These wrappers pass their arguments unchanged, in the same order, to the helper classes.
     */
    public static void exchangeEntry(Activity activity, String baseUrl, String userId, String entryId, String uuid) {
        ExchangeUtil.exchangeEntry(activity, baseUrl, userId, entryId, uuid);
    }

    public static void exchangeLottery(Activity activity, String exchangeCode, String baseUrl) {
        ExchangeUtil.exchangeLottery(activity, exchangeCode, baseUrl);
    }

    public static void exchangeIntegralGoods(Activity activity, String baseUrl, String goodsId, String userId, String uuid) {
        ExchangeUtil.exchangeIntegralGoods(activity, baseUrl, goodsId, userId, uuid);
    }

    public static void addIntegralCloud(String amount, String userId, String activityId, String userName, String phone, String idCard, boolean isExit) {
        SignInAddIntegral.addIntegralCloud(amount, userId, activityId, userName, phone, idCard, isExit);
    }
}
