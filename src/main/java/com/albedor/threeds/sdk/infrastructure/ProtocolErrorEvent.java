/*
 * Turns a response string into a `ButtonCustomization`. The parser yields an object whose two
 * entries are turned into `Drawable`s by `message` and whose key ids are turned into `PublicKey`s
 * by `keyLoader`. The drawables and the style form an `isProgressShown`, which is packed with the
 * keys.
 */
package com.albedor.threeds.sdk.infrastructure;

import android.graphics.drawable.Drawable;

import java.security.PublicKey;
import java.util.ArrayList;
import java.util.List;

public class ProtocolErrorEvent implements runtimeError {

    private final ErrorMessage message;
    private final ProgressView keyLoader;
    private final getTransactionID parser;
    private final fa style;

    /**
     * All collaborators come from the caller and are held in final fields.
     */
    ProtocolErrorEvent(ErrorMessage message,
                       ProgressView progressView,
                       getTransactionID responseParser,
                       fa styleCustomization) {
        this.message = message;
        this.keyLoader = progressView;
        this.parser = responseParser;
        this.style = styleCustomization;
    }

    @Override
    public ButtonCustomization values(String response) throws setOutlineProvider {
        hideProgress parsedResponse = parser.ThreeDS2Service(response);

        showProgress primary = parsedResponse.ThreeDS2Service();
        showProgress secondary = parsedResponse.get();

        Drawable primaryImage = message.ThreeDS2ServiceInstance(primary.ThreeDS2ServiceInstance());
        // The secondary image is loaded only when `secondary.values()` is true; otherwise it stays
        // null, while the primary image is always loaded.
        Drawable secondaryImage = !secondary.values()
                ? null
                : message.ThreeDS2ServiceInstance(secondary.ThreeDS2ServiceInstance());

        PublicKey primaryKey = keyLoader.valueOf(parsedResponse.ThreeDS2ServiceInstance());
        // One key is loaded per id, in the parser's order, with repeated ids loaded again. An
        // empty id list gives an empty list.
        List<PublicKey> secondaryKey = new ArrayList<PublicKey>();
        for (String keyId : parsedResponse.valueOf()) {
            secondaryKey.add(keyLoader.valueOf(keyId));
        }

        isProgressShown progress = new isProgressShown(primaryImage, secondaryImage, style);
        return new ButtonCustomization(primaryKey, secondaryKey, progress);
    }

}
