package unnamed;

/**
 * A key (the label) and its value.
 */
public class MapValueItem extends StringValue {
    public final String value;

    public MapValueItem(String label, String value) {
        super(label);
        this.value = value;
    }
}
