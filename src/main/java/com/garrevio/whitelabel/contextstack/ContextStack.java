/*
 * Tracks the single context currently in front and owns the ActionQueue that delivers work to it.
 * setActive stores the context and then drains anything queued while none was active.
 */
package com.garrevio.whitelabel.contextstack;

import android.content.Context;

public final class ContextStack<T extends Context>
{
    private final ActionQueue<T> actionQueue = new ActionQueue<>(this);
    private volatile T topContext;

    public ActionQueue<T> queue()
    {
        return actionQueue;
    }

    public void setActive(T context)
    {
        topContext = context;
        actionQueue.executePendingActions(context);
    }

    /**
     * Clears only if the given context is still on top, so a late call from an older context does
     * not wipe a newer one.
     */
    public void setInactive(T context)
    {
        if (topContext == context)
        {
            topContext = null;
        }
    }

    public T getTopContext()
    {
        return topContext;
    }

    public void onNetworkConnectedOrConnecting()
    {
        actionQueue.clearAllNetworkErrorDialogs();
    }

    public void submitDialog(DialogAction dialogAction)
    {
        if (queue() != null)
            queue().submit(dialogAction);
    }
}
