package transcode;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

import bytes.ByteArrayResource;
import options.TranscodeOptions;
import resource.ResourceHandle;

/**
 * Encodes a bitmap resource as compressed image bytes.
 */
public final class BitmapBytesTranscoder implements ResourceTranscoder<Bitmap, byte[]> {
    public final Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
    public final int quality = 100;

    @Override // transcode.ResourceTranscoder
    public final ResourceHandle<byte[]> transcode(ResourceHandle<Bitmap> resource, TranscodeOptions options) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Always JPEG at quality 100, whatever the options hold; JPEG keeps no alpha channel.
        resource.get().compress(this.format, this.quality, baos);
        // Released once compressed; the returned bytes no longer depend on the bitmap.
        resource.release();
        return new ByteArrayResource(baos.toByteArray());
    }
}
