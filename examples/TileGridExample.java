/*
 * Builds two tile definitions, asks the shared grid factory for a tile grid for each, and prints
 * each grid's tile size, zoom levels and coordinate system name. It then renames the SRS of one
 * definition to an unknown code and prints the exception that the grid lookup throws.
 */
import com.pb.lisdk.maptiling.ITileGrid;
import com.zalberio.midev.maptiling.ITileDefinition;
import com.zalberio.midev.maptiling.TileDefinition;
import com.zalberio.midev.maptiling.TileGridFactory;
import com.zalberio.midev.util.DoubleRect;

/**
 * Builds two tile definitions, prints their tile grids, then shows the error for an unknown SRS.
 */
public class TileGridExample {
    public static void main(String[] args) {
        ITileDefinition world = new TileDefinition("world", "World in lat/long", "EPSG:4326",
                new DoubleRect(-180, -90, 180, 90), 0, 5, 256, "/NamedMaps/World");
        ITileDefinition mercator = new TileDefinition("mercator", "World in web mercator", "EPSG:3857",
                new DoubleRect(-20037508.34, -20037508.34, 20037508.34, 20037508.34), 2, 18, 512,
                "/NamedMaps/Mercator");
        // An explicit height replaces the height derived from the square bounds, so this grid is
        // 512x256 rather than 512x512.
        mercator.setTileHeight(256);

        for (ITileDefinition definition : new ITileDefinition[] {world, mercator}) {
            ITileGrid grid = TileGridFactory.getInstance().getTileGrid(definition);
            System.out.printf("%s: tiles %dx%d, levels %d..%d, SRS %s%n", definition.getMapName(),
                    grid.getTileWidth(), grid.getTileHeight(), grid.getMinLevel(), grid.getMaxLevel(),
                    grid.getEnvelope().getSpatialInfo().getCoordSys().getName());
        }

        // The world grid has already been printed, so only the second lookup sees the unknown
        // code.
        world.setMapSrsName("EPSG:999999");
        try {
            TileGridFactory.getInstance().getTileGrid(world);
        } catch (RuntimeException e) {
            System.out.println("EPSG:999999: " + e);
        }
    }
}
