package unnamed;

/**
 * An installed package, labelled with its name.
 */
public class PackageItem extends StringValue {
    public final String packageName;

    public PackageItem(String packageName) {
        super(packageName);
        this.packageName = packageName;
    }
}
