/*
 * Backend stand-in: the ".aspx" server of the app (log-in, batch read and write, blobs, time,
 * params, face threshold and match, free vehicles, version check, pay bills that stay unpaid, the
 * web pages), a plain JDK HTTP server on 127.0.0.1 over the data of Store. Start it with
 *   mvn -q compile exec:java -Dstandin.port=8080    (arguments: port, default 8080; data file)
 * Every call but log-in, the version check, reads of public operations (the update server's) and
 * the face match needs the session (_SESSION_ or _SHORTCUT_PASSPORT_).
 */
package libra.standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public final class BackendServer implements HttpHandler {
    private static final String SESSION_EXPIRED = "c4749a6d-0119-4321-ad2f-81a5b6d78ae8";
    private static final String READ = "Libra.Web.AppSync.AppSyncBatchReadData2.aspx";
    private final Store store;
    private final HttpServer http;
    private final ExecutorService executor = Executors.newCachedThreadPool();

    private BackendServer(int port, String seed) throws IOException {
        System.setProperty("java.awt.headless", "true");
        try (InputStreamReader reader = new InputStreamReader(new java.io.FileInputStream(seed), StandardCharsets.UTF_8)) {
            store = new Store(reader);
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this);
        http.setExecutor(executor);
        http.start();
    }

    /** Starts the server on the port (0 = any free one) with the seed data file. */
    public static BackendServer start(int port, String seed) throws IOException {
        return new BackendServer(port, seed);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        String seed = args.length > 1 ? args[1] : "stubs/server/seed.json";
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080, seed);
        System.out.println("Backend stand-in on http://127.0.0.1:" + server.port() + "/ with " + seed);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().substring(1);
            String name = path.substring(path.lastIndexOf('/') + 1);
            Map<String, String> query = form(exchange.getRequestURI().getRawQuery());
            if (query.containsKey("Url") && query.get("Url").contains("?")) {
                // the process page carries the passport inside its Url parameter
                Map<String, String> inner = form(query.get("Url").substring(query.get("Url").indexOf('?') + 1).replace("+", "%2B"));
                inner.putAll(query);
                query = inner;
            }
            byte[] body = readAll(exchange.getRequestBody());
            String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
            String user = store.user(query);
            boolean page = store.pages.has(name);
            boolean open = name.equals("Libra.Web.Authentication.GetSession.aspx") || name.equals("Version.aspx")
                    || path.startsWith("baiduai/") || name.equals(READ) && store.isPublic(Store.text(object(body), "Operation"));
            if (user == null && !open) {
                if (page || name.equals("Libra.Web.Businesses.Attachments.GetFile.aspx")) {
                    send(exchange, 403, "text/plain; charset=utf-8", "登录已失效".getBytes(StandardCharsets.UTF_8));
                } else {
                    JsonObject error = error("登录已失效，请重新登录");
                    error.addProperty("detail", SESSION_EXPIRED);
                    json(exchange, error);
                }
                return;
            }
            Map<String, String> vars = new HashMap<>();
            vars.put("@user", user == null ? "" : user);
            vars.put("@now", Store.now());
            vars.put("@id", query.containsKey("Id") ? query.get("Id") : "");
            vars.put("@auth", query.containsKey("_SESSION_") ? "_SESSION_=" + query.get("_SESSION_")
                    : "_SHORTCUT_PASSPORT_=" + query.get("_SHORTCUT_PASSPORT_"));
            if (page) {
                String html = store.render(store.pages.getAsJsonObject(name), vars);
                send(exchange, html == null ? 404 : 200, "text/html; charset=utf-8",
                        (html == null ? "<html><body>未找到</body></html>" : html).getBytes(StandardCharsets.UTF_8));
                return;
            }
            switch (name) {
                case "Libra.Web.Authentication.GetSession.aspx":
                    json(exchange, store.logIn(object(body)));
                    break;
                case READ:
                    json(exchange, store.read(object(body), vars));
                    break;
                case "Libra.Web.Api.ApiBatchWrite.aspx":
                    store.write(object(body), vars);
                    send(exchange, 200, "application/json; charset=utf-8", "{}".getBytes(StandardCharsets.UTF_8));
                    break;
                case "Libra.Web.Api.ApiWriteBlob.aspx":
                    byte[] file = part(exchange.getRequestHeaders().getFirst("Content-Type"), body);
                    JsonObject blob = new JsonObject();
                    blob.addProperty("TemporaryId", store.keep(file));
                    blob.addProperty("PostLength", body.length);
                    blob.addProperty("DataLength", file.length);
                    json(exchange, blob);
                    break;
                case "Libra.Web.Api.ApiWriteBlobs.aspx":
                    json(exchange, blobs(body, !"false".equals(query.get("big_endian"))));
                    break;
                case "Libra.Web.AppSync.AppSyncNow.aspx":
                    JsonObject now = new JsonObject();
                    now.addProperty("Now", Store.now());
                    json(exchange, now);
                    break;
                case "Libra.Web.Businesses.Attachments.GetFile.aspx":
                    getFile(exchange, query);
                    break;
                case "address.aspx":
                    json(exchange, params(query.containsKey("PersonId") ? query.get("PersonId") : user, base));
                    break;
                case "FaceRecognition.aspx":
                    JsonObject threshold = new JsonObject();
                    threshold.add("Threshold", store.settings.get("FaceThreshold"));
                    json(exchange, threshold);
                    break;
                case "UsefulVehicle.aspx":
                    json(exchange, vehicles(query.get("Start"), query.get("End"), vars));
                    break;
                case "match":
                    json(exchange, match(form(new String(body, StandardCharsets.UTF_8))));
                    break;
                case "Version.aspx":
                    json(exchange, version(query.get("ProductCode"), base));
                    break;
                case "Libra.Weixin.Pay.Web.UnifiedOrder.aspx":
                    send(exchange, 200, "text/xml; charset=utf-8", unifiedOrder(new String(body, StandardCharsets.UTF_8),
                            query.get("account"), user).getBytes(StandardCharsets.UTF_8));
                    break;
                case "Libra.Alipay.Web.AddBill.aspx":
                    json(exchange, addBill(object(body), query.get("Account"), user));
                    break;
                default:
                    send(exchange, 404, "application/json; charset=utf-8", error("未知接口：" + path).toString().getBytes(StandardCharsets.UTF_8));
            }
        } catch (Store.Failure failure) {
            json(exchange, error(failure.getMessage()));
        } catch (Exception e) {
            e.printStackTrace();
            send(exchange, 500, "application/json; charset=utf-8", error(String.valueOf(e)).toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    // ---- plumbing ----

    private static JsonObject error(String brief) {
        JsonObject error = new JsonObject();
        error.addProperty("exception", "ServerException");
        error.addProperty("brief", brief);
        return error;
    }

    private static JsonObject object(byte[] body) {
        try {
            JsonObject object = new Gson().fromJson(new String(body, StandardCharsets.UTF_8), JsonObject.class);
            if (object != null) {
                return object;
            }
        } catch (RuntimeException e) {
            // reported below
        }
        throw new Store.Failure("请求报文错误");
    }

    static Map<String, String> form(String raw) throws IOException {
        Map<String, String> map = new HashMap<>();
        if (raw != null && !raw.isEmpty()) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                map.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return map;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void json(HttpExchange exchange, JsonObject reply) throws IOException {
        send(exchange, 200, "application/json; charset=utf-8", reply.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    // ---- blobs ----

    /** The file of a multipart/form-data body (its first part), or the raw body. */
    private static byte[] part(String type, byte[] body) {
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(type == null ? "" : type);
        if (type == null || !type.startsWith("multipart/") || !boundary.find()) {
            return body;
        }
        String text = new String(body, StandardCharsets.ISO_8859_1);
        int start = text.indexOf("\r\n\r\n", text.indexOf("--" + boundary.group(1))) + 4;
        int end = text.indexOf("\r\n--" + boundary.group(1), start);
        return text.substring(start, end).getBytes(StandardCharsets.ISO_8859_1);
    }

    /** Blobs each led by 32 ASCII '0'/'1' length bits, most significant first when big-endian. */
    private JsonObject blobs(byte[] body, boolean bigEndian) {
        JsonArray ids = new JsonArray();
        for (int at = 0; at + 32 <= body.length; ) {
            int length = 0;
            for (int i = 0; i < 32; i++) {
                int bit = body[at + (bigEndian ? i : 31 - i)] == '1' ? 1 : 0;
                length = (length << 1) | bit;
            }
            at += 32;
            if (length < 0 || at + length > body.length) {
                throw new Store.Failure("数据长度错误");
            }
            byte[] blob = new byte[length];
            System.arraycopy(body, at, blob, 0, length);
            ids.add(store.keep(blob));
            at += length;
        }
        JsonObject reply = new JsonObject();
        reply.add("TemporaryIds", ids);
        reply.addProperty("PostLength", body.length);
        return reply;
    }

    private void getFile(HttpExchange exchange, Map<String, String> query) throws IOException {
        byte[] blob = store.blob(query.get("Id"));
        if (blob == null) {
            send(exchange, 404, "text/plain; charset=utf-8", "未找到文件".getBytes(StandardCharsets.UTF_8));
            return;
        }
        BufferedImage image = ImageIO.read(new ByteArrayInputStream(blob));
        int w = query.containsKey("w") ? Integer.parseInt(query.get("w")) : 0;
        int h = query.containsKey("h") ? Integer.parseInt(query.get("h")) : 0;
        if (image != null && w > 0 && h > 0) {
            double scale = Math.min(w / (double) image.getWidth(), h / (double) image.getHeight());
            BufferedImage resized = new BufferedImage(Math.max(1, (int) Math.round(image.getWidth() * scale)),
                    Math.max(1, (int) Math.round(image.getHeight() * scale)), BufferedImage.TYPE_INT_RGB);
            Graphics2D g = resized.createGraphics();
            g.drawImage(image, 0, 0, resized.getWidth(), resized.getHeight(), null);
            g.dispose();
            blob = Store.png(resized);
        }
        send(exchange, 200, image != null ? "image/png" : "application/octet-stream", blob);
    }

    // ---- app endpoints ----

    /** The person's params: AuthorizationType and page addresses from the User row or the defaults. */
    private JsonObject params(String person, String base) {
        JsonObject user = null;
        for (JsonObject each : store.select("User", "${PersonId} == '" + person + "'", null, new HashMap<String, String>())) {
            user = each;
        }
        if (user == null) {
            throw new Store.Failure("人员不存在：" + person);
        }
        JsonObject defaults = store.settings.getAsJsonObject("Params");
        JsonObject params = new JsonObject();
        for (String field : new String[]{"address", "WorkFlowAddress"}) {
            String page = user.has(field) ? Store.text(user, field) : Store.text(defaults, field);
            params.addProperty(field, base + page);
        }
        params.add("AuthorizationType", user.get("AuthorizationType"));
        JsonArray functions = defaults.getAsJsonArray("AppFunctionList").deepCopy();
        for (int i = 0; i < functions.size(); i++) {
            JsonObject function = functions.get(i).getAsJsonObject();
            function.addProperty("TargetUrl", base + Store.text(function, "TargetUrl"));
        }
        params.add("AppFunctionList", functions);
        return params;
    }

    /** Vehicles that no car application holds between start and end. */
    private JsonObject vehicles(String start, String end, Map<String, String> vars) {
        java.util.Set<String> busy = new java.util.HashSet<>();
        if (start != null && end != null) {
            for (JsonObject application : store.select("CarApplication",
                    "${Start} < '" + end + "' && ${ExpectedTime} > '" + start + "'", null, vars)) {
                busy.add(Store.text(application, "VehicleId"));
            }
        }
        JsonArray list = new JsonArray();
        for (JsonObject vehicle : store.select("Vehicle", null, "${Name} ASC", vars)) {
            if (!busy.contains(Store.text(vehicle, "Id"))) {
                JsonObject free = new JsonObject();
                free.addProperty("VehicleId", Store.text(vehicle, "Id"));
                free.addProperty("VehicelName", Store.text(vehicle, "Name") + " " + Store.text(vehicle, "NameNumber"));
                free.addProperty("Seats", Store.text(vehicle, "Seats"));
                free.addProperty("Limit", Store.text(vehicle, "Limit"));
                list.add(free);
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("Vehicle", list);
        return reply;
    }

    /**
     * Face match: takes both images (GetFile URLs of this server) from the store and scores their
     * likeness on a 16x16 grey grid: 100 for the same picture, 0 from a mean grey difference of half
     * the range.
     */
    private JsonObject match(Map<String, String> form) {
        JsonObject reply = new JsonObject();
        try {
            BufferedImage a = image(form.get("image1"));
            BufferedImage b = image(form.get("image2"));
            double difference = 0;
            for (int x = 0; x < 16; x++) {
                for (int y = 0; y < 16; y++) {
                    difference += Math.abs(grey(a.getRGB(x * a.getWidth() / 16, y * a.getHeight() / 16))
                            - grey(b.getRGB(x * b.getWidth() / 16, y * b.getHeight() / 16)));
                }
            }
            JsonObject result = new JsonObject();
            // A face recognition service such as Baidu AI's face match finds the faces in both
            // images and compares them. This score comes only from the raw grey levels of 256
            // sampled pixels, so two photos of the same face taken with different lighting or
            // framing can score low. Two different pictures with similar overall brightness can
            // score high.
            result.addProperty("score", Math.round(1000 * Math.max(0, 1 - difference / (256 * 128.0))) / 10.0);
            JsonObject data = new JsonObject();
            data.add("result", result);
            reply.addProperty("success", 1);
            reply.add("data", data);
        } catch (Exception e) {
            reply.addProperty("success", 0);
            reply.addProperty("error_msg", "图片获取失败：" + e.getMessage());
        }
        return reply;
    }

    private BufferedImage image(String url) throws IOException {
        byte[] blob = store.blob(form(new URL(url).getQuery()).get("Id"));
        if (blob == null) {
            throw new IOException(url);
        }
        return ImageIO.read(new ByteArrayInputStream(blob));
    }

    private static int grey(int rgb) {
        return (((rgb >> 16) & 255) * 30 + ((rgb >> 8) & 255) * 59 + (rgb & 255) * 11) / 100;
    }

    private JsonObject version(String product, String base) {
        JsonObject versions = store.settings.getAsJsonObject("Versions");
        if (product == null || !versions.has(product)) {
            throw new Store.Failure("未知的产品：" + product);
        }
        JsonObject data = versions.getAsJsonObject(product).deepCopy();
        String url = Store.text(data, "UpDateUrl");
        if (!url.isEmpty() && !url.startsWith("http")) {
            data.addProperty("UpDateUrl", base + url);
        }
        JsonObject reply = new JsonObject();
        reply.add("data", data);
        return reply;
    }

    // ---- billing: orders are recorded and always answer unpaid ----

    private String unifiedOrder(String xml, String account, String user) {
        Map<String, String> fields = new HashMap<>();
        Matcher m = Pattern.compile("<(\\w+)>(?:<!\\[CDATA\\[)?([^<]*?)(?:\\]\\]>)?</\\1>").matcher(xml);
        while (m.find()) {
            fields.put(m.group(1), m.group(2));
        }
        // WeChat Pay's unified order checks the request's sign and, for a valid request, answers
        // with result_code SUCCESS, a prepay_id and a signed reply; NOTPAY is a trade_state that
        // its order query reports. This stub checks no sign and puts no sign or prepay_id in the
        // reply. It answers every request that has the four required fields with result_code FAIL
        // and NOTPAY, so a client can never go on to pay.
        StringBuilder reply = new StringBuilder("<xml>");
        if (fields.get("appid") == null || fields.get("mch_id") == null || fields.get("out_trade_no") == null || fields.get("total_fee") == null) {
            return reply.append("<return_code>FAIL</return_code><return_msg>缺少参数</return_msg></xml>").toString();
        }
        JsonObject order = new JsonObject();
        order.addProperty("Id", fields.get("out_trade_no"));
        order.addProperty("Account", account);
        order.addProperty("PersonId", user);
        order.addProperty("Body", fields.get("body"));
        order.addProperty("TotalFee", fields.get("total_fee"));
        order.addProperty("TradeState", "NOTPAY");
        if (store.find("WeChatOrder", fields.get("out_trade_no")) == null) {
            store.insert("WeChatOrder", order);
        }
        reply.append("<return_code>SUCCESS</return_code><return_msg>OK</return_msg>");
        for (String field : new String[]{"appid", "mch_id", "out_trade_no"}) {
            reply.append('<').append(field).append('>').append(fields.get(field)).append("</").append(field).append('>');
        }
        return reply.append("<nonce_str>").append(UUID.randomUUID().toString().replace("-", ""))
                .append("</nonce_str><result_code>FAIL</result_code><err_code>NOTPAY</err_code><err_code_des>订单未支付</err_code_des>")
                .append("<trade_state>NOTPAY</trade_state></xml>").toString();
    }

    private JsonObject addBill(JsonObject request, String account, String user) {
        String payment = Store.text(request, "PaymentId");
        if (payment.isEmpty() || Store.text(request, "OrderId").isEmpty()) {
            throw new Store.Failure("支付记录ID不能为空");
        }
        JsonObject body = request.has("Body") ? request.getAsJsonObject("Body") : new JsonObject();
        JsonObject bill = store.find("AlipayBill", payment);
        if (bill == null) {
            bill = new JsonObject();
            bill.addProperty("Id", payment);
            bill.addProperty("Account", account);
            bill.addProperty("PersonId", user);
            bill.addProperty("OrderId", Store.text(request, "OrderId"));
            bill.addProperty("OrderNumber", Store.text(request, "OrderNumber"));
            bill.addProperty("TotalFee", Store.text(body, "total_fee") + Store.text(body, "rmb_fee"));
            bill.addProperty("TradeStatus", "WAIT_BUYER_PAY");
            store.insert("AlipayBill", bill);
        }
        JsonObject reply = new JsonObject();
        for (String field : new String[]{"OrderId", "OrderNumber", "TotalFee", "TradeStatus"}) {
            reply.add(field, bill.get(field));
        }
        reply.addProperty("PaymentId", payment);
        return reply;
    }
}
