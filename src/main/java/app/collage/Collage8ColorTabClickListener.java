/*
 * Switches Act_Collage8's text editor to its colour tab. Colors2 marks that tab while the other
 * five go back to image_text_14, and the keyboard is hidden. Of the four panels only colorGrid is
 * shown, and it is filled from CollageActionType.ITEM_IDS.
 */
package app.collage;

import android.view.View;

import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.Act_Collage8;
import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R;

public final class Collage8ColorTabClickListener implements View.OnClickListener {
	public final Act_Collage8 collage;

	public Collage8ColorTabClickListener(Act_Collage8 collage) {
		this.collage = collage;
	}

	@Override
	public void onClick(View view) {
		collage.textKeyboardButton.setBackgroundResource(R.drawable.image_text_14);
		collage.textTypefaceButton.setBackgroundResource(R.drawable.image_text_14);
		collage.textColorButton.setBackgroundResource(R.color.colors2);
		collage.textTexturesButton.setBackgroundResource(R.drawable.image_text_14);
		collage.textAlignButton.setBackgroundResource(R.drawable.image_text_14);
		collage.textDoneButton.setBackgroundResource(R.drawable.image_text_14);
		Act_Collage8.hideKeyboard(collage, collage.textEditText);
		// Across the tab listeners shown, each click leaves exactly one of fontGrid, colorGrid and
		// colorGrid2 visible. ColorsPanel is shown only with the textures tab.
		collage.fontGrid.setVisibility(View.GONE);
		collage.colorGrid.setVisibility(View.VISIBLE);
		collage.colorGrid2.setVisibility(View.GONE);
		collage.colorsPanel.setVisibility(View.GONE);
		// A new CollageListAdapter over ITEM_IDS is built on every click and replaces the grid's
		// previous one.
		collage.thumbnailAdapter = new CollageListAdapter(collage, CollageActionType.ITEM_IDS, collage);
		collage.colorGrid.setAdapter(collage.thumbnailAdapter);
	}
}
