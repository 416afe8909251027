package unnamed;

// An image request's size resolver; requests hash its value.
public final class cx4 {
    public final Object value;

    public cx4(Object value) {
        this.value = value;
    }
}
