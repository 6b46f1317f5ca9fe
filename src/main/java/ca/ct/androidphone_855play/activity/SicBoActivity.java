/*
 * Runs a live dice-betting table screen. It plays the table video through the native player, polls
 * the game status from the server once a second on one worker thread, and counts the bet timer
 * down on another; every screen change goes through the Handler by message code. The polled
 * tableInfo state drives each round in initTableData, which re-runs on every timer tick: status 1
 * opens betting, 2 closes it and drops unsent chips, 5 shows the dice and blinks the winning
 * areas, and 8 clears the road display. Bets live in parallel per-area arrays (shown,
 * server-confirmed, pending and a repeat snapshot), each indexed small, odd, even, big, all-dice,
 * then faces one to six. Ok sends the pending amounts, and splitRes folds the server reply back
 * in. Back, Home and the table selector all lead to clearAllThread, which stops the loops, music
 * and player before the activity finishes.
 */
package ca.ct.androidphone_855play.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import ca.ct.bean.AppData;
import ca.ct.bean.SicBoLimit;
import ca.ct.bean.SicBoTableInfo;
import ca.ct.control.HomeWatcher;
import ca.ct.service.BackgroudMuzicService;
import ca.ct.service.FrontMuzicService;

import cambodia.ct.phone_855play.R;

import java.text.DecimalFormat;
import java.util.Timer;
import java.util.TimerTask;

import org.avplayer.avplayer.AvplayerNative;
import org.avplayer.avplayer.video.AndroidVideoWindowImpl;

/**
 * Registered in onCreate as the click listener of every button and of the road panel, so a single
 * onClick switch on the view id dispatches all of them.
 */
public class SicBoActivity extends Activity implements View.OnClickListener {
	private Button btn_Mute, btn_help, btn_bet, btn_pool_limit, btn_Report,
			btn_lobby, btn_Pool, btn_Limit, btn_Chip1, btn_Chip5, btn_Chip10,
			btn_Chip50, btn_Chip100, btn_Chip500, btn_Chip1k, btn_Chip5k,
			btn_Chip10k, btn_Chip50k, btn_Chip100k, btn_Chip1000k,
			btn_Chip500k, btn_ChipMax, btn_Ok, btn_Cancel, btn_Repeat,
			btn_Video, btn_line1, btn_line2, btn_line3,
			btn_table, btn_table1, btn_table2, btn_table3, btn_table5, btn_table6, 
			btn_table11, btn_table12, btn_table21, btn_table22,btn_table41,
			btn_line;
	private LinearLayout ll_Otherbtn, ll_Bottombtn, ll_Pool, ll_limit,
			ll_luzi, ll_bet, ll_chip, ll_TimerLayout, ll_select_table,
			ll_video_line;
	private HorizontalScrollView chipScrollView,
			s_luzi_scrollview;
	private TextView text_ServerTimer, text_Timer, text_PlayId, text_Name,
			text_Balance, text_Bet, text_Win, text_Pool_BigSmall,
			text_Pool_Alldices, text_Pool_Threeforces, text_Pool_MinBet,
			text_Pool_MaxBet, text_Limit_BigSmall, text_Limit_Alldices,
			text_Limit_Threeforces, text_Limit_MinBet, text_Limit_MaxBet,
			text_WonMoney;
	private Animation animation;
	private Thread threadTimer = null, threadStatus = null, threadVideo,
			thread_video_status;
	private updateStatus thread_status;
	private updateTimer thread_timer;
	private Bitmap bmp_bet_font_bg, bitmap_bjl_table_luzi;

	private Timer mTimerError;

	private ProgressDialog mProgressDialog;

	private AppData appData;
	private long shoeId, playId;
	private ComponentName component, componentFront;

	private GLSurfaceView view;
	private AndroidVideoWindowImpl m_window;

	/**
	 * bTimer keeps the updateTimer loop alive. bShowTimer is set by the timer thread before it
	 * posts SHOWTIMER and cleared at the end of showTimer, so at most one SHOWTIMER message waits
	 * in the queue at a time.
	 */
	private boolean bTimer = false, bShowTimer = false;

	/**
	 * Keeps the updateStatus poll loop running; clearAllThread clears it to stop the loop on its
	 * next check.
	 */
	private boolean bStatus = false;

	/**
	 * bIniLimit marks that the user name and balance labels were filled once. bBet blocks a second
	 * bet request while one is in flight. bLogout makes the logout message fire only once per
	 * table session. s_Mute mirrors the mute flag kept in appData.
	 */
	private boolean bIniLimit = false, bBet, bLogout, s_Mute = false,
			s_ClickVideo;

	private TranslateAnimation mShowAction;

	private String webUrlStatus, webUrlLuzi, webUrlBetMoney, strLuzi = "",
			webUrlBet;

	/**
	 * Won amount text taken from the third '#' field of the won-money reply; a leading '-' marks a
	 * loss and "0" marks no net change.
	 */
	private String wonMoney = "";

	/**
	 * iTimer holds the seconds left, decremented by the timer thread and reloaded from tableInfo
	 * by the status thread. betChip is the chip value after betTiaoJian has clamped it to the area
	 * limits.
	 */
	private int iTimer = 0, betChip;

	/**
	 * Sum of the three pool strings from tableInfo, or 0 when any of them fails to parse as an
	 * integer.
	 */
	private int totalPool = 0;

	/**
	 * While false, initTableData rewrites the shoe-play id label; the status thread sets it back
	 * to false whenever the shoe or play id changes, so the label refreshes once per new round.
	 */
	private boolean bUpdateGameId = false;

	/**
	 * Repeat only acts while this is true; initData sets it at the start of a round and a
	 * successful bet clears it.
	 */
	private boolean s_Repeat;

	/**
	 * Chosen from the table index in onCreate or ChangeTable and sent with the bet-money query;
	 * the status, road, won-money and bet requests send a fixed GameType=11 instead.
	 */
	private int gameType;
	/**
	 * Pixel positions and sizes for chips and road icons. These defaults are overwritten in
	 * initTableChipSize with density-scaled values before any drawing happens.
	 */
	private int luziXSpace = 19, luziYSpace = 18, luziX = 1, luziY = 1,
			picWidth = 18, picHeight = 18, shuffleX = 59, shuffleY = 89,
			sb_luziTop = 30, sb_luziLeft = 30, chipX_QuanWei = 25,
			chipY_QuanWei = 33, chipWidth_QuanWei = 48,
			chipHeight_QuanWei = 32, chipTxtX_QuanWei = 20,
			chipTxtY_QuanWei = 63, chipTxtWidth_QuanWei = 55,
			chipTxtHeight_QuanWei = 20, chipX_SanJun = 20, chipY_SanJun = 10,
			chipWidth_SanJun = 32, chipHeight_SanJun = 24,
			chipTxtX_SanJun = 20, chipTxtY_SanJun = 35,
			chipTxtWidth_SanJun = 55, chipTxtHeight_SanJun = 20,
			chipX_Big = 25, chipY_Big = 12, chipWidth_Big = 32,
			chipHeight_Big = 24, chipTxtX_Big = 10, chipTxtY_Big = 34,
			chipTxtWidth_Big = 55, chipTxtHeight_Big = 20;

	/**
	 * s_status keeps the updateVideoStatus watcher looping. bOpenVideo becomes true once a video
	 * open attempt has ended, whether it succeeded or failed, and beforeBackMain does nothing
	 * until then.
	 */
	private boolean s_status, bOpenVideo;
	/**
	 * Result of the last AvplayOpen; clearAllThread closes the player only when this is true, but
	 * always uninitialises it.
	 */
	boolean m_res_video;

	private HomeWatcher mHomeWatcher;

	private ImageView image_Small, image_Odd, image_Even, image_Big,
			image_QuanWei, image_SanJun1, image_SanJun2, image_SanJun3,
			image_SanJun4, image_SanJun5, image_SanJun6,image_result1,
			image_result2,image_result3;
	
	/**
	 * Indexed by die face 1–6 so a face value can index it directly; slot 0 is a filler. Passed to
	 * the road drawing helpers.
	 */
	private int[] resultLuziArray = {0,
			R.drawable.sb_dtpoint_1, R.drawable.sb_dtpoint_2, R.drawable.sb_dtpoint_3, 
			R.drawable.sb_dtpoint_4, R.drawable.sb_dtpoint_5, R.drawable.sb_dtpoint_6
			};
	/**
	 * Same face-indexed layout as resultLuziArray, used by showResult for the three large result
	 * dice.
	 */
	private int[] resultArray = {0,
			R.drawable.sb_result_1, R.drawable.sb_result_2, R.drawable.sb_result_3, 
			R.drawable.sb_result_4, R.drawable.sb_result_5, R.drawable.sb_result_6
			};

	private ImageView[] imageView = new ImageView[] { image_Small, image_Odd,
			image_Even, image_Big, image_QuanWei, image_SanJun1, image_SanJun2,
			image_SanJun3, image_SanJun4, image_SanJun5, image_SanJun6 };

	private FrameLayout frameLayout_small, frameLayout_odd, frameLayout_even,
			frameLayout_big, frameLayout_quanwei, frameLayout_sanjun1,
			frameLayout_sanjun2, frameLayout_sanjun3, frameLayout_sanjun4,
			frameLayout_sanjun5, frameLayout_sanjun6, frameLayoutResult,
			frameLayout_Luzi, frameLayout_Luzi_z, videoBgFrameLayout;

	/**
	 * Built in onCreate in the same order as the bet arrays: 0 small, 1 odd, 2 even, 3 big, 4
	 * all-dice, 5–10 faces one to six.
	 */
	private FrameLayout[] frameLayout;

	/**
	 * Value of the currently selected chip. It starts at 1 and is set by the chip buttons, by chip
	 * focus changes and by setChipScroll.
	 */
	private int betChipMessage = 1;
	private int bet_Money_Small = 0, bet_Money_Odd = 0, bet_Money_Even = 0,
			bet_Money_Big = 0, bet_Money_QuanWei = 0, bet_Money_SanJun1 = 0,
			bet_Money_SanJun2 = 0, bet_Money_SanJun3 = 0, bet_Money_SanJun4 = 0,
			bet_Money_SanJun5 = 0, bet_Money_SanJun6 = 0;
	/**
	 * Amount shown on each bet area, meaning confirmed plus pending. The named int fields above
	 * only seed the array with zeros; after that the array is used on its own.
	 */
	private int[] bet_Money = new int[] { bet_Money_Small, bet_Money_Odd,
			bet_Money_Even, bet_Money_Big, bet_Money_QuanWei,
			bet_Money_SanJun1, bet_Money_SanJun2, bet_Money_SanJun3,
			bet_Money_SanJun4, bet_Money_SanJun5, bet_Money_SanJun6 };
	private int bet_Money_Small_Sure = 0, bet_Money_Odd_Sure = 0,
			bet_Money_Even_Sure = 0, bet_Money_Big_Sure = 0,
			bet_Money_QuanWei_Sure = 0, bet_Money_SanJun1_Sure = 0,
			bet_Money_SanJun2_Sure = 0, bet_Money_SanJun3_Sure = 0,
			bet_Money_SanJun4_Sure = 0, bet_Money_SanJun5_Sure = 0,
			bet_Money_SanJun6_Sure = 0;
	/**
	 * Amounts placed since the last successful bet and not yet sent. Bet sums these, and
	 * clearNoSureBetChip or a successful bet zeroes them.
	 */
	private int[] bet_Money_Sure = new int[] { bet_Money_Small_Sure,
			bet_Money_Odd_Sure, bet_Money_Even_Sure, bet_Money_Big_Sure,
			bet_Money_QuanWei_Sure, bet_Money_SanJun1_Sure,
			bet_Money_SanJun2_Sure, bet_Money_SanJun3_Sure,
			bet_Money_SanJun4_Sure, bet_Money_SanJun5_Sure,
			bet_Money_SanJun6_Sure };
	private int bet_Money_Small_ed = 0, bet_Money_Odd_ed = 0,
			bet_Money_Even_ed = 0, bet_Money_Big_ed = 0,
			bet_Money_QuanWei_ed = 0, bet_Money_SanJun1_ed = 0,
			bet_Money_SanJun2_ed = 0, bet_Money_SanJun3_ed = 0,
			bet_Money_SanJun4_ed = 0, bet_Money_SanJun5_ed = 0,
			bet_Money_SanJun6_ed = 0;
	/**
	 * Amounts the server has accepted, filled by splitRes. Unsent chips are rolled back to these
	 * values.
	 */
	private int[] bet_Money_ed = new int[] { bet_Money_Small_ed,
			bet_Money_Odd_ed, bet_Money_Even_ed, bet_Money_Big_ed,
			bet_Money_QuanWei_ed, bet_Money_SanJun1_ed, bet_Money_SanJun2_ed,
			bet_Money_SanJun3_ed, bet_Money_SanJun4_ed, bet_Money_SanJun5_ed,
			bet_Money_SanJun6_ed };

	private int bet_Money_Small_Repeat = 0, bet_Money_Odd_Repeat = 0,
			bet_Money_Even_Repeat = 0, bet_Money_Big_Repeat = 0,
			bet_Money_QuanWei_Repeat = 0, bet_Money_SanJun1_Repeat = 0,
			bet_Money_SanJun2_Repeat = 0, bet_Money_SanJun3_Repeat = 0,
			bet_Money_SanJun4_Repeat = 0, bet_Money_SanJun5_Repeat = 0,
			bet_Money_SanJun6_Repeat = 0;
	/**
	 * Snapshot of the confirmed amounts taken after each successful bet; Repeat replays it.
	 */
	private int[] bet_Money_Repeat = new int[] { bet_Money_Small_Repeat,
			bet_Money_Odd_Repeat, bet_Money_Even_Repeat, bet_Money_Big_Repeat,
			bet_Money_QuanWei_Repeat, bet_Money_SanJun1_Repeat,
			bet_Money_SanJun2_Repeat, bet_Money_SanJun3_Repeat,
			bet_Money_SanJun4_Repeat, bet_Money_SanJun5_Repeat,
			bet_Money_SanJun6_Repeat };

	/**
	 * Handler message code for each area index, so a worker thread can ask the UI thread to redraw
	 * area i with sendEmptyMessage(showchip[i]).
	 */
	private int[] showchip = new int[] { SHOW_SMALL_CHIP, SHOW_ODD_CHIP,
			SHOW_EVEN_CHIP, SHOW_BIG_CHIP, SHOW_QUANWEI_CHIP, SHOW_1_CHIP,
			SHOW_2_CHIP, SHOW_3_CHIP, SHOW_4_CHIP, SHOW_5_CHIP, SHOW_6_CHIP };

	private ChipFocusListener chipFocusListener;

	/**
	 * Face label for each area index: "0" for the five non-face areas and "1" to "6" for indexes
	 * 5–10. Used to match three-forces entries in splitRes and to build the ThreeForces parameter
	 * in Bet.
	 */
	private String[] text = new String[] { "0", "0", "0", "0", "0", "1", "2",
			"3", "4", "5", "6" };

	/**
	 * Total the user has bet this round, as reported by the server. SHOW_WON_MONEY only shows a
	 * win or loss while it is above 0.
	 */
	private int betMoney = 0;

	private SicBoTableInfo tableInfo;

	private SicBoLimit sicBoLimit;

	/**
	 * Handler message codes. The chip codes (5–8, 43, 73–78) share the same switch with the rest,
	 * so every value here must stay distinct.
	 */
	private static final int SHOWBITMAP = 0;
	private static final int BACKTOMAIN = 1;
	private static final int BACKTOMAIN_ERROR = 2;
	private static final int SHOWTIMER = 3;
	private static final int SHOW_BIG_CHIP = 5;
	private static final int SHOW_SMALL_CHIP = 6;
	private static final int SHOW_ODD_CHIP = 7;
	private static final int SHOW_EVEN_CHIP = 8;
	private static final int SHOW_QUANWEI_CHIP = 43;
	private static final int SHOW_1_CHIP = 73;
	private static final int SHOW_2_CHIP = 74;
	private static final int SHOW_3_CHIP = 75;
	private static final int SHOW_4_CHIP = 76;
	private static final int SHOW_5_CHIP = 77;
	private static final int SHOW_6_CHIP = 78;

	private static final int INIT_BET_MONEY = 13;
	private static final int SHOW_BET_SUCCESS = 11;
	private static final int SHOW_WON_MONEY = 12;
	private static final int SHOW_TWINKLING = 15;
	private static final int SHOW_NETWORK_ERROR = 16;
	private static final int SHOW_VIDEO_DELAY = 17;
	private static final int SHOW_VIDEO_PAUSE = 18;
	private static final int CLOSEACTIVITY = 19;
	private static final int USER_LOGOUT = 20;
	private static final int OPEN_VIDEO_FAIL = 21;
	private static final int BET_BUTTON_ENABLE = 22;
	private static final int TABLE_COMPLENT = 26;
	private static final int SHOW_VEDIO_BG = 27;
	private static final int HIDE_VEDIO_BG = 28;

	/**
	 * Fling direction codes passed to doResult.
	 */
	final int RIGHT = 0;
	final int LEFT = 1;

	/**
	 * s_Pause is true while the video counts as playing, so OnClickVideo pauses on the next tap.
	 * s_showChipVoice stays false until the first chip focus set by setChipScroll, which keeps
	 * that initial focus silent.
	 */
	private boolean s_Pause;
	private boolean s_showChipVoice;

	private DisplayMetrics metrics;
	private float density = 1.0f; // 屏幕密度

	/**
	 * Cleared together with threadVideo by stopVideo and clearAllThread; startVideo only starts a
	 * new video thread while threadVideo is null.
	 */
	private boolean bVideo;

	/**
	 * True from ChangeTable until the first good status reply, which then posts TABLE_COMPLENT to
	 * dismiss the loading dialog.
	 */
	public boolean tableFlag = false;

	/**
	 * All three callbacks are empty.
	 */
	public SeekBar.OnSeekBarChangeListener seekBarMuzic = new SeekBar.OnSeekBarChangeListener() {
		@Override
		public void onProgressChanged(SeekBar seekBar, int progress,
				boolean fromUser) {
		}

		@Override
		public void onStartTrackingTouch(SeekBar seekBar) {
		}

		@Override
		public void onStopTrackingTouch(SeekBar seekBar) {
		}
	};

	/**
	 * Defaults set before onCreate. s_Pause true means the first tap on the video button pauses,
	 * and gameType starts at 0 until a table index picks it.
	 */
	public SicBoActivity() {
		m_res_video = false;
		s_showChipVoice = false;
		s_Pause = true;
		s_ClickVideo = true;
		gameType = 0;
	}

	@Override
	public void onBackPressed() {
		// The back key goes through the lobby refresh in beforeBackMain, which only acts once the
		// video open attempt has ended.
		beforeBackMain();
	}

	/**
	 * Converts the dp design values to pixels with Math.round(value × density). For example, at
	 * density 2.0 chipX_QuanWei becomes 76 and luziXSpace becomes 38. It must run after onCreate
	 * has read density and before any chip or road is drawn.
	 */
	public void initTableChipSize() {

		// 全围图标大小
		chipX_QuanWei = Math.round(38 * density);
		chipY_QuanWei = Math.round(18 * density);
		chipWidth_QuanWei = Math.round(45 * density);
		chipHeight_QuanWei = Math.round(30 * density);

		// 全围数额大小
		chipTxtX_QuanWei = Math.round(32 * density);
		chipTxtY_QuanWei = Math.round(48 * density);
		chipTxtWidth_QuanWei = Math.round(45 * density);
		chipTxtHeight_QuanWei = Math.round(15 * density);

		// 三军图标大小
		chipX_SanJun = Math.round(22 * density);
		chipY_SanJun = Math.round(5 * density);
		chipWidth_SanJun = Math.round(28 * density);
		chipHeight_SanJun = Math.round(20 * density);

		// 三军赔率数额大小
		chipTxtX_SanJun = Math.round(46 * density);// 三军赔率数额X
		chipTxtY_SanJun = Math.round(18 * density);
		chipTxtWidth_SanJun = Math.round(28 * density);
		chipTxtHeight_SanJun = Math.round(16 * density);

		// 大小图标大小
		chipX_Big = Math.round(20 * density);
		chipY_Big = Math.round(15 * density);
		chipWidth_Big = Math.round(32 * density);
		chipHeight_Big = Math.round(24 * density);

		// 大小赔率数额大小
		chipTxtX_Big = Math.round(10 * density);
		chipTxtY_Big = Math.round(40 * density);
		chipTxtWidth_Big = Math.round(45 * density);
		chipTxtHeight_Big = Math.round(15 * density);

		// 路子左右间隔像素
		luziXSpace = Math.round(19 * density);
		// 路子上下间隔
		luziYSpace = Math.round(18 * density);
		// 开始位置图片X
		luziX = Math.round(1 * density);
		// 开始位置图片Y
		luziY = Math.round(1 * density);

		// 图片地宽度
		picWidth = Math.round(18 * density);
		// 图片地高度
		picHeight = Math.round(18 * density);

		shuffleX = Math.round(59 * density);
		shuffleY = Math.round(89 * density);

		sb_luziTop = Math.round(16 * density);// 路子顶部距离
		sb_luziLeft = Math.round(18 * density);// 路子左部距离
	}

	/**
	 * Created with the activity on the main thread. Worker threads never touch views directly;
	 * they send one of the codes above and the UI change happens here.
	 */
	@SuppressLint("HandlerLeak")
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case SHOWBITMAP:
				showImage();
				break;
			case BACKTOMAIN:
				backToMain();
				break;
			// Used when the lobby refresh fails. After leaving and stopping the video,
			// NetWorkError shows the message and also schedules a second backToMain five seconds
			// later.
			case BACKTOMAIN_ERROR:
				if (mProgressDialog != null) {
					mProgressDialog.dismiss();
				}
				backToMain();
				appData.setVideoPause(true);
				stopVideo();
				appData.setVideoDelay(true);
				NetWorkError(getResources().getString(
						R.string.please_check_network));
				break;
			case SHOWTIMER:
				showTimer();
				break;
			case SHOW_TWINKLING:
				showTwinkling();
				break;
			// Chip redraw cases. Big, small, odd and even use the big-area sizes, all-dice uses
			// the QuanWei sizes, and the six faces use the SanJun sizes. The bet_Money and
			// frameLayout index in each case matches the showchip table.
			case SHOW_BIG_CHIP:
				appData.getDrawLuzi().showChip(bet_Money[3], frameLayout[3],
						SicBoActivity.this, chipX_Big, chipY_Big, chipWidth_Big,
						chipHeight_Big, chipTxtX_Big, chipTxtY_Big,
						chipTxtWidth_Big, chipTxtHeight_Big);
				break;
			case SHOW_SMALL_CHIP:
				appData.getDrawLuzi().showChip(bet_Money[0], frameLayout[0],
						SicBoActivity.this, chipX_Big, chipY_Big, chipWidth_Big,
						chipHeight_Big, chipTxtX_Big, chipTxtY_Big,
						chipTxtWidth_Big, chipTxtHeight_Big);
				break;
			case SHOW_ODD_CHIP:
				appData.getDrawLuzi().showChip(bet_Money[1], frameLayout[1],
						SicBoActivity.this, chipX_Big, chipY_Big, chipWidth_Big,
						chipHeight_Big, chipTxtX_Big, chipTxtY_Big,
						chipTxtWidth_Big, chipTxtHeight_Big);
				break;
			case SHOW_EVEN_CHIP:
				appData.getDrawLuzi().showChip(bet_Money[2], frameLayout[2],
						SicBoActivity.this, chipX_Big, chipY_Big, chipWidth_Big,
						chipHeight_Big, chipTxtX_Big, chipTxtY_Big,
						chipTxtWidth_Big, chipTxtHeight_Big);
				break;
			case SHOW_QUANWEI_CHIP:
				appData.getDrawLuzi().showChip(bet_Money[4], frameLayout[4],
						SicBoActivity.this, chipX_QuanWei, chipY_QuanWei,
						chipWidth_QuanWei, chipHeight_QuanWei,
						chipTxtX_QuanWei, chipTxtY_QuanWei,
						chipTxtWidth_QuanWei, chipTxtHeight_QuanWei);
				break;
			case SHOW_1_CHIP:
				appData.getDrawLuzi().showChip(bet_Money[5], frameLayout[5],
						SicBoActivity.this, chipX_SanJun, chipY_SanJun,
						chipWidth_SanJun, chipHeight_SanJun, chipTxtX_SanJun,
						chipTxtY_SanJun, chipTxtWidth_SanJun,
						chipTxtHeight_SanJun);
				break;
			case SHOW_2_CHIP:
				appData.getDrawLuzi().showChip(bet_Money[6], frameLayout[6],
						SicBoActivity.this, chipX_SanJun, chipY_SanJun,
						chipWidth_SanJun, chipHeight_SanJun, chipTxtX_SanJun,
						chipTxtY_SanJun, chipTxtWidth_SanJun,
						chipTxtHeight_SanJun);
				break;
			case SHOW_3_CHIP:
				appData.getDrawLuzi().showChip(bet_Money[7], frameLayout[7],
						SicBoActivity.this, chipX_SanJun, chipY_SanJun,
						chipWidth_SanJun, chipHeight_SanJun, chipTxtX_SanJun,
						chipTxtY_SanJun, chipTxtWidth_SanJun,
						chipTxtHeight_SanJun);
				break;
			case SHOW_4_CHIP:
				appData.getDrawLuzi().showChip(bet_Money[8], frameLayout[8],
						SicBoActivity.this, chipX_SanJun, chipY_SanJun,
						chipWidth_SanJun, chipHeight_SanJun, chipTxtX_SanJun,
						chipTxtY_SanJun, chipTxtWidth_SanJun,
						chipTxtHeight_SanJun);
				break;
			case SHOW_5_CHIP:
				appData.getDrawLuzi().showChip(bet_Money[9], frameLayout[9],
						SicBoActivity.this, chipX_SanJun, chipY_SanJun,
						chipWidth_SanJun, chipHeight_SanJun, chipTxtX_SanJun,
						chipTxtY_SanJun, chipTxtWidth_SanJun,
						chipTxtHeight_SanJun);
				break;
			case SHOW_6_CHIP:
				appData.getDrawLuzi().showChip(bet_Money[10], frameLayout[10],
						SicBoActivity.this, chipX_SanJun, chipY_SanJun,
						chipWidth_SanJun, chipHeight_SanJun, chipTxtX_SanJun,
						chipTxtY_SanJun, chipTxtWidth_SanJun,
						chipTxtHeight_SanJun);
				break;
			case INIT_BET_MONEY:
				text_Bet.setText("" + betMoney);
				break;
			// Posted after a bet reply is parsed, so betMoney already holds the new round total
			// shown in the toast and label.
			case SHOW_BET_SUCCESS:
				appData.getDrawLuzi().showToast(
						getResources().getString(R.string.bet_succeed)
								+ betMoney, SicBoActivity.this, 2000);
				text_Bet.setText("" + betMoney);
				updateBalance();
				break;
			// Shows the round outcome only if the user bet this round. "-250" shows the lose text
			// with "250" in red; "0" shows a white "0" result; anything else shows green "Win"
			// text and plays result sound 7 unless muted. Resetting betMoney makes any later
			// message this round fall into the no-bet branch.
			case SHOW_WON_MONEY:
				if (betMoney > 0) {
					if (wonMoney.startsWith("-")) {
						text_WonMoney.setTextColor(Color.RED);
						String Smoney = wonMoney.replace("-", "");
						text_WonMoney.setText(getResources().getString(
								R.string.lose) + Smoney);
					} else if (wonMoney.equals("0")) {
						text_WonMoney.setTextColor(Color.WHITE);
						text_WonMoney.setText(getResources().getString(
								R.string.result)
								+ " 0 ");
						updateBalance();
						betMoney = 0;
						// Leaves the switch early; wonMoney is already "0" in this branch, so the
						// shared reset below is not needed.
						break;
					} else {
						text_WonMoney.setTextColor(Color.GREEN);
						text_WonMoney.setText("Win " + wonMoney);
						if (!s_Mute) {
							appData.getDrawLuzi().startFrontMuzicService(
									"PLAY_RESULTS",
									7,
									componentFront, SicBoActivity.this,
									appData.getFrontVolume());
						}
					}
					updateBalance();
					wonMoney = "0";
					betMoney = 0;
				} else {
					text_WonMoney.setVisibility(View.VISIBLE);
					text_WonMoney.setTextColor(Color.WHITE);
					text_WonMoney.setText(getResources().getString(
							R.string.result)
							+ " 0 ");
				}
				break;
			// Sent by the status loop once the error counter reaches three; it leaves the table
			// and stops the video like the lobby refresh failure does.
			case SHOW_NETWORK_ERROR:
				backToMain();
				appData.setVideoPause(true);
				stopVideo();
				appData.setVideoDelay(true);
				NetWorkError(getResources().getString(
						R.string.please_check_network));
				break;
			case SHOW_VIDEO_DELAY:
				VideoDelay();
				break;
			case SHOW_VIDEO_PAUSE:
				appData.getDrawLuzi().showToast(
						getResources().getString(R.string.video_delay),
						SicBoActivity.this, 5000);
				videoPause();
				break;
			// Sent once when the status endpoint answers "Results=no"; the table is left and the
			// logout message is shown.
			case USER_LOGOUT:
				backToMain();
				appData.setVideoPause(true);
				stopVideo();
				appData.setVideoDelay(true);
				NetWorkError(getResources().getString(R.string.user_logout));
				break;
			case OPEN_VIDEO_FAIL:
				videoOpenFail();
				break;
			// Posted by closeActivity 500 ms after a leave or table change; references are dropped
			// before finish.
			case CLOSEACTIVITY:
				recycle_bmp();
				finish();
				break;
			case BET_BUTTON_ENABLE:
				btn_Ok.setEnabled(true);
				break;
			// Only reached while tableFlag is set, which happens only in ChangeTable right after
			// it creates mProgressDialog.
			case TABLE_COMPLENT:
				mProgressDialog.dismiss();
				tableFlag = false;
				break;
			case SHOW_VEDIO_BG:
				videoBgFrameLayout.setVisibility(View.VISIBLE);
				break;
			case HIDE_VEDIO_BG:
				videoBgFrameLayout.setVisibility(View.GONE);
				break;
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Keeps the screen on for the whole time this window is shown, so the live video and timer
		// are not interrupted by screen timeout.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		setContentView(R.layout.activity_sicbo);
		super.onCreate(savedInstanceState);

		metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		// The density must be read before initTableChipSize uses it.
		density = metrics.density;

		initHomeWatcher();
		
		// Slides a panel down from one own-height above into place over 500 ms; reused for the
		// line list, road, bet and chip panels.
		mShowAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
				Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF,
				-1f, Animation.RELATIVE_TO_SELF, 0f);
		mShowAction.setDuration(500);

		initTableChipSize();

		text_Timer = (TextView) findViewById(R.id.s_txt_timer);
		ll_TimerLayout = (LinearLayout) findViewById(R.id.s_ll_timer_bg);
		ll_Otherbtn = (LinearLayout) findViewById(R.id.s_ll_otherbtn);
		ll_Bottombtn = (LinearLayout) findViewById(R.id.s_ll_bottombtn);
		ll_Pool = (LinearLayout) findViewById(R.id.s_ll_pool);
		ll_limit = (LinearLayout) findViewById(R.id.s_ll_limit);
		ll_luzi = (LinearLayout) findViewById(R.id.s_ll_luzi);
		ll_bet = (LinearLayout) findViewById(R.id.s_ll_bet);
		ll_chip = (LinearLayout) findViewById(R.id.s_ll_chip);

		LinearLayout ll_table_luzi = (LinearLayout) findViewById(R.id.s_ll_table_luzi);
		ll_table_luzi.setOnClickListener(this);

		ll_video_line = (LinearLayout) findViewById(R.id.s_ll_video_select);
		s_luzi_scrollview = (HorizontalScrollView) findViewById(R.id.s_scrollView_luzi_h);

		ll_select_table = (LinearLayout) findViewById(R.id.s_ll_select_table);

		btn_line = (Button) findViewById(R.id.s_btn_line);
		btn_line.setOnClickListener(this);

		btn_line1 = (Button) findViewById(R.id.s_btn_line1);
		btn_line1.setOnClickListener(this);

		btn_line2 = (Button) findViewById(R.id.s_btn_line2);
		btn_line2.setOnClickListener(this);

		btn_line3 = (Button) findViewById(R.id.s_btn_line3);
		btn_line3.setOnClickListener(this);

		btn_table = (Button) findViewById(R.id.s_btn_table);

		btn_table1 = (Button) findViewById(R.id.s_btn_table1);
		btn_table2 = (Button) findViewById(R.id.s_btn_table2);
		btn_table3 = (Button) findViewById(R.id.s_btn_table3);

		btn_table5 = (Button) findViewById(R.id.s_btn_table5);
		btn_table6 = (Button) findViewById(R.id.s_btn_table6);

		btn_table11 = (Button) findViewById(R.id.s_btn_table11);
		btn_table12 = (Button) findViewById(R.id.s_btn_table12);

		btn_table21 = (Button) findViewById(R.id.s_btn_table21);
		btn_table22 = (Button) findViewById(R.id.s_btn_table22);
		
		btn_table41 = (Button) findViewById(R.id.s_btn_table41);

		btn_table.setOnClickListener(this);

		btn_table1.setOnClickListener(this);
		btn_table2.setOnClickListener(this);
		btn_table3.setOnClickListener(this);

		btn_table5.setOnClickListener(this);
		btn_table6.setOnClickListener(this);

		btn_table11.setOnClickListener(this);
		btn_table12.setOnClickListener(this);
		btn_table41.setOnClickListener(this);

		btn_table21.setOnClickListener(this);
		btn_table22.setOnClickListener(this);

		text_Name = (TextView) findViewById(R.id.s_txt_username);
		text_Balance = (TextView) findViewById(R.id.s_txt_balance);
		text_Bet = (TextView) findViewById(R.id.s_txt_bet);
		text_PlayId = (TextView) findViewById(R.id.s_txt_playid);

		text_Pool_BigSmall = (TextView) findViewById(R.id.s_txt_pool_bigsmall);
		text_Pool_Alldices = (TextView) findViewById(R.id.s_txt_pool_alldices);
		text_Pool_Threeforces = (TextView) findViewById(R.id.s_txt_pool_threeforces);
		text_Pool_MinBet = (TextView) findViewById(R.id.s_txt_pool_minbet);
		text_Pool_MaxBet = (TextView) findViewById(R.id.s_txt_pool_maxbet);

		text_Limit_BigSmall = (TextView) findViewById(R.id.s_txt_limit_bigsmall);
		text_Limit_Alldices = (TextView) findViewById(R.id.s_txt_limit_alldices);
		text_Limit_Threeforces = (TextView) findViewById(R.id.s_txt_limit_threeforces);
		text_Limit_MinBet = (TextView) findViewById(R.id.s_txt_limit_minbet);
		text_Limit_MaxBet = (TextView) findViewById(R.id.s_txt_limit_maxbet);

		btn_Pool = (Button) findViewById(R.id.s_btn_pooltb);
		btn_Limit = (Button) findViewById(R.id.s_btn_limittb);
		btn_Mute = (Button) findViewById(R.id.s_btn_vol);
		btn_help = (Button) findViewById(R.id.s_btn_help);
		btn_bet = (Button) findViewById(R.id.s_btn_bet);
		btn_pool_limit = (Button) findViewById(R.id.s_btn_limit);
		btn_Report = (Button) findViewById(R.id.s_btn_report);
		btn_lobby = (Button) findViewById(R.id.s_btn_back);

		btn_Mute.setOnClickListener(this);
		btn_help.setOnClickListener(this);
		btn_bet.setOnClickListener(this);
		btn_pool_limit.setOnClickListener(this);
		btn_Report.setOnClickListener(this);
		btn_lobby.setOnClickListener(this);
		btn_Pool.setOnClickListener(this);
		btn_Limit.setOnClickListener(this);

		btn_Ok = (Button) findViewById(R.id.s_btn_ok);
		btn_Cancel = (Button) findViewById(R.id.s_btn_cancel);
		btn_Repeat = (Button) findViewById(R.id.s_btn_repeat);

		btn_Ok.setOnClickListener(this);
		btn_Cancel.setOnClickListener(this);
		btn_Repeat.setOnClickListener(this);

		btn_Chip1 = (Button) findViewById(R.id.s_chip_1);
		btn_Chip5 = (Button) findViewById(R.id.s_chip_5);
		btn_Chip10 = (Button) findViewById(R.id.s_chip_10);
		btn_Chip50 = (Button) findViewById(R.id.s_chip_50);
		btn_Chip100 = (Button) findViewById(R.id.s_chip_100);
		btn_Chip500 = (Button) findViewById(R.id.s_chip_500);
		btn_Chip1k = (Button) findViewById(R.id.s_chip_1k);
		btn_Chip5k = (Button) findViewById(R.id.s_chip_5k);
		btn_Chip10k = (Button) findViewById(R.id.s_chip_10k);
		btn_Chip50k = (Button) findViewById(R.id.s_chip_50k);
		btn_Chip100k = (Button) findViewById(R.id.s_chip_100k);
		btn_Chip500k = (Button) findViewById(R.id.s_chip_500k);
		btn_Chip1000k = (Button) findViewById(R.id.s_chip_1000k);
		btn_ChipMax = (Button) findViewById(R.id.s_chip_max);

		ImageButton right = (ImageButton) findViewById(R.id.s_right);
		right.setOnClickListener(this);
		ImageButton left = (ImageButton) findViewById(R.id.s_left);
		left.setOnClickListener(this);

		chipFocusListener = new ChipFocusListener();

		btn_Chip1.setOnFocusChangeListener(chipFocusListener);
		btn_Chip5.setOnFocusChangeListener(chipFocusListener);
		btn_Chip10.setOnFocusChangeListener(chipFocusListener);
		btn_Chip50.setOnFocusChangeListener(chipFocusListener);
		btn_Chip100.setOnFocusChangeListener(chipFocusListener);
		btn_Chip500.setOnFocusChangeListener(chipFocusListener);
		btn_Chip1k.setOnFocusChangeListener(chipFocusListener);
		btn_Chip5k.setOnFocusChangeListener(chipFocusListener);
		btn_Chip10k.setOnFocusChangeListener(chipFocusListener);
		btn_Chip50k.setOnFocusChangeListener(chipFocusListener);
		btn_Chip100k.setOnFocusChangeListener(chipFocusListener);
		btn_Chip1000k.setOnFocusChangeListener(chipFocusListener);
		btn_Chip500k.setOnFocusChangeListener(chipFocusListener);
		btn_ChipMax.setOnFocusChangeListener(chipFocusListener);

		chipScrollView = (HorizontalScrollView) findViewById(R.id.s_scrollView_chip);

		btn_Chip1.setOnClickListener(this);
		btn_Chip5.setOnClickListener(this);
		btn_Chip10.setOnClickListener(this);
		btn_Chip50.setOnClickListener(this);
		btn_Chip100.setOnClickListener(this);
		btn_Chip500.setOnClickListener(this);
		btn_Chip1k.setOnClickListener(this);
		btn_Chip5k.setOnClickListener(this);
		btn_Chip10k.setOnClickListener(this);
		btn_Chip50k.setOnClickListener(this);
		btn_Chip100k.setOnClickListener(this);
		btn_Chip1000k.setOnClickListener(this);
		btn_Chip500k.setOnClickListener(this);
		btn_ChipMax.setOnClickListener(this);

		image_Small = (ImageView) findViewById(R.id.s_imageview_small);
		image_Even = (ImageView) findViewById(R.id.s_imageview_even);
		image_Big = (ImageView) findViewById(R.id.s_imageview_big);
		image_Odd = (ImageView) findViewById(R.id.s_imageview_odd);
		image_QuanWei = (ImageView) findViewById(R.id.s_imageview_triple);
		image_SanJun1 = (ImageView) findViewById(R.id.s_imageview_sanjun1);
		image_SanJun2 = (ImageView) findViewById(R.id.s_imageview_sanjun2);
		image_SanJun3 = (ImageView) findViewById(R.id.s_imageview_sanjun3);
		image_SanJun4 = (ImageView) findViewById(R.id.s_imageview_sanjun4);
		image_SanJun5 = (ImageView) findViewById(R.id.s_imageview_sanjun5);
		image_SanJun6 = (ImageView) findViewById(R.id.s_imageview_sanjun6);
		
		//结果
		frameLayoutResult = (FrameLayout)findViewById(R.id.s_frameLayout_result_bg);
		image_result1 = (ImageView)findViewById(R.id.s_result1);
		image_result2 = (ImageView)findViewById(R.id.s_result2);
		image_result3 = (ImageView)findViewById(R.id.s_result3);

		frameLayout_small = (FrameLayout) findViewById(R.id.s_frameLayout_bet_small_bg);
		frameLayout_odd = (FrameLayout) findViewById(R.id.s_frameLayout_bet_odd_bg);
		frameLayout_even = (FrameLayout) findViewById(R.id.s_frameLayout_bet_even_bg);
		frameLayout_quanwei = (FrameLayout) findViewById(R.id.s_frameLayout_bet_triple_bg);
		frameLayout_big = (FrameLayout) findViewById(R.id.s_frameLayout_bet_big_bg);
		frameLayout_sanjun1 = (FrameLayout) findViewById(R.id.s_frameLayout_bet_sanjun1_bg);
		frameLayout_sanjun2 = (FrameLayout) findViewById(R.id.s_frameLayout_bet_sanjun2_bg);
		frameLayout_sanjun3 = (FrameLayout) findViewById(R.id.s_frameLayout_bet_sanjun3_bg);
		frameLayout_sanjun4 = (FrameLayout) findViewById(R.id.s_frameLayout_bet_sanjun4_bg);
		frameLayout_sanjun5 = (FrameLayout) findViewById(R.id.s_frameLayout_bet_sanjun5_bg);
		frameLayout_sanjun6 = (FrameLayout) findViewById(R.id.s_frameLayout_bet_sanjun6_bg);

		frameLayout = new FrameLayout[] { frameLayout_small, frameLayout_odd,
				frameLayout_even, frameLayout_big, frameLayout_quanwei,
				frameLayout_sanjun1, frameLayout_sanjun2, frameLayout_sanjun3,
				frameLayout_sanjun4, frameLayout_sanjun5, frameLayout_sanjun6 };

		videoBgFrameLayout = (FrameLayout) findViewById(R.id.s_frame_video_bg);

		text_ServerTimer = (TextView) findViewById(R.id.s_servertime);

		// The application object holds the shared game state; the table-change flags are reset so
		// a fresh entry is not taken as a change request.
		appData = (AppData) getApplication();
		appData.setbChangeTable(false);
		appData.setiChangeTableIndex(0);

		view = (GLSurfaceView) findViewById(R.id.s_imageView_video);
		view.setZOrderOnTop(false);

		m_window = new AndroidVideoWindowImpl(view, null);
		m_window.init();
		// The native player draws into this GL view. The scale type comes from app settings with
		// 0.1 added.
		m_window.setWindows_scaletype(appData.getWindows_scaletype() + 0.1f);

		frameLayout_Luzi = (FrameLayout) findViewById(R.id.s_frameLayout_luzi);
		frameLayout_Luzi_z = (FrameLayout) findViewById(R.id.s_frameLayout_luzi_z);
		
		btn_Video = (Button) findViewById(R.id.s_btn_video_reload);
		text_WonMoney = (TextView) findViewById(R.id.s_txt_won);

		// Needs the image views found above; all eleven highlight images start hidden.
		hideBetBg();

		// Picks the four server endpoints and gameType from the table index: 1–3 and 31 use
		// gameType 11, 11–14 use 7. Any other index leaves the URLs unset here.
		switch (appData.getTableIndex()) {
		case 1:
		case 2:
		case 3:
			webUrlStatus = "http://www.casino-host.example/Casino/bjl_state.jsp";
			webUrlLuzi = "http://www.casino-host.example/Casino/luzi.jsp";
			webUrlBetMoney = "http://www.casino-host.example/Casino/bjl_bet_money.jsp";
			webUrlBet = "http://www.casino-host.example/Casino/bjl_bet.jsp";
			gameType = 11;
			break;
		case 11:
		case 12:
		case 13:
		case 14:
			webUrlStatus = "http://www.casino-host.example/Casino/bx_bjl_state.jsp";
			webUrlLuzi = "http://www.casino-host.example/Casino/luzi_bx.jsp";
			webUrlBetMoney = "http://www.casino-host.example/Casino/bjl_bxbet_money.jsp";
			webUrlBet = "http://www.casino-host.example/Casino/bjl_bet_bx.jsp";
			gameType = 7;
			break;
		case 31:
			webUrlStatus = "http://www.casino-host.example/Casino/sb_state.jsp";
			webUrlLuzi = "http://www.casino-host.example/Casino/sb_luzi.jsp";
			webUrlBetMoney = "http://www.casino-host.example/Casino/sb_bet_money.jsp";
			webUrlBet = "http://www.casino-host.example/Casino/sb_bet.jsp";
			gameType = 11;
			break;
		}
		appData.setiCurrentBavetLine(2);
		startVideo(false);

		// The status, timer and bet-info threads all read this object, and the status thread
		// parses new replies into the same object taken from appData.
		tableInfo = (SicBoTableInfo) appData
				.getTableInfoById(appData.getTableIndex());

		// The loop runs only while bStatus is true and this instance is still thread_status, so
		// assigning a new instance retires the old loop.
		thread_status = new updateStatus();
		bStatus = true;
		threadStatus = new Thread(thread_status);
		threadStatus.start();

		thread_timer = new updateTimer();
		bTimer = true;
		threadTimer = new Thread(thread_timer);
		threadTimer.start();

		initTableData();

		// The posted runnable runs on the main thread after onCreate returns, so sicBoLimit
		// (assigned below) is set before setChipScroll reads it. s_showChipVoice is enabled only
		// after the initial chip focus, which keeps that first focus change silent.
		Handler mHandler = new Handler();
		mHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				setChipScroll();
				s_showChipVoice = true;
			}
		}, 1);

		component = new ComponentName(SicBoActivity.this,
				BackgroudMuzicService.class);
		componentFront = new ComponentName(SicBoActivity.this,
				FrontMuzicService.class);

		appData.getDrawLuzi().startBackgroudMuzicService(
				appData.getMuzicIndex(), component, this,
				appData.getBackgroudVolume());
		s_Mute = false;
		s_Mute = appData.isB_Mute();

		// Snapshot of the round ids; the status thread compares new replies against these to
		// detect a new round.
		shoeId = tableInfo.getShoeId();
		playId = tableInfo.getPlayId();
		// Limit index 1–4 selects one of the table's limit sets. Any other index gives null, and
		// getBetInfo then returns to the lobby.
		sicBoLimit = getSicBoLimit(tableInfo.getLimitIndex());

		bLogout = false;
		bBet = false;
		initBetMoney();

		ll_Pool.setVisibility(LinearLayout.INVISIBLE);
		ll_limit.setVisibility(LinearLayout.INVISIBLE);
		ll_luzi.setVisibility(LinearLayout.INVISIBLE);
		ll_bet.setVisibility(LinearLayout.INVISIBLE);
		ll_chip.setVisibility(LinearLayout.INVISIBLE);

		((Button) findViewById(getLineRes(appData
				.getiCurrentBavetLine()))).setBackgroundResource(R.drawable.line_hover);

		// Flings anywhere on the activity are routed through this detector to doResult.
		gestureDetector = new GestureDetector(this, onGestureListener);
		btn_table.setText(getTableName(appData.getTableIndex()));

	}

	/**
	 * Label for the table index; unknown indexes keep "B01". For example 13 gives "B05", 14 gives
	 * "B06", 11 gives "BX01" and 12 gives "BX02".
	 */
	public String getTableName(int index) {
		String name = "B01";
		switch (index) {
		case 1:
		case 2:
		case 3:
			name = "B0" + index;
			break;
		case 13:
		case 14:
			name = "B0" + (index - 8);
			break;
		case 11:
		case 12:
			name = "BX0" + (index - 10);
			break;
		case 31:
			name = "SB01";
			break;
		case 21:
			name = "R01";
			break;
		case 22:
			name = "R02";
			break;
			
		case 41:
			name = "D01";
			break;
			
		}
		return name;
	}

	private GestureDetector gestureDetector;

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return gestureDetector.onTouchEvent(event);
	}

	/**
	 * Only the sign of the horizontal distance matters; a zero distance changes nothing but the
	 * fling is still consumed.
	 */
	private GestureDetector.OnGestureListener onGestureListener = new GestureDetector.SimpleOnGestureListener() {
		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
				float velocityY) {
			float x = e2.getX() - e1.getX();
			if (x > 0) {
				doResult(RIGHT);
			} else if (x < 0) {
				doResult(LEFT);
			}
			return true;
		}
	};

	/**
	 * Both directions toggle the road scroll panel, so RIGHT and LEFT end up doing the same thing.
	 * Showing it hides the other buttons and the video line list; hiding it brings the other
	 * buttons back but leaves the line list hidden.
	 */
	public void doResult(int type) {
		switch (type) {
		case RIGHT:
			if (s_luzi_scrollview.getVisibility() == View.VISIBLE) {
				animation = AnimationUtils.loadAnimation(this,
						R.anim.push_left_out);
				s_luzi_scrollview.startAnimation(animation);
				s_luzi_scrollview.setVisibility(View.INVISIBLE);
				ll_Otherbtn.setVisibility(View.VISIBLE);
			} else {
				animation = AnimationUtils.loadAnimation(this,
						R.anim.push_left_in);
				s_luzi_scrollview.startAnimation(animation);
				s_luzi_scrollview.setVisibility(View.VISIBLE);
				ll_Otherbtn.setVisibility(View.INVISIBLE);
				ll_video_line.setVisibility(View.INVISIBLE);
			}
			break;
		case LEFT:
			if (s_luzi_scrollview.getVisibility() != View.VISIBLE) {
				animation = AnimationUtils.loadAnimation(this,
						R.anim.push_left_in);
				s_luzi_scrollview.startAnimation(animation);
				s_luzi_scrollview.setVisibility(View.VISIBLE);
				ll_Otherbtn.setVisibility(View.INVISIBLE);
				ll_video_line.setVisibility(View.INVISIBLE);
			} else {
				animation = AnimationUtils.loadAnimation(this,
						R.anim.push_left_out);
				s_luzi_scrollview.startAnimation(animation);
				s_luzi_scrollview.setVisibility(View.INVISIBLE);
				ll_Otherbtn.setVisibility(View.VISIBLE);
			}
			break;
		}
	}

	public int getLineRes(int line) {
		int lineRes;
		switch (line) {
		case 1:
			lineRes = R.id.s_btn_line1;
			break;
		case 2:
			lineRes = R.id.s_btn_line2;
			break;
		case 3:
			lineRes = R.id.s_btn_line3;
			break;
		default:
			lineRes = R.id.s_btn_line1;
			break;
		}
		return lineRes;
	}

	/**
	 * Does not switch in place. It stops all loops, music and the player, stores the requested
	 * index and the change flag in appData, sets RESULT_OK and closes the activity after the 500
	 * ms delay.
	 */
	public void ChangeDiffentTable(int index) {
		clearAllThread(false);
		if (mHomeWatcher != null) {
			mHomeWatcher.stopWatch();
			mHomeWatcher = null;
		}

		Uri data = Uri.parse("ok");
		Intent result = new Intent(null, data);
		setResult(RESULT_OK, result);
		appData.setOpenLimitActivity(true);
		appData.setbChangeTable(true);
		appData.setiChangeTableIndex(index);
		new Thread(new closeActivity()).start();
	}

	/**
	 * Switches table inside this activity. A blocking dialog stays up until the first good status
	 * reply (see tableFlag); the video is paused, endpoints and per-round bet state are reset, the
	 * poll threads are replaced and the video is restarted for the new table.
	 */
	public void ChangeTable(int index) {
		mProgressDialog = ProgressDialog.show(
				SicBoActivity.this,
				getResources().getString(R.string.please_wait),
				getResources().getString(R.string.loding), true, false);
		tableFlag = true;
		paseVideo();
		hideBetBg();
		switch (index) {
		case 1:
		case 2:
		case 3:
			webUrlStatus = "http://www.casino-host.example/Casino/bjl_state.jsp";
			webUrlLuzi = "http://www.casino-host.example/Casino/luzi.jsp";
			webUrlBetMoney = "http://www.casino-host.example/Casino/bjl_bet_money.jsp";
			webUrlBet = "http://www.casino-host.example/Casino/bjl_bet.jsp";
			gameType = 11;
			break;
		case 11:
		case 12:
		case 13:
		case 14:
			webUrlStatus = "http://www.casino-host.example/Casino/bx_bjl_state.jsp";
			webUrlLuzi = "http://www.casino-host.example/Casino/luzi_bx.jsp";
			webUrlBetMoney = "http://www.casino-host.example/Casino/bjl_bxbet_money.jsp";
			webUrlBet = "http://www.casino-host.example/Casino/bjl_bet_bx.jsp";
			gameType = 7;
			break;
		case 21:
		case 22:
			webUrlStatus = "http://www.casino-host.example/Casino/lp_state.jsp";
			webUrlLuzi = "http://www.casino-host.example/Casino/lp_luzi.jsp";
			webUrlBetMoney = "http://www.casino-host.example/Casino/lp_bet_money.jsp";
			webUrlBet = "http://www.casino-host.example/Casino/lp_bet.jsp";
			gameType = 11;
			break;
		case 31:
			webUrlStatus = "http://www.casino-host.example/Casino/sb_state.jsp";
			webUrlLuzi = "http://www.casino-host.example/Casino/sb_luzi.jsp";
			webUrlBetMoney = "http://www.casino-host.example/Casino/sb_bet_money.jsp";
			webUrlBet = "http://www.casino-host.example/Casino/sb_bet.jsp";
			gameType = 11;
			break;
		case 41:
			webUrlStatus = "http://www.casino-host.example/Casino/lh_state.jsp";
			webUrlLuzi = "http://www.casino-host.example/Casino/lh_luzi.jsp";
			webUrlBetMoney = "http://www.casino-host.example/Casino/lh_bet_money.jsp";
			webUrlBet = "http://www.casino-host.example/Casino/lh_bet.jsp";
			gameType = 11;
			break;
		}
		// Clears the previous table's bets and result display before the new index takes effect.
		initData();
		appData.setTableIndex(index);
		// The threads of the last table stop once they see themselves replaced.
		thread_status = new updateStatus();
		bStatus = true;
		threadStatus = new Thread(thread_status);
		threadStatus.start();

		thread_timer = new updateTimer();
		bTimer = true;
		threadTimer = new Thread(thread_timer);
		threadTimer.start();

		btn_table.setText(getTableName(appData.getTableIndex()));
		// Forces the shoe-play label to be rewritten for the new table on the next refresh.
		bUpdateGameId = false;
		tableInfo = (SicBoTableInfo) appData
				.getTableInfoById(appData.getTableIndex());

		initTableData();

		s_Mute = appData.isB_Mute();

		bLogout = false;
		bBet = false;

		initBetMoney();

		ll_Pool.setVisibility(LinearLayout.INVISIBLE);
		ll_limit.setVisibility(LinearLayout.INVISIBLE);
		ll_luzi.setVisibility(LinearLayout.INVISIBLE);
		ll_bet.setVisibility(LinearLayout.INVISIBLE);
		ll_chip.setVisibility(LinearLayout.INVISIBLE);
		postVideo();

	}

	/**
	 * Toggles mute. Muting sets both volumes to 0; unmuting always sets both to 50 rather than
	 * restoring the earlier level. The new volume is then pushed to both the background and front
	 * music services.
	 */
	public void OnClickVoice() {
		if (!s_Mute) {
			appData.setB_Mute(true);
			s_Mute = appData.isB_Mute();
			appData.setOpenVoice(!s_Mute);

			appData.setBackgroudVolume(0);
			appData.setFrontVolume(0);
			btn_Mute.setBackgroundResource(R.drawable.baccarat_sound_close);
			appData.getDrawLuzi().changeMuzicVolumeService(component,
					SicBoActivity.this, 0, "PLAY_CHANGE_VOLUME");
			appData.getDrawLuzi().changeMuzicVolumeService(componentFront,
					SicBoActivity.this, 0, "PLAY_CHANGE_VOLUME");
		} else {
			appData.setB_Mute(false);
			s_Mute = appData.isB_Mute();
			appData.setOpenVoice(!s_Mute);

			appData.setBackgroudVolume(50);
			appData.setFrontVolume(50);

			btn_Mute.setBackgroundResource(R.drawable.baccarat_sound);
			appData.getDrawLuzi().changeMuzicVolumeService(component,
					SicBoActivity.this, appData.getBackgroudVolume(),
					"PLAY_CHANGE_VOLUME");
			appData.getDrawLuzi().changeMuzicVolumeService(componentFront,
					SicBoActivity.this, appData.getFrontVolume(),
					"PLAY_CHANGE_VOLUME");
		}
	}

	/**
	 * Pressing Home ends the session through exitApp, which also logs the user out; a long press
	 * does nothing.
	 */
	public void initHomeWatcher() {
		mHomeWatcher = new HomeWatcher(this);
		mHomeWatcher.setOnHomePressedListener(new HomeWatcher.OnHomePressedListener() {
			@Override
			public void onHomePressed() {

				exitApp();
			}

			@Override
			public void onHomeLongPressed() {
				// home按键长按触发此事件
			}
		});
		mHomeWatcher.startWatch();
	}
	
	/**
	 * Hides all eleven win-highlight images.
	 */
	public void hideBetBg(){
		image_Small.setVisibility(View.INVISIBLE);
		image_Big.setVisibility(View.INVISIBLE);
		image_Odd.setVisibility(View.INVISIBLE);
		image_Even.setVisibility(View.INVISIBLE);
		image_QuanWei.setVisibility(View.INVISIBLE);
		image_SanJun1.setVisibility(View.INVISIBLE);
		image_SanJun2.setVisibility(View.INVISIBLE);
		image_SanJun3.setVisibility(View.INVISIBLE);
		image_SanJun4.setVisibility(View.INVISIBLE);
		image_SanJun5.setVisibility(View.INVISIBLE);
		image_SanJun6.setVisibility(View.INVISIBLE);
	}

	/**
	 * Refreshes lobby data before leaving. It posts a table-info query, and a reply that is the
	 * client's "netError" marker or splits into fewer than 36 '^' fields counts as failure; then
	 * it fetches the timer data. Any failure posts BACKTOMAIN_ERROR, and success posts BACKTOMAIN.
	 * Nothing happens while bOpenVideo is false. The dialog stays until backToMain dismisses it
	 * through clearAllThread.
	 */
	public void beforeBackMain() {
		if (bOpenVideo) {
			mProgressDialog = ProgressDialog.show(SicBoActivity.this, "", "",
					true, false);
			new Thread(new Runnable() {
				@Override
				public void run() {
					String strRes;
					m_window.set_render_mark(0);
					String params = "GameType=11"
							+ "&lng=0"
							+ "&Usid="
							+ appData.getUserName();
					strRes = appData.getHttpClient().sendPost(
							"http://www.casino-host.example/Casino/select_tb_info.jsp", params);
					if (strRes.equals("netError")) {
						handler.sendEmptyMessage(BACKTOMAIN_ERROR);
					} else {
						String[] tableInfo = strRes.split("\\^");
						if (tableInfo.length < 36) {
							handler.sendEmptyMessage(BACKTOMAIN_ERROR);
						} else {
							appData.splitTableInfo(strRes);
							strRes = appData.getHttpClient().sendPost(
									"http://www.casino-host.example/Casino/select_Timer.jsp", "");
							if (strRes.equals("netError")) {
								handler.sendEmptyMessage(BACKTOMAIN_ERROR);
							} else {
								appData.splitTimer(strRes);
								handler.sendEmptyMessage(BACKTOMAIN);
							}
						}
					}

				}
			}).start();
		}
	}

	/**
	 * Runs the teardown on a worker thread because clearAllThread(true) sends the logout request
	 * over the network.
	 */
	public void exitApp() {
		new Thread(new Runnable() {
			@Override
			public void run() {
				clearAllThread(true);

				if (mHomeWatcher != null) {
					mHomeWatcher.stopWatch();
					mHomeWatcher = null;
				}
				recycle_bmp();
				finish();
			}
		}).start();
	}

	/**
	 * Same teardown as a table change but without the change flags, so the lobby is simply shown
	 * again. The close is delayed 500 ms through closeActivity.
	 */
	public void backToMain() {
		clearAllThread(false);

		if (mHomeWatcher != null) {
			mHomeWatcher.stopWatch();
			mHomeWatcher = null;
		}

		Uri data = Uri.parse("ok");
		Intent result = new Intent(null, data);
		setResult(RESULT_OK, result);
		appData.setOpenLimitActivity(true);
		new Thread(new closeActivity()).start();
	}

	/**
	 * Clearing the flags and references makes the status, timer and video loops stop at their next
	 * check. Pending amounts are zeroed, and the logout request is sent only on a full exit. The
	 * dialog is dismissed only when not exiting. The player is closed only if it was opened but is
	 * always uninitialised.
	 */
	public void clearAllThread(boolean bExit) {
		bStatus = false;
		threadStatus = null;

		bVideo = false;
		threadVideo = null;

		bTimer = false;
		threadTimer = null;

		if (bExit) {
			appData.getHttpClient().sendPost("http://www.casino-host.example/Header.jsp", "logout=out");
		}

		for (int i = 0; i < bet_Money.length; i++) {
			bet_Money_Sure[i] = 0;
		}

		appData.getDrawLuzi().closeMuzicService(this,
				BackgroudMuzicService.class);
		appData.getDrawLuzi().closeMuzicService(this, FrontMuzicService.class);

		if (!bExit) {
			if (mProgressDialog != null) {
				mProgressDialog.dismiss();
			}
		}
		if (m_res_video) {
			s_status = false;
			thread_video_status = null;
			AvplayerNative.AvplayClose();
		}
		AvplayerNative.AvplayUninit();
	}

	/**
	 * Drops references held by the activity and stops the blink loop by clearing bTwinkling.
	 */
	public void recycle_bmp() {
		if (bmp_bet_font_bg != null) {
			bmp_bet_font_bg = null;
		}
		if (bitmap_bjl_table_luzi != null) {
			bitmap_bjl_table_luzi = null;
		}
		if (animation != null) {
			animation = null;
		}
		if (mShowAction != null) {
			mShowAction = null;
		}
		view = null;
		m_window = null;
		metrics = null;
		component = null;
		componentFront = null;
		thread_timer = null;
		thread_status = null;
		chipFocusListener = null;
		if (threadTwinkling != null) {
			bTwinkling = false;
			update_Twinkling = null;
			threadTwinkling = null;
		}
		System.gc();
	}

	/**
	 * Returns one of the table's four limit sets for index 1–4, or null for any other index.
	 */
	public SicBoLimit getSicBoLimit(int index) {
		SicBoLimit limit = null;
		switch (index) {
		case 1:
			limit = tableInfo.getSicBoLimit1();
			break;
		case 2:
			limit = tableInfo.getSicBoLimit2();
			break;
		case 3:
			limit = tableInfo.getSicBoLimit3();
			break;
		case 4:
			limit = tableInfo.getSicBoLimit4();
			break;
		default:
			break;
		}
		return limit;
	}

	public void initBetMoney() {
		new Thread(new getBetInfo()).start();
	}

	/**
	 * Restores bets already placed this round, for example after entering or switching table. It
	 * is skipped while the table is shuffling (status 8); only a reply starting with "Results=ok"
	 * is parsed, by splitRes.
	 */
	public class getBetInfo implements Runnable {
		String params = "";

		@Override
		public void run() {

			if (tableInfo.getGameStatus() != 8) {
				if (sicBoLimit == null) {
					handler.sendEmptyMessage(BACKTOMAIN);
				} else {
					params = "Usid="
							+ appData.getUserName()
							+ "&GameType="
							+ gameType
							+ "&Tbid="
							+ appData.getTableIndex()
							+ "&Xhid="
							+ tableInfo.getShoeId()
							+ "&Blid="
							+ tableInfo.getPlayId()
							+ "&Xh="
							+ sicBoLimit.getIndex()
							+ "&AllTable=0";
					String strRes = appData.getHttpClient().sendPost(
							webUrlBetMoney, params);
					if (strRes.startsWith("Results=ok")) {
						splitRes(strRes);
					}
				}
			}
		}
	}

	/**
	 * Called from onCreate, from ChangeTable and from every SHOWTIMER tick, so it refreshes the
	 * labels and runs the round phase changes roughly once a second.
	 */
	public void initTableData() {
		text_ServerTimer.setText(tableInfo.getServerTime());
		if (!bUpdateGameId) {
			text_PlayId.setText("" + tableInfo.getShoeId() + "-"
					+ tableInfo.getPlayId());
		}
		if (!bIniLimit) {
			bIniLimit = true;
			text_Name.setText(appData.getUserName());
			text_Balance.setText("" + appData.getBalance());
		}
		int iTotalPool = 0;
		try {
			iTotalPool = Integer.parseInt(tableInfo.getPool_bigsamll())
					+ Integer.parseInt(tableInfo.getPool_alldices())
					+ Integer.parseInt(tableInfo.getPool_threeforces());
		} catch (Exception e) {
			iTotalPool = 0;
		}
		totalPool = iTotalPool;
		// In the pool panel the max-bet label shows the table limit and the min-bet label shows
		// the computed total pool.
		if (ll_Pool.getVisibility() == View.VISIBLE) {
			Log.i("我的信息", "bifsmall 2 :" + tableInfo.getPool_bigsamll());
			text_Pool_BigSmall.setText(tableInfo.getPool_bigsamll());
			text_Pool_Alldices.setText(tableInfo.getPool_alldices());
			text_Pool_Threeforces.setText(tableInfo.getPool_threeforces());
			text_Pool_MaxBet.setText("" + tableInfo.getTableLimit());
			text_Pool_MinBet.setText("" + iTotalPool);
		}
		if (!bIniLimit) {
			bIniLimit = true;
			setLimitText();
			text_Name.setText(appData.getUserName());
			text_Balance.setText("" + appData.getBalance());
		}
		showLuzi();
		updateBalance();
		setLiziBanker();

		bUpdateGameId = true;

		// bInitBetDate makes this run only on the first tick of a betting phase: the areas are
		// cleared, the bet panel opens and the start sound plays. Phases 2 and 5 set it back to
		// true.
		if (tableInfo.getGameStatus() == 1) {// 下注

			if (bInitBetDate) {
				bInitBetDate = false;
				bShiff = true;

				btn_Ok.setEnabled(true);
				btn_Cancel.setEnabled(true);
				btn_Repeat.setEnabled(true);
				ll_TimerLayout.setBackgroundResource(R.drawable.time_blue);
				clearAllBetChip();
				initData();
				stopTwinkling();

				showBet();
				if (!s_Mute) {
					appData.getDrawLuzi().startFrontMuzicService(
							"PLAY_START_BETTING",
							2,
							componentFront, SicBoActivity.this,
							appData.getFrontVolume());
				}
			}
		} else if (tableInfo.getGameStatus() == 2) {// 下注已满
																			// 等待开奖

			if (btn_Ok.isEnabled()) {
				// The Ok button being enabled marks the first tick after betting closed. Unsent
				// chips are rolled back to the confirmed amounts and the panels close.
				bInitBetDate = true;
				bShiff = true;
				btn_Ok.setEnabled(false);
				btn_Cancel.setEnabled(false);
				btn_Repeat.setEnabled(false);
				clearNoSureBetChip();
				stopTwinkling();
				closeAllLL();
				ll_Bottombtn.setVisibility(LinearLayout.INVISIBLE);
				if (!s_Mute) {
					appData.getDrawLuzi().startFrontMuzicService(
							"PLAY_START_BETTING",
							3,
							componentFront, SicBoActivity.this,
							appData.getFrontVolume());
				}
			}
		} else if (tableInfo.getGameStatus() == 5) {

			// The dice are redrawn and blinking is started on every tick of this phase;
			// startTwinkling does nothing while a blink thread already exists.
			if (btn_Ok.isEnabled()) {
				bInitBetDate = true;
				bShiff = true;

				btn_Ok.setEnabled(false);
				btn_Cancel.setEnabled(false);
				btn_Repeat.setEnabled(false);
				closeAllLL();
			}
			showResult();
			startTwinkling();
		} else if (tableInfo.getGameStatus() == 8) {
			// bShiff makes the road clear only once per shuffle; the other phases set it back to
			// true.
			if (bShiff) {
				bShiff = false;
				clearLuzi();
			}
		}
	}

	public void setLiziBanker() {
		if (ll_luzi.getVisibility() == View.VISIBLE) {

		}
	}

	/**
	 * Each label shows "min - max" for its bet group, for example min 10 and max 1000 give "10 -
	 * 1000". sicBoLimit must not be null here.
	 */
	public void setLimitText() {
		text_Limit_BigSmall.setText(sicBoLimit.get_1to1_Min() + " - "
				+ sicBoLimit.get_1to1_Max());
		text_Limit_Alldices.setText(sicBoLimit.get_1to24_Min() + " - "
				+ sicBoLimit.get_1to24_Max());
		text_Limit_Threeforces.setText(sicBoLimit.get_1to123_Min() + " - "
				+ sicBoLimit.get_1to123_Max());
		text_Limit_MinBet.setText(sicBoLimit.getBetAllMinLimit() + "");
		text_Limit_MaxBet.setText(sicBoLimit.getBetAllMaxLimit() + "");
	}

	// 闪烁图标
	private boolean bTwinkling = false;
	/**
	 * At most one blink thread exists; a null threadTwinkling means none is running.
	 */
	private updateTwinkling update_Twinkling;
	private Thread threadTwinkling = null;

	public void startTwinkling() {
		if (threadTwinkling == null) {
			bTwinkling = true;
			update_Twinkling = new updateTwinkling();
			threadTwinkling = new Thread(update_Twinkling);
			threadTwinkling.start();
		}
	}

	/**
	 * Acts only while a blink thread exists: it stops that thread and hides every highlight and
	 * the bet panel.
	 */
	public void stopTwinkling() {
		if (threadTwinkling != null) {
			bTwinkling = false;
			update_Twinkling = null;
			threadTwinkling = null;
			if (image_Big.getVisibility() == View.VISIBLE) {
				image_Big.setVisibility(View.INVISIBLE);
			}
			if (image_Even.getVisibility() == View.VISIBLE) {
				image_Even.setVisibility(View.INVISIBLE);
			}
			if (image_Odd.getVisibility() == View.VISIBLE) {
				image_Odd.setVisibility(View.INVISIBLE);
			}
			if (image_Small.getVisibility() == View.VISIBLE) {
				image_Small.setVisibility(View.INVISIBLE);
			}
			if (image_QuanWei.getVisibility() == View.VISIBLE) {
				image_QuanWei.setVisibility(View.INVISIBLE);
			}
			if (image_SanJun1.getVisibility() == View.VISIBLE) {
				image_SanJun1.setVisibility(View.INVISIBLE);
			}
			if (image_SanJun2.getVisibility() == View.VISIBLE) {
				image_SanJun2.setVisibility(View.INVISIBLE);
			}
			if (image_SanJun3.getVisibility() == View.VISIBLE) {
				image_SanJun3.setVisibility(View.INVISIBLE);
			}
			if (image_SanJun4.getVisibility() == View.VISIBLE) {
				image_SanJun4.setVisibility(View.INVISIBLE);
			}
			if (image_SanJun5.getVisibility() == View.VISIBLE) {
				image_SanJun5.setVisibility(View.INVISIBLE);
			}
			if (image_SanJun6.getVisibility() == View.VISIBLE) {
				image_SanJun6.setVisibility(View.INVISIBLE);
			}
			if (ll_bet.getVisibility() == View.VISIBLE) {
				ll_bet.setVisibility(View.INVISIBLE);
			}
		}
	}

	/**
	 * "#.##" keeps at most two decimals and drops trailing zeros, so 1234.5 shows "1234.5" and
	 * 1000.0 shows "1000". The text is set only when it differs from the current label.
	 */
	public void updateBalance() {
		String strBalance = new DecimalFormat("#.##").format(appData
				.getBalance());
		if (!text_Balance.getText().equals(strBalance)) {
			text_Balance.setText(strBalance);
		}
	}

	/**
	 * Redraws only when the road string changed and the table is not shuffling. The literal "null"
	 * and the empty string both mean no road, so the frames stay cleared. The road is drawn twice,
	 * into the small frame and the table frame.
	 */
	public void showLuzi() {
		if (!tableInfo.getLuzi().equals(strLuzi)
				&& tableInfo.getGameStatus() != 8) {
			strLuzi = tableInfo.getLuzi();
			clearLuzi();
			if (!"null".equals(strLuzi) && !"".equals(strLuzi) && strLuzi != null ) {
				appData.getDrawLuzi().show_SB_DaTing_Luzi(strLuzi,
						frameLayout_Luzi, this, sb_luziLeft, sb_luziTop,resultLuziArray);
				appData.getDrawLuzi().show_SB_Luzi(strLuzi, frameLayout_Luzi_z,
						this, sb_luziLeft, sb_luziTop,resultLuziArray);
			}
		}
	}

	private void clearLuzi() {
		appData.getDrawLuzi().removeLuziById(frameLayout_Luzi);
		appData.getDrawLuzi().removeLuziById(frameLayout_Luzi_z);
		setLizuImageNull();
	}

	/**
	 * Hides the six per-face road images and blanks their text labels, indexes 1 to 6.
	 */
	private void setLizuImageNull() {
		for (int i = 1; i < 7; i++) {
			ImageView image = (ImageView) findViewById(getLuziRes(i));
			image.setVisibility(View.INVISIBLE);
			TextView text = (TextView) findViewById(getLuziTxtRes(i));
			text.setText("");
		}
	}

	private int getLuziRes(int i) {
		int res;
		switch (i) {
		case 1:
			res = R.id.s_img_luzi_1;
			break;
		case 2:
			res = R.id.s_img_luzi_2;
			break;
		case 3:
			res = R.id.s_img_luzi_3;
			break;
		case 4:
			res = R.id.s_img_luzi_4;
			break;
		case 5:
			res = R.id.s_img_luzi_5;
			break;
		case 6:
			res = R.id.s_img_luzi_6;
			break;
		default:
			res = R.id.s_img_luzi_1;
			break;
		}
		return res;
	}

	private int getLuziTxtRes(int i) {
		int res;
		switch (i) {
		case 1:
			res = R.id.s_img_luzi_txt_1;
			break;
		case 2:
			res = R.id.s_img_luzi_txt_2;
			break;
		case 3:
			res = R.id.s_img_luzi_txt_3;
			break;
		case 4:
			res = R.id.s_img_luzi_txt_4;
			break;
		case 5:
			res = R.id.s_img_luzi_txt_5;
			break;
		case 6:
			res = R.id.s_img_luzi_txt_6;
			break;
		default:
			res = R.id.s_img_luzi_txt_1;
			break;
		}
		return res;
	}

	/**
	 * Works as a one-shot: the first run comes after 5 seconds, cancels its own timer and returns
	 * to the lobby, so the 1000-second period is never reached.
	 */
	private void setTimerTask() {
		int delay = 5 * 1000;
		int period = 1000 * 1000;
		final Timer timer = mTimerError;
		mTimerError.schedule(new TimerTask() {
			@Override
			public void run() {
				timer.cancel();

				backToMain();
			}
		}, delay, period);
	}

	/**
	 * Each call creates a new Timer for the delayed return to the lobby.
	 */
	public void NetWorkError(String message) {
		appData.getDrawLuzi().showToast(message, this, 3000);
		mTimerError = new Timer();
		setTimerTask();
	}

	public void VideoDelay() {
		appData.getDrawLuzi().showToast(
				"Video Delay please check you network", this, 5000);
		s_Pause = false;
		btn_Video.setBackgroundResource(R.drawable.play_video);
	}

	/**
	 * Picks result sound 4, 5 or 6 when the result string starts with '1', '2' or '3'. Shorter
	 * than four characters or muted means no sound.
	 */
	public void playResult() {
		if (!s_Mute) {
			if (tableInfo.getResult().length() >= 4) {
				if ("1".equals(tableInfo.getResult()
						.substring(0, 1))) {
					appData.getDrawLuzi().startFrontMuzicService(
							"PLAY_RESULTS", 4,
							componentFront, SicBoActivity.this,
							appData.getFrontVolume());
				} else if ("2".equals(tableInfo
						.getResult().substring(0, 1))) {
					appData.getDrawLuzi().startFrontMuzicService(
							"PLAY_RESULTS", 5,
							componentFront, SicBoActivity.this,
							appData.getFrontVolume());
				} else if ("3".equals(tableInfo.getResult()
						.substring(0, 1))) {
					appData.getDrawLuzi().startFrontMuzicService(
							"PLAY_RESULTS", 6,
							componentFront, SicBoActivity.this,
							appData.getFrontVolume());
				}
			}
		}
	}

	/**
	 * The main poll loop. paramsStatus is built once from the table index at construction, which
	 * is why ChangeTable creates a new instance. Each failed request raises appData's error count
	 * and is retried without the one-second sleep; any good reply resets the count to 0. Three
	 * failures in a row post SHOW_NETWORK_ERROR and end the loop.
	 */
	public class updateStatus implements Runnable {
		String paramsStatus = "Many=0&Muti=0&GameType=11"
				+ "&Tbid=" + appData.getTableIndex() + "&Usid="
				+ appData.getUserName();
		String strRes = "";
		String params = "";
		boolean bInitTimer = false;

		@Override
		public void run() {
			while (bStatus && thread_status == this) {
				if (appData.getError() == 3) {
					handler.sendEmptyMessage(SHOW_NETWORK_ERROR);
					break;
				}
				strRes = appData.getHttpClient().sendPost(webUrlStatus,
						paramsStatus);
				if (strRes.equals("netError")
						|| strRes.startsWith("<!DOCTYPE html PUBLIC")) {
					appData.setError(appData.getError() + 1);
				} else if (strRes.equals("Results=no")) {
					if (!bLogout) {
						bLogout = true;
						handler.sendEmptyMessage(USER_LOGOUT);
					}
				} else {
					if (tableFlag) {
						handler.sendEmptyMessage(TABLE_COMPLENT);
					}
					// The reply is parsed into the same object that tableInfo refers to, so the UI
					// thread sees the new state on its next tick.
					appData.splitSicBoStatus(strRes, (SicBoTableInfo) appData
							.getTableInfoById(appData.getTableIndex()));
					// A changed shoe or play id means a new round: the id label is refreshed and
					// the result-phase tick counter restarts.
					if (shoeId != tableInfo.getShoeId()
							|| playId != tableInfo.getPlayId()) {
						shoeId = tableInfo.getShoeId();
						playId = tableInfo.getPlayId();
						bUpdateGameId = false;
						if (iDelayFlag > 0) {
							iDelayFlag = 0;
						}
					}
					// The first good reply loads the countdown; after that it is only reloaded
					// once it has reached 0 during the result phase.
					if (!bInitTimer) {
						bInitTimer = true;
						iTimer = tableInfo.getTimer();
					} else if (iTimer == 0
							&& tableInfo.getGameStatus() == 5) {
						iTimer = tableInfo.getTimer();
					}
					if (tableInfo.getGameStatus() == 5) {// 开奖中

						// Counts result-phase ticks and then sticks at 4: successive ticks give 1,
						// 2, 3, 4, 4. Tick 1 plays the result sound and tick 3 fetches the road
						// and the won amount, so each happens once per round.
						if (iDelayFlag < 3) {
							iDelayFlag++;
						} else {
							iDelayFlag = 4;
						}

						if (iDelayFlag == 3) {

							params = "GameType=11" + "&Usid="
									+ appData.getUserName() + "&Muti=0&Tbid="
									+ tableInfo.getTableId();
							strRes = appData.getHttpClient().sendPost(
									webUrlLuzi, params);
							if (strRes.equals("netError")
									|| strRes.startsWith("<!DOCTYPE html PUBLIC")) {
								appData.setError(appData.getError() + 1);
								continue;
							} else {
								// The road text is the second '|' field; a reply without one
								// stores an empty road.
								String[] res_detail = strRes.split("\\|");
								tableInfo.setLuzi(res_detail.length > 1 ? res_detail[1] : "");
							}
							params = "GameType=11"
									+ "&"
									+ "Usid="
									+ appData.getUserName()
									+ "&Tbid="
									+ tableInfo.getTableId()
									+ "&Xhid="
									+ tableInfo.getShoeId()
									+ "&Blid="
									+ tableInfo.getPlayId()
									+ "&Xh="
									+ sicBoLimit.getIndex();

							strRes = appData.getHttpClient()
									.sendPost(
											"http://www.casino-host.example/Casino/sb_won_money.jsp",
											params);
							if (strRes.equals("netError")
									|| strRes.startsWith("<!DOCTYPE html PUBLIC")) {
								appData.setError(appData.getError() + 1);
								continue;
							} else {
								// The won-money reply split on '#' holds the new balance in field
								// 1 and the won amount in field 2.
								String[] res_detail = strRes.split("\\#");

								appData.setBalance(Double
										.parseDouble(res_detail[1]));
								Log.i("我的信息", "wonmoney0:" + strRes);
								Log.i("我的信息", "wonmoney1:" + res_detail);
								wonMoney = res_detail[2];
								Log.i("我的信息", "wonmoney:" + wonMoney);
								handler.sendEmptyMessage(SHOW_WON_MONEY);
							}
						}
						if (iDelayFlag == 1) {
							playResult();
						}
					}
					if (appData.getError() != 0) {
						appData.setError(0);
					}
					try {
						Thread.sleep(1000);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}

			}
		}
	}

	/**
	 * iDelayFlag is the result-phase tick counter used by the status loop. bShiff and bInitBetDate
	 * are the once-per-phase triggers read in initTableData.
	 */
	private int iDelayFlag = 0;
	private boolean bShiff = true;

	private boolean bInitBetDate = true;

	/**
	 * Lowers iTimer by one per second down to 0 and asks the UI thread for a refresh only when the
	 * previous SHOWTIMER has been handled.
	 */
	public class updateTimer implements Runnable {
		@Override
		public void run() {
			while (bTimer && thread_timer == this) {
				if (!bShowTimer) {
					bShowTimer = true;
					handler.sendEmptyMessage(SHOWTIMER);
				}
				if (iTimer > 0)
					iTimer--;
				try {
					Thread.sleep(1000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * A label showing "0" stays at "0" until a new positive countdown arrives. From 9 down to 1
	 * the background turns red and the tick sound plays once per second unless muted. The full
	 * table refresh follows.
	 */
	public void showTimer() {
		if (!text_Timer.getText().equals("0")) {
			text_Timer.setText("" + iTimer);
		}
		if (text_Timer.getText().equals("0") && iTimer > 0) {
			text_Timer.setText("" + iTimer);
		}
		if (iTimer <= 9 && iTimer > 0) {
			ll_TimerLayout.setBackgroundResource(R.drawable.time_red);
			if (!s_Mute) {
				appData.getDrawLuzi().startFrontMuzicService("TIMER",
						1, componentFront,
						SicBoActivity.this, appData.getFrontVolume());
			}
		}
		initTableData();
		bShowTimer = false;
	}

	/**
	 * Reveals the video reload button once playback has started.
	 */
	public void showImage() {
		if (btn_Video.getVisibility() == Button.INVISIBLE) {
			btn_Video.setVisibility(Button.VISIBLE);
		}
	}

	public void videoPause() {
		stopVideo();
		s_Pause = false;
		s_ClickVideo = true;
		btn_Video.setBackgroundResource(R.drawable.play_video);
		appData.getDrawLuzi().showToast("Video delay", SicBoActivity.this, 3000);
	}

	public void videoOpenFail() {
		appData.getDrawLuzi().showToast(
				"Open Video fail,Please try again!!!", this, 5000);
		paseVideo();
		btn_Video.setBackgroundResource(R.drawable.play_video);
		btn_Video.setVisibility(Button.VISIBLE);
	}

	/**
	 * The '^' fields are 1 balance, 2 round total, 3 big, 4 small, 5 odd, 6 even, 7 all-dice, and
	 * 8 a three-forces list "face#amount|face#amount" or "0". Both the shown and confirmed arrays
	 * are set and a redraw is posted. For example "3#100|5#50" sets index 7 to 100 and index 9 to
	 * 50. Zero amounts leave an area untouched, and any parse error stops at that field without
	 * notice.
	 */
	public void splitRes(String strRes) {
		String[] resInfo = strRes.split("\\^");
		try {
			betMoney = (int) Double.parseDouble(resInfo[2]);// 投注总额
			appData.setBalance(Double.parseDouble(resInfo[1]));// 余额
			handler.sendEmptyMessage(INIT_BET_MONEY);
			if (Double.parseDouble(resInfo[3]) > 0) {
				bet_Money[3] = (int) Double.parseDouble(resInfo[3]);// big
				bet_Money_ed[3] = (int) Double.parseDouble(resInfo[3]);
				handler.sendEmptyMessage(showchip[3]);
			}
			if (Double.parseDouble(resInfo[4]) > 0) {
				bet_Money[0] = (int) Double.parseDouble(resInfo[4]);// small
				bet_Money_ed[0] = (int) Double.parseDouble(resInfo[4]);
				handler.sendEmptyMessage(showchip[0]);
			}
			if (Double.parseDouble(resInfo[5]) > 0) {
				bet_Money[1] = (int) Double.parseDouble(resInfo[5]);// Odd
				bet_Money_ed[1] = (int) Double.parseDouble(resInfo[5]);
				handler.sendEmptyMessage(showchip[1]);
			}
			if (Double.parseDouble(resInfo[6]) > 0) {
				bet_Money[2] = (int) Double.parseDouble(resInfo[6]);// Even
				bet_Money_ed[2] = (int) Double.parseDouble(resInfo[6]);
				handler.sendEmptyMessage(showchip[2]);
			}
			if (Double.parseDouble(resInfo[7]) > 0) {
				bet_Money[4] = (int) Double.parseDouble(resInfo[7]);// 全围
				bet_Money_ed[4] = (int) Double.parseDouble(resInfo[7]);
				handler.sendEmptyMessage(showchip[4]);
			}

			if (!"0".equals(resInfo[8])) {
				String[] sanjun = resInfo[8].split("\\|");
				for (int i = 0; i < sanjun.length; i++) {
					String[] splitsanjun = sanjun[i].split("\\#");
					String number = splitsanjun[0];
					int money = Integer.parseInt(splitsanjun[1]);
					for (int j = 0; j < bet_Money.length; j++) {
						if (number.equals(text[j])) {
							bet_Money[j] = money;
							bet_Money_ed[j] = money;
							handler.sendEmptyMessage(showchip[j]);
						}
					}
				}
			}
		} catch (Exception e) {

		}
	}

	/**
	 * Called every 500 ms during the result phase and flips the visibility of each winning
	 * highlight on each call, which makes them blink. A triple adds all-dice and that face. The
	 * face branches cover digits in non-decreasing order, so "235" blinks faces 2, 3 and 5. The
	 * sum sets odd or even, and 10 or less means small. For example 2+3+5=10 lights even and
	 * small.
	 */
	public void showTwinkling() {
		if (ll_bet.getVisibility() != View.VISIBLE) {
			ll_bet.setVisibility(View.VISIBLE);
		}
		ImageView image_Twinkling1, image_Twinkling2, image_Twinkling5 = null, image_Twinkling10 = null, image_Twinkling11 = null, image_Twinkling12 = null;
		String result = tableInfo.getResult();
		if (result.length() == 3) {
			int a = Integer.parseInt(result.substring(0, 1));
			int b = Integer.parseInt(result.substring(1, 2));
			int c = Integer.parseInt(result.substring(2, 3));
			int d = a + b + c;
			if (a == b && b == c) {
				image_Twinkling5 = image_QuanWei;
				if (a == 1)
					image_Twinkling10 = image_SanJun1;
				if (a == 2)
					image_Twinkling10 = image_SanJun2;
				if (a == 3)
					image_Twinkling10 = image_SanJun3;
				if (a == 4)
					image_Twinkling10 = image_SanJun4;
				if (a == 5)
					image_Twinkling10 = image_SanJun5;
				if (a == 6)
					image_Twinkling10 = image_SanJun6;
			}

			if (a == 1) {
				image_Twinkling10 = image_SanJun1;
				if (b == 1) {
					if (c == 2)
						image_Twinkling11 = image_SanJun2;
					else if (c == 3)
						image_Twinkling11 = image_SanJun3;
					else if (c == 4)
						image_Twinkling11 = image_SanJun4;
					else if (c == 5)
						image_Twinkling11 = image_SanJun5;
					else if (c == 6)
						image_Twinkling11 = image_SanJun6;
				} else if (b == 2) {
					image_Twinkling11 = image_SanJun2;
					if (c == 3)
						image_Twinkling12 = image_SanJun3;
					else if (c == 4)
						image_Twinkling12 = image_SanJun4;
					else if (c == 5)
						image_Twinkling12 = image_SanJun5;
					else if (c == 6)
						image_Twinkling12 = image_SanJun6;
				} else if (b == 3) {
					image_Twinkling11 = image_SanJun3;
					if (c == 4)
						image_Twinkling12 = image_SanJun4;
					else if (c == 5)
						image_Twinkling12 = image_SanJun5;
					else if (c == 6)
						image_Twinkling12 = image_SanJun6;
				} else if (b == 4) {
					image_Twinkling11 = image_SanJun4;
					if (c == 5)
						image_Twinkling12 = image_SanJun5;
					else if (c == 6)
						image_Twinkling12 = image_SanJun6;
				} else if (b == 5) {
					image_Twinkling11 = image_SanJun5;
					if (c == 6) {
						image_Twinkling12 = image_SanJun6;
					}
				} else if (b == 6) {
					image_Twinkling11 = image_SanJun6;
				}
			}

			if (a == 2) {
				image_Twinkling10 = image_SanJun2;
				if (b == 2) {
					if (c == 3)
						image_Twinkling12 = image_SanJun3;
					else if (c == 4)
						image_Twinkling12 = image_SanJun4;
					else if (c == 5)
						image_Twinkling12 = image_SanJun5;
					else if (c == 6)
						image_Twinkling12 = image_SanJun6;
				} else if (b == 3) {
					image_Twinkling11 = image_SanJun3;
					if (c == 4)
						image_Twinkling12 = image_SanJun4;
					else if (c == 5)
						image_Twinkling12 = image_SanJun5;
					else if (c == 6)
						image_Twinkling12 = image_SanJun6;
				} else if (b == 4) {
					image_Twinkling11 = image_SanJun4;
					if (c == 5)
						image_Twinkling12 = image_SanJun5;
					else if (c == 6)
						image_Twinkling12 = image_SanJun6;
				} else if (b == 5) {
					image_Twinkling11 = image_SanJun5;
					if (c == 6) {
						image_Twinkling12 = image_SanJun6;
					}
				} else if (b == 6) {
					image_Twinkling11 = image_SanJun6;
				}
			}

			if (a == 3) {
				image_Twinkling10 = image_SanJun3;
				if (b == 3) {
					if (c == 4)
						image_Twinkling12 = image_SanJun4;
					else if (c == 5)
						image_Twinkling12 = image_SanJun5;
					else if (c == 6)
						image_Twinkling12 = image_SanJun6;
				} else if (b == 4) {
					image_Twinkling11 = image_SanJun4;
					if (c == 5)
						image_Twinkling12 = image_SanJun5;
					else if (c == 6)
						image_Twinkling12 = image_SanJun6;
				} else if (b == 5) {
					image_Twinkling11 = image_SanJun5;
					if (c == 6) {
						image_Twinkling12 = image_SanJun6;
					}
				} else if (b == 6) {
					image_Twinkling11 = image_SanJun6;
				}
			}

			if (a == 4) {
				image_Twinkling10 = image_SanJun4;
				if (b == 4) {
					if (c == 5)
						image_Twinkling12 = image_SanJun5;
					else if (c == 6)
						image_Twinkling12 = image_SanJun6;
				} else if (b == 5) {
					image_Twinkling11 = image_SanJun5;
					if (c == 6) {
						image_Twinkling12 = image_SanJun6;
					}
				} else if (b == 6) {
					image_Twinkling11 = image_SanJun6;
				}
			}

			if (a == 5) {
				image_Twinkling10 = image_SanJun5;
				if (b == 5) {
					if (c == 6) {
						image_Twinkling12 = image_SanJun6;
					}
				} else if (b == 6) {
					image_Twinkling11 = image_SanJun6;
				}
			}

			if (d % 2 == 0) {
				image_Twinkling2 = image_Even;
			} else {
				image_Twinkling2 = image_Odd;
			}
			if (d <= 10) {
				image_Twinkling1 = image_Small;
			} else {
				image_Twinkling1 = image_Big;
			}

			if (image_Twinkling1 != null) {
				if (image_Twinkling1.getVisibility() == View.INVISIBLE) {
					image_Twinkling1.setVisibility(View.VISIBLE);
				} else {
					image_Twinkling1.setVisibility(View.INVISIBLE);
				}
			}

			if (image_Twinkling2 != null) {
				if (image_Twinkling2.getVisibility() == View.INVISIBLE) {
					image_Twinkling2.setVisibility(View.VISIBLE);
				} else {
					image_Twinkling2.setVisibility(View.INVISIBLE);
				}
			}

			if (image_Twinkling5 != null) {
				if (image_Twinkling5.getVisibility() == View.INVISIBLE) {
					image_Twinkling5.setVisibility(View.VISIBLE);
				} else {
					image_Twinkling5.setVisibility(View.INVISIBLE);
				}
			}

			if (image_Twinkling10 != null) {
				if (image_Twinkling10.getVisibility() == View.INVISIBLE) {
					image_Twinkling10.setVisibility(View.VISIBLE);
				} else {
					image_Twinkling10.setVisibility(View.INVISIBLE);
				}
			}

			if (image_Twinkling11 != null) {
				if (image_Twinkling11.getVisibility() == View.INVISIBLE) {
					image_Twinkling11.setVisibility(View.VISIBLE);
				} else {
					image_Twinkling11.setVisibility(View.INVISIBLE);
				}
			}

			if (image_Twinkling12 != null) {
				if (image_Twinkling12.getVisibility() == View.INVISIBLE) {
					image_Twinkling12.setVisibility(View.VISIBLE);
				} else {
					image_Twinkling12.setVisibility(View.INVISIBLE);
				}
			}
		}
	}

	/**
	 * Sends eleven blink toggles 500 ms apart, about 5.5 s. Eleven is odd, so highlights that
	 * start hidden end up visible. It then idles until bTwinkling is cleared.
	 */
	public class updateTwinkling implements Runnable {
		int iCount = 0;

		@Override
		public void run() {
			while (bTwinkling) {
				if (iCount < 11) {
					handler.sendEmptyMessage(SHOW_TWINKLING);
					iCount++;
				}
				try {
					Thread.sleep(500);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Selects the smallest chip that covers the table minimum: a minimum of 20 picks the 50 chip
	 * and anything above 5000 picks 10000. It scrolls to the offset the draw helper gives times 82
	 * pixels. requestFocus triggers ChipFocusListener, which sets the same chip value again.
	 */
	public void setChipScroll() {
		int sc = sicBoLimit.getBetAllMinLimit();
		int index = appData.getDrawLuzi().getScrollDistance(sc);
		chipScrollView.smoothScrollTo(index * 82, 0);

		if (sc == 1) {
			betChipMessage = 1;
			btn_Chip1.requestFocus();
		} else if (sc > 1 && sc <= 5) {
			betChipMessage = 5;
			btn_Chip5.requestFocus();
		} else if (sc > 5 && sc <= 10) {
			betChipMessage = 10;
			btn_Chip10.requestFocus();
		} else if (sc > 10 && sc <= 50) {
			betChipMessage = 50;
			btn_Chip50.requestFocus();
		} else if (sc > 50 && sc <= 100) {
			betChipMessage = 100;
			btn_Chip100.requestFocus();
		} else if (sc > 100 && sc <= 500) {
			betChipMessage = 500;
			btn_Chip500.requestFocus();
		} else if (sc > 500 && sc <= 1000) {
			betChipMessage = 1000;
			btn_Chip1k.requestFocus();
		} else if (sc > 1000 && sc <= 5000) {
			betChipMessage = 5000;
			btn_Chip5k.requestFocus();
		} else if (sc > 5000) {
			betChipMessage = 10000;
			btn_Chip10k.requestFocus();
		}
	}

	/**
	 * Focusing a chip selects it just as a click does; the chip sound plays only after the initial
	 * setup has enabled s_showChipVoice.
	 */
	class ChipFocusListener implements View.OnFocusChangeListener {
		@Override
		public void onFocusChange(View v, boolean hasFocus) {
			if (s_showChipVoice) {
				if (!s_Mute) {
					appData.getDrawLuzi().startFrontMuzicService("PLAY_CHIP",
							8, componentFront,
							SicBoActivity.this, appData.getFrontVolume());
				}
			}
			switch (v.getId()) {
			case R.id.s_chip_1:
				OnClickChip1();
				break;
			case R.id.s_chip_5:
				OnClickChip5();
				break;
			case R.id.s_chip_10:
				OnClickChip10();
				break;
			case R.id.s_chip_50:
				OnClickChip50();
				break;
			case R.id.s_chip_100:
				OnClickChip100();
				break;
			case R.id.s_chip_500:
				OnClickChip500();
				break;
			case R.id.s_chip_1k:
				OnClickChip1k();
				break;
			case R.id.s_chip_5k:
				OnClickChip5k();
				break;
			case R.id.s_chip_10k:
				OnClickChip10k();
				break;
			case R.id.s_chip_50k:
				OnClickChip50k();
				break;
			case R.id.s_chip_100k:
				OnClickChip100k();
				break;
			case R.id.s_chip_500k:
				OnClickChip500k();
				break;
			case R.id.s_chip_1000k:
				OnClickChip1000k();
				break;
			case R.id.s_chip_max:
				OnClickChipMax();
				break;
			}
		}
	}

	/**
	 * Rolls each shown amount back to the confirmed amount when unsent chips were added, posts a
	 * redraw for those areas and zeroes all pending amounts.
	 */
	public void clearNoSureBetChip() {
		for (int i = 0; i < bet_Money.length; i++) {
			if (bet_Money_ed[i] < bet_Money[i]) {
				bet_Money[i] = bet_Money_ed[i];
				handler.sendEmptyMessage(showchip[i]);
			}
			bet_Money_Sure[i] = 0;
		}
	}

	/**
	 * Removes the chip views and zeroes the shown amounts; the confirmed and pending arrays are
	 * left for initData to clear.
	 */
	public void clearAllBetChip() {
		for (int i = 0; i < bet_Money.length; i++) {
			appData.getDrawLuzi().removeLuziById(frameLayout[i]);
			bet_Money[i] = 0;
		}
	}

	/**
	 * Only flags the video thread as stopped and shows the placeholder background through the
	 * handler, so it can be called from any thread.
	 */
	public void stopVideo() {
		bVideo = false;
		threadVideo = null;
		s_ClickVideo = true;
		handler.sendEmptyMessage(SHOW_VEDIO_BG);
	}

	/**
	 * A new video thread starts only when threadVideo is null, meaning stopVideo or clearAllThread
	 * ran since the last start.
	 */
	public void startVideo(boolean bStartVideo) {
		if (threadVideo == null) {
			bVideo = true;
			threadVideo = new Thread(new updateVideo());
			threadVideo.start();
		}
	}

	/**
	 * Opens the stream built from the current video line plus the table's stream directory with "
	 * live=1" appended. releaseVideo stays false during the attempt, so OnClickVideo refuses taps
	 * meanwhile. Success starts playback, shows the reload button and starts the status watcher;
	 * failure posts OPEN_VIDEO_FAIL. Either way bOpenVideo ends true.
	 */
	public class updateVideo implements Runnable {

		boolean bInit = false;

		@Override
		public void run() {
			handler.sendEmptyMessage(HIDE_VEDIO_BG);
			appData.setReleaseVideo(false);
			String urlPath = appData.getsCurrentBavetLine() + "/"
					+ appData.getTableInfoById(appData.getTableIndex()).getFmsUrl_dir() + " live=1";
			AvplayerNative.AvplayInit();
			AvplayerNative.AvplaySetWindowHandle(m_window);
			bOpenVideo=false;
			m_res_video = AvplayerNative.AvplayOpen(urlPath, 5,0);
			if (!m_res_video) {
				handler.sendEmptyMessage(OPEN_VIDEO_FAIL);
				bOpenVideo=true;
			} else {
				AvplayerNative.AvpalyPlay(0.0, 0);
				handler.sendEmptyMessage(SHOWBITMAP);
				bOpenVideo=true;
				thread_video_status = new Thread(new updateVideoStatus());
				thread_video_status.start();
				s_status = true;
			}
			appData.setReleaseVideo(true);
		}
	}

	/**
	 * Marks the video as not paused and starts a video thread if none is running.
	 */
	public void postVideo() {
		btn_Video.setBackgroundResource(R.drawable.stop_video);
		appData.setVideoPause(false);
		if (appData.isbInitVideo()) {
			appData.setbInitVideo(false);
		}
		startVideo(true);
	}

	/**
	 * Closes and uninitialises the player, marks the video paused and released, and shows the play
	 * icon. Any exception from these calls only shows a video error toast.
	 */
	public void paseVideo() {
		try {
			appData.setReleaseVideo(false);
			s_status = false;
			thread_video_status = null;
			AvplayerNative.AvplayClose();
			btn_Video.setBackgroundResource(R.drawable.play_video);
			appData.setVideoPause(true);
			stopVideo();
			appData.setVideoDelay(true);
			AvplayerNative.AvplayUninit();
			m_res_video = false;
			appData.setReleaseVideo(true);
			handler.sendEmptyMessage( HIDE_VEDIO_BG);
		} catch (Exception e) {
			appData.getDrawLuzi().showToast(
					this.getResources().getString(R.string.video_error), this,
					2000);
		}
	}

	/**
	 * Polls the player status every 12 seconds. Readings of 1 are counted in total, not only in a
	 * row; on the second one it reports an open failure and stops. For example readings of 1 at 12
	 * s and 36 s end the watch at 36 s.
	 */
	public class updateVideoStatus implements Runnable {
		int iCount = 0;

		@Override
		public void run() {
			while (s_status) {
				try {
					Thread.sleep(12000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				int status = AvplayerNative.AvplayStatus();
				if (status == 1) {
					iCount++;
				}
				if (iCount == 2) {
					handler.sendEmptyMessage(OPEN_VIDEO_FAIL);
					bOpenVideo=true;
					s_status = false;
				}
			}
		}
	}

	public class checkVideoOpen implements Runnable {
		@Override
		public void run() {
		}
	}

	/**
	 * The 500 ms pause runs on a worker thread; only the finish request is posted to the UI
	 * thread.
	 */
	public class closeActivity implements Runnable {
		@Override
		public void run() {
			try {
				Thread.sleep(500);
				handler.sendEmptyMessage(CLOSEACTIVITY);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * onClick passes 0 for the report button and 3 for help; ReportActivity reads the index from
	 * appData.
	 */
	public void showContentActivity(int index) {
		appData.setUrlIndex(index);
		Intent intent = new Intent(this, ReportActivity.class);
		startActivity(intent);
	}

	public void OnClickChip1() {
		betChipMessage = 1;
	}

	public void OnClickChip5() {
		betChipMessage = 5;
	}

	public void OnClickChip10() {
		betChipMessage = 10;
	}

	public void OnClickChip50() {
		betChipMessage = 50;
	}

	public void OnClickChip100() {
		betChipMessage = 100;
	}

	public void OnClickChip500() {
		betChipMessage = 500;
	}

	public void OnClickChip1k() {
		betChipMessage = 1000;
	}

	public void OnClickChip5k() {
		betChipMessage = 5000;
	}

	public void OnClickChip10k() {
		betChipMessage = 10000;
	}

	public void OnClickChip50k() {
		betChipMessage = 50000;
	}

	public void OnClickChip100k() {
		betChipMessage = 100000;
	}

	public void OnClickChip500k() {
		betChipMessage = 500000;
	}

	public void OnClickChip1000k() {
		betChipMessage = 1000000;
	}

	/**
	 * The max chip takes the table's overall bet maximum rather than a fixed value.
	 */
	public void OnClickChipMax() {
		betChipMessage = sicBoLimit.getBetAllMaxLimit();
	}

	public void Cancel() {
		clearNoSureBetChip();
	}

	/**
	 * Sums the pending amounts. Nothing pending shows "please bet". More than the balance rolls
	 * the unsent chips back. Otherwise one request at a time is sent on a worker thread, with Ok
	 * disabled until BET_BUTTON_ENABLE. On success splitRes updates the confirmed amounts, pending
	 * is zeroed, the repeat snapshot is taken and Repeat is locked until the next round.
	 */
	public void Bet(View v) {
		int allMoney = 0;
		for (int i = 0; i < bet_Money.length; i++) {
			if (bet_Money_Sure[i] > 0) {
				allMoney += bet_Money_Sure[i];
			}
		}
		if (allMoney > 0) {
			if (allMoney > appData.getBalance()) {
				clearNoSureBetChip();
				appData.getDrawLuzi().showToast("No Balance", SicBoActivity.this,
						2000);
			} else {
				if (!bBet) {
					btn_Ok.setEnabled(false);
					bBet = true;
					new Thread(new Runnable() {
						@Override
						public void run() {

							int i;
							String big = "0";
							String small = "0";
							String odd = "0";
							String even = "0";

							String allDices = "0";
							StringBuffer sanJun = new StringBuffer();

							if (bet_Money_Sure[0] > 0) {
								small = "" + bet_Money_Sure[0];
							}
							if (bet_Money_Sure[1] > 0) {
								odd = "" + bet_Money_Sure[1];
							}
							if (bet_Money_Sure[2] > 0) {
								even = "" + bet_Money_Sure[2];
							}
							if (bet_Money_Sure[3] > 0) {
								big = "" + bet_Money_Sure[3];
							}
							if (bet_Money_Sure[4] > 0) {
								allDices = "" + bet_Money_Sure[4];
							}

							// Each pending face becomes "face#amount|", so pending 100 on face 2
							// and 50 on face 6 give "2#100|6#50|". With no face bets the parameter
							// is sent as "0".
							for (i = 5; i <= 10; i++) {
								if (bet_Money_Sure[i] > 0) {
									sanJun.append(text[i] + "#"
											+ bet_Money_Sure[i] + "|");
								}
							}
							if(sanJun.length()==0){
								sanJun.append("0");
							}
							String strRes = "";
							String params = "Usid=" + appData.getUserName()
									+ "&GameType=11" + "&Tbid="
									+ tableInfo.getTableId() + "&Xhid="
									+ tableInfo.getShoeId() + "&Blid="
									+ tableInfo.getPlayId() + "&Xh="
									+ sicBoLimit.getIndex() + "&Big=" + big
									+ "&Small=" + small + "&Odd=" + odd
									+ "&Even=" + even + "&AllDices="
									+ allDices+ "&ThreeForces=" + sanJun
									+ "&NineWayGards=0&Pairs=0"
									+ "&SurroundDices=0&Points=0&Hl=0";

							strRes = appData.getHttpClient().sendPost(
									webUrlBet, params);
							Log.i("我的信息", "strres:" + strRes);
							if (!strRes.startsWith("Results=ok")) {
								bBet = false;
								handler.sendEmptyMessage(BET_BUTTON_ENABLE);
							} else {
								splitRes(strRes);
								if (!s_Mute) {
									appData.getDrawLuzi().startFrontMuzicService(
											"PLAY_CHIP",
											10,
											componentFront, SicBoActivity.this,
											appData.getFrontVolume());
								}
								handler.sendEmptyMessage(SHOW_BET_SUCCESS);
								try {
									for (i = 0; i < bet_Money.length; i++) {
										bet_Money_Sure[i] = 0;
									}
									s_Repeat = false;
									for (i = 0; i < bet_Money.length; i++) {
										bet_Money_Repeat[i] = bet_Money_ed[i];
									}
								} catch (Exception e) {
									e.printStackTrace();
								}
								bBet = false;
								handler.sendEmptyMessage(BET_BUTTON_ENABLE);
							}
						}
					}).start();
				}
			}
		} else {
			appData.getDrawLuzi().showToast("please bet", SicBoActivity.this, 2000);
		}
	}

	/**
	 * Replaces (does not add to) the shown and pending amounts of every area in the snapshot, then
	 * redraws each with the size set for its index: 0–3 big areas, 4 all-dice, 5–10 faces. The
	 * chip sound plays once if anything was restored.
	 */
	public void Repeat(View v) {
		if (s_Repeat) {
			boolean b_reapeat = false;
			for (int i = 0; i < bet_Money.length; i++) {
				if (bet_Money_Repeat[i] > 0) {
					bet_Money[i] = bet_Money_Repeat[i];
					bet_Money_Sure[i] = bet_Money_Repeat[i];
					if (i<=3) {
						appData.getDrawLuzi().showChip(bet_Money[i], frameLayout[i], this,
								chipX_Big, chipY_Big, chipWidth_Big,
								chipHeight_Big, chipTxtX_Big, chipTxtY_Big,
								chipTxtWidth_Big, chipTxtHeight_Big);
					} else if (i==4) {
						appData.getDrawLuzi().showChip(bet_Money[i], frameLayout[i], this,
								chipX_QuanWei, chipY_QuanWei, chipWidth_QuanWei,
								chipHeight_QuanWei, chipTxtX_QuanWei,
								chipTxtY_QuanWei, chipTxtWidth_QuanWei,
								chipTxtHeight_QuanWei);
					} else {
						appData.getDrawLuzi().showChip(bet_Money[i], frameLayout[i], this,
								chipX_SanJun, chipY_SanJun, chipWidth_SanJun,
								chipHeight_SanJun, chipTxtX_SanJun,
								chipTxtY_SanJun, chipTxtWidth_SanJun,
								chipTxtHeight_SanJun);
					}
					b_reapeat = true;
				}
			}
			if (b_reapeat) {
				if (!s_Mute) {
					appData.getDrawLuzi().startFrontMuzicService(
							"PLAY_CHIP", 9,
							componentFront, SicBoActivity.this,
							appData.getFrontVolume());
				}
			}
		}
	}

	/**
	 * Works only while betting is open (status 1). A chip below the area minimum is raised to it.
	 * If the new shown total passes the maximum, it is capped and pending becomes max minus
	 * confirmed, floored at 0. For example max 1000, confirmed 600, shown 900 and a 500 chip give
	 * shown 1000 and pending 400.
	 */
	public void betTiaoJian(int tag, Integer min, Integer max) {
		betChip = betChipMessage;
		if (tableInfo.getGameStatus() == 1) {
			if (betChip < min) {
				betChip = min;
			}
			if (betChip > max) {
				bet_Money[tag] = bet_Money[tag] + max;
			} else {
				bet_Money[tag] = bet_Money[tag] + betChip;
			}
			if (bet_Money[tag] > max) {
				bet_Money[tag] = max;
				if (bet_Money[tag] == 0) {
					bet_Money[tag] = max;
				}
				if (bet_Money_ed[tag] > max) {
					bet_Money[tag] = bet_Money_ed[tag];
				}
				appData.getDrawLuzi().showToast("max limit", SicBoActivity.this, 2000);
				bet_Money_Sure[tag] = max;
				if (bet_Money_ed[tag] >= bet_Money_Sure[tag]) {
					bet_Money_Sure[tag] = 0;
				} else {
					bet_Money_Sure[tag] = bet_Money_Sure[tag]
							- bet_Money_ed[tag];
				}
			} else {
				if (betChip > max) {
					bet_Money_Sure[tag] = bet_Money_Sure[tag] + max;
				} else {
					bet_Money_Sure[tag] = bet_Money_Sure[tag] + betChip;
				}
			}
			if (!s_Mute) {
				appData.getDrawLuzi().startFrontMuzicService("PLAY_CHIP",
						9, componentFront,
						SicBoActivity.this, appData.getFrontVolume());
			}
		}
	}

	/**
	 * The view's tag string must be the area index (0–3 for these areas). A bad tag or a missing
	 * limit set ends in the catch and nothing is drawn.
	 */
	public void betBigSmall(View v) {
		try {
			int tag = Integer.parseInt((String) v.getTag());
			betTiaoJian(tag, sicBoLimit.get_1to1_Min(), sicBoLimit.get_1to1_Max());
			if (!s_Mute) {
				appData.getDrawLuzi().startFrontMuzicService("PLAY_CHIP",
						9, componentFront,
						SicBoActivity.this, appData.getFrontVolume());
			}
			
			appData.getDrawLuzi().showChip(bet_Money[tag], frameLayout[tag], this,
					chipX_Big, chipY_Big, chipWidth_Big,
					chipHeight_Big, chipTxtX_Big, chipTxtY_Big,
					chipTxtWidth_Big, chipTxtHeight_Big);
			
		} catch (Exception e) {

		}
	}

	/**
	 * The view's tag string must be the area index; the all-dice limits and chip sizes are used.
	 */
	public void betQuanWei(View v) {
		try {
			int tag = Integer.parseInt((String) v.getTag());
			betTiaoJian(tag, sicBoLimit.get_1to24_Min(), sicBoLimit.get_1to24_Max());
			appData.getDrawLuzi().showChip(bet_Money[tag], frameLayout[tag], this,
					chipX_QuanWei, chipY_QuanWei, chipWidth_QuanWei,
					chipHeight_QuanWei, chipTxtX_QuanWei, chipTxtY_QuanWei,
					chipTxtWidth_QuanWei, chipTxtHeight_QuanWei);
		} catch (Exception e) {

		}
	}

	/**
	 * The view's tag string must be the area index 5–10; the three-forces limits and chip sizes
	 * are used.
	 */
	public void betSanJun(View v) {
		try {
			int tag = Integer.parseInt((String) v.getTag());
			betTiaoJian(tag, sicBoLimit.get_1to123_Min(), sicBoLimit.get_1to123_Max());
			appData.getDrawLuzi().showChip(bet_Money[tag], frameLayout[tag], this,
					chipX_SanJun, chipY_SanJun, chipWidth_SanJun,
					chipHeight_SanJun, chipTxtX_SanJun, chipTxtY_SanJun,
					chipTxtWidth_SanJun, chipTxtHeight_SanJun);
		} catch (Exception e) {

		}
	}

	/**
	 * Refuses while an open or close is in progress; otherwise s_Pause decides whether this tap
	 * pauses or restarts the stream.
	 */
	public void OnClickVideo(View v) {
		if (!appData.isReleaseVideo()) {
			appData.getDrawLuzi().showToast(
					getResources().getString(R.string.video_release),
					SicBoActivity.this, 2000);
		} else if (s_Pause) {
			s_Pause = false;
			paseVideo();
		} else {
			s_Pause = true;
			postVideo();
		}
	}

	public void closeAllLL() {
		ll_Pool.setVisibility(LinearLayout.INVISIBLE);
		ll_limit.setVisibility(LinearLayout.INVISIBLE);
		ll_luzi.setVisibility(LinearLayout.INVISIBLE);
		ll_Bottombtn.setVisibility(LinearLayout.INVISIBLE);
		HideBet();
	}

	/**
	 * The player is closed before appData switches the line, then a new video thread opens the
	 * stream on that line.
	 */
	public void selectLine(int line) {
		ll_video_line.setVisibility(View.INVISIBLE);
		paseVideo();
		appData.selectVideoLineBavet(line);
		postVideo();
		s_Pause = true;
	}

	public void setAllLineBtnBg() {
		btn_line1.setBackgroundResource(R.drawable.line_bg);
		btn_line2.setBackgroundResource(R.drawable.line_bg);
		btn_line3.setBackgroundResource(R.drawable.line_bg);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.s_btn_line:
			if (ll_video_line.getVisibility() == View.VISIBLE) {
				ll_video_line.setVisibility(View.INVISIBLE);
			} else {
				ll_video_line.startAnimation(mShowAction);
				ll_video_line.setVisibility(View.VISIBLE);
			}
			break;
		case R.id.s_btn_help:
			showContentActivity(3);
			break;
		case R.id.s_btn_vol:
			OnClickVoice();
			break;
		case R.id.s_btn_back:
			btn_lobby.setEnabled(false);
			backToMain();
			break;
		case R.id.s_btn_table:
			if (ll_select_table.getVisibility() != LinearLayout.VISIBLE) {
				// 设置动画效果
				animation = AnimationUtils.loadAnimation(this,
						R.anim.push_left_in);
				// 给需要移动的view添加动画
				ll_select_table.startAnimation(animation);
				// 最后设置view消失或者显示
				ll_select_table.setVisibility(LinearLayout.VISIBLE);
			} else {
				hideSelectTable();
			}
			break;
		case R.id.s_btn_bet:
			if (tableInfo.getGameStatus() == 1) {
				if (ll_bet.getVisibility() != View.VISIBLE) {
					showBet();
				} else {
					HideBet();
				}
			}
			break;
		// Opens the pool panel only when both pool and limit panels are hidden; otherwise hides
		// both. It only works while betting is open.
		case R.id.s_btn_limit:
			if (tableInfo.getGameStatus() == 1) {
				if (ll_Pool.getVisibility() != View.VISIBLE
						&& ll_limit.getVisibility() != View.VISIBLE) {
					ll_Pool.setVisibility(View.VISIBLE);
					ll_limit.setVisibility(LinearLayout.INVISIBLE);
				} else {
					ll_Pool.setVisibility(LinearLayout.INVISIBLE);
					ll_limit.setVisibility(LinearLayout.INVISIBLE);
				}
			}
			break;
		case R.id.s_btn_report:
			showContentActivity(0);
			break;
		case R.id.s_ll_table_luzi:
			if (tableInfo.getGameStatus() == 1) {
				if (ll_luzi.getVisibility() == View.VISIBLE) {
					ll_luzi.setVisibility(View.INVISIBLE);
				} else {
					ll_luzi.startAnimation(mShowAction);
					ll_luzi.setVisibility(View.VISIBLE);
				}
			}
			break;
		case R.id.s_btn_limittb:
			if (tableInfo.getGameStatus() == 1) {
				if (ll_limit.getVisibility() != View.VISIBLE) {
					if (tableInfo.getGameStatus() == 1) {
						ll_limit.setVisibility(View.VISIBLE);
						ll_Pool.setVisibility(View.INVISIBLE);
						setLimitText();
					}
				}
			}
			break;
		case R.id.s_btn_pooltb:
			if (ll_Pool.getVisibility() != View.VISIBLE) {
				if (tableInfo.getGameStatus() == 1) {
					ll_Pool.setVisibility(View.VISIBLE);
					ll_limit.setVisibility(View.INVISIBLE);
				}
			}
			break;
		case R.id.s_chip_1:
			OnClickChip1();
			break;
		case R.id.s_chip_5:
			OnClickChip5();
			break;
		case R.id.s_chip_10:
			OnClickChip10();
			break;
		case R.id.s_chip_50:
			OnClickChip50();
			break;
		case R.id.s_chip_100:
			OnClickChip100();
			break;
		case R.id.s_chip_500:
			OnClickChip500();
			break;
		case R.id.s_chip_1k:
			OnClickChip1k();
			break;
		case R.id.s_chip_5k:
			OnClickChip5k();
			break;
		case R.id.s_chip_10k:
			OnClickChip10k();
			break;
		case R.id.s_chip_50k:
			OnClickChip50k();
			break;
		case R.id.s_chip_100k:
			OnClickChip100k();
			break;
		case R.id.s_chip_500k:
			OnClickChip500k();
			break;
		case R.id.s_chip_1000k:
			OnClickChip1000k();
			break;
		case R.id.s_chip_max:
			OnClickChipMax();
			break;
		case R.id.s_btn_cancel:
			Cancel();
			break;
		case R.id.s_btn_repeat:
			Repeat(v);
			break;
		case R.id.s_btn_ok:
			Bet(v);
			break;
		case R.id.s_btn_line1:
			setAllLineBtnBg();
			((Button) findViewById(v.getId()))
					.setBackgroundResource(R.drawable.line_hover);
			selectLine(1);
			break;
		case R.id.s_btn_line2:
			setAllLineBtnBg();
			((Button) findViewById(v.getId()))
					.setBackgroundResource(R.drawable.line_hover);
			selectLine(2);
			break;
		case R.id.s_btn_line3:
			setAllLineBtnBg();
			((Button) findViewById(v.getId()))
					.setBackgroundResource(R.drawable.line_hover);
			selectLine(3);
			break;
		// The selector buttons map to table indexes (table5 to 13, table6 to 14); choosing the
		// table already shown only closes the selector.
		case R.id.s_btn_table1:
			hideSelectTable();
			if (appData.getTableIndex() != 1)
				ChangeDiffentTable(1);
			break;
		case R.id.s_btn_table2:
			hideSelectTable();
			if (appData.getTableIndex() != 2)
				ChangeDiffentTable(2);
			break;
		case R.id.s_btn_table3:
			hideSelectTable();
			if (appData.getTableIndex() != 3)
				ChangeDiffentTable(3);
			break;
		case R.id.s_btn_table5:
			hideSelectTable();
			if (appData.getTableIndex() != 13)
				ChangeDiffentTable(13);
			break;
		case R.id.s_btn_table6:
			hideSelectTable();
			if (appData.getTableIndex() != 14)
				ChangeDiffentTable(14);
			break;
		case R.id.s_btn_table11:
			hideSelectTable();
			if (appData.getTableIndex() != 11)
				ChangeDiffentTable(11);
			break;
		case R.id.s_btn_table12:
			hideSelectTable();
			if (appData.getTableIndex() != 12)
				ChangeDiffentTable(12);
			break;
		case R.id.s_btn_table41:
			hideSelectTable();
			if (appData.getTableIndex() != 41)
				ChangeDiffentTable(41);
			break;
		case R.id.s_btn_table21:
			hideSelectTable();
			if (appData.getTableIndex() != 21)
				ChangeDiffentTable(21);
			break;
		case R.id.s_btn_table22:
			hideSelectTable();
			if (appData.getTableIndex() != 22)
				ChangeDiffentTable(22);
			break;
		}
	}

	private void hideSelectTable() {
		ll_select_table.setVisibility(LinearLayout.INVISIBLE);
	}
	/**
	 * Each result digit selects its image from resultArray by index, so "245" shows faces 2, 4 and
	 * 5. A digit outside 0–6 leaves that image unchanged.
	 */
	private void showResult(){
		if (frameLayoutResult.getVisibility()==View.INVISIBLE) {
			frameLayoutResult.setVisibility(View.VISIBLE);
		}
		String result = tableInfo.getResult();
		int a = Integer.parseInt(result.substring(0, 1));
		int b = Integer.parseInt(result.substring(1, 2));
		int c = Integer.parseInt(result.substring(2, 3));
		
		for (int i = 0; i < resultArray.length; i++) {
			if (a==i) {
				image_result1.setBackgroundResource(resultArray[i]);
			}
			if (b==i) {
				image_result2.setBackgroundResource(resultArray[i]);
			}
			if (c==i) {
				image_result3.setBackgroundResource(resultArray[i]);
			}
		}
	}
	/**
	 * Hides the result frame and clears the three dice images so the next round starts blank.
	 */
	private void hintResult(){
		if (frameLayoutResult.getVisibility()==View.VISIBLE) {
			frameLayoutResult.setVisibility(View.INVISIBLE);
		}
		image_result1.setBackgroundResource(0);
		image_result2.setBackgroundResource(0);
		image_result3.setBackgroundResource(0);
	}

	/**
	 * Resets every area's shown, confirmed and pending amounts and enables Repeat for the new
	 * round. The repeat snapshot itself is kept.
	 */
	public void initData() {
		text_Bet.setText("0");
		for (int i = 0; i < bet_Money.length; i++) {
			bet_Money[i] = 0;
			bet_Money_ed[i] = 0;
			bet_Money_Sure[i] = 0;
		}
		s_Repeat = true;
		HideBet();
		hintResult();
	}

	/**
	 * Opens the bet and chip panels and the road panel, hiding the other button rows while
	 * betting.
	 */
	public void showBet() {
		btn_bet.setText(getResources().getString(R.string.close_bet));
		if (ll_bet.getVisibility() != View.VISIBLE) {
			ll_bet.startAnimation(mShowAction);
			ll_bet.setVisibility(View.VISIBLE);
		}
		if (ll_chip.getVisibility() != View.VISIBLE) {
			ll_chip.startAnimation(mShowAction);
			ll_chip.setVisibility(View.VISIBLE);
		}
		if (s_luzi_scrollview.getVisibility() != View.VISIBLE) {
			animation = AnimationUtils.loadAnimation(this, R.anim.push_left_in);
			s_luzi_scrollview.startAnimation(animation);
			s_luzi_scrollview.setVisibility(View.VISIBLE);
			ll_Otherbtn.setVisibility(View.INVISIBLE);
			ll_video_line.setVisibility(View.INVISIBLE);
		}
		ll_Bottombtn.setVisibility(LinearLayout.INVISIBLE);
	}

	/**
	 * Closes the bet, chip and road panels and brings both button rows back.
	 */
	public void HideBet() {
		btn_bet.setText(getResources().getString(R.string.open_bet));
		ll_bet.setVisibility(View.INVISIBLE);
		ll_chip.setVisibility(View.INVISIBLE);
		s_luzi_scrollview.setVisibility(View.INVISIBLE);
		ll_Bottombtn.setVisibility(View.VISIBLE);
		ll_Otherbtn.setVisibility(View.VISIBLE);
	}
}
