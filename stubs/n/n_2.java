// Stand-in for androidx.appcompat.widget.ActionMenuView.OnMenuItemClickListener (obfuscated name n.n_2).
package n;

public interface n_2 {
}
