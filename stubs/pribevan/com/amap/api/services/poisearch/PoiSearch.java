// Stand-in for the AMap search SDK (com.amap.api:search), whose searches need its maker's servers. A search around a
// point asks the map part of App B's server stand-in (the system property pribevan.server, <server>/map/around) for
// the places within the bound's radius, by the query's keyword, type and city, nearest first when asked, one page
// (pageNum, pageSize) of them; the answer comes to the listener on the main thread.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import org.json.JSONArray;
import org.json.JSONObject;

import stubserver.ServerAnswer;

import java.util.ArrayList;

public class PoiSearch {
    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public SearchBound getBound() {
        return bound;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void searchPOIAsyn() {
        Handler main = new Handler(Looper.getMainLooper());
        Query query = this.query;
        SearchBound bound = this.bound;
        OnPoiSearchListener listener = this.listener;
        new Thread(() -> {
            PoiResult result = search(query, bound);
            main.post(() -> {
                if (listener != null) {
                    listener.onPoiSearched(result, result != null ? AMapException.CODE_AMAP_SUCCESS : AMapException.CODE_AMAP_CLIENT_NETWORK_EXCEPTION);
                }
            });
        }, "PoiSearch").start();
    }

    /** The page of places the server's map gives; null when it does not answer. */
    private static PoiResult search(Query query, SearchBound bound) {
        try {
            Uri.Builder uri = Uri.parse(System.getProperty("pribevan.server") + "/map/around").buildUpon()
                    .appendQueryParameter("latitude", String.valueOf(bound.center.getLatitude()))
                    .appendQueryParameter("longitude", String.valueOf(bound.center.getLongitude()))
                    .appendQueryParameter("radius", String.valueOf(bound.radiusInMeters))
                    .appendQueryParameter("keywords", query.query)
                    .appendQueryParameter("types", query.ctgr)
                    .appendQueryParameter("city", query.cityLimit ? query.city : "")
                    .appendQueryParameter("distance_sort", String.valueOf(query.distanceSort))
                    .appendQueryParameter("page", String.valueOf(query.pageNum))
                    .appendQueryParameter("page_size", String.valueOf(query.pageSize));
            JSONObject answer = ServerAnswer.get(uri.build().toString());
            if (answer.optInt("code") != 0) {
                return null;
            }
            JSONArray places = answer.getJSONObject("data").getJSONArray("pois");
            ArrayList<PoiItem> pois = new ArrayList<>();
            for (int i = 0; i < places.length(); i++) {
                JSONObject place = places.getJSONObject(i);
                pois.add(new PoiItem(place.getString("id"), new LatLonPoint(place.getDouble("latitude"), place.getDouble("longitude")),
                        place.getString("name"), place.optString("address")));
            }
            return new PoiResult(pois);
        } catch (Exception e) {
            return null;
        }
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int resultCode);

        void onPoiItemSearched(PoiItem item, int resultCode);
    }

    public static class Query {
        private final String query;
        private final String ctgr;
        private final String city;
        /** The callers ask for the first page. */
        private final int pageNum = 1;
        private int pageSize = 20;
        private boolean distanceSort = true;
        private boolean cityLimit;

        /** A keyword, a type and a city code (each "" for any). */
        public Query(String query, String ctgr, String city) {
            this.query = query;
            this.ctgr = ctgr;
            this.city = city;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setDistanceSort(boolean distanceSort) {
            this.distanceSort = distanceSort;
        }

        /** True: only the query's city. */
        public void setCityLimit(boolean cityLimit) {
            this.cityLimit = cityLimit;
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int radiusInMeters;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.radiusInMeters = radiusInMeters;
        }
    }
}
