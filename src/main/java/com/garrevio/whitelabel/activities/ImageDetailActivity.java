/*
 * Full-screen pager over the images of one gallery category. onCreate picks the category from the
 * injected GalleryData by the index in the intent. ImagePagerAdapter then builds one
 * ImageDetailFragment per image, and each fragment loads its picture with Picasso and shows its
 * caption. The activity finishes at once when the category index cannot be resolved.
 */
package com.garrevio.whitelabel.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.models.gallery.GalleryCategory;
import com.garrevio.whitelabel.models.gallery.GalleryData;
import com.garrevio.whitelabel.models.gallery.GalleryImage;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

public final class ImageDetailActivity extends ActivityBase {
	public static final String ARG_GALLERY_IDX = "galleryIdx";
	public static final String ARG_IMAGE_IDX = "imgIdx";
	@Inject GalleryData galleryData;
	private GalleryCategory category;
	@BindView(R.id.toolbarTitle) TextView toolbarTitle;

	public ImageDetailActivity() {
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_image_detail);
		ButterKnife.bind(this);
		// galleryData is first read after this call.
		DI.getAppComponent().inject(this);
		Intent intent = this.getIntent();
		// Missing extras default to index 0, both for the category and for the first image shown.
		int galleryIdx = intent.getIntExtra(ARG_GALLERY_IDX, 0);
		int initialImgIdx = intent.getIntExtra(ARG_IMAGE_IDX, 0);
		// Checks that data is loaded and the index is in range; for example, with three categories
		// an index of 3 or -1 ends in finish().
		if (this.galleryData != null && this.galleryData.galleryCategories != null && galleryIdx < this.galleryData.galleryCategories.length && galleryIdx >= 0) {
			this.category = this.galleryData.galleryCategories[galleryIdx];
			this.toolbarTitle.setText(this.category.name);
			this.setSupportActionBar((Toolbar) this.findViewById(R.id.toolbar));
			this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			// The adapter reads category on every call, so category has to be set before the pager
			// receives the adapter.
			ImageDetailActivity.ImagePagerAdapter adapter = new ImageDetailActivity.ImagePagerAdapter(this.getSupportFragmentManager());
			ViewPager viewPager = this.findViewById(R.id.container);
			viewPager.setAdapter(adapter);
			viewPager.setCurrentItem(initialImgIdx);
		} else {
			// Nothing is shown for an unresolvable category, and the activity closes immediately.
			this.finish();
		}
	}

	/**
	 * One page of the pager. onViewCreated reads image, set by showImage or, when the fragment is
	 * recreated, looked up from the page index in its arguments.
	 */
	public static class ImageDetailFragment extends Fragment {
		private GalleryImage image;
		@BindView(R.id.ivGalleryImage) ImageView ivGalleryImage;
		@BindView(R.id.tvCaption) TextView tvCaption;
		@Inject Picasso picasso;

		public ImageDetailFragment() {
		}

		public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
			View rootView = inflater.inflate(R.layout.gallery_image_detail, container, false);
			ButterKnife.bind(this, rootView);
			DI.getAppComponent().inject(this);
			return rootView;
		}

		public void onViewCreated(View view, Bundle savedInstanceState) {
			super.onViewCreated(view, savedInstanceState);
			if (this.image == null) {
				ImageDetailActivity activity = (ImageDetailActivity) this.getActivity();
				// Returning early leaves the views empty when the activity, its category or the
				// arguments are not available.
				if (activity == null || activity.category == null || this.getArguments() == null) {
					return;
				}
				// getInt returns 0 when the key is absent, so a missing index shows the first
				// image.
				this.image = activity.category.images[this.getArguments().getInt(ARG_IMAGE_IDX)];
			}
			// Picasso loads the image into the view asynchronously, while the caption is set
			// straight away.
			this.picasso.load(this.image.imagePath).into(this.ivGalleryImage);
			this.tvCaption.setText(this.image.caption);
		}

		public void showImage(GalleryImage image) {
			this.image = image;
		}
	}

	private class ImagePagerAdapter extends FragmentPagerAdapter {
		ImagePagerAdapter(FragmentManager fragmentManager) {
			super(fragmentManager);
		}

		public Fragment getItem(int position) {
			ImageDetailActivity.ImageDetailFragment fragment = new ImageDetailActivity.ImageDetailFragment();
			Bundle args = new Bundle();
			// The index goes into the arguments as well as into showImage, because the arguments
			// survive fragment recreation and the image field does not.
			args.putInt(ARG_IMAGE_IDX, position);
			fragment.setArguments(args);
			fragment.showImage(ImageDetailActivity.this.category.images[position]);
			return fragment;
		}

		/**
		 * The page count follows the category's image array, so an empty array gives an empty
		 * pager.
		 */
		public int getCount() {
			return ImageDetailActivity.this.category.images.length;
		}

		public CharSequence getPageTitle(int position) {
			return ImageDetailActivity.this.category.images[position].caption;
		}
	}
}
