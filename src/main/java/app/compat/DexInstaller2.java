/*
 * Adds extra dex files to a running ClassLoader through reflection on its path list object.
 * installWithFetcher first merges the files' parent directories into a list field. It then asks a
 * DexElementsFetcher to build elements for those directories and appends them to another field.
 * Both field updates run under a lock on ReviewConstants.class. installFromFile delegates to
 * MultiDexInstaller with an ElementsFetcherV19, and install and prepare route to these two
 * helpers.
 */
package app.compat;

import app.callbacks.ReviewConstants;

import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class DexInstaller2 implements DexInstaller
{

    public DexInstaller2()
    {
    }

    public static void installWithFetcher(ClassLoader classloader, Set set, DexElementsFetcher dexelementsfetcher)
    {
        Class<ReviewConstants> lock = ReviewConstants.class;
        // An empty set returns at once and skips all reflection.
        if(set.isEmpty())
            return;
        HashSet hashset = new HashSet();
        // The directories are collected into a set, so several files in one directory add it only
        // once.
        for(File file : (Set<File>)set)
            hashset.add(file.getParentFile());
        Object obj = MultiDexInstaller.getPathList(classloader);
        FieldAccessor fieldaccessor = Reflection.bindTypedField(obj, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("yyu"), List.class);
        synchronized(lock)
        {
            // only directories that are not registered yet get added
            ArrayList arraylist = new ArrayList((Collection)fieldaccessor.get());
            // Example: an existing list [a, b] and new directories {b, c} leave hashset as {c},
            // and the field is set to [a, b, c].
            hashset.removeAll(arraylist);
            arraylist.addAll(hashset);
            fieldaccessor.set(arraylist);
        }
        ArrayList errors = new ArrayList();
        // Errors are collected into the list instead of being thrown.
        Object aobj[] = dexelementsfetcher.makeDexElements(obj, new ArrayList(hashset), null, errors);
        if(!errors.isEmpty())
        {
            PatchException patchexception = new PatchException(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("zrs"));
            int size = errors.size();
            for(int i = 0; i < size; i++)
            {
                // Every collected error is attached as suppressed to a single PatchException, so
                // the caller sees all failures together. The cast expects each entry to be an
                // IOException.
                patchexception.addSuppressed((IOException)errors.get(i));
            }
            throw patchexception;
        }
        synchronized(lock)
        {
            // Elements are appended only when the fetcher reported no errors.
            Reflection.bindField(obj, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("zrp"), Object.class).appendAll(Arrays.asList(aobj));
        }
    }

    public static boolean installFromFile(ClassLoader classloader, File file, File file1, boolean flag, String s)
    {
        ElementsFetcherV19 elementsfetcherv19 = new ElementsFetcherV19();
        ExtractionErrors extractionerrors = new ExtractionErrors();
        return MultiDexInstaller.installDexFile(classloader, file, file1, flag, elementsfetcherv19, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("yxq"), extractionerrors);
    }

    @Override
    public final boolean install(ClassLoader classloader, File file, File file1, boolean flag)
    {
        return installFromFile(classloader, file, file1, flag, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("yxq"));
    }

    @Override
    public final void prepare(ClassLoader classloader, Set set)
    {
        installWithFetcher(classloader, set, new ElementsFetcherV14());
    }
}
