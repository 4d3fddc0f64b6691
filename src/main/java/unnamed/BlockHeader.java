package unnamed;

/**
 * A block device row with only a name (the label) and a path.
 */
public class BlockHeader extends StringValue {
    public final String name;
    public final String path;

    public BlockHeader(String name, String path) {
        super(name);
        this.name = name;
        this.path = path;
    }
}
