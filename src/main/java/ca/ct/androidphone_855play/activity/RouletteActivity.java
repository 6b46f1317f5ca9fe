package ca.ct.androidphone_855play.activity;

/** The roulette table screen: like BaccaratActivity, only what the lobby needs of it. */
public class RouletteActivity extends BaccaratActivity {
}
