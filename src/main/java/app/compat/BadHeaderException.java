/*
 * Checked IOException thrown when a delta stream's opening header fails validation.
 */
package app.compat;

import java.io.IOException;

public final class BadHeaderException extends IOException
{

    public BadHeaderException(String s)
    {
        super(s);
    }
}
