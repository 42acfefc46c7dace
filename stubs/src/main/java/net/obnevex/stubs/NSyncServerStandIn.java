package net.obnevex.stubs;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import net.obnevex.nuts.nsync.impl.SimpleNSyncServerTemplate;
import net.obnevex.nuts.nsync.impl.SimpleNSyncServerTemplate.Req;

/**
 * Stand-in for the nsync HTTP file server: the JDK HTTP server on loopback serves
 * SimpleNSyncServerTemplate over a root folder at the paths the HTTP node store calls (/info,
 * /delete, /mkdir, /read, /write, /hash). Arguments: the root folder, and the port (8080 when
 * none). A failed call answers 500 with the error message.
 */
public final class NSyncServerStandIn {
    private NSyncServerStandIn() {
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(new File(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 8080);
        System.out.println("nsync server stand-in on http://127.0.0.1:" + server.getAddress().getPort() + " serving " + args[0]);
    }

    /**
     * Serves the root on the port (0 for any free one) until stopped.
     */
    public static HttpServer start(File root, int port) throws IOException {
        SimpleNSyncServerTemplate template = new SimpleNSyncServerTemplate(root);
        Gson gson = new Gson();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        serve(server, "/info", ex -> gson.toJson(template.info(req(gson, ex))).getBytes(StandardCharsets.UTF_8));
        serve(server, "/delete", ex -> gson.toJson(template.delete(req(gson, ex))).getBytes(StandardCharsets.UTF_8));
        serve(server, "/mkdir", ex -> gson.toJson(template.mkdir(req(gson, ex))).getBytes(StandardCharsets.UTF_8));
        serve(server, "/hash", ex -> gson.toJson(template.hash(req(gson, ex))).getBytes(StandardCharsets.UTF_8));
        serve(server, "/read", ex -> {
            String path = JsonParser.parseReader(new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8))
                    .getAsJsonObject().get("path").getAsString();
            return Files.readAllBytes(template.read(path).toPath());
        });
        serve(server, "/write", ex -> {
            // the path comes as the form parameter "path" of the query string, the content as body
            String query = ex.getRequestURI().getRawQuery();
            String path = URLDecoder.decode(query.substring(query.indexOf("path=") + 5).split("&")[0], StandardCharsets.UTF_8);
            template.write(path, ex.getRequestBody());
            return "true".getBytes(StandardCharsets.UTF_8);
        });
        server.start();
        return server;
    }

    private static Req req(Gson gson, HttpExchange ex) {
        return gson.fromJson(new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8), Req.class);
    }

    private static void serve(HttpServer server, String path, Handler handler) {
        server.createContext(path, ex -> {
            try {
                byte[] out;
                int status = 200;
                try {
                    out = handler.handle(ex);
                } catch (IOException | RuntimeException e) {
                    status = 500;
                    out = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
                }
                ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
                ex.getResponseBody().write(out);
            } finally {
                ex.close();
            }
        });
    }

    private interface Handler {
        byte[] handle(HttpExchange ex) throws IOException;
    }
}
