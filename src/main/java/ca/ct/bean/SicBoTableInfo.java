/*
 * The sic-bo table adds to TableInfo three pool amounts, kept as text, and four bet limits, all
 * filled by AppData.splitSicBoStatus. Until the first reply arrives the pools read "0" and the
 * four limits are null.
 */
package ca.ct.bean;

/** The sic-bo table: its pools and its four limits. */
public class SicBoTableInfo extends TableInfo {
	private String pool_bigsamll = "0";
	private String pool_alldices = "0";
	private String pool_threeforces = "0";
	private SicBoLimit sicBoLimit1;
	private SicBoLimit sicBoLimit2;
	private SicBoLimit sicBoLimit3;
	private SicBoLimit sicBoLimit4;

	public SicBoTableInfo(int tableId) {
		super(tableId);
	}

	public String getPool_bigsamll() {
		return pool_bigsamll;
	}

	public String getPool_alldices() {
		return pool_alldices;
	}

	public String getPool_threeforces() {
		return pool_threeforces;
	}

	/** pools: big/small, all dices, three forces. */
	public void setPools(String[] pools) {
		pool_bigsamll = pools[0];
		pool_alldices = pools[1];
		pool_threeforces = pools[2];
	}

	public SicBoLimit getSicBoLimit1() {
		return sicBoLimit1;
	}

	public SicBoLimit getSicBoLimit2() {
		return sicBoLimit2;
	}

	public SicBoLimit getSicBoLimit3() {
		return sicBoLimit3;
	}

	public SicBoLimit getSicBoLimit4() {
		return sicBoLimit4;
	}

	/**
	 * Keeps the given objects in order, one to four, and needs at least four entries.
	 */
	public void setSicBoLimits(SicBoLimit[] limits) {
		sicBoLimit1 = limits[0];
		sicBoLimit2 = limits[1];
		sicBoLimit3 = limits[2];
		sicBoLimit4 = limits[3];
	}
}
