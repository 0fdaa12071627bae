// Plain stand-in for an obfuscated Google Mobile Ads internal (com.google.android.gms.internal.ads.zzall), which no served
// artifact matches; holds only the members the in-tree ads code calls.
package com.google.android.gms.internal.ads;

public class zzall {
    private app.webview.AdCreatorTask network;
    private java.util.concurrent.ExecutorService workers;
    public zzall(com.google.android.gms.internal.ads.zzame p0, app.webview.AdCreatorTask p1, int p2) { this.network = p1; this.workers = java.util.concurrent.Executors.newFixedThreadPool(p2); }
    public zzall() {}
    public void zzd() {}
    /** Queues a request: it runs through the network on a worker; a failure goes to its error listener. */
    public com.google.android.gms.internal.ads.zzali zza(final com.google.android.gms.internal.ads.zzali request) {
        workers.execute(() -> {
            try {
                com.google.android.gms.internal.ads.zzale response = network.zza(request);
                request.zzo(response);
            } catch (com.google.android.gms.internal.ads.zzalr e) {
                request.deliverError(e);
            }
        });
        return request;
    }
}
