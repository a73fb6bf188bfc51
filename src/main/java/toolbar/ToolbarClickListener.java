package toolbar;

// Marker of the editor host.
public interface ToolbarClickListener {
}
