/*
 * Shows a category's header banner in a RecyclerView. bind loads the category's header image
 * through Picasso. It shows the subtitle in the category's banner font color only when an image
 * exists, the category's showBannerSubtitleInListHeader flag is set and the subtitle is non-empty.
 * It then sizes the row. The adjustment runnable sets the row height from the row's measured width
 * and reposts itself until the row has a non-zero width. Views are bound once in the constructor,
 * so bind can run again each time the row is recycled.
 */
package com.garrevio.whitelabel.fragments.menu;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.models.appstyle.AppStyle;
import com.garrevio.whitelabel.models.categories.Category;
import com.squareup.picasso.Picasso;

public class BannerSubtitleHeaderViewHolder extends RecyclerView.ViewHolder {
    /**
     * Height factor applied to the row width: a 1000 px wide row becomes (int)(314.66) + 2 = 316
     * px tall.
     */
    private static final double WEIGHT_TO_HEIGHT_RATIO = 0.31466;

    static final int layout = R.layout.menu_banner_subtitle_header_vh;

    Category category;

    final Picasso picasso;

    final AppStyle appStyle;

    final Runnable adjustment = new Runnable() {
        @Override
        public void run() {
            int itemViewWidth = itemView.getWidth();
            // A width of 0 means the row has not been laid out yet. The check is posted to run
            // again later instead of fixing a height of (int)0 + 2 = 2 px.
            if (itemViewWidth == 0) {
                itemView.post(adjustment);
            } else {
                // The cast requires the row's layout params to be RecyclerView.LayoutParams, so
                // the row must be attached directly to a RecyclerView.
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
                layoutParams.height = (int) (itemViewWidth * WEIGHT_TO_HEIGHT_RATIO) + 2;
                itemView.setLayoutParams(layoutParams);
                itemView.requestLayout();
            }
        }
    };

    @BindView(R.id.root)
    FrameLayout root;

    @BindView(R.id.imageView)
    ImageView imageView;

    @BindView(R.id.textViewSubtitle)
    TextView textViewSubtitle;

    BannerSubtitleHeaderViewHolder(final View view, final Picasso picasso, final AppStyle appStyle) {
        super(view);
        this.picasso = picasso;
        this.appStyle = appStyle;
        ButterKnife.bind(this, view);
    }

    void bind(final Category category) {
        this.category = category;

        if (category.appHeaderImageForScale != null) {
            picasso.load(category.appHeaderImageForScale).into(imageView);
            // All three conditions must hold. Otherwise the subtitle is hidden, so a recycled row
            // never keeps an earlier category's text.
            if (category.showBannerSubtitleInListHeader && category.subtitle != null && !category.subtitle.isEmpty()) {
                textViewSubtitle.setVisibility(View.VISIBLE);
                textViewSubtitle.setTextColor(category.bannerFontColor);
                textViewSubtitle.setText(category.subtitle);
            } else {
                textViewSubtitle.setVisibility(View.GONE);
            }
        } else {
            // Without a header image the subtitle is hidden whatever the category's flags say.
            textViewSubtitle.setVisibility(View.GONE);
        }

        // Runs synchronously on each bind. If the row has not been measured yet, the runnable
        // defers itself.
        adjustment.run();
    }
}
