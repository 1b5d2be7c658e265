/*
 * Stand-in for the licensing client's obfuscator, part of Google Play's licensing client, which no
 * registry here serves: the constructor that the game calls, and nothing more.
 */
package com.google.android.vending.licensing;

public class AESObfuscator {

    /**
     * Keeps nothing, where the licensing client's class derives an AES key from these arguments.
     */
    public AESObfuscator(byte[] salt, String applicationId, String deviceId) {
    }
}
