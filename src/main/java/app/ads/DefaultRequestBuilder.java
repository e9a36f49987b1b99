package app.ads;

import internal.ConstructorMarker;

public final class DefaultRequestBuilder extends LiteMessageBuilder implements LiteMessageOrBuilder {
    public DefaultRequestBuilder() {
        super(DefaultRequest.getDefaultInstance());
    }

    public DefaultRequestBuilder(ConstructorMarker marker) {
        this();
    }
}
