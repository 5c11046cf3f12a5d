/*
 * Lists the stores a user can pick when ordering to a table, a room or a custom place, and passes
 * taps to a controller. A fill method rebuilds the shared tableStores list from the injected
 * StoreCache and then notifies the view. It keeps only stores that are not on holiday and whose
 * matching ordering option is on and not hidden. onBindViewHolder shows each entry through
 * StoreHolderForTable, whose click handler works out whether the store is distant before calling
 * StoreControllerForTable.
 */
package com.garrevio.whitelabel.fragments.storepicker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.fragments.StoreHelper;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.business.Store;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public final class StoreAdapterForTable extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  @Inject
  BusinessProfile businessProfile;
  @Inject
  StoreCache storeCache;
  @Inject
  StoreHelper storeHelper;
  @Inject
  StyleConstants styleConstants;
  @Inject
  Basket basket;

  /**
   * Read only when a holder is created, so holders made before updateRoomStores ran keep the false
   * value they were given.
   */
  private boolean selectingRoomStore = false;
  private boolean selectingCustomOrderPlaceStore = false;
  /**
   * Backs every position. Fill methods clear and refill it in place, so the reference handed out
   * by getTableStores stays valid.
   */
  private final List<Store> tableStores = new ArrayList<>();
  private final LayoutInflater inflater;
  private final StoreControllerForTable controller;

  StoreAdapterForTable(Context context, StoreControllerForTable controller) {
    // Must run before any fill method, since each one reads storeCache and storeHelper.
    DI.getAppComponent().inject(this);

    inflater = LayoutInflater.from(context);
    this.controller = controller;
  }

  public void update() {
    tableStores.clear();
    final List<Store> storeList;
    // When distances are usable the list comes nearest first, which getClosestStore depends on;
    // otherwise it is ordered by name.
    if (storeHelper.areStoreDistancesAvailable(storeCache.getStores())) {
      storeList = storeCache.getStoresByDistance();
    } else {
      storeList = storeCache.getStoresByName();
    }

    for (Store store : storeList) {
      // A store with hasOrderToTable true but hideOrderToTable also true is left out, as is any
      // store on holiday.
      if (!storeHelper.isOnHoliday(store) && store.hasOrderToTable && !store.hideOrderToTable) {
        tableStores.add(store);
      }
    }
    notifyDataSetChanged();
  }

  public void updateRoomStores() {
    selectingRoomStore = true;
    tableStores.clear();

    final List<Store> storeList;
    if (storeHelper.areStoreDistancesAvailable(storeCache.getStores())) {
      storeList = storeCache.getStoresByDistance();
    } else {
      storeList = storeCache.getStoresByName();
    }

    for (Store store : storeList) {
      if (!storeHelper.isOnHoliday(store) && store.hasRoomOrdering && !store.hideTableOrderToRoom) {
        tableStores.add(store);
      }
    }
    notifyDataSetChanged();
  }

  public void setStoresToDisplayForCustomPlace(int[] storeIds) {
    selectingCustomOrderPlaceStore = true;
    tableStores.clear();

    // An empty array still clears the list and notifies, so the view shows no stores.
    if (storeIds.length == 0) {
      notifyDataSetChanged();
      return;
    }

    // Stores keep the order of storeIds rather than distance or name order, and an id listed twice
    // adds its store twice.
    for (int storeId : storeIds) {
      Store store = storeCache.getStore(storeId);
      if (!storeHelper.isOnHoliday(store) && store.hasCustomPlaceOrdersEnabled() && !store.hideTableOrderToCustomPlace) {
        tableStores.add(store);
      }
    }
    notifyDataSetChanged();
  }

  @Deprecated
  public void updateCustomPlacesStores() {
    selectingCustomOrderPlaceStore = true;
    tableStores.clear();

    List<Store> storeList;
    if (storeHelper.areStoreDistancesAvailable(storeCache.getStores())) {
      storeList = storeCache.getStoresByDistance();
    } else {
      storeList = storeCache.getStoresByName();
    }

    for (Store store : storeList) {
      if (!storeHelper.isOnHoliday(store) && store.hasCustomPlaceOrdersEnabled() && !store.hideTableOrderToCustomPlace) {
        tableStores.add(store);
      }
    }
    notifyDataSetChanged();
  }

  /**
   * The first entry is the nearest only after a distance-ordered fill. After a name-ordered or
   * id-driven fill it is just the first one shown, and null means no store passed the filter.
   */
  public Store getClosestStore() {
    if (tableStores.size() > 0) {
      return tableStores.get(0);
    }

    return null;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Passing parent with attachToRoot false resolves the row's layout params while leaving
    // attachment to the RecyclerView.
    return new StoreHolderForTable(inflater.inflate(StoreHolderForTable.layout, parent, false), controller, selectingRoomStore);
  }

  @Override
  public int getItemViewType(int position) {
    return 0;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    Store store = tableStores.get(position);
    ((StoreHolderForTable) holder).bind(tableStores.get(position));
  }

  @Override
  public int getItemCount() {
    return tableStores != null ? tableStores.size() : 0;
  }

  /**
   * Returns the live list itself, so changes made through it reach the adapter without a notify
   * call.
   */
  public List<Store> getTableStores() {
    return tableStores;
  }

  public static final class StoreHolderForTable extends RecyclerView.ViewHolder {

    static final int layout = R.layout.store_viewholder_for_table;

    /** Reference to the store this one is bound to */
    Store boundStore;
    @Inject
    Picasso picasso;
    @Inject
    BusinessProfile businessProfile;

    @BindView(R.id.tvStoreTableName)
    TextView tvStoreTableName;
    @BindView(R.id.tvStoreTableAddressLine)
    TextView tvStoreTableAddressLine;
    @BindView(R.id.tvStoreTableDistance)
    TextView tvStoreTableDistance;

    final StoreControllerForTable controller;

    StoreHolderForTable(View itemView, StoreControllerForTable controller, boolean selectingRoomStore) {
      super(itemView);
      ButterKnife.bind(this, itemView);
      DI.getAppComponent().inject(this);

      this.controller = controller;

      // The listener reads boundStore at tap time, so one listener serves every store the recycled
      // holder later shows, and bind must have run before a tap.
      itemView.setOnClickListener(v -> {
        // A store more than 200 m away counts as distant, except when picking a room store
        boolean isDistant;
        if (boundStore.getStoreUserLocationData() == null) {
          isDistant = false;
        } else {
          // For example, 250 m counts as distant and exactly 200 m does not; a store with no
          // location data never does.
          isDistant = boundStore.getStoreUserLocationData().distanceMetres > 200;
        }

        if (selectingRoomStore) {
          isDistant = false;
        }

        controller.onStoreTapped(boundStore, isDistant);
      });
    }

    public void bind(Store store) {
      boundStore = store;
      tvStoreTableName.setText(store.name);
      tvStoreTableAddressLine.setText(store.addressLine1);
      tvStoreTableDistance.setText(store.getDistanceLabel(false));
    }

  }

}
