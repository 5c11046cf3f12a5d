/*
 * Describes an informational dialog. Its title and message are either strings or string resource
 * ids, with an optional positive-button callback. An optional tag lets ActionQueue suppress or
 * replace duplicates, and a flag lets network-error dialogs be closed in bulk. Instances are
 * immutable and built through the getInstance factories, and getDialog turns one into a shown
 * dialog via ActivityBase.showInfoDialog.
 */
package com.garrevio.whitelabel.contextstack;

import android.app.Dialog;

import com.garrevio.whitelabel.activities.ActivityBase;

import rx.functions.Action0;

public class DialogAction
{
    private final Action0 onButtonPositive;
    private final String tagName;
    private final boolean isNetworkError;
    private final String title;
    private final String message;
    private final Integer titleRes;
    private final Integer messageRes;

    /**
     * Everything is null and the flag is false, so getDialog shows an empty title and message.
     */
    public DialogAction()
    {
        isNetworkError = false;
        onButtonPositive = null;
        tagName = null;
        title = null;
        message = null;
        titleRes = null;
        messageRes = null;
    }

    private DialogAction(String title, String message, Action0 onPositive,
                         String tagName, boolean isNetworkError)
    {
        this.onButtonPositive = onPositive;
        this.tagName = tagName;
        this.isNetworkError = isNetworkError;

        this.title = title;
        this.message = message;

        this.titleRes = null;
        this.messageRes = null;
    }

    private DialogAction(Integer titleRes, Integer messageRes, Action0 onPositive,
                         String tagName, boolean isNetworkError)
    {
        this.onButtonPositive = onPositive;
        this.tagName = tagName;
        this.isNetworkError = isNetworkError;
        this.title = null;
        this.message = null;

        this.titleRes = titleRes;
        this.messageRes = messageRes;
    }

    public String getTagName()
    {
        return tagName;
    }

    public boolean isNetworkError()
    {
        return isNetworkError;
    }

    public Dialog getDialog(ActivityBase activity, ExecutableAction executableAction)
    {
        // Literal text wins over a resource id, and when both are null the text is empty. So a
        // resource-based instance with a null title shows only its message.
        String tempTitle = title != null ? title : titleRes != null ? activity.getResources().getString(titleRes) : "";
        String tempMessage = message != null ? message : messageRes != null ? activity.getResources().getString(messageRes) : "";
        // The returned Dialog is what ExecutableAction keeps for later cancelling; the
        // positive-button lambda skips a null callback.
        return activity.showInfoDialog(tempTitle, tempMessage, executableAction, dialog ->
        {
            if (onButtonPositive != null)
            {
                onButtonPositive.call();
            }
        });
    }

    public static DialogAction getInstance(String title, String message)
    {
        return getInstance(title, message, null);
    }

    public static DialogAction getInstance(String title, String message, Action0 onPositive)
    {
        return new DialogAction(title, message, onPositive, null, false);
    }

    public static DialogAction getInstance(Integer title, Integer message)
    {
        return getInstance(title, message, null);
    }

    public static DialogAction getInstance(Integer title, Integer message, Action0 onPositive)
    {
        return new DialogAction(title, message, onPositive, null, false);
    }

    /**
     * Only this resource-id form can carry a tag or the network-error flag. Every other factory
     * leaves the tag null, so those dialogs are never deduplicated by ActionQueue.
     */
    public static DialogAction getInstance(Integer title, Integer message, Action0 onPositive,
                                           String tagName, boolean isNetworkError)
    {
        return new DialogAction(title, message, onPositive, tagName, isNetworkError);
    }
}
