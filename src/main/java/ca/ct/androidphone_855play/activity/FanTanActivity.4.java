package ca.ct.androidphone_855play.activity;
import android.app.Activity;
import android.view.View;

public class FanTanActivity extends Activity implements View.OnClickListener {
	
	/**
	 * Scale factor from dp to pixels. It stays 0 until assigned, and every size computed from it
	 * would then be 0.
	 */
	private float density;
	
	private int picWidth;
	private int picHeight;

	private int shuffleX;
	private int shuffleY;

	/* 代币区显示位置(坐标) */
	// 年
	private int chipX_Nian;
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
	private int luziYSpace;
	private int luziX;
	private int luziY;	

 

	/**
	 * The default back handling is not called, so pressing back does only what beforeBackMain
	 * does.
	 */
	public void onBackPressed() {
		beforeBackMain();
	}

	/**
	 * Converts each fixed dp layout value to whole pixels with Math.round, so the results are only
	 * right once density is set, and must be recomputed if it changes. At density 1.5, 22 dp gives
	 * 33 px, and 19 dp gives 28.5, which rounds to 29.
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
		// Zero times any density stays 0, so this text area never gets a size.
		chipTxtWidth_Fan = Math.round(0 * density);
		chipTxtHeight_Fan = Math.round(0 * density);

		luziXSpace = Math.round(19 * density);
		luziYSpace = Math.round(18 * density);
		luziX = Math.round(1 * density);
		luziY = Math.round(1 * density);
		picWidth = Math.round(18 * density);
		picHeight = Math.round(18 * density);
		shuffleX = Math.round(59 * density);
		shuffleY = Math.round(89 * density);	
	}
	
	
}
