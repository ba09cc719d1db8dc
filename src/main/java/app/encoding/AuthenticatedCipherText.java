/*
 * Holds a cipher text and its authentication tag as one final pair. The constructor rejects null
 * for either array, and the getters return the stored arrays themselves, not copies.
 */
package app.encoding;

public final class AuthenticatedCipherText
{
	private final byte[] cipherText;
	private final byte[] authTag;
	
	
	public AuthenticatedCipherText(final byte[] cipherText, final byte[] authTag)
	{
		
		if (cipherText == null)
			throw new IllegalArgumentException("The cipher text must not be null");
		this.cipherText = cipherText;
		
		
		if (authTag == null)
			throw new IllegalArgumentException("The authentication tag must not be null");
		this.authTag = authTag;
	}
	
	public final byte[] getCipherText()
	{
		return cipherText;
		
	}
	
	public final byte[] getAuthTag()
	{
		return authTag;
		
	}
	
		
}
