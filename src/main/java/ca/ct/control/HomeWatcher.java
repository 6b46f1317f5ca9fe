/*
 * HomeWatcher turns the system's close-dialogs broadcast into listener calls. The reason extra
 * "homekey" calls onHomePressed and "recentapps" calls onHomeLongPressed. The listener must be set
 * before startWatch, because the receiver only exists once it is set.
 */
package ca.ct.control;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Tells its listener when the Home key is pressed (or held for the recent apps), from the
 * system's close-dialogs broadcast.
 */
public class HomeWatcher {
	public interface OnHomePressedListener {
		void onHomePressed();

		void onHomeLongPressed();
	}

	private static final String REASON = "reason";
	private static final String REASON_HOME_KEY = "homekey";
	private static final String REASON_RECENT_APPS = "recentapps";

	private Context mContext;
	private OnHomePressedListener mListener;
	private BroadcastReceiver mReceiver;
	private IntentFilter mFilter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);

	public HomeWatcher(Context context) {
		mContext = context;
	}

	/**
	 * Creates a new receiver on each call; the receiver reads mListener when each broadcast
	 * arrives.
	 */
	public void setOnHomePressedListener(OnHomePressedListener listener) {
		mListener = listener;
		mReceiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				String reason = intent.getStringExtra(REASON);
				// Broadcasts with no reason, or arriving with no listener, are ignored.
				if (reason == null || mListener == null)
					return;
				if (reason.equals(REASON_HOME_KEY))
					mListener.onHomePressed();
				else if (reason.equals(REASON_RECENT_APPS))
					mListener.onHomeLongPressed();
			}
		};
	}

	public void startWatch() {
		if (mReceiver != null)
			mContext.registerReceiver(mReceiver, mFilter, Context.RECEIVER_EXPORTED);
	}

	/**
	 * Android throws IllegalArgumentException when unregistering a receiver that is not
	 * registered, so this must follow startWatch.
	 */
	public void stopWatch() {
		if (mReceiver != null)
			mContext.unregisterReceiver(mReceiver);
	}
}
