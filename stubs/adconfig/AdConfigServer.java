// Stand-in for the app's ad-config server, which cannot be reached from here. It listens on
// 127.0.0.1 at a free port and answers every GET with {"returnStatus":200,"gen":"<ad list>"} in
// Base64, the encoding the app's ChannelUtil.decode reverses. The ad list is read from the JSON
// file it was given on each request.
package adconfig;

import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;

public final class AdConfigServer {
    private final HttpServer server;

    private AdConfigServer(HttpServer server) {
        this.server = server;
    }

    public static AdConfigServer start(Path adsFile) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            JSONObject answer = new JSONObject();
            answer.put("returnStatus", 200);
            answer.put("gen", new String(Files.readAllBytes(adsFile), StandardCharsets.UTF_8));
            byte[] body = Base64.getEncoder().encode(answer.toJSONString().getBytes(StandardCharsets.UTF_8));
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return new AdConfigServer(server);
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/ads";
    }
}
