/*
 * Adds no members to ViewGroupBase.
 */
package unnamed;

public class CompatBase extends ViewGroupBase {
}
