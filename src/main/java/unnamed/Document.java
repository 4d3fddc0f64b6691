package unnamed;

/** An HTML document; here only its output settings. */
public class Document {
    public static class OutputSettings {
        public boolean prettyPrint = true;
    }
}
