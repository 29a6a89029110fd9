// Stand-in for the app's web services on this machine: HTTPS 127.0.0.1:443 and HTTP :80, routing to the handlers.
package stubserver;

import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

/**
 * Routes are keyed by the last two path segments in lower case ("masterservice.asmx/getcategorylist"),
 * or by a whole lower-case path ("/stub/sms"); doubled slashes count as one. A handler returns a JsonElement (sent as JSON), a
 * String (plain text) or null (404). GETs of image paths without a route get a placeholder PNG.
 */
public final class StubServer {
    public interface Handler { Object handle(Req r) throws Exception; }

    /** One request: its parameters (query string, then form body) and raw body. */
    public static final class Req {
        public final String method, path, host, body;
        public final Map<String, String> params = new LinkedHashMap<>();
        Req(String method, String path, String host, String body) { this.method = method; this.path = path; this.host = host; this.body = body; }
        /** The parameter's value, trimmed; "" when absent or sent as "null". */
        public String p(String name) {
            String v = params.get(name);
            return v == null || v.equals("null") ? "" : v.trim();
        }
        /** language_id: "1" Hindi, "2" English (the default). */
        public String lang() { return p("language_id").isEmpty() ? (p("Language_Id").isEmpty() ? "2" : p("Language_Id")) : p("language_id"); }
    }

    static final Map<String, Handler> ROUTES = new HashMap<>();
    /** Last SMS the service would have sent, per mobile number. */
    static final Map<String, String> SMS = new ConcurrentHashMap<>();
    static Store store;

    public static void route(String key, Handler h) { ROUTES.put(key.toLowerCase(Locale.ROOT), h); }

    public static void main(String[] args) throws Exception {
        System.setProperty("java.awt.headless", "true");
        store = new Store(Path.of(System.getProperty("stub.seed", "stubs/server/data/seed.json")));
        route("/stub/sms", r -> SMS.get(r.p("mobile")));
        MasterService.register();
        CropDoctor.register();
        Farmers.register();
        Videos.register();
        Advisory.register();
        CropVariety.register();
        Offline.register();
        Knowledge.register();
        Admission.register();
        Dashboard.register();
        String host = System.getProperty("stub.bind", "127.0.0.1");
        HttpServer http = HttpServer.create(new InetSocketAddress(host, Integer.getInteger("stub.httpPort", 80)), 0);
        HttpsServer https = HttpsServer.create(new InetSocketAddress(host, Integer.getInteger("stub.httpsPort", 443)), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
        for (HttpServer s : new HttpServer[]{http, https}) {
            s.createContext("/", StubServer::serve);
            s.setExecutor(Executors.newCachedThreadPool());
            s.start();
        }
        System.out.println("stub server ready on " + host + " :" + http.getAddress().getPort() + " :" + https.getAddress().getPort());
    }

    static SSLContext sslContext() throws Exception {
        char[] pw = System.getProperty("javax.net.ssl.keyStorePassword", "stubpass").toCharArray();
        KeyStore ks = KeyStore.getInstance(System.getProperty("javax.net.ssl.keyStoreType", "PKCS12"));
        try (InputStream in = Files.newInputStream(Path.of(System.getProperty("javax.net.ssl.keyStore", "target/stub-keystore.p12")))) {
            ks.load(in, pw);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, pw);
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        return ctx;
    }

    static void serve(HttpExchange x) {
        int status = 200;
        try {
            String path = x.getRequestURI().getRawPath();
            String body = new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Req r = new Req(x.getRequestMethod(), URLDecoder.decode(path, StandardCharsets.UTF_8), x.getRequestHeaders().getFirst("Host"), body);
            parse(x.getRequestURI().getRawQuery(), r.params);
            String type = x.getRequestHeaders().getFirst("Content-Type");
            if (type == null || type.startsWith("application/x-www-form-urlencoded")) parse(body, r.params);
            Handler h = find(r.path);
            Object out;
            if (h != null) {
                synchronized (store) { out = h.handle(r); }
            } else {
                out = r.method.equals("GET") && r.path.toLowerCase(Locale.ROOT).matches(".*(/images/.*|\\.(png|jpe?g|gif|webp))") ? png(r.path) : null;
            }
            byte[] bytes;
            String ct;
            if (out instanceof byte[]) { bytes = (byte[]) out; ct = "image/png"; }
            else if (out instanceof JsonElement) { bytes = out.toString().getBytes(StandardCharsets.UTF_8); ct = "application/json; charset=utf-8"; }
            else if (out != null) { bytes = out.toString().getBytes(StandardCharsets.UTF_8); ct = "text/plain; charset=utf-8"; }
            else { status = 404; bytes = ("No such path or record: " + r.path).getBytes(StandardCharsets.UTF_8); ct = "text/plain; charset=utf-8"; }
            x.getResponseHeaders().set("Content-Type", ct);
            x.sendResponseHeaders(status, bytes.length);
            x.getResponseBody().write(bytes);
        } catch (Exception e) {
            status = 500;
            e.printStackTrace();
            try { x.sendResponseHeaders(500, -1); } catch (Exception ignored) { }
        } finally {
            x.close();
        }
        System.out.println(x.getRequestMethod() + " " + x.getRequestURI() + " " + status);
    }

    static Handler find(String path) {
        String p = path.toLowerCase(Locale.ROOT).replaceAll("/{2,}", "/");
        Handler h = ROUTES.get(p);
        String[] seg = p.split("/");
        if (h == null && seg.length >= 2) h = ROUTES.get(seg[seg.length - 2] + "/" + seg[seg.length - 1]);
        return h;
    }

    static void parse(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i), v = i < 0 ? "" : pair.substring(i + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** A solid-colour PNG whose colour follows from the path, so different images look different. */
    static byte[] png(String path) throws Exception {
        BufferedImage img = new BufferedImage(240, 160, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((path.hashCode() & 0xffff) / 65536f, 0.45f, 0.85f);
        for (int y = 0; y < img.getHeight(); y++) for (int x = 0; x < img.getWidth(); x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
