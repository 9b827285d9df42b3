/*
 * Stand-in for the MATLAB Runtime's Java API, which can't be had here: it runs the component's
 * M-functions on GNU Octave (octave-cli, Debian package octave).
 */
package com.mathworks.toolbox.javabuilder.internal;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWException;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * One instance of the runtime for a component: the component's extracted CTF archive, whose
 * M-functions are run by octave-cli with the extract directory as its working directory.
 */
public class MWMCR
{
    /** Starts each line in which Octave hands back an output: rows, columns, then the values by row. */
    private static final String OUTPUT_MARK = "MWMCR-OUTPUT";

    private final File fDirectory;

    private volatile boolean fDisposed;

    private MWMCR(File directory)
    {
        fDirectory = directory;
    }

    /**
     * Extracts the component's CTF archive from the options' source into their extract location.
     * @throws MWException The archive can't be read or extracted.
     */
    public static MWMCR newInstance(MWComponentOptions options, Class<?> componentClass,
                                    String componentName, String componentId, int[] version)
        throws MWException
    {
        File directory = options.getExtractLocation().getDirectory(componentId);
        try (ZipInputStream archive = new ZipInputStream(options.getCtfSource().open(componentName))) {
            Files.createDirectories(directory.toPath());
            for (ZipEntry entry; null != (entry = archive.getNextEntry()); )
                Files.copy(archive, new File(directory, entry.getName()).toPath(),
                           StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new MWException("Cannot extract the CTF archive of " + componentName + ": " + e);
        }
        return new MWMCR(directory);
    }

    /** The inputs of a varargs call as a List; <code>null</code> gives none. */
    public static List<Object> getRhsCompat(Object[] rhs, MWFunctionSignature signature)
    {
        return null == rhs ? new ArrayList<Object>() : Arrays.asList(rhs);
    }

    /**
     * Calls the signature's M-function with <code>lhs.size()</code> outputs and sets them in
     * <code>lhs</code>; an empty <code>lhs</code> gets the signature's maximum number of outputs
     * added. A 1x1 output is a Double, any other a double[][].
     * @throws MWException An input has no Octave form, or Octave reports an error.
     */
    public void invoke(List<Object> lhs, List<Object> rhs, MWFunctionSignature signature)
        throws MWException
    {
        boolean add = lhs.isEmpty();
        int nargout = add ? signature.maxOutputs : lhs.size();
        String output = run("o = cell(1, " + nargout + "); [o{:}] = " + call(signature, rhs) + ";\n"
            + "for k = 1:numel(o), v = double(o{k}); printf('\\n" + OUTPUT_MARK
            + " %d %d', rows(v), columns(v)); printf(' %.17g', v.'); end\n");
        int index = 0;
        for (String line : output.split("\n")) {
            if (!line.startsWith(OUTPUT_MARK))
                continue;
            String[] fields = line.trim().split(" ");
            int rows = Integer.parseInt(fields[1]);
            int columns = Integer.parseInt(fields[2]);
            double[][] value = new double[rows][columns];
            for (int k = 0; k < rows * columns; k++)
                value[k / columns][k % columns] = Double.parseDouble(fields[3 + k]);
            Object result = 1 == rows && 1 == columns ? (Object) value[0][0] : value;
            if (add)
                lhs.add(result);
            else
                lhs.set(index++, result);
        }
    }

    /**
     * Runs the signature's M-function as a program with nargout 0, its command-line arguments
     * passed as text, and copies what Octave prints to <code>System.out</code>.
     * @throws MWException Octave reports an error.
     */
    public void runMain(MWFunctionSignature signature, String[] args) throws MWException
    {
        System.out.print(run(call(signature, Arrays.asList(args)) + "\n"));
    }

    /** Ends this instance; any later call throws MWException. */
    public void dispose()
    {
        fDisposed = true;
    }

    private static String call(MWFunctionSignature signature, List<?> rhs) throws MWException
    {
        List<String> inputs = new ArrayList<String>();
        for (Object input : rhs)
            inputs.add(toOctave(input));
        return signature.name + "(" + String.join(", ", inputs) + ")";
    }

    /** A Number is a scalar, a double[] a row vector, a double[][] a matrix and a String a char row. */
    private static String toOctave(Object input) throws MWException
    {
        if (input instanceof Number)
            return Double.toString(((Number) input).doubleValue());
        if (input instanceof String)
            return "'" + ((String) input).replace("'", "''") + "'";
        if (input instanceof double[])
            return "[" + toOctaveRow((double[]) input) + "]";
        if (input instanceof double[][])
            return Arrays.stream((double[][]) input).map(MWMCR::toOctaveRow)
                         .collect(Collectors.joining("; ", "[", "]"));
        throw new MWException("Unsupported input type: "
                              + (null == input ? "null" : input.getClass().getName()));
    }

    private static String toOctaveRow(double[] row)
    {
        return Arrays.stream(row).mapToObj(Double::toString).collect(Collectors.joining(", "));
    }

    /** Runs a script in octave-cli and returns what it printed. */
    private String run(String script) throws MWException
    {
        if (fDisposed)
            throw new MWException("This MCR instance has been disposed");
        String output;
        int status;
        try {
            Process octave = new ProcessBuilder("octave-cli", "--norc", "--quiet", "--no-history")
                .directory(fDirectory).redirectErrorStream(true).start();
            try (OutputStream in = octave.getOutputStream()) {
                in.write(script.getBytes(StandardCharsets.UTF_8));
            }
            output = new String(octave.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            status = octave.waitFor();
        } catch (IOException e) {
            throw new MWException("Cannot run octave-cli: " + e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new MWException("Interrupted while running octave-cli");
        }
        if (0 != status)
            throw new MWException(output.trim());
        return output;
    }
}
