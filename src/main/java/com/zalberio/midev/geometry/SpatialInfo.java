package com.zalberio.midev.geometry;

import org.locationtech.proj4j.CoordinateReferenceSystem;

/**
 * The spatial information of a geometry: the coordinate system its coordinates are in.
 */
public final class SpatialInfo {
    /**
     * The coordinate system.
     */
    private final CoordinateReferenceSystem m_coordSys;

    /**
     * Private Constructor.
     *
     * @param coordSys the coordinate system.
     */
    private SpatialInfo(final CoordinateReferenceSystem coordSys) {
        m_coordSys = coordSys;
    }

    /**
     * Creates the spatial information for a coordinate system.
     *
     * @param coordSys the coordinate system.
     * @return the spatial information.
     */
    public static SpatialInfo create(final CoordinateReferenceSystem coordSys) {
        return new SpatialInfo(coordSys);
    }

    /**
     * Retrieves the coordinate system.
     *
     * @return the coordinate system.
     */
    public CoordinateReferenceSystem getCoordSys() {
        return m_coordSys;
    }
}
