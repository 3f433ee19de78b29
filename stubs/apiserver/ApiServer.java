// Stand-in for the app's API server: /…/NAME?id=N answers {"code":1,"msg":"ok","data":X}, X being the JSON
// that the Properties hold for NAME.N (NAME with no query), else code 0
package apiserver;

import com.sun.net.httpserver.HttpServer;

import java.io.FileReader;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.Properties;

public class ApiServer {
	public static HttpServer start(int port, Properties settings) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/api/", exchange -> {
			String path = exchange.getRequestURI().getPath(), query = exchange.getRequestURI().getQuery();
			String data = settings.getProperty(path.substring(path.lastIndexOf('/') + 1)
					+ (query == null ? "" : "." + query.substring(query.indexOf('=') + 1)));
			byte[] body = (data == null ? "{\"code\":0,\"msg\":\"not found\"}"
					: "{\"code\":1,\"msg\":\"ok\",\"data\":" + data + "}").getBytes("UTF-8");
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		return server;
	}

	public static void main(String[] args) throws IOException {
		Properties settings = new Properties();
		settings.load(new FileReader(args[1]));
		start(Integer.parseInt(args[0]), settings);
	}
}
