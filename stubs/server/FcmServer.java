/*
 * Stand-in server (JDK only) for what the app fetches and sends over HTTP, on this machine:
 *  - GET  /appdata/<name>  the app data file stubs/appdata/<name> (what the splash reads);
 *  - POST /fcm/send        the FCM legacy send endpoint: checks "Authorization: key=<server key>"
 *                          against stubs/server-keys.txt (401 otherwise), and answers each target
 *                          of "to" or "registration_ids" with a message id, or an FCM error
 *                          (InvalidRegistration for a malformed token), with success, failure and
 *                          results computed from the request.
 * Run: java stubs/server/FcmServer.java [port]   (default 8765; run from the project's root)
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Pattern;

public class FcmServer {
    static final Path ROOT = Path.of("stubs");
    /** A registration token: an instance id, a colon and the token proper. */
    static final Pattern TOKEN = Pattern.compile("[\\w-]{8,}:[\\w-]{20,}");
    static final Pattern TOPIC = Pattern.compile("/topics/[a-zA-Z0-9-_.~%]+");
    static final AtomicLong ids = new AtomicLong(1);

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/appdata/", FcmServer::appData);
        server.createContext("/fcm/send", FcmServer::send);
        server.start();
        System.out.println("FcmServer on http://127.0.0.1:" + port);
    }

    static void appData(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/appdata/".length());
        Path file = ROOT.resolve("appdata").resolve(name).normalize();
        if (!file.startsWith(ROOT.resolve("appdata")) || !Files.isRegularFile(file)) {
            reply(exchange, 404, "text/plain", "Not found");
        } else {
            reply(exchange, 200, "text/plain", Files.readString(file));
        }
    }

    static void send(HttpExchange exchange) throws IOException {
        if (!exchange.getRequestMethod().equals("POST")) {
            reply(exchange, 405, "text/plain", "POST only");
            return;
        }
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        Set<String> keys = Set.copyOf(Files.readAllLines(ROOT.resolve("server-keys.txt")));
        if (auth == null || !auth.startsWith("key=") || !keys.contains(auth.substring(4))) {
            reply(exchange, 401, "text/html", "<HTML><HEAD><TITLE>Unauthorized</TITLE></HEAD><BODY>Unauthorized Error 401</BODY></HTML>");
            return;
        }
        Object body;
        try {
            // The body is always parsed as JSON, whatever its Content-Type, while the legacy
            // endpoint also takes form-encoded plain text.
            body = new Json(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).value();
        } catch (IllegalArgumentException e) {
            reply(exchange, 400, "text/plain", "JSON_PARSING_ERROR: " + e.getMessage());
            return;
        }
        if (!(body instanceof Map)) {
            reply(exchange, 400, "text/plain", "JSON_PARSING_ERROR: not an object");
            return;
        }
        Map<?, ?> message = (Map<?, ?>) body;
        Object to = message.get("to");
        if (to instanceof String && TOPIC.matcher((String) to).matches()) {
            reply(exchange, 200, "application/json", "{\"message_id\":" + ids.getAndIncrement() + "}");
            return;
        }
        List<Object> targets = new ArrayList<>();
        if (to != null) {
            targets.add(to);
        } else if (message.get("registration_ids") instanceof List) {
            // No cap on the count here, whereas FCM rejects registration_ids with more than 1000
            // entries.
            targets.addAll((List<?>) message.get("registration_ids"));
        } else {
            // A message addressed by "condition" also ends here, though the legacy endpoint
            // accepts that field in place of "to".
            reply(exchange, 400, "text/plain", "Missing \"to\" or \"registration_ids\" field.");
            return;
        }
        int success = 0;
        StringBuilder results = new StringBuilder();
        for (Object target : targets) {
            // Only the token's shape is checked, so any well-formed token succeeds, where FCM
            // answers NotRegistered for a token it doesn't know.
            boolean valid = target instanceof String && TOKEN.matcher((String) target).matches();
            if (valid) {
                success++;
            }
            results.append(results.length() == 0 ? "" : ",").append(valid
                    ? "{\"message_id\":\"0:" + ids.getAndIncrement() + "%fcmclient\"}"
                    : "{\"error\":\"" + (target == null || "".equals(target) ? "MissingRegistration" : "InvalidRegistration") + "\"}");
        }
        // canonical_ids is always 0 and no result carries a registration_id, so a client never
        // receives a replacement token.
        reply(exchange, 200, "application/json", "{\"multicast_id\":" + ids.getAndIncrement() + ",\"success\":" + success
                + ",\"failure\":" + (targets.size() - success) + ",\"canonical_ids\":0,\"results\":[" + results + "]}");
    }

    static void reply(HttpExchange exchange, int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A small JSON reader: objects as maps, arrays as lists, strings, numbers, booleans and null. */
    static final class Json {
        final String s;
        int i;

        Json(String s) {
            this.s = s;
        }

        Object value() {
            Object v = read();
            skip();
            if (i != s.length()) throw new IllegalArgumentException("trailing text at " + i);
            return v;
        }

        Object read() {
            skip();
            if (i >= s.length()) throw new IllegalArgumentException("unexpected end");
            char c = s.charAt(i);
            if (c == '{') {
                Map<String, Object> map = new LinkedHashMap<>();
                i++;
                skip();
                if (peek('}')) return map;
                do {
                    skip();
                    Object key = read();
                    if (!(key instanceof String)) throw new IllegalArgumentException("key expected at " + i);
                    skip();
                    expect(':');
                    map.put((String) key, read());
                    skip();
                } while (peek(','));
                expect('}');
                return map;
            }
            if (c == '[') {
                List<Object> list = new ArrayList<>();
                i++;
                skip();
                if (peek(']')) return list;
                do {
                    list.add(read());
                    skip();
                } while (peek(','));
                expect(']');
                return list;
            }
            if (c == '"') {
                StringBuilder b = new StringBuilder();
                i++;
                while (i < s.length() && s.charAt(i) != '"') {
                    char d = s.charAt(i++);
                    if (d == '\\') {
                        char e = s.charAt(i++);
                        if (e == 'u') {
                            b.append((char) Integer.parseInt(s.substring(i, i + 4), 16));
                            i += 4;
                        } else {
                            // An unknown escape such as \q yields the bare character instead of
                            // the error a strict JSON parser gives.
                            b.append(switch (e) { case 'n' -> '\n'; case 't' -> '\t'; case 'r' -> '\r'; case 'b' -> '\b'; case 'f' -> '\f'; default -> e; });
                        }
                    } else {
                        b.append(d);
                    }
                }
                expect('"');
                return b.toString();
            }
            for (String word : new String[]{"true", "false", "null"}) {
                if (s.startsWith(word, i)) {
                    i += word.length();
                    return word.equals("null") ? null : Boolean.valueOf(word);
                }
            }
            int start = i;
            while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0) i++;
            if (start == i) throw new IllegalArgumentException("unexpected '" + c + "' at " + i);
            // Any run of these characters is read as a Double, so "+1" or "01" pass, unlike strict
            // JSON.
            return Double.valueOf(s.substring(start, i));
        }

        void skip() {
            while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++;
        }

        boolean peek(char c) {
            if (i < s.length() && s.charAt(i) == c) {
                i++;
                return true;
            }
            return false;
        }

        void expect(char c) {
            if (!peek(c)) throw new IllegalArgumentException("'" + c + "' expected at " + i);
        }
    }
}
