// Stand-in for the app-list web service (POST .../collageapi.php) and its promo images, on loopback.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class AppListServer {
    // the system property that points the app-list fetch at this server
    public static final String BASE_PROPERTY = u4.Q_2.LOCAL_BASE;
    public final HttpServer server;
    public final File dataFile;

    private AppListServer(HttpServer server, File dataFile) {
        this.server = server;
        this.dataFile = dataFile;
    }

    // port 0 = ephemeral; dataFile = the JSON app list; images are served from its folder
    public static AppListServer start(int port, String dataFile) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        AppListServer appList = new AppListServer(http, new File(dataFile).getAbsoluteFile());
        http.createContext("/", appList::handle);
        http.start();
        return appList;
    }

    // e.g. http://127.0.0.1:41234, the value for BASE_PROPERTY
    public String baseUrl() {
        InetSocketAddress address = server.getAddress();
        return "http://" + address.getAddress().getHostAddress() + ":" + address.getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try {
            if ("POST".equals(exchange.getRequestMethod()) && path.endsWith("/collageapi.php")) {
                String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                if (!hasField(form, "package")) {
                    send(exchange, 400, "text/plain", "missing package".getBytes(StandardCharsets.UTF_8));
                    return;
                }
                String json = new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8).replace("{server}", baseUrl());
                send(exchange, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
                return;
            }
            File image = new File(dataFile.getParentFile(), path.substring(path.lastIndexOf('/') + 1));
            if ("GET".equals(exchange.getRequestMethod()) && image.getName().endsWith(".png") && image.isFile()) {
                send(exchange, 200, "image/png", Files.readAllBytes(image.toPath()));
                return;
            }
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private static boolean hasField(String form, String name) {
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            if (key.equals(name)) {
                return true;
            }
        }
        return false;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
