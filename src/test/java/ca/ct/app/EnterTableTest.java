/*
 * Robolectric tests that click a table in the lobby, answer the LimitActivity it opens, and check
 * which table screen the lobby starts. They also check what AppData records for the table and
 * which requests reach the StandInServer. Each test logs in afresh in setUp. Results go back to
 * the lobby by hand through receiveResult, just as the system would deliver them.
 */
package ca.ct.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import ca.ct.androidphone_855play.activity.BaccaratActivity;
import ca.ct.androidphone_855play.activity.FanTanActivity;
import ca.ct.androidphone_855play.activity.LimitActivity;
import ca.ct.androidphone_855play.activity.MainActivity;
import ca.ct.bean.AppData;
import ca.ct.bean.FanTanTableInfo;

import cambodia.ct.phone_855play.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** Entering a table from the lobby through the limit choice, and coming back. */
@RunWith(RobolectricTestRunner.class)
public class EnterTableTest {
	private StandInServer server;
	private MainActivity lobby;
	/**
	 * The application object holds the table index and table info that the lobby fills in when a
	 * table is entered.
	 */
	private AppData appData;

	@Before
	public void setUp() throws Exception {
		server = new StandInServer().start();
		lobby = AppFlow.lobby(server, "demo", "demo123");
		appData = (AppData) lobby.getApplication();
	}

	@After
	public void tearDown() {
		// Lobbies are stopped before the server, so their polling threads don't carry on into the
		// next test's server.
		AppFlow.stopLobbies();
		server.stop();
	}

	@Test
	public void aLimitOnFanTanOpensFanTanWithThatLimit() {
		// The view m_ll_table_51 leads to table 52, as the request and the table index below show.
		Intent table = AppFlow.enterTable(lobby, R.id.m_ll_table_51, 3);
		assertEquals(FanTanActivity.class.getName(), table.getComponent().getClassName());
		// The server log holds each request as path plus parameters; this one is fan-tan's state
		// query for limit 3.
		assertTrue(server.log.toString().contains("ft_state.jsp?{Many=0, Muti=0, GameType=11, Tbid=52"));
		FanTanTableInfo info = appData.getFanTanTableInfo();
		assertEquals(52, appData.getTableIndex());
		assertEquals(3, info.getLimitIndex());
		// the limit the screen takes by that index, as the state reply gave it
		assertEquals(3, info.getFanTanLimit3().getIndex());
		assertEquals(50, info.getFanTanLimit3().getFanMinLimit());
		assertEquals(20000, info.getFanTanLimit3().getBetAllMaxLimit());
	}

	@Test
	public void cancelOpensNothingAndTheNextClickOffersTheChoiceAgain() {
		lobby.findViewById(R.id.m_ll_table_51).performClick();
		Intent limitIntent = AppFlow.nextStarted(lobby);
		lobby.findViewById(R.id.m_ll_table_51).performClick();
		// While a limit choice is pending, a second click starts no further activity.
		assertNull("one choice at a time", AppFlow.nextStarted(lobby));
		LimitActivity limits = AppFlow.open(LimitActivity.class, limitIntent);
		limits.findViewById(R.id.btn_limit_cancel).performClick();
		assertEquals(Activity.RESULT_CANCELED, shadowOf(limits).getResultCode());
		shadowOf(lobby).receiveResult(limitIntent, Activity.RESULT_CANCELED, null);
		// The condition already holds, so this only idles the main looper once and lets the work
		// posted by the cancel run.
		AppFlow.waitFor(() -> true);
		assertNull(AppFlow.nextStarted(lobby));
		// A table index of 0 means no table has been entered.
		assertEquals(0, appData.getTableIndex());
		// No state query of any game type was sent.
		assertFalse(server.log.toString().contains("_state.jsp"));
		lobby.findViewById(R.id.m_ll_table_51).performClick();
		assertEquals(LimitActivity.class.getName(),
				AppFlow.nextStarted(lobby).getComponent().getClassName());
	}

	@Test
	public void aBaccaratTableOpensItsScreenAndBackResumesThePollingLobby() {
		// Sets table 1's result, so the assert below shows that the state reply's result is copied
		// into the table info.
		server.tables.get(1).result = "7";
		Intent table = AppFlow.enterTable(lobby, R.id.m_ll_table_1, 2);
		assertEquals(BaccaratActivity.class.getName(), table.getComponent().getClassName());
		assertEquals(2, appData.getBaccaratTableInfo1().getLimitIndex());
		assertEquals("7", appData.getBaccaratTableInfo1().getResult());
		// Remembers the log length, so askedSince looks only at requests sent after back.
		int asked = server.log.size();
		back(table);
		// The lobby's table-list poll shows the lobby is polling again after the table screen
		// closed.
		AppFlow.waitFor(() -> askedSince(asked, "select_tb_info.jsp"));
		assertEquals(0, appData.getTableIndex());
		lobby.findViewById(R.id.m_ll_table_1).performClick();
		assertEquals(LimitActivity.class.getName(),
				AppFlow.nextStarted(lobby).getComponent().getClassName());
	}

	@Test
	public void backFromATableThatAsksForAnotherOpensThatOne() {
		Intent table = AppFlow.enterTable(lobby, R.id.m_ll_table_21, 4);
		// Sets the flags the way a table screen does when the user picks another table from its
		// list.
		appData.setbChangeTable(true);
		appData.setiChangeTableIndex(52);
		back(table);
		Intent[] next = new Intent[1];
		AppFlow.waitFor(() -> (next[0] = AppFlow.nextStarted(lobby)) != null);
		assertEquals(FanTanActivity.class.getName(), next[0].getComponent().getClassName());
		assertEquals(52, appData.getTableIndex());
		// The switched-to table opens with limit index 1, not with the limit chosen for the table
		// being left.
		assertEquals(1, appData.getFanTanTableInfo().getLimitIndex());
	}

	@Test
	public void aFailedStateReplyShowsTheErrorAndLetsTheUserChooseAgain() {
		// Every fan-tan state query now gets a "Results=no" reply, which the lobby treats as a
		// failure.
		server.handle("ft_state.jsp", r -> "Results=no");
		lobby.findViewById(R.id.m_ll_table_51).performClick();
		Intent limitIntent = AppFlow.nextStarted(lobby);
		LimitActivity limits = AppFlow.open(LimitActivity.class, limitIntent);
		limits.findViewById(R.id.btn_limit2).performClick();
		shadowOf(lobby).receiveResult(limitIntent, shadowOf(limits).getResultCode(), null);
		AppFlow.waitFor(() -> "go to table error".equals(ShadowToast.getTextOfLatestToast()));
		// The loading dialog is closed again after the error.
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertNull(AppFlow.nextStarted(lobby));
		assertEquals(0, appData.getTableIndex());
		lobby.findViewById(R.id.m_ll_table_51).performClick();
		assertEquals(LimitActivity.class.getName(),
				AppFlow.nextStarted(lobby).getComponent().getClassName());
	}

	/** Opens the table screen of the intent, presses back and hands its result to the lobby. */
	private void back(Intent table) {
		// The cast is unchecked because classOf gives a Class<?> resolved from the intent's
		// component name.
		@SuppressWarnings("unchecked")
		Activity screen = AppFlow.open((Class<Activity>) classOf(table), table);
		screen.onBackPressed();
		// Back gives RESULT_OK, which the lobby reads as the return from a table.
		assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
		shadowOf(lobby).receiveResult(table, Activity.RESULT_OK, shadowOf(screen).getResultIntent());
	}

	private static Class<?> classOf(Intent intent) {
		try {
			return Class.forName(intent.getComponent().getClassName());
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	private boolean askedSince(int index, String path) {
		// Locks the log, because server threads append to it while the test reads a subList view
		// of it.
		synchronized (server.log) {
			return server.log.subList(index, server.log.size()).stream()
					.anyMatch(p -> p.startsWith(path));
		}
	}
}
