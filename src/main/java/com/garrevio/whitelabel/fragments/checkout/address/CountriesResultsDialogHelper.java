/*
 * Builds and shows a modal country picker: it inflates the countries_results_dialog layout, fills
 * its RecyclerView with an RVCountriesAdapter wired to the caller's handler, and shows it in an
 * app-styled MaterialDialog with a Cancel button.
 */
package com.garrevio.whitelabel.fragments.checkout.address;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.DialogHelper;

public class CountriesResultsDialogHelper
{
    public static MaterialDialog showDialog(Context context, RVCountriesAdapter.OnClickHandler handler)
    {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with a null parent because the dialog becomes the content's parent; the
        // layout's root must be a LinearLayout or the cast throws.
        LinearLayout llContent = (LinearLayout)inflater.inflate(R.layout.countries_results_dialog, null);
        RVCountriesAdapter adapter = new RVCountriesAdapter(handler);
        RecyclerView rvCountries = llContent.findViewById(R.id.rvAddresses);
        rvCountries.setLayoutManager(new LinearLayoutManager(context));
        DividerItemDecoration did = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        rvCountries.addItemDecoration(did);
        rvCountries.setAdapter(adapter);

        MaterialDialog.Builder builder = DialogHelper.builderWithAppStyle(context);
        // Only the Cancel button closes the dialog here, since a row tap just calls the handler,
        // so the caller keeps the returned dialog to dismiss it; true wraps the content in a
        // scroll view.
        builder.customView(llContent, true)
                .negativeText(R.string.txt_cancel)
                .onNegative((materialDialog, dialogAction) -> {if (materialDialog != null) { materialDialog.cancel(); }});

        return builder.show();
    }
}
