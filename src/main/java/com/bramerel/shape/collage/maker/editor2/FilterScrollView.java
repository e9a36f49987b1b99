/*
 * Holds a horizontal row of filter buttons. A button click records the button's id as selectedId
 * and passes it to the listener's applyFilter. The listener is cast to ACt_FIlters, so it must be
 * an instance of that activity.
 */
package com.bramerel.shape.collage.maker.editor2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;

import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.ACt_FIlters;

public class FilterScrollView extends HorizontalScrollView
{

    public ItemLockedListener listener;
    public int selectedId;

    public FilterScrollView(Context context, AttributeSet attributeSet)
    {
        super(context, attributeSet);
        System.currentTimeMillis();
        selectedId = 0;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setOnItemLockedListener(ItemLockedListener itemLockedListener)
    {
        this.listener = itemLockedListener;
    }

    /**
     * The interface has no methods. Clicks reach the activity only through the cast in
     * ItemClickListener.
     */
    public interface ItemLockedListener
    {
    }

    /**
     * This is an inner class, not a nested static one, so each instance can write the enclosing
     * view's selectedId. The activity creates one per button with filterScroll.new
     * ItemClickListener().
     */
    public final class ItemClickListener implements View.OnClickListener
    {

        @Override
        public void onClick(View view)
        {
            // In ACt_FIlters each button's id is set to its filter index, so this id indexes
            // FilterCatalog.types.
            selectedId = view.getId();
            ((ACt_FIlters) listener).applyFilter(selectedId);
        }
    }
}
