package ca.ct.androidphone_855play.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import ca.ct.bean.AppData;
import ca.ct.bean.FanTanLimit;
import ca.ct.bean.FanTanTableInfo;
import ca.ct.control.HomeWatcher;
import ca.ct.service.BackgroudMuzicService;
import ca.ct.service.FrontMuzicService;

import cambodia.ct.phone_855play.R;

import org.avplayer.avplayer.AvplayerNative;
import org.avplayer.avplayer.video.AndroidVideoWindowImpl;

public class FanTanActivity extends Activity implements View.OnClickListener {

	/**
	 * 初始化，加载数据
	 */
	private AppData appData;
	private boolean bBet;
	private boolean bLogout;
	private DisplayMetrics metrics;

	/**
	 * 下注端參數 start
	 */
	private LinearLayout ll_limit;
	private LinearLayout ll_bet;
	private LinearLayout ll_chip;
	private LinearLayout ll_Otherbtn;
	private LinearLayout ll_Pool;

	/**
	 * 桌號
	 */
	private Button btn_table;
	private boolean f_Mute;
	private boolean f_status;
	private Button btn_Mute;
	private ProgressDialog mProgressDialog;

	/**
	 * 路纸
	 */
	private Bitmap bmp_bet_font_bg;
	private HorizontalScrollView f_luzi_scrollview;
	private LinearLayout ll_luzi;
	private Animation animation;

	private Bitmap bitmap_bjl_table_luzi;
	private TranslateAnimation mShowAction;

	/**
	 * 视频或动画控件
	 */
	private GLSurfaceView view;
	private AndroidVideoWindowImpl m_window;
	private GestureDetector gestureDetector;
	private boolean bOpenVideo;
	private boolean bVideo;

	private ImageView imageViewFan1;
	private ImageView imageViewFan2;
	private ImageView imageViewFan3;
	private ImageView imageViewFan4;
	private ImageView imageViewJiao_1_2;
	private ImageView imageViewJiao_1_3;
	private ImageView imageViewJiao_1_4;
	private ImageView imageViewJiao_2_3;
	private ImageView imageViewJiao_2_4;
	private ImageView imageViewJiao_3_4;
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
	private ImageView imageViewSanMen_1_2_4;
	private ImageView imageViewSanMen_2_1_3;
	private ImageView imageViewSanMen_3_4_2;
	private ImageView imageViewSanMen_4_1_3;
	private ImageView imageViewTong_1_2_3_4;
	private ImageView imageViewTong_1_2_4_3;
	private ImageView imageViewTong_1_3_2_4;
	private ImageView imageViewTong_1_3_4_2;
	private ImageView imageViewTong_1_4_2_3;
	private ImageView imageViewTong_1_4_3_2;
	private ImageView imageViewTong_2_3_1_4;
	private ImageView imageViewTong_2_3_4_1;
	private ImageView imageViewTong_2_4_1_3;
	private ImageView imageViewTong_2_4_3_1;
	private ImageView imageViewTong_3_4_1_2;
	private ImageView imageViewTong_3_4_2_1;

	private FanTanTableInfo tableInfo;
	private String webUrlBet;
	private String webUrlBetMoney;
	private String webUrlLuzi;
	private String webUrlStatus;
	private Thread threadTimer;
	private boolean bTimer;
	private Thread threadStatus;
	private boolean bStatus;
	private Thread threadTwinkling;
	private boolean bTwinkling;
	private boolean bUpdateGameId;
	private int[] bet_Money;
	private int[] bet_Money_Repeat;
	private int gameType;
	private Thread threadVideo;
	boolean m_res_video;
	private Thread thread_video_status;
	@SuppressLint("HandlerLeak")
	private Handler handler;
	public boolean tableFlag;

	/**
	 * 切换桌号
	 */
	public void ChangeDiffentTable(int tableIndex) {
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
		if (!f_Mute) {
			appData.setB_Mute(true);
			f_Mute = appData.isB_Mute();
			appData.setOpenVoice(f_Mute);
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
			appData.setOpenVoice(f_Mute);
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
	public void doResult(int f_scrollview) {
		switch (f_scrollview) {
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

	private LinearLayout ll_video_line;

	private HomeWatcher mHomeWatcher;

	private updateTimer thread_timer;
	private updateStatus thread_status;
	private ChipFocusListener chipFocusListener;
	private updateTwinkling update_Twinkling;

	private ComponentName component;
	private ComponentName componentFront;

	/**
	 * 監聽Home鍵，按下時退出app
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
			}
		});
		mHomeWatcher.startWatch();
	}

	public void hideBetBg(){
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
		// 停止所有進程
		bTimer = false;
		bStatus = false;
		try {
			threadTimer.join();
			threadStatus.join();
			// 重新載入進程
			thread_status = new updateStatus();
			bStatus = true;
			threadStatus = new Thread(thread_status);
			threadStatus.start();
			thread_timer = new updateTimer();
			bTimer = true;
			threadTimer = new Thread(thread_timer);
			threadTimer.start();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		btn_table.setText(getTableName(appData.getTableIndex()));
		// 设置桌號ID
		bUpdateGameId = false;
		// 重新加載桌面資料
		tableInfo = (FanTanTableInfo) appData
				.getTableInfoById(appData.getTableIndex());
		// 初始化桌面資料
		initTableData();
		f_Mute = false;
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
					if (strRes.equals("netError")) {
						handler.sendEmptyMessage(2);
					} else {
						String[] tableInfo = strRes.split("\\^");
						if (tableInfo.length < 36) {
							handler.sendEmptyMessage(2);
						} else {
							appData.splitTableInfo(strRes);
							strRes = appData.getHttpClient().sendPost(
									"http://www.casino.example/Casino/select_Timer.jsp",
									"");
							if (strRes.equals("netError")) {
								handler.sendEmptyMessage(2);
							} else {
								appData.splitTimer(strRes);
								handler.sendEmptyMessage(1);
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
			try {
				Thread.sleep(500);
				handler.sendEmptyMessage(19);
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
		threadStatus = null;

		bVideo = false;
		threadVideo = null;

		bTimer = false;
		threadTimer = null;

		if (close) {
			appData.getHttpClient().sendPost(
					"http://www.casino.example/Header.jsp", "logout=out");
		}
		for (int i = 0; i < bet_Money.length; i++) {
			bet_Money_Repeat[i] = 0;
		}
		appData.getDrawLuzi().closeMuzicService(this, BackgroudMuzicService.class);
		appData.getDrawLuzi().closeMuzicService(this, FrontMuzicService.class);
		if (!close) {
			if (mProgressDialog != null)
				mProgressDialog.dismiss();
		}

		// 停止视频
		if (m_res_video) {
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
		new Thread(new getBetInfo()).start();
	}

	/**
	 * 计时器，每秒遞減倒數時間
	 */
	public class updateTimer implements Runnable {
		@Override
		public void run() {
			while (bTimer) {
				if (!bShowTimer) {
					bShowTimer = true;
					handler.sendEmptyMessage(3);

				}
				if (iTimer > 0) {
					iTimer--;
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
