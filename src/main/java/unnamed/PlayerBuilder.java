/*
 * Mutable holder of player build settings: the context and renderers supplier are fixed at
 * construction, and the other fields are assigned afterwards.
 */
package unnamed;

import android.content.Context;

/** The settings a player is built from (media3 ExoPlayer.Builder); each is set before buildCalled. */
public final class PlayerBuilder {
    public final Context context;
    public final RenderersFactorySupplier renderersFactorySupplier;
    public FixedSupplier trackSelectorSupplier;
    public FixedSupplier loadControlSupplier;
    public FixedSupplier mediaSourceFactorySupplier;
    public boolean audioBecomingNoisyHandled;
    public int wakeMode;
    public boolean wakeLockEnabled;
    /**
     * Marks that a build has happened; nothing in this class sets it.
     */
    public boolean buildCalled;

    public PlayerBuilder(Context context, RenderersFactorySupplier renderersFactorySupplier) {
        this.context = context;
        this.renderersFactorySupplier = renderersFactorySupplier;
    }
}
