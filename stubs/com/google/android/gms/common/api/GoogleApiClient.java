// Stand-in for Google Play services (com.google.android.gms.common.api.GoogleApiClient): the client a
// pending result can be bound to. No member is called here.
package com.google.android.gms.common.api;

public abstract class GoogleApiClient {
}
