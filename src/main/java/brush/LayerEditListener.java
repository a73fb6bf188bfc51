package brush;

// The editor that owns the brush controller (brushController.editListener).
public interface LayerEditListener {
}
