package com.albedor.threeds.sdk.api.transaction;

import android.app.Activity;

import com.albedor.threeds.sdk.api.exceptions.InvalidInputException;
import com.albedor.threeds.sdk.api.exceptions.SDKRuntimeException;
import com.albedor.threeds.sdk.api.transaction.challenge.ChallengeParameters;
import com.albedor.threeds.sdk.api.transaction.challenge.ChallengeStatusReceiver;
import com.albedor.threeds.sdk.api.ui.ProgressView;

/**
 * Provides the challenge process and retrieve progress dialog.
 */
public interface Transaction {

    /**
     * Execute the challenge process.
     *
     * @param activity                 the activity used by the SDK for the challenge
     * @param challengeParameters      the parameters of the challenge request.
     * @param challengeStatusReceiver  use to communicate the challenge result data to 3DS Requester.
     * @param timeOutInterval          the timeout interval for the challenge.
     * @throws InvalidInputException Thrown when any of the provided parameters are not valid.
     * @throws SDKRuntimeException Thrown on fatal SDK errors.
     */
    void doChallenge(
        Activity activity,
        ChallengeParameters challengeParameters,
        ChallengeStatusReceiver challengeStatusReceiver,
        int timeOutInterval) throws InvalidInputException, SDKRuntimeException;

    /**
     * Gets the progress view.
     *
     * @param activity the activity used by the SDK for the progress view.
     * @return  ProgressView object which will be displayed.
     * @throws InvalidInputException Thrown when the activity is not valid one.
     * @throws SDKRuntimeException Thrown on fatal SDK errors.
     */
    ProgressView getProgressView(Activity activity) throws InvalidInputException, SDKRuntimeException;

    /**
     * Closes the transaction.
     */
    void close() throws SDKRuntimeException;

    /**
     * Gets the Authentication Request Parameters.
     *
     * @return object which contains the authentication request parameters.
     */
    AuthenticationRequestParameters getAuthenticationRequestParameters() throws SDKRuntimeException;
}
