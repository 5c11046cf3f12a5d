/*
 * An immutable navigation step for the menu. Which fields matter depends on the type: a category
 * step has discount id 0 and a null label, and a discount step has category id 0.
 */
package com.garrevio.whitelabel.fragments.menu;

/**
 * One step of the menu's navigation: showing a category, or the items of a multibuy discount.
 */
public final class MenuCommand {

    public enum Type {
        CATEGORY,
        DISCOUNT
    }

    private final Type type;
    private final int categoryId;
    private final int discountId;
    private final String discountLabel;

    /**
     * Private, so the two factory methods are the only way to build a command. Each one fixes the
     * type to match the fields it fills.
     */
    private MenuCommand(Type type, int categoryId, int discountId, String discountLabel) {
        this.type = type;
        this.categoryId = categoryId;
        this.discountId = discountId;
        this.discountLabel = discountLabel;
    }

    public static MenuCommand createForCategory(int categoryId) {
        return new MenuCommand(Type.CATEGORY, categoryId, 0, null);
    }

    public static MenuCommand createForDiscount(int discountId, String discountLabel) {
        return new MenuCommand(Type.DISCOUNT, 0, discountId, discountLabel);
    }

    public Type getType() {
        return type;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public int getDiscountId() {
        return discountId;
    }

    public String getDiscountLabel() {
        return discountLabel;
    }
}
