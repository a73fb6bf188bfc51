// Stand-in for androidx.core.view.inputmethod.InputContentInfoCompat (obfuscated name D.b_2); compile-only.
package D;

public class b_2 {
    public Object g;
}
