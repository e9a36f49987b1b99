/*
 * Holds a config message with an optional settings submessage and a version number. Static setters
 * write the fields and getters read them. One default instance is created at class load and serves
 * as the prototype for builders and for parsing. dynamicMethod answers generic requests by number,
 * handing out new instances, builders, schema info and the default instance.
 */
package app.ads;

public final class ConfigMessage extends LiteMessage
implements LiteMessageOrBuilder {

    public static void setSettings(ConfigMessage configMessage, ConfigSettings settings) {
        configMessage.settings = settings;
        // Bit 1 of bitField0 marks settings as present. Version has no presence bit, so zero and
        // unset look the same.
        configMessage.bitField0 |= 1;
    }

    public static void setVersion(ConfigMessage configMessage, int version) {
        configMessage.version = version;
    }

    public final ConfigSettings getSettings() {
        ConfigSettings settings = this.settings;
        // An unset settings field reads as the shared default instance, so callers never get null.
        if (settings == null) {
            return ConfigSettings.getDefaultInstance();
        }
        return settings;
    }

    @Override
    public Object dynamicMethod(int method, Object argument) {
        // Requests are numbered from 1. For example, method 4 lands in case 3 and yields a fresh
        // message, 5 yields a builder and 6 the default instance. Method 2 and unknown numbers
        // give null.
        switch (method - 1) {
            default: {
                return null;
            }
            case 0: {
                return (byte)1;
            }
            case 2: {
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            }
            case 3: {
                return new ConfigMessage();
            }
            case 4: {
                return new ConfigMessageBuilder(null);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
        }
    }

    static {
        ConfigMessage configMessage;
        DEFAULT_INSTANCE = configMessage = new ConfigMessage();
        LiteMessage.registerDefaultInstance(ConfigMessage.class, configMessage);
    }

    public static ConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final int getVersion() {
        return this.version;
    }

    public static ConfigMessageBuilder newBuilder() {
        return (ConfigMessageBuilder)DEFAULT_INSTANCE.createBuilder();
    }

    public static ConfigMessage getInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ConfigMessage parseFrom(MessageBytes bytes, ExtensionLookup registry) {
        return (ConfigMessage)LiteMessage.parseMessage(DEFAULT_INSTANCE, bytes, registry);
    }

    private int bitField0;
    private ConfigSettings settings;
    private int version;
    private static final ConfigMessage DEFAULT_INSTANCE;
}
