/*
 * Delegates exactly as FallbackInstaller does. install goes to DexInstaller2.installFromFile with
 * the same string argument, and prepare goes to installWithFetcher with a fresh
 * ElementsFetcherV14.
 */
package app.compat;

import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import java.io.File;
import java.util.Set;

public final class LegacyInstaller
    implements DexInstaller
{

    @Override
    public final boolean install(ClassLoader classloader, File file, File file1, boolean flag)
    {
        return DexInstaller2.installFromFile(classloader, file, file1, flag, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("yxq"));
    }

    @Override
    public final void prepare(ClassLoader classloader, Set set)
    {
        DexInstaller2.installWithFetcher(classloader, set, new ElementsFetcherV14());
    }
}
