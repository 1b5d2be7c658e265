/*
 * Stand-in for Google Play's licensing client and the licence server behind it, which can't be had
 * here: it always refuses. Only the members that the game calls.
 */
package com.google.android.vending.licensing;

import android.content.Context;

public class LicenseChecker {

    /** The reason handed to dontAllow: no server here grants a licence. */
    private static final int NOT_LICENSED = 0;

    public LicenseChecker(Context context, ServerManagedPolicy policy, String encodedPublicKey) {
    }

    /** Answers at once, and always with a refusal. */
    public void checkAccess(LicenseCheckerCallback callback) {
        // The licensing client answers later, from another thread; this calls back before
        // checkAccess returns.
        callback.dontAllow(NOT_LICENSED);
    }
}
