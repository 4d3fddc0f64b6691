package unnamed;

/**
 * The base MaterialCalendarUtils extends; nothing calls a member of it.
 */
public class MaterialCalendarBase {
}
