/*
 * Checks the component's M-functions against hand-worked values on a four-point sample. It also
 * covers the call forms accepted (output count with varargs, Object arrays, Lists), where the
 * archive is read from and extracted to, disposal of one or all instances, errors for bad input,
 * and what main prints. Each test builds and disposes its own instance.
 */
package CyraDor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CyraDor_2Test
{
    /**
     * Stock mean 4.75 and market mean 2.5; deviation products sum to 9.5, market squares to 5 and
     * stock squares to 18.75, which give the expected values below.
     */
    static final double[] STOCK = {2, 4, 5, 8};
    static final double[] MARKET = {1, 2, 3, 4};

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void starndarDeviationReadsTheArchiveThroughTheClassLoader() throws Exception
    {
        CyraDor_2 cyraDor = new CyraDor_2();
        // Sample standard deviation: sqrt(18.75 / 3) = 2.5.
        assertEquals(2.5, (Double) cyraDor.starndarDeviation(1, STOCK)[0], 1e-12);
        cyraDor.dispose();
    }

    @Test
    public void singleIndexModuleGivesAlphaAndBeta() throws Exception
    {
        CyraDor_2 cyraDor = new CyraDor_2();
        Object[] lhs = new Object[2];
        cyraDor.singleIndexModule(lhs, new Object[] {STOCK, MARKET});
        // Beta is 9.5 / 5 = 1.9 and alpha is 4.75 - 1.9 * 2.5 = 0.
        assertEquals(0, (Double) lhs[0], 1e-9);
        assertEquals(1.9, (Double) lhs[1], 1e-9);
        cyraDor.dispose();
    }

    @Test
    public void determinationCoefIsAddedToAnEmptyList() throws Exception
    {
        CyraDor_2 cyraDor = new CyraDor_2();
        List<Object> lhs = new ArrayList<Object>();
        // An empty list is filled rather than set, so it should end with one element.
        cyraDor.determination_coef(lhs, List.of(STOCK, MARKET));
        assertEquals(1, lhs.size());
        // R^2 is 9.5 squared over 5 * 18.75.
        assertEquals(90.25 / 93.75, (Double) lhs.get(0), 1e-9);
        cyraDor.dispose();
    }

    @Test
    public void noSystemRiskTakesColumnsAsRows() throws Exception
    {
        CyraDor_2 cyraDor = new CyraDor_2();
        double[][] stockColumn = {{2}, {4}, {5}, {8}};
        // Residuals from the fit 1.9x are 0.1, 0.2, -0.7 and 0.4; their squares sum to 0.7, over n
        // - 1 = 3. A 4x1 column must give the same as the row.
        assertEquals(0.7 / 3, (Double) cyraDor.noSystemRisk(1, stockColumn, MARKET)[0], 1e-9);
        cyraDor.dispose();
    }

    @Test
    public void matrixOutputsComeBackAsArrays() throws Exception
    {
        CyraDor_2 cyraDor = new CyraDor_2();
        // The cast keeps the double[][] one input; uncast it would be taken as the varargs
        // Object[] and split into two row inputs.
        Object[] deviations = cyraDor.starndarDeviation(1, (Object) new double[][] {{1, 2}, {3, 6}});
        // Column deviations are sqrt(2) and sqrt(8); an output that is not 1x1 comes back as a
        // double[][], here one row.
        assertArrayEquals(new double[] {Math.sqrt(2), Math.sqrt(8)}, ((double[][]) deviations[0])[0], 1e-12);
        cyraDor.dispose();
    }

    @Test
    public void archiveIsReadFromAndExtractedToTheGivenDirectory() throws Exception
    {
        File dir = folder.newFolder();
        Files.copy(Paths.get("target/classes/CyraDor/CyraDor.ctf"), dir.toPath().resolve("CyraDor.ctf"));
        CyraDor_2 cyraDor = new CyraDor_2(dir.getPath());
        assertTrue(new File(dir, "starndarDeviation.m").isFile());
        assertEquals(2.5, (Double) cyraDor.starndarDeviation(1, STOCK)[0], 1e-12);
        cyraDor.dispose();

        MWComponentOptions options = new MWComponentOptions(new MWCtfExtractLocation(folder.newFolder().getPath()), null);
        cyraDor = new CyraDor_2(options);
        // The caller's options must still have no source afterwards, so the component may not set
        // one on the object it was given.
        assertNull(options.getCtfSource());
        assertEquals(2.5, (Double) cyraDor.starndarDeviation(1, STOCK)[0], 1e-12);
        cyraDor.dispose();

        // An empty directory holds no CyraDor.ctf, so construction already fails.
        assertThrows(MWException.class, () -> new CyraDor_2(folder.newFolder().getPath()));
    }

    @Test
    public void disposedInstancesRefuseCalls() throws Exception
    {
        CyraDor_2 first = new CyraDor_2();
        CyraDor_2 second = new CyraDor_2();
        first.dispose();
        assertThrows(MWException.class, () -> first.starndarDeviation(1, STOCK));
        assertEquals(2.5, (Double) second.starndarDeviation(1, STOCK)[0], 1e-12);
        CyraDor_2.disposeAllInstances();
        // disposeAllInstances also reaches instances not disposed one by one.
        assertThrows(MWException.class, () -> second.starndarDeviation(1, STOCK));
    }

    @Test
    public void badCallsFailWithMWException() throws Exception
    {
        CyraDor_2 cyraDor = new CyraDor_2();
        MWException tooMany = assertThrows(MWException.class, () -> cyraDor.starndarDeviation(1, STOCK, MARKET));
        assertTrue(tooMany.getMessage(), tooMany.getMessage().contains("too many inputs"));
        MWException type = assertThrows(MWException.class, () -> cyraDor.starndarDeviation(1, Boolean.TRUE));
        // An unsupported input type is reported by its class name.
        assertTrue(type.getMessage(), type.getMessage().contains("java.lang.Boolean"));
        cyraDor.dispose();
    }

    @Test
    public void mainPrintsTheCoefficientOfDetermination()
    {
        PrintStream out = System.out;
        PrintStream err = System.err;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        try {
            System.setOut(new PrintStream(printed, true));
            System.setErr(new PrintStream(printed, true));
            CyraDor_2.main(new String[] {"[2 4 5 8]", "[1 2 3 4]"});
            // 90.25 / 93.75 = 0.96267, printed to four decimals.
            assertTrue(printed.toString(), printed.toString().contains("ans = 0.9627"));
            printed.reset();
            // main cannot throw a checked MWException, so a failing call must show up as
            // MWException text in the captured output.
            CyraDor_2.main(new String[] {"[2 4 5 8]"});
            assertTrue(printed.toString(), printed.toString().contains("MWException"));
        } finally {
            System.setOut(out);
            System.setErr(err);
        }
    }
}
