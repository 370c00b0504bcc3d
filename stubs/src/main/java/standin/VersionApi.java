// Stand-in for the resource-version web API: answers POST /api/general.php with the newest version set here.
// The JVM reaches it through its HTTP proxy settings, which point at this machine.
package standin;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;

import com.sun.net.httpserver.HttpServer;

public final class VersionApi {
    /** The version answered; may be changed while the stand-in runs. */
    public static volatile String newest;

    /** Starts the stand-in on a free port of 127.0.0.1 and points the JVM's HTTP proxy at it. */
    public static void start(String version) throws IOException {
        newest = version;
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/api/general.php", exchange -> {
            byte[] body = newest.getBytes(StandardCharsets.UTF_8);
            boolean post = exchange.getRequestMethod().equals("POST");
            exchange.sendResponseHeaders(post ? 200 : 405, post ? body.length : -1);
            if (post) {
                exchange.getResponseBody().write(body);
            }
            exchange.close();
        });
        http.start();
        proxyTo(http.getAddress().getPort());
    }

    /** Without a version to answer, the proxy points at a closed port: the lookup fails here, never outside. */
    public static void startNone() throws IOException {
        try (ServerSocket closed = new ServerSocket(0)) {
            proxyTo(closed.getLocalPort());
        }
    }

    private static void proxyTo(int port) {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
    }
}
