/*
 * Stand-in for the outside tile grid builder, which no package registry serves. It builds a plain
 * grid from its inputs, with only the members the project calls.
 */
package com.pb.lisdk.maptiling;

import com.zalberio.midev.geometry.Envelope;

/**
 * Builds a tile grid over an envelope.
 */
public final class TileGridBuilder {
    private final Envelope m_envelope;
    private int m_tileWidth;
    private int m_tileHeight;
    private int m_minLevel;
    private int m_maxLevel;

    private TileGridBuilder(final Envelope envelope) {
        m_envelope = envelope;
    }

    /**
     * Starts a grid over the given envelope.
     *
     * @param envelope the envelope the grid covers.
     * @return the builder.
     */
    public static TileGridBuilder customGrid(final Envelope envelope) {
        return new TileGridBuilder(envelope);
    }

    /**
     * Sets the tile width; the height keeps the envelope's aspect ratio, rounded.
     *
     * @param tileWidth the width of a tile in pixels.
     * @return the builder.
     */
    public TileGridBuilder withTileWidth(final int tileWidth) {
        final double height = m_envelope.getBounds().height() / m_envelope.getBounds().width() * tileWidth;
        return withTileSize(tileWidth, (int) Math.round(height));
    }

    /**
     * Sets the tile width and height.
     *
     * @param tileWidth  the width of a tile in pixels.
     * @param tileHeight the height of a tile in pixels.
     * @return the builder.
     */
    public TileGridBuilder withTileSize(final int tileWidth, final int tileHeight) {
        m_tileWidth = tileWidth;
        m_tileHeight = tileHeight;
        return this;
    }

    /**
     * Sets the zoom levels the grid spans.
     *
     * @param minLevel the minimum zoom level.
     * @param maxLevel the maximum zoom level.
     * @return the builder.
     */
    public TileGridBuilder withLevels(final int minLevel, final int maxLevel) {
        m_minLevel = minLevel;
        m_maxLevel = maxLevel;
        return this;
    }

    /**
     * Builds the grid.
     *
     * @return the tile grid.
     */
    public ITileGrid build() {
        final int tileWidth = m_tileWidth;
        final int tileHeight = m_tileHeight;
        final int minLevel = m_minLevel;
        final int maxLevel = m_maxLevel;
        return new ITileGrid() {
            public Envelope getEnvelope() {
                return m_envelope;
            }

            public int getTileWidth() {
                return tileWidth;
            }

            public int getTileHeight() {
                return tileHeight;
            }

            public int getMinLevel() {
                return minLevel;
            }

            public int getMaxLevel() {
                return maxLevel;
            }
        };
    }
}
