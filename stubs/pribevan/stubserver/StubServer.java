// Stand-in for App B's backend: a small HTTP server on a loopback port (com.sun.net.httpserver) that answers the
// paths App B's Api interfaces call, from a Store filled from a JSON data file and from the app's own
// writes. Each area of the app has one handler class (an Area); Areas.ALL is the one table that registers them.
// App B reaches it through the system property pribevan.server (XSBApplication's base URL: its net_url_scheme and
// net_url_host settings, and the ad SDK's address).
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
        // pictures and packages the data names as "/files/NAME": the files folder beside the data file
        Path files = dataFile.toAbsolutePath().getParent().resolve("files");
        http.createContext("/files/", exchange -> {
            Path file = files.resolve(exchange.getRequestURI().getPath().substring("/files/".length())).normalize();
            stub.served.add(exchange.getRequestURI().getPath());
            if (file.startsWith(files) && java.nio.file.Files.isRegularFile(file)) {
                byte[] bytes = java.nio.file.Files.readAllBytes(file);
                exchange.sendResponseHeaders(200, bytes.length);
                exchange.getResponseBody().write(bytes);
            } else {
                exchange.sendResponseHeaders(404, -1);
            }
            exchange.close();
        });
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

    public void stop() {
        server.stop(0);
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        Request request = new Request(exchange, url());
        try {
            // one request at a time reads and writes the store (a test reads it under the same lock)
            synchronized (store) {
                for (Area area : Areas.ALL) {
                    if (area.handle(request, store)) {
                        return;
                    }
                }
            }
            JsonObject body = new JsonObject();
            body.addProperty("code", 404);
            body.addProperty("message", "no such path: " + request.path());
            request.json(404, body);
        } catch (RuntimeException e) {
            JsonObject body = new JsonObject();
            body.addProperty("code", 500);
            body.addProperty("message", String.valueOf(e));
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
