package ca.ct.androidphone_855play.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import ca.ct.bean.AppData;

import cambodia.ct.phone_855play.R;

/**
 * The choice of a bet limit for the table clicked in the lobby: four limits and cancel. A choice
 * makes that table, at that limit, the current one and answers RESULT_OK.
 */
public class LimitActivity extends Activity implements View.OnClickListener {
	private static final int[] LIMIT_BUTTONS = { R.id.btn_limit1, R.id.btn_limit2,
			R.id.btn_limit3, R.id.btn_limit4 };

	private AppData appData;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_limit);
		appData = (AppData) getApplication();
		((TextView) findViewById(R.id.text_limit)).setText(R.string.limit);
		for (int i = 0; i < LIMIT_BUTTONS.length; i++) {
			Button button = (Button) findViewById(LIMIT_BUTTONS[i]);
			button.setText(getString(R.string.limit) + " " + (i + 1));
			button.setOnClickListener(this);
		}
		findViewById(R.id.btn_limit_cancel).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		for (int i = 0; i < LIMIT_BUTTONS.length; i++) {
			if (v.getId() == LIMIT_BUTTONS[i]) {
				int table = appData.getClickButtonIndex();
				appData.getTableInfoById(table).setLimitIndex(i + 1);
				appData.setTableIndex(table);
				setResult(RESULT_OK);
				finish();
				return;
			}
		}
		onBackPressed();
	}

	@Override
	public void onBackPressed() {
		setResult(RESULT_CANCELED);
		finish();
	}
}
