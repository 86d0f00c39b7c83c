package com.google.android.gms.common;

/**
 * Stand-in for the Google Play services connection result. The sign-in stand-in never fails, so
 * none is ever handed out.
 */
public class ConnectionResult {
}
