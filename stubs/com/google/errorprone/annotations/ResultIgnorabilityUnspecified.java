// Stand-in for an Error Prone marker annotation that the bundled services code uses and that no
// served error_prone_annotations version carries. Documentation only.
package com.google.errorprone.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface ResultIgnorabilityUnspecified {
}
