package app.collage;

import android.view.View;
import android.widget.ImageView;

/**
 * Reports the tile's id to onFrameSelected; the view passed to onClick is ignored.
 */
public final class TileClickListener implements View.OnClickListener {
	public final OnItemActionListener callback;
	public final ImageView tile;

	public TileClickListener(OnItemActionListener callback, ImageView tile) {
		this.callback = callback;
		this.tile = tile;
	}

	@Override
	public void onClick(View view) {
		callback.onFrameSelected(tile.getId());
	}
}
