package picker;

// Marker of the editor host.
public interface ModeListener {
}
