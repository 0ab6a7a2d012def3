// Stands in for the app's HTTP API and image server, which can't be had here. A JDK HttpServer on
// 127.0.0.1 answers every action the app sends (GET with URL-encoded query parameters, JSON
// replies) from data/seed.json and what it is sent, and serves the contenders' pictures.
package stubapi;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import org.json.JSONArray;
import org.json.JSONObject;

public final class ApiServer {
    /** Query parameters of every API request received, in order. */
    public final List<Map<String, String>> requests = Collections.synchronizedList(new ArrayList<>());

    private static final String[] ROW = {"id", "nome", "insta", "youtube", "paisUsuario", "imgFundo", "imgQuadrado"};
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm");

    private record Vote(int conteudo, int usuario, LocalDateTime at) {}

    private final String token;
    private final HttpServer http;
    private final ExecutorService pool = Executors.newFixedThreadPool(4, r -> {
        Thread t = new Thread(r, "stub-api");
        t.setDaemon(true);
        return t;
    });
    private final List<JSONObject> users = new ArrayList<>();
    private final Map<Integer, JSONObject> contenders = new LinkedHashMap<>();
    private final List<Vote> votes = new ArrayList<>();
    private int nextPair;

    private ApiServer(String token) throws Exception {
        this.token = token;
        JSONObject seed = new JSONObject(new String(read("/api/seed.json"), StandardCharsets.UTF_8));
        JSONArray a = seed.getJSONArray("conteudos");
        for (int i = 0; i < a.length(); i++) contenders.put(a.getJSONObject(i).getInt("id"), a.getJSONObject(i));
        a = seed.getJSONArray("usuarios");
        for (int i = 0; i < a.length(); i++) users.add(a.getJSONObject(i));
        a = seed.getJSONArray("votos");
        LocalDateTime now = LocalDateTime.now();
        for (int i = 0; i < a.length(); i++) {
            JSONObject v = a.getJSONObject(i);
            votes.add(new Vote(v.getInt("conteudo"), v.getInt("usuario"), now.minusDays(v.getInt("diasAtras"))));
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/api", this::api);
        http.createContext("/img/", this::image);
        http.setExecutor(pool);
        http.start();
    }

    public static ApiServer start(String token) {
        try {
            return new ApiServer(token);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public String apiUrl() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/api"; }

    public String imageUrl() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/img/"; }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    private static byte[] read(String resource) throws IOException {
        try (InputStream in = ApiServer.class.getResourceAsStream(resource)) {
            return in == null ? null : in.readAllBytes();
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(body); }
    }

    private void image(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/img/".length());
        byte[] png = name.isEmpty() || name.contains("/") || name.contains("..") ? null : read("/api/img/" + name);
        if (png == null) send(ex, 404, "text/plain", new byte[0]);
        else send(ex, 200, "image/png", png);
    }

    private void api(HttpExchange ex) throws IOException {
        Map<String, String> q = new LinkedHashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) for (String kv : raw.split("&")) {
            if (kv.isEmpty()) continue;
            int eq = kv.indexOf('=');
            String k = eq < 0 ? kv : kv.substring(0, eq), v = eq < 0 ? "" : kv.substring(eq + 1);
            q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        requests.add(Collections.unmodifiableMap(q));
        String reply = "{\"success\":false}";
        try {
            if (token.equals(q.get("token"))) reply = answer(q).toString();
        } catch (Exception e) {
            // a missing or malformed parameter answers {"success":false}
        }
        send(ex, 200, "application/json; charset=utf-8", reply.getBytes(StandardCharsets.UTF_8));
    }

    private static JSONObject fail() throws Exception { return new JSONObject().put("success", false); }

    private static JSONObject ok(JSONArray rows) throws Exception { return new JSONObject().put("success", true).put("query_return", rows); }

    private static String p(Map<String, String> q, String k) { return q.getOrDefault(k, "").trim(); }

    private synchronized JSONObject answer(Map<String, String> q) throws Exception {
        String action = p(q, "action");
        switch (action) {
            case "login": {
                JSONObject u = user("usuario", p(q, "usuario"));
                return u != null && !p(q, "senha").isEmpty() && u.getString("senha").equalsIgnoreCase(p(q, "senha")) ? userReply(u) : fail();
            }
            case "loginFacebook": {
                String email = p(q, "email");
                if (email.isEmpty()) return fail();
                JSONObject u = user("email", email);
                return userReply(u != null ? u : addUser(email, "", email, p(q, "nome"), p(q, "sobrenome")));
            }
            case "verifica_usuario":
            case "usuario_cadastro":
                return taken(user("usuario", p(q, "usuario")));
            case "email_cadastro":
            case "recuperarSenha":
                return taken(user("email", p(q, "email")));
            case "envia_cadastro": {
                String usuario = p(q, "usuario"), email = p(q, "email"), senha = p(q, "senha");
                if (usuario.isEmpty() || email.isEmpty() || senha.isEmpty()
                        || user("usuario", usuario) != null || user("email", email) != null) return fail();
                JSONObject u = addUser(usuario, senha.toLowerCase(), email, p(q, "nome"), p(q, "sobrenome"));
                return userReply(u).put("id", u.getInt("id"));
            }
            case "registra_voto": {
                int id = Integer.parseInt(p(q, "conteudo_id"));
                if (!contenders.containsKey(id)) return fail();
                votes.add(new Vote(id, Integer.parseInt(p(q, "usuario")), LocalDateTime.now()));
                return pair();
            }
            case "puxa_batalhas":
                return pair();
            case "puxa_ranking": {
                LocalDate monday = LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
                LocalDateTime last = null;
                for (Vote v : votes) if (!v.at.toLocalDate().isBefore(monday) && (last == null || v.at.isAfter(last))) last = v.at;
                if (last == null) last = LocalDateTime.now();
                return ranking(monday).put("dataInicial", last.format(DATE)).put("hora", last.format(TIME));
            }
            case "puxa_campeoes": {
                LocalDate monday = LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)).minusDays(7);
                return ranking(monday).put("dataInicial", monday.format(DATE)).put("dataFinal", monday.plusDays(6).format(DATE));
            }
            default:
                return fail();
        }
    }

    private JSONObject user(String field, String value) throws Exception {
        for (JSONObject u : users) if (!value.isEmpty() && u.getString(field).equalsIgnoreCase(value)) return u;
        return null;
    }

    private JSONObject addUser(String usuario, String senha, String email, String nome, String sobrenome)
            throws Exception {
        int id = 1;
        for (JSONObject u : users) id = Math.max(id, u.getInt("id") + 1);
        JSONObject u = new JSONObject().put("id", id).put("usuario", usuario).put("senha", senha).put("nome", nome)
                .put("sobrenome", sobrenome).put("email", email).put("status", 1);
        users.add(u);
        return u;
    }

    private static JSONObject userReply(JSONObject u) throws Exception {
        JSONObject row = new JSONObject();
        for (String k : new String[] {"id", "usuario", "nome", "sobrenome", "email", "status"}) row.put(k, u.get(k));
        return ok(new JSONArray().put(row));
    }

    private static JSONObject taken(JSONObject u) throws Exception {
        return u != null ? userReply(u) : fail().put("query_return", new JSONArray());
    }

    private JSONObject row(int id) throws Exception {
        JSONObject c = contenders.get(id), row = new JSONObject();
        for (String k : ROW) row.put(k, c.get(k));
        return row;
    }

    /** The next two contenders in turn: (1,2), (2,3), ..., (n,1), (1,2), ... */
    private JSONObject pair() throws Exception {
        List<Integer> ids = new ArrayList<>(contenders.keySet());
        int i = nextPair++ % ids.size();
        return ok(new JSONArray().put(row(ids.get(i))).put(row(ids.get((i + 1) % ids.size()))));
    }

    /** Votes per contender in the week from monday to sunday, most first (ties by id), at most 8 rows. */
    private JSONObject ranking(LocalDate monday) throws Exception {
        LocalDateTime from = monday.atStartOfDay(), to = monday.plusDays(7).atStartOfDay();
        Map<Integer, Integer> count = new LinkedHashMap<>();
        for (Vote v : votes) if (!v.at.isBefore(from) && v.at.isBefore(to) && contenders.containsKey(v.conteudo)) count.merge(v.conteudo, 1, Integer::sum);
        List<Integer> ids = new ArrayList<>(count.keySet());
        ids.sort((x, y) -> count.get(x).equals(count.get(y)) ? x - y : count.get(y) - count.get(x));
        JSONArray rows = new JSONArray();
        for (int id : ids.subList(0, Math.min(8, ids.size()))) rows.put(row(id).put("Qtd", count.get(id)));
        return ok(rows);
    }
}
