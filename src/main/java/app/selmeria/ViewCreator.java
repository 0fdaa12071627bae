/*
 * Gets a remote creator through RemoteCreatorLoaderBase and uses it to build a View. createView
 * fetches the shared INSTANCE's creator for the context and builds a zax request from 1, mapType,
 * lite and null. It then passes the context wrapped as an IObjectWrapper and unwraps the View that
 * comes back. Any exception becomes a CreationException whose message includes both ints.
 * getRemoteCreator turns a binder into a ViewCreatorProxy.
 */
package app.selmeria;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.view.View;

import com.google.android.gms.common.internal.zax;
import com.telnenor.security.StringDecoder;

import fragment.IObjectWrapper;
import fragment.ObjectWrapper;
import fragment.RemoteCreatorLoaderBase;

public final class ViewCreator extends RemoteCreatorLoaderBase {
    public static final ViewCreator INSTANCE = new ViewCreator();

    public ViewCreator() {
        super(StringDecoder.decode("}yqux"));
    }

    public static View createView(Context context, int mapType, int lite) throws CreationException {
        ViewCreator creator = INSTANCE;
        try {
            ViewCreatorProxy proxy = (ViewCreatorProxy)creator.getRemoteCreatorInstance(context);
            zax requestOptions = new zax(1, mapType, lite, null);
            IObjectWrapper contextWrapper = ObjectWrapper.wrap(context);
            IObjectWrapper viewWrapper = proxy.createViewFromConfig(contextWrapper, requestOptions);
            return (View)ObjectWrapper.unwrap(viewWrapper);
        } catch (Exception e) {
            throw new CreationException(
                androidx.datastore.preferences.protobuf.w_2.a(StringDecoder.decode("}yqu\u007f"), mapType,
                        StringDecoder.decode("}yqu~"), lite), e);
        }
    }

    @Override
    public final Object getRemoteCreator(IBinder binder) {
        // A null binder yields null.
        if (binder == null) return null;
        IInterface i = binder.queryLocalInterface(StringDecoder.decode("}yq{s"));
        // A local interface of the proxy type is used directly; otherwise a new proxy wraps the
        // binder.
        if (i instanceof ViewCreatorProxy) return (ViewCreatorProxy)i;
        return new ViewCreatorProxy(binder);
    }
}
