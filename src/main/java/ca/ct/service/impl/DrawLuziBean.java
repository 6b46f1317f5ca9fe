/*
 * Draws a table's result roads into a FrameLayout, draws the chip and amount of one bet area,
 * counts road results into the table info beans, and wraps toasts, bitmap loading and the music
 * service intents. A road arrives as comma-separated codes, and each code becomes one ImageView
 * placed by margins in a grid that fills column by column. Every view it adds carries a tag:
 * "luzi" for road cells and the shuffle label, "chip" for a bet area's chip and amount.
 * removeLuziById and showChip remove views by these tags, so a redraw replaces earlier views
 * instead of stacking on them. The only state is the static lookup tables; all other input arrives
 * as arguments.
 */
package ca.ct.service.impl;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import ca.ct.bean.BaccaratTableInfo;
import ca.ct.bean.DragonTigerTableInfo;
import ca.ct.bean.SeDieTableInfo;
import ca.ct.service.DrawLuzi;

import cambodia.ct.phone_855play.R;

public class DrawLuziBean implements DrawLuzi {
	/** Marks the views that the road methods add, so that removeLuziById finds them. */
	private static final String LUZI_TAG = "luzi";
	/**
	 * Marks a bet area's chip image and amount, so showChip can replace them and removeLuziById
	 * can clear them.
	 */
	private static final String CHIP_TAG = "chip";
	/** Rows of the lobby's roulette road. */
	private static final int LP_ROWS = 6;
	/** Cell of the dice roads, in dp. */
	private static final int SB_CELL = 30;

	/**
	 * Indexed by baccarat code minus one, so the codes run from 1 to 12; a code outside that range
	 * throws ArrayIndexOutOfBoundsException.
	 */
	private static final int[] BJL_IMAGES = { R.drawable.bjl_luzi_1, R.drawable.bjl_luzi_2,
			R.drawable.bjl_luzi_3, R.drawable.bjl_luzi_4, R.drawable.bjl_luzi_5,
			R.drawable.bjl_luzi_6, R.drawable.bjl_luzi_7, R.drawable.bjl_luzi_8,
			R.drawable.bjl_luzi_9, R.drawable.bjl_luzi_10, R.drawable.bjl_luzi_11,
			R.drawable.bjl_luzi_12 };
	/**
	 * Indexed by dragon-tiger code minus one: 1, 2 and 3 pick the three images in order.
	 */
	private static final int[] LH_IMAGES = { R.drawable.luzi_red, R.drawable.luzi_blue,
			R.drawable.lz_green };
	/**
	 * Chip values in ascending order, and parallel to CHIP_IMAGES. getScrollDistance picks the
	 * last value not above an amount, which is the largest only because the order is ascending.
	 */
	private static final int[] CHIPS = { 1, 5, 10, 50, 100, 500, 1000, 5000, 10000, 50000,
			100000, 500000, 1000000 };
	private static final int[] CHIP_IMAGES = { R.drawable.chip_1, R.drawable.chip_5,
			R.drawable.chip_10, R.drawable.chip_50, R.drawable.chip_100, R.drawable.chip_500,
			R.drawable.chip_1k, R.drawable.chip_5k, R.drawable.chip_10k, R.drawable.chip_50k,
			R.drawable.chip_100k, R.drawable.chip_500k, R.drawable.chip_1000k };
	/**
	 * The roulette numbers drawn red. 0 is drawn green, and any other number is drawn black.
	 */
	private static final int[] RED_NUMBERS = { 1, 3, 5, 7, 9, 12, 14, 16, 18, 19, 21, 23, 25,
			27, 30, 32, 34, 36 };

	@Override
	public void show_Bjl_Luzi(String luzi, FrameLayout frameLayout, Context context, int luziX,
			int luziY, int rows, int xSpace, int ySpace, int picWidth, int picHeight) {
		// Cell i goes to column i / rows and row i % rows. With rows 6, code 8 (i = 7) lands one
		// xSpace right of luziX and one ySpace below luziY.
		String[] codes = luzi.split(",");
		for (int i = 0; i < codes.length; i++)
			addLuzi(frameLayout, context, BJL_IMAGES[Integer.parseInt(codes[i]) - 1],
					luziX + i / rows * xSpace, luziY + i % rows * ySpace, picWidth, picHeight);
	}

	@Override
	public void show_LH_Luzi(String luzi, FrameLayout frameLayout, Context context, int luziX,
			int luziY, int rows, int xSpace, int ySpace, int picWidth, int picHeight) {
		// Same column-by-column grid as the baccarat road.
		String[] codes = luzi.split(",");
		for (int i = 0; i < codes.length; i++)
			addLuzi(frameLayout, context, LH_IMAGES[Integer.parseInt(codes[i]) - 1],
					luziX + i / rows * xSpace, luziY + i % rows * ySpace, picWidth, picHeight);
	}

	@Override
	public void show_SD_Luzi(String luzi, FrameLayout frameLayout, Context context, int luziX,
			int luziY, int xSpace, int ySpace, int picWidth, int picHeight) {
		String[] reds = luzi.split(",");
		for (int i = 0; i < reds.length; i++) {
			// Only the parity of the red count picks the image: an even count draws white and an
			// odd count draws red. The grid always has LP_ROWS rows.
			int image = Integer.parseInt(reds[i]) % 2 == 0 ? R.drawable.sd_white
					: R.drawable.sd_red;
			addLuzi(frameLayout, context, image, luziX + i / LP_ROWS * xSpace,
					luziY + i % LP_ROWS * ySpace, picWidth, picHeight);
		}
	}

	@Override
	public void show_LP_DaTing_Luzi(String luzi, FrameLayout frameLayout, Context context,
			int xSpace, int ySpace, int top, int left) {
		String[] numbers = luzi.split(",");
		for (int i = 0; i < numbers.length; i++) {
			int number = Integer.parseInt(numbers[i]);
			// Each cell is xSpace by ySpace, so neighbouring cells touch without a gap.
			int image = number == 0 ? R.drawable.lz_green
					: isRed(number) ? R.drawable.lz_red : R.drawable.lz_black;
			addLuzi(frameLayout, context, image, left + i / LP_ROWS * xSpace,
					top + i % LP_ROWS * ySpace, xSpace, ySpace);
		}
	}

	@Override
	public void show_SB_DaTing_Luzi(String luzi, FrameLayout frameLayout, Context context,
			int left, int top, int[] images) {
		// The dp cell is converted to pixels. At a density of 2 the cell is 60 px, and the road
		// starts at the given left and top.
		int cell = Math.round(SB_CELL * context.getResources().getDisplayMetrics().density);
		showDice(luzi, frameLayout, context, left, top, cell, cell, images);
	}

	@Override
	public void show_SB_Luzi(String luzi, FrameLayout frameLayout, Context context, int xSpace,
			int ySpace, int[] images) {
		// Starts at the frame's corner and uses the caller's pixel spacing as the cell size.
		showDice(luzi, frameLayout, context, 0, 0, xSpace, ySpace, images);
	}

	/** Each result a column, each of its digits a cell drawn with images[digit]. */
	private void showDice(String luzi, FrameLayout frameLayout, Context context, int left,
			int top, int xSpace, int ySpace, int[] images) {
		String[] results = luzi.split(",");
		for (int i = 0; i < results.length; i++)
			for (int j = 0; j < results[i].length(); j++)
				addLuzi(frameLayout, context, images[results[i].charAt(j) - '0'],
						left + i * xSpace, top + j * ySpace, xSpace, ySpace);
	}

	private static boolean isRed(int number) {
		for (int red : RED_NUMBERS)
			if (red == number)
				return true;
		return false;
	}

	private void addLuzi(FrameLayout frameLayout, Context context, int image, int x, int y,
			int width, int height) {
		ImageView view = new ImageView(context);
		view.setImageResource(image);
		view.setTag(LUZI_TAG);
		frameLayout.addView(view, params(x, y, width, height));
	}

	private static FrameLayout.LayoutParams params(int x, int y, int width, int height) {
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
		params.leftMargin = x;
		params.topMargin = y;
		return params;
	}

	@Override
	public void removeLuziById(FrameLayout frameLayout) {
		// The table screens clear their bet areas' chips with it too.
		removeTagged(frameLayout, LUZI_TAG);
		removeTagged(frameLayout, CHIP_TAG);
	}

	private static void removeTagged(FrameLayout frameLayout, String tag) {
		// Walks from the end so that removing a child doesn't shift the children still to be
		// visited. Views without a tag are kept.
		for (int i = frameLayout.getChildCount() - 1; i >= 0; i--) {
			View child = frameLayout.getChildAt(i);
			if (tag.equals(child.getTag()))
				frameLayout.removeViewAt(i);
		}
	}

	@Override
	public void showShuffleView(FrameLayout frameLayout, Context context, int top, int left,
			String text) {
		TextView view = new TextView(context);
		view.setText(text);
		view.setTextColor(Color.WHITE);
		view.setTag(LUZI_TAG);
		frameLayout.addView(view, params(left, top, FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT));
	}

	@Override
	public void showChip(int money, FrameLayout frameLayout, Context context, int chipX,
			int chipY, int chipWidth, int chipHeight, int txtX, int txtY, int txtWidth,
			int txtHeight) {
		// Clears first, so a frame holds at most one chip and one amount. An amount of zero or
		// less leaves the area empty.
		removeTagged(frameLayout, CHIP_TAG);
		if (money <= 0)
			return;
		ImageView chip = new ImageView(context);
		// The image is the largest chip not above the amount. For example, 250 draws the 100 chip.
		chip.setImageResource(CHIP_IMAGES[getScrollDistance(money)]);
		chip.setTag(CHIP_TAG);
		frameLayout.addView(chip, params(chipX, chipY, chipWidth, chipHeight));
		TextView amount = new TextView(context);
		amount.setText(String.valueOf(money));
		amount.setTextColor(Color.WHITE);
		amount.setGravity(Gravity.CENTER);
		// The digits fit the height of the caller's box, which is 10 dp for a jiao area.
		amount.setIncludeFontPadding(false);
		// Starts from the default text size in pixels and caps it at the box height, so a 10 px
		// box gets text no taller than 10 px.
		amount.setTextSize(TypedValue.COMPLEX_UNIT_PX, Math.min(amount.getTextSize(), txtHeight));
		amount.setTag(CHIP_TAG);
		frameLayout.addView(amount, params(txtX, txtY, txtWidth, txtHeight));
	}

	@Override
	public int getScrollDistance(int minBet) {
		// Index 0 is also the result for amounts below 1. For example, 5000 gives index 7, and
		// anything from 1000000 up gives 12.
		int index = 0;
		for (int i = 0; i < CHIPS.length; i++)
			if (CHIPS[i] <= minBet)
				index = i;
		return index;
	}

	@Override
	public Bitmap readBitMap(Context context, int resId) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		// RGB_565 stores two bytes per pixel and drops alpha, half the size of the default
		// ARGB_8888.
		options.inPreferredConfig = Bitmap.Config.RGB_565;
		return BitmapFactory.decodeStream(context.getResources().openRawResource(resId), null,
				options);
	}

	/** The callers give the duration in milliseconds; a toast knows only short and long. */
	@Override
	public void showToast(String message, Context context, int duration) {
		// Anything over 2000 ms shows long, so 3000 is LONG and 2000 is SHORT.
		Toast toast = Toast.makeText(context.getApplicationContext(), message,
				duration > 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.show();
	}

	/** Baccarat codes 1-12: (code - 1) % 3 is banker, player or tie. */
	@Override
	public void setBankerPlayerCount(String luzi, BaccaratTableInfo info) {
		// Code 5 gives (5 - 1) % 3 = 1 and counts as player; code 12 gives 2 and counts as a tie.
		int[] count = count(luzi, 3, 1);
		info.setiBanker(count[0]);
		info.setiPlayer(count[1]);
		info.setiTie(count[2]);
		info.setiAll(count[0] + count[1] + count[2]);
	}

	/** Dragon-tiger codes: 1 dragon, 2 tiger, 3 tie. */
	@Override
	public void setDragonTigerCount(String luzi, DragonTigerTableInfo info) {
		int[] count = count(luzi, 3, 1);
		info.setiDragon(count[0]);
		info.setiTiger(count[1]);
		info.setiTie(count[2]);
		info.setiAll(count[0] + count[1] + count[2]);
	}

	/** Se-die codes: the number of red coins, 0-4. */
	@Override
	public void setSeDieCount(String luzi, SeDieTableInfo info) {
		// Codes count as themselves, so count[k] is the number of rounds with k red coins. The
		// total includes the two-red rounds, count[2].
		int[] count = count(luzi, 5, 0);
		info.setiFourWhite(count[0]);
		info.setiThreeWhite(count[1]);
		info.setiThreeRed(count[3]);
		info.setiFourRed(count[4]);
		info.setiAll(count[0] + count[1] + count[2] + count[3] + count[4]);
	}

	/** How often each of the kinds (code - first) % kinds appears in the road. */
	private static int[] count(String luzi, int kinds, int first) {
		// Empty codes are skipped, so an empty road leaves every count at zero. A non-numeric code
		// throws NumberFormatException.
		int[] count = new int[kinds];
		for (String code : luzi.split(","))
			if (code.length() > 0)
				count[(Integer.parseInt(code) - first) % kinds]++;
		return count;
	}

	@Override
	public void startBackgroudMuzicService(int muzicIndex, ComponentName component,
			Context context, int volume) {
		start(context, muzicIntent(component, null, muzicIndex, volume));
	}

	@Override
	public void startFrontMuzicService(String action, int index, ComponentName component,
			Context context, int volume) {
		start(context, muzicIntent(component, action, index, volume));
	}

	@Override
	public void changeMuzicVolumeService(ComponentName component, Context context, int volume,
			String action) {
		// A volume change carries index 0; the service tells it apart by the action.
		start(context, muzicIntent(component, action, 0, volume));
	}

	/**
	 * An intent without a component (a screen that plays a sound before it names its service)
	 * addresses no service and starts nothing.
	 */
	private static void start(Context context, Intent intent) {
		if (intent.getComponent() != null)
			context.startService(intent);
	}

	private static Intent muzicIntent(ComponentName component, String action, int index,
			int volume) {
		// With a null action, the intent is addressed only by its component.
		Intent intent = new Intent(action);
		intent.setComponent(component);
		intent.putExtra("index", index);
		intent.putExtra("volume", volume);
		return intent;
	}

	@Override
	public void closeMuzicService(Context context, Class<?> service) {
		// Stops the service by class, independent of the component the start methods used.
		context.stopService(new Intent(context, service));
	}
}
