/*
 * Fetches the app style for the configured business and extracts only the notification colour as a
 * packed ARGB int. requestRaw sends the same request shape as UCAppStyleGet and scans the returned
 * colours for id 2. It emits null when the status is unsuccessful, the colour list is absent, no
 * entry matches, or a newer app version is required. The shared AppStyle and the style preferences
 * are not touched here.
 */
package com.garrevio.whitelabel.logic.usecases.appstyle;

import android.graphics.Color;

import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.BaseResponse;
import com.garrevio.whitelabel.logic.BaseResult;
import com.garrevio.whitelabel.logic.usecases.UseCase;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;

import rx.Single;

public final class UCGetNotificationColor extends UseCase<Void, Integer> {

    /**
     * Colour id to look for; the loop returns the first entry with this id and ignores any later
     * duplicates.
     */
    private final static int NOTIFICATION_COLOR_ID = 2;

    public UCGetNotificationColor(UseCaseDependencies dependencies) {
        super(dependencies, "getAppStyle.json");
        DI.getAppComponent().inject(this);
    }

    @Override
    public Single<Integer> requestRaw(Void data) {
        final Request request = new Request();
        request.businessId = constants.BUSINESS_ID;
        request.staticData = 1;
        debugRequest(request);
        return api.getNotificationColor(runtimeUrl(), request)
                .map(response -> {
                    debugResponse(response);
                    if (weNeedNewerVersion(response)) return null;
                    updateSessionToken(response);
                    if (response.result.status && response.result.colours != null) {
                        for (JColour colour : response.result.colours) {
                            if (colour.colour_id == NOTIFICATION_COLOR_ID) {
                                // Color.argb packs the channels as alpha<<24 | red<<16 | green<<8
                                // | blue. For example, alpha 255, red 0, green 128 and blue 255
                                // give 0xFF0080FF.
                                return Color.argb(colour.alpha, colour.red, colour.green, colour.blue);
                            }
                        }
                    }
                    // Callers must treat null as no colour found rather than unboxing it directly.
                    return null;
                });
    }

    public static final class Request {
        public int businessId;
        public int staticData;
    }

    public static final class Response extends BaseResponse {
        public Result result;
    }

    public static final class Result extends BaseResult {
        public JColour[] colours;
    }

    public static final class JColour {
        public int colour_id;
        public int alpha;
        public int red;
        public int green;
        public int blue;
    }
}
