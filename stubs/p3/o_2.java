// Stand-in for SnackbarManager.SnackbarRecord (obfuscated name p3.o_2); compile-only.
package p3;

public class o_2 {
}
