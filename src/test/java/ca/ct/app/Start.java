package ca.ct.app;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ca.ct.androidphone_855play.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/**
 * The program's start on this machine: the stand-in server, the JVM proxy pointed at it, and
 * LoginActivity launched under Robolectric as the launcher would; prints what the screen shows.
 * Run with: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void start() throws Exception {
		StandInServer server = new StandInServer().start();
		LoginActivity login = AppFlow.launch(server);
		print(login.getWindow().getDecorView(), "");
		server.stop();
	}

	private static void print(View view, String indent) {
		String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\" hint \""
				+ ((TextView) view).getHint() + "\"" : "";
		if (view.getId() != View.NO_ID)
			System.out.println(indent + view.getResources().getResourceEntryName(view.getId())
					+ " " + view.getClass().getSimpleName() + text);
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				print(((ViewGroup) view).getChildAt(i), indent + "  ");
	}
}
