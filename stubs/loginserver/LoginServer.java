package loginserver;

import com.sun.net.httpserver.HttpServer;

import java.net.*;
import java.util.*;

/** Login server stand-in on 127.0.0.1: prints each SMS code and keeps it in CODES. */
public class LoginServer {
    public static final Map<String, String> CODES = new Hashtable<>();
    private static final Map<String, String> SESSIONS = new HashMap<>(), UIDS = new HashMap<>();

    public static void main(String[] args) throws Exception {
        start(Integer.parseInt(args[0]));
    }

    public static HttpServer start(int port) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            Map<String, String> params = new HashMap<>();
            for (String pair : new Scanner(exchange.getRequestBody()).nextLine().split("&")) {
                params.put(pair.split("=")[0], URLDecoder.decode(pair.substring(pair.indexOf('=') + 1), "UTF-8"));
            }
            byte[] answer = answer(params).getBytes("UTF-8");
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
        return server;
    }

    private static String answer(Map<String, String> params) {
        String phone = params.get("phone"), session = UUID.randomUUID().toString();
        switch (params.get("do")) {
            case "get_login_phone_code":
                if (!phone.matches("\\d{11}")) {
                    return "{\"ret\":0,\"msg\":\"请输入正确的手机号\"}";
                }
                CODES.put(phone, String.format("%06d", new Random().nextInt(1000000)));
                SESSIONS.put(session, phone);
                System.out.println(phone + ": " + CODES.get(phone));
                return "{\"ret\":1,\"sessionid\":\"" + session + "\"}";
            case "check_login_phone_code":
                phone = SESSIONS.get(params.get("phpsessid"));
                if (phone == null || !CODES.get(phone).equals(params.get("code"))) {
                    return "{\"ret\":0,\"msg\":\"验证码错误\"}";
                }
                int reg = UIDS.containsKey(phone) ? 0 : 1;
                UIDS.putIfAbsent(phone, "" + (UIDS.size() + 1));
                return "{\"ret\":1,\"uid\":\"" + UIDS.get(phone) + "\",\"uname\":\"" + phone + "\",\"pwd\":\"" + session + "\",\"reg\":" + reg + "}";
            default:
                System.out.println(params);
                return "{\"ret\":1}";
        }
    }
}
