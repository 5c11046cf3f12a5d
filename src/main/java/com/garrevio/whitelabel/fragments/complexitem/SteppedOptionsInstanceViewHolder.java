/*
 * Renders one instance row of an option whose chosen value can unlock child options, showing that
 * value with its extra cost and, below it, a styled summary of what the unlocked child options
 * hold. The constructor binds the views, injects the store cache and business profile, and wires
 * taps on the row and the customise button to the controller. bind stores the item, pointer, size
 * and selections in fields that cookSteppedOptionsDescription later reads, so bind must run before
 * the summary means anything. The static append writes each piece with its style: bold, red
 * strikethrough or plain.
 */
package com.garrevio.whitelabel.fragments.complexitem;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.categories.Item;
import com.garrevio.whitelabel.models.categories.ItemOption;
import com.garrevio.whitelabel.models.categories.ItemOptionValue;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.util.PriceFormatter;
import com.garrevio.whitelabel.util.SpannableText;
import com.garrevio.whitelabel.util.SpannableTextDetailed;
import com.garrevio.whitelabel.views.ImageViewStyled;
import com.garrevio.whitelabel.views.StyledResourceFinder;
import com.garrevio.whitelabel.views.TextViewTwoLabels;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public final class SteppedOptionsInstanceViewHolder extends OptionViewHolder {

	static final int layout = R.layout.complex_item_stepped_options_view_holder;
	@BindView(R.id.tvName)
	TextView nameView;
	@BindView(R.id.tvNamePrice)
	TextViewTwoLabels tvNamePrice;
	@BindView(R.id.llSelectItemRoot)
	LinearLayout llSelectItemRoot;
	@BindView(R.id.btnCustomise)
	Button btnCustomise;
	@BindView(R.id.tvSteppedOptionsDesc)
	TextView tvSteppedOptionsDesc;
	@BindView(R.id.ivSizeArrowDown)
	ImageViewStyled ivSizeArrowDown;

	@Inject
	StoreCache storeCache;
	@Inject
	BusinessProfile businessProfile;

	private Item item;
	private ItemOption boundOption;
	private ItemOptionValue boundOptionValue;
	/**
	 * Selected value ids keyed by option id for this instance; used both to test dependencies and
	 * to list chosen or removed values.
	 */
	private SparseArray<int[]> optionValues;
	private int instanceIdx;
	private int sizeId;

	public SteppedOptionsInstanceViewHolder(View itemView, ComplexItemOptionController controller) {
		super(itemView, controller);
		ButterKnife.bind(this, itemView);
		DI.getAppComponent().inject(this);

		btnCustomise.setText(R.string.complex_item_fragment_customise);
		ivSizeArrowDown.setCustomIcon(R.drawable.vector_down_arrow, true);

		// The listeners read the fields at tap time, so they always report the most recent bind; a
		// tap before any bind passes nulls and index zero.
		llSelectItemRoot.setOnClickListener(view -> controller.onOptionTapped(boundOption, boundOptionValue, instanceIdx));
		btnCustomise.setOnClickListener(view -> controller.onOptionCustomiseTapped(boundOption, boundOptionValue,
				instanceIdx));
	}

	void bind(Item item, OptionItemPointer pointer, int sizeId, SparseArray<int[]> optionValues) {
		ItemOption option = pointer.itemOption;
		ItemOptionValue itemOptionValue = pointer.value;
		boundOption = option;
		boundOptionValue = itemOptionValue;
		this.item = item;
		instanceIdx = pointer.instanceIdx;
		this.sizeId = sizeId;
		this.optionValues = optionValues;

		nameView.setText(option.name);
		// A hint is set only when a placeholder exists; otherwise the view's current hint is left
		// as it is.
		if (option.placeholder != null) {
			tvNamePrice.setHint(option.placeholder);
		}
		if (itemOptionValue != null) {
			double extraCost = 0;
			// A per-size cost table takes priority, falling back to the flat extraCost when sizeId
			// has no entry. For example, a table mapping size 3 to 1.5 with extraCost 1.0 gives
			// 1.5 for size 3 and 1.0 for size 4; without a table, only a positive flat cost
			// counts.
			if (itemOptionValue.extraSizeCosts != null) {
				extraCost = itemOptionValue.extraSizeCosts.get(sizeId, itemOptionValue.extraCost);
			} else if (itemOptionValue.extraCost > 0) {
				extraCost = itemOptionValue.extraCost;
			}
			String extraCostText = "";
			// A zero or negative cost leaves the price label empty instead of showing a plus
			// price.
			if (extraCost > 0) {
				extraCostText = tvNamePrice.getResources().getString(R.string.price_item_plus_price, PriceFormatter.format
						(extraCost));
			}
			tvNamePrice.setLabels(itemOptionValue.name, extraCostText);
		} else {
			tvNamePrice.setText("");
		}

		// The removed-item colour comes through an integer resource, with opaque red as the
		// fallback.
		int color = StyledResourceFinder.getColor(itemView.getResources().getInteger(R.integer.color_remove_icon), 0XFFFF0000);
		SpannableStringBuilder steppedOptionsDesc = cookSteppedOptionsDescription(businessProfile
				.show_removed_defaults_only, color);
		// An empty summary hides the view so it takes no space.
		if (steppedOptionsDesc != null && steppedOptionsDesc.length() > 0) {
			tvSteppedOptionsDesc.setVisibility(View.VISIBLE);
			tvSteppedOptionsDesc.setText(steppedOptionsDesc);
		} else {
			tvSteppedOptionsDesc.setVisibility(View.GONE);
			tvSteppedOptionsDesc.setText("");
		}
	}

	/**
	 * Create a formated desc. for stepped options
	 *
	 * @return - Display text for stepped options
	 */
	public SpannableStringBuilder cookSteppedOptionsDescription(boolean showRemovedDefaultsOnly,
	                                                            int ingredientNotSelectedColor) {
		List<SpannableText> spannableTexts = new ArrayList<>();
		if (item != null && item.options != null && item.options.length > 0) {
			// First pass marks each option id as met when any current selection matches one of its
			// dependencies; an option with no dependencies always counts as met.
			SparseBooleanArray optionIdOptionDependentMap = new SparseBooleanArray();
			for (ItemOption iOpt : item.options) {
				if (iOpt.valueDependencies != null && iOpt.valueDependencies.length > 0) {
					if (OptionUtil.hasAnyValues(optionValues, iOpt.valueDependencies)) {
						optionIdOptionDependentMap.put(iOpt.optionId, true);
					} else {
						optionIdOptionDependentMap.put(iOpt.optionId, false);
					}
				} else {
					optionIdOptionDependentMap.put(iOpt.optionId, true);
				}
			}

			// Second pass looks only at dependent options that this row's bound value unlocks and
			// that also passed the first pass.
			for (ItemOption option : item.options) {
				if (option.valueDependencies != null && option.valueDependencies.length > 0) {

					// check if selected option value id is dependency id
					boolean parentOptionSelected = false;
					// The loop does not stop early; any dependency equal to the bound value id
					// sets the flag.
					for (int valueDependency : option.valueDependencies) {
						if (boundOptionValue != null && boundOptionValue.valueId == valueDependency) {
							parentOptionSelected = true;
						}
					}

					// check for grand parent selected option dependency
					if (parentOptionSelected && optionIdOptionDependentMap.get(option.optionId)) {
						// For ingredient options, when only removed defaults are shown, it lists
						// each value with a non-zero default quantity that is not selected, under
						// one header added before the first such value. For example, defaults
						// cheese and onion with only cheese selected lists onion alone.
						if (showRemovedDefaultsOnly && option.is_ingredients) {
							int[] selectedValues = optionValues != null ? optionValues.get(option.optionId) : null;
							// The ids are boxed into a list so that contains can match value ids.
							List<Integer> selectedValuesList = new ArrayList<>();
							if (selectedValues != null) {
								for (int sv : selectedValues) {
									selectedValuesList.add(sv);
								}
							}

							ItemOptionValue[] optionValuesArray = option.valuesArray;
							boolean headerAdded = false;
							for (ItemOptionValue itemOptionValue : optionValuesArray) {
								if (itemOptionValue.defaultQuantity != 0
										&& !selectedValuesList.contains(itemOptionValue.valueId)) {
									if (!headerAdded) {
										spannableTexts.add(new SpannableText(option.name, SpannableText.Type.HEADER));
										headerAdded = true;
									}
									spannableTexts.add(new SpannableText(itemOptionValue.name, SpannableText.Type
											.REMOVED_LABEL));
								}
							}
						}

						// Non-ingredient options list the selected values and merge repeats:
						// selections [5, 5, 7] give one entry for 5, with its count incremented
						// once, and one entry for 7.
						if (!option.is_ingredients) {
							int[] selectedArray = optionValues.get(option.optionId);
							if (selectedArray != null && selectedArray.length > 0) {
								SparseArray<SpannableTextDetailed> spannableTextSparseArray = new SparseArray<>();
								for (int checkedOptionId : selectedArray) {
									ItemOptionValue selectedOptVal = option.valuesMap.get(checkedOptionId);
									// Zero ids and ids missing from valuesMap are skipped.
									if (checkedOptionId != 0 && selectedOptVal != null) {
										double extraCost = 0;
										// This uses the same per-size lookup as bind, except that
										// here a flat cost is used even when it is not positive.
										if (selectedOptVal.extraSizeCosts != null) {
											extraCost = selectedOptVal.extraSizeCosts.get(sizeId,
													selectedOptVal.extraCost);
										} else {
											extraCost = selectedOptVal.extraCost;
										}

										SpannableTextDetailed std = spannableTextSparseArray.get(checkedOptionId);
										if (std != null) {
											std.incrementCount();
										} else {
											spannableTextSparseArray.put(checkedOptionId, new SpannableTextDetailed
													(selectedOptVal.name, SpannableText.Type.STANDARD_LABEL,
															extraCost));
										}
									}
								}
								boolean headerAdded = false;
								// SparseArray iterates in ascending key order, so entries come out
								// sorted by value id rather than by selection order; the header
								// appears only if at least one entry exists.
								for (int i = 0; i < spannableTextSparseArray.size(); i++) {
									if (!headerAdded) {
										spannableTexts.add(new SpannableText(option.name, SpannableText.Type.HEADER));
										headerAdded = true;
									}

									spannableTexts.add(spannableTextSparseArray.valueAt(i));
								}
							}
						}
					}
				}
			}
		}

		// A newline separates the pieces, and an extra newline goes before every header except the
		// first piece, so each option's group reads as its own paragraph.
		SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
		for (int i = 0; i < spannableTexts.size(); i++) {
			if (i != 0) {
				spannableStringBuilder.append("\n");
			}
			SpannableText spanText = spannableTexts.get(i);
			if (i != 0) {
				if (spanText.getType() == SpannableText.Type.HEADER) {
					spannableStringBuilder.append("\n");
				}
			}
			append(spannableStringBuilder, spanText, ingredientNotSelectedColor, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}

		return spannableStringBuilder;
	}

	/**
	 * Styles only the range just appended, from the old length to the new one, so earlier spans
	 * stay untouched; it returns the same builder so calls can be chained.
	 */
	public static SpannableStringBuilder append(SpannableStringBuilder stringBuilder, SpannableText spanItem, int
			ingredientNotSelectedColor, int flags) {
		int start = stringBuilder.length();
		stringBuilder.append(spanItem.getLabel());
		if (spanItem.getType() == SpannableText.Type.HEADER) {
			stringBuilder.setSpan(new StyleSpan(Typeface.BOLD), start, stringBuilder.length(), flags);
		} else if (spanItem.getType() == SpannableText.Type.REMOVED_LABEL) {
			stringBuilder.setSpan(new ForegroundColorSpan(ingredientNotSelectedColor), start, stringBuilder.length(),
					flags);
			stringBuilder.setSpan(new StrikethroughSpan(), start, stringBuilder.length(), flags);
		} else if (spanItem.getType() == SpannableText.Type.STANDARD_LABEL) {
			// standard labels are left unstyled
		}
		return stringBuilder;
	}

	// not used by this holder; binding goes through the item-aware overload
	@Override
	void bind(OptionItemPointer pointer, int index, int[] values) {}
}
