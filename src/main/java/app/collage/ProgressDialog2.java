/*
 * Wraps a non-cancelable, untitled dialog that shows an animated progress image and optional text
 * for an Activity. show and hide pair the dialog's visibility with starting and stopping the frame
 * animation.
 */
package app.collage;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.AnimationDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R;

public final class ProgressDialog2 {
   public AnimationDrawable animation;
   public Dialog dialog;
   public Activity owner;
   public ImageView processImage;
   public TextView processText;

   public ProgressDialog2(final Activity owner) {
      this.owner = owner;
      this.dialog = new Dialog(this.owner, android.R.style.Theme_DeviceDefault_Light_Dialog);
      // -2 is WRAP_CONTENT for both sides, and window feature 1 is FEATURE_NO_TITLE, requested
      // before setContentView.
      this.dialog.getWindow().setLayout(-2, -2);
      this.dialog.requestWindowFeature(1);
      this.dialog.setContentView(this.owner.getLayoutInflater().inflate(R.layout.d1426, null));
      this.dialog.setCancelable(false);
      this.processImage = (ImageView)this.dialog.findViewById(R.id.imageview_process);
      this.processText = (TextView)this.dialog.findViewById(R.id.textview_process);
      // The image in layout d1426 must carry an AnimationDrawable, or this cast throws.
      this.animation = (AnimationDrawable)this.processImage.getDrawable();
      this.animation.setCallback(this.processImage);
      this.animation.setVisible(true, true);
   }

   public final void hide() {
      final AnimationDrawable animation = this.animation;
      if (animation != null) {
         animation.stop();
      }
      this.dialog.dismiss();
   }

   public final void setProcessText(final String text) {
      final TextView processText = this.processText;
      if (processText != null) {
         // 0 is View.VISIBLE, so the text shows from the first call on.
         processText.setVisibility(0);
         this.processText.setText(text);
      }
   }

   public final void show() {
      final AnimationDrawable animation = this.animation;
      // Skipped when the dialog is already showing, so repeated calls neither restart the
      // animation nor show the dialog again.
      if (animation != null && !this.dialog.isShowing()) {
         animation.start();
         this.dialog.show();
      }
   }
}
