// Stand-in for HPPManager of the Realex Payments HPP SDK (com.realexpayments.hpp), which no registry
// serves here. The hosted payment page can't be reached, so once shown it reports an HPPError to its
// listener, and never a payment unless a test's own call to setTestResult gave one.
package com.realexpayments.hpp;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

public class HPPManager extends Fragment {
    private static final String ARG_PRODUCER_URL = "hppRequestProducerURL";
    private static final String ARG_HPP_URL = "hppURL";
    private static final String ARG_CONSUMER_URL = "hppResponseConsumerURL";
    private static final String ARG_SUPPLEMENTARY = "supplementaryData";
    private static final String STATE_REPORTED = "reported";

    private static boolean isEncoded;
    private static Map<String, String> testResult;

    private String hppRequestProducerURL;
    private String hppURL;
    private String hppResponseConsumerURL;
    private final HashMap<String, String> supplementaryData = new HashMap<>();
    private boolean reported;

    public HPPManager() {
    }

    public static void setIsEncoded(boolean encoded) {
        isEncoded = encoded;
    }

    /** For tests only: the result the next shown HPPManager reports as a completed payment. */
    public static synchronized void setTestResult(Map<String, String> result) {
        testResult = result;
    }

    public void setHppRequestProducerURL(String url) {
        this.hppRequestProducerURL = url;
    }

    public void setHppURL(String url) {
        this.hppURL = url;
    }

    public void setHppResponseConsumerURL(String url) {
        this.hppResponseConsumerURL = url;
    }

    public void setSupplementaryData(String key, String value) {
        supplementaryData.put(key, value);
    }

    /** A fragment, configured like this manager, that runs the payment page flow when shown. */
    public Fragment newInstance() {
        Bundle args = new Bundle();
        args.putString(ARG_PRODUCER_URL, hppRequestProducerURL);
        args.putString(ARG_HPP_URL, hppURL);
        args.putString(ARG_CONSUMER_URL, hppResponseConsumerURL);
        args.putSerializable(ARG_SUPPLEMENTARY, new HashMap<>(supplementaryData));
        HPPManager fragment = new HPPManager();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // The URLs are read back only so that report can name hppURL in its error. The SDK's
            // HPPManager instead gets the request from the producer URL, shows the page at hppURL
            // in a web view and passes its response to the consumer URL, while this stub contacts
            // none of them.
            hppRequestProducerURL = args.getString(ARG_PRODUCER_URL);
            hppURL = args.getString(ARG_HPP_URL);
            hppResponseConsumerURL = args.getString(ARG_CONSUMER_URL);
        }
        reported = savedInstanceState != null && savedInstanceState.getBoolean(STATE_REPORTED);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView view = new TextView(inflater.getContext());
        view.setGravity(Gravity.CENTER);
        view.setText("The hosted payment page can't be reached here.");
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!reported) {
            reported = true;
            new Handler(Looper.getMainLooper()).post(this::report);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(STATE_REPORTED, reported);
    }

    @SuppressWarnings("unchecked")
    private void report() {
        HPPManagerListener<Map<String, String>> listener = null;
        if (getParentFragment() instanceof HPPManagerListener) {
            listener = (HPPManagerListener<Map<String, String>>) getParentFragment();
        } else if (getActivity() instanceof HPPManagerListener) {
            listener = (HPPManagerListener<Map<String, String>>) getActivity();
        }
        if (listener == null) {
            return;
        }
        Map<String, String> result;
        synchronized (HPPManager.class) {
            result = testResult;
            testResult = null;
        }
        if (result != null) {
            listener.hppManagerCompletedWithResult(result);
        } else {
            listener.hppManagerFailedWithError(new HPPError("The hosted payment page " + hppURL + " can't be reached here"));
        }
    }
}
