// Stand-in for the AMap search SDK's PoiSearch: searches the places in res/raw/amap_pois.txt by keyword, category,
// city and distance from a centre, instead of AMap's server.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PoiSearch {

    /** rCode of a search that worked. */
    private static final int SUCCESS = 1000;
    private static final String[] DIRECTIONS = {"北", "东北", "东", "东南", "南", "西南", "西", "西北"};

    private final Context context;
    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.context = context;
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    /** Searches, then hands the result to the listener on the main thread. */
    public void searchPOIAsyn() {
        // The search itself runs on the main thread here, and every result is reported with code
        // 1000, unlike AMap, which searches on a worker thread and reports failures with other
        // codes.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onPoiSearched(new PoiResult(search()), SUCCESS);
            }
        });
    }

    /**
     * Every search reads and filters the whole raw file, matching the keyword as a plain substring
     * of the title or address, unlike AMap, whose server does the matching and ranking.
     */
    private ArrayList<PoiItem> search() {
        ArrayList<PoiItem> found = new ArrayList<>();
        for (String[] row : readPlaces()) {
            // type code, title, address, latitude, longitude, province, city, city code, district, area code,
            // business area, parking type
            LatLonPoint point = new LatLonPoint(Double.parseDouble(row[3]), Double.parseDouble(row[4]));
            if (matches(query.query, row[1], row[2]) && inCategory(query.category, row[0]) && inCity(query.city, row[6], row[7])
                    && (bound == null || distance(bound.center, point) <= bound.radiusInMeters)) {
                PoiItem item = new PoiItem(point, row[1], row[2]);
                item.setProvinceName(row[5]);
                item.setCityName(row[6]);
                item.setCityCode(row[7]);
                item.setAdName(row[8]);
                item.setAdCode(row[9]);
                item.setBusinessArea(row[10]);
                item.setParkingType(row[11]);
                if (bound != null) {
                    item.setDirection(direction(bound.center, point));
                }
                found.add(item);
            }
        }
        if (bound != null) {
            // A bounded search lists the nearest first.
            Collections.sort(found, new Comparator<PoiItem>() {
                @Override
                public int compare(PoiItem a, PoiItem b) {
                    return Double.compare(distance(bound.center, a.getLatLonPoint()), distance(bound.center, b.getLatLonPoint()));
                }
            });
        }
        int from = Math.min(query.pageNum * query.pageSize, found.size());
        return new ArrayList<>(found.subList(from, Math.min(from + query.pageSize, found.size())));
    }

    private static boolean matches(String keyword, String title, String address) {
        return keyword == null || title.contains(keyword) || address.contains(keyword);
    }

    /** Categories are type codes joined by "|"; a code covers those it starts, e.g. 120000 covers 120302. */
    private static boolean inCategory(String categories, String typeCode) {
        if (categories == null || categories.isEmpty()) {
            return true;
        }
        for (String category : categories.split("\\|")) {
            if (typeCode.startsWith(category.replaceAll("(00)+$", ""))) {
                return true;
            }
        }
        return false;
    }

    /** The city is a name, with or without 市, or a city code. */
    private static boolean inCity(String city, String cityName, String cityCode) {
        return city == null || city.isEmpty() || city.equals(cityCode)
                || city.replaceAll("市$", "").equals(cityName.replaceAll("市$", ""));
    }

    private static double distance(LatLonPoint from, LatLonPoint to) {
        double lat1 = Math.toRadians(from.getLatitude());
        double lat2 = Math.toRadians(to.getLatitude());
        double dLat = lat2 - lat1;
        double dLon = Math.toRadians(to.getLongitude() - from.getLongitude());
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }

    private static String direction(LatLonPoint from, LatLonPoint to) {
        double east = (to.getLongitude() - from.getLongitude()) * Math.cos(Math.toRadians(from.getLatitude()));
        double north = to.getLatitude() - from.getLatitude();
        double bearing = (Math.toDegrees(Math.atan2(east, north)) + 360) % 360;
        return DIRECTIONS[(int) Math.round(bearing / 45) % 8];
    }

    private List<String[]> readPlaces() {
        List<String[]> rows = new ArrayList<>();
        int id = context.getResources().getIdentifier("amap_pois", "raw", context.getPackageName());
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getResources().openRawResource(id), "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (!line.isEmpty() && !line.startsWith("#")) {
                    rows.add(line.split("\t", -1));
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("amap_pois unreadable", e);
        }
        return rows;
    }

    public static class Query {
        private final String query;
        private final String category;
        private final String city;
        private int pageNum;
        private int pageSize = 20;

        /** query: a keyword or ""; ctgr: type codes joined by "|", or ""; city: "" for any. */
        public Query(String query, String ctgr, String city) {
            this.query = query;
            this.category = ctgr;
            this.city = city;
        }

        /** From 0. */
        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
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

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }
}
