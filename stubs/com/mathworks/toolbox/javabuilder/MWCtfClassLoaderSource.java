/*
 * Stand-in for the MATLAB Runtime's Java API, which can't be had here: it runs the component's
 * M-functions on GNU Octave (octave-cli, Debian package octave).
 */
package com.mathworks.toolbox.javabuilder;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/** The CTF archive as the resource beside a class, found through its class loader. */
public class MWCtfClassLoaderSource implements MWCtfSource
{
    private final Class<?> fClass;

    public MWCtfClassLoaderSource(Class<?> cls)
    {
        fClass = cls;
    }

    public InputStream open(String componentName) throws IOException
    {
        InputStream in = fClass.getResourceAsStream(componentName + ".ctf");
        if (null == in)
            throw new FileNotFoundException(componentName + ".ctf beside " + fClass.getName());
        return in;
    }
}
