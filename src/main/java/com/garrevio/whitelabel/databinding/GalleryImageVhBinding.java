/*
 * Binds the gallery view-holder layout, whose root is itself the only ImageView, so no child
 * lookup is needed. Both inflate overloads lead to bind, which checks for null and casts.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrevio.whitelabel.R;

import java.util.Objects;

public final class GalleryImageVhBinding implements ViewBinding {
    @NonNull
    private final ImageView rootView;

    @NonNull
    public final ImageView ivGalleryImage;

    private GalleryImageVhBinding(@NonNull ImageView rootView,
            @NonNull ImageView ivGalleryImage) {
        this.rootView = rootView;
        this.ivGalleryImage = ivGalleryImage;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static GalleryImageVhBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GalleryImageVhBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.gallery_image_vh, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GalleryImageVhBinding bind(@NonNull View rootView) {
        // A null root fails here with the message rootView rather than later inside the cast.
        Objects.requireNonNull(rootView, "rootView");

        // Throws ClassCastException if the root is not an ImageView. On success, rootView and
        // ivGalleryImage are the same object, so getRoot() == ivGalleryImage.
        ImageView iv = (ImageView) rootView;

        return new GalleryImageVhBinding((ImageView) rootView, iv);
    }
}
