package ca.ct.androidphone_855play.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ComponentName;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import ca.ct.bean.AppData;
import ca.ct.bean.FanTanLimit;
import ca.ct.bean.FanTanTableInfo;

import cambodia.ct.phone_855play.R;

import org.avplayer.avplayer.AvplayerNative;
import org.avplayer.avplayer.video.AndroidVideoWindowImpl;

public class FanTanActivity extends Activity implements View.OnClickListener {
	private AppData appData;
	private String webUrlBetMoney;
	private String webUrlStatus;
	private String webUrlLuzi;
	private boolean f_Mute;
	private AndroidVideoWindowImpl m_window;
	boolean m_res_video;
	private ComponentName componentFront;
	private boolean bOpenVideo;

	private FanTanTableInfo tableInfo;
	private FanTanLimit fanTanLimit;

	private Button btn_lobby, btn_line1, btn_line2, btn_line3;

	private ImageView image_result1, image_result2, image_result3,
			image_result4;

	private LinearLayout ll_Pool, ll_limit, ll_select_table, ll_luzi,
			ll_video_line, ll_bet;

	private int[] resultArray;

	private int[] resultLuziArray;

	private boolean  f_status;
	
	private Animation animation;
	private TranslateAnimation mShowAction;

	private Thread thread_video_status;
	@SuppressLint("HandlerLeak")
	private Handler handler;

	@Override
	public void onClick(View v) {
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
				ChangeTable(1);
			}
			break;

		case R.id.f_btn_table2:
			hideSelectTable();
			if (appData.getTableIndex() != 2) {
				ChangeTable(2);
			}
			break;

		case R.id.f_btn_table3:
			hideSelectTable();
			if (appData.getTableIndex() != 3) {
				ChangeTable(3);
			}
			break;

		case R.id.f_btn_table5:
			hideSelectTable();
			if (appData.getTableIndex() != 13) {
				ChangeTable(13);
			}
			break;

		case R.id.f_btn_table6:
			hideSelectTable();
			if (appData.getTableIndex() != 14) {
				ChangeTable(14);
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

	public void setAllLineBtnBg() {
		btn_line1.setBackgroundResource(R.drawable.line_bg);
		btn_line2.setBackgroundResource(R.drawable.line_bg);
		btn_line3.setBackgroundResource(R.drawable.line_bg);
	}

	private void showResult() {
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

	private boolean bStatus;
	private int iTimer, iDelayFlag;
	private boolean bUpdateGameId;
	private long shoeId, playId;
	private String wonMoney;
	private boolean f_showChipVoice;
	private int gameType;
	private boolean bTimer;// 线程运行区分变量
	private boolean bShowTimer, bTwinkling;
	private FrameLayout frameLayoutResult;
	public boolean tableFlag;
	private boolean bLogout;

	/*
	 * 更新游戏状态线程
	 */
	public class updateStatus implements Runnable {
		String paramsStatus = "Many=0&Muti=0&GameType=11&Tbid="
				+ appData.getTableIndex() + "&Usid=" + appData.getUserName();
		String strRes = "", params = "";
		boolean bInitTimer = false;

		public void run() {

			while (bStatus) {
				if (appData.getError() == 3) {
					handler.sendEmptyMessage(16);
					break;
				}

				strRes = appData.getHttpClient().sendPost(webUrlStatus,
						paramsStatus);
				
				if (!strRes.equals("netError")&& !strRes.startsWith("<!DOCTYPE html PUBLIC")) {
					if (strRes.equals("Results=no")){
						if(!bLogout){
						bLogout=true;
						handler.sendEmptyMessage(20);
					}
					continue;
					}
					
					if (tableFlag) {
						handler.sendEmptyMessage(26);
					}
					appData.splitFanTanStatus(strRes, (FanTanTableInfo) appData
							.getTableInfoById(appData.getTableIndex()));
					if (shoeId != tableInfo.getShoeId()
							|| playId != tableInfo.getPlayId()) {// 鞋号或靴号改变
						shoeId = tableInfo.getShoeId();
						playId = tableInfo.getPlayId();
						bUpdateGameId = false;
						if (iDelayFlag > 0)
							iDelayFlag = 0;
					}
					if (!bInitTimer) {
						bInitTimer = false;
						iTimer = tableInfo.getTimer();
					} else {
						if (iTimer == 0
								&& tableInfo.getGameStatus()==5) {
							iTimer = tableInfo.getTimer();
						}
					}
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
							String resDetail[] = strRes.split("\\^");
							tableInfo.setLuzi(resDetail[1]);// 设置路子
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
							appData.setBalance(Double.parseDouble(resDetail[1]));
							wonMoney = resDetail[2];
							handler.sendEmptyMessage(12);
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

		public void run() {
			handler.sendEmptyMessage(28);
			appData.setReleaseVideo(false);
			String urlPath = appData.getsCurrentBavetLine() + "/"
					+ appData.getTableInfoById(appData.getTableIndex())
							.getFmsUrl_dir() + " live=1";
			AvplayerNative.AvplayInit();
			AvplayerNative.AvplaySetWindowHandle(m_window);
			bOpenVideo = false;
			m_res_video = AvplayerNative.AvplayOpen(urlPath, 5, 0);
			if (!m_res_video) {
				handler.sendEmptyMessage(21);
				bOpenVideo = true;
			} else {
				AvplayerNative.AvpalyPlay(0.0, 0);
				handler.sendEmptyMessage(0);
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
					handler.sendEmptyMessage(21);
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

	public class updateTwinkling implements Runnable {
		int iCount = 0;

		public void run() {
			while (bTwinkling) {

				if (iCount < 11) {
					handler.sendEmptyMessage(15);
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

	/*
	 * 倒计时线程
	 */
	public class updateTimer implements Runnable {

		public void run() {
			while (bTimer) {
				if (!bShowTimer) {
					bShowTimer = true;
					handler.sendEmptyMessage(3);
				}
				if (iTimer > 0)
					--iTimer;
				try {
					Thread.sleep(1000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}

		}
	}

	public class closeActivity implements Runnable {

		public void run() {
			try {
				Thread.sleep(500);
				handler.sendEmptyMessage(19);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}

		}
	}

	// 获取个人投注情况
	public class getBetInfo implements Runnable {
		String params = "";

		@Override
		public void run() {
			if (tableInfo.getGameStatus() != 8) {
				if (fanTanLimit == null) {
					handler.sendEmptyMessage(1);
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
