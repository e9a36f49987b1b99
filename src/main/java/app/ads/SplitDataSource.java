/*
 * Presents two ReadableSources as one stream split at a fixed byte offset: bytes before splitPoint
 * come from primary, and bytes at or after it come from secondary. open builds a ReadSpec for each
 * side and records the start position. read then advances position, crossing over to secondary
 * once position reaches the split point. Both sides use the same absolute positions.
 */
package app.ads;

import android.net.Uri;

import java.io.IOException;
import java.util.Map;

public final class SplitDataSource
implements ReadableSource {
    public final ReadableSource primary;
    public final ReadableSource secondary;
    public final long splitPoint;
    public long position;
    public Uri uri;


    public SplitDataSource(ReadableSource primary, int splitPoint, ReadableSource secondary) {
        this.primary = primary;
        this.splitPoint = splitPoint;
        this.secondary = secondary;
    }

    @Override
    public long open(ReadSpec spec) throws IOException {
        this.uri = spec.uri;
        long splitPoint = this.splitPoint;
        long start = spec.position;
        ReadSpec secondarySpec = null;
        ReadSpec primarySpec;
        if (start >= splitPoint) {
            primarySpec = null;
        } else {
            long requestedLength = spec.length;
            long remaining = splitPoint - start;
            // A length of -1 means unbounded; the primary part is then everything up to the split
            // point.
            long primaryLength = requestedLength != -1L ? Math.min(requestedLength, remaining) : remaining;
            primarySpec = new ReadSpec(spec.uri, start, start, primaryLength, 0);
        }
        long length = spec.length;
        // The part at or after the split point is served by the secondary source
        if (length == -1L || spec.position + length > this.splitPoint) {
            long secondaryStart = Math.max(this.splitPoint, spec.position);
            long requestedLength = spec.length;
            // Example: splitPoint 100, position 40, length 100 gives primary 40 to 100 (60 bytes)
            // and secondary from 100 with length min(100, 40 + 100 - 100) = 40.
            long secondaryLength = requestedLength != -1L ? Math.min(requestedLength, spec.position + requestedLength - this.splitPoint) : -1L;
            secondarySpec = new ReadSpec(spec.uri, secondaryStart, secondaryStart, secondaryLength, 0);
        }
        long secondaryOpened = 0L;
        long primaryOpened;
        if (primarySpec != null) {
            primaryOpened = this.primary.open(primarySpec);
        } else {
            primaryOpened = 0L;
        }
        if (secondarySpec != null) {
            secondaryOpened = this.secondary.open(secondarySpec);
        }
        this.position = spec.position;
        // If either side reports an unknown length (-1), the total is unknown too; a side that is
        // not opened counts as 0.
        if (primaryOpened != -1L && secondaryOpened != -1L) {
            return primaryOpened + secondaryOpened;
        }
        return -1L;
    }

    @Override
    public void close() throws IOException {
        this.primary.close();
        this.secondary.close();
    }

    @Override
    public Map getResponseHeaders() {
        return ImmutableMaps.EMPTY;
    }

    @Override
    public Uri getUri() {
        return this.uri;
    }

    @Override
    public void addTransferListener(TransferObserver observer) {
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws ReadException, StreamReadException, SourceReadException, MediaSourceException, DataReadException, LoadException {
        long position = this.position;
        long splitPoint = this.splitPoint;
        int bytesRead;
        if (position < splitPoint) {
            // Caps the primary read at the split point so it never returns secondary's bytes.
            int primaryLength = (int) Math.min(length, splitPoint - position);
            bytesRead = this.primary.read(buffer, offset, primaryLength);
            position = this.position += bytesRead;
        } else {
            bytesRead = 0;
        }
        // Secondary is only read once position has reached the split point. A short primary read,
        // say 6 of the 10 bytes left at position 90, returns just those 6.
        if (position >= this.splitPoint) {
            int secondaryRead = this.secondary.read(buffer, offset + bytesRead, length - bytesRead);
            if (secondaryRead == -1) {
                // End of secondary still returns any primary bytes read in this call, and returns
                // -1 only when there were none.
                return bytesRead > 0 ? bytesRead : -1;
            }
            bytesRead += secondaryRead;
            this.position += secondaryRead;
        }
        return bytesRead;
    }
}
