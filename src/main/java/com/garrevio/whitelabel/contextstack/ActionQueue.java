/*
 * Routes dialog requests and plain callbacks to whichever context is currently on top of the
 * owning ContextStack, or holds them until one becomes active. When a top context exists, the work
 * is posted to the main thread's handler. Otherwise dialog actions wait in queue and callbacks
 * wait in simpleQueue, and executePendingActions drains both when the stack activates a context.
 * Dialogs shown from submit are tracked in activeActions so that a second request with the same
 * tag is dropped; ExecutableAction.finish removes its entry again through finishAction.
 */
package com.garrevio.whitelabel.contextstack;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.garrevio.whitelabel.activities.ActivityBase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import rx.functions.Action1;

public final class ActionQueue<T extends Context>
{
    /**
     * Shared by every queue so that posted work runs on the main looper, where dialogs can be
     * created.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ContextStack<T> contextStack;
    /**
     * Dialog actions submitted while no context is on top. There is at most one per non-null tag,
     * because a newer submit replaces an older one with the same tag.
     */
    private final ArrayList<ExecutableAction> queue = new ArrayList<>(4);
    /**
     * Dialog actions whose dialog was shown from submit. It is filled on the main thread after
     * call and emptied by finishAction or clear.
     */
    private final ArrayList<ExecutableAction> activeActions = new ArrayList<>(4);
    /**
     * Callbacks submitted while no context is on top; executePendingActions runs them in order of
     * arrival.
     */
    private final ArrayList<Action1<T>> simpleQueue = new ArrayList<>(4);

    ActionQueue(ContextStack<T> contextStack)
    {
        this.contextStack = contextStack;
    }

    /**
     * With a top context, a tag already in activeActions turns the call into a no-op. Untagged
     * actions are never deduplicated, because tagsEqual rejects null. Only an ActivityBase top
     * context gets the dialog; for other context types nothing is shown or queued.
     */
    public void submit(DialogAction dialogAction)
    {
        T topContext = contextStack.getTopContext();
        if (topContext != null)
        {
            synchronized (activeActions)
            {
                for (final ExecutableAction action : activeActions)
                {

                    if (action.tagsEqual(dialogAction.getTagName()))
                    {
                        //Prevent duplicates for same action happen at the same time
                        return;
                    }
                }

                if (topContext instanceof ActivityBase)
                {
                    final ActivityBase activity = (ActivityBase) topContext;
                    final ExecutableAction action = new ExecutableAction(this, dialogAction);
                    // The action joins activeActions only once its dialog has been created on the
                    // main thread.
                    mainHandler.post(() ->
                    {
                        action.call(activity);
                        synchronized (activeActions)
                        {
                            activeActions.add(action);
                        }
                    });
                }
            }
        }
        else
        {
            // With no context on top, a new action replaces any queued one with the same tag and
            // goes to the end. For example, if tag "a" is queued twice, only the later one runs.
            synchronized (queue)
            {
                ExecutableAction action = new ExecutableAction(this, dialogAction);
                Iterator<ExecutableAction> iterator = queue.iterator();
                while (iterator.hasNext())
                {
                    ExecutableAction next = iterator.next();
                    if (next.tagsEqual(action.getTagName()))
                    {
                        iterator.remove();
                    }
                }

                queue.add(action);
            }
        }
    }

    /**
     * Called by ContextStack.setActive and does nothing unless the context is an ActivityBase.
     * Queued dialogs are shown in submission order, then the callbacks run, all on the calling
     * thread. Each list is cleared afterwards so that every entry runs once.
     */
    void executePendingActions(T context)
    {
        if (context instanceof ActivityBase)
        {
            ActivityBase activity = (ActivityBase) context;
            // Both monitors are held while the queued dialogs are shown, so no submit or
            // finishAction can change either list mid-drain.
            synchronized (queue)
            {
                synchronized (activeActions)
                {
                    for (ExecutableAction action : queue)
                    {
                        action.call(activity);
                    }
                    queue.clear();
                }
            }

            synchronized (simpleQueue)
            {
                for (Action1<T> entry : simpleQueue)
                {
                    entry.call(context);
                }

                simpleQueue.clear();
            }
        }
    }

    /**
     * Removes that exact instance, since ExecutableAction does not override equals; an action that
     * is not in the list is ignored.
     */
    void finishAction(ExecutableAction action)
    {
        synchronized (activeActions)
        {
            activeActions.remove(action);
        }
    }

    /**
     * Drops pending and active entries without cancelling dialogs that are already showing.
     */
    public synchronized void clear()
    {
        queue.clear();
        activeActions.clear();
        simpleQueue.clear();
    }

    /**
     * Matches are collected first and finished afterwards. finish calls finishAction, which
     * removes from activeActions, so removing inside the for-each loop would throw
     * ConcurrentModificationException. The activeActions lock is simply re-entered by finishAction
     * on the same thread.
     */
    public synchronized void clearAllNetworkErrorDialogs()
    {
        synchronized (activeActions)
        {
            List<ExecutableAction> finishPending = new ArrayList<>();
            for (ExecutableAction runningAction : activeActions)
            {
                if (runningAction.isNetworkError())
                {
                    finishPending.add(runningAction);
                }
            }

            for (ExecutableAction finishAction : finishPending)
            {
                finishAction.finish();
            }
        }
    }

    /**
     * With a top context, the callback is posted to the main thread and receives the context read
     * now, even if that context has become inactive by the time the post runs.
     */
    public void submit(final Action1<T> action)
    {
        T topContext = contextStack.getTopContext();
        if (topContext != null)
        {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    action.call(topContext);
                }
            });
        }
        else
        {
            // Adds to simpleQueue under its own monitor, the same one executePendingActions holds
            // while reading it.
            synchronized (simpleQueue)
            {
                simpleQueue.add(action);
            }
        }
    }
}
