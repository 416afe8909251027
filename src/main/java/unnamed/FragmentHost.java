package unnamed;

/** androidx.fragment's FragmentHostCallback: what hosts a fragment, and its activity. */
public class FragmentHost {
    public final ResultRegistryOwner activity;

    public FragmentHost(ResultRegistryOwner activity) {
        this.activity = activity;
    }
}
