/*
 * Holds the member's latest delivery addresses and sends a fixed update code to subscribers each
 * time the whole set is replaced. setFromJson converts backend records and marks as selected any
 * whose first line and postcode match the basket's delivery details, ignoring whitespace and case.
 * It then stores the new array and emits. Readers take a snapshot of the volatile array, and
 * obsOnMain delivers notifications on the Android main thread.
 */
package com.garrevio.whitelabel.models.addresses;

import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.usecases.addresses.UCGetMemberDeliveryAddresses;
import com.garrevio.whitelabel.models.basket.BasketUserDetailsCache;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;

/**
 * Holds the member's delivery addresses and notifies subscribers whenever they are replaced.
 */
@SuppressWarnings("FieldCanBeLocal")
public class MemberDeliveryAddressesCache extends SerializedSubject<Integer, Integer> {

    /**
     * Null until the first setFromJson call, and each call swaps in a new array.
     */
    public volatile MemberDeliveryAddress[] addresses;

    @Inject
    BasketUserDetailsCache basketUserDetailsCache;

    public MemberDeliveryAddressesCache() {
        // The subject is a PublishSubject, so subscribers only receive updates emitted after they
        // subscribe.
        super( PublishSubject.create() );
        // Injection has to happen here because setFromJson reads basketUserDetailsCache.
        DI.getAppComponent().inject( this );
    }

    // Replace the contents on the subscribe-able address object
    public void setFromJson( UCGetMemberDeliveryAddresses.JMemberDeliveryAddress[] jsonAddresses ) {

        // When the user address and postcode in the newly retrieved set matches that of
        // basketUserDetailsCache items we assume this is currently applied/selected address
        final int length = jsonAddresses.length;

        final MemberDeliveryAddress[] model = new MemberDeliveryAddress[ length ];
        for ( int i = 0; i < length; i++ ) {

            // More than one address can be marked selected if several match the basket details.
            final boolean isSelected = (
                    areTrimmedTheSame( jsonAddresses[ i ].address1, basketUserDetailsCache.getDeliveryAddress1() ) &&
                    areTrimmedTheSame( jsonAddresses[ i ].postcode, basketUserDetailsCache.getDeliveryPostcode() )
            );

            model[ i ] = new MemberDeliveryAddress( jsonAddresses[ i ], isSelected );
        }

        // The array is filled completely before it is assigned, so readers of the volatile field
        // see a complete set.
        this.addresses = model;

        // Emitted after the assignment, so subscribers reading addresses get the new set.
        onNext( UPDATE_ADDRESSES );
    }

    public boolean areTrimmedTheSame( String a, String b ) {
        // Strips all whitespace and lowercases both values, so " D01 AB2" equals "d01ab2", and a
        // null on either side gives false.
        return ( a != null && b != null && a.replaceAll( "\\s","" ).toLowerCase().equals( b.replaceAll( "\\s", "" ).toLowerCase() ) );
    }

    public final static int UPDATE_ADDRESSES = 0;

    public Observable<Integer> obsOnMain() {
        return observeOn(AndroidSchedulers.mainThread());
    }

    public MemberDeliveryAddress getAddressById( int addressId ) {
        // A local copy keeps the loop on one array even if setFromJson replaces it meanwhile, and
        // the result is null when nothing matches.
        final MemberDeliveryAddress[] current = addresses;
        if ( current != null && current.length > 0 ) {
            for ( int i = 0; i < current.length; i++ ) {
                final MemberDeliveryAddress address = current[ i ];
                if ( address.id == addressId ) {
                    return address;
                }
            }
        }
        return null;
    }

	public String getDriverDeliveryMessageForAddressById( int addressId ) {
    	// The id must exist, because an unknown id gives null and reading the field then throws
    	// NullPointerException.
    	return getAddressById( addressId ).driver_instructions;
	}

}
