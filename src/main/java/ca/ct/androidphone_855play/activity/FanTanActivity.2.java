package ca.ct.androidphone_855play.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.View;
import android.widget.SeekBar;

/**
 * As a concrete class implementing View.OnClickListener, this activity must define onClick(View),
 * and its views can register the activity itself as their listener.
 */
public class FanTanActivity extends Activity implements View.OnClickListener {
	private Thread threadTimer;
	private boolean bTimer;
    private Thread threadStatus;
	private boolean bStatus;
	private Thread threadTwinkling;
	private boolean bTwinkling;
    private boolean bIniLimit;
    private boolean bShowTimer;
	private int iDelayFlag;
    private boolean bUpdateGameId;
	private boolean f_showChipVoice;
    private boolean f_Pause;
    private boolean f_ClickVideo;
	private boolean bInitBetDate;
	private boolean bShiff;
	public boolean tableFlag;

	private int gameType;
	private long shoeId;
	private long playId;
	private int[] resultLuziArray;
	private int[] resultArray;
        private int iTimer;
	private String strLuzi;
	private String wonMoney;
	private String[] text;
	private int[] bet_Money;
	private int[] bet_Money_Sure;
	private int[] bet_Money_ed;
	private int[] bet_Money_Repeat;
	private int betChipMessage;
	private int betMoney;
    private int totalPool;

	private int luziXSpace;
	private int luziYSpace;
	private int luziX;
	private int luziY;
	private int picWidth;
	private int picHeight;
	private int shuffleX;
	private int shuffleY;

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
	private int chipX_Fan;
	private int chipY_Fan;
	private int chipWidth_Fan;
	private int chipHeight_Fan;
	private int chipTxtX_Fan;
	private int chipTxtY_Fan;
	private int chipTxtWidth_Fan;
	private int chipTxtHeight_Fan;

    /**
     * Holds 38 values in the runs 5–8, 31–36, 39–49, 57–64, 50–56 and 65–66. The runs are not in
     * ascending order, since 57–64 comes before 50–56.
     */
    private int[] showchip = {5,6,7,8,31,32,33,34,35,36,39,40,41,42,43,44,45,46,47,48,49,57,58,59,60,61,62,63,64,50,51,52,53,54,55,56,65,66};

	private Thread threadVideo;
	boolean m_res_video;
	private Thread thread_video_status;
	private float density;

	// Fling directions; assigned in the constructor
	final int RIGHT;
	/**
	 * Both are blank finals, so every constructor must assign each exactly once, or the class will
	 * not compile.
	 */
	final int LEFT;

	private GestureDetector.OnGestureListener onGestureListener;

	/**
	 * The annotation only silences the lint check and does not change how the handler behaves.
	 */
	@SuppressLint("HandlerLeak")
	private Handler handler;

	public SeekBar.OnSeekBarChangeListener seekBarMuzic;

}
