/*
 * Part of the server stand-ins (not the project's code): how the outside SDKs' stand-ins (AMap location and search,
 * the news-agent SDK) read an answer of the app's server stand-in, a JSON object.
 */
package stubserver;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public final class ServerAnswer {
    private ServerAnswer() {
    }

    /** The JSON object the server stand-in answers at the address. */
    public static JSONObject get(String address) throws IOException, JSONException {
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            in.transferTo(body);
            return new JSONObject(body.toString(StandardCharsets.UTF_8.name()));
        } finally {
            connection.disconnect();
        }
    }
}
