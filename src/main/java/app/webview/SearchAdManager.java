package app.webview;

import android.os.IInterface;

/**
 * Binder interface of the optional local service class that AdWebUtils.loadLocalInterface loads;
 * ConfigXmlParser is its proxy for a binder of another process.
 */
public interface SearchAdManager extends IInterface {
}
