/*
 * Runs the CyraDor component locally on four sample stock and market returns and prints each
 * statistic. It then disposes that instance, serves a second one through an RMI registry on the
 * default port, calls it as a client, and unexports both so the program can end.
 */
import CyraDor.CyraDor_2;
import CyraDor.CyraDorRemote;

import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.UnicastRemoteObject;
import java.util.Arrays;

/** Calls the four M-functions of CyraDor on sample returns, then one of them over Java RMI. */
public class Example
{
    public static void main(String[] args) throws Exception
    {
        double[] stock = {2, 4, 5, 8};
        double[] market = {1, 2, 3, 4};
        CyraDor_2 cyraDor = new CyraDor_2();
        System.out.println("standard deviation: " + cyraDor.starndarDeviation(1, stock)[0]);
        // The leading int is the number of outputs asked for; singleIndexModule asks for two,
        // alpha then beta.
        System.out.println("{alpha, beta}: " + Arrays.toString(cyraDor.singleIndexModule(2, stock, market)));
        System.out.println("R^2: " + cyraDor.determination_coef(1, stock, market)[0]);
        System.out.println("non-systematic risk: " + cyraDor.noSystemRisk(1, stock, market)[0]);
        cyraDor.dispose();

        // The same component served over Java RMI by a registry on localhost.
        Registry registry = LocateRegistry.createRegistry(Registry.REGISTRY_PORT);
        CyraDor_2 served = new CyraDor_2();
        registry.rebind("CyraDor", UnicastRemoteObject.exportObject(served, 0));
        CyraDorRemote remote = (CyraDorRemote) LocateRegistry.getRegistry("localhost").lookup("CyraDor");
        System.out.println("over RMI, {alpha, beta}: " + Arrays.toString(remote.singleIndexModule(2, stock, market)));
        remote.dispose();
        // Exported objects keep RMI threads running, so both are unexported, with force, before
        // main returns.
        UnicastRemoteObject.unexportObject(served, true);
        UnicastRemoteObject.unexportObject(registry, true);
    }
}
