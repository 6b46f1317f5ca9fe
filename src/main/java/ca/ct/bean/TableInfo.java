/*
 * TableInfo holds what every table shares. Its lobby fields come from AppData.splitTableInfo and
 * its live fields from AppData.splitStatus, while splitTimer updates only the countdown. The game
 * subclasses add their own fields on top of it.
 */
package ca.ct.bean;

/**
 * What every table shares: the lobby's row of it and the state that its screen polls.
 */
public class TableInfo {
	/**
	 * Set only by the constructor; AppData.getTableInfoById matches on it.
	 */
	private int tableId;
	private int gameStatus;
	private int tableStatus;
	/**
	 * The text fields start empty rather than null, so they can be read before the first reply
	 * arrives.
	 */
	private String luzi = "";
	private int timer;
	private long shoeId;
	private long playId;
	private String result = "";
	private String serverTime = "";
	/**
	 * One-based, from 1 to 4: LimitActivity stores the button's position plus one, and 1 is the
	 * default before any choice.
	 */
	private int limitIndex = 1;
	private int tableLimit;
	private String fmsUrl_dir = "";

	public TableInfo(int tableId) {
		this.tableId = tableId;
	}

	public int getTableId() {
		return tableId;
	}

	public int getGameStatus() {
		return gameStatus;
	}

	public void setGameStatus(int gameStatus) {
		this.gameStatus = gameStatus;
	}

	public int getTableStatus() {
		return tableStatus;
	}

	public void setTableStatus(int tableStatus) {
		this.tableStatus = tableStatus;
	}

	public String getLuzi() {
		return luzi;
	}

	public void setLuzi(String luzi) {
		this.luzi = luzi;
	}

	public int getTimer() {
		return timer;
	}

	public void setTimer(int timer) {
		this.timer = timer;
	}

	public long getShoeId() {
		return shoeId;
	}

	public void setShoeId(long shoeId) {
		this.shoeId = shoeId;
	}

	public long getPlayId() {
		return playId;
	}

	public void setPlayId(long playId) {
		this.playId = playId;
	}

	public String getResult() {
		return result;
	}

	public void setResult(String result) {
		this.result = result;
	}

	public String getServerTime() {
		return serverTime;
	}

	public void setServerTime(String serverTime) {
		this.serverTime = serverTime;
	}

	public int getLimitIndex() {
		return limitIndex;
	}

	public void setLimitIndex(int limitIndex) {
		this.limitIndex = limitIndex;
	}

	public int getTableLimit() {
		return tableLimit;
	}

	public void setTableLimit(int tableLimit) {
		this.tableLimit = tableLimit;
	}

	public String getFmsUrl_dir() {
		return fmsUrl_dir;
	}

	public void setFmsUrl_dir(String fmsUrl_dir) {
		this.fmsUrl_dir = fmsUrl_dir;
	}
}
