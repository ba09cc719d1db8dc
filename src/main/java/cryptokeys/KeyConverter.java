/*
 * Turns parsed key-info structures into JCA key objects; both methods declare IOException for
 * input they cannot read.
 */
package cryptokeys;

import java.io.IOException;
import java.security.PrivateKey;
import java.security.PublicKey;

import privatekeyinfo.PrivateKeyInfo;
import publickeyinfo.PublicKeyInfo;

/**
 * Converts key information into private and public keys.
 */
public interface KeyConverter
{
    PrivateKey generatePrivate(PrivateKeyInfo keyInfo)
        throws IOException;

    PublicKey getInstance(PublicKeyInfo keyInfo)
        throws IOException;
}
