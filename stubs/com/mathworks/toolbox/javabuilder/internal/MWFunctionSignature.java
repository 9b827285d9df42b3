/*
 * Stand-in for the MATLAB Runtime's Java API, which can't be had here: it runs the component's
 * M-functions on GNU Octave (octave-cli, Debian package octave).
 */
package com.mathworks.toolbox.javabuilder.internal;

/** The name and output count of an M-function. */
public class MWFunctionSignature
{
    final int maxOutputs;
    final String name;

    /** Octave itself checks the inputs and varargout, so only the name and output count are kept. */
    public MWFunctionSignature(int maxOutputs, boolean hasVarargout, String name, int maxInputs,
                               boolean hasVarargin)
    {
        this.maxOutputs = maxOutputs;
        this.name = name;
    }
}
