/*
 * Shows a fixed layout in a tab and nothing else; unlike YMSFragmentBase, it needs no tab index
 * argument.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.garrevio.whitelabel.R;

public class YMSFragmentTabPlaceholder extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passes false so that the fragment manager, not the inflater, attaches the view to the
        // container.
        return inflater.inflate(R.layout.yms_fragment_25, container, false);
    }
}
