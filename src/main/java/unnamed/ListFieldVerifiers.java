package unnamed;

/**
 * Enum verifier of ProtoMessageWithLists' enum list field.
 */
public final class ListFieldVerifiers implements EnumVerifier {
    public static final ListFieldVerifiers FIELD_TYPE_LIST = new ListFieldVerifiers();
}
