/*
 * Holds the state that every screen shares: the session, the user's balance, the flags that steer
 * table and limit choice, video and sound settings, and one object per table. Server replies come
 * in as strings and the split methods parse them into those objects: splitTableInfo fills the
 * lobby's rows and the user fields, splitTimer the countdowns, and the per-game status methods one
 * table's live state through the shared splitStatus, with fan-tan and sic-bo also reading pools
 * and limits. Every parser finds its table through getTableInfoById, so a table number the server
 * sends that is not among the thirteen fixed ones is skipped or returns null.
 */
package ca.ct.bean;

import android.app.Application;
import android.graphics.Bitmap;

import ca.ct.service.DrawLuzi;
import ca.ct.tools.HttpClient;

import java.util.ArrayList;
import java.util.List;

/**
 * The application: the session, the user, the tables and the settings that every screen shares.
 * The server's replies that it parses are described in stubs/README.md.
 */
public class AppData extends Application {
	/** The video lines, chosen by number 1-3. */
	private static final String[] VIDEO_LINES = { "rtmp://video1.casino-host.example/live",
			"rtmp://video2.casino-host.example/live", "rtmp://video3.casino-host.example/live" };
	/** Fields of one table in the table info reply. */
	private static final int TABLE_FIELDS = 8;

	private HttpClient httpClient;
	private String cookie;
	private DrawLuzi drawLuzi;
	private String userName;
	private String userPassword;
	private String strEnc;
	/**
	 * userType, balance and currency are overwritten by header fields 3, 1 and 2 of every accepted
	 * table info reply.
	 */
	private int userType;
	private double balance;
	private String currency = "";
	private String announcement = "";
	private String apkUrl;
	private int error;

	/**
	 * clickButtonIndex and tableIndex hold table numbers rather than positions: LimitActivity
	 * passes clickButtonIndex to getTableInfoById and then copies it into tableIndex once a limit
	 * is chosen.
	 */
	private int tableIndex;
	private int clickButtonIndex;
	private int iChangeTableIndex;
	private boolean bChangeTable;
	/**
	 * Starts true, and the back key of a table screen sets it true again so the lobby can offer
	 * the limit choice once more.
	 */
	private boolean openLimitActivity = true;
	private boolean bInitLimit;
	private int urlIndex;

	private float density = 1;
	private int deviceScreenHigh;
	private double windows_scaletype;
	private boolean videoPause;
	private boolean releaseVideo;
	private boolean bInitVideo;
	private boolean videoDelay;
	/**
	 * One-based: getsCurrentBavetLine subtracts one, so only 1 to 3 are valid and any other value
	 * throws ArrayIndexOutOfBoundsException there.
	 */
	private int iCurrentBavetLine = 1;
	private List<Bitmap> saveBitmap = new ArrayList<Bitmap>();

	private boolean b_Mute;
	private boolean openVoice;
	/**
	 * Percentages 0-100; the music services divide the volume they are given by 100.
	 */
	private int frontVolume = 50;
	private int backgroudVolume = 50;
	private int muzicIndex;

	/**
	 * Each table object is created once with a fixed number, and the numbers are all different, so
	 * a lookup by number finds at most one table.
	 */
	private BaccaratTableInfo baccaratTableInfo1 = new BaccaratTableInfo(1);
	private BaccaratTableInfo baccaratTableInfo2 = new BaccaratTableInfo(2);
	private BaccaratTableInfo baccaratTableInfo3 = new BaccaratTableInfo(3);
	private BaccaratTableInfo baccaratTableInfo13 = new BaccaratTableInfo(13);
	private BaccaratTableInfo baccaratTableInfo14 = new BaccaratTableInfo(14);
	private BaccaratTableInfo baccaratTableInfo11 = new BaccaratTableInfo(11);
	private BaccaratTableInfo baccaratTableInfo12 = new BaccaratTableInfo(12);
	private RouletteTableInfo rouletteTableInfo21 = new RouletteTableInfo(21);
	private RouletteTableInfo rouletteTableInfo22 = new RouletteTableInfo(22);
	private SicBoTableInfo sicBoTableInfo = new SicBoTableInfo(31);
	private DragonTigerTableInfo dragonTigerTableInfo = new DragonTigerTableInfo(41);
	private FanTanTableInfo fanTanTableInfo = new FanTanTableInfo(52);
	private SeDieTableInfo seDieTableInfo = new SeDieTableInfo(91);

	/** The table with this number, or null. */
	public TableInfo getTableInfoById(int tableId) {
		// Builds the array on each call and scans all thirteen in turn; order does not matter
		// because no two numbers repeat.
		for (TableInfo info : new TableInfo[] { baccaratTableInfo1, baccaratTableInfo2,
				baccaratTableInfo3, baccaratTableInfo13, baccaratTableInfo14, baccaratTableInfo11,
				baccaratTableInfo12, rouletteTableInfo21, rouletteTableInfo22, sicBoTableInfo,
				dragonTigerTableInfo, fanTanTableInfo, seDieTableInfo }) {
			if (info.getTableId() == tableId)
				return info;
		}
		// Callers such as LimitActivity use the result without a null check, so the number they
		// pass must be one of the thirteen.
		return null;
	}

	/**
	 * select_tb_info.jsp: Results=ok^balance^currency^userType, then each table as
	 * tableId^gameStatus^tableStatus^shoeId^playId^luzi^tableLimit^videoDir. Any other reply
	 * (Results=no when logged out) leaves the tables as they are.
	 */
	public void splitTableInfo(String strRes) {
		// Only the prefix is checked; any other reply returns before balance, currency or any
		// table is touched.
		if (!strRes.startsWith("Results=ok"))
			return;
		// The limit of -1 keeps trailing empty strings, so an empty videoDir at the end still
		// counts as a field and the last table's group stays complete.
		String[] fields = strRes.split("\\^", -1);
		balance = Double.parseDouble(fields[1]);
		currency = fields[2];
		userType = Integer.parseInt(fields[3]);
		// Steps through whole groups of eight starting after the four header fields; with 12
		// fields one table is read, and with 13 the leftover field is ignored because 12 + 8 > 13.
		for (int i = 4; i + TABLE_FIELDS <= fields.length; i += TABLE_FIELDS) {
			TableInfo info = getTableInfoById(Integer.parseInt(fields[i]));
			// A table number not held here skips its group instead of failing the whole reply.
			if (info == null)
				continue;
			info.setGameStatus(Integer.parseInt(fields[i + 1]));
			info.setTableStatus(Integer.parseInt(fields[i + 2]));
			info.setShoeId(Long.parseLong(fields[i + 3]));
			info.setPlayId(Long.parseLong(fields[i + 4]));
			info.setLuzi(fields[i + 5]);
			info.setTableLimit(Integer.parseInt(fields[i + 6]));
			info.setFmsUrl_dir(fields[i + 7]);
		}
	}

	/** select_Timer.jsp: Results=ok, then tableId#seconds for each table, all split by ^. */
	public void splitTimer(String strRes) {
		// No prefix check is needed: "Results=ok" has no '#', so its split gives one part and is
		// skipped. For "Results=ok^1#25^21#10" table 1 gets 25 and table 21 gets 10.
		for (String field : strRes.split("\\^")) {
			String[] timer = field.split("#");
			// Parts without exactly one '#' are ignored, but a non-numeric part still throws
			// NumberFormatException.
			if (timer.length == 2) {
				TableInfo info = getTableInfoById(Integer.parseInt(timer[0]));
				if (info != null)
					info.setTimer(Integer.parseInt(timer[1]));
			}
		}
	}

	/**
	 * The part of a game's state reply that every game shares:
	 * Results=ok^gameStatus^tableStatus^shoeId^playId^timer^result^serverTime^tableLimit, and
	 * the game's own fields after it. Returns all fields.
	 */
	private String[] splitStatus(String strRes, TableInfo info) {
		// fields[0] is not checked here, so the caller decides whether the reply is valid; fewer
		// than nine fields throw ArrayIndexOutOfBoundsException.
		String[] fields = strRes.split("\\^", -1);
		info.setGameStatus(Integer.parseInt(fields[1]));
		info.setTableStatus(Integer.parseInt(fields[2]));
		info.setShoeId(Long.parseLong(fields[3]));
		info.setPlayId(Long.parseLong(fields[4]));
		info.setTimer(Integer.parseInt(fields[5]));
		info.setResult(fields[6]);
		info.setServerTime(fields[7]);
		info.setTableLimit(Integer.parseInt(fields[8]));
		// Returns every field so that the game parsers read their own fields from index 9 onward.
		return fields;
	}

	/**
	 * Baccarat replies need only the shared fields, and the same holds for the four wrappers below
	 * it.
	 */
	public void splitBaccaratStatus(String strRes, BaccaratTableInfo info) {
		splitStatus(strRes, info);
	}

	public void splitIBaccaratStatus(String strRes, BaccaratTableInfo info) {
		splitStatus(strRes, info);
	}

	public void splitRouletteStatus(String strRes, RouletteTableInfo info) {
		splitStatus(strRes, info);
	}

	public void splitDragonTigerStatus(String strRes, DragonTigerTableInfo info) {
		splitStatus(strRes, info);
	}

	public void splitSeDieStatus(String strRes, SeDieTableInfo info) {
		splitStatus(strRes, info);
	}

	/**
	 * ft_state.jsp: the shared fields, then the pools fan^nian^jiao^tong^sanmen and the four
	 * limits, each index#fanMin#fanMax#jiaoMin#jiaoMax#sanmenMin#sanmenMax#nianMin#nianMax#
	 * tongMin#tongMax#allMin#allMax.
	 */
	public void splitFanTanStatus(String strRes, FanTanTableInfo info) {
		String[] fields = splitStatus(strRes, info);
		// The reply's pool order fan, nian, jiao, tong, sanmen matches the order setPools expects.
		info.setPools(new String[] { fields[9], fields[10], fields[11], fields[12], fields[13] });
		FanTanLimit[] limits = new FanTanLimit[4];
		// The four limits sit at fields 14 to 17, right after the five pools.
		for (int i = 0; i < 4; i++)
			limits[i] = new FanTanLimit(limitIndex(fields[14 + i]), limitValues(fields[14 + i]));
		info.setFanTanLimits(limits);
	}

	/**
	 * sb_state.jsp: the shared fields, then the pools bigsmall^alldices^threeforces and the four
	 * limits, each index#1to1Min#1to1Max#1to24Min#1to24Max#1to123Min#1to123Max#allMin#allMax.
	 */
	public void splitSicBoStatus(String strRes, SicBoTableInfo info) {
		String[] fields = splitStatus(strRes, info);
		// The three sic-bo pools sit at fields 9 to 11.
		info.setPools(new String[] { fields[9], fields[10], fields[11] });
		SicBoLimit[] limits = new SicBoLimit[4];
		// The four limits sit at fields 12 to 15, right after the three pools.
		for (int i = 0; i < 4; i++)
			limits[i] = new SicBoLimit(limitIndex(fields[12 + i]), limitValues(fields[12 + i]));
		info.setSicBoLimits(limits);
	}

	/** A limit field: index#value#value... */
	private static int limitIndex(String limit) {
		// A non-numeric index throws NumberFormatException.
		return Integer.parseInt(limit.split("#")[0]);
	}

	private static int[] limitValues(String limit) {
		String[] parts = limit.split("#");
		// The array is as long as the number of values after the index, with no check against the
		// count the limit classes read; "1#10#100" gives index 1 and the values {10, 100}.
		int[] values = new int[parts.length - 1];
		for (int i = 1; i < parts.length; i++)
			values[i - 1] = Integer.parseInt(parts[i]);
		return values;
	}

	/** Chooses video line 1-3. */
	public void selectVideoLineBavet(int line) {
		// There is no range check here; the value is used unchecked by getsCurrentBavetLine.
		iCurrentBavetLine = line;
	}

	public BaccaratTableInfo getBaccaratTableInfo1() {
		return baccaratTableInfo1;
	}

	public BaccaratTableInfo getBaccaratTableInfo2() {
		return baccaratTableInfo2;
	}

	public BaccaratTableInfo getBaccaratTableInfo3() {
		return baccaratTableInfo3;
	}

	public BaccaratTableInfo getBaccaratTableInfo13() {
		return baccaratTableInfo13;
	}

	public BaccaratTableInfo getBaccaratTableInfo14() {
		return baccaratTableInfo14;
	}

	public BaccaratTableInfo getBaccaratTableInfo11() {
		return baccaratTableInfo11;
	}

	public BaccaratTableInfo getBaccaratTableInfo12() {
		return baccaratTableInfo12;
	}

	public RouletteTableInfo getRouletteTableInfo21() {
		return rouletteTableInfo21;
	}

	public RouletteTableInfo getRouletteTableInfo22() {
		return rouletteTableInfo22;
	}

	public SicBoTableInfo getSicBoTableInfo() {
		return sicBoTableInfo;
	}

	public DragonTigerTableInfo getDragonTigerTableInfo() {
		return dragonTigerTableInfo;
	}

	public FanTanTableInfo getFanTanTableInfo() {
		return fanTanTableInfo;
	}

	public SeDieTableInfo getSeDieTableInfo() {
		return seDieTableInfo;
	}

	public HttpClient getHttpClient() {
		return httpClient;
	}

	public void setHttpClient(HttpClient httpClient) {
		this.httpClient = httpClient;
	}

	public String getCookie() {
		return cookie;
	}

	public void setCookie(String cookie) {
		this.cookie = cookie;
	}

	public DrawLuzi getDrawLuzi() {
		return drawLuzi;
	}

	public void setDrawLuzi(DrawLuzi drawLuzi) {
		this.drawLuzi = drawLuzi;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getUserPassword() {
		return userPassword;
	}

	public void setUserPassword(String userPassword) {
		this.userPassword = userPassword;
	}

	public String getStrEnc() {
		return strEnc;
	}

	public void setStrEnc(String strEnc) {
		this.strEnc = strEnc;
	}

	public int getUserType() {
		return userType;
	}

	public double getBalance() {
		return balance;
	}

	public void setBalance(double balance) {
		this.balance = balance;
	}

	public String getCurrency() {
		return currency;
	}

	public void setAnnouncement(String announcement) {
		this.announcement = announcement;
	}

	public void setApkUrl(String apkUrl) {
		this.apkUrl = apkUrl;
	}

	public int getError() {
		return error;
	}

	public void setError(int error) {
		this.error = error;
	}

	public int getTableIndex() {
		return tableIndex;
	}

	public void setTableIndex(int tableIndex) {
		this.tableIndex = tableIndex;
	}

	public int getClickButtonIndex() {
		return clickButtonIndex;
	}

	public void setClickButtonIndex(int clickButtonIndex) {
		this.clickButtonIndex = clickButtonIndex;
	}

	public int getiChangeTableIndex() {
		return iChangeTableIndex;
	}

	public void setiChangeTableIndex(int iChangeTableIndex) {
		this.iChangeTableIndex = iChangeTableIndex;
	}

	public boolean isbChangeTable() {
		return bChangeTable;
	}

	public void setbChangeTable(boolean bChangeTable) {
		this.bChangeTable = bChangeTable;
	}

	public boolean isOpenLimitActivity() {
		return openLimitActivity;
	}

	public void setOpenLimitActivity(boolean openLimitActivity) {
		this.openLimitActivity = openLimitActivity;
	}

	public void setbInitLimit(boolean bInitLimit) {
		this.bInitLimit = bInitLimit;
	}

	public int getUrlIndex() {
		return urlIndex;
	}

	public void setUrlIndex(int urlIndex) {
		this.urlIndex = urlIndex;
	}

	public void setDensity(float density) {
		this.density = density;
	}

	public void setDeviceScreenHigh(int deviceScreenHigh) {
		this.deviceScreenHigh = deviceScreenHigh;
	}

	public double getWindows_scaletype() {
		return windows_scaletype;
	}

	public void setWindows_scaletype(double windows_scaletype) {
		this.windows_scaletype = windows_scaletype;
	}

	public boolean isVideoPause() {
		return videoPause;
	}

	public void setVideoPause(boolean videoPause) {
		this.videoPause = videoPause;
	}

	public boolean isReleaseVideo() {
		return releaseVideo;
	}

	public void setReleaseVideo(boolean releaseVideo) {
		this.releaseVideo = releaseVideo;
	}

	public boolean isbInitVideo() {
		return bInitVideo;
	}

	public void setbInitVideo(boolean bInitVideo) {
		this.bInitVideo = bInitVideo;
	}

	public void setVideoDelay(boolean videoDelay) {
		this.videoDelay = videoDelay;
	}

	public int getiCurrentBavetLine() {
		return iCurrentBavetLine;
	}

	public void setiCurrentBavetLine(int iCurrentBavetLine) {
		this.iCurrentBavetLine = iCurrentBavetLine;
	}

	/** The address of the current video line. */
	public String getsCurrentBavetLine() {
		return VIDEO_LINES[iCurrentBavetLine - 1];
	}

	/**
	 * Returns the list itself, so every caller shares and can change the same bitmaps.
	 */
	public List<Bitmap> getSaveBitmap() {
		return saveBitmap;
	}

	public boolean isB_Mute() {
		return b_Mute;
	}

	public void setB_Mute(boolean b_Mute) {
		this.b_Mute = b_Mute;
	}

	public void setOpenVoice(boolean openVoice) {
		this.openVoice = openVoice;
	}

	public int getFrontVolume() {
		return frontVolume;
	}

	public void setFrontVolume(int frontVolume) {
		this.frontVolume = frontVolume;
	}

	public int getBackgroudVolume() {
		return backgroudVolume;
	}

	public void setBackgroudVolume(int backgroudVolume) {
		this.backgroudVolume = backgroudVolume;
	}

	public int getMuzicIndex() {
		return muzicIndex;
	}
}
