/*
 * Selects the files startUpdate considers: those whose name ends with the fixed suffix returned by
 * the string helper.
 */
package app.xml;

import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import java.io.File;
import java.io.FileFilter;

public final class OfflineFileFilter implements FileFilter {
    public static final OfflineFileFilter INSTANCE = new OfflineFileFilter();

    @Override
    public final boolean accept(File pathname) {
        return pathname.getName().endsWith(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("zyt"));
    }
}
