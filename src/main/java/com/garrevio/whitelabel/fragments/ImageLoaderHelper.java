/*
 * Loads an image into an ImageView with Picasso, using pathFallback when path is unset and
 * retrying with pathFallback if the first load fails.
 */
package com.garrevio.whitelabel.fragments;

import android.widget.ImageView;

import com.garrevio.whitelabel.util.Util;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

public class ImageLoaderHelper {

    public static void loadImage(Picasso picasso, ImageView imageView, String path, String pathFallback){
        if(!Util.isSet(path))
            path = pathFallback;

        // Nothing is loaded when the view is null or neither path is set.
        if(imageView != null && Util.isSet(path)) {
            final String fallbackPathFinal = pathFallback;
            picasso.load(path).into(imageView, new Callback() {
                @Override
                public void onSuccess() {

                }

                @Override
                public void onError() {
                    // load fallback
                    picasso.load(fallbackPathFinal)
                            .into(imageView);
                }
            });
        }
    }
}
