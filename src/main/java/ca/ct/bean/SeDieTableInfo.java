/*
 * The se-die table adds to TableInfo the count of all results and of the four white, three white,
 * three red and four red outcomes. The counts start at 0 and are set from a road string through
 * DrawLuzi.setSeDieCount.
 */
package ca.ct.bean;

/** The se-die table, with the counts of its road. */
public class SeDieTableInfo extends TableInfo {
	private int iAll;
	private int iFourWhite;
	private int iThreeWhite;
	private int iThreeRed;
	private int iFourRed;

	public SeDieTableInfo(int tableId) {
		super(tableId);
	}

	public int getiAll() {
		return iAll;
	}

	public void setiAll(int iAll) {
		this.iAll = iAll;
	}

	public int getiFourWhite() {
		return iFourWhite;
	}

	public void setiFourWhite(int iFourWhite) {
		this.iFourWhite = iFourWhite;
	}

	public int getiThreeWhite() {
		return iThreeWhite;
	}

	public void setiThreeWhite(int iThreeWhite) {
		this.iThreeWhite = iThreeWhite;
	}

	public int getiThreeRed() {
		return iThreeRed;
	}

	public void setiThreeRed(int iThreeRed) {
		this.iThreeRed = iThreeRed;
	}

	public int getiFourRed() {
		return iFourRed;
	}

	public void setiFourRed(int iFourRed) {
		this.iFourRed = iFourRed;
	}
}
