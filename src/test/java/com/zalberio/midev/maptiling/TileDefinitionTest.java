/*
 * Tests tile definitions: the height derived from the bounds and tile width versus an explicitly
 * set height, which fields take part in equals and hashCode, what getCopy shares or duplicates,
 * and whether Java serialization reads a definition back equal. The world and full helpers build
 * fresh definitions for each test, and the grid factory tests reuse world.
 */
package com.zalberio.midev.maptiling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.zalberio.midev.maptiling.TileLayerList.Expression;
import com.zalberio.midev.maptiling.TileLayerList.TileLayerDefinition;
import com.zalberio.midev.util.DoubleRect;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.Test;

public class TileDefinitionTest {

    /**
     * Short constructor with 360x180 bounds, zoom levels 0 to 5 and a tile width of 256, leaving
     * the other options at their defaults.
     */
    static TileDefinition world() {
        return new TileDefinition("world", "desc", "EPSG:4326", new DoubleRect(-180, -90, 180, 90),
                0, 5, 256, "/NamedMaps/World");
    }

    /**
     * Long constructor with every option set; the list and calendar are fresh objects so the copy
     * test can check that they are not shared.
     */
    private static TileDefinition full() {
        return new TileDefinition("world", "desc", "EPSG:4326", new DoubleRect(0, 0, 512, 255), 1, 4,
                256, new ArrayList<>(Arrays.asList("image/png", "image/jpeg")), "/NamedMaps/World",
                new GregorianCalendar(2030, Calendar.JANUARY, 1), false, 1.5, 0.5);
    }

    @Test
    public void constructorsDeriveTileHeightFromBounds() {
        TileDefinition world = world();
        // 180 / 360 * 256 = 128, and the flag shows that the height came from the bounds.
        assertEquals(128, world.getTileHeight());
        assertTrue(world.isHeightCalculated());
        assertTrue(world.getMapRenderLabels());
        assertEquals(1.0, world.getMapPadFactor(), 0);
        assertNull(world.getSupportedMIMEList());

        // 255 / 512 * 256 = 127.5 rounds up.
        TileDefinition full = full();
        assertEquals(128, full.getTileHeight());
        assertEquals(Arrays.asList("image/png", "image/jpeg"), full.getSupportedMIMEList());
        assertFalse(full.getMapRenderLabels());
    }

    @Test
    public void setTileHeightSwitchesToExplicitHeight() {
        TileDefinition definition = world();
        definition.setMapSrsName("EPSG:3857");
        definition.setTileWidth(512);
        assertEquals("EPSG:3857", definition.getMapSrsName());
        // Changing the SRS or the width keeps calculated mode and leaves the stored height at 128,
        // not the 256 that a width of 512 would derive.
        assertEquals(128, definition.getTileHeight());
        assertTrue(definition.isHeightCalculated());

        definition.setTileHeight(300);
        assertEquals(300, definition.getTileHeight());
        assertFalse(definition.isHeightCalculated());
    }

    @Test
    public void equalValuesGiveEqualDefinitionsAndHashCodes() {
        assertEquals(full(), full());
        assertEquals(full().hashCode(), full().hashCode());

        TileDefinition other = full();
        // Raising maxY from 255 to 256 must alone break equality, even though both bounds derive a
        // height of 128.
        other.setMapBounds(new DoubleRect(0, 0, 512, 256));
        assertNotEquals(full(), other);
        other = full();
        other.setBackgroundOpacity(null);
        assertNotEquals(full(), other);
    }

    @Test
    public void copyHasOwnMimeListAndExpirationDate() {
        TileDefinition source = full();
        TileDefinition copy = source.getCopy();
        assertEquals(source, copy);
        assertNotSame(source.getSupportedMIMEList(), copy.getSupportedMIMEList());
        assertNotSame(source.getMapExpirationDate(), copy.getMapExpirationDate());

        // Changing the copy's list and date must leave the source with 2 MIME types and the year
        // 2030.
        copy.getSupportedMIMEList().add("image/gif");
        copy.getMapExpirationDate().add(Calendar.YEAR, 1);
        assertEquals(2, source.getSupportedMIMEList().size());
        assertEquals(2030, source.getMapExpirationDate().get(Calendar.YEAR));
    }

    @Test
    public void maxAgeTakesPartInEquals() {
        TileDefinition unset = world();
        TileDefinition sixty = world();
        sixty.setMaxAge(60);
        assertNotEquals(unset, sixty);
        // Checked both ways, since one side has no max age set.
        assertNotEquals(sixty, unset);
    }

    @Test
    public void serializedDefinitionReadsBackEqual() throws Exception {
        TileDefinition source = full();
        source.setMaxAge(60);
        assertEquals(source, roundTrip(source));
    }

    @Test
    public void vectorLayersAreCarriedThroughEqualsCopyAndSerialization() throws Exception {
        TileLayerDefinition layer = new TileLayerDefinition();
        layer.setResourcePath("/Tables/Roads");
        layer.setExpressionList(new ArrayList<>(List.of(new Expression("Name", "label"))));
        ArrayList<TileLayerDefinition> layers = new ArrayList<>(List.of(layer));
        TileDefinition source = world();
        source.setVectorLayerList(layers);

        assertNotEquals(world(), source);
        TileDefinition copy = source.getCopy();
        assertEquals(source, copy);
        // Unlike the MIME list, the layer list is shared with the copy, so changes to it show in
        // both definitions.
        assertSame(layers, copy.getVectorLayerList());

        // Serialization must carry each layer's resource path, expression string and alias.
        TileLayerDefinition read = roundTrip(source).getVectorLayerList().get(0);
        assertEquals("/Tables/Roads", read.getResourcePath());
        assertEquals("Name", read.getExpressionList().get(0).getExpressionString());
        assertEquals("label", read.getExpressionList().get(0).getAlias());
    }

    /**
     * Writes the definition into memory with Java serialization and reads it back as a new object.
     */
    private static TileDefinition roundTrip(TileDefinition definition) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(definition);
        }
        // The output stream's try block has already closed it, which flushes it, so the byte array
        // holds the whole object.
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            return (TileDefinition) in.readObject();
        }
    }
}
