package ca.ct.androidphone_855play.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import ca.ct.bean.AppData;

/**
 * The baccarat table screen. This code holds only what the lobby needs of it: back answers
 * RESULT_OK and lets the lobby offer the limit choice again.
 */
public class BaccaratActivity extends Activity {
	@Override
	public void onBackPressed() {
		setResult(RESULT_OK, new Intent(null, Uri.parse("ok")));
		((AppData) getApplication()).setOpenLimitActivity(true);
		finish();
	}
}
