package ca.ct.androidphone_855play.activity;

import android.app.Activity;

/** The bx-baccarat bet screen, named by WebSiteUrl; not in this code. */
public class BxBetActivity extends Activity {
}
