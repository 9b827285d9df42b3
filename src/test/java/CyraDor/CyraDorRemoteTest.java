/*
 * Serves a CyraDor_2 through a registry on an anonymous port and checks what a client stub sees.
 * Its alpha and beta match a local call, a failing call arrives as a ServerException wrapping
 * MWException, and dispose over RMI ends the served instance.
 */
package CyraDor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.mathworks.toolbox.javabuilder.MWException;

import java.rmi.ServerException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.UnicastRemoteObject;

import org.junit.Test;

public class CyraDorRemoteTest
{
    @Test
    public void clientCallsTheServedComponent() throws Exception
    {
        Registry registry = LocateRegistry.createRegistry(0);
        CyraDor_2 served = new CyraDor_2();
        registry.rebind("CyraDor", UnicastRemoteObject.exportObject(served, 0));
        try {
            CyraDorRemote remote = (CyraDorRemote) registry.lookup("CyraDor");
            Object[] model = remote.singleIndexModule(2, CyraDor_2Test.STOCK, CyraDor_2Test.MARKET);
            assertEquals(0, (Double) model[0], 1e-9);
            assertEquals(1.9, (Double) model[1], 1e-9);
            // RMI hands a server's RemoteException to the client inside a ServerException.
            ServerException tooMany = assertThrows(ServerException.class,
                () -> remote.starndarDeviation(1, CyraDor_2Test.STOCK, CyraDor_2Test.MARKET));
            assertTrue(tooMany.getCause() instanceof MWException);
            remote.dispose();
            // Calling the local object after the remote dispose shows the call reached this very
            // instance.
            assertThrows(MWException.class, () -> served.starndarDeviation(1, CyraDor_2Test.STOCK));
        } finally {
            // Runs even when an assertion fails, so no export or port outlives the test.
            UnicastRemoteObject.unexportObject(served, true);
            UnicastRemoteObject.unexportObject(registry, true);
        }
    }
}
