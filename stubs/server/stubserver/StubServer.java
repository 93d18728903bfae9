package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Stand-in for BuildCloud's HTTP server: a small server on this machine
 * with in-memory state ({@link Store}). Each route does the real work of one call the app makes,
 * answering in the app's own bean shapes ({code, msg, content}). The SMS gateway is a device: the
 * code it "sends" is printed here. Uploaded files are kept and served back under /uploads/.
 * <p>
 * The app reaches it through the system property "buildcloud.server" (the build sets it for the
 * tests and the start); {@link #start()} listens on that address's port.
 */
public final class StubServer {

    /** One call the app makes. */
    public interface Route {
        Object handle(Call call);
    }

    private static StubServer instance;

    private final HttpServer http;
    private final String base;
    private final File uploads;
    private final Map<String, Route> routes = new HashMap<>();
    private final Gson gson = new GsonBuilder().serializeNulls().create();
    public final Store store = new Store();

    private StubServer(String base) throws IOException {
        this.base = base;
        URI uri = URI.create(base);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", uri.getPort()), 0);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.createContext("/", this::serve);
        uploads = Files.createTempDirectory("buildcloud-uploads").toFile();
        AuthRoutes.register(this);
        ProjectRoutes.register(this);
        HomeRoutes.register(this);
        MessageRoutes.register(this);
        MineRoutes.register(this);
        ContactRoutes.register(this);
        GoodsRoutes.register(this);
        FinanceRoutes.register(this);
        SignRoutes.register(this);
        LogRoutes.register(this);
        MachineRoutes.register(this);
        http.start();
    }

    /** Starts the server once for this process, at the address "buildcloud.server" names. */
    public static synchronized StubServer start() {
        if (instance == null) {
            String base = System.getProperty("buildcloud.server", "http://127.0.0.1:18089");
            try {
                instance = new StubServer(base.endsWith("/") ? base.substring(0, base.length() - 1) : base);
            } catch (IOException e) {
                throw new IllegalStateException("stand-in server cannot listen at " + base, e);
            }
            System.out.println("[server stand-in] listening at " + instance.base);
        }
        return instance;
    }

    /** Forgets everything stored, so each test starts from an empty server. */
    public synchronized void reset() {
        store.clear();
    }

    public void route(String path, Route route) {
        routes.put(path, route);
    }

    /** The URL under which an uploaded file is served back. */
    public String fileUrl(String name) {
        return base + "/uploads/" + name;
    }

    /** Keeps a file of the stand-in's own under the name given; answers the URL it is served at. */
    public String keep(String name, byte[] content) {
        try {
            Files.write(new File(uploads, name).toPath(), content);
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        return fileUrl(name);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] answer;
        int status = 200;
        String type = "application/json; charset=utf-8";
        try {
            if (path.startsWith("/uploads/")) {
                File file = new File(uploads, new File(path).getName());
                if (file.isFile()) {
                    answer = Files.readAllBytes(file.toPath());
                    type = "application/octet-stream";
                } else {
                    status = 404;
                    answer = new byte[0];
                }
            } else {
                Route route = routes.get(path.startsWith("/") ? path.substring(1) : path);
                if (route == null) {
                    status = 404;
                    answer = gson.toJson(Store.fail(404, "no such call: " + path)).getBytes(StandardCharsets.UTF_8);
                } else {
                    Call call = new Call(exchange);
                    Object result;
                    synchronized (this) {
                        result = route.handle(call);
                    }
                    answer = gson.toJson(result).getBytes(StandardCharsets.UTF_8);
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            answer = gson.toJson(Store.fail(500, String.valueOf(e))).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, answer.length == 0 ? -1 : answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    /** A request: its query, form and multipart fields, and the files it uploaded. */
    public final class Call {
        private final Map<String, String> fields = new LinkedHashMap<>();
        /** URLs of the uploaded files, in the order of their parts; get(part name) gives one too. */
        public final List<String> files = new ArrayList<>();
        /** GET or POST: some paths serve both, a read and a change. */
        public final String method;

        Call(HttpExchange exchange) throws IOException {
            method = exchange.getRequestMethod();
            parse(exchange.getRequestURI().getRawQuery());
            byte[] body = readAll(exchange.getRequestBody());
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            if (contentType != null && contentType.startsWith("multipart/")) {
                multipart(body, contentType.substring(contentType.indexOf("boundary=") + 9));
            } else if (body.length > 0) {
                parse(new String(body, StandardCharsets.UTF_8));
            }
        }

        /** A field's value, or "" when the app did not send it. */
        public String get(String name) {
            String value = fields.get(name);
            return value == null ? "" : value;
        }

        public int getInt(String name, int fallback) {
            try {
                return Integer.parseInt(get(name).trim());
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        private void parse(String raw) throws IOException {
            if (raw == null || raw.isEmpty()) {
                return;
            }
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                fields.put(key, value);
            }
        }

        private void multipart(byte[] body, String boundary) throws IOException {
            byte[] mark = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int at = indexOf(body, mark, 0);
            while (at >= 0) {
                int headerStart = at + mark.length + 2;
                int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headerStart);
                int next = indexOf(body, mark, headerStart);
                if (headerEnd < 0 || next < 0) {
                    break;
                }
                String headers = new String(body, headerStart, headerEnd - headerStart, StandardCharsets.UTF_8);
                byte[] content = java.util.Arrays.copyOfRange(body, headerEnd + 4, next - 2);
                String name = attribute(headers, "name");
                String fileName = attribute(headers, "filename");
                if (fileName != null) {
                    String stored = System.nanoTime() + "-" + new File(fileName).getName();
                    Files.write(new File(uploads, stored).toPath(), content);
                    files.add(fileUrl(stored));
                    fields.put(name, fileUrl(stored));
                } else if (name != null) {
                    fields.put(name, new String(content, StandardCharsets.UTF_8));
                }
                at = next;
            }
        }
    }

    private static String attribute(String headers, String name) {
        String key = " " + name + "=\"";
        int start = headers.indexOf(key);
        if (start < 0) {
            key = ";" + name + "=\"";
            start = headers.indexOf(key);
        }
        if (start < 0) {
            return null;
        }
        start += key.length();
        return headers.substring(start, headers.indexOf('"', start));
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
