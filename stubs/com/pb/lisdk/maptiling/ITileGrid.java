/*
 * Stand-in for the outside tile grid interface, which no package registry serves. It holds only
 * what the project reads of a grid.
 */
package com.pb.lisdk.maptiling;

import com.zalberio.midev.geometry.Envelope;

/**
 * A grid of tiles over an envelope, for a range of zoom levels.
 */
public interface ITileGrid {
    /**
     * @return the envelope the grid covers.
     */
    Envelope getEnvelope();

    /**
     * @return the width of a tile in pixels.
     */
    int getTileWidth();

    /**
     * @return the height of a tile in pixels.
     */
    int getTileHeight();

    /**
     * @return the minimum zoom level.
     */
    int getMinLevel();

    /**
     * @return the maximum zoom level.
     */
    int getMaxLevel();
}
