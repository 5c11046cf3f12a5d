package com.garrevio.whitelabel.models;

import android.content.SharedPreferences;

public final class Session {

    private volatile String sessionToken = "";

    /**
     * Minimum known user age, reset to 0 whenever the session changes.
     */
    public volatile int userAgeKnownMin = 0;

    /**
     * Submission ids start at 1 for every new session.
     */
    private static final int SUBMISSION_START = 1;

    private volatile int counter = SUBMISSION_START;

    private final SharedPreferences prefs;

    public Session( SharedPreferences prefs ) {
        this.prefs = prefs;

        // loads old session id from prefs, will be "" if app ran for first time
        sessionToken = prefs.getString("userSessionToken", "");
    }

    public String getSessionToken() {
        return sessionToken;
    }

    public void updateSession( String sessionToken ) {
        // Only a changed token is persisted and resets the counter and age, so repeating the same
        // token keeps the submission numbering.
        if ( !sessionToken.equals( this.sessionToken ) ) {
            this.sessionToken = sessionToken;
            prefs.edit().putString("userSessionToken", sessionToken).apply();

            // A new session starts its submissions at 1 again
            resetSubmissionCounter();

            // The known user age is reset along with the session
            userAgeKnownMin = 0;
        }
    }

    /**
     * Post-increment: after a reset this returns 1, then 2. Not atomic, so concurrent callers can
     * get the same id.
     */
    public int newSubmissionId() {
        // returns the current value of the counter and increases the counter by 1 after returning
        return counter++;
    }

    public void resetSubmissionCounter() {
        counter = Session.SUBMISSION_START;
    }

    public void setSubmissionIdFromServer( int serverId ) {
        // The next id handed out follows the server's last id, e.g. 7 gives 8.
        this.counter = serverId + 1;
    }

}
