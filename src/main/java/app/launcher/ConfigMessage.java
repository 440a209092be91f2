/*
 * Holds one optional config payload whose presence is bit 0 of a bit field; a single default
 * instance, registered at class load, is the source of builders and new instances.
 */
package app.launcher;

public final class ConfigMessage extends TaskArgs {
	private static final ConfigMessage DEFAULT_INSTANCE;
	private int bitField0;
	private ConfigPayload config;
	
	/**
	 * Sets bit 0 after storing, even when the payload is null.
	 */
	public static void setConfig (ConfigMessage message, ConfigPayload config) {
		message.config = config;
		message.bitField0 |= 1;
	}
	
	static {
		DEFAULT_INSTANCE = new ConfigMessage ();
		TaskArgs.registerDefaultInstance (ConfigMessage.class, ConfigMessage.DEFAULT_INSTANCE);
	}
	
	public static ConfigMessageBuilder newBuilder () {
		ConfigMessage message = ConfigMessage.DEFAULT_INSTANCE;
		return (ConfigMessageBuilder) message.newMutableInstance ();
	}
	
	@Override public final Object dynamicMethod (int i) {
		// The selector is offset by one: i = 4 gives a new empty message, i = 6 the default
		// instance, and values outside 1 to 6 give null.
		switch (i - 1) {
			case 0:
				return Byte.valueOf ((byte) 1);
				
			case 1:
				return null;
				
			case 2:
				Object[] objArr = {"", ""};
				ConfigMessage defaultInstance = ConfigMessage.DEFAULT_INSTANCE;
				return new RawMessageInfo (defaultInstance, "", objArr);
				
			case 3:
				return new ConfigMessage ();
				
			case 4:
				return new ConfigMessageBuilder (ConfigMessage.DEFAULT_INSTANCE);
				
			case 5:
				return ConfigMessage.DEFAULT_INSTANCE;
				
			default:
				return null;
		}
	}
}
