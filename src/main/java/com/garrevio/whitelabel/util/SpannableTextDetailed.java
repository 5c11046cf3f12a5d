/*
 * Text item that also carries a unit price and a count starting at 1. For the standard label type,
 * its label adds the formatted price and a quantity suffix. Other types fall back to the parent's
 * label.
 */
package com.garrevio.whitelabel.util;

/**
 * Represents a textual string of a particular type with detail pertaining to unit price
 * and quantity if applicable
 *
 */
public class SpannableTextDetailed extends SpannableText
{
    private double unitPrice;
    private int count;

    public SpannableTextDetailed(String text, Type type, double unitPrice)
    {
        super(text, type);

        this.unitPrice = unitPrice;
        this.count = 1;
    }

    public void incrementCount()
    {
        count++;
    }

    @Override
    public String getLabel()
    {
        // For text "Tea", a price above zero and count 3, this builds "Tea" + " " + formatted
        // price + " x 3". A price of 0.0 leaves the price out, and a count of 1 leaves the suffix
        // out.
        if (getType() != null && getType() == Type.STANDARD_LABEL)
        {
            StringBuilder sb = new StringBuilder();
            sb.append(getText());

            if (unitPrice > 0.0)
            {
                String formattedPrice = PriceFormatter.format(unitPrice);
                sb.append(" ").append(formattedPrice);
            }

            if (count > 1)
                sb.append(" x ").append(count);

            return sb.toString();
        }

        return super.getLabel();
    }

}
