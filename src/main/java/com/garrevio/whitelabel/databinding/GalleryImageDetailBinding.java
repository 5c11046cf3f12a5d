/*
 * Wraps the gallery image detail layout so callers reach its image view and caption through typed
 * final fields instead of repeated view lookups. Both inflate overloads end in bind, which
 * resolves each child view once and passes it to the private constructor. The binding holds no
 * state beyond those views, and none of them changes after construction. A missing view ends in an
 * exception that names its resource id.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.TextViewStyled;

public final class GalleryImageDetailBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivGalleryImage;

    @NonNull
    public final TextViewStyled tvCaption;

    private GalleryImageDetailBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView ivGalleryImage,
            @NonNull TextViewStyled tvCaption) {
        this.rootView = rootView;
        this.ivGalleryImage = ivGalleryImage;
        this.tvCaption = tvCaption;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GalleryImageDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout parameters from a container and
        // stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GalleryImageDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False is passed even when attachToParent is true, so the parent only supplies layout
        // parameters and the next lines do the attaching. A null parent combined with
        // attachToParent true throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.gallery_image_detail, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GalleryImageDetailBinding bind(@NonNull View rootView) {
        // Any missing view breaks out to the error below.
        int id;
        missingId: {
            // Id is assigned before each lookup so that, after a break, it still holds the id of
            // the view that was not found.
            id = R.id.ivGalleryImage;
            ImageView ivGalleryImage = ViewBindings.findChildViewById(rootView, id);
            if (ivGalleryImage == null) {
                break missingId;
            }

            id = R.id.tvCaption;
            TextViewStyled tvCaption = ViewBindings.findChildViewById(rootView, id);
            if (tvCaption == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a FrameLayout.
            return new GalleryImageDetailBinding((FrameLayout) rootView, ivGalleryImage, tvCaption);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
