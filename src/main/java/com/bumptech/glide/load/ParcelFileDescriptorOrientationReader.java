/*
 * Reads an image's orientation from a ParcelFileDescriptor. It rewinds the descriptor, wraps it in
 * a buffered stream backed by byteArrayPool, and asks the header parser for the orientation. It
 * then releases the buffer and rewinds once more, whether or not parsing succeeded.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.FileInputStream;
import java.io.IOException;

public final class ParcelFileDescriptorOrientationReader implements ImageHeaderParserUtils.OrientationReader {
  public final ParcelFileDescriptorRewinder parcelFileDescriptorRewinder;
  public final ArrayPool byteArrayPool;

  public ParcelFileDescriptorOrientationReader(ParcelFileDescriptorRewinder rewinder, ArrayPool byteArrayPool) {
    this.parcelFileDescriptorRewinder = rewinder;
    this.byteArrayPool = byteArrayPool;
  }

  /**
   * Both rewindAndGet() calls run: one to open the stream and one in finally, even when parsing
   * throws.
   */
  public final int getOrientationAndRewind(ImageHeaderParser imageHeaderParser) throws IOException {
    // Stays null when opening the stream throws, so finally releases only a stream that was
    // actually made.
    RecyclableBufferedInputStream is = null;
    try {
      is = new RecyclableBufferedInputStream(new FileInputStream(parcelFileDescriptorRewinder.rewindAndGet().getFileDescriptor()), byteArrayPool);
      return imageHeaderParser.getOrientation(is, byteArrayPool);
    } finally {
      if (is != null) {
        // release hands the stream's buffer back to byteArrayPool.
        is.release();
      }
      parcelFileDescriptorRewinder.rewindAndGet();
    }
  }
}
