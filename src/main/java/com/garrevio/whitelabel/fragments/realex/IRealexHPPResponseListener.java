/*
 * Three outcome callbacks for the hosted payment page: a map of string pairs on completion, an
 * HPPError on failure, and a bare call on cancel.
 */
package com.garrevio.whitelabel.fragments.realex;

import com.realexpayments.hpp.HPPError;

import java.util.Map;

/**
 * Receives the outcome of the Realex hosted payment page, which the activity gets from the HPP
 * manager and passes on to the fragment on screen.
 */
public interface IRealexHPPResponseListener {
    void hppManagerCompletedWithResult(Map<String, String> result);

    void hppManagerFailedWithError(HPPError error);

    void hppManagerCancelled();
}
