// STAND-IN SERVERS: the app's back ends, played on this machine for runs and tests. One HttpsServer on
// 127.0.0.1:443 answers for the host names the app calls, told apart by the Host header: identity.example
// (Identity, the sign-in service); mobileservices.example, traxservices.example, ltlportal.example (Trax).
// Callers map those names to 127.0.0.1 (-Djdk.net.hosts.file) and trust the certificate
// (-Djavax.net.ssl.trustStore); scripts/stand-in-tls.sh makes both and the key store, named by
// -Dstandin.keystore (password changeit). The data file: -Dstandin.data.
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StandIns {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static Identity IDENTITY = new Identity();
    private static final Trax TRAX = new Trax();
    private static HttpsServer server;

    private StandIns() {
    }

    public static Identity identity() {
        return IDENTITY;
    }

    public static Trax trax() {
        return TRAX;
    }

    /** Starts both stand-ins once; later calls while they run do nothing. */
    public static synchronized void start() throws Exception {
        if (server != null) return;
        TRAX.reset();
        IDENTITY = new Identity();
        char[] password = "changeit".toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("standin.keystore"))) {
            keyStore.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, password);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(kmf.getKeyManagers(), null, null);
        String address = System.getProperty("standin.address", "127.0.0.1");
        HttpsServer s = HttpsServer.create(new InetSocketAddress(InetAddress.getByName(address), 443), 50);
        s.setHttpsConfigurator(new HttpsConfigurator(tls));
        s.createContext("/", StandIns::handle);
        s.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in");
            t.setDaemon(true);
            return t;
        }));
        s.start();
        server = s;
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("Stand-ins listening on https://" + System.getProperty("standin.address", "127.0.0.1") + ":443");
        Thread.currentThread().join();
    }

    /** The data file (-Dstandin.data, default the sample beside this code, relative to the project). */
    static JsonObject readData() throws Exception {
        String file = System.getProperty("standin.data", "stubs/server/data/trax.json");
        return JsonParser.parseString(Files.readString(Path.of(file))).getAsJsonObject();
    }

    private static void handle(HttpExchange x) {
        try (x) {
            Call call = Call.of(x);
            Reply reply;
            try {
                reply = call.host().equals("identity.example") ? IDENTITY.handle(call) : TRAX.handle(call);
            } catch (IllegalArgumentException | IllegalStateException | com.google.gson.JsonParseException e) {
                reply = Reply.json(400, error("invalid_request", String.valueOf(e.getMessage())));
            } catch (Exception e) {
                e.printStackTrace();
                reply = Reply.json(500, error("server_error", String.valueOf(e)));
            }
            if (reply.location() != null) x.getResponseHeaders().set("Location", reply.location());
            // Only Location and Content-Type are set, so token replies carry no Cache-Control:
            // no-store, which RFC 6749 requires of a token endpoint.
            if (reply.type() != null) x.getResponseHeaders().set("Content-Type", reply.type());
            byte[] body = reply.body();
            x.sendResponseHeaders(reply.code(), body.length == 0 ? -1 : body.length);
            if (body.length > 0) x.getResponseBody().write(body);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    static JsonObject error(String error, String description) {
        JsonObject o = new JsonObject();
        o.addProperty("error", error);
        if (description != null) o.addProperty("error_description", description);
        return o;
    }

    static Map<String, String> parseForm(String text) {
        Map<String, String> map = new LinkedHashMap<>();
        if (text == null || text.isEmpty()) return map;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(name, StandardCharsets.UTF_8).toLowerCase(Locale.ROOT),
                URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }

    /** One request as received: host in lower case without port, path as sent, raw query, body text. */
    public record Call(String method, String host, String path, String query, String body, Headers headers) {
        static Call of(HttpExchange x) throws Exception {
            String host = String.valueOf(x.getRequestHeaders().getFirst("Host")).toLowerCase(Locale.ROOT);
            if (host.contains(":")) host = host.substring(0, host.indexOf(':'));
            String body = new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            return new Call(x.getRequestMethod(), host, x.getRequestURI().getRawPath(),
                x.getRequestURI().getRawQuery(), body, x.getRequestHeaders());
        }

        /** A query parameter by name, in any case; null when absent. */
        public String param(String name) {
            return parseForm(query).get(name.toLowerCase(Locale.ROOT));
        }

        /** A form-encoded body field by name, in any case; null when absent. */
        public String form(String name) {
            return parseForm(body).get(name.toLowerCase(Locale.ROOT));
        }

        public JsonElement json() {
            return JsonParser.parseString(body);
        }

        /** The bearer token of the Authorization header, or null. */
        String bearer() {
            String auth = headers.getFirst("Authorization");
            return auth != null && auth.regionMatches(true, 0, "Bearer ", 0, 7) ? auth.substring(7).trim() : null;
        }
    }

    record Reply(int code, String type, byte[] body, String location) {
        static Reply json(int code, JsonElement json) {
            return new Reply(code, "application/json; charset=utf-8", GSON.toJson(json).getBytes(StandardCharsets.UTF_8), null);
        }

        static Reply text(int code, String text) {
            return new Reply(code, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8), null);
        }

        static Reply empty(int code) {
            return new Reply(code, null, new byte[0], null);
        }

        static Reply redirect(String location) {
            return new Reply(302, null, new byte[0], location);
        }
    }
}
