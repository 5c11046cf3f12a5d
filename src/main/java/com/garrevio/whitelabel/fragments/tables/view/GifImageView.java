/*
 * Plays a GIF resource chosen with setGifImageResource. On API 28 and up it decodes an animated
 * drawable, starts it, and leaves drawing to the image view. Below that it decodes a Movie;
 * onMeasure and onDraw then size the view to the movie and draw the current frame on every pass. A
 * resource that fails to decode is shown as a plain image.
 */
package com.garrevio.whitelabel.fragments.tables.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ImageDecoder;
import android.graphics.Movie;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.SystemClock;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatImageView;

import java.io.InputStream;

/**
 * An image view that plays an animated GIF resource in a loop: through the platform's animated
 * drawable where there is one (API 28+), else by drawing the frames of a Movie itself.
 */
public class GifImageView extends AppCompatImageView {

    /**
     * Non-null only on the pre-API-28 path, and only with a positive duration; while it is null,
     * measuring and drawing fall back to the image view.
     */
    private Movie movie;
    private long movieStart;

    public GifImageView(Context context) {
        super(context);
    }

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GifImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setGifImageResource(@DrawableRes int resId) {
        movie = null;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                Drawable drawable = ImageDecoder.decodeDrawable(ImageDecoder.createSource(getResources(), resId));
                setImageDrawable(drawable);
                if (drawable instanceof Animatable)
                    ((Animatable) drawable).start();
                return;
            } catch (Exception e) {
                // Not decodable as an animated image; shown as a still image below
            }
        } else {
            try (InputStream in = getResources().openRawResource(resId)) {
                movie = Movie.decodeStream(in);
            } catch (Exception e) {
                movie = null;
            }
            // A zero duration is rejected because onDraw takes the elapsed time modulo it.
            if (movie != null && movie.duration() > 0) {
                setImageDrawable(null);
                movieStart = SystemClock.uptimeMillis();
                requestLayout();
                invalidate();
                return;
            }
            movie = null;
        }

        setImageResource(resId);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (movie == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        // resolveSize keeps the movie's size within an AT_MOST spec and yields to an EXACTLY one:
        // a 200 x 100 GIF in wrap_content with room measures 200 x 100.
        setMeasuredDimension(resolveSize(movie.width(), widthMeasureSpec), resolveSize(movie.height(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (movie == null) {
            super.onDraw(canvas);
            return;
        }

        // Loops by taking the uptime since movieStart modulo the duration: 4200 ms into a 1500 ms
        // GIF shows the frame at 1200 ms.
        int elapsed = (int) ((SystemClock.uptimeMillis() - movieStart) % movie.duration());
        movie.setTime(elapsed);

        // Fits the whole frame and centres it: a 200 x 100 movie in a 400 x 400 view scales by
        // min(2, 4) = 2 to 400 x 200 and shifts down by 100.
        float scale = Math.min((float) getWidth() / movie.width(), (float) getHeight() / movie.height());
        canvas.save();
        canvas.translate((getWidth() - movie.width() * scale) / 2f, (getHeight() - movie.height() * scale) / 2f);
        canvas.scale(scale, scale);
        movie.draw(canvas, 0, 0);
        canvas.restore();
        // Asks for the next frame, so the animation continues for as long as the view keeps being
        // drawn.
        postInvalidateOnAnimation();
    }
}
