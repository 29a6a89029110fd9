/*
 * Lets a TileProvider be used where a zzag is required, answering each tile request through the
 * wrapped provider.
 */
package maps.tiles;

import com.google.android.gms.internal.maps.zzag;
import com.google.android.gms.maps.model.Tile;
import com.google.android.gms.maps.model.TileProvider;

/**
 * Adapts TileProvider to zzag
 */
public final class TileProviderAdapter extends zzag {

    public final TileProvider tileProvider;

    public TileProviderAdapter(TileProvider delegate) {
        super();
        this.tileProvider = delegate;
    }

    @Override // com.google.android.gms.internal.maps.zzag
    public final Tile getTile(int x, int y, int zoom) {
        // The provider's result is returned as is, including null, with the x, y and zoom
        // arguments passed through unchanged.
        return tileProvider.getTile(x, y, zoom);
    }
}
