/*
 * Immutable; both colours are fixed at construction and the getters return them unchanged.
 */
package com.garrevio.whitelabel.models.appstyle;

/**
 * A named bundle of style overrides that brand layouts refer to by id. A null colour means the
 * trait leaves that colour to the view's own style.
 */
public final class Trait {

    /**
     * Boxed Integer so that null can mean unset; callers must null-check before unboxing, since
     * unboxing null throws a NullPointerException.
     */
    private final Integer backgroundColour;
    private final Integer unselectedColour;

    public Trait(Integer backgroundColour, Integer unselectedColour) {
        this.backgroundColour = backgroundColour;
        this.unselectedColour = unselectedColour;
    }

    public Integer getBackgroundColour() {
        return backgroundColour;
    }

    public Integer getUnselectedColour() {
        return unselectedColour;
    }
}
