package ca.ct.service;

import android.content.ComponentName;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.FrameLayout;

import ca.ct.bean.BaccaratTableInfo;
import ca.ct.bean.DragonTigerTableInfo;
import ca.ct.bean.SeDieTableInfo;

/**
 * Draws the road maps (luzi), chips and notices into the screens' frames, and drives the sound
 * services. The road strings are described in stubs/README.md.
 */
public interface DrawLuzi {
	/** Baccarat road: rows cells a column, from (luziX, luziY), xSpace by ySpace apart. */
	void show_Bjl_Luzi(String luzi, FrameLayout frameLayout, Context context, int luziX,
			int luziY, int rows, int xSpace, int ySpace, int picWidth, int picHeight);

	/** Dragon-tiger road, laid out as the baccarat road. */
	void show_LH_Luzi(String luzi, FrameLayout frameLayout, Context context, int luziX,
			int luziY, int rows, int xSpace, int ySpace, int picWidth, int picHeight);

	/** Se-die road, laid out as the baccarat road. */
	void show_SD_Luzi(String luzi, FrameLayout frameLayout, Context context, int luziX,
			int luziY, int xSpace, int ySpace, int picWidth, int picHeight);

	/** Roulette road of the lobby. */
	void show_LP_DaTing_Luzi(String luzi, FrameLayout frameLayout, Context context, int xSpace,
			int ySpace, int top, int left);

	/** Dice road of the lobby: each die of a result with images[its points]. */
	void show_SB_DaTing_Luzi(String luzi, FrameLayout frameLayout, Context context, int left,
			int top, int[] images);

	/** Dice road of a table screen. */
	void show_SB_Luzi(String luzi, FrameLayout frameLayout, Context context, int xSpace,
			int ySpace, int[] images);

	/** Removes what the road and chip methods drew into the frame, and only that. */
	void removeLuziById(FrameLayout frameLayout);

	void showShuffleView(FrameLayout frameLayout, Context context, int top, int left, String text);

	/** The stake of an area: the chip image and the amount; none when money is 0. */
	void showChip(int money, FrameLayout frameLayout, Context context, int chipX, int chipY,
			int chipWidth, int chipHeight, int txtX, int txtY, int txtWidth, int txtHeight);

	/** Where the chip bar starts for a table's minimum bet: the index of its chip. */
	int getScrollDistance(int minBet);

	Bitmap readBitMap(Context context, int resId);

	void showToast(String message, Context context, int duration);

	void setBankerPlayerCount(String luzi, BaccaratTableInfo info);

	void setDragonTigerCount(String luzi, DragonTigerTableInfo info);

	void setSeDieCount(String luzi, SeDieTableInfo info);

	void startBackgroudMuzicService(int muzicIndex, ComponentName component, Context context,
			int volume);

	void startFrontMuzicService(String action, int index, ComponentName component,
			Context context, int volume);

	void changeMuzicVolumeService(ComponentName component, Context context, int volume,
			String action);

	void closeMuzicService(Context context, Class<?> service);
}
