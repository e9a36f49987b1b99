/*
 * Builds the horizontal strip at the start of a TextInputLayout: a start icon button followed by a
 * prefix text view, both set up from a TintTypedArray in the constructor. The icon setters keep
 * the icon's tint, clickability and visibility consistent with each other. Visibility changes and
 * every measure pass recompute the prefix's padding from the layout's edit text. updateVisibility
 * shows the strip when either child should show and then asks the TextInputLayout to refresh its
 * dummy drawables. The tint list and mode are read before the drawable is set, so
 * setStartIconDrawable can apply them.
 */
package textinput;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.TintTypedArray;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;
import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R;

import androidx.core.view.MarginLayoutParamsCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.TextViewCompat;

import com.google.android.material.internal.ViewUtils;
import com.google.android.material.resources.MaterialResources;
import com.google.android.material.textfield.IconHelper;

/**
 * This class is responsible to handle the prefix related behavior and UI of {@link
 * TextInputLayout}.
 */
@SuppressLint("ViewConstructor")
public final class PrefixLayout extends LinearLayout {
  public final TextInputLayout textInputLayout;
  public final CheckableImageButton startIconView;
  public final AppCompatTextView prefixTextView;
  public CharSequence prefixText;
  public View.OnLongClickListener startIconLongClickListener;
  public ColorStateList startIconTintList;
  public PorterDuff.Mode startIconTintMode;
  public boolean hidden;
  public PrefixLayout(
      TextInputLayout textInputLayout, TintTypedArray a) {
    super(textInputLayout.getContext());
    this.textInputLayout = textInputLayout;
    // The strip starts hidden; updateVisibility near the end of the constructor decides its real
    // state once the prefix text is known.
    setVisibility(GONE);
    setOrientation(HORIZONTAL);
    setLayoutParams(
        new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
            Gravity.START));
    startIconView = (CheckableImageButton)
        LayoutInflater.from(getContext())
            .inflate(R.layout.design_text_input_start_icon, this, false);
    prefixTextView = new AppCompatTextView(getContext(),null);
    // At large font scales the icon's end margin is removed, which leaves more width for the text.
    if (MaterialResources.isFontScaleAtLeast1_3(getContext())) {
      MarginLayoutParamsCompat.setMarginEnd((MarginLayoutParams) startIconView.getLayoutParams(), 0);
    }
    // At this point startIconLongClickListener is still null, so the icon starts out with neither
    // listener.
    setStartIconOnClickListener(null);
    setStartIconOnLongClickListener(null);
    if (a.hasValue(62)) {
      startIconTintList = MaterialResources.getColorStateList(getContext(), a, 62);
    }
    if (a.hasValue(63)) {
      startIconTintMode =
          ViewUtils.parseTintMode(a.getInt(63, -1), null);
    }
    if (a.hasValue(61)) {
      setStartIconDrawable(a.getDrawable(61));
      if (a.hasValue(60)) {
        setStartIconContentDescription(a.getText(60));
      }
      // The checkable flag is only read when a drawable is present and defaults to true.
      startIconView.setCheckable(a.getBoolean(59, true));
    }
    prefixTextView.setVisibility(GONE);
    prefixTextView.setId(R.id.textinput_prefix_text);
    prefixTextView.setLayoutParams(
        new LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    // A polite live region lets accessibility services announce changes to the prefix text.
    ViewCompat.setAccessibilityLiveRegion(prefixTextView, View.ACCESSIBILITY_LIVE_REGION_POLITE);
    TextViewCompat.setTextAppearance(prefixTextView, a.getResourceId(55, 0));
    if (a.hasValue(56)) {
      prefixTextView.setTextColor(a.getColorStateList(56));
    }
    CharSequence prefixText = a.getText(54);
    // An empty prefix is stored as null, so updateVisibility treats it as absent. For example, ""
    // keeps the prefix view GONE.
    this.prefixText = TextUtils.isEmpty(prefixText) ? null : prefixText;
    prefixTextView.setText(prefixText);
    updateVisibility();
    addView(startIconView);
    addView(prefixTextView);
  }
  public final void setStartIconContentDescription(CharSequence startIconContentDescription) {
    // This compares references, not text, so an equal but distinct CharSequence is still applied.
    if (startIconView.getContentDescription() != startIconContentDescription) {
      startIconView.setContentDescription(startIconContentDescription);
    }
  }
  public final void setStartIconDrawable(Drawable startIconDrawable) {
    startIconView.setImageDrawable(startIconDrawable);
    if (startIconDrawable != null) {
      IconHelper.applyIconTint(textInputLayout, startIconView, startIconTintList, startIconTintMode);
      setStartIconVisible(true);
      IconHelper.refreshIconDrawableState(textInputLayout, startIconView, startIconTintList);
    } else {
      setStartIconVisible(false);
      setStartIconOnClickListener(null);
      setStartIconOnLongClickListener(null);
      setStartIconContentDescription(null);
    }
  }
  public final void setStartIconVisible(boolean visible) {
    final boolean wasVisible = startIconView.getVisibility() == VISIBLE;
    if (wasVisible != visible) {
      // The padding update depends on the new icon visibility, so it must run after setVisibility.
      // Padding and visibility are only recomputed when the state actually flips.
      startIconView.setVisibility(visible ? View.VISIBLE : View.GONE);
      updatePrefixPadding();
      updateVisibility();
    }
  }
  public final void updatePrefixPadding() {
    TextView editText = textInputLayout.editText;
    // Before the layout has an edit text there is nothing to align with. onMeasure retries on
    // every measure pass.
    if (editText == null) {
      return;
    }
    int compoundPaddingTop = editText.getCompoundPaddingTop();
    int paddingEnd =
        getContext().getResources().getDimensionPixelSize(R.dimen.material_input_text_to_prefix_suffix_padding);
    int compoundPaddingBottom = editText.getCompoundPaddingBottom();
    // With the icon visible the prefix sits right after it with no start padding. Otherwise the
    // prefix takes the edit text's start padding. Its top and bottom follow the edit text's
    // compound padding, so the two stay level.
    ViewCompat.setPaddingRelative(
        prefixTextView,
        (startIconView.getVisibility() == VISIBLE ? 0 : ViewCompat.getPaddingStart(editText)),
        compoundPaddingTop,
        paddingEnd,
        compoundPaddingBottom);
  }
  public final void setStartIconOnClickListener(OnClickListener startIconOnClickListener) {
    startIconView.setOnClickListener(startIconOnClickListener);
    // The stored long-click listener is passed here rather than the click listener, so setting or
    // clearing the click listener does not lose a long-click listener in the clickability
    // decision.
    IconHelper.setIconClickable(startIconView, startIconLongClickListener);
  }
  public final void setStartIconOnLongClickListener(OnLongClickListener startIconOnLongClickListener) {
    this.startIconLongClickListener = startIconOnLongClickListener;
    startIconView.setOnLongClickListener(startIconOnLongClickListener);
    IconHelper.setIconClickable(startIconView, startIconOnLongClickListener);
  }
  public final void updateVisibility() {
    final int visibility = prefixText==null || hidden ? GONE : VISIBLE;
    // When the icon is hidden, the strip simply follows the prefix. Example: prefixText null and
    // icon visible gives strip VISIBLE with prefix GONE. If hidden is true and the icon is GONE,
    // the whole strip is GONE.
    final int startIconVisibility = startIconView.getVisibility() == VISIBLE ? VISIBLE : visibility;
    setVisibility(
        startIconVisibility == VISIBLE || visibility == VISIBLE ? VISIBLE : GONE);
    prefixTextView.setVisibility(visibility);
    // The TextInputLayout is told after every visibility pass, so its dummy drawables can match
    // the strip's new state.
    textInputLayout.updateDummyDrawables();
  }
  @Override
  public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    // The padding is recomputed after the normal measure so it tracks any later change in the edit
    // text's padding.
    updatePrefixPadding();
  }
}
