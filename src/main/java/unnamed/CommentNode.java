/*
 * Represents an HTML comment node. When pretty-printing is on, its serialized form is indented by
 * depth. The text from getData() is wrapped in comment delimiters, with no closing output, and
 * toString returns the outer HTML.
 */
package unnamed;

import java.io.IOException;

public class CommentNode extends Node {


    public CommentNode(String value) {
        this.value = value;
    }

    @Override
    public String nodeName() {
        return "#comment";
    }


    @Override
    public void outerHtmlHead(Appendable accum, int depth, Document.OutputSettings out) throws IOException {
        if (out.prettyPrint)
            indent(accum, depth, out);
        accum
                .append("<!--")
                .append(getData())
                .append("-->");
    }

    @Override
    public void outerHtmlTail(Appendable accum, int depth, Document.OutputSettings out) {}

    @Override
    public String toString() {
        return outerHtml();
    }

}
