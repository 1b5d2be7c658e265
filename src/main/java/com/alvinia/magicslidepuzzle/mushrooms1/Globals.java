package com.alvinia.magicslidepuzzle.mushrooms1;

public class Globals  {
	/** Copy your public key from the Android Market Publishing site here */
    public static final String BASE64_PUBLIC_KEY = "YOUR_BASE64_PUBLIC_KEY";
    /**
     * When true, the licence check decides applicationLicensed.
     */
    public final static boolean checkLicense=true;
    
    public static final String LicenseServer="GooglePlay";

    /** Generate your own 20 random bytes, and put them here. */
    public static final byte[] SALT = new byte[] {
                    0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0
                    };
 
    /**
     * Empty until filled at runtime.
     */
    public static String deviceId ="";
    public static String packageName=""; 
    
    /**
     * Stays false until a licence check sets it.
     */
    public static boolean applicationLicensed=false;
}
