package app.text.indent;

import java.io.IOException;

/**
 * Appendable that writes two spaces to the wrapped one before a write that starts a new line.
 */
public final class IndentingAppendable implements Appendable {

    /**
     * Written before the first character of each line.
     */
    private static final String INDENT = "  ";
    public final Appendable out;
    /**
     * Starts true so the very first write is indented too.
     */
    public boolean atLineStart = true;

    public IndentingAppendable(Appendable out) {
        this.out = out;
    }

    /**
     * A newline is passed through first and only flags the next write, so indentation never trails
     * at the end of a line.
     */
    @Override
    public final Appendable append(char c) throws IOException {
        if (atLineStart) {
            atLineStart = false;
            out.append(INDENT);
        }
        atLineStart = c == '\n';
        out.append(c);
        return this;
    }

    /**
     * A null sequence is written as an empty one.
     */
    @Override
    public final Appendable append(CharSequence csq) throws IOException {
        if (csq == null) {
            csq = "";
        }
        return append(csq, 0, csq.length());
    }

    /**
     * Writes the indent once before the whole range, not after line breaks inside it.
     */
    @Override
    public final Appendable append(CharSequence csq, int start, int end) throws IOException {
        if (csq == null) {
            csq = "";
        }
        if (atLineStart) {
            atLineStart = false;
            out.append(INDENT);
        }
        // The next write starts a new line only if this one ended with a line break
        atLineStart = end > start && csq.charAt(end - 1) == '\n';
        out.append(csq, start, end);
        return this;
    }
}
