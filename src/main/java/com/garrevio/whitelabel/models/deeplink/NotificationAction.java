/*
 * Holds the three ids exactly as given. The requires* checks apply the "set" rule through isSet,
 * but the getters return the raw values, so callers should check the matching requires* method
 * before using an id.
 */
package com.garrevio.whitelabel.models.deeplink;

/**
 * What a push notification asks the app to open: a category, an item in a category, or an item
 * the server already added to the basket. Ids that are null or not positive mean "none".
 */
public final class NotificationAction {

    private final Integer deepLinkCatId;
    private final Integer deepLinkItemId;
    private final Integer addedItemId;

    public NotificationAction(Integer deepLinkCatId, Integer deepLinkItemId, Integer addedItemId) {
        this.deepLinkCatId = deepLinkCatId;
        this.deepLinkItemId = deepLinkItemId;
        this.addedItemId = addedItemId;
    }

    public boolean requiresAnyAction() {
        return requiresCategoryAction() || requiresItemIdAction() || requiresAddedItemIdAction();
    }

    public boolean requiresCategoryAction() {
        return isSet(deepLinkCatId);
    }

    public boolean requiresItemIdAction() {
        return isSet(deepLinkItemId);
    }

    public boolean requiresAddedItemIdAction() {
        return isSet(addedItemId);
    }

    public Integer getDeepLinkCatId() {
        return deepLinkCatId;
    }

    public Integer getDeepLinkItemId() {
        return deepLinkItemId;
    }

    public Integer getAddedItemId() {
        return addedItemId;
    }

    private static boolean isSet(Integer id) {
        // Null and non-positive ids count as unset; e.g. (0, 12, null) requires only the item-id
        // action, and requiresAnyAction is then true.
        return id != null && id > 0;
    }
}
