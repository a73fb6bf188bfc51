// Stand-in for androidx.appcompat.view.menu.SubMenuBuilder (obfuscated name m.C_2); compile-only.
package m;

public class C_2 extends l_2 {
    public l_2 E;
    public n_2 F;
}
