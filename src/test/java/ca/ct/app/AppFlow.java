package ca.ct.app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import ca.ct.androidphone_855play.activity.LimitActivity;
import ca.ct.androidphone_855play.activity.LoginActivity;
import ca.ct.androidphone_855play.activity.MainActivity;

import cambodia.ct.phone_855play.R;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

/** Steps the tests share: the app as it runs from its launcher against the stand-in server. */
public class AppFlow {
	/** Runs the main looper until the condition holds (the app's threads run meanwhile). */
	public static void waitFor(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 20000;
		while (!condition.getAsBoolean()) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			shadowOf(Looper.getMainLooper()).idle();
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** LoginActivity as the launcher starts it, once its version check has answered. */
	public static LoginActivity launch(StandInServer server) {
		int asked = server.log.size();
		ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class,
				new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
		waitFor(() -> server.log.size() > asked + 1);
		return login.get();
	}

	/** Types name and password and presses Login. */
	public static void login(LoginActivity login, String name, String password) {
		((EditText) login.findViewById(R.id.name)).setText(name);
		((EditText) login.findViewById(R.id.password)).setText(password);
		// The host tracks the focus of the field typed into last.
		shadowOf(login).setCurrentFocus(login.findViewById(R.id.password));
		login.findViewById(R.id.btn_Login).performClick();
	}

	/** The next activity that the given one started, or null. */
	public static Intent nextStarted(Activity activity) {
		return shadowOf(activity).getNextStartedActivity();
	}

	/** Presses a table screen's back button if it is still open, and waits until it closes. */
	public static void leave(Activity screen, int back) {
		if (screen != null && !screen.isFinishing()) {
			screen.findViewById(back).performClick();
			waitFor(screen::isFinishing);
		}
	}

	/** Starts the activity of a started intent, as the system would. */
	public static <T extends Activity> T open(Class<T> type, Intent intent) {
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** Logs the user in from the launcher and opens the lobby that the login starts. */
	public static MainActivity lobby(StandInServer server, String name, String password) {
		LoginActivity login = launch(server);
		login(login, name, password);
		Intent[] next = new Intent[1];
		waitFor(() -> (next[0] = nextStarted(login)) != null);
		MainActivity lobby = open(MainActivity.class, next[0]);
		lobbies.add(lobby);
		return lobby;
	}

	/** The lobbies that lobby() opened: their pollers outlive a test and load the next server. */
	private static final List<MainActivity> lobbies = new ArrayList<>();

	/** Stops the polling of each lobby that lobby() opened (for a test's tearDown). */
	public static void stopLobbies() {
		lobbies.forEach(MainActivity::stopMainThread);
		lobbies.clear();
	}

	/**
	 * Clicks the view of a table in the lobby, chooses limit button 1-4 in the LimitActivity it
	 * opens, hands the choice back and returns the intent of the table screen the lobby opens.
	 */
	public static Intent enterTable(MainActivity lobby, int tableView, int limit) {
		lobby.findViewById(tableView).performClick();
		Intent limitIntent = nextStarted(lobby);
		LimitActivity limits = open(LimitActivity.class, limitIntent);
		limits.findViewById(LIMIT_BUTTONS[limit - 1]).performClick();
		shadowOf(lobby).receiveResult(limitIntent, shadowOf(limits).getResultCode(),
				shadowOf(limits).getResultIntent());
		Intent[] next = new Intent[1];
		waitFor(() -> (next[0] = nextStarted(lobby)) != null);
		return next[0];
	}

	private static final int[] LIMIT_BUTTONS = { R.id.btn_limit1, R.id.btn_limit2,
			R.id.btn_limit3, R.id.btn_limit4 };
}
