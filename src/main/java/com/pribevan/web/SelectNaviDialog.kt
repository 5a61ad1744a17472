/*
 * Shows a bottom dialog that lets the user pick an installed map app and opens a route in it.
 * getInstance stores a JSON string; onAttach parses that string into start and end points, a
 * referer and a travel type. onAttach then closes the dialog early if no supported app is
 * installed or there is no end point. onCreateView shows one row per installed app. A tap goes
 * through onCLickMap to one launch method, which builds that app's URI and starts an activity. The
 * caller learns the outcome only through the listener, as 0, 1 or 10042.
 */
package com.pribevan.web

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.alibaba.fastjson.JSON
import com.pribevan.utils.ToastUtils
import com.pribevan.web.bean.NaviBean
import com.pribevan.xsb_news.R

class SelectNaviDialog : DialogFragment() {
    private var startPoint: NaviBean? = null
    private var endPoint: NaviBean? = null
    private var referer: String? = null

    /**
     * onAttach can report 0 or 10042 while the fragment is being attached. setNaviListener must
     * therefore run before the dialog is shown, or those codes reach this empty default.
     */
    private var naviListener: (Int) -> Unit = {
        //10042 未安装地图App，0 取消或参数异常，1 已打开地图App
    }

    fun setNaviListener(listener: (Int) -> Unit) {
        naviListener = listener
    }

    //type: 0 驾车，1公交，2步行，3骑行
    private var type: Int = 1


    companion object {
        /**
         * Parsing is deferred to onAttach. The raw string travels in the arguments bundle, so it
         * survives fragment recreation.
         */
        fun getInstance(params: String): SelectNaviDialog {
            val selectNaviDialog = SelectNaviDialog()
            val bundle = Bundle()
            bundle.putString("params", params)
            selectNaviDialog.arguments = bundle
            return selectNaviDialog
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        arguments?.let {
            // The parse runs inside the try, so a missing or malformed "params" string is
            // turned into a 0 result by the catch block below.
            try {
                // The expected JSON holds "start" and "end" as nested NaviBean objects, an
                // optional "referer" string and an optional integer "type".
                val parseObject = JSON.parseObject(it.getString("params"))
                startPoint = JSON.parseObject(parseObject.getString("start"), NaviBean::class.java)
                endPoint = JSON.parseObject(parseObject.getString("end"), NaviBean::class.java)
                referer = parseObject.getString("referer")
                // getInteger returns null when "type" is absent, so the default travel type
                // becomes 1. For example, {"end":{...}} gives type 1.
                type = parseObject.getInteger("type") ?: 1
            } catch (e: Exception) {
                naviListener(0)
                dismiss()
                return
            }
        }
        // Runs after argument parsing; a missing end point and no installed map app can each
        // report a code, but only the first check that applies fires.
        if ((!mapInstalled(NaviEnum.GD)) && (!mapInstalled(NaviEnum.BD)) && (!mapInstalled(NaviEnum.TX))) {
            // Code 10042 is sent only when all three package lookups fail. If even one supported
            // app is installed, the dialog continues to the end-point check.
            naviListener(10042)
            dismiss()
        } else if (endPoint == null || endPoint?.isEmpty() == true) {
            // An absent or empty end point lands here; a failed parse has already reported 0
            // from the catch block and returned.
            naviListener(0)
            dismiss()
        }
    }

    /**
     * 构造百度app导航 url
     *
     * 有经纬度时使用 name:名称|latlng:纬度,经度，否则只传名称
     * coord_type   gcj02（国测局）
     * src  webapp.commindTechnology.包名
     */

    internal fun launchBd() {
        // The origin is written as name plus lat/lng when either coordinate is present, as name
        // only when both are empty, or left out when the name is also empty. With no origin, the
        // query starts directly with "&destination=". For example, name A, latitude 30 and
        // longitude 120 give origin=name:A|latlng:30,120.
        val uri = StringBuffer()

        uri.append("baidumap://map/direction?")
        if (startPoint?.lontitude.isNullOrEmpty() && startPoint?.latitude.isNullOrEmpty()) {
            if (!startPoint?.name.isNullOrEmpty()) {
                uri.append("origin=").append(startPoint?.name)
            }
        } else {
            uri.append("origin=").append("name:${startPoint?.name}|").append("latlng:${startPoint?.latitude},${startPoint?.lontitude}")
        }

        if (endPoint?.lontitude.isNullOrEmpty() && endPoint?.latitude.isNullOrEmpty()) {
            uri.append("&destination=").append(endPoint?.name)
        } else {
            uri.append("&destination=").append("name:${endPoint?.name}|").append("latlng:${endPoint?.latitude},${endPoint?.lontitude}")
        }
        // The mode comes from the BD field picked by the current type. coord_type declares the
        // coordinates as gcj02 for the Baidu app.
        uri.append("&mode=").append(naviMode(NaviEnum.BD))
                .append("&coord_type=").append("gcj02")
                .append("&src=").append("webapp.commindTechnology.").append(context?.packageName)
        val intent = Intent()
        intent.data = Uri.parse(uri.toString())
        context?.startActivity(intent)
    }

    /**
     * 构造高德app导航 url
     *
     * sourceApplication: 应用包名
     * slat：起点纬度
     * slon：起点经度
     * sname：起点名称
     * dlat：终点纬度
     * dlon：终点经度
     * dname：终点名称
     * t：出行方式
     */
    internal fun launchGd() {
        // Absent start or end fields are written as empty values, so every key is always present.
        // dev=0 and the mode from the GD field are always appended.
        val uri = StringBuffer("amapuri://route/plan/")

        uri.append("?sourceApplication=").append(context?.packageName)
                .append("&slat=").append(startPoint?.latitude ?: "")
                .append("&slon=").append(startPoint?.lontitude ?: "")
                .append("&sname=").append(startPoint?.name ?: "")
                .append("&dlat=").append(endPoint?.latitude ?: "")
                .append("&dlon=").append(endPoint?.lontitude ?: "")
                .append("&dname=").append(endPoint?.name ?: "")
                .append("&dev=").append("0")
                .append("&t=").append(naviMode(NaviEnum.GD))

        val intent = Intent().apply {
            action = Intent.ACTION_VIEW
            addCategory(Intent.CATEGORY_DEFAULT)
            // The intent is limited to the same package that mapInstalled looks for under GD, so
            // only that app can receive it.
            setPackage("com.autonavi.minimap")
            data = Uri.parse(uri.toString())
        }

        context?.startActivity(intent)

    }

    /**
     * 构造腾讯app导航 url
     *
     * type 出行方式，from/fromcoord 起点名称和坐标，to/tocoord 终点名称和坐标，referer 来源
     */
    internal fun launchTx() {
        val uri = StringBuffer("qqmap://map/routeplan")
        // Start and end values go in unencoded; an absent start name or coordinate is left out,
        // while a null end name or coordinate is written as the text "null".
        uri.append("?type=").append(naviMode(NaviEnum.TX))
        if (!startPoint?.name.isNullOrEmpty()) {
            uri.append("&from=${startPoint?.name}")
        }
        if (!startPoint?.latitude.isNullOrEmpty() && !startPoint?.lontitude.isNullOrEmpty()) {
            uri.append("&fromcoord=").append(startPoint?.latitude).append(",").append(startPoint?.lontitude)
        }
        uri.append("&to=${endPoint?.name}")
                .append("&tocoord=").append(endPoint?.latitude).append(",").append(endPoint?.lontitude)
        // The referer is added only when the JSON supplied a non-empty one. Otherwise the URI ends
        // at the destination coordinates.
        if (!TextUtils.isEmpty(referer)) {
            uri.append("&referer=").append(referer)
        }

        val intent = Intent().apply {
            action = Intent.ACTION_VIEW
            data = Uri.parse(uri.toString())
        }
        context?.startActivity(intent)
    }

    /**
     * Each call scans the whole installed-package list again for an exact name match. That list is
     * read once in onAttach for each app checked, once for each row in onCreateView and once for
     * each tap. requireContext throws unless the fragment is attached.
     */
    private fun mapInstalled(naviEnum: NaviEnum): Boolean {
        val packageName = when (naviEnum) {
            NaviEnum.BD -> {
                "com.baidu.BaiduMap"
            }
            NaviEnum.GD -> {
                "com.autonavi.minimap"
            }
            NaviEnum.TX -> {
                "com.tencent.map"
            }
        }
        val packageManager = requireContext().packageManager
        val installedPackages: List<PackageInfo> = packageManager.getInstalledPackages(0)
        for (packageInfo in installedPackages) {
            if (packageInfo.packageName == packageName) {
                return true
            }
        }
        return false
    }

    // 根据 type 取对应地图的出行方式参数

    private fun naviMode(naviEnum: NaviEnum): String {
        // Types 0 to 3 choose drive, bus, walk or ride from the given app's enum entry. Any other
        // number, for example 7, falls back to bus, the same as type 1.
        return when (type) {
            0 -> {
                naviEnum.drive
            }
            1 -> {
                naviEnum.bus
            }
            2 -> {
                naviEnum.walk
            }
            3 -> {
                naviEnum.ride
            }
            else -> {
                naviEnum.bus
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A row is hidden when its app is missing. Its click handler still checks again, because
        // the app could be uninstalled while the dialog is open.
        val inflate = inflater.inflate(R.layout.dialog_navi, container, false)
        inflate.findViewById<View>(R.id.navi_item_gd).apply {
            setOnClickListener {
                onCLickMap(NaviEnum.GD, "未安装高德地图") {
                    launchGd()
                }
            }
            visibility = if (mapInstalled(NaviEnum.GD)) View.VISIBLE else View.GONE
        }
        inflate.findViewById<View>(R.id.navi_item_bd).apply {
            setOnClickListener {
                onCLickMap(NaviEnum.BD, "未安装百度地图") {
                    launchBd()
                }
            }
            visibility = if (mapInstalled(NaviEnum.BD)) View.VISIBLE else View.GONE
        }
        inflate.findViewById<View>(R.id.navi_item_tx).apply {
            setOnClickListener {
                onCLickMap(NaviEnum.TX, "未安装腾讯地图") {
                    launchTx()
                }
            }
            visibility = if (mapInstalled(NaviEnum.TX)) View.VISIBLE else View.GONE
        }
        inflate.findViewById<View>(R.id.navi_item_cancel).apply {
            setOnClickListener {
                // Cancel reports 0, the same code used for bad parameters, so the caller cannot
                // tell the two cases apart.
                naviListener(0)
                dismiss()
            }
        }
        return inflate
    }

    /**
     * There are three outcomes. With no context, the code reports 0 and the dialog stays open.
     * With the app installed, it runs the launch block, reports 1 and dismisses. With the app
     * missing, it shows a toast, reports 10042 and keeps the dialog open.
     */
    private fun onCLickMap(naviEnum: NaviEnum, toastInfo: String, block: () -> Unit) {
        if (context == null) {
            naviListener(0)
        } else {
            if (mapInstalled(naviEnum)) {
                block()
                // Code 1 is sent after startActivity returns without throwing. It means the intent
                // was dispatched, not that a route is shown.
                naviListener(1)
                dismiss()
            } else {
                ToastUtils.showTopTextToast(requireContext(), toastInfo)
                naviListener(10042)
            }
        }
    }

    // 设置Dialog显示的位置
    override fun onStart() {
        super.onStart()
        dialog?.apply {
            window?.apply {
                // A transparent window background lets the layout's own background and shape show
                // instead of the default dialog frame.
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                val params: WindowManager.LayoutParams? = attributes
                if (params != null) {
                    //设置window属性
                    setGravity(Gravity.BOTTOM)
                    // The window spans the full screen width and is only as tall as its content.
                    // Together with bottom gravity, this makes the dialog sit like a bottom sheet.
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
                // The attributes are assigned back to the window so that the width and height
                // changes made above take effect.
                attributes = params
            }

        }
    }
}
