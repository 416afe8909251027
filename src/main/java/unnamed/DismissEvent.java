package unnamed;

/** The back press that asks a dialog to close (an OnBackPressedCallback's call). */
public final class DismissEvent {
}
