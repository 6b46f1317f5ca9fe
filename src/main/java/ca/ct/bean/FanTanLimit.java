package ca.ct.bean;

/**
 * One of the four bet limits of the fan-tan table: min and max of each kind of area, and of the
 * whole bet.
 */
public class FanTanLimit {
	private int index;
	private int[] limits;

	/** limits: fan, jiao, sanmen, nian, tong and the whole bet, each as min then max. */
	public FanTanLimit(int index, int[] limits) {
		this.index = index;
		this.limits = limits;
	}

	public int getIndex() {
		return index;
	}

	public int getFanMinLimit() {
		return limits[0];
	}

	public int getFanMaxLimit() {
		return limits[1];
	}

	public int getJiaoMinLimit() {
		return limits[2];
	}

	public int getJiaoMaxLimit() {
		return limits[3];
	}

	public int getSanmenMinLimit() {
		return limits[4];
	}

	public int getSanmenMaxLimit() {
		return limits[5];
	}

	public int getNianMinLimit() {
		return limits[6];
	}

	public int getNianMaxLimit() {
		return limits[7];
	}

	public int getTongMinLimit() {
		return limits[8];
	}

	public int getTongMaxLimit() {
		return limits[9];
	}

	public int getBetAllMinLimit() {
		return limits[10];
	}

	public int getBetAllMaxLimit() {
		return limits[11];
	}
}
