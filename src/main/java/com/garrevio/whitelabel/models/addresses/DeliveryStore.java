/*
 * Immutable id-and-cost pair, built from a JDeliveryStore and passed between components as a
 * Parcelable. writeToParcel and the Parcel constructor must handle the fields in the same order.
 */
package com.garrevio.whitelabel.models.addresses;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrevio.whitelabel.logic.usecases.addresses.UCGetMemberDeliveryAddresses;

/**
 * A store that can deliver to a member's saved address, with its delivery cost there.
 */
public final class DeliveryStore implements Parcelable {

	public final int id;
	public final double cost;

	public DeliveryStore( UCGetMemberDeliveryAddresses.JDeliveryStore json ) {
		this.id = json.id;
		this.cost = json.cost;
	}

	/**
	 * Reads id then cost, mirroring writeToParcel; reordering either side would mix up the values.
	 */
	protected DeliveryStore( Parcel in ) {
		this.id = in.readInt();
		this.cost = in.readDouble();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel( Parcel dest, int flags ) {
		dest.writeInt( this.id );
		dest.writeDouble( this.cost );
	}

	/**
	 * Android looks up this static field by name to rebuild instances from a Parcel.
	 */
	public static final Creator<DeliveryStore> CREATOR = new Creator<DeliveryStore>() {
		@Override
		public DeliveryStore createFromParcel( Parcel source ) {
			return new DeliveryStore( source );
		}

		@Override
		public DeliveryStore[] newArray( int size ) {
			return new DeliveryStore[ size ];
		}
	};
}
