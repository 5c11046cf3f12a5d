/*
 * Receives Firebase Cloud Messaging data messages and turns each into a system notification plus
 * an in-app reaction. onMessageReceived reads the data map and posts a notification through
 * showNotification. It then either asks DeliveryLocationCache for a fresh driver-location dialog
 * or hands a deep-link, store-review or generic dialog to the shared ContextStack, which runs it
 * against the top activity. The constructor fills the injected collaborators, while onCreate sets
 * up the notification manager and, on Android 8 and later, the channel, so both exist before any
 * message is handled. The thumbnail downloads on the calling thread, and the large picture loads
 * through Picasso, started from the main thread.
 */
package com.garrevio.whitelabel.fcm;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.activities.ActivityBase;
import com.garrevio.whitelabel.activities.MainActivity;
import com.garrevio.whitelabel.activities.startactivity.StartActivity;
import com.garrevio.whitelabel.contextstack.ContextStack;
import com.garrevio.whitelabel.contextstack.DialogAction;
import com.garrevio.whitelabel.contextstack.ExecutableAction;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.fragments.deeplink.DeepLink;
import com.garrevio.whitelabel.fragments.deeplink.DeepLinkDialog;
import com.garrevio.whitelabel.fragments.driverlocation.DeliveryLocationCache;
import com.garrevio.whitelabel.fragments.pastorders.PastOrderDialog;
import com.garrevio.whitelabel.fragments.storereview.StoreReviewDialog;
import com.garrevio.whitelabel.fragments.storereview.StoreReviewNotification;
import com.garrevio.whitelabel.logic.usecases.orders.UCGetDriverLocationForOrder;
import com.garrevio.whitelabel.logic.usecases.orders.UCMyOrdersGet;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.util.Util;
import com.garrevio.whitelabel.views.DialogHelper;
import com.garrevio.whitelabel.youmesushistyling.activities.DriverActivity;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.DriverNotificationCache;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.inject.Inject;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Keys read from the message's data map; a missing key yields null, which the later checks
     * treat as absent.
     */
    private static final String TAG = MyFirebaseMessagingService.class.getSimpleName();
    private static final String KEY_TEXT = "text";
    private static final String KEY_LINK = "link";
    private static final String KEY_TELEPHONE = "telephone";
    private static final String KEY_IMAGE_URL = "imageURL";
    private static final String KEY_THUMB_IMAGE_URL = "thumbImageURL";


    /**
     * Markers for driver and order updates; the two driver flags count only when their value is
     * exactly "1", while the order-id key counts by presence alone.
     */
    private static final String KEY_DRIVER_LOCATION_UPDATE = "driverLocation";
    private static final String KEY_ORDER_ID_UPDATE = "orderIdUpdate";
    private static final String KEY_DRIVER_ORDER_STATUS_UPDATE = "driverUpdate";
    private static final String KEY_ORDER_TOKEN_UPDATE = "orderTokenUpdate";


    /**
     * Every notification posted here uses this channel, which onCreate registers on Android 8 and
     * later.
     */
    private static final String CHANNEL_ID = "channel_hungrrr_01";
    /**
     * Set in onCreate and used by showNotification to post notifications.
     */
    private NotificationManager mNotificationManager;

    @Inject
    SharedPreferences sharedPreferences;
    @Inject
    BusinessProfile businessProfile;
    @Inject
    ContextStack<ActivityBase> contextStack;
    @Inject
    UserDetailsCache userDetails;
    @Inject
    UCMyOrdersGet ucMyOrdersGet;
    @Inject
    DeliveryLocationCache deliveryLocationCache;
    @Inject
    DriverNotificationCache driverNotificationCache;
    @Inject
    UCGetDriverLocationForOrder ucGetDriverLocationForOrder;
    @Inject
    Picasso picasso;

    /**
     * Main-thread handler; Picasso's into() must be called on the main thread, so the large-image
     * load is posted here rather than started on the messaging thread.
     */
    private Handler mHandler;



    public MyFirebaseMessagingService() {
        DI.getAppComponent().inject(this);
        mHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only from Android 8 (API 26); on older releases
        // NotificationCompat ignores the channel id given to the builder.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            CharSequence name = getString(R.string.app_name);
            NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_DEFAULT);
            mNotificationManager.createNotificationChannel(mChannel);
        }
    }

    @Override
    public void onNewToken(String s) {
        Log.d(TAG, "Firebase Messaging Token: " + s);
        // Stores the new token and resets the registered flag to false, so readers of these
        // preferences see that the current token has not been registered yet; the two values are
        // written in separate edits.
        sharedPreferences.edit().putString("notificationFCMToken", s).apply();
        sharedPreferences.edit().putBoolean("notificationFCMTokenIsRegistered", false).apply();
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Only messages with a data payload are handled; a message whose data map is empty
        // produces no notification and no dialog.
        if (remoteMessage.getData().size() > 0) {
            // Called for every data message, before any branching, whether or not a notification
            // follows.
            driverNotificationCache.onNewNotification();
            final Map<String, String> data = remoteMessage.getData();
            final String message = data.get(KEY_TEXT);
            final String link = data.get(KEY_LINK);
            final String telephone = data.get(KEY_TELEPHONE);
            final String imageUrl = data.get(KEY_IMAGE_URL);
            final String thumbImageUrl = data.get(KEY_THUMB_IMAGE_URL);

            // For example driverLocation="1" counts as a location update, while "true" or "0" does
            // not.
            final boolean isDriverLocationUpdate = data.containsKey(KEY_DRIVER_LOCATION_UPDATE) && "1".equals(data.get(KEY_DRIVER_LOCATION_UPDATE));
            final boolean isDriverStatusUpdate = data.containsKey(KEY_DRIVER_ORDER_STATUS_UPDATE) && "1".equals(data.get(KEY_DRIVER_ORDER_STATUS_UPDATE));
            final boolean isOrderUpdate = data.containsKey(KEY_ORDER_ID_UPDATE);
            // An activity counts as visible when the context stack has a top context; this alone
            // decides whether a location update stays silent.
            final boolean isActivityVisible = contextStack.getTopContext() != null;
            // Either may be null; the branches below test the deep link before the store review,
            // so when both are non-null only the deep-link listener is called.
            final DeepLink deepLink = DeepLink.createInstance(data);
            final StoreReviewNotification storeReviewNotification = StoreReviewNotification.createInstance(data);

            // A location update while an activity is visible only refreshes the driver-location
            // dialog, with no system notification; every other message posts a notification first
            // and then takes exactly one in-app follow-up.
            if (isDriverLocationUpdate && isActivityVisible) {
                deliveryLocationCache.requestUpdatedDriverLocationDialog(ucGetDriverLocationForOrder );
            } else {
                showNotification(message, imageUrl, thumbImageUrl, deepLink != null);
                // Location updates arriving with no visible activity and driver status updates
                // both make the same refresh request.
                if (isDriverLocationUpdate) {
                    deliveryLocationCache.requestUpdatedDriverLocationDialog(ucGetDriverLocationForOrder);
                } else if (isDriverStatusUpdate) {
                    deliveryLocationCache.requestUpdatedDriverLocationDialog(ucGetDriverLocationForOrder);
                } else if (deepLink != null) {
                    // The action goes to the context stack's queue; when it runs, an activity that
                    // does not implement the listener ignores it.
                    contextStack.queue().submit(activityBase -> {
                        if (activityBase instanceof DeepLinkDialog.DialogRequestedListener) {
                            ((DeepLinkDialog.DialogRequestedListener) activityBase).onDeepLinkDialogRequested(deepLink);
                        }
                    });
                } else if (storeReviewNotification != null) {
                    contextStack.queue().submit(activityBase -> {
                        if (activityBase instanceof StoreReviewDialog.DialogRequestedListener) {
                            ((StoreReviewDialog.DialogRequestedListener) activityBase).onStoreReviewDialogRequested(storeReviewNotification);
                        }
                    });
                } else {
                    // Fallback for plain messages: a dialog whose buttons depend on the extra
                    // fields present, tested in this order: order update, then link plus dialable
                    // phone, then link, then dialable phone, and finally a single OK button.
                    contextStack.submitDialog(new DialogAction() {
                        @Override
                        public Dialog getDialog(ActivityBase activityBase, ExecutableAction action) {
                            MaterialDialog.Builder builder = DialogHelper.builderWithAppStyle(activityBase);
                            builder = builder.title(R.string.notification_title).content(message);
                            if (isOrderUpdate) {
                                builder.positiveText(R.string.order_view)
                                        .onPositive((dialog, which) -> {
                                            // Id and token are read when the button is pressed;
                                            // the past-order dialog opens only when both are
                                            // present, but this dialog is dismissed either way.
                                            String orderIdString = data.get(KEY_ORDER_ID_UPDATE);
                                            Integer orderId = orderIdString != null ? Integer.valueOf(orderIdString) : null;
                                            String orderToken = data.get(KEY_ORDER_TOKEN_UPDATE);
                                            if (orderId != null && orderToken != null) {
                                                PastOrderDialog.requestDialog(activityBase, orderId, orderToken);
                                            }
                                            dialog.dismiss();
                                        }).negativeText(R.string.order_close)
                                        .onNegative((dialog, which) -> dialog.dismiss());
                            } else if (isSet(link) && isSet(telephone) && Util.canDialNumber(getApplicationContext(), telephone)) {
                                builder.positiveText(R.string.visit)
                                        .onPositive((dialog, which) -> {
                                            // Both buttons act on the activity on top of the
                                            // context stack at press time, not necessarily the one
                                            // that built the dialog.
                                            visitWebLink(link, contextStack.getTopContext());
                                            dialog.dismiss();
                                        }).negativeText(R.string.call)
                                        .onNegative((dialog, which) -> {
                                            Util.dialNumber(contextStack.getTopContext(), telephone);
                                            dialog.dismiss();
                                        });
                            } else if (isSet(link)) {
                                builder.positiveText(R.string.visit)
                                        .onPositive((dialog, which) -> {
                                            visitWebLink(link, contextStack.getTopContext());
                                            dialog.dismiss();
                                        });
                            } else if (isSet(telephone) && Util.canDialNumber(getApplicationContext(), telephone)) {
                                builder.positiveText(R.string.call)
                                        .onPositive((dialog, which) -> {
                                            Util.dialNumber(getApplicationContext(), telephone);
                                            dialog.dismiss();
                                        });
                            } else {
                                builder.positiveText(R.string.ok)
                                        .onPositive((dialog, which) -> dialog.dismiss());
                            }
                            // However the dialog closes, the submitted action is marked finished;
                            // a null action is skipped.
                            builder.dismissListener(dialogInterface -> {
                                if (action != null) {
                                    action.finish();
                                }
                            });
                            // show() both displays the dialog and returns it as the Dialog the
                            // context stack asked for.
                            return builder.show();
                        }
                    });
                }
            }
        }
    }

    /**
     * True only for a non-null, non-empty string; a string of spaces still counts as set.
     */
    public boolean isSet(String s) {
        return s != null && !s.isEmpty();
    }

    /**
     * Opens the URL with an ACTION_VIEW intent and lets the system pick the handling app; starting
     * it from an activity avoids needing a new-task flag.
     */
    public void visitWebLink(final String url, final Activity topActivity) {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        topActivity.startActivity(i);
    }

    /**
     * Builds and posts one system notification; any exception during setup is logged and the
     * notification is dropped, while the in-app handling in onMessageReceived still follows.
     */
    private void showNotification(final String text,
                                  final String imageUrl,
                                  final String thumbImageUrl,
                                  final boolean hasDeeplink) {
        try {
            final int color = StyleConstants.getNotificationColor();
            // A random id per notification keeps earlier notifications from being replaced; the
            // same id also serves as the PendingIntent request code and as the id Picasso reposts
            // under.
            final int id = UUID.randomUUID().hashCode();

            Intent intent;
            // Tapping opens MainActivity or DriverActivity when a task is rooted at one of them,
            // checked in that order, and otherwise launches StartActivity.
            if (isActivityRunning(MainActivity.class)) {
                intent = new Intent(this, MainActivity.class);
            } else if (isActivityRunning(DriverActivity.class)) {
                intent = new Intent(this, DriverActivity.class);
            } else {
                intent = new Intent(this, StartActivity.class);
            }
            // Tells the opened activity whether this message carried a deep link.
            intent.putExtra("fromDeepLinkNotification", hasDeeplink);
            // The notification id is the request code, so each notification gets its own
            // PendingIntent with its own extras.
            final PendingIntent pendingIntent = PendingIntent.getActivity(this, id, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

            Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            final NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, CHANNEL_ID)
                    .setSmallIcon(R.drawable.ic_notification)
                    .setColor(color)
                    .setContentTitle(getString(R.string.app_name))
                    .setContentText(text)
                    .setAutoCancel(true)
                    .setSound(soundUri)
                    .setVisibility(Notification.VISIBILITY_PRIVATE)
                    .setContentIntent(pendingIntent);

            // The thumbnail is fetched on the current thread before posting; a failed download
            // gives a null bitmap, so the notification has no large icon.
            if (thumbImageUrl != null && !thumbImageUrl.isEmpty()) {
                mBuilder.setLargeIcon(getBitmapFromURL(thumbImageUrl));
            }

            // Custom expanded layout that shows the text and, once loaded, the large image.
            final RemoteViews notif = new RemoteViews(getPackageName(), R.layout.image_notification);
            notif.setTextViewText(R.id.tvImageNotificationContent, text);

            final boolean hasImage = imageUrl != null && !imageUrl.isEmpty();
            // With an image the expanded view is the custom layout; without one it uses big-text
            // style so that long messages show in full when expanded.
            if (hasImage) {
                mBuilder.setCustomBigContentView(notif);
            } else {
                mBuilder.setStyle(new NotificationCompat.BigTextStyle().bigText(text));
            }

            final Notification notification = mBuilder.build();
            // Posted at once, so the notification appears without waiting for the large image.
            mNotificationManager.notify(id, notification);

            if (hasImage) {
                // Picasso fetches the image off the main thread, resizes it to a square of the
                // screen width (1080 x 1080 on a 1080-pixel-wide screen), sets it into the
                // RemoteViews and reposts the notification under the same id.
                mHandler.post(() -> {
                    int width = getResources().getDisplayMetrics().widthPixels;
                    picasso.load(imageUrl)
                            .resize(width, width)
                            .into(notif, R.id.ivImageNotificationImage, id, notification);
                });
            }
        } catch (Exception e) {
            Log.d("firebase",  e.getLocalizedMessage());
        }
    }

    /**
     * Downloads and decodes an image on the calling thread; returns null on any I/O failure, and
     * decodeStream itself returns null when the bytes are not a decodable image.
     */
    private Bitmap getBitmapFromURL(String strURL) {
        try {
            URL url = new URL(strURL);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            Bitmap myBitmap = BitmapFactory.decodeStream(input);
            return myBitmap;
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * True when any task listed by ActivityManager has activityClass as its base activity,
     * comparing names case-insensitively; only the root of each task is checked, not activities
     * stacked above it.
     */
    protected Boolean isActivityRunning(Class activityClass) {
        ActivityManager activityManager = (ActivityManager) getBaseContext().getSystemService(Context.ACTIVITY_SERVICE);
        // On Android 5 and later getRunningTasks reports only the caller's own tasks, which still
        // covers this app's activities.
        List<ActivityManager.RunningTaskInfo> tasks = activityManager.getRunningTasks(Integer.MAX_VALUE);

        for (ActivityManager.RunningTaskInfo task : tasks) {
            if (activityClass.getCanonicalName().equalsIgnoreCase(task.baseActivity.getClassName()))
                return true;
        }
        return false;
    }
}
