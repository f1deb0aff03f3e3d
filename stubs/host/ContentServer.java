/* Stand-in for the app's web content host: a small HTTP file server on localhost that serves a
   folder (thumbnails, template zips, preview videos, music, the start page) to the app. */
package host;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

public class ContentServer {
    private static final Map<Integer, ContentServer> RUNNING = new HashMap<>();
    private final HttpServer server;
    private final int port;

    private ContentServer(HttpServer server, int port) {
        this.server = server;
        this.port = port;
    }

    /** Serves GET of the files under root on 127.0.0.1:port; returns the one already running on that port. */
    public static synchronized ContentServer start(int port, File root) {
        ContentServer running = RUNNING.get(port);
        if (running != null) {
            return running;
        }
        final File base;
        final HttpServer server;
        try {
            base = root.getCanonicalFile();
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        server.createContext("/", exchange -> {
            try {
                File file = new File(base, exchange.getRequestURI().getPath()).getCanonicalFile();
                if (!"GET".equals(exchange.getRequestMethod()) || !file.isFile()
                        || !file.getPath().startsWith(base.getPath() + File.separator)) {
                    exchange.sendResponseHeaders(404, -1);
                    return;
                }
                exchange.sendResponseHeaders(200, file.length());
                try (OutputStream out = exchange.getResponseBody()) {
                    Files.copy(file.toPath(), out);
                }
            } finally {
                exchange.close();
            }
        });
        server.start();
        ContentServer started = new ContentServer(server, port);
        RUNNING.put(port, started);
        return started;
    }

    /** Stops serving and frees the port. */
    public void stop() {
        synchronized (ContentServer.class) {
            RUNNING.remove(port);
        }
        server.stop(0);
    }
}
