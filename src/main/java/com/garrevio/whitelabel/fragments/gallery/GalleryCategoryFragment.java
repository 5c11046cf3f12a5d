/*
 * Shows the list of gallery categories and opens the images of a category when it is tapped. On
 * view creation it injects its dependencies, binds the views and attaches a CategoryAdapter over
 * the injected GalleryData. It then shows the list at once when categories are already held, or
 * shows a progress indicator and starts the gallery request. Row holders report taps through
 * onCategoryTapped, which passes the tab index and the category position on to
 * GalleryImagesFragment.
 */
package com.garrevio.whitelabel.fragments.gallery;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrevio.whitelabel.Analytics;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.fragments.FragmentBase;
import com.garrevio.whitelabel.logic.usecases.UCGalleryGet;
import com.garrevio.whitelabel.models.gallery.GalleryCategory;
import com.garrevio.whitelabel.models.gallery.GalleryData;

import javax.inject.Inject;

public final class GalleryCategoryFragment extends FragmentBase implements GalleryCategoryController {
    @BindView(R.id.recyclerView)
    RecyclerView rv;
    @BindView(R.id.llProgressBarContainer)
    View llProgressBarContainer;
    @BindView(R.id.pbIndeterminate)
    ProgressBar pbIndeterminate;
    @Inject
    GalleryData galleryData;
    @Inject
    UCGalleryGet ucGalleryGet;
    @Inject
    Analytics analytics;
    @Inject
    StyleConstants styleConstants;

    private CategoryAdapter adapter;

    public static GalleryCategoryFragment getInstance(int tabIndex) {
        GalleryCategoryFragment fragment = new GalleryCategoryFragment();
        fragment.setArguments(FragmentBase.createBaseArgs(tabIndex));
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Injection must run before setupRecyclerView because the adapter is built from
        // galleryData. Binding must also run before it, so that rv is set; in any other order
        // setup reads null fields.
        final View content = inflater.inflate(R.layout.gallery_category_fragment, container, false);
        // Tells Dagger to perform the injection
        DI.getAppComponent().inject(this);
        // Binds the UI elements with the butterknife library
        ButterKnife.bind(this, content);
        // Sets up the RecyclerView
        setupRecyclerView(rv);
        // Tints the indeterminate spinner with the lighter base colour; SRC_IN keeps the
        // drawable's shape and replaces only its colour.
        final int base = styleConstants.COLOR_BASE_LIGHTER.get();
        pbIndeterminate.getIndeterminateDrawable().setColorFilter(base, PorterDuff.Mode.SRC_IN);
        // Sets the title of the Toolbar
        setToolbarTitle(getTabIndex(), null);
        // Perform the request to retrieve the list of galleries
        if (galleryData.galleryCategories == null || galleryData.galleryCategories.length == 0) {
            // An empty array is treated like a missing one, so an empty result leads to a new
            // request each time the view is created.
            llProgressBarContainer.setVisibility(View.VISIBLE);
            postGetGalleryRequest();
        } else {
            // Categories from an earlier load are still held in the shared GalleryData, so the
            // list is shown at once with no request.
            llProgressBarContainer.setVisibility(View.GONE);
            rv.setVisibility(View.VISIBLE);
            adapter.notifyDataSetChanged();
        }
        analytics.screenHit("Gallery Categories List");
        return content;
    }

    private void setupRecyclerView(RecyclerView view) {
        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        view.setLayoutManager(llm);
        adapter = new CategoryAdapter(getContext(), galleryData, this);
        view.setAdapter(adapter);
    }

    private void postGetGalleryRequest() {
        // The success callback ignores its argument, which shadows the field, and only notifies
        // the adapter. The adapter re-reads galleryCategories from the GalleryData it was given,
        // so new rows appear only if the request fills that same object. The second callback hides
        // the progress bar without showing the list.
        ucGalleryGet.requestAsync(null).subscribe(
                galleryData -> {
                    // Hide the progressbar
                    llProgressBarContainer.setVisibility(View.GONE);
                    rv.setVisibility(View.VISIBLE);
                    adapter.notifyDataSetChanged();
                }, true,
                () -> llProgressBarContainer.setVisibility(View.GONE)
        );
    }

    @Override
    public void onCategoryTapped(GalleryCategory category, int categoryIdx) {
        // categoryIdx is the adapter position, which GalleryImagesFragment later uses to index
        // galleryCategories in the same GalleryData.
        Bundle bundle = GalleryImagesFragment.prepareBundle(getTabIndex(), categoryIdx);
        performUiEvent(GalleryImagesFragment.class, bundle);
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }
}
