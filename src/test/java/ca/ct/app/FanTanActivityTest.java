/*
 * Robolectric tests of the fan-tan table screen, entered through login, the lobby and limit 1 for
 * table 52 of the StandInServer. A bet is placed by clicking a chip and then bet areas, and it is
 * confirmed with OK. The checks cover the server's balance and request log, the screen's texts,
 * and the views tagged "chip" that draw each area's chip and amount. The entry intent is kept
 * after the first open, so reopening the screen skips the login. Tests steer the screen by
 * changing the server's table record and wait on looper idling, thread stacks or view state.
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
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import ca.ct.androidphone_855play.activity.FanTanActivity;
import ca.ct.bean.AppData;

import cambodia.ct.phone_855play.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.Set;
import java.util.TreeSet;

import standin.StandInServer;

/** The fan-tan table (52, limit 1) from the login, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class FanTanActivityTest {
	private StandInServer server;
	/**
	 * The server's record of table 52. Tests change its gameStatus, playId and result, and the
	 * screen's polling picks up the changes.
	 */
	private StandInServer.Table table;
	private FanTanActivity ft;

	@Before
	public void setUp() throws Exception {
		server = new StandInServer().start();
		table = server.tables.get(52);
	}

	@After
	public void tearDown() {
		// The screen is closed before the lobbies and the server are stopped; screens already
		// finished or never opened are skipped.
		AppFlow.leave(ft, R.id.f_btn_back);
		AppFlow.stopLobbies();
		server.stop();
	}

	/**
	 * Kept from the first open, so a reopen comes from the same lobby without logging in again.
	 */
	private Intent entry;

	private void open() {
		if (entry == null)
			entry = AppFlow.enterTable(AppFlow.lobby(server, "demo", "demo123"), R.id.m_ll_table_51, 1);
		ft = AppFlow.open(FanTanActivity.class, entry);
		// The bets of the round come back on entry: wait until that thread has drawn them.
		AppFlow.waitFor(() -> server.log.toString().contains("ft_bet_money.jsp") && !running("$getBetInfo"));
		// The bet panel opens only through this button; the tests tap areas inside it.
		tap(R.id.f_btn_bet);
		assertTrue(ft.findViewById(R.id.f_ll_bet).isShown());
	}

	/** Whether a thread of the app runs the given inner class of the screen. */
	private static boolean running(String inner) {
		// Matches any class name ending in the given suffix, so "$updateTimer" finds an inner
		// class of that name in any thread's stack.
		return Thread.getAllStackTraces().values().stream().anyMatch(stack -> Arrays.stream(stack)
				.anyMatch(frame -> frame.getClassName().endsWith(inner)));
	}

	private void chip(int chip) {
		ft.findViewById(chip).performClick();
	}

	private void tap(int... areas) {
		for (int area : areas)
			ft.findViewById(area).performClick();
	}

	private void confirm() {
		int toasts = ShadowToast.shownToastCount();
		tap(R.id.f_btn_ok);
		// A new toast together with an enabled OK button shows that the confirm reply has been
		// handled.
		AppFlow.waitFor(() -> ShadowToast.shownToastCount() > toasts
				&& ft.findViewById(R.id.f_btn_ok).isEnabled());
	}

	private String text(int id) {
		return ((TextView) ft.findViewById(id)).getText().toString();
	}

	/** The chip image (0) or amount (1) drawn in a bet area, or null. */
	private View chipView(int area, int which) {
		FrameLayout frame = (FrameLayout) ft.findViewById(area);
		for (int i = 0; i < frame.getChildCount(); i++) {
			View child = frame.getChildAt(i);
			// The amount is the TextView and the chip is the ImageView; both carry the tag that
			// DrawLuziBean.showChip sets.
			if ("chip".equals(child.getTag()) && (child instanceof TextView) == (which == 1))
				return child;
		}
		return null;
	}

	private String amount(int area) {
		View view = chipView(area, 1);
		return view == null ? null : ((TextView) view).getText().toString();
	}

	private int chipX(int area) {
		// Reads the left margin that DrawLuziBean set through its layout params; this fails with a
		// NullPointerException if the area has no chip.
		return ((FrameLayout.LayoutParams) chipView(area, 0).getLayoutParams()).leftMargin;
	}

	private int balance() {
		// The balance comes from the server's user record, not from the screen.
		return (int) server.users.get("demo").balance;
	}

	@Test
	public void confirmedBetIsTakenFromTheBalance() {
		open();
		assertEquals("FT02", text(R.id.f_btn_table));
		assertEquals("demo", text(R.id.f_txt_username));
		assertEquals("1-1", text(R.id.f_txt_playid));
		chip(R.id.f_chip_100);
		// With the 100 chip, two taps on fan 1 make 200 and one tap on nian 2-4 makes 100. That is
		// 300 in total, leaving 9700 of the 10000 the asserts imply.
		tap(R.id.f_frameLayout_bet_bg_fan_1, R.id.f_frameLayout_bet_bg_fan_1,
				R.id.f_frameLayout_bet_bg_nian_2_4);
		assertEquals("200", amount(R.id.f_frameLayout_bet_bg_fan_1));
		confirm();
		assertEquals("Bet accepted: 300", ShadowToast.getTextOfLatestToast());
		assertEquals(9700, balance());
		assertEquals("9700", text(R.id.f_txt_balance));
		assertEquals("300", text(R.id.f_txt_bet));
		// Each bet type goes to the server as a field holding code, "#", amount and "|".
		assertTrue(server.log.toString().contains("FanBet=01#200|"));
		assertTrue(server.log.toString().contains("NianBet=0204#100|"));
		ft.findViewById(R.id.f_btn_back).performClick();
		AppFlow.waitFor(ft::isFinishing);
		// Opening again re-enters the same round, and the confirmed bets of the round are drawn
		// back in their areas.
		open(); // the round's bets come back
		assertEquals("200", amount(R.id.f_frameLayout_bet_bg_fan_1));
		assertEquals("100", amount(R.id.f_frameLayout_bet_bg_nian_2_4));
		assertEquals("300", text(R.id.f_txt_bet));
	}

	@Test
	public void betOverTheBalanceOrOfNothingIsRefused() throws Exception {
		server.users.get("demo").balance = 150;
		open();
		// OK with no chips on the table is refused before any request is sent.
		tap(R.id.f_btn_ok);
		assertEquals("please bet", ShadowToast.getTextOfLatestToast());
		chip(R.id.f_chip_100);
		tap(R.id.f_frameLayout_bet_bg_jiao_1_2, R.id.f_frameLayout_bet_bg_jiao_1_2);
		tap(R.id.f_btn_ok);
		// Two 100 chips make 200 against a balance of 150, so the bet is refused, its chips are
		// dropped and ft_bet.jsp is never asked.
		assertEquals("No Balance", ShadowToast.getTextOfLatestToast());
		assertNull(amount(R.id.f_frameLayout_bet_bg_jiao_1_2));
		assertFalse(server.log.toString().contains("ft_bet.jsp"));
		assertEquals(150, balance());
	}

	@Test
	public void chipsAddedToAConfirmedAreaNeedOnlyTheirOwnBalance() {
		server.users.get("demo").balance = 150;
		open();
		chip(R.id.f_chip_100);
		tap(R.id.f_frameLayout_bet_bg_jiao_1_2);
		confirm();
		chip(R.id.f_chip_50);
		tap(R.id.f_frameLayout_bet_bg_jiao_1_2);
		// The second confirm needs only the new 50 against the 50 left, so it passes: the balance
		// ends at 0 and the area shows the total of 150.
		confirm();
		assertEquals(0, balance());
		assertEquals("150", amount(R.id.f_frameLayout_bet_bg_jiao_1_2));
	}

	@Test
	public void destroyedScreenStopsPollingAndCounting() {
		entry = AppFlow.enterTable(AppFlow.lobby(server, "demo", "demo123"), R.id.m_ll_table_51, 1);
		ActivityController<FanTanActivity> screen = Robolectric.buildActivity(FanTanActivity.class, entry).setup();
		// Both the status poll and the countdown run once the screen is set up; destroy must end
		// both.
		AppFlow.waitFor(() -> running("$updateStatus") && running("$updateTimer"));
		screen.destroy();
		AppFlow.waitFor(() -> !running("$updateStatus") && !running("$updateTimer"));
	}

	@Test
	public void cancelDropsUnconfirmedChipsAndRepeatRestoresTheLastBets() {
		open();
		chip(R.id.f_chip_10);
		tap(R.id.f_frameLayout_bet_bg_fan_2);
		confirm();
		// Adds an unconfirmed 10 on fan 3 and a second 10 on fan 2, making 20 there.
		tap(R.id.f_frameLayout_bet_bg_fan_3, R.id.f_frameLayout_bet_bg_fan_2);
		assertEquals("20", amount(R.id.f_frameLayout_bet_bg_fan_2));
		tap(R.id.f_btn_cancel);
		assertNull(amount(R.id.f_frameLayout_bet_bg_fan_3));
		assertEquals("10", amount(R.id.f_frameLayout_bet_bg_fan_2));
		// Status 2 closes betting, which disables OK. A new playId with status 1 opens a new round
		// that starts with no chips.
		table.gameStatus = 2;
		AppFlow.waitFor(() -> !ft.findViewById(R.id.f_btn_ok).isEnabled());
		table.playId = 2;
		table.gameStatus = 1;
		AppFlow.waitFor(() -> ft.findViewById(R.id.f_btn_ok).isEnabled());
		assertNull(amount(R.id.f_frameLayout_bet_bg_fan_2));
		tap(R.id.f_btn_repeat);
		// Repeat redraws the last confirmed bet, the 10 on fan 2. Confirming it takes another 10:
		// 10000 - 10 - 10 = 9980.
		assertEquals("10", amount(R.id.f_frameLayout_bet_bg_fan_2));
		confirm();
		assertEquals(9980, balance());
		assertEquals("1-2", text(R.id.f_txt_playid));
	}

	@Test
	public void resultBlinksTheWinningAreasAndSettlesByTheDice() {
		open();
		chip(R.id.f_chip_100);
		tap(R.id.f_frameLayout_bet_bg_fan_3, R.id.f_frameLayout_bet_bg_jiao_1_2,
				R.id.f_frameLayout_bet_bg_nian_3_1, R.id.f_frameLayout_bet_bg_tong_1_3_2_4);
		confirm();
		// Four areas at 100 each leave 9600.
		assertEquals(9600, balance());
		table.result = "146"; // 11 % 4: position 3
		table.gameStatus = 5;
		// Status 5 with a result settles the round; the texts and the balance update on later
		// ticks.
		AppFlow.waitFor(() -> text(R.id.f_txt_won).equals("Win 200"));
		assertEquals(10200, balance());
		AppFlow.waitFor(() -> text(R.id.f_txt_balance).equals("10200"));
		// The first and third dice and the position each get their own result image.
		assertEquals(R.drawable.ft_result_1, background(R.id.f_result1));
		assertEquals(R.drawable.ft_result_6, background(R.id.f_result3));
		assertEquals(R.drawable.ft_result_sz_3, background(R.id.f_result4));
		AppFlow.waitFor(() -> ft.findViewById(R.id.f_imageview_fan_3).isShown());
		Set<String> shown = new TreeSet<>();
		ViewGroup bet = (ViewGroup) ft.findViewById(R.id.f_ll_bet);
		// Each row of the bet panel holds areas, and the first child of each area is its highlight
		// image; the visible ones are the blinking winners.
		for (int row = 0; row < bet.getChildCount(); row++)
			for (int i = 0; i < ((ViewGroup) bet.getChildAt(row)).getChildCount(); i++) {
				View light = ((ViewGroup) ((ViewGroup) bet.getChildAt(row)).getChildAt(i)).getChildAt(0);
				if (light.getVisibility() == View.VISIBLE)
					shown.add(ft.getResources().getResourceEntryName(light.getId()));
			}
		// The TreeSet sorts the names, so the comparison doesn't depend on view order.
		assertEquals("[f_imageview_fan_3, f_imageview_jiao_1_3, f_imageview_jiao_2_3, "
				+ "f_imageview_jiao_3_4, f_imageview_nian_3_1, f_imageview_nian_3_2, "
				+ "f_imageview_nian_3_4, f_imageview_sanmen2, f_imageview_sanmen3, "
				+ "f_imageview_sanmen4, f_imageview_tong_1_3_2_4, f_imageview_tong_1_3_4_2, "
				+ "f_imageview_tong_2_3_1_4, f_imageview_tong_2_3_4_1, f_imageview_tong_3_4_1_2, "
				+ "f_imageview_tong_3_4_2_1]", shown.toString());
		// After the round, each of the two road frames holds three views.
		AppFlow.waitFor(() -> ((FrameLayout) ft.findViewById(R.id.f_frameLayout_luzi)).getChildCount() == 3);
		assertEquals(3, ((FrameLayout) ft.findViewById(R.id.f_frameLayout_luzi_h)).getChildCount());
	}

	@Test
	public void confirmedFanChipsStayWhereTheyWereDrawn() {
		open();
		// No chip is clicked first, so these are the chips the screen starts with selected.
		tap(R.id.f_frameLayout_bet_bg_fan_1, R.id.f_frameLayout_bet_bg_fan_2);
		// Fan areas draw their chips at different x offsets, 5 and 9, and confirming must not move
		// them.
		assertEquals(5, chipX(R.id.f_frameLayout_bet_bg_fan_1));
		assertEquals(9, chipX(R.id.f_frameLayout_bet_bg_fan_2));
		confirm();
		assertEquals(5, chipX(R.id.f_frameLayout_bet_bg_fan_1));
		assertEquals(9, chipX(R.id.f_frameLayout_bet_bg_fan_2));
	}

	@Test
	@Config(qualifiers = "w800dp-h480dp-land")
	public void eachSectionsAmountLiesInsideItsAreaAfterLayout() {
		open();
		int[] areas = { R.id.f_frameLayout_bet_bg_fan_4, R.id.f_frameLayout_bet_bg_jiao_1_2,
				R.id.f_frameLayout_bet_bg_sanmen1, R.id.f_frameLayout_bet_bg_nian_1_2,
				R.id.f_frameLayout_bet_bg_tong_1_2_3_4 };
		tap(areas);
		// Lets a layout pass run at the configured screen size, so the areas and amounts have real
		// sizes.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		for (int area : areas) {
			View frame = ft.findViewById(area), amount = chipView(area, 1);
			String name = ft.getResources().getResourceEntryName(area);
			assertTrue(name, amount.getHeight() > 0 && amount.getWidth() > 0);
			// Each amount's right and bottom edges fall within the width and height of its own
			// area.
			assertTrue(name, amount.getRight() <= frame.getWidth() && amount.getBottom() <= frame.getHeight());
		}
	}

	@Test
	public void poolsChangedWhileThePanelWasHiddenShowWhenItOpens() {
		open();
		chip(R.id.f_chip_50);
		tap(R.id.f_frameLayout_bet_bg_fan_1, R.id.f_frameLayout_bet_bg_jiao_2_3);
		confirm();
		AppData app = (AppData) ft.getApplication();
		// Waits until the pool reply after the confirm has reached the table info.
		AppFlow.waitFor(() -> app.getFanTanTableInfo().getPool_fan().equals("50"));
		// Runs the screen's table update directly, as a tick would, while the pool panel is still
		// hidden.
		ft.initTableData(); // a tick while the pool panel is hidden
		tap(R.id.f_btn_pooltb);
		// Opening the panel must show pools that changed while it was hidden.
		AppFlow.waitFor(() -> text(R.id.f_txt_pool_jiao).equals("50"));
		assertEquals("50", text(R.id.f_txt_pool_fan));
		assertEquals("100", text(R.id.f_txt_pool_minbet));
	}

	@Test
	public void cancelRedrawsConfirmedChipsWithTheirOwnAreasGeometry() {
		open();
		chip(R.id.f_chip_10);
		int[] areas = { R.id.f_frameLayout_bet_bg_sanmen1, R.id.f_frameLayout_bet_bg_nian_1_2,
				R.id.f_frameLayout_bet_bg_tong_1_2_3_4 };
		tap(areas);
		confirm();
		// Records the x of each confirmed chip, so it can be compared after the cancel redraws
		// them.
		int[] confirmed = new int[3];
		for (int i = 0; i < 3; i++)
			confirmed[i] = chipX(areas[i]);
		tap(areas);
		// The cancel removes the unconfirmed second 10 in each area and redraws the confirmed
		// chip.
		tap(R.id.f_btn_cancel);
		for (int i = 0; i < 3; i++) {
			assertEquals("10", amount(areas[i]));
			assertEquals(confirmed[i], chipX(areas[i]));
		}
	}

	@Test
	public void sanMenChipFallsInTheAreaOfItsHighlight() {
		open();
		chip(R.id.f_chip_10);
		// The tap on sanmen2 must draw in sanmen2, where its highlight is, and not in sanmen4.
		tap(R.id.f_frameLayout_bet_bg_sanmen2);
		assertEquals("10", amount(R.id.f_frameLayout_bet_bg_sanmen2));
		assertNull(amount(R.id.f_frameLayout_bet_bg_sanmen4));
		confirm();
		assertTrue(server.log.toString().contains("SanmenBet=010203#10|"));
		assertEquals("10", amount(R.id.f_frameLayout_bet_bg_sanmen2));
	}

	@Test
	public void baccaratTableFromTheListGoesBackToTheLobbyToOpenIt() {
		open();
		// Opens the table list and picks table 1, a baccarat table.
		tap(R.id.f_btn_table, R.id.f_btn_table1);
		AppFlow.waitFor(ft::isFinishing);
		AppData app = (AppData) ft.getApplication();
		assertEquals(Activity.RESULT_OK, shadowOf(ft).getResultCode());
		assertTrue(app.isbChangeTable());
		// The fan-tan screen only finishes with these flags set; the lobby then opens table 1, as
		// EnterTableTest shows for the other direction.
		assertEquals(1, app.getiChangeTableIndex());
	}

	private int background(int id) {
		// The shadow of the background drawable tells which resource id it was created from.
		return shadowOf(((ImageView) ft.findViewById(id)).getBackground()).getCreatedFromResId();
	}
}
