/*
 * A baccarat table adds to TableInfo the counts of all, banker, player and tie results shown with
 * its road. The counts start at 0 and are set from outside, through DrawLuzi.setBankerPlayerCount,
 * which takes a road string.
 */
package ca.ct.bean;

/** A baccarat or bx-baccarat table, with the counts of its road. */
public class BaccaratTableInfo extends TableInfo {
	private int iAll;
	private int iBanker;
	private int iPlayer;
	private int iTie;

	public BaccaratTableInfo(int tableId) {
		super(tableId);
	}

	public int getiAll() {
		return iAll;
	}

	public void setiAll(int iAll) {
		this.iAll = iAll;
	}

	public int getiBanker() {
		return iBanker;
	}

	public void setiBanker(int iBanker) {
		this.iBanker = iBanker;
	}

	public int getiPlayer() {
		return iPlayer;
	}

	public void setiPlayer(int iPlayer) {
		this.iPlayer = iPlayer;
	}

	public int getiTie() {
		return iTie;
	}

	public void setiTie(int iTie) {
		this.iTie = iTie;
	}
}
