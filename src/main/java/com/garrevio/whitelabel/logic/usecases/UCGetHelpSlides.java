/*
 * Loads slides for the current business and turns them into CarouselSlide objects. Callers build a
 * Request with createRequest, which sets only the type. requestRaw fills in the session token and
 * business id, sends the request, and emits the Response or null. convertItems maps a usable
 * Response to an array, pairing each JSlide with the constants domain and the result's shared
 * path.
 */
package com.garrevio.whitelabel.logic.usecases;

import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.fragments.introductioncarousel.CarouselSlide;
import com.garrevio.whitelabel.logic.BaseResponse;
import com.garrevio.whitelabel.logic.BaseResult;
import com.garrevio.whitelabel.models.business.BusinessProfile;

import javax.inject.Inject;

import rx.Single;

public final class UCGetHelpSlides extends UseCase<UCGetHelpSlides.Request, UCGetHelpSlides.Response> {
    @Inject
    BusinessProfile businessProfile;

    public UCGetHelpSlides(UseCaseDependencies dependencies) {
        super(dependencies, "getHelpSlides.json");
        DI.getAppComponent().inject(this);
    }

    @Override
    public Single<Response> requestRaw(Request request) {
        // This overwrites any sessionToken and businessId the caller set, so only type stays under
        // the caller's control.
        request.sessionToken = sessionLazy.get().getSessionToken();
        request.businessId = businessProfile.businessId;
        debugRequest(request);
        return api.getHelpSlides(runtimeUrl(), request)
                .map(response -> {
                    debugResponse(response);
                    // Null covers both a failed version check and a false status; convertItems
                    // accepts that null and returns null in turn.
                    if (weNeedNewerVersion(response)) return null;
                    updateSessionToken(response);
                    if (response.result.status) return response;
                    else return null;
                });
    }

    /**
     * Returns null unless the result has a non-empty path and at least one slide. For example, a
     * result with 3 JSlides yields 3 CarouselSlides in server order, each built from its JSlide,
     * the domain and that one path.
     */
    public CarouselSlide[] convertItems(Response response) {
        // Check response validity.
        if (response == null || response.result == null
                || response.result.path == null
                || response.result.path.isEmpty()
                || response.result.slides == null
                || response.result.slides.length < 1) return null;

        // Load slides.
        final String domain = constants.domain;
        CarouselSlide[] slides = new CarouselSlide[response.result.slides.length];
        for (int j = 0; j < slides.length; j++) {
            slides[j] = new CarouselSlide(response.result.slides[j], domain, response.result.path);
        }

        return slides;
    }

    /**
     * Only type is set here; businessId and sessionToken are filled in later by requestRaw.
     */
    public static Request createRequest() {
        final Request request = new Request();
        request.type = "introduction";
        return request;
    }

    public static final class Request {
        public int businessId;
        public String type;
        public String sessionToken;
    }

    public static final class Response extends BaseResponse {
        public Result result;

        public static final class Result extends BaseResult {
            public String path;
            public JSlide[] slides;
        }
    }

    public static final class JSlide {
        public String image;
        public String title;
    }
}
