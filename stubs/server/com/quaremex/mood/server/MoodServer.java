/*
 * Stand-in for the app's server, which can't be had here (the app names no host; see GUIDE.md,
 * "The server the code expects"). It serves the endpoints the client code calls, with the paths,
 * parameters and field names read from that code:
 *   /auth/register, /auth/crypto-profile, /auth/login         (accounts and their crypto profiles)
 *   /chat/stream (SSE), /chat/history, /chat/sessions, /chat/today   (the vent chat)
 *   /diary/month, /diary/upsert, /diary/review, /diary/delete        (the diary)
 * Every JSON answer is the envelope {"code":..,"message":..,"data":..}; success only when code is 200
 * (errors go out as HTTP 200 with code 400/401/404/409 inside, as the client reads "code"). /chat/stream
 * answers text/event-stream: lines `data: {"choices":[{"delta":{"content":"..."}}]}` (OpenAI style), then
 * `data: [DONE]`; its errors use the matching HTTP status so a stream reader fails.
 * Chat replies and diary reviews are computed from what was sent (no canned answers, no AI).
 * Data is kept in memory per user and, if a data file is given, in that JSON file between runs
 * (loaded at start, written after each change). Binds 127.0.0.1 only. JDK + Gson only.
 */
package com.quaremex.mood.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.*;
import java.time.format.DateTimeParseException;
import java.util.*;
import java.util.concurrent.*;

public final class MoodServer {

    // ---------------------------------------------------------------- stored data (Gson)

    static final class Store {
        Map<String, Account> accounts = new LinkedHashMap<>(); // by lower-case email
        Map<String, String> tokens = new HashMap<>();           // token -> lower-case email
        long nextId = 1;                                        // chat record ids
    }

    /** RegisterRequest as sent, plus the user's chats and diaries. */
    static final class Account {
        String userId, email, password, username, kdfParamsJson, recoveryKdfParamsJson,
                mekCiphertext, mekNonce, mekAad, mekCiphertextRecovery;
        Map<String, ChatSession> sessions = new LinkedHashMap<>();
        Map<String, Diary> diaries = new LinkedHashMap<>();
    }

    static final class ChatSession {
        String id, title, topic, preview;
        long updatedTime;
        List<ChatRecord> messages = new ArrayList<>();
    }

    /** Served as RemoteChatRecord. */
    static final class ChatRecord {
        long id, createdAt;
        String sessionId, topic, role, content;
    }

    /** Served as RemoteDiaryEntry. */
    static final class Diary {
        String diaryId, diaryDate, title, type, moodTag;
        Integer intensity;
        String triggerEvent, content, aiSummary, sessionId, createdAt;
        long updatedAt;
    }

    // Wire shapes that are not stored as such.
    record CryptoProfile(String userId, String username, String kdfParamsJson, String recoveryKdfParamsJson,
                         String mekCiphertext, String mekNonce, String mekAad, String mekCiphertextRecovery) {}
    record AuthResponse(String token, String message) {}
    record SessionView(String id, String title, String topic, String preview, long updatedTime) {}
    record Review(String aiSummary) {}
    record Delta(String content) {}
    record Choice(int index, Delta delta, String finish_reason) {}
    record Chunk(String id, String object, List<Choice> choices) {}

    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;
        ApiError(int code, String message) { super(message); this.code = code; }
    }

    private static final Gson WIRE = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final Gson EVENTS = new GsonBuilder().disableHtmlEscaping().create(); // nulls left out
    private static final Gson FILE = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
    private static final SecureRandom RANDOM = new SecureRandom();

    private final Object lock = new Object();
    private final Store store;
    private final File dataFile;
    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> { // daemon: never keeps a JVM alive
        Thread t = new Thread(r, "mood-server");
        t.setDaemon(true);
        return t;
    });
    volatile boolean verbose;

    // ---------------------------------------------------------------- lifecycle

    private MoodServer(int port, File dataFile) throws IOException {
        this.dataFile = dataFile;
        this.store = load(dataFile);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        http.start();
    }

    public static MoodServer start(int port, File dataFileOrNull) {
        try {
            return new MoodServer(port, dataFileOrNull);
        } catch (IOException e) {
            throw new IllegalStateException("MoodServer could not start on port " + port, e);
        }
    }

    public int port() { return http.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    public void stop() { http.stop(0); pool.shutdownNow(); }

    /** Args: port [data file]. Starts the server and blocks. */
    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        MoodServer s = start(port, args.length > 1 ? new File(args[1]) : null);
        s.verbose = true;
        System.out.println("MoodServer listening on " + s.baseUrl()
                + (s.dataFile != null ? " (data: " + s.dataFile + ")" : " (in memory)"));
        Thread.currentThread().join();
    }

    private static Store load(File f) throws IOException {
        if (f == null || !f.isFile() || f.length() == 0) return new Store();
        try (Reader r = Files.newBufferedReader(f.toPath(), StandardCharsets.UTF_8)) {
            Store s = FILE.fromJson(r, Store.class);
            return s != null ? s : new Store();
        }
    }

    /** Called with the lock held, after each change. */
    private void save() {
        if (dataFile == null) return;
        try {
            Path target = dataFile.getAbsoluteFile().toPath();
            Files.createDirectories(target.getParent());
            Path tmp = target.resolveSibling(target.getFileName() + ".tmp");
            try (Writer w = Files.newBufferedWriter(tmp, StandardCharsets.UTF_8)) {
                FILE.toJson(store, w);
            }
            Files.move(tmp, target, StandardCopyOption.REPLACE_EXISTING); // a rename within one folder
        } catch (IOException e) {
            throw new ApiError(500, "could not save data: " + e.getMessage());
        }
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private void handle(HttpExchange ex) {
        String target = ex.getRequestURI().toString(); // as sent: a "//chat/x" URI would read "chat" as a host
        int q = target.indexOf('?');
        String path = (q < 0 ? target : target.substring(0, q)).replaceAll("/{2,}", "/");
        if (path.length() > 1 && path.endsWith("/")) path = path.substring(0, path.length() - 1);
        int code = 200;
        try (ex) {
            try {
                JsonObject p = params(ex, q < 0 ? null : target.substring(q + 1));
                if (path.equals("/chat/stream")) {
                    stream(ex, p);
                    return;
                }
                Object data;
                synchronized (lock) {
                    data = route(ex, path, p);
                }
                send(ex, 200, 200, "success", data);
            } catch (ApiError e) {
                code = e.code;
                // Envelope errors go out with HTTP 200 (the client reads "code"); an unknown path and
                // a failed stream use the matching HTTP status, so a stream reader sees a failure.
                boolean plainStatus = path.equals("/chat/stream") || e.getMessage().startsWith("no such path");
                send(ex, plainStatus ? e.code : 200, e.code, e.getMessage(), null);
            } catch (JsonParseException e) {
                code = 400;
                send(ex, path.equals("/chat/stream") ? 400 : 200, 400, "malformed JSON body", null);
            } catch (RuntimeException e) {
                code = 500;
                e.printStackTrace();
                send(ex, 500, 500, "server error: " + e, null);
            }
        } catch (IOException e) {
            code = -1; // client went away
        } finally {
            if (verbose) System.out.println(ex.getRequestMethod() + " " + path + " -> " + code);
        }
    }

    private Object route(HttpExchange ex, String path, JsonObject p) {
        return switch (path) {
            case "/auth/register" -> register(p);
            case "/auth/crypto-profile" -> cryptoProfile(p);
            case "/auth/login" -> login(p);
            case "/chat/history" -> history(user(ex), p);
            case "/chat/sessions" -> sessions(user(ex), p);
            case "/chat/today" -> today(user(ex));
            case "/diary/month" -> diaryMonth(user(ex), p);
            case "/diary/upsert" -> diaryUpsert(user(ex), p);
            case "/diary/review" -> new Review(Texts.review(p));
            case "/diary/delete" -> diaryDelete(user(ex), p);
            default -> throw new ApiError(404, "no such path: " + path);
        };
    }

    private static void send(HttpExchange ex, int status, int code, String message, Object data) throws IOException {
        JsonObject env = new JsonObject();
        env.addProperty("code", code);
        env.addProperty("message", message);
        env.add("data", WIRE.toJsonTree(data));
        byte[] body = WIRE.toJson(env).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, body.length);
        ex.getResponseBody().write(body);
    }

    /** Query parameters, then the body (JSON object or url-encoded form) merged over them. */
    private static JsonObject params(HttpExchange ex, String rawQuery) throws IOException {
        JsonObject p = new JsonObject();
        form(rawQuery, p);
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        if (body.startsWith("{")) {
            JsonParser.parseString(body).getAsJsonObject().entrySet().forEach(e -> p.add(e.getKey(), e.getValue()));
        } else if (!body.isEmpty()) {
            form(body, p);
        }
        return p;
    }

    private static void form(String raw, JsonObject p) {
        if (raw == null) return;
        for (String kv : raw.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            p.addProperty(dec(i < 0 ? kv : kv.substring(0, i)), i < 0 ? "" : dec(kv.substring(i + 1)));
        }
    }

    private static String dec(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

    static String str(JsonObject p, String key) {
        JsonElement e = p.get(key);
        if (e == null || e.isJsonNull()) return null;
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static String required(JsonObject p, String key) {
        String v = str(p, key);
        if (v == null || v.isBlank()) throw new ApiError(400, key + " is required");
        return v;
    }

    static int integer(JsonObject p, String key, int fallback) {
        String v = str(p, key);
        if (v == null || v.isBlank()) return fallback;
        try {
            return new BigDecimal(v.trim()).intValue();
        } catch (NumberFormatException e) {
            throw new ApiError(400, key + " must be a number");
        }
    }

    /** The account behind "Authorization: Bearer <token>"; code 401 otherwise. */
    private Account user(HttpExchange ex) {
        String h = ex.getRequestHeaders().getFirst("Authorization");
        String token = h != null && h.regionMatches(true, 0, "Bearer ", 0, 7) ? h.substring(7).trim() : null;
        String email = token == null ? null : store.tokens.get(token);
        Account a = email == null ? null : store.accounts.get(email);
        if (a == null) throw new ApiError(401, "not logged in (missing or invalid token)");
        return a;
    }

    private String newToken(Account a) {
        byte[] b = new byte[32];
        RANDOM.nextBytes(b);
        String token = Base64.getUrlEncoder().withoutPadding().encodeToString(b);
        store.tokens.put(token, a.email.toLowerCase(Locale.ROOT));
        return token;
    }

    // ---------------------------------------------------------------- /auth

    private AuthResponse register(JsonObject p) {
        String email = required(p, "email").trim();
        if (!email.contains("@")) throw new ApiError(400, "email is not valid");
        String key = email.toLowerCase(Locale.ROOT);
        if (store.accounts.containsKey(key)) throw new ApiError(409, "email already registered");
        required(p, "password");
        for (String f : List.of("kdfParamsJson", "recoveryKdfParamsJson", "mekCiphertext", "mekNonce", "mekAad",
                "mekCiphertextRecovery")) {
            if (str(p, f) == null) throw new ApiError(400, f + " is required");
        }
        Account a = WIRE.fromJson(p, Account.class); // the RegisterRequest fields, stored as sent
        a.email = email;
        if (a.userId == null || a.userId.isBlank()) a.userId = UUID.randomUUID().toString();
        a.sessions = new LinkedHashMap<>();
        a.diaries = new LinkedHashMap<>();
        store.accounts.put(key, a);
        String token = newToken(a);
        save();
        return new AuthResponse(token, "registered");
    }

    private CryptoProfile cryptoProfile(JsonObject p) {
        Account a = store.accounts.get(required(p, "email").trim().toLowerCase(Locale.ROOT));
        if (a == null) throw new ApiError(404, "email not registered");
        return new CryptoProfile(a.userId, a.username, a.kdfParamsJson, a.recoveryKdfParamsJson,
                a.mekCiphertext, a.mekNonce, a.mekAad, a.mekCiphertextRecovery);
    }

    private AuthResponse login(JsonObject p) {
        Account a = store.accounts.get(required(p, "email").trim().toLowerCase(Locale.ROOT));
        if (a == null) throw new ApiError(404, "email not registered");
        byte[] given = required(p, "password").getBytes(StandardCharsets.UTF_8);
        if (!MessageDigest.isEqual(given, a.password.getBytes(StandardCharsets.UTF_8))) {
            throw new ApiError(401, "wrong password");
        }
        String token = newToken(a);
        save();
        return new AuthResponse(token, "login ok");
    }

    // ---------------------------------------------------------------- /chat

    /** Stores the message and the computed reply, then streams the reply as SSE chunks. */
    private void stream(HttpExchange ex, JsonObject p) throws IOException {
        String reply;
        synchronized (lock) {
            Account a = user(ex);
            String message = required(p, "message").trim();
            String sessionId = str(p, "sessionId");
            if (sessionId == null || sessionId.isBlank()) sessionId = UUID.randomUUID().toString();
            ChatSession s = a.sessions.get(sessionId);
            if (s == null) {
                s = new ChatSession();
                s.id = sessionId;
                String title = str(p, "title");
                s.title = title == null || title.isBlank() ? Texts.clip(message, 10) : title;
                a.sessions.put(sessionId, s);
            }
            long turn = s.messages.stream().filter(m -> "user".equals(m.role)).count() + 1;
            addRecord(s, "user", message);
            reply = Texts.chatReply(message, str(p, "mode"), turn);
            addRecord(s, "assistant", reply);
            save();
        }
        ex.getResponseHeaders().set("Content-Type", "text/event-stream; charset=utf-8");
        ex.getResponseHeaders().set("Cache-Control", "no-cache");
        ex.sendResponseHeaders(200, 0); // chunked
        OutputStream out = ex.getResponseBody();
        List<String> chunks = Texts.chunks(reply, 8);
        long delay = Math.min(80, 600 / Math.max(1, chunks.size()));
        String id = "chatcmpl-" + UUID.randomUUID();
        for (int i = 0; i <= chunks.size(); i++) { // the last event is the "stop" one, with an empty delta
            boolean last = i == chunks.size();
            Chunk event = new Chunk(id, "chat.completion.chunk",
                    List.of(new Choice(0, new Delta(last ? null : chunks.get(i)), last ? "stop" : null)));
            out.write(("data: " + EVENTS.toJson(event) + "\n\n").getBytes(StandardCharsets.UTF_8));
            out.flush();
            if (i < chunks.size() - 1) {
                try {
                    Thread.sleep(delay);
                } catch (InterruptedException e) { // stop() while streaming
                    Thread.currentThread().interrupt();
                    return;
                }
            }
        }
        out.write("data: [DONE]\n\n".getBytes(StandardCharsets.UTF_8));
        out.flush();
    }

    private void addRecord(ChatSession s, String role, String content) {
        ChatRecord r = new ChatRecord();
        r.id = store.nextId++;
        r.sessionId = s.id;
        r.topic = s.topic;
        r.role = role;
        r.content = content;
        long last = s.messages.isEmpty() ? 0 : s.messages.get(s.messages.size() - 1).createdAt;
        r.createdAt = Math.max(System.currentTimeMillis(), last + 1); // keeps order by time
        s.messages.add(r);
        s.preview = content;
        s.updatedTime = r.createdAt;
    }

    /** Newest first: page 1 holds the latest messages (the client reverses each page). */
    private List<ChatRecord> history(Account a, JsonObject p) {
        ChatSession s = a.sessions.get(required(p, "sessionId"));
        if (s == null) return List.of();
        List<ChatRecord> all = new ArrayList<>(s.messages);
        all.sort(Comparator.comparingLong((ChatRecord r) -> r.createdAt).thenComparingLong(r -> r.id).reversed());
        return page(all, p, 20);
    }

    private List<SessionView> sessions(Account a, JsonObject p) {
        List<SessionView> all = a.sessions.values().stream()
                .sorted(Comparator.comparingLong((ChatSession s) -> s.updatedTime).reversed())
                .map(s -> new SessionView(s.id, s.title, s.topic, s.preview, s.updatedTime))
                .toList();
        return page(all, p, 10);
    }

    private static <T> List<T> page(List<T> all, JsonObject p, int defaultSize) {
        int page = Math.max(1, integer(p, "page", 1));
        int size = Math.min(200, integer(p, "size", defaultSize));
        if (size <= 0) return List.of();
        long from = (long) (page - 1) * size;
        return from >= all.size() ? List.of() : all.subList((int) from, (int) Math.min(all.size(), from + size));
    }

    /** The messages, oldest first, of the session last touched today; [] when there is none. */
    private List<ChatRecord> today(Account a) {
        LocalDate today = LocalDate.now();
        return a.sessions.values().stream()
                .filter(s -> Instant.ofEpochMilli(s.updatedTime).atZone(ZoneId.systemDefault()).toLocalDate().equals(today))
                .max(Comparator.comparingLong(s -> s.updatedTime))
                .map(s -> List.copyOf(s.messages))
                .orElse(List.of());
    }

    // ---------------------------------------------------------------- /diary

    private List<Diary> diaryMonth(Account a, JsonObject p) {
        int year = integer(p, "year", -1), month = integer(p, "month", -1);
        if (year < 1 || month < 1 || month > 12) throw new ApiError(400, "year and month are required");
        String prefix = String.format("%04d-%02d-", year, month);
        return a.diaries.values().stream()
                .filter(d -> d.diaryDate != null && d.diaryDate.startsWith(prefix))
                .sorted(Comparator.comparing((Diary d) -> d.diaryDate).thenComparing(d -> String.valueOf(d.createdAt)))
                .toList();
    }

    private Diary diaryUpsert(Account a, JsonObject p) {
        required(p, "diaryId");
        Diary d = WIRE.fromJson(p, Diary.class); // the DiaryUpsertRequest fields
        try {
            String date = required(p, "diaryDate").trim();
            d.diaryDate = LocalDate.parse(date.length() > 10 ? date.substring(0, 10) : date).toString();
        } catch (DateTimeParseException e) {
            throw new ApiError(400, "diaryDate must be yyyy-MM-dd");
        }
        if (d.type == null || d.type.isBlank()) d.type = "Markdown";
        if (d.intensity == null) d.intensity = 5;
        Diary old = a.diaries.get(d.diaryId);
        if (d.createdAt == null && old != null) d.createdAt = old.createdAt;
        d.updatedAt = System.currentTimeMillis();
        a.diaries.put(d.diaryId, d);
        save();
        return d;
    }

    /** Deleting an id the server never had is not an error (the entry may have been local only). */
    private Object diaryDelete(Account a, JsonObject p) {
        if (a.diaries.remove(required(p, "diaryId")) != null) save();
        return null;
    }

    // ---------------------------------------------------------------- computed texts

    /** Chat replies and diary reviews, computed from the text sent: Chinese when it has CJK text. */
    static final class Texts {
        private static final String SPLIT = "[\\s\\p{Punct}，。！？、；：“”‘’（）《》【】…—～·]+";
        private static final Set<String> STOP = Set.of("that", "this", "with", "have", "just", "what", "when",
                "about", "really", "there", "they", "them", "then", "than", "because", "been", "were", "would",
                "could", "should", "from", "into", "your", "feel", "feeling", "today", "very", "much");
        /** keywords -> {Chinese label, English label} */
        private static final String[][] FEELINGS = {
                {"累|疲惫|疲倦|困|tired|exhausted|drained", "疲惫", "worn out"},
                {"难过|伤心|哭|失落|委屈|sad|cry|upset|down", "难过", "sad"},
                {"生气|愤怒|气死|烦|火大|angry|mad|annoyed|furious", "生气", "angry"},
                {"焦虑|紧张|担心|害怕|压力|anxious|worried|nervous|scared|stress", "焦虑", "anxious"},
                {"孤独|寂寞|一个人|lonely|alone", "孤独", "lonely"},
                {"开心|高兴|快乐|幸福|happy|glad|excited|great", "开心", "happy"},
        };

        static boolean cjk(String s) {
            return s != null && s.codePoints().anyMatch(c -> Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN);
        }

        static String clip(String s, int max) {
            String t = s.trim();
            return t.codePointCount(0, t.length()) <= max ? t : t.substring(0, t.offsetByCodePoints(0, max)) + "...";
        }

        /** Up to max key words / phrases, in the order they appear. */
        static List<String> keyWords(String text, int max) {
            if (text == null || text.isBlank()) return List.of();
            boolean zh = cjk(text);
            List<String> parts = new ArrayList<>();
            for (String w : text.split(SPLIT)) {
                String k = zh ? w : w.toLowerCase(Locale.ROOT);
                if (k.isEmpty() || (zh ? k.codePointCount(0, k.length()) < 2 : k.length() < 4 || STOP.contains(k))) continue;
                if (!parts.contains(clip(k, 12))) parts.add(clip(k, 12));
            }
            List<String> longest = parts.stream().sorted(Comparator.comparingInt(String::length).reversed()).limit(max).toList();
            return parts.stream().filter(longest::contains).toList();
        }

        static String feeling(String text, boolean zh) {
            String t = text == null ? "" : text.toLowerCase(Locale.ROOT);
            for (String[] f : FEELINGS) {
                for (String k : f[0].split("\\|")) if (t.contains(k)) return zh ? f[1] : f[2];
            }
            return null;
        }

        private static String quote(List<String> words, boolean zh) {
            return String.join(zh ? "、" : ", ", words.stream().map(w -> zh ? "「" + w + "」" : "\"" + w + "\"").toList());
        }

        /** Per mode: opener (first turn|later turns), feeling, quote, long message, closer. */
        private static final Map<String, String[]> CHAT_ZH = Map.of(
                "VENT", new String[]{"我在，想说什么都可以。|嗯，我还在这儿听着。", "听起来你现在很%s。",
                        "你说到%s，这些压在心里一定不轻松。", "你一口气写了%d个字，看得出憋了很久。", "不用急着整理，想骂就骂、想哭就哭，继续说吧。"},
                "TALK", new String[]{"谢谢你愿意跟我聊这个。|我们接着聊。", "我感觉到你有些%s。",
                        "关于%s，你最在意的是哪一部分？", "你写了%d个字，说得很细。", "可以多讲讲它是怎么开始的吗？"},
                "CALM", new String[]{"我们先停一下：慢慢吸气四秒，屏住四秒，再缓缓呼气六秒。|再来一次深呼吸，吸气四秒，呼气六秒。",
                        "此刻的%s是被允许的，它会慢慢退下去。", "%s的事先放在一边，它不会跑掉。", "你写了%d个字，先让脑子歇一歇。",
                        "感受一下双脚踩在地上的重量，等你准备好了，我们再一起看它。"});
        private static final Map<String, String[]> CHAT_EN = Map.of(
                "VENT", new String[]{"I'm here, say whatever you need to. |I'm still here, listening. ",
                        "It sounds like you're really %s right now. ", "You mentioned %s - that's a lot to carry. ",
                        "You wrote %d characters in one go; it's been building up. ", "No need to tidy it up. Keep going, let it all out."},
                "TALK", new String[]{"Thanks for talking this through with me. |Let's keep going. ", "I can tell you're feeling %s. ",
                        "About %s, which part matters most to you? ", "You wrote %d characters, that's a lot of detail. ",
                        "Tell me how it started."},
                "CALM", new String[]{"Let's pause: breathe in for four, hold for four, out for six. |One more slow breath: in for four, out for six. ",
                        "Feeling %s is allowed; it will ease. ", "Set %s aside for now, it will wait. ",
                        "You wrote %d characters; let your mind rest a little. ",
                        "Notice your feet on the ground, and when you're ready we can look at it together."});

        /** A reply built from the mode (VENT/TALK/CALM, default TALK), the feeling and key words of the message. */
        static String chatReply(String message, String mode, long turn) {
            boolean zh = cjk(message);
            List<String> keys = keyWords(message, 2);
            String feel = feeling(message, zh);
            int len = message.codePointCount(0, message.length());
            Map<String, String[]> table = zh ? CHAT_ZH : CHAT_EN;
            String[] t = table.getOrDefault(mode == null ? "" : mode.trim().toUpperCase(Locale.ROOT), table.get("TALK"));
            return t[0].split("\\|")[turn > 1 ? 1 : 0] + (feel != null ? t[1].formatted(feel) : "")
                    + t[2].formatted(quote(keys.isEmpty() ? List.of(clip(message, 20)) : keys, zh))
                    + (len > (zh ? 60 : 200) ? t[3].formatted(len) : "") + t[4];
        }

        /** Splits text into about n pieces, never inside a code point. */
        static List<String> chunks(String text, int n) {
            int cps = text.codePointCount(0, text.length());
            int per = Math.max(1, (cps + n - 1) / n);
            List<String> out = new ArrayList<>();
            for (int i = 0; i < text.length(); ) {
                int end = text.offsetByCodePoints(i, Math.min(per, text.codePointCount(i, text.length())));
                out.add(text.substring(i, end));
                i = end;
            }
            return out;
        }

        /** date, mood + intensity + band, trigger / none, length + key words / empty, feeling, advice by band. */
        private static final String[] REVIEW_ZH = {"【%s】", "这一天你记录的心情是%s，强度 %d/10（%s）。", "（未标注）", "「%s」",
                "偏高|中等|较轻", "触发它的是「%s」。", "这次没有写明触发事件。", "正文共 %d 字", "，关键词有%s", "。", "正文还是空的。",
                "字里行间流露出%s的感觉。", "情绪强度偏高，今晚给自己留一段不被打扰的时间，必要时找信任的人说说。|"
                + "情绪处在中等水平，留意它在什么时候起伏，写下来本身就是照顾自己。|情绪比较平稳，记下让你安定的小事，以后可以回头看看。"};
        private static final String[] REVIEW_EN = {"[%s] ", "You logged your mood as %s at intensity %d/10 (%s). ", "(untagged)",
                "\"%s\"", "high|moderate|mild", "It was triggered by \"%s\". ", "No trigger was noted. ",
                "The entry has %d characters", "; key words: %s", ". ", "The entry has no text yet. ", "The writing sounds %s. ",
                "That's intense: keep some quiet time for yourself tonight, and reach out to someone you trust if it helps.|"
                + "Notice when it rises and falls; writing it down is already a way of caring for yourself.|"
                + "A calm day: note what kept you steady so you can come back to it."};

        /** The AI review of a diary entry (DiaryReviewRequest), computed from its fields. */
        static String review(JsonObject p) {
            String date = str(p, "diaryDate"), mood = str(p, "moodTag"), trigger = str(p, "triggerEvent");
            String content = str(p, "content") == null ? "" : str(p, "content").trim();
            int intensity = Math.max(1, Math.min(10, integer(p, "intensity", 5)));
            int band = intensity >= 7 ? 0 : intensity >= 4 ? 1 : 2;
            boolean zh = cjk(content + mood + trigger);
            String[] t = zh ? REVIEW_ZH : REVIEW_EN;
            List<String> keys = keyWords(content, 3);
            String feel = feeling(content, zh);
            int len = content.codePointCount(0, content.length());
            return (date != null ? t[0].formatted(date) : "")
                    + t[1].formatted(mood == null || mood.isBlank() ? t[2] : t[3].formatted(mood), intensity, t[4].split("\\|")[band])
                    + (trigger == null || trigger.isBlank() ? t[6] : t[5].formatted(trigger))
                    + (len == 0 ? t[10] : t[7].formatted(len) + (keys.isEmpty() ? "" : t[8].formatted(quote(keys, zh))) + t[9])
                    + (feel != null ? t[11].formatted(feel) : "") + t[12].split("\\|")[band];
        }
    }
}
