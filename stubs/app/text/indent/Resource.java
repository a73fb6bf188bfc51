// Stand-in for Glide Resource.
package app.text.indent;

public interface Resource {
    Class getResourceClass();

    Object get();

    int getSize();

    void recycle();
}
