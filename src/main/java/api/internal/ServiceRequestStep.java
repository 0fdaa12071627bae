/*
 * Stores the value from o_2.y in the field reached through o_2.u. It then asks each listed client
 * for its remote service, passing o_2.w's value and that stored value.
 */
package api.internal;

import annotation.Experimental;
import app.result.Api;
import com.google.android.gms.common.api.internal.o_2;

import java.util.ArrayList;
import java.util.List;

public final class ServiceRequestStep extends ClientStep {
	public final o_2 manager3;
	public final ArrayList clients;
	public ServiceRequestStep(o_2 manager, ArrayList clients) {
		super(manager, null);
		manager3 = manager;
		this.clients = clients;
	}
	@Override
	@Experimental
	public final void execute() {
		o_2.u(manager3).P.s = o_2.y(manager3);
		List list = this.clients;
		int size = list.size();
		for(int i = 0; i < size; ++i) {
			Api.ApiOptions2 option = (Api.ApiOptions2) list.get(i);
			option.getRemoteService(o_2.w(manager3), o_2.u(manager3).P.s);
		}
	}
}
