// Stand-in for androidx.appcompat.widget.Toolbar.OnMenuItemClickListener (obfuscated name n.K0_2).
package n;

public interface K0_2 {
}
