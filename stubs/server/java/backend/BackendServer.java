// Stands in for the app's backend (and for WeChat's sns/oauth2/access_token sign-in call): a small
// JDK HttpServer that answers every endpoint the app calls, over a JSON seed file given at start.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Paths are served at the root: POST {@code /yb_PolicyAcc/policyAccList} and the other API paths
 * take the Gson JSON of the app's DTO and answer {"status":"10","resultMsg":…,"result":…}; a
 * refused request gets another status and a message. GET {@code /files/<name>} serves the seed's
 * files (PDFs, ad images), GET {@code /upload/<name>} the uploaded images, and GET
 * {@code /sns/oauth2/access_token?code=X} answers like WeChat's sign-in call.
 */
public class BackendServer {

    private static final String DEFAULT_SEED = "stubs/server/data/seed.json";
    /** Where the seed's files are found on the class path (stubs/server/data is copied under server/). */
    private static final String CLASS_PATH_DATA = "/server/";

    private final HttpServer server;
    private final ExecutorService executor;
    private final File filesDir;
    private final File uploadDir;
    private final BackendData data;

    /** Args: [port] [seedFile], defaults 8080 and stubs/server/data/seed.json. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        File seed = new File(args.length > 1 ? args[1] : DEFAULT_SEED);
        final BackendServer backend = start(port, seed);
        System.out.println("[backend] stand-in listening on " + backend.baseUrl() + " (seed " + seed.getPath() + ")");
        Runtime.getRuntime().addShutdownHook(new Thread(new Runnable() {
            @Override
            public void run() {
                backend.stop();
            }
        }));
        Thread.currentThread().join();
    }

    /**
     * Starts on port (0 picks a free one) over the seed file; its files are read from files/ beside
     * it. A seed that cannot be read or a port that cannot be bound throws UncheckedIOException.
     */
    public static BackendServer start(int port, File seed) {
        try {
            InputStream in = new FileInputStream(seed);
            try {
                return new BackendServer(port, readSeed(in), new File(seed.getAbsoluteFile().getParentFile(), "files"));
            } finally {
                in.close();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Starts over a seed read from the stream; files are served from the class path (/server/files/). */
    public static BackendServer start(int port, InputStream seed) {
        try {
            return new BackendServer(port, readSeed(seed), null);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static JsonObject readSeed(InputStream in) {
        return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private BackendServer(int port, JsonObject seed, File filesDir) throws IOException {
        this.filesDir = filesDir;
        this.uploadDir = Files.createTempDirectory("backend-upload").toFile();
        this.server = HttpServer.create(new InetSocketAddress(port), 0);
        this.data = new BackendData(seed, baseUrl(), uploadDir);
        this.executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.createContext("/", exchange -> {
            try {
                handle(exchange);
            } catch (RuntimeException e) {
                e.printStackTrace();
                send(exchange, 500, "application/json; charset=utf-8", envelope("500", "服务器内部错误", null));
            } finally {
                exchange.close();
            }
        });
        server.start();
    }

    /** "http://localhost:PORT/" */
    public String baseUrl() {
        return "http://localhost:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
        File[] stored = uploadDir.listFiles();
        if (stored != null) {
            for (File f : stored) {
                f.delete();
            }
        }
        uploadDir.delete();
    }

    /** The last SMS code sent to the mobile (this server's log is the SMS gateway), or null. */
    public String lastSmsCode(String mobile) {
        return data.lastSmsCode(mobile);
    }

    /** A copy of the account with this mobile as the server holds it now (password, nickname, …), or null. */
    public JsonObject user(String mobile) {
        return data.userCopy(mobile);
    }

    /** A copy of the policy as the server holds it now (policyState, images, …), or null. */
    public JsonObject policy(String policyNo) {
        return data.policyCopy(policyNo);
    }

    /** Copies of the feedback received, oldest first. */
    public List<JsonObject> feedback() {
        return data.feedbackCopy();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        while (path.startsWith("/")) {
            path = path.substring(1);
        }
        String method = exchange.getRequestMethod();
        if (path.startsWith("files/")) {
            serveFile(exchange, path.substring("files/".length()), false);
            return;
        }
        if (path.startsWith("upload/")) {
            serveFile(exchange, path.substring("upload/".length()), true);
            return;
        }
        if (path.equals("sns/oauth2/access_token")) {
            String code = query(exchange).get("code");
            JsonObject answer = data.wxAccessToken(code);
            System.out.println("[backend] " + method + " /" + path + " code=" + code + " -> " + answer);
            send(exchange, 200, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
            return;
        }
        BackendData.Endpoint endpoint = data.endpoint(path);
        if (endpoint == null) {
            System.out.println("[backend] " + method + " /" + path + " -> 404");
            send(exchange, 404, "application/json; charset=utf-8", envelope("404", "接口不存在: " + path, null));
            return;
        }
        String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
        String status;
        String msg;
        JsonElement result = null;
        try {
            BackendData.Answer answer;
            synchronized (data) {
                answer = endpoint.call(JsonParser.parseString(body).getAsJsonObject());
            }
            status = "10";
            msg = answer.msg;
            result = answer.result;
        } catch (BackendData.Refusal r) {
            status = r.status;
            msg = r.getMessage();
        }
        System.out.println("[backend] " + method + " /" + path + " " + body + " -> " + status + " " + msg);
        send(exchange, 200, "application/json; charset=utf-8", envelope(status, msg, result));
    }

    private static byte[] envelope(String status, String msg, JsonElement result) {
        JsonObject env = new JsonObject();
        env.addProperty("status", status);
        env.addProperty("resultMsg", msg);
        if (result != null) {
            env.add("result", result);
        }
        return new Gson().toJson(env).getBytes(StandardCharsets.UTF_8);
    }

    private void serveFile(HttpExchange exchange, String name, boolean upload) throws IOException {
        byte[] bytes = null;
        if (!name.isEmpty() && !name.contains("/") && !name.contains("\\") && !name.startsWith(".")) {
            if (upload || filesDir != null) {
                bytes = readFile(new File(upload ? uploadDir : filesDir, name));
            } else {
                InputStream in = BackendServer.class.getResourceAsStream(CLASS_PATH_DATA + "files/" + name);
                if (in != null) {
                    try {
                        bytes = readAll(in);
                    } finally {
                        in.close();
                    }
                }
            }
        }
        String path = (upload ? "upload/" : "files/") + name;
        if (bytes == null) {
            System.out.println("[backend] GET /" + path + " -> 404");
            send(exchange, 404, "text/plain; charset=utf-8", ("Not found: " + path).getBytes(StandardCharsets.UTF_8));
            return;
        }
        System.out.println("[backend] GET /" + path + " -> " + bytes.length + " bytes");
        send(exchange, 200, contentType(name), bytes);
    }

    private static String contentType(String name) {
        String n = name.toLowerCase();
        if (n.endsWith(".pdf")) {
            return "application/pdf";
        } else if (n.endsWith(".png")) {
            return "image/png";
        } else if (n.endsWith(".jpg") || n.endsWith(".jpeg")) {
            return "image/jpeg";
        } else if (n.endsWith(".apk")) {
            return "application/vnd.android.package-archive";
        }
        return "application/octet-stream";
    }

    private static byte[] readFile(File file) throws IOException {
        if (!file.isFile()) {
            return null;
        }
        return Files.readAllBytes(file.toPath());
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static Map<String, String> query(HttpExchange exchange) throws UnsupportedEncodingException {
        Map<String, String> params = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                params.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
            }
        }
        return params;
    }

    private static void send(HttpExchange exchange, int code, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(code, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }
}
