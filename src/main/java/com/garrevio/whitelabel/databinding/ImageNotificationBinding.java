/*
 * Binds the image notification layout, a FrameLayout holding two image views and one text view, to
 * typed final fields. Both inflate overloads lead to bind. Bind resolves each view by id in a set
 * order, stops at the first one missing and reports its resource name, and only then builds the
 * binding. The views are assigned once in the private constructor and are the binding's only
 * state.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;

public final class ImageNotificationBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivImageNotificationAppIcon;

    @NonNull
    public final ImageView ivImageNotificationImage;

    @NonNull
    public final TextView tvImageNotificationContent;

    private ImageNotificationBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView ivImageNotificationAppIcon,
            @NonNull ImageView ivImageNotificationImage,
            @NonNull TextView tvImageNotificationContent) {
        this.rootView = rootView;
        this.ivImageNotificationAppIcon = ivImageNotificationAppIcon;
        this.ivImageNotificationImage = ivImageNotificationImage;
        this.tvImageNotificationContent = tvImageNotificationContent;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the root's declared layout parameters
        // are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only provides layout parameters here. Attaching happens on the
        // next lines, and a null parent with attachToParent true throws NullPointerException
        // there.
        View root = inflater.inflate(R.layout.image_notification, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageNotificationBinding bind(@NonNull View rootView) {
        // Any missing view breaks out to the error below.
        int id;
        missingId: {
            // Set before the lookup so that the error path below can name this id if the view is
            // absent.
            id = R.id.ivImageNotificationAppIcon;
            ImageView ivImageNotificationAppIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivImageNotificationAppIcon == null) {
                break missingId;
            }

            id = R.id.ivImageNotificationImage;
            // Both image views share a type and are told apart only by id, so each field gets the
            // view whose id it is paired with here.
            ImageView ivImageNotificationImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImageNotificationImage == null) {
                break missingId;
            }

            id = R.id.tvImageNotificationContent;
            // Typed as a plain TextView, so any TextView subclass under this id also passes the
            // assignment.
            TextView tvImageNotificationContent = ViewBindings.findChildViewById(rootView, id);
            if (tvImageNotificationContent == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a FrameLayout; this runs only
            // after all three lookups succeed.
            return new ImageNotificationBinding((FrameLayout) rootView, ivImageNotificationAppIcon,
                    ivImageNotificationImage, tvImageNotificationContent);
        }
        // Only the first missing id is named; views later in the order are never checked once a
        // break has happened.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
