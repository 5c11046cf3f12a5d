/*
 * Keeps a stored set of EnRouteOrderCheck records in step with the driver's open orders, and uses
 * location updates to mark orders as en route. onDriverOrdersFetched rebuilds the checks, and
 * invalidateEnRouteOrderChecks advances them against the current location. getEnRouteOrdersIds
 * reports the marked orders, and onEnRouteOrdersConfirmed removes them. All storage goes through
 * enRouteOrderCheckProvider with callbacks, and every public method first checks the user's
 * automatic en-route setting.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver.autoenroute;

import android.location.Location;

import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.models.business.Store;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.util.DateUtil;
import com.garrevio.whitelabel.youmesushistyling.models.DriverOrder;
import com.garrevio.whitelabel.youmesushistyling.models.DriverOrdersCache;
import com.garrevio.whitelabel.youmesushistyling.models.EnRouteOrderCheck;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.DateTime;

import rx.functions.Action0;
import rx.functions.Action1;

public class EnRouteOrderCheckPresenter {

  @Inject
  EnRouteOrderCheckProvider enRouteOrderCheckProvider;

  @Inject
  DriverOrdersCache driverOrdersCache;

  @Inject
  StoreCache storeCache;

  @Inject
  UserDetailsCache userDetailsCache;

  /**
   * The app component fills the four fields during construction, so the presenter can be created
   * with new anywhere the component is ready.
   */
  public EnRouteOrderCheckPresenter() {

    DI.getAppComponent().inject(this);

  }

  private boolean isAutoEnRouteEnabled() {

    return userDetailsCache.automaticEnRouteDetection;

  }

  /**
   * Only orders with status "pending" or "accepted" whose store is found in storeCache get a
   * check; others are skipped. With the setting off, every stored check is removed instead.
   */
  public void onDriverOrdersFetched() {
    if (isAutoEnRouteEnabled()) {
      List<DriverOrder> driverOrders = driverOrdersCache.getDriverOrders();
      List<EnRouteOrderCheck> checks = new ArrayList<>();
      for (DriverOrder driverOrder : driverOrders) {
        if (driverOrder.status != null && ("pending".equals(driverOrder.status) || "accepted".equals(driverOrder.status))) {
          Store store = storeCache.getStore(driverOrder.storeId);
          if (store != null) {
            checks.add(EnRouteOrderCheck.getInstance(driverOrder, store));
          }
        }
      }
      performSanityClean(checks);
    } else {
      enRouteOrderCheckProvider.removeAllEnRouteOrderChecks(null);
    }
  }

  /**
   * Removes stored checks whose order id is not in the new list, then saves the new list only
   * inside the removal callback. This ordering means stale records are gone before the fresh ones
   * are written. Example: stored ids {1,2,3} and new ids {2,4} remove [1,3], then save the checks
   * for 2 and 4.
   */
  private void performSanityClean(final List<EnRouteOrderCheck> checks) {
    final List<Integer> ids = new ArrayList<>();
    for (EnRouteOrderCheck enRouteOrderCheck : checks) {
      ids.add(enRouteOrderCheck.getOrderId());
    }

    enRouteOrderCheckProvider.getEnRouteOrderChecks(new Action1<List<EnRouteOrderCheck>>() {
      @Override
      public void call(List<EnRouteOrderCheck> list) {
        List<Integer> toDelete = new ArrayList<>();
        for (EnRouteOrderCheck enRouteOrderCheck : list) {
          Integer orderId = enRouteOrderCheck.getOrderId();
          if (!ids.contains(orderId)) {
            toDelete.add(orderId);
          }
        }

        // An empty toDelete is passed on as null rather than as an empty array.
        Integer[] idsToDelete = toDelete.isEmpty() ? null : toDelete.toArray(new Integer[0]);

        enRouteOrderCheckProvider.remove(idsToDelete, new Action0() {
          @Override
          public void call() {
            enRouteOrderCheckProvider.save(checks, false, null);
          }
        });
      }
    });
  }

  /**
   * Each check that is not yet en route moves forward one way. First it is marked entered when
   * within its store checking radius. Later it is marked left when beyond that radius. Once left,
   * and only if its start time is set and already past and the order is "accepted" in
   * driverOrdersCache, it becomes en route when within its en-route radius of the customer.
   * Because of the else-if, a check cannot both enter and leave on one call, so it needs at least
   * two calls. Example: with a 100 m store radius, a fix at 40 m marks entered and a later fix at
   * 150 m marks left.
   */
  public void invalidateEnRouteOrderChecks(final Location currentLocation, final Action0 callback) {
    if (isAutoEnRouteEnabled()) {
      enRouteOrderCheckProvider.getEnRouteOrderChecks(new Action1<List<EnRouteOrderCheck>>() {
        @Override
        public void call(List<EnRouteOrderCheck> enRouteOrderChecks) {
          if (enRouteOrderChecks != null) {
            for (EnRouteOrderCheck enRouteOrderCheck : enRouteOrderChecks) {

              if (enRouteOrderCheck.isEnRoute()) {
                continue;
              }

              Location storeLocation = new Location("");
              storeLocation.setLatitude(enRouteOrderCheck.getStoreLatitude().floatValue());
              storeLocation.setLongitude(enRouteOrderCheck.getStoreLongitude().floatValue());

              if (!enRouteOrderCheck.enteredStoreRadius()) {
                float distanceFromStore = currentLocation.distanceTo(storeLocation);
                if (distanceFromStore <= enRouteOrderCheck.getStoreCheckingRadiusMetres()) {
                  enRouteOrderCheck.setEnteredStoreRadius(true);
                }
              } else if (enRouteOrderCheck.enteredStoreRadius() &&
                !enRouteOrderCheck.leftStoreRadius()) {
                float distanceFromStore = currentLocation.distanceTo(storeLocation);
                if (distanceFromStore > enRouteOrderCheck.getStoreCheckingRadiusMetres()) {
                  enRouteOrderCheck.setLeftStoreRadius(true);
                }
              }

              if (enRouteOrderCheck.leftStoreRadius()) {

                DateTime startEnRouteRadiusCheckingTime = enRouteOrderCheck.getStartEnRouteRadiusCheckingTime();

                if (startEnRouteRadiusCheckingTime != null) {
                  DateTime currentTime = DateUtil.Companion.getCurrentTime();

                  if (currentTime.isAfter(startEnRouteRadiusCheckingTime)) {

                    Location customerLocation = new Location("");
                    customerLocation.setLatitude(enRouteOrderCheck.getCustomerLatitude().floatValue());
                    customerLocation.setLongitude(enRouteOrderCheck.getCustomerLongitude().floatValue());

                    DriverOrder driverOrder = driverOrdersCache.getDriverOrderById(enRouteOrderCheck.getOrderId());
                    boolean isOrderAccepted = driverOrder != null && "accepted".equals(driverOrder.status);
                    
                    if (isOrderAccepted) {

                      float distanceFromCustomer = currentLocation.distanceTo(customerLocation);
                      if (distanceFromCustomer <= enRouteOrderCheck.getEnRouteCheckingRadiusMetres()) {
                        enRouteOrderCheck.setEnRoute(true);
                      }

                    }

                  }
                }

              }

            }

            // Every check read is saved back, changed or not, and callback is handed to save.
            // callback must not be null, because the null-list path and the disabled path call it
            // directly.
            enRouteOrderCheckProvider.save(enRouteOrderChecks, true, callback);
          } else {
            callback.call();
          }
        }
      });
    } else {
      callback.call();
    }
  }

  /**
   * Delivers null rather than an empty array when the setting is off, the stored list is null, or
   * no check is en route, so callers must handle null.
   */
  public void getEnRouteOrdersIds(Action1<Integer[]> callback) {
    if (isAutoEnRouteEnabled()) {
      enRouteOrderCheckProvider.getEnRouteOrderChecks(new Action1<List<EnRouteOrderCheck>>() {
        @Override
        public void call(List<EnRouteOrderCheck> checks) {
          List<EnRouteOrderCheck> enRouteOes = new ArrayList<>();

          Integer[] enRouteOrdersIds = null;

          if (checks != null) {

            for (EnRouteOrderCheck check : checks) {
              if (check.isEnRoute()) {
                enRouteOes.add(check);
              }
            }

            if (enRouteOes.size() > 0) {

              enRouteOrdersIds = new Integer[enRouteOes.size()];

              for (int i = 0; i < enRouteOes.size(); i++) {
                enRouteOrdersIds[i] = enRouteOes.get(i).getOrderId();
              }

            }
          }

          callback.call(enRouteOrdersIds);
        }
      });
    } else {
      callback.call(null);
    }
  }

  /**
   * When the setting is off or enRouteOrdersIds is null, nothing is removed and callback is never
   * called.
   */
  public void onEnRouteOrdersConfirmed(Integer[] enRouteOrdersIds, Action0 callback) {
    if (isAutoEnRouteEnabled() && enRouteOrdersIds != null) {
      enRouteOrderCheckProvider.remove(enRouteOrdersIds, callback);
    }
  }

}
