// Stand-in for Google Play services (com.google.android.gms.common.api.Result): the outcome of an API call.
package com.google.android.gms.common.api;

public interface Result {
    Status getStatus();
}
