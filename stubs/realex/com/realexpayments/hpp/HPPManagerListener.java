// Stand-in for HPPManagerListener of the Realex Payments HPP SDK (com.realexpayments.hpp), which no
// registry serves here.
package com.realexpayments.hpp;

/** Implemented by the parent fragment or activity of an HPPManager to hear how the payment ended. */
public interface HPPManagerListener<T> {
    void hppManagerCompletedWithResult(T result);

    void hppManagerFailedWithError(HPPError error);

    void hppManagerCancelled();
}
