// Stand-in for the app-list feed server that Exit reads (http://www.appvendor.example/json_data/jsn_e2.php),
// which can't be had here. On loopback it serves {"post":[{"app_name","app_link","app_icon"},...]}
// built from apps.txt beside it (a line an app: name, link and icon file, tab-separated), and the
// icon images that apps.txt names. The JVM settings -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=PORT
// send the feed's host to it. Run: FeedServer PORT
package appvendor;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FeedServer {

	static final Path DIR = Paths.get("stubs", "feed", "appvendor");

	public static HttpServer start(int port) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/json_data/jsn_e2.php", FeedServer::feed);
		server.createContext("/icons/", FeedServer::icon);
		server.start();
		return server;
	}

	static void feed(HttpExchange exchange) throws IOException {
		String icons = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/icons/";
		try {
			JSONArray post = new JSONArray();
			for (String line : Files.readAllLines(DIR.resolve("apps.txt"))) {
				String[] app = line.split("\t");
				post.put(new JSONObject().put("app_name", app[0]).put("app_link", app[1])
						.put("app_icon", icons + app[2]));
			}
			send(exchange, 200, new JSONObject().put("post", post).toString().getBytes("UTF-8"));
		} catch (JSONException e) {
			throw new IOException(e);
		}
	}

	static void icon(HttpExchange exchange) throws IOException {
		Path file = DIR.resolve(Paths.get(exchange.getRequestURI().getPath()).getFileName());
		if (Files.isRegularFile(file)) {
			send(exchange, 200, Files.readAllBytes(file));
		} else {
			send(exchange, 404, new byte[0]);
		}
	}

	static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
		exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	public static void main(String[] args) throws IOException {
		start(Integer.parseInt(args[0]));
		System.out.println("Feed stand-in on 127.0.0.1:" + args[0]);
	}
}
