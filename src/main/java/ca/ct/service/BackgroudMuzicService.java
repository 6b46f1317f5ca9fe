/*
 * BackgroudMuzicService is a started service that cannot be bound. An ordinary start releases any
 * current player and loops the chosen track. PLAY_CHANGE_VOLUME only sets the volume of the track
 * already playing. Every start scales its percent to 0-1, so 50 becomes 0.5.
 */
package ca.ct.service;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;

import cambodia.ct.phone_855play.R;

/** Loops the background music at the volume (0-100) that each start gives. */
public class BackgroudMuzicService extends Service {
	private static final int[] MUZIC = { R.raw.bgm1 };

	private MediaPlayer player;

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		if (intent == null)
			return START_NOT_STICKY;
		float volume = intent.getIntExtra("volume", 0) / 100f;
		// Releasing the old player first keeps two tracks from overlapping.
		if (!"PLAY_CHANGE_VOLUME".equals(intent.getAction())) {
			release();
			// The index selects from MUZIC, where only 0 is a valid index.
			player = MediaPlayer.create(this, MUZIC[intent.getIntExtra("index", 0)]);
			if (player == null)
				return START_NOT_STICKY;
			player.setLooping(true);
			player.start();
		}
		// A volume-only start with no player does nothing.
		if (player != null)
			player.setVolume(volume, volume);
		return START_NOT_STICKY;
	}

	private void release() {
		if (player != null) {
			player.release();
			player = null;
		}
	}

	@Override
	public void onDestroy() {
		release();
		super.onDestroy();
	}
}
