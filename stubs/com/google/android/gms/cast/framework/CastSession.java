// Stand-in for Google Cast (com.google.android.gms.cast.framework.CastSession): a session with a Cast
// receiver. No member is called by the files this stand-in was written for.
package com.google.android.gms.cast.framework;

public class CastSession {
}
