/*
 * Keeps an ordered list of progress messages keyed by tag and publishes the newest entry's message
 * whenever it changes, or null when the list empties. add inserts or updates by tag, remove
 * deletes by tag, and getLatestProgress reads the last entry, all under the list's monitor.
 * Subscribers get updates through a serialized PublishSubject, so they see only changes made after
 * they subscribe.
 */
package com.garrevio.whitelabel.contextstack;

import android.app.Application;

import androidx.annotation.StringRes;

import java.util.ArrayList;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

public final class ProgressStack
{
    private final Subject<String, String> progressSubject = new SerializedSubject<>(PublishSubject
            .<String>create());
    private final ArrayList<ProgressDescriptor> list = new ArrayList<>(4);
    private final Application app;

    public ProgressStack(Application app)
    {
        this.app = app;
    }

    /**
     * A tag that is already present keeps its position and only its message is updated. The update
     * is published only if that entry is last. For example, with tags a then b, changing a's
     * message emits nothing, while changing b's emits the new text. Re-adding the same message is
     * a no-op.
     */
    public void add(String message, String tag)
    {
        synchronized (list)
        {
            boolean add = true;
            boolean isNew = false;
            for (ProgressDescriptor descriptor : list)
            {
                if (tag.equals(descriptor.tag))
                {
                    add = false;

                    if (!message.equals(descriptor.message))
                    {
                        descriptor.message = message;
                        isNew = true;
                    }

                    break;
                }
            }

            if (add)
            {
                list.add(new ProgressDescriptor(message, tag));
                progressSubject.onNext(message);
            }
            else if (isNew)
            {
                String s = list.get(list.size() - 1).tag;
                if (s.equals(tag))
                {
                    progressSubject.onNext(message);
                }
            }
        }
    }

    public void add(@StringRes int messageRes, String tag)
    {
        String message = app.getString(messageRes);
        add(message, tag);
    }

    public void remove(String tag)
    {
        synchronized (list)
        {
            int size = list.size();
            boolean changed = false;
            for (int i = 0; i < size; i++)
            {
                if (list.get(i).tag.equals(tag))
                {
                    list.remove(i);
                    changed = true;
                    break;
                }
            }

            if (changed)
            {
                // size is the count before removal, so size > 1 means an entry remains. For
                // example, removing b from [a, b] republishes a's message, while removing the only
                // entry publishes null.
                if (size > 1)
                {
                    String latestProgressMessage = list.get(list.size() - 1).message;
                    progressSubject.onNext(latestProgressMessage);
                }
                else
                {
                    progressSubject.onNext(null);
                }
            }
        }

    }

    public String getLatestProgress()
    {
        synchronized (list)
        {
            return list.size() > 0 ? list.get(list.size() - 1).message : null;
        }
    }

    public Observable<String> asObservable()
    {
        return progressSubject;
    }


    private static class ProgressDescriptor
    {
        String message;
        String tag;

        ProgressDescriptor(String message, String tag)
        {
            this.message = message;
            this.tag = tag;
        }
    }
}
