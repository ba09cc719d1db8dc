/*
 * Reads the next PEM block from a character stream. It skips to a "-----BEGIN " line, collects
 * header and body lines up to the matching END line, and builds a PemObject.
 */
package crypto.pem;

import com.solretix.ec.kh_2;
import com.solretix.ec.tf_2;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

public class PemReader extends BufferedReader {
	public PemReader(Reader reader) { super(reader); }
	
	public final PemObject init() throws IOException {
		String linha;
		while(true) {
			linha = readLine();
			if(linha == null || linha.startsWith("-----BEGIN ")) {break;}
		}
		if(linha != null) {
			// Drops the 11 characters of "-----BEGIN ". For "-----BEGIN CERTIFICATE-----" the
			// first '-' gives type CERTIFICATE and end marker "-----END CERTIFICATE".
			String section = linha.substring(11);
			int i = section.indexOf('-'); String esend = i > 0 ? section.substring(0, i) : null;
			if(i > 0) {
				String sBEnd = "-----END ".concat(String.valueOf(esend));
				StringBuffer buf = new StringBuffer(); List headers = new ArrayList(); 
				while(true) {
					linha = readLine();
					if(linha == null) {break;}
					// Any line containing ':' becomes a name/value header, even after body lines
					// have started.
					if(linha.indexOf(":") >= 0) {
						int index = linha.indexOf(':');
						headers.add(new kh_2(linha.substring(0, index), linha.substring(index + 1).trim()));
						continue;
					} else {
						if(linha.indexOf(sBEnd) != -1) {break;} buf.append(linha.trim());
					}
				}
				// Reaching the end of the stream without the END line throws, unlike a missing
				// BEGIN line or type, which yields null.
				if(linha == null) {throw new IOException(new StringBuilder().append(sBEnd).append(" not found").toString());}
				return new PemObject(esend, headers, tf_2.cca_continue(buf.toString()));
			}
		}
		return null;
	}
}
