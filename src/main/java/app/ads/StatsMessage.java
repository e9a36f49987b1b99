/*
 * Holds a stats message with an optional header submessage plus count and size integers, in the
 * same pattern as ConfigMessage. Static setters write the fields, getters never return null, and
 * one default instance built at class load backs builders and parsing.
 */
package app.ads;

public final class StatsMessage extends LiteMessage
implements LiteMessageOrBuilder {

    public static StatsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setHeader(StatsMessage statsMessage, StatsHeader header) {
        statsMessage.header = header;
        // Bit 1 of bitField0 marks the header as present; count and size carry no presence bit.
        statsMessage.bitField0 |= 1;
    }

    public final StatsHeader getHeader() {
        StatsHeader header = this.header;
        // An unset header reads as StatsHeader's default instance rather than null.
        if (header == null) {
            return StatsHeader.getDefaultInstance();
        }
        return header;
    }

    public static void setCount(StatsMessage statsMessage, int count) {
        statsMessage.count = count;
    }

    public final int getCount() {
        return this.count;
    }

    public static StatsMessageBuilder newBuilder() {
        return (StatsMessageBuilder)DEFAULT_INSTANCE.createBuilder();
    }

    public final int getSize() {
        return this.size;
    }

    @Override
    public Object dynamicMethod(int method, Object argument) {
        // Requests are numbered from 1: method 1 gives byte 1, 3 schema info, 4 a new message, 5 a
        // builder and 6 the default instance; anything else gives null.
        switch (method - 1) {
            default: {
                return null;
            }
            case 0: {
                return (byte)1;
            }
            case 2: {
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            }
            case 3: {
                return new StatsMessage();
            }
            case 4: {
                return new StatsMessageBuilder(null);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
        }
    }

    /**
     * Returns the same instance as getDefaultInstance.
     */
    public static StatsMessage getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public static StatsMessage parseFrom(MessageBytes bytes, ExtensionLookup registry) {
        return (StatsMessage)LiteMessage.parseMessage(DEFAULT_INSTANCE, bytes, registry);
    }

    static {
        StatsMessage statsMessage;
        DEFAULT_INSTANCE = statsMessage = new StatsMessage();
        LiteMessage.registerDefaultInstance(StatsMessage.class, statsMessage);
    }
    private int bitField0;
    private StatsHeader header;
    private int count;
    private int size;
    private static final StatsMessage DEFAULT_INSTANCE;
}
