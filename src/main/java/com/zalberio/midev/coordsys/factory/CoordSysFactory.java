package com.zalberio.midev.coordsys.factory;

import org.locationtech.proj4j.CRSFactory;
import org.locationtech.proj4j.CoordinateReferenceSystem;

/**
 * Factory that resolves Spatial Reference System names (such as EPSG:4326) to coordinate
 * systems. The definitions come from proj4j and its EPSG data.
 */
public final class CoordSysFactory {

    /**
     * Default instance.
     */
    private static final CoordSysFactory DEFAULT = new CoordSysFactory();

    /**
     * The proj4j factory the names are handed on to.
     */
    private final CRSFactory m_crsFactory = new CRSFactory();

    /**
     * Private Constructor.
     */
    private CoordSysFactory() {
    }

    /**
     * Retrieves the default coordinate system factory.
     *
     * @return the shared default factory.
     */
    public static CoordSysFactory getDefaultCoordSysFactory() {
        return DEFAULT;
    }

    /**
     * Retrieves the coordinate system for a Spatial Reference System name.
     *
     * @param srsName the Spatial Reference System name, for example EPSG:3857.
     * @return the coordinate system.
     * @throws org.locationtech.proj4j.Proj4jException if no coordinate system has that name.
     */
    public CoordinateReferenceSystem getCoordSys(final String srsName) {
        return m_crsFactory.createFromName(srsName);
    }
}
