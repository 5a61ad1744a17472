// Stand-in for App B's backend (see StubServer): the data the answers are computed from. Filled from a JSON data
// file (one object whose members are the collections, e.g. "splash": {...}) and changed by the app's writes.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public final class Store {
    private final JsonObject root;

    private Store(JsonObject root) {
        this.root = root;
    }

    static Store load(Path dataFile) throws IOException {
        return new Store(JsonParser.parseString(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8))
                .getAsJsonObject());
    }

    /** The collection of that name as an object (key -> record), created empty when absent. */
    public synchronized JsonObject object(String name) {
        if (!root.has(name) || !root.get(name).isJsonObject()) {
            root.add(name, new JsonObject());
        }
        return root.getAsJsonObject(name);
    }

    /** The collection of that name as a list, created empty when absent. */
    public synchronized JsonArray list(String name) {
        if (!root.has(name) || !root.get(name).isJsonArray()) {
            root.add(name, new JsonArray());
        }
        return root.getAsJsonArray(name);
    }

    /** A record of an object collection, or null. */
    public synchronized JsonObject get(String collection, String key) {
        JsonElement e = object(collection).get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    public synchronized void put(String collection, String key, JsonElement record) {
        object(collection).add(key, record);
    }
}
