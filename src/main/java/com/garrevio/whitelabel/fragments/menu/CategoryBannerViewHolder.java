/*
 * Shows a category as a tappable banner. bind loads the banner image, with a placeholder, through
 * ImageLoaderHelper. It sets the title and, when present, the subtitle in the category's banner
 * font color, then sizes the image frame. The adjustment runnable derives the frame height from
 * the frame's width and reposts itself until that width is non-zero. Taps are forwarded to the
 * controller with whichever category was bound last.
 */
package com.garrevio.whitelabel.fragments.menu;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.fragments.ImageLoaderHelper;
import com.garrevio.whitelabel.models.appstyle.AppStyle;
import com.garrevio.whitelabel.models.categories.Category;
import com.squareup.picasso.Picasso;

final class CategoryBannerViewHolder extends RecyclerView.ViewHolder {

    /**
     * Frame height factor: a 360 px wide frame gets (int)(113.28) + 2 = 115 px.
     */
    private static final double WEIGHT_TO_HEIGHT_RATIO = 0.31466;

    static final int layout = R.layout.menu_category_banner_vh;

    Category boundCategory;

    final Picasso picasso;

    final AppStyle appStyle;

    final StyleConstants styleConstants;

    final Runnable adjustment = new Runnable() {
        @Override
        public void run() {
            final int width = flRootForImage.getWidth();
            // Zero width means the frame has not been measured yet. Posting to the frame retries
            // later rather than fixing a height of 2 px.
            if (width == 0) {
                flRootForImage.post(adjustment);
            } else {
                // Only the inner image frame is resized, through plain ViewGroup params, so the
                // row's own layout params are left untouched.
                final ViewGroup.LayoutParams layoutParams = flRootForImage.getLayoutParams();
                layoutParams.height = (int) (width * WEIGHT_TO_HEIGHT_RATIO) + 2;
                flRootForImage.setLayoutParams(layoutParams);
                flRootForImage.requestLayout();
            }
        }
    };

    @BindView(R.id.root)
    View root;

    @BindView(R.id.flRootForImage)
    FrameLayout flRootForImage;

    @BindView(R.id.imageView)
    ImageView imageView;

    @BindView(R.id.textViewTitle)
    TextView textViewTitle;

    @BindView(R.id.textViewSubtitle)
    TextView textViewSubtitle;

    @BindView(R.id.llMenuBannerTextContainer)
    LinearLayout llMenuBannerTextContainer;

    CategoryBannerViewHolder(
            final View view,
            final IMenuController controller,
            final Picasso picasso,
            final AppStyle appStyle,
            final StyleConstants styleConstants
    ) {
        super(view);
        this.picasso = picasso;
        this.appStyle = appStyle;
        this.styleConstants = styleConstants;
        ButterKnife.bind(this, view);
        // The listener reads boundCategory at tap time, so it follows recycling. A tap before the
        // first bind passes null.
        view.setOnClickListener(v -> controller.onCategoryTap(boundCategory));
    }

    void bind(final Category category) {
        this.boundCategory = category;

        ImageLoaderHelper.loadImage(
                picasso,
                imageView,
                category.bannerImage,
                styleConstants.IMAGE_BANNER_PLACEHOLDER.get()
        );

        textViewTitle.setTextColor(category.bannerFontColor);
        textViewTitle.setText(category.name);

        // A null or empty subtitle hides the view, so recycled rows do not show stale text.
        if (category.subtitle != null && !category.subtitle.isEmpty()) {
            textViewSubtitle.setVisibility(View.VISIBLE);
            textViewSubtitle.setTextColor(category.bannerFontColor);
            textViewSubtitle.setText(category.subtitle);
        } else {
            textViewSubtitle.setVisibility(View.GONE);
        }

        adjustment.run();
    }
}
