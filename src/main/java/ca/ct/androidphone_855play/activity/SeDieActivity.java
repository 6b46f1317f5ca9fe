package ca.ct.androidphone_855play.activity;

/** The se-die table screen: like BaccaratActivity, only what the lobby needs of it. */
public class SeDieActivity extends BaccaratActivity {
}
