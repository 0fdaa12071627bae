package norleria;

import app.selmeria.PendingResultTasks;
import com.google.android.gms.common.api.Result;

public final class AccountResultConverter implements PendingResultTasks.ResultConverter {
   /**
    * The client argument is ignored.
    */
   public AccountResultConverter(NorleRiaClient client) {
   }

   @Override
   public final Object convert(Result result) {
      // Throws ClassCastException if the result is not a NorleRiaApiClient.
      return ((NorleRiaApi.NorleRiaApiClient)result).getAccount();
   }
}
