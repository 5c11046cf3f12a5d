/*
 * Read-only delivery address for a member, built from separate fields, from a backend address
 * record plus a selected flag, or from an Android Parcel. The Parcel constructor reads fields in
 * exactly the order writeToParcel writes them, so the two must change together. Delivery stores
 * are wrapped in model objects when the record has any and left null otherwise, so callers must
 * expect a null array rather than an empty one.
 */
package com.garrevio.whitelabel.models.addresses;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrevio.whitelabel.logic.usecases.addresses.UCGetMemberDeliveryAddresses;

@SuppressWarnings("WeakerAccess")
public final class MemberDeliveryAddress implements Parcelable {
	public static final String TAG_ID = "id";
	public static final String TAG_PARCELABLE = "tagparcelable";

	public final int id;
	public final String address1;
	public final String address2;
	public final String firstname;
	public final String lastname;
	public final String city;
	public final String state;
	public final String postcode;
	public final String company_name;
	public final String driver_instructions;
	public final String country;
	/**
	 * Only the record constructor can set this to true, and the other constructors leave it false.
	 */
	public final boolean selected;

	/**
	 * Null rather than empty when the source had no stores.
	 */
	public final DeliveryStore[] deliveryStores;

	/**
	 * Names come before the address lines in this parameter order, and the address starts
	 * unselected with no stores.
	 */
	public MemberDeliveryAddress( int id, String firstname, String lastname, String address1, String address2, String city, String state, String postcode, String company_name, String driver_instructions, String country ) {
		this.id = id;
		this.firstname = firstname;
		this.lastname = lastname;
		this.address1 = address1;
		this.address2 = address2;
		this.city = city;
		this.state = state;
		this.postcode = postcode;
		this.company_name = company_name;
		this.driver_instructions = driver_instructions;
		this.country = country;
		this.selected = false;
		this.deliveryStores = null;
	}

	/**
	 * Only the address lines, city and postcode are kept, and every other reference field is null.
	 */
	public MemberDeliveryAddress( int id, String address1, String address2, String city, String postcode ) {
		this.id = id;
		this.address1 = address1;
		this.address2 = address2;
		this.city = city;
		this.postcode = postcode;

		firstname = null;
		lastname = null;
		state = null;
		company_name = null;
		driver_instructions = null;
		country = null;
		selected = false;
		deliveryStores = null;
	}

	public MemberDeliveryAddress( UCGetMemberDeliveryAddresses.JMemberDeliveryAddress address, boolean selected ) {
		this.id = address.id;
		this.firstname = address.firstname;
		this.lastname = address.lastname;
		this.address1 = address.address1;
		this.address2 = address.address2;
		this.city = address.city;
		this.state = address.state;
		this.postcode = address.postcode;
		this.company_name = address.company_name;
		this.driver_instructions = address.driver_instructions;
		this.country = address.country;
		this.selected = selected;
		// An empty array is treated like a missing one, so a record with zero stores gives null.
		if ( address.deliveryStores != null && address.deliveryStores.length > 0 ) {
			final int length = address.deliveryStores.length;
			deliveryStores = new DeliveryStore[ length ];
			for ( int i = 0; i < length; i++ ) {
				// Each backend store record is wrapped in a DeliveryStore at the same index,
				// keeping the order.
				deliveryStores[ i ] = new DeliveryStore( address.deliveryStores[ i ] );
			}
		} else {
			deliveryStores = null;
		}
	}

	public String getAddress1() {
		return address1;
	}

	public String getAddress2() {
		return address2;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel( Parcel dest, int flags ) {
		dest.writeInt( this.id );
		dest.writeString( this.firstname );
		dest.writeString( this.lastname );
		dest.writeString( this.address1 );
		dest.writeString( this.address2 );
		dest.writeString( this.city );
		dest.writeString( this.state );
		dest.writeString( this.postcode );
		dest.writeString( this.company_name );
		dest.writeString( this.driver_instructions );
		dest.writeString( this.country );
		// Selected is stored as a byte, 1 for true and 0 for false, and is read back as true for
		// any non-zero value.
		dest.writeByte( this.selected ? (byte) 1 : (byte) 0 );
		// A null stores array can be written too, and createTypedArray returns it as null.
		dest.writeTypedArray( this.deliveryStores, flags );
	}

	/**
	 * Reads in the same order as writeToParcel, so moving a field on one side shifts every later
	 * field.
	 */
	protected MemberDeliveryAddress( Parcel in ) {
		this.id = in.readInt();
		this.firstname = in.readString();
		this.lastname = in.readString();
		this.address1 = in.readString();
		this.address2 = in.readString();
		this.city = in.readString();
		this.state = in.readString();
		this.postcode = in.readString();
		this.company_name = in.readString();
		this.driver_instructions = in.readString();
		this.country = in.readString();
		this.selected = in.readByte() != 0;
		this.deliveryStores = in.createTypedArray( DeliveryStore.CREATOR );
	}

	/**
	 * Lets Android rebuild addresses from a Parcel and allocate typed arrays of them.
	 */
	public static final Creator<MemberDeliveryAddress> CREATOR = new Creator<MemberDeliveryAddress>() {
		@Override
		public MemberDeliveryAddress createFromParcel( Parcel source ) {
			return new MemberDeliveryAddress( source );
		}

		@Override
		public MemberDeliveryAddress[] newArray( int size ) {
			return new MemberDeliveryAddress[ size ];
		}
	};
}
