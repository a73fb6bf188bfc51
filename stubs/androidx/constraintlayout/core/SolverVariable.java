// Stand-in for androidx.constraintlayout.core.SolverVariable (compile-only).
package androidx.constraintlayout.core;

public class SolverVariable {
    public int id;
}
