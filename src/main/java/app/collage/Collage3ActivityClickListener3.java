package app.collage;

import android.view.View;

import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.Act_Collage3;

/**
 * Click handler that asks the item action listener to show the FONT item set.
 */
public final class Collage3ActivityClickListener3 implements View.OnClickListener {
    public final Act_Collage3 activity;

    public Collage3ActivityClickListener3(Act_Collage3 act_collage3) {
        this.activity = act_collage3;
    }

    @Override
    public void onClick(View view) {
        activity.itemActionListener.showItems(CollageActionType.FONT);
    }
}
