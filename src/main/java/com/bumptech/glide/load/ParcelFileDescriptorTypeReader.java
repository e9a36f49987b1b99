/*
 * Detects an image's type from a ParcelFileDescriptor. It rewinds the descriptor, reads the header
 * through a buffered stream backed by byteArrayPool, then releases the buffer and rewinds once
 * more, even when the parser throws.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.FileInputStream;
import java.io.IOException;

public final class ParcelFileDescriptorTypeReader implements ImageHeaderParserUtils.TypeReader {
  public final ParcelFileDescriptorRewinder parcelFileDescriptorRewinder;
  public final ArrayPool byteArrayPool;

  public ParcelFileDescriptorTypeReader(ParcelFileDescriptorRewinder rewinder, ArrayPool byteArrayPool) {
    this.parcelFileDescriptorRewinder = rewinder;
    this.byteArrayPool = byteArrayPool;
  }

  /**
   * Both rewindAndGet() calls run: one to open the stream and one in finally, even when the parser
   * throws.
   */
  public final ImageHeaderParser.ImageType getTypeAndRewind(ImageHeaderParser imageHeaderParser) throws IOException {
    // Stays null when opening throws, so finally releases the buffer only when the stream exists.
    RecyclableBufferedInputStream is = null;
    try {
      is = new RecyclableBufferedInputStream(new FileInputStream(parcelFileDescriptorRewinder.rewindAndGet().getFileDescriptor()), byteArrayPool);
      // getType receives only the stream; the pool is used just for the stream's buffer.
      return imageHeaderParser.getType(is);
    } finally {
      if (is != null) {
        is.release();
      }
      parcelFileDescriptorRewinder.rewindAndGet();
    }
  }
}
