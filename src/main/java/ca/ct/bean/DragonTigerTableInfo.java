/*
 * The dragon-tiger table adds to TableInfo the counts of all, dragon, tiger and tie results. The
 * counts start at 0 and are set from a road string through DrawLuzi.setDragonTigerCount.
 */
package ca.ct.bean;

/** The dragon-tiger table, with the counts of its road. */
public class DragonTigerTableInfo extends TableInfo {
	private int iAll;
	private int iDragon;
	private int iTiger;
	private int iTie;

	public DragonTigerTableInfo(int tableId) {
		super(tableId);
	}

	public int getiAll() {
		return iAll;
	}

	public void setiAll(int iAll) {
		this.iAll = iAll;
	}

	public int getiDragon() {
		return iDragon;
	}

	public void setiDragon(int iDragon) {
		this.iDragon = iDragon;
	}

	public int getiTiger() {
		return iTiger;
	}

	public void setiTiger(int iTiger) {
		this.iTiger = iTiger;
	}

	public int getiTie() {
		return iTie;
	}

	public void setiTie(int iTie) {
		this.iTie = iTie;
	}
}
