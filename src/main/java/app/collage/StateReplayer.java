/*
 * Rebuilds a tile layout from a saved CollageState by replaying its recorded actions in order
 * through splitting operations inherited from TilePattern. Only type-0 actions read the points
 * list, at an index that every action advances by its lineCount.
 */
package app.collage;

import tiles.TilePattern;

public final class StateReplayer extends TilePattern {
    public final CollageState state;

    /**
     * Keeps the state by reference; placeTiles reads it when called, not here.
     */
    public StateReplayer(CollageState collageState) {
        super(1);
        this.state = collageState;
    }

    @Override
    public final void placeTiles() {
        CollageState collageState = this.state;
        // Actions replay in recorded order. type selects the action, and a direction of 0 selects
        // 1, otherwise 2.
        int length = collageState.actions.size();
        // Must stay below points.size() whenever a type-0 action reads it, or get throws
        // IndexOutOfBoundsException.
        int pointPairIndex = 0;

        for (int actionIndex = 0; actionIndex < length; ++actionIndex) {
            CellState cellState = (CellState) collageState.actions.get(actionIndex);
            int actionType = cellState.type;

            if (actionType == 0) {
                // The selected LayoutLine supplies the segment along which the cell at index is
                // split.
                this.splitAt(cellState.index, cellState.direction == 0 ? 1 : 2,
                        ((LayoutLine) collageState.points.get(pointPairIndex)).getSegment());
            } else if (actionType == 1) {
                this.splitCross(cellState.hRatio, cellState.vRatio, cellState.index);
            } else if (actionType == 2) {
                this.splitGrid(cellState.index, cellState.hLines, cellState.vLines);
            } else if (actionType == 3) {
                this.splitEven(cellState.index, cellState.parts, cellState.direction == 0 ? 1 : 2);
            } else if (actionType == 4) {
                this.splitCenter(cellState.index);
            }

            // Every action, including an unknown type, adds its lineCount. With lineCounts 1,
            // 0, 1 the indexes used are 0, 1, 1.
            pointPairIndex += cellState.lineCount;
        }
    }
}
