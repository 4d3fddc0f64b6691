/*
 * Holds named int identifiers as public static constants for other code to read.
 */
package unnamed;

public final class CardViewAttributes{
    /**
     * Literal initializers make these compile-time constants, so referencing classes get their
     * values copied in.
     */
    public static final int
           cardBackgroundColor = 2130968702,
           cardCornerRadius=2130968703,
           cardElevation=2130968704,
           cardMaxElevation=2130968706,
           cardPreventCornerOverlap=2130968707,
           cardUseCompatPadding=2130968708,
           contentPadding=2130968793,
           contentPaddingBottom=2130968794,
           contentPaddingLeft=2130968795,
           contentPaddingRight=2130968796,
           contentPaddingTop=2130968797;
    /**
     * Assigned in the static block, so this is not a compile-time constant and is read at run
     * time.
     */
    public static final int cardViewStyle;

    static {
        cardViewStyle=2130968709;
    }
}
