package transcode;

import options.TranscodeOptions;
import resource.ResourceHandle;

/**
 * Converts a resource of type Z into one of type R, using the given options.
 */
public interface ResourceTranscoder<Z, R> {
    ResourceHandle<R> transcode(ResourceHandle<Z> resource, TranscodeOptions options);
}
