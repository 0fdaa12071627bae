// Stand-in for the app-set SDK's obfuscated client owner (com.google.android.gms.internal.appset), which no served
// version has under this name: the callers only pass it along as the owner of a request.
package com.google.android.gms.internal.appset;

public final class AppSetRequestHandler {
}
