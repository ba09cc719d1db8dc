package cryptokeys;

import com.solretix.ec.w3_2;

/**
 * Abstract CryptoKeyInitializer class.
 */
public abstract class CryptoKeyInitializer
{

    /**
     * Initialize the algorithm with the given parameters.
     *
     * @param params the parameters for the algorithm.
     */
    public abstract void init(w3_2 params);
}
