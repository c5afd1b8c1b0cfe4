/*
 * Stand-in for the app's REST API server, which cannot be had here. It is a plain-JDK HTTP server on
 * 127.0.0.1 that answers the endpoints of apis/retroApis/YAEndPoints (under /v1/) from the JSON files in
 * its data folder, serves data/files/, and keeps the bodies that POST event/rsvp, PUT pushandroid and
 * DELETE push receive. "{{BASE}}" in the data becomes this server's own http://127.0.0.1:PORT/.
 * Run: java stubs/server/StubApiServer.java [port, 0 = any free] [dataDir, default stubs/server/data]
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StubApiServer {

    /** One request that a POST event/rsvp, PUT pushandroid or DELETE push call sent. */
    public record Received(String method, String path, String body) {}

    private static final Pattern BUSINESS_CALL = Pattern.compile("GET (categories|info|podcasts|business/drawer)/(\\d+)");
    private static final Pattern INFO_DETAIL = Pattern.compile("GET info/detail/(\\d+)");

    private HttpServer server;
    private final Path dataDir;
    private final List<Received> received = Collections.synchronizedList(new ArrayList<>());

    /** When not 0, every API call answers with this status (e.g. 401) instead of its data. */
    public volatile int failWith;

    public StubApiServer(int port, Path dataDir) throws IOException {
        this.dataDir = dataDir;
        listen(port);
    }

    private void listen(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static StubApiServer start(int port, String dataDir) throws IOException {
        return new StubApiServer(port, Path.of(dataDir));
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The server root; data URLs and /files/ hang under it. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** The base the app's Retrofit client uses (YAEnvironment's API string + "/v1/"). */
    public String apiUrl() {
        return baseUrl() + "v1/";
    }

    /** A copy of what the write calls received so far, oldest first. */
    public List<Received> received() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    public void stop() {
        server.stop(0);
    }

    /** Listens again on the same port after stop() (a test of a server that is down). */
    public void restart() throws IOException {
        listen(port());
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/files/")) {
                serveFile(exchange, dataDir.resolve(path.substring(1)).normalize());
                return;
            }
            if (failWith != 0) {
                exchange.sendResponseHeaders(failWith, -1);
                return;
            }
            String method = exchange.getRequestMethod();
            String call = method + " " + path.replaceFirst("^/(v1/)?", "");
            Matcher businessCall = BUSINESS_CALL.matcher(call);
            Matcher infoDetail = INFO_DETAIL.matcher(call);
            String json = null;
            if (call.equals("GET version")) {
                json = read(dataDir.resolve("version.json"));
            } else if (infoDetail.matches()) {
                json = findInfo(infoDetail.group(1));
            } else if (businessCall.matches()) {
                String name = businessCall.group(1).replace("business/", "");
                json = read(dataDir.resolve(businessCall.group(2)).resolve(name + ".json"));
            } else if (call.equals("POST event/rsvp") || call.equals("PUT pushandroid") || call.equals("DELETE push")) {
                String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                received.add(new Received(method, path, body));
                json = read(dataDir.resolve("success.json"));
            }
            if (json == null) {
                exchange.sendResponseHeaders(404, -1);
            } else {
                send(exchange, json.replace("{{BASE}}", baseUrl()).getBytes(StandardCharsets.UTF_8),
                        "application/json; charset=utf-8");
            }
        } finally {
            exchange.close();
        }
    }

    private void serveFile(HttpExchange exchange, Path file) throws IOException {
        if (!file.startsWith(dataDir.resolve("files").normalize()) || !Files.isRegularFile(file)) {
            exchange.sendResponseHeaders(404, -1);
            return;
        }
        String type = URLConnection.guessContentTypeFromName(file.getFileName().toString());
        send(exchange, Files.readAllBytes(file), type != null ? type : "application/octet-stream");
    }

    private static void send(HttpExchange exchange, byte[] body, String contentType) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
    }

    private static String read(Path file) throws IOException {
        return Files.isRegularFile(file) ? Files.readString(file) : null;
    }

    /** Looks the id up in every business's info list and answers that item as {"data": item}. */
    private String findInfo(String id) throws IOException {
        Pattern idField = Pattern.compile("\"id\"\\s*:\\s*" + id + "\\b");
        try (DirectoryStream<Path> dirs = Files.newDirectoryStream(dataDir)) {
            for (Path dir : dirs) {
                String list = read(dir.resolve("info.json"));
                for (String item : list == null ? List.<String>of() : itemsOfDataArray(list)) {
                    if (idField.matcher(item).find()) {
                        return "{\"data\": " + item + "}";
                    }
                }
            }
        }
        return null;
    }

    /** The text of each object directly inside {"data": [ ... ]}; brackets inside strings are skipped. */
    private static List<String> itemsOfDataArray(String json) {
        List<String> items = new ArrayList<>();
        int depth = 0;
        int start = -1;
        boolean inString = false;
        for (int i = 0; i < json.length(); i++) {
            char c = json.charAt(i);
            if (inString) {
                if (c == '\\') i++;
                else if (c == '"') inString = false;
            } else if (c == '"') {
                inString = true;
            } else if (c == '{' || c == '[') {
                if (depth++ == 2 && c == '{') start = i;
            } else if ((c == '}' || c == ']') && --depth == 2 && start >= 0) {
                items.add(json.substring(start, i + 1));
                start = -1;
            }
        }
        return items;
    }

    public static void main(String[] args) throws IOException {
        StubApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080,
                args.length > 1 ? args[1] : "stubs/server/data");
        System.out.println("StubApiServer serving " + server.baseUrl() + " (API base " + server.apiUrl()
                + ", data " + server.dataDir.toAbsolutePath() + ")");
    }
}
