package com.zalberio.midev.maptiling;

import com.zalberio.midev.maptiling.TileLayerList.TileLayerDefinition;
import com.zalberio.midev.util.DoubleRect;
import com.zalberio.midev.util.ICopiable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 *
 * Interface which defines the data which describes the tile set which will be
 * generated.
 *
 */
public interface ITileDefinition extends Serializable, ICopiable {
    /**
     * Retrieves the map name.
     *
     * @return the map name.
     */
    String getMapName();

    /**
     * Sets the map name.
     *
     * @param mapName the value to set the map name.
     */
    void setMapName(String mapName);

    /**
     * Retrieves the map description.
     *
     * @return The map description.
     */
    String getMapDescription();

    /**
     * Sets the map description
     *
     * @param mapDescription the value to set the map description.
     */
    void setMapDescription(String mapDescription);

    /**
     * Retrieves the Spatial Reference System name for the map's tiles.
     *
     * @return the Spatial Reference System name for the map's tiles.
     */
    String getMapSrsName();

    /**
     * Sets the Spatial Reference System name for the maps tiles.
     *
     * @param mapSrsName the Spatial Reference System name for the map's tiles.
     */
    void setMapSrsName(String mapSrsName);

    /**
     * Retrieves the minimum zoom level for the map's tiles.
     *
     * @return the minimum zoom level for the map's tiles.
     */
    int getMapMinLevel();

    /**
     * Sets the minimum zoom level for the map's tiles.
     *
     * @param mapMinLevel the minimum zoom level for the map's tiles.
     */
    void setMapMinLevel(int mapMinLevel);

    /**
     * Retrieves the maximum zoom level for the map's tiles.
     *
     * @return the maximum zoom level for the map's tiles.
     */
    int getMapMaxLevel();

    /**
     * Sets the maximum zoom level for the map's tiles.
     *
     * @param mapMaxLevel the maximum zoom level for the map's tiles.
     */
    void setMapMaxLevel(int mapMaxLevel);

    /**
     * Retrieves the width of a tile(in pixels) that will be created for
     * the map. A tile definition uses the same cursor size for each tile.
     *
     * @return the width of a tile(in pixels) that will be created for
     * the map. A tile definition uses the same cursor size for each tile.
     */
    int getTileWidth();

    /**
     * Sets the width of a tile(in pixels) that will be created for
     * the map. A tile definition uses the same cursor size for each tile.
     *
     * @param tileWidth the width of a tile(in pixels) that will be created for
     * the map. A tile definition uses the same cursor size for each tile.
     */
    void setTileWidth(int tileWidth);

    /**
     * Retrieves the height of a tile(in pixels) that will be created for
     * the map. A tile definition uses the same cursor size for each tile.
     *
     * @return the height of a tile(in pixels) that will be created for
     * the map. A tile definition uses the same cursor size for each tile.
     */
    int getTileHeight();

    /**
     * Sets the height of a tile(in pixels) that will be created for
     * the map. A tile definition uses the same cursor size for each tile.
     *
     * @param tileHeight the height of a tile(in pixels) that will be created for
     * the map. A tile definition uses the same cursor size for each tile.
     */
    void setTileHeight(int tileHeight);

    /**
     * Retrieves the list of MIME types supported by a map.
     *
     * @return the list of MIME types supported by a map.
     */
    List<String> getSupportedMIMEList();

    /**
     * Sets the list of MIME types supported by a map.
     *
     * @param supportedMIMEList the list of MIME types supported by a map.
     */
    void setSupportedMIMEList(List<String> supportedMIMEList);

    /**
     * Retrieves the named map location.
     *
     * @return the named map location.
     */
    String getNamedMapLocationPath();

    /**
     * Sets the named map location.
     *
     * @param namedMapLocationPath the named map location.
     */
    void setNamedMapLocationPath(String namedMapLocationPath);

    /**
     * Retrieves the bounds of the map.
     *
     * @return the bounds of the map.
     */
    DoubleRect getMapBounds();

    /**
     * Sets the bounds of the map.
     *
     * @param mapBounds The bounds of the map.
     */
    void setMapBounds(DoubleRect mapBounds);

    /**
     * Retrieves the expiration date of a map.
     *
     * @return the expiration date of a map.
     */
    Calendar getMapExpirationDate();

    /**
     * Sets the expiration date of a map.
     *
     * @param mapExpirationDate the expiration date of a map.
     */
    void setMapExpirationDate(Calendar mapExpirationDate);

    /**
     * Indicates if a map's label layers will be rendered. Label layers may be
     * rendered as separate tiles from the map to allow the style client
     * to manage them independently.
     *
     * @return true if the labels are rendered.
     */
    boolean getMapRenderLabels();

    /**
     * Sets whether the map's label layers will be rendered.  Label layers may be rendered as
     * separate tiles from the map to allow the style client to manage
     * them independently.
     *
     * @param renderLabels whether the labels are rendered.
     */
    void setMapRenderLabels(boolean renderLabels);

    /**
     * The map padding factor.
     *
     * @return The padding factor.
     */
    double getMapPadFactor();

    /**
     * Sets the map padding factor.
     *
     * @param mapPadFactor the map padding factor.
     */
    void setMapPadFactor(double mapPadFactor);

    /**
     * Retrieves the background opacity of a map.
     *
     * @return the background opacity of a map.
     */
    Double getBackgroundOpacity();

    /**
     * Sets the background opacity of a map.
     *
     * @param backgroundOpacity the background opacity of a map.
     */
    void setBackgroundOpacity(Double backgroundOpacity);

    /**
     * Retrieves the max-age of a map.
     *
     * @return the max-age of a map.
     */
    Integer getMaxAge();

    /**
     * Sets the max-age of a map.
     *
     * @param maxAge the max-age of a map.
     */
    void setMaxAge(Integer maxAge);

    /**
     * Retrieves the vector layer list of a map.
     *
     * @return the vector layer list of a map.
     */
    List<TileLayerDefinition> getVectorLayerList();

    /**
     * Sets the vector layer list of a map.
     *
     * @param vectorLayerList the vector layer list of a map.
     */
    void setVectorLayerList(ArrayList<TileLayerDefinition> vectorLayerList);

    /**
     * Retrieves a boolean indicating whether the tile height is calculated
     * as a function of tile width and map bounds.  If this is the case, the height
     * should not be set, instead, the tile height will be calculated based on the
     * map's aspect ratio.
     *
     * @return a boolean that is True if tile height is calculated.
     */
    boolean isHeightCalculated();
}
