/*
 * Applies or reverses the compression named by an encryption header's compressionAlgorithm field.
 * A null algorithm passes the bytes through unchanged. The one supported value, cg_2.Cardinal,
 * delegates to bk_2, and any other value raises JOSEException.
 */
package app.encoding;

import com.solretix.ec.bk_2;
import com.solretix.ec.cg_2;
import com.solretix.dependencies.internal.nimbusds.jose.JOSEException;

import header.EncryptionHeader;

public class JoseCompression
{
	/**
	 * header must not be null, because its field is read before any check.
	 */
	public static byte[] decompress(final EncryptionHeader header, final byte[] cipherText)  throws JOSEException{
       
		
		cg_2 alg = header.compressionAlgorithm;
		
	if (alg == null) {

		    return cipherText;
		    
		
	} else if (alg.equals(cg_2.Cardinal)) {
			
			try {
				return bk_2.Cardinal(cipherText);

			} catch (Exception e) {
				
				// Any failure from bk_2 is wrapped in JOSEException with the original as cause, so
				// callers deal with one checked exception type.
				throw new JOSEException("Couldn't decompress plain text: " + e.getMessage(), e);
				
			}

		} else {

			throw new JOSEException("Unsupported compression algorithm: " + alg);
			
		}
	
      
		}
	
	
	
	public static byte[] compress(final EncryptionHeader header, final byte[] plainText)  throws JOSEException{
       
		
		cg_2 alg = header.compressionAlgorithm;
		
	if (alg == null) {

		    return plainText;
		    
		
	} else if (alg.equals(cg_2.Cardinal)) {
			
			try {
				// The header used to decompress later must carry the same algorithm value, or the
				// bytes come back still compressed or are rejected.
				return bk_2.getInstance(plainText);

			} catch (Exception e) {
				
				throw new JOSEException("Couldn't compress plain text: " + e.getMessage(), e);
				
			}

		} else {

			throw new JOSEException("Unsupported compression algorithm: " + alg);
			
		}
	
      
		}
	

	
}
