/*
 * Stand-in for the app's server, which can't be had here: a JDK HttpServer on a free loopback port.
 * It answers from server-data.json beside this file, where ${base} stands for its own base URL, and
 * from its state: medals marked read, the recommend ads served in turn, sign-in of the listed users.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

public final class XsServer implements HttpHandler {
    private static final String DIR = "stubs/standin/";

    private final HttpServer server;
    private final JsonObject data;
    private int advTurn;

    private XsServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        String text = new String(Files.readAllBytes(Paths.get(DIR + "server-data.json")), StandardCharsets.UTF_8);
        data = JsonParser.parseString(text.replace("${base}", baseUrl())).getAsJsonObject();
        server.createContext("/", this);
        server.start();
    }

    public static XsServer start() throws IOException {
        return new XsServer();
    }

    public String baseUrl() {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    @Override
    public synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body = null;
        if (path.startsWith("/img/")) {
            body = Files.readAllBytes(Paths.get(DIR + path.substring(1)));
        } else {
            JsonElement answer = answer(query(exchange.getRequestURI().getRawQuery()));
            body = answer == null ? null : answer.toString().getBytes(StandardCharsets.UTF_8);
        }
        exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
        if (body != null) {
            exchange.getResponseBody().write(body);
        }
        exchange.close();
    }

    private JsonElement answer(Map<String, String> query) {
        String key = query.get("c") + "/" + query.get("a");
        JsonObject out = new JsonObject();
        out.addProperty("code", 0);
        JsonArray medals = data.getAsJsonArray("Notify/medalNotice");
        switch (key) {
            case "Notify/medalNotice":
                JsonArray unread = new JsonArray();
                for (JsonElement medal : medals) {
                    if (!medal.getAsJsonObject().get("read").getAsBoolean()) {
                        unread.add(medal);
                    }
                }
                out.add("result", unread);
                break;
            case "Notify/setMedalRead":
                for (JsonElement medal : medals) {
                    medal.getAsJsonObject().addProperty("read", true);
                }
                break;
            case "Adv/recomAdv":
                JsonArray ads = data.getAsJsonArray(key);
                out.add("result", ads.get(advTurn++ % ads.size()));
                break;
            case "User/login":
                boolean known = data.getAsJsonArray(key).contains(new JsonPrimitive(String.valueOf(query.get("userName"))));
                out.addProperty("code", known ? 0 : 1);
                break;
            default:
                if (!data.has(key)) {
                    return null;
                }
                out.add("result", data.get(key));
        }
        return out;
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return query;
    }
}
