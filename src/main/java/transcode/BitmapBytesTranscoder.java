/*
 * Encodes a Glide bitmap resource as JPEG bytes at quality 100 and returns them wrapped in a
 * BytesResource; the options are not read.
 */
package transcode;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bytes.BytesResource;

import java.io.ByteArrayOutputStream;

public final class BitmapBytesTranscoder implements ResourceTranscoder<Bitmap, byte[]> {
    public final Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
    public final int quality = 100;

    @Override // transcode.ResourceTranscoder
    public final Resource<byte[]> transcode(Resource<Bitmap> resource, Options options) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // JPEG stores no alpha channel, so any transparency in the bitmap is lost in the bytes.
        resource.get().compress(this.format, this.quality, baos);
        // Recycled once compressed; the returned bytes no longer depend on the bitmap.
        resource.recycle();
        return new BytesResource(baos.toByteArray());
    }
}
