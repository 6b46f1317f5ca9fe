package ca.ct.androidphone_855play.activity;

import android.app.Activity;
import android.content.ComponentName;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ca.ct.bean.AppData;
import ca.ct.bean.FanTanLimit;
import ca.ct.bean.FanTanTableInfo;
import ca.ct.service.BackgroudMuzicService;
import ca.ct.service.FrontMuzicService;

import cambodia.ct.phone_855play.R;
import org.avplayer.avplayer.video.AndroidVideoWindowImpl;

public class FanTanActivity extends Activity implements View.OnClickListener{

	private Button btn_line;
	private Button btn_line1;
	private Button btn_line2;
	private Button btn_line3;
	
	private Button btn_table;
	private Button btn_table1;
	private Button btn_table2;
	private Button btn_table3;
	private Button btn_table5;
	private Button btn_table6;
	private Button btn_table11;
	private Button btn_table12;
	private Button btn_table21;
	private Button btn_table22;
	
	private boolean f_Mute; // is mute
	private boolean bLogout;//is logout
	private boolean bBet;
	
	private Button btn_Pool;// in bottom -> show pool button
	private Button btn_Limit; // in bottom -> show limit button
	private Button btn_Mute;
	private Button btn_help;
	private Button btn_bet;
	private Button btn_pool_limit;
	private Button btn_Report;
	private Button btn_lobby;
	
	private Button btn_Ok;
	private Button btn_Cancel;
	private Button btn_Repeat;
	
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
	private Button btn_ChipMax;
	
	
	private AppData appData;
	private ComponentName component;
	private ComponentName componentFront;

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
	
	private HorizontalScrollView f_luzi_scrollview;
	private HorizontalScrollView chipScrollView;

	private FrameLayout frameLayout_Luzi;
	private FrameLayout frameLayout_Luzi_h;
	
	private FrameLayout frameLayout_Fan1;
	private FrameLayout frameLayout_Fan2;
	private FrameLayout frameLayout_Fan3;
	private FrameLayout frameLayout_Fan4;
	
	private FrameLayout frameLayout_Jiao_1_2;
	private FrameLayout frameLayout_Jiao_1_3;
	private FrameLayout frameLayout_Jiao_1_4;
	private FrameLayout frameLayout_Jiao_2_3;
	private FrameLayout frameLayout_Jiao_2_4;
	private FrameLayout frameLayout_Jiao_3_4;
	
	private FrameLayout frameLayout_SanMen_1_2_4;
	private FrameLayout frameLayout_SanMen_2_1_3;
	private FrameLayout frameLayout_SanMen_3_4_2;
	private FrameLayout frameLayout_SanMen_4_1_3;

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
	
	private FrameLayout frameLayout_Tong_3_4_2_1;
	private FrameLayout frameLayout_Tong_2_4_3_1;
	private FrameLayout frameLayout_Tong_2_3_4_1;
	private FrameLayout frameLayout_Tong_3_4_1_2;
	private FrameLayout frameLayout_Tong_1_4_3_2;
	private FrameLayout frameLayout_Tong_1_3_4_2;
	private FrameLayout frameLayout_Tong_2_4_1_3;
	private FrameLayout frameLayout_Tong_1_4_2_3;
	private FrameLayout frameLayout_Tong_1_2_4_3;
	private FrameLayout frameLayout_Tong_2_3_1_4;
	private FrameLayout frameLayout_Tong_1_3_2_4;
	private FrameLayout frameLayout_Tong_1_2_3_4;

	private FrameLayout frameLayoutResult;
	
	private FrameLayout[] frameLayout;

	private FanTanLimit fanTanLimit;

	private Button btn_Video;

	private GestureDetector gestureDetector;
	
	private ChipFocusListener chipFocusListener;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		setContentView(R.layout.activity_fantan);
		super.onCreate(savedInstanceState);
		
		metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		density = metrics. density;
		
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
		Button btn_table41 = (Button) findViewById(R.id.f_btn_table41);
		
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
		frameLayout_SanMen_2_1_3 = (FrameLayout) findViewById(R.id.f_frameLayout_bet_bg_sanmen4);
		frameLayout_SanMen_3_4_2 = (FrameLayout) findViewById(R.id.f_frameLayout_bet_bg_sanmen3);
		frameLayout_SanMen_4_1_3 = (FrameLayout) findViewById(R.id.f_frameLayout_bet_bg_sanmen2);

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
		
		appData = (AppData) this.getApplication();
		appData.setbChangeTable(false);
		appData.setiChangeTableIndex(0);
		
		view = (GLSurfaceView) findViewById(R.id.f_imageView_video);
		
		view.setZOrderOnTop(false);
		m_window = new AndroidVideoWindowImpl(view, null);
		m_window.init();
		m_window.setWindows_scaletype(appData.getWindows_scaletype() + 0.10000000149011612);
		
		frameLayout_Luzi = (FrameLayout) findViewById(R.id.f_frameLayout_luzi);
		frameLayout_Luzi_h = (FrameLayout) findViewById(R.id.f_frameLayout_luzi_h);
		appData.getDrawLuzi().readBitMap(this, R.drawable.lobbyluzibg);

		btn_Video = (Button) findViewById(R.id.f_btn_video_reload);

		text_WonMoney = (TextView) findViewById(R.id.f_txt_won);

		hideBetBg();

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

		startVideo(false);

		thread_status = new updateStatus();
		bStatus = true;
		threadStatus = new Thread(thread_status);
		threadStatus.start();

		thread_timer = new updateTimer();
		bTimer = true;
		threadTimer = new Thread(thread_timer);
		threadTimer.start();

		tableInfo = (FanTanTableInfo) appData.getTableInfoById(appData.getTableIndex());
		initTableData();

		Handler mHandler = new Handler();
		// run the chip scroll setup after the layout pass
		mHandler.postDelayed(new Runnable() {
					public void run() {
						setChipScroll();
						f_showChipVoice = true;
					}
				}, 1);

		component = new ComponentName(this, BackgroudMuzicService.class);
		componentFront = new ComponentName(this, FrontMuzicService.class);
		appData.getDrawLuzi().startBackgroudMuzicService(appData.getMuzicIndex(), component, this, appData.getBackgroudVolume());

		f_Mute = false;
		f_Mute = appData.isB_Mute();

		shoeId = tableInfo.getShoeId();
		playId = tableInfo.getPlayId();
		
		fanTanLimit = getFanTanLimit(tableInfo.getLimitIndex());

		bLogout = false;
		bBet = false;

		initBetMoney();
		ll_Pool.setVisibility(View.INVISIBLE);
		ll_limit.setVisibility(View.INVISIBLE);
		ll_luzi.setVisibility(View.INVISIBLE);
		ll_bet.setVisibility(View.INVISIBLE);
		ll_chip.setVisibility(View.INVISIBLE);
		((Button) findViewById(getLineRes(appData.getiCurrentBavetLine()))).setBackgroundResource(R.drawable.line_hover);
		gestureDetector = new GestureDetector(this, onGestureListener);
		
		btn_table.setText(getTableName(appData.getTableIndex()));
		
	}

}
