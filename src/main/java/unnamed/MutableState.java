package unnamed;

/** Compose's MutableState: a value the UI reads; setting it makes its readers recompose. */
public final class MutableState {
    public Object value;

    public MutableState(Object value) {
        this.value = value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
