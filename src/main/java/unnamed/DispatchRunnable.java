/*
 * Runs one event delivery: on run it passes args.first and args.second to the target, calling
 * onPrimaryEvent when mode is 0 and onSecondaryEvent for any other mode value.
 */
package unnamed;

public final class DispatchRunnable implements Runnable
{
    public final int mode;
    public final DispatchArgs args;
    public final DispatchTarget target;
    
    public DispatchRunnable(final DispatchArgs args, final DispatchTarget target, final int mode) {
        this.mode = mode;
        this.args = args;
        this.target = target;
    }
    
    @Override
    public final void run() {
        switch (this.mode) {
            default: {
                this.target.onSecondaryEvent(this.args.first, this.args.second);
                break;
            }
            case 0: {
                this.target.onPrimaryEvent(this.args.first, this.args.second);
                break;
            }
        }
    }
}
