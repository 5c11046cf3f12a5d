// Stand-in for HPPError of the Realex Payments HPP SDK (com.realexpayments.hpp), which no registry
// serves here.
package com.realexpayments.hpp;

/** Why the hosted payment page flow failed. */
public class HPPError extends Exception {
    public HPPError(String message) {
        super(message);
    }
}
