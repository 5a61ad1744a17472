// Stand-in for App B's backend (see StubServer): the convenience-service hall (web_link/info, job B45): the banners,
// the service categories (sub-categories under their parent by p_id) each with its online services, the custom
// news column and the weather.
// Data: "service" {"top_list": [banner], "custom_list": [news], "weather": {...}}, "service_categories"
// [{"category_id", "category_name", "category_sort_number", "p_id" ("0": a tab), "category_type"}], "services"
// [{"id", "name", "pic_url", "service_url", "sort_number", "need_login", "category_id", "online"}].
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;

public final class ServiceArea implements Area {

    @Override
    public boolean handle(Request r, Store store) throws IOException {
        if (!r.is("GET", "web_link/info")) {
            return false;
        }
        JsonObject data = store.object("service").deepCopy();
        JsonArray tabs = new JsonArray();
        for (JsonElement e : store.list("service_categories")) {
            JsonObject category = e.getAsJsonObject();
            if ("0".equals(category.get("p_id").getAsString())) {
                tabs.add(withServices(r, store, category));
            }
        }
        data.add("category_list", tabs);
        r.ok(data);
        return true;
    }

    /** The category with its online services and its sub-categories (each with theirs). */
    private static JsonObject withServices(Request r, Store store, JsonObject category) {
        JsonObject out = category.deepCopy();
        String id = category.get("category_id").getAsString();
        JsonArray services = new JsonArray();
        for (JsonElement e : store.list("services")) {
            JsonObject service = e.getAsJsonObject();
            if (id.equals(service.get("category_id").getAsString()) && service.get("online").getAsBoolean()) {
                JsonObject s = service.deepCopy();
                s.remove("online");
                s.addProperty("p_id", id);
                services.add(s);
            }
        }
        out.add("web_link_list", services);
        JsonArray children = new JsonArray();
        for (JsonElement e : store.list("service_categories")) {
            JsonObject child = e.getAsJsonObject();
            if (id.equals(child.get("p_id").getAsString())) {
                children.add(withServices(r, store, child));
            }
        }
        out.add("children", children);
        return out;
    }
}
