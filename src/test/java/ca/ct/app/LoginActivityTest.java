/*
 * Robolectric tests of the login screen against a StandInServer; setUp starts the server and
 * launches LoginActivity through AppFlow, which has already made the start-up calls the first test
 * reads from server.log. Tests type credentials with AppFlow.login and check the toast, the logged
 * calls and, on success, the started MainActivity and the values stored in AppData. Replies arrive
 * on other threads, so each outcome is awaited through AppFlow.waitFor, mostly on
 * ShadowToast.shownToastCount, which Robolectric resets for each test.
 */
package ca.ct.app;

import ca.ct.androidphone_855play.activity.LoginActivity;
import ca.ct.androidphone_855play.activity.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import ca.ct.bean.AppData;

import cambodia.ct.phone_855play.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
	private StandInServer server;
	private LoginActivity login;

	@Before
	public void setUp() throws Exception {
		server = new StandInServer().start();
		login = AppFlow.launch(server);
	}

	@After
	public void tearDown() {
		server.stop();
	}

	@Test
	public void startChecksTheVersionAndShowsIt() {
		// The second logged call is the version check; the reply's version shows on screen.
		assertTrue(server.log.get(1).startsWith("getMobileVersion.jsp"));
		assertEquals("Version 1.0", ((TextView) login.findViewById(R.id.app_id)).getText().toString());
	}

	@Test
	public void emptyNameThenEmptyPasswordAreRefused() {
		// An empty name is refused before the password is looked at, and neither refusal reaches
		// ipadVerify.
		AppFlow.login(login, "", "x");
		assertEquals("Please enter your user name", ShadowToast.getTextOfLatestToast());
		AppFlow.login(login, "demo", "");
		assertEquals("Please enter your password", ShadowToast.getTextOfLatestToast());
		assertFalse(server.log.toString().contains("ipadVerify"));
	}

	@Test
	public void wrongPasswordAndSecondLoginGiveTheirToasts() {
		AppFlow.login(login, "demo", "wrong+1&x");
		AppFlow.waitFor(() -> ShadowToast.shownToastCount() == 1);
		assertEquals("Wrong user name or password", ShadowToast.getTextOfLatestToast());
		// The password's + and & reach the server unchanged, as the logged parameter shows.
		assertTrue(server.log.toString().contains("sUserPassword=wrong+1&x}"));
		// Another session already holding demo makes a correct password give the already-logged-in
		// toast.
		server.sessions.put("other", "demo");
		AppFlow.login(login, "demo", "demo123");
		AppFlow.waitFor(() -> ShadowToast.shownToastCount() == 2);
		assertEquals("This user is already logged in", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void lostServerGivesTheNetworkToast() {
		server.stop();
		AppFlow.login(login, "demo", "demo123");
		AppFlow.waitFor(() -> ShadowToast.shownToastCount() == 1);
		assertEquals("Please check your network", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void versionReplyWithoutItsSeparatorClosesTheDialog() {
		// A version reply without its separator; a new screen is built so the handler applies to
		// its start-up call.
		server.handle("getMobileVersion.jsp", r -> "2");
		Robolectric.buildActivity(LoginActivity.class).setup();
		AppFlow.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
		assertEquals("Data error 3", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void loginGoesOnWhenItsScreenIsDestroyed() {
		// Holds the updateOnlineUser reply for up to 10 s, so the screen can be destroyed while
		// the login is still waiting.
		CountDownLatch held = new CountDownLatch(1);
		server.handle("updateOnlineUser.jsp", r -> {
			try {
				held.await(10, TimeUnit.SECONDS);
			} catch (InterruptedException e) {
				throw new IllegalStateException(e);
			}
			return "OK";
		});
		ActivityController<LoginActivity> screen = Robolectric.buildActivity(LoginActivity.class).setup();
		AppFlow.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
		AppFlow.login(screen.get(), "demo", "demo123");
		screen.destroy();
		held.countDown();
		// Both screens share one application, so the balance of 10000 arriving in it shows the
		// login finished without its screen.
		AppData app = (AppData) login.getApplication();
		AppFlow.waitFor(() -> app.getBalance() == 10000);
	}

	@Test
	public void goodLoginFillsTheTablesAndOpensTheLobby() {
		// Set before login so the table load stores them: table 52 ends up as the fan-tan info and
		// table 31 as the sic-bo info.
		server.tables.get(52).timer = 17;
		server.tables.get(31).luzi = "123,456";
		AppFlow.login(login, "demo", "demo123");
		Intent[] next = new Intent[1];
		// One-slot array so the lambda can keep the intent it found.
		AppFlow.waitFor(() -> (next[0] = AppFlow.nextStarted(login)) != null);
		assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
		AppData app = (AppData) login.getApplication();
		// Delta 0 compares the balance exactly as a floating-point value.
		assertEquals(10000, app.getBalance(), 0);
		assertEquals("USD", app.getCurrency());
		assertEquals(17, app.getFanTanTableInfo().getTimer());
		assertEquals("123,456", app.getSicBoTableInfo().getLuzi());
		assertTrue(server.log.toString().contains("select_Timer.jsp"));
	}

	@Test
	public void flagButtonsSwitchTheTexts() {
		login.findViewById(R.id.l_imgbtn_zh).performClick();
		assertEquals("登录", ((Button) login.findViewById(R.id.btn_Login)).getText().toString());
		// The selected flag is disabled, and re-enabled once another flag is chosen.
		assertFalse(login.findViewById(R.id.l_imgbtn_zh).isEnabled());
		login.findViewById(R.id.l_imgbtn_th).performClick();
		assertEquals("เข้าสู่ระบบ", ((Button) login.findViewById(R.id.btn_Login)).getText().toString());
		assertTrue(login.findViewById(R.id.l_imgbtn_zh).isEnabled());
		login.findViewById(R.id.l_imgbtn_en).performClick();
		assertNotNull(login.findViewById(R.id.btn_Login));
		assertEquals("Login", ((Button) login.findViewById(R.id.btn_Login)).getText().toString());
	}
}
