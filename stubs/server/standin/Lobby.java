/*
 * Stand-in (not rebuilt here) for the game server's calls that leave the lobby: the logout
 * (Header.jsp) and the balance transfer that a closing site page sends
 * (TransferBalance_Asc_logout.jsp). Replies are computed from the request and the server's state.
 */
package standin;

public class Lobby {
	/** Adds the lobby's endpoints to the server. */
	public static void install(StandInServer server) {
		server.handle("Header.jsp", r -> {
			if (!"out".equals(r.get("logout")))
				return "Results=no";
			boolean loggedIn = r.user != null;
			server.logout(r);
			return loggedIn ? "Results=ok" : "Results=no";
		});
		server.handle("TransferBalance_Asc_logout.jsp", r -> {
			StandInServer.User member = null;
			for (StandInServer.User user : server.users.values())
				if (user.name.equalsIgnoreCase(r.get("memberName")))
					member = user;
			if (!"withaw".equals(r.get("method")) || member == null
					|| !r.get("strEnc").matches("[0-9a-f]{32}"))
				return "Results=no";
			// No other wallet here: all of the balance is already back in the casino's.
			return "Results=ok^" + member.balance;
		});
	}
}
