package app.launcher;

public interface MessageChannel {
   /**
    * Sending hands over a plan and returns nothing.
    */
   void send(AbstractPlanBase AChildPlan);
   /**
    * Receiving takes a request object and may return any result type.
    */
   Object receive(ReceiveRequest receiveRequest);
}
