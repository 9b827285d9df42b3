package CyraDor;

import com.mathworks.toolbox.javabuilder.pooling.Poolable;

import java.rmi.RemoteException;

/**
 * The <code>CyraDorRemote</code> class provides a Java RMI-compliant
 * interface to the M-functions of the CyraDor component.
 */
public interface CyraDorRemote extends Poolable
{

    /**
     * Provides the standard interface for calling the <code>determination_coef</code>
     * M-function.
     *
     * @param nargout Number of output arguments to return.
     *
     * @param rhs The inputs to the M-function.
     *
     * @return Array of length nargout containing the function outputs.
     */
    public Object[] determination_coef(int nargout, Object... rhs)
        throws RemoteException;

    /**
     * Provides the standard interface for calling the <code>noSystemRisk</code>
     * M-function.
     *
     * @param nargout Number of output arguments to return.
     *
     * @param rhs The inputs to the M-function.
     *
     * @return Array of length nargout containing the function outputs.
     */
    public Object[] noSystemRisk(int nargout, Object... rhs)
        throws RemoteException;

    /**
     * Provides the standard interface for calling the <code>singleIndexModule</code>
     * M-function.
     *
     * @param nargout Number of output arguments to return.
     *
     * @param rhs The inputs to the M-function.
     *
     * @return Array of length nargout containing the function outputs.
     */
    public Object[] singleIndexModule(int nargout, Object... rhs)
        throws RemoteException;

    /**
     * Provides the standard interface for calling the <code>starndarDeviation</code>
     * M-function.
     *
     * @param nargout Number of output arguments to return.
     *
     * @param rhs The inputs to the M-function.
     *
     * @return Array of length nargout containing the function outputs.
     */
    public Object[] starndarDeviation(int nargout, Object... rhs)
        throws RemoteException;


    /**
     * Enables you to explicitly end this object to clean up resources.
     *
     */
    public void dispose() throws RemoteException;

}
