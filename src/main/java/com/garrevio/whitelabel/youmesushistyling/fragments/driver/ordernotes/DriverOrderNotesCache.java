/*
 * Holds the driver's unsaved order-note edits, refund states and quantity changes, each in a
 * SparseArray keyed by item position, along with the last screen mode. It is also an RxJava
 * subject of Integer values. The subject wraps a PublishSubject in a SerializedSubject, so calls
 * to onNext from several threads are serialized, and subscribers only see values emitted after
 * they subscribe. obsOnMain gives the same stream, delivered on the Android main thread.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver.ordernotes;

import android.util.SparseArray;

import com.garrevio.whitelabel.youmesushistyling.models.DriverNoteRefundState;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;

public class DriverOrderNotesCache extends SerializedSubject<Integer, Integer> {
    // Contains edited notes keyed by position
    private SparseArray<String> editedNotes;
    // Contains unsaved refunds keyed by model positions
    private SparseArray<DriverNoteRefundState> unsavedRefundStates;
    // Contains unsaved model quantity updates keyed by model positions
    private SparseArray<Integer> unsavedQuantityUpdates;
    // Remember the current screen mode
    private DriverOrderNotesFragment.ScreenMode lastScreenMode;

    public DriverOrderNotesCache() {
        super(PublishSubject.create());

        this.editedNotes = new SparseArray<>();
        this.unsavedRefundStates = new SparseArray<>();
        this.unsavedQuantityUpdates = new SparseArray<>();
    }

    public Observable<Integer> obsOnMain() {
        return observeOn(AndroidSchedulers.mainThread());
    }

    public void clear() {
        editedNotes.clear();
        unsavedRefundStates.clear();
        unsavedQuantityUpdates.clear();
        // After clear the mode is ORDER_NOTE, not null as it is right after construction.
        lastScreenMode = DriverOrderNotesFragment.ScreenMode.ORDER_NOTE;
    }

    public void setLastScreenMode(DriverOrderNotesFragment.ScreenMode lastScreenMode) {
        this.lastScreenMode = lastScreenMode;
    }

    public DriverOrderNotesFragment.ScreenMode getLastScreenMode() {
        return lastScreenMode;
    }

    public void addUnsavedRefundState(int position, DriverNoteRefundState refundState) {
        unsavedRefundStates.put(position, refundState);
    }

    public void addUnsavedQuantityUpdate(int position, int quantity) {
        unsavedQuantityUpdates.put(position, quantity);
    }

    /**
     * Removes both the refund state and the quantity change for a position; deleting a key that is
     * absent does nothing.
     */
    public void deleteNoteRefundState(int position) {
        unsavedRefundStates.delete(position);
        unsavedQuantityUpdates.delete(position);
    }

    public int getNoteRefundStatesSize() {
        return unsavedRefundStates.size();
    }

    /**
     * Returns null when no refund state is stored at that position, as SparseArray.get does for
     * missing keys.
     */
    public DriverNoteRefundState getUnsavedRefundState(int position) {
        return unsavedRefundStates.get(position);
    }

    public String getEditedNote(int position) {
        return editedNotes.get(position);
    }

    /**
     * Returns the live array, so changes made through it change this cache.
     */
    public SparseArray<DriverNoteRefundState> getUnsavedRefundStates() {
        return unsavedRefundStates;
    }

    public SparseArray<Integer> getUnsavedQuantityUpdates() {
        return unsavedQuantityUpdates;
    }

    public Integer getUnsavedQuantityUpdate(int index) {
        return unsavedQuantityUpdates.get(index);
    }

    public void deleteQuantityUpdate(int index) {
        unsavedQuantityUpdates.delete(index);
    }

    /**
     * Checks if any of the items have any quantities left
     */
    public boolean hasAnyItemQuantitiesLeft() {
        // Only values are checked, not keys. For example, updates {0: 0, 3: 2} give true when the
        // value 2 is reached; an empty array, or one holding only zero or null values, gives
        // false.
        if(unsavedQuantityUpdates != null && unsavedQuantityUpdates.size() > 0) {
            for(int i = 0; i < unsavedQuantityUpdates.size(); i++) {
                Integer qty = unsavedQuantityUpdates.valueAt(i);
                if(qty != null && qty > 0) {
                    return true;
                }
            }
        }

        return false;
    }
}
