/*
 * Stand-in for Google Play's licensing client, which no registry here serves: only the members
 * that the game calls. The answer of a licence check comes back through this callback.
 */
package com.google.android.vending.licensing;

public interface LicenseCheckerCallback {

    void allow(int reason);

    void dontAllow(int reason);

    void applicationError(int errorCode);
}
