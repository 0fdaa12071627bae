package app.ads2;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.formats.AdManagerAdViewOptions;
import com.google.android.gms.ads.internal.client.zzfl;
import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.internal.ads.zzbbc;
import com.google.android.gms.internal.ads.zzbbk;
import com.google.android.gms.internal.ads.zzbdb;
import com.google.android.gms.internal.ads.zzbee;
import com.google.android.gms.internal.ads.zzbgv;
import com.google.android.gms.internal.ads.zzbgx;
import com.google.android.gms.internal.ads.zzbgy;
import com.google.android.gms.internal.ads.zzbnv;
import com.google.android.gms.internal.ads.zzbri;
import com.google.android.gms.internal.ads.zzbrk;
import com.google.android.gms.internal.ads.zzbzi;
import com.google.android.gms.internal.ads.zzbzt;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import app.annotations.NonNull;
import app.annotations.Nullable;
import app.annotations.RequiresPermission;

import app.ads.AdConfigHelper;
import app.ads.AdListenerAdapter2;
import app.ads.AdManager;
import app.ads.AdManagerService;
import app.ads.AdRequestBuilder2;
import app.ads.AdRequestSettings;
import app.ads.AdLoaderFactory2;
import app.ads.GlobalRegistries;

import app.selmeria.Preconditions2;

import ads.listener.AdEventListener;
import app.callbacks.AppInstallAdCallbacks;
import app.callbacks.NativeAdCallbacks;
import app.callbacks.OnAdLoadedListener;

import app.nativead.CustomTemplateCallbacks;
import app.nativead.NativeAdOptions;
import app.nativead.UnifiedNativeAd;


/**
 *
 * Puedes usar un AdLoader para cargar anuncios nativos avanzados.
 *
 *
 */
public class AdLoader {
    public final Context context;
    public final AdManagerService adLoader;
    public final AdRequestBuilder2 params;

    public AdLoader(Context context, AdManagerService adLoader, AdRequestBuilder2 params) {
        this.context = context;
        this.adLoader = adLoader;
        this.params = params;
    }

    /**
     * Indica si este AdLoader está cargando un anuncio. Devuelve falso
     *             si el servicio no responde.
     *
     */
    public boolean isLoading() {
        try {
            return this.adLoader.isEnabled();
        } catch (RemoteException e) {
            zzbzt.zzk(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), e);
            return false;
        }
    }

    /**
     * Carga un nuevo anuncio según los atributos especificados en la clase AdRequest.
     * Requiere el permiso android.permission.INTERNET.
     */
    @RequiresPermission("android.permission.INTERNET")
    public void loadAd(@NonNull AdRequest adRequest) {
        loadAdInternal(adRequest.getInternalRequest());
    }

    public void loadAdFromEvent(@NonNull AdRequest adEvent) {
        loadAdInternal(adEvent.internalRequest);
    }

    // Según la configuración, la petición se envía en un hilo de fondo o directamente.
    public final void loadAdInternal(final AdRequestSettings request) {
        zzbbk.zza(this.context);
        if (((Boolean) zzbdb.zzc.zze()).booleanValue()) {
            zzbbc iq = zzbbk.zzjG;

            if (((Boolean) GlobalRegistries.getStatsRegistry().zzb(iq)).booleanValue()) {
                zzbzi.zzb.execute(() -> {
                    try {
                        adLoader.loadAd(params.buildAdRequest(context, request));
                    } catch (RemoteException e) {
                        zzbzt.zzh(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), e);
                    }
                });
                return;
            }
        }

        try {
            this.adLoader.loadAd(this.params.buildAdRequest(this.context, request));
        } catch (RemoteException e) {
            zzbzt.zzh(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), e);
        }
    }

    /**
     * Carga varios anuncios según los atributos especificados en la clase AdRequest.
     *             Requiere el permiso android.permission.INTERNET.
     *
     * @param adRequest la petición del anuncio
     * @param i el número de anuncios a cargar
     */
    @RequiresPermission("android.permission.INTERNET")
    public void loadAds(@NonNull AdRequest adRequest, int i) {
        AdRequestSettings internalRequest = adRequest.getInternalRequest();

        try {
            this.adLoader.loadAdWithCount(this.params.buildAdRequest(this.context, internalRequest), i);
        } catch (RemoteException e) {
            zzbzt.zzh(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), e);
        }
    }

    public static class AdLoaderBuilder {
        public final Context context;
        public final AdManager builder;

        /**
         * Construye un builder para los objetos de la clase AdLoader.
         *
         * @param context el contexto
         * @param str el ID de la unidad de anuncio
         */
        public AdLoaderBuilder(@NonNull Context context, @NonNull String str) {
            Context context2 = Preconditions2.checkNotNull(context, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
            AdManager provision = AdConfigHelper.getComponentFactory().createAdLoader(context, str, new zzbnv());
            this.context = context2;
            this.builder = provision;
        }

        /**
         * Crea un objeto AdLoader con la configuración actual.
         *
         * @return un objeto de la clase AdLoader
         */
        @NonNull
        public AdLoader build() {
            try {
                return new AdLoader(this.context, this.builder.getAdLoader(), AdRequestBuilder2.INSTANCE);
            } catch (RemoteException e) {
                zzbzt.zzh(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), e);
                return new AdLoader(this.context, new AdLoaderFactory2().getAdLoader(), AdRequestBuilder2.INSTANCE);
            }
        }

        /**
         * Especifica un conjunto de tamaños de anuncios que podrían utilizarse
         *             para solicitar un anuncio.
         *
         * @param adEventListener el listener del anuncio
         * @param sizes la lista de tamaños de anuncios; no puede estar vacía
         */
        @NonNull
        public AdLoaderBuilder withAdSizes(@NonNull AdEventListener adEventListener, @NonNull AdSize... sizes) {
            if (sizes != null && sizes.length > 0) {
                try {
                    zzq adSizeParcel = new zzq(this.context, sizes);
                    this.builder.loadAd(new zzbgx(adEventListener), adSizeParcel);
                } catch (RemoteException e) {
                    zzbzt.zzk(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), e);
                }
                return this;
            }
            throw new IllegalArgumentException(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
        }

        /**
         * Define los listeners que serán llamados cuando se cargue un anuncio de plantilla personalizado.
         *
         * @param str el ID de plantilla del anuncio de plantilla personalizado
         * @param customTemplateAdLoadedListener listener que será llamado cuando se cargue
         *            un anuncio de plantilla personalizado
         * @param customTemplateErrorListener listener de error, opcional
         */
        @NonNull
        public AdLoaderBuilder forCustomTemplateAd(@NonNull String str, @NonNull CustomTemplateCallbacks.CustomTemplateAdLoadedListener customTemplateAdLoadedListener, @Nullable CustomTemplateCallbacks.CustomTemplateErrorListener customTemplateErrorListener) {
            zzbri internal = new zzbri(customTemplateAdLoadedListener, customTemplateErrorListener);
            try {
                this.builder.addNativeAd(str, internal.zzb(), internal.zza());
            } catch (RemoteException e) {
                zzbzt.zzk(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), e);
            }
            return this;
        }

        /**
         * Establece los listeners que serán llamados cuando se cargue un anuncio nativo.
         *
         * @param nativeAdLoadedListener listener que será llamado cuando se cargue un anuncio nativo.
         * @param nativeAdErrorListener listener de error, opcional.
         */
        @Deprecated
        @NonNull
        public AdLoaderBuilder forNativeAd(@NonNull String str, @NonNull NativeAdCallbacks.NativeAdLoadedListener nativeAdLoadedListener, @Nullable NativeAdCallbacks.NativeAdErrorListener nativeAdErrorListener) {
            zzbgv internal = new zzbgv(nativeAdLoadedListener, nativeAdErrorListener);
            try {
                this.builder.addNativeAd(str, internal.zze(), internal.zzd());
            } catch (RemoteException e) {
                zzbzt.zzk(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), e);
            }
            return this;

        }

        /**
         * Define el listener que será llamado cuando se cargue un anuncio nativo.
         *
         * @param unifiedNativeAdListener listener que será llamado cuando se cargue un anuncio nativo.
         */
        @NonNull
        public AdLoaderBuilder withUnifiedNativeAdListener(@NonNull UnifiedNativeAd.UnifiedNativeAdListener unifiedNativeAdListener) {
            try {
                this.builder.setFullScreenListener(new zzbrk(unifiedNativeAdListener));
            } catch (RemoteException e) {
                zzbzt.zzk(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), e);
            }
            return this;
        }

        /**
         * Define el listener que será llamado cuando se cargue un anuncio de instalación de aplicación.
         *
         * @param appInstallAdListener listener que será llamado cuando se cargue un anuncio de instalación
         *     de aplicación.
         */
        @Deprecated
        @NonNull
        public AdLoaderBuilder withAppInstallAdListener(@NonNull AppInstallAdCallbacks.AppInstallAdListener appInstallAdListener) {
            try {
                this.builder.setFullScreenListener(new zzbgy(appInstallAdListener));
            } catch (RemoteException e) {
                zzbzt.zzk(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), e);
            }
            return this;
        }

        /**
         * Especifica el listener que se llamará durante
         *             los eventos del ciclo de vida del anuncio.
         *
         * @param appEventListener el listener de los eventos del anuncio
         */
        @NonNull
        public AdLoaderBuilder withAdListener(@NonNull AppEventListener appEventListener) {
            try {
                this.builder.setAdClickListener(new AdListenerAdapter2(appEventListener));
            } catch (RemoteException e) {
                zzbzt.zzk(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), e);
            }
            return this;
        }

        /**
         * Especifica las opciones para anuncios de Ad Manager.
         *
         * @param adManagerAdViewOptions las opciones para anuncios de Ad Manager
         */
        @NonNull
        public AdLoaderBuilder withAdManagerAdViewOptions(@NonNull AdManagerAdViewOptions adManagerAdViewOptions) {
            try {
                this.builder.setAdManagerAdViewOptions(adManagerAdViewOptions);
            } catch (RemoteException e) {
                zzbzt.zzk(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), e);
            }
            return this;
        }

        /**
         * Establece el listener que será llamado cuando
         *             se cargue un anuncio.
         */
        @NonNull
        @Deprecated
        public AdLoaderBuilder withAdViewListener(@NonNull OnAdLoadedListener onAdLoadedListener) {
            try {
                this.builder.setAdLoadListener(new zzbee(onAdLoadedListener));
            } catch (RemoteException e) {
                zzbzt.zzk(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), e);
            }
            return this;
        }

        /**
         * Especifica las opciones para el anuncio nativo.
         *
         * @param nativeAdOptions las opciones del anuncio nativo
         */
        @NonNull
        public AdLoaderBuilder withNativeAdOptions(@NonNull NativeAdOptions nativeAdOptions) {
            try {

                zzbee builder = new zzbee(4, nativeAdOptions.shouldReturnUrlsForImageAssets(), -1, nativeAdOptions.shouldRequestMultipleImages(), nativeAdOptions.getAdChoicesPlacement(), nativeAdOptions.getVideoOptions() != null ? new zzfl(nativeAdOptions.getVideoOptions()) : null, nativeAdOptions.isCustomMuteThisAdRequested(), nativeAdOptions.getMediaAspectRatio(), nativeAdOptions.getSwipeGestureDirection(), nativeAdOptions.isCustomClickGestureEnabled());
                this.builder.setAdLoadListener(
                        builder
                );
            } catch (RemoteException e) {
                zzbzt.zzk(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), e);
            }
            return this;
        }

    }
}
