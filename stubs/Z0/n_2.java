// Stand-in for Glide RequestManagerTreeNode (obfuscated name Z0.n_2).
package Z0;

public interface n_2 {
}
