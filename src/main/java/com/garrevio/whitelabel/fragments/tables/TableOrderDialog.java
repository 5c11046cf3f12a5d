/*
 * A dialog lets the user pick a table from a spinner and send a table-service request through
 * TablePresenter, which answers through the TableView methods: onTablesLoaded fills the spinner,
 * setupClickListener wires the buttons, and onRequestForwarded switches the dialog to its waiting
 * state. onCreateDialog binds the views and injects the fields before it touches the presenter,
 * because the callbacks rely on both. The confirm button takes its role from its own label: it
 * sends the request while the label is the confirm text and closes the dialog once the label has
 * been changed to the close text. The time of each forwarded request is kept in SharedPreferences
 * under "callForBeerTime" and passed back with the next request.
 */
package com.garrevio.whitelabel.fragments.tables;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.fragments.tables.contract.TableView;
import com.garrevio.whitelabel.fragments.tables.presenter.TablePresenter;
import com.garrevio.whitelabel.fragments.tables.view.GifImageView;
import com.garrevio.whitelabel.models.business.Store;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.views.TextViewStyled;

import java.util.List;

import javax.inject.Inject;

public class TableOrderDialog extends DialogFragment implements TableView{
    @Inject StoreCache  storeCache;
    @Inject TablePresenter tablePresenter;
    @Inject SharedPreferences sharedPreferences;

    @BindView(R.id.subtitle) TextViewStyled subtitle;
    @BindView(R.id.spinner_tables) Spinner spinnerTables;
    @BindView(R.id.btn_call_for_beer) Button btnCallForBeer;
    @BindView(R.id.on_way) TextView onWay;
    @BindView(R.id.ivCross) ImageView ivCross;
    @BindView(R.id.waiting_image) GifImageView waitingImage;
    @BindView(R.id.ll_select_table) LinearLayout llSelectTable;


    /**
     * Set by onTablesLoaded and by the spinner listener, and sent to the presenter on confirm; it
     * stays null when the list is empty.
     */
    private String selectedTable;

    public TableOrderDialog() {
        // Empty constructor is required for DialogFragment
        // Make sure not to add arguments to the constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keep this object alive on rotation
        setRetainInstance(true);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // No parent is given because the AlertDialog supplies the container for the form.
        View orderForm = getActivity().getLayoutInflater().inflate(R.layout.fragment_table, null);
        ButterKnife.bind(this, orderForm);
        // Injection must come before the presenter calls below, since tablePresenter is null until
        // it runs.
        DI.getAppComponent().inject(this);
        tablePresenter.setUpTableView(this);
        tablePresenter.loadTables();
        tablePresenter.setUpListener();

        builder.setView(orderForm);

        //set subtitle
        Store selectedStore = storeCache.getSelectedStore();
        // The layout's own subtitle text stays unless the selected store gives non-empty text; for
        // example, an empty pushForBeerText keeps the default.
        if (selectedStore != null && selectedStore.pushForBeerText != null && !selectedStore.pushForBeerText.isEmpty())
            subtitle.setText(selectedStore.pushForBeerText);

        return builder.create();
    }

    @Override
    public void onDestroy() {
        // Detaches from the presenter, so a reply arriving once the dialog has gone touches no view.
        // The instance is retained, so a rotation doesn't come here; the presenter is injected with
        // the dialog, in onCreateDialog.
        if (tablePresenter != null) tablePresenter.setUpTableView(null);
        super.onDestroy();
    }


    @Override
    public void onTablesLoaded(List<String> tablesList) {
        // The first table is preselected to match the spinner's initial position; an empty list
        // leaves no table selected.
        selectedTable = tablesList.isEmpty() ? null : tablesList.get(0);
        // The array is a snapshot that the listener indexes by spinner position; choosing position
        // 2 selects tableList[2].
        final String[] tableList = tablesList.toArray(new String[tablesList.size()]);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(),
                android.R.layout.simple_spinner_dropdown_item, tableList);

        spinnerTables.setAdapter(adapter);

        spinnerTables.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View view, int position, long id) {
                // The position comes from the adapter built on this same array, so it is always
                // within range.
                selectedTable = tableList[position];
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {

            }
        });
    }

    @Override
    public void setupClickListener(){
        btnCallForBeer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String confirmText = TableOrderDialog.this.getContext().getString(R.string.confirm_table_service);

                // Compared ignoring case; after onRequestForwarded sets the close label, clicks go
                // to the else branch instead of sending again.
                if (TableOrderDialog.this.btnCallForBeer.getText().toString().equalsIgnoreCase(confirmText)){
                    // Passes the time of the previous forwarded request, or -1 if none has been
                    // stored, together with the current selection, which may be null.
                    tablePresenter.selectTable(sharedPreferences.getLong("callForBeerTime", -1), selectedTable);
                }
                else {
                    // Reuses the cross's listener so both ways of closing end in the same
                    // dismiss().
                    ivCross.performClick();
                }

            }
        });

        ivCross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Shows the waiting animation; sequence 0 gets one image, any other sequence the other.
     * @param requestSequenceToShow
     */
    private void showGifView(int requestSequenceToShow){

        int imageRes = (requestSequenceToShow == 0) ? R.drawable.brewdog_boy : R.drawable.brewdog_girl;
        waitingImage.setGifImageResource(imageRes);
        waitingImage.setVisibility(View.VISIBLE);

    }

    @Override
    public void onRequestForwarded(int imageSequence) {
        //set the table request time:
        sharedPreferences.edit().putLong("callForBeerTime", System.currentTimeMillis()).apply();
        llSelectTable.setVisibility(View.GONE);
        onWay.setVisibility(View.VISIBLE);
        showGifView(imageSequence);
        // Relabeling the button turns its next click into a close, through the label check in
        // setupClickListener.
        btnCallForBeer.setText(R.string.carousel_dialog_close);
    }
}
