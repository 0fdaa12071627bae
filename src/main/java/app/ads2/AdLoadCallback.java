package app.ads2;

import app.annotations.NonNull;

/**
 * Devolución de llamada para la carga de anuncios.
 */
public abstract class AdLoadCallback<AdT> {

    /** Método llamado cuando un anuncio ha sido cargado exitosamente.  */
    public void onAdLoaded(@NonNull AdT t) {}
    /** Método llamado cuando un anuncio ha fallado al cargar por un error en la carga. */
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {}

}
