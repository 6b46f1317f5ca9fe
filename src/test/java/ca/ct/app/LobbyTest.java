/*
 * Robolectric tests of the lobby screen (MainActivity) reached by logging in against a
 * StandInServer that is started fresh for each test and stopped after it, once AppFlow has stopped
 * the lobbies. Each test builds the lobby through lobby(), then drives buttons, keys and
 * broadcasts and checks views, toasts, finishing state and the calls recorded in server.log. The
 * helpers since and sent read that log from a remembered index, so a test saves server.log.size()
 * before an action and looks only at the calls made after it. Polling runs on the lobby's own
 * schedule, so every check that depends on it goes through AppFlow.waitFor instead of asserting at
 * once.
 */
package ca.ct.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import ca.ct.androidphone_855play.activity.MainActivity;
import ca.ct.androidphone_855play.activity.ReportActivity;
import ca.ct.androidphone_855play.activity.TipsActivity;
import ca.ct.bean.AppData;

import cambodia.ct.phone_855play.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class LobbyTest {
	private StandInServer server;
	/**
	 * Set only by lobby(); text and drawn read this field, so each test calls lobby() before them.
	 */
	private MainActivity lobby;

	@Before
	public void setUp() throws Exception {
		// start() returns the server itself, as this chained assignment relies on.
		server = new StandInServer().start();
	}

	@After
	public void tearDown() {
		AppFlow.stopLobbies();
		server.stop();
	}

	private MainActivity lobby() {
		// Stores the lobby in the field as well as returning it, so the helpers work after this
		// call.
		return lobby = AppFlow.lobby(server, "demo", "demo123");
	}

	private String text(int id) {
		return ((TextView) lobby.findViewById(id)).getText().toString();
	}

	/** The views the road methods drew into a table's frame (the frame's own image has an id). */
	private List<View> drawn(int frame) {
		ViewGroup group = (ViewGroup) lobby.findViewById(frame);
		List<View> views = new ArrayList<>();
		// Children with an id belong to the layout; only the id-less ones are counted, so a table
		// with an empty road gives an empty list.
		for (int i = 0; i < group.getChildCount(); i++)
			if (group.getChildAt(i).getId() == View.NO_ID)
				views.add(group.getChildAt(i));
		return views;
	}

	/** The calls the stand-in saw from index on. */
	private List<String> since(int from) {
		// The lock keeps the server's threads from appending while subList is copied; the copy
		// then stays fixed as the log grows, and a from greater than the size throws.
		synchronized (server.log) {
			return new ArrayList<>(server.log.subList(from, server.log.size()));
		}
	}

	/** The first call from index on that starts with path, or null. */
	private String sent(int from, String path) {
		// Prefix match on entries shaped "path?{params}": sent(asked, "TransferBalance") finds
		// "TransferBalance_Asc_logout.jsp?{...}".
		return since(from).stream().filter(e -> e.startsWith(path)).findFirst().orElse(null);
	}

	@Test
	public void lobbyShowsUserTimersRoadsCountsAndOverlays() {
		// Tables are changed before lobby() so the first load already carries them; the asserts
		// pair table 1 with b01, 41 with d01, 91 with sd01, 52 with ft01, 21 with r01 and 22 with
		// r02.
		server.tables.get(1).luzi = "1,2,3,5";
		server.tables.get(41).luzi = "1,1,2,3";
		server.tables.get(91).luzi = "0,4,3,3,2";
		server.tables.get(52).luzi = "12,3";
		server.tables.get(52).timer = 17;
		server.tables.get(21).gameStatus = 8;
		server.tables.get(22).tableStatus = 2;
		lobby();
		assertEquals("demo", text(R.id.txt_lob_user_txt));
		assertEquals("USD10000", text(R.id.txt_lob_money));
		assertNotNull(((ImageView) lobby.findViewById(R.id.m_imageview_luzi_b01)).getDrawable());
		// The four entries of "1,2,3,5" give four drawn cells and an all-count of 4.
		assertEquals(4, drawn(R.id.m_frameLayout_luzi_b01).size());
		assertEquals("1 2 1 4", text(R.id.m_count_b01_banker) + " " + text(R.id.m_count_b01_player)
				+ " " + text(R.id.m_count_b01_tie) + " " + text(R.id.m_count_b01_all));
		assertEquals("2 1 1 4", text(R.id.m_count_d01_dragon) + " " + text(R.id.m_count_d01_tiger)
				+ " " + text(R.id.m_count_d01_tie) + " " + text(R.id.m_count_d01_all));
		// The five entries of "0,4,3,3,2" give five cells, matching the all-count of 5.
		assertEquals(5, drawn(R.id.m_frameLayout_luzi_sd01).size());
		assertEquals("1 0 2 1 5", text(R.id.m_count_sd01_fourwhite) + " "
				+ text(R.id.m_count_sd01_threewhite) + " " + text(R.id.m_count_sd01_threered) + " "
				+ text(R.id.m_count_sd01_fourred) + " " + text(R.id.m_count_sd01_all));
		assertEquals(3, drawn(R.id.m_frameLayout_luzi_ft01).size()); // one cell a digit
		// A table with gameStatus 8 draws a single text cell, "Shuffling", instead of a road.
		assertEquals("Shuffling", ((TextView) drawn(R.id.m_frameLayout_luzi_r01).get(0)).getText());
		assertEquals("Closed", ((TextView) drawn(R.id.m_frameLayout_luzi_r02).get(0)).getText());
		// The countdown ticks down from the server's 17.
		AppFlow.waitFor(() -> text(R.id.m_timer_ft01).matches("1[0-5]"));
		// The next poll (every 6 s) redraws a changed road.
		server.tables.get(1).luzi = "2";
		// Road "2" has one entry, so one cell is drawn and the counts become 0 1 0 1.
		AppFlow.waitFor(() -> drawn(R.id.m_frameLayout_luzi_b01).size() == 1);
		assertEquals("0 1 0 1", text(R.id.m_count_b01_banker) + " " + text(R.id.m_count_b01_player)
				+ " " + text(R.id.m_count_b01_tie) + " " + text(R.id.m_count_b01_all));
	}

	@Test
	public void leftAndRightScrollTheTables() {
		lobby();
		View scroll = lobby.findViewById(R.id.m_scrollView);
		// One scroll step is 361 dp in pixels; right, right, left leaves the view one step in,
		// compared after rounding.
		float step = 361 * lobby.getResources().getDisplayMetrics().density;
		lobby.findViewById(R.id.btn_lobby_right).performClick();
		lobby.findViewById(R.id.btn_lobby_right).performClick();
		lobby.findViewById(R.id.btn_lobby_left).performClick();
		// Polled rather than asserted, so a scroll that reaches its place over several looper
		// passes still passes.
		AppFlow.waitFor(() -> scroll.getScrollX() == Math.round(step));
		lobby.findViewById(R.id.btn_lobby_left).performClick();
		lobby.findViewById(R.id.btn_lobby_left).performClick();
		// From one step in, the first left reaches 0 and the second must keep it at 0, not below.
		AppFlow.waitFor(() -> scroll.getScrollX() == 0);
	}

	@Test
	public void reportAndSportOpenTheirPagesWithTheCookieAndBackSendsTheTransfer() {
		lobby();
		AppData app = (AppData) lobby.getApplication();
		String[] pages = { "http://www.demosite.example/Casino/report.jsp",
				"http://www.demosite.example/Mobile/ASCSport.jsp" };
		int[] buttons = { R.id.imgBtn_lob_report, R.id.m_frameLayout_sport };
		// Same checks for the report button and the sport frame, each paired by position with its
		// page.
		for (int i = 0; i < 2; i++) {
			lobby.findViewById(buttons[i]).performClick();
			// Both buttons start ReportActivity; only the loaded URL tells them apart.
			ReportActivity page = AppFlow.open(ReportActivity.class, AppFlow.nextStarted(lobby));
			WebView web = (WebView) page.findViewById(R.id.web_report);
			AppFlow.waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
			assertEquals(pages[i], shadowOf(web).getLastLoadedUrl());
			String session = CookieManager.getInstance().getCookie(pages[i]);
			assertTrue(session, session.startsWith(app.getCookie()));
			// Dropping "JSESSIONID=" leaves the session id that keys server.sessions, so the
			// page's cookie is the logged-in session of demo.
			assertEquals("demo", server.sessions.get(app.getCookie().substring("JSESSIONID=".length())));
			// A link in the page is left to the web view to load.
			assertFalse(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web,
					pages[i] + "?page=2"));

			// Log size before the back key, so sent sees only the calls the back key causes.
			int asked = server.log.size();
			page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			assertTrue(page.isFinishing());
			AppFlow.waitFor(() -> sent(asked, "TransferBalance") != null);
			// The transfer carries the upper-cased member name and the same strEnc the app holds.
			assertEquals("TransferBalance_Asc_logout.jsp?{method=withaw, memberName=DEMO, strEnc="
					+ app.getStrEnc() + ", IOS=ipad}", sent(asked, "TransferBalance"));
		}
		// After both rounds strEnc is 32 lowercase hex digits.
		assertTrue(app.getStrEnc().matches("[0-9a-f]{32}"));
		assertFalse(lobby.isFinishing());
	}

	private TipsActivity tips() {
		Intent intent = AppFlow.nextStarted(lobby);
		assertEquals(TipsActivity.class.getName(), intent.getComponent().getClassName());
		return AppFlow.open(TipsActivity.class, intent);
	}

	/**
	 * Clicking finishes the tips screen; Robolectric does not pass results between activities, so
	 * the result is handed to the lobby together with the intent it started for result.
	 */
	private void answer(TipsActivity tips, int button) {
		tips.findViewById(button).performClick();
		assertTrue(tips.isFinishing());
		shadowOf(lobby).receiveResult(shadowOf(lobby).getNextStartedActivityForResult().intent,
				shadowOf(tips).getResultCode(), shadowOf(tips).getResultIntent());
	}

	@Test
	public void backAsksAndCancelStaysThenLogoutAsksAndOkLogsOut() {
		lobby();
		lobby.onBackPressed();
		TipsActivity tips = tips();
		answer(tips, R.id.btn_exit_cancel);
		assertFalse(lobby.isFinishing());
		int asked = server.log.size();
		// Two more calls after cancel show the lobby is still polling.
		AppFlow.waitFor(() -> server.log.size() > asked + 1); // still polling
		// Searched from index 0: cancel sent no logout at all.
		assertEquals(null, sent(0, "Header.jsp"));

		lobby.findViewById(R.id.imgBtn_lob_logout).performClick();
		answer(tips(), R.id.btn_exit_ok);
		AppFlow.waitFor(() -> lobby.isFinishing());
		// OK sends the logout, the server drops the session and the app's cookie is emptied.
		assertEquals("Header.jsp?{logout=out}", sent(0, "Header.jsp"));
		assertFalse(server.sessions.containsValue("demo"));
		assertEquals("", ((AppData) lobby.getApplication()).getCookie());
	}

	@Test
	public void homeKeyLogsOutClosingThePageAndTheLobby() {
		lobby();
		lobby.findViewById(R.id.imgBtn_lob_report).performClick();
		Activity page = AppFlow.open(ReportActivity.class, AppFlow.nextStarted(lobby));
		// The system broadcast with reason "homekey" must close the report page opened over the
		// lobby as well as the lobby.
		lobby.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
		AppFlow.waitFor(() -> page.isFinishing() && lobby.isFinishing());
		assertEquals("Header.jsp?{logout=out}", sent(0, "Header.jsp"));
		assertFalse(server.sessions.containsValue("demo"));
		// The transfer call comes after the logout, hence a separate wait.
		AppFlow.waitFor(() -> sent(0, "TransferBalance_Asc_logout.jsp") != null);
	}

	@Test
	public void lostServerShowsTheNetworkToastAndClosesTheLobby() {
		lobby();
		server.stop();
		AppFlow.waitFor(() -> ShadowToast.shownToastCount() > 0);
		assertEquals("Please check your network", ShadowToast.getTextOfLatestToast());
		// The toast shows while the lobby is still open; it closes only later.
		assertFalse(lobby.isFinishing());
		AppFlow.waitFor(() -> lobby.isFinishing());
	}

	@Test
	public void loggedOutSessionShowsItsToastAndClosesTheLobbyWhileThePollerLives() {
		lobby();
		// Blanks every session's user so the next polls are answered as logged out.
		server.sessions.replaceAll((session, user) -> "");
		int asked = server.log.size();
		AppFlow.waitFor(() -> ShadowToast.shownToastCount() > 0);
		assertEquals("You have been logged out", ShadowToast.getTextOfLatestToast());
		AppFlow.waitFor(() -> lobby.isFinishing());
		// The timer poller stops at its Results=no and does not call again and again.
		assertTrue(since(asked).stream().filter(e -> e.startsWith("select_Timer.jsp")).count() <= 2);
		// The table poller got Results=no too, and lives on to its next call.
		AppFlow.waitFor(() -> {
			// info indexes into since(asked), so asked + info is its place in the whole log and
			// gameGG.jsp is looked for after that table-info call.
			int info = since(asked).indexOf("select_tb_info.jsp?{GameType=11, lng=0, Usid=demo}");
			return info >= 0 && sent(asked + info, "gameGG.jsp") != null;
		});
	}

	/** Waits the given milliseconds, the main looper running. */
	private static void pause(long millis) {
		// Uses wall-clock time, since waitFor keeps running the main looper until the condition
		// holds.
		long end = System.currentTimeMillis() + millis;
		AppFlow.waitFor(() -> System.currentTimeMillis() > end);
	}

	@Test
	public void destroyedLobbyStopsPolling() {
		lobby();
		// Waits for the first timer call so polling is known to have started before the destroy.
		AppFlow.waitFor(() -> sent(0, "select_Timer.jsp") != null);
		// Destroys without finish(), as the system would.
		new Instrumentation().callActivityOnDestroy(lobby); // as the system destroys it
		pause(1500); // a call under way ends
		int asked = server.log.size();
		pause(2500);
		// Any call logged in these 2.5 s would show polling still running.
		assertEquals(new ArrayList<String>(), since(asked));
	}
}
