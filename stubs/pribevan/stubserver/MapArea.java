// Stand-in for App B's backend (see StubServer): the map service that the AMap SDK stand-ins ask (their maker's
// servers are not reachable): the address of a point (/map/regeo: the city, district, ... of the place nearest to it)
// and the places around a point (/map/around: within a radius in metres, by keyword, type and city code, nearest
// first when asked, one page of them).
// Data: "map_places" [{"id", "name", "type", "address", "latitude", "longitude", "province", "city", "city_code",
// "district", "ad_code"}].
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class MapArea implements Area {

    @Override
    public boolean handle(Request r, Store store) throws IOException {
        if ("/map/regeo".equals(r.path())) {
            double lat = Double.parseDouble(r.param("latitude"));
            double lng = Double.parseDouble(r.param("longitude"));
            JsonObject nearest = null;
            for (JsonElement e : store.list("map_places")) {
                JsonObject place = e.getAsJsonObject();
                if (nearest == null || metres(place, lat, lng) < metres(nearest, lat, lng)) nearest = place;
            }
            if (nearest == null) {
                r.fail(40400, "没有这个位置的地址");
                return true;
            }
            JsonObject address = new JsonObject();
            for (String key : new String[]{"province", "city", "city_code", "district", "ad_code"}) {
                address.add(key, nearest.get(key));
            }
            address.add("street", nearest.get("address"));
            address.addProperty("address", nearest.get("province").getAsString() + nearest.get("city").getAsString()
                    + nearest.get("district").getAsString() + nearest.get("address").getAsString());
            r.ok(address);
        } else if ("/map/around".equals(r.path())) {
            double lat = Double.parseDouble(r.param("latitude"));
            double lng = Double.parseDouble(r.param("longitude"));
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : store.list("map_places")) {
                JsonObject place = e.getAsJsonObject();
                if (metres(place, lat, lng) <= Double.parseDouble(r.param("radius"))
                        && place.get("name").getAsString().contains(r.param("keywords"))
                        && place.get("type").getAsString().contains(r.param("types"))
                        && (r.param("city").isEmpty() || r.param("city").equals(place.get("city_code").getAsString()))) {
                    found.add(place);
                }
            }
            if (Boolean.parseBoolean(r.param("distance_sort"))) {
                found.sort(Comparator.comparingDouble(place -> metres(place, lat, lng)));
            }
            int size = Integer.parseInt(r.param("page_size"));
            int from = Math.min(found.size(), (Integer.parseInt(r.param("page")) - 1) * size);
            JsonArray pois = new JsonArray();
            for (JsonObject place : found.subList(from, Math.min(found.size(), from + size))) {
                JsonObject poi = place.deepCopy();
                poi.addProperty("distance", Math.round(metres(place, lat, lng)));
                pois.add(poi);
            }
            JsonObject data = new JsonObject();
            data.addProperty("count", found.size());
            data.add("pois", pois);
            r.ok(data);
        } else {
            return false;
        }
        return true;
    }

    /** The distance in metres from the place to the point (on a sphere of the earth's radius). */
    private static double metres(JsonObject place, double lat, double lng) {
        double pLat = Math.toRadians(place.get("latitude").getAsDouble());
        double pLng = Math.toRadians(place.get("longitude").getAsDouble());
        double a = Math.pow(Math.sin((Math.toRadians(lat) - pLat) / 2), 2)
                + Math.cos(pLat) * Math.cos(Math.toRadians(lat)) * Math.pow(Math.sin((Math.toRadians(lng) - pLng) / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }
}
