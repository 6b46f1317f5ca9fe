/*
 * Stand-in for the game server's fan-tan game (table 52), not rebuilt here: bets per user and
 * round taken from the balance, the pools of the round, the road and the settlement. The round
 * itself (status, dice, timer, road) is the table's state in StandInServer, which a test sets.
 * The reply formats are in stubs/README.md.
 */
package standin;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class FanTanGame {
	/** The sections of a bet, in the order of the bet reply: fan, jiao, sanmen, nian, tong. */
	private static final String[] SECTIONS = { "FanBet", "JiaoBet", "SanmenBet", "NianBet",
			"TongBet" };
	/** Where each section's max stands in a limit (index#fanMin#fanMax#jiaoMin#...). */
	private static final int[] MAX_FIELD = { 2, 4, 6, 8, 10 };
	/** Where each section's pool stands in the state's pools (fan^nian^jiao^tong^sanmen). */
	private static final int[] POOL = { 0, 2, 4, 1, 3 };

	private final StandInServer server;
	private final StandInServer.Table table;
	/** Round (shoe-play) to user to section-and-code ("3:0102") to its stake. */
	private final Map<String, Map<String, Map<String, Integer>>> bets = new HashMap<>();
	/** Settled round to user to net won. */
	private final Map<String, Map<String, Integer>> won = new HashMap<>();

	private FanTanGame(StandInServer server) {
		this.server = server;
		this.table = server.tables.get(52);
	}

	/** Adds the fan-tan addresses to the server. */
	public static void install(StandInServer server) {
		FanTanGame game = new FanTanGame(server);
		server.handle("ft_bet.jsp", game::bet);
		server.handle("ft_bet_money.jsp", game::betMoney);
		server.handle("ft_luzi.jsp", game::luzi);
		server.handle("ft_won_money.jsp", game::wonMoney);
	}

	private String round() {
		return table.shoeId + "-" + table.playId;
	}

	/** Places the sections' stakes on the current round if it is open, within limit and balance. */
	private synchronized String bet(StandInServer.Request r) {
		settle();
		if (r.user == null || table.gameStatus != 1
				|| !round().equals(r.get("Xhid") + "-" + r.get("Blid")))
			return "Results=no";
		Map<String, Integer> mine = bets.computeIfAbsent(round(), k -> new HashMap<>())
				.computeIfAbsent(r.user.name, k -> new LinkedHashMap<>());
		Map<String, Integer> after = new LinkedHashMap<>(mine);
		String[] limit = limit(r.get("Xh"));
		int stake = 0;
		for (int s = 0; s < SECTIONS.length; s++) {
			String section = r.get(SECTIONS[s]);
			if (section.isEmpty() || section.equals("0"))
				continue;
			for (String entry : section.split("\\|")) {
				String[] codeMoney = entry.split("#");
				int money = Integer.parseInt(codeMoney[1]);
				int total = after.merge(s + ":" + codeMoney[0], money, Integer::sum);
				if (money <= 0 || limit == null || total > Integer.parseInt(limit[MAX_FIELD[s]]))
					return "Results=no";
				stake += money;
			}
		}
		if (stake == 0 || stake > r.user.balance)
			return "Results=no";
		r.user.balance -= stake;
		mine.putAll(after);
		updatePools();
		return reply(r.user, round());
	}

	/** The user's bets of the round Xhid-Blid. */
	private synchronized String betMoney(StandInServer.Request r) {
		settle();
		if (r.user == null)
			return "Results=no";
		return reply(r.user, r.get("Xhid") + "-" + r.get("Blid"));
	}

	private synchronized String luzi(StandInServer.Request r) {
		settle();
		if (r.user == null)
			return "Results=no";
		return "Results=ok^" + table.luzi;
	}

	/** The balance and the net won of the round Xhid-Blid (0 until it is settled). */
	private synchronized String wonMoney(StandInServer.Request r) {
		settle();
		if (r.user == null)
			return "Results=no";
		Map<String, Integer> nets = won.get(r.get("Xhid") + "-" + r.get("Blid"));
		Integer net = nets == null ? null : nets.get(r.user.name);
		return "Results=ok#" + r.user.balance + "#" + (net == null ? 0 : net);
	}

	/** Results=ok^balance^total^fan^jiao^sanmen^nian^tong, a section "0" or code#money|... */
	private String reply(StandInServer.User user, String round) {
		Map<String, Integer> mine = bets.getOrDefault(round, new HashMap<>())
				.getOrDefault(user.name, new HashMap<>());
		StringBuilder[] sections = new StringBuilder[SECTIONS.length];
		int total = 0;
		for (int s = 0; s < SECTIONS.length; s++)
			sections[s] = new StringBuilder();
		for (Map.Entry<String, Integer> e : mine.entrySet()) {
			String[] key = e.getKey().split(":");
			StringBuilder section = sections[Integer.parseInt(key[0])];
			section.append(section.length() == 0 ? "" : "|").append(key[1] + "#" + e.getValue());
			total += e.getValue();
		}
		StringBuilder reply = new StringBuilder("Results=ok^" + user.balance + "^" + total);
		for (StringBuilder section : sections)
			reply.append("^").append(section.length() == 0 ? "0" : section);
		return reply.toString();
	}

	/** The limit with this index of the table's state, its fields split by #; or null. */
	private String[] limit(String index) {
		String[] fields = table.gameFields.split("\\^", -1);
		for (int i = 6; i < fields.length; i++)
			if (fields[i].split("#")[0].equals(index))
				return fields[i].split("#");
		return null;
	}

	/** Writes the round's sums per kind into the pools of the table's state. */
	private void updatePools() {
		long[] pools = new long[5];
		for (Map<String, Integer> mine : bets.getOrDefault(round(), new HashMap<>()).values())
			for (Map.Entry<String, Integer> e : mine.entrySet())
				pools[POOL[Integer.parseInt(e.getKey().split(":")[0])]] += e.getValue();
		String[] fields = table.gameFields.split("\\^", -1);
		for (int i = 0; i < 5; i++)
			fields[1 + i] = String.valueOf(pools[i]);
		table.gameFields = String.join("^", fields);
	}

	/**
	 * Once the table shows a result (status 5, three dice) for a round not yet settled: the
	 * position is the dice's sum mod 4 (0 is 4); every area holding that position wins even money
	 * (fan its number, jiao and sanmen any of theirs, nian its first, tong its first two), the
	 * others lose their stake; the result joins the road.
	 */
	private void settle() {
		String result = table.result;
		if (table.gameStatus != 5 || !result.matches("[1-6]{3}") || won.containsKey(round()))
			return;
		int sum = result.charAt(0) + result.charAt(1) + result.charAt(2) - 3 * '0';
		String position = "0" + (sum % 4 == 0 ? 4 : sum % 4);
		Map<String, Integer> nets = new HashMap<>();
		for (Map.Entry<String, Map<String, Integer>> user : bets
				.getOrDefault(round(), new HashMap<>()).entrySet()) {
			int net = 0;
			for (Map.Entry<String, Integer> e : user.getValue().entrySet()) {
				String[] key = e.getKey().split(":");
				int kind = Integer.parseInt(key[0]);
				String code = key[1];
				int covered = kind == 3 ? 2 : kind == 4 ? 4 : code.length();
				boolean wins = false;
				for (int i = 0; i < covered; i += 2)
					wins |= code.substring(i, i + 2).equals(position);
				net += wins ? e.getValue() : -e.getValue();
				if (wins)
					server.users.get(user.getKey()).balance += 2 * e.getValue();
			}
			nets.put(user.getKey(), net);
		}
		won.put(round(), nets);
		table.luzi = table.luzi.isEmpty() ? result : table.luzi + "," + result;
	}
}
