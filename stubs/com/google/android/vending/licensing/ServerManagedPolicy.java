/*
 * Stand-in for the licensing client's policy, part of Google Play's licensing client, which no
 * registry here serves: the constructor that the game calls, and nothing more.
 */
package com.google.android.vending.licensing;

import android.content.Context;

public class ServerManagedPolicy {

    public ServerManagedPolicy(Context context, AESObfuscator obfuscator) {
    }
}
