package app.collage;

import android.view.View;

import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.Act_Collage3;

/**
 * Sends every click to Act_Collage3's action handler as ACTION_A.
 */
public final class SixthOptionClickListener implements View.OnClickListener {
	public final Act_Collage3 collage;

	@Override
	public void onClick(View view) {
		collage.actionHandler.performAction(CollageActionType.ACTION_A);
	}

	public SixthOptionClickListener(Act_Collage3 collage) {
		this.collage = collage;
	}
}
