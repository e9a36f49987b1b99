package app.collage;

import android.view.View;

import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.Act_Collage3;

/**
 * Shows the emoji sticker set (CollageActionType.ACTION_A) in the sticker grid.
 */
public final class Collage3EmojiStickersClickListener implements View.OnClickListener {
	public final Act_Collage3 collage;

	@Override
	public void onClick(View view) {
		collage.stickerAdapter.setIds(CollageActionType.ACTION_A);
	}

	public Collage3EmojiStickersClickListener(Act_Collage3 collage) {
		this.collage = collage;
	}
}
