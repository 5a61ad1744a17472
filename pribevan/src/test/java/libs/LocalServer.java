/*
 * A loopback HTTP server for tests: every request, on any path, goes to the one `Handler`, which
 * gets the path, the decoded query and the body text. A returned string is sent as status 200 with
 * a JSON content type, and null or a thrown exception becomes an empty 404. `url` gives the base
 * address once the server is running, and `close` stops it. `query` also serves tests that decode
 * form bodies. `Results` is a queue for handing values from worker threads back to the test, with
 * a 10 s limit on each take.
 */
package libs;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/** A loopback HTTP server for the libraries' tests: each answer comes from the test's handler. */
public final class LocalServer implements AutoCloseable {
    public interface Handler {
        /** Answer body (status 200), or null for 404. */
        String answer(String path, Map<String, String> query, String body) throws Exception;
    }

    private final HttpServer server;
    public final String url;

    public LocalServer(Handler handler) throws Exception {
        // Port 0 lets the system pick a free port; backlog 0 means the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // The root context matches every path, so the handler does all the routing.
        server.createContext("/", exchange -> {
            String answer;
            try (InputStream in = exchange.getRequestBody()) {
                answer = handler.answer(exchange.getRequestURI().getPath(),
                        query(exchange.getRequestURI().getRawQuery()), read(in));
            } catch (Exception e) {
                answer = null;
            }
            byte[] out = answer == null ? new byte[0] : answer.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            // A length of -1 sends no body, which covers both the 404 case and an empty answer
            // string.
            exchange.sendResponseHeaders(answer == null ? 404 : 200, out.length == 0 ? -1 : out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
        // The actual port is only known after binding, and is read back for the base url.
        url = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Form or query text to a map (URL-decoded). */
    public static Map<String, String> query(String raw) throws Exception {
        Map<String, String> map = new HashMap<>();
        if (raw != null && !raw.isEmpty()) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                map.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "utf-8"),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "utf-8"));
            }
        }
        return map;
    }

    static String read(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Reads the whole body into memory before decoding it as UTF-8.
        in.transferTo(out);
        return out.toString(StandardCharsets.UTF_8);
    }

    @Override
    public void close() {
        // Zero delay stops the server at once, without waiting for open exchanges.
        server.stop(0);
    }

    /** Results handed over from the libraries' worker threads. */
    public static final class Results {
        private final BlockingQueue<Object> queue = new LinkedBlockingQueue<>();

        public void put(Object... values) {
            // One value is queued as it is, and several as a list, so put("ok", 3) queues [ok, 3].
            queue.add(values.length == 1 ? values[0] : java.util.Arrays.asList(values));
        }

        public Object take() throws InterruptedException {
            // Waits up to 10 seconds, then fails the test instead of blocking forever.
            Object value = queue.poll(10, TimeUnit.SECONDS);
            if (value == null) throw new AssertionError("no result within 10 s");
            return value;
        }
    }
}
