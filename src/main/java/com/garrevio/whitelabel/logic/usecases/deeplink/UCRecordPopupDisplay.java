/*
 * Tells the server that a campaign popup was shown, sending the campaignId from createRequest plus
 * the business id and push token filled in by requestRaw. The Boolean result is false when
 * weNeedNewerVersion reports true, and otherwise true once the session token has been updated.
 */
package com.garrevio.whitelabel.logic.usecases.deeplink;

import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.BaseResponse;
import com.garrevio.whitelabel.logic.BaseResult;
import com.garrevio.whitelabel.logic.usecases.UseCase;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import javax.inject.Inject;

import rx.Single;

public final class UCRecordPopupDisplay extends UseCase<UCRecordPopupDisplay.Request, Boolean>
{
    @Inject UserDetailsCache userDetailsCache;


    /**
     * Injection runs after super returns, so userDetailsCache is null during the base constructor.
     */
    public UCRecordPopupDisplay(UseCaseDependencies dependencies)
    {
        super(dependencies, "recordPopupDisplay.json");
        DI.getAppComponent().inject(this);
    }

    @Override
    public Single<Boolean> requestRaw(Request request)
    {
        // Replaces any caller-set businessId and registerId; only campaignId comes from
        // createRequest.
        request.businessId = constants.BUSINESS_ID;
        request.registerId = userDetailsCache.getFcmToken();

        debugRequest(request);
        return api.recordPopupDisplay(runtimeUrl(), request)
                .map(response ->
                {
                    debugResponse(response);
                    if (weNeedNewerVersion(response)) return false;

                    updateSessionToken(response);

                    // True is returned without looking at the response's status.
                    return true;
                });
    }



    public static final class Request
    {
        public int businessId;
        public String registerId;
        public int campaignId;
    }



    public static final class Response extends BaseResponse
    {
        public Result result;
    }



    public static final class Result extends BaseResult
    {
    }



    public static Request createRequest(int campaignId)
    {
        Request request = new Request();
        request.campaignId = campaignId;
        return request;
    }
}
