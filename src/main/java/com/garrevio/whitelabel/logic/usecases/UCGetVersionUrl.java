/*
 * Asks the server for the api domain, the api path and the asset domain, and stores all three in
 * constants through setRuntimeApiUrl.
 */
package com.garrevio.whitelabel.logic.usecases;

import com.garrevio.whitelabel.logic.BaseResult;

import rx.Single;

public class UCGetVersionUrl extends UseCase<Void, Void> {

    public UCGetVersionUrl(UseCaseDependencies dependencies) {
        super(dependencies, "mobile_api/getVersionURL.json");
    }

    @Override
    public Single<Void> requestRaw(Void v) {
        final Request request = new Request();
        request.businessId = constants.BUSINESS_ID;
        debugRequest(request);
        // Builds the address from the fixed SERVER_URL_BASE, not from constants.getBase(), which
        // runtimeUrl() uses for the other calls.
        return api.getVersionUrl(constants.SERVER_URL_BASE + "mobile_api/getVersionURL.json", request)
                .map(response -> {
                    debugResponse(response);
                    // If result is missing, the exception thrown here makes the Single fail with
                    // an error instead of emitting a value.
                    constants.setRuntimeApiUrl(response.result.apiVersionDomain,
                            response.result.apiVersionURL,
                            response.result.assetVersionDomain);
                    // Emits null because the output type is Void, so subscribers learn only that
                    // the call completed.
                    return null;
                });
    }


    public final static class Request {
        public int apiVersion = 2;
        public int businessId;
    }

    public  final static class Response {
        public UCGetVersionUrl.Response.Result result;
        public  static class Result extends BaseResult {
            String apiVersionDomain;
            String apiVersionURL;
            String assetVersionDomain;
        }
    }

}
