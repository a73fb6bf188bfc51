// Stand-in for Glide Initializable.
package app.text.indent;

public interface Initializable {
    void prepare();
}
