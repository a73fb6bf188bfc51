// Stand-in for androidx.appcompat.widget.ActionMenuPresenter (obfuscated name n.k_2); compile-only.
package n;

public class k_2 {
    public m.v_2 j;
    public m.l_2 h;
}
