package CyraDor;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfClassLoaderSource;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;
import com.mathworks.toolbox.javabuilder.internal.MWMCR;

/**
 * Provides the interface for initializing the CyraDor
 * library with a private CTF archive.
 */
public class CyraDorMCRFactory
{
    
    
    /** Component's uuid */
    private static final String sComponentId = "IndexCal_F837A64663FC4E2E2CD5FDD3D518D8AC";
    
    /** Component name */
    private static final String sComponentName = "CyraDor";
    
    
    /** Pointer to default component options */
    private static final MWComponentOptions sDefaultComponentOptions = 
        new MWComponentOptions(
            MWCtfExtractLocation.EXTRACT_TO_CACHE, 
            new MWCtfClassLoaderSource(CyraDorMCRFactory.class)
        );
    
    
    /**
     * This class has no instances; the static factory methods are the only entry points.
     */
    private CyraDorMCRFactory()
    {
        // Never called.
    }
    
    
    /**
     * Creates a new instance of the <code>MWMCR</code> class
     * using the supplied component options.
     * @param options Component options
     * @return An instance of <code>MWMCR</code> for
     * the component represented by this factory.
     * @throws MWException An error has occurred during the
     * function call.
     */
    public static MWMCR newInstance(MWComponentOptions options) 
        throws MWException
    {
        // Only a missing CTF source is filled in. The default class-loader source goes onto a new
        // options object built from the caller's, so the caller's own options object keeps a null
        // source.
        if (null == options.getCtfSource()) {
            options = new MWComponentOptions(options);
            options.setCtfSource(sDefaultComponentOptions.getCtfSource());
        }
        return MWMCR.newInstance(
            options, CyraDorMCRFactory.class, sComponentName, 
            sComponentId,
            new int[]{8,5,0}
        );
    }
    
    
    /**
     * Creates a new instance of the <code>MWMCR</code> class. This instance
     * is initialized using the default component options.
     * @return An instance of <code>MWMCR</code> for
     * the component represented by this factory.
     * @throws MWException An error has occurred during the
     * function call.
     */
    public static MWMCR newInstance() 
        throws MWException
    {
        // The default options extract the archive to the cache and read it through this class's
        // class loader.
        return newInstance(sDefaultComponentOptions);
    }
}
