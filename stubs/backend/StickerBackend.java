// Stand-in for the sticker backend, which can't be had here: a small HTTP server on a loopback
// port serving getCategories, getStickers (pages of 10 from an offset) and
// getCategoryBasedStickers from the data file stickers.json beside it, and the pack images under
// files/. startOnce() points the app's settings (stickers.api.url, stickers.packs.url) at it.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class StickerBackend {
    public static final int PAGE_SIZE = 10;
    public static StickerBackend running;

    public final File folder;
    public final JsonObject data;
    public final HttpServer server;
    public final String base;

    public StickerBackend(File folder) throws IOException {
        this.folder = folder;
        this.data = JsonParser.parseString(new String(Files.readAllBytes(new File(folder, "stickers.json").toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/admin/";
        server.createContext("/admin/rest/Api/", this::api);
        server.createContext("/admin/uploadpack/", this::file);
        server.start();
    }

    /** Starts the server once for this process and points the app at it. */
    public static synchronized StickerBackend startOnce() throws IOException {
        if (running == null) {
            running = new StickerBackend(new File(System.getProperty("stickers.backend.dir", "stubs/backend")));
            System.setProperty("stickers.api.url", running.base + "rest/Api/");
            System.setProperty("stickers.packs.url", running.base + "uploadpack/");
        }
        return running;
    }

    public void api(HttpExchange exchange) throws IOException {
        String endpoint = exchange.getRequestURI().getPath().substring("/admin/rest/Api/".length());
        JsonObject request = new JsonObject();
        if ("POST".equals(exchange.getRequestMethod())) {
            JsonElement body = JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8));
            if (body.isJsonObject()) {
                request = body.getAsJsonObject();
            }
        }
        JsonObject answer;
        switch (endpoint) {
            case "getCategories":
                JsonArray categories = new JsonArray();
                for (JsonElement category : data.getAsJsonArray("categories")) {
                    JsonObject row = new JsonObject();
                    row.addProperty("id", category.getAsJsonObject().get("id").getAsString());
                    row.addProperty("categories_name", category.getAsJsonObject().get("name").getAsString());
                    categories.add(row);
                }
                answer = success(categories);
                break;
            case "getStickers":
                int offset = request.has("offset") && !request.get("offset").isJsonNull() ? request.get("offset").getAsInt() : 0;
                answer = success(packs(null, offset, PAGE_SIZE));
                break;
            case "getCategoryBasedStickers":
                if (!request.has("catID") || request.get("catID").isJsonNull()) {
                    answer = refusal("catID is required");
                } else {
                    answer = success(packs(request.get("catID").getAsString(), 0, Integer.MAX_VALUE));
                }
                break;
            default:
                answer = refusal("Unknown endpoint " + endpoint);
        }
        JsonObject response = new JsonObject();
        response.add("response", answer);
        send(exchange, 200, "application/json; charset=UTF-8", response.toString().getBytes(StandardCharsets.UTF_8));
    }

    public JsonArray packs(String categoryId, int offset, int limit) {
        JsonArray page = new JsonArray();
        int index = 0;
        for (JsonElement element : data.getAsJsonArray("packs")) {
            JsonObject pack = element.getAsJsonObject();
            String category = pack.get("category").getAsString();
            if (categoryId != null && !categoryId.equals(category)) {
                continue;
            }
            if (index++ < offset || page.size() >= limit) {
                continue;
            }
            JsonObject stickersPack = new JsonObject();
            stickersPack.addProperty("identifier", pack.get("identifier").getAsString());
            stickersPack.addProperty("isWhitelisted", false);
            stickersPack.addProperty("licenseAgreementWebsite", "");
            stickersPack.addProperty("name", pack.get("name").getAsString());
            stickersPack.addProperty("privacyPolicyWebsite", "");
            stickersPack.addProperty("publisher", pack.get("publisher").getAsString());
            stickersPack.addProperty("publisherEmail", "");
            stickersPack.addProperty("publisherWebsite", "");
            stickersPack.addProperty("stickersAddedIndex", "0");
            String tray = pack.get("trayImageFile").getAsString();
            long total = new File(folder, "files/" + tray).length();
            JsonArray stickers = new JsonArray();
            for (JsonElement file : pack.getAsJsonArray("stickers")) {
                long size = new File(folder, "files/" + file.getAsString()).length();
                total += size;
                JsonObject sticker = new JsonObject();
                sticker.addProperty("imageFileName", file.getAsString());
                sticker.addProperty("size", String.valueOf(size));
                sticker.addProperty("uri", base + "uploadpack/" + file.getAsString());
                stickers.add(sticker);
            }
            stickersPack.addProperty("totalSize", String.valueOf(total));
            stickersPack.addProperty("trayImageFile", tray);
            stickersPack.addProperty("trayImageUri", base + "uploadpack/" + tray);
            stickersPack.add("stickers", stickers);
            JsonObject row = new JsonObject();
            row.addProperty("category_name", categoryName(category));
            row.add("stickersPack", stickersPack);
            page.add(row);
        }
        return page;
    }

    public String categoryName(String id) {
        for (JsonElement category : data.getAsJsonArray("categories")) {
            if (id.equals(category.getAsJsonObject().get("id").getAsString())) {
                return category.getAsJsonObject().get("name").getAsString();
            }
        }
        return "";
    }

    public static JsonObject success(JsonArray rows) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", "success");
        answer.addProperty("message", "");
        answer.add("data", rows);
        return answer;
    }

    public static JsonObject refusal(String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", "failure");
        answer.addProperty("message", message);
        answer.add("data", new JsonArray());
        return answer;
    }

    public void file(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/admin/uploadpack/".length());
        File file = new File(folder, "files/" + name);
        if (name.contains("/") || !file.isFile()) {
            send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
        } else {
            send(exchange, 200, "image/png", Files.readAllBytes(file.toPath()));
        }
    }

    public static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
        exchange.close();
    }
}
