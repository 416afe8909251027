package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/** The binder through which the Play service answers a remote call's request, completing its task. */
public final class fu5 extends Binder implements IInterface {
    public final hu5 request;
    public final ux4 task;
    public final int kind;

    public fu5(hu5 request, ux4 task, int kind) {
        this.request = request;
        this.task = task;
        this.kind = kind;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
