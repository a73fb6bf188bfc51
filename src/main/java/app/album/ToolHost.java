package app.album;

// The screen that hosts the collage piece-tool rows (PhotoAdapter mode 2).
public interface ToolHost {
}
