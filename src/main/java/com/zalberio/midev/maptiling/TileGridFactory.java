package com.zalberio.midev.maptiling;

import com.zalberio.midev.coordsys.factory.CoordSysFactory;
import com.zalberio.midev.geometry.Envelope;
import com.zalberio.midev.geometry.SpatialInfo;
import com.pb.lisdk.maptiling.ITileGrid;
import com.pb.lisdk.maptiling.TileGridBuilder;

/**
 * Factory class for building tile grids.
 * 
 */
public final class TileGridFactory {
	
	/**
	 * Singleton instance.
	 */
	private static final TileGridFactory INSTANCE = new TileGridFactory();

	/**
	 * Private Constructor.
	 */
	private TileGridFactory() {
	}

	/**
	 * Retrieves the singleton instance of the tile grid factory.
	 * 
	 * @return Retrieves the singleton instance of the tile grid factory.
	 */
	public static TileGridFactory getInstance() {
		// The factory holds no state, so a single shared instance serves every caller.
		return INSTANCE;
	}

	/**
	 * Builds a tile grid based on the passed in map tile definition.
	 * 
	 * @param tileDefinition
	 *            tile definition.
	 * @return the tile grid built using passed in tile definition
	 */
	public ITileGrid getTileGrid(final ITileDefinition tileDefinition) {
		// The tile definition's SRS name is resolved through the default coordinate system
		// factory. The map bounds are then read in that coordinate system.
		final SpatialInfo spatialInfo = SpatialInfo.create(CoordSysFactory
				.getDefaultCoordSysFactory().getCoordSys(
						tileDefinition.getMapSrsName()));

		final Envelope mapBounds = new Envelope(tileDefinition.getMapBounds(),
				spatialInfo);

		TileGridBuilder builder = TileGridBuilder.customGrid(mapBounds);
		// In calculated mode only the width is passed, so the builder derives the height.
		// Otherwise the explicitly set height is used.
		if (tileDefinition.isHeightCalculated()) {
			builder = builder.withTileWidth(tileDefinition.getTileWidth());
		} else {
			builder = builder.withTileSize(tileDefinition.getTileWidth(),
					tileDefinition.getTileHeight());
		}
		// The grid spans the definition's minimum through maximum zoom levels.
		return builder
				.withLevels(tileDefinition.getMapMinLevel(),
						tileDefinition.getMapMaxLevel()).build();
	}
}
