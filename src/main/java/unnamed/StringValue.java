/*
 * Serializable wrapper of one label, which toString returns, so it displays as its text.
 */
package unnamed;

import java.io.Serializable;

public abstract class StringValue implements Serializable {

    public final String label;

    public StringValue(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        return label;
    }

}
