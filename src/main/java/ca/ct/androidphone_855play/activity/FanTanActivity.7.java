package ca.ct.androidphone_855play.activity;
import android.app.Activity;
import android.content.ComponentName;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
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

import cambodia.ct.phone_855play.R;

import java.text.DecimalFormat;
import java.util.Timer;
import java.util.TimerTask;

public class FanTanActivity extends Activity implements View.OnClickListener {

	private AppData appData;
	private FanTanLimit fanTanLimit;
	private FanTanTableInfo tableInfo;

	// Menu Controler
	private ComponentName componentFront;
	private boolean f_Pause = false;
	private boolean f_Mute = false;
	private boolean f_ClickVideo = false;
	private Button btn_Video;
	private LinearLayout ll_video_line;
	private int[] bet_Money;
	private int[] bet_Money_ed;
	private int[] bet_Money_Sure;
	private boolean f_Repeat = false;

	// BetKind backGroud
	private ImageView imageViewFan1, imageViewFan2, imageViewFan3, imageViewFan4,
						imageViewJiao_1_2, imageViewJiao_1_3, imageViewJiao_1_4, imageViewJiao_2_3, imageViewJiao_2_4, imageViewJiao_3_4,
						imageViewNian_1_2, imageViewNian_1_3, imageViewNian_1_4, imageViewNian_2_1, imageViewNian_2_3, imageViewNian_2_4,
						imageViewNian_3_1, imageViewNian_3_2, imageViewNian_3_4, imageViewNian_4_1, imageViewNian_4_2, imageViewNian_4_3,
						imageViewTong_1_2_3_4, imageViewTong_1_2_4_3, imageViewTong_1_3_2_4,imageViewTong_1_3_4_2,imageViewTong_1_4_2_3,imageViewTong_1_4_3_2,
						imageViewTong_2_3_1_4, imageViewTong_2_3_4_1, imageViewTong_2_4_1_3,imageViewTong_2_4_3_1,imageViewTong_3_4_1_2,imageViewTong_3_4_2_1,
						imageViewSanMen_1_2_4, imageViewSanMen_2_1_3, imageViewSanMen_3_4_2,imageViewSanMen_4_1_3;

	private boolean bUpdateGameId = false;
	private int iTimer;
	private boolean bShowTimer;
	// Bet text
	private TextView text_Balance, text_ServerTimer, text_PlayId,text_Timer, 
		text_Pool_Fan, text_Pool_Jiao, text_Pool_Tong, text_Pool_SanMen, text_Pool_Nian, text_Pool_MaxBet, text_Pool_MinBet,
	    text_Limit_Fan,text_Limit_MaxBet,text_Limit_MinBet,text_Limit_Jiao,text_Limit_Tong,text_Limit_SanMen,text_Limit_Nian, text_Name, text_Bet;
	private boolean bIniLimit = false;
	private int totalPool;

	// Bet Control
	private LinearLayout ll_Pool,ll_Bottombtn, ll_TimerLayout, ll_bet, ll_chip, ll_Otherbtn;
	private FrameLayout frameLayout_Luzi, frameLayout_Luzi_h;
	private boolean bInitBetDate = true;
	private boolean bShiff = true;
	private TranslateAnimation mShowAction;
	private Animation animation;
	private HorizontalScrollView f_luzi_scrollview;
	private String strLuzi = "";
	
	private Button btn_bet, btn_Ok, btn_Cancel, btn_Repeat;
	private int luziXSpace;
	private int luziYSpace;

	private updateTwinkling update_Twinkling;
	private Thread threadTwinkling;
	private boolean bTwinkling;
	private int[] resultLuziArray;

	public class updateTwinkling implements Runnable {

		int iCount = 0;

		@Override
		public void run() {
			// Sends message 15 at most 11 times per runnable, one every 500 ms, so about 5.5 s.
			// The thread then keeps sleeping until bTwinkling is cleared, and exits at its next
			// wake-up.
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

	public void initTableData() {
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
		// If any pool string fails to parse, the sum is never assigned and the total stays 0, so
		// one bad field blanks the whole total rather than giving a partial sum.
		try {
			iTotalPool = Integer.parseInt(tableInfo.getPool_fan())
					+ Integer.parseInt(tableInfo.getPool_nim())
					+ Integer.parseInt(tableInfo.getPool_kwok())
					+ Integer.parseInt(tableInfo.getPool_nga())
					+ Integer.parseInt(tableInfo.getPool_ssh());
		} catch (Exception e) {

		}
		
		// Pool texts are repainted only when the summed total changes. totalPool starts at 0, so
		// all-zero pools are never written, and a change that arrives while ll_Pool is hidden is
		// not shown until the total changes again.
		if(totalPool!=iTotalPool){
			totalPool = iTotalPool;
			if(ll_Pool.getVisibility()==View.VISIBLE){
				text_Pool_Fan.setText(tableInfo.getPool_fan());
				text_Pool_Nian.setText(tableInfo.getPool_nim());
				text_Pool_Jiao.setText(tableInfo.getPool_kwok());
				text_Pool_Tong.setText(tableInfo.getPool_nga());
				text_Pool_SanMen.setText(tableInfo.getPool_ssh());
				text_Pool_MaxBet.setText(tableInfo.getTableLimit()+"");
				// The MinBet text field shows the summed pool total here, not a limit. For
				// example, pools 100, 0, 50, 0, 25 give "175".
				text_Pool_MinBet.setText(iTotalPool+"");
			}
		}
		
		if (!bIniLimit){
			bIniLimit = true;
			setLimitText();
			text_Name.setText(appData.getUserName());
			text_Balance.setText(appData.getBalance() + "");
		}
		showLuzi();
		updateBalance();
		
		bUpdateGameId = true;

		if (tableInfo.getGameStatus() == 1) {// Start
			// bInitBetDate makes round setup run once per status-1 period. Status 2 or 5 re-arms
			// it, so the chips, bet arrays and panels are reset only at the start of each round.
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
			// btn_Ok being enabled acts as the "betting still open" flag. Closing the round
			// disables it, so this block runs once even though the same status arrives on every
			// update.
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
					appData.getDrawLuzi().startFrontMuzicService("PLAY_START_BETTING",2, componentFront, this,appData.getFrontVolume());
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
			// bShiff clears the road board only once per shuffle. Statuses 1, 2 and 5 re-arm it
			// for the next shuffle.
			if (bShiff) {
				bShiff = false;
				clearLuzi();
			}
		}

	}

	public void setLimitText() {
		text_Limit_Fan.setText(fanTanLimit.getFanMinLimit() + " - " + fanTanLimit.getFanMaxLimit());
		text_Limit_Nian.setText(fanTanLimit.getNianMinLimit() + " - " + fanTanLimit.getNianMaxLimit());
		text_Limit_Jiao.setText(fanTanLimit.getJiaoMinLimit() + " - " + fanTanLimit.getJiaoMaxLimit());
		text_Limit_Tong.setText(fanTanLimit.getTongMinLimit() + " - " + fanTanLimit.getTongMaxLimit());
		text_Limit_SanMen.setText(fanTanLimit.getSanmenMinLimit() + " - " + fanTanLimit.getSanmenMaxLimit());
		text_Limit_MaxBet.setText(fanTanLimit.getBetAllMaxLimit()+"");
		text_Limit_MinBet.setText(fanTanLimit.getBetAllMinLimit()+"");
	}

	public void startTwinkling() {
		// A null threadTwinkling means no blinker is running. Status 5 calls this on every update,
		// and the check keeps it to one thread.
		if (threadTwinkling == null) {
			bTwinkling = true;
			update_Twinkling = new updateTwinkling();
			threadTwinkling = new Thread(update_Twinkling);
			threadTwinkling.start();
		}
	}

	public void stopTwinkling() {
		if (threadTwinkling != null) {
			bTwinkling = false;
			// Dropping both references lets the next startTwinkling build a fresh runnable, so
			// iCount starts again from 0.
			update_Twinkling = null;
			threadTwinkling = null;
			// The highlight images are hidden only when a blinker existed, so none is left showing
			// after blinking stops.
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
		// "#.##" keeps at most two decimals and drops trailing zeros: 10.0 gives "10", 3.456 gives
		// "3.46", 1234.5 gives "1234.5".
		String strBalance = new DecimalFormat("#.##").format(appData
				.getBalance());
		// setText is skipped when the text is already current, because this runs on every table
		// update.
		if (!text_Balance.getText().equals(strBalance)) {
			text_Balance.setText(strBalance);
		}
	}

	public void showLuzi() {
		// The board is redrawn only when the road string changes, and never during status 8. This
		// keeps a board cleared for the shuffle from being drawn again.
		if (!(tableInfo.getLuzi().equals(strLuzi)) && tableInfo.getGameStatus()!=8) {
			strLuzi = tableInfo.getLuzi();
			clearLuzi();
				// The text "null" and the empty string both leave the board empty. Both frames are
				// drawn from the same string.
				if (!"null".equals(strLuzi)&&!"".equals(strLuzi) && strLuzi != null) {
					appData.getDrawLuzi().show_SB_Luzi(strLuzi, frameLayout_Luzi, this, luziXSpace,luziYSpace,resultLuziArray);
					appData.getDrawLuzi().show_SB_Luzi(strLuzi, frameLayout_Luzi_h, this, luziXSpace,luziYSpace,resultLuziArray);
				}
		}
	}

	private void clearLuzi() {
		appData.getDrawLuzi().removeLuziById(frameLayout_Luzi);
		appData.getDrawLuzi().removeLuziById(frameLayout_Luzi_h);
	}

	private Timer mTimerError;

	private void setTimerTask() {
		// The first run comes after 5000 ms. The task cancels its own timer, so the 1000000 ms
		// period never fires again. backToMain runs on the Timer's background thread, not the UI
		// thread.
		mTimerError.schedule(new TimerTask() {

			@Override
			public void run() {
				mTimerError.cancel();
				backToMain();
			}
		}, 5000, 1000000);
	}

	public void NetWorkError(String message) {
		appData.getDrawLuzi().showToast(message, this, 3000);
		// Each call makes a new Timer. The 3000 ms toast is shown first, and the return to main
		// follows 5 s later.
		mTimerError = new Timer();
		setTimerTask();
	}
	public void VideoDelay(){
		appData.getDrawLuzi().showToast("Video Delay please check you network",this,5000);
		f_Pause = false;
		btn_Video.setBackgroundResource(R.drawable.play_video);
	}

	public void initData() {
		text_Bet.setText("0");
		// All three bet arrays are indexed by bet_Money's length, so they must be at least as long
		// as bet_Money.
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
		btn_bet.setText(getResources().getString(R.string.close_bet));
		// The slide-in animation starts only when a panel changes to visible, so repeated calls do
		// not restart it.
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
			// While the road scroll view slides in, the other buttons and the video line are
			// hidden. HideBet shows the other buttons again.
			ll_Otherbtn.setVisibility(View.INVISIBLE);
			ll_video_line.setVisibility(View.INVISIBLE);
		}
		ll_Bottombtn.setVisibility(View.INVISIBLE);
	}

	public void HideBet() {
		
		btn_bet.setText(getResources().getString(R.string.open_bet));
		ll_bet.setVisibility(View.INVISIBLE);
		ll_chip.setVisibility(View.INVISIBLE);
		f_luzi_scrollview.setVisibility(View.INVISIBLE);
		ll_Bottombtn.setVisibility(View.VISIBLE);
		ll_Otherbtn.setVisibility(View.VISIBLE);
	
	}
	
	public void showTimer(){
		// Once the display shows "0", it is updated only when a positive count arrives. Zero or
		// negative counts after that leave it at "0".
		if(!text_Timer.getText().equals("0")){
			text_Timer.setText(""+iTimer);
		}
		
		if(text_Timer.getText().equals("0")&&iTimer>0){
			text_Timer.setText(""+iTimer);
		}
		// For counts 1 to 9, the red background and the tick sound are both applied only when not
		// muted.
		if(iTimer<=9&&iTimer>0){
			if(!f_Mute){
					ll_TimerLayout.setBackgroundResource(R.drawable.time_red);
					appData.getDrawLuzi().startFrontMuzicService("TIMER",1, componentFront, this,appData.getFrontVolume());
			}
		}
		// Each timer tick also refreshes the whole table state.
		initTableData();
		
		bShowTimer = false;
	}
	public void showImage(){
		if(btn_Video.getVisibility()==View.INVISIBLE){
			btn_Video.setVisibility(View.VISIBLE);
		}
	}
	
	public void videoPause(){
		stopVideo();
		// Clearing f_Pause and showing the play icon leave the video stopped, ready to be started
		// again from the button.
		f_Pause = false;
		f_ClickVideo = true;
		btn_Video.setBackgroundResource(R.drawable.play_video);
		appData.getDrawLuzi().showToast("Video delay",this,3000);
	}

	public void videoOpenFail(){
		appData.getDrawLuzi().showToast("Open Video fail,Please try again!!!",this,5000);
		paseVideo();
		btn_Video.setBackgroundResource(R.drawable.play_video);
		btn_Video.setVisibility(View.VISIBLE);
	}
}
