package CyraDor;

import com.mathworks.toolbox.javabuilder.Disposable;
import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfDirectorySource;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;
import com.mathworks.toolbox.javabuilder.internal.MWComponentInstance;
import com.mathworks.toolbox.javabuilder.internal.MWFunctionSignature;
import com.mathworks.toolbox.javabuilder.internal.MWMCR;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The <code>CyraDor_2</code> class provides a Java
 * interface to the M-functions of the CyraDor component.
 */
public class CyraDor_2 extends MWComponentInstance<CyraDor_2> implements CyraDorRemote
{
    /**
     * Tracks all instances of this class so that
     * <code>disposeAllInstances</code> can dispose of them.
     */
    private static final Set<Disposable> sInstances = new HashSet<Disposable>();


    /**
     * Maintains information used in calling the <code>determination_coef</code>
     * M-function.
     */
    private static final MWFunctionSignature sDetermination_coefSignature = 
        new MWFunctionSignature(/* max_outputs = */ 1,
                                /* has_varargout = */ false,
                                /* function_name = */ "determination_coef",
                                /* max_inputs = */ 2,
                                /* has_varargin = */ false);
    
    
    /**
     * Maintains information used in calling the <code>noSystemRisk</code>
     * M-function.
     */
    private static final MWFunctionSignature sNoSystemRiskSignature = 
        new MWFunctionSignature(/* max_outputs = */ 1,
                                /* has_varargout = */ false,
                                /* function_name = */ "noSystemRisk",
                                /* max_inputs = */ 2,
                                /* has_varargin = */ false);
    
    
    /**
     * Maintains information used in calling the <code>singleIndexModule</code>
     * M-function.
     */
    private static final MWFunctionSignature sSingleIndexModuleSignature = 
        new MWFunctionSignature(/* max_outputs = */ 2,
                                /* has_varargout = */ false,
                                /* function_name = */ "singleIndexModule",
                                /* max_inputs = */ 2,
                                /* has_varargin = */ false);
    
    
    /**
     * Maintains information used in calling the <code>starndarDeviation</code>
     * M-function.
     */
    private static final MWFunctionSignature sStarndarDeviationSignature = 
        new MWFunctionSignature(/* max_outputs = */ 1,
                                /* has_varargout = */ false,
                                /* function_name = */ "starndarDeviation",
                                /* max_inputs = */ 1,
                                /* has_varargin = */ false);
    
    
    /**
     * Shared initialization implementation - private
     * @throws MWException An error has occurred during the function call.
     */
    private CyraDor_2 (final MWMCR mcr) throws MWException
    {
        // The instance is registered only after super(mcr) returns, so a constructor that throws
        // leaves nothing tracked.
        super(mcr);
        // add this to sInstances
        synchronized(CyraDor_2.class) {
            // sInstances is a plain HashSet, so every add and remove goes through the
            // CyraDor_2.class lock.
            sInstances.add(this);
        }
    }

    /**
     * Constructs a new instance of the <code>CyraDor_2</code>
     * class using the default component options.
     * @throws MWException An error has occurred during the function call.
     */
    public CyraDor_2() throws MWException
    {
        // Every constructor gets its own MWMCR from the factory; instances share no MWMCR.
        this(CyraDorMCRFactory.newInstance());
    }
    
    
    private static MWComponentOptions getPathToComponentOptions(String path)
    {
        // One directory serves both as the place the archive is read from and as the place it is
        // extracted to.
        return new MWComponentOptions(
                                        new MWCtfExtractLocation(path),
                                        new MWCtfDirectorySource(path));
    }
    
    
    /**
     * Constructs a new instance of the <code>CyraDor_2</code> 
     * class. The CTF archive is read from and extracted to the given path.
     * @param path Directory of the CTF archive
     * @throws MWException An error has occurred during the function call.
     */
    public CyraDor_2(String path) throws MWException
    {
        // These options always carry a CTF source, so the factory keeps it and does not substitute
        // the class-loader default.
        this(CyraDorMCRFactory.newInstance(getPathToComponentOptions(path)));
    }
    
    
    /**
     * Constructs a new instance of the <code>CyraDor_2</code> 
     * class. This instance is initialized by using the supplied 
     * component options.
     * @param options Component options such as MCR location
     * @throws MWException An error has occurred during the function call.
     */
    public CyraDor_2(MWComponentOptions options) throws MWException
    {
        // Options without a CTF source receive the factory's class-loader default, and the factory
        // does not set one on this options object.
        this(CyraDorMCRFactory.newInstance(options));
    }
    

    /**
     * Frees native resources associated with this object
     */
    public void dispose()
    {
        // The finally block drops this instance from sInstances even when the native dispose
        // throws, so a failed instance is not disposed a second time by disposeAllInstances.
        // Removing an entry that is already gone does nothing, so calling dispose() twice leaves
        // the set unchanged.
        try {
            super.dispose();
        } finally {
            synchronized(CyraDor_2.class) {
                sInstances.remove(this);
            }
        }
    }
  

    /**
     * Runs the component's main function using the
     * <code>determination_coef</code> signature.
     * 
     * @param args an array of strings corresponding to command-line arguments
     */
    public static void main (String[] args)
    {
        // Any Throwable, including a failure to start the MCR, is printed to standard error and
        // not rethrown.
        try {
            MWMCR mcr = CyraDorMCRFactory.newInstance();
            mcr.runMain( sDetermination_coefSignature, args);
            mcr.dispose();
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }
  
    /**
     * Disposes of all instances of <code>CyraDor_2</code>
     * class, making them no longer usable.
     */
    public static void disposeAllInstances() 
    {
        // The class lock is held for the whole pass, so constructors and dispose() on other
        // threads wait until it ends. Each dispose() takes the same lock again, which Java allows
        // for the thread that already holds it.
        synchronized(CyraDor_2.class) {
            // iterate over a copy, since dispose() removes from sInstances
            for (Disposable instance : new ArrayList<Disposable>(sInstances))
                instance.dispose();
            // Each CyraDor_2 dispose() removes its own entry, so the set is normally empty by
            // now. This line is reached only if every dispose() returned without throwing.
            sInstances.clear();
        }
    }
    
    /**
     * Provides the interface for calling the <code>determination_coef</code> 
     * M-function where the outputs and inputs are passed as Lists
     * of Java types.
     * 
     * @param lhs List in which to place output arguments
     * @param rhs List of input arguments
     */
    public  void determination_coef(List lhs, List rhs) throws MWException
    {
        // The caller's lists go to invoke as they are, so outputs are added to or set in the
        // caller's lhs.
        fMCR.invoke( lhs, rhs, sDetermination_coefSignature);
    }
    
    /**
     * Provides the interface for calling the <code>determination_coef</code> 
     * M-function where the input arguments are passed as an array of 
     * type Object and the output argument is an array of type 
     * Object, with each array element
     * being a Java type.
     * 
     * @param lhs Array in which to place output arguments
     * @param rhs Array of input arguments
     */
    public  void determination_coef(Object[] lhs, Object[] rhs) throws MWException
    {
        // Arrays.asList wraps the caller's arrays without copying them, so outputs land in the
        // caller's lhs. The caller chooses its length. A null array throws NullPointerException
        // here.
        fMCR.invoke(Arrays.asList(lhs), Arrays.asList(rhs), sDetermination_coefSignature);
    }
    
    /**
     * Provides the interface for calling the <code>determination_coef</code> 
     * M-function where the input argument is passed as an array of 
     * type Object, with each array element being a Java type and where the 
     * output argument is an array of type Object, 
     * with each array element being a Java type.
     * 
     * @param nargout The desired number of function output Java types
     * @param rhs Array of input arguments
     * @return Array of length <code>nargout</code> containing the 
     * function outputs returned as Java types
     */
    public  Object[] determination_coef(int nargout, Object... rhs) throws MWException
    {
        // The result array has exactly nargout slots. Arrays.asList gives a fixed-size view, so
        // invoke writes its outputs straight into the returned array. A negative nargout throws
        // NegativeArraySizeException before invoke runs.
        Object[] lhs = new Object[nargout];
        // Inputs pass through getRhsCompat with this signature, unlike the Object[] overload,
        // which hands the caller's array over as it is.
        fMCR.invoke(Arrays.asList(lhs), MWMCR.getRhsCompat(rhs, sDetermination_coefSignature), sDetermination_coefSignature);
        return lhs;
    }
    
    
    /**
     * Provides the interface for calling the <code>noSystemRisk</code> 
     * M-function where the outputs and inputs are passed as Lists
     * of Java types.
     * 
     * @param lhs List in which to place output arguments
     * @param rhs List of input arguments
     */
    public  void noSystemRisk(List lhs, List rhs) throws MWException
    {
        fMCR.invoke( lhs, rhs, sNoSystemRiskSignature);
    }
    
    /**
     * Provides the interface for calling the <code>noSystemRisk</code> 
     * M-function where the input arguments are passed as an array of 
     * type Object and the output argument is an array of type 
     * Object, with each array element
     * being a Java type.
     * 
     * @param lhs Array in which to place output arguments
     * @param rhs Array of input arguments
     */
    public  void noSystemRisk(Object[] lhs, Object[] rhs) throws MWException
    {
        fMCR.invoke(Arrays.asList(lhs), Arrays.asList(rhs), sNoSystemRiskSignature);
    }
    
    /**
     * Provides the interface for calling the <code>noSystemRisk</code> 
     * M-function where the input argument is passed as an array of 
     * type Object, with each array element being a Java type and where the 
     * output argument is an array of type Object, 
     * with each array element being a Java type.
     * 
     * @param nargout The desired number of function output Java types
     * @param rhs Array of input arguments
     * @return Array of length <code>nargout</code> containing the 
     * function outputs returned as Java types
     */
    public  Object[] noSystemRisk(int nargout, Object... rhs) throws MWException
    {
        // The slots follow the nargout rule of determination_coef. The noSystemRisk signature
        // declares at most 1 output and 2 inputs.
        Object[] lhs = new Object[nargout];
        fMCR.invoke(Arrays.asList(lhs), MWMCR.getRhsCompat(rhs, sNoSystemRiskSignature), sNoSystemRiskSignature);
        return lhs;
    }
    
    
    /**
     * Provides the interface for calling the <code>singleIndexModule</code> 
     * M-function where the outputs and inputs are passed as Lists
     * of Java types.
     * 
     * @param lhs List in which to place output arguments
     * @param rhs List of input arguments
     */
    public  void singleIndexModule(List lhs, List rhs) throws MWException
    {
        fMCR.invoke( lhs, rhs, sSingleIndexModuleSignature);
    }
    
    /**
     * Provides the interface for calling the <code>singleIndexModule</code> 
     * M-function where the input arguments are passed as an array of 
     * type Object and the output argument is an array of type 
     * Object, with each array element
     * being a Java type.
     * 
     * @param lhs Array in which to place output arguments
     * @param rhs Array of input arguments
     */
    public  void singleIndexModule(Object[] lhs, Object[] rhs) throws MWException
    {
        fMCR.invoke(Arrays.asList(lhs), Arrays.asList(rhs), sSingleIndexModuleSignature);
    }
    
    /**
     * Provides the interface for calling the <code>singleIndexModule</code> 
     * M-function where the input argument is passed as an array of 
     * type Object, with each array element being a Java type and where the 
     * output argument is an array of type Object, 
     * with each array element being a Java type.
     * 
     * @param nargout The desired number of function output Java types
     * @param rhs Array of input arguments
     * @return Array of length <code>nargout</code> containing the 
     * function outputs returned as Java types
     */
    public  Object[] singleIndexModule(int nargout, Object... rhs) throws MWException
    {
        // The singleIndexModule signature allows up to 2 outputs, so nargout 2 returns both
        // results in order, {alpha, beta}.
        Object[] lhs = new Object[nargout];
        fMCR.invoke(Arrays.asList(lhs), MWMCR.getRhsCompat(rhs, sSingleIndexModuleSignature), sSingleIndexModuleSignature);
        return lhs;
    }
    
    
    /**
     * Provides the interface for calling the <code>starndarDeviation</code> 
     * M-function where the outputs and inputs are passed as Lists
     * of Java types.
     * 
     * @param lhs List in which to place output arguments
     * @param rhs List of inputs
     */
    public  void starndarDeviation(List lhs, List rhs) throws MWException
    {
        fMCR.invoke(lhs, rhs, sStarndarDeviationSignature);
    }
    
    
    /**
     * Provides the interface for calling the <code>starndarDeviation</code> 
     * M-function where the input argument is passed as an array of type Object
     * containing Java types.
     * 
     * @param lhs Array in which to place output arguments
     * @param rhs Array of inputs
     */
    public  void starndarDeviation(Object[] lhs, Object[] rhs) throws MWException
    {
        // The caller's arrays are wrapped without copying, as in the other Object[] overloads.
        fMCR.invoke(Arrays.asList(lhs), Arrays.asList(rhs), sStarndarDeviationSignature);
    }
    
    /**
     * Provides the interface for calling the <code>starndarDeviation</code> 
     * M-function where the input argument is passed as an array of Java types
     * and the output argument is returned as an array of Java types.
     * 
     * @param nargout The desired number of function output Java types
     * @param rhs Array of inputs
     * @return Array of length <code>nargout</code> containing the 
     * function outputs returned as Java types
     */
    public  Object[] starndarDeviation(int nargout, Object... rhs) throws MWException
    {
        // The starndarDeviation signature declares one input and one output, so nargout 1 returns
        // a one-element array.
        Object[] lhs = new Object[nargout];
        fMCR.invoke(Arrays.asList(lhs), MWMCR.getRhsCompat(rhs, sStarndarDeviationSignature), sStarndarDeviationSignature);
        return lhs;
    }
}
