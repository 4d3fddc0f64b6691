/*
 * Holds a single integer resource identifier, named for a badge's content description.
 */
package unnamed;

public final class BadgeResIds {

  public static final int mtrl_badge_content_description = 2131689472;
}
