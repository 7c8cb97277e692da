package com.zalberio.midev.geometry;

import com.zalberio.midev.util.DoubleRect;

/**
 * A rectangle in a coordinate system.
 */
public final class Envelope {
    /**
     * The bounds of the envelope.
     */
    private final DoubleRect m_bounds;
    /**
     * The spatial information of the bounds.
     */
    private final SpatialInfo m_spatialInfo;

    /**
     * Constructor.
     *
     * @param bounds      the bounds of the envelope.
     * @param spatialInfo the spatial information of the bounds.
     */
    public Envelope(final DoubleRect bounds, final SpatialInfo spatialInfo) {
        m_bounds = bounds;
        m_spatialInfo = spatialInfo;
    }

    /**
     * Retrieves the bounds of the envelope.
     *
     * @return the bounds of the envelope.
     */
    public DoubleRect getBounds() {
        return m_bounds;
    }

    /**
     * Retrieves the spatial information of the bounds.
     *
     * @return the spatial information of the bounds.
     */
    public SpatialInfo getSpatialInfo() {
        return m_spatialInfo;
    }
}
