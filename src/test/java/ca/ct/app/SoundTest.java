/*
 * Robolectric tests of the table's sounds: the sic-bo screen sends intents to
 * BackgroudMuzicService and FrontMuzicService, and Robolectric only records such starts, so the
 * tests pick the intents out of the started-service queue and feed them by hand to services built
 * with Robolectric. setUp makes every sound last 1000 ms and appends each MediaPlayer created to
 * players, so players.get(0) is the first sound a service made. The intents carry volume 0 to 100
 * and the checks expect the player's volume at a hundredth of it, 50 giving 0.5f.
 */
package ca.ct.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.TextView;

import ca.ct.androidphone_855play.activity.SicBoActivity;
import ca.ct.service.BackgroudMuzicService;
import ca.ct.service.FrontMuzicService;

import cambodia.ct.phone_855play.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;

import standin.StandInServer;

/** Music and effects of the sic-bo table (31) from the login, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class SoundTest {
	/**
	 * The application whose started and stopped services the tests read.
	 */
	private final Application app = RuntimeEnvironment.getApplication();
	/**
	 * Players in creation order, filled by the create listener set up in setUp.
	 */
	private final List<MediaPlayer> players = new ArrayList<>();
	private StandInServer server;
	private SicBoActivity sicBo;

	@Before
	public void setUp() throws Exception {
		server = new StandInServer().start();
		// Every raw sound lasts a second; each player made is kept.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
	}

	@After
	public void tearDown() {
		AppFlow.leave(sicBo, R.id.s_btn_back);
		AppFlow.stopLobbies();
		server.stop();
	}

	/** Logs in, enters table 31 and returns the services that the screen started meanwhile. */
	private List<Intent> enter() {
		sicBo = AppFlow.open(SicBoActivity.class,
				AppFlow.enterTable(AppFlow.lobby(server, "demo", "demo123"), R.id.m_ll_table_31, 1));
		// Lets the screen's first scheduled work run before waiting for its timer.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
		AppFlow.waitFor(() -> !((TextView) sicBo.findViewById(R.id.s_txt_timer)).getText().toString().equals("0"));
		return started();
	}

	/** The services started since the last call. */
	private List<Intent> started() {
		// Drains the queue, so each call returns only the starts since the last one.
		List<Intent> intents = new ArrayList<>();
		for (Intent next; (next = shadowOf(app).getNextStartedService()) != null;)
			intents.add(next);
		return intents;
	}

	/**
	 * A null action matches only intents without an action; no match fails with the intents
	 * listed.
	 */
	private static Intent to(Class<?> service, List<Intent> intents, String action) {
		for (Intent intent : intents)
			if (intent.getComponent().getClassName().equals(service.getName())
					&& (action == null ? intent.getAction() == null : action.equals(intent.getAction())))
				return intent;
		throw new AssertionError("no " + action + " to " + service.getSimpleName() + " in " + intents);
	}

	/**
	 * Only the left volume is compared.
	 */
	private static void assertPlays(int sound, float volume, MediaPlayer player) {
		assertEquals(sound, shadowOf(player).getSourceResId());
		assertEquals(State.STARTED, shadowOf(player).getState());
		assertEquals(volume, shadowOf(player).getLeftVolume(), 0);
	}

	@Test
	public void muteSendsVolumeZeroToBothServicesAndTheMusicFollows() {
		// The music start is the intent without an action.
		Intent music = to(BackgroudMuzicService.class, enter(), null);
		sicBo.findViewById(R.id.s_btn_vol).performClick();
		List<Intent> mute = started();
		sicBo.findViewById(R.id.s_btn_vol).performClick();
		List<Intent> unmute = started();
		for (Class<?> service : new Class<?>[] { BackgroudMuzicService.class, FrontMuzicService.class }) {
			assertEquals(0, to(service, mute, "PLAY_CHANGE_VOLUME").getIntExtra("volume", -1));
			// Mute sends 0 and unmute 50 to both services.
			assertEquals(50, to(service, unmute, "PLAY_CHANGE_VOLUME").getIntExtra("volume", -1));
		}

		ServiceController<BackgroudMuzicService> background = Robolectric
				.buildService(BackgroudMuzicService.class, music).create().startCommand(0, 1);
		MediaPlayer player = players.get(0);
		assertPlays(R.raw.bgm1, 0.5f, player);
		assertTrue(player.isLooping());
		// The same looping player drops to 0 instead of a new one being made.
		background.withIntent(to(BackgroudMuzicService.class, mute, "PLAY_CHANGE_VOLUME")).startCommand(0, 2);
		assertPlays(R.raw.bgm1, 0f, player);
		background.destroy();
		// Destroying the service releases its player.
		assertEquals(State.END, shadowOf(player).getState());
	}

	@Test
	public void effectTheScreenStartsPlaysFollowsTheMuteAndIsReleasedWhenDone() {
		// A timer of 5 starts the countdown under ten seconds, so the ticks send TIMER.
		server.tables.get(31).timer = 5;
		List<Intent> intents = enter();
		// Under ten seconds left, each tick of the countdown plays its sound.
		AppFlow.waitFor(() -> {
			// Starts are gathered across polls, since started() drains the queue each time.
			intents.addAll(started());
			return intents.toString().contains("act=TIMER");
		});
		Intent timer = to(FrontMuzicService.class, intents, "TIMER");
		sicBo.findViewById(R.id.s_btn_vol).performClick();
		Intent mute = to(FrontMuzicService.class, started(), "PLAY_CHANGE_VOLUME");

		ServiceController<FrontMuzicService> effects = Robolectric
				.buildService(FrontMuzicService.class, timer).create().startCommand(0, 1);
		MediaPlayer player = players.get(0);
		assertPlays(R.raw.countdown, 0.5f, player);
		effects.withIntent(mute).startCommand(0, 2);
		assertPlays(R.raw.countdown, 0f, player);
		// Two seconds outlast the 1000 ms sound, after which the finished player is released.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertEquals(State.END, shadowOf(player).getState());

		// A new TIMER makes a second player, and destroying the service releases it.
		effects.withIntent(timer).startCommand(0, 3).destroy();
		assertEquals(State.END, shadowOf(players.get(1)).getState());
	}

	@Test
	public void eachEffectTheScreensNamePlaysItsSound() {
		// Actions, sounds and index extras are paired by position; each start makes a new player
		// at volume 50, heard as 0.5.
		String[] actions = { "TIMER", "PLAY_START_BETTING", "PLAY_RESULTS", "PLAY_RESULTS", "PLAY_RESULTS",
				"PLAY_RESULTS", "PLAY_CHIP", "PLAY_CHIP", "PLAY_CHIP" };
		int[] sounds = { R.raw.countdown, R.raw.v_bettime, R.raw.banker_win, R.raw.player_win, R.raw.tie_win,
				R.raw.win, R.raw.selectchip, R.raw.chipin, R.raw.ok };
		int[] indexes = { 1, 2, 4, 5, 6, 7, 8, 9, 10 };
		ServiceController<FrontMuzicService> effects = Robolectric.buildService(FrontMuzicService.class).create();
		for (int i = 0; i < sounds.length; i++) {
			effects.withIntent(new Intent(actions[i]).putExtra("index", indexes[i]).putExtra("volume", 50))
					.startCommand(0, i + 1);
			assertPlays(sounds[i], 0.5f, players.get(i));
		}
	}

	@Test
	public void leavingTheTableStopsBothServices() {
		enter();
		sicBo.findViewById(R.id.s_btn_back).performClick();
		AppFlow.waitFor(sicBo::isFinishing);
		List<String> stopped = new ArrayList<>();
		// Drains the stopped-service queue by class name, so each service is checked once.
		for (Intent next; (next = shadowOf(app).getNextStoppedService()) != null;)
			stopped.add(next.getComponent().getClassName());
		assertTrue(stopped.toString(), stopped.contains(BackgroudMuzicService.class.getName()));
		assertTrue(stopped.toString(), stopped.contains(FrontMuzicService.class.getName()));
	}
}
