/*
 * Posted work that updates the service host's current session for a callback key: it either clears
 * that session or sets a ConditionalEvent built from the captured origin, name and timestamp.
 */
package app.measurement;

public final class CallbackTask implements Runnable {
   public final String name;
   public final String callbackKey;
   public final String origin;
   public final long timestamp;
   public final MeasurementServiceImpl owner;

   public CallbackTask(MeasurementServiceImpl owner, String name, String callbackKey, String origin, long timestamp) {
      this.owner = owner;
      this.name = name;
      this.callbackKey = callbackKey;
      this.origin = origin;
      this.timestamp = timestamp;
   }

   @Override
   public final void run() {
      String value = this.name;
      // A null name means clear, so the session for callbackKey is set to null instead of to an
      // event that has a null name.
      if (value == null) {
         MeasurementServiceImpl.getServiceHost(this.owner).setCurrentSession(this.callbackKey, (ConditionalEvent)null);
      } else {
         value = this.origin;
         long time = this.timestamp;
         // The constructor takes origin first and name second, which is not the order the fields
         // were captured in.
         ConditionalEvent event = new ConditionalEvent(value, this.name, time);
         MeasurementServiceImpl.getServiceHost(this.owner).setCurrentSession(this.callbackKey, event);
      }
   }
}
