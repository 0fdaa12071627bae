/*
 * Implements DexElementsFetcher by reflectively invoking a method on the given object with the
 * file list. The directory and error-list parameters are ignored.
 */
package app.compat;

import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import java.io.File;
import java.util.List;

public final class DefaultElementsFetcher
    implements DexElementsFetcher
{

    @Override
    public final Object[] makeDexElements(Object obj, List list, File file, List list1)
    {
        return (Object[])Reflection.invokeMethod1(obj, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("y~p"), Object[].class, List.class, list);
    }
}
