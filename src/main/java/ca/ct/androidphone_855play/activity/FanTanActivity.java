/*
 * Drives one live table screen: it polls the table state over HTTP on a background thread, counts
 * down the betting timer, plays a native video stream, and lets the user stack chips on
 * thirty-eight bet areas before posting them. The polling, timer, flashing, video and bet threads
 * report to the screen by posting message codes to the handler built in the constructor, which
 * redraws chips, timer, results and error states on the main thread. Each bet area is one index
 * shared by parallel arrays: displayed, unconfirmed, confirmed and repeat amounts, container
 * layouts, server codes and redraw message codes. Each one-second timer tick calls initTableData,
 * which reacts to the latest game status: status 1 opens betting, 2 and 5 close it and show the
 * result, 5 also flashes the winning areas, and 8 clears the luzi. Boolean flags stop the loops,
 * and the status and timer loops also compare themselves with the current Runnable, so a replaced
 * or cleared loop ends on its next check.
 */
package ca.ct.androidphone_855play.activity;


import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.graphics.Bitmap;
import android.opengl.GLSurfaceView;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ca.ct.bean.AppData;
import ca.ct.bean.FanTanLimit;
import ca.ct.bean.FanTanTableInfo;
import ca.ct.control.HomeWatcher;
import java.util.Timer;
import org.avplayer.avplayer.video.AndroidVideoWindowImpl;
import android.annotation.SuppressLint;
import android.os.Handler;
import android.widget.SeekBar;
import android.graphics.Color;
import android.os.Message;
import android.view.MotionEvent;
import cambodia.ct.phone_855play.R;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageButton;
import ca.ct.service.BackgroudMuzicService;
import ca.ct.service.FrontMuzicService;
import android.content.Intent;
import android.net.Uri;
import android.view.animation.AnimationUtils;
import org.avplayer.avplayer.AvplayerNative;
import java.text.DecimalFormat;
import java.util.TimerTask;
import android.util.Log;

/**
 * Fan-tan table screen: it tracks confirmed and unconfirmed chips for each bet area, highlights
 * winning areas and plays the result sound.
 */
public class FanTanActivity extends Activity implements View.OnClickListener {
	/**
	 * Message codes for the handler built in the constructor. Worker threads post them with
	 * sendEmptyMessage, and the matching view work runs in handleMessage on the main thread. One
	 * switch dispatches on all of them, so each value must stay distinct.
	 */
	private static final int SHOWBITMAP = 0;// 显示图片
	private static final int BACKTOMAIN = 1;// 返回主页
	private static final int BACKTOMAIN_ERROR = 2;// 返回主页
	private static final int SHOWTIMER = 3;// 显示时间

	/**
	 * Redraw codes for the four Fan areas, bet indices 0 to 3. The showchip array lists one code
	 * per bet index, so splitRes can redraw index j by sending showchip[j].
	 */
	private static final int SHOW_CHIP_FAN1 = 5;
	private static final int SHOW_CHIP_FAN2 = 6;
	private static final int SHOW_CHIP_FAN3 = 7;
	private static final int SHOW_CHIP_FAN4 = 8;

	/**
	 * Sent by the bet thread after a successful post, by the status thread once the round's won
	 * amount is known, and by splitRes after it stores a new bet total.
	 */
	private static final int SHOW_BET_SUCCESS = 11;
	private static final int SHOW_WON_MONEY = 12;
	private static final int INIT_BET_MONEY = 13;
	/**
	 * SHOW_TWINKLING arrives every 500 ms from updateTwinkling; SHOW_VIDEO_DELAY and
	 * SHOW_VIDEO_PAUSE are handled by VideoDelay and videoPause.
	 */
	private static final int SHOW_TWINKLING = 15;
	private static final int SHOW_VIDEO_DELAY = 17;
	private static final int SHOW_VIDEO_PAUSE = 18;

	/**
	 * CLOSEACTIVITY comes from closeActivity half a second after leaving is requested; USER_LOGOUT
	 * comes from the status loop on a Results=no reply; OPEN_VIDEO_FAIL comes from the video
	 * threads when opening or monitoring fails.
	 */
	private static final int CLOSEACTIVITY = 19;// 关闭Activity
	private static final int USER_LOGOUT = 20;
	private static final int OPEN_VIDEO_FAIL = 21;

	/**
	 * BET_BUTTON_ENABLE re-enables OK once a bet post ends; TABLE_COMPLENT dismisses the
	 * ChangeTable dialog; the two video background codes are posted by stopVideo, paseVideo and
	 * updateVideo.
	 */
	private static final int BET_BUTTON_ENABLE = 22;
	private static final int TABLE_COMPLENT = 26;
	private static final int SHOW_VEDIO_BG = 27;
	private static final int HIDE_VEDIO_BG = 28;

	/**
	 * 16 falls between other codes in value. Numeric order carries no meaning for the switch; only
	 * uniqueness matters.
	 */
	private static final int SHOW_NETWORK_ERROR = 16;//显示网络断开

	
	
	/**
	 * Tong redraw codes. Their values do not follow bet-index order, so only the showchip array
	 * and the handler cases tie a code to an index: 62 redraws index 26 and 50 redraws index 29.
	 */
	private static final int SHOW_CHIP_TONG_3_4_1_2 = 50;// 根据服务器的返回信息显示筹码在正确的位置上
	private static final int SHOW_CHIP_TONG_3_4_2_1 = 62;
	private static final int SHOW_CHIP_TONG_2_4_1_3 = 53;
	private static final int SHOW_CHIP_TONG_2_4_3_1 = 63;
	private static final int SHOW_CHIP_TONG_2_3_1_4 = 56;
	private static final int SHOW_CHIP_TONG_2_3_4_1 = 64;
	private static final int SHOW_CHIP_TONG_1_4_2_3 = 54;
	private static final int SHOW_CHIP_TONG_1_4_3_2 = 51;
	private static final int SHOW_CHIP_TONG_1_3_2_4 = 65;
	private static final int SHOW_CHIP_TONG_1_3_4_2 = 52;
	private static final int SHOW_CHIP_TONG_1_2_3_4 = 66;
	private static final int SHOW_CHIP_TONG_1_2_4_3 = 55;

	/**
	 * 一角筹码的操作
	 */

	private static final int SHOW_CHIP_JIAO_3_4 = 36;
	private static final int SHOW_CHIP_JIAO_2_4 = 35;
	private static final int SHOW_CHIP_JIAO_2_3 = 34;
	private static final int SHOW_CHIP_JIAO_1_4 = 33;
	private static final int SHOW_CHIP_JIAO_1_3 = 32;
	/**
	 * The Jiao codes rise from 31 for Jiao_1_2, which is bet index 4, to 36 for Jiao_3_4 at index
	 * 9, although they are declared in the opposite order.
	 */
	private static final int SHOW_CHIP_JIAO_1_2 = 31;

	/**
	 * Nian codes 43 to 49 and then 57 to 61 redraw bet indices 14 to 25 in declaration order. The
	 * values 50 to 56 in between belong to Tong codes.
	 */
	private static final int SHOW_CHIP_NIAN_1_2 = 43;
	private static final int SHOW_CHIP_NIAN_1_3 = 44;
	private static final int SHOW_CHIP_NIAN_1_4 = 45;
	private static final int SHOW_CHIP_NIAN_2_1 = 46;
	private static final int SHOW_CHIP_NIAN_2_3 = 47;
	private static final int SHOW_CHIP_NIAN_2_4 = 48;
	private static final int SHOW_CHIP_NIAN_3_1 = 49;
	private static final int SHOW_CHIP_NIAN_3_2 = 57;
	private static final int SHOW_CHIP_NIAN_3_4 = 58;
	private static final int SHOW_CHIP_NIAN_4_1 = 59;
	private static final int SHOW_CHIP_NIAN_4_2 = 60;
	private static final int SHOW_CHIP_NIAN_4_3 = 61;

	/**
	 * 三门筹码的操作
	 */

	private static final int SHOW_CHIP_SANMEN_1_2_4 = 39;
	/**
	 * The SanMen codes 39 to 42 redraw indices 10 to 13 in declared order. This is the same order
	 * as the SanMen containers in the frameLayout array.
	 */
	private static final int SHOW_CHIP_SANMEN_4_1_3 = 40;
	private static final int SHOW_CHIP_SANMEN_3_4_2 = 41;
	private static final int SHOW_CHIP_SANMEN_2_1_3 = 42;

	/**
	 * 自动更新时间
	 */
	public class updateTimer implements Runnable {
		/**
		 * Counts the betting timer down by one each second. The display is left to showTimer on
		 * the main thread, which also runs initTableData on every tick.
		 */
		@Override
		public void run() {
			// The identity test ends this loop once onCreate or ChangeTable installs a new
			// updateTimer. bTimer is set back to true for the replacement, so the flag alone would
			// leave the old loop running and decrementing iTimer as well.
			while (bTimer && thread_timer == this) {
				// bShowTimer is set here and cleared at the end of showTimer, so at most one
				// SHOWTIMER waits in the queue. If the main thread falls behind, ticks are merged
				// rather than piling up.
				if (!bShowTimer) {
					bShowTimer = true;
					handler.sendEmptyMessage(SHOWTIMER);
				}
				// The status thread also assigns iTimer from the server. This loop only counts
				// down between those assignments and stops at zero rather than going negative.
				if (iTimer > 0)
					iTimer--;
				try {
					// The sleep sets the one-second step. An interrupt is only logged, and the
					// loop carries on.
					Thread.sleep(1000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}

	}
	
	/**
	 * 闪烁线程
	 */
	public class updateTwinkling implements Runnable {
		/**
		 * Counts the SHOW_TWINKLING messages sent. After 11 the loop stops posting but keeps
		 * sleeping until bTwinkling is cleared. Eleven is odd, so areas that start hidden are left
		 * shown when the flashing ends.
		 */
		int iCount = 0;

		@Override
		public void run() {
			// bTwinkling is the only exit. stopTwinkling and recycle_bmp clear it and drop the
			// thread reference, so startTwinkling can launch a new loop with its count back at
			// zero.
			while (bTwinkling) {
				if(iCount < 11){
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
	 * Play/stop button for the stream. Its background switches between the play and stop images as
	 * video is paused, fails or starts, and showImage reveals it once a stream is open.
	 */
	private Button btn_Video;

	/**
	 * Mute toggle; OnClickVoice swaps its background between the sound-on and sound-off images.
	 */
	private Button btn_Mute;
	private Button btn_bet;
	/**
	 * btn_line shows or hides the ll_video_line panel. btn_line1 to btn_line3 pick a video line
	 * through selectLine and take the line_hover background.
	 */
	private Button btn_line;
	private Button btn_line1;
	private Button btn_line2;
	private Button btn_line3;
	/**
	 * Table buttons in ll_select_table. onClick maps each one to a table index: for example
	 * btn_table5 to 13, btn_table6 to 14 and btn_table41 to 41. It leaves through
	 * ChangeDiffentTable unless that table is already current.
	 */
	private Button btn_table1;
	private Button btn_table2;
	private Button btn_table3;
	private Button btn_table41;
	private Button btn_table5;
	private Button btn_table6;
	private Button btn_table11;
	private Button btn_table12;
	private Button btn_table21;
	private Button btn_table22;
	private Button btn_lobby;
	private Button btn_Report;
	private Button btn_help;
	/**
	 * btn_Ok, btn_Cancel and btn_Repeat are enabled when a round opens at status 1 and disabled
	 * when status 2 or 5 arrives. btn_Ok's enabled state also tells initTableData whether the
	 * closing steps still have to run.
	 */
	private Button btn_Ok;
	private Button btn_Cancel;
	private Button btn_Repeat;
	private Button btn_pool_limit;

	/**
	 * Chip buttons. Each sets betChipMessage both when clicked and on a focus change, from 1 up to
	 * 1000000. The value is added to an area only when that area is tapped.
	 */
	private Button btn_Chip1;
	private Button btn_Chip5;
	private Button btn_Chip10;
	private Button btn_Chip50;
	private Button btn_Chip100;
	private Button btn_Chip500;

	private Button btn_Chip1k;
	private Button btn_Chip5k;
	private Button btn_Chip10k;
	private Button btn_Chip50k;
	private Button btn_Chip100k;
	private Button btn_Chip500k;

	private Button btn_Chip1000k;

	/**
	 * Sets betChipMessage to the limit's overall maximum bet; betTiaoJian then caps it at the
	 * tapped area's own maximum.
	 */
	private Button btn_ChipMax; // ALL IN

	/**
	 * ll_Bottombtn holds the bottom bar and is hidden while the bet panel is open. ll_Otherbtn is
	 * hidden while the luzi scroll view is showing.
	 */
	private LinearLayout ll_Bottombtn;
	private LinearLayout ll_Otherbtn;

	/**
	 * Containers in which showChip draws each Fan area's chip and amount. onCreate gathers them,
	 * with the other areas, into frameLayout, indexed like bet_Money.
	 */
	private FrameLayout frameLayout_Fan1;
	private FrameLayout frameLayout_Fan2;
	private FrameLayout frameLayout_Fan3;
	private FrameLayout frameLayout_Fan4;

	/**
	 * Highlight overlays for the Fan areas. hideBetBg and stopTwinkling hide them, and
	 * showTwinkling flips them to flash the winning position.
	 */
	private ImageView imageViewFan1;
	private ImageView imageViewFan2;
	private ImageView imageViewFan3;
	private ImageView imageViewFan4;

	// Jiao

	private FrameLayout frameLayout_Jiao_1_2;
	/**
	 * Jiao areas, bet indices 4 to 9. In showTwinkling an overlay flashes when the winning
	 * position is one of the two numbers in its name.
	 */
	private FrameLayout frameLayout_Jiao_1_3;
	private FrameLayout frameLayout_Jiao_1_4;
	private FrameLayout frameLayout_Jiao_2_3;
	private FrameLayout frameLayout_Jiao_2_4;
	private FrameLayout frameLayout_Jiao_3_4;
	private ImageView imageViewJiao_1_2;
	private ImageView imageViewJiao_1_3;
	private ImageView imageViewJiao_1_4;
	private ImageView imageViewJiao_2_3;
	private ImageView imageViewJiao_2_4;
	private ImageView imageViewJiao_3_4;

	// Nian

	private FrameLayout frameLayout_Nian_1_2;
	/**
	 * Nian areas, bet indices 14 to 25. In showTwinkling an overlay flashes when the winning
	 * position is the first number of its name.
	 */
	private FrameLayout frameLayout_Nian_1_3;
	private FrameLayout frameLayout_Nian_1_4;
	private FrameLayout frameLayout_Nian_2_1;
	private FrameLayout frameLayout_Nian_2_3;
	private FrameLayout frameLayout_Nian_2_4;
	private FrameLayout frameLayout_Nian_3_1;
	private FrameLayout frameLayout_Nian_3_2;
	private FrameLayout frameLayout_Nian_3_4;
	private FrameLayout frameLayout_Nian_4_1;
	private FrameLayout frameLayout_Nian_4_2;
	private FrameLayout frameLayout_Nian_4_3;

	private ImageView imageViewNian_1_2;
	private ImageView imageViewNian_1_3;
	private ImageView imageViewNian_1_4;
	private ImageView imageViewNian_2_1;
	private ImageView imageViewNian_2_3;
	private ImageView imageViewNian_2_4;
	private ImageView imageViewNian_3_1;
	private ImageView imageViewNian_3_2;
	private ImageView imageViewNian_3_4;
	private ImageView imageViewNian_4_1;
	private ImageView imageViewNian_4_2;
	private ImageView imageViewNian_4_3;

	// SanMen

	private FrameLayout frameLayout_SanMen_1_2_4;
	/**
	 * SanMen areas, bet indices 10 to 13. showTwinkling flashes the three whose names contain the
	 * winning position.
	 */
	private FrameLayout frameLayout_SanMen_4_1_3;
	private FrameLayout frameLayout_SanMen_3_4_2;
	private FrameLayout frameLayout_SanMen_2_1_3;

	private ImageView imageViewSanMen_1_2_4;
	private ImageView imageViewSanMen_4_1_3;
	private ImageView imageViewSanMen_3_4_2;
	private ImageView imageViewSanMen_2_1_3;

	/**
	 * Tong 筹码的操作
	 */

	private FrameLayout frameLayout_Tong_3_4_1_2;
	/**
	 * Tong areas, bet indices 26 to 37 in frameLayout order, not the order declared here.
	 * showTwinkling flashes the six whose first two numbers include the winning position.
	 */
	private FrameLayout frameLayout_Tong_3_4_2_1;
	private FrameLayout frameLayout_Tong_2_4_1_3;
	private FrameLayout frameLayout_Tong_2_4_3_1;
	private FrameLayout frameLayout_Tong_2_3_1_4;
	private FrameLayout frameLayout_Tong_2_3_4_1;
	private FrameLayout frameLayout_Tong_1_4_2_3;
	private FrameLayout frameLayout_Tong_1_4_3_2;
	private FrameLayout frameLayout_Tong_1_3_2_4;
	private FrameLayout frameLayout_Tong_1_3_4_2;
	private FrameLayout frameLayout_Tong_1_2_3_4;
	private FrameLayout frameLayout_Tong_1_2_4_3;

	private ImageView imageViewTong_3_4_1_2;
	private ImageView imageViewTong_3_4_2_1;
	private ImageView imageViewTong_2_4_1_3;
	private ImageView imageViewTong_2_4_3_1;
	private ImageView imageViewTong_2_3_1_4;
	private ImageView imageViewTong_2_3_4_1;
	private ImageView imageViewTong_1_4_2_3;
	private ImageView imageViewTong_1_4_3_2;
	private ImageView imageViewTong_1_3_2_4;
	private ImageView imageViewTong_1_3_4_2;
	private ImageView imageViewTong_1_2_3_4;
	private ImageView imageViewTong_1_2_4_3;

	/**
	 * Header texts for the balance, the round's bet total, the win or lose line, the countdown and
	 * the server time; all of them are written on the main thread.
	 */
	private TextView text_Balance;
	private TextView text_Bet;
	private TextView text_WonMoney;
	private TextView text_Timer;
	private TextView text_ServerTimer;

	private TextView text_Fan_Total;
	private TextView text_Jiao_Total;
	private TextView text_Nian_Total;
	private TextView text_SanMen_Total;
	private TextView text_Tong_Total;

	/**
	 * Limit panel texts, filled by setLimitText with "min - max" for each bet group.
	 */
	private TextView text_Limit_MinBet;
	private TextView text_Limit_MaxBet;
	private TextView text_Limit_Fan;
	private TextView text_Limit_Jiao;
	private TextView text_Limit_Nian;
	private TextView text_Limit_SanMen;
	private TextView text_Limit_Tong;

	/**
	 * Pool panel texts. initTableData writes them only when the summed pool changes while ll_Pool
	 * is visible.
	 */
	private TextView text_Pool_MinBet;
	private TextView text_Pool_MaxBet;
	private TextView text_Pool_Fan;
	private TextView text_Pool_Jiao;
	private TextView text_Pool_Nian;
	private TextView text_Pool_SanMen;
	private TextView text_Pool_Tong;

	/**
	 * initTableData fills this with the user name from appData.
	 */
	private TextView text_Name; // Game name

	/**
	 * Shows the shoe id and play id as "shoe-play". It is rewritten whenever bUpdateGameId is
	 * false.
	 */
	private TextView text_PlayId;

	/**
	 * Panels toggled from onClick. onCreate and ChangeTable start them all hidden.
	 */
	private LinearLayout ll_chip;
	private LinearLayout ll_select_table;

	private LinearLayout ll_Pool;

	private LinearLayout ll_luzi;

	private LinearLayout ll_bet;


	/**
	 * setChipScroll scrolls this so the preselected chip is in view.
	 */
	private HorizontalScrollView chipScrollView;

	// non view element
	private boolean f_status;
	/**
	 * startVideo sets this when it launches a video thread; stopVideo and clearAllThread clear it.
	 */
	private boolean bVideo;

	/**
	 * Endpoints chosen by table index in onCreate and ChangeTable: status polling, luzi, restoring
	 * placed bets, and posting bets.
	 */
	private String webUrlStatus;
	private String webUrlBet;
	private String webUrlBetMoney;
	private String webUrlLuzi;
	/**
	 * The current Runnable objects. The status and timer loops compare themselves with these and
	 * exit once replaced or cleared.
	 */
	private updateStatus thread_status;
	private updateTimer thread_timer;
	private updateTwinkling update_Twinkling;
	
	private Bitmap bitmap_bjl_table_luzi;

	/**
	 * Table state for the current index. The status thread refreshes table info and reads the shoe
	 * id, play id and status through this field, while the main thread reads the same object in
	 * initTableData and the bet methods.
	 */
	private FanTanTableInfo tableInfo;
	/**
	 * Limits selected by the table's limit index. getFanTanLimit returns null for an index outside
	 * 1 to 4, and getBetInfo then sends the user back to the lobby.
	 */
	private FanTanLimit fanTanLimit;

	/**
	 * A new Timer is made for each network error. Its single task cancels the timer and returns to
	 * the lobby.
	 */
	private Timer mTimerError;

	/**
	 * Identifies the background music service for start, volume and close calls.
	 */
	private ComponentName component;

	/**
	 * False while updateVideo is opening a stream and true once the attempt ends, whether it
	 * succeeded or failed. beforeBackMain ignores the back key until it is true.
	 */
	private boolean bOpenVideo;

	// 0,1,2,3。（Fan）
	private int bet_Money_Fan1, bet_Money_Fan2, bet_Money_Fan3, bet_Money_Fan4;
	// 14,15,16,17,18,19,20,21,22,23,24,25。（Nian）
	private int bet_Money_Nian_1_2, bet_Money_Nian_1_3, bet_Money_Nian_1_4,
			bet_Money_Nian_2_1, bet_Money_Nian_2_3, bet_Money_Nian_2_4,
			bet_Money_Nian_3_1, bet_Money_Nian_3_2, bet_Money_Nian_3_4,
			bet_Money_Nian_4_1, bet_Money_Nian_4_2, bet_Money_Nian_4_3;
	// 4,5,6,7,8,9。（Jiao）
	private int bet_Money_Jiao_1_2, bet_Money_Jiao_1_3, bet_Money_Jiao_1_4,
			bet_Money_Jiao_2_3, bet_Money_Jiao_2_4, bet_Money_Jiao_3_4;
	// 10,11,12,13。（SanMen）
	private int bet_Money_SanMen_1_2_4, bet_Money_SanMen_4_1_3,
			bet_Money_SanMen_2_1_3, bet_Money_SanMen_3_4_2;
	// 26,27,28,29,30,31,32,33,34,35,36,37。（同）
	private int bet_Money_Tong_1_2_3_4, bet_Money_Tong_1_2_4_3,
			bet_Money_Tong_1_3_2_4, bet_Money_Tong_1_3_4_2,
			bet_Money_Tong_1_4_2_3, bet_Money_Tong_1_4_3_2,
			bet_Money_Tong_2_3_1_4, bet_Money_Tong_2_3_4_1,
			bet_Money_Tong_2_4_1_3, bet_Money_Tong_2_4_3_1,
			bet_Money_Tong_3_4_1_2, bet_Money_Tong_3_4_2_1;

	//上一回的下注码
	private int bet_Money_Repeat_Fan1, bet_Money_Repeat_Fan2,
			bet_Money_Repeat_Fan3, bet_Money_Repeat_Fan4;
	/**
	 * These seed bet_Money_Repeat. That array is refilled from bet_Money_ed after each successful
	 * bet.
	 */
	private int bet_Money_Repeat_Nian_1_2, bet_Money_Repeat_Nian_1_3,
			bet_Money_Repeat_Nian_1_4, bet_Money_Repeat_Nian_2_1,
			bet_Money_Repeat_Nian_2_3, bet_Money_Repeat_Nian_2_4,
			bet_Money_Repeat_Nian_3_1, bet_Money_Repeat_Nian_3_2,
			bet_Money_Repeat_Nian_3_4, bet_Money_Repeat_Nian_4_1,
			bet_Money_Repeat_Nian_4_2, bet_Money_Repeat_Nian_4_3;
	private int bet_Money_Repeat_Jiao_1_2, bet_Money_Repeat_Jiao_1_3,
			bet_Money_Repeat_Jiao_1_4, bet_Money_Repeat_Jiao_2_3,
			bet_Money_Repeat_Jiao_2_4, bet_Money_Repeat_Jiao_3_4;
	private int bet_Money_Repeat_SanMen_1_2_4, bet_Money_Repeat_SanMen_4_1_3,
			bet_Money_Repeat_SanMen_2_1_3, bet_Money_Repeat_SanMen_3_4_2;
	private int bet_Money_Repeat_Tong_1_2_3_4, bet_Money_Repeat_Tong_1_2_4_3,
			bet_Money_Repeat_Tong_1_3_2_4, bet_Money_Repeat_Tong_1_3_4_2,
			bet_Money_Repeat_Tong_1_4_2_3, bet_Money_Repeat_Tong_1_4_3_2,
			bet_Money_Repeat_Tong_2_3_1_4, bet_Money_Repeat_Tong_2_3_4_1,
			bet_Money_Repeat_Tong_2_4_1_3, bet_Money_Repeat_Tong_2_4_3_1,
			bet_Money_Repeat_Tong_3_4_1_2, bet_Money_Repeat_Tong_3_4_2_1;

	// Unconfirmed bets
	private int bet_Money_Sure_Fan1, bet_Money_Sure_Fan2,
			bet_Money_Sure_Fan3, bet_Money_Sure_Fan4;
	/**
	 * Like the other named amount fields, these only seed the arrays built in the constructor.
	 * Java copies int values, so from then on the arrays, which start at zero, carry the amounts.
	 */
	private int bet_Money_Sure_Nian_1_2, bet_Money_Sure_Nian_1_3,
			bet_Money_Sure_Nian_1_4, bet_Money_Sure_Nian_2_1,
			bet_Money_Sure_Nian_2_3, bet_Money_Sure_Nian_2_4,
			bet_Money_Sure_Nian_3_1, bet_Money_Sure_Nian_3_2,
			bet_Money_Sure_Nian_3_4, bet_Money_Sure_Nian_4_1,
			bet_Money_Sure_Nian_4_2, bet_Money_Sure_Nian_4_3;
	private int bet_Money_Sure_Jiao_1_2, bet_Money_Sure_Jiao_1_3,
			bet_Money_Sure_Jiao_1_4, bet_Money_Sure_Jiao_2_3,
			bet_Money_Sure_Jiao_2_4, bet_Money_Sure_Jiao_3_4;
	private int bet_Money_Sure_SanMen_1_2_4, bet_Money_Sure_SanMen_4_1_3,
			bet_Money_Sure_SanMen_2_1_3, bet_Money_Sure_SanMen_3_4_2;
	private int bet_Money_Sure_Tong_1_2_3_4, bet_Money_Sure_Tong_1_2_4_3,
			bet_Money_Sure_Tong_1_3_2_4, bet_Money_Sure_Tong_1_3_4_2,
			bet_Money_Sure_Tong_1_4_2_3, bet_Money_Sure_Tong_1_4_3_2,
			bet_Money_Sure_Tong_2_3_1_4, bet_Money_Sure_Tong_2_3_4_1,
			bet_Money_Sure_Tong_2_4_1_3, bet_Money_Sure_Tong_2_4_3_1,
			bet_Money_Sure_Tong_3_4_1_2, bet_Money_Sure_Tong_3_4_2_1;

	// Placed bets
	private int bet_Money_ed_Fan1, bet_Money_ed_Fan2,
			bet_Money_ed_Fan3, bet_Money_ed_Fan4;
	private int bet_Money_ed_Nian_1_2, bet_Money_ed_Nian_1_3,
			bet_Money_ed_Nian_1_4, bet_Money_ed_Nian_2_1,
			bet_Money_ed_Nian_2_3, bet_Money_ed_Nian_2_4,
			bet_Money_ed_Nian_3_1, bet_Money_ed_Nian_3_2,
			bet_Money_ed_Nian_3_4, bet_Money_ed_Nian_4_1,
			bet_Money_ed_Nian_4_2, bet_Money_ed_Nian_4_3;
	private int bet_Money_ed_Jiao_1_2, bet_Money_ed_Jiao_1_3,
			bet_Money_ed_Jiao_1_4, bet_Money_ed_Jiao_2_3,
			bet_Money_ed_Jiao_2_4, bet_Money_ed_Jiao_3_4;
	private int bet_Money_ed_SanMen_1_2_4, bet_Money_ed_SanMen_4_1_3,
			bet_Money_ed_SanMen_2_1_3, bet_Money_ed_SanMen_3_4_2;
	private int bet_Money_ed_Tong_1_2_3_4, bet_Money_ed_Tong_1_2_4_3,
			bet_Money_ed_Tong_1_3_2_4, bet_Money_ed_Tong_1_3_4_2,
			bet_Money_ed_Tong_1_4_2_3, bet_Money_ed_Tong_1_4_3_2,
			bet_Money_ed_Tong_2_3_1_4, bet_Money_ed_Tong_2_3_4_1,
			bet_Money_ed_Tong_2_4_1_3, bet_Money_ed_Tong_2_4_3_1,
			bet_Money_ed_Tong_3_4_1_2, bet_Money_ed_Tong_3_4_2_1;

	/**
	 * Two luzi containers. showLuzi draws the same luzi string into both, and clearLuzi empties
	 * both.
	 */
	private FrameLayout frameLayout_Luzi;
	private FrameLayout frameLayout_Luzi_h;
	/**
	 * Cover over the video area. SHOW_VEDIO_BG shows it when video stops; HIDE_VEDIO_BG hides it
	 * when an open starts or a pause completes.
	 */
	private FrameLayout videoBgFrameLayout;

	/**
	 * ll_TimerLayout turns blue when a round opens and red for the last nine seconds.
	 * ll_video_line holds the line buttons.
	 */
	private LinearLayout ll_TimerLayout;
	private LinearLayout ll_video_line;
	
	/**
	 * Result display. The first three images show one picture per result digit, and the fourth
	 * shows the position from the digit sum; hintResult clears all four.
	 */
	private ImageView image_result1;
	private ImageView image_result2;
	private ImageView image_result3;
	private ImageView image_result4;
	private FrameLayout frameLayoutResult;

	/**
	 * Stopped and set to null before each exit, so a later Home press no longer reaches exitApp.
	 */
	private HomeWatcher mHomeWatcher;
	private GestureDetector gestureDetector;
	private HorizontalScrollView f_luzi_scrollview;

	private ChipFocusListener chipFocusListener;
	/**
	 * Working copy of the chip value inside betTiaoJian. It is raised to the area minimum when
	 * needed.
	 */
	private int betChip;// for save bet chip number

	/**
	 * Native video window over the GL surface. updateVideo hands it to the player, and
	 * beforeBackMain zeroes its render mark before leaving.
	 */
	private AndroidVideoWindowImpl m_window;

	private DisplayMetrics metrics;

	/**
	 * Shown by ChangeTable and beforeBackMain. It is dismissed by TABLE_COMPLENT, BACKTOMAIN_ERROR
	 * and clearAllThread(false).
	 */
	private ProgressDialog mProgressDialog;

	/**
	 * The last slide animation loaded; it is reused for the luzi scroll view and the table list.
	 */
	private Animation animation;

	/**
	 * Slides a panel down into place from one of its own heights above, over 500 ms. The bet,
	 * chip, luzi and video-line panels share it.
	 */
	private TranslateAnimation mShowAction;


	/**
	 * Thread handles. clearAllThread sets them to null, but the loops end through their flags and
	 * Runnable checks, not through these references.
	 */
	private Thread threadTimer;
    private Thread threadStatus;
	/**
	 * bStatus and bTwinkling gate their loops. bShowTimer keeps more than one SHOWTIMER from being
	 * queued.
	 */
	private boolean bStatus;
	private Thread threadTwinkling;
	private boolean bTwinkling;
    private boolean bShowTimer;
	/**
	 * Counts status-5 polls in a round. At 1 it plays the result sound, and at 3 it fetches the
	 * luzi and the won amount. It then holds at 4 until the shoe or play id changes and resets it
	 * to 0.
	 */
	private int iDelayFlag;
	/**
	 * False until setChipScroll has run, so focusing the preselected chip at startup makes no chip
	 * sound.
	 */
	private boolean f_showChipVoice;
	/**
	 * True while the ChangeTable dialog is up. The status loop sends TABLE_COMPLENT on each
	 * successful poll until the handler clears this flag.
	 */
	public boolean tableFlag;

	/**
	 * Only getBetInfo sends this as GameType; the status, luzi, won-money and bet requests send a
	 * fixed 11.
	 */
	private int gameType;
	/**
	 * Last seen shoe and play ids. The status loop compares them with the table info to detect a
	 * new round.
	 */
	private long shoeId;
	private long playId;
	/**
	 * Drawable ids indexed by a result digit from 1 to 6. resultLuziArray goes to show_SB_Luzi and
	 * resultArray to the three result images; index 0 holds 0.
	 */
	private int[] resultLuziArray;
	private int[] resultArray;
        /**
         * Seconds left on the countdown. The status thread, the timer thread and showTimer all
         * share it.
         */
        private int iTimer;
	/**
	 * The won amount as the server sends it. A leading minus marks a loss, and SHOW_WON_MONEY
	 * resets it to "0".
	 */
	private String wonMoney;
	/**
	 * Server code for each bet index. Nian codes carry an n prefix and Tong codes a t prefix; Bet
	 * strips the prefix before sending, and splitRes adds it back before matching.
	 */
	private String[] text;
	/**
	 * Amounts that Repeat replays. They are copied from bet_Money_ed after a successful bet and
	 * zeroed by clearAllThread.
	 */
	private int[] bet_Money_Repeat;
    /**
     * The last pool total written to the pool panel; it starts at 0.
     */
    private int totalPool;

	/**
	 * Redraw message code for each bet index, in the same order as bet_Money and frameLayout.
	 * splitRes sends showchip[j] after updating index j.
	 */
	private int[] showchip = { SHOW_CHIP_FAN1, SHOW_CHIP_FAN2, SHOW_CHIP_FAN3, SHOW_CHIP_FAN4,
			SHOW_CHIP_JIAO_1_2, SHOW_CHIP_JIAO_1_3, SHOW_CHIP_JIAO_1_4, SHOW_CHIP_JIAO_2_3, SHOW_CHIP_JIAO_2_4, SHOW_CHIP_JIAO_3_4,
			SHOW_CHIP_SANMEN_1_2_4, SHOW_CHIP_SANMEN_4_1_3, SHOW_CHIP_SANMEN_3_4_2, SHOW_CHIP_SANMEN_2_1_3,
			SHOW_CHIP_NIAN_1_2, SHOW_CHIP_NIAN_1_3, SHOW_CHIP_NIAN_1_4, SHOW_CHIP_NIAN_2_1, SHOW_CHIP_NIAN_2_3, SHOW_CHIP_NIAN_2_4,
			SHOW_CHIP_NIAN_3_1, SHOW_CHIP_NIAN_3_2, SHOW_CHIP_NIAN_3_4, SHOW_CHIP_NIAN_4_1, SHOW_CHIP_NIAN_4_2, SHOW_CHIP_NIAN_4_3,
			SHOW_CHIP_TONG_3_4_2_1, SHOW_CHIP_TONG_2_4_3_1, SHOW_CHIP_TONG_2_3_4_1, SHOW_CHIP_TONG_3_4_1_2, SHOW_CHIP_TONG_1_4_3_2, SHOW_CHIP_TONG_1_3_4_2,
			SHOW_CHIP_TONG_2_4_1_3, SHOW_CHIP_TONG_1_4_2_3, SHOW_CHIP_TONG_1_2_4_3, SHOW_CHIP_TONG_2_3_1_4, SHOW_CHIP_TONG_1_3_2_4, SHOW_CHIP_TONG_1_2_3_4 };

	/**
	 * Non-null while a video thread is recorded. startVideo starts nothing until stopVideo or
	 * clearAllThread sets it back to null.
	 */
	private Thread threadVideo;
	/**
	 * Result of the last AvplayOpen. clearAllThread calls AvplayClose only when it is true.
	 */
	boolean m_res_video;
	/**
	 * Monitor thread started after a successful open; clearing f_status ends its loop.
	 */
	private Thread thread_video_status;

	// Fling directions; assigned in the constructor
	final int RIGHT;
	final int LEFT;

	private GestureDetector.OnGestureListener onGestureListener;

	/**
	 * Created in the constructor, which Android runs on the main thread, so the no-argument
	 * Handler binds to the main looper and handleMessage runs there.
	 */
	@SuppressLint("HandlerLeak")
	private Handler handler;

	/**
	 * Its three callbacks do nothing.
	 */
	public SeekBar.OnSeekBarChangeListener seekBarMuzic;


	/**
	 * Sets defaults and builds the handler, the fling listener and the index-aligned arrays. Views
	 * do not exist yet, so every lookup waits for onCreate. initTableChipSize replaces the chip
	 * geometry set here during onCreate.
	 */
	public FanTanActivity() {
		//开奖的图标，下标 1 至 6
		int[] luziIcons = new int[7];
		// Index 0 stays 0. A result digit of 0 therefore sets background resource 0 in showResult,
		// which clears that image.
		luziIcons[1] = R.drawable.ipad_ft_1;
		luziIcons[2] = R.drawable.ipad_ft_2;
		luziIcons[3] = R.drawable.ipad_ft_3;
		luziIcons[4] = R.drawable.ipad_ft_4;
		luziIcons[5] = R.drawable.ipad_ft_5;
		luziIcons[6] = R.drawable.ipad_ft_6;
		resultLuziArray = luziIcons;
		
		int[] resultIcons = new int[7];
		resultIcons[1] = R.drawable.ft_result_1;
		resultIcons[2] = R.drawable.ft_result_2;
		resultIcons[3] = R.drawable.ft_result_3;
		resultIcons[4] = R.drawable.ft_result_4;
		resultIcons[5] = R.drawable.ft_result_5;
		resultIcons[6] = R.drawable.ft_result_6;
		resultArray = resultIcons;
		
		// No thread exists yet. onCreate starts the status and timer loops and the video thread.
		threadTimer = null;//计时器
		bTimer = false;
		threadStatus = null;
		bStatus = false;
		threadTwinkling = null;//闪烁
		bTwinkling = false;
		bIniLimit = false;
		strLuzi = "";
		iTimer = 0;
		bShowTimer = false;
		iDelayFlag = 0;
		wonMoney = "";//赢额
		totalPool = 0;
		bUpdateGameId = false;
		shoeId = 0L;
		playId = 0L;
		// Default chip value until setChipScroll picks one from the table minimum.
		betChipMessage = 1;
		
		// Index layout shared by bet_Money, bet_Money_Sure, bet_Money_ed, bet_Money_Repeat, text,
		// showchip and frameLayout: 0-3 Fan, 4-9 Jiao, 10-13 SanMen, 14-25 Nian, 26-37 Tong.
		bet_Money = new int[]{bet_Money_Fan1, bet_Money_Fan2, bet_Money_Fan3, bet_Money_Fan4,
				bet_Money_Jiao_1_2, bet_Money_Jiao_1_3, bet_Money_Jiao_1_4, bet_Money_Jiao_2_3, bet_Money_Jiao_2_4, bet_Money_Jiao_3_4,
				bet_Money_SanMen_1_2_4, bet_Money_SanMen_4_1_3, bet_Money_SanMen_3_4_2, bet_Money_SanMen_2_1_3,
				bet_Money_Nian_1_2, bet_Money_Nian_1_3, bet_Money_Nian_1_4, bet_Money_Nian_2_1, bet_Money_Nian_2_3, bet_Money_Nian_2_4,
				bet_Money_Nian_3_1, bet_Money_Nian_3_2, bet_Money_Nian_3_4, bet_Money_Nian_4_1, bet_Money_Nian_4_2, bet_Money_Nian_4_3,
				bet_Money_Tong_3_4_2_1, bet_Money_Tong_2_4_3_1, bet_Money_Tong_2_3_4_1, bet_Money_Tong_3_4_1_2, bet_Money_Tong_1_4_3_2, bet_Money_Tong_1_3_4_2,
				bet_Money_Tong_2_4_1_3, bet_Money_Tong_1_4_2_3, bet_Money_Tong_1_2_4_3, bet_Money_Tong_2_3_1_4, bet_Money_Tong_1_3_2_4, bet_Money_Tong_1_2_3_4
		};
		
		// Every entry starts at zero, copied from a named field that still holds its default
		// value.
		bet_Money_Sure = new int[]{bet_Money_Sure_Fan1, bet_Money_Sure_Fan2, bet_Money_Sure_Fan3, bet_Money_Sure_Fan4,
				bet_Money_Sure_Jiao_1_2, bet_Money_Sure_Jiao_1_3, bet_Money_Sure_Jiao_1_4, bet_Money_Sure_Jiao_2_3, bet_Money_Sure_Jiao_2_4, bet_Money_Sure_Jiao_3_4,
				bet_Money_Sure_SanMen_1_2_4, bet_Money_Sure_SanMen_4_1_3, bet_Money_Sure_SanMen_3_4_2, bet_Money_Sure_SanMen_2_1_3,
				bet_Money_Sure_Nian_1_2, bet_Money_Sure_Nian_1_3, bet_Money_Sure_Nian_1_4, bet_Money_Sure_Nian_2_1, bet_Money_Sure_Nian_2_3, bet_Money_Sure_Nian_2_4,
				bet_Money_Sure_Nian_3_1, bet_Money_Sure_Nian_3_2, bet_Money_Sure_Nian_3_4, bet_Money_Sure_Nian_4_1, bet_Money_Sure_Nian_4_2, bet_Money_Sure_Nian_4_3,
				bet_Money_Sure_Tong_3_4_2_1, bet_Money_Sure_Tong_2_4_3_1, bet_Money_Sure_Tong_2_3_4_1, bet_Money_Sure_Tong_3_4_1_2, bet_Money_Sure_Tong_1_4_3_2, bet_Money_Sure_Tong_1_3_4_2,
				bet_Money_Sure_Tong_2_4_1_3, bet_Money_Sure_Tong_1_4_2_3, bet_Money_Sure_Tong_1_2_4_3, bet_Money_Sure_Tong_2_3_1_4, bet_Money_Sure_Tong_1_3_2_4, bet_Money_Sure_Tong_1_2_3_4
		};
		
		// Confirmed amounts. splitRes sets entries from server replies, and clearNoSureBetChip
		// rolls displayed amounts back to them.
		bet_Money_ed = new int[]{bet_Money_ed_Fan1, bet_Money_ed_Fan2, bet_Money_ed_Fan3, bet_Money_ed_Fan4,
				bet_Money_ed_Jiao_1_2, bet_Money_ed_Jiao_1_3, bet_Money_ed_Jiao_1_4, bet_Money_ed_Jiao_2_3, bet_Money_ed_Jiao_2_4, bet_Money_ed_Jiao_3_4,
				bet_Money_ed_SanMen_1_2_4, bet_Money_ed_SanMen_4_1_3, bet_Money_ed_SanMen_3_4_2, bet_Money_ed_SanMen_2_1_3,
				bet_Money_ed_Nian_1_2, bet_Money_ed_Nian_1_3, bet_Money_ed_Nian_1_4, bet_Money_ed_Nian_2_1, bet_Money_ed_Nian_2_3, bet_Money_ed_Nian_2_4,
				bet_Money_ed_Nian_3_1, bet_Money_ed_Nian_3_2, bet_Money_ed_Nian_3_4, bet_Money_ed_Nian_4_1, bet_Money_ed_Nian_4_2, bet_Money_ed_Nian_4_3,
				bet_Money_ed_Tong_3_4_2_1, bet_Money_ed_Tong_2_4_3_1, bet_Money_ed_Tong_2_3_4_1, bet_Money_ed_Tong_3_4_1_2, bet_Money_ed_Tong_1_4_3_2, bet_Money_ed_Tong_1_3_4_2,
				bet_Money_ed_Tong_2_4_1_3, bet_Money_ed_Tong_1_4_2_3, bet_Money_ed_Tong_1_2_4_3, bet_Money_ed_Tong_2_3_1_4, bet_Money_ed_Tong_1_3_2_4, bet_Money_ed_Tong_1_2_3_4
		};
		
		// The previous round's confirmed amounts, used by Repeat. clearAllThread zeroes them on
		// exit.
		bet_Money_Repeat = new int[]{bet_Money_Repeat_Fan1, bet_Money_Repeat_Fan2, bet_Money_Repeat_Fan3, bet_Money_Repeat_Fan4,
				bet_Money_Repeat_Jiao_1_2, bet_Money_Repeat_Jiao_1_3, bet_Money_Repeat_Jiao_1_4, bet_Money_Repeat_Jiao_2_3, bet_Money_Repeat_Jiao_2_4, bet_Money_Repeat_Jiao_3_4,
				bet_Money_Repeat_SanMen_1_2_4, bet_Money_Repeat_SanMen_4_1_3, bet_Money_Repeat_SanMen_3_4_2, bet_Money_Repeat_SanMen_2_1_3,
				bet_Money_Repeat_Nian_1_2, bet_Money_Repeat_Nian_1_3, bet_Money_Repeat_Nian_1_4, bet_Money_Repeat_Nian_2_1, bet_Money_Repeat_Nian_2_3, bet_Money_Repeat_Nian_2_4,
				bet_Money_Repeat_Nian_3_1, bet_Money_Repeat_Nian_3_2, bet_Money_Repeat_Nian_3_4, bet_Money_Repeat_Nian_4_1, bet_Money_Repeat_Nian_4_2, bet_Money_Repeat_Nian_4_3,
				bet_Money_Repeat_Tong_3_4_2_1, bet_Money_Repeat_Tong_2_4_3_1, bet_Money_Repeat_Tong_2_3_4_1, bet_Money_Repeat_Tong_3_4_1_2, bet_Money_Repeat_Tong_1_4_3_2, bet_Money_Repeat_Tong_1_3_4_2,
				bet_Money_Repeat_Tong_2_4_1_3, bet_Money_Repeat_Tong_1_4_2_3, bet_Money_Repeat_Tong_1_2_4_3, bet_Money_Repeat_Tong_2_3_1_4, bet_Money_Repeat_Tong_1_3_2_4, bet_Money_Repeat_Tong_1_2_3_4
		};
		
		//筹码图标
		text = new String[]{ "01", "02", "03", "04", "0102", "0103", "0104", "0203", "0204", "0304", "010204", "010304", "020304", "010203",
				"n0102", "n0103", "n0104", "n0201", "n0203", "n0204", "n0301", "n0302", "n0304", "n0401", "n0402", "n0403",
				"t030402", "t020403", "t020304", "t030401", "t010403", "t010304", "t020401", "t010402", "t010204",
				"t020301", "t010302", "t010203" };
		
		// Bet total reported by the server through splitRes. SHOW_WON_MONEY shows a win or lose
		// line only when this is positive.
		betMoney = 0;
		f_showChipVoice = false;
		// When f_Pause is true the stream counts as playing, so the first OnClickVideo pauses it.
		// stopVideo and videoPause set f_ClickVideo again.
		f_Pause = true;
		f_ClickVideo = true;
		gameType = 0;
		
		// Unscaled defaults. onCreate calls initTableChipSize, which overwrites them with
		// density-scaled values before any chip or luzi is drawn.
		luziXSpace = 19;
		luziYSpace = 18;
		luziX = 1;//路子位置
		luziY = 1;
		picWidth = 18;
		picHeight = 18;
		
		shuffleX = 59;//洗牌图标位置
		shuffleY = 89;
		
		chipX_Nian = 25;//筹码位置
		chipY_Nian = 33;
		chipWidth_Nian = 48;//筹码宽高
		chipHeight_Nian = 32;
		
		chipTxtX_Nian = 20;//筹码内文字位置
		chipTxtY_Nian = 63;
		chipTxtWidth_Nian = 55;//筹码内文字宽高
		chipTxtHeight_Nian = 20;
		
		chipX_SanMen = 20;//筹码位置
		chipY_SanMen = 10;
		chipWidth_SanMen = 32;//筹码宽高
		chipHeight_SanMen = 24;
		
		chipTxtX_SanMen = 20;//筹码内文字位置
		chipTxtY_SanMen = 35;
		chipTxtWidth_SanMen = 55;//筹码内文字宽高
		chipTxtHeight_SanMen = 20;
		
		chipX_Jiao = 20;//筹码位置
		chipY_Jiao = 10;
		chipWidth_Jiao = 32;//筹码宽高
		chipHeight_Jiao = 24;
		
		chipTxtX_Jiao = 20;//筹码内文字位置
		chipTxtY_Jiao = 35;
		chipTxtWidth_Jiao = 55;//筹码内文字宽高
		chipTxtHeight_Jiao = 20;
		
		chipX_c = 25;//筹码位置
		chipY_c = 12;
		chipWidth_c = 32;//筹码宽高
		chipHeight_c = 24;
		
		chipTxtX_c = 10;//筹码内文字位置
		chipTxtY_c = 34;
		chipTxtWidth_c = 55;//筹码内文字宽高
		chipTxtHeight_c = 20;
		
		chipX_Fan = 25;//筹码位置
		chipY_Fan = 12;
		chipWidth_Fan = 32;//筹码宽高
		chipHeight_Fan = 24;
		
		chipTxtX_Fan = 10;//筹码内文字位置
		chipTxtY_Fan = 34;
		chipTxtWidth_Fan = 55;//筹码内文字宽高
		chipTxtHeight_Fan = 20;
		
		threadVideo = null;
		m_res_video = false;
		thread_video_status = null;
		
		// Stays 1.0 until onCreate reads the display metrics.
		density = 1.0F;
		
		RIGHT = 0;
		LEFT = 1;
		
		//手指滑动事件
		onGestureListener = new GestureDetector.SimpleOnGestureListener() {

			// Only horizontal travel counts: e2's x minus e1's x selects RIGHT when positive and
			// LEFT when negative. Exactly zero calls nothing, but the fling is still consumed. A
			// swipe from x 300 to x 120 gives -180, so LEFT.
			@Override
			public boolean onFling(MotionEvent e1, MotionEvent e2,
					float velocityX, float velocityY) {
				float x = e2.getX() - e1.getX();
				if (x > 0) {
					doResult(RIGHT);
				} else if (x < 0) {
					doResult(LEFT);
				}
				return true;
			}
		};
		
		// One-shot latches. bInitBetDate lets the status-1 reset run once per round, and bShiff
		// lets the status-8 luzi clear run once per shuffle.
		bInitBetDate = true;
		bShiff = true;
		
		handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				// Runs on the main thread. Each case is the view work a worker thread asked for by
				// code.
				switch (msg.what) {
				case SHOWBITMAP:
					showImage();
					break;
				case BACKTOMAIN:
					backToMain();
					break;
				// Dismisses the dialog that beforeBackMain showed, then leaves and stops video.
				// NetWorkError starts a second return to the lobby five seconds later.
				case BACKTOMAIN_ERROR:
					if (mProgressDialog != null) {
						mProgressDialog.dismiss();
					}
					backToMain();
					appData.setVideoPause(true);
					stopVideo();
					appData.setVideoDelay(true);
					NetWorkError(getResources().getString(R.string.please_check_network));
					break;
				case SHOWTIMER:
					showTimer();
					break;
				// Fan chips use fixed x offsets of 5 and 9, alternating by area, with y 5, as betFan,
				// Repeat and clearNoSureBetChip draw them, rather than chipX_Fan and chipY_Fan.
				case SHOW_CHIP_FAN1:
					// Draws area 0 from bet_Money[0]. The array is read when the message is
					// handled, so the latest amount is drawn, not the one current when the message
					// was sent.
					appData.getDrawLuzi().showChip(bet_Money[0], frameLayout[0], FanTanActivity.this,
							5, 5, chipWidth_Fan, chipHeight_Fan,
							chipTxtX_Fan, chipTxtY_Fan, chipTxtWidth_Fan, chipTxtHeight_Fan);
					break;
				case SHOW_CHIP_FAN2:
					appData.getDrawLuzi().showChip(bet_Money[1], frameLayout[1], FanTanActivity.this,
							9, 5, chipWidth_Fan, chipHeight_Fan,
							chipTxtX_Fan, chipTxtY_Fan, chipTxtWidth_Fan, chipTxtHeight_Fan);
					break;
				case SHOW_CHIP_FAN3:
					appData.getDrawLuzi().showChip(bet_Money[2], frameLayout[2], FanTanActivity.this,
							5, 5, chipWidth_Fan, chipHeight_Fan,
							chipTxtX_Fan, chipTxtY_Fan, chipTxtWidth_Fan, chipTxtHeight_Fan);
					break;
				case SHOW_CHIP_FAN4:
					appData.getDrawLuzi().showChip(bet_Money[3], frameLayout[3], FanTanActivity.this,
							9, 5, chipWidth_Fan, chipHeight_Fan,
							chipTxtX_Fan, chipTxtY_Fan, chipTxtWidth_Fan, chipTxtHeight_Fan);
					break;
				// The toast appends the new bet total to the success text. The header bet text and
				// the balance are refreshed from the values splitRes stored.
				case SHOW_BET_SUCCESS:
					appData.getDrawLuzi().showToast(getResources().getString(R.string.bet_succeed) + betMoney,
							FanTanActivity.this, 2000);
					text_Bet.setText("" + betMoney);
					updateBalance();
					break;
				// Shows the round's outcome only when the user had a bet total. For example,
				// "-150" shows the lose text and 150 in red; "0" shows the result text and 0 in
				// white; "200" shows Win 200 in green and plays the result sound unless muted.
				case SHOW_WON_MONEY:
					if (betMoney > 0) {
						if (wonMoney.startsWith("-")) {
							text_WonMoney.setTextColor(Color.RED);
							String Smoney = wonMoney.replace("-", "");
							text_WonMoney.setText(getResources().getString(R.string.lose) + Smoney);
						} else {
							// An exact "0" shows the plain result, then settles as below.
							if (wonMoney.equals("0")) {
								text_WonMoney.setTextColor(Color.WHITE);
								text_WonMoney.setText(getResources().getString(R.string.result) + " 0 ");
								updateBalance();
								betMoney = 0;
								break;
							}
							text_WonMoney.setTextColor(Color.GREEN);
							text_WonMoney.setText("Win " + wonMoney);
							if (!f_Mute) {
								appData.getDrawLuzi().startFrontMuzicService("PLAY_RESULTS", 7,
										componentFront, FanTanActivity.this, appData.getFrontVolume());
							}
						}
						// Resets the bet total and the won amount so the next round starts with no
						// bet and a won amount of "0".
						updateBalance();
						wonMoney = "0";
						betMoney = 0;
						break;
					}
					// No bet this round: the line is made visible and shows the plain zero result.
					text_WonMoney.setVisibility(View.VISIBLE);
					text_WonMoney.setTextColor(Color.WHITE);
					text_WonMoney.setText(getResources().getString(R.string.result) + " 0 ");
					break;
				case INIT_BET_MONEY:
					text_Bet.setText("" + betMoney);
					break;
				case SHOW_TWINKLING:
					showTwinkling();
					break;
				// Sent when the shared error count reaches 3. The exit steps match
				// BACKTOMAIN_ERROR, except there is no dialog to dismiss.
				case SHOW_NETWORK_ERROR:
					backToMain();
					appData.setVideoPause(true);
					stopVideo();
					appData.setVideoDelay(true);
					NetWorkError(getResources().getString(R.string.please_check_network));
					break;
				case SHOW_VIDEO_DELAY:
					VideoDelay();
					break;
				// Stops the stream and shows two toasts: the video-delay text here and the one
				// inside videoPause.
				case SHOW_VIDEO_PAUSE:
					appData.getDrawLuzi().showToast(getResources().getString(R.string.video_delay),
							FanTanActivity.this, 5000);
					videoPause();
					break;
				// recycle_bmp drops the view references, then the screen finishes. closeActivity
				// posts this code after a 500 ms delay.
				case CLOSEACTIVITY:
					recycle_bmp();
					finish();
					break;
				// The server answered Results=no to a status poll. The exit steps match
				// SHOW_NETWORK_ERROR, with the logout text instead.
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
				// Sent when a bet post ends, whether it succeeded or not, after bBet has been
				// cleared.
				case BET_BUTTON_ENABLE:
					btn_Ok.setEnabled(true);
					break;
				// The first successful poll after ChangeTable closes the loading dialog. Clearing
				// tableFlag stops later polls from sending this code.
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
				// Jiao areas, indices 4 to 9, use the Jiao geometry from initTableChipSize.
				case SHOW_CHIP_JIAO_1_2:
					appData.getDrawLuzi().showChip(bet_Money[4], frameLayout[4], FanTanActivity.this,
							chipX_Jiao, chipY_Jiao, chipWidth_Jiao, chipHeight_Jiao,
							chipTxtX_Jiao, chipTxtY_Jiao, chipTxtWidth_Jiao, chipTxtHeight_Jiao);
					break;
				case SHOW_CHIP_JIAO_1_3:
					appData.getDrawLuzi().showChip(bet_Money[5], frameLayout[5], FanTanActivity.this,
							chipX_Jiao, chipY_Jiao, chipWidth_Jiao, chipHeight_Jiao,
							chipTxtX_Jiao, chipTxtY_Jiao, chipTxtWidth_Jiao, chipTxtHeight_Jiao);
					break;
				case SHOW_CHIP_JIAO_1_4:
					appData.getDrawLuzi().showChip(bet_Money[6], frameLayout[6], FanTanActivity.this,
							chipX_Jiao, chipY_Jiao, chipWidth_Jiao, chipHeight_Jiao,
							chipTxtX_Jiao, chipTxtY_Jiao, chipTxtWidth_Jiao, chipTxtHeight_Jiao);
					break;
				case SHOW_CHIP_JIAO_2_3:
					appData.getDrawLuzi().showChip(bet_Money[7], frameLayout[7], FanTanActivity.this,
							chipX_Jiao, chipY_Jiao, chipWidth_Jiao, chipHeight_Jiao,
							chipTxtX_Jiao, chipTxtY_Jiao, chipTxtWidth_Jiao, chipTxtHeight_Jiao);
					break;
				case SHOW_CHIP_JIAO_2_4:
					appData.getDrawLuzi().showChip(bet_Money[8], frameLayout[8], FanTanActivity.this,
							chipX_Jiao, chipY_Jiao, chipWidth_Jiao, chipHeight_Jiao,
							chipTxtX_Jiao, chipTxtY_Jiao, chipTxtWidth_Jiao, chipTxtHeight_Jiao);
					break;
				case SHOW_CHIP_JIAO_3_4:
					appData.getDrawLuzi().showChip(bet_Money[9], frameLayout[9], FanTanActivity.this,
							chipX_Jiao, chipY_Jiao, chipWidth_Jiao, chipHeight_Jiao,
							chipTxtX_Jiao, chipTxtY_Jiao, chipTxtWidth_Jiao, chipTxtHeight_Jiao);
					break;
				// SanMen areas, indices 10 to 13, use the SanMen geometry.
				case SHOW_CHIP_SANMEN_1_2_4:
					appData.getDrawLuzi().showChip(bet_Money[10], frameLayout[10], FanTanActivity.this,
							chipX_SanMen, chipY_SanMen, chipWidth_SanMen, chipHeight_SanMen,
							chipTxtX_SanMen, chipTxtY_SanMen, chipTxtWidth_SanMen, chipTxtHeight_SanMen);
					break;
				case SHOW_CHIP_SANMEN_4_1_3:
					appData.getDrawLuzi().showChip(bet_Money[11], frameLayout[11], FanTanActivity.this,
							chipX_SanMen, chipY_SanMen, chipWidth_SanMen, chipHeight_SanMen,
							chipTxtX_SanMen, chipTxtY_SanMen, chipTxtWidth_SanMen, chipTxtHeight_SanMen);
					break;
				case SHOW_CHIP_SANMEN_3_4_2:
					appData.getDrawLuzi().showChip(bet_Money[12], frameLayout[12], FanTanActivity.this,
							chipX_SanMen, chipY_SanMen, chipWidth_SanMen, chipHeight_SanMen,
							chipTxtX_SanMen, chipTxtY_SanMen, chipTxtWidth_SanMen, chipTxtHeight_SanMen);
					break;
				case SHOW_CHIP_SANMEN_2_1_3:
					appData.getDrawLuzi().showChip(bet_Money[13], frameLayout[13], FanTanActivity.this,
							chipX_SanMen, chipY_SanMen, chipWidth_SanMen, chipHeight_SanMen,
							chipTxtX_SanMen, chipTxtY_SanMen, chipTxtWidth_SanMen, chipTxtHeight_SanMen);
					break;
				// Nian areas use the Nian geometry. The Nian and Tong cases are interleaved, so
				// the case order here says nothing about index order.
				case SHOW_CHIP_NIAN_1_2:
					appData.getDrawLuzi().showChip(bet_Money[14], frameLayout[14], FanTanActivity.this,
							chipX_Nian, chipY_Nian, chipWidth_Nian, chipHeight_Nian,
							chipTxtX_Nian, chipTxtY_Nian, chipTxtWidth_Nian, chipTxtHeight_Nian);
					break;
				case SHOW_CHIP_NIAN_1_3:
					appData.getDrawLuzi().showChip(bet_Money[15], frameLayout[15], FanTanActivity.this,
							chipX_Nian, chipY_Nian, chipWidth_Nian, chipHeight_Nian,
							chipTxtX_Nian, chipTxtY_Nian, chipTxtWidth_Nian, chipTxtHeight_Nian);
					break;
				case SHOW_CHIP_NIAN_1_4:
					appData.getDrawLuzi().showChip(bet_Money[16], frameLayout[16], FanTanActivity.this,
							chipX_Nian, chipY_Nian, chipWidth_Nian, chipHeight_Nian,
							chipTxtX_Nian, chipTxtY_Nian, chipTxtWidth_Nian, chipTxtHeight_Nian);
					break;
				case SHOW_CHIP_NIAN_2_1:
					appData.getDrawLuzi().showChip(bet_Money[17], frameLayout[17], FanTanActivity.this,
							chipX_Nian, chipY_Nian, chipWidth_Nian, chipHeight_Nian,
							chipTxtX_Nian, chipTxtY_Nian, chipTxtWidth_Nian, chipTxtHeight_Nian);
					break;
				case SHOW_CHIP_NIAN_2_3:
					appData.getDrawLuzi().showChip(bet_Money[18], frameLayout[18], FanTanActivity.this,
							chipX_Nian, chipY_Nian, chipWidth_Nian, chipHeight_Nian,
							chipTxtX_Nian, chipTxtY_Nian, chipTxtWidth_Nian, chipTxtHeight_Nian);
					break;
				case SHOW_CHIP_NIAN_2_4:
					appData.getDrawLuzi().showChip(bet_Money[19], frameLayout[19], FanTanActivity.this,
							chipX_Nian, chipY_Nian, chipWidth_Nian, chipHeight_Nian,
							chipTxtX_Nian, chipTxtY_Nian, chipTxtWidth_Nian, chipTxtHeight_Nian);
					break;
				case SHOW_CHIP_NIAN_3_1:
					appData.getDrawLuzi().showChip(bet_Money[20], frameLayout[20], FanTanActivity.this,
							chipX_Nian, chipY_Nian, chipWidth_Nian, chipHeight_Nian,
							chipTxtX_Nian, chipTxtY_Nian, chipTxtWidth_Nian, chipTxtHeight_Nian);
					break;
				// Tong areas use the c geometry. This case draws index 29, matching showchip[29].
				case SHOW_CHIP_TONG_3_4_1_2:
					appData.getDrawLuzi().showChip(bet_Money[29], frameLayout[29], FanTanActivity.this,
							chipX_c, chipY_c, chipWidth_c, chipHeight_c,
							chipTxtX_c, chipTxtY_c, chipTxtWidth_c, chipTxtHeight_c);
					break;
				case SHOW_CHIP_TONG_1_4_3_2:
					appData.getDrawLuzi().showChip(bet_Money[30], frameLayout[30], FanTanActivity.this,
							chipX_c, chipY_c, chipWidth_c, chipHeight_c,
							chipTxtX_c, chipTxtY_c, chipTxtWidth_c, chipTxtHeight_c);
					break;
				case SHOW_CHIP_TONG_1_3_4_2:
					appData.getDrawLuzi().showChip(bet_Money[31], frameLayout[31], FanTanActivity.this,
							chipX_c, chipY_c, chipWidth_c, chipHeight_c,
							chipTxtX_c, chipTxtY_c, chipTxtWidth_c, chipTxtHeight_c);
					break;
				case SHOW_CHIP_TONG_2_4_1_3:
					appData.getDrawLuzi().showChip(bet_Money[32], frameLayout[32], FanTanActivity.this,
							chipX_c, chipY_c, chipWidth_c, chipHeight_c,
							chipTxtX_c, chipTxtY_c, chipTxtWidth_c, chipTxtHeight_c);
					break;
				case SHOW_CHIP_TONG_1_4_2_3:
					appData.getDrawLuzi().showChip(bet_Money[33], frameLayout[33], FanTanActivity.this,
							chipX_c, chipY_c, chipWidth_c, chipHeight_c,
							chipTxtX_c, chipTxtY_c, chipTxtWidth_c, chipTxtHeight_c);
					break;
				case SHOW_CHIP_TONG_1_2_4_3:
					appData.getDrawLuzi().showChip(bet_Money[34], frameLayout[34], FanTanActivity.this,
							chipX_c, chipY_c, chipWidth_c, chipHeight_c,
							chipTxtX_c, chipTxtY_c, chipTxtWidth_c, chipTxtHeight_c);
					break;
				case SHOW_CHIP_TONG_2_3_1_4:
					appData.getDrawLuzi().showChip(bet_Money[35], frameLayout[35], FanTanActivity.this,
							chipX_c, chipY_c, chipWidth_c, chipHeight_c,
							chipTxtX_c, chipTxtY_c, chipTxtWidth_c, chipTxtHeight_c);
					break;
				case SHOW_CHIP_NIAN_3_2:
					appData.getDrawLuzi().showChip(bet_Money[21], frameLayout[21], FanTanActivity.this,
							chipX_Nian, chipY_Nian, chipWidth_Nian, chipHeight_Nian,
							chipTxtX_Nian, chipTxtY_Nian, chipTxtWidth_Nian, chipTxtHeight_Nian);
					break;
				case SHOW_CHIP_NIAN_3_4:
					appData.getDrawLuzi().showChip(bet_Money[22], frameLayout[22], FanTanActivity.this,
							chipX_Nian, chipY_Nian, chipWidth_Nian, chipHeight_Nian,
							chipTxtX_Nian, chipTxtY_Nian, chipTxtWidth_Nian, chipTxtHeight_Nian);
					break;
				case SHOW_CHIP_NIAN_4_1:
					appData.getDrawLuzi().showChip(bet_Money[23], frameLayout[23], FanTanActivity.this,
							chipX_Nian, chipY_Nian, chipWidth_Nian, chipHeight_Nian,
							chipTxtX_Nian, chipTxtY_Nian, chipTxtWidth_Nian, chipTxtHeight_Nian);
					break;
				case SHOW_CHIP_NIAN_4_2:
					appData.getDrawLuzi().showChip(bet_Money[24], frameLayout[24], FanTanActivity.this,
							chipX_Nian, chipY_Nian, chipWidth_Nian, chipHeight_Nian,
							chipTxtX_Nian, chipTxtY_Nian, chipTxtWidth_Nian, chipTxtHeight_Nian);
					break;
				case SHOW_CHIP_NIAN_4_3:
					appData.getDrawLuzi().showChip(bet_Money[25], frameLayout[25], FanTanActivity.this,
							chipX_Nian, chipY_Nian, chipWidth_Nian, chipHeight_Nian,
							chipTxtX_Nian, chipTxtY_Nian, chipTxtWidth_Nian, chipTxtHeight_Nian);
					break;
				case SHOW_CHIP_TONG_3_4_2_1:
					appData.getDrawLuzi().showChip(bet_Money[26], frameLayout[26], FanTanActivity.this,
							chipX_c, chipY_c, chipWidth_c, chipHeight_c,
							chipTxtX_c, chipTxtY_c, chipTxtWidth_c, chipTxtHeight_c);
					break;
				case SHOW_CHIP_TONG_2_4_3_1:
					appData.getDrawLuzi().showChip(bet_Money[27], frameLayout[27], FanTanActivity.this,
							chipX_c, chipY_c, chipWidth_c, chipHeight_c,
							chipTxtX_c, chipTxtY_c, chipTxtWidth_c, chipTxtHeight_c);
					break;
				case SHOW_CHIP_TONG_2_3_4_1:
					appData.getDrawLuzi().showChip(bet_Money[28], frameLayout[28], FanTanActivity.this,
							chipX_c, chipY_c, chipWidth_c, chipHeight_c,
							chipTxtX_c, chipTxtY_c, chipTxtWidth_c, chipTxtHeight_c);
					break;
				case SHOW_CHIP_TONG_1_3_2_4:
					appData.getDrawLuzi().showChip(bet_Money[36], frameLayout[36], FanTanActivity.this,
							chipX_c, chipY_c, chipWidth_c, chipHeight_c,
							chipTxtX_c, chipTxtY_c, chipTxtWidth_c, chipTxtHeight_c);
					break;
				case SHOW_CHIP_TONG_1_2_3_4:
					appData.getDrawLuzi().showChip(bet_Money[37], frameLayout[37], FanTanActivity.this,
							chipX_c, chipY_c, chipWidth_c, chipHeight_c,
							chipTxtX_c, chipTxtY_c, chipTxtWidth_c, chipTxtHeight_c);
					break;
				default:
					break;
				}
			}
		};
		
		tableFlag = false;
		
		seekBarMuzic = new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {}
		};
	}

	
	/**
	 * Scale factor from dp to pixels.
	 */
	private float density;
	
	/**
	 * initTableChipSize rescales picWidth, picHeight, shuffleX and shuffleY along with the chip
	 * geometry.
	 */
	private int picWidth;
	private int picHeight;

	private int shuffleX;
	private int shuffleY;

	/* 代币区显示位置(坐标) */
	// 年
	private int chipX_Nian;
	/**
	 * Each group gives the chip image's x, y, width and height inside its area container, then the
	 * amount text's x, y, width and height, in the order showChip takes them.
	 */
	private int chipY_Nian;
	private int chipWidth_Nian;
	private int chipHeight_Nian;
	private int chipTxtX_Nian;
	private int chipTxtY_Nian;
	private int chipTxtWidth_Nian;
	private int chipTxtHeight_Nian;
	// 三门
	private int chipX_SanMen;
	private int chipY_SanMen;
	private int chipWidth_SanMen;
	private int chipHeight_SanMen;
	private int chipTxtX_SanMen;
	private int chipTxtY_SanMen;
	private int chipTxtWidth_SanMen;
	private int chipTxtHeight_SanMen;
	// 角
	private int chipX_Jiao;
	private int chipY_Jiao;
	private int chipWidth_Jiao;
	private int chipHeight_Jiao;
	private int chipTxtX_Jiao;
	private int chipTxtY_Jiao;
	private int chipTxtWidth_Jiao;
	private int chipTxtHeight_Jiao;
	// C
	private int chipX_c;
	/**
	 * The c group is the geometry used for the Tong areas.
	 */
	private int chipY_c;
	private int chipWidth_c;
	private int chipHeight_c;
	private int chipTxtX_c;
	private int chipTxtY_c;
	private int chipTxtWidth_c;
	private int chipTxtHeight_c;
	// 奇偶显示
	private int chipX_Fan;
	private int chipY_Fan;
	private int chipWidth_Fan;
	private int chipHeight_Fan;
	private int chipTxtX_Fan;
	private int chipTxtY_Fan;
	private int chipTxtWidth_Fan;
	private int chipTxtHeight_Fan;
	// 履子显示
	private int luziXSpace;
	/**
	 * luziXSpace and luziYSpace are the cell spacing passed to show_SB_Luzi.
	 */
	private int luziYSpace;
	private int luziX;
	private int luziY;	

 

	/**
	 * Does not call super, so back leaves only through beforeBackMain, which waits until the video
	 * open attempt has finished.
	 */
	public void onBackPressed() {
		beforeBackMain();
	}

	/**
	 * 结束时停止轮询、计时、闪烁及视频状态线程
	 */
	@Override
	protected void onDestroy() {
		// Clearing the flags ends the loops at their next check. The threads are not interrupted,
		// so a loop first finishes its current pass, sleep included.
		bStatus = false;
		bTimer = false;
		bTwinkling = false;
		f_status = false;
		super.onDestroy();
	}

	/**
	 * Converts each fixed dp layout value to whole pixels.
	 */
	public void initTableChipSize() {
		// [0-1]年
		chipX_Nian = Math.round(12 * density);
		chipY_Nian = Math.round(8 * density);
		chipWidth_Nian = Math.round(22 * density);
		chipHeight_Nian = Math.round(18 * density);
		chipTxtX_Nian = Math.round(20 * density);
		chipTxtY_Nian = Math.round(20 * density);
		chipTxtWidth_Nian = Math.round(45 * density);
		chipTxtHeight_Nian = Math.round(15 * density);

		// [2-3]三门
		chipX_SanMen = Math.round(10 * density);
		chipY_SanMen = Math.round(8 * density);
		chipWidth_SanMen = Math.round(22 * density);
		chipHeight_SanMen = Math.round(18 * density);
		chipTxtX_SanMen = Math.round(15 * density);
		chipTxtY_SanMen = Math.round(22 * density);
		chipTxtWidth_SanMen = Math.round(40 * density);
		chipTxtHeight_SanMen = Math.round(14 * density);

		// [4-5]角
		chipX_Jiao = Math.round(18 * density);
		chipY_Jiao = Math.round(6 * density);
		chipWidth_Jiao = Math.round(22 * density);
		chipHeight_Jiao = Math.round(18 * density);
		chipTxtX_Jiao = Math.round(32 * density);
		chipTxtY_Jiao = Math.round(13 * density);
		chipTxtWidth_Jiao = Math.round(20 * density);
		chipTxtHeight_Jiao = Math.round(10 * density);

		// [6-7]C
		chipX_c = Math.round(20 * density);
		chipY_c = Math.round(5 * density);
		chipWidth_c = Math.round(22 * density);
		chipHeight_c = Math.round(18 * density);
		chipTxtX_c = Math.round(10 * density);
		chipTxtY_c = Math.round(20 * density);
		chipTxtWidth_c = Math.round(45 * density);
		chipTxtHeight_c = Math.round(15 * density);
		// [8-9]偶-奇
		chipX_Fan = Math.round(16 * density);
		chipY_Fan = Math.round(8 * density);
		chipWidth_Fan = Math.round(22 * density);
		chipHeight_Fan = Math.round(18 * density);
		chipTxtX_Fan = Math.round(10 * density);
		chipTxtY_Fan = Math.round(34 * density);
		chipTxtWidth_Fan = Math.round(45 * density);
		chipTxtHeight_Fan = Math.round(15 * density);

		// The luzi spacing scales with the chips; at density 2, luziXSpace is 38 and luziYSpace is
		// 36.
		luziXSpace = Math.round(19 * density);
		luziYSpace = Math.round(18 * density);
		luziX = Math.round(1 * density);
		luziY = Math.round(1 * density);
		picWidth = Math.round(18 * density);
		picHeight = Math.round(18 * density);
		shuffleX = Math.round(59 * density);
		shuffleY = Math.round(89 * density);	
	}
	
	

	private boolean bLogout;//is logout
	
	private Button btn_Pool;// in bottom -> show pool button
	private Button btn_Limit; // in bottom -> show limit button
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Keeps the screen on while this screen is in front.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		setContentView(R.layout.activity_fantan);
		super.onCreate(savedInstanceState);
		
		// density must be read before initTableChipSize runs, or every size would use the default
		// 1.0.
		metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		density = metrics.density;
		
		initHomeWatcher();
		
		mShowAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,  
		        Animation.RELATIVE_TO_SELF, -1.0f,Animation.RELATIVE_TO_SELF, 0.0f);  
		mShowAction.setDuration(500);//毫秒
		
		// init chip size
		initTableChipSize();

		text_Timer = (TextView) findViewById(R.id.f_txt_timer);
		ll_TimerLayout = (LinearLayout) findViewById(R.id.f_ll_timer_bg);
		ll_Otherbtn = (LinearLayout) findViewById(R.id.f_ll_otherbtn);
		ll_Bottombtn = (LinearLayout) findViewById(R.id.f_ll_bottombtn);
		ll_Pool = (LinearLayout) findViewById(R.id.f_ll_pool);
		ll_limit = (LinearLayout) findViewById(R.id.f_ll_limit);
		ll_luzi = (LinearLayout) findViewById(R.id.f_ll_luzi);
		ll_bet = (LinearLayout) findViewById(R.id.f_ll_bet);
		ll_chip = (LinearLayout) findViewById(R.id.f_ll_chip);

		((LinearLayout) findViewById(R.id.f_ll_table_luzi)).setOnClickListener(this);
		
		ll_video_line = (LinearLayout) findViewById(R.id.f_ll_video_select);

		f_luzi_scrollview = (HorizontalScrollView) this.findViewById(R.id.f_scrollView_luzi_h);

		ll_select_table = (LinearLayout) findViewById(R.id.f_ll_select_table);

		btn_line = (Button) findViewById(R.id.f_btn_line);
		btn_line.setOnClickListener(this);
		
		btn_line1 = (Button) findViewById(R.id.f_btn_line1);
		btn_line1.setOnClickListener(this);
		
		btn_line2 = (Button) findViewById(R.id.f_btn_line2);
		btn_line2.setOnClickListener(this);
		
		btn_line3 = (Button) findViewById(R.id.f_btn_line3);
		btn_line3.setOnClickListener(this);
		
		btn_table = (Button) findViewById(R.id.f_btn_table);
		
		btn_table1 = (Button) findViewById(R.id.f_btn_table1);
		btn_table2 = (Button) findViewById(R.id.f_btn_table2);
		btn_table3 = (Button) findViewById(R.id.f_btn_table3);
		btn_table5 = (Button) findViewById(R.id.f_btn_table5);
		btn_table6 = (Button) findViewById(R.id.f_btn_table6);
		
		btn_table11 = (Button) findViewById(R.id.f_btn_table11);
		btn_table12 = (Button) findViewById(R.id.f_btn_table12);
		btn_table21 = (Button) findViewById(R.id.f_btn_table21);
		btn_table22 = (Button) findViewById(R.id.f_btn_table22);
		btn_table41 = (Button) findViewById(R.id.f_btn_table41);
		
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

		text_Name = (TextView) findViewById(R.id.f_txt_username);
		text_Balance = (TextView) findViewById(R.id.f_txt_balance);
		text_Bet = (TextView) findViewById(R.id.f_txt_bet);
		text_PlayId = (TextView) findViewById(R.id.f_txt_playid);
		
		text_Pool_Fan = (TextView) findViewById(R.id.f_txt_pool_fan);
		text_Pool_Jiao = (TextView) findViewById(R.id.f_txt_pool_jiao);
		text_Pool_SanMen = (TextView) findViewById(R.id.f_txt_pool_sanmen);
		text_Pool_Nian = (TextView) findViewById(R.id.f_txt_pool_nian);
		text_Pool_Tong = (TextView) findViewById(R.id.f_txt_pool_tong);
		text_Pool_MinBet = (TextView) findViewById(R.id.f_txt_pool_minbet);
		text_Pool_MaxBet = (TextView) findViewById(R.id.f_txt_pool_maxbet);
		
		text_Limit_Fan = (TextView) findViewById(R.id.f_txt_limit_fan);
		text_Limit_Jiao = (TextView) findViewById(R.id.f_txt_limit_jiao);
		text_Limit_SanMen = (TextView) findViewById(R.id.f_txt_limit_sanmen);
		text_Limit_Nian = (TextView) findViewById(R.id.f_txt_limit_nian);
		text_Limit_Tong = (TextView) findViewById(R.id.f_txt_limit_tong);
		text_Limit_MinBet = (TextView) findViewById(R.id.f_txt_limit_minbet);
		text_Limit_MaxBet = (TextView) findViewById(R.id.f_txt_limit_maxbet);
		
		text_Fan_Total = (TextView) findViewById(R.id.f_txt_luzi_fan);
		text_Jiao_Total = (TextView) findViewById(R.id.f_txt_luzi_jiao);
		text_SanMen_Total = (TextView) findViewById(R.id.f_txt_luzi_sanmen);
		text_Nian_Total = (TextView) findViewById(R.id.f_txt_luzi_nian);
		text_Tong_Total = (TextView) findViewById(R.id.f_txt_luzi_tong);

		btn_Pool = (Button) findViewById(R.id.f_btn_pooltb);
		btn_Limit = (Button) findViewById(R.id.f_btn_limittb);
		btn_Mute = (Button) findViewById(R.id.f_btn_vol);
		btn_help = (Button) findViewById(R.id.f_btn_help);
		btn_bet = (Button) findViewById(R.id.f_btn_bet);
		btn_pool_limit = (Button) findViewById(R.id.f_btn_limit);
		btn_Report = (Button) findViewById(R.id.f_btn_report);
		btn_lobby = (Button) findViewById(R.id.f_btn_back);
		
		btn_Mute.setOnClickListener(this);
		btn_help.setOnClickListener(this);
		btn_bet.setOnClickListener(this);
		btn_pool_limit.setOnClickListener(this);
		btn_Report.setOnClickListener(this);
		btn_lobby.setOnClickListener(this);
		
		// add on click for pool and limit button in bottom layout
		btn_Pool.setOnClickListener(this);
		btn_Limit.setOnClickListener(this);

		btn_Ok = (Button) findViewById(R.id.f_btn_ok);
		btn_Cancel = (Button) findViewById(R.id.f_btn_cancel);
		btn_Repeat = (Button) findViewById(R.id.f_btn_repeat);

		btn_Ok.setOnClickListener(this);
		btn_Cancel.setOnClickListener(this);
		btn_Repeat.setOnClickListener(this);
		
		btn_Chip1 = (Button) findViewById(R.id.f_chip_1);
		btn_Chip5 = (Button) findViewById(R.id.f_chip_5);
		btn_Chip10 = (Button) findViewById(R.id.f_chip_10);
		btn_Chip50 = (Button) findViewById(R.id.f_chip_50);
		btn_Chip100 = (Button) findViewById(R.id.f_chip_100);
		btn_Chip500 = (Button) findViewById(R.id.f_chip_500);
		btn_Chip1k = (Button) findViewById(R.id.f_chip_1k);
		btn_Chip5k = (Button) findViewById(R.id.f_chip_5k);
		btn_Chip10k = (Button) findViewById(R.id.f_chip_10k);
		btn_Chip50k = (Button) findViewById(R.id.f_chip_50k);
		btn_Chip100k = (Button) findViewById(R.id.f_chip_100k);
		btn_Chip500k = (Button) findViewById(R.id.f_chip_500k);
		btn_Chip1000k = (Button) findViewById(R.id.f_chip_1000k);
		btn_ChipMax = (Button) findViewById(R.id.f_chip_max);
		
		((ImageButton) findViewById(R.id.f_right)).setOnClickListener(this);
		((ImageButton) findViewById(R.id.f_left)).setOnClickListener(this);
		
		// One listener serves every chip button. A focus change selects a chip the same way a
		// click does, and it plays the chip sound once startup is done.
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
		
		chipScrollView = (HorizontalScrollView) findViewById(R.id.f_scrollView_chip);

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
		
		imageViewFan1 = (ImageView) findViewById(R.id.f_imageview_fan_1);
		imageViewFan2 = (ImageView) findViewById(R.id.f_imageview_fan_2);
		imageViewFan3 = (ImageView) findViewById(R.id.f_imageview_fan_3);
		imageViewFan4 = (ImageView) findViewById(R.id.f_imageview_fan_4);
		
		imageViewJiao_1_2 = (ImageView) findViewById(R.id.f_imageview_jiao_1_2);
		imageViewJiao_1_3 = (ImageView) findViewById(R.id.f_imageview_jiao_1_3);
		imageViewJiao_1_4 = (ImageView) findViewById(R.id.f_imageview_jiao_1_4);
		imageViewJiao_2_3 = (ImageView) findViewById(R.id.f_imageview_jiao_2_3);
		imageViewJiao_2_4 = (ImageView) findViewById(R.id.f_imageview_jiao_2_4);
		imageViewJiao_3_4 = (ImageView) findViewById(R.id.f_imageview_jiao_3_4);
	
		imageViewNian_1_2 = (ImageView) findViewById(R.id.f_imageview_nian_1_2);
		imageViewNian_1_3 = (ImageView) findViewById(R.id.f_imageview_nian_1_3);
		imageViewNian_1_4 = (ImageView) findViewById(R.id.f_imageview_nian_1_4);
		imageViewNian_2_1 = (ImageView) findViewById(R.id.f_imageview_nian_2_1);
		imageViewNian_2_3 = (ImageView) findViewById(R.id.f_imageview_nian_2_3);
		imageViewNian_2_4 = (ImageView) findViewById(R.id.f_imageview_nian_2_4);
		imageViewNian_3_1 = (ImageView) findViewById(R.id.f_imageview_nian_3_1);
		imageViewNian_3_2 = (ImageView) findViewById(R.id.f_imageview_nian_3_2);
		imageViewNian_3_4 = (ImageView) findViewById(R.id.f_imageview_nian_3_4);
		imageViewNian_4_1 = (ImageView) findViewById(R.id.f_imageview_nian_4_1);
		imageViewNian_4_2 = (ImageView) findViewById(R.id.f_imageview_nian_4_2);
		imageViewNian_4_3 = (ImageView) findViewById(R.id.f_imageview_nian_4_3);
		
		imageViewSanMen_1_2_4 = (ImageView) findViewById(R.id.f_imageview_sanmen1);
		imageViewSanMen_2_1_3 = (ImageView) findViewById(R.id.f_imageview_sanmen2);
		imageViewSanMen_3_4_2 = (ImageView) findViewById(R.id.f_imageview_sanmen3);
		imageViewSanMen_4_1_3 = (ImageView) findViewById(R.id.f_imageview_sanmen4);
	
		imageViewTong_3_4_2_1 = (ImageView) findViewById(R.id.f_imageview_tong_3_4_2_1);
		imageViewTong_2_4_3_1 = (ImageView) findViewById(R.id.f_imageview_tong_2_4_3_1);
		imageViewTong_2_3_4_1 = (ImageView) findViewById(R.id.f_imageview_tong_2_3_4_1);
		imageViewTong_3_4_1_2 = (ImageView) findViewById(R.id.f_imageview_tong_3_4_1_2);
		imageViewTong_1_4_3_2 = (ImageView) findViewById(R.id.f_imageview_tong_1_4_3_2);
		imageViewTong_1_3_4_2 = (ImageView) findViewById(R.id.f_imageview_tong_1_3_4_2);
		imageViewTong_2_4_1_3 = (ImageView) findViewById(R.id.f_imageview_tong_2_4_1_3);
		imageViewTong_1_4_2_3 = (ImageView) findViewById(R.id.f_imageview_tong_1_4_2_3);
		imageViewTong_1_2_4_3 = (ImageView) findViewById(R.id.f_imageview_tong_1_2_4_3);
		imageViewTong_2_3_1_4 = (ImageView) findViewById(R.id.f_imageview_tong_2_3_1_4);
		imageViewTong_1_3_2_4 = (ImageView) findViewById(R.id.f_imageview_tong_1_3_2_4);
		imageViewTong_1_2_3_4 = (ImageView) findViewById(R.id.f_imageview_tong_1_2_3_4);
		
		

		frameLayout_Fan1 = (FrameLayout) findViewById(R.id.f_frameLayout_bet_bg_fan_1);
		frameLayout_Fan2 = (FrameLayout) findViewById(R.id.f_frameLayout_bet_bg_fan_2);
		frameLayout_Fan3 = (FrameLayout) findViewById(R.id.f_frameLayout_bet_bg_fan_3);
		frameLayout_Fan4 = (FrameLayout) findViewById(R.id.f_frameLayout_bet_bg_fan_4);
		
		frameLayout_Jiao_1_2 = (FrameLayout) findViewById(R.id.f_frameLayout_bet_bg_jiao_1_2);
		frameLayout_Jiao_1_3 = (FrameLayout) findViewById(R.id.f_frameLayout_bet_bg_jiao_1_3);
		frameLayout_Jiao_1_4 = (FrameLayout) findViewById(R.id.f_frameLayout_bet_bg_jiao_1_4);
		frameLayout_Jiao_2_3 = (FrameLayout) findViewById(R.id.f_frameLayout_bet_bg_jiao_2_3);
		frameLayout_Jiao_2_4 = (FrameLayout) findViewById(R.id.f_frameLayout_bet_bg_jiao_2_4);
		frameLayout_Jiao_3_4 = (FrameLayout) findViewById(R.id.f_frameLayout_bet_bg_jiao_3_4);
		
		frameLayout_SanMen_1_2_4 = (FrameLayout) findViewById(R.id.f_frameLayout_bet_bg_sanmen1);
		frameLayout_SanMen_2_1_3 = (FrameLayout) findViewById(R.id.f_frameLayout_bet_bg_sanmen2);
		frameLayout_SanMen_3_4_2 = (FrameLayout) findViewById(R.id.f_frameLayout_bet_bg_sanmen3);
		frameLayout_SanMen_4_1_3 = (FrameLayout) findViewById(R.id.f_frameLayout_bet_bg_sanmen4);

		frameLayout_Nian_1_2 = (FrameLayout) findViewById(R.id.f_frameLayout_bet_bg_nian_1_2);
		frameLayout_Nian_1_3 = (FrameLayout) findViewById(R.id.f_frameLayout_bet_bg_nian_1_3);
		frameLayout_Nian_1_4 = (FrameLayout) findViewById(R.id.f_frameLayout_bet_bg_nian_1_4);
		frameLayout_Nian_2_1 = (FrameLayout) findViewById(R.id.f_frameLayout_bet_bg_nian_2_1);
		frameLayout_Nian_2_3 = (FrameLayout) findViewById(R.id.f_frameLayout_bet_bg_nian_2_3);
		frameLayout_Nian_2_4 = (FrameLayout) findViewById(R.id.f_frameLayout_bet_bg_nian_2_4);
		frameLayout_Nian_3_1 = (FrameLayout) findViewById(R.id.f_frameLayout_bet_bg_nian_3_1);
		frameLayout_Nian_3_2 = (FrameLayout) findViewById(R.id.f_frameLayout_bet_bg_nian_3_2);
		frameLayout_Nian_3_4 = (FrameLayout) findViewById(R.id.f_frameLayout_bet_bg_nian_3_4);
		frameLayout_Nian_4_1 = (FrameLayout) findViewById(R.id.f_frameLayout_bet_bg_nian_4_1);
		frameLayout_Nian_4_2 = (FrameLayout) findViewById(R.id.f_frameLayout_bet_bg_nian_4_2);
		frameLayout_Nian_4_3 = (FrameLayout) findViewById(R.id.f_frameLayout_bet_bg_nian_4_3);
		
		frameLayout_Tong_3_4_2_1 = (FrameLayout) findViewById(R.id.f_frameLayout_bet_bg_tong_3_4_2_1);
		frameLayout_Tong_2_4_3_1 = (FrameLayout) findViewById(R.id.f_frameLayout_bet_bg_tong_2_4_3_1);
		frameLayout_Tong_2_3_4_1 = (FrameLayout) findViewById(R.id.f_frameLayout_bet_bg_tong_2_3_4_1);
		frameLayout_Tong_3_4_1_2 = (FrameLayout) findViewById(R.id.f_frameLayout_bet_bg_tong_3_4_1_2);
		frameLayout_Tong_1_4_3_2 = (FrameLayout) findViewById(R.id.f_frameLayout_bet_bg_tong_1_4_3_2);
		frameLayout_Tong_1_3_4_2 = (FrameLayout) findViewById(R.id.f_frameLayout_bet_bg_tong_1_3_4_2);
		frameLayout_Tong_2_4_1_3 = (FrameLayout) findViewById(R.id.f_frameLayout_bet_bg_tong_2_4_1_3);
		frameLayout_Tong_1_4_2_3 = (FrameLayout) findViewById(R.id.f_frameLayout_bet_bg_tong_1_4_2_3);
		frameLayout_Tong_1_2_4_3 = (FrameLayout) findViewById(R.id.f_frameLayout_bet_bg_tong_1_2_4_3);
		frameLayout_Tong_2_3_1_4 = (FrameLayout) findViewById(R.id.f_frameLayout_bet_bg_tong_2_3_1_4);
		frameLayout_Tong_1_3_2_4 = (FrameLayout) findViewById(R.id.f_frameLayout_bet_bg_tong_1_3_2_4);
		frameLayout_Tong_1_2_3_4 = (FrameLayout) findViewById(R.id.f_frameLayout_bet_bg_tong_1_2_3_4);
		
		// Position in this array is the bet index shared with bet_Money, text and showchip. The
		// Tong entries follow that index order, not the order the fields are declared in.
		frameLayout = new FrameLayout[]{
				frameLayout_Fan1, frameLayout_Fan2, frameLayout_Fan3, frameLayout_Fan4,
				frameLayout_Jiao_1_2,
				frameLayout_Jiao_1_3, frameLayout_Jiao_1_4, frameLayout_Jiao_2_3,
				frameLayout_Jiao_2_4, frameLayout_Jiao_3_4,
				frameLayout_SanMen_1_2_4, frameLayout_SanMen_4_1_3, frameLayout_SanMen_3_4_2, frameLayout_SanMen_2_1_3, 
				frameLayout_Nian_1_2, frameLayout_Nian_1_3, frameLayout_Nian_1_4, frameLayout_Nian_2_1, frameLayout_Nian_2_3, frameLayout_Nian_2_4,
				frameLayout_Nian_3_1, frameLayout_Nian_3_2, frameLayout_Nian_3_4, frameLayout_Nian_4_1, frameLayout_Nian_4_2, frameLayout_Nian_4_3, 
				frameLayout_Tong_3_4_2_1, frameLayout_Tong_2_4_3_1, frameLayout_Tong_2_3_4_1, frameLayout_Tong_3_4_1_2, frameLayout_Tong_1_4_3_2,
				frameLayout_Tong_1_3_4_2, frameLayout_Tong_2_4_1_3, frameLayout_Tong_1_4_2_3, frameLayout_Tong_1_2_4_3, frameLayout_Tong_2_3_1_4, 
				frameLayout_Tong_1_3_2_4, frameLayout_Tong_1_2_3_4 };

		frameLayoutResult = (FrameLayout) findViewById(R.id.f_frameLayout_result_bg);
		
		image_result1 = (ImageView) findViewById(R.id.f_result1);
		image_result2 = (ImageView) findViewById(R.id.f_result2);
		image_result3 = (ImageView) findViewById(R.id.f_result3);
		image_result4 = (ImageView) findViewById(R.id.f_result4);
		videoBgFrameLayout = (FrameLayout) findViewById(R.id.f_frame_video_bg);
		text_ServerTimer = (TextView) findViewById(R.id.f_servertime);
		
		// Shared application state. The change-table values are reset here; ChangeDiffentTable
		// sets them again when the user picks another table.
		appData = (AppData) this.getApplication();
		appData.setbChangeTable(false);
		appData.setiChangeTableIndex(0);
		
		// The GL surface stays behind other views. The native player draws through m_window, which
		// is created around it here.
		view = (GLSurfaceView) findViewById(R.id.f_imageView_video);
		
		view.setZOrderOnTop(false);
		m_window = new AndroidVideoWindowImpl(view, null);
		m_window.init();
		m_window.setWindows_scaletype(appData.getWindows_scaletype() + 0.1f);
		
		frameLayout_Luzi = (FrameLayout) findViewById(R.id.f_frameLayout_luzi);
		frameLayout_Luzi_h = (FrameLayout) findViewById(R.id.f_frameLayout_luzi_h);
		appData.getDrawLuzi().readBitMap(this, R.drawable.lobbyluzibg);

		btn_Video = (Button) findViewById(R.id.f_btn_video_reload);

		text_WonMoney = (TextView) findViewById(R.id.f_txt_won);

		// Hides every highlight overlay before the first status arrives.
		hideBetBg();

		// Picks the endpoints and gameType for the table. An index with no case leaves the four
		// URLs null and gameType at 0.
		switch (appData.getTableIndex()) {
		case 1:
		case 2:
		case 3:
			webUrlStatus = "http://www.casino-site.example/Casino/bjl_state.jsp";
			webUrlLuzi = "http://www.casino-site.example/Casino/luzi.jsp";
			webUrlBetMoney = "http://www.casino-site.example/Casino/bjl_bet_money.jsp";
			webUrlBet = "http://www.casino-site.example/Casino/bjl_bet.jsp";
			gameType = 11;
			break;
		case 11:
		case 12:
		case 13:
		case 14:
			webUrlStatus = "http://www.casino-site.example/Casino/bx_bjl_state.jsp";
			webUrlLuzi = "http://www.casino-site.example/Casino/luzi_bx.jsp";
			webUrlBetMoney = "http://www.casino-site.example/Casino/bjl_bxbet_money.jsp";
			webUrlBet = "http://www.casino-site.example/Casino/bjl_bet_bx.jsp";
			gameType = 7;
			break;
		case 52:
			webUrlStatus = "http://www.casino-site.example/Casino/ft_state.jsp";
			webUrlLuzi = "http://www.casino-site.example/Casino/ft_luzi.jsp";
			webUrlBetMoney = "http://www.casino-site.example/Casino/ft_bet_money.jsp";
			webUrlBet = "http://www.casino-site.example/Casino/ft_bet.jsp";
			gameType = 5;
			break;
		}
		
		appData.setiCurrentBavetLine(2);

		// updateVideo reads the table info for the current index itself, so video can start before
		// tableInfo is assigned below.
		startVideo(false);

		// tableInfo is set before the status thread starts, because that loop reads the shoe and
		// play ids from it. updateStatus builds its request from appData's table index when it is
		// constructed.
		tableInfo = (FanTanTableInfo) appData.getTableInfoById(appData.getTableIndex());
		thread_status = new updateStatus();
		bStatus = true;
		threadStatus = new Thread(thread_status);
		threadStatus.start();

		thread_timer = new updateTimer();
		bTimer = true;
		threadTimer = new Thread(thread_timer);
		threadTimer.start();

		// Fills the screen once from the cached table info instead of waiting for the first timer
		// tick.
		initTableData();

		// The posted runnable runs on this looper only after onCreate returns, so fanTanLimit,
		// assigned further down, is set when setChipScroll reads it. f_showChipVoice is turned on
		// only after that first focus request.
		Handler mHandler = new Handler();
		// run the chip scroll setup after the layout pass
		mHandler.postDelayed(new Runnable() {
					public void run() {
						setChipScroll();
						f_showChipVoice = true;
					}
				}, 1);

		// Background music starts at the saved volume. componentFront names the service for the
		// short effect sounds.
		component = new ComponentName(this, BackgroudMuzicService.class);
		componentFront = new ComponentName(this, FrontMuzicService.class);
		appData.getDrawLuzi().startBackgroudMuzicService(appData.getMuzicIndex(), component, this, appData.getBackgroudVolume());

		// The saved mute setting overwrites the false default at once.
		f_Mute = false;
		f_Mute = appData.isB_Mute();

		// Seeds the round ids that the status loop compares against to detect a new round.
		shoeId = tableInfo.getShoeId();
		playId = tableInfo.getPlayId();
		
		// A limit index of 1 to 4 selects one of the table's four limit sets; getBetInfo and
		// setChipScroll both read the result.
		fanTanLimit = getFanTanLimit(tableInfo.getLimitIndex());

		bLogout = false;
		bBet = false;

		// Restores, on a worker thread, the bets this user has already placed in the current
		// round.
		initBetMoney();
		ll_Pool.setVisibility(View.INVISIBLE);
		ll_limit.setVisibility(View.INVISIBLE);
		ll_luzi.setVisibility(View.INVISIBLE);
		ll_bet.setVisibility(View.INVISIBLE);
		ll_chip.setVisibility(View.INVISIBLE);
		((Button) findViewById(getLineRes(appData.getiCurrentBavetLine()))).setBackgroundResource(R.drawable.line_hover);
		// onTouchEvent hands each touch it receives to this detector, so a fling toggles the luzi
		// scroll view.
		gestureDetector = new GestureDetector(this, onGestureListener);
		
		// For example, table index 52 shows FT02.
		btn_table.setText(getTableName(appData.getTableIndex()));
		
	}



	/**
	 * 初始化，加载数据
	 */
	private AppData appData;

	/**
	 * 下注端參數 start
	 */
	private LinearLayout ll_limit;

	/**
	 * 桌號
	 */
	private Button btn_table;

	/**
	 * 路纸
	 */
	private Bitmap bmp_bet_font_bg;

	/**
	 * 视频或动画控件
	 */
	private GLSurfaceView view;

	/**
	 * 切换桌号
	 */
	public void ChangeDiffentTable(int tableIndex) {
		// Leaves this screen instead of reloading it in place: it stops the threads, records the
		// target index with bChangeTable set, returns RESULT_OK, and closes after closeActivity's
		// 500 ms delay.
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
		appData.setiChangeTableIndex(tableIndex);
		new Thread(new closeActivity()).start();
	}

	/**
	 * 下注端點選聲音
	 */
	public void OnClickVoice() {
		// Muting sets both stored volumes to 0 and sends 0 to both music services. Unmuting sets
		// both to 50 and sends that. For example, muting at volume 80 and then unmuting leaves the
		// music at 50, not 80.
		if (!f_Mute) {
			appData.setB_Mute(true);
			f_Mute = appData.isB_Mute();
			appData.setOpenVoice(!f_Mute);
			appData.setBackgroudVolume(0);
			appData.setFrontVolume(0);
			btn_Mute.setBackgroundResource(R.drawable.baccarat_sound_close);
			appData.getDrawLuzi().changeMuzicVolumeService(component, this,
					0, "PLAY_CHANGE_VOLUME");
			appData.getDrawLuzi().changeMuzicVolumeService(componentFront,
					this, 0, "PLAY_CHANGE_VOLUME");
		} else {
			appData.setB_Mute(false);
			f_Mute = appData.isB_Mute();
			appData.setOpenVoice(!f_Mute);
			appData.setBackgroudVolume(50);
			appData.setFrontVolume(50);
			btn_Mute.setBackgroundResource(R.drawable.baccarat_sound);
			appData.getDrawLuzi().changeMuzicVolumeService(component, this,
					appData.getBackgroudVolume(),
					"PLAY_CHANGE_VOLUME");
			appData.getDrawLuzi().changeMuzicVolumeService(componentFront,
					this, appData.getFrontVolume(),
					"PLAY_CHANGE_VOLUME");
		}
	}

	/**
	 * 路纸縮放控制
	 */
	public void doResult(int direction) {
		// Either value toggles the luzi scroll view. If it is showing, it slides out and
		// ll_Otherbtn comes back; if not, it slides in and ll_Otherbtn and ll_video_line are
		// hidden. Values other than 0 and 1 do nothing.
		switch (direction) {
		case 0:
			if (f_luzi_scrollview.getVisibility() == View.VISIBLE) {
				// 导入动画
				animation = AnimationUtils.loadAnimation(this,
						R.anim.push_left_out);
				// 启动动画
				f_luzi_scrollview.startAnimation(animation);
				f_luzi_scrollview.setVisibility(View.INVISIBLE);
				ll_Otherbtn.setVisibility(View.VISIBLE);
			} else {
				// 导入动画
				animation = AnimationUtils.loadAnimation(this,
						R.anim.push_left_in);
				// 启动动画
				f_luzi_scrollview.startAnimation(animation);
				f_luzi_scrollview.setVisibility(View.VISIBLE);
				ll_Otherbtn.setVisibility(View.INVISIBLE);
				ll_video_line.setVisibility(View.INVISIBLE);
			}
			break;
		case 1:
			if (f_luzi_scrollview.getVisibility() != View.VISIBLE) {
				// 导入动画
				animation = AnimationUtils.loadAnimation(this,
						R.anim.push_left_in);
				// 启动动画
				f_luzi_scrollview.startAnimation(animation);
				f_luzi_scrollview.setVisibility(View.VISIBLE);
				ll_Otherbtn.setVisibility(View.INVISIBLE);
				ll_video_line.setVisibility(View.INVISIBLE);
			} else {
				// 导入动画
				animation = AnimationUtils.loadAnimation(this,
						R.anim.push_left_out);
				// 启动动画
				f_luzi_scrollview.startAnimation(animation);
				f_luzi_scrollview.setVisibility(View.INVISIBLE);
				ll_Otherbtn.setVisibility(View.VISIBLE);
			}
			break;

		}

	}

	/**
	 * 監聽Home鍵，按下時退出app
	 */
	public void initHomeWatcher() {
		// A Home press exits the whole app through exitApp, which also logs the user out. A long
		// press does nothing.
		mHomeWatcher = new HomeWatcher(this);
		mHomeWatcher.setOnHomePressedListener(new HomeWatcher.OnHomePressedListener() {

			@Override
			public void onHomePressed() {
				exitApp();
			}

			@Override
			public void onHomeLongPressed() {
			}
		});
		mHomeWatcher.startWatch();
	}

	public void hideBetBg(){
		// Hides all 38 highlight overlays, the same views that showTwinkling flips for the winning
		// position.
		imageViewFan1.setVisibility(View.INVISIBLE);
		imageViewFan2.setVisibility(View.INVISIBLE);
		imageViewFan3.setVisibility(View.INVISIBLE);
		imageViewFan4.setVisibility(View.INVISIBLE);	
		imageViewJiao_1_2.setVisibility(View.INVISIBLE);
		imageViewJiao_1_3.setVisibility(View.INVISIBLE);
		imageViewJiao_1_4.setVisibility(View.INVISIBLE);
		imageViewJiao_2_3.setVisibility(View.INVISIBLE);
		imageViewJiao_2_4.setVisibility(View.INVISIBLE);
		imageViewJiao_3_4.setVisibility(View.INVISIBLE);	
		imageViewSanMen_1_2_4.setVisibility(View.INVISIBLE);
		imageViewSanMen_2_1_3.setVisibility(View.INVISIBLE);
		imageViewSanMen_3_4_2.setVisibility(View.INVISIBLE);
		imageViewSanMen_4_1_3.setVisibility(View.INVISIBLE);			
		imageViewNian_1_2.setVisibility(View.INVISIBLE);
		imageViewNian_1_3.setVisibility(View.INVISIBLE);
		imageViewNian_1_4.setVisibility(View.INVISIBLE);
		imageViewNian_2_1.setVisibility(View.INVISIBLE);
		imageViewNian_2_3.setVisibility(View.INVISIBLE);
		imageViewNian_2_4.setVisibility(View.INVISIBLE);	
		imageViewNian_3_1.setVisibility(View.INVISIBLE);
		imageViewNian_3_2.setVisibility(View.INVISIBLE);
		imageViewNian_3_4.setVisibility(View.INVISIBLE);
		imageViewNian_4_1.setVisibility(View.INVISIBLE);
		imageViewNian_4_2.setVisibility(View.INVISIBLE);
		imageViewNian_4_3.setVisibility(View.INVISIBLE);	
		imageViewTong_1_2_3_4.setVisibility(View.INVISIBLE);
		imageViewTong_1_2_4_3.setVisibility(View.INVISIBLE);
		imageViewTong_1_3_2_4.setVisibility(View.INVISIBLE);
		imageViewTong_1_4_2_3.setVisibility(View.INVISIBLE);
		imageViewTong_1_4_3_2.setVisibility(View.INVISIBLE);
		imageViewTong_2_3_1_4.setVisibility(View.INVISIBLE);	
		imageViewTong_2_3_4_1.setVisibility(View.INVISIBLE);
		imageViewTong_2_4_1_3.setVisibility(View.INVISIBLE);
		imageViewTong_2_4_3_1.setVisibility(View.INVISIBLE);
		imageViewTong_3_4_1_2.setVisibility(View.INVISIBLE);
		imageViewTong_3_4_2_1.setVisibility(View.INVISIBLE);
		imageViewTong_1_3_4_2.setVisibility(View.INVISIBLE);	
	}
	/**
	 * 切换桌号並重新載入資料
	 */
	public void ChangeTable(int tableIndex) {
		// Reloads this screen for another table in place. Because tableFlag is set next, the
		// dialog stays up until the first successful poll for the new table sends TABLE_COMPLENT.
		mProgressDialog = ProgressDialog.show(FanTanActivity.this,
				getResources().getString(R.string.please_wait), getResources()
						.getString(R.string.loding), true, false);
		
		tableFlag =true;
		//停止视频
		paseVideo();
		//清除竞猜结果
		hideBetBg();
		//停止中奖闪烁
		hintResult();
		
		// An index with no case keeps the previous endpoints.
		switch (tableIndex) {
		case 1:
		case 2:
		case 3:
			webUrlStatus = "http://www.casino.example/Casino/bjl_state.jsp";
			webUrlLuzi = "http://www.casino.example/Casino/luzi.jsp";
			webUrlBetMoney = "http://www.casino.example/Casino/bjl_bet_money.jsp";
			webUrlBet = "http://www.casino.example/Casino/bjl_bet.jsp";
			gameType = 11;
			break;
		case 11:
		case 12:
		case 13:
		case 14:
			webUrlStatus = "http://www.casino.example/Casino/bx_bjl_state.jsp";
			webUrlLuzi = "http://www.casino.example/Casino/luzi_bx.jsp";
			webUrlBetMoney = "http://www.casino.example/Casino/bjl_bxbet_money.jsp";
			webUrlBet = "http://www.casino.example/Casino/bjl_bet_bx.jsp";
			gameType = 7;
			break;
		case 21:
		case 22:
			webUrlStatus = "http://www.casino.example/Casino/lp_state.jsp";
			webUrlLuzi = "http://www.casino.example/Casino/lp_luzi.jsp";
			webUrlBetMoney = "http://www.casino.example/Casino/lp_bet_money.jsp";
			webUrlBet = "http://www.casino.example/Casino/lp_bet.jsp";
			gameType = 11;
			break;
		case 41:
			webUrlStatus = "http://www.casino.example/Casino/lh_state.jsp";
			webUrlLuzi = "http://www.casino.example/Casino/lh_luzi.jsp";
			webUrlBetMoney = "http://www.casino.example/Casino/lh_bet_money.jsp";
			webUrlBet = "http://www.casino.example/Casino/lh_bet.jsp";
			gameType = 11;
			break;
		case 52:
			webUrlStatus = "http://www.casino.example/Casino/ft_state.jsp";
			webUrlLuzi = "http://www.casino.example/Casino/ft_luzi.jsp";
			webUrlBetMoney = "http://www.casino.example/Casino/ft_bet_money.jsp";
			webUrlBet = "http://www.casino.example/Casino/ft_bet.jsp";
			gameType = 5;
			break;
		default:
			break;
		}
		// 初始化数据
		initData();
		// 清除所有籌碼
		clearAllBetChip();
		// 切換桌號
		appData.setTableIndex(tableIndex);
		// 重新載入進程; the threads of the last table stop once they see themselves replaced.
		thread_status = new updateStatus();
		// updateStatus, built on the line above, reads the table index from appData when
		// constructed, so setTableIndex has to come before it.
		bStatus = true;
		threadStatus = new Thread(thread_status);
		threadStatus.start();
		thread_timer = new updateTimer();
		bTimer = true;
		threadTimer = new Thread(thread_timer);
		threadTimer.start();
		btn_table.setText(getTableName(appData.getTableIndex()));
		// 设置桌號ID
		bUpdateGameId = false;
		// 重新加載桌面資料
		tableInfo = (FanTanTableInfo) appData
				.getTableInfoById(appData.getTableIndex());
		// 初始化桌面資料
		initTableData();
		f_Mute = appData.isB_Mute();
		bLogout = false;
		bBet = false;
		// 初始化现在注碼
		initBetMoney();
		// 隐藏奖池下注选择框限红，路纸
		ll_Pool.setVisibility(View.INVISIBLE);
		ll_limit.setVisibility(View.INVISIBLE);
		ll_luzi.setVisibility(View.INVISIBLE);
		ll_bet.setVisibility(View.INVISIBLE);
		ll_chip.setVisibility(View.INVISIBLE);
		
		//切換視頻
		postVideo();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Touches that no child view consumes reach the gesture detector, and its result is
		// returned as the handled flag.
		return gestureDetector.onTouchEvent(event);
	}

	/**
	 * 获取桌号在radiobutton上的位置
	 * 
	 * @param tableIndex
	 *            :桌号
	 * @return
	 */
	public int getLineRes(int tableIndex) {
		// Callers pass the current video line. 2 gives f_btn_line2, 3 gives f_btn_line3, and 1 or
		// any other value gives f_btn_line1.
		int lineRes;
		switch (tableIndex) {
		case 1:
			lineRes = R.id.f_btn_line1;

			break;
		case 2:
			lineRes = R.id.f_btn_line2;

			break;
		case 3:
			lineRes = R.id.f_btn_line3;

			break;
		default:
			lineRes = R.id.f_btn_line1;

			break;
		}
		return lineRes;

	}

	/**
	 * 返回大厅前重新取得桌面資料及時間
	 */
	public void beforeBackMain() {
		// Does nothing until the video open attempt has finished and bOpenVideo is true. It then
		// shows a blank dialog and refreshes lobby data on a worker thread before leaving.
		if (bOpenVideo) {
			mProgressDialog = ProgressDialog.show(FanTanActivity.this, "", "",
					true, false);
			new Thread(new Runnable() {

				@Override
				public void run() {
					m_window.set_render_mark(0);
					String params = "GameType=11&lng=0&Usid="
							+ appData.getUserName();
					String strRes = appData.getHttpClient().sendPost(
							"http://www.casino.example/Casino/select_tb_info.jsp",
							params);
					// A netError, or a table-info reply with fewer than 36 ^-separated fields,
					// ends in BACKTOMAIN_ERROR. For example, a 20-field reply counts as a failure
					// and the timer data is not requested.
					if (strRes.equals("netError")) {
						handler.sendEmptyMessage(BACKTOMAIN_ERROR);
					} else {
						String[] tableInfo = strRes.split("\\^");
						if (tableInfo.length < 36) {
							handler.sendEmptyMessage(BACKTOMAIN_ERROR);
						} else {
							appData.splitTableInfo(strRes);
							strRes = appData.getHttpClient().sendPost(
									"http://www.casino.example/Casino/select_Timer.jsp",
									"");
							// The timer data is fetched only after the table info is stored. Both
							// requests must succeed for a plain BACKTOMAIN.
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
	 * 退出app
	 */
	public void exitApp() {
		// Runs on its own thread because clearAllThread(true) posts the logout and waits for
		// sendPost's reply. recycle_bmp and finish follow once that returns.
		new Thread(new Runnable() {

			@Override
			public void run() {
				// 停止所有進程
				clearAllThread(true);
				if (mHomeWatcher != null) {
					mHomeWatcher.stopWatch();
					mHomeWatcher = null;
				}
				// 彙收圖片內存
				recycle_bmp();
				// 結束此進程
				finish();
			}
		}).start();
	}

	/**
	 * 返回大厅
	 */
	public void backToMain() {
		// Unlike exitApp, this sends no logout. setResult hands RESULT_OK back to the calling
		// activity.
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
	public class closeActivity implements Runnable {

		@Override
		public void run() {
			// Waits 500 ms, then has the main thread recycle and finish through CLOSEACTIVITY. An
			// interrupt skips the message, and the screen stays open.
			try {
				Thread.sleep(500);
				handler.sendEmptyMessage(CLOSEACTIVITY);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}

		}

	}
	/**
	 * 清除所有進程
	 * 
	 * @param close
	 *            :退出app
	 */
	public void clearAllThread(boolean close) {
		// 停止所有進程
		bStatus = false;
		// Each flag is cleared and its thread reference set to null. The status and timer loops
		// see the flag and the changed reference, and stop at their next check.
		threadStatus = null;

		bVideo = false;
		threadVideo = null;

		bTimer = false;
		threadTimer = null;

		// The logout post waits for its reply here, so a caller passing close as true runs this
		// off the main thread, as exitApp does.
		if (close) {
			appData.getHttpClient().sendPost(
					"http://www.casino.example/Header.jsp", "logout=out");
		}
		// Repeat amounts are zeroed so none are carried beyond this screen.
		for (int i = 0; i < bet_Money.length; i++) {
			bet_Money_Repeat[i] = 0;
		}
		appData.getDrawLuzi().closeMuzicService(this, BackgroudMuzicService.class);
		appData.getDrawLuzi().closeMuzicService(this, FrontMuzicService.class);
		// The dialog is dismissed only when the app is not closing; exitApp calls this method from
		// a worker thread.
		if (!close) {
			if (mProgressDialog != null)
				mProgressDialog.dismiss();
		}

		// 停止视频
		if (m_res_video) {
			// Only a stream that opened is closed. Setting f_status to false ends the monitor loop
			// at its next check, and AvplayUninit below runs in either case.
			f_status = false;
			thread_video_status = null;
			AvplayerNative.AvplayClose();
		}
		AvplayerNative.AvplayUninit();
	}

	/**
	 * 彙收圖片內存
	 */
	public void recycle_bmp() {
		// Drops references so the objects can be collected, then requests a collection. The
		// flashing loop is stopped here as well.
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
	 * 获取桌面賠率最大投注
	 * 
	 * @param index
	 *            :1、2、3、4
	 * @return
	 */
	public FanTanLimit getFanTanLimit(int index) {
		// Indices outside 1 to 4 return null.
		FanTanLimit fanTanLimit = null;
		switch (index) {
		case 1:
			fanTanLimit = tableInfo.getFanTanLimit1();
			break;
		case 2:
			fanTanLimit = tableInfo.getFanTanLimit2();
			break;
		case 3:
			fanTanLimit = tableInfo.getFanTanLimit3();
			break;
		case 4:
			fanTanLimit = tableInfo.getFanTanLimit4();
			break;
		default:
			break;
		}
		return fanTanLimit;
	}

	/**
	 * 获取桌號名稱
	 * 
	 * @param tabIndex
	 *            :桌號号
	 * @return
	 */
	public String getTableName(int tabIndex) {
		// Examples: 2 gives B02, 13 gives B05, 12 gives BX02, 52 gives FT02, and an unknown index
		// keeps B01.
		String tableName = "B01";
		switch (tabIndex) {
		case 1:
		case 2:
		case 3:
			tableName = "B0" + tabIndex;
			break;
		case 13:
		case 14:
			tableName = "B0" + (tabIndex - 8);
			break;
		case 11:
		case 12:
			tableName = "BX0" + (tabIndex - 10);
			break;
		case 41:
			tableName = "D01";
			break;
		case 21:
			tableName = "R01";
			break;
		case 22:
			tableName = "R02";
			break;
		case 52:
			tableName = "FT02";
			break;
		default:
			break;
		}

		return tableName;
	}

	/**
	 * 获取每个下注类别的注额
	 */
	public void initBetMoney() {
		// Runs getBetInfo on a new thread. Restored chips reach the screen through showchip
		// messages.
		new Thread(new getBetInfo()).start();
	}

	// Menu Controler
	private ComponentName componentFront;
	private boolean f_ClickVideo = false;

	/**
	 * When false, initTableData rewrites the shoe-play text once. The status loop sets it back to
	 * false whenever either id changes.
	 */
	private boolean bUpdateGameId = false;
	/**
	 * Set by the first initTableData call, once it has shown the name and balance.
	 */
	private boolean bIniLimit = false;

	private boolean bInitBetDate = true;
	private boolean bShiff = true;
	/**
	 * The luzi string last drawn. showLuzi redraws only when the table's string differs from it.
	 */
	private String strLuzi = "";
	
	public void initTableData() {
		// Called on each timer tick through showTimer, and once from onCreate and from
		// ChangeTable. It refreshes the header texts, pool, luzi and balance, then reacts to the
		// game status.
		text_ServerTimer.setText(tableInfo.getServerTime());
		if (!bUpdateGameId) {
			text_PlayId.setText(tableInfo.getShoeId()+"-"+tableInfo.getPlayId());
		}
		if (!bIniLimit){
			bIniLimit = true;
			text_Name.setText(appData.getUserName());
			text_Balance.setText(appData.getBalance() + "");
		}
		
		int iTotalPool = 0;
		// If any pool is not numeric, iTotalPool stays 0, because the exception skips the whole
		// assignment. For example, pools of 100, 0, 50, 0 and 25 sum to 175.
		try {
			iTotalPool = Integer.parseInt(tableInfo.getPool_fan())
					+ Integer.parseInt(tableInfo.getPool_nim())
					+ Integer.parseInt(tableInfo.getPool_kwok())
					+ Integer.parseInt(tableInfo.getPool_nga())
					+ Integer.parseInt(tableInfo.getPool_ssh());
		} catch (Exception e) {

		}
		
		// Pool texts are repainted only when the summed total changes. totalPool starts at 0, so
		// all-zero pools are never written. The total is recorded only when the texts are
		// written, so a change that arrives while ll_Pool is hidden shows once it opens.
		if(totalPool!=iTotalPool){
			if(ll_Pool.getVisibility()==View.VISIBLE){
				totalPool = iTotalPool;
				text_Pool_Fan.setText(tableInfo.getPool_fan());
				text_Pool_Nian.setText(tableInfo.getPool_nim());
				text_Pool_Jiao.setText(tableInfo.getPool_kwok());
				text_Pool_Tong.setText(tableInfo.getPool_nga());
				text_Pool_SanMen.setText(tableInfo.getPool_ssh());
				text_Pool_MaxBet.setText(tableInfo.getTableLimit()+"");
				// The MinBet text field shows the summed pool total here, not a limit.
				text_Pool_MinBet.setText(iTotalPool+"");
			}
		}
		
		if (!bIniLimit){
			bIniLimit = true;
			setLimitText();
			text_Name.setText(appData.getUserName());
			text_Balance.setText(appData.getBalance() + "");
		}
		// showLuzi and updateBalance each skip the redraw when nothing has changed.
		showLuzi();
		updateBalance();
		
		bUpdateGameId = true;

		// Status 1 opens a round once. The latch clears the old chips and amounts, enables the bet
		// buttons, resets the countdown colour, stops flashing, opens the bet panel and plays the
		// start sound unless muted.
		if (tableInfo.getGameStatus() == 1) {// Start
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
				if(!f_Mute){
					appData.getDrawLuzi().startFrontMuzicService("PLAY_START_BETTING",2, componentFront, this,appData.getFrontVolume());
				}
			}

		} else if (tableInfo.getGameStatus() == 2) {
			if (btn_Ok.isEnabled()) {
				bInitBetDate = true;
				bShiff = true;
				btn_Ok.setEnabled(false);
				btn_Cancel.setEnabled(false);
				btn_Repeat.setEnabled(false);
				clearNoSureBetChip();
				stopTwinkling();
				closeAllLL();
				ll_Bottombtn.setVisibility(View.INVISIBLE);
				if(!f_Mute){
					appData.getDrawLuzi().startFrontMuzicService("PLAY_START_BETTING",3, componentFront, this,appData.getFrontVolume());
				}
			}
			showResult();
		} else if (tableInfo.getGameStatus() == 5) {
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
		} else if (tableInfo.getGameStatus() == 8) {// Shuffle
			if (bShiff) {
				bShiff = false;
				clearLuzi();
			}
		}

	}

	public void setLimitText() {
		// Each group shows "min - max", for example "10 - 5000". The overall minimum and maximum
		// are shown in their own fields.
		text_Limit_Fan.setText(fanTanLimit.getFanMinLimit() + " - " + fanTanLimit.getFanMaxLimit());
		text_Limit_Nian.setText(fanTanLimit.getNianMinLimit() + " - " + fanTanLimit.getNianMaxLimit());
		text_Limit_Jiao.setText(fanTanLimit.getJiaoMinLimit() + " - " + fanTanLimit.getJiaoMaxLimit());
		text_Limit_Tong.setText(fanTanLimit.getTongMinLimit() + " - " + fanTanLimit.getTongMaxLimit());
		text_Limit_SanMen.setText(fanTanLimit.getSanmenMinLimit() + " - " + fanTanLimit.getSanmenMaxLimit());
		text_Limit_MaxBet.setText(fanTanLimit.getBetAllMaxLimit()+"");
		text_Limit_MinBet.setText(fanTanLimit.getBetAllMinLimit()+"");
	}

	public void startTwinkling() {
		// At most one flashing thread runs at a time; stopTwinkling clears the reference.
		if (threadTwinkling == null) {
			bTwinkling = true;
			update_Twinkling = new updateTwinkling();
			threadTwinkling = new Thread(update_Twinkling);
			threadTwinkling.start();
		}
	}

	public void stopTwinkling() {
		// Clears the flag and the references so the next startTwinkling can create a new loop,
		// then hides any overlay left visible.
		if (threadTwinkling != null) {
			bTwinkling = false;
			update_Twinkling = null;
			threadTwinkling = null;
			if (imageViewFan1.getVisibility() == View.VISIBLE){
				imageViewFan1.setVisibility(View.INVISIBLE);
			}
			if (imageViewFan2.getVisibility() == View.VISIBLE){
				imageViewFan2.setVisibility(View.INVISIBLE);
			}
			if (imageViewFan3.getVisibility() == View.VISIBLE){
				imageViewFan3.setVisibility(View.INVISIBLE);
			}
			if (imageViewFan4.getVisibility() == View.VISIBLE){
				imageViewFan4.setVisibility(View.INVISIBLE);
			}
			if (imageViewJiao_1_2.getVisibility() == View.VISIBLE){
				imageViewJiao_1_2.setVisibility(View.INVISIBLE);
			}
			if (imageViewJiao_1_3.getVisibility() == View.VISIBLE){
				imageViewJiao_1_3.setVisibility(View.INVISIBLE);
			}
			if (imageViewJiao_1_4.getVisibility() == View.VISIBLE){
				imageViewJiao_1_4.setVisibility(View.INVISIBLE);
			}
			if (imageViewJiao_2_3.getVisibility() == View.VISIBLE){
				imageViewJiao_2_3.setVisibility(View.INVISIBLE);
			}
			if (imageViewJiao_2_4.getVisibility() == View.VISIBLE){
				imageViewJiao_2_4.setVisibility(View.INVISIBLE);
			}
			if (imageViewJiao_3_4.getVisibility() == View.VISIBLE){
				imageViewJiao_3_4.setVisibility(View.INVISIBLE);
			}
			if (imageViewSanMen_1_2_4.getVisibility() == View.VISIBLE){
				imageViewSanMen_1_2_4.setVisibility(View.INVISIBLE);
			}
			if (imageViewSanMen_2_1_3.getVisibility() == View.VISIBLE){
				imageViewSanMen_2_1_3.setVisibility(View.INVISIBLE);
			}
			if (imageViewSanMen_3_4_2.getVisibility() == View.VISIBLE){
				imageViewSanMen_3_4_2.setVisibility(View.INVISIBLE);
			}
			if (imageViewSanMen_4_1_3.getVisibility() == View.VISIBLE){
				imageViewSanMen_4_1_3.setVisibility(View.INVISIBLE);
			}
			if (imageViewNian_1_2.getVisibility() == View.VISIBLE){
				imageViewNian_1_2.setVisibility(View.INVISIBLE);
			}
			if (imageViewNian_1_3.getVisibility() == View.VISIBLE){
				imageViewNian_1_3.setVisibility(View.INVISIBLE);
			}
			if (imageViewNian_1_4.getVisibility() == View.VISIBLE){
				imageViewNian_1_4.setVisibility(View.INVISIBLE);
			}
			if (imageViewNian_2_1.getVisibility() == View.VISIBLE){
				imageViewNian_2_1.setVisibility(View.INVISIBLE);
			}
			if (imageViewNian_2_3.getVisibility() == View.VISIBLE){
				imageViewNian_2_3.setVisibility(View.INVISIBLE);
			}
			if (imageViewNian_2_4.getVisibility() == View.VISIBLE){
				imageViewNian_2_4.setVisibility(View.INVISIBLE);
			}
			if (imageViewNian_3_1.getVisibility() == View.VISIBLE){
				imageViewNian_3_1.setVisibility(View.INVISIBLE);
			}
			if (imageViewNian_3_2.getVisibility() == View.VISIBLE){
				imageViewNian_3_2.setVisibility(View.INVISIBLE);
			}
			if (imageViewNian_3_4.getVisibility() == View.VISIBLE){
				imageViewNian_3_4.setVisibility(View.INVISIBLE);
			}
			if (imageViewNian_4_1.getVisibility() == View.VISIBLE){
				imageViewNian_4_1.setVisibility(View.INVISIBLE);
			}
			if (imageViewNian_4_2.getVisibility() == View.VISIBLE){
				imageViewNian_4_2.setVisibility(View.INVISIBLE);
			}
			if (imageViewNian_4_3.getVisibility() == View.VISIBLE){
				imageViewNian_4_3.setVisibility(View.INVISIBLE);
			}
			if (imageViewTong_1_2_3_4.getVisibility() == View.VISIBLE){
				imageViewTong_1_2_3_4.setVisibility(View.INVISIBLE);
			}
			if (imageViewTong_1_2_4_3.getVisibility() == View.VISIBLE){
				imageViewTong_1_2_4_3.setVisibility(View.INVISIBLE);
			}
			if (imageViewTong_1_3_2_4.getVisibility() == View.VISIBLE){
				imageViewTong_1_3_2_4.setVisibility(View.INVISIBLE);
			}
			if (imageViewTong_1_3_4_2.getVisibility() == View.VISIBLE){
				imageViewTong_1_3_4_2.setVisibility(View.INVISIBLE);
			}
			if (imageViewTong_1_4_2_3.getVisibility() == View.VISIBLE){
				imageViewTong_1_4_2_3.setVisibility(View.INVISIBLE);
			}
			if (imageViewTong_1_4_3_2.getVisibility() == View.VISIBLE){
				imageViewTong_1_4_3_2.setVisibility(View.INVISIBLE);
			}
			if (imageViewTong_2_3_1_4.getVisibility() == View.VISIBLE){
				imageViewTong_2_3_1_4.setVisibility(View.INVISIBLE);
			}
			if (imageViewTong_2_3_4_1.getVisibility() == View.VISIBLE){
				imageViewTong_2_3_4_1.setVisibility(View.INVISIBLE);
			}
			if (imageViewTong_2_4_1_3.getVisibility() == View.VISIBLE){
				imageViewTong_2_4_1_3.setVisibility(View.INVISIBLE);
			}
			if (imageViewTong_2_4_3_1.getVisibility() == View.VISIBLE){
				imageViewTong_2_4_3_1.setVisibility(View.INVISIBLE);
			}
			if (imageViewTong_3_4_1_2.getVisibility() == View.VISIBLE){
				imageViewTong_3_4_1_2.setVisibility(View.INVISIBLE);
			}
			if (imageViewTong_3_4_2_1.getVisibility() == View.VISIBLE){
				imageViewTong_3_4_2_1.setVisibility(View.INVISIBLE);
			}
		}
	}



	public void updateBalance() {
		// "#.##" keeps up to two decimals and drops trailing zeros: 1234.567 shows as 1234.57 and
		// 100.0 as 100. The text is set only when it differs.
		String strBalance = new DecimalFormat("#.##").format(appData
				.getBalance());
		if (!text_Balance.getText().equals(strBalance)) {
			text_Balance.setText(strBalance);
		}
	}

	public void showLuzi() {
		// Redraws only when the luzi string has changed and the table is not at status 8, so a
		// change during a shuffle waits until the status moves on. The strings "null" and "" clear
		// the luzi without drawing.
		if (!(tableInfo.getLuzi().equals(strLuzi)) && tableInfo.getGameStatus()!=8) {
			strLuzi = tableInfo.getLuzi();
			clearLuzi();
				if (!"null".equals(strLuzi)&&!"".equals(strLuzi) && strLuzi != null) {
					appData.getDrawLuzi().show_SB_Luzi(strLuzi, frameLayout_Luzi, this, luziXSpace,luziYSpace,resultLuziArray);
					appData.getDrawLuzi().show_SB_Luzi(strLuzi, frameLayout_Luzi_h, this, luziXSpace,luziYSpace,resultLuziArray);
				}
		}
	}

	private void clearLuzi() {
		// Empties both luzi containers.
		appData.getDrawLuzi().removeLuziById(frameLayout_Luzi);
		appData.getDrawLuzi().removeLuziById(frameLayout_Luzi_h);
	}

	private void setTimerTask() {
		// The task cancels its own timer, so the 1000000 ms period never fires.
		final Timer timer = mTimerError;
		mTimerError.schedule(new TimerTask() {

			@Override
			public void run() {
				// Runs on the Timer's own thread five seconds after scheduling, so backToMain is
				// called from that thread.
				timer.cancel();
				backToMain();
			}
		}, 5000, 1000000);
	}

	public void NetWorkError(String message) {
		// Shows the message for three seconds and returns to the lobby five seconds later through
		// setTimerTask. Each call creates its own Timer.
		appData.getDrawLuzi().showToast(message, this, 3000);
		mTimerError = new Timer();
		setTimerTask();
	}
	public void VideoDelay(){
		// Setting f_Pause to false makes the next OnClickVideo start the stream again.
		appData.getDrawLuzi().showToast("Video Delay please check you network",this,5000);
		f_Pause = false;
		btn_Video.setBackgroundResource(R.drawable.play_video);
	}

	public void initData() {
		// Zeroes the displayed, unconfirmed and confirmed amounts, but not the Repeat amounts. It
		// also allows Repeat again, clears the result images and closes the bet panel.
		text_Bet.setText("0");
		for (int i = 0; i < bet_Money.length; i++) {
			bet_Money[i] = 0;
			bet_Money_Sure[i] = 0;
			bet_Money_ed[i] = 0;
		}
		f_Repeat = true;
		hintResult();
		HideBet();
	}
	
	public void showBet() {
		// Animations run only for panels that were hidden, so repeated calls do not replay them.
		// The bottom bar stays hidden while betting.
		btn_bet.setText(getResources().getString(R.string.close_bet));
		if (ll_bet.getVisibility() != View.VISIBLE) {
			ll_bet.startAnimation(mShowAction);
			ll_bet.setVisibility(View.VISIBLE);
		}
		if (ll_chip.getVisibility() != View.VISIBLE) {
			ll_chip.startAnimation(mShowAction);
			ll_chip.setVisibility(View.VISIBLE);
		}
		if (f_luzi_scrollview.getVisibility() != View.VISIBLE) {
			animation = AnimationUtils.loadAnimation(this, R.anim.push_left_in);
			f_luzi_scrollview.startAnimation(animation);
			f_luzi_scrollview.setVisibility(View.VISIBLE);
			ll_Otherbtn.setVisibility(View.INVISIBLE);
			ll_video_line.setVisibility(View.INVISIBLE);
		}
		ll_Bottombtn.setVisibility(View.INVISIBLE);
	}

	public void HideBet() {
		
		// Also brings back the bottom bar and ll_Otherbtn, and hides the luzi scroll view.
		btn_bet.setText(getResources().getString(R.string.open_bet));
		ll_bet.setVisibility(View.INVISIBLE);
		ll_chip.setVisibility(View.INVISIBLE);
		f_luzi_scrollview.setVisibility(View.INVISIBLE);
		ll_Bottombtn.setVisibility(View.VISIBLE);
		ll_Otherbtn.setVisibility(View.VISIBLE);
	
	}
	
	public void showTimer(){
		// Once the display reads 0, it changes only when a new positive count arrives. Examples: a
		// display of 12 with iTimer 11 shows 11; a display of 0 with iTimer 0 stays 0; a display
		// of 0 with iTimer 25 shows 25.
		if(!text_Timer.getText().equals("0")){
			text_Timer.setText(""+iTimer);
		}
		
		if(text_Timer.getText().equals("0")&&iTimer>0){
			text_Timer.setText(""+iTimer);
		}
		// For counts 1 to 9 the background turns red, and the tick sounds when not muted.
		if(iTimer<=9&&iTimer>0){
			ll_TimerLayout.setBackgroundResource(R.drawable.time_red);
			if(!f_Mute){
					appData.getDrawLuzi().startFrontMuzicService("TIMER",1, componentFront, this,appData.getFrontVolume());
			}
		}
		initTableData();
		
		// Cleared last, so the timer thread can queue the next tick only after this one has run.
		bShowTimer = false;
	}
	public void showImage(){
		// Reveals the play/stop button once the stream opens.
		if(btn_Video.getVisibility()==View.INVISIBLE){
			btn_Video.setVisibility(View.VISIBLE);
		}
	}
	
	public void videoPause(){
		// Frees the video thread slot and shows the play image, so the next tap restarts the
		// stream.
		stopVideo();
		f_Pause = false;
		f_ClickVideo = true;
		btn_Video.setBackgroundResource(R.drawable.play_video);
		appData.getDrawLuzi().showToast("Video delay",this,3000);
	}

	public void videoOpenFail(){
		// paseVideo tears down the failed open; the play image is then left on a visible button.
		appData.getDrawLuzi().showToast("Open Video fail,Please try again!!!",this,5000);
		paseVideo();
		btn_Video.setBackgroundResource(R.drawable.play_video);
		btn_Video.setVisibility(View.VISIBLE);
	}

	private FrameLayout[] frameLayout;// 下注区域
	private int[] bet_Money;// 所有下注区域
	private int[] bet_Money_ed;// 下注区域确认的
	private int[] bet_Money_Sure;// 下注区域未确认的
	
	public void showTwinkling(){
		// Flips the overlays for the winning position once per SHOW_TWINKLING. The first three
		// characters of the result must be digits, because Integer.parseInt throws otherwise; a
		// shorter result changes nothing.
		if(ll_bet.getVisibility() != View.VISIBLE){
			ll_bet.setVisibility(View.VISIBLE);
		}
		ImageView image_Twinkling1=null,image_Twinkling2=null,image_Twinkling3=null,image_Twinkling4=null,image_Twinkling5=null;
		ImageView image_Twinkling6=null,image_Twinkling7=null,image_Twinkling8=null,image_Twinkling9=null,image_Twinkling10=null;
		ImageView image_Twinkling11=null,image_Twinkling12=null,image_Twinkling13=null,image_Twinkling14=null,image_Twinkling15=null,image_Twinkling16=null;
		
		String result=tableInfo.getResult();
		if(result.length()>=3){
			int a=Integer.parseInt(result.substring(0,1));
			int b=Integer.parseInt(result.substring(1,2));
			int c=Integer.parseInt(result.substring(2,3));
			// The digit sum mod 4 picks the winning position, with remainder 0 meaning 4.
			int d=a+b+c;
			
			// Example: result 245 gives 2+4+5 = 11, and 11 % 4 = 3, so position 3 flashes. For
			// position p the set is Fan p, the Jiao and SanMen areas whose names contain p, the
			// Nian areas whose names start with p, and the Tong areas whose first two numbers
			// include p.
			if(d%4==1){
				image_Twinkling1=imageViewFan1;
				image_Twinkling2=imageViewJiao_1_2;
				image_Twinkling3=imageViewJiao_1_3;
				image_Twinkling4=imageViewJiao_1_4;
				image_Twinkling5=imageViewSanMen_1_2_4;
				image_Twinkling6=imageViewSanMen_2_1_3;
				image_Twinkling7=imageViewSanMen_4_1_3;
				image_Twinkling8=imageViewNian_1_2;
				image_Twinkling9=imageViewNian_1_3;
				image_Twinkling10=imageViewNian_1_4;
				image_Twinkling11=imageViewTong_1_2_3_4;
				image_Twinkling12=imageViewTong_1_2_4_3;
				image_Twinkling13=imageViewTong_1_3_2_4;
				image_Twinkling14=imageViewTong_1_3_4_2;
				image_Twinkling15=imageViewTong_1_4_2_3;
				image_Twinkling16=imageViewTong_1_4_3_2;
			}
			if(d%4==2){
				image_Twinkling1=imageViewFan2;
				image_Twinkling2=imageViewJiao_1_2;
				image_Twinkling3=imageViewJiao_2_3;
				image_Twinkling4=imageViewJiao_2_4;
				image_Twinkling5=imageViewSanMen_1_2_4;
				image_Twinkling6=imageViewSanMen_2_1_3;
				image_Twinkling7=imageViewSanMen_3_4_2;
				image_Twinkling8=imageViewNian_2_1;
				image_Twinkling9=imageViewNian_2_3;
				image_Twinkling10=imageViewNian_2_4;
				image_Twinkling11=imageViewTong_1_2_3_4;
				image_Twinkling12=imageViewTong_1_2_4_3;
				image_Twinkling13=imageViewTong_2_3_1_4;
				image_Twinkling14=imageViewTong_2_3_4_1;
				image_Twinkling15=imageViewTong_2_4_1_3;
				image_Twinkling16=imageViewTong_2_4_3_1;
			}
			if(d%4==3){
				image_Twinkling1=imageViewFan3;
				image_Twinkling2=imageViewJiao_1_3;
				image_Twinkling3=imageViewJiao_2_3;
				image_Twinkling4=imageViewJiao_3_4;
				image_Twinkling5=imageViewSanMen_3_4_2;
				image_Twinkling6=imageViewSanMen_2_1_3;
				image_Twinkling7=imageViewSanMen_4_1_3;
				image_Twinkling8=imageViewNian_3_1;
				image_Twinkling9=imageViewNian_3_2;
				image_Twinkling10=imageViewNian_3_4;
				image_Twinkling11=imageViewTong_3_4_1_2;
				image_Twinkling12=imageViewTong_3_4_2_1;
				image_Twinkling13=imageViewTong_1_3_2_4;
				image_Twinkling14=imageViewTong_1_3_4_2;
				image_Twinkling15=imageViewTong_2_3_1_4;
				image_Twinkling16=imageViewTong_2_3_4_1;
			}
			if(d%4==0){
				image_Twinkling1=imageViewFan4;
				image_Twinkling2=imageViewJiao_1_4;
				image_Twinkling3=imageViewJiao_2_4;
				image_Twinkling4=imageViewJiao_3_4;
				image_Twinkling5=imageViewSanMen_1_2_4;
				image_Twinkling6=imageViewSanMen_3_4_2;
				image_Twinkling7=imageViewSanMen_4_1_3;
				image_Twinkling8=imageViewNian_4_1;
				image_Twinkling9=imageViewNian_4_2;
				image_Twinkling10=imageViewNian_4_3;
				image_Twinkling11=imageViewTong_1_4_2_3;
				image_Twinkling12=imageViewTong_1_4_3_2;
				image_Twinkling13=imageViewTong_2_4_1_3;
				image_Twinkling14=imageViewTong_2_4_3_1;
				image_Twinkling15=imageViewTong_3_4_1_2;
				image_Twinkling16=imageViewTong_3_4_2_1;
			}
			// The four cases cover every remainder of a non-negative sum, so all sixteen views are
			// set. Each flip turns hidden into shown and shown into hidden.
			if(image_Twinkling1 != null){
				if(image_Twinkling1.getVisibility()==View.INVISIBLE){
					image_Twinkling1.setVisibility(View.VISIBLE);
				}else{
					image_Twinkling1.setVisibility(View.INVISIBLE);
				}
			}
			if(image_Twinkling2 != null){
				if(image_Twinkling2.getVisibility()==View.INVISIBLE){
					image_Twinkling2.setVisibility(View.VISIBLE);
				}else{
					image_Twinkling2.setVisibility(View.INVISIBLE);
				}
			}
			if(image_Twinkling3 != null){
				if(image_Twinkling3.getVisibility()==View.INVISIBLE){
					image_Twinkling3.setVisibility(View.VISIBLE);
				}else{
					image_Twinkling3.setVisibility(View.INVISIBLE);
				}
			}
			if(image_Twinkling4 != null){
				if(image_Twinkling4.getVisibility()==View.INVISIBLE){
					image_Twinkling4.setVisibility(View.VISIBLE);
				}else{
					image_Twinkling4.setVisibility(View.INVISIBLE);
				}
			}
			if(image_Twinkling5 != null){
				if(image_Twinkling5.getVisibility()==View.INVISIBLE){
					image_Twinkling5.setVisibility(View.VISIBLE);
				}else{
					image_Twinkling5.setVisibility(View.INVISIBLE);
				}
			}
			if(image_Twinkling6 != null){
				if(image_Twinkling6.getVisibility()==View.INVISIBLE){
					image_Twinkling6.setVisibility(View.VISIBLE);
				}else{
					image_Twinkling6.setVisibility(View.INVISIBLE);
				}
			}
			if(image_Twinkling7 != null){
				if(image_Twinkling7.getVisibility()==View.INVISIBLE){
					image_Twinkling7.setVisibility(View.VISIBLE);
				}else{
					image_Twinkling7.setVisibility(View.INVISIBLE);
				}
			}
			if(image_Twinkling8 != null){
				if(image_Twinkling8.getVisibility()==View.INVISIBLE){
					image_Twinkling8.setVisibility(View.VISIBLE);
				}else{
					image_Twinkling8.setVisibility(View.INVISIBLE);
				}
			}
			if(image_Twinkling9 != null){
				if(image_Twinkling9.getVisibility()==View.INVISIBLE){
					image_Twinkling9.setVisibility(View.VISIBLE);
				}else{
					image_Twinkling9.setVisibility(View.INVISIBLE);
				}
			}
			if(image_Twinkling10 != null){
				if(image_Twinkling10.getVisibility()==View.INVISIBLE){
					image_Twinkling10.setVisibility(View.VISIBLE);
				}else{
					image_Twinkling10.setVisibility(View.INVISIBLE);
				}
			}
			if(image_Twinkling11 != null){
				if(image_Twinkling11.getVisibility()==View.INVISIBLE){
					image_Twinkling11.setVisibility(View.VISIBLE);
				}else{
					image_Twinkling11.setVisibility(View.INVISIBLE);
				}
			}
			if(image_Twinkling12 != null){
				if(image_Twinkling12.getVisibility()==View.INVISIBLE){
					image_Twinkling12.setVisibility(View.VISIBLE);
				}else{
					image_Twinkling12.setVisibility(View.INVISIBLE);
				}
			}
			if(image_Twinkling13 != null){
				if(image_Twinkling13.getVisibility()==View.INVISIBLE){
					image_Twinkling13.setVisibility(View.VISIBLE);
				}else{
					image_Twinkling13.setVisibility(View.INVISIBLE);
				}
			}
			if(image_Twinkling14 != null){
				if(image_Twinkling14.getVisibility()==View.INVISIBLE){
					image_Twinkling14.setVisibility(View.VISIBLE);
				}else{
					image_Twinkling14.setVisibility(View.INVISIBLE);
				}
			}
			if(image_Twinkling15 != null){
				if(image_Twinkling15.getVisibility()==View.INVISIBLE){
					image_Twinkling15.setVisibility(View.VISIBLE);
				}else{
					image_Twinkling15.setVisibility(View.INVISIBLE);
				}
			}
			if(image_Twinkling16 != null){
				if(image_Twinkling16.getVisibility()==View.INVISIBLE){
					image_Twinkling16.setVisibility(View.VISIBLE);
				}else{
					image_Twinkling16.setVisibility(View.INVISIBLE);
				}
			}
		}
	}
	
	public void playResult(){
		// Needs sound on and a result of at least four characters. A first character of 1, 2 or 3
		// selects effect 4, 5 or 6; any other character plays nothing.
		if(!f_Mute && tableInfo.getResult().length() >= 4){
			if("1".equals(tableInfo.getResult().substring(0,1))){
				appData.getDrawLuzi().startFrontMuzicService("PLAY_RESULTS",4,componentFront,this,appData.getFrontVolume());
			}else if("2".equals(tableInfo.getResult().substring(0,1))){
				appData.getDrawLuzi().startFrontMuzicService("PLAY_RESULTS",5,componentFront,this,appData.getFrontVolume());
			}else if("3".equals(tableInfo.getResult().substring(0,1))){
				appData.getDrawLuzi().startFrontMuzicService("PLAY_RESULTS",6,componentFront,this,appData.getFrontVolume());
			}
		}
	}

	/**
	 * Selects the smallest chip not below the table's minimum total bet.
	 */
	public void setChipScroll(){
		// The scroll offset is the index from getScrollDistance times 82 pixels, not scaled by
		// density. Examples: a minimum of 20 falls in (10, 50] and selects 50; 1 selects 1;
		// anything over 5000 selects 10000. A minimum below 1 matches no branch, and
		// betChipMessage keeps its value.
		int sc=fanTanLimit.getBetAllMinLimit();
		int index=appData.getDrawLuzi().getScrollDistance(sc);
		chipScrollView.smoothScrollTo(index * 82, 0);
		if(sc == 1){
			betChipMessage = 1;
			btn_Chip1.requestFocus();
		}else if(sc > 1 && sc <= 5){
			betChipMessage = 5;
			btn_Chip5.requestFocus();
		}else if(sc > 5 && sc <= 10){
			betChipMessage = 10;
			btn_Chip10.requestFocus();
		}else if(sc > 10 && sc <= 50){
			betChipMessage = 50;
			btn_Chip50.requestFocus();
		}else if(sc > 50 && sc <= 100){
			betChipMessage = 100;
			btn_Chip100.requestFocus();
		}else if(sc > 100 && sc <= 500){
			betChipMessage = 500;
			btn_Chip500.requestFocus();
		}else if(sc > 500 && sc <= 1000){
			betChipMessage = 1000;
			btn_Chip1k.requestFocus();
		}else if(sc > 1000 && sc <= 5000){
			betChipMessage = 5000;
			btn_Chip5k.requestFocus();
		}else if(sc >5000){
			betChipMessage = 10000;
			btn_Chip10k.requestFocus();
		}
	}
	
	/**
	 * Rolls every area back to its confirmed amount and drops all unconfirmed amounts.
	 */
	public void clearNoSureBetChip(){// 取消下注
		// Example: confirmed 100, displayed 150 and unconfirmed 50 become displayed 100, redrawn,
		// and unconfirmed 0. Areas whose displayed amount does not exceed the confirmed one are
		// left as drawn.
		for(int i=0; i<bet_Money.length; i++){
			if(bet_Money_ed[i]<bet_Money[i]){// 先还原之前确认的金额
				bet_Money[i]=bet_Money_ed[i];
				if(i == 1){
					appData.getDrawLuzi().showChip(bet_Money[i], frameLayout[i], this, 9, 5, chipWidth_Fan, chipHeight_Fan, chipTxtX_Fan, chipTxtY_Fan, chipTxtWidth_Fan, chipTxtHeight_Fan);
				}else if(i == 3){
					appData.getDrawLuzi().showChip(bet_Money[i], frameLayout[i], this, 9, 5, chipWidth_Fan, chipHeight_Fan, chipTxtX_Fan, chipTxtY_Fan, chipTxtWidth_Fan, chipTxtHeight_Fan);
				}else if(i == 0 || i == 2){
					appData.getDrawLuzi().showChip(bet_Money[i], frameLayout[i], this, 5, 5, chipWidth_Fan, chipHeight_Fan, chipTxtX_Fan, chipTxtY_Fan, chipTxtWidth_Fan, chipTxtHeight_Fan);
				}else{
					// Indices 4 to 9 use the Jiao geometry, 10 to 13 the SanMen geometry, 14 to 25
					// the Nian geometry and everything above 25 the c geometry, as the bet methods do.
					if(i <= 9){
						appData.getDrawLuzi().showChip(bet_Money[i], frameLayout[i], this, chipX_Jiao, chipY_Jiao, chipWidth_Jiao, chipHeight_Jiao, chipTxtX_Jiao, chipTxtY_Jiao, chipTxtWidth_Jiao, chipTxtHeight_Jiao);
					}else if(i <=13){
						appData.getDrawLuzi().showChip(bet_Money[i], frameLayout[i], this, chipX_SanMen, chipY_SanMen, chipWidth_SanMen, chipHeight_SanMen, chipTxtX_SanMen, chipTxtY_SanMen, chipTxtWidth_SanMen, chipTxtHeight_SanMen);
					}else if(i <=25){
						appData.getDrawLuzi().showChip(bet_Money[i], frameLayout[i], this, chipX_Nian, chipY_Nian, chipWidth_Nian, chipHeight_Nian, chipTxtX_Nian, chipTxtY_Nian, chipTxtWidth_Nian, chipTxtHeight_Nian);
					}else{
						appData.getDrawLuzi().showChip(bet_Money[i], frameLayout[i], this, chipX_c, chipY_c, chipWidth_c, chipHeight_c, chipTxtX_c, chipTxtY_c, chipTxtWidth_c, chipTxtHeight_c);
					}
				}
			}
			// 再将未确认金额置为0
			bet_Money_Sure[i]=0;
		}
	}
	
	public void clearAllBetChip() {
		// Leaves the confirmed and unconfirmed amounts as they are. ChangeTable and the status-1
		// reset pair this with initData, which zeroes those.
		for (int i = 0; i < bet_Money.length; i++) {
			// 清除全部押注的筹码画面,包括确认的与未确认的.
			appData.getDrawLuzi().removeLuziById(frameLayout[i]);
			
			// 清除下注金额
			bet_Money[i] = 0;
		}
	}
	
	public void stopVideo(){
		// Frees the video thread slot and shows the cover. The native player is closed by
		// paseVideo or clearAllThread, not here.
		bVideo = false;
		threadVideo = null;
		f_ClickVideo = true;
		handler.sendEmptyMessage(SHOW_VEDIO_BG);
	}

	public void startVideo(boolean bStartVideo){
		// Starts updateVideo only when no video thread is recorded.
		if (threadVideo == null) {
			bVideo = true;
			threadVideo = new Thread(new updateVideo());// 视频Thread
			threadVideo.start();
		}
	}
	
	public void showContentActivity(int index) {
		// Index 3 opens help and index 0 the report, both in ReportActivity.
		appData.setUrlIndex(index);
		Intent intent=new Intent(FanTanActivity.this,ReportActivity.class);
    	startActivity(intent);
	}
	
	public void OnClickChip1() {
		// Each OnClickChip method only selects the chip value. The amount reaches an area when
		// that area is tapped, through betTiaoJian.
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

	public void OnClickChipMax() {
		// The overall maximum; betTiaoJian then caps it at the tapped area's own maximum.
		betChipMessage = fanTanLimit.getBetAllMaxLimit();
	}
	
	public void Cancel() {
		// Rolls back unconfirmed chips; confirmed ones stay.
		clearNoSureBetChip();
	}

	private int betChipMessage = 0;// 筹码的价值
	private int betMoney;// 下注后的金额
	/**
	 * True while a bet post is in flight. Bet refuses a second post until the thread clears it.
	 */
	private boolean bBet = false;

	private boolean f_Pause = false;// Used to distinguish whether the current
									// click is the start or temporary
	private boolean f_Mute = false;
	private boolean f_Repeat = false;// 是否可以重复下注标识

	public void splitRes(String strRes){
		// Parses a Results=ok reply split on ^. Field 1 is the balance and field 2 the bet total;
		// fields 3 to 7 are lists of code#amount entries joined by |, or "0" for none. It runs on
		// worker threads, so it only stores values and asks the handler to redraw.
		String[] resInfo = strRes.split("\\^");
		try{
			betMoney = (int) Double.parseDouble(resInfo[2]);// Transaction
			appData.setBalance(Double.parseDouble(resInfo[1]));
			handler.sendEmptyMessage(INIT_BET_MONEY);

			String[] fan = null;
			int i, j;
			String bet_play = "";
			int money = 0;
			// Fields 3, 4 and 5 use codes that match text directly. A matching entry sets both the
			// displayed and the confirmed amount to the server's figure.
			if (!"0".equals(resInfo[3])) {
				fan = resInfo[3].split("\\|");
				for (i = 0; i < fan.length; i++) {

					String[] splitFan = fan[i].split("\\#");
					bet_play = splitFan[0];
					money = Integer.parseInt(splitFan[1]);

					for (j = 0; j < bet_Money.length; j++) {
						if (bet_play.equals(text[j])) {
							bet_Money[j] = money;// The total amount of bets
							bet_Money_ed[j] = money;

							handler.sendEmptyMessage(showchip[j]);
						}
					}
				}
			}

			if (!"0".equals(resInfo[4])) {
				fan = resInfo[4].split("\\|");
				for (i = 0; i < fan.length; i++) {

					String[] splitFan = fan[i].split("\\#");
					bet_play = splitFan[0];
					money = Integer.parseInt(splitFan[1]);

					for (j = 0; j < bet_Money.length; j++) {
						if (bet_play.equals(text[j])) {
							bet_Money[j] = money;// The total amount of bets
							bet_Money_ed[j] = money;

							handler.sendEmptyMessage(showchip[j]);
						}
					}
				}
			}

			if (!"0".equals(resInfo[5])) {
				fan = resInfo[5].split("\\|");
				for (i = 0; i < fan.length; i++) {

					String[] splitFan = fan[i].split("\\#");
					bet_play = splitFan[0];
					money = Integer.parseInt(splitFan[1]);

					for (j = 0; j < bet_Money.length; j++) {
						if (bet_play.equals(text[j])) {
							bet_Money[j] = money;// The total amount of bets
							bet_Money_ed[j] = money;

							handler.sendEmptyMessage(showchip[j]);
						}
					}
				}
			}

			// Nian codes arrive without the n prefix, so it is added before matching. For example,
			// "0102#200" matches "n0102", sets index 14 to 200 and sends showchip[14].
			if (!"0".equals(resInfo[6])) {
				Log.i("我的信息", "下注返回的念念念念信息：" + resInfo[6]);
				fan = resInfo[6].split("\\|");
				for (i = 0; i < fan.length; i++) {

					String[] splitFan = fan[i].split("\\#");
					bet_play = splitFan[0];
					money = Integer.parseInt(splitFan[1]);

					for (j = 0; j < bet_Money.length; j++) {
						if (("n" + bet_play).equals(text[j])) {
							bet_Money[j] = money;// The total amount of bets
							bet_Money_ed[j] = money;

							handler.sendEmptyMessage(showchip[j]);
						}
					}
				}
			}
			// Tong codes get the t prefix added in the same way.
			if (!"0".equals(resInfo[7])) {
				fan = resInfo[7].split("\\|");
				for (i = 0; i < fan.length; i++) {

					String[] splitFan = fan[i].split("\\#");
					bet_play = splitFan[0];
					money = Integer.parseInt(splitFan[1]);

					for (j = 0; j < bet_Money.length; j++) {
						if (("t" + bet_play).equals(text[j])) {
							bet_Money[j] = money;// The total amount of bets
							bet_Money_ed[j] = money;
							handler.sendEmptyMessage(showchip[j]);
						}
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * Bet
	 * 
	 * @param v
	 */
	public void Bet(View v) {
		// Check if the chip is selected
		int allMoney = 0;
		// Only unconfirmed chips count: the placed amounts are already off the balance.
		for (int i = 0; i < bet_Money.length; i++) {
			if (bet_Money_Sure[i] > 0) {
				allMoney += bet_Money_Sure[i];
			}
		}
		// With nothing unconfirmed, the "please bet" toast shows. If the unconfirmed total exceeds
		// the balance, the unconfirmed chips are rolled back.
		if (allMoney > 0) {
			// The total betting is greater than the balance
			if (allMoney > appData.getBalance()) {
				clearNoSureBetChip();
				appData.getDrawLuzi().showToast("No Balance", this, 2000);
			} else {
				// bBet and the disabled OK button stop a second tap from posting again until
				// BET_BUTTON_ENABLE arrives.
				if (!bBet) {
					btn_Ok.setEnabled(false);
					bBet = true;
					new Thread(new Runnable() {

						@Override
						public void run() {
							StringBuffer fanBet = new StringBuffer();
							StringBuffer jiaoBet = new StringBuffer();
							StringBuffer sanMenBet = new StringBuffer();
							StringBuffer NianBet = new StringBuffer();
							StringBuffer TongBet = new StringBuffer();
							int i;
							// Each group becomes code#amount entries joined by |, or "0" when
							// empty. For example, 100 unconfirmed on index 0 and 50 on index 14
							// give FanBet "01#100|" and NianBet "0102#50|" with the n stripped,
							// and "0" for the other three groups.
							for (i = 0; i <= 3; i++) {
								if (bet_Money_Sure[i] > 0) {
									fanBet.append(text[i] + "#"
											+ bet_Money_Sure[i] + "|");
								}
							}
							if (fanBet.length() == 0) {
								fanBet.append("0");
							}
							for (i = 4; i <= 9; i++) {
								if (bet_Money_Sure[i] > 0) {
									jiaoBet.append(text[i] + "#"
											+ bet_Money_Sure[i] + "|");
								}
							}
							if (jiaoBet.length() == 0) {
								jiaoBet.append("0");
							}
							for (i = 10; i <= 13; i++) {
								if (bet_Money_Sure[i] > 0) {
									sanMenBet.append(text[i] + "#"
											+ bet_Money_Sure[i] + "|");
								}
							}
							if (sanMenBet.length() == 0) {
								sanMenBet.append("0");
							}
							for (i = 14; i <= 25; i++) {
								if (bet_Money_Sure[i] > 0) {
									NianBet.append(text[i].substring(1) + "#"
											+ bet_Money_Sure[i] + "|");
								}
							}
							if (NianBet.length() == 0) {
								NianBet.append("0");
							}
							for (i = 26; i <= 37; i++) {
								if (bet_Money_Sure[i] > 0) {
									TongBet.append(text[i].substring(1) + "#"
											+ bet_Money_Sure[i] + "|");
								}
							}
							if (TongBet.length() == 0) {
								TongBet.append("0");
							}

							// The round is identified by the table, shoe and play ids read from
							// tableInfo when the thread runs.
							String params = "Usid="
									+ appData.getUserName()
									+ "&GameType=11"
									+ "&Tbid=" + tableInfo.getTableId()
									+ "&Xhid=" + tableInfo.getShoeId()
									+ "&Blid=" + tableInfo.getPlayId() + "&Xh="
									+ fanTanLimit.getIndex() + "&FanBet="
									+ fanBet + "&JiaoBet=" + jiaoBet
									+ "&SanmenBet=" + sanMenBet + "&NianBet="
									+ NianBet + "&TongBet=" + TongBet + "&Hl=0";
							String strRes = appData.getHttpClient()
									.sendPost(webUrlBet, params);
							Log.i("我的信息", "下注结果：" + strRes);

							// A reply that does not start with Results=ok leaves the unconfirmed
							// chips on the table, so the user can try again.
							if (!strRes.startsWith("Results=ok")) {
								bBet = false;
								handler.sendEmptyMessage(BET_BUTTON_ENABLE);
							} else {
								// 更新余额，已下注筹码显示
								splitRes(strRes);
								// 下注音效
								if (!f_Mute) {
									appData.getDrawLuzi()
											.startFrontMuzicService(
													"PLAY_CHIP",
													10,
													componentFront,
													FanTanActivity.this,
													appData.getFrontVolume());
								}

								handler.sendEmptyMessage(SHOW_BET_SUCCESS);

								// Unconfirmed amounts are cleared, Repeat is blocked for the rest
								// of the round, and the confirmed amounts become the next Repeat
								// amounts.
								try {
									for (i = 0; i < bet_Money.length; i++) {
										bet_Money_Sure[i] = 0;
									}
									f_Repeat = false;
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
			appData.getDrawLuzi().showToast("please bet", this, 2000);
		}
	}

	/**
	 * Repeat
	 * 
	 * @param v
	 */
	public void Repeat(View v) {
		// Works once per round: initData sets f_Repeat and a successful Bet clears it. Each area
		// with a repeat amount has its displayed and unconfirmed amounts replaced, not added to;
		// for example, repeat 200 on index 4 over 50 unconfirmed leaves 200 in both. No status or
		// limit check is made here; Bet checks the balance.
		if (f_Repeat) {
			boolean f_reapeat = false;
			for (int i = 0; i < bet_Money.length; i++) {
				if (bet_Money_Repeat[i] > 0) {
					bet_Money[i] = bet_Money_Repeat[i];
					bet_Money_Sure[i] = bet_Money_Repeat[i];
					if (i == 1) { // 单
						appData.getDrawLuzi()
								.showChip(
										bet_Money[i],
										this.frameLayout[i],
										this,
										9,
										5,
										chipWidth_Fan,
										chipHeight_Fan,
										chipTxtX_Fan,
										chipTxtY_Fan,
										chipTxtWidth_Fan,
										chipTxtHeight_Fan);
					} else if (i == 3) { // 双
						appData.getDrawLuzi()
								.showChip(
										bet_Money[i],
										this.frameLayout[i],
										this,
										9,
										5,
										chipWidth_Fan,
										chipHeight_Fan,
										chipTxtX_Fan,
										chipTxtY_Fan,
										chipTxtWidth_Fan,
										chipTxtHeight_Fan);
					} else if (i == 0 || i == 2) {// 头 剩
						appData.getDrawLuzi()
								.showChip(
										bet_Money[i],
										this.frameLayout[i],
										this,
										5,
										5,
										chipWidth_Fan,
										chipHeight_Fan,
										chipTxtX_Fan,
										chipTxtY_Fan,
										chipTxtWidth_Fan,
										chipTxtHeight_Fan);
					} else if (i <= 9) { // 饺子
						appData.getDrawLuzi()
								.showChip(
										bet_Money[i],
										this.frameLayout[i],
										this,
										chipX_Jiao,
										chipY_Jiao,
										chipWidth_Jiao,
										chipHeight_Jiao,
										chipTxtX_Jiao,
										chipTxtY_Jiao,
										chipTxtWidth_Jiao,
										chipTxtHeight_Jiao);
					} else if (i <= 13) { // 三门
						appData.getDrawLuzi()
								.showChip(
										bet_Money[i],
										this.frameLayout[i],
										this,
										chipX_SanMen,
										chipY_SanMen,
										chipWidth_SanMen,
										chipHeight_SanMen,
										chipTxtX_SanMen,
										chipTxtY_SanMen,
										chipTxtWidth_SanMen,
										chipTxtHeight_SanMen);
					} else if (i <= 25) { // 念
						appData.getDrawLuzi()
								.showChip(
										bet_Money[i],
										this.frameLayout[i],
										this,
										chipX_Nian,
										chipY_Nian,
										chipWidth_Nian,
										chipHeight_Nian,
										chipTxtX_Nian,
										chipTxtY_Nian,
										chipTxtWidth_Nian,
										chipTxtHeight_Nian);
					} else {
						appData.getDrawLuzi()
								.showChip(
										bet_Money[i],
										this.frameLayout[i],
										this,
										chipX_c,
										chipY_c,
										chipWidth_c,
										chipHeight_c,
										chipTxtX_c,
										chipTxtY_c,
										chipTxtWidth_c,
										chipTxtHeight_c);
					}
					f_reapeat = true;
				}

			}

			// One chip sound plays for the whole replay, and only if some area was restored.
			if (f_reapeat && !f_Mute) {
				appData.getDrawLuzi().startFrontMuzicService("PLAY_CHIP", 9,
						this.componentFront, this, appData.getFrontVolume());
			}
		}
	}

	/**
	 * Adds the selected chip to the bet area, kept within the given limits.
	 * 
	 * @param tag bet area index
	 * @param min minimum bet
	 * @param max maximum bet
	 */
	public void betTiaoJian(int tag, Integer min, Integer max) {
		// Chips are accepted only while the game status is 1.
		betChip = betChipMessage;
		if (tableInfo.getGameStatus()==1) {
			// A chip below the area minimum is raised to it only while the area itself is still
			// below the minimum. With a minimum of 10, chip 5 on an empty area adds 10, and chip 5
			// on an area holding 10 adds 5.
			if (betChip < min && bet_Money[tag] < min) {
				betChip = min;
			}
			// A chip above the maximum adds the maximum. With a maximum of 500, chip 1000 on an
			// empty area adds 500 to both the displayed and the unconfirmed amount.
			if (betChip > max) {
				bet_Money[tag] += max;
			} else {
				bet_Money[tag] += betChip;
			}
			// On overflow the displayed amount is clamped to the maximum, or set back to a
			// confirmed amount already above it, and unconfirmed becomes the maximum minus
			// confirmed, but not below 0. Example with maximum 500: confirmed 300, displayed 450
			// and chip 100 give 550, clamped to 500, with unconfirmed 200.
			if (bet_Money[tag] > max) { // Max value
				bet_Money[tag] = max;

				if (bet_Money[tag] == 0) {
					bet_Money[tag] = max;
				}

				// With confirmed 600 over a maximum of 500, displayed returns to 600 and
				// unconfirmed becomes 0.
				if (bet_Money_ed[tag] > max) { // Historical bet maximum
					bet_Money[tag] = bet_Money_ed[tag];
				}
				appData.getDrawLuzi().showToast("max limit", this, 2000);
				bet_Money_Sure[tag] = max;
				if (bet_Money_ed[tag] >= bet_Money_Sure[tag]) {
					bet_Money_Sure[tag] = 0;
				} else {
					bet_Money_Sure[tag] = bet_Money_Sure[tag]
							- bet_Money_ed[tag];
				}
			} else if (betChip > max) {
				bet_Money_Sure[tag] += max;
			} else {
				bet_Money_Sure[tag] += betChip;
			}

			if (!f_Mute) {
				appData.getDrawLuzi().startFrontMuzicService("PLAY_CHIP", 9,
						componentFront, this, appData.getFrontVolume());
			}
		}
	}

	public void betFan(View v) {
		// Judging conditions
		int tag = Integer.parseInt((String) v.getTag());
		betTiaoJian(tag, fanTanLimit.getFanMinLimit(),
				fanTanLimit.getFanMaxLimit());
		if (!f_Mute) {
			appData.getDrawLuzi().startFrontMuzicService("PLAY_CHIP", 9,
					componentFront, this, appData.getFrontVolume());
		}

		// 1. 引导筹码图片
		// 2. 引导筹码金额
		// 筹码坐标X,Y
		// 筹码宽/高
		// 文字坐标X,Y
		// 文字宽/高
		if (tag == 0) { // 头
			appData.getDrawLuzi().showChip(bet_Money[tag], frameLayout[tag],
					this, 5, 5, chipWidth_Fan, chipHeight_Fan, chipTxtX_Fan,
					chipTxtY_Fan, chipTxtWidth_Fan, chipTxtHeight_Fan);
		}
		if (tag == 1) {// 单
			appData.getDrawLuzi().showChip(bet_Money[tag], frameLayout[tag],
					this, 9, 5, chipWidth_Fan, chipHeight_Fan, chipTxtX_Fan,
					chipTxtY_Fan, chipTxtWidth_Fan, chipTxtHeight_Fan);
		}
		if (tag == 2) { // 剩
			appData.getDrawLuzi().showChip(bet_Money[tag], frameLayout[tag],
					this, 5, 5, chipWidth_Fan, chipHeight_Fan, chipTxtX_Fan,
					chipTxtY_Fan, chipTxtWidth_Fan, chipTxtHeight_Fan);
		}
		if (tag == 3) {// 双
			appData.getDrawLuzi().showChip(bet_Money[tag], frameLayout[tag],
					this, 9, 5, chipWidth_Fan, chipHeight_Fan, chipTxtX_Fan,
					chipTxtY_Fan, chipTxtWidth_Fan, chipTxtHeight_Fan);
		}

	}

	/**
	 * 三门
	 * 
	 * @param v
	 */
	public void betSanMen(View v) {

		// The tag is a SanMen index, 10 to 13, and the SanMen limits apply. The chip is redrawn
		// even when the status is not 1, from the unchanged amount.
		int tag = Integer.parseInt((String) v.getTag());

		betTiaoJian(tag, fanTanLimit.getSanmenMinLimit(),
				fanTanLimit.getSanmenMaxLimit());
		
		appData.getDrawLuzi().showChip(bet_Money[tag], frameLayout[tag],
				this, chipX_SanMen, chipY_SanMen,
				chipWidth_SanMen, chipHeight_SanMen,
				chipTxtX_SanMen, chipTxtY_SanMen,
				chipTxtWidth_SanMen, chipTxtHeight_SanMen);
	}

	/**
	 * 饺子
	 * 
	 * @param v
	 */
	public void betJiao(View v) {

		// The tag is a Jiao index, 4 to 9.
		int tag = Integer.parseInt((String) v.getTag());

		betTiaoJian(tag, fanTanLimit.getJiaoMinLimit(),
				fanTanLimit.getJiaoMaxLimit());
		
		appData.getDrawLuzi().showChip(bet_Money[tag], frameLayout[tag],
				this, chipX_Jiao, chipY_Jiao,
				chipWidth_Jiao, chipHeight_Jiao,
				chipTxtX_Jiao, chipTxtY_Jiao,
				chipTxtWidth_Jiao, chipTxtHeight_Jiao);
	}

	/**
	 * 念
	 * 
	 * @param v
	 */
	public void betNian(View v) {
		// The tag is a Nian index, 14 to 25.
		int tag = Integer.parseInt((String) v.getTag());

		betTiaoJian(tag, fanTanLimit.getNianMinLimit(),
				fanTanLimit.getNianMaxLimit());
		
		appData.getDrawLuzi().showChip(bet_Money[tag], frameLayout[tag],
				this, chipX_Nian, chipY_Nian,
				chipWidth_Nian, chipHeight_Nian,
				chipTxtX_Nian, chipTxtY_Nian,
				chipTxtWidth_Nian, chipTxtHeight_Nian);
	}

	/**
	 * 筒
	 * 
	 * @param v
	 */
	public void betTong(View v) {
		// The tag is a Tong index, 26 to 37, drawn with the c geometry.
		int tag = Integer.parseInt((String) v.getTag());

		betTiaoJian(tag, fanTanLimit.getTongMinLimit(),
				fanTanLimit.getTongMaxLimit());
		
		appData.getDrawLuzi().showChip(bet_Money[tag], frameLayout[tag],
				this, chipX_c, chipY_c,
				chipWidth_c, chipHeight_c,
				chipTxtX_c, chipTxtY_c,
				chipTxtWidth_c, chipTxtHeight_c);
	}

	/**
	 * 播放视频
	 */
	public void OnClickVideo(View v) {
		// isReleaseVideo is false while updateVideo or paseVideo is working on the native player,
		// so a tap then only shows a toast. Otherwise, f_Pause true pauses the stream and false
		// starts it.
		if (appData.isReleaseVideo() == false) {
			appData.getDrawLuzi().showToast(
					getResources().getString(R.string.video_release), this,
					2000);
		} else {
			if (f_Pause == true) {
				f_Pause = false;
				paseVideo();
			} else {
				f_Pause = true;
				postVideo();
			}
		}
	}

	/**
	 * video display
	 */
	public void postVideo() {
		// Shows the stop image, clears the pause state and starts a new video thread if none is
		// recorded.
		btn_Video.setBackgroundResource(R.drawable.stop_video);
		appData.setVideoPause(false);
		if (appData.isbInitVideo()) {
			appData.setbInitVideo(false);
		}
		startVideo(true);
	}

	/**
	 * 停止播放视频
	 */
	public void paseVideo() {
		// Closes the stream, frees the player and stops the monitor, keeping isReleaseVideo false
		// meanwhile. stopVideo posts SHOW_VEDIO_BG before HIDE_VEDIO_BG is posted, so the messages
		// arrive in that order and the cover ends hidden.
		try {

			appData.setReleaseVideo(false);

			f_status = false;
			thread_video_status = null;
			AvplayerNative.AvplayClose();
			btn_Video.setBackgroundResource(R.drawable.play_video);
			appData.setVideoPause(true);
			stopVideo();
			appData.setVideoDelay(true);
			AvplayerNative.AvplayUninit();
			m_res_video = false;

			appData.setReleaseVideo(true);

			handler.sendEmptyMessage(HIDE_VEDIO_BG);
		} catch (Exception e) {
			appData.getDrawLuzi().showToast(
					getResources().getString(R.string.video_error), this, 2000);
		}
	}

	/**
	*  close all PopupWindow
	*/
	public void closeAllLL() {
		// HideBet shows the bottom bar again, so the bar ends visible unless the caller hides it
		// afterwards, as status 2 does.
		ll_Pool.setVisibility(View.INVISIBLE);
		ll_limit.setVisibility(View.INVISIBLE);
		ll_luzi.setVisibility(View.INVISIBLE);
		ll_Bottombtn.setVisibility(View.INVISIBLE);
		HideBet();
	}

	/**
	 * Select channel
	 * 
	 * @param vLine
	 */
	public void selectLine(int vLine) {
		// Pauses, switches appData to the chosen line and reopens. Setting f_Pause to true marks
		// the stream as playing.
		ll_video_line.setVisibility(View.INVISIBLE);
		paseVideo();
		appData.selectVideoLineBavet(vLine);
		postVideo();
		f_Pause = true;
	}

	@Override
	public void onClick(View v) {
		// Betting panels open only at status 1. Table buttons leave through ChangeDiffentTable
		// unless their table is current.
		switch (v.getId()) {
		case R.id.f_btn_line:
			if (ll_video_line.getVisibility() == View.VISIBLE) {
				ll_video_line.setVisibility(View.INVISIBLE);
			} else {
				ll_video_line.startAnimation(mShowAction);
				ll_video_line.setVisibility(View.VISIBLE);
			}

			break;
		case R.id.f_btn_help:
			showContentActivity(3);
			break;

		case R.id.f_btn_vol:
			OnClickVoice();
			break;

		case R.id.f_btn_back:
			// Disabled at once, so a second tap cannot start another exit.
			btn_lobby.setEnabled(false);
			backToMain();
			break;

		case R.id.f_btn_table:
			if (ll_select_table.getVisibility() != View.VISIBLE) {
				animation = AnimationUtils.loadAnimation(
						FanTanActivity.this, R.anim.push_left_in);
				ll_select_table.startAnimation(animation);
				ll_select_table.setVisibility(View.VISIBLE);
			} else {
				hideSelectTable();
			}
			break;

		case R.id.f_btn_bet:
			if (tableInfo.getGameStatus() == 1) {
				if (ll_bet.getVisibility() != View.VISIBLE) {
					showBet();
				} else {
					HideBet();
				}
			}
			break;

		// If neither panel is open, the pool panel opens; otherwise both close.
		case R.id.f_btn_limit:
			if (tableInfo.getGameStatus() == 1) {
				if (ll_Pool.getVisibility() != View.VISIBLE
						&& ll_limit.getVisibility() != View.VISIBLE) {
					ll_Pool.setVisibility(View.VISIBLE);
					ll_limit.setVisibility(View.INVISIBLE);
				} else {
					ll_Pool.setVisibility(View.INVISIBLE);
					ll_limit.setVisibility(View.INVISIBLE);
				}
			}
			break;

		case R.id.f_btn_report:
			showContentActivity(0);
			break;

		case R.id.f_ll_table_luzi:
			if (tableInfo.getGameStatus() == 1) {
				if (ll_luzi.getVisibility() == View.VISIBLE) {
					ll_luzi.setVisibility(View.INVISIBLE);
				} else {
					ll_luzi.startAnimation(mShowAction);
					ll_luzi.setVisibility(View.VISIBLE);
				}
			}
			break;

		case R.id.f_btn_limittb:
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

		case R.id.f_btn_pooltb:
			if (ll_Pool.getVisibility() != View.VISIBLE) {
				if (tableInfo.getGameStatus() == 1) {
					ll_Pool.setVisibility(View.VISIBLE);
					ll_limit.setVisibility(View.INVISIBLE);
				}
			}
			break;

		case R.id.f_chip_1:
			OnClickChip1();
			break;

		case R.id.f_chip_5:
			OnClickChip5();
			break;

		case R.id.f_chip_10:
			OnClickChip10();
			break;

		case R.id.f_chip_50:
			OnClickChip50();
			break;

		case R.id.f_chip_100:
			OnClickChip100();
			break;

		case R.id.f_chip_500:
			OnClickChip500();
			break;

		case R.id.f_chip_1k:
			OnClickChip1k();
			break;

		case R.id.f_chip_5k:
			OnClickChip5k();
			break;

		case R.id.f_chip_10k:
			OnClickChip10k();
			break;

		case R.id.f_chip_50k:
			OnClickChip50k();
			break;

		case R.id.f_chip_100k:
			OnClickChip100k();
			break;

		case R.id.f_chip_500k:
			OnClickChip500k();
			break;

		case R.id.f_chip_1000k:
			OnClickChip1000k();
			break;

		case R.id.f_chip_max:
			OnClickChipMax();
			break;

		case R.id.f_btn_cancel:
			Cancel();
			break;

		case R.id.f_btn_repeat:
			Repeat(v);
			break;

		case R.id.f_btn_ok:
			Bet(v);
			break;

		// Resets all three line backgrounds, highlights the tapped one and switches to its line.
		case R.id.f_btn_line1:
			setAllLineBtnBg();
			((Button) findViewById(v.getId()))
					.setBackgroundResource(R.drawable.line_hover);
			selectLine(1);
			break;

		case R.id.f_btn_line2:
			setAllLineBtnBg();
			((Button) findViewById(v.getId()))
					.setBackgroundResource(R.drawable.line_hover);
			selectLine(2);
			break;

		case R.id.f_btn_line3:
			setAllLineBtnBg();
			((Button) findViewById(v.getId()))
					.setBackgroundResource(R.drawable.line_hover);
			selectLine(3);
			break;

		case R.id.f_btn_table1:
			hideSelectTable();
			if (appData.getTableIndex() != 1) {
				ChangeDiffentTable(1);
			}
			break;

		case R.id.f_btn_table2:
			hideSelectTable();
			if (appData.getTableIndex() != 2) {
				ChangeDiffentTable(2);
			}
			break;

		case R.id.f_btn_table3:
			hideSelectTable();
			if (appData.getTableIndex() != 3) {
				ChangeDiffentTable(3);
			}
			break;

		case R.id.f_btn_table5:
			hideSelectTable();
			if (appData.getTableIndex() != 13) {
				ChangeDiffentTable(13);
			}
			break;

		case R.id.f_btn_table6:
			hideSelectTable();
			if (appData.getTableIndex() != 14) {
				ChangeDiffentTable(14);
			}
			break;

		case R.id.f_btn_table11:
			hideSelectTable();
			if (appData.getTableIndex() != 11) {
				ChangeDiffentTable(11);
			}
			break;

		case R.id.f_btn_table12:
			hideSelectTable();
			if (appData.getTableIndex() != 12) {
				ChangeDiffentTable(12);
			}
			break;

		case R.id.f_btn_table41:
			hideSelectTable();
			if (appData.getTableIndex() != 41) {
				ChangeDiffentTable(41);
			}
			break;

		case R.id.f_btn_table21:
			hideSelectTable();
			if (appData.getTableIndex() != 21) {
				ChangeDiffentTable(21);
			}
			break;

		case R.id.f_btn_table22:
			hideSelectTable();
			if (appData.getTableIndex() != 22) {
				ChangeDiffentTable(22);
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Gives all three line buttons the plain background.
	 */
	public void setAllLineBtnBg() {
		btn_line1.setBackgroundResource(R.drawable.line_bg);
		btn_line2.setBackgroundResource(R.drawable.line_bg);
		btn_line3.setBackgroundResource(R.drawable.line_bg);
	}

	private void showResult() {
		// Accepts only a result of exactly three characters. For example, 245 shows digit images
		// 2, 4 and 5 and, since 11 % 4 = 3, the position-3 image; a remainder of 0 shows position
		// 4. A digit above 6 matches no index and leaves that image unchanged.
		if (frameLayoutResult.getVisibility() == View.INVISIBLE) {
			frameLayoutResult.setVisibility(View.VISIBLE);
		}
		String result = tableInfo.getResult();
		Log.i("我的信息", "RESULT:" + result);
		if(result.length()==3){
		int a = Integer.parseInt(result.substring(0, 1));
		int b = Integer.parseInt(result.substring(1, 2));
		int c = Integer.parseInt(result.substring(2, 3));
		int d = (a + b + c) % 4;
		for (int i = 0; i < resultLuziArray.length; i++) {
			if (a == i) {
				image_result1.setBackgroundResource(resultArray[i]);
			}
			if (b == i) {
				image_result2.setBackgroundResource(resultArray[i]);
			}
			if (c == i) {
				image_result3.setBackgroundResource(resultArray[i]);
			}
		}
		if (d == 1) {
			image_result4.setBackgroundResource(R.drawable.ft_result_sz_1);
		} else if (d == 2) {
			image_result4.setBackgroundResource(R.drawable.ft_result_sz_2);
		} else if (d == 3) {
			image_result4.setBackgroundResource(R.drawable.ft_result_sz_3);
		} else if (d == 0) {
			image_result4.setBackgroundResource(R.drawable.ft_result_sz_4);
		}}
		
	}

	private void hintResult() {
		// Resource 0 removes each background, so the next result starts blank.
		if (frameLayoutResult.getVisibility() == View.VISIBLE) {
			frameLayoutResult.setVisibility(View.INVISIBLE);
		}
		image_result1.setBackgroundResource(0);
		image_result2.setBackgroundResource(0);
		image_result3.setBackgroundResource(0);
		image_result4.setBackgroundResource(0);
	}

	private void hideSelectTable() {

		ll_select_table.setVisibility(View.INVISIBLE);

	}
	class ChipFocusListener implements View.OnFocusChangeListener {
		@Override
		public void onFocusChange(View v, boolean hasFocus) {
			if (f_showChipVoice) {
				if (!f_Mute) {
					appData.getDrawLuzi().startFrontMuzicService("PLAY_CHIP",
							8, componentFront, FanTanActivity.this,
							appData.getFrontVolume());
				}
			}

			switch (v.getId()) {
			case R.id.f_chip_1:
				OnClickChip1();
				break;
			case R.id.f_chip_5:
				OnClickChip5();
				break;
			case R.id.f_chip_10:
				OnClickChip10();
				break;
			case R.id.f_chip_50:
				OnClickChip50();
				break;
			case R.id.f_chip_100:
				OnClickChip100();
				break;
			case R.id.f_chip_500:
				OnClickChip500();
				break;
			case R.id.f_chip_1k:
				OnClickChip1k();
				break;
			case R.id.f_chip_5k:
				OnClickChip5k();
				break;
			case R.id.f_chip_10k:
				OnClickChip10k();
				break;
			case R.id.f_chip_50k:
				OnClickChip50k();
				break;
			case R.id.f_chip_100k:
				OnClickChip100k();
				break;
			case R.id.f_chip_500k:
				OnClickChip500k();
				break;
			case R.id.f_chip_1000k:
				OnClickChip1000k();
				break;
			case R.id.f_chip_max:
				OnClickChipMax();
				break;
			default:
				break;
			}
		}
	}

	private boolean bTimer;// 线程运行区分变量

	/*
	 * 更新游戏状态线程
	 */
	public class updateStatus implements Runnable {
		/**
		 * Built once when the Runnable is constructed, so the table index and the user name stay
		 * fixed for the life of this loop.
		 */
		String paramsStatus = "Many=0&Muti=0&GameType=11&Tbid="
				+ appData.getTableIndex() + "&Usid=" + appData.getUserName();
		String strRes = "", params = "";
		boolean bInitTimer = false;

		public void run() {

			while (bStatus && thread_status == this) {
				// Once the shared error count reaches 3, the loop reports the network error and
				// ends.
				if (appData.getError() == 3) {
					handler.sendEmptyMessage(SHOW_NETWORK_ERROR);
					break;
				}

				strRes = appData.getHttpClient().sendPost(webUrlStatus,
						paramsStatus);
				
				// netError or an HTML page counts as a failure. A failure increments the count and
				// polls again at once, with no sleep.
				if (!strRes.equals("netError")&& !strRes.startsWith("<!DOCTYPE html PUBLIC")) {
					// Results=no sends USER_LOGOUT once. continue skips the sleep, so polling
					// resumes straight away.
					if (strRes.equals("Results=no")){
						if(!bLogout){
						bLogout=true;
						handler.sendEmptyMessage(USER_LOGOUT);
					}
					continue;
					}
					
					// The main thread clears tableFlag, so several TABLE_COMPLENT messages may be
					// sent before the change takes effect.
					if (tableFlag) {
						handler.sendEmptyMessage(TABLE_COMPLENT);
					}
					appData.splitFanTanStatus(strRes, (FanTanTableInfo) appData
							.getTableInfoById(appData.getTableIndex()));
					// A new shoe or play id starts a new round: the id text is refreshed and
					// iDelayFlag goes back to 0.
					if (shoeId != tableInfo.getShoeId()
							|| playId != tableInfo.getPlayId()) {// 鞋号或靴号改变
						shoeId = tableInfo.getShoeId();
						playId = tableInfo.getPlayId();
						bUpdateGameId = false;
						if (iDelayFlag > 0)
							iDelayFlag = 0;
					}
					// The first reply seeds the countdown. After that, it is reloaded only when it
					// has reached 0 at status 5.
					if (!bInitTimer) {
						bInitTimer = true;
						iTimer = tableInfo.getTimer();
					} else {
						if (iTimer == 0
								&& tableInfo.getGameStatus()==5) {
							iTimer = tableInfo.getTimer();
						}
					}
					// Successive status-5 polls: at 1 the result sound plays, at 3 the luzi and
					// won amount are fetched, and at 4 nothing more happens.
					if (tableInfo.getGameStatus() == 5) {
						if (iDelayFlag < 3) {
							iDelayFlag++;
						} else {
							iDelayFlag = 4;
						}
						if (iDelayFlag == 3) {
							params = "GameType=11&Usid="
									+ appData.getUserName() + "&Muti=0&Tbid="
									+ tableInfo.getTableId();
							strRes = appData.getHttpClient().sendPost(
									webUrlLuzi, params);
							Log.i("我的信息", "网址:" + webUrlLuzi + "?" + params);
							Log.i("我的信息", "strtrs:" + strRes);
							if (strRes.equals("netError")|| strRes.startsWith("<!DOCTYPE html PUBLIC")) {
								appData.setError(appData.getError() + 1);
								continue;
							}
							// The luzi is the second ^-separated field, or an empty string when
							// there is none.
							String resDetail[] = strRes.split("\\^");
							tableInfo.setLuzi(resDetail.length > 1 ? resDetail[1] : "");// 设置路子
							params = "GameType=11&Usid="
									+ appData.getUserName() + "&Tbid="
									+ tableInfo.getTableId() + "&Xhid="
									+ tableInfo.getShoeId() + "&Blid="
									+ tableInfo.getPlayId() + "&Xh="
									+ fanTanLimit.getIndex();
							strRes = appData
									.getHttpClient()
									.sendPost(
											"http://www.casino-site.example/Casino/ft_won_money.jsp",
											params);
							Log.i("AndroidPhone_Casino", "won=" + strRes);
							if (strRes.equals("netError")|| strRes.equals("Results=no")|| strRes.startsWith("<!DOCTYPE html PUBLIC")) {
								appData.setError(appData.getError() + 1);
								continue;
							}
							// 余额#输赢金额
							resDetail = strRes.split("\\#");
							// After the # split, fields 1 and 2 are used, the balance and then the
							// won amount; field 0 is skipped.
							appData.setBalance(Double.parseDouble(resDetail[1]));
							wonMoney = resDetail[2];
							handler.sendEmptyMessage(SHOW_WON_MONEY);
						}
						if (iDelayFlag == 1) {
							playResult();
						}
					}
					// A successful pass clears the error count.
					if (appData.getError() != 0) {
						appData.setError(0);
					}
					try {
						Thread.sleep(1000);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				} else {
					appData.setError(appData.getError() + 1);
				}
			}

		}
	}

	/*
	 * 打开并播放视频线程
	 */
	public class updateVideo implements Runnable {
		boolean bInit = false;

		/**
		 * Opens the stream for the current line and table. The URL is the line address, a slash,
		 * the table's directory and " live=1"; isReleaseVideo stays false until the attempt ends.
		 */
		public void run() {
			handler.sendEmptyMessage(HIDE_VEDIO_BG);
			appData.setReleaseVideo(false);
			String urlPath = appData.getsCurrentBavetLine() + "/"
					+ appData.getTableInfoById(appData.getTableIndex())
							.getFmsUrl_dir() + " live=1";
			AvplayerNative.AvplayInit();
			AvplayerNative.AvplaySetWindowHandle(m_window);
			bOpenVideo = false;
			m_res_video = AvplayerNative.AvplayOpen(urlPath, 5, 0);
			// On failure, OPEN_VIDEO_FAIL tears down and shows the play button. On success,
			// playback starts, the button is shown, and a monitor thread watches the status.
			if (!m_res_video) {
				handler.sendEmptyMessage(OPEN_VIDEO_FAIL);
				bOpenVideo = true;
			} else {
				AvplayerNative.AvpalyPlay(0.0, 0);
				handler.sendEmptyMessage(SHOWBITMAP);
				bOpenVideo = true;
				// 先置标志再启动监视线程，避免线程立即退出
				f_status = true;
				thread_video_status = new Thread(new updateVideoStatus());
				thread_video_status.start();
			}
			appData.setReleaseVideo(true);
		}
	}

	/*
	 * 更新video播放状态线程
	 */
	public class updateVideoStatus implements Runnable {
		int iCount = 0;

		/**
		 * Checks the player every 12 seconds. The second reading of status 1, consecutive or not
		 * since iCount is never reset, reports OPEN_VIDEO_FAIL and ends the loop; readings of 1, 0
		 * and 1 at 12, 24 and 36 seconds fail at 36.
		 */
		public void run() {
			while (f_status) {
				try {
					Thread.sleep(12000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				int status = AvplayerNative.AvplayStatus();
				if (status == 1)
				{
					iCount++;
				}
				// 状态两次为1时重新打开视频
				if (iCount == 2) {
					handler.sendEmptyMessage(OPEN_VIDEO_FAIL);
					bOpenVideo = true;
					f_status = false;
				}
			}

		}
	}

	public class checkVideoOpen implements Runnable {

		public void run() {
		}
	}

	// 获取个人投注情况
	public class getBetInfo implements Runnable {
		String params = "";

		@Override
		public void run() {
			// Skipped during status 8. With no limit set, it sends the user back to the lobby;
			// otherwise only a reply starting with Results=ok is parsed, restoring this round's
			// chips.
			if (tableInfo.getGameStatus() != 8) {
				if (fanTanLimit == null) {
					handler.sendEmptyMessage(BACKTOMAIN);
				} else {
					params = "Usid=" + appData.getUserName() + "&GameType="
							+ gameType + "&Tbid=" + appData.getTableIndex()
							+ "&Xhid=" + tableInfo.getShoeId() + "&Blid="
							+ tableInfo.getPlayId() + "&Xh="
							+ fanTanLimit.getIndex() + "&AllTable=0";
					String strRes = appData.getHttpClient().sendPost(
							webUrlBetMoney, params);
					if (strRes.startsWith("Results=ok")) {
						Log.i("我的信息", "getBetinfo：" + strRes);
						splitRes(strRes);
					}
				}
			}
		}
	}

	
}
