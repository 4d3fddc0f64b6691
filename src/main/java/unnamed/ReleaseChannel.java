/*
 * Six channel constants, with no data or behavior of their own.
 */
package unnamed;

public enum ReleaseChannel {
    GOOGLE_PLAY,
    GITHUB,
    AMAZON,
    FDROID,
    XML,
    JSON
}
