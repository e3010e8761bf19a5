// Stand-in for the travel server behind https://travel-app.example/api/ : serves the paths of
// LoginApiService and BusinessApiService on loopback from travel-data.json (beside this file).
// Passwords, bound openids and sent codes change in memory only; a fresh start reads the file again.
// WeChat sign-in (a sign-in service, not rebuilt) is a plain rule: the code C that WeChat hands the app
// stands for the WeChat account with openid "wxo-" + C and unionid "wxu-" + C.
// Addresses in the file start with {server}, which each answer fills with the address the request came to;
// every image path (/static/...) answers one plain grey PNG, page paths (/h5/...) are not served.
package travel.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TravelServer {

    private static final String PREFIX = "/api/";
    private static final int NOT_SIGNED_IN = 10220008;
    /** The placeholder image: a 16x16 light grey PNG */
    private static final byte[] IMAGE = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAABAAAAAQCAIAAACQkWg2AAAAFElEQVR42mO4SyJgGNUwqmH4agAAdomXHx+VErsAAAAASUVORK5CYII=");

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final JsonObject data;
    /** mobile -> the last code sent by "SMS" and not used yet */
    private final Map<String, String> codes = new HashMap<>();
    private HttpServer server;

    public TravelServer() {
        InputStream in = TravelServer.class.getResourceAsStream("travel-data.json");
        data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** Listens on 127.0.0.1 at the given port (0 = any free port) and returns the port. */
    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(PREFIX, this::handle);
        server.createContext("/static/", exchange -> {
            exchange.getResponseHeaders().set("Content-Type", "image/png");
            exchange.sendResponseHeaders(200, IMAGE.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(IMAGE);
            }
        });
        server.start();
        return getPort();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The code last sent to this mobile and not used yet, or null: what the member reads off the SMS. */
    public synchronized String codeFor(String mobile) {
        return codes.get(mobile);
    }

    public static void main(String[] args) throws IOException {
        int port = new TravelServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("travel server: http://127.0.0.1:" + port + PREFIX);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(PREFIX.length());
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        byte[] raw = exchange.getRequestBody().readAllBytes();
        String text = new String(raw, StandardCharsets.UTF_8).trim();
        JsonObject body = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();

        JsonObject answer;
        if (path.startsWith("businessTravel/Login/")) {
            answer = login(path.substring("businessTravel/Login/".length()), body);
        } else {
            JsonObject member = signedIn(exchange.getRequestHeaders().getFirst("Authorization"));
            answer = member == null ? answer(NOT_SIGNED_IN, "请先登录", null) : business(path, query, member);
        }
        int httpStatus = 200;
        if (answer == null) {
            httpStatus = 404;
            answer = answer(404, "not found: " + path, null);
        }
        byte[] out = gson.toJson(answer).replace("{server}", "http://" + exchange.getRequestHeaders().getFirst("Host"))
                .getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(httpStatus, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    // ---- businessTravel/Login/*

    private JsonObject login(String name, JsonObject body) {
        String mobile = str(body, "mobile");
        switch (name) {
            case "normalLogin": {
                String password = str(body, "password");
                if (mobile.isEmpty() || password.isEmpty()) return answer(400, "请输入手机号和密码", null);
                JsonObject member = find("members", "mobile", mobile);
                if (member == null || !password.equals(str(member, "password"))) {
                    return answer(400, "手机号或密码错误", null);
                }
                return ok("登录成功", user(member));
            }
            case "sendNote": {
                if (mobile.isEmpty()) return answer(400, "请输入手机号", null);
                if (find("members", "mobile", mobile) == null) return answer(400, "该手机号未注册", null);
                String code = String.format("%06d", random.nextInt(1_000_000));
                codes.put(mobile, code);
                System.out.println("[SMS] " + mobile + " 验证码 " + code);
                JsonObject sent = new JsonObject();
                sent.addProperty("code", 200);
                sent.addProperty("mobile", mobile);
                return ok("验证码已发送", sent);
            }
            case "verifyLogin": {
                JsonObject member = find("members", "mobile", mobile);
                if (member == null || !useCode(mobile, str(body, "verifyCode"))) return answer(400, "验证码错误", null);
                return ok("登录成功", user(member));
            }
            case "modifyPassword": {
                String password = str(body, "password");
                if (password.isEmpty()) return answer(400, "请输入新密码", null);
                JsonObject member = find("members", "mobile", mobile);
                if (member == null || !useCode(mobile, str(body, "verifyCode"))) return answer(400, "验证码错误", null);
                member.addProperty("password", password);
                JsonObject done = new JsonObject();
                done.addProperty("code", 200);
                done.addProperty("mobile", mobile);
                return ok("密码修改成功", done);
            }
            case "wechatLogin": {
                String code = str(body, "code");
                if (code.isEmpty()) return answer(400, "缺少code", null);
                String openid = "wxo-" + code;
                JsonObject member = find("members", "openid", openid);
                if (member != null) return ok("登录成功", user(member));
                // No member holds this openid yet: the app binds it to a mobile by code
                JsonObject unbound = new JsonObject();
                for (String key : new String[]{"headImgUrl", "inviteCode", "memberId", "mobile", "nickName", "token", "isLeader"}) {
                    unbound.addProperty(key, "");
                }
                unbound.addProperty("openid", openid);
                unbound.addProperty("unionid", "wxu-" + code);
                return answer(402, "请绑定手机号", unbound);
            }
            case "bindWechatVerify": {
                String openid = str(body, "openid");
                if (openid.isEmpty()) return answer(400, "缺少openid", null);
                JsonObject member = find("members", "mobile", mobile);
                if (member == null || !useCode(mobile, str(body, "verifyCode"))) return answer(400, "验证码错误", null);
                member.addProperty("openid", openid);
                member.addProperty("unionid", str(body, "unionid"));
                return ok("绑定成功", user(member));
            }
            default:
                return null;
        }
    }

    private boolean useCode(String mobile, String code) {
        if (code.isEmpty() || !code.equals(codes.get(mobile))) return false;
        codes.remove(mobile);
        return true;
    }

    /** UserBean */
    private JsonObject user(JsonObject member) {
        JsonObject user = new JsonObject();
        for (String key : new String[]{"headImgUrl", "inviteCode", "memberId", "mobile", "nickName", "token", "openid", "unionid", "isLeader"}) {
            user.addProperty(key, str(member, key));
        }
        return user;
    }

    /** Authorization is Base64 of "type:memberId:token:extra"; the member whose memberId and token both match. */
    private JsonObject signedIn(String authorization) {
        if (authorization == null || authorization.isEmpty()) return null;
        String[] parts;
        try {
            parts = new String(Base64.getDecoder().decode(authorization.trim()), StandardCharsets.UTF_8).split(":", -1);
        } catch (IllegalArgumentException e) {
            return null;
        }
        if (parts.length < 3) return null;
        JsonObject member = find("members", "memberId", parts[1]);
        return member != null && parts[2].equals(str(member, "token")) ? member : null;
    }

    // ---- businessTravel/* for the signed-in member

    private JsonObject business(String path, Map<String, String> query, JsonObject member) {
        JsonObject company = find("companies", "id", str(member, "companyId"));
        switch (path) {
            case "businessTravel/index":
                return ok("成功", home(member, company));
            case "businessTravel/company/companyDetail":
                return ok("成功", cart(company, str(company, "url")));
            case "businessTravel/memberIndex":
                return ok("成功", mine(member, company));
            case "businessTravel/company/companyProblemNew": {
                String type = query.get("type");
                if (type == null || type.isEmpty()) return answer(400, "缺少type", null);
                JsonArray groups = new JsonArray();
                for (JsonElement e : data.getAsJsonArray("problems")) {
                    if (type.equals(str(e.getAsJsonObject(), "type"))) groups.add(e.deepCopy());
                }
                return ok("成功", problem(groups, company));
            }
            case "businessTravel/company/isOpenNew":
                return ok("成功", problem(new JsonArray(), company));
            case "businessTravel/order/indexListNew":
            case "businessTravel/apply/schedule/listNew": {
                int page;
                int pageSize;
                try {
                    page = Integer.parseInt(query.getOrDefault("page", "1"));
                    pageSize = Integer.parseInt(query.getOrDefault("pageSize", "10"));
                } catch (NumberFormatException e) {
                    return answer(400, "分页参数错误", null);
                }
                if (page < 1 || pageSize < 1) return answer(400, "分页参数错误", null);
                return path.endsWith("indexListNew")
                        ? ok("成功", orderPage(member, page, pageSize))
                        : ok("成功", schedulePage(member, page, pageSize));
            }
            case "businessTravel/taxi/Login/getLink": {
                // The car service opens signed in as this member
                String link = str(company, "carServiceUrl") + "?memberId=" + str(member, "memberId")
                        + "&mobile=" + str(member, "mobile");
                return ok("成功", cart(company, link));
            }
            default:
                return null;
        }
    }

    /** HomeBean */
    private JsonObject home(JsonObject member, JsonObject company) {
        int waiting = 0;
        for (JsonElement e : data.getAsJsonArray("applications")) {
            JsonObject a = e.getAsJsonObject();
            if (str(member, "memberId").equals(str(a, "approverId")) && "5".equals(str(a, "status"))) waiting++;
        }
        JsonObject home = new JsonObject();
        home.add("banner", company.get("banner").deepCopy());
        home.addProperty("companyId", str(company, "id"));
        home.addProperty("isApprove", str(member, "isLeader"));
        home.addProperty("isLeader", str(member, "isLeader"));
        home.addProperty("memberId", str(member, "memberId"));
        home.addProperty("mobile", str(member, "mobile"));
        home.add("travelServer", company.get("travelServer").deepCopy());
        home.add("vipRights", company.get("vipRights").deepCopy());
        home.addProperty("waitEvent", String.valueOf(waiting));
        return home;
    }

    /** CartBean: the company, its travel leader as member, its other members, its menu and the given url */
    private JsonObject cart(JsonObject company, String url) {
        JsonObject leader = null;
        JsonArray ordinary = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("members")) {
            JsonObject m = e.getAsJsonObject();
            if (!str(company, "id").equals(str(m, "companyId"))) continue;
            if ("1".equals(str(m, "isLeader"))) {
                if (leader == null) leader = m;
            } else {
                JsonObject o = new JsonObject();
                o.addProperty("memberSubId", str(m, "memberId"));
                o.addProperty("username", str(m, "username"));
                ordinary.add(o);
            }
        }
        JsonObject c = new JsonObject();
        for (String key : new String[]{"balance", "companyLogo", "companyName", "companyStatus", "createTime",
                "effectiveTime", "id", "industry", "isOpenPay", "officeTelephone", "receivingAddress",
                "refundAddress", "type", "updateTime"}) {
            c.addProperty(key, str(company, key));
        }
        c.addProperty("memberSubId", leader == null ? "" : str(leader, "memberId"));
        c.addProperty("personCharge", leader == null ? "" : str(leader, "username"));
        c.addProperty("personChargeMobile", leader == null ? "" : str(leader, "mobile"));
        JsonObject m = new JsonObject();
        for (String key : new String[]{"companyId", "departmentId", "groupId", "isLeader", "username"}) {
            m.addProperty(key, leader == null ? "" : str(leader, key));
        }
        JsonObject cart = new JsonObject();
        cart.add("company", c);
        cart.add("companyMenuConfig", company.get("menu").deepCopy());
        cart.add("companyOrdinaryMembers", ordinary);
        cart.addProperty("isCharge", str(company, "isCharge"));
        cart.addProperty("url", url);
        cart.add("member", m);
        return cart;
    }

    /** MineBean */
    private JsonObject mine(JsonObject member, JsonObject company) {
        JsonObject m = new JsonObject();
        m.addProperty("companyId", str(company, "id"));
        m.addProperty("companyLogo", str(company, "companyLogo"));
        m.addProperty("companyName", str(company, "companyName"));
        for (String key : new String[]{"departmentId", "groupId", "isLeader", "username"}) {
            m.addProperty(key, str(member, key));
        }
        JsonObject mine = new JsonObject();
        mine.add("apply", data.get("mineApply").deepCopy());
        mine.add("member", m);
        mine.add("order", data.get("mineOrder").deepCopy());
        return mine;
    }

    /** ProblemBean */
    private JsonObject problem(JsonArray groups, JsonObject company) {
        JsonObject problem = new JsonObject();
        problem.add("data", groups);
        problem.addProperty("isOpen", str(company, "isOpen"));
        return problem;
    }

    /** HomeOrderBean: the member's orders, newest booking first, cut to the page and grouped by booking day */
    private JsonObject orderPage(JsonObject member, int page, int pageSize) {
        List<JsonObject> orders = ordersOf(member, false);
        orders.sort((a, b) -> str(b, "time").compareTo(str(a, "time")));
        Map<String, JsonArray> byDay = new LinkedHashMap<>();
        for (JsonObject o : cut(orders, page, pageSize)) {
            byDay.computeIfAbsent(str(o, "time"), k -> new JsonArray()).add(order(o, member));
        }
        JsonArray list = new JsonArray();
        byDay.forEach((time, orderList) -> {
            JsonObject day = new JsonObject();
            day.add("orderList", orderList);
            day.addProperty("time", time);
            list.add(day);
        });
        JsonObject bean = new JsonObject();
        bean.addProperty("count", String.valueOf(orders.size()));
        bean.add("list", list);
        bean.addProperty("page", String.valueOf(page));
        bean.addProperty("pageSize", String.valueOf(pageSize));
        return bean;
    }

    /** SchduleBean: the member's stays that are not cancelled, by arrival, cut to the page, grouped by day then city */
    private JsonObject schedulePage(JsonObject member, int page, int pageSize) {
        List<JsonObject> stays = ordersOf(member, true);
        stays.sort((a, b) -> str(a, "arrivalDate").compareTo(str(b, "arrivalDate")));
        Map<String, Map<String, JsonArray>> byDay = new LinkedHashMap<>();
        for (JsonObject o : cut(stays, page, pageSize)) {
            JsonObject hotel = find("hotels", "hotelId", str(o, "hotelId"));
            int nights = nights(o);
            JsonObject s = new JsonObject();
            s.addProperty("actualPay", actualPay(o));
            s.addProperty("arrivalDate", str(o, "arrivalDate"));
            s.addProperty("cityName", str(hotel, "cityName"));
            s.addProperty("dayNight", nights);
            s.addProperty("dayNum", nights + 1);
            s.addProperty("departureDate", str(o, "departureDate"));
            s.addProperty("end", str(hotel, "end"));
            s.addProperty("hotelName", str(hotel, "hotelName"));
            s.addProperty("id", o.get("id").getAsInt());
            s.addProperty("orderSn", str(o, "orderSn"));
            s.addProperty("roomNum", o.get("roomNum").getAsInt());
            s.addProperty("roomStatus", str(o, "roomStatus"));
            s.addProperty("start", str(hotel, "start"));
            s.addProperty("title", str(o, "roomName"));
            byDay.computeIfAbsent(str(o, "arrivalDate"), k -> new LinkedHashMap<>())
                    .computeIfAbsent(str(hotel, "cityName"), k -> new JsonArray()).add(s);
        }
        JsonArray dataList = new JsonArray();
        byDay.forEach((time, places) -> {
            JsonArray timeList = new JsonArray();
            places.forEach((place, list) -> {
                JsonObject placeList = new JsonObject();
                placeList.add("list", list);
                JsonObject t = new JsonObject();
                t.addProperty("place", place);
                t.add("placeList", placeList);
                timeList.add(t);
            });
            JsonObject day = new JsonObject();
            day.addProperty("time", time);
            day.add("timeList", timeList);
            dataList.add(day);
        });
        JsonObject bean = new JsonObject();
        bean.add("dataList", dataList);
        return bean;
    }

    private List<JsonObject> ordersOf(JsonObject member, boolean staysOnly) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (!str(member, "memberId").equals(str(o, "memberId"))) continue;
            if (staysOnly && "4".equals(str(o, "roomStatus"))) continue;
            list.add(o);
        }
        return list;
    }

    private static List<JsonObject> cut(List<JsonObject> list, int page, int pageSize) {
        long from = (long) (page - 1) * pageSize;
        if (from >= list.size()) return new ArrayList<>();
        return list.subList((int) from, (int) Math.min(list.size(), from + pageSize));
    }

    /** Order of HomeOrderList; payStatus 0 unpaid, 1 paid, 2 refunded; roomStatus 1 to check in, 2 in, 3 left, 4 cancelled */
    private JsonObject order(JsonObject o, JsonObject member) {
        JsonObject hotel = find("hotels", "hotelId", str(o, "hotelId"));
        String payStatus = str(o, "payStatus");
        String roomStatus = str(o, "roomStatus");
        int nights = nights(o);
        JsonObject order = new JsonObject();
        order.addProperty("actualPay", actualPay(o));
        order.addProperty("arrivalDate", str(o, "arrivalDate"));
        order.addProperty("departureDate", str(o, "departureDate"));
        order.addProperty("hotelAddress", str(hotel, "hotelAddress"));
        order.addProperty("hotelId", str(hotel, "hotelId"));
        order.addProperty("hotelName", str(hotel, "hotelName"));
        order.addProperty("isAgain", "3".equals(roomStatus) || "4".equals(roomStatus) ? "1" : "0");
        order.addProperty("isCancel", "4".equals(roomStatus) ? "1" : "0");
        order.addProperty("isCancelBooking", "1".equals(roomStatus) ? "1" : "0");
        order.addProperty("isDel", "0");
        order.addProperty("isInvoice", "1".equals(payStatus) && "3".equals(roomStatus) ? "1" : "0");
        order.addProperty("isPay", "1".equals(payStatus) ? "1" : "0");
        order.addProperty("linkMan", str(member, "username"));
        order.addProperty("message", str(o, "message"));
        order.addProperty("nightNum", String.valueOf(nights));
        order.addProperty("nightNumDesc", nights + "晚");
        order.addProperty("orderAmount", str(o, "orderAmount"));
        order.addProperty("orderSn", str(o, "orderSn"));
        order.addProperty("payStatus", payStatus);
        order.addProperty("payStatusDesc", pick(payStatus, "待支付", "已支付", "已退款"));
        order.addProperty("roomImage", str(hotel, "roomImage"));
        order.addProperty("roomName", str(o, "roomName"));
        order.addProperty("roomNum", String.valueOf(o.get("roomNum").getAsInt()));
        order.addProperty("roomNumDesc", o.get("roomNum").getAsInt() + "间");
        order.addProperty("roomStatus", roomStatus);
        order.addProperty("roomStatusDesc", pick(roomStatus, "", "待入住", "已入住", "已离店", "已取消"));
        order.addProperty("vcityName", str(hotel, "cityName"));
        return order;
    }

    private static String pick(String index, String... names) {
        int i = Integer.parseInt(index);
        return i >= 0 && i < names.length ? names[i] : "";
    }

    private static int nights(JsonObject o) {
        return (int) ChronoUnit.DAYS.between(LocalDate.parse(str(o, "arrivalDate")), LocalDate.parse(str(o, "departureDate")));
    }

    private static String actualPay(JsonObject o) {
        return "1".equals(str(o, "payStatus")) ? str(o, "orderAmount") : "0.00";
    }

    // ---- data and answers

    private JsonObject find(String array, String key, String value) {
        for (JsonElement e : data.getAsJsonArray(array)) {
            if (value.equals(str(e.getAsJsonObject(), key))) return e.getAsJsonObject();
        }
        return null;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static JsonObject ok(String msg, JsonElement data) {
        return answer(200, msg, data);
    }

    /** BaseBean: code and status carry the same value */
    private static JsonObject answer(int code, String msg, JsonElement data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("status", code);
        answer.addProperty("msg", msg);
        answer.add("data", data);
        return answer;
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw == null || raw.isEmpty()) return query;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            query.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return query;
    }
}
