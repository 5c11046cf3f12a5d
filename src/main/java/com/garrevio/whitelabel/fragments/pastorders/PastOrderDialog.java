/*
 * Shows a past order in a retained dialog fragment, using either a PastOrder it already holds or
 * one fetched by order id and token. requestDialog and showDialog reuse one static dialog
 * instance, load the new order arguments into it, and show it only when it is not already added.
 * onCreateDialog injects dependencies, binds views and colours the close button and spinner.
 * onCreateView returns that same inflated view, and onViewCreated then starts initLayout. Once an
 * order is available, a new PastOrderDetailsProvider builds the detail content inside
 * flPastOrderRoot.
 */
package com.garrevio.whitelabel.fragments.pastorders;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.activities.ActivityBase;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.usecases.orders.UCGetPastOrder;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.orders.PastOrder;

import javax.inject.Inject;

public class PastOrderDialog extends DialogFragment {

    /**
     * A single instance shared across calls; getInstance overwrites its order fields each time, so
     * a later request replaces the earlier order's data.
     */
    private static PastOrderDialog dialog;
    private View dialogView;
    @BindView(R.id.tvPastOrderClose)
    TextView tvPastOrderClose;
    private PastOrderDetailsProvider pastOrderDetailsProvider;
    @BindView(R.id.flPastOrderRoot)
    FrameLayout flPastOrderRoot;
    @BindView(R.id.llProgressBarContainer)
    View progressBarContainer;
    @BindView(R.id.pbIndeterminate)
    ProgressBar progressBar;
    /**
     * The id and token are used only when pastOrder is null, to build the UCGetPastOrder request.
     */
    private Integer orderIdUpdate;
    private String orderTokenUpdate;

    /**
     * Does nothing for a null caller, and always passes a null PastOrder, so the order is then
     * fetched using the id and token.
     */
    public static void requestDialog(ActivityBase caller, Integer orderIdUpdate, String orderTokenUpdate) {
        if (caller != null) {
            PastOrderDialog.showDialog(caller, null, orderIdUpdate, orderTokenUpdate);
        }
    }

    @Inject
    BusinessProfile businessProfile;

    @Inject
    UCGetPastOrder ucGetPastOrder;

    @Inject
    StyleConstants styleConstants;

    private PastOrder pastOrder;

    /**
     * Dismisses the shared instance if one has been created.
     */
    public static void closeDialog() {

        if (PastOrderDialog.dialog != null) {
            PastOrderDialog.dialog.cancelDialog();
        }

    }

    private static void showDialog(ActivityBase caller, PastOrder pastOrder, Integer orderIdUpdate, String orderTokenUpdate) {
        PastOrderDialog dialog = PastOrderDialog.getInstance(pastOrder, orderIdUpdate, orderTokenUpdate);

        // If the shared dialog is already added, this call only updates its fields; the content
        // shown is not rebuilt until initLayout runs again.
        if (!dialog.isAdded() && !dialog.isVisible()) {

            FragmentManager fm = caller.getSupportFragmentManager();
            dialog.show(fm, "PastOrderDialog");
        }
    }

    private static PastOrderDialog getInstance(PastOrder pastOrder, Integer orderIdUpdate, String orderTokenUpdate) {

        if (PastOrderDialog.dialog == null) {

            PastOrderDialog.dialog = new PastOrderDialog();
        }
        PastOrderDialog.dialog.pastOrder = pastOrder;
        PastOrderDialog.dialog.orderIdUpdate = orderIdUpdate;
        PastOrderDialog.dialog.orderTokenUpdate = orderTokenUpdate;
        return PastOrderDialog.dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Retaining the instance keeps pastOrder, the id and the token across configuration
        // changes, since they are plain fields and are not saved in a Bundle.
        setRetainInstance(true);

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        LayoutInflater inflater = getActivity().getLayoutInflater();
        // Inflated with a null parent because the AlertDialog provides its own container.
        View dialogView = inflater.inflate(R.layout.past_order_dialog, null);

        // Injection must happen before styleConstants is read below, and binding before
        // progressBar and tvPastOrderClose are used.
        DI.getAppComponent().inject(this);
        ButterKnife.bind(this, dialogView);

        int progressColor = this.styleConstants.COLOR_BASE_LIGHTER.get();
        progressBar.getIndeterminateDrawable().setColorFilter(progressColor, PorterDuff.Mode.SRC_IN);

        int bgColor = this.styleConstants.COLOR_BASE_LIGHTER.get();
        int fgColor2 = this.styleConstants.COLOR_BASE_DARK.get();
        int fgColor = this.styleConstants.COLOR_FOREGROUND.get();

        // The close button uses the same lighter base colour as the spinner for its background and
        // the foreground colour for its text.
        tvPastOrderClose.setBackgroundColor(bgColor);
        tvPastOrderClose.setTextColor(fgColor);

        // Kept so that onCreateView can return the same view that was given to the builder.
        this.dialogView = dialogView;

        builder.setView(dialogView);

        Dialog dialog = builder.create();
        return dialog;


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Returning the dialog's view here is what triggers onViewCreated, which starts
        // initLayout.
        return this.dialogView;

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        initLayout();

    }

    @OnClick(R.id.tvPastOrderClose)
    public void cancelDialog() {
        dismiss();
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

    }

    @Override
    public void onResume() {
        Window window = getDialog().getWindow();
        Point size = new Point();
        Display display = window.getWindowManager().getDefaultDisplay();
        display.getSize(size);
        int width = size.x;
        int height = size.y;

        // Sizes the window to 90 percent of the display in each direction; for example, a 1080 by
        // 1920 display gives 972 by 1728. This is done in onResume because the dialog window
        // exists by then.
        window.setLayout((int) (width * 0.9), (int) (height * 0.9));
        window.setGravity(Gravity.CENTER);

        super.onResume();
    }


    public void initLayout() {

        // A PastOrder supplied up front is drawn immediately; otherwise it is fetched first.
        if (this.pastOrder != null) {

            this.invalidateLayout();

        } else {

            final UCGetPastOrder.Request request = UCGetPastOrder.createRequest(this.orderIdUpdate, this.orderTokenUpdate);

            this.progressBarContainer.setVisibility(View.VISIBLE);

            // The isAdded check skips view work when the response arrives after the dialog has
            // gone. A failed status or a null order hides the spinner and leaves the content
            // empty, and the error callback also only hides the spinner.
            this.ucGetPastOrder.requestAsync(request).subscribe((response) -> {
                if (!isAdded()) {
                    return;
                }
                this.progressBarContainer.setVisibility(View.GONE);

                if (response.result.status && response.result.order != null) {
                    this.pastOrder = new PastOrder(response.result.order);
                    this.invalidateLayout();

                }
            }, true, () -> {

                this.progressBarContainer.setVisibility(View.GONE);

            });

        }


    }

    public void invalidateLayout() {

        // Clears earlier content so that repeated calls show only one order, then inflates a fresh
        // detail layout and hands it to a new PastOrderDetailsProvider with false and null as its
        // last two arguments.
        this.flPastOrderRoot.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        this.flPastOrderRoot.addView(inflater.inflate(R.layout.past_order_repeat_fragment, this.flPastOrderRoot, false));

        this.pastOrderDetailsProvider = new PastOrderDetailsProvider();
        this.pastOrderDetailsProvider.initLayout((ActivityBase) getActivity(), flPastOrderRoot, this.pastOrder, false, null);

    }

}
