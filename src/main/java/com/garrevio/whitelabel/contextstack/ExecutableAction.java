/*
 * Pairs a DialogAction with the queue that tracks it and remembers the Dialog it produced. This
 * lets finish both drop the action from the queue's active list and cancel the dialog.
 */
package com.garrevio.whitelabel.contextstack;

import android.app.Dialog;

import com.garrevio.whitelabel.activities.ActivityBase;

public final class ExecutableAction
{
    public final ActionQueue actionQueue;
    public final DialogAction dialogAction;

    private Dialog dialog;

    public ExecutableAction(ActionQueue queue, DialogAction dialogAction)
    {
        this.actionQueue = queue;
        this.dialogAction = dialogAction;
    }

    public void call(ActivityBase activity)
    {
        dialog = dialogAction.getDialog(activity, this);
    }

    public String getTagName()
    {
        return dialogAction.getTagName();
    }

    public boolean isNetworkError()
    {
        return dialogAction.isNetworkError();
    }

    public void finish()
    {
        actionQueue.finishAction(this);
        if (dialog != null)
        {
            dialog.cancel();
        }
    }

    /**
     * Returns false when either tag is null, so an untagged action matches nothing, not even
     * itself.
     */
    public boolean tagsEqual(String otherTag)
    {
        return otherTag != null &&
                this.getTagName() != null &&
                this.getTagName().equals(otherTag);
    }

}
