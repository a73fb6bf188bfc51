// Stand-in for an R8 lambda: CascadingMenuPopup's hover Runnable (obfuscated name A0.s_2); compile-only.
package A0;

public class s_2 implements Runnable {
    public s_2(Object owner, m.e_2 next, m.n_2 item, m.l_2 menu, int kind) {
    }

    @Override
    public void run() {
    }
}
