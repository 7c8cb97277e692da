package com.zalberio.midev.util;

import java.io.Serializable;

/**
 * A rectangle with double precision coordinates, given by its minimum and maximum corners.
 */
public final class DoubleRect implements Serializable {
    /**
     * The minimum x coordinate.
     */
    private final double m_minX;
    /**
     * The minimum y coordinate.
     */
    private final double m_minY;
    /**
     * The maximum x coordinate.
     */
    private final double m_maxX;
    /**
     * The maximum y coordinate.
     */
    private final double m_maxY;

    /**
     * Constructor.
     *
     * @param minX the minimum x coordinate.
     * @param minY the minimum y coordinate.
     * @param maxX the maximum x coordinate.
     * @param maxY the maximum y coordinate.
     */
    public DoubleRect(final double minX, final double minY, final double maxX, final double maxY) {
        m_minX = minX;
        m_minY = minY;
        m_maxX = maxX;
        m_maxY = maxY;
    }

    /**
     * Retrieves the width of the rectangle.
     *
     * @return the maximum x less the minimum x.
     */
    public double width() {
        return m_maxX - m_minX;
    }

    /**
     * Retrieves the height of the rectangle.
     *
     * @return the maximum y less the minimum y.
     */
    public double height() {
        return m_maxY - m_minY;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final DoubleRect that = (DoubleRect) o;
        return Double.compare(m_minX, that.m_minX) == 0 && Double.compare(m_minY, that.m_minY) == 0
                && Double.compare(m_maxX, that.m_maxX) == 0 && Double.compare(m_maxY, that.m_maxY) == 0;
    }

    @Override
    public int hashCode() {
        int result = Double.hashCode(m_minX);
        result = 31 * result + Double.hashCode(m_minY);
        result = 31 * result + Double.hashCode(m_maxX);
        result = 31 * result + Double.hashCode(m_maxY);
        return result;
    }
}
