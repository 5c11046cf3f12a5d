/*
 * Immutable record; both values are set by the constructor and only read through getters, so a
 * dismissal is never changed after it is created.
 */
package com.garrevio.whitelabel.models.deeplink;

/**
 * A location campaign pop-up the user dismissed, and when (epoch milliseconds).
 */
public final class DismissedCampaign {

    private final int campaignId;
    private final long dateCreatedTimeStamp;

    public DismissedCampaign(int campaignId, long dateCreatedTimeStamp) {
        this.campaignId = campaignId;
        this.dateCreatedTimeStamp = dateCreatedTimeStamp;
    }

    public int getCampaignId() {
        return campaignId;
    }

    public long getDateCreatedTimeStamp() {
        return dateCreatedTimeStamp;
    }
}
