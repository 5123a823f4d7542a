package com.seldato.videotool.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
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
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Replacement servers for what this build can't reach, on one loopback port:
 * - the maker's cloud-script, backup and user server (/script/*, /bak/*, /user/*), keeping what is uploaded in memory;
 * - an OCR service answering Baidu's (/rest/2.0/ocr/v1/general_basic) and Tencent's (/fcgi-bin/ocr/ocr_generalocr)
 *   request shapes by running Debian's tesseract on the image;
 * - a plain stand-in for Getui's push REST API (/v2/{appId}/auth gives a token, pushes answer code 0 and a task id).
 * Start: mvn -q test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=com.seldato.videotool.server.StubServer -Dexec.args=8080
 */
public class StubServer {
    private final HttpServer server;
    private final Gson gson = new Gson();
    private final AtomicInteger ids = new AtomicInteger(1000);
    /** script_id → script */
    public final Map<String, JsonObject> scripts = Collections.synchronizedMap(new LinkedHashMap<>());
    /** back_id → backup */
    public final Map<String, JsonObject> backups = Collections.synchronizedMap(new LinkedHashMap<>());
    /** account_id → user */
    public final Map<String, JsonObject> users = Collections.synchronizedMap(new LinkedHashMap<>());
    /** every push request received, with its path */
    public final List<JsonObject> pushes = Collections.synchronizedList(new ArrayList<>());

    public StubServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    public static void main(String[] args) throws IOException {
        StubServer stub = new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        stub.start();
        System.out.println("stub server on " + stub.url());
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body = read(exchange.getRequestBody());
        String reply;
        try {
            if (path.startsWith("/v2/")) {
                reply = getui(path, exchange.getRequestHeaders().getFirst("token"), new String(body, StandardCharsets.UTF_8));
            } else if (path.equals("/rest/2.0/ocr/v1/general_basic") || path.equals("/fcgi-bin/ocr/ocr_generalocr")) {
                reply = ocr(path, form(new String(body, StandardCharsets.UTF_8)).get("image"));
            } else {
                JsonObject request = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
                JsonObject data = request.getAsJsonObject("body").getAsJsonObject("data");
                reply = maker(path, data).toString();
            }
        } catch (Exception e) {
            reply = answer("1", "bad request: " + e, new JsonObject()).toString();
        }
        byte[] out = reply.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    // ---- the maker's server ----

    private JsonObject maker(String path, JsonObject data) {
        JsonObject result = new JsonObject();
        switch (path) {
            case "/script/add": {
                String id = String.valueOf(ids.incrementAndGet());
                JsonObject script = data.deepCopy();
                script.addProperty("script_id", id);
                script.addProperty("checked_flag", false);
                script.addProperty("enabled_down", data.has("enabled_down") && data.get("enabled_down").getAsInt() == 1);
                script.addProperty("down_sum", 0);
                script.addProperty("grade_num", 0);
                script.addProperty("script_action_sum", str(data, "script_action_sum"));
                script.addProperty("date", String.valueOf(System.currentTimeMillis()));
                scripts.put(id, script);
                result.addProperty("script_id", id);
                return answer("0", "", result);
            }
            case "/script/qry":
                result.add("script_list", query(data));
                return answer("0", "", result);
            case "/script/manager":
                for (String id : str(data, "script_id_list").split(",")) {
                    if ("del".equals(str(data, "action_code"))) {
                        scripts.remove(id.trim());
                    } else if ("checked".equals(str(data, "action_code")) && scripts.containsKey(id.trim())) {
                        scripts.get(id.trim()).addProperty("checked_flag", true);
                    }
                }
                return answer("0", "", result);
            case "/script/recordscript": {
                JsonObject script = scripts.get(str(data, "script_id"));
                if (script == null) {
                    return answer("2", "no such script", result);
                }
                script.addProperty("down_sum", script.get("down_sum").getAsInt() + 1);
                return answer("0", "", result);
            }
            case "/script/getscript": {
                JsonArray list = new JsonArray();
                JsonObject script = scripts.get(str(data, "script_id"));
                if (script != null) {
                    list.add(script);
                }
                result.add("script_list", list);
                return answer(script == null ? "2" : "0", "", result);
            }
            case "/bak/bakinfo":
                backups.put(str(data, "back_id"), data.deepCopy());
                return answer("0", "", result);
            case "/bak/getbak": {
                JsonArray list = new JsonArray();
                synchronized (backups) {
                    for (JsonObject backup : backups.values()) {
                        if (str(backup, "account_id").equals(str(data, "account_id"))
                                && (str(data, "file_name").isEmpty() || str(backup, "file_name").equals(str(data, "file_name")))) {
                            list.add(backup);
                        }
                    }
                }
                result.add("backlist", list);
                return answer("0", "", result);
            }
            case "/user/regist": {
                JsonObject user = data.deepCopy();
                user.addProperty("vip", false);
                user.addProperty("locked", false);
                user.addProperty("show_share", true);
                users.put(str(data, "account_id"), user);
                return answer("0", "", result);
            }
            case "/user/find": {
                JsonObject user = users.get(str(data, "account_id"));
                return user == null ? answer("3", "no such user", result) : answer("0", "", user);
            }
            default:
                return answer("404", "no such path: " + path, result);
        }
    }

    /**
     * The filters that a request names (account, name, type, package, checked, enabled), most downloads first when
     * down_num is "desc", one page of page_count when page_no is given.
     */
    private JsonArray query(JsonObject data) {
        List<JsonObject> found = new ArrayList<>();
        synchronized (scripts) {
            for (JsonObject script : scripts.values()) {
                if (data.has("account_id") && !str(script, "account_id").equals(str(data, "account_id"))) continue;
                if (data.has("soft_code") && !str(script, "soft_code").equals(str(data, "soft_code"))) continue;
                if (data.has("script_name") && !str(script, "script_name").contains(str(data, "script_name"))) continue;
                if (data.has("script_type_code") && !str(script, "script_type_code").equals(str(data, "script_type_code"))) continue;
                if (data.has("checked_flag") && script.get("checked_flag").getAsBoolean() != (data.get("checked_flag").getAsInt() == 1)) continue;
                if (data.has("enabled_down") && script.get("enabled_down").getAsBoolean() != (data.get("enabled_down").getAsInt() == 1)) continue;
                found.add(script);
            }
        }
        if ("desc".equals(str(data, "down_num"))) {
            found.sort(Comparator.comparingInt((JsonObject s) -> s.get("down_sum").getAsInt()).reversed());
        }
        JsonArray page = new JsonArray();
        int count = data.has("page_count") ? data.get("page_count").getAsInt() : 10;
        int from = data.has("page_no") ? (data.get("page_no").getAsInt() - 1) * count : 0;
        int to = data.has("page_no") ? Math.min(found.size(), from + count) : found.size();
        for (int i = Math.max(0, from); i < to; i++) {
            page.add(found.get(i));
        }
        return page;
    }

    private static JsonObject answer(String errcode, String errmsg, JsonObject data) {
        JsonObject result = new JsonObject();
        result.addProperty("errcode", errcode);
        result.addProperty("errmsg", errmsg);
        JsonObject body = new JsonObject();
        body.add("result", result);
        body.add("data", data);
        JsonObject reply = new JsonObject();
        reply.add("body", body);
        return reply;
    }

    private static String str(JsonObject object, String key) {
        JsonElement e = object.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    // ---- OCR ----

    private String ocr(String path, String imageBase64) throws Exception {
        List<String> lines = tesseract(Base64.getDecoder().decode(imageBase64));
        JsonArray list = new JsonArray();
        for (String line : lines) {
            JsonObject item = new JsonObject();
            item.addProperty(path.startsWith("/rest") ? "words" : "itemstring", line);
            list.add(item);
        }
        JsonObject reply = new JsonObject();
        if (path.startsWith("/rest")) {
            reply.add("words_result", list);
            reply.addProperty("words_result_num", list.size());
        } else {
            JsonObject data = new JsonObject();
            data.add("item_list", list);
            reply.addProperty("ret", 0);
            reply.addProperty("msg", "ok");
            reply.add("data", data);
        }
        return reply.toString();
    }

    private static List<String> tesseract(byte[] image) throws Exception {
        File file = File.createTempFile("ocr", ".img");
        try {
            Files.write(file.toPath(), image);
            Process process = new ProcessBuilder("tesseract", file.getAbsolutePath(), "stdout", "-l", "chi_sim+eng")
                    .redirectError(ProcessBuilder.Redirect.DISCARD).start();
            String text = new String(read(process.getInputStream()), StandardCharsets.UTF_8);
            process.waitFor();
            List<String> lines = new ArrayList<>();
            for (String line : text.split("\n")) {
                if (!line.trim().isEmpty()) {
                    lines.add(line.trim());
                }
            }
            return lines;
        } finally {
            file.delete();
        }
    }

    // ---- Getui REST ----

    private String getui(String path, String token, String body) {
        JsonObject reply = new JsonObject();
        JsonObject data = new JsonObject();
        if (path.endsWith("/auth")) {
            data.addProperty("token", UUID.randomUUID().toString());
            data.addProperty("expire_time", String.valueOf(System.currentTimeMillis() + 86400000L));
        } else if (token == null || token.isEmpty()) {
            reply.addProperty("code", 10001);
            reply.addProperty("msg", "token is empty");
            return reply.toString();
        } else {
            JsonObject push = JsonParser.parseString(body).getAsJsonObject();
            push.addProperty("path", path);
            pushes.add(push);
            data.addProperty("taskid", "RASA_" + ids.incrementAndGet());
        }
        reply.addProperty("code", 0);
        reply.addProperty("msg", "success");
        reply.add("data", data);
        return reply.toString();
    }

    // ---- helpers ----

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static Map<String, String> form(String body) throws Exception {
        Map<String, String> map = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) {
                map.put(URLDecoder.decode(pair.substring(0, i), "UTF-8"), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
            }
        }
        return map;
    }
}
