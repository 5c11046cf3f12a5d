/*
 * Immutable pair of a string and a Type tag, both fixed in the constructor and never changed. Null
 * text or a null type is stored as given, so callers that style by type must handle a null Type.
 */
package com.garrevio.whitelabel.util;

/**
 * A piece of text and the kind of label it is; the screens that join pieces into one
 * SpannableStringBuilder pick the span (bold, strike-through, colour) from the type.
 */
public class SpannableText
{
    public enum Type
    {
        HEADER,
        STANDARD_LABEL,
        REMOVED_STANDARD_LABEL,
        REMOVED_LABEL,
        AUXILIARY_LABEL,
        SUBSTITUTE_LABEL
    }

    private final String text;
    private final Type type;

    public SpannableText(String text, Type type)
    {
        this.text = text;
        this.type = type;
    }

    public String getText()
    {
        return text;
    }

    public Type getType()
    {
        return type;
    }

    /**
     * The text as shown; subclasses may add details such as a price.
     */
    public String getLabel()
    {
        return text;
    }
}
