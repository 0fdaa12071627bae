/*
 * Runtime-retained annotation without @Target, so Java allows it on most declarations.
 */
package app.inject;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@meta.ScopeMarker
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface Scope2 {
}
