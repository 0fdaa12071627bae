/*
 * Derives a name from a file name. The name must end with a fixed suffix, or
 * IllegalArgumentException is thrown. The name is first rewritten with replaceFirst, and two
 * specific results map to a fixed value. If the result has a given prefix, that prefix is swapped
 * for another. Otherwise three substring replacements are applied in sequence.
 */
package app.compat;

import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import java.io.File;

public final class DexNames
{

    public static String secondaryName(File file)
    {
        if(!file.getName().endsWith(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("zyt")))
            throw new IllegalArgumentException(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("zxt"));
        // replaceFirst treats its first argument as a regular expression, not as literal text.
        String s = file.getName().replaceFirst(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("zyu"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy"));
        if(s.equals(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("zyz")) || s.equals(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("zy{")))
            return jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy");
        String s1 = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("zxr");
        if(s.startsWith(s1))
            return s.replace(s1, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("zxs"));
        String s2 = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("zxp");
        String s3 = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("zxq");
        // Each replace works on the previous result, so text produced by one step can be matched
        // by the next.
        String s4 = s.replace(s2, s3);
        String s5 = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("zxv");
        String s6 = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy");
        String s7 = s4.replace(s5, s6);
        String s8 = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("zxw");
        return s7.replace(s8, s6);
    }
}
