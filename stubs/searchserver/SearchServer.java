/*
 * Stand-in for the search server, which can't be reached from here: a small HTTP server on
 * 127.0.0.1 that serves /search/s4.php?package=...&type=...&q=...&p=... from the app's seed file.
 * It finds the items whose word or meaning contains q (ignoring case), ten a page (p, from 1), and
 * answers {"count": total, "data": [items]} encrypted as the app expects: AES/CBC/PKCS5Padding
 * under the app's key and IV, in Base64.
 *
 * usage: SearchServer [port]   (port 0 picks a free one; default 8080); it reads
 *        src/main/assets/items.json
 */
package searchserver;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class SearchServer {
    private static final String KEY = "YOUR_DECRYPT_KEY";
    private static final String IV = "YOUR_DECRYPT_IV_";
    private static final int PAGE_SIZE = 10;

    private final JSONArray items;
    private final HttpServer server;

    public SearchServer(int port, String seedFile) throws Exception {
        items = new JSONArray(new String(Files.readAllBytes(Paths.get(seedFile)), StandardCharsets.UTF_8));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/search/s4.php", exchange -> {
            byte[] body;
            int status = 200;
            try {
                body = answer(query(exchange.getRequestURI().getRawQuery())).getBytes(StandardCharsets.UTF_8);
            } catch (Exception ex) {
                status = 500;
                body = String.valueOf(ex).getBytes(StandardCharsets.UTF_8);
            }
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    /** The host to point the app's search at, e.g. "http://127.0.0.1:8080". */
    public String host() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private static Map<String, String> query(String rawQuery) throws IOException {
        Map<String, String> params = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    params.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }
        return params;
    }

    private String answer(Map<String, String> params) throws Exception {
        String q = params.getOrDefault("q", "").toLowerCase(Locale.ROOT);
        int page = params.containsKey("p") ? Integer.parseInt(params.get("p")) : 1;
        JSONArray matches = new JSONArray();
        for (int i = 0; i < items.length(); i++) {
            JSONObject item = items.getJSONObject(i);
            if (item.optString("word").toLowerCase(Locale.ROOT).contains(q)
                    || item.optString("concise").toLowerCase(Locale.ROOT).contains(q)) {
                matches.put(item);
            }
        }
        JSONArray data = new JSONArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(page * PAGE_SIZE, matches.length()); i++) {
            data.put(matches.get(i));
        }
        JSONObject result = new JSONObject();
        result.put("count", matches.length());
        result.put("data", data);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(IV.getBytes(StandardCharsets.UTF_8)));
        return Base64.getEncoder().encodeToString(cipher.doFinal(result.toString().getBytes(StandardCharsets.UTF_8)));
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        SearchServer server = new SearchServer(port, "src/main/assets/items.json");
        System.out.println("search server at " + server.host() + " (Ctrl-C stops it)");
    }
}
