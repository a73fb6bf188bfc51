/*
 * The same dialog with sketchBackground set, which swaps the base bitmap and the revealed one.
 */
package sketch;

// Sketch around, the photo in the movable square (see SketchSquareDialog).
public class SketchSquareBackgroundDialog extends SketchSquareDialog {
    public SketchSquareBackgroundDialog() {
        sketchBackground = true;
    }
}
