package com.garrevio.whitelabel.youmesushistyling.activities;

import com.garrevio.whitelabel.activities.ActivityBase;
import com.garrevio.whitelabel.youmesushistyling.support.YMSTabFragmentEvent;

/**
 * Very basic base class for a YMS activity with no styling etc.
 * <p>
 * Subclasses can override processUIEvent to handle tab fragment events;
 * by default such events are ignored.
 */

public class YMSActivityBase extends ActivityBase {
    /**
     * Handles a tab fragment event; ignored by default
     */
    public void processUIEvent(YMSTabFragmentEvent ymsTabFragmentEvent) {
        // do nothing here
    }
}
