// Stand-in for the arrival-estimates web service and the route file storage: a small HTTP server
// on 127.0.0.1 that answers from the sample files under stubs/data/.
package localserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * GET /estimaciones/{code} answers the file estimaciones/{code}.json and GET /routes/{name}.json
 * the file routes/{name}.json, both under the data directory (system property alsatua.http.data,
 * default stubs/data), read on every request; 404 when the file is absent. Port: system property
 * alsatua.http.port (default 8731).
 */
public final class LocalHttpServer {

    private static HttpServer server;

    private LocalHttpServer() {
    }

    /** Starts the server once per JVM and returns its base URL, e.g. "http://127.0.0.1:8731/". */
    public static synchronized String start() {
        if (server == null) {
            int port = Integer.getInteger("alsatua.http.port", 8731);
            try {
                server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            server.createContext("/estimaciones/", exchange -> answer(exchange, "estimaciones", ".json"));
            server.createContext("/routes/", exchange -> answer(exchange, "routes", ""));
            // Threads inherit the daemon flag of the thread that creates them, so the server's
            // dispatcher is started from a daemon thread and never keeps the JVM alive.
            Thread starter = new Thread(server::start);
            starter.setDaemon(true);
            starter.start();
            try {
                starter.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private static void answer(HttpExchange exchange, String folder, String suffix) throws IOException {
        String name = exchange.getRequestURI().getPath().substring(folder.length() + 2);
        Path file = Paths.get(System.getProperty("alsatua.http.data", "stubs/data"), folder, name + suffix);
        if (!"GET".equals(exchange.getRequestMethod()) || !name.matches("[\\w-]+(\\.json)?")
                || !Files.isRegularFile(file)) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] body = Files.readAllBytes(file);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
