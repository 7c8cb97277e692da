/*
 * Tests that the grid factory turns a tile definition into a grid with the expected tile size,
 * levels, bounds and coordinate system in both calculated and explicit height modes, and that an
 * unknown SRS name fails.
 */
package com.zalberio.midev.maptiling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.pb.lisdk.maptiling.ITileGrid;
import com.zalberio.midev.util.DoubleRect;

import org.junit.Test;
import org.locationtech.proj4j.UnknownAuthorityCodeException;

public class TileGridFactoryTest {

    @Test
    public void calculatedModeGridDerivesHeightFromBounds() {
        ITileGrid grid = TileGridFactory.getInstance().getTileGrid(TileDefinitionTest.world());
        assertEquals(256, grid.getTileWidth());
        // Calculated mode: 180 / 360 * 256 = 128.
        assertEquals(128, grid.getTileHeight());
        assertEquals(0, grid.getMinLevel());
        assertEquals(5, grid.getMaxLevel());
        assertEquals(new DoubleRect(-180, -90, 180, 90), grid.getEnvelope().getBounds());
        assertEquals("EPSG:4326", grid.getEnvelope().getSpatialInfo().getCoordSys().getName());
    }

    @Test
    public void explicitHeightGridUsesSetTileSize() {
        TileDefinition definition = TileDefinitionTest.world();
        definition.setMapSrsName("EPSG:3857");
        // Square bounds would derive a height of 256 from the width of 256, so a height of 100
        // shows that the explicit value wins.
        definition.setMapBounds(new DoubleRect(-2e7, -2e7, 2e7, 2e7));
        definition.setTileHeight(100);
        ITileGrid grid = TileGridFactory.getInstance().getTileGrid(definition);
        assertEquals(256, grid.getTileWidth());
        assertEquals(100, grid.getTileHeight());
        assertEquals("EPSG:3857", grid.getEnvelope().getSpatialInfo().getCoordSys().getName());
    }

    @Test
    public void copyKeepsExplicitHeightMode() {
        TileDefinition source = TileDefinitionTest.world();
        source.setTileHeight(100);
        // The copy must keep explicit mode, and the grid built from it must use its height of 100.
        TileDefinition copy = source.getCopy();
        assertFalse(copy.isHeightCalculated());
        assertEquals(100, TileGridFactory.getInstance().getTileGrid(copy).getTileHeight());
    }

    /**
     * Looking up EPSG:999999 must throw proj4j's unknown authority code exception.
     */
    @Test(expected = UnknownAuthorityCodeException.class)
    public void unknownSrsNameFails() {
        TileDefinition definition = TileDefinitionTest.world();
        definition.setMapSrsName("EPSG:999999");
        TileGridFactory.getInstance().getTileGrid(definition);
    }
}
