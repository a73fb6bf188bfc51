// Stand-in for androidx.work.impl.model.WorkSpec; compile-only.
package model;

public class WorkEntry {
}
