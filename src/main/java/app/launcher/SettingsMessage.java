/*
 * Holds a protobuf-lite style message with a unit field tracked by bit 1 of bitField and a single
 * value slot whose case is 2 for a Message2 and 3 for a DataMessage. The setters are static and
 * change the message in place. newBuilder derives a builder from the default instance registered
 * in the static initializer.
 */
package app.launcher;

public final class SettingsMessage extends TaskArgs {
   private static final SettingsMessage DEFAULT_INSTANCE = new SettingsMessage();
   private int unit;
   private int bitField;
   private Object value;
   private int valueCase = 0;

   static {
      TaskArgs.registerDefaultInstance(SettingsMessage.class, DEFAULT_INSTANCE);
   }

   public static ContinuationWrapper2 newBuilder() {
      MessageBuilder builder = DEFAULT_INSTANCE.createBuilderInstance();
      return (ContinuationWrapper2) builder;
   }

   public static void setMessageValue(SettingsMessage message, Message2 messageValue) {
      // Both value setters write the same field, so setting one replaces the other and switches
      // the case number.
      message.value = messageValue;
      message.valueCase = 2;
   }

   public static void setUnit(SettingsMessage message, int unitNumber) {
      // The unit is stored one lower than given; for example, unit number 1 is stored as 0.
      int stored = unitNumber - 1;
      message.unit = stored;
      message.bitField |= 1;
   }

   public static void setDataValue(SettingsMessage message, DataMessage dataValue) {
      message.value = dataValue;
      message.valueCase = 3;
   }

   // Message-lite dispatch: returns the initialization flag, message info, a new instance, a builder or the default instance.
   @Override
   public final Object dynamicMethod(int method) {
      // Example: method 1 gives index 0 and returns byte 1; method 6 returns the default instance;
      // methods 0, 2 and anything above 6 return null.
      int index = method - 1;
      Object result;
      if (index != 0) {
         if (index != 2) {
            if (index != 3) {
               if (index != 4) {
                  if (index != 5) {
                     result = null;
                  } else {
                     result = DEFAULT_INSTANCE;
                  }
               } else {
                  SettingsMessage defaultInstance = SettingsMessage.DEFAULT_INSTANCE;
                  result = new ContinuationWrapper2(defaultInstance);
               }
            } else {
               result = new SettingsMessage();
            }
         } else {
            Object[] objects = new Object[]{"", "", "", "", Field2.DEFAULT_TYPE, Message2.class, DataMessage.class, Parser.class};
            SettingsMessage defaultInstance = DEFAULT_INSTANCE;
            result = new RawMessageInfo(defaultInstance, "", objects);
         }
      } else {
         result = (byte)1;
      }

      return result;
   }
}
