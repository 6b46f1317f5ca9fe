package ca.ct.androidphone_855play.activity;

/** The bx-baccarat table screen: like BaccaratActivity, only what the lobby needs of it. */
public class BxBaccaratActivity extends BaccaratActivity {
}
