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

/**
 * Fan-tan table screen: timer and twinkling worker threads, message codes,
 * view references, bet amounts and web addresses.
 */
public class FanTanActivity extends Activity implements View.OnClickListener {
	/**
	 * Every message code in this class goes to the same handler, so each value must stay distinct
	 * across all groups; two codes with the same value could not be told apart.
	 */
	private static final int SHOWBITMAP = 0;// 显示图片
	private static final int BACKTOMAIN = 1;// 返回主页
	private static final int BACKTOMAIN_ERROR = 2;// 返回主页
	private static final int SHOWTIMER = 3;// 显示时间

	private static final int SHOW_CHIP_FAN1 = 5;
	private static final int SHOW_CHIP_FAN2 = 6;
	private static final int SHOW_CHIP_FAN3 = 7;
	private static final int SHOW_CHIP_FAN4 = 8;

	private static final int SHOW_BET_SUCCESS = 11;
	private static final int SHOW_WON_MONEY = 12;
	private static final int INIT_BET_MONEY = 13;
	private static final int SHOW_TWINKLING = 15;
	private static final int SHOW_VIDEO_DELAY = 17;
	private static final int SHOW_VIDEO_PAUSE = 18;

	private static final int CLOSEACTIVITY = 19;// 关闭Activity
	private static final int USER_LOGOUT = 20;
	private static final int OPEN_VIDEO_FAIL = 21;

	private static final int BET_BUTTON_ENABLE = 22;
	private static final int TABLE_COMPLENT = 26;
	private static final int SHOW_VEDIO_BG = 27;
	private static final int HIDE_VEDIO_BG = 28;

	/**
	 * This code's value falls between SHOW_TWINKLING and SHOW_VIDEO_DELAY, even though it is
	 * declared after them.
	 */
	private static final int SHOW_NETWORK_ERROR = 16;//显示网络断开

	
	
	/**
	 * The Tong codes are not in name order: their values 50 to 56 and 62 to 66 are interleaved, so
	 * look a value up by its name rather than by its position in this list.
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
	private static final int SHOW_CHIP_JIAO_1_2 = 31;

	/**
	 * The Nian codes jump from 49 to 57 because 50 to 56 are already held by Tong codes.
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
	private static final int SHOW_CHIP_SANMEN_4_1_3 = 40;
	private static final int SHOW_CHIP_SANMEN_3_4_2 = 41;
	private static final int SHOW_CHIP_SANMEN_2_1_3 = 42;

	/**
	 * 自动更新时间
	 */
	public class updateTimer implements Runnable {
		@Override
		public void run() {
			// The flag is checked once per pass, so a stop request takes effect only when the next
			// pass begins.
			while (bTimer) {
				// SHOWTIMER is posted only while bShowTimer is false, and the flag is set at once.
				// This thread therefore sends it a single time until bShowTimer is reset somewhere
				// else.
				if (!bShowTimer) {
					bShowTimer = true;
					handler.sendEmptyMessage(SHOWTIMER);
				}
				// The guard stops the countdown at zero instead of letting it go negative. iTimer
				// loses one per pass, about one per second, so a value of 20 reaches 0 after about
				// 20 passes and then stays there.
				if (iTimer > 0)
					iTimer--;
				// The interrupt is swallowed and the loop continues, so only clearing bTimer ends
				// this thread, and only after the current sleep of up to one second.
				try {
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
		int iCount = 0;

		@Override
		public void run() {
			// After the 11 posts the loop keeps sleeping without posting until bTwinkling turns
			// false, so the thread stays alive until that flag is cleared.
			while (bTwinkling) {
				// The count lives in the Runnable object and run() never resets it, so one
				// instance posts SHOW_TWINKLING at most 11 times. At one post per 500 ms that is
				// about 5.5 seconds, and a fresh instance is needed to blink again.
				if(iCount < 11){
					handler.sendEmptyMessage(SHOW_TWINKLING);
					iCount++;
				}
				try {
					// An interrupt is only printed and the loop goes on, so interrupting this
					// thread does not stop it; only clearing bTwinkling does.
					Thread.sleep(500);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}

	}

	private Button btn_Video;

	private Button btn_Mute;
	private Button btn_bet;
	private Button btn_line;
	private Button btn_line1;
	private Button btn_line2;
	private Button btn_line3;
	private Button btn_table;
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
	private Button btn_Pool;
	private Button btn_Limit;
	private Button btn_help;
	private Button btn_Ok;
	private Button btn_Cancel;
	private Button btn_Repeat;
	private Button btn_pool_limit;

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

	private Button btn_ChipMax; // ALL IN

	private LinearLayout ll_Bottombtn;
	private LinearLayout ll_Otherbtn;

	private FrameLayout frameLayout_Fan1;
	private FrameLayout frameLayout_Fan2;
	private FrameLayout frameLayout_Fan3;
	private FrameLayout frameLayout_Fan4;

	private ImageView imageViewFan1;
	private ImageView imageViewFan2;
	private ImageView imageViewFan3;
	private ImageView imageViewFan4;

	// Jiao

	private FrameLayout frameLayout_Jiao_1_2;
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

	private TextView text_Limit_MinBet;
	private TextView text_Limit_MaxBet;
	private TextView text_Limit_Fan;
	private TextView text_Limit_Jiao;
	private TextView text_Limit_Nian;
	private TextView text_Limit_SanMen;
	private TextView text_Limit_Tong;

	private TextView text_Pool_MinBet;
	private TextView text_Pool_MaxBet;
	private TextView text_Pool_Fan;
	private TextView text_Pool_Jiao;
	private TextView text_Pool_Nian;
	private TextView text_Pool_SanMen;
	private TextView text_Pool_Tong;

	private TextView text_Name; // Game name

	private TextView text_PlayId;

	private LinearLayout ll_chip;
	private LinearLayout ll_select_table;

	private LinearLayout ll_Pool;

	private LinearLayout ll_luzi;

	private LinearLayout ll_limit;

	private LinearLayout ll_bet;


	private HorizontalScrollView chipScrollView;

	// non view element
	private boolean f_status;
	private boolean bVideo;
	private boolean f_Repeat;
	private boolean f_Mute;

	private boolean bLogout;
	private String webUrlStatus;
	private String webUrlBet;
	private String webUrlBetMoney;
	private String webUrlLuzi;
	private updateStatus thread_status;
	private updateTimer thread_timer;
	private updateTwinkling update_Twinkling;
	
	private Bitmap bitmap_bjl_table_luzi;
	private Bitmap bmp_bet_font_bg;

	private FanTanTableInfo tableInfo;
	private FanTanLimit fanTanLimit;

	private Timer mTimerError;

	private ComponentName component;

	private ComponentName componentFront;

	private boolean bOpenVideo;

	/**
	 * Each bet spot has one amount here and one more in each of the Repeat, Sure and ed sets
	 * below. Adding or removing a spot means changing all four sets together with its SHOW_CHIP_
	 * code and its frameLayout_ and imageView fields.
	 */
	private int bet_Money_Fan1, bet_Money_Fan2, bet_Money_Fan3, bet_Money_Fan4;
	/**
	 * These amounts are int, so a value above 2,147,483,647 wraps to a negative number instead of
	 * growing.
	 */
	private int bet_Money_Nian_1_2, bet_Money_Nian_1_3, bet_Money_Nian_1_4,
			bet_Money_Nian_2_1, bet_Money_Nian_2_3, bet_Money_Nian_2_4,
			bet_Money_Nian_3_1, bet_Money_Nian_3_2, bet_Money_Nian_3_4,
			bet_Money_Nian_4_1, bet_Money_Nian_4_2, bet_Money_Nian_4_3;
	private int bet_Money_Jiao_1_2, bet_Money_Jiao_1_3, bet_Money_Jiao_1_4,
			bet_Money_Jiao_2_3, bet_Money_Jiao_2_4, bet_Money_Jiao_3_4;
	private int bet_Money_SanMen_1_2_4, bet_Money_SanMen_4_1_3,
			bet_Money_SanMen_2_1_3, bet_Money_SanMen_3_4_2;
	private int bet_Money_Tong_1_2_3_4, bet_Money_Tong_1_2_4_3,
			bet_Money_Tong_1_3_2_4, bet_Money_Tong_1_3_4_2,
			bet_Money_Tong_1_4_2_3, bet_Money_Tong_1_4_3_2,
			bet_Money_Tong_2_3_1_4, bet_Money_Tong_2_3_4_1,
			bet_Money_Tong_2_4_1_3, bet_Money_Tong_2_4_3_1,
			bet_Money_Tong_3_4_1_2, bet_Money_Tong_3_4_2_1;

	// Repeat bets
	private int bet_Money_Repeat_Fan1, bet_Money_Repeat_Fan2,
			bet_Money_Repeat_Fan3, bet_Money_Repeat_Fan4;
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

	// Confirmed bets
	private int bet_Money_Sure_Fan1, bet_Money_Sure_Fan2,
			bet_Money_Sure_Fan3, bet_Money_Sure_Fan4;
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

	private FrameLayout frameLayout_Luzi;
	private FrameLayout frameLayout_Luzi_h;
	private FrameLayout videoBgFrameLayout;

	private LinearLayout ll_TimerLayout;
	private LinearLayout ll_video_line;
	
	private ImageView image_result1;
	private ImageView image_result2;
	private ImageView image_result3;
	private ImageView image_result4;
	private FrameLayout frameLayoutResult;

	private FrameLayout[] frameLayout;

	private HomeWatcher mHomeWatcher;
	private GestureDetector gestureDetector;
	private HorizontalScrollView f_luzi_scrollview;

	private ChipFocusListener chipFocusListener;
	private int betChip;// for save bet chip number
	private GLSurfaceView view;

	private AndroidVideoWindowImpl m_window;
	private boolean bBet;

	private DisplayMetrics metrics;

	private ProgressDialog mProgressDialog;

	private AppData appData;

	private Animation animation;

	private TranslateAnimation mShowAction;

}
