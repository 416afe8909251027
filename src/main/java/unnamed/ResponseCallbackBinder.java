package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/** The binder through which the Play service answers a remote call's request, completing its task. */
public final class ResponseCallbackBinder extends Binder implements IInterface {
    public final RemoteRequest request;
    public final TaskCompletionSource task;
    public final int kind;

    public ResponseCallbackBinder(RemoteRequest request, TaskCompletionSource task, int kind) {
        this.request = request;
        this.task = task;
        this.kind = kind;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
