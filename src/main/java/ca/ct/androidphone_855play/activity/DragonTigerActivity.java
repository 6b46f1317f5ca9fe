package ca.ct.androidphone_855play.activity;

/** The dragon-tiger table screen: like BaccaratActivity, only what the lobby needs of it. */
public class DragonTigerActivity extends BaccaratActivity {
}
