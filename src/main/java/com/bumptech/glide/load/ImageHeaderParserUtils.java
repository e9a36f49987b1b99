/*
 * Asks a list of image header parsers, in order, for an image's orientation or type, and returns
 * the first definite answer. Otherwise it returns -1 for orientation or UNKNOWN for type, and an
 * empty list gives the same. Before each next parser runs, the source goes back to its start:
 * streams are reset to a mark and buffers are rewound. A stream that cannot mark is wrapped in a
 * RecyclableBufferedInputStream backed by the array pool. The Internal variants leave the reading
 * and rewinding of each parser's source to a reader object.
 */
package com.bumptech.glide.load;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.bumptech.glide.util.ByteBufferUtil;

public final class ImageHeaderParserUtils {

  public static int getOrientation(
      List<ImageHeaderParser> parsers,
      InputStream is,
      ArrayPool byteArrayPool)
      throws IOException {
    // A null stream gives -1 without asking any parser.
    if (is == null) {
      return -1;
    }
    // reset is called after every parser, so the stream must support mark. Wrapping supplies that.
    if (!is.markSupported()) {
      is = new RecyclableBufferedInputStream(is, byteArrayPool);
    }

    // Allow resetting up to 5MB.
    is.mark(5 * 1024 * 1024);
    int size = parsers.size();
    for (int i = 0; i < size; i++) {
      ImageHeaderParser parser = parsers.get(i);
      int orientation;
      try {
        orientation = parser.getOrientation(is, byteArrayPool);
      } finally {
        // The reset runs in finally, so the stream is rewound even when a parser throws. The
        // exception still propagates, and later parsers are not tried.
        is.reset();
      }
      // -1 means this parser could not tell, so the next one is asked.
      if (orientation != -1) {
        return orientation;
      }
    }
    return -1;
  }

  public static ImageHeaderParser.ImageType getType(
      List<ImageHeaderParser> parsers,
      InputStream is,
      ArrayPool byteArrayPool)
      throws IOException {
    // A null stream gives UNKNOWN without asking any parser.
    if (is == null) {
      return ImageHeaderParser.ImageType.UNKNOWN;
    }
    if (!is.markSupported()) {
      is = new RecyclableBufferedInputStream(is, byteArrayPool);
    }
    // Allow resetting up to 5MB.
    is.mark(5 * 1024 * 1024);
    int size = parsers.size();
    for (int i = 0; i < size; i++) {
      ImageHeaderParser parser = parsers.get(i);
      ImageHeaderParser.ImageType type;
      try {
        // Unlike getOrientation, the type lookup does not receive the array pool.
        type = parser.getType(is);
      } finally {
        is.reset();
      }
      if (type != ImageHeaderParser.ImageType.UNKNOWN) {
        return type;
      }
    }
    return ImageHeaderParser.ImageType.UNKNOWN;
  }

  public static ImageHeaderParser.ImageType getType(
      List<ImageHeaderParser> parsers,
      final ByteBuffer byteBuffer) throws IOException {
    if (byteBuffer == null) {
      return ImageHeaderParser.ImageType.UNKNOWN;
    }
    int size = parsers.size();
    for (int i = 0; i < size; i++) {
      ImageHeaderParser parser = parsers.get(i);
      ImageHeaderParser.ImageType result;
      try {
        result = parser.getType(byteBuffer);
      } finally {
        // The buffer's position returns to the start, so each parser reads from byte 0.
        ByteBufferUtil.rewind(byteBuffer);
      }
      if (result != ImageHeaderParser.ImageType.UNKNOWN) {
        return result;
      }
    }
    return ImageHeaderParser.ImageType.UNKNOWN;
  }

  /**
   * Each parser's reading is done by the callback, which also rewinds its source between parsers.
   */
  public static int getOrientationInternal(
      List<ImageHeaderParser> parsers, OrientationReader callback)
      throws IOException {
    int size = parsers.size();
    for (int i = 0; i < size; i++) {
      ImageHeaderParser parser = parsers.get(i);
      // callback must be a ParcelFileDescriptorOrientationReader or this cast throws
      // ClassCastException.
      int result = ((ParcelFileDescriptorOrientationReader) callback).getOrientationAndRewind(parser);
      if (result != -1) {
        return result;
      }
    }
    return -1;
  }

  public static ImageHeaderParser.ImageType getTypeInternal(
      List<ImageHeaderParser> parsers,
      TypeReader callback) throws IOException {
    int size = parsers.size();
    for (int i = 0; i < size; i++) {
      ImageHeaderParser parser = parsers.get(i);
      // callback must be a ParcelFileDescriptorTypeReader or this cast throws ClassCastException.
      ImageHeaderParser.ImageType result = ((ParcelFileDescriptorTypeReader) callback).getTypeAndRewind(parser);
      if (result != ImageHeaderParser.ImageType.UNKNOWN) {
        return result;
      }
    }
    return ImageHeaderParser.ImageType.UNKNOWN;
  }

  /**
   * Both interfaces are empty markers. The Internal methods cast them to concrete reader classes
   * to reach their methods.
   */
  public interface OrientationReader {}

  public interface TypeReader {}
}
