package ca.ct.androidphone_855play.activity;
import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import ca.ct.bean.AppData;

import cambodia.ct.phone_855play.R;

/**
 * Fan-tan table screen. Every bet area has one slot, at the same index, in each of the parallel
 * bet arrays built by the constructor.
 */
public class FanTanActivity extends Activity implements View.OnClickListener {
	
	private AppData appData;
	
	// 0,1,2,3。（Fan）
	private int bet_Money_Fan1;
	private int bet_Money_Fan2;
	private int bet_Money_Fan3;
	private int bet_Money_Fan4;
	
	private int bet_Money_Sure_Fan1;
	private int bet_Money_Sure_Fan2;
	private int bet_Money_Sure_Fan3;
	private int bet_Money_Sure_Fan4;
	
	//上一回的下注码
	private int bet_Money_Repeat_Fan1;
	private int bet_Money_Repeat_Fan2;
	private int bet_Money_Repeat_Fan3;
	private int bet_Money_Repeat_Fan4;
	// 4,5,6,7,8,9。（Jiao）
	private int bet_Money_Jiao_1_2;
	private int bet_Money_Jiao_1_3;
	private int bet_Money_Jiao_1_4;
	private int bet_Money_Jiao_2_3;
	private int bet_Money_Jiao_2_4;
	private int bet_Money_Jiao_3_4;
	
	private int bet_Money_Sure_Jiao_1_2;
	private int bet_Money_Sure_Jiao_1_3;
	private int bet_Money_Sure_Jiao_1_4;
	private int bet_Money_Sure_Jiao_2_3;
	private int bet_Money_Sure_Jiao_2_4;
	private int bet_Money_Sure_Jiao_3_4;
	
	//上一回的下注码
	private int bet_Money_Repeat_Jiao_1_2;
	private int bet_Money_Repeat_Jiao_1_3;
	private int bet_Money_Repeat_Jiao_1_4;
	private int bet_Money_Repeat_Jiao_2_3;
	private int bet_Money_Repeat_Jiao_2_4;
	private int bet_Money_Repeat_Jiao_3_4;
	// 10,11,12,13。（SanMen）
	private int bet_Money_SanMen_1_2_4;
	private int bet_Money_SanMen_4_1_3;
	private int bet_Money_SanMen_3_4_2;
	private int bet_Money_SanMen_2_1_3;
	
	private int bet_Money_Sure_SanMen_1_2_4;
	private int bet_Money_Sure_SanMen_4_1_3;
	private int bet_Money_Sure_SanMen_3_4_2;
	private int bet_Money_Sure_SanMen_2_1_3;
	
	//上一回的下注码
	private int bet_Money_Repeat_SanMen_1_2_4;
	private int bet_Money_Repeat_SanMen_4_1_3;
	private int bet_Money_Repeat_SanMen_3_4_2;
	private int bet_Money_Repeat_SanMen_2_1_3;
	
	// 14,15,16,17,18,19,20,21,22,23,24,25。（Nian）
	private int bet_Money_Nian_1_2;
	private int bet_Money_Nian_1_3;
	private int bet_Money_Nian_1_4;
	private int bet_Money_Nian_2_1;
	private int bet_Money_Nian_2_3;
	private int bet_Money_Nian_2_4;
	private int bet_Money_Nian_3_1;
	private int bet_Money_Nian_3_2;
	private int bet_Money_Nian_3_4;
	private int bet_Money_Nian_4_1;
	private int bet_Money_Nian_4_2;
	private int bet_Money_Nian_4_3;
	
	private int bet_Money_Sure_Nian_1_2;
	private int bet_Money_Sure_Nian_1_3;
	private int bet_Money_Sure_Nian_1_4;
	private int bet_Money_Sure_Nian_2_1;
	private int bet_Money_Sure_Nian_2_3;
	private int bet_Money_Sure_Nian_2_4;
	private int bet_Money_Sure_Nian_3_1;
	private int bet_Money_Sure_Nian_3_2;
	private int bet_Money_Sure_Nian_3_4;
	private int bet_Money_Sure_Nian_4_1;
	private int bet_Money_Sure_Nian_4_2;
	private int bet_Money_Sure_Nian_4_3;
	
	//上一回的下注码
	private int bet_Money_Repeat_Nian_1_2;
	private int bet_Money_Repeat_Nian_1_3;
	private int bet_Money_Repeat_Nian_1_4;
	private int bet_Money_Repeat_Nian_2_1;
	private int bet_Money_Repeat_Nian_2_3;
	private int bet_Money_Repeat_Nian_2_4;
	private int bet_Money_Repeat_Nian_3_1;
	private int bet_Money_Repeat_Nian_3_2;
	private int bet_Money_Repeat_Nian_3_4;
	private int bet_Money_Repeat_Nian_4_1;
	private int bet_Money_Repeat_Nian_4_2;
	private int bet_Money_Repeat_Nian_4_3;
	
	// 26,27,28,29,30,31,32,33,34,35,36,37。（同）
	//上一回的下注码
	private int bet_Money_Repeat_Tong_3_4_2_1;
	private int bet_Money_Repeat_Tong_2_4_3_1;
	private int bet_Money_Repeat_Tong_2_3_4_1;
	private int bet_Money_Repeat_Tong_3_4_1_2;
	private int bet_Money_Repeat_Tong_1_4_3_2;
	private int bet_Money_Repeat_Tong_1_3_4_2;
	private int bet_Money_Repeat_Tong_2_4_1_3;
	private int bet_Money_Repeat_Tong_1_4_2_3;
	private int bet_Money_Repeat_Tong_1_2_4_3;
	private int bet_Money_Repeat_Tong_2_3_1_4;
	private int bet_Money_Repeat_Tong_1_3_2_4;
	private int bet_Money_Repeat_Tong_1_2_3_4;
	
	/**
	 * Runs before onCreate, so only plain values, arrays and listeners are set here. Views the
	 * handler touches, such as text_Bet, frameLayout and text_WonMoney, must be assigned before
	 * any message that uses them is sent.
	 */
	public FanTanActivity() {
		//开奖的图标，下标 1 至 6
		int[] luziIcons = new int[7];
		// Indexed by result value 1 to 6; slot 0 stays 0 and must not be looked up.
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
		betChipMessage = 1;
		
		// Fixed index layout shared by bet_Money, bet_Money_Sure, bet_Money_ed, bet_Money_Repeat
		// and the chip code array below: 0-3 Fan, 4-9 Jiao, 10-13 SanMen, 14-25 Nian, 26-37 Tong,
		// 38 entries in all. The int fields are copied by value, so later writes to the array
		// never reach the named fields, and the reverse also holds. Reordering any one list breaks
		// the others.
		bet_Money = new int[]{bet_Money_Fan1, bet_Money_Fan2, bet_Money_Fan3, bet_Money_Fan4,
				bet_Money_Jiao_1_2, bet_Money_Jiao_1_3, bet_Money_Jiao_1_4, bet_Money_Jiao_2_3, bet_Money_Jiao_2_4, bet_Money_Jiao_3_4,
				bet_Money_SanMen_1_2_4, bet_Money_SanMen_4_1_3, bet_Money_SanMen_3_4_2, bet_Money_SanMen_2_1_3,
				bet_Money_Nian_1_2, bet_Money_Nian_1_3, bet_Money_Nian_1_4, bet_Money_Nian_2_1, bet_Money_Nian_2_3, bet_Money_Nian_2_4,
				bet_Money_Nian_3_1, bet_Money_Nian_3_2, bet_Money_Nian_3_4, bet_Money_Nian_4_1, bet_Money_Nian_4_2, bet_Money_Nian_4_3,
				bet_Money_Tong_3_4_2_1, bet_Money_Tong_2_4_3_1, bet_Money_Tong_2_3_4_1, bet_Money_Tong_3_4_1_2, bet_Money_Tong_1_4_3_2, bet_Money_Tong_1_3_4_2,
				bet_Money_Tong_2_4_1_3, bet_Money_Tong_1_4_2_3, bet_Money_Tong_1_2_4_3, bet_Money_Tong_2_3_1_4, bet_Money_Tong_1_3_2_4, bet_Money_Tong_1_2_3_4
		};
		
		// Same 38-slot order as bet_Money. Reading a slot here gives the value the named field
		// held at construction time.
		bet_Money_Sure = new int[]{bet_Money_Sure_Fan1, bet_Money_Sure_Fan2, bet_Money_Sure_Fan3, bet_Money_Sure_Fan4,
				bet_Money_Sure_Jiao_1_2, bet_Money_Sure_Jiao_1_3, bet_Money_Sure_Jiao_1_4, bet_Money_Sure_Jiao_2_3, bet_Money_Sure_Jiao_2_4, bet_Money_Sure_Jiao_3_4,
				bet_Money_Sure_SanMen_1_2_4, bet_Money_Sure_SanMen_4_1_3, bet_Money_Sure_SanMen_3_4_2, bet_Money_Sure_SanMen_2_1_3,
				bet_Money_Sure_Nian_1_2, bet_Money_Sure_Nian_1_3, bet_Money_Sure_Nian_1_4, bet_Money_Sure_Nian_2_1, bet_Money_Sure_Nian_2_3, bet_Money_Sure_Nian_2_4,
				bet_Money_Sure_Nian_3_1, bet_Money_Sure_Nian_3_2, bet_Money_Sure_Nian_3_4, bet_Money_Sure_Nian_4_1, bet_Money_Sure_Nian_4_2, bet_Money_Sure_Nian_4_3,
				bet_Money_Sure_Tong_3_4_2_1, bet_Money_Sure_Tong_2_4_3_1, bet_Money_Sure_Tong_2_3_4_1, bet_Money_Sure_Tong_3_4_1_2, bet_Money_Sure_Tong_1_4_3_2, bet_Money_Sure_Tong_1_3_4_2,
				bet_Money_Sure_Tong_2_4_1_3, bet_Money_Sure_Tong_1_4_2_3, bet_Money_Sure_Tong_1_2_4_3, bet_Money_Sure_Tong_2_3_1_4, bet_Money_Sure_Tong_1_3_2_4, bet_Money_Sure_Tong_1_2_3_4
		};
		
		bet_Money_ed = new int[]{bet_Money_ed_Fan1, bet_Money_ed_Fan2, bet_Money_ed_Fan3, bet_Money_ed_Fan4,
				bet_Money_ed_Jiao_1_2, bet_Money_ed_Jiao_1_3, bet_Money_ed_Jiao_1_4, bet_Money_ed_Jiao_2_3, bet_Money_ed_Jiao_2_4, bet_Money_ed_Jiao_3_4,
				bet_Money_ed_SanMen_1_2_4, bet_Money_ed_SanMen_4_1_3, bet_Money_ed_SanMen_3_4_2, bet_Money_ed_SanMen_2_1_3,
				bet_Money_ed_Nian_1_2, bet_Money_ed_Nian_1_3, bet_Money_ed_Nian_1_4, bet_Money_ed_Nian_2_1, bet_Money_ed_Nian_2_3, bet_Money_ed_Nian_2_4,
				bet_Money_ed_Nian_3_1, bet_Money_ed_Nian_3_2, bet_Money_ed_Nian_3_4, bet_Money_ed_Nian_4_1, bet_Money_ed_Nian_4_2, bet_Money_ed_Nian_4_3,
				bet_Money_ed_Tong_3_4_2_1, bet_Money_ed_Tong_2_4_3_1, bet_Money_ed_Tong_2_3_4_1, bet_Money_ed_Tong_3_4_1_2, bet_Money_ed_Tong_1_4_3_2, bet_Money_ed_Tong_1_3_4_2,
				bet_Money_ed_Tong_2_4_1_3, bet_Money_ed_Tong_1_4_2_3, bet_Money_ed_Tong_1_2_4_3, bet_Money_ed_Tong_2_3_1_4, bet_Money_ed_Tong_1_3_2_4, bet_Money_ed_Tong_1_2_3_4
		};
		
		// Previous round's bets, in the same 38-slot order. The chip code array after it also
		// follows this order: SanMen codes list their three numbers ascending, and a Tong code
		// uses the first three numbers of its field name.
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
		
		betMoney = 0;
		f_showChipVoice = false;
		f_Pause = true;
		f_ClickVideo = true;
		gameType = 0;
		
		// The horizontal step is one pixel wider than picWidth, which leaves a 1 px gap between
		// columns. The vertical step equals picHeight, so rows touch.
		luziXSpace = 19;
		luziYSpace = 18;
		luziX = 1;//路子位置
		luziY = 1;
		picWidth = 18;
		picHeight = 18;
		
		shuffleX = 59;//洗牌图标位置
		shuffleY = 89;
		
		// Nian chips are drawn larger (48x32) than the other areas (32x24), with their text placed
		// lower at y 63.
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
		
		density = 1.0F;
		
		// These match the values onFling passes to doResult: a rightward swipe passes 0 and a
		// leftward swipe passes 1.
		RIGHT = 0;
		LEFT = 1;
		
		//手指滑动事件
		onGestureListener = new GestureDetector.SimpleOnGestureListener() {

			@Override
			public boolean onFling(MotionEvent e1, MotionEvent e2,
					float velocityX, float velocityY) {
				// A positive x means the finger moved right. Exactly zero calls nothing, yet the
				// fling is still consumed.
				float x = e2.getX() - e1.getX();
				if (x > 0) {
					doResult(0);
				} else if (x < 0) {
					doResult(1);
				}
				return true;
			}
		};
		
		bInitBetDate = true;
		bShiff = true;
		
		// Built while the activity is being constructed, so messages run on the thread that
		// created it. Worker threads such as the timer, status and twinkling threads must send
		// messages here instead of touching views themselves.
		handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				// Message codes are not contiguous with bet indices. 5-8 map to 0-3, 31-36 to 4-9,
				// 39-42 to 10-13, 43-49 to 14-20, 57-61 to 21-25, 62-64 to 26-28, 50-56 to 29-35,
				// and 65-66 to 36-37.
				switch (msg.what) {
				case 0:
					showImage();
					break;
				case 1:
					backToMain();
					break;
				// Same shutdown sequence as 16 and 20. This one first dismisses the progress
				// dialog when one exists.
				case 2:
					if (mProgressDialog != null) {
						mProgressDialog.dismiss();
					}
					backToMain();
					appData.setVideoPause(true);
					stopVideo();
					appData.setVideoDelay(true);
					NetWorkError(getResources().getString(R.string.please_check_network));
					break;
				case 3:
					showTimer();
					break;
				// Fan chips use fixed x offsets of 9 and 5, alternating by area, with y 5, rather
				// than chipX_Fan and chipY_Fan.
				case 5:
					appData.getDrawLuzi().showChip(bet_Money[0], frameLayout[0], FanTanActivity.this,
							9, 5, chipWidth_Fan, chipHeight_Fan,
							chipTxtX_Fan, chipTxtY_Fan, chipTxtWidth_Fan, chipTxtHeight_Fan);
					break;
				case 6:
					appData.getDrawLuzi().showChip(bet_Money[1], frameLayout[1], FanTanActivity.this,
							5, 5, chipWidth_Fan, chipHeight_Fan,
							chipTxtX_Fan, chipTxtY_Fan, chipTxtWidth_Fan, chipTxtHeight_Fan);
					break;
				case 7:
					appData.getDrawLuzi().showChip(bet_Money[2], frameLayout[2], FanTanActivity.this,
							9, 5, chipWidth_Fan, chipHeight_Fan,
							chipTxtX_Fan, chipTxtY_Fan, chipTxtWidth_Fan, chipTxtHeight_Fan);
					break;
				case 8:
					appData.getDrawLuzi().showChip(bet_Money[3], frameLayout[3], FanTanActivity.this,
							5, 5, chipWidth_Fan, chipHeight_Fan,
							chipTxtX_Fan, chipTxtY_Fan, chipTxtWidth_Fan, chipTxtHeight_Fan);
					break;
				// Shows the running total in betMoney, then refreshes the balance.
				case 11:
					appData.getDrawLuzi().showToast(getResources().getString(R.string.bet_succeed) + betMoney,
							FanTanActivity.this, 2000);
					text_Bet.setText("" + betMoney);
					updateBalance();
					break;
				// The result is shown only when a bet was placed this round. With betMoney at 0 or
				// below, the plain " 0 " result is shown instead.
				case 12:
					if (betMoney > 0) {
						// A loss arrives as a negative string. The minus sign is stripped for
						// display, and no sound is played.
						if (wonMoney.startsWith("-")) {
							text_WonMoney.setTextColor(Color.RED);
							String Smoney = wonMoney.replace("-", "");
							text_WonMoney.setText(getResources().getString(R.string.lose) + Smoney);
						} else {
							// An exact "0" exits the switch at once, so updateBalance is skipped
							// and wonMoney and betMoney keep their values.
							if (wonMoney.equals("0")) {
								text_WonMoney.setTextColor(Color.WHITE);
								text_WonMoney.setText(getResources().getString(R.string.result) + " 0 ");
								break;
							}
							text_WonMoney.setTextColor(Color.GREEN);
							text_WonMoney.setText("Win " + wonMoney);
							if (!f_Mute) {
								appData.getDrawLuzi().startFrontMuzicService("PLAY_RESULTS", 7,
										componentFront, FanTanActivity.this, appData.getFrontVolume());
							}
						}
						// Reached for both a loss and a win. Clearing betMoney makes the next
						// message 12 take the no-bet branch until a new bet is placed.
						updateBalance();
						wonMoney = "0";
						betMoney = 0;
						break;
					}
					// Only this branch sets text_WonMoney visible.
					text_WonMoney.setVisibility(View.VISIBLE);
					text_WonMoney.setTextColor(Color.WHITE);
					text_WonMoney.setText(getResources().getString(R.string.result) + " 0 ");
					break;
				case 13:
					text_Bet.setText("" + betMoney);
					break;
				case 15:
					showTwinkling();
					break;
				case 16:
					backToMain();
					appData.setVideoPause(true);
					stopVideo();
					appData.setVideoDelay(true);
					NetWorkError(getResources().getString(R.string.please_check_network));
					break;
				case 17:
					VideoDelay();
					break;
				case 18:
					appData.getDrawLuzi().showToast(getResources().getString(R.string.video_delay),
							FanTanActivity.this, 5000);
					videoPause();
					break;
				case 19:
					recycle_bmp();
					finish();
					break;
				case 20:
					backToMain();
					appData.setVideoPause(true);
					stopVideo();
					appData.setVideoDelay(true);
					NetWorkError(getResources().getString(R.string.user_logout));
					break;
				case 21:
					videoOpenFail();
					break;
				case 22:
					btn_Ok.setEnabled(true);
					break;
				case 26:
					mProgressDialog.dismiss();
					tableFlag = false;
					break;
				case 27:
					videoBgFrameLayout.setVisibility(View.VISIBLE);
					break;
				case 28:
					videoBgFrameLayout.setVisibility(View.GONE);
					break;
				// SanMen areas share the Jiao chip geometry values, held in separate fields.
				case 31:
					appData.getDrawLuzi().showChip(bet_Money[4], frameLayout[4], FanTanActivity.this,
							chipX_Jiao, chipY_Jiao, chipWidth_Jiao, chipHeight_Jiao,
							chipTxtX_Jiao, chipTxtY_Jiao, chipTxtWidth_Jiao, chipTxtHeight_Jiao);
					break;
				case 32:
					appData.getDrawLuzi().showChip(bet_Money[5], frameLayout[5], FanTanActivity.this,
							chipX_Jiao, chipY_Jiao, chipWidth_Jiao, chipHeight_Jiao,
							chipTxtX_Jiao, chipTxtY_Jiao, chipTxtWidth_Jiao, chipTxtHeight_Jiao);
					break;
				case 33:
					appData.getDrawLuzi().showChip(bet_Money[6], frameLayout[6], FanTanActivity.this,
							chipX_Jiao, chipY_Jiao, chipWidth_Jiao, chipHeight_Jiao,
							chipTxtX_Jiao, chipTxtY_Jiao, chipTxtWidth_Jiao, chipTxtHeight_Jiao);
					break;
				case 34:
					appData.getDrawLuzi().showChip(bet_Money[7], frameLayout[7], FanTanActivity.this,
							chipX_Jiao, chipY_Jiao, chipWidth_Jiao, chipHeight_Jiao,
							chipTxtX_Jiao, chipTxtY_Jiao, chipTxtWidth_Jiao, chipTxtHeight_Jiao);
					break;
				case 35:
					appData.getDrawLuzi().showChip(bet_Money[8], frameLayout[8], FanTanActivity.this,
							chipX_Jiao, chipY_Jiao, chipWidth_Jiao, chipHeight_Jiao,
							chipTxtX_Jiao, chipTxtY_Jiao, chipTxtWidth_Jiao, chipTxtHeight_Jiao);
					break;
				case 36:
					appData.getDrawLuzi().showChip(bet_Money[9], frameLayout[9], FanTanActivity.this,
							chipX_Jiao, chipY_Jiao, chipWidth_Jiao, chipHeight_Jiao,
							chipTxtX_Jiao, chipTxtY_Jiao, chipTxtWidth_Jiao, chipTxtHeight_Jiao);
					break;
				case 39:
					appData.getDrawLuzi().showChip(bet_Money[10], frameLayout[10], FanTanActivity.this,
							chipX_SanMen, chipY_SanMen, chipWidth_SanMen, chipHeight_SanMen,
							chipTxtX_SanMen, chipTxtY_SanMen, chipTxtWidth_SanMen, chipTxtHeight_SanMen);
					break;
				case 40:
					appData.getDrawLuzi().showChip(bet_Money[11], frameLayout[11], FanTanActivity.this,
							chipX_SanMen, chipY_SanMen, chipWidth_SanMen, chipHeight_SanMen,
							chipTxtX_SanMen, chipTxtY_SanMen, chipTxtWidth_SanMen, chipTxtHeight_SanMen);
					break;
				case 41:
					appData.getDrawLuzi().showChip(bet_Money[12], frameLayout[12], FanTanActivity.this,
							chipX_SanMen, chipY_SanMen, chipWidth_SanMen, chipHeight_SanMen,
							chipTxtX_SanMen, chipTxtY_SanMen, chipTxtWidth_SanMen, chipTxtHeight_SanMen);
					break;
				case 42:
					appData.getDrawLuzi().showChip(bet_Money[13], frameLayout[13], FanTanActivity.this,
							chipX_SanMen, chipY_SanMen, chipWidth_SanMen, chipHeight_SanMen,
							chipTxtX_SanMen, chipTxtY_SanMen, chipTxtWidth_SanMen, chipTxtHeight_SanMen);
					break;
				case 43:
					appData.getDrawLuzi().showChip(bet_Money[14], frameLayout[14], FanTanActivity.this,
							chipX_Nian, chipY_Nian, chipWidth_Nian, chipHeight_Nian,
							chipTxtX_Nian, chipTxtY_Nian, chipTxtWidth_Nian, chipTxtHeight_Nian);
					break;
				case 44:
					appData.getDrawLuzi().showChip(bet_Money[15], frameLayout[15], FanTanActivity.this,
							chipX_Nian, chipY_Nian, chipWidth_Nian, chipHeight_Nian,
							chipTxtX_Nian, chipTxtY_Nian, chipTxtWidth_Nian, chipTxtHeight_Nian);
					break;
				case 45:
					appData.getDrawLuzi().showChip(bet_Money[16], frameLayout[16], FanTanActivity.this,
							chipX_Nian, chipY_Nian, chipWidth_Nian, chipHeight_Nian,
							chipTxtX_Nian, chipTxtY_Nian, chipTxtWidth_Nian, chipTxtHeight_Nian);
					break;
				case 46:
					appData.getDrawLuzi().showChip(bet_Money[17], frameLayout[17], FanTanActivity.this,
							chipX_Nian, chipY_Nian, chipWidth_Nian, chipHeight_Nian,
							chipTxtX_Nian, chipTxtY_Nian, chipTxtWidth_Nian, chipTxtHeight_Nian);
					break;
				case 47:
					appData.getDrawLuzi().showChip(bet_Money[18], frameLayout[18], FanTanActivity.this,
							chipX_Nian, chipY_Nian, chipWidth_Nian, chipHeight_Nian,
							chipTxtX_Nian, chipTxtY_Nian, chipTxtWidth_Nian, chipTxtHeight_Nian);
					break;
				case 48:
					appData.getDrawLuzi().showChip(bet_Money[19], frameLayout[19], FanTanActivity.this,
							chipX_Nian, chipY_Nian, chipWidth_Nian, chipHeight_Nian,
							chipTxtX_Nian, chipTxtY_Nian, chipTxtWidth_Nian, chipTxtHeight_Nian);
					break;
				case 49:
					appData.getDrawLuzi().showChip(bet_Money[20], frameLayout[20], FanTanActivity.this,
							chipX_Nian, chipY_Nian, chipWidth_Nian, chipHeight_Nian,
							chipTxtX_Nian, chipTxtY_Nian, chipTxtWidth_Nian, chipTxtHeight_Nian);
					break;
				// Codes 50-56 jump to Tong slots 29-35. The rest of Nian (21-25) comes later under
				// 57-61.
				case 50:
					appData.getDrawLuzi().showChip(bet_Money[29], frameLayout[29], FanTanActivity.this,
							chipX_c, chipY_c, chipWidth_c, chipHeight_c,
							chipTxtX_c, chipTxtY_c, chipTxtWidth_c, chipTxtHeight_c);
					break;
				case 51:
					appData.getDrawLuzi().showChip(bet_Money[30], frameLayout[30], FanTanActivity.this,
							chipX_c, chipY_c, chipWidth_c, chipHeight_c,
							chipTxtX_c, chipTxtY_c, chipTxtWidth_c, chipTxtHeight_c);
					break;
				case 52:
					appData.getDrawLuzi().showChip(bet_Money[31], frameLayout[31], FanTanActivity.this,
							chipX_c, chipY_c, chipWidth_c, chipHeight_c,
							chipTxtX_c, chipTxtY_c, chipTxtWidth_c, chipTxtHeight_c);
					break;
				case 53:
					appData.getDrawLuzi().showChip(bet_Money[32], frameLayout[32], FanTanActivity.this,
							chipX_c, chipY_c, chipWidth_c, chipHeight_c,
							chipTxtX_c, chipTxtY_c, chipTxtWidth_c, chipTxtHeight_c);
					break;
				case 54:
					appData.getDrawLuzi().showChip(bet_Money[33], frameLayout[33], FanTanActivity.this,
							chipX_c, chipY_c, chipWidth_c, chipHeight_c,
							chipTxtX_c, chipTxtY_c, chipTxtWidth_c, chipTxtHeight_c);
					break;
				case 55:
					appData.getDrawLuzi().showChip(bet_Money[34], frameLayout[34], FanTanActivity.this,
							chipX_c, chipY_c, chipWidth_c, chipHeight_c,
							chipTxtX_c, chipTxtY_c, chipTxtWidth_c, chipTxtHeight_c);
					break;
				case 56:
					appData.getDrawLuzi().showChip(bet_Money[35], frameLayout[35], FanTanActivity.this,
							chipX_c, chipY_c, chipWidth_c, chipHeight_c,
							chipTxtX_c, chipTxtY_c, chipTxtWidth_c, chipTxtHeight_c);
					break;
				// Remaining Nian slots 21-25 use Nian geometry.
				case 57:
					appData.getDrawLuzi().showChip(bet_Money[21], frameLayout[21], FanTanActivity.this,
							chipX_Nian, chipY_Nian, chipWidth_Nian, chipHeight_Nian,
							chipTxtX_Nian, chipTxtY_Nian, chipTxtWidth_Nian, chipTxtHeight_Nian);
					break;
				case 58:
					appData.getDrawLuzi().showChip(bet_Money[22], frameLayout[22], FanTanActivity.this,
							chipX_Nian, chipY_Nian, chipWidth_Nian, chipHeight_Nian,
							chipTxtX_Nian, chipTxtY_Nian, chipTxtWidth_Nian, chipTxtHeight_Nian);
					break;
				case 59:
					appData.getDrawLuzi().showChip(bet_Money[23], frameLayout[23], FanTanActivity.this,
							chipX_Nian, chipY_Nian, chipWidth_Nian, chipHeight_Nian,
							chipTxtX_Nian, chipTxtY_Nian, chipTxtWidth_Nian, chipTxtHeight_Nian);
					break;
				case 60:
					appData.getDrawLuzi().showChip(bet_Money[24], frameLayout[24], FanTanActivity.this,
							chipX_Nian, chipY_Nian, chipWidth_Nian, chipHeight_Nian,
							chipTxtX_Nian, chipTxtY_Nian, chipTxtWidth_Nian, chipTxtHeight_Nian);
					break;
				case 61:
					appData.getDrawLuzi().showChip(bet_Money[25], frameLayout[25], FanTanActivity.this,
							chipX_Nian, chipY_Nian, chipWidth_Nian, chipHeight_Nian,
							chipTxtX_Nian, chipTxtY_Nian, chipTxtWidth_Nian, chipTxtHeight_Nian);
					break;
				// First three Tong slots, 26-28, use the shared chipX_c geometry.
				case 62:
					appData.getDrawLuzi().showChip(bet_Money[26], frameLayout[26], FanTanActivity.this,
							chipX_c, chipY_c, chipWidth_c, chipHeight_c,
							chipTxtX_c, chipTxtY_c, chipTxtWidth_c, chipTxtHeight_c);
					break;
				case 63:
					appData.getDrawLuzi().showChip(bet_Money[27], frameLayout[27], FanTanActivity.this,
							chipX_c, chipY_c, chipWidth_c, chipHeight_c,
							chipTxtX_c, chipTxtY_c, chipTxtWidth_c, chipTxtHeight_c);
					break;
				case 64:
					appData.getDrawLuzi().showChip(bet_Money[28], frameLayout[28], FanTanActivity.this,
							chipX_c, chipY_c, chipWidth_c, chipHeight_c,
							chipTxtX_c, chipTxtY_c, chipTxtWidth_c, chipTxtHeight_c);
					break;
				// Last two Tong slots, 36-37.
				case 65:
					appData.getDrawLuzi().showChip(bet_Money[36], frameLayout[36], FanTanActivity.this,
							chipX_c, chipY_c, chipWidth_c, chipHeight_c,
							chipTxtX_c, chipTxtY_c, chipTxtWidth_c, chipTxtHeight_c);
					break;
				case 66:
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
}
