/*
 * Downloads the business's gallery and stores it in the shared GalleryData. requestRaw posts the
 * business id, subscribes on the io scheduler and maps the response. The result is false when a
 * newer app is needed or the status is false. Otherwise the code builds GalleryImage objects from
 * the id-keyed image map and one GalleryCategory per JSON category, replaces
 * galleryData.galleryCategories, and emits true.
 */
package com.garrevio.whitelabel.logic.usecases;

import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.BaseResponse;
import com.garrevio.whitelabel.logic.BaseResult;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.gallery.GalleryCategory;
import com.garrevio.whitelabel.models.gallery.GalleryData;
import com.garrevio.whitelabel.models.gallery.GalleryImage;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.Single;
import rx.schedulers.Schedulers;

public final class UCGalleryGet extends UseCase<Void, Boolean> {

    @Inject
    BusinessProfile businessProfile;
    @Inject
    GalleryData galleryData;

    public UCGalleryGet(UseCaseDependencies dependencies) {
        super(dependencies, "getGallery.json");
        DI.getAppComponent().inject(this);
    }

    public static final class Request {
        public int businessId;
    }

    public static final class JGalleryImage {
        public String filename, comment;
    }

    public static final class JGalleryCategory {
        public String name;
        public int[] imageIds;
    }

    public static final class Response extends BaseResponse {
        public static final class Result extends BaseResult {
            public String thumbNailsPath;
            public String imagesPath;
            /**
             * The keys are image ids as decimal strings. requestRaw parses them with
             * Integer.parseInt, so a non-numeric key makes the Single fail.
             */
            public HashMap<String, JGalleryImage> images;
            public JGalleryCategory[] categories;
        }
        public Result result;
    }

    @Override
    public Single<Boolean> requestRaw(Void nothing) {
        final Request request = new Request();
        request.businessId = businessProfile.businessId;

        debugRequest(request);
        return api.galleryGet(runtimeUrl(), request).subscribeOn(Schedulers.io()).map(response -> {
            debugResponse(response);
            if (weNeedNewerVersion(response)) return false;
            updateSessionToken(response);

            if (response.result.status) {
                // Both base paths are the asset domain with the server path appended directly; no
                // separator is added.
                final String domain = constants.getAssetDomain(), thumbnails = domain + response.result.thumbNailsPath, images = domain + response.result.imagesPath;
                final HashMap<String, JGalleryImage> leImagesA = response.result.images;
                // The array is sized from the map and filled in the HashMap's unspecified
                // iteration order, so the image order need not match the server's order.
                final GalleryImage[] leImagesB = new GalleryImage[leImagesA.size()];
                int counter = 0;
                for (final Map.Entry<String, JGalleryImage> pair : leImagesA.entrySet()) {
                    leImagesB[counter++] = new GalleryImage(Integer.parseInt(pair.getKey()), pair.getValue(), images, thumbnails);
                }
                final int categoryCount = response.result.categories.length;
                final GalleryCategory[] leCategories = new GalleryCategory[categoryCount];
                for (counter = 0; counter < categoryCount; ++counter) {
                    // Every category receives its own JSON entry together with the whole image
                    // array.
                    leCategories[counter] = new GalleryCategory(response.result.categories[counter], leImagesB);
                }
                // This field is assigned only on success, so a false status or an outdated app
                // leaves the previous categories in place.
                galleryData.galleryCategories = leCategories;
                return true;
            } else {
                return false;
            }
        });
    }

}
