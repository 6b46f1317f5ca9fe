/*
 * Stand-in for the casino server's sic-bo game (table 31; not rebuilt here): bets kept per user
 * and round (shoe and play id), taken from the balance, and settled by the round's result. The
 * round itself (status, ids, result, road) is the table's state in StandInServer, set by a test.
 * The replies are in stubs/README.md.
 */
package standin;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import standin.StandInServer.Request;
import standin.StandInServer.Table;

public class SicBoGame {
	/** The areas, in the screen's order: small, odd, even, big, triple, then the numbers 1-6. */
	private static final int AREAS = 11;
	private static final String[] PARAMS = { "Small", "Odd", "Even", "Big", "AllDices" };

	private final StandInServer server;
	/** user^table^shoe^play to the stakes of that round, per area. */
	private final Map<String, long[]> bets = new HashMap<>();
	private final Set<String> settled = new HashSet<>();
	/** table^shoe^play of the results already added to the road. */
	private final Set<String> onRoad = new HashSet<>();

	private SicBoGame(StandInServer server) {
		this.server = server;
	}

	public static void install(StandInServer server) {
		SicBoGame game = new SicBoGame(server);
		server.handle("sb_bet.jsp", game::bet);
		server.handle("sb_bet_money.jsp", game::betMoney);
		server.handle("sb_luzi.jsp", game::luzi);
		server.handle("sb_won_money.jsp", game::wonMoney);
	}

	private static String key(Request r) {
		return r.user.name + "^" + r.get("Tbid") + "^" + r.get("Xhid") + "^" + r.get("Blid");
	}

	private Table table(Request r) {
		try {
			return server.tables.get(Integer.valueOf(r.get("Tbid")));
		} catch (NumberFormatException e) {
			return null;
		}
	}

	private static boolean current(Table t, Request r) {
		return r.get("Xhid").equals("" + t.shoeId) && r.get("Blid").equals("" + t.playId);
	}

	/** sb_bet.jsp: adds the stakes to the round's bets if the round, limit and balance allow. */
	private synchronized String bet(Request r) {
		Table t = table(r);
		if (r.user == null || t == null)
			return "Results=no";
		if (t.gameStatus != 1 || !current(t, r))
			return "Results=fail^closed";
		long[] add = new long[AREAS];
		try {
			for (int i = 0; i < PARAMS.length; i++)
				add[i] = Long.parseLong(r.get(PARAMS[i]));
			String numbers = r.get("ThreeForces");
			if (!numbers.equals("0"))
				for (String number : numbers.split("\\|"))
					add[4 + Integer.parseInt(number.split("#")[0])] += Long
							.parseLong(number.split("#")[1]);
		} catch (RuntimeException e) {
			return "Results=fail^format";
		}
		int[] limit = limit(t, r.get("Xh"));
		if (limit == null)
			return "Results=fail^limit";
		long[] old = bets.getOrDefault(key(r), new long[AREAS]);
		long[] now = new long[AREAS];
		long stake = 0, total = 0;
		for (int i = 0; i < AREAS; i++) {
			if (add[i] < 0)
				return "Results=fail^limit";
			now[i] = old[i] + add[i];
			stake += add[i];
			total += now[i];
			int kind = i < 4 ? 0 : i == 4 ? 2 : 4;
			if (now[i] > 0 && (now[i] < limit[kind] || now[i] > limit[kind + 1]))
				return "Results=fail^limit";
		}
		if (stake == 0 || total < limit[6] || total > limit[7])
			return "Results=fail^limit";
		if (stake > r.user.balance)
			return "Results=fail^balance";
		r.user.balance -= stake;
		bets.put(key(r), now);
		pools(t);
		return reply(r.user.balance, now);
	}

	/** The limit with index xh of the table's state: 1:1, 1:24, 1:123, whole bet (min, max). */
	private static int[] limit(Table t, String xh) {
		for (String field : t.gameFields.split("\\^")) {
			String[] parts = field.split("#");
			if (parts.length == 9 && parts[0].equals(xh)) {
				int[] limit = new int[8];
				for (int i = 0; i < 8; i++)
					limit[i] = Integer.parseInt(parts[i + 1]);
				return limit;
			}
		}
		return null;
	}

	/** Puts the round's stakes of all users into the pools of the table's state. */
	private void pools(Table t) {
		long[] pools = new long[3];
		String round = "^" + t.id + "^" + t.shoeId + "^" + t.playId;
		for (Map.Entry<String, long[]> bet : bets.entrySet())
			if (bet.getKey().endsWith(round))
				for (int i = 0; i < AREAS; i++)
					pools[i < 4 ? 0 : i == 4 ? 1 : 2] += bet.getValue()[i];
		String[] fields = t.gameFields.split("\\^", -1);
		for (int i = 0; i < 3; i++)
			fields[i + 1] = "" + pools[i];
		t.gameFields = String.join("^", fields);
	}

	/** Results=ok^balance^total^big^small^odd^even^triple^numbers (0 or n#money|...). */
	private static String reply(double balance, long[] b) {
		long total = 0;
		StringBuilder numbers = new StringBuilder();
		for (int i = 0; i < AREAS; i++) {
			total += b[i];
			if (i > 4 && b[i] > 0)
				numbers.append(numbers.length() > 0 ? "|" : "").append((i - 4) + "#" + b[i]);
		}
		return "Results=ok^" + balance + "^" + total + "^" + b[3] + "^" + b[0] + "^" + b[1]
				+ "^" + b[2] + "^" + b[4] + "^" + (numbers.length() > 0 ? numbers : "0");
	}

	/** sb_bet_money.jsp: the user's bets of the round asked for. */
	private synchronized String betMoney(Request r) {
		if (r.user == null || table(r) == null)
			return "Results=no";
		return reply(r.user.balance, bets.getOrDefault(key(r), new long[AREAS]));
	}

	/** sb_luzi.jsp: Results=ok|road; a round at its result adds the result to the road once. */
	private synchronized String luzi(Request r) {
		Table t = table(r);
		if (r.user == null || t == null)
			return "Results=no";
		String round = t.id + "^" + t.shoeId + "^" + t.playId;
		if (t.gameStatus == 5 && t.result.matches("[1-6]{3}") && onRoad.add(round))
			t.luzi = t.luzi.isEmpty() ? t.result : t.luzi + "," + t.result;
		return "Results=ok|" + t.luzi;
	}

	/**
	 * sb_won_money.jsp: Results=ok#balance#won. A round at its result is settled once: each
	 * area the dice win pays even money (its stake back twice), the others are lost; won is the
	 * difference. Before the result won is 0.
	 */
	private synchronized String wonMoney(Request r) {
		Table t = table(r);
		if (r.user == null || t == null)
			return "Results=no";
		long won = 0;
		long[] b = bets.getOrDefault(key(r), new long[AREAS]);
		if (t.gameStatus == 5 && current(t, r) && t.result.matches("[1-6]{3}")) {
			boolean[] wins = wins(t.result);
			long back = 0;
			for (int i = 0; i < AREAS; i++) {
				back += wins[i] ? 2 * b[i] : 0;
				won += wins[i] ? b[i] : -b[i];
			}
			if (settled.add(key(r)))
				r.user.balance += back;
		}
		return "Results=ok#" + r.user.balance + "#" + won;
	}

	/** The areas that three dice win: small to 10, big above, odd or even sum, triple, each number thrown. */
	private static boolean[] wins(String dice) {
		int a = dice.charAt(0) - '0', b = dice.charAt(1) - '0', c = dice.charAt(2) - '0';
		int sum = a + b + c;
		boolean[] wins = new boolean[AREAS];
		wins[0] = sum <= 10;
		wins[1] = sum % 2 == 1;
		wins[2] = sum % 2 == 0;
		wins[3] = sum > 10;
		wins[4] = a == b && b == c;
		for (int n = 1; n <= 6; n++)
			wins[4 + n] = a == n || b == n || c == n;
		return wins;
	}
}
