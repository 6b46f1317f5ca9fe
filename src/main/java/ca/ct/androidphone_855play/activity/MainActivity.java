/*
 * Runs the lobby screen for thirteen game tables: each card shows a countdown and a result road,
 * and a tap leads through a limit screen to that table's game screen. Three background loops share
 * this activity's fields and appData. One polls table info and announcements every 6 seconds, one
 * polls countdowns and tracks errors and logout, and one ticks each countdown down once a second.
 * They post handler messages so views change only on the main thread, and they idle whenever
 * appData's table index is non-zero. Entering a table stops them, onActivityResult restarts them,
 * and every logout or error path ends in SHOW_EXIT.
 */
package ca.ct.androidphone_855play.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import ca.ct.bean.AppData;
import ca.ct.bean.BaccaratTableInfo;
import ca.ct.bean.DragonTigerTableInfo;
import ca.ct.bean.FanTanTableInfo;
import ca.ct.bean.RouletteTableInfo;
import ca.ct.bean.SeDieTableInfo;
import ca.ct.bean.SicBoTableInfo;
import ca.ct.control.HomeWatcher;
import ca.ct.tools.MD5;

import cambodia.ct.phone_855play.R;

import java.text.DecimalFormat;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

/**
 * Most fields are written by background loop threads and read by the handler on the main thread;
 * stopMainThread resets that shared state and onActivityResult rebuilds it when the lobby resumes.
 */
public class MainActivity extends Activity {
	private HorizontalScrollView m_scrollView;
	private TextView text_UserName;
	private TextView text_BanlacName;
	private TextView text_Name;
	private TextView text_Balance;
	private ImageButton btn_left;
	private ImageButton btn_right;
	private HomeWatcher mHomeWatcher;
	private ProgressDialog mProgressDialog;
	private Timer mTimerError;
	/**
	 * Message codes read by handler. SHOW_NETWORK_ERROR and USER_LOGOUT both lead to NetWorkError
	 * and so to a delayed exit, differing only in the toast text; SHOW_VIDEO_DELAY only calls
	 * VideoDelay.
	 */
	public static final int SHOW_NETWORK_ERROR = 6;
	public static final int SHOW_VIDEO_DELAY = 7;
	public static final int USER_LOGOUT = 8;
	/**
	 * 倒计时
	 */
	public static final int SHOW_TIMER = 0;
	/**
	 * 显示路子
	 */
	public static final int SHOW_LUZI = 1;

	/**
	 * SHOW_EXIT finishes the lobby; GOTABLE_ERROR and GOTABLE are posted by getTableStatus after a
	 * failed or a successful table status request.
	 */
	public static final int SHOW_EXIT = 2;
	public static final int GOTABLE_ERROR = 3;
	public static final int GOTABLE = 5;
	/**
	 * Request codes for startActivityForResult that onActivityResult switches on. gotoTableById
	 * does not use these names: it passes 4 for tables 11 and 12 and 2 for every other table, so
	 * game screens come back under BACCARAT_ACTIVITY or the literal case 4.
	 */
	private static final int LIMIT_ACTIVITY = 1;
	private static final int BACCARAT_ACTIVITY = 2;
	private static final int TIPS_ACTIVITY = 3;
	private static final int DRAGONTIGER_ACTIVITY = 41;
	private static final int ROULETTE_ACTIVITY = 21;
	/**
	 * 各台倒计时
	 */
	private TextView text_Timer_B01;
	/**
	 * Countdown labels, one per table card. stopMainThread writes "0" into each, and showTimer
	 * treats a "0" text specially, so these texts take part in the countdown logic and are not
	 * only display.
	 */
	private TextView text_Timer_B02;
	private TextView text_Timer_B03;
	private TextView text_Timer_B05;
	private TextView text_Timer_B06;
	private TextView text_Timer_IB01;
	private TextView text_Timer_IB02;

	private TextView text_Timer_D01;
	private TextView text_Timer_R01;
	private TextView text_Timer_R02;
	private TextView text_Timer_SB01;
	private TextView text_Timer_FT01;
	private TextView text_Timer_SD01;

	/**
	 * Decoded once in onCreate and set on several road ImageViews, so the same Bitmap instance
	 * backs all of them; onDestroy drops the reference.
	 */
	private Bitmap bitmap_bjl_luzi_background;

	/**
	 * 路子
	 */

	private String strLuzi_B01;
	/**
	 * Cache of the last road string drawn for each table. showLuzi redraws a table only when
	 * appData's road differs from this value, and stopMainThread resets every entry to "" so the
	 * next showLuzi redraws each non-empty road.
	 */
	private String strLuzi_B02;
	private String strLuzi_B03;
	private String strLuzi_B05;
	private String strLuzi_B06;
	private String strLuzi_IB01;
	private String strLuzi_IB02;

	private String strLuzi_D01;
	private String strLuzi_R01;
	private String strLuzi_R02;
	private String strLuzi_SB01;
	private String strLuzi_FT01;
	private String strLuzi_SD01;

	/**
	 * Filled in onCreate from the default display; width, height and density are copied out of it
	 * and handed on to appData.
	 */
	private DisplayMetrics metrics;
	/**
	 * 手机屏幕宽度
	 */
	private int deviceScreenWidth;

	/**
	 * 手机屏幕高度
	 */
	private int deviceScreenHigh;
	/**
	 * 骰宝点数图片
	 */
	private int[] resultSbLuziArray = { 0, R.drawable.sb_dtpoint_1,
			R.drawable.sb_dtpoint_2, R.drawable.sb_dtpoint_3,
			R.drawable.sb_dtpoint_4, R.drawable.sb_dtpoint_5,
			R.drawable.sb_dtpoint_6 };

	/**
	 * Set only by the Home listener; clearAllThread reads it to decide whether to run the extra
	 * video release step before exiting.
	 */
	private boolean bHome = false;

	/**
	 * 各台倒计时
	 */
	private int iTimer_B01;
	/**
	 * Seconds left on each table's countdown. showTableTimer lowers each positive value by one per
	 * second, updateTableTimer reloads a value from appData only once it has reached 0, and
	 * showTimer copies them into the labels.
	 */
	private int iTimer_B02;
	private int iTimer_B03;
	private int iTimer_B05;
	private int iTimer_B06;
	private int iTimer_IB01;
	private int iTimer_IB02;
	private int iTimer_D01;
	private int iTimer_R01;
	private int iTimer_R02;
	private int iTimer_SB01;
	private int iTimer_FT01;
	private int iTimer_SD01;

	/**
	 * The Application object cast to AppData; it holds the session, the per-table info objects,
	 * the HTTP client and the road drawer that every method here uses.
	 */
	private AppData appData;
	/**
	 * 竖着显示路子的长
	 */
	private int luziXSpace = 19;
	/**
	 * 竖着显示路子的高
	 */
	private int luziYSpace = 18;

	/**
	 * 横着向下走 路子之间距离的长
	 */
	private int luziX = 1;
	/**
	 * 横着向下走 路子之间距离高
	 */
	private int luziY = 1;
	/**
	 * 路子图片的宽和高
	 */
	private int picWidth = 16;
	/**
	 * The size and spacing values above are only starting values; initLuziSize overwrites every
	 * one of them with a density-scaled pixel value before any road is drawn, and some, such as
	 * lp_luziTop, get a different base there than here.
	 */
	private int picHeight = 16;
	/**
	 * 洗牌图片的宽和高
	 */
	private int shuffleX = 59;
	private int shuffleY = 89;

	/**
	 * 轮盘 路子之间的X轴距离
	 */
	private int lp_luziX = 30;
	/**
	 * 轮盘 路子之间的Y轴距离
	 */
	private int lp_luziY = 30;
	/**
	 * 轮盘 路子top
	 */
	private int lp_luziTop = 30;
	/**
	 * 轮盘 路子LEFT
	 */
	private int lp_luziLeft = 30;
	/**
	 * sb 路子之间的X轴距离
	 */
	private int sb_luziX = 30;
	/**
	 * sb 路子之间的Y轴距离
	 */
	private int sb_luziY = 30;
	/**
	 * sb 路子top
	 */
	private int sb_luziTop = 30;
	/**
	 * sb 路子LEFT
	 */
	private int sb_luziLeft = 30;

	/**
	 * Guards USER_LOGOUT so it is posted at most once per lobby session; onCreate clears it.
	 */
	private boolean bLogout;

	/**
	 * Set true when a table is entered and false on the return and exit paths; threadVideo is
	 * cleared alongside it.
	 */
	private boolean bVideo = false;

	private Thread threadVideo = null;

	static {
		// Loads the native library named avplayer when the class is first initialised; if it
		// cannot be found, class initialisation fails with UnsatisfiedLinkError before onCreate
		// runs.
		System.loadLibrary("avplayer");
	}

	/**
	 * Display density, 1 until onCreate reads the real value. It scales road sizes, overlay
	 * offsets and the 361-unit scroll step.
	 */
	private float density = 1;

	/**
	 * Back does not close the lobby directly; it opens the same confirmation screen as the logout
	 * button.
	 */
	@Override
	public void onBackPressed() {

		exitApp();
	}

	/**
	 * 点击退出按钮后的提示页面
	 */
	public void exitApp() {

		// TipsActivity is started for a result; only RESULT_OK under TIPS_ACTIVITY in
		// onActivityResult logs out and finishes, so cancelling it leaves the lobby running.
		try {
			Intent intent = new Intent();
			intent.setClass(this, TipsActivity.class);

			startActivityForResult(intent, TIPS_ACTIVITY);

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Converts the base sizes to pixels by multiplying by density and rounding. With density 1.5,
	 * luziXSpace becomes round(28.5) = 29, luziYSpace 27, picWidth 24 and shuffleY round(133.5) =
	 * 134. It must run after density is read and before showLuzi draws anything.
	 */
	public void initLuziSize() {
		luziXSpace = Math.round(19 * density);
		luziYSpace = Math.round(18 * density);

		luziX = Math.round(1 * density);
		luziY = Math.round(1 * density);

		picWidth = Math.round(16 * density);
		picHeight = Math.round(16 * density);

		shuffleX = Math.round(59 * density);
		shuffleY = Math.round(89 * density);

		lp_luziX = Math.round(30 * density);
		lp_luziY = Math.round(30 * density);
		lp_luziTop = Math.round(5 * density);
		lp_luziLeft = Math.round(5 * density);

		sb_luziX = Math.round(30 * density);
		sb_luziY = Math.round(30 * density);
		sb_luziTop = Math.round(16 * density);
		sb_luziLeft = Math.round(17 * density);

	}

	/**
	 * Only defers to the superclass; nothing here stops the background loops, so they keep polling
	 * while the lobby is paused.
	 */
	@Override
	protected void onPause() {

		super.onPause();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Keeps the display awake while the lobby is shown; the flag is set before super.onCreate
		// and setContentView.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_lobby);
		// Screen metrics are read before initLuziSize because every road size and offset depends
		// on density.
		metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		deviceScreenWidth = metrics.widthPixels;
		deviceScreenHigh = metrics.heightPixels;
		density = metrics.density;
		initLuziSize();
		// Starts watching for Home presses, each of which logs out and closes the lobby through
		// clearAllThread.
		initHomeWatcher();
		text_UserName = (TextView) findViewById(R.id.txt_lob_user);
		text_UserName.setText(getResources().getString(R.string.user_name)
				+ " : ");
		text_BanlacName = (TextView) findViewById(R.id.txt_lob_money_name);
		text_BanlacName
				.setText(getResources().getString(R.string.balance) + " : ");

		text_Name = (TextView) findViewById(R.id.txt_lob_user_txt);
		text_Balance = (TextView) findViewById(R.id.txt_lob_money);

		m_scrollView = (HorizontalScrollView) findViewById(R.id.m_scrollView);
		/**
		 * 获取倒计时控件
		 */
		text_Timer_B01 = (TextView) findViewById(R.id.m_timer_b01);
		// Each table's road container is looked up next to its countdown label; showLuzi and the
		// shuffle and close overlays draw into these containers.
		frameLayout_Luzi_B01 = (FrameLayout) findViewById(R.id.m_frameLayout_luzi_b01);

		text_Timer_B02 = (TextView) findViewById(R.id.m_timer_b02);
		frameLayout_Luzi_B02 = (FrameLayout) findViewById(R.id.m_frameLayout_luzi_b02);

		text_Timer_B03 = (TextView) findViewById(R.id.m_timer_b03);
		frameLayout_Luzi_B03 = (FrameLayout) findViewById(R.id.m_frameLayout_luzi_b03);

		text_Timer_B05 = (TextView) findViewById(R.id.m_timer_b05);
		frameLayout_Luzi_B05 = (FrameLayout) findViewById(R.id.m_frameLayout_luzi_b05);

		text_Timer_B06 = (TextView) findViewById(R.id.m_timer_b06);
		frameLayout_Luzi_B06 = (FrameLayout) findViewById(R.id.m_frameLayout_luzi_b06);

		text_Timer_IB01 = (TextView) findViewById(R.id.m_timer_ib01);
		frameLayout_Luzi_IB01 = (FrameLayout) findViewById(R.id.m_frameLayout_luzi_ib01);

		text_Timer_IB02 = (TextView) findViewById(R.id.m_timer_ib02);
		frameLayout_Luzi_IB02 = (FrameLayout) findViewById(R.id.m_frameLayout_luzi_ib02);

		text_Timer_D01 = (TextView) findViewById(R.id.m_timer_d01);
		frameLayout_Luzi_D01 = (FrameLayout) findViewById(R.id.m_frameLayout_luzi_d01);

		text_Timer_R01 = (TextView) findViewById(R.id.m_timer_r01);
		frameLayout_Luzi_R01 = (FrameLayout) findViewById(R.id.m_frameLayout_luzi_r01);

		text_Timer_R02 = (TextView) findViewById(R.id.m_timer_r02);
		frameLayout_Luzi_R02 = (FrameLayout) findViewById(R.id.m_frameLayout_luzi_r02);

		text_Timer_SB01 = (TextView) findViewById(R.id.m_timer_sb01);
		frameLayout_Luzi_SB01 = (FrameLayout) findViewById(R.id.m_frameLayout_luzi_sb01);

		text_Timer_FT01 = (TextView) findViewById(R.id.m_timer_ft01);
		frameLayout_Luzi_FT01 = (FrameLayout) findViewById(R.id.m_frameLayout_luzi_ft01);

		text_Timer_SD01 = (TextView) findViewById(R.id.m_timer_sd01);
		frameLayout_Luzi_SD01 = (FrameLayout) findViewById(R.id.m_frameLayout_luzi_sd01);

		btn_left = (ImageButton) findViewById(R.id.btn_lobby_left);
		btn_right = (ImageButton) findViewById(R.id.btn_lobby_right);
		// A new ButtonClick is attached to each clickable view; the listener dispatches only on
		// the view id, so any instance handles any view.
		btn_left.setOnClickListener(new ButtonClick());
		btn_right.setOnClickListener(new ButtonClick());
		findViewById(R.id.m_imageview_b01).setOnClickListener(
				new ButtonClick());
		findViewById(R.id.m_imageview_b02).setOnClickListener(
				new ButtonClick());
		findViewById(R.id.m_imageview_b03).setOnClickListener(
				new ButtonClick());
		findViewById(R.id.m_imageview_b05).setOnClickListener(
				new ButtonClick());
		findViewById(R.id.m_imageview_b06).setOnClickListener(
				new ButtonClick());
		findViewById(R.id.m_imageview_ib01).setOnClickListener(
				new ButtonClick());
		findViewById(R.id.m_imageview_ib02).setOnClickListener(
				new ButtonClick());
		findViewById(R.id.m_imageview_d01).setOnClickListener(
				new ButtonClick());
		findViewById(R.id.m_imageview_r01).setOnClickListener(
				new ButtonClick());
		findViewById(R.id.m_imageview_r02).setOnClickListener(
				new ButtonClick());
		findViewById(R.id.m_imageview_sb01).setOnClickListener(
				new ButtonClick());
		findViewById(R.id.m_imageview_sd01).setOnClickListener(
				new ButtonClick());
		findViewById(R.id.m_imageview_ft01).setOnClickListener(
				new ButtonClick());

		// The road containers are clickable too, so tapping a table's road opens its limit screen
		// just like tapping its picture.
		frameLayout_Luzi_B01.setOnClickListener(new ButtonClick());
		frameLayout_Luzi_B02.setOnClickListener(new ButtonClick());
		frameLayout_Luzi_B03.setOnClickListener(new ButtonClick());
		frameLayout_Luzi_B05.setOnClickListener(new ButtonClick());
		frameLayout_Luzi_B06.setOnClickListener(new ButtonClick());
		frameLayout_Luzi_IB01.setOnClickListener(new ButtonClick());
		frameLayout_Luzi_IB02.setOnClickListener(new ButtonClick());
		frameLayout_Luzi_D01.setOnClickListener(new ButtonClick());
		frameLayout_Luzi_R01.setOnClickListener(new ButtonClick());
		frameLayout_Luzi_R02.setOnClickListener(new ButtonClick());
		frameLayout_Luzi_SB01.setOnClickListener(new ButtonClick());
		frameLayout_Luzi_SD01.setOnClickListener(new ButtonClick());
		frameLayout_Luzi_FT01.setOnClickListener(new ButtonClick());

		((FrameLayout) findViewById(R.id.m_frameLayout_sport))
				.setOnClickListener(new ButtonClick());
		((LinearLayout) findViewById(R.id.m_ll_table_1))
				.setOnClickListener(new ButtonClick());
		((LinearLayout) findViewById(R.id.m_ll_table_3G))
				.setOnClickListener(new ButtonClick());
		((LinearLayout) findViewById(R.id.m_ll_table_2))
				.setOnClickListener(new ButtonClick());
		((LinearLayout) findViewById(R.id.m_ll_table_3))
				.setOnClickListener(new ButtonClick());
		((LinearLayout) findViewById(R.id.m_ll_table_11))
				.setOnClickListener(new ButtonClick());
		((LinearLayout) findViewById(R.id.m_ll_table_12))
				.setOnClickListener(new ButtonClick());
		((LinearLayout) findViewById(R.id.m_ll_table_13))
				.setOnClickListener(new ButtonClick());
		((LinearLayout) findViewById(R.id.m_ll_table_14))
				.setOnClickListener(new ButtonClick());
		((LinearLayout) findViewById(R.id.m_ll_table_41))
				.setOnClickListener(new ButtonClick());
		((LinearLayout) findViewById(R.id.m_ll_table_21))
				.setOnClickListener(new ButtonClick());
		((LinearLayout) findViewById(R.id.m_ll_table_22))
				.setOnClickListener(new ButtonClick());
		((LinearLayout) findViewById(R.id.m_ll_table_31))
				.setOnClickListener(new ButtonClick());
		((LinearLayout) findViewById(R.id.m_ll_table_91))
				.setOnClickListener(new ButtonClick());
		((LinearLayout) findViewById(R.id.m_ll_table_51))
				.setOnClickListener(new ButtonClick());

		// Report and logout buttons share the same listener; logout goes through exitApp and its
		// confirmation screen.
		findViewById(R.id.imgBtn_lob_report).setOnClickListener(
				new ButtonClick());

		findViewById(R.id.imgBtn_lob_logout).setOnClickListener(
				new ButtonClick());

		// appData must be set before initTableData and before any loop starts, since all of them
		// read table info from it.
		appData = (AppData) this.getApplication();

		appData.setDensity(density);
		appData.setDeviceScreenHigh(deviceScreenHigh);

		// Opens the gate that showLimitView checks, so the first table tap shows the limit screen.
		appData.setOpenLimitActivity(true);

		text_Name.setText(appData.getUserName());
		// The balance uses the pattern #.## after the currency prefix, which drops trailing zeros
		// and keeps at most two decimals: 10.0 shows as 10 and 3.456 as 3.46.
		text_Balance.setText(appData.getCurrency()
				+ new DecimalFormat("#.##").format(appData.getBalance()));

		// Counters and roads are loaded from appData before the loops start, so the lobby shows
		// stored data at once instead of after the first poll.
		initTableData();

		// Starts the three lobby loops. Each runs while its flag is true; stopMainThread later
		// clears the flags and the runnable references that onActivityResult tests to decide
		// whether to restart them.
		update_table_info = new updateTableInfo();
		thread_tableinfo = new Thread(update_table_info);
		b_thread_tableinfo = true;
		thread_tableinfo.start();

		update_table_timer = new updateTableTimer();
		thread_table_timer = new Thread(update_table_timer);
		b_thread_table_timer = true;
		thread_table_timer.start();

		update_show_table_timer = new showTableTimer();
		thread_show_table_timer = new Thread(update_show_table_timer);
		b_thread_show_table_timer = true;
		thread_show_table_timer.start();

		bLogout = false;

		ImageView luziImg1 = (ImageView) findViewById(R.id.m_imageview_luzi_b01);
		ImageView luziImg2 = (ImageView) findViewById(R.id.m_imageview_luzi_b02);
		ImageView luziImg3 = (ImageView) findViewById(R.id.m_imageview_luzi_b03);
		ImageView luziImg5 = (ImageView) findViewById(R.id.m_imageview_luzi_b05);
		ImageView luziImg6 = (ImageView) findViewById(R.id.m_imageview_luzi_b06);
		ImageView luziImg7 = (ImageView) findViewById(R.id.m_imageview_luzi_ib01);
		ImageView luziImg8 = (ImageView) findViewById(R.id.m_imageview_luzi_ib02);
		ImageView luziImg9 = (ImageView) findViewById(R.id.m_imageview_luzi_d01);
		ImageView luziImg10 = (ImageView) findViewById(R.id.m_imageview_luzi_r01);
		ImageView luziImg11 = (ImageView) findViewById(R.id.m_imageview_luzi_r02);
		ImageView luziImg12 = (ImageView) findViewById(R.id.m_imageview_luzi_sb01);
		ImageView luziImg13 = (ImageView) findViewById(R.id.m_imageview_luzi_sd01);
		ImageView luziImg14 = (ImageView) findViewById(R.id.m_imageview_luzi_ft01);

		// One decoded background image, shared by the road ImageViews below.
		bitmap_bjl_luzi_background = appData.getDrawLuzi().readBitMap(this,
				R.drawable.lobbyluzibg);

		luziImg1.setOnClickListener(new ButtonClick());
		luziImg2.setOnClickListener(new ButtonClick());
		luziImg3.setOnClickListener(new ButtonClick());
		luziImg5.setOnClickListener(new ButtonClick());
		luziImg6.setOnClickListener(new ButtonClick());
		luziImg7.setOnClickListener(new ButtonClick());
		luziImg8.setOnClickListener(new ButtonClick());
		luziImg9.setOnClickListener(new ButtonClick());
		luziImg10.setOnClickListener(new ButtonClick());
		luziImg11.setOnClickListener(new ButtonClick());
		luziImg12.setOnClickListener(new ButtonClick());
		luziImg13.setOnClickListener(new ButtonClick());
		luziImg14.setOnClickListener(new ButtonClick());

		// The background is set on nine images (the baccarat, dragon tiger and se die tables); the
		// roulette, sic bo and fan tan images keep whatever the layout gives them.
		luziImg1.setImageBitmap(bitmap_bjl_luzi_background);
		luziImg2.setImageBitmap(bitmap_bjl_luzi_background);
		luziImg3.setImageBitmap(bitmap_bjl_luzi_background);
		luziImg5.setImageBitmap(bitmap_bjl_luzi_background);
		luziImg6.setImageBitmap(bitmap_bjl_luzi_background);
		luziImg7.setImageBitmap(bitmap_bjl_luzi_background);
		luziImg8.setImageBitmap(bitmap_bjl_luzi_background);
		luziImg9.setImageBitmap(bitmap_bjl_luzi_background);
		luziImg13.setImageBitmap(bitmap_bjl_luzi_background);

		// Stores width divided by height as a double; the cast avoids integer division, so 1080 by
		// 1920 gives 0.5625 instead of 0.
		appData.setWindows_scaletype((double) deviceScreenWidth
				/ deviceScreenHigh);

		// A per-launch value: the upper-cased user name, a fixed literal and a random UUID are
		// joined and passed to MD5.hex, so the stored string changes on every onCreate.
		appData.setStrEnc(MD5.hex(appData.getUserName().toUpperCase()
				+ "SALT_PLACEHOLDER" + UUID.randomUUID().toString()));

	}

	@Override
	protected void onDestroy() {
		// Stops the lobby loops; each loop thread ends after its current sleep once its flag reads
		// false.
		bitmap_bjl_luzi_background = null;

		metrics = null;
		stopMainThread();

		super.onDestroy();

	}

	/**
	 * A Home press sets bHome, starts clearAllThread, then stops and drops the watcher so it fires
	 * only once; long presses do nothing.
	 */
	public void initHomeWatcher() {
		mHomeWatcher = new HomeWatcher(this);
		mHomeWatcher
				.setOnHomePressedListener(new HomeWatcher.OnHomePressedListener() {
					@Override
					public void onHomePressed() {

						bHome = true;

						clearAllThread();
						if (mHomeWatcher != null) {
							mHomeWatcher.stopWatch();
							mHomeWatcher = null;
						}
					}

					@Override
					public void onHomeLongPressed() {

					}
				});
		mHomeWatcher.startWatch();
	}

	/**
	 * Copies each table's current countdown from appData, then draws roads. Lobby label names
	 * differ from appData's table numbers: B05 and B06 read tables 13 and 14, while IB01 and IB02
	 * read tables 11 and 12.
	 */
	public void initTableData() {

		iTimer_B01 = appData.getBaccaratTableInfo1().getTimer();
		iTimer_B02 = appData.getBaccaratTableInfo2().getTimer();
		iTimer_B03 = appData.getBaccaratTableInfo3().getTimer();
		iTimer_B05 = appData.getBaccaratTableInfo13().getTimer();
		iTimer_B06 = appData.getBaccaratTableInfo14().getTimer();

		iTimer_IB01 = appData.getBaccaratTableInfo11().getTimer();
		iTimer_IB02 = appData.getBaccaratTableInfo12().getTimer();

		iTimer_D01 = appData.getDragonTigerTableInfo().getTimer();

		iTimer_R01 = appData.getRouletteTableInfo21().getTimer();
		iTimer_R02 = appData.getRouletteTableInfo22().getTimer();

		iTimer_SB01 = appData.getSicBoTableInfo().getTimer();

		iTimer_FT01 = appData.getFanTanTableInfo().getTimer();

		iTimer_SD01 = appData.getSeDieTableInfo().getTimer();

		showLuzi();

	}

	/**
	 * Shows a long toast centred on screen, using the application context so it does not depend on
	 * this activity's window.
	 */
	@SuppressLint("ShowToast")
	public void showToast(String strMessage) {
		Toast toast = Toast.makeText(getApplicationContext(), strMessage, Toast.LENGTH_LONG);
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.show();
	}

	/**
	 * 5.5秒后清理登录状态并退出大厅
	 */
	private void setTimerTask() {
		// Runs once on the Timer's own thread: after 5.5 seconds it stops the Home watcher, clears
		// the session and video state, and posts SHOW_EXIT so finish happens on the main thread.
		// The 1,000,000 ms period never matters because the task cancels the timer at the end of
		// its first run. mTimerError must be assigned before this is called, as NetWorkError does.
		mTimerError.schedule(new TimerTask() {
			@Override
			public void run() {

				if (mHomeWatcher != null) {
					mHomeWatcher.stopWatch();
					mHomeWatcher = null;
				}
				appData.setCookie("");

				bVideo = false;
				threadVideo = null;
				appData.setbInitVideo(false);

				appData.getSaveBitmap().clear();
				if (!appData.isVideoPause()) {
					appData.setReleaseVideo(false);

				}

				handler.sendEmptyMessage(SHOW_EXIT);

				mTimerError.cancel(); // 退出计时器
			}
		}, 5500, 1000000);
	}

	/**
	 * Ignores bDelay and only clears the release-video flag in appData.
	 */
	public void VideoDelay(boolean bDelay) {
		appData.setReleaseVideo(false);
	}

	/**
	 * Shows the message for 3000 ms through the road drawer's toast, then arms a fresh Timer that
	 * exits the lobby 5.5 seconds later.
	 */
	public void NetWorkError(String message) {

		appData.getDrawLuzi().showToast(message, this, 3000);

		mTimerError = new Timer();

		setTimerTask();
	}

	/**
	 * The tableid argument is not read; the target screen and request code both come from
	 * appData.getTableIndex(), with 4 for tables 11 and 12 and 2 for all others. The loops are
	 * stopped only after the game screen is started, and the progress dialog is dismissed last, so
	 * mProgressDialog must already exist when GOTABLE arrives.
	 */
	public void gotoTableById(int tableid) {
		appData.setVideoPause(false);
		appData.setbInitVideo(false);
		bVideo = true;

		Intent intent = new Intent();
		intent.setClass(this, getTableActivity(appData.getTableIndex()));
		int num = 0;
		if (appData.getTableIndex() == 11 || appData.getTableIndex() == 12)
			num = 4;
		else
			num = 2;

		startActivityForResult(intent, num);

		stopMainThread();
		overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
		mProgressDialog.dismiss();
	}

	/**
	 * 根据桌号返回相应的游戏页面
	 */
	public Class<?> getTableActivity(int tableid) {
		// Maps a table number to its game screen; several numbers share one screen, for example 1,
		// 2, 3, 13 and 14 all give BaccaratActivity, and any number not listed gives null.
		Class c = null;
		switch (tableid) {
		case 1:
		case 2:
		case 3:
		case 13:
		case 14:
			c = BaccaratActivity.class;

			break;

		case 11:
		case 12:
			c = BxBaccaratActivity.class;
			break;
		case 21:
		case 22:
			c = RouletteActivity.class;
			break;

		case 31:
			c = SicBoActivity.class;
			break;
		case 41:
			c = DragonTigerActivity.class;
			break;
		case 52:
			c = FanTanActivity.class;
			break;
		case 91:
			c = SeDieActivity.class;
			break;

		default:

			break;
		}
		return c;
	}

	/**
	 * For each of the thirteen tables, redraws its road when appData's road string differs from
	 * the cached one and its game status is not 8. Every call then draws the shuffling overlay for
	 * game status 8 and the close overlay for table status 2, closing last so it covers shuffling.
	 * Roads that did not change are left as drawn.
	 */
	public void showLuzi() {
		// The cache starts null and stopMainThread sets it to "", so the first call after either
		// one draws whatever non-empty road appData holds.
		if (!appData.getBaccaratTableInfo1().getLuzi().equals(strLuzi_B01)
				&& appData.getBaccaratTableInfo1().getGameStatus() != 8) {
			// The cache is updated before drawing, so a road string is drawn once and not retried
			// until it changes.
			strLuzi_B01 = appData.getBaccaratTableInfo1().getLuzi();

			// A missing container returns from the whole method, so the tables after this one and
			// all overlays are skipped for this call.
			if (frameLayout_Luzi_B01 == null) {
				return;
			}

			appData.getDrawLuzi().removeLuziById(frameLayout_Luzi_B01);

			// An empty string or the text "null" skips drawing and leaves the count labels as they
			// were.
			if (!"null".equals(strLuzi_B01) && !"".equals(strLuzi_B01)
					&& strLuzi_B01 != null) {

				appData.getDrawLuzi().show_Bjl_Luzi(strLuzi_B01,
						frameLayout_Luzi_B01, this, luziX, luziY, 7, luziXSpace,
						luziYSpace, picWidth, picHeight);
				// showBaccaratCount reads getiBanker and the other counts from the same table info
				// object that setBankerPlayerCount receives, so it has to run after that call.
				appData.getDrawLuzi().setBankerPlayerCount(strLuzi_B01,
						appData.getBaccaratTableInfo1());
				showBaccaratCount(R.id.m_count_b01_banker,
						R.id.m_count_b01_player, R.id.m_count_b01_tie,
						R.id.m_count_b01_all, appData.getBaccaratTableInfo1());
			}

		}

		if (!appData.getBaccaratTableInfo2().getLuzi().equals(strLuzi_B02)
				&& appData.getBaccaratTableInfo2().getGameStatus() != 8) {
			strLuzi_B02 = appData.getBaccaratTableInfo2().getLuzi();
			if (frameLayout_Luzi_B02 == null)
				return;
			appData.getDrawLuzi().removeLuziById(frameLayout_Luzi_B02);

			if (!"null".equals(strLuzi_B02) && !"".equals(strLuzi_B02)
					&& strLuzi_B02 != null) {
				appData.getDrawLuzi().show_Bjl_Luzi(strLuzi_B02,
						frameLayout_Luzi_B02, this, luziX, luziY, 7, luziXSpace,
						luziYSpace, picWidth, picHeight);
				appData.getDrawLuzi().setBankerPlayerCount(strLuzi_B02,
						appData.getBaccaratTableInfo2());
				showBaccaratCount(R.id.m_count_b02_banker,
						R.id.m_count_b02_player, R.id.m_count_b02_tie,
						R.id.m_count_b02_all, appData.getBaccaratTableInfo2());

			}

		}

		if (!appData.getBaccaratTableInfo3().getLuzi().equals(strLuzi_B03)
				&& appData.getBaccaratTableInfo3().getGameStatus() != 8) {
			strLuzi_B03 = appData.getBaccaratTableInfo3().getLuzi();
			if (frameLayout_Luzi_B03 == null)
				return;
			appData.getDrawLuzi().removeLuziById(frameLayout_Luzi_B03);

			if (!"null".equals(strLuzi_B03) && !"".equals(strLuzi_B03)
					&& strLuzi_B03 != null) {
				appData.getDrawLuzi().show_Bjl_Luzi(strLuzi_B03,
						frameLayout_Luzi_B03, this, luziX, luziY, 7, luziXSpace,
						luziYSpace, picWidth, picHeight);
				appData.getDrawLuzi().setBankerPlayerCount(strLuzi_B03,
						appData.getBaccaratTableInfo3());
				showBaccaratCount(R.id.m_count_b03_banker,
						R.id.m_count_b03_player, R.id.m_count_b03_tie,
						R.id.m_count_b03_all, appData.getBaccaratTableInfo3());

			}

		}

		if (!appData.getBaccaratTableInfo13().getLuzi().equals(strLuzi_B05)
				&& appData.getBaccaratTableInfo13().getGameStatus() != 8) {
			strLuzi_B05 = appData.getBaccaratTableInfo13().getLuzi();
			if (frameLayout_Luzi_B05 == null)
				return;
			appData.getDrawLuzi().removeLuziById(frameLayout_Luzi_B05);

			if (!"null".equals(strLuzi_B05) && !"".equals(strLuzi_B05)
					&& strLuzi_B05 != null) {
				appData.getDrawLuzi().show_Bjl_Luzi(strLuzi_B05,
						frameLayout_Luzi_B05, this, luziX, luziY, 7, luziXSpace,
						luziYSpace, picWidth, picHeight);
				appData.getDrawLuzi().setBankerPlayerCount(strLuzi_B05,
						appData.getBaccaratTableInfo13());
				showBaccaratCount(R.id.m_count_b05_banker,
						R.id.m_count_b05_player, R.id.m_count_b05_tie,
						R.id.m_count_b05_all, appData.getBaccaratTableInfo13());

			}

		}

		if (!appData.getBaccaratTableInfo14().getLuzi().equals(strLuzi_B06)
				&& appData.getBaccaratTableInfo14().getGameStatus() != 8) {
			strLuzi_B06 = appData.getBaccaratTableInfo14().getLuzi();

			if (frameLayout_Luzi_B06 == null)
				return;
			appData.getDrawLuzi().removeLuziById(frameLayout_Luzi_B06);

			if (!"null".equals(strLuzi_B06) && !"".equals(strLuzi_B06)
					&& strLuzi_B06 != null) {
				appData.getDrawLuzi().show_Bjl_Luzi(strLuzi_B06,
						frameLayout_Luzi_B06, this, luziX, luziY, 7, luziXSpace,
						luziYSpace, picWidth, picHeight);
				appData.getDrawLuzi().setBankerPlayerCount(strLuzi_B06,
						appData.getBaccaratTableInfo14());
				showBaccaratCount(R.id.m_count_b06_banker,
						R.id.m_count_b06_player, R.id.m_count_b06_tie,
						R.id.m_count_b06_all, appData.getBaccaratTableInfo14());

			}

		}
		if (!appData.getBaccaratTableInfo11().getLuzi().equals(strLuzi_IB01)
				&& appData.getBaccaratTableInfo11().getGameStatus() != 8) {
			strLuzi_IB01 = appData.getBaccaratTableInfo11().getLuzi();
			if (frameLayout_Luzi_IB01 == null)
				return;
			appData.getDrawLuzi().removeLuziById(frameLayout_Luzi_IB01);

			if (!"null".equals(strLuzi_IB01) && !"".equals(strLuzi_IB01)
					&& strLuzi_IB01 != null) {
				appData.getDrawLuzi().show_Bjl_Luzi(strLuzi_IB01,
						frameLayout_Luzi_IB01, this, luziX, luziY, 7,
						luziXSpace, luziYSpace, picWidth, picHeight);
				appData.getDrawLuzi().setBankerPlayerCount(strLuzi_IB01,
						appData.getBaccaratTableInfo11());
				showBaccaratCount(R.id.m_count_ib01_banker,
						R.id.m_count_ib01_player, R.id.m_count_ib01_tie,
						R.id.m_count_ib01_all,
						appData.getBaccaratTableInfo11());

			}

		}

		if (!appData.getBaccaratTableInfo12().getLuzi().equals(strLuzi_IB02)
				&& appData.getBaccaratTableInfo12().getGameStatus() != 8) {
			strLuzi_IB02 = appData.getBaccaratTableInfo12().getLuzi();
			if (frameLayout_Luzi_IB02 == null)
				return;
			appData.getDrawLuzi().removeLuziById(frameLayout_Luzi_IB02);

			if (!"null".equals(strLuzi_IB02) && !"".equals(strLuzi_IB02)
					&& strLuzi_IB02 != null) {
				appData.getDrawLuzi().show_Bjl_Luzi(strLuzi_IB02,
						frameLayout_Luzi_IB02, this, luziX, luziY, 7,
						luziXSpace, luziYSpace, picWidth, picHeight);
				appData.getDrawLuzi().setBankerPlayerCount(strLuzi_IB02,
						appData.getBaccaratTableInfo12());
				showBaccaratCount(R.id.m_count_ib02_banker,
						R.id.m_count_ib02_player, R.id.m_count_ib02_tie,
						R.id.m_count_ib02_all,
						appData.getBaccaratTableInfo12());

			}

		}

		// Dragon tiger uses its own road drawer and count setter, and fills dragon, tiger, tie and
		// total labels.
		if (!appData.getDragonTigerTableInfo().getLuzi().equals(strLuzi_D01)
				&& appData.getDragonTigerTableInfo().getGameStatus() != 8) {
			strLuzi_D01 = appData.getDragonTigerTableInfo().getLuzi();
			if (frameLayout_Luzi_D01 == null) {
				return;
			}
			appData.getDrawLuzi().removeLuziById(frameLayout_Luzi_D01);

			if (!"null".equals(strLuzi_D01) && !"".equals(strLuzi_D01)
					&& strLuzi_D01 != null) {
				appData.getDrawLuzi().show_LH_Luzi(strLuzi_D01,
						frameLayout_Luzi_D01, this, luziX, luziY, 7, luziXSpace,
						luziYSpace, picWidth, picHeight);
				appData.getDrawLuzi().setDragonTigerCount(strLuzi_D01,
						appData.getDragonTigerTableInfo());
				showDragonTigerCount(R.id.m_count_d01_dragon,
						R.id.m_count_d01_tiger, R.id.m_count_d01_tie,
						R.id.m_count_d01_all,
						appData.getDragonTigerTableInfo());

			}

		}

		// Roulette roads use the lp_ spacing and margins and show no count labels.
		if (!appData.getRouletteTableInfo21().getLuzi().equals(strLuzi_R01)
				&& appData.getRouletteTableInfo21().getGameStatus() != 8) {
			strLuzi_R01 = appData.getRouletteTableInfo21().getLuzi();
			if (frameLayout_Luzi_R01 == null) {
				return;
			}
			appData.getDrawLuzi().removeLuziById(frameLayout_Luzi_R01);

			if (!"null".equals(strLuzi_R01) && !"".equals(strLuzi_R01)
					&& strLuzi_R01 != null) {
				appData.getDrawLuzi().show_LP_DaTing_Luzi(strLuzi_R01,
						frameLayout_Luzi_R01, this, lp_luziX, lp_luziY,
						lp_luziTop, lp_luziLeft);

			}

		}

		if (!appData.getRouletteTableInfo22().getLuzi().equals(strLuzi_R02)
				&& appData.getRouletteTableInfo22().getGameStatus() != 8) {
			strLuzi_R02 = appData.getRouletteTableInfo22().getLuzi();
			if (frameLayout_Luzi_R02 == null) {
				return;
			}
			appData.getDrawLuzi().removeLuziById(frameLayout_Luzi_R02);

			if (!"null".equals(strLuzi_R02) && !"".equals(strLuzi_R02)
					&& strLuzi_R02 != null) {
				appData.getDrawLuzi().show_LP_DaTing_Luzi(strLuzi_R02,
						frameLayout_Luzi_R02, this, lp_luziX, lp_luziY,
						lp_luziTop, lp_luziLeft);

			}

		}
		// Sic bo draws with the sb_ margins and the dice-point images; in resultSbLuziArray index
		// n holds sb_dtpoint_n for n from 1 to 6, with 0 at index 0.
		if (!appData.getSicBoTableInfo().getLuzi().equals(strLuzi_SB01)
				&& appData.getSicBoTableInfo().getGameStatus() != 8) {
			strLuzi_SB01 = appData.getSicBoTableInfo().getLuzi();

			appData.getDrawLuzi().removeLuziById(frameLayout_Luzi_SB01);

			if (!"null".equals(strLuzi_SB01) && !"".equals(strLuzi_SB01)
					&& strLuzi_SB01 != null) {
				appData.getDrawLuzi().show_SB_DaTing_Luzi(strLuzi_SB01,
						frameLayout_Luzi_SB01, this, sb_luziLeft, sb_luziTop,
						resultSbLuziArray);

			}

		}
		// Fan tan is drawn with the same sic bo road drawer, margins and dice-point images.
		if (!appData.getFanTanTableInfo().getLuzi().equals(strLuzi_FT01)
				&& appData.getFanTanTableInfo().getGameStatus() != 8) {
			strLuzi_FT01 = appData.getFanTanTableInfo().getLuzi();
			appData.getDrawLuzi().removeLuziById(frameLayout_Luzi_FT01);
			if (!"null".equals(strLuzi_FT01) && !"".equals(strLuzi_FT01)
					&& strLuzi_FT01 != null) {
				appData.getDrawLuzi().show_SB_DaTing_Luzi(strLuzi_FT01,
						frameLayout_Luzi_FT01, this, sb_luziLeft, sb_luziTop,
						resultSbLuziArray);

			}

		}

		// Se die passes the general road spacing and picture size, then updates the total, four
		// white, three white, three red and four red counts.
		if (!appData.getSeDieTableInfo().getLuzi().equals(strLuzi_SD01)
				&& appData.getSeDieTableInfo().getGameStatus() != 8) {
			strLuzi_SD01 = appData.getSeDieTableInfo().getLuzi();
			appData.getDrawLuzi().removeLuziById(frameLayout_Luzi_SD01);
			if (!"null".equals(strLuzi_SD01) && !"".equals(strLuzi_SD01)
					&& strLuzi_SD01 != null) {
				appData.getDrawLuzi().show_SD_Luzi(strLuzi_SD01,
						frameLayout_Luzi_SD01, this, luziX, luziY, luziXSpace,
						luziYSpace, picWidth, picHeight);
				appData.getDrawLuzi().setSeDieCount(strLuzi_SD01,
						appData.getSeDieTableInfo());
				showSeDieCount(R.id.m_count_sd01_all,
						R.id.m_count_sd01_fourwhite,
						R.id.m_count_sd01_threewhite,
						R.id.m_count_sd01_threered, R.id.m_count_sd01_fourred,
						appData.getSeDieTableInfo());

			}

		}

		/**
		 * 百家乐洗牌显示
		 */
		if (appData.getBaccaratTableInfo1().getGameStatus() == 8) {
			// Shuffle overlays are checked on every call, not only on change, so a table in game
			// status 8 keeps showing the shuffling text; its road branch above is skipped while
			// that status lasts.
			showShuffleView(frameLayout_Luzi_B01);

		}
		if (appData.getBaccaratTableInfo2().getGameStatus() == 8) {
			showShuffleView(frameLayout_Luzi_B02);

		}
		if (appData.getBaccaratTableInfo3().getGameStatus() == 8) {
			showShuffleView(frameLayout_Luzi_B03);

		}
		if (appData.getBaccaratTableInfo13().getGameStatus() == 8) {
			showShuffleView(frameLayout_Luzi_B05);

		}
		if (appData.getBaccaratTableInfo14().getGameStatus() == 8) {
			showShuffleView(frameLayout_Luzi_B06);

		}

		/**
		 * IB百家乐洗牌显示
		 */
		if (appData.getBaccaratTableInfo11().getGameStatus() == 8) {
			showShuffleView(frameLayout_Luzi_IB01);

		}
		if (appData.getBaccaratTableInfo12().getGameStatus() == 8) {
			showShuffleView(frameLayout_Luzi_IB02);

		}
		/**
		 * 显示龙虎 洗牌
		 */
		if (appData.getDragonTigerTableInfo().getGameStatus() == 8) {
			showShuffleView(frameLayout_Luzi_D01);

		}
		if (appData.getRouletteTableInfo21().getGameStatus() == 8) {
			showShuffleView(frameLayout_Luzi_R01);

		}

		if (appData.getRouletteTableInfo22().getGameStatus() == 8) {
			showShuffleView(frameLayout_Luzi_R02);

		}
		if (appData.getSicBoTableInfo().getGameStatus() == 8) {
			showShuffleView(frameLayout_Luzi_SB01);

		}
		if (appData.getFanTanTableInfo().getGameStatus() == 8) {
			showShuffleView(frameLayout_Luzi_FT01);

		}
		if (appData.getSeDieTableInfo().getGameStatus() == 8) {
			showShuffleView(frameLayout_Luzi_SD01);

		}

		/**
		 * 关闭显示
		 */
		if (appData.getBaccaratTableInfo1().getTableStatus() == 2) {
			// Close overlays come after the shuffle ones, so a closed table shows the close text
			// even if its game status is also 8.
			showCloseView(frameLayout_Luzi_B01);

		}
		if (appData.getBaccaratTableInfo2().getTableStatus() == 2) {
			showCloseView(frameLayout_Luzi_B02);

		}
		if (appData.getBaccaratTableInfo3().getTableStatus() == 2) {
			showCloseView(frameLayout_Luzi_B03);

		}
		if (appData.getBaccaratTableInfo13().getTableStatus() == 2) {
			showCloseView(frameLayout_Luzi_B05);

		}
		if (appData.getBaccaratTableInfo14().getTableStatus() == 2) {
			showCloseView(frameLayout_Luzi_B06);

		}

		/**
		 * 显示 IB百家乐
		 */
		if (appData.getBaccaratTableInfo11().getTableStatus() == 2) {
			showCloseView(frameLayout_Luzi_IB01);

		}
		if (appData.getBaccaratTableInfo12().getTableStatus() == 2) {
			showCloseView(frameLayout_Luzi_IB02);

		}
		if (appData.getDragonTigerTableInfo().getTableStatus() == 2) {
			showCloseView(frameLayout_Luzi_D01);

		}
		if (appData.getRouletteTableInfo21().getTableStatus() == 2) {
			showCloseView(frameLayout_Luzi_R01);

		}

		if (appData.getRouletteTableInfo22().getTableStatus() == 2) {
			showCloseView(frameLayout_Luzi_R02);

		}
		if (appData.getSicBoTableInfo().getTableStatus() == 2) {
			showCloseView(frameLayout_Luzi_SB01);

		}
		if (appData.getFanTanTableInfo().getTableStatus() == 2) {
			showCloseView(frameLayout_Luzi_FT01);

		}
		if (appData.getSeDieTableInfo().getTableStatus() == 2) {
			showCloseView(frameLayout_Luzi_SD01);

		}
	}

	/**
	 * Calls removeLuziById on the container, then places the shuffling text at 40 by 79 units
	 * scaled by density; at density 2 that is top 80 and left 158 pixels.
	 */
	public void showShuffleView(FrameLayout frameLayout) {
		appData.getDrawLuzi().removeLuziById(frameLayout);
		int iTop = Math.round(40 * density);
		int iLeft = Math.round(79 * density);

		appData.getDrawLuzi().showShuffleView(frameLayout, this, iTop, iLeft,
				getResources().getString(R.string.shuffling));

	}

	/**
	 * Same placement and the same drawer method as showShuffleView, only with the close text.
	 */
	public void showCloseView(FrameLayout frameLayout) {
		appData.getDrawLuzi().removeLuziById(frameLayout);
		int iTop = Math.round(40 * density);
		int iLeft = Math.round(79 * density);

		appData.getDrawLuzi().showShuffleView(frameLayout, this, iTop, iLeft,
				getResources().getString(R.string.close));

	}

	/**
	 * 显示 百家乐 局统计
	 */
	public void showBaccaratCount(int r_Banker, int r_Player, int r_Tie,
			int r_All, BaccaratTableInfo baccaratTableInfo) {

		// Labels are looked up on each call from the ids passed in, and each count becomes text by
		// concatenation with "".
		TextView text_All = (TextView) findViewById(r_All);
		TextView text_Banker = (TextView) findViewById(r_Banker);
		TextView text_Player = (TextView) findViewById(r_Player);
		TextView text_Tie = (TextView) findViewById(r_Tie);

		text_All.setText("" + baccaratTableInfo.getiAll());
		text_Banker.setText("" + baccaratTableInfo.getiBanker());
		text_Player.setText("" + baccaratTableInfo.getiPlayer());
		text_Tie.setText("" + baccaratTableInfo.getiTie());

	}

	/**
	 * 显示龙虎 局统计
	 */
	public void showDragonTigerCount(int r_Dragon, int r_Tiger, int r_Tie,
			int r_All, DragonTigerTableInfo dragonTigerTableInfo) {

		// Same pattern as showBaccaratCount, filled from the dragon tiger table's total, dragon,
		// tiger and tie counts.
		TextView text_All = (TextView) findViewById(r_All);
		TextView text_Drgon = (TextView) findViewById(r_Dragon);
		TextView text_Tiger = (TextView) findViewById(r_Tiger);
		TextView text_Tie = (TextView) findViewById(r_Tie);

		text_All.setText("" + dragonTigerTableInfo.getiAll());
		text_Drgon.setText("" + dragonTigerTableInfo.getiDragon());
		text_Tiger.setText("" + dragonTigerTableInfo.getiTiger());
		text_Tie.setText("" + dragonTigerTableInfo.getiTie());

	}

	/**
	 * 显示色碟 局统计
	 */
	public void showSeDieCount(int r_All, int r_FourWhite, int r_ThreeWhite,
			int r_ThreeRed, int r_FourRed, SeDieTableInfo seDieTableInfo) {
		// Five labels are looked up from the ids passed in and filled from the se die table's
		// matching counts.
		TextView text_All = (TextView) findViewById(r_All);

		TextView text_FourWhite = (TextView) findViewById(r_FourWhite);
		TextView text_ThreeWhite = (TextView) findViewById(r_ThreeWhite);
		TextView text_ThreeRed = (TextView) findViewById(r_ThreeRed);
		TextView text_FourRed = (TextView) findViewById(r_FourRed);

		text_All.setText("" + seDieTableInfo.getiAll());
		text_FourWhite.setText("" + seDieTableInfo.getiFourWhite());
		text_ThreeWhite.setText("" + seDieTableInfo.getiThreeWhite());
		text_ThreeRed.setText("" + seDieTableInfo.getiThreeRed());
		text_FourRed.setText("" + seDieTableInfo.getiFourRed());

	}

	/**
	 * 大厅页面倒计时显示
	 */
	public void showTimer() {
		/**
		 * 显示B01
		 */
		if (!text_Timer_B01.getText().equals("0"))
			text_Timer_B01.setText("" + iTimer_B01);
		// With the check above, each label follows its counter except that a "0" label is not
		// rewritten while the counter stays 0. Trace: label "1" and counter 0 give "0"; next tick
		// label "0" and counter 0 leave it; once updateTableTimer reloads 30, the label shows
		// "30".
		if (text_Timer_B01.getText().equals("0") && iTimer_B01 > 0)
			text_Timer_B01.setText("" + iTimer_B01);

		if (!text_Timer_B02.getText().equals("0"))
			text_Timer_B02.setText("" + iTimer_B02);
		if (text_Timer_B02.getText().equals("0") && iTimer_B02 > 0)
			text_Timer_B02.setText("" + iTimer_B02);

		if (!text_Timer_B03.getText().equals("0"))
			text_Timer_B03.setText("" + iTimer_B03);
		if (text_Timer_B03.getText().equals("0") && iTimer_B03 > 0)
			text_Timer_B03.setText("" + iTimer_B03);

		if (!text_Timer_B05.getText().equals("0"))
			text_Timer_B05.setText("" + iTimer_B05);
		if (text_Timer_B05.getText().equals("0") && iTimer_B05 > 0)
			text_Timer_B05.setText("" + iTimer_B05);

		if (!text_Timer_B06.getText().equals("0"))
			text_Timer_B06.setText("" + iTimer_B06);
		if (text_Timer_B06.getText().equals("0") && iTimer_B06 > 0)
			text_Timer_B06.setText("" + iTimer_B06);

		if (!text_Timer_IB01.getText().equals("0"))
			text_Timer_IB01.setText("" + iTimer_IB01);
		if (text_Timer_IB01.getText().equals("0") && iTimer_IB01 > 0)
			text_Timer_IB01.setText("" + iTimer_IB01);

		if (!text_Timer_IB02.getText().equals("0"))
			text_Timer_IB02.setText("" + iTimer_IB02);
		if (text_Timer_IB02.getText().equals("0") && iTimer_IB02 > 0)
			text_Timer_IB02.setText("" + iTimer_IB02);

		if (!text_Timer_D01.getText().equals("0"))
			text_Timer_D01.setText("" + iTimer_D01);
		if (text_Timer_D01.getText().equals("0") && iTimer_D01 > 0)
			text_Timer_D01.setText("" + iTimer_D01);

		if (!text_Timer_R01.getText().equals("0"))
			text_Timer_R01.setText("" + iTimer_R01);
		if (text_Timer_R01.getText().equals("0") && iTimer_R01 > 0)
			text_Timer_R01.setText("" + iTimer_R01);

		if (!text_Timer_R02.getText().equals("0"))
			text_Timer_R02.setText("" + iTimer_R02);
		if (text_Timer_R02.getText().equals("0") && iTimer_R02 > 0)
			text_Timer_R02.setText("" + iTimer_R02);

		if (!text_Timer_SB01.getText().equals("0"))
			text_Timer_SB01.setText("" + iTimer_SB01);
		if (text_Timer_SB01.getText().equals("0") && iTimer_SB01 > 0)
			text_Timer_SB01.setText("" + iTimer_SB01);

		if (!text_Timer_SD01.getText().equals("0"))
			text_Timer_SD01.setText("" + iTimer_SD01);
		if (text_Timer_SD01.getText().equals("0") && iTimer_SD01 > 0)
			text_Timer_SD01.setText("" + iTimer_SD01);

		if (!text_Timer_FT01.getText().equals("0"))
			text_Timer_FT01.setText("" + iTimer_FT01);
		if (text_Timer_FT01.getText().equals("0") && iTimer_FT01 > 0)
			text_Timer_FT01.setText("" + iTimer_FT01);
	}

	/**
	 * 显示限红
	 */

	public void showLimitView(int table) {
		// openLimitActivity works as a one-shot gate so repeated taps cannot stack limit screens;
		// it is reopened at onCreate, on RESULT_CANCELED and on GOTABLE_ERROR. The tapped table
		// number goes to clickButtonIndex, while onActivityResult later reads getTableIndex(),
		// which this method does not set.
		if (appData.isOpenLimitActivity()) {
			appData.setOpenLimitActivity(false);
			appData.setClickButtonIndex(table);

			Intent intent = new Intent();

			intent.setClass(this, LimitActivity.class);
			// FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing LimitActivity instance forward
			// instead of creating a second one.
			intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			startActivityForResult(intent, LIMIT_ACTIVITY);

		}
	}

	/**
	 * Clears the three loop flags so each loop leaves after its current sleep, and nulls the
	 * runnable references that onActivityResult checks before restarting. Counters, road caches
	 * and labels are reset so that, on return, reloaded data redraws every road. It touches views,
	 * so it must run on the main thread.
	 */
	public void stopMainThread() {
		b_thread_tableinfo = false;
		thread_tableinfo = null;
		update_table_info = null;

		b_thread_table_timer = false;
		update_table_timer = null;
		thread_table_timer = null;

		b_thread_show_table_timer = false;
		update_show_table_timer = null;
		thread_show_table_timer = null;

		iTimer_B01 = 0;
		iTimer_B02 = 0;
		iTimer_B03 = 0;
		iTimer_B05 = 0;
		iTimer_B06 = 0;
		iTimer_IB01 = 0;
		iTimer_IB02 = 0;
		iTimer_D01 = 0;
		iTimer_R01 = 0;
		iTimer_R02 = 0;
		iTimer_SB01 = 0;
		iTimer_FT01 = 0;
		iTimer_SD01 = 0;

		strLuzi_B06 = "";
		strLuzi_B05 = "";

		strLuzi_B03 = "";
		strLuzi_B02 = "";
		strLuzi_B01 = "";
		strLuzi_IB01 = "";
		strLuzi_IB02 = "";

		strLuzi_D01 = "";
		strLuzi_R01 = "";
		strLuzi_R02 = "";

		strLuzi_SB01 = "";
		strLuzi_FT01 = "";
		strLuzi_SD01 = "";

		text_Timer_B01.setText("0");
		text_Timer_D01.setText("0");
		text_Timer_B02.setText("0");
		text_Timer_B03.setText("0");
		text_Timer_B05.setText("0");
		text_Timer_B06.setText("0");
		text_Timer_IB01.setText("0");
		text_Timer_IB02.setText("0");
		text_Timer_D01.setText("0");

		text_Timer_R01.setText("0");
		text_Timer_R02.setText("0");
		text_Timer_SB01.setText("0");
		text_Timer_FT01.setText("0");
		text_Timer_SD01.setText("0");

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {

		super.onActivityResult(requestCode, resultCode, data);

		// Dispatches on the request code, which tells which child screen has returned.
		switch (requestCode) {
		case LIMIT_ACTIVITY:
			if (resultCode == RESULT_OK) {
				// The dialog is indeterminate and cannot be cancelled by the user; GOTABLE through
				// gotoTableById or GOTABLE_ERROR dismisses it.
				mProgressDialog = ProgressDialog.show(
						MainActivity.this,
						getResources().getString(R.string.please_wait),
						getResources().getString(R.string.loding), true, false);

				// Every listed table number starts getTableStatus on a new thread, 11 and 12 by
				// falling through to the 13 and 14 case; an unlisted number starts nothing and the
				// dialog stays up.
				switch (appData.getTableIndex()) {
				case 1:
				case 2:
				case 3:
				case 11:
				case 12:

				case 13:
				case 14:
					new Thread(getTableStatus).start();

					break;

				case 21:
				case 22:
					new Thread(getTableStatus).start();
					break;

				case 31:
					new Thread(getTableStatus).start();

					break;
				case 41:
					new Thread(getTableStatus).start();

					break;
				case 52:
					new Thread(getTableStatus).start();
					break;
				case 91:
					new Thread(getTableStatus).start();
					break;
				default:

					break;
				}
				// This break skips the RESULT_CANCELED check below, which only reopens the limit
				// gate.
				break;
			}

			if (resultCode == RESULT_CANCELED) {
				appData.setOpenLimitActivity(true);

			}
			break;

		// A game screen returned. Three outcomes in order: with 10 or more network errors the
		// session is cleared and the lobby exits; with a pending table change the new table gets
		// limit index 1 and its status is fetched while the loops stay stopped; otherwise the
		// lobby resumes.
		case BACCARAT_ACTIVITY:
		case DRAGONTIGER_ACTIVITY:
			if (resultCode == RESULT_OK) {
				// updateTableTimer raises the error count from 10 to 11 when it reports, so >= 10
				// matches either value.
				if (appData.getError() >= 10) {
					if (mHomeWatcher != null) {
						mHomeWatcher.stopWatch();
						mHomeWatcher = null;
					}
					appData.setCookie("");

					bVideo = false;

					threadVideo = null;

					appData.setbInitVideo(false);
					appData.getSaveBitmap().clear();
					if (!appData.isVideoPause()) {
						appData.setReleaseVideo(false);
					}

					handler.sendEmptyMessage(SHOW_EXIT);

					break;
				}
				if (appData.isbChangeTable()
						&& appData.getiChangeTableIndex() > 0) {
					// Switching the table index here makes getTableStatus, and then gotoTableById,
					// act on the new table.
					appData.getTableInfoById(appData.getiChangeTableIndex())
							.setLimitIndex(1);
					appData.setTableIndex(appData.getiChangeTableIndex());

					new Thread(getTableStatus).start();
					break;
				}
				bVideo = false;
				threadVideo = null;
				// Each loop is restarted only if its runnable reference is null, which
				// stopMainThread ensures after a table was entered, so a loop whose reference is
				// still set is not started again.
				if (update_table_info == null) {
					update_table_info = new updateTableInfo();
					thread_tableinfo = new Thread(update_table_info);
					b_thread_tableinfo = true;
					thread_tableinfo.start();
				}

				if (update_table_timer == null) {
					update_table_timer = new updateTableTimer();
					thread_table_timer = new Thread(update_table_timer);
					b_thread_table_timer = true;
					thread_table_timer.start();
				}

				if (update_show_table_timer == null) {
					update_show_table_timer = new showTableTimer();
					thread_show_table_timer = new Thread(
							update_show_table_timer);
					b_thread_show_table_timer = true;
					thread_show_table_timer.start();
				}

				// Must be 0 for the loops to do any work, since each one idles while the table
				// index is non-zero.
				appData.setTableIndex(0);

				initTableData();
				if (!appData.isVideoPause()) {
					appData.setReleaseVideo(false);
				}

				// The balance label is rebuilt from appData with the same currency prefix and #.##
				// format as in onCreate.
				text_Balance.setText(appData.getCurrency() + new DecimalFormat("#.##")
						.format(appData.getBalance()));
			}
			break;
		// Request code 4 is what gotoTableById uses for tables 11 and 12; this branch repeats the
		// code-2 handling step for step.
		case 4:
			if (resultCode == RESULT_OK) {
				if (appData.getError() >= 10) {
					if (mHomeWatcher != null) {
						mHomeWatcher.stopWatch();
						mHomeWatcher = null;
					}
					appData.setCookie("");

					bVideo = false;

					threadVideo = null;

					appData.setbInitVideo(false);
					appData.getSaveBitmap().clear();
					if (!appData.isVideoPause()) {
						appData.setReleaseVideo(false);
					}

					handler.sendEmptyMessage(SHOW_EXIT);

					break;
				}
				if (appData.isbChangeTable()
						&& appData.getiChangeTableIndex() > 0) {
					appData.getTableInfoById(appData.getiChangeTableIndex())
							.setLimitIndex(1);
					appData.setTableIndex(appData.getiChangeTableIndex());

					new Thread(getTableStatus).start();
					break;
				}
				bVideo = false;
				threadVideo = null;
				if (update_table_info == null) {
					update_table_info = new updateTableInfo();
					thread_tableinfo = new Thread(update_table_info);
					b_thread_tableinfo = true;
					thread_tableinfo.start();
				}

				if (update_table_timer == null) {
					update_table_timer = new updateTableTimer();
					thread_table_timer = new Thread(update_table_timer);
					b_thread_table_timer = true;
					thread_table_timer.start();
				}

				if (update_show_table_timer == null) {
					update_show_table_timer = new showTableTimer();
					thread_show_table_timer = new Thread(
							update_show_table_timer);
					b_thread_show_table_timer = true;
					thread_show_table_timer.start();
				}

				appData.setTableIndex(0);

				initTableData();
				if (!appData.isVideoPause()) {
					appData.setReleaseVideo(false);
				}

				text_Balance.setText(appData.getCurrency() + new DecimalFormat("#.##")
						.format(appData.getBalance()));
			}
			break;
		case TIPS_ACTIVITY:

			// Logout confirmed: a dialog covers the wait, the Home watcher is dropped so Home
			// cannot start a second logout, and clearAllThread logs out and posts SHOW_EXIT, which
			// dismisses the dialog and finishes.
			if (resultCode == RESULT_OK) {
				mProgressDialog = ProgressDialog.show(
						MainActivity.this,
						getResources().getString(R.string.please_wait),
						getResources().getString(R.string.loding), true, false);

				if (mHomeWatcher != null) {
					mHomeWatcher.stopWatch();
					mHomeWatcher = null;
				}
				clearAllThread();
			}
			break;
		case ROULETTE_ACTIVITY:
			if (resultCode == RESULT_OK) {
				// Same handling as the code-2 branch, for request code 21.
				if (appData.getError() >= 10) {
					if (mHomeWatcher != null) {
						mHomeWatcher.stopWatch();
						mHomeWatcher = null;
					}
					appData.setCookie("");

					bVideo = false;

					threadVideo = null;

					appData.setbInitVideo(false);
					appData.getSaveBitmap().clear();
					if (!appData.isVideoPause()) {
						appData.setReleaseVideo(false);
					}

					handler.sendEmptyMessage(SHOW_EXIT);

					break;
				}
				if (appData.isbChangeTable()
						&& appData.getiChangeTableIndex() > 0) {
					appData.getTableInfoById(appData.getiChangeTableIndex())
							.setLimitIndex(1);
					appData.setTableIndex(appData.getiChangeTableIndex());

					new Thread(getTableStatus).start();
					break;
				}
				bVideo = false;
				threadVideo = null;
				if (update_table_info == null) {
					update_table_info = new updateTableInfo();
					thread_tableinfo = new Thread(update_table_info);
					b_thread_tableinfo = true;
					thread_tableinfo.start();
				}

				if (update_table_timer == null) {
					update_table_timer = new updateTableTimer();
					thread_table_timer = new Thread(update_table_timer);
					b_thread_table_timer = true;
					thread_table_timer.start();
				}

				if (update_show_table_timer == null) {
					update_show_table_timer = new showTableTimer();
					thread_show_table_timer = new Thread(
							update_show_table_timer);
					b_thread_show_table_timer = true;
					thread_show_table_timer.start();
				}

				appData.setTableIndex(0);

				initTableData();
				if (!appData.isVideoPause()) {
					appData.setReleaseVideo(false);
				}

				text_Balance.setText(appData.getCurrency() + new DecimalFormat("#.##")
						.format(appData.getBalance()));
			}
			break;
		default:

			break;

		}
	}

	public void clearAllThread() {

		// The work runs on a new thread because sendPost does network I/O, which Android does not
		// allow on the main thread. It stops the loops, posts the logout request, clears the
		// cookie, and when Home started it and video is not paused, waits one second and sets
		// releaseVideo false then true. It always ends by posting SHOW_EXIT so finish runs on the
		// main thread.
		Thread thd = new Thread(new Runnable() {
			@Override
			public void run() {
				// These writes mirror stopMainThread without touching any view, which this worker
				// thread may not do.
				b_thread_tableinfo = false;
				thread_tableinfo = null;
				update_table_info = null;

				b_thread_table_timer = false;
				update_table_timer = null;
				thread_table_timer = null;

				b_thread_show_table_timer = false;
				update_show_table_timer = null;
				thread_show_table_timer = null;

				// The logout reply is not read; the cookie is cleared regardless of how the
				// request went.
				appData.getHttpClient()
						.sendPost("http://www.casino-host.example/Header.jsp",
								"logout=out");
				appData.setCookie("");
				if (bHome) {
					if (!appData.isVideoPause()) {
						try {
							bVideo = false;
							threadVideo = null;
							Thread.sleep(1000);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
						appData.setReleaseVideo(false);

						appData.setReleaseVideo(true);

					}

				}
				handler.sendEmptyMessage(SHOW_EXIT);
			}
		});
		thd.start();
	}

	/**
	 * Created as a field while the activity is constructed on the main thread, so handleMessage
	 * runs there; loops, timers and workers post codes here instead of touching views. The lint
	 * warning for a non-static inner Handler is suppressed.
	 */
	@SuppressLint("HandlerLeak")
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case SHOW_TIMER:

				showTimer();

				break;
			case SHOW_LUZI:

				showLuzi();

				break;
			case SHOW_EXIT:
				// Exit resets the error count, the limit init flag and the cookie before
				// finishing, so a later lobby starts with no leftover errors.
				appData.setError(0);
				appData.setbInitLimit(false);
				appData.setCookie("");
				if (mProgressDialog != null) {
					mProgressDialog.dismiss();

				}
				finish();
				break;
			case GOTABLE_ERROR:
				// Table entry failed: a toast says so, the dialog goes away, and the limit gate
				// reopens so the user can tap again.
				showToast("go to table error");
				mProgressDialog.dismiss();
				appData.setOpenLimitActivity(true);

				break;
			case GOTABLE:
				// Runs on the main thread after getTableStatus has stored the table's status in
				// appData.
				gotoTableById(appData.getTableIndex());

				break;
			case SHOW_NETWORK_ERROR:
				NetWorkError(getResources().getString(
						R.string.please_check_network));
				break;
			case SHOW_VIDEO_DELAY:
				VideoDelay(true);
				break;
			case USER_LOGOUT:
				NetWorkError(getResources().getString(R.string.user_logout));
				break;
			default:
				break;
			}
		}
	};

	private FrameLayout frameLayout_Luzi_B01;
	private FrameLayout frameLayout_Luzi_B02;
	private FrameLayout frameLayout_Luzi_B03;
	private FrameLayout frameLayout_Luzi_B05;
	private FrameLayout frameLayout_Luzi_B06;
	private FrameLayout frameLayout_Luzi_IB01;
	private FrameLayout frameLayout_Luzi_IB02;
	private FrameLayout frameLayout_Luzi_D01;
	private FrameLayout frameLayout_Luzi_R01;
	private FrameLayout frameLayout_Luzi_R02;
	private FrameLayout frameLayout_Luzi_SB01;
	private FrameLayout frameLayout_Luzi_FT01;
	private FrameLayout frameLayout_Luzi_SD01;
	/**
	 * Scroll paging state: tableCurrent ranges from 0 to tableTotal - 1, and each step scrolls 361
	 * units times density, e.g. page 3 at density 2 is x = round(3 * 361 * 2) = 2166 pixels.
	 */
	private int tableTotal = 14;
	private int tableCurrent = 0;

	/**
	 * Maps every lobby view id to an action. Each table's picture, road container, road image and
	 * row share one table number, which goes to showLimitView; the report button opens content 0
	 * and the sport views open content 4.
	 */
	class ButtonClick implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.imgBtn_lob_report:

				showContentActivity(0);

				break;	
			case R.id.imgBtn_lob_logout:
				exitApp();
				break;
			case R.id.btn_lobby_left:
				// Left arrow moves one page back and never below 0.
				if (tableCurrent >= 1) {
					tableCurrent--;
				} else {
					tableCurrent = 0;
				}
				m_scrollView.smoothScrollTo(Math.round(tableCurrent * 361
						* density), 0);
				break;
			case R.id.m_frameLayout_sport:
			case R.id.m_ll_table_3G:
				Log.i("我的信息", "点击了sport");
				Log.i("我的信息", "...");
				showContentActivity(4);
				break;
			case R.id.m_imageview_b01:
			case R.id.m_frameLayout_luzi_b01:
			case R.id.m_imageview_luzi_b01:
			case R.id.m_ll_table_1:

				showLimitView(1);

				break;
			case R.id.m_imageview_b02:
			case R.id.m_frameLayout_luzi_b02:
			case R.id.m_imageview_luzi_b02:
			case R.id.m_ll_table_2:

				showLimitView(2);

				break;
			case R.id.m_imageview_b03:
			case R.id.m_frameLayout_luzi_b03:
			case R.id.m_imageview_luzi_b03:
			case R.id.m_ll_table_3:

				showLimitView(3);

				break;
			case R.id.m_imageview_b05:
			case R.id.m_frameLayout_luzi_b05:
			case R.id.m_imageview_luzi_b05:
			case R.id.m_ll_table_13:

				showLimitView(13);

				break;
			case R.id.m_imageview_b06:
			case R.id.m_frameLayout_luzi_b06:
			case R.id.m_imageview_luzi_b06:
			case R.id.m_ll_table_14:

				showLimitView(14);

				break;
			case R.id.m_imageview_ib01:
			case R.id.m_frameLayout_luzi_ib01:
			case R.id.m_imageview_luzi_ib01:
			case R.id.m_ll_table_11:

				showLimitView(11);

				break;

			case R.id.m_imageview_ib02:
			case R.id.m_frameLayout_luzi_ib02:
			case R.id.m_imageview_luzi_ib02:
			case R.id.m_ll_table_12:

				showLimitView(12);

				break;
			case R.id.m_imageview_d01:
			case R.id.m_frameLayout_luzi_d01:
			case R.id.m_imageview_luzi_d01:
			case R.id.m_ll_table_41:

				showLimitView(41);

				break;
			case R.id.m_imageview_r01:
			case R.id.m_frameLayout_luzi_r01:
			case R.id.m_imageview_luzi_r01:
			case R.id.m_ll_table_21:

				showLimitView(21);

				break;
			case R.id.m_imageview_r02:
			case R.id.m_frameLayout_luzi_r02:
			case R.id.m_imageview_luzi_r02:
			case R.id.m_ll_table_22:

				showLimitView(22);

				break;
			case R.id.m_imageview_sb01:
			case R.id.m_frameLayout_luzi_sb01:
			case R.id.m_imageview_luzi_sb01:
			case R.id.m_ll_table_31:

				showLimitView(31);

				break;
			case R.id.m_imageview_ft01:
			case R.id.m_frameLayout_luzi_ft01:
			case R.id.m_imageview_luzi_ft01:
			case R.id.m_ll_table_51:

				// Fan tan views, including the row with id m_ll_table_51, use table number 52, the
				// number getTableActivity and getTableStatus expect.
				showLimitView(52);
				break;
			case R.id.m_imageview_sd01:
			case R.id.m_frameLayout_luzi_sd01:
			case R.id.m_imageview_luzi_sd01:
			case R.id.m_ll_table_91:

				showLimitView(91);

				break;
			case R.id.btn_lobby_right:
				// Right arrow moves one page on, stopping at tableTotal - 1, which is 13.
				if (tableTotal - 1 > tableCurrent) {
					tableCurrent++;
				} else {
					tableCurrent = tableTotal - 1;
				}
				m_scrollView.smoothScrollTo(Math.round(tableCurrent * 361
						* density), 0);
				break;
			}
		}
	}

	/**
	 * Runs on a background thread. It posts the current table index and user name to the status
	 * endpoint for that table's game; a reply starting with "Results=ok" is parsed into the
	 * table's info object and GOTABLE is posted, anything else resets the table index to 0 and
	 * posts GOTABLE_ERROR. Tables 13 and 14 use the endpoint of 11 and 12 but the plain baccarat
	 * parser.
	 */
	Runnable getTableStatus = new Runnable() {
		@Override
		public void run() {
			String params = "Many=0&Muti=0&GameType=11&Tbid="
					+ appData.getTableIndex() + "&Usid="
					+ appData.getUserName();
			String webUrl = "";
			// An unlisted table number leaves webUrl empty, and the request is still sent with it.
			switch (appData.getTableIndex()) {
			case 1:
			case 2:
			case 3:
				webUrl = "http://www.casino-host.example/Casino/bjl_state.jsp";
				break;

			case 11:
			case 12:
				webUrl = "http://www.casino-host.example/Casino/bx_bjl_state.jsp";
				break;

			case 21:
			case 22:
				webUrl = "http://www.casino-host.example/Casino/lp_state.jsp";
				break;
			case 31:
				webUrl = "http://www.casino-host.example/Casino/sb_state.jsp";
				break;
			case 41:
				webUrl = "http://www.casino-host.example/Casino/lh_state.jsp";
				break;
			case 52:
				webUrl = "http://www.casino-host.example/Casino/ft_state.jsp";
				break;
			case 91:
				webUrl = "http://www.casino-host.example/Casino/sedie_state.jsp";
				break;
			case 13:
			case 14:
				webUrl = "http://www.casino-host.example/Casino/bx_bjl_state.jsp";
				break;

			default:
				break;
			}
			String strRes = appData.getHttpClient().sendPost(webUrl, params);

			if (!strRes.startsWith("Results=ok")) {
				// Resetting the table index lets the lobby loops resume, since they idle while it
				// is non-zero.
				appData.setTableIndex(0);
				handler.sendEmptyMessage(GOTABLE_ERROR);
			} else {
				switch (appData.getTableIndex()) {
				case 1:
				case 2:

				case 3:
				case 13:
				case 14:
					// Each case casts getTableInfoById's result to the info class that its parser
					// takes.
					appData.splitBaccaratStatus(strRes, (BaccaratTableInfo) appData.getTableInfoById(appData.getTableIndex()));

					break;

				case 11:
				case 12:
					appData.splitIBaccaratStatus(strRes, (BaccaratTableInfo) appData
							.getTableInfoById(appData.getTableIndex()));

					break;

				case 21:
				case 22:
					appData.splitRouletteStatus(strRes, (RouletteTableInfo) appData
							.getTableInfoById(appData.getTableIndex()));
					break;
				case 31:
					appData.splitSicBoStatus(strRes, (SicBoTableInfo) appData
							.getTableInfoById(appData.getTableIndex()));
					break;
				case 41:
					appData.splitDragonTigerStatus(strRes, (DragonTigerTableInfo) appData
							.getTableInfoById(appData.getTableIndex()));
					break;
				case 52:
					Log.i("AndroidPhone_Lobby", strRes);
					appData.splitFanTanStatus(strRes, (FanTanTableInfo) appData
							.getTableInfoById(appData.getTableIndex()));
					break;
				case 91:
					Log.i("AndroidPhone_Lobby", strRes);
					appData.splitSeDieStatus(strRes, (SeDieTableInfo) appData
							.getTableInfoById(appData.getTableIndex()));
					break;
				default:
					break;
				}
				handler.sendEmptyMessage(GOTABLE);
			}
		}
	};

	/**
	 * 倒计时显示线程
	 */
	private boolean b_thread_show_table_timer = false;
	/**
	 * Run flag and references for the countdown ticker; the flag is read by the loop thread and
	 * cleared from other threads.
	 */
	private Thread thread_show_table_timer = null;
	private showTableTimer update_show_table_timer = null;

	/**
	 * Once per second while in the lobby, lowers each positive counter by one and posts
	 * SHOW_TIMER. Counters stop at 0: 3 becomes 2, 1, 0 over three ticks and stays 0 until
	 * updateTableTimer reloads it.
	 */
	public class showTableTimer implements Runnable {
		public void run() {

			while (b_thread_show_table_timer) {
				if (appData.getTableIndex() == 0) {
					/**
					 * 百家乐
					 */
					if (iTimer_B01 > 0) {
						iTimer_B01--;
					}

					if (iTimer_B02 > 0) {
						iTimer_B02--;
					}

					if (iTimer_B03 > 0) {
						iTimer_B03--;
					}

					if (iTimer_B05 > 0) {
						iTimer_B05--;
					}

					if (iTimer_B06 > 0) {
						iTimer_B06--;
					}

					if (iTimer_IB01 > 0) {
						iTimer_IB01--;
					}

					if (iTimer_IB02 > 0) {
						iTimer_IB02--;
					}
					/**
					 * 龙虎
					 */
					if (iTimer_D01 > 0) {
						iTimer_D01--;
					}
					/**
					 * 轮盘
					 */
					if (iTimer_R01 > 0) {
						iTimer_R01--;
					}

					if (iTimer_R02 > 0) {
						iTimer_R02--;
					}

					/**
					 * 骰宝
					 */
					if (iTimer_SB01 > 0) {
						iTimer_SB01--;
					}

					/**
					 * 番摊
					 */
					if (iTimer_FT01 > 0) {
						iTimer_FT01--;
					}
					/**
					 * 色碟
					 */
					if (iTimer_SD01 > 0) {
						iTimer_SD01--;
					}
					handler.sendEmptyMessage(SHOW_TIMER);
				}
				// The sleep runs even while a table is open, so the loop idles at one check per
				// second instead of spinning.
				try {
					Thread.sleep(1000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * 台桌信息及公告server
	 */
	private boolean b_thread_tableinfo = false;
	/**
	 * Run flag and references for the table info poller.
	 */
	private updateTableInfo update_table_info;
	private Thread thread_tableinfo = null;

	/**
	 * Every 6 seconds while in the lobby, fetches all table info and hands it to
	 * appData.splitTableInfo, then fetches the announcement, then posts SHOW_LUZI so showLuzi
	 * redraws any changed road.
	 */
	public class updateTableInfo implements Runnable {
		/**
		 * Built when the runnable is created, so the user name is read at that moment; a new
		 * instance is made on each restart.
		 */
		String params = "GameType=11&lng=0&Usid=" + appData.getUserName();
		String strRes = "";

		public void run() {
			while (b_thread_tableinfo) {
				if (appData.getTableIndex() == 0) {
					strRes = appData.getHttpClient().sendPost(
							"http://www.casino-host.example/Casino/select_tb_info.jsp",
							params);
					// A "netError" reply is skipped, leaving the previous table data in appData;
					// SHOW_LUZI is posted either way.
					if (!strRes.equals("netError")) {
						String[] tableInfo = strRes.split("\\^");
						int iLen = tableInfo.length;
						appData.splitTableInfo(strRes);
					}
					strRes = appData.getHttpClient().sendPost(
							"http://www.casino-host.example/Casino/gameGG.jsp", params);
					if (!strRes.equals("netError")) {
						// The announcement is the second field of the reply split on "|":
						// "a|Welcome|b" stores "Welcome", and a reply with no "|" leaves the old
						// announcement.
						String[] ann = strRes.split("\\|");
						if (ann.length > 1) {
							appData.setAnnouncement(ann[1]);
						}
					}
					handler.sendEmptyMessage(SHOW_LUZI);
				}
				try {
					// Sleeps 6 seconds between rounds, also while a table is open.
					Thread.sleep(6000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * 倒计时Server
	 */

	private boolean b_thread_table_timer = false;
	private updateTableTimer update_table_timer = null;
	private Thread thread_table_timer = null;

	/**
	 * About once per second while in the lobby, polls the countdown endpoint and keeps appData's
	 * error count: each "netError" adds one and a parsed reply resets it to 0. After ten failed
	 * polls in a row the next pass raises the count to 11, posts SHOW_NETWORK_ERROR and ends the
	 * thread, so the error is reported once. A "Results=no" reply posts USER_LOGOUT once and also
	 * ends the thread.
	 */
	public class updateTableTimer implements Runnable {
		int iErrorCount = 0;
		String strRes = "";

		public void run() {
			while (b_thread_table_timer) {
				if (appData.getTableIndex() == 0) {
					if (appData.getError() == 10) {
						appData.setError(appData.getError() + 1);

						handler.sendEmptyMessage(SHOW_NETWORK_ERROR);
						return;
					}

					strRes = appData.getHttpClient().sendPost(
							"http://www.casino-host.example/Casino/select_Timer.jsp",
							"");

					if (strRes.equals("netError")) {
						appData.setError(appData.getError() + 1);
					} else {
						if (strRes.equals("Results=no")) {

							if (!bLogout) {
								bLogout = true;
								handler.sendEmptyMessage(USER_LOGOUT);
							}

							return;
						}

						// The reply goes to splitTimer; the reload steps below read getTimer()
						// from appData's table info objects.
						appData.splitTimer(strRes);
						if (appData.getError() > 0) {
							appData.setError(0);
						}
					}

					/**
					 * 各台的倒计时
					 */
					/**
					 * 百家乐 倒计时
					 */
					if (iTimer_B01 == 0)
						iTimer_B01 = appData.getBaccaratTableInfo1().getTimer();

					// As for B01 above, a counter is reloaded only at 0, so a running countdown is
					// left to the one-second ticker rather than overwritten on each poll: a local
					// 12 stays 12 here even if appData now holds 11.
					if (iTimer_B02 == 0)
						iTimer_B02 = appData.getBaccaratTableInfo2().getTimer();
					if (iTimer_B03 == 0)
						iTimer_B03 = appData.getBaccaratTableInfo3().getTimer();

					if (iTimer_B05 == 0)
						iTimer_B05 = appData.getBaccaratTableInfo13().getTimer();

					if (iTimer_B06 == 0)
						iTimer_B06 = appData.getBaccaratTableInfo14().getTimer();
					/**
					 * 显示的IB1~IB2 倒计时
					 */
					if (iTimer_IB01 == 0)
						iTimer_IB01 = appData.getBaccaratTableInfo11()
								.getTimer();

					if (iTimer_IB02 == 0)
						iTimer_IB02 = appData.getBaccaratTableInfo12()
								.getTimer();

					if (iTimer_D01 == 0)
						iTimer_D01 = appData.getDragonTigerTableInfo()
								.getTimer();
					/**
					 * 显示轮盘 轮盘1—2倒计时
					 */
					if (iTimer_R01 == 0)
						iTimer_R01 = appData.getRouletteTableInfo21()
								.getTimer();
					if (iTimer_R02 == 0)
						iTimer_R02 = appData.getRouletteTableInfo22()
								.getTimer();

					if (iTimer_SB01 == 0)
						iTimer_SB01 = appData.getSicBoTableInfo().getTimer();
					if (iTimer_FT01 == 0)
						iTimer_FT01 = appData.getFanTanTableInfo().getTimer();
					if (iTimer_SD01 == 0)
						iTimer_SD01 = appData.getSeDieTableInfo().getTimer();
				}
				try {
					Thread.sleep(1000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Stores the index in appData before starting ReportActivity without a result, so its return
	 * never reaches onActivityResult.
	 */
	public void showContentActivity(int index) {
		appData.setUrlIndex(index);
		Intent intent = new Intent(this, ReportActivity.class);
		startActivity(intent);
	}

	public class updateVideo implements Runnable {
		boolean bInit = false;
		int iOpenFile = -1;
		boolean bVideoInit = true;
		long lOldTime = 0;
		long lNowTime = 0;
		int timeElapse = 0;
		int iSeek = 0;
		int iDelayCount = 0;
		int bmp_Width = 0;
		int bmp_High = 0;
		boolean bSeek = false;

		public void run() {

		}
	}

	public class releaseVideo implements Runnable {
		public void run() {

		}
	}

}
