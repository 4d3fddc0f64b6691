/*
 * Holds one name/value header pair as UTF-8 byte strings, along with constants for the
 * colon-prefixed pseudo-header names, and compares, hashes and prints by both fields.
 */
package unnamed;

import okio.ByteString;

public final class Header {
    public static final ByteString PSEUDO_PREFIX = ByteString.encodeUtf8(":");
    public static final ByteString RESPONSE_STATUS = ByteString.encodeUtf8(":status");
    public static final ByteString METHOD = ByteString.encodeUtf8(":method");
    public static final ByteString PATH = ByteString.encodeUtf8(":path");
    public static final ByteString SCHEME = ByteString.encodeUtf8(":scheme");
    public static final ByteString AUTHORITY = ByteString.encodeUtf8(":authority");
    public final ByteString name;
    public final ByteString value;
    /** Sum of the name and value sizes plus 32. */
    public final int size;

    public Header(String name, String value) {
        this(ByteString.encodeUtf8(name), ByteString.encodeUtf8(value));
    }

    public Header(ByteString name, String value) {
        this(name, ByteString.encodeUtf8(value));
    }

    public Header(ByteString name, ByteString value) {
        this.name = name;
        this.value = value;
        // Example: name ":path" is 5 bytes and value "/" is 1 byte, so size is 32 + 5 + 1 = 38.
        this.size = 32 + name.size() + value.size();
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof Header) {
            Header that = (Header)other;
            // Both name and value must match byte for byte; size needs no check since it is
            // derived from them.
            return this.name.equals(that.name) && this.value.equals(that.value);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // 527 is 17 × 31, so this is the usual 31-based combination seeded with 17.
        return 31 * (527 + this.name.hashCode()) + this.value.hashCode();
    }

    @Override
    public String toString() {
        return Strings.format("%s: %s", this.name.utf8(), this.value.utf8());
    }
}
