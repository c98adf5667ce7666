// Stand-in for the app's backend API, which cannot be had here: a small HTTP server on
// 127.0.0.1 that hands out sessions (GET /session) and serves the explore feed page by page
// (GET /explore?page=N) from the items it is given at its start; as the media host it serves the
// files put in `files` (GET /files/...: video pages, videos, previews). The app finds it through
// the system property app.api.url.
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class BackendStub implements AutoCloseable {
    public static final String URL_SETTING = "app.api.url";

    private final HttpServer server;
    /** The explore feed's items (JSON objects), in order. */
    public final List<String> items;
    private final int pageSize;
    /** While true, /session answers 401, as for an unknown installation. */
    public volatile boolean refuseSessions;
    public final AtomicInteger sessionRequests = new AtomicInteger();
    /** The explore pages asked for, in order. */
    public final List<Integer> explorePages = new CopyOnWriteArrayList<>();
    /** The media host's files by path ("/files/..."); an unknown path answers 404. */
    public final Map<String, byte[]> files = new ConcurrentHashMap<>();
    /** How long the media host waits before it answers, as a slow network would. */
    public volatile long fileDelayMillis;

    /** Starts the server with the explore items (JSON objects), pageSize of them a page. */
    public static BackendStub start(List<String> items, int pageSize) throws IOException {
        return new BackendStub(items, pageSize);
    }

    private BackendStub(List<String> items, int pageSize) throws IOException {
        this.items = new CopyOnWriteArrayList<>(items);
        this.pageSize = pageSize;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/session", this::session);
        server.createContext("/explore", this::explore);
        server.createContext("/files/", this::file);
        server.start();
    }

    /** The URL of a path of the media host. */
    public String url(String path) {
        return url() + path.substring(1);
    }

    /** The base URL, ending in a slash, as the app's setting wants it. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private void session(HttpExchange exchange) throws IOException {
        sessionRequests.incrementAndGet();
        if (refuseSessions) {
            send(exchange, 401, "{\"error\":\"unknown installation\"}");
            return;
        }
        String token = UUID.randomUUID().toString();
        send(exchange, 200, "{\"accessToken\":\"access-" + token + "\",\"refreshToken\":\"refresh-" + token + "\"}");
    }

    private void explore(HttpExchange exchange) throws IOException {
        int page = 1;
        String query = exchange.getRequestURI().getQuery();
        if (query != null) {
            for (String part : query.split("&")) {
                if (part.startsWith("page=")) {
                    page = Integer.parseInt(part.substring(5));
                }
            }
        }
        explorePages.add(page);
        int from = Math.max(0, (page - 1) * pageSize);
        List<String> results = from >= items.size() ? List.of() : items.subList(from, Math.min(items.size(), from + pageSize));
        send(exchange, 200, "{\"results\":[" + String.join(",", results) + "]}");
    }

    private void file(HttpExchange exchange) throws IOException {
        try {
            Thread.sleep(fileDelayMillis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        byte[] body = files.get(exchange.getRequestURI().getPath());
        exchange.getResponseHeaders().set("Set-Cookie", "session=media; Path=/");
        send(exchange, body == null ? 404 : 200, body == null ? new byte[0] : body);
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        send(exchange, status, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, byte[] bytes) throws IOException {
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
