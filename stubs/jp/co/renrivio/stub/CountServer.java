// Stand-in for the play-count server HttpManager.getPlayCount posts to, which cannot be had here.
// It is written from HttpManager alone: it takes the form fields cgipass, game_id and countkbn
// (application/x-www-form-urlencoded, at any path), adds one to the count kept in memory for that
// game_id and countkbn, and answers "state=2&count=N". A form lacking a field, or whose countkbn
// is not a number, gets "state=3". Run with -Djdk.net.hosts.file=stubs/hosts so that the app's
// fixed host name count-server.example reaches 127.0.0.1.
package jp.co.renrivio.stub;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

public class CountServer {

	/** The port of http://count-server.example/... */
	private static final int PORT = 80;

	private final Map<String, Integer> counts = new HashMap<String, Integer>();
	private HttpServer server;

	/** Starts answering on 127.0.0.1. Returns this server. */
	public synchronized CountServer start() throws IOException {
		if (server != null) {
			return this;
		}
		HttpServer s = HttpServer.create(
				new InetSocketAddress(InetAddress.getByName("127.0.0.1"), PORT), 0);
		s.createContext("/", new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				answer(exchange);
			}
		});
		s.start();
		server = s;
		return this;
	}

	/** Stops answering at once. The counts are kept. */
	public synchronized void stop() {
		if (server != null) {
			server.stop(0);
			server = null;
		}
	}

	private void answer(HttpExchange exchange) throws IOException {
		try {
			String body = new String(readAll(exchange.getRequestBody()), "UTF-8");
			byte[] reply = reply(parseForm(body)).getBytes("UTF-8");
			exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=UTF-8");
			exchange.sendResponseHeaders(200, reply.length);
			OutputStream out = exchange.getResponseBody();
			out.write(reply);
			out.close();
		} finally {
			exchange.close();
		}
	}

	private String reply(Map<String, String> form) {
		String pass = form.get("cgipass");
		String gameId = form.get("game_id");
		String kbnText = form.get("countkbn");
		if (pass == null || gameId == null || gameId.isEmpty() || kbnText == null) {
			return "state=3";
		}
		int kbn;
		try {
			kbn = Integer.parseInt(kbnText.trim());
		} catch (NumberFormatException e) {
			return "state=3";
		}
		int n;
		synchronized (counts) {
			String key = key(gameId, kbn);
			Integer old = counts.get(key);
			n = (old == null ? 0 : old) + 1;
			counts.put(key, n);
		}
		return "state=2&count=" + n;
	}

	private static String key(String gameId, int countKbn) {
		return countKbn + "\u0000" + gameId;
	}

	/** Splits a URL-encoded form; the first value of a name wins. */
	private static Map<String, String> parseForm(String body) throws UnsupportedEncodingException {
		Map<String, String> form = new HashMap<String, String>();
		if (body.isEmpty()) {
			return form;
		}
		for (String pair : body.split("&")) {
			if (pair.isEmpty()) {
				continue;
			}
			int eq = pair.indexOf('=');
			String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
			String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
			if (!form.containsKey(name)) {
				form.put(name, value);
			}
		}
		return form;
	}

	private static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		byte[] chunk = new byte[4096];
		int len;
		while ((len = in.read(chunk)) != -1) {
			buf.write(chunk, 0, len);
		}
		return buf.toByteArray();
	}
}
