package brushlist;

// The editor whose tool lists (adjust items) are picked from (FilterAdapter.listener).
public interface ToolSelectListener {
}
