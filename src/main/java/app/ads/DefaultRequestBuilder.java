/*
 * Builder for DefaultRequest that starts from its default instance; the marker constructor just
 * delegates to the no-argument one.
 */
package app.ads;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DefaultRequestBuilder extends LiteMessageBuilder implements LiteMessageOrBuilder {
    public DefaultRequestBuilder() {
        super(DefaultRequest.getDefaultInstance());
    }

    public DefaultRequestBuilder(DefaultConstructorMarker marker) {
        this();
    }
}
