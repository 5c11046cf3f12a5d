/*
 * Runs a Realex hosted payment page for one order and acts on its outcome. fillBundle builds the
 * arguments, and onCreate reads them back to configure an HPPManager with the app's producer and
 * consumer addresses plus the live or sandbox page. onViewCreated then adds the child fragment
 * HPPManager creates, so onCreate must run first. The listener callbacks parse the result map with
 * RealexHPPResult and either update the caches and navigate on, or show a dialog and go back.
 */
package com.garrevio.whitelabel.fragments.realex;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.fragments.FragmentBase;
import com.garrevio.whitelabel.fragments.basket.BasketFragment;
import com.garrevio.whitelabel.fragments.ordercomplete.OrderCompleteFragment;
import com.garrevio.whitelabel.models.RealexMode;
import com.garrevio.whitelabel.models.Session;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.business.OrderTimeModel;
import com.garrevio.whitelabel.models.business.RealexHostedPaymentVersion;
import com.garrevio.whitelabel.models.orders.OrdersCache;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.realexpayments.hpp.HPPError;
import com.realexpayments.hpp.HPPManager;
import com.realexpayments.hpp.HPPManagerListener;

import java.util.Map;

import javax.inject.Inject;

/**
 * Fragment to wrap Realex HPP and parse result data
 *
 */
public class RealexHPPFragment extends FragmentBase implements IRealexHPPResponseListener {

    // EXTRAS
    private static final String ARG_REALEX_MODE = "RealexMode";
    /**
     * fillBundle writes this key and onCreate reads it; a fragment created without those arguments
     * fails in onCreate.
     */
    private static final String ARG_ORDER_ID = "OrderID";

    private static final String URL_REALEX_MODE_LIVE = "https://pay.realexpayments.com/pay";
    private static final String URL_REALEX_MODE_TEST = "https://pay.sandbox.realexpayments.com/pay";

    private static final String PARAM_ORDER_ID = "order_id";

    @Inject Constants constants;
    @Inject BusinessProfile businessProfile;
    @Inject OrdersCache ordersCache;
    @Inject Session session;
    @Inject StoreCache storeCache;
    @Inject UserDetailsCache userDetailsCache;

    private HPPManager hppManager;


    /**
     * Later puts win: base args go in first, then every entry of args, then mode and order id. A
     * RealexMode or OrderID entry already in args is therefore replaced. mode must be the exact
     * name of a RealexMode constant, or onCreate's valueOf throws; a missing mode gives a
     * NullPointerException there.
     */
    public static Bundle fillBundle(Bundle args, int title, String mode, String orderId) {
        Bundle bundle = createBaseArgs(title);
        bundle.putAll(args);
        bundle.putString(ARG_REALEX_MODE, mode);
        bundle.putString(ARG_ORDER_ID, orderId);
        return bundle;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DI.getAppComponent().inject(this);

        final Bundle bundle = getArguments();
        final String orderId = bundle.getString(ARG_ORDER_ID);
        final RealexMode mode = RealexMode.valueOf(bundle.getString(ARG_REALEX_MODE));

        hppManager = new HPPManager();
        // With order id 42, the producer address becomes the base followed by
        // getRealexHPPProducerData.json?order_id=42, and the consumer address becomes the base
        // followed by processRealexHPPConsumerData/realexconsumer/42.
        hppManager.setHppRequestProducerURL(constants.getBase() + "getRealexHPPProducerData.json?" + PARAM_ORDER_ID + "=" + orderId);
        // Only RealexMode.live selects the live page; every other mode uses the sandbox.
        hppManager.setHppURL(mode == RealexMode.live ? URL_REALEX_MODE_LIVE : URL_REALEX_MODE_TEST);
        hppManager.setHppResponseConsumerURL(constants.getBase() + "processRealexHPPConsumerData/realexconsumer/" + orderId);
        hppManager.setSupplementaryData(PARAM_ORDER_ID, orderId);
        // Encoding depends on the selected store's hosted payment version
        if (storeCache.getSelectedStore() != null) {
            // setIsEncoded is static, so the flag is shared by all HPPManager use in the process.
            // When no store is selected, it keeps whatever value an earlier call left.
            HPPManager.setIsEncoded(storeCache.getSelectedStore().getRealexHostedPaymentVersion() == RealexHostedPaymentVersion.VERSION_1);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.realex_wrapper_fragment, container, false);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        // The HPP fragment is added as a child, once, and only when the hosting activity implements
        // HPPManagerListener; otherwise the view stays empty.
        Fragment hppFragment = hppManager.newInstance();
        if (getActivityBase() instanceof HPPManagerListener
                && getChildFragmentManager().findFragmentById(R.id.flContent) == null){
            getChildFragmentManager()
                    .beginTransaction()
                    .add(R.id.flContent, hppFragment)
                    .commit();
        }
    }


    @Override
    public void hppManagerCompletedWithResult(Map<String, String> map) {
        // Success needs status exactly "1". The session token and the loyalty points, which are 0
        // when missing or not a number, are applied to the caches before navigating.
        RealexHPPResult r = new RealexHPPResult(map);
        if (r.isSuccess()) {
            userDetailsCache.setPreviouslyOrdered(true);
            session.updateSession(r.getSessionToken());
            ordersCache.freshOrderComplete(r.getLoyaltyPoints());
            ordersCache.freshOrderId = null;
            // Subscription businesses go through performUiEventToHistoryFrag. Others open
            // OrderCompleteFragment with this fragment's own arguments, which still carry the mode
            // and order id.
            if (businessProfile.orderTimeModel == OrderTimeModel.SUBSCRIPTION) {
                performUiEventToHistoryFrag(BasketFragment.class);
            } else {
                performUiEvent(OrderCompleteFragment.class, getArguments());
            }
        }
        else {
            showInfoDialog(R.string.realex_payment_not_processed_error_dialog_title, R.string.realex_payment_not_processed_error_dialog_body);
            onBackPressed();
        }
    }

    /**
     * The HPPError is not inspected, so every failure shows the same general dialog and leaves the
     * screen.
     */
    @Override public void hppManagerFailedWithError(HPPError hppError) {
        showInfoDialog(R.string.realex_payment_general_error_dialog_title, R.string.realex_payment_general_error_dialog_body);
        onBackPressed();
    }

    /**
     * Cancellation shows nothing and keeps this fragment on screen.
     */
    @Override
    public void hppManagerCancelled() {}
}
