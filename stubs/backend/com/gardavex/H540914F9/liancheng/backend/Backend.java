package com.gardavex.H540914F9.liancheng.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;

/**
 * Stand-in for the app's server, which cannot be had: a small HTTP server on this machine that
 * answers the app's form-encoded POSTs (multipart for upload/pic) with the envelope the app reads,
 * {code, msg, result, arr}, code 200 for success. Its state is kept in memory (Store), seeded from
 * the data files in stubs/backend/data; each area of the app has its class of endpoints (XxxApi).
 * Uploaded files are kept in a temporary folder and served back under /files/, beside the seeded
 * pictures and videos of data/files, which the seed names by their paths ("files/...").
 * Start: mvn test-compile exec:exec@backend (the port is the pom's backend.port).
 */
public class Backend {

    /** One endpoint: returns the reply object, turned into JSON. */
    public interface Handler {
        Object handle(Request request) throws Exception;
    }

    /** A request's form fields and uploaded files. */
    public static class Request {
        public final String path;
        public final Map<String, String> fields = new HashMap<>();
        public final Map<String, File> files = new HashMap<>();
        /** http://host:port/ as the app reached the server. */
        public final String root;

        Request(String path, String root) {
            this.path = path;
            this.root = root;
        }

        public String field(String name) {
            String value = fields.get(name);
            return value == null ? "" : value.trim();
        }

        public int intField(String name, int defaultValue) {
            try {
                return Integer.parseInt(field(name));
            } catch (NumberFormatException e) {
                return defaultValue;
            }
        }
    }

    public final Store store;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Gson gson = new Gson();
    private final File uploads;
    private HttpServer server;

    public Backend(File dataDir) throws IOException {
        store = new Store(dataDir);
        uploads = Files.createTempDirectory("backend-files").toFile();
        File[] seeded = new File(dataDir, "files").listFiles();
        for (File file : seeded == null ? new File[0] : seeded) {
            Files.copy(file.toPath(), new File(uploads, file.getName()).toPath());
        }
        route("upload/pic", this::uploadPicture);
        new LoginApi(this);
        new ShopApi(this);
        new TalentPoolApi(this);
        new HomeApi(this);
        new MessagesApi(this);
        new LabourApi(this);
        new PersonalApi(this);
        new StarsApi(this);
        new SellerApi(this);
    }

    public static void main(String[] args) throws IOException {
        Backend backend = new Backend(new File("stubs/backend/data"));
        backend.start(Integer.parseInt(args[0]));
        System.out.println("backend listening on http://127.0.0.1:" + backend.port() + "/");
    }

    public void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    /** Starts listening on this machine; port 0 takes a free one. */
    public void start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::exchange);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static JsonObject reply(int code, String msg, Object result) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("msg", msg);
        if (result != null) {
            reply.add("result", result instanceof JsonElement ? (JsonElement) result : new Gson().toJsonTree(result));
        }
        return reply;
    }

    public static JsonObject ok(Object result) {
        return reply(200, "成功", result);
    }

    /** A page of a list: page numbers start at first (0 or 1, as each list of the app asks). */
    public static JsonArray page(JsonArray all, int page, int first, int size) {
        JsonArray out = new JsonArray();
        int from = Math.max(0, (page - first) * size);
        for (int i = from; i < Math.min(all.size(), from + size); i++) {
            out.add(all.get(i));
        }
        return out;
    }

    private Object uploadPicture(Request request) throws IOException {
        File file = request.files.get("image");
        if (file == null) {
            return reply(201, "请选择图片", null);
        }
        JsonObject result = new JsonObject();
        result.addProperty("path", request.root + "files/" + file.getName());
        return ok(result);
    }

    private void exchange(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        String host = exchange.getRequestHeaders().getFirst("Host");
        Request request = new Request(path, "http://" + (host != null ? host : "127.0.0.1:" + port()) + "/");
        byte[] body = readAll(exchange.getRequestBody());
        byte[] out;
        int status = 200;
        String type = "application/json; charset=utf-8";
        try {
            if (path.startsWith("files/")) {
                File file = new File(uploads, path.substring("files/".length()));
                if (file.isFile() && file.getParentFile().equals(uploads)) {
                    out = Files.readAllBytes(file.toPath());
                    type = "application/octet-stream";
                } else {
                    status = 404;
                    out = new byte[0];
                }
            } else {
                String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
                if (contentType != null && contentType.startsWith("multipart/form-data")) {
                    Multipart.parse(body, contentType, request, uploads);
                } else {
                    parseForm(new String(body, StandardCharsets.UTF_8), request.fields);
                }
                Handler handler = routes.get(path);
                if (handler == null) {
                    status = 404;
                    out = gson.toJson(reply(404, "没有这个接口: " + path, null)).getBytes(StandardCharsets.UTF_8);
                } else {
                    Object reply;
                    synchronized (this) {
                        reply = handler.handle(request);
                    }
                    out = withAddresses(gson.toJson(reply), request.root).getBytes(StandardCharsets.UTF_8);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            out = gson.toJson(reply(500, String.valueOf(e), null)).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        // One request a connection: calls that the app drops midway leave no half-used connection behind.
        exchange.getResponseHeaders().set("Connection", "close");
        exchange.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    /** The app shows these pictures and videos from whole addresses: a stored path ("files/...") is given as this server's. */
    static String withAddresses(String json, String root) {
        return json.replaceAll("\"(user_pic|from_uid_pic|goods_img|play_pic|video_thumb_pic|video_url)\":\"files/", "\"$1\":\"" + Matcher.quoteReplacement(root) + "files/");
    }

    static void parseForm(String body, Map<String, String> fields) {
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            fields.put(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
