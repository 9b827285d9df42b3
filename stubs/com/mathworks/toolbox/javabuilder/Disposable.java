/*
 * Stand-in for the MATLAB Runtime's Java API, which can't be had here: it runs the component's
 * M-functions on GNU Octave (octave-cli, Debian package octave).
 */
package com.mathworks.toolbox.javabuilder;

/** An object whose resources are freed by <code>dispose</code>. */
public interface Disposable
{
    void dispose();
}
