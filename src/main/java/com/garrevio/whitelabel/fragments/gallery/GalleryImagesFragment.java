/*
 * Shows the images of one gallery category in a two-column grid and opens an image detail screen
 * when an image is tapped. In onCreate the category is picked from the shared GalleryData by an
 * index passed in the arguments. When the view is built, the category is handed to an
 * ImagesAdapter and its name becomes the toolbar title. A tap builds an Intent carrying the image
 * position and the category's position in that same array.
 */
package com.garrevio.whitelabel.fragments.gallery;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.activities.ImageDetailActivity;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.fragments.FragmentBase;
import com.garrevio.whitelabel.models.gallery.GalleryCategory;
import com.garrevio.whitelabel.models.gallery.GalleryData;
import com.garrevio.whitelabel.models.gallery.GalleryImage;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

public final class GalleryImagesFragment extends FragmentBase implements GalleryImageController {
    public static final String ARG_GALLERY_CATEGORY_IDX = "galCatIdx";
    @Inject
    GalleryData galleryData;
    @Inject
    Picasso picasso;

    private GalleryCategory category;

    /**
     * Adds the category index to the base tab arguments, and onCreate reads it back under the same
     * key. For example, prepareBundle(1, 3) selects galleryCategories[3].
     */
    public static Bundle prepareBundle(int tabIndex, int galleryIdx) {
        Bundle bundle = createBaseArgs(tabIndex);
        bundle.putInt(ARG_GALLERY_CATEGORY_IDX, galleryIdx);
        return bundle;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injects the required dependencies
        DI.getAppComponent().inject(this);
        // Gets the selected album
        int albumIdx = getArguments().getInt(ARG_GALLERY_CATEGORY_IDX);
        // galleryCategories must already be loaded and albumIdx must be in range. The category is
        // picked by position, so the array must not change order between the tap and this call.
        // getInt gives 0 when the key is absent.
        category = galleryData.galleryCategories[albumIdx];
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View content = inflater.inflate(R.layout.gallery_images_fragment, container, false);
        // Get a reference to the RecyclerView
        RecyclerView rv = content.findViewById(R.id.recyclerView);
        // Lays out the images in a two-column grid
        GridLayoutManager glm = new GridLayoutManager(getContext(), 2);
        rv.setLayoutManager(glm);
        // Creates the ImagesAdapter, with the current object as its GalleryImageController
        ImagesAdapter adapter = new ImagesAdapter(getContext(), picasso, this);
        // The adapter is attached before update is called, and update sends no change notice. This
        // works because the list is first laid out after the view is returned, which is when the
        // item count is read.
        rv.setAdapter(adapter);
        // Updates the adapter
        adapter.update(category);
        setToolbarTitle(getTabIndex(), category.name);
        return content;
    }

    @Override
    public void onGalleryImageTapped(GalleryImage image, int imageIdx) {
        Intent intent = new Intent(getContext(), ImageDetailActivity.class);
        intent.putExtra("imgIdx", imageIdx);
        GalleryCategory[] categories = galleryData.galleryCategories;
        // Finds the category's position by reference rather than equals, so it must be the same
        // object that is held in the array. If no entry matches, galleryIdx is left out of the
        // intent; with duplicate references the last match wins. For example, a category at index
        // 2 puts galleryIdx 2.
        for (int i = 0; i < categories.length; i++) {
            GalleryCategory c = categories[i];
            if (category == c) {
                intent.putExtra("galleryIdx", i);
            }
        }
        startActivity(intent);
    }
}
