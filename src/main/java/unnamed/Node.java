package unnamed;

import java.io.IOException;

/** A node of an HTML tree that writes itself as HTML. */
public abstract class Node {
    public String value;

    public abstract String nodeName();

    public abstract void outerHtmlHead(Appendable accum, int depth, Document.OutputSettings out) throws IOException;

    public abstract void outerHtmlTail(Appendable accum, int depth, Document.OutputSettings out) throws IOException;

    public String getData() {
        return value;
    }

    /** Starts a new line indented by one space per depth level. */
    public void indent(Appendable accum, int depth, Document.OutputSettings out) throws IOException {
        accum.append('\n');
        for (int i = 0; i < depth; i++)
            accum.append(' ');
    }

    /** The node's HTML with the default settings, without the leading line break. */
    public String outerHtml() {
        StringBuilder accum = new StringBuilder();
        Document.OutputSettings out = new Document.OutputSettings();
        try {
            outerHtmlHead(accum, 0, out);
            outerHtmlTail(accum, 0, out);
        } catch (IOException e) {
            throw new IoRuntimeException(e);
        }
        return accum.toString().trim();
    }
}
