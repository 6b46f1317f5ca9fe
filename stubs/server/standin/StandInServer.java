/*
 * Stand-in for the casino's game server (not rebuilt here): a small JDK HttpServer that answers
 * the addresses the app posts to, from its own state (users from stubs/users.txt, sessions,
 * tables). The app's own URLs reach it through the JVM proxy settings that start() sets. Every
 * reply is computed from the request and that state; the formats are in stubs/README.md.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

public class StandInServer {
	/** A user of users.txt. */
	public static class User {
		public final String name;
		final String password;
		public volatile double balance;
		final String currency;
		final int userType;

		User(String name, String password, double balance, String currency, int userType) {
			this.name = name;
			this.password = password;
			this.balance = balance;
			this.currency = currency;
			this.userType = userType;
		}
	}

	/** One table as the server keeps it; a test may set any of it. */
	public static class Table {
		public final int id;
		public volatile int gameStatus = 1;
		public volatile int tableStatus = 1;
		public volatile long shoeId = 1;
		public volatile long playId = 1;
		public volatile String luzi = "";
		public volatile int timer = 30;
		public volatile String result = "";
		public volatile int tableLimit = 100000;
		public volatile String videoDir;
		/** The game's own fields of its state reply (fan-tan and sic-bo: pools and limits). */
		public volatile String gameFields = "";

		Table(int id) {
			this.id = id;
			videoDir = "table" + id;
		}
	}

	/** A request: its parameters and the user of its session, if logged in. */
	public static class Request {
		public final Map<String, String> params;
		public final User user;
		final String session;

		Request(Map<String, String> params, User user, String session) {
			this.params = params;
			this.user = user;
			this.session = session;
		}

		public String get(String name) {
			String value = params.get(name);
			return value == null ? "" : value;
		}
	}

	/** The lobby's order of the tables. */
	public static final int[] TABLE_IDS = { 1, 2, 3, 13, 14, 11, 12, 21, 22, 31, 41, 52, 91 };

	/** Each game's state address (its first part) and the tables it answers for. */
	static final Map<String, List<Integer>> GAME_TABLES = Map.of("bjl", List.of(1, 2, 3),
			"bx_bjl", List.of(11, 12, 13, 14), "lp", List.of(21, 22), "sb", List.of(31),
			"lh", List.of(41), "ft", List.of(52), "sedie", List.of(91));

	public final Map<String, User> users = new LinkedHashMap<>();
	public final Map<Integer, Table> tables = new LinkedHashMap<>();
	/** Session cookie value to logged-in user name (null until login). */
	public final Map<String, String> sessions = new ConcurrentHashMap<>();
	/** Every path asked for, in order, with its parameters. */
	public final List<String> log = Collections.synchronizedList(new java.util.ArrayList<>());
	public volatile int versionCode = 1;
	public volatile String announcement = "Welcome";
	private final Map<String, Function<Request, String>> handlers = new HashMap<>();
	private HttpServer server;

	public StandInServer() throws IOException {
		for (String line : Files.readAllLines(Paths.get("stubs/users.txt"))) {
			String[] f = line.trim().split("\\s+");
			if (f.length == 5 && !f[0].startsWith("#"))
				users.put(f[0], new User(f[0], f[1], Double.parseDouble(f[2]), f[3],
						Integer.parseInt(f[4])));
		}
		for (int id : TABLE_IDS)
			tables.put(id, new Table(id));
		handle("getMobileVersion.jsp", r -> versionCode + "#http://www.demosite.example/casino.apk");
		handle("updateOnlineUser.jsp", r -> "OK");
		handle("ipadVerify.jsp", this::login);
		handle("gameGG.jsp", r -> "Results=ok|" + announcement);
		handle("select_tb_info.jsp", this::tableInfo);
		handle("select_Timer.jsp", this::timers);
		for (Map.Entry<String, List<Integer>> game : GAME_TABLES.entrySet())
			handle(game.getKey() + "_state.jsp", r -> state(r, game.getValue()));
		Lobby.install(this);
		tables.get(52).gameFields = "^0^0^0^0^0" + "^1#1#500#1#500#1#500#1#500#1#500#1#2000"
				+ "^2#10#1000#10#1000#10#1000#10#1000#10#1000#10#5000"
				+ "^3#50#5000#50#5000#50#5000#50#5000#50#5000#50#20000"
				+ "^4#100#10000#100#10000#100#10000#100#10000#100#10000#100#50000";
		tables.get(31).gameFields = "^0^0^0" + "^1#1#500#1#100#1#300#1#2000"
				+ "^2#10#1000#10#200#10#600#10#5000" + "^3#50#5000#50#1000#50#3000#50#20000"
				+ "^4#100#10000#100#2000#100#6000#100#50000";
		SicBoGame.install(this);
		FanTanGame.install(this);
	}

	/** Answers path (its last part, e.g. "ft_state.jsp") with the handler. */
	public void handle(String path, Function<Request, String> handler) {
		handlers.put(path, handler);
	}

	/** Serves on a free port of this machine and points the JVM's HTTP proxy at it. */
	public StandInServer start() throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", this::serve);
		server.start();
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
		return this;
	}

	public void stop() {
		server.stop(0);
	}

	private void serve(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		path = path.substring(path.lastIndexOf('/') + 1);
		Map<String, String> params = new LinkedHashMap<>();
		String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		String query = exchange.getRequestURI().getRawQuery();
		for (String text : new String[] { query, body })
			if (text != null)
				for (String pair : text.split("&"))
					if (pair.contains("="))
						params.put(URLDecoder.decode(pair.substring(0, pair.indexOf('=')), "UTF-8"),
								URLDecoder.decode(pair.substring(pair.indexOf('=') + 1), "UTF-8"));
		String session = null;
		String cookie = exchange.getRequestHeaders().getFirst("Cookie");
		if (cookie != null && cookie.startsWith("JSESSIONID="))
			session = cookie.substring("JSESSIONID=".length());
		if (path.equals("index.jsp") || session == null || !sessions.containsKey(session)) {
			session = UUID.randomUUID().toString();
			sessions.put(session, "");
			exchange.getResponseHeaders().add("Set-Cookie", "JSESSIONID=" + session + "; Path=/");
		}
		log.add(path + (params.isEmpty() ? "" : "?" + params));
		Function<Request, String> handler = handlers.get(path);
		String reply;
		int status = 200;
		if (path.equals("index.jsp") || path.isEmpty()) {
			reply = "<html><body>casino</body></html>";
		} else if (handler == null) {
			status = 404;
			reply = "not found";
		} else {
			reply = handler.apply(new Request(params, users.get(sessions.get(session)), session));
		}
		byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
		exchange.sendResponseHeaders(status, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}

	private synchronized String login(Request r) {
		User user = users.get(r.get("sUserId"));
		if (user == null || !user.password.equals(r.get("sUserPassword")))
			return "Username password error";
		if (sessions.containsValue(user.name))
			return "User Already Login";
		sessions.put(r.session, user.name);
		return "LoginOK";
	}

	/** Ends the session's login (as the logout call does). */
	public void logout(Request r) {
		sessions.put(r.session, "");
	}

	private String tableInfo(Request r) {
		if (r.user == null)
			return "Results=no";
		StringBuilder reply = new StringBuilder("Results=ok^" + r.user.balance + "^"
				+ r.user.currency + "^" + r.user.userType);
		for (Table t : tables.values())
			reply.append("^" + t.id + "^" + t.gameStatus + "^" + t.tableStatus + "^" + t.shoeId
					+ "^" + t.playId + "^" + t.luzi + "^" + t.tableLimit + "^" + t.videoDir);
		return reply.toString();
	}

	/** A game's state reply for table Tbid, one of the game's: the shared fields, then its own. */
	private String state(Request r, List<Integer> gameTables) {
		String id = r.get("Tbid");
		Table t = id.matches("\\d{1,9}") ? tables.get(Integer.valueOf(id)) : null;
		if (r.user == null || t == null || !gameTables.contains(t.id))
			return "Results=no";
		return "Results=ok^" + t.gameStatus + "^" + t.tableStatus + "^" + t.shoeId + "^"
				+ t.playId + "^" + t.timer + "^" + t.result + "^"
				+ new java.text.SimpleDateFormat("HH:mm:ss").format(new java.util.Date()) + "^"
				+ t.tableLimit + t.gameFields;
	}

	private String timers(Request r) {
		if (r.user == null)
			return "Results=no";
		StringBuilder reply = new StringBuilder("Results=ok");
		for (Table t : tables.values())
			reply.append("^" + t.id + "#" + t.timer);
		return reply.toString();
	}
}
