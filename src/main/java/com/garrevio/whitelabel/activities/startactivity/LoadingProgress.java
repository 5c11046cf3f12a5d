/*
 * PostcodeSearchFlowFragment passes each value to both presenters, so both show the same phase.
 */
package com.garrevio.whitelabel.activities.startactivity;

/**
 * State of the start screen's store search: nothing running, a search under way, or a store found.
 */
public enum LoadingProgress {
    NONE,
    STARTED,
    FINISHED
}
