/*
 * Stand-in for the MATLAB Runtime's Java API, which can't be had here: it runs the component's
 * M-functions on GNU Octave (octave-cli, Debian package octave).
 */
package com.mathworks.toolbox.javabuilder;

import java.io.File;

/** The directory a component's CTF archive is extracted to. */
public class MWCtfExtractLocation
{
    /** A folder for the component under <code>java.io.tmpdir</code>. */
    public static final MWCtfExtractLocation EXTRACT_TO_CACHE = new MWCtfExtractLocation(null);

    private final String fPath;

    public MWCtfExtractLocation(String path)
    {
        fPath = path;
    }

    /** The directory for the component with the given id. */
    public File getDirectory(String componentId)
    {
        return null == fPath ? new File(System.getProperty("java.io.tmpdir"), componentId) : new File(fPath);
    }
}
