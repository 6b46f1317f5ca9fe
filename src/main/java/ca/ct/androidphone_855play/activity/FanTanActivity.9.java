package ca.ct.androidphone_855play.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ComponentName;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import ca.ct.bean.AppData;
import ca.ct.bean.FanTanLimit;
import ca.ct.bean.FanTanTableInfo;

import cambodia.ct.phone_855play.R;

import org.avplayer.avplayer.AvplayerNative;

public class FanTanActivity extends Activity implements View.OnClickListener {
	private int[] showchip = { 5, 6, 7, 8, 31, 32, 33, 34, 35, 36, 39, 40, 41,
			42, 43, 44, 45, 46, 47, 48, 49, 57, 58, 59, 60, 61, 62, 63, 64, 50,
			51, 52, 53, 54, 55, 56, 65, 66 };
	private String[] text;
	private int[] bet_Money;
	private int[] bet_Money_ed;
	private int[] bet_Money_Sure;

	private int[] bet_Money_Repeat;

	private int betChipMessage = 0;// 筹码的价值
	private int betChip;
	private int betMoney;// 下注后的金额
	private boolean bBet = false;
	private ComponentName componentFront;

	private boolean f_Pause = false;// Used to distinguish whether the current
									// click is the start or temporary
	private boolean f_Mute = false;
	private boolean f_Repeat = false;// 是否可以重复下注标识
	private boolean f_status;

	private String webUrlBet;
	private LinearLayout ll_video_line;
	private LinearLayout ll_Bottombtn;
	private LinearLayout ll_Pool;
	private LinearLayout ll_limit;
	private LinearLayout ll_luzi;
	
	private Button btn_Video;
	private Button btn_Ok;

	private AppData appData;
	private FrameLayout[] frameLayout;
	private FanTanTableInfo tableInfo;
	private FanTanLimit fanTanLimit;

	private int chipX_Nian;
	private int chipY_Nian;
	private int chipWidth_Nian;
	private int chipHeight_Nian;
	private int chipTxtX_Nian;
	private int chipTxtY_Nian;
	private int chipTxtWidth_Nian;
	private int chipTxtHeight_Nian;
	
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

	boolean m_res_video;
	private Thread thread_video_status;
	@SuppressLint("HandlerLeak")
	private Handler handler;

	/**
	 * Parses a bet reply split on '^': [1] is the new balance, [2] the transaction amount, and
	 * [3]..[7] hold the fan, jiao, sanmen, nian and tong sections. A section equal to "0" has no
	 * bets; otherwise it holds "play#money" entries joined by '|'.
	 */
	public void splitRes(String strRes){
		String[] resInfo = strRes.split("\\^");
		try{
			betMoney = (int) Double.parseDouble(resInfo[2]);// Transaction
			appData.setBalance(Double.parseDouble(resInfo[1]));
			handler.sendEmptyMessage(13);

			String[] fan = null;
			int i, j;
			String bet_play = "";
			int money = 0;
			if (!"0".equals(resInfo[3])) {
				fan = resInfo[3].split("\\|");
				for (i = 0; i < fan.length; i++) {

					String[] splitFan = fan[i].split("\\#");
					bet_play = splitFan[0];
					money = Integer.parseInt(splitFan[1]);

					for (j = 0; j < bet_Money.length; j++) {
						if (bet_play.equals(text[j])) {
							// The server amount replaces the local total rather than adding to it,
							// so it is also recorded as the placed amount in bet_Money_ed.
							bet_Money[j] = money;// The total amount of bets
							bet_Money_ed[j] = money;

							// showchip is index-aligned with text and bet_Money, so each area has
							// its own handler message code.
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

			if (!"0".equals(resInfo[6])) {
				Log.i("我的信息", "下注返回的念念念念信息：" + resInfo[6]);
				fan = resInfo[6].split("\\|");
				for (i = 0; i < fan.length; i++) {

					String[] splitFan = fan[i].split("\\#");
					bet_play = splitFan[0];
					money = Integer.parseInt(splitFan[1]);

					for (j = 0; j < bet_Money.length; j++) {
						// Nian plays come back without their prefix, so entry "12#50" matches the
						// text entry "n12", mirroring the substring(1) in Bet.
						if (("n" + bet_play).equals(text[j])) {
							bet_Money[j] = money;// The total amount of bets
							bet_Money_ed[j] = money;

							handler.sendEmptyMessage(showchip[j]);
						}
					}
				}
			}
			if (!"0".equals(resInfo[7])) {
				fan = resInfo[7].split("\\|");
				for (i = 0; i < fan.length; i++) {

					String[] splitFan = fan[i].split("\\#");
					bet_play = splitFan[0];
					money = Integer.parseInt(splitFan[1]);

					for (j = 0; j < bet_Money.length; j++) {
						// Tong plays likewise match their text entry with a "t" prefix.
						if (("t" + bet_play).equals(text[j])) {
							bet_Money[j] = money;// The total amount of bets
							bet_Money_ed[j] = money;
							handler.sendEmptyMessage(showchip[j]);
						}
					}
				}
			}
		} catch (Exception e) {
			// A short reply or a non-numeric amount ends parsing here, and any fields already
			// updated keep their new values.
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
		// Only areas holding unconfirmed chips count, and each adds its whole area total, placed
		// amount included.
		for (int i = 0; i < bet_Money.length; i++) {
			if (bet_Money_Sure[i] > 0) {
				allMoney += bet_Money[i];
			}
		}
		if (allMoney > 0) {
			// The total betting is greater than the balance
			if (allMoney > appData.getBalance()) {
				clearNoSureBetChip();
				appData.getDrawLuzi().showToast("No Balance", this, 2000);
			} else {
				// bBet stops a second submit while a request is in flight; it is cleared on both
				// the failure and the success path.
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
							// Indices 0-3 are fan, 4-9 jiao, 10-13 sanmen, 14-25 nian and 26-37
							// tong. Only the unconfirmed amounts are sent, for example
							// "text[0]#100|", with the trailing '|' kept.
							for (i = 0; i <= 3; i++) {
								if (bet_Money_Sure[i] > 0) {
									fanBet.append(text[i] + "#"
											+ bet_Money_Sure[i] + "|");
								}
							}
							// An empty section is sent as "0", the same marker splitRes reads for
							// no bets.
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
									// The first character of nian and tong text entries is
									// stripped before sending.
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

							// Any reply not starting with "Results=ok" counts as a failure, and
							// unconfirmed chips stay in place.
							if (!strRes.startsWith("Results=ok")) {
								bBet = false;
								handler.sendEmptyMessage(22);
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

								handler.sendEmptyMessage(11);

								// Runs after splitRes, so the repeat snapshot takes the totals the
								// server just returned.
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
								handler.sendEmptyMessage(22);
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
		// Restores the snapshot into both the displayed total and the unconfirmed amount, so the
		// next Bet sends it again.
		if (f_Repeat) {
			boolean f_reapeat = false;
			for (int i = 0; i < bet_Money.length; i++) {
				if (bet_Money_Repeat[i] > 0) {
					bet_Money[i] = bet_Money_Repeat[i];
					bet_Money_Sure[i] = bet_Money_Repeat[i];
					// Areas 1 and 3 draw their chip at x offset 9, while areas 0 and 2 use 5,
					// matching betFan.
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

			// The chip sound plays once, and only if at least one area was restored.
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
		// Chips are accepted only while the game status is 1; otherwise the click does nothing. A
		// null min or max throws when unboxed.
		betChip = betChipMessage;
		if (tableInfo.getGameStatus()==1) {
			// The chip is raised to the minimum only when the area is also below it. With min 10,
			// a chip of 5 adds 10 to an empty area but adds 5 to an area already at 20.
			if (betChip < min && bet_Money[tag] < min) {
				betChip = min;
			}
			if (betChip > max) {
				bet_Money[tag] += max;
			} else {
				bet_Money[tag] += betChip;
			}
			// Over the limit the total is clamped to max, unless the placed amount already exceeds
			// max, in which case it stays. The unconfirmed part becomes max minus placed, or 0.
			// With max 500, placed 300 and a 200 chip onto 400: total 500, unconfirmed 200.
			if (bet_Money[tag] > max) { // Max value
				bet_Money[tag] = (int) max;

				if (bet_Money[tag] == 0) {
					bet_Money[tag] = max;
				}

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
		// While the release flag is false, clicks only show a toast. paseVideo clears the flag for
		// the length of its teardown.
		if (appData.isReleaseVideo() == false) {
			appData.getDrawLuzi().showToast(
					getResources().getString(R.string.video_release), this,
					2000);
		} else {
			// f_Pause true means video is currently shown, so this click stops it.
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
		btn_Video.setBackgroundResource(R.drawable.stop_video);
		appData.setVideoPause(false);
		// The init flag is cleared before startVideo(true) runs.
		if (appData.isbInitVideo()) {
			appData.setbInitVideo(false);
		}
		startVideo(true);
	}

	/**
	 * 停止播放视频
	 */
	public void paseVideo() {
		try {

			// Keeps OnClickVideo from starting playback while the player is being closed.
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

			handler.sendEmptyMessage(28);
		} catch (Exception e) {
			appData.getDrawLuzi().showToast(
					getResources().getString(R.string.video_error), this, 2000);
		}
	}

	/**
	*  close all PopupWindow
	*/
	public void closeAllLL() {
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
		ll_video_line.setVisibility(View.INVISIBLE);
		// Playback is stopped before the line changes and restarted after it, so the new line is
		// used on the next start.
		paseVideo();
		appData.selectVideoLineBavet(vLine);
		postVideo();
	}
}
