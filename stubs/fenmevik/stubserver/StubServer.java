// Stand-in for App A's backend: a small HTTP server on a loopback port (com.sun.net.httpserver) that answers the
// paths App A's *DataService interfaces call, from a Store filled from a JSON data file and from the app's own
// writes. Each area of the app has one handler class (an Area); Areas.ALL is the one table that registers them.
// App A reaches it through the system property fenmevik.server (its GlobalConfigModule base URL and its
// RetrofitUrlManager domains read it).
package stubserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.Executors;

public final class StubServer {
    private final HttpServer server;
    private final Store store;
    private final java.util.List<String> served = new java.util.concurrent.CopyOnWriteArrayList<>();
    private final java.util.Map<String, String> answers = new java.util.concurrent.ConcurrentHashMap<>();

    private StubServer(HttpServer server, Store store) {
        this.server = server;
        this.store = store;
    }

    /** Starts the server on 127.0.0.1:port (0: a free port), its store filled from the data file. */
    public static StubServer start(Path dataFile, int port) throws IOException {
        Store store = Store.load(dataFile);
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        StubServer stub = new StubServer(http, store);
        http.createContext("/", stub::dispatch);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stubserver");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        return stub;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public Store store() {
        return store;
    }

    /** The paths answered so far, in order. */
    public java.util.List<String> served() {
        return new java.util.ArrayList<>(served);
    }

    /**
     * Answers the next request "METHOD /path?query" (as the app sends it, e.g. "GET /events?page=2&per_page=10") with
     * this JSON body instead of the areas' answer: a test's way to an answer the data cannot give (a page whose data is
     * null).
     */
    public void answerOnce(String request, String json) {
        answers.put(request, json);
    }

    public void stop() {
        server.stop(0);
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        Request request = new Request(exchange, url());
        try {
            String fixed = answers.remove(request.method() + " " + exchange.getRequestURI());
            if (fixed != null) {
                request.send(200, "application/json; charset=utf-8", fixed.getBytes(java.nio.charset.StandardCharsets.UTF_8));
                return;
            }
            for (Area area : Areas.ALL) {
                if (area.handle(request, store)) {
                    return;
                }
            }
            JsonObject body = new JsonObject();
            body.addProperty("code", 404);
            body.addProperty("msg", "no such path: " + request.path());
            request.json(404, body);
        } catch (RuntimeException e) {
            JsonObject body = new JsonObject();
            body.addProperty("code", 500);
            body.addProperty("msg", String.valueOf(e));
            request.json(500, body);
        } finally {
            served.add(request.path());
            exchange.close();
        }
    }

    /** java stubserver.StubServer DATA_FILE [PORT]: runs until killed, printing its URL. */
    public static void main(String[] args) throws IOException, InterruptedException {
        StubServer stub = start(Paths.get(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 0);
        System.out.println("stub server: " + stub.url());
        Thread.currentThread().join();
    }
}
