package unnamed;

/**
 * A parsed listing entry: its full path, its name (the label) and the listing's other columns.
 */
public class BlockEntry extends StringValue {
    public final String path;
    public final String name;
    public final String description;

    public BlockEntry(String path, String name, String description) {
        super(name);
        this.path = path;
        this.name = name;
        this.description = description;
    }
}
