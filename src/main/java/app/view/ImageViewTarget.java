/*
 * Wraps an ImageView for the image loader and adds a reflective reader of ImageView's declared int
 * fields. The reader returns the value only when it is strictly between 0 and Integer.MAX_VALUE,
 * and 0 otherwise, including after any reflection failure.
 */
package app.view;

import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;

import java.lang.reflect.Field;

import app.crypto.codec.ProtoKeyCodec;

public final class ImageViewTarget extends ImageViewAware
{
 public final View getView()
 {
  return (ImageView)this.viewRef.get();
 }

 public ImageViewTarget(ImageView view)
 {
  super(view);
 }
 public static int readIntField(Object object, String name)
 {
  try
  {
   Field f = ImageView.class.getDeclaredField(name);
   f.setAccessible(true);

   int value = (int)f.get(object);

   if (value > 0 && value < Integer.MAX_VALUE)
   {
    return value; 
   }

  }
  catch (Exception e)
  {
   ProtoKeyCodec.logError(e);
  }

  return 0;
 }

}
