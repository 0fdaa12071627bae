/*
 * Supplies a ReviewManager and a cache directory that may be null.
 */
package app.callbacks;

import java.io.File;

import annotations.Nullable;

public interface ManagerHolder
{
    ReviewManager getManager();
    
    @Nullable
    File getCacheDirectory();
}
