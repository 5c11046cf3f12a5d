/*
 * Dialog reporting that a store is no longer available, with a choice between starting a new
 * search and using collection. getInstance stores the header, the content and a listener in plain
 * fields. onCreate retains the instance, and onViewCreated binds the views and shows the text.
 * Each button dismisses the dialog and then notifies the listener, if one was given.
 */
package com.garrevio.whitelabel.fragments.basket;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrevio.whitelabel.R;

public class StoreNoLongerAvailableDialog extends DialogFragment {
    @BindView(R.id.tvHeader) TextView tvHeader;
    @BindView(R.id.tvContent) TextView tvContent;

    private String mHeaderText;
    private String mContentText;
    private Callbacks mCallbacks;

    /**
     * The texts and listener live only in instance fields, not in the fragment's arguments or
     * saved state.
     */
    public static StoreNoLongerAvailableDialog getInstance(String header, String content, Callbacks listener) {
        StoreNoLongerAvailableDialog instance = new StoreNoLongerAvailableDialog();
        instance.mHeaderText = header;
        instance.mContentText = content;
        instance.mCallbacks = listener;
        return instance;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps mHeaderText, mContentText and mCallbacks across
        // configuration changes, because nothing else preserves them.
        setRetainInstance(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.store_no_longer_available_dialog, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Must run before the setText calls, because tvHeader and tvContent are assigned here.
        ButterKnife.bind(this, view);

        tvHeader.setText(mHeaderText);
        tvContent.setText(mContentText);
    }

    @OnClick(R.id.btnNewSearch)
    public void onNewSearchClicked() {
        // The dialog is dismissed before the callback runs. With a null listener, a tap only
        // dismisses.
        dismiss();

        if (mCallbacks != null)
            mCallbacks.onNewSearchClicked();
    }

    @OnClick(R.id.btnUseCollection)
    public void onUseCollectionClicked() {
        dismiss();

        if (mCallbacks != null)
            mCallbacks.onUseCollectionClicked();
    }

    /**
     * Implemented by the host; each button tap calls exactly one of these two methods.
     */
    public interface Callbacks {
        void onNewSearchClicked();
        void onUseCollectionClicked();
    }
}
