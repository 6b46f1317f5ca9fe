package ca.ct.androidphone_855play.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import cambodia.ct.phone_855play.R;

/**
 * A confirmation screen whose two buttons finish it with a result: OK returns RESULT_OK, Cancel
 * returns RESULT_CANCELED.
 */
public class TipsActivity extends Activity {
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tips);
	}
	
	//Cancel button
	public void onCancelApp(View v) 
	{
		// The data Uri carries the choice as text, "CANCEL" or "OK", alongside the result code.
		Uri data = Uri.parse("CANCEL");
		Intent result = new Intent(null, data);
		setResult(RESULT_CANCELED, result);
		finish();
	}

	//OK button
	public void onExitApp(View v) 
	{
		Uri data = Uri.parse("OK");
		Intent result = new Intent(null, data);
		setResult(RESULT_OK, result);
		finish();
	}
}
