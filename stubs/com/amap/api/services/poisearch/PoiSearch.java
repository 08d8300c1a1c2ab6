/**
 * Stand-in for AMap's PoiSearch (com.amap.api.services.poisearch). There is no place database here.
 * The only place known is the one the settings name: when amap.address and amap.latitude /
 * amap.longitude are set, lie within the search bound (if any) and match the keyword (if any), the
 * first page holds that one place; otherwise the result is empty. Answers on the main thread with
 * AMapException.CODE_AMAP_SUCCESS.
 */
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;

public class PoiSearch {

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private final String queryString;
        private final String category;
        private final String city;
        private int pageSize = 20;
        private int pageNum;

        public Query(String query, String ctgr, String city) {
            this.queryString = query;
            this.category = ctgr;
            this.city = city;
        }

        public String getQueryString() {
            return queryString;
        }

        public String getCategory() {
            return category;
        }

        public String getCity() {
            return city;
        }

        public void setPageSize(int size) {
            pageSize = size;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageNum(int num) {
            pageNum = num;
        }

        public int getPageNum() {
            return pageNum;
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int range;
        private final boolean distanceSort;

        public SearchBound(LatLonPoint center, int radiusInMeters, boolean isDistanceSort) {
            this.center = center;
            this.range = radiusInMeters;
            this.distanceSort = isDistanceSort;
        }

        public LatLonPoint getCenter() {
            return center;
        }

        public int getRange() {
            return range;
        }

        public boolean isDistanceSort() {
            return distanceSort;
        }
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) throws AMapException {
        if (context == null) {
            throw new AMapException(AMapException.AMAP_CLIENT_INVALID_PARAMETER);
        }
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setQuery(Query query) {
        this.query = query;
    }

    public Query getQuery() {
        return query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public SearchBound getBound() {
        return bound;
    }

    public void searchPOIAsyn() {
        final Query q = query;
        final SearchBound b = bound;
        handler.post(() -> {
            PoiResult result = search(q, b);
            if (listener != null) {
                listener.onPoiSearched(result, AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }

    static PoiResult search(Query q, SearchBound b) {
        ArrayList<PoiItem> items = new ArrayList<>();
        String address = System.getProperty("amap.address");
        if (!TextUtils.isEmpty(address) && (q == null || q.getPageNum() <= 1)) {
            try {
                double lat = Double.parseDouble(System.getProperty("amap.latitude", "").trim());
                double lng = Double.parseDouble(System.getProperty("amap.longitude", "").trim());
                StringBuilder snippet = new StringBuilder();
                for (String part : new String[]{System.getProperty("amap.province"), System.getProperty("amap.city"), address}) {
                    if (!TextUtils.isEmpty(part) && snippet.indexOf(part) < 0) {
                        snippet.append(part);
                    }
                }
                String keyword = q == null ? null : q.getQueryString();
                boolean matches = TextUtils.isEmpty(keyword) || snippet.indexOf(keyword.trim()) >= 0;
                int distance = -1;
                if (b != null && b.getCenter() != null) {
                    distance = (int) Math.round(metres(b.getCenter().getLatitude(), b.getCenter().getLongitude(), lat, lng));
                    matches = matches && distance <= b.getRange();
                }
                if (matches) {
                    PoiItem item = new PoiItem("amap-setting", new LatLonPoint(lat, lng), address, snippet.toString());
                    item.setDistance(distance);
                    items.add(item);
                }
            } catch (NumberFormatException ignored) {
                // no point set: nothing found
            }
        }
        return new PoiResult(q, b, items);
    }

    private static double metres(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371000;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.sqrt(a));
    }
}
