/*
 * Stand-in for the MATLAB Runtime's Java API, which can't be had here: it runs the component's
 * M-functions on GNU Octave (octave-cli, Debian package octave).
 */
package com.mathworks.toolbox.javabuilder;

import java.io.IOException;
import java.io.InputStream;

/** Where a component's CTF archive is read from. */
public interface MWCtfSource
{
    /** Opens the archive <code>&lt;componentName&gt;.ctf</code>. */
    InputStream open(String componentName) throws IOException;
}
