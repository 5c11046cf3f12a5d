/*
 * Supplies AccountButton rows to a RecyclerView through AccountButtonVH holders that all get the
 * same target height, so the given number of buttons share the list's height. A tap is routed
 * through the holder's current adapter position to the matching button's action, so the listener
 * set once per holder keeps working after the holder is rebound to other rows. update swaps the
 * whole list and redraws every row.
 */
package com.garrevio.whitelabel.fragments.account;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.R;

import java.util.List;

public class AccountButtonsRVAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<AccountButton> accountButtons;
    private int vhIdealHeight;
    private Constants constants;


    public AccountButtonsRVAdapter(List<AccountButton> accountButtons, int listHeight, int numButtons, Constants constants) {
        this.accountButtons = accountButtons;
        // The cast applies before the division, so this is integer division: a listHeight of 1000
        // over 6 buttons gives 166 px per row, with 4 px left over. A numButtons of zero throws
        // ArithmeticException.
        vhIdealHeight = (int) (1.0f * listHeight) / numButtons;
        this.constants = constants;
    }

    /**
     * Replaces the list and redraws every row; the row height computed in the constructor is kept.
     */
    public void update(List<AccountButton> accountButtons) {
        this.accountButtons = accountButtons;
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(AccountButtonVH.layout, parent, false);

        // The listener goes on the button itself rather than on the whole row, so only taps on the
        // button run an action.
        Button button = view.findViewById(R.id.btnAccount);

        AccountButtonVH accountButtonVH = new AccountButtonVH(view, vhIdealHeight, parent.getResources(), constants);
        // Reads the position at tap time so the listener stays right after rows move. A tap during
        // a pending relayout can get NO_POSITION (-1), and such a tap is ignored.
        button.setOnClickListener(v -> {
            int position = accountButtonVH.getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // Reads the field at tap time, so after update the tap goes to the new list.
            AccountButton accountButton = accountButtons.get(position);
            accountButton.getOnClickListener().call();
        });

        return accountButtonVH;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AccountButton accountButton = accountButtons.get(position);
        AccountButtonVH accountButtonVH = (AccountButtonVH) holder;
        accountButtonVH.bind(accountButton);
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty.
        if (accountButtons != null) {
            return accountButtons.size();
        } else {
            return 0;
        }
    }
}
