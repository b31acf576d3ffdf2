// Stand-in for the freeway data server (traffic events, live speeds, traffic-map images), which
// the app names by the placeholder hosts api-cdn.example and freeway-cdn-1.example. It serves on
// loopback what the data folder given at its start holds, read at each request:
//   GET /api/trafficevents              -> <data>/events.json
//   GET /api/speeds                     -> <data>/speeds.json
//   GET /api/trafficimage.php?region=r  -> <data>/trafficimage/<r>.png (or .jpg, .gif)
// It also answers requests sent to it as an HTTP proxy (absolute request URIs) for the two
// placeholder hosts, so the app reaches it with http.proxyHost/http.proxyPort.
// Start: java stubs/server/freewayserver/FreewayServer.java <port> <data folder>
package freewayserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

public final class FreewayServer {
    static final List<String> HOSTS = Arrays.asList("api-cdn.example", "freeway-cdn-1.example");

    private final HttpServer server;
    private final File data;

    public FreewayServer(int port, File data) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        URI uri = exchange.getRequestURI();
        File file = null;
        String type = "application/json; charset=utf-8";
        if (uri.getHost() == null || HOSTS.contains(uri.getHost())) {
            String path = uri.getPath();
            if (path.equals("/api/trafficevents")) {
                file = new File(data, "events.json");
            } else if (path.equals("/api/speeds")) {
                file = new File(data, "speeds.json");
            } else if (path.equals("/api/trafficimage.php") && uri.getQuery() != null
                    && uri.getQuery().matches("region=[a-z]+")) {
                String region = uri.getQuery().substring("region=".length());
                for (String ext : new String[] {"png", "jpg", "gif"}) {
                    File image = new File(data, "trafficimage/" + region + "." + ext);
                    if (image.isFile()) {
                        file = image;
                        type = "image/" + (ext.equals("jpg") ? "jpeg" : ext);
                    }
                }
            }
        }
        if (file == null || !file.isFile()) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] body = Files.readAllBytes(file.toPath());
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        if (args.length != 2) {
            System.err.println("usage: FreewayServer <port> <data folder>");
            System.exit(2);
        }
        FreewayServer server = new FreewayServer(Integer.parseInt(args[0]), new File(args[1]));
        System.out.println("freeway stand-in server on 127.0.0.1:" + server.port() + ", data " + args[1]);
    }
}
