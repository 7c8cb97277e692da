package com.zalberio.midev.maptiling;

import com.zalberio.midev.maptiling.TileLayerList.TileLayerDefinition;
import com.zalberio.midev.util.ArgumentValidator;
import com.zalberio.midev.util.DoubleRect;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 
 * Class which defines the data which describes the tile set which will be
 * generated.
 */
public final class TileDefinition implements ITileDefinition {
    /**
     *  The map name.
     */
    private String m_mapName;
    /**
     * The named map location.
     */
    private String m_namedMapLocationPath;
    /**
     * The map description.
     */
    private String m_mapDescription;
    /**
     * The Spatial Reference System name for the map's tiles.
     */
    private String m_mapSrsName;
    /**
     * The minimum zoom level for the map's tiles.
     */
    private int m_mapMinLevel;
    /**
     * The max zoom level for the map's tiles.
     */
    private int m_mapMaxLevel;
    /**
     * The width of a tile(in pixels) that will be created for the map.
     * A tile definition uses the same cursor size for each tile.
     */
    private int m_tileWidth;
    /**
     * The height of a tile(in pixels) that will be created for the map.
     * A tile definition uses the same cursor size for each tile.
     */
    private int m_tileHeight;
    /**
     * The Height of the tiles are calculated based on the tile width and the map bounds.
     */
    private boolean m_tileHeightCalculated = true;
    /**
     * The list of MIME types supported by a map.
     */
    private List<String> m_supportedMimeTypes;
    /**
     * The bounds of the map.
     */
    private DoubleRect m_mapBounds;
    /**
     * The expiration date of a map.
     */
    private Calendar m_mapExpirationDate;
    /**
     * Whether the map's label layers are rendered.  Label layers may be rendered as
     * separate tiles from the map to allow the style client to manage
     * them independently.
     */
    private boolean m_mapRenderLabels;
    /**
     * The map padding factor.
     */
    private double m_mapPadFactor;
    /**
     * The background opacity of a map.
     */
    private Double m_backgroundOpacity;
    /**
     * The max-age of a map.
     */
    private Integer m_maxAge;
    /**
     * The vector layer list of a map.
     */
    private ArrayList<TileLayerDefinition> m_vectorLayerList;
    
    /**
     * The height of the tile will be calculated based on the tile width and the map bounds.
     *
     * @param mapName               The name of the map.
     * @param mapDescription        The description of the map.
     * @param srsName               The name of the spatial reference system.
     * @param bounds                The bounds of the map.
     * @param minZoomLevel          The minimum level of the tiled map.
     * @param maxZoomLevel          The maximum level of the tiled map.
     * @param tileWidth             The width of the tile.
     * @param namedMapLocation      The named maps location.
     */
    public TileDefinition (
            final String mapName,
            final String mapDescription,
            final String srsName,
            final DoubleRect bounds,
            final int minZoomLevel,
            final int maxZoomLevel,
            final int tileWidth,
            final String namedMapLocation) {
        // Fills the remaining values with a null MIME list, null expiration date, label rendering
        // on, a pad factor of 1 and null background opacity. Max-age and the vector layer list
        // stay null.
        this (mapName, mapDescription, srsName, bounds, minZoomLevel, maxZoomLevel, tileWidth,
                null, namedMapLocation, null, true, 1, null);
    }

    /**
     * The tile height will be calculated based on the tile width and the map bounds.
     *
     * @param mapName               The name of the map.
     * @param mapDescription        The description of the map.
     * @param srsName               The name of the spatial reference system.
     * @param bounds                The bounds of the map.
     * @param minZoomLevel          The minimum level of the tiled map.
     * @param maxZoomLevel          The maximum level of the tiled map.
     * @param tileWidth             The width of the tile.
     * @param supportedMimeTypes    The supported mime types to be served.
     * @param namedMapLocation      The named maps location.
     * @param expirationDate        The expiration date of the map.
     * @param mapLabel              Whether the map service should provide label-only tiles.
     * @param mapPadFactor          The map padding factor.
     * @param backgroundOpacity     The opacity of background tiles.
     */
    public TileDefinition (
            final String mapName,
            final String mapDescription,
            final String srsName,
            final DoubleRect bounds,
            final int minZoomLevel,
            final int maxZoomLevel,
            final int tileWidth,
            final List<String> supportedMimeTypes,
            final String namedMapLocation,
            final Calendar expirationDate,
            final boolean mapLabel,
            final double mapPadFactor,
            final Double backgroundOpacity) {
        // Max-age and the vector layer list are not set here, so both start as null. The
        // height-calculated flag keeps its initial true.
        m_mapName = mapName;
        m_namedMapLocationPath = namedMapLocation;
        m_mapDescription = mapDescription;
        m_mapSrsName = srsName;
        m_mapMinLevel = minZoomLevel;
        m_mapMaxLevel = maxZoomLevel;
        m_mapBounds = bounds;
        m_tileWidth = tileWidth;
        // Must run after the bounds and tile width are assigned, because calculateTileHeight reads
        // both. Run earlier, it would throw NullPointerException on the still-null bounds. Null
        // bounds passed in throw here as well.
        m_tileHeight = calculateTileHeight();
        m_supportedMimeTypes = supportedMimeTypes;
        m_mapExpirationDate = expirationDate;
        m_mapRenderLabels = mapLabel;
        m_mapPadFactor = mapPadFactor;
        m_backgroundOpacity = backgroundOpacity;
    }

    /**
     * Retrieves the map name.
     *
     * @return the map name.
     */
    @Override
    public String getMapName() {
        return m_mapName;
    }

    /**
     * Sets the map name.
     *
     * @param mapName the value to set the map name.
     */
    @Override
    public void setMapName(String mapName) {
        m_mapName = mapName;
    }

    /**
     * Retrieves the map description.
     *
     * @return The map description.
     */
    @Override
    public String getMapDescription() {
        return m_mapDescription;
    }

    /**
     * Sets the map description
     *
     * @param mapDescription the value to set the map description.
     */
    @Override
    public void setMapDescription(String mapDescription) {
        m_mapDescription = mapDescription;
    }

    /**
     * Retrieves the Spatial Reference System name for the map's tiles.
     *
     * @return the Spatial Reference System name for the map's tiles.
     */
    @Override
    public String getMapSrsName() {
        return m_mapSrsName;
    }

    /**
     * Sets the Spatial Reference System name for the maps tiles.
     *
     * @param mapSrsName the Spatial Reference System name for the map's tiles.
     */
    @Override
    public void setMapSrsName(String mapSrsName) {
        m_mapSrsName = mapSrsName;
    }

    /**
     * Retrieves the minimum zoom level for the map's tiles.
     *
     * @return the minimum zoom level for the map's tiles.
     */
    @Override
    public int getMapMinLevel() {
        return m_mapMinLevel;
    }

    /**
     * Sets the minimum zoom level for the map's tiles.
     *
     * @param mapMinLevel the minimum zoom level for the map's tiles.
     */
    @Override
    public void setMapMinLevel(int mapMinLevel) {
        m_mapMinLevel = mapMinLevel;
    }

    /**
     * Retrieves the maximum zoom level for the map's tiles.
     *
     * @return the maximum zoom level for the map's tiles.
     */
    @Override
    public int getMapMaxLevel() {
        return m_mapMaxLevel;
    }

    /**
     * Sets the maximum zoom level for the map's tiles.
     *
     * @param mapMaxLevel the maximum zoom level for the map's tiles.
     */
    @Override
    public void setMapMaxLevel(int mapMaxLevel) {
        m_mapMaxLevel = mapMaxLevel;
    }

    /**
     * Retrieves the width of a tile(in pixels) that will be created for
     * the map. A tile definition uses the same cursor size for each tile.
     *
     * @return the width of a tile(in pixels) that will be created for
     * the map. A tile definition uses the same cursor size for each tile.
     */
    @Override
    public int getTileWidth() {
        return m_tileWidth;
    }

    /**
     * Sets the width of a tile(in pixels) that will be created for
     * the map. A tile definition uses the same cursor size for each tile.
     *
     * @param tileWidth the width of a tile(in pixels) that will be created for
     * the map. A tile definition uses the same cursor size for each tile.
     */
    @Override
    public void setTileWidth(int tileWidth) {
        // Changing the width does not recompute the tile height. The stored height keeps the value
        // derived at construction or the value set explicitly.
        m_tileWidth = tileWidth;
    }

    /**
     * Retrieves the height of a tile(in pixels) that will be created for
     * the map. A tile definition uses the same cursor size for each tile.
     *
     * @return the height of a tile(in pixels) that will be created for
     * the map. A tile definition uses the same cursor size for each tile.
     */
    @Override
    public int getTileHeight() {
        return m_tileHeight;
    }

    /**
     * Sets the height of a tile(in pixels) that will be created for
     * the map. A tile definition uses the same cursor size for each tile.
     *
     * @param tileHeight the height of a tile(in pixels) that will be created for
     * the map. A tile definition uses the same cursor size for each tile.
     */
    @Override
    public void setTileHeight(int tileHeight) {
        // An explicit height switches the definition out of calculated mode. TileGridFactory then
        // passes both width and height to the grid builder instead of the width alone.
        m_tileHeight = tileHeight;
        // No method sets this flag back to true.
        m_tileHeightCalculated = false;
    }

    /**
     * Retrieves the list of MIME types supported by a map.
     *
     * @return the list of MIME types supported by a map.
     */
    @Override
    public List<String> getSupportedMIMEList() {
        return m_supportedMimeTypes;
    }

    /**
     * Sets the list of MIME types supported by a map.
     *
     * @param supportedMIMEList the list of MIME types supported by a map.
     */
    @Override
    public void setSupportedMIMEList(List<String> supportedMIMEList) {
        m_supportedMimeTypes = supportedMIMEList;
    }

    /**
     * Retrieves the named map location.
     *
     * @return the named map location.
     */
    @Override
    public String getNamedMapLocationPath() {
        return m_namedMapLocationPath;
    }

    /**
     * Sets the named map location.
     *
     * @param namedMapLocationPath the named map location.
     */
    @Override
    public void setNamedMapLocationPath(String namedMapLocationPath) {
        m_namedMapLocationPath = namedMapLocationPath;
    }

    /**
     * Retrieves the bounds of the map.
     *
     * @return the bounds of the map.
     */
    @Override
    public DoubleRect getMapBounds() {
        return m_mapBounds;
    }

    /**
     * Sets the bounds of the map.
     *
     * @param mapBounds The bounds of the map.
     */
    @Override
    public void setMapBounds(DoubleRect mapBounds) {
        // Replacing the bounds does not recompute the tile height.
        m_mapBounds = mapBounds;
    }

    /**
     * Retrieves the expiration date of a map.
     *
     * @return the expiration date of a map.
     */
    @Override
    public Calendar getMapExpirationDate() {
        return m_mapExpirationDate;
    }

    /**
     * Sets the expiration date of a map.
     *
     * @param mapExpirationDate the expiration date of a map.
     */
    @Override
    public void setMapExpirationDate(Calendar mapExpirationDate) {
        m_mapExpirationDate = mapExpirationDate;
    }

    /**
     * Indicates if a map's label layers will be rendered. Label layers may be
     * rendered as separate tiles from the map to allow the style client
     * to manage them independently.
     *
     * @return true if the labels are rendered.
     */
    @Override
    public boolean getMapRenderLabels() {
        return m_mapRenderLabels;
    }

    /**
     * Sets whether the map's label layers will be rendered.  Label layers may be rendered as
     * separate tiles from the map to allow the style client to manage
     * them independently.
     *
     * @param renderLabels whether the labels are rendered.
     */
    @Override
    public void setMapRenderLabels(boolean renderLabels) {
        m_mapRenderLabels = renderLabels;
    }

    /**
     * The map padding factor.
     *
     * @return The padding factor.
     */
    @Override
    public double getMapPadFactor() {
        return m_mapPadFactor;
    }

    /**
     * Sets the map padding factor.
     *
     * @param mapPadFactor the map padding factor.
     */
    @Override
    public void setMapPadFactor(double mapPadFactor) {
        m_mapPadFactor = mapPadFactor;
    }

    /**
     * Retrieves the background opacity of a map.
     *
     * @return the background opacity of a map.
     */
    @Override
    public Double getBackgroundOpacity() {
        return m_backgroundOpacity;
    }

    /**
     * Sets the background opacity of a map.
     *
     * @param backgroundOpacity the background opacity of a map.
     */
    @Override
    public void setBackgroundOpacity(Double backgroundOpacity) {
        m_backgroundOpacity = backgroundOpacity;
    }

    /**
     * Retrieves the max-age of a map.
     *
     * @return the max-age of a map.
     */
    @Override
    public Integer getMaxAge() {
        return m_maxAge;
    }

    /**
     * Sets the max-age of a map.
     *
     * @param maxAge the max-age of a map.
     */
    @Override
    public void setMaxAge(Integer maxAge) {
        m_maxAge = maxAge;
    }

    /**
     * Retrieves the vector layer list of a map.
     *
     * @return the vector layer list of a map.
     */
    @Override
    public ArrayList<TileLayerDefinition> getVectorLayerList() {
        // Returns the live list, not a copy, so callers that modify it change this definition.
        return m_vectorLayerList;
    }

    /**
     * Sets the vector layer list of a map.
     *
     * @param vectorLayerList the vector layer list of a map.
     */
    @Override
    public void setVectorLayerList(ArrayList<TileLayerDefinition> vectorLayerList) {
        m_vectorLayerList = vectorLayerList;
    }

    /**
     * Keeps the tile's aspect ratio equal to the bounds' height over width. For example, bounds
     * 360 wide and 180 high with a 256-pixel tile width give 180/360*256 = 128. A result of 127.5
     * rounds up to 128.
     */
    private int calculateTileHeight() {
        // The division is in double arithmetic, so bounds of zero width do not throw an
        // ArithmeticException.
        double dTileHeight = m_mapBounds.height()/m_mapBounds.width()*m_tileWidth;
        return (int)Math.round(dTileHeight);
    }

    /**
     * True unless setTileHeight has been called on this instance or on the definition it was
     * copied from.
     */
    @Override
    public boolean isHeightCalculated() {
        return m_tileHeightCalculated;
    }

    /**
     * Returns whether the passed in object is equal to this tile definition.
     * This method is overridden as a standard practice with the equals method.
     *
     * @param o the object to compare with this tile definition.
     * @return true if {@code o} is equal to this instance.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final TileDefinition that = (TileDefinition) o;

        // The map name, location path, description, SRS name and bounds are compared without null
        // checks. A null in any of them on this instance throws NullPointerException.
        if (!m_mapName.equals(that.m_mapName)) {
            return false;
        }
        if (!m_namedMapLocationPath.equals(that.m_namedMapLocationPath)) {
            return false;
        }
        if (!m_mapDescription.equals(that.m_mapDescription)) {
            return false;
        }
        if (!m_mapSrsName.equals(that.m_mapSrsName)) {
            return false;
        }
        if (m_mapMinLevel != that.m_mapMinLevel) {
            return false;
        }
        if (m_mapMaxLevel != that.m_mapMaxLevel) {
            return false;
        }
        if (m_tileWidth != that.m_tileWidth) {
            return false;
        }
        if (m_tileHeight != that.m_tileHeight) {
            return false;
        }
        // A null MIME list equals only another null list.
        if (m_supportedMimeTypes != null ? !m_supportedMimeTypes.equals(that.m_supportedMimeTypes) : that
                .m_supportedMimeTypes != null) {
            return false;
        }
        if (!m_mapBounds.equals(that.m_mapBounds)) {
            return false;
        }
        if (m_mapExpirationDate != null ? !m_mapExpirationDate.equals(that.m_mapExpirationDate) : that
                .m_mapExpirationDate != null) {
            return false;
        }
        if (m_maxAge != null ? !m_maxAge.equals(that.m_maxAge) : that.m_maxAge != null) {
            return false;
        }
        if (m_mapRenderLabels != that.m_mapRenderLabels) {
            return false;
        }
        // Double.compare treats NaN as equal to itself and treats 0.0 and -0.0 as different.
        if (Double.compare(that.m_mapPadFactor, m_mapPadFactor) != 0) {
            return false;
        }
        if (m_backgroundOpacity != null ? !m_backgroundOpacity.equals(that.m_backgroundOpacity) : that
        		.m_backgroundOpacity != null) {
        	return false;
        }
        // A null vector layer list equals only another null list. Otherwise the lists are compared
        // element by element, in order.
        if (m_vectorLayerList != null ? !m_vectorLayerList.equals(that.m_vectorLayerList) : that
                .m_vectorLayerList != null) {
            return false;
        }
        return true;
    }

    /**
     * Returns a hash code value for this tile definition.
     * This method is overridden as a standard practice with the equals method.
     *
     * @return the hash code for this tile definition.
     */
    @Override
    public int hashCode() {
        int result;
        long temp;
        // The fields without null guards must be non-null here, as in equals, or this throws
        // NullPointerException.
        result = m_mapName.hashCode();
        result = 31 * result + m_namedMapLocationPath.hashCode();
        result = 31 * result + m_mapDescription.hashCode();
        result = 31 * result + m_mapSrsName.hashCode();
        result = 31 * result + m_mapMinLevel;
        result = 31 * result + m_mapMaxLevel;
        result = 31 * result + m_tileWidth;
        result = 31 * result + m_tileHeight;
        result = 31 * result + (m_maxAge != null ? m_maxAge.hashCode() : 0);
        result = 31 * result + (m_supportedMimeTypes != null ? m_supportedMimeTypes.hashCode() : 0);
        result = 31 * result + m_mapBounds.hashCode();
        result = 31 * result + (m_mapExpirationDate != null ? m_mapExpirationDate.hashCode() : 0);
        result = 31 * result + (m_mapRenderLabels ? 1 : 0);
        // -0.0 == +0.0 holds in Java, so both zeros hash to 0. For any other value, the 64-bit
        // pattern is folded into 32 bits by XORing its high and low halves.
        temp = m_mapPadFactor != +0.0d ? Double.doubleToLongBits(m_mapPadFactor) : 0L;
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + (m_backgroundOpacity != null ? m_backgroundOpacity.hashCode() : 0);
        result = 31 * result + (m_vectorLayerList != null ? m_vectorLayerList.hashCode() : 0);
        return result;
    }

    /**
     * Copy constructor.
     * @param toCopy the tile definition to copy.
     */
    private TileDefinition(TileDefinition toCopy) {
        // A null source is rejected before any field is read.
        ArgumentValidator.assertNotNullReference("toCopy", toCopy);
        m_mapName = toCopy.getMapName();
        m_namedMapLocationPath = toCopy.getNamedMapLocationPath();
        m_mapDescription = toCopy.getMapDescription();
        m_mapSrsName = toCopy.getMapSrsName();
        m_mapMinLevel = toCopy.getMapMinLevel();
        m_mapMaxLevel = toCopy.getMapMaxLevel();
        // The bounds object is shared with the source, not duplicated.
        m_mapBounds = toCopy.getMapBounds();
        m_tileWidth = toCopy.getTileWidth();
        // The height is copied as is, not recalculated from the bounds.
        m_tileHeight = toCopy.getTileHeight();
        m_tileHeightCalculated = toCopy.isHeightCalculated();
        // The MIME list gets its own new list, so adding or removing types on the copy leaves the
        // source untouched.
        m_supportedMimeTypes = getSupportedMimeTypesCopy(toCopy.getSupportedMIMEList());
        // The calendar is cloned because Calendar is mutable. A null date stays null.
        m_mapExpirationDate = toCopy.getMapExpirationDate() == null ? null : (Calendar) toCopy.getMapExpirationDate().clone();
        m_mapRenderLabels = toCopy.getMapRenderLabels();
        m_mapPadFactor = toCopy.getMapPadFactor();
        m_backgroundOpacity = toCopy.getBackgroundOpacity();
        m_maxAge = toCopy.getMaxAge();
        // The vector layer list is shared with the source, so changes to it affect both
        // definitions.
        m_vectorLayerList = toCopy.getVectorLayerList();
    }
    
    /**
     * Returns null for a null input, otherwise a new list with the same strings in the same order.
     * A null element throws NullPointerException in the String constructor.
     */
    private List<String> getSupportedMimeTypesCopy(List<String> mimeTypes) {
    	if (mimeTypes == null) {
    		return null;
    	}
        ArrayList<String> supportedMimeTypes = new ArrayList<String>();
        
        for (String mime : mimeTypes) {
            supportedMimeTypes.add(new String(mime));
        }
        return supportedMimeTypes;
    }

    /**
     * The copy is built through the private copy constructor, so it follows that constructor's
     * sharing rules for bounds and the vector layer list.
     */
    @Override
    public TileDefinition getCopy() {
        return new TileDefinition(this);
    }
}
