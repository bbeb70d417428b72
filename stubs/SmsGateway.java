// Stand-in for the SMS gateway that SMSServiceImpl posts to (no package provides one).
// A single-file JDK program: it takes the JSON that SMSServiceImpl posts ({"mobileNumber": ..., "message": ...}),
// prints it and answers 200. Run: java stubs/SmsGateway.java [port]   (default 8089, path /sms)
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class SmsGateway {

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/sms", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            System.out.println("SMS " + exchange.getRequestMethod() + " " + body);
            byte[] answer = "{\"status\":\"accepted\"}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
        System.out.println("SMS gateway stand-in listening on http://127.0.0.1:" + port + "/sms");
    }
}
