/*
 * Robolectric tests of the sic-bo table screen: each test logs in, enters table 31 from the lobby
 * through enter, places chips with bet and confirms with confirm, then reads views, toasts and the
 * StandInServer's log, users and table state. Tests move the round on by changing fields of the
 * server's Table (gameStatus, playId, result), which the screen sees only on its next poll, so
 * checks after such a change go through waitFor. The helpers read the current screen in sicBo,
 * which enter replaces, and tearDown leaves it through the back button before stopping the lobbies
 * and the server.
 */
package ca.ct.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ca.ct.androidphone_855play.activity.BaccaratActivity;
import ca.ct.androidphone_855play.activity.MainActivity;
import ca.ct.androidphone_855play.activity.ReportActivity;
import ca.ct.androidphone_855play.activity.SicBoActivity;
import ca.ct.bean.AppData;

import cambodia.ct.phone_855play.R;

import java.time.Duration;

import org.avplayer.avplayer.AvplayerNative;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** The sic-bo table (31) from the login, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class SicBoActivityTest {
	/**
	 * Ids of the even-money bet areas used by several tests.
	 */
	private static final int SMALL = R.id.s_frameLayout_bet_small_bg, ODD = R.id.s_frameLayout_bet_odd_bg,
			EVEN = R.id.s_frameLayout_bet_even_bg, BIG = R.id.s_frameLayout_bet_big_bg;
	private StandInServer server;
	/**
	 * The server's own row for table 31; tests write its fields to drive the screen.
	 */
	private StandInServer.Table table;
	/**
	 * Kept across enter calls, so a second entry uses the same lobby that got the first screen's
	 * result.
	 */
	private MainActivity lobby;
	private SicBoActivity sicBo;

	@Before
	public void setUp() throws Exception {
		server = new StandInServer().start();
		table = server.tables.get(31);
	}

	@After
	public void tearDown() {
		AppFlow.leave(sicBo, R.id.s_btn_back);
		AppFlow.stopLobbies();
		server.stop();
	}

	/** Logs in, enters table 31 at the limit and waits for its first poll. */
	private Intent enter(int limit) {
		// Only the first entry logs in.
		if (lobby == null)
			lobby = AppFlow.lobby(server, "demo", "demo123");
		Intent intent = AppFlow.enterTable(lobby, R.id.m_ll_table_31, limit);
		sicBo = AppFlow.open(SicBoActivity.class, intent);
		int asked = server.log.size();
		// Lets the screen's first scheduled work run before waiting for its poll.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
		// Waits for a new call and a timer other than "0", so the round is open before betting.
		AppFlow.waitFor(() -> server.log.size() > asked && !text(R.id.s_txt_timer).equals("0"));
		return intent;
	}

	private void click(int id) {
		sicBo.findViewById(id).performClick();
	}

	/**
	 * The chip chosen first goes on each listed area: bet(s_chip_100, SMALL, BIG) puts 100 on
	 * both.
	 */
	private void bet(int chip, int... areas) {
		click(chip);
		for (int area : areas)
			click(area);
	}

	/** Presses OK and waits for the accepted bet's toast. */
	private void confirm(String total) {
		// Toast count taken before OK, so the wait needs a new toast and the expected total.
		int toasts = ShadowToast.shownToastCount();
		click(R.id.s_btn_ok);
		AppFlow.waitFor(() -> ShadowToast.shownToastCount() > toasts && text(R.id.s_txt_bet).equals(total));
	}

	private String text(int id) {
		return ((TextView) sicBo.findViewById(id)).getText().toString();
	}

	/** The amount of the chip drawn on a bet area, or null. */
	private String chip(int area) {
		// The chip is the child TextView tagged "chip"; the first one found is read.
		ViewGroup frame = sicBo.findViewById(area);
		for (int i = 0; i < frame.getChildCount(); i++)
			if ("chip".equals(frame.getChildAt(i).getTag()) && frame.getChildAt(i) instanceof TextView)
				return ((TextView) frame.getChildAt(i)).getText().toString();
		return null;
	}

	private boolean shown(int id) {
		return sicBo.findViewById(id).getVisibility() == View.VISIBLE;
	}

	private String lastBet() {
		String last = null;
		// Walks a snapshot of the log and keeps the last sb_bet.jsp call, or null if none.
		for (String asked : server.log.toArray(new String[0]))
			if (asked.startsWith("sb_bet.jsp"))
				last = asked;
		return last;
	}

	@Test
	public void confirmedBetIsTakenFromTheBalance() {
		enter(1);
		// 100 on Small and on the sanjun3 area makes a total of 200, so 10000 becomes 9800 on
		// screen and on the server.
		bet(R.id.s_chip_100, SMALL, R.id.s_frameLayout_bet_sanjun3_bg);
		assertEquals("100", chip(R.id.s_frameLayout_bet_sanjun3_bg));
		confirm("200");
		assertTrue(lastBet(), lastBet().contains("Small=100") && lastBet().contains("ThreeForces=3#100|"));
		assertEquals("9800", text(R.id.s_txt_balance));
		assertEquals(9800, server.users.get("demo").balance, 0);
		assertEquals("100", chip(SMALL));
		assertEquals("Bet accepted: 200", ShadowToast.getTextOfLatestToast());
	}

	/** A chip added to a confirmed bet counts alone against the balance, which paid the rest. */
	@Test
	public void areaStopsAtItsMaxAndABetOverTheBalanceIsRefused() {
		server.users.get("demo").balance = 300;
		enter(1);
		// With limit 1 the second 500 chip on Small is refused, leaving 500 there.
		bet(R.id.s_chip_500, SMALL, SMALL);
		assertEquals("max limit", ShadowToast.getTextOfLatestToast());
		assertEquals("500", chip(SMALL));
		// 500 over a balance of 300 is refused without a bet call, and the chips are cleared.
		click(R.id.s_btn_ok);
		AppFlow.waitFor(() -> chip(SMALL) == null);
		assertEquals("No Balance", ShadowToast.getTextOfLatestToast());
		assertNull(lastBet());
		assertEquals("300", text(R.id.s_txt_balance));
		// 200 confirmed leaves 100; the next 100 alone is checked against it, so the total reaches
		// 300 and the balance 0.
		bet(R.id.s_chip_100, SMALL, SMALL);
		confirm("200");
		bet(R.id.s_chip_100, SMALL);
		confirm("300");
		assertEquals("300", chip(SMALL));
		assertEquals("0", text(R.id.s_txt_balance));
		assertEquals(0, server.users.get("demo").balance, 0);
	}

	@Test
	public void cancelClearsUnconfirmedChipsAndRepeatPlacesTheLastRound() {
		enter(1);
		bet(R.id.s_chip_100, SMALL, BIG);
		confirm("200");
		// Status 2 closes betting; a new playId with status 1 opens the next round with no bet and
		// no chips.
		table.gameStatus = 2;
		AppFlow.waitFor(() -> !sicBo.findViewById(R.id.s_btn_ok).isEnabled());
		table.playId = 2;
		table.gameStatus = 1;
		AppFlow.waitFor(() -> sicBo.findViewById(R.id.s_btn_ok).isEnabled());
		assertEquals("0", text(R.id.s_txt_bet));
		assertNull(chip(SMALL));
		// Repeat puts back last round's 100 on Small and Big without confirming; cancel clears
		// them.
		click(R.id.s_btn_repeat);
		assertEquals("100", chip(SMALL));
		assertEquals("100", chip(BIG));
		click(R.id.s_btn_cancel);
		AppFlow.waitFor(() -> chip(SMALL) == null && chip(BIG) == null);
		click(R.id.s_btn_repeat);
		confirm("200");
		assertTrue(lastBet(), lastBet().contains("Blid=2") && lastBet().contains("Small=100")
				&& lastBet().contains("Big=100"));
		// Two confirmed rounds of 200 each: 10000 - 400 = 9600.
		assertEquals("9600", text(R.id.s_txt_balance));
	}

	@Test
	public void resultBlinksTheWinningAreasAndSettlesTheBets() {
		enter(1);
		bet(R.id.s_chip_100, SMALL, ODD, R.id.s_frameLayout_bet_sanjun6_bg);
		confirm("300");
		// Dice "225" with status 5 settle the round; of the three 100 bets, sanjun6 is not among
		// the blinking winners.
		table.result = "225";
		table.gameStatus = 5;
		int[] winners = { R.id.s_imageview_small, R.id.s_imageview_odd, R.id.s_imageview_sanjun2,
				R.id.s_imageview_sanjun5 };
		AppFlow.waitFor(() -> text(R.id.s_txt_won).length() > 0 && shown(winners[0])
				&& shown(winners[1]) && shown(winners[2]) && shown(winners[3]));
		for (int loser : new int[] { R.id.s_imageview_big, R.id.s_imageview_even,
				R.id.s_imageview_triple, R.id.s_imageview_sanjun1, R.id.s_imageview_sanjun6 })
			assertFalse(shown(loser));
		// "Win 100" is the net: 300 staked and the balance goes from 10000 to 10100.
		assertEquals("Win 100", text(R.id.s_txt_won));
		assertEquals("10100", text(R.id.s_txt_balance));
		assertEquals(10100, server.users.get("demo").balance, 0);
		assertTrue(shown(R.id.s_frameLayout_result_bg));
		// The third result die shows the image of the third digit of "225".
		assertEquals(R.drawable.sb_result_5,
				shadowOf(sicBo.findViewById(R.id.s_result3).getBackground()).getCreatedFromResId());
		AppData app = (AppData) sicBo.getApplication();
		assertEquals("225", app.getSicBoTableInfo().getLuzi());
		ViewGroup road = sicBo.findViewById(R.id.s_frameLayout_luzi_z);
		// The road draws one child per digit of "225"; status 8 then clears it.
		AppFlow.waitFor(() -> road.getChildCount() == 3);
		table.gameStatus = 8;
		AppFlow.waitFor(() -> road.getChildCount() == 0);
	}

	/** Mend: showchip follows the areas' order, so reloaded bets land on their own areas. */
	@Test
	public void backToTheLobbyAndInAgainReloadsTheBetsOnTheirAreas() {
		Intent intent = enter(1);
		bet(R.id.s_chip_100, SMALL);
		bet(R.id.s_chip_50, EVEN);
		confirm("150");
		click(R.id.s_btn_back);
		AppFlow.waitFor(sicBo::isFinishing);
		assertEquals(Activity.RESULT_OK, shadowOf(sicBo).getResultCode());
		// The result is handed to the lobby by hand, which lets the next enter reload the 150 of
		// bets onto their own areas.
		shadowOf(lobby).receiveResult(intent, Activity.RESULT_OK, shadowOf(sicBo).getResultIntent());
		enter(1);
		AppFlow.waitFor(() -> text(R.id.s_txt_bet).equals("150") && chip(SMALL) != null && chip(EVEN) != null);
		assertEquals("100", chip(SMALL));
		assertEquals("50", chip(EVEN));
		assertNull(chip(BIG));
		assertNull(chip(ODD));
	}

	/** Mend: a baccarat table of the table list goes through the lobby, as other games do. */
	@Test
	public void switchingToABaccaratTableOpensItThroughTheLobby() {
		Intent intent = enter(1);
		click(R.id.s_btn_table);
		assertTrue(shown(R.id.s_ll_select_table));
		// Table 2 of the list is baccarat; the screen finishes and the lobby, given the result,
		// starts BaccaratActivity with Tbid=2.
		click(R.id.s_btn_table2);
		AppFlow.waitFor(sicBo::isFinishing);
		shadowOf(lobby).receiveResult(intent, shadowOf(sicBo).getResultCode(),
				shadowOf(sicBo).getResultIntent());
		Intent[] next = new Intent[1];
		AppFlow.waitFor(() -> (next[0] = AppFlow.nextStarted(lobby)) != null);
		assertEquals(BaccaratActivity.class.getName(), next[0].getComponent().getClassName());
		assertTrue(server.log.toString().contains("bjl_state.jsp?{Many=0, Muti=0, GameType=11, Tbid=2"));
	}

	@Test
	public void panelsSettingsAndPagesAndTheHomeKey() {
		// Limit 2 gives the limit texts checked below.
		enter(2);
		AppData app = (AppData) sicBo.getApplication();
		assertEquals("demo", text(R.id.s_txt_username));
		assertEquals("1-1", text(R.id.s_txt_playid));
		// One click shows the bet and chip panels, the next hides them.
		click(R.id.s_btn_bet);
		assertTrue(shown(R.id.s_ll_bet) && shown(R.id.s_ll_chip));
		click(R.id.s_btn_bet);
		assertFalse(shown(R.id.s_ll_bet) || shown(R.id.s_scrollView_luzi_h));
		// Down at x 300, move to 200, up at 100, 10 ms apart: a 200-pixel swipe to the left.
		for (int i = 0; i < 3; i++) // a swipe to the left brings the road in
			sicBo.onTouchEvent(MotionEvent.obtain(0, i * 10, new int[] { MotionEvent.ACTION_DOWN,
					MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP }[i], 300 - i * 100, 100, 0));
		assertTrue(shown(R.id.s_scrollView_luzi_h) && !shown(R.id.s_ll_otherbtn));
		click(R.id.s_btn_limit);
		assertTrue(shown(R.id.s_ll_pool));
		click(R.id.s_btn_limittb);
		assertEquals("10 - 1000", text(R.id.s_txt_limit_bigsmall));
		assertEquals("10 - 200", text(R.id.s_txt_limit_alldices));
		assertEquals("5000", text(R.id.s_txt_limit_maxbet));
		click(R.id.s_ll_table_luzi);
		assertTrue(shown(R.id.s_ll_luzi));
		click(R.id.s_btn_vol);
		assertTrue(app.isB_Mute());
		AppFlow.waitFor(app::isReleaseVideo);
		click(R.id.s_btn_video_reload);
		assertEquals(1, AvplayerNative.AvplayStatus());
		click(R.id.s_btn_line);
		click(R.id.s_btn_line3);
		AppFlow.waitFor(() -> AvplayerNative.AvplayStatus() == 0);
		assertEquals(3, app.getiCurrentBavetLine());
		click(R.id.s_btn_help);
		assertEquals(ReportActivity.class.getName(),
				AppFlow.nextStarted(sicBo).getComponent().getClassName());
		// Help opens the report page with URL index 3.
		assertEquals(3, app.getUrlIndex());
		sicBo.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
		AppFlow.waitFor(sicBo::isFinishing);
		assertTrue(server.log.toString().contains("Header.jsp?{logout=out}"));
	}
}
