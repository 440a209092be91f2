package app.launcher;

public abstract class InviteSwitchMaps {
   /**
    * The invite sheet's inviter reward text by the inviter's subscription (DialogActionHandler
    * kind 2, as ContinuationOwner.showInviteDialog passes it): 1 for Pro without a subscription
    * (NONE: lifetime), 2 for an active subscription; an unlisted constant stays 0, the no-Pro text.
    */
   public static final int[] $SwitchMap$launcher$SubscriptionType;

   static {
      int[] subscriptionMap = new int[SubscriptionType.values().length];
      subscriptionMap[SubscriptionType.NONE.ordinal()] = 1;
      subscriptionMap[SubscriptionType.SUB_YEARLY.ordinal()] = 2;
      subscriptionMap[SubscriptionType.SUB_MONTHLY.ordinal()] = 2;
      subscriptionMap[SubscriptionType.SUB_DEFAULT.ordinal()] = 2;
      $SwitchMap$launcher$SubscriptionType = subscriptionMap;
   }
}
