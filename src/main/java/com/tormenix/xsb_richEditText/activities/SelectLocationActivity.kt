/*
 * Lets the user pick a nearby place and returns it to the caller as a PoiItem extra. After a
 * location fix arrives, it searches up to 30 places within 1000 metres in the current city, sorted
 * by distance, and lists them with a check on the previously selected one. Tapping a place returns
 * it, while the no-location row returns a null place; both finish the screen at once. Location or
 * search failures show an error view whose retry starts locating again.
 */
package com.tormenix.xsb_richEditText.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.amap.api.location.AMapLocation
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.tormenix.xsb_richEditTex.R
import com.tormenix.xsb_richEditTex.databinding.ForumActivitySelectLocationBinding
import com.tormenix.xsb_richEditText.base.BaseUIActivity
import com.pribevan.adapter.BaseRecycleViewHolder
import com.pribevan.adapter.BaseRecyclerAdapter
import com.pribevan.utils.LogUtils

class SelectLocationActivity : BaseUIActivity<ForumActivitySelectLocationBinding>() {

    /**
     * Toggled by the no-location row; the screen finishes right after the toggle.
     */
    var hasChoose: Boolean = false
    /**
     * Holds the place passed in by the caller, then the tapped place; the adapter shows a check on
     * the item equal to it.
     */
    var selectPoiItem: PoiItem? = null

    /**
     * Reads the caller's previously chosen place, if any, from the extras under
     * INTENT_SELECTED_POI.
     */
    private fun initParam(intent: Intent?) {
        if (intent == null || intent.extras == null) {
            return
        }
        val bundle = intent.extras!!
        selectPoiItem = bundle.getParcelable(INTENT_SELECTED_POI)
    }

    var adapter: BaseRecyclerAdapter<PoiItem, BaseRecycleViewHolder> =
        object : BaseRecyclerAdapter<PoiItem, BaseRecycleViewHolder>(R.layout.forum_item_select_location_layout) {
            override fun setViewData(viewholder: BaseRecycleViewHolder, data: PoiItem, position: Int) {
                viewholder.setText(R.id.rtv_title, data.title)
                viewholder.setText(R.id.rtv_address, data.snippet)
                viewholder.getView<ImageView>(R.id.img_Choose).visibility =
                    if (data == selectPoiItem) View.VISIBLE else View.GONE
                // Tapping a place makes it the result under INTENT_SELECTED_POI and closes the
                // screen.
                viewholder.itemView.setOnClickListener {
                    selectPoiItem = data
                    val intent = Intent()
                    val bundle = Bundle()
                    bundle.putParcelable(INTENT_SELECTED_POI, selectPoiItem)
                    intent.putExtras(bundle)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }

            }
        }

    private fun poiSearch(lat: Double, lon: Double, cityCode: String, distances: Int) {
        // An empty keyword and type search all places near the point, and the city code limits
        // results to the current city.
        val query = PoiSearch.Query("", "", cityCode)
        query.pageSize = 30// 设置每页最多返回多少条poiitem
        query.setDistanceSort(true)// 是否按照距离排序
        query.setCityLimit(true) //是否限制在当前城市
        val poiSearch = PoiSearch(this, query)
        poiSearch.setOnPoiSearchListener(object : PoiSearch.OnPoiSearchListener {
            override fun onPoiItemSearched(poiItem: PoiItem?, code: Int) {
                LogUtils.m("-----------onPoiSearched--111------>${poiItem}-->${code}")
            }

            override fun onPoiSearched(result: PoiResult?, code: Int) {
                LogUtils.m("-----------onPoiSearched-222------->${result}-->${code}")
                mBinding.loadingView.stopLoading()
                // A null result or any code other than 1000 counts as failure.
                if (result == null || code != 1000) {
                    showLocationError()
                    return
                }
                val pois = result.pois
                adapter.setData(pois)
            }

        })
        val latLonPoint = LatLonPoint(lat, lon)
        poiSearch.bound = PoiSearch.SearchBound(latLonPoint, distances)//设置搜索区域为以该点为圆心，distances米为半径的圆形区域。
        poiSearch.searchPOIAsyn()
    }

    companion object {
        const val INTENT_SELECTED_POI	 = "intent_selected_poi"

    }

    override fun onInterceptCreate(): Boolean {
        // Reads the caller's extras before the base class continues creation.
        initParam(intent)
        return super.onInterceptCreate()
    }

    override fun initObserve() {
    }

    override fun initRequestData() {
    }

    override fun isOnCallBackLocation(): Boolean {
        return true
    }

    override fun onLocationCallBack(location: AMapLocation?, errorInfo: Int) {
        // A missing fix or a non-zero error hides the no-location row and shows the error view;
        // otherwise the row appears and a 1000-metre search starts around the fix.
        if (location == null || 0 != errorInfo) {
            mBinding.llNoChooseLocation.visibility = View.GONE
            showLocationError()
            return
        }
        mBinding.llNoChooseLocation.visibility = View.VISIBLE
        poiSearch(location.latitude, location.longitude, location.cityCode, 1000)
    }

    fun showLocationError() {
        mBinding.loadingView.apply {
            stopLoadingError(R.mipmap.defaultpage_404, "定位获取失败", true)
            visibility = View.VISIBLE
            // The retry listener restarts locating and returns true.
            setListener {
                startLocation()
                true
            }
        }
    }

    override fun ForumActivitySelectLocationBinding.initView() {
        rlLocation.setAdapter(adapter)
        rightIcon?.visibility = View.GONE
        // Choosing no location clears selectPoiItem and returns a null place, which
        // PublishVideoForumActivity turns into its default add-location label.
        llNoChooseLocation.setOnClickListener {
            hasChoose = !hasChoose
            val show = hasChoose
            selectPoiItem = null
            imgChoose.visibility = if (show) View.VISIBLE else View.GONE
            mBinding.rlLocation.visibility = if (hasChoose) View.VISIBLE else View.GONE
            val intent = Intent()
            val bundle = Bundle()
            bundle.putParcelable(INTENT_SELECTED_POI, selectPoiItem)
            intent.putExtras(bundle)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        // The row stays hidden until a location fix arrives.
        llNoChooseLocation.visibility = View.GONE
        loadingView.apply {
            startLoading("正在定位...")
            setReloadText("重新加载")
        }
        startLocation()
    }

}
