// Stand-in for part of the bundled 3-D Secure SDK (com.albedor.threeds), which no registry serves; members as the tree calls them.
package com.albedor.threeds.sdk.infrastructure;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Base64;

/** Loads an image given as base64 data; null when the data is no image. */
public class ErrorMessage {
    private final Resources resources;

    public ErrorMessage(Resources resources) {
        this.resources = resources;
    }

    public Drawable ThreeDS2ServiceInstance(String data) {
        if (data == null) {
            return null;
        }
        try {
            byte[] bytes = Base64.decode(data, Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            return bitmap != null ? new BitmapDrawable(resources, bitmap) : null;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
