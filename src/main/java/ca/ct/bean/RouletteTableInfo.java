package ca.ct.bean;

/** A roulette table. */
public class RouletteTableInfo extends TableInfo {
	public RouletteTableInfo(int tableId) {
		super(tableId);
	}
}
