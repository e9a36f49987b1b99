/*
 * Tells which target classes a resource class can be turned into, using registered Entry triples
 * of source class, target class and transcoder. The lookup is synchronized on the registry.
 */
package transcode;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TranscoderRegistry {
    public final ArrayList transcoders = new ArrayList();

    public final synchronized <Z, R> List<Class<R>> getTranscodeClasses(Class<Z> resourceClass, Class<R> transcodeClass) {
        ArrayList arrayList;
        arrayList = new ArrayList();
        // When no conversion is needed, only the requested class comes back; for example, asking
        // for Bitmap as Object gives [Object].
        if (transcodeClass.isAssignableFrom(resourceClass)) {
            arrayList.add(transcodeClass);
        } else {
            Iterator it = this.transcoders.iterator();
            while (it.hasNext()) {
                Entry entry = (Entry) it.next();
                // An entry matches when its source is the resource class or a supertype of it and
                // its target is transcodeClass or a subtype. Each target appears once, in
                // registration order.
                if (entry.sourceClass.isAssignableFrom(resourceClass) && transcodeClass.isAssignableFrom(entry.targetClass) && !arrayList.contains(entry.targetClass)) {
                    arrayList.add(entry.targetClass);
                }
            }
        }
        return arrayList;
    }

    public static final class Entry<Z, R> {
        public final Class<Z> sourceClass;
        public final Class<R> targetClass;
        public final ResourceTranscoder<Z, R> transcoder;

        public Entry(Class<Z> sourceClass, Class<R> targetClass, ResourceTranscoder<Z, R> transcoder) {
            this.sourceClass = sourceClass;
            this.targetClass = targetClass;
            this.transcoder = transcoder;
        }
    }
}
