// Stand-in for Google Play services (com.google.android.gms.common.ConnectionResult): the outcome of
// connecting to a Play service, named by Status's constructor; nothing makes or reads one here.
package com.google.android.gms.common;

public final class ConnectionResult {
}
