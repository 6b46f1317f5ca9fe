/*
 * The fan-tan table adds to TableInfo the five pool amounts, kept as text, and four bet limits,
 * all filled by AppData.splitFanTanStatus. Until the first reply arrives the pools read "0" and
 * the four limits are null.
 */
package ca.ct.bean;

/** The fan-tan table: its pools and its four limits. */
public class FanTanTableInfo extends TableInfo {
	private String pool_fan = "0";
	private String pool_nim = "0";
	private String pool_kwok = "0";
	private String pool_nga = "0";
	private String pool_ssh = "0";
	private FanTanLimit fanTanLimit1;
	private FanTanLimit fanTanLimit2;
	private FanTanLimit fanTanLimit3;
	private FanTanLimit fanTanLimit4;

	public FanTanTableInfo(int tableId) {
		super(tableId);
	}

	public String getPool_fan() {
		return pool_fan;
	}

	public String getPool_nim() {
		return pool_nim;
	}

	public String getPool_kwok() {
		return pool_kwok;
	}

	public String getPool_nga() {
		return pool_nga;
	}

	public String getPool_ssh() {
		return pool_ssh;
	}

	/** pools: fan, nian, jiao, tong, sanmen. */
	public void setPools(String[] pools) {
		pool_fan = pools[0];
		pool_nim = pools[1];
		pool_kwok = pools[2];
		pool_nga = pools[3];
		pool_ssh = pools[4];
	}

	public FanTanLimit getFanTanLimit1() {
		return fanTanLimit1;
	}

	public FanTanLimit getFanTanLimit2() {
		return fanTanLimit2;
	}

	public FanTanLimit getFanTanLimit3() {
		return fanTanLimit3;
	}

	public FanTanLimit getFanTanLimit4() {
		return fanTanLimit4;
	}

	/**
	 * Keeps the given objects in order, one to four, and needs at least four entries.
	 */
	public void setFanTanLimits(FanTanLimit[] limits) {
		fanTanLimit1 = limits[0];
		fanTanLimit2 = limits[1];
		fanTanLimit3 = limits[2];
		fanTanLimit4 = limits[3];
	}
}
