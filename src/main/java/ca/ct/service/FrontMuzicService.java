/*
 * FrontMuzicService is a started service that cannot be bound. Each start plays one effect on a
 * player of its own, so effects can overlap. Every start, even one that plays nothing, stores its
 * volume. A player releases itself when its effect finishes, and onDestroy releases any players
 * still playing.
 */
package ca.ct.service;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;

import cambodia.ct.phone_855play.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays the effect that each start names by its index, at the volume (0-100) that it gives;
 * PLAY_CHANGE_VOLUME changes the volume of what plays.
 */
public class FrontMuzicService extends Service {
	/** Index 1 TIMER; 2, 3 betting opened and closed; 4-7 results; 8-10 chips. */
	private static final int[] EFFECTS = { 0, R.raw.countdown, R.raw.v_bettime,
			R.raw.nomorebets, R.raw.banker_win, R.raw.player_win, R.raw.tie_win, R.raw.win,
			R.raw.selectchip, R.raw.chipin, R.raw.ok, R.raw.dragon_win, R.raw.tiger_win };

	/**
	 * Holds every player still playing, so that volume changes and onDestroy reach each one of
	 * them.
	 */
	private List<MediaPlayer> players = new ArrayList<MediaPlayer>();
	private float volume;

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		if (intent == null)
			return START_NOT_STICKY;
		// Stored before the action is checked, so a volume-only start also sets the volume used
		// for later effects.
		volume = intent.getIntExtra("volume", 0) / 100f;
		if ("PLAY_CHANGE_VOLUME".equals(intent.getAction())) {
			for (MediaPlayer player : players)
				player.setVolume(volume, volume);
			return START_NOT_STICKY;
		}
		int index = intent.getIntExtra("index", 0);
		// Entry 0 of EFFECTS is never played, because indexes below 1 are rejected, as are those
		// past the end.
		if (index < 1 || index >= EFFECTS.length)
			return START_NOT_STICKY;
		final MediaPlayer player = MediaPlayer.create(this, EFFECTS[index]);
		if (player == null)
			return START_NOT_STICKY;
		players.add(player);
		player.setVolume(volume, volume);
		// On completion the player is removed from the list and released.
		player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer mp) {
				players.remove(mp);
				mp.release();
			}
		});
		player.start();
		return START_NOT_STICKY;
	}

	@Override
	public void onDestroy() {
		// Releases the players whose effects have not finished.
		for (MediaPlayer player : players)
			player.release();
		players.clear();
		super.onDestroy();
	}
}
