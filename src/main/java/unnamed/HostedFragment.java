/*
 * A fragment reaches its activity only through its host, and requireActivity throws when either
 * the host or its activity is null.
 */
package unnamed;

/** androidx.fragment's Fragment, reduced to its host. */
public class HostedFragment {
    public FragmentHost mHost;

    public final ResultRegistryOwner requireActivity() {
        ResultRegistryOwner activity = mHost == null ? null : mHost.activity;
        if (activity == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return activity;
    }
}
