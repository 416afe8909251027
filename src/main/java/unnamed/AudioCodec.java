/*
 * Names the audio codec kinds that other code can select or report.
 */
package unnamed;

public enum AudioCodec {
    AC3,
    EAC3,
    DTS,
    DTS_HD,
    TRUEHD
}
