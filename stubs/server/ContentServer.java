/*
 * Stand-in for the app's content server, which can't be had here (see README). It serves the
 * content folder named on its command line, as JSON, on the paths of InsightApi, on this machine:
 *
 *   ContentServer <content folder> [port, 8089 unless given]
 *
 * Record fields are the app's @SerializedName keys. A string that starts with "/files/" points at
 * a file of the folder's files/ and is served as an address on this server. Any other path, or an
 * id or type that the folder doesn't hold, is answered 404.
 */

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

public class ContentServer {

    private final Path folder;

    private ContentServer(Path folder) {
        this.folder = folder;
    }

    public static void main(String[] args) throws IOException {
        Path folder = Paths.get(args[0]).toAbsolutePath();
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 8089;
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", new ContentServer(folder)::handle);
        server.start();
        System.out.println("Content server: http://127.0.0.1:" + port + "/ serving " + folder);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String contentType = "application/json; charset=utf-8";
        int status = 200;
        byte[] body;
        try {
            if (path.startsWith("/files/")) {
                Path files = folder.resolve("files");
                Path file = files.resolve(path.substring("/files/".length())).normalize();
                if (!file.startsWith(files) || !Files.isRegularFile(file)) throw new NoSuchElementException();
                body = Files.readAllBytes(file);
                String probed = Files.probeContentType(file);
                contentType = probed != null ? probed : "application/octet-stream";
            } else {
                String json = new Gson().toJson(answer(path, query(exchange.getRequestURI().getRawQuery())));
                String host = exchange.getRequestHeaders().getFirst("Host");
                body = json.replace("\"/files/", "\"http://" + host + "/files/").getBytes(StandardCharsets.UTF_8);
            }
        } catch (NoSuchElementException e) {
            status = 404;
            contentType = "text/plain; charset=utf-8";
            body = ("Not found: " + exchange.getRequestURI()).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    private JsonElement answer(String path, Map<String, String> query) throws IOException {
        switch (path) {
            case "/api/story":
                return select(read("stories.json"), "type", query.get("type"));
            case "/api/poems":
                return read("poems.json");
            case "/api/interesting":
                return read("interesting.json");
            case "/api/metagrams":
                return read("metagrams.json");
            case "/api/puzzlstatic":
                return read("puzzles.json");
            case "/api/counters":
                return read("counters.json");
            case "/api/alphabet":
                return object("letters", read("letters.json"), "words", read("words.json"));
            case "/api/alphabettraining":
                return object("letters", read("letters.json"), "randWords", shuffled(read("words.json")));
            case "/api/pictures":
                return object("pictures", read("pictures.json"));
            case "/api/picture":
                return object("picture", only(select(read("pictures.json"), "id", query.get("id"))));
            case "/api/pshow": {
                JsonElement chapter = only(select(read("pictures.json"), "id", query.get("id")));
                return object("picture", chapter, "words", chapter.getAsJsonObject().get("words"));
            }
            case "/api/gandb":
                return object("list", select(read("gandb.json"), "type", query.get("type")));
            case "/api/grammar":
                return only(select(read("grammar.json"), "type", query.get("type")));
            default:
                throw new NoSuchElementException();
        }
    }

    private JsonElement read(String name) throws IOException {
        try (Reader reader = new InputStreamReader(Files.newInputStream(folder.resolve(name)), StandardCharsets.UTF_8)) {
            return new JsonParser().parse(reader);
        }
    }

    /** The records whose field has the given value. */
    private static JsonArray select(JsonElement records, String field, String value) {
        JsonArray selected = new JsonArray();
        for (JsonElement record : records.getAsJsonArray()) {
            JsonElement recordValue = record.getAsJsonObject().get(field);
            if (recordValue != null && recordValue.getAsString().equals(value)) selected.add(record);
        }
        return selected;
    }

    private static JsonElement only(JsonArray records) {
        if (records.size() == 0) throw new NoSuchElementException();
        return records.get(0);
    }

    private static JsonArray shuffled(JsonElement records) {
        List<JsonElement> list = new ArrayList<>();
        for (JsonElement record : records.getAsJsonArray()) list.add(record);
        Collections.shuffle(list);
        JsonArray shuffled = new JsonArray();
        for (JsonElement record : list) shuffled.add(record);
        return shuffled;
    }

    private static JsonObject object(Object... keysAndValues) {
        JsonObject object = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            object.add((String) keysAndValues[i], (JsonElement) keysAndValues[i + 1]);
        }
        return object;
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery == null) return query;
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) query.put(pair.substring(0, eq), pair.substring(eq + 1));
        }
        return query;
    }
}
