package unnamed;

import android.os.IInterface;

/** A callback binder that a remote call hands to the Play service. */
public interface ServiceCallback extends IInterface {
}
