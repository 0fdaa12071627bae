/*
 * Runnable that defers SessionCounter.startCount to the thread it is posted on; beginTimer posts
 * it to the foreground, where startCount's thread assertion expects to run.
 */
package app.measurement;

public final class CountStartTask implements Runnable {
   public final String name;
   public final long timestamp;
   public final SessionCounter owner;

   public CountStartTask(SessionCounter owner, String name, long timestamp) {
      this.owner = owner;
      this.name = name;
      this.timestamp = timestamp;
   }

   @Override
   public final void run() {
      SessionCounter.startCount(this.owner, this.name, this.timestamp);
   }
}
