/*
 * Static helpers for the storefront UI. The largest builds a styled one-line summary of a basket
 * item's quantity, size, removed ingredients and chosen options. The others pick a currency code,
 * convert dp and sp units, adjust colour alpha, hide the keyboard, and start dial or browser
 * intents with fallbacks when they fail.
 */
package com.garrevio.whitelabel.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.util.Patterns;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.URLUtil;
import android.widget.Toast;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.fragments.complexitem.OptionUtil;
import com.garrevio.whitelabel.fragments.menu.SpannableOption;
import com.garrevio.whitelabel.models.basket.BasketItem;
import com.garrevio.whitelabel.models.business.Store;
import com.garrevio.whitelabel.models.categories.Item;
import com.garrevio.whitelabel.models.categories.ItemOption;
import com.garrevio.whitelabel.models.categories.ItemOptionValue;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.views.DialogHelper;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public final class Util {

	private Util() {
	}

	public static boolean isEmailValid(CharSequence email) {
		return Patterns.EMAIL_ADDRESS.matcher(email).matches();
	}

	/**
	 * Builds the summary in a fixed order: quantity, then size, then removed ingredients, then the
	 * chosen values of the other visible options, all joined by ", ". An optional delivery-day
	 * label can come first.
	 */
	public static SpannableStringBuilder cookDescription(Item item, BasketItem basketItem, boolean includeIngredients, int removeTextColor,
	    boolean deliveryDayHeadline) {
		List<SpannableOption> options = new ArrayList<>();

		// A quantity of 1 is left out, so only multiples show up, as in "Qty 3".
		if (basketItem.quantity > 1) {
			options.add(new SpannableOption("Qty " + basketItem.quantity));
		}
		if (basketItem.size != null && basketItem.size.length() > 0) {
			options.add(new SpannableOption(basketItem.size));
		}

		if (item != null && item.options != null && item.options.length > 0) {
			// Every option of the item gets an entry. An option with value dependencies is visible
			// only if the basket holds at least one of those values; an option without
			// dependencies is always visible.
			SparseBooleanArray visibilityMap = new SparseBooleanArray();
			for (ItemOption option : item.options) {
				if (option.valueDependencies != null && option.valueDependencies.length > 0) {
					if (OptionUtil.hasAnyValues(basketItem.optionValues, option.valueDependencies)) {
						visibilityMap.put(option.optionId, true);
					} else {
						visibilityMap.put(option.optionId, false);
					}
				} else {
					visibilityMap.put(option.optionId, true);
				}
			}
			if (includeIngredients) {
				for (ItemOption option : item.options) {
					// Every optionId in item.options was put into the map just above, so this
					// lookup reflects the computed visibility rather than SparseBooleanArray's
					// default of false.
					boolean hidden = !visibilityMap.get(option.optionId);
					if (option.is_ingredients && !hidden) {
						int[] ingredients = basketItem.optionValues != null ? basketItem.optionValues.get(option.optionId) : null;
						List<Integer> selected = new ArrayList<>();
						if (ingredients != null) {
							for (int value : ingredients) {
								selected.add(value);
							}
						}
						for (ItemOptionValue value : option.valuesArray) {
							// A default ingredient (defaultQuantity not 0) that the customer did
							// not select is shown as removed. For example, with defaults A and B
							// and a selection of [A], only B is added, and it is marked removed.
							if (value.defaultQuantity != 0 && !selected.contains(value.valueId)) {
								options.add(new SpannableOption(value.name, true));
							}
						}
					}
				}
			}
			if (basketItem.optionValues != null) {
				for (int i = 0, l = basketItem.optionValues.size(); i < l; i++) {
					ItemOption option = item.findOptionForId(basketItem.optionValues.keyAt(i));
					boolean hidden = option == null || !visibilityMap.get(option.optionId);
					// When includeIngredients is true, ingredient options are skipped here because
					// they were already shown as removals. When it is false, their selected values
					// are listed like any other option.
					if (option != null && !(option.is_ingredients && includeIngredients) && !hidden) {
						final int[] valueIds = basketItem.optionValues.valueAt(i);
						for (int valueId : valueIds) {
							// A value id of 0 is skipped and never looked up in valuesMap.
							if (valueId != 0) {
								options.add(new SpannableOption(option.valuesMap.get(valueId).name));
							}
						}
					}
				}
			}
		}

		SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();

		String deliveryDay = basketItem.getDeliveryDayLabel();
		if (deliveryDayHeadline && deliveryDay != null && !deliveryDay.isEmpty()) {
			// The " | " separator is added only when options follow. For example, "Mon" with
			// options gives "Mon | Qty 2, Large", and "Mon" alone gives just "Mon".
			append(spannableStringBuilder, !options.isEmpty() ? deliveryDay + " | " : deliveryDay, null, null,
			    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}

		for (int i = 0, len = options.size(); i < len; i++) {
			if (i != 0) {
				spannableStringBuilder.append(", ");
			}
			SpannableOption option = options.get(i);
			// Removed entries get both the removeTextColor colour and a strikethrough. Other
			// entries get neither span.
			append(spannableStringBuilder, option.getOptionName(), option.isRemoved() ? new ForegroundColorSpan(removeTextColor) : null,
			    option.isRemoved() ? new StrikethroughSpan() : null, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}

		return spannableStringBuilder;
	}

	public static SpannableStringBuilder append(SpannableStringBuilder ssb, CharSequence head, Object attribute1, Object attribute2, int flag) {
		// The start offset is taken before appending, so both spans cover only the newly added
		// text, from len up to the new length.
		int len = ssb.length();
		ssb.append(head);
		ssb.setSpan(attribute1, len, ssb.length(), flag);
		ssb.setSpan(attribute2, len, ssb.length(), flag);
		return ssb;
	}

	/**
	 * Prefers the given store's currency code, then falls back to the first cached store's. It
	 * returns null, with a warning, when neither exists. storeCache must be non-null whenever
	 * store is null.
	 */
	public static String getPreferredCurrencyCode(final Store store, final StoreCache storeCache) {
		if (store != null) {
			return store.currencyCode;
		}
		if (storeCache.getStores().size() > 0) {
			return storeCache.getStores().get(0).currencyCode;
		}
		Timber.w("asking for preferred currency code, yet businessProfile has no stores!");
		return null;
	}

	public static void hideKeyboard(Context context, View focusedView) {
		if (context == null || focusedView == null) {
			return;
		}
		InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
	}

	/**
	 * Only the alpha channel is scaled, with rounding. For example, alpha 255 with factor 0.5
	 * gives round(127.5) = 128, and red, green and blue are kept unchanged.
	 */
	public static int adjustAlpha(int color, float factor) {
		int alpha = Math.round(Color.alpha(color) * factor);
		return Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
	}

	/**
	 * The cast truncates toward zero. For example, 3 dp at density 1.5 gives 4.5, which becomes 4
	 * px.
	 */
	public static int dpToPx(Context c, int dp) {
		return (int) (dp * c.getResources().getDisplayMetrics().density);
	}

	/**
	 * Uses scaledDensity, so the result follows the user's font-size setting as well as the screen
	 * density.
	 */
	public static int spToPx(Context c, float sp) {
		return (int) (sp * c.getResources().getDisplayMetrics().scaledDensity);
	}

	/**
	 * Any exception, such as from a null phoneNumber, is swallowed and gives false. True means at
	 * least one activity can handle the tel: dial intent.
	 */
	public static boolean canDialNumber(Context context, String phoneNumber) {
		try {
			final String uri = "tel:" + phoneNumber.trim();
			final Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(uri));
			final PackageManager packageManager = context.getPackageManager();
			final List<ResolveInfo> list = packageManager.queryIntentActivities(intent, 0);
			if (list.size() > 0) {
				return true;
			}
		} catch (Exception ignored) {
		}
		return false;
	}

	public static void dialNumber(Context context, String phoneNumber) {
		try {
			final String uri = "tel:" + phoneNumber.trim();
			final Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(uri));
			final PackageManager packageManager = context.getPackageManager();
			final List<ResolveInfo> list = packageManager.queryIntentActivities(intent, 0);
			// If no activity resolves the dial intent, the raw tel: URI is shown in an info dialog
			// instead. Any exception logs the error and shows a short toast.
			if (list.size() > 0) {
				context.startActivity(intent);
			} else {
				// no activities on the user's device can handle the intent
				// so show the user the raw data
				Timber.e("no activities on the user's device can handle the intent: %s", intent.getAction());
				DialogHelper.showInfoDialog(context, "Call", uri, null, null);
			}
		} catch (Exception e) {
			Timber.e(e, "phone call failed: %s", e.getMessage());
			Toast.makeText(context, "Error occurred when trying to call", Toast.LENGTH_SHORT).show();
		}
	}

	public static void openUrlInBrowser(Context context, String url) {
		// A null, empty or invalid URL shows an error toast without starting anything. If the
		// launch itself fails, the toast also includes the exception's message.
		if (url == null || url.isEmpty() || !URLUtil.isValidUrl(url)) {
			Toast.makeText(context, context.getString(R.string.error_invalid_url), Toast.LENGTH_LONG).show();
		} else {
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
			try {
				context.startActivity(intent);
			} catch (Exception e) {
				Timber.e(e);
				Toast.makeText(context, context.getString(R.string.error_invalid_url) + ": " + e.getLocalizedMessage(), Toast.LENGTH_LONG) .show();
			}
		}
	}

	public static boolean isSet(String s) {
		return s != null && !s.isEmpty();
	}

	public static int convertDpToPixel(int dp, Context context) {
		// Float division on densityDpi/160 keeps the fraction, so at 240 dpi the factor is 1.5;
		// the result truncates toward zero, like dpToPx.
		return (int) (dp * (context.getResources().getDisplayMetrics().densityDpi / 160f));
	}

	public static void ignore(Void discarded) {
	}

}
