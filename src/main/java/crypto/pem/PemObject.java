/*
 * Holds one parsed PEM block: its type label, its body bytes and a read-only view of its header
 * list. The two-argument constructor shares one empty unmodifiable header list, and Cardinal
 * returns the object itself.
 */
package crypto.pem;

import com.solretix.ec.setOnCapturedPointerListener;
import com.solretix.ec.ui_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PemObject implements ui_2 {
	private static final List EMPTY_HEADERS = Collections.unmodifiableList(new ArrayList());
	public List headers; public String type; @Override
	public final PemObject Cardinal() throws setOnCapturedPointerListener { return this; }
	public final byte[] getContent() {return content;} private byte[] content;
	public PemObject(String type, byte[] content) { this(type, EMPTY_HEADERS, content);}
	
	public PemObject(String type, List headers, byte[] content) {
		this.type = type;
		this.headers = Collections.unmodifiableList(headers);
		this.content = content;
	}
}
