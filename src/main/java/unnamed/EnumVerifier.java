package unnamed;

/**
 * protobuf Internal.EnumVerifier: named in a message's info objects next to an enum field. The
 * enums' numbers went with the blanked schema, so nothing asks a verifier anything here.
 */
public interface EnumVerifier {
}
