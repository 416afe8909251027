package unnamed;

import android.content.Context;

/** Loads the emoji font in the background (emoji2 EmojiCompatInitializer). */
public final class EmojiInitializer {
    public final Context context;

    public EmojiInitializer(Context context) {
        this.context = context;
    }
}
