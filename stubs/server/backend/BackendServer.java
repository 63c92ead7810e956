// Stand-in for the app's cloud backend: the /api/ service, the SMS gateway and the picture host, in memory.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsServer;

import java.awt.image.BufferedImage;
import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

/**
 * Reached as the JVM's HTTP and HTTPS proxy, so plain requests come in absolute form and https
 * ones through a CONNECT tunnel to its TLS side (a certificate for the *.example hosts that it makes
 * at start); the host is ignored and the path picks the answer. /api/ answers are JSON
 * {"code","message","datas"} with HTTP status 200; a refused request gets another code and a
 * Chinese message. Passwords are taken over https alone. Other paths are pictures.
 */
public class BackendServer {

    static class Member {
        int id;
        String mobile, password, trueName, pic, token;
        Set<Integer> family = new LinkedHashSet<>();
    }

    static class Device {
        int id, owner;
        String code, name, status = "1", setTemp, nowTemp, sceneId = "1", manualTemp = "";
        String[] p = {"", "", "", ""};
        /** The 3x4 schedule: times[row][slot], temps[row][slot]; null until saved. */
        String[][] times, temps;
    }

    static class Scene {
        int id, owner;
        String name, sTime, eTime, tempe, weeks;
    }

    /** A request the backend refuses: code and message go back to the app. */
    static class Refused extends RuntimeException {
        final int code;

        Refused(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private static final int PAGE_SIZE = 10;
    private static final char[] KEY_PASSWORD = "backend".toCharArray();
    /** The calls that carry a password. */
    private static final List<String> PASSWORD_PATHS = Arrays.asList("/api/public/register",
            "/api/public/find_password", "/api/public/login", "/api/member/change_password");

    private final ServerSocket proxy;
    private final HttpServer http;
    private final HttpsServer https;
    private final KeyStore keys;
    private final ExecutorService pool;
    private final Map<String, Object> seed;
    private final Random random = new Random();
    private final Map<Integer, Member> members = new LinkedHashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<Integer, Device> devices = new LinkedHashMap<>();
    private final Map<Integer, Scene> scenes = new LinkedHashMap<>();
    private final List<Map<String, Object>> feedback = new ArrayList<>();
    private final Map<String, byte[]> pictures = new HashMap<>();
    private int nextMember = 1, nextDevice = 1, nextScene = 1, nextPicture = 1;

    private BackendServer(int port) throws IOException {
        InputStream in = BackendServer.class.getResourceAsStream("/backend/backend-data.json");
        if (in == null) {
            throw new IOException("backend/backend-data.json is not on the class path");
        }
        seed = map(new Json(new String(readAll(in), "UTF-8")).value());
        pool = Executors.newCachedThreadPool(new ThreadFactory() {
            public Thread newThread(Runnable r) {
                Thread t = new Thread(r, "backend");
                t.setDaemon(true);
                return t;
            }
        });
        InetAddress local = InetAddress.getByName("127.0.0.1");
        keys = keys();
        SSLContext tls;
        try {
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keys, KEY_PASSWORD);
            tls = SSLContext.getInstance("TLS");
            tls.init(kmf.getKeyManagers(), null, null);
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
        http = HttpServer.create(new InetSocketAddress(local, 0), 0);
        https = HttpsServer.create(new InetSocketAddress(local, 0), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(tls));
        for (HttpServer server : new HttpServer[]{http, https}) {
            server.setExecutor(pool);
            server.createContext("/", new HttpHandler() {
                public void handle(HttpExchange exchange) throws IOException {
                    try {
                        serve(exchange);
                    } finally {
                        exchange.close();
                    }
                }
            });
            server.start();
        }
        proxy = new ServerSocket(port, 50, local);
        pool.execute(new Runnable() {
            public void run() {
                accept();
            }
        });
    }

    /** A key and a self-signed certificate for the app's hosts, made by the JDK's keytool. */
    private static KeyStore keys() throws IOException {
        File file = File.createTempFile("backend", ".p12");
        file.delete();
        String password = new String(KEY_PASSWORD);
        try {
            Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                    "-alias", "backend", "-keyalg", "EC", "-validity", "3650", "-dname", "CN=service.example",
                    "-ext", "SAN=dns:service.example,dns:api.example,dns:smarthome.example,dns:images.example",
                    "-storetype", "PKCS12", "-keystore", file.getPath(), "-storepass", password, "-keypass", password)
                    .redirectErrorStream(true).start();
            String output = new String(readAll(keytool.getInputStream()), "UTF-8");
            if (keytool.waitFor() != 0) {
                throw new IOException("keytool failed: " + output);
            }
            KeyStore store = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(file)) {
                store.load(in, KEY_PASSWORD);
            }
            return store;
        } catch (InterruptedException | GeneralSecurityException e) {
            throw new IOException(e);
        } finally {
            file.delete();
        }
    }

    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port);
    }

    /** The proxy port, for http and https alike. */
    public int port() {
        return proxy.getLocalPort();
    }

    /** Sockets that trust this stand-in's certificate, for https clients of it. */
    public SSLSocketFactory trustingSockets() throws IOException {
        try {
            KeyStore trust = KeyStore.getInstance(KeyStore.getDefaultType());
            trust.load(null, null);
            trust.setCertificateEntry("backend", keys.getCertificate("backend"));
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(trust);
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(null, tmf.getTrustManagers(), null);
            return context.getSocketFactory();
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    /** The last SMS code sent to that mobile, or null. */
    public synchronized String smsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    /** Publishes a release as the latest version (what a new release upload would do). */
    @SuppressWarnings("unchecked")
    public synchronized void publishVersion(String code, String name) {
        Map<String, Object> v = (Map<String, Object>) seed.get("version");
        v.put("version_code", code);
        v.put("version_name", name);
    }

    public void stop() throws IOException {
        proxy.close();
        http.stop(0);
        https.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws Exception {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(server.port());
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- proxy

    private void accept() {
        while (true) {
            final Socket client;
            try {
                client = proxy.accept();
            } catch (IOException closed) {
                return;
            }
            pool.execute(new Runnable() {
                public void run() {
                    tunnel(client);
                }
            });
        }
    }

    /** A CONNECT request gets a tunnel to the https side; any other request goes on to the http side. */
    private void tunnel(final Socket client) {
        try {
            final InputStream in = new BufferedInputStream(client.getInputStream());
            in.mark(8);
            byte[] head = new byte[8];
            int n = 0;
            for (int r; n < head.length && (r = in.read(head, n, head.length - n)) > 0; n += r) {
            }
            HttpServer to = http;
            if (new String(head, 0, n, "ISO-8859-1").equals("CONNECT ")) {
                // skips the rest of the CONNECT request, up to its blank line
                for (int last = 0, c; last != 0x0D0A0D0A && (c = in.read()) >= 0; last = last << 8 | c) {
                }
                client.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes("ISO-8859-1"));
                to = https;
            } else {
                in.reset();
            }
            final Socket server = new Socket(to.getAddress().getAddress(), to.getAddress().getPort());
            pool.execute(new Runnable() {
                public void run() {
                    try {
                        pipe(server.getInputStream(), client, server, true);
                    } catch (IOException e) {
                        close(server);
                        close(client);
                    }
                }
            });
            pipe(in, server, client, false);
        } catch (IOException e) {
            close(client);
        }
    }

    /**
     * Copies until in ends. The client's direction then half-closes to; the server's direction,
     * which ends last, or a failure closes both sockets.
     */
    private static void pipe(InputStream in, Socket to, Socket from, boolean last) {
        try {
            byte[] b = new byte[8192];
            for (int n; (n = in.read(b)) > 0; ) {
                to.getOutputStream().write(b, 0, n);
            }
            if (!last) {
                to.shutdownOutput();
                return;
            }
        } catch (IOException e) {
            // one end went away
        }
        close(from);
        close(to);
    }

    private static void close(Socket s) {
        try {
            s.close();
        } catch (IOException ignored) {
        }
    }

    // ---------------------------------------------------------------- HTTP

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> p = new HashMap<>();
        form(ex.getRequestURI().getRawQuery(), p);
        form(new String(readAll(ex.getRequestBody()), "UTF-8"), p);
        if (path.equals("/api/public/use_help") || path.equals("/api/public/agreement") || path.equals("/index.php")) {
            Map<String, Object> page = map(map(seed.get("pages")).get(path.equals("/index.php") ? "about" : path.substring(12)));
            send(ex, 200, "text/html; charset=utf-8", html((String) page.get("title"), (String) page.get("body")));
        } else if (path.equals("/api/public/article_push")) {
            Map<String, Object> a = find(list(seed.get("articles")), p.get("id"));
            if (a == null) {
                send(ex, 404, "text/html; charset=utf-8", html("文章不存在", "<p>文章不存在</p>"));
            } else {
                send(ex, 200, "text/html; charset=utf-8", html(esc((String) a.get("title")),
                        "<p>" + esc((String) a.get("des")) + "</p>"));
            }
        } else if (path.startsWith("/api/")) {
            Map<String, Object> answer;
            try {
                if (PASSWORD_PATHS.contains(path) && !(ex instanceof HttpsExchange)) {
                    throw new Refused(403, "密码须经HTTPS加密发送");
                }
                synchronized (this) {
                    answer = api(path.substring(path.lastIndexOf('/') + 1), path.startsWith("/api/member/"), p);
                }
            } catch (Refused r) {
                answer = obj("code", r.code, "message", r.getMessage());
            }
            StringBuilder sb = new StringBuilder();
            json(answer, sb);
            send(ex, 200, "application/json; charset=utf-8", sb.toString().getBytes("UTF-8"));
        } else {
            byte[] pic = picture(path.substring(1));
            if (pic == null) {
                send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes("UTF-8"));
            } else {
                String type = URLConnection.guessContentTypeFromName(path);
                send(ex, 200, type == null ? "image/png" : type, pic);
            }
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        OutputStream out = ex.getResponseBody();
        out.write(body);
        out.close();
    }

    private static byte[] html(String title, String body) throws IOException {
        return ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h2>"
                + title + "</h2>" + body + "</body></html>").getBytes("UTF-8");
    }

    private static void form(String s, Map<String, String> into) throws IOException {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            into.put(URLDecoder.decode(k, "UTF-8"), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        for (int n; (n = in.read(b)) > 0; ) {
            out.write(b, 0, n);
        }
        in.close();
        return out.toByteArray();
    }

    // ---------------------------------------------------------------- pictures

    /** An uploaded picture's bytes, a generated PNG for a seed path, or null. */
    private synchronized byte[] picture(String path) throws IOException {
        if (pictures.containsKey(path)) {
            return pictures.get(path);
        }
        if (!path.equals(seed.get("default_pic"))) {
            return null;
        }
        BufferedImage img = new BufferedImage(48, 48, BufferedImage.TYPE_INT_ARGB);
        for (int y = 0; y < 48; y++) {
            for (int x = 0; x < 48; x++) {
                int dx = x - 24, dy = y - 24;
                img.setRGB(x, y, dx * dx + dy * dy < 22 * 22 ? 0xFFE8A33D : 0x00000000);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    // ---------------------------------------------------------------- API

    private Map<String, Object> api(String name, boolean member, Map<String, String> p) {
        if (!member) {
            return publicApi(name, p);
        }
        String token = p.containsKey("token") ? p.get("token") : p.get("Token");
        Member me = null;
        for (Member m : members.values()) {
            if (m.token.equals(token)) {
                me = m;
            }
        }
        if (me == null) {
            throw new Refused(401, "登录已失效，请重新登录");
        }
        switch (name) {
            case "get_member_info":
                return ok("获取成功", "info", memberRow(me, true));
            case "save_member_info":
                me.trueName = need(p, "true_name", "名字不能为空");
                return ok("修改成功");
            case "addpic": {
                byte[] bytes = Base64.getMimeDecoder().decode(need(p, "pic_stream", "请选择图片"));
                String type = p.get("pic_type") == null || p.get("pic_type").isEmpty() ? "png" : p.get("pic_type");
                me.pic = "uploads/avatar/" + me.id + "_" + nextPicture++ + "." + type;
                pictures.put(me.pic, bytes);
                return ok("上传成功", "pic_url", me.pic);
            }
            case "change_password":
                if (!me.password.equals(p.get("oldPwd"))) {
                    throw new Refused(401, "原密码错误");
                }
                String pwd = password(p.get("firstPwd"));
                if (!pwd.equals(p.get("secondPwd"))) {
                    throw new Refused(400, "两次密码不一致");
                }
                me.password = pwd;
                return ok("密码修改成功");
            case "my_family_list": {
                List<Object> rows = new ArrayList<>();
                for (int id : me.family) {
                    rows.add(memberRow(members.get(id), true));
                }
                return ok("获取成功", "info", rows);
            }
            case "send_code_to_family": {
                sendSms(familyCandidate(me, p.get("mobile")).mobile);
                return ok("短信已发送");
            }
            case "add_family": {
                Member other = familyCandidate(me, p.get("mobile"));
                checkCode(other.mobile, p.get("code"));
                me.family.add(other.id);
                other.family.add(me.id);
                return ok("添加成功");
            }
            case "del_family": {
                Member other = family(me, p.get("member_id"));
                me.family.remove(other.id);
                other.family.remove(me.id);
                return ok("解除关联成功");
            }
            case "get_family_detail": {
                Member other = family(me, p.get("member_id"));
                Map<String, Object> info = memberRow(other, false);
                info.put("equipment_linfo", deviceRows(Collections.singleton(other.id)));
                return ok("获取成功", "info", info);
            }
            case "get_equipment_list": {
                Set<Integer> owners = new LinkedHashSet<>();
                owners.add(me.id);
                owners.addAll(me.family);
                return ok("获取成功", "list", deviceRows(owners));
            }
            case "add_equipment": {
                String code = need(p, "eq_code", "设备编号不能为空");
                for (Device d : devices.values()) {
                    if (d.code.equals(code)) {
                        throw new Refused(400, "该设备已被添加");
                    }
                }
                Device d = new Device();
                d.id = nextDevice++;
                d.owner = me.id;
                d.code = code;
                d.name = need(p, "eq_name", "设备名称不能为空");
                d.setTemp = (String) map(seed.get("energy_saving_plan")).get("temp1");
                d.nowTemp = (String) seed.get("room_temp");
                for (int i = 0; i < 4; i++) {
                    d.p[i] = p.containsKey("p" + (i + 1)) ? p.get("p" + (i + 1)) : "";
                }
                devices.put(d.id, d);
                return ok("添加设备成功", "id", "" + d.id);
            }
            case "get_equipment_detail": {
                Device d = device(me, p.get("id"), null);
                return ok("获取成功", "info", obj("eq_code", d.code, "eq_name", d.name, "now_temp", d.nowTemp,
                        "set_temp", d.setTemp, "scene_id", d.sceneId, "eq_status", d.status));
            }
            case "get_equipment_update_info": {
                Device d = device(me, p.get("id"), null);
                return ok("获取成功", "info", obj("eq_name", d.name, "p1", d.p[0], "p2", d.p[1], "p3", d.p[2], "p4", d.p[3]));
            }
            case "save_equipment_info": {
                Device d = owned(me, device(me, p.get("id"), null));
                d.name = need(p, "eq_name", "请完善所有信息");
                for (int i = 0; i < 4; i++) {
                    d.p[i] = need(p, "p" + (i + 1), "请完善所有信息");
                }
                return ok("修改成功");
            }
            case "remove_equipment":
                devices.remove(owned(me, device(me, p.get("id"), null)).id);
                return ok("删除成功");
            case "open_equipment":
                device(me, null, p.get("eq_code")).status = "1";
                return ok("设备已开启");
            case "close_equipment":
                device(me, null, p.get("eq_code")).status = "0";
                return ok("设备已关闭");
            case "set_temp": {
                Device d = device(me, null, p.get("eq_code"));
                d.setTemp = need(p, "temp", "请选择温度");
                if (p.get("scene_id") != null && !p.get("scene_id").isEmpty()) {
                    d.sceneId = p.get("scene_id");
                }
                return ok("设置成功");
            }
            case "save_now_model":
                device(me, p.get("id"), null).sceneId = need(p, "scene_id", "请选择运行模式");
                return ok("设置成功");
            case "get_ES_info":
                return ok("获取成功", "info", seed.get("energy_saving_plan"));
            case "manual_mode_detail":
                return ok("获取成功", "info", obj("temp", device(me, null, p.get("eq_code")).manualTemp));
            case "edit_manual_mode":
                device(me, null, p.get("eq_code")).manualTemp = need(p, "temp", "请选择一个温度");
                return ok("保存成功");
            case "scene_detail":
                if (p.containsKey("eq_code")) {
                    Device d = device(me, null, p.get("eq_code"));
                    List<Object> rows = new ArrayList<>();
                    for (int r = 0; d.times != null && r < 3; r++) {
                        Map<String, Object> row = obj("s_id", r + 1);
                        for (int s = 0; s < 4; s++) {
                            row.put("time" + (s + 1), d.times[r][s]);
                            row.put("temp" + (s + 1), d.temps[r][s]);
                        }
                        rows.add(row);
                    }
                    return ok("获取成功", "info", rows);
                }
                return ok("获取成功", "info", sceneRow(scene(me, p.get("scene_id"))));
            case "edit_scene":
                if (p.containsKey("eq_code")) {
                    Device d = device(me, null, p.get("eq_code"));
                    d.times = new String[3][4];
                    d.temps = new String[3][4];
                    for (int r = 0; r < 3; r++) {
                        for (int s = 0; s < 4; s++) {
                            d.times[r][s] = need(p, "ti" + (r + 1) + (s + 1), "请完善信息");
                            d.temps[r][s] = need(p, "te" + (r + 1) + (s + 1), "请完善信息");
                        }
                    }
                    return ok("保存成功");
                } else {
                    String id = p.get("scene_id");
                    Scene s;
                    if (id == null || id.isEmpty() || id.equals("null")) {
                        s = new Scene();
                        s.id = nextScene++;
                        s.owner = me.id;
                        scenes.put(s.id, s);
                    } else {
                        s = scene(me, id);
                    }
                    s.name = need(p, "name", "请完善信息");
                    s.sTime = need(p, "s_time", "请完善信息");
                    s.eTime = need(p, "e_time", "请完善信息");
                    s.tempe = need(p, "tempe", "请完善信息");
                    s.weeks = need(p, "weeks", "请完善信息");
                    return ok("保存成功", "scene_id", "" + s.id);
                }
            case "scene_list": {
                List<Object> rows = new ArrayList<>();
                for (Scene s : scenes.values()) {
                    if (s.owner == me.id) {
                        rows.add(sceneRow(s));
                    }
                }
                return ok("获取成功", "list", rows);
            }
            case "scene_del":
                scenes.remove(scene(me, p.get("scene_id")).id);
                return ok("删除成功");
            case "energy_list": {
                String from = p.get("start_day") == null ? "" : p.get("start_day");
                String to = p.get("end_day") == null ? "" : p.get("end_day");
                BigDecimal all = BigDecimal.ZERO;
                List<Object> rows = new ArrayList<>();
                for (Device d : devices.values()) {
                    if (d.owner != me.id) {
                        continue;
                    }
                    BigDecimal sum = BigDecimal.ZERO;
                    Map<String, Object> days = map(map(seed.get("energy")).get(d.code));
                    for (Map.Entry<String, Object> e : days.entrySet()) {
                        if (e.getKey().compareTo(from) >= 0 && e.getKey().compareTo(to) <= 0) {
                            sum = sum.add((BigDecimal) e.getValue());
                        }
                    }
                    all = all.add(sum);
                    rows.add(obj("eq_name", d.name, "energy", hours(sum)));
                }
                return ok("获取成功", "all_energy", hours(all), "info", rows);
            }
            case "new_message_info":
                return ok("获取成功", "news_info", newest("articles"), "error_info", newest("faults"));
            case "activities_list":
                return ok("获取成功", "info", page("articles", p.get("page")));
            case "error_list":
                return ok("获取成功", "info", page("faults", p.get("page")));
            case "add_message":
                feedback.add(obj("member_id", me.id, "msg", need(p, "msg", "请输入反馈内容"),
                        "addtime", "" + System.currentTimeMillis() / 1000));
                return ok("发表成功");
            default:
                throw new Refused(404, "接口不存在");
        }
    }

    private Map<String, Object> publicApi(String name, Map<String, String> p) {
        switch (name) {
            case "get_reg_verification": {
                String mobile = need(p, "mobile", "请输入手机号");
                boolean known = byMobile(mobile) != null;
                if ("0".equals(p.get("type")) && known) {
                    throw new Refused(400, "该手机号已注册");
                }
                if ("1".equals(p.get("type")) && !known) {
                    throw new Refused(404, "该手机号未注册");
                }
                sendSms(mobile);
                return ok("短信已发送");
            }
            case "register": {
                String mobile = need(p, "mobile", "请输入手机号");
                if (byMobile(mobile) != null) {
                    throw new Refused(400, "该手机号已注册");
                }
                checkCode(mobile, p.get("code"));
                Member m = new Member();
                m.id = nextMember++;
                m.mobile = mobile;
                m.password = password(p.get("password"));
                m.trueName = "用户" + mobile.substring(Math.max(0, mobile.length() - 4));
                m.pic = (String) seed.get("default_pic");
                m.token = UUID.randomUUID().toString().replace("-", "");
                members.put(m.id, m);
                return ok("注册成功", "token", m.token);
            }
            case "find_password": {
                Member m = registered(p.get("mobile"));
                checkCode(m.mobile, p.get("code"));
                m.password = password(p.get("password"));
                return ok("密码修改成功", "token", m.token);
            }
            case "login": {
                Member m = registered(p.get("mobile"));
                if (!m.password.equals(p.get("password"))) {
                    throw new Refused(401, "密码错误");
                }
                return ok("登录成功", "token", m.token);
            }
            case "get_version":
                return ok("获取成功", "info", seed.get("version"));
            default:
                throw new Refused(404, "接口不存在");
        }
    }

    // ---------------------------------------------------------------- rules

    private static String need(Map<String, String> p, String key, String refusal) {
        String v = p.get(key);
        if (v == null || v.trim().isEmpty()) {
            throw new Refused(400, refusal);
        }
        return v;
    }

    private static String password(String pwd) {
        if (pwd == null || pwd.length() < 6) {
            throw new Refused(400, "密码至少六位");
        }
        return pwd;
    }

    private void sendSms(String mobile) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(mobile, code);
        System.out.println("SMS to " + mobile + ": " + code);
    }

    private void checkCode(String mobile, String code) {
        if (code == null || code.isEmpty()) {
            throw new Refused(400, "请输入验证码");
        }
        if (!code.equals(smsCodes.get(mobile))) {
            throw new Refused(400, "验证码错误");
        }
    }

    private Member byMobile(String mobile) {
        for (Member m : members.values()) {
            if (m.mobile.equals(mobile)) {
                return m;
            }
        }
        return null;
    }

    private Member registered(String mobile) {
        Member m = byMobile(mobile);
        if (m == null) {
            throw new Refused(404, "该手机号未注册");
        }
        return m;
    }

    /** A registered phone the member may link as family. */
    private Member familyCandidate(Member me, String mobile) {
        if (mobile == null || mobile.isEmpty()) {
            throw new Refused(400, "账号不能为空");
        }
        Member other = registered(mobile);
        if (other == me) {
            throw new Refused(400, "不能添加自己为家人");
        }
        if (me.family.contains(other.id)) {
            throw new Refused(400, "该用户已是您的家人");
        }
        return other;
    }

    private Member family(Member me, String memberId) {
        Member other = members.get(number(memberId));
        if (other == null || !me.family.contains(other.id)) {
            throw new Refused(403, "对方不是您的家人");
        }
        return other;
    }

    /** The device by id or by code; the member must own it or be family of its owner. */
    private Device device(Member me, String id, String code) {
        Device found = null;
        for (Device d : devices.values()) {
            if (id != null ? id.equals("" + d.id) : d.code.equals(code)) {
                found = d;
            }
        }
        if (found == null) {
            throw new Refused(404, "设备不存在");
        }
        if (found.owner != me.id && !me.family.contains(found.owner)) {
            throw new Refused(403, "该设备不属于您");
        }
        return found;
    }

    private static Device owned(Member me, Device d) {
        if (d.owner != me.id) {
            throw new Refused(403, "该设备不属于您");
        }
        return d;
    }

    private Scene scene(Member me, String id) {
        Scene s = scenes.get(number(id));
        if (s == null || s.owner != me.id) {
            throw new Refused(404, "场景不存在");
        }
        return s;
    }

    private static int number(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static String hours(BigDecimal h) {
        return h.signum() == 0 ? "0" : h.stripTrailingZeros().toPlainString();
    }

    // ---------------------------------------------------------------- rows

    private static Map<String, Object> memberRow(Member m, boolean withId) {
        Map<String, Object> row = obj("true_name", m.trueName, "mobile", m.mobile, "pic", m.pic);
        if (withId) {
            row.put("member_id", "" + m.id);
        }
        return row;
    }

    private List<Object> deviceRows(Collection<Integer> owners) {
        List<Object> rows = new ArrayList<>();
        for (int owner : owners) {
            for (Device d : devices.values()) {
                if (d.owner == owner) {
                    rows.add(obj("id", "" + d.id, "member_id", "" + d.owner, "eq_code", d.code, "eq_name", d.name,
                            "true_name", members.get(d.owner).trueName, "eq_status", d.status,
                            "set_temp", d.setTemp, "scene_id", d.sceneId));
                }
            }
        }
        return rows;
    }

    private static Map<String, Object> sceneRow(Scene s) {
        return obj("scene_id", "" + s.id, "name", s.name, "s_time", s.sTime, "e_time", s.eTime,
                "tempe", s.tempe, "weeks", s.weeks);
    }

    /** Seed articles or faults, newest first. */
    private List<Map<String, Object>> newestFirst(String kind) {
        List<Map<String, Object>> all = new ArrayList<>();
        for (Object o : list(seed.get(kind))) {
            all.add(map(o));
        }
        Collections.sort(all, new Comparator<Map<String, Object>>() {
            public int compare(Map<String, Object> a, Map<String, Object> b) {
                return Long.compare(Long.parseLong((String) b.get("addtime")), Long.parseLong((String) a.get("addtime")));
            }
        });
        return all;
    }

    private Map<String, Object> newest(String kind) {
        List<Map<String, Object>> all = newestFirst(kind);
        Map<String, Object> n = all.isEmpty() ? obj("title", "", "des", "") : all.get(0);
        return obj("title", n.get("title"), "des", n.get("des"));
    }

    private List<Object> page(String kind, String page) {
        List<Map<String, Object>> all = newestFirst(kind);
        int from = (Math.max(1, number(page)) - 1) * PAGE_SIZE;
        List<Object> rows = new ArrayList<>();
        for (int i = from; i < Math.min(all.size(), from + PAGE_SIZE); i++) {
            Map<String, Object> a = all.get(i);
            rows.add(obj("id", a.get("id"), "title", a.get("title"), "des", a.get("des"), "addtime", a.get("addtime")));
        }
        return rows;
    }

    private static Map<String, Object> find(List<Object> items, String id) {
        for (Object o : items) {
            if (map(o).get("id").equals(id)) {
                return map(o);
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- JSON

    private static Map<String, Object> ok(String message, Object... datas) {
        return obj("code", 200, "message", message, "datas", obj(datas));
    }

    private static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> map(Object o) {
        return o == null ? new LinkedHashMap<String, Object>() : (Map<String, Object>) o;
    }

    @SuppressWarnings("unchecked")
    private static List<Object> list(Object o) {
        return (List<Object>) o;
    }

    private static void json(Object v, StringBuilder sb) {
        if (v == null) {
            sb.append("null");
        } else if (v instanceof Map) {
            sb.append('{');
            String sep = "";
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                sb.append(sep);
                json(e.getKey(), sb);
                sb.append(':');
                json(e.getValue(), sb);
                sep = ",";
            }
            sb.append('}');
        } else if (v instanceof Collection) {
            sb.append('[');
            String sep = "";
            for (Object o : (Collection<?>) v) {
                sb.append(sep);
                json(o, sb);
                sep = ",";
            }
            sb.append(']');
        } else if (v instanceof Number || v instanceof Boolean) {
            sb.append(v);
        } else {
            sb.append('"');
            for (char c : v.toString().toCharArray()) {
                if (c == '"' || c == '\\') {
                    sb.append('\\').append(c);
                } else if (c < 0x20) {
                    sb.append(String.format("\\u%04x", (int) c));
                } else {
                    sb.append(c);
                }
            }
            sb.append('"');
        }
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** Reads the seed file: objects, arrays, strings, numbers (as BigDecimal), true/false/null. */
    static class Json {
        private final String s;
        private int i;

        Json(String s) {
            this.s = s;
        }

        Object value() {
            skip();
            char c = s.charAt(i);
            if (c == '{') {
                Map<String, Object> m = new LinkedHashMap<>();
                i++;
                for (skip(); s.charAt(i) != '}'; skip()) {
                    String k = (String) value();
                    skip();
                    i++; // ':'
                    m.put(k, value());
                    skip();
                    if (s.charAt(i) == ',') {
                        i++;
                    }
                }
                i++;
                return m;
            }
            if (c == '[') {
                List<Object> l = new ArrayList<>();
                i++;
                for (skip(); s.charAt(i) != ']'; skip()) {
                    l.add(value());
                    skip();
                    if (s.charAt(i) == ',') {
                        i++;
                    }
                }
                i++;
                return l;
            }
            if (c == '"') {
                StringBuilder sb = new StringBuilder();
                for (i++; s.charAt(i) != '"'; i++) {
                    char ch = s.charAt(i);
                    if (ch == '\\') {
                        ch = s.charAt(++i);
                        if (ch == 'u') {
                            ch = (char) Integer.parseInt(s.substring(i + 1, i + 5), 16);
                            i += 4;
                        } else if (ch == 'n') {
                            ch = '\n';
                        } else if (ch == 't') {
                            ch = '\t';
                        }
                    }
                    sb.append(ch);
                }
                i++;
                return sb.toString();
            }
            int start = i;
            while (i < s.length() && ",}] \t\r\n".indexOf(s.charAt(i)) < 0) {
                i++;
            }
            String word = s.substring(start, i);
            return word.equals("null") ? null : word.equals("true") || word.equals("false")
                    ? Boolean.valueOf(word) : new BigDecimal(word);
        }

        private void skip() {
            while (Character.isWhitespace(s.charAt(i))) {
                i++;
            }
        }
    }
}
