/*
 * Fills the driver toolbar views found in a given container. It shows the driver's full name from
 * UserDetailsCache and, on request, the minutes since the last location update. All bound views
 * are optional, so each view is checked for null before use.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import javax.inject.Inject;

public class DriverToolbarPresenter {
    private final Context context;
    
    @BindView(R.id.vgDriverToolbar)
    ViewGroup vgDriverToolbar;
    @BindView(R.id.ivDriverIcon)
    ImageView ivDriverIcon;
    @BindView(R.id.tvDriverName)
    TextView tvDriverName;
    @BindView(R.id.tvLocationLastUpdate)
    TextView tvLocationLastUpdate;
    @BindView(R.id.ivDriverLocation)
    ImageView ivDriverLocation;

    @Inject
    UserDetailsCache userDetailsCache;

    public DriverToolbarPresenter(Context context, View container) {
        // Injection and binding both run before userDetailsCache and tvDriverName are read a few
        // lines below.
        DI.getAppComponent().inject(this);
        ButterKnife.bind(this, container);
        this.context = context;

        // The view is optional and is absent from layouts that lack tvDriverName. In that case no
        // name is set.
        if (null != tvDriverName) {
            // The first and last names are joined with one space, and no null check is done on
            // either part.
            final String driverName = userDetailsCache.getFirstName() + " " + userDetailsCache.getLastName();
            tvDriverName.setText(driverName);
        }
    }

    /**
     * When online, the text is just the minutes, for example 5 shows "5", in dark gray. When
     * offline, the minutes are placed into the no-internet string resource and shown in red.
     */
    public void invalidateLocationLastUpdate(boolean isOnline, int minutes) {
        if (null != tvLocationLastUpdate) {
            tvLocationLastUpdate.setTextColor(ContextCompat.getColor(context,
                                           isOnline ? R.color.gray_dark : R.color.no_internet_red));
            tvLocationLastUpdate.setText(
                    isOnline
                            ? String.valueOf(minutes)
                            : context.getString(R.string.driver_toolbar_no_internet, String.valueOf(minutes)));
        }
    }
}
