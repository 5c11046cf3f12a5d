/*
 * Holds one local search outcome: the category searched in, plus the subcategories and items whose
 * names matched. All three are replaced together through setData.
 */
package com.garrevio.whitelabel.fragments.menu.searchstrategy;

import com.garrevio.whitelabel.models.categories.Category;
import com.garrevio.whitelabel.models.categories.Item;

public class MenuSearchResult {

	private Category category = null;
	private Category[] subCategories = null;
	private Item[] items = null;

	public void setData(Category category, Category[] subCategories, Item[] items) {
		this.category = category;
		this.subCategories = subCategories;
		this.items = items;
	}

	public Category getCategory() {
		return category;
	}

	public Category[] getSubCategories() {
		return subCategories;
	}

	public Item[] getItems() {
		return items;
	}
}
