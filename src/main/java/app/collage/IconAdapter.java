/*
 * Shows a list of drawable resource ids as images, inflating one row per position and setting its
 * ImageView to the id at that position.
 */
package app.collage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R;

import java.util.ArrayList;

public final class IconAdapter extends ArrayAdapter<Integer> {
    public IconAdapter(Context context, ArrayList<Integer> arrayList) {
        super(context, R.layout.d1225, arrayList);
    }

    @SuppressLint("ViewHolder")
    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        // getItem returns an Integer that is unboxed here, so a null entry in the list throws.
        int intValue = getItem(i);
        // A new view is inflated on every call, ignoring the recycled view passed in.
        view = ((LayoutInflater) getContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.d1225, viewGroup, false);
        ((ImageView) view.findViewById(R.id.itemImageView)).setImageResource(intValue);
        return view;
    }
}
