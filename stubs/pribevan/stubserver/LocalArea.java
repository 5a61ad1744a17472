// Stand-in for App B's backend (see StubServer): the paths of local news and sub-districts (jobs B31, B32): the
// city for a location (area/local), a city's channels (area/area_list), all areas (area/list), the channels of the
// chosen sub-district (area/nav) and the user's choice of sub-district (area/update).
// Data: "areas" [{"id", "name", "latitude", "longitude", "channels": [news tab, ...]}] (the first area is the default); the app's writes go to
// "area_choices" (session -> {"area_id"}).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;

public final class LocalArea implements Area {

    @Override
    public boolean handle(Request r, Store store) throws IOException {
        if (r.is("GET", "area/local")) {
            // the area nearest to the located point, else the one named like the located city, else the default one
            JsonObject area = null;
            String city = r.param("city_name");
            double nearest = Double.MAX_VALUE;
            for (JsonElement e : store.list("areas")) {
                JsonObject a = e.getAsJsonObject();
                String name = a.get("name").getAsString();
                if (!r.param("latitude").isEmpty() && !r.param("longitude").isEmpty() && a.has("latitude")) {
                    double dLat = a.get("latitude").getAsDouble() - Double.parseDouble(r.param("latitude"));
                    double dLng = a.get("longitude").getAsDouble() - Double.parseDouble(r.param("longitude"));
                    if (dLat * dLat + dLng * dLng < nearest) {
                        nearest = dLat * dLat + dLng * dLng;
                        area = a;
                    }
                } else if (area == null && !city.isEmpty() && (city.startsWith(name) || name.startsWith(city))) {
                    area = a;
                }
            }
            withChannels(r, area != null ? area : first(store));
        } else if (r.is("GET", "area/area_list")) {
            JsonObject area = area(store, r.param("area_id"));
            if (area == null) r.fail(40400, "地区不存在");
            else withChannels(r, area);
        } else if (r.is("GET", "area/list")) {
            JsonArray areas = new JsonArray();
            for (JsonElement e : store.list("areas")) areas.add(plain(e.getAsJsonObject()));
            JsonObject data = new JsonObject();
            JsonObject chosen = chosen(r, store);
            if (chosen != null) data.add("own_area", plain(chosen));
            data.add("areas", areas);
            r.ok(data);
        } else if (r.is("GET", "area/nav")) {
            JsonObject area = r.param("area_id").isEmpty() ? chosen(r, store) : area(store, r.param("area_id"));
            withChannels(r, area != null ? area : first(store));
        } else if (r.is("POST", "area/update")) {
            if (area(store, r.param("area_id")) == null) {
                r.fail(40400, "地区不存在");
            } else {
                JsonObject choice = new JsonObject();
                choice.addProperty("area_id", r.param("area_id"));
                store.put("area_choices", r.header("X-SESSION-ID"), choice);
                r.ok(new JsonObject());
            }
        } else {
            return false;
        }
        return true;
    }

    private static void withChannels(Request r, JsonObject area) throws IOException {
        if (area == null) {
            r.fail(40400, "没有相关城市信息");
            return;
        }
        JsonObject data = new JsonObject();
        data.add("own_area", plain(area));
        data.add("areas", area.has("channels") ? area.get("channels") : new JsonArray());
        r.ok(data);
    }

    private static JsonObject chosen(Request r, Store store) {
        JsonObject choice = store.get("area_choices", r.header("X-SESSION-ID"));
        return choice == null ? null : area(store, choice.get("area_id").getAsString());
    }

    private static JsonObject area(Store store, String id) {
        for (JsonElement e : store.list("areas")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject first(Store store) {
        return store.list("areas").size() == 0 ? null : store.list("areas").get(0).getAsJsonObject();
    }

    /** The area as a tab, without its channels. */
    private static JsonObject plain(JsonObject area) {
        JsonObject tab = area.deepCopy();
        tab.remove("channels");
        return tab;
    }
}
