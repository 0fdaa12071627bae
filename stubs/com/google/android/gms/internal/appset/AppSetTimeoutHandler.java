// Stand-in for the app-set SDK's obfuscated timeout handler (com.google.android.gms.internal.appset), which no
// served version has under this name: the callers only pass it along as the parent of an expiry check.
package com.google.android.gms.internal.appset;

public final class AppSetTimeoutHandler {
}
