/*
 * Builds and shows a cancellable dialog that lists address lookup results. The dialog layout's
 * RecyclerView gets a vertical linear layout, dividers and the caller's adapter, and the inflated
 * view becomes the custom view of a dialog from the app-styled builder. The dialog adds only a
 * Cancel button, so a tap on a row is handled by the adapter's own click handler. The caller keeps
 * the returned dialog to dismiss it later.
 */
package com.garrevio.whitelabel.fragments.addresses;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.DialogHelper;

public class AddressResultsDialogHelper {

    //region Public Methods - Static
    public static MaterialDialog showDialog(Context context, AddressesLookupAdapter adapter){
        LayoutInflater inflater = LayoutInflater.from(context);

        // Inflated with no parent and attachToRoot false, so the root stays unattached until the
        // dialog takes it as its custom view.
        LinearLayout root = (LinearLayout)inflater.inflate(
                R.layout.address_results_dialog, null, false);

        RecyclerView rvData = (RecyclerView)root.findViewById(R.id.rvAddresses);
        rvData.setLayoutManager(new LinearLayoutManager(context));
        rvData.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        rvData.setAdapter(adapter);

        MaterialDialog.Builder builder = DialogHelper.builderWithAppStyle(context);

        builder
                .customView(root, true)
                .negativeText(R.string.txt_cancel)
                .onNegative((dialog, which) -> {
                    if (dialog != null) {
                        dialog.cancel();
                    }
                });

        MaterialDialog md = builder.show();

        return md;
    }
    //endregion Public Methods - Static
}
