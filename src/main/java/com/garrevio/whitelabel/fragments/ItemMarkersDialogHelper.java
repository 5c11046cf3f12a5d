/*
 * Shows a dialog listing one kind of marker for a menu item, one row per marker with its short
 * name and image. TYPE selects allergen markers (0) or suitability markers (1) using the marker's
 * allergen flag. Any other TYPE, or an item without markers, yields a dialog with no rows. The
 * only button is Cancel.
 */
package com.garrevio.whitelabel.fragments;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.models.categories.Item;
import com.garrevio.whitelabel.models.categories.ItemMarker;
import com.garrevio.whitelabel.views.DialogHelper;
import com.squareup.picasso.Picasso;

public class ItemMarkersDialogHelper {

    public static int TYPE_ALLERGEN_MARKERS = 0;
    public static int TYPE_SUITABILITY_MARKERS = 1;

    public static void showDialog(Context context, int TYPE, Picasso picasso, Item item) {
        final LinearLayout content = (LinearLayout)LayoutInflater.from(context).inflate(R.layout.menu_item_markers_dialog, null);
        if(item.markers != null) {

            // add short_name + image pairs
            for(int i = 0; i < item.markers.length; i++) {
                ItemMarker marker = item.markers[i];
                if(marker.short_name == null) continue;
                // Markers without a short name or image are skipped, so a row never has a blank
                // label or picture.
                if(marker.image == null) continue;
                // Example: with TYPE 0, a marker whose allergen is true is shown and one whose
                // allergen is false is skipped; TYPE 1 does the reverse.
                if((marker.allergen && TYPE == TYPE_ALLERGEN_MARKERS) ||
                        (!marker.allergen && TYPE == TYPE_SUITABILITY_MARKERS)) {

                    // add to dialog
                    LinearLayout markerLayout = (LinearLayout)LayoutInflater.from(context).inflate(R.layout.menu_item_marker_dialog_row, null);
                    TextView tvShortName = (TextView)markerLayout.findViewById(R.id.tvMarkerRowShortName);
                    ImageView ivImage = (ImageView)markerLayout.findViewById(R.id.ivMarkerRowImage);
                    tvShortName.setText(marker.short_name);
                    // The row picture loads from imageForScale, while image serves only as the
                    // presence check above.
                    picasso.load(marker.imageForScale).into(ivImage);
                    content.addView(markerLayout);
                }
            }
        }
        MaterialDialog.Builder builder = DialogHelper.builderWithAppStyle(context);
        // The second argument wraps the content in a scroll view, so a long marker list stays
        // reachable.
        builder.customView(content, true)
                .negativeText(R.string.txt_cancel)
                .onNegative((dialog, which) -> {
                    if (dialog != null) {
                        dialog.cancel();
                    }
                });

        builder.show();
    }
}
