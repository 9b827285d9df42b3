/*
 * Stand-in for the MATLAB Runtime's Java API, which can't be had here: it runs the component's
 * M-functions on GNU Octave (octave-cli, Debian package octave).
 */
package com.mathworks.toolbox.javabuilder;

import java.rmi.RemoteException;

/** An error raised by the runtime or by an M-function. */
public class MWException extends RemoteException
{
    public MWException(String message)
    {
        super(message);
    }
}
