package ca.ct.bean;

/**
 * One of the four bet limits of the sic-bo table: min and max of the 1:1 areas, the triple
 * (1:24), the numbers (1:1-3) and the whole bet.
 */
public class SicBoLimit {
	private int index;
	private int[] limits;

	/** limits: 1:1, 1:24, 1:123 and the whole bet, each as min then max. */
	public SicBoLimit(int index, int[] limits) {
		this.index = index;
		this.limits = limits;
	}

	public int getIndex() {
		return index;
	}

	public int get_1to1_Min() {
		return limits[0];
	}

	public int get_1to1_Max() {
		return limits[1];
	}

	public int get_1to24_Min() {
		return limits[2];
	}

	public int get_1to24_Max() {
		return limits[3];
	}

	public int get_1to123_Min() {
		return limits[4];
	}

	public int get_1to123_Max() {
		return limits[5];
	}

	public int getBetAllMinLimit() {
		return limits[6];
	}

	public int getBetAllMaxLimit() {
		return limits[7];
	}
}
