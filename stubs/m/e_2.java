// Stand-in for CascadingMenuPopup.CascadingMenuInfo (obfuscated name m.e_2); compile-only.
package m;

public class e_2 {
    public l_2 b;
}
