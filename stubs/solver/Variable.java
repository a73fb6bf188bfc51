// Stand-in for androidx.constraintlayout.core.SolverVariable (compile-only).
package solver;

public class Variable {
    public int id;
}
