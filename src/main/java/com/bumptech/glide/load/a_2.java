package com.bumptech.glide.load;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.FileInputStream;
import java.io.IOException;

import x2.v_2;

public final class a_2 implements c_2.b_2 {
  public final ParcelFileDescriptorRewinder a;
  public final r2.b_2 b;

  public a_2(ParcelFileDescriptorRewinder rewinder, r2.b_2 byteArrayPool) {
    this.a = rewinder;
    this.b = byteArrayPool;
  }

  /**
   * Both a.a() calls run: one to open the stream and one in finally, even when the parser throws.
   */
  public final ImageHeaderParser.ImageType a(ImageHeaderParser imageHeaderParser) throws IOException {
    v_2 is = null;
    try {
      is = new v_2(new FileInputStream(a.a().getFileDescriptor()), b);
      return imageHeaderParser.c(is);
    } finally {
      // is stays null only when opening or wrapping the stream failed, so there is nothing to
      // release.
      if (is != null) {
        is.b();
      }
      a.a();
    }
  }
}
