package unnamed;

import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Two string helpers: formatting in the US locale and telling IP literals apart.
 */
public final class Strings {
    /** Dotted IPv4 literals, and IPv6 literals made of hex groups and colons (with or without brackets). */
    private static final Pattern IP_ADDRESS = Pattern.compile(
            "((25[0-5]|2[0-4]\\d|1?\\d?\\d)\\.){3}(25[0-5]|2[0-4]\\d|1?\\d?\\d)"
                    + "|\\[?[0-9a-fA-F]*:[0-9a-fA-F:.]*]?");

    public static String format(String format, Object... args) {
        return String.format(Locale.US, format, args);
    }

    public static boolean isIpAddress(String host) {
        return IP_ADDRESS.matcher(host).matches();
    }
}
