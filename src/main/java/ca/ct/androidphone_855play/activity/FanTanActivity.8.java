package ca.ct.androidphone_855play.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import ca.ct.bean.AppData;
import ca.ct.bean.FanTanLimit;
import ca.ct.bean.FanTanTableInfo;

/**
 * Fan-tan betting screen: it tracks confirmed and unconfirmed chips for each bet area, highlights
 * winning areas and plays the result sound.
 */
public class FanTanActivity extends Activity implements View.OnClickListener {

	private AppData appData;
	private ComponentName componentFront;
	private FanTanTableInfo tableInfo;
	private FanTanLimit fanTanLimit;
	/**
	 * The lint warning about a non-static Handler holding the activity is suppressed, not avoided.
	 */
	@SuppressLint("HandlerLeak")
	private Handler handler;
	
	private LinearLayout ll_bet;
	
	private HorizontalScrollView chipScrollView;
	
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
	
	private Button btn_Chip1;
	private Button btn_Chip5;
	private Button btn_Chip10;
	private Button btn_Chip50;
	private Button btn_Chip500;
	private Button btn_Chip1k;
	private Button btn_Chip5k;
	private Button btn_Chip10k;
	
	/**
	 * frameLayout, bet_Money, bet_Money_ed and bet_Money_Sure share one index per bet area.
	 */
	private FrameLayout[] frameLayout;// 下注区域
	private int[] bet_Money;// 所有下注区域
	private int[] bet_Money_ed;// 下注区域确认的
	private int[] bet_Money_Sure;// 下注区域未确认的
	
	/**
	 * The value of the chip currently selected, added per tap on a bet area.
	 */
	private int betChipMessage;
	
	private int chipX_SanMen;
	private int chipY_SanMen;
	private int chipWidth_SanMen;
	private int chipHeight_SanMen;
	private int chipTxtX_SanMen;
	private int chipTxtY_SanMen;
	private int chipTxtWidth_SanMen;
	private int chipTxtHeight_SanMen;
	
	private int chipX_Jiao;
	private int chipY_Jiao;
	private int chipWidth_Jiao;
	private int chipHeight_Jiao;
	private int chipTxtX_Jiao;
	private int chipTxtY_Jiao;
	private int chipTxtWidth_Jiao;
	private int chipTxtHeight_Jiao;
	
	private int chipX_c;
	private int chipY_c;
	private int chipWidth_c;
	private int chipHeight_c;
	private int chipTxtX_c;
	private int chipTxtY_c;
	private int chipTxtWidth_c;
	private int chipTxtHeight_c;
	
	private int chipWidth_Fan;
	private int chipHeight_Fan;
	private int chipTxtX_Fan;
	private int chipTxtY_Fan;
	private int chipTxtWidth_Fan;
	private int chipTxtHeight_Fan;
	
	private Thread threadVideo;
	
	private boolean bVideo;
	private boolean f_Mute;
	private boolean f_ClickVideo;
	
	public void showTwinkling(){
		if(ll_bet.getVisibility() != View.VISIBLE){
			ll_bet.setVisibility(View.VISIBLE);
		}
		ImageView image_Twinkling1=null,image_Twinkling2=null,image_Twinkling3=null,image_Twinkling4=null,image_Twinkling5=null;
		ImageView image_Twinkling6=null,image_Twinkling7=null,image_Twinkling8=null,image_Twinkling9=null,image_Twinkling10=null;
		ImageView image_Twinkling11=null,image_Twinkling12=null,image_Twinkling13=null,image_Twinkling14=null,image_Twinkling15=null,image_Twinkling16=null;
		
		String result=tableInfo.getResult();
		// Only the first three characters of the result are used and each must be one digit, or
		// parseInt throws; a result shorter than three characters changes nothing.
		if(result.length()>=3){
			int a=Integer.parseInt(result.substring(0,1));
			int b=Integer.parseInt(result.substring(1,2));
			int c=Integer.parseInt(result.substring(2,3));
			// The digit sum mod 4 picks the winning position, with remainder 0 meaning 4. For
			// example, "345" gives 3+4+5=12, 12%4=0, so Fan4 and every bet covering 4 blink.
			int d=a+b+c;
			
			// The sum is never negative, so exactly one of the four branches always runs.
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
			// Each call flips visibility, so calling this repeatedly makes the sixteen winning
			// areas blink. A view that is neither VISIBLE nor INVISIBLE becomes INVISIBLE first.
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
		// The length must be at least 4 even though only the first character picks the sound. A
		// leading character other than 1, 2 or 3 plays nothing.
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
	 * Selects the smallest chip not below the table's minimum total bet. For example, a minimum of
	 * 30 selects the 50 chip.
	 */
	public void setChipScroll(){
		int sc=fanTanLimit.getBetAllMinLimit();
		int index=appData.getDrawLuzi().getScrollDistance(sc);
		// Each step of the scroll index moves the chip bar by 82 pixels.
		chipScrollView.smoothScrollTo(index * 82, 0);
		// A minimum below 1 matches no branch and leaves the current chip unchanged.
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
	 * Rolls every area back to its confirmed amount and drops all unconfirmed amounts;
	 * bet_Money_ed and bet_Money_Sure must be at least as long as bet_Money.
	 */
	public void clearNoSureBetChip(){// 取消下注
		for(int i=0; i<bet_Money.length; i++){
			// Areas with nothing unconfirmed are not redrawn.
			if(bet_Money_ed[i]<bet_Money[i]){// 先还原之前确认的金额
				bet_Money[i]=bet_Money_ed[i];
				// Indices 0 to 3 are the Fan areas. Areas 1 and 3 draw their chip at x 9, and
				// areas 0 and 2 at x 5.
				if(i == 1){
					appData.getDrawLuzi().showChip(bet_Money[i], frameLayout[i], this, 9, 5, chipWidth_Fan, chipHeight_Fan, chipTxtX_Fan, chipTxtY_Fan, chipTxtWidth_Fan, chipTxtHeight_Fan);
				}else if(i == 3){
					appData.getDrawLuzi().showChip(bet_Money[i], frameLayout[i], this, 9, 5, chipWidth_Fan, chipHeight_Fan, chipTxtX_Fan, chipTxtY_Fan, chipTxtWidth_Fan, chipTxtHeight_Fan);
				}else if(i == 0 || i == 2){
					appData.getDrawLuzi().showChip(bet_Money[i], frameLayout[i], this, 5, 5, chipWidth_Fan, chipHeight_Fan, chipTxtX_Fan, chipTxtY_Fan, chipTxtWidth_Fan, chipTxtHeight_Fan);
				}else{
					// Indices 4 to 13 use the Jiao geometry, 14 to 25 the c geometry, and
					// everything above 25 the SanMen geometry.
					if(i <= 9){
						appData.getDrawLuzi().showChip(bet_Money[i], frameLayout[i], this, chipX_Jiao, chipY_Jiao, chipWidth_Jiao, chipHeight_Jiao, chipTxtX_Jiao, chipTxtY_Jiao, chipTxtWidth_Jiao, chipTxtHeight_Jiao);
					}else if(i <=13){
						appData.getDrawLuzi().showChip(bet_Money[i], frameLayout[i], this, chipX_Jiao, chipY_Jiao, chipWidth_Jiao, chipHeight_Jiao, chipTxtX_Jiao, chipTxtY_Jiao, chipTxtWidth_Jiao, chipTxtHeight_Jiao);
					}else if(i <=25){
						appData.getDrawLuzi().showChip(bet_Money[i], frameLayout[i], this, chipX_c, chipY_c, chipWidth_c, chipHeight_c, chipTxtX_c, chipTxtY_c, chipTxtWidth_c, chipTxtHeight_c);
					}else{
						appData.getDrawLuzi().showChip(bet_Money[i], frameLayout[i], this, chipX_SanMen, chipY_SanMen, chipWidth_SanMen, chipHeight_SanMen, chipTxtX_SanMen, chipTxtY_SanMen, chipTxtWidth_SanMen, chipTxtHeight_SanMen);
					}
				}
			}
			// 再将未确认金额置为0
			bet_Money_Sure[i]=0;
		}
	}
	
	/**
	 * Only bet_Money is zeroed here. bet_Money_ed and bet_Money_Sure keep their values.
	 */
	public void clearAllBetChip() {
		for (int i = 0; i < bet_Money.length; i++) {
			// 清除全部押注的筹码画面,包括确认的与未确认的.
			appData.getDrawLuzi().removeLuziById(frameLayout[i]);
			
			// 清除下注金额
			bet_Money[i] = 0;
		}
	}
	
	/**
	 * The running thread is neither joined nor interrupted here. Clearing threadVideo lets
	 * startVideo create a new thread while the old one may still be finishing.
	 */
	public void stopVideo(){
		bVideo = false;
		threadVideo = null;
		f_ClickVideo = true;
		// The rest of the stop happens on the handler's thread through message 27.
		handler.sendEmptyMessage(27);
	}

	public void startVideo(boolean bStartVideo){
		// A second call while a thread is referenced starts nothing.
		if (threadVideo == null) {
			bVideo = true;
			threadVideo = new Thread(new updateVideo());// 视频Thread
			threadVideo.start();
		}
	}
	
	public void showContentActivity(int index) {
		// The index reaches ReportActivity through appData rather than through the Intent, so it
		// must be set before the start.
		appData.setUrlIndex(index);
		Intent intent=new Intent(FanTanActivity.this,ReportActivity.class);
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
	 * The chip value becomes the table's maximum total bet, not a fixed amount.
	 */
	public void OnClickChipMax() {
		betChipMessage = fanTanLimit.getBetAllMaxLimit();
	}
	
	/**
	 * Cancel removes only unconfirmed bets. Confirmed amounts stay on the table.
	 */
	public void Cancel() {
		clearNoSureBetChip();
	}
}
