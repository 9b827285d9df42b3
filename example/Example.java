import CyraDor.CyraDor_2;

import java.util.Arrays;

/** Calls the four M-functions of CyraDor on sample returns. */
public class Example
{
    public static void main(String[] args) throws Exception
    {
        double[] stock = {2, 4, 5, 8};
        double[] market = {1, 2, 3, 4};
        CyraDor_2 cyraDor = new CyraDor_2();
        System.out.println("standard deviation: " + cyraDor.starndarDeviation(1, stock)[0]);
        System.out.println("{alpha, beta}: " + Arrays.toString(cyraDor.singleIndexModule(2, stock, market)));
        System.out.println("R^2: " + cyraDor.determination_coef(1, stock, market)[0]);
        System.out.println("non-systematic risk: " + cyraDor.noSystemRisk(1, stock, market)[0]);
        cyraDor.dispose();
    }
}
