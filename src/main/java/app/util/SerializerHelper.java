/*
 * Wraps one Simple XML Persister in a lazily created singleton. It reads objects from XML strings
 * and writes them to a Writer, passing any exception to the caller.
 */
package app.util;

import java.io.Writer;

import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.core.Persister;

public class SerializerHelper {

    private Serializer serializer;

    private static volatile SerializerHelper instance;

    private SerializerHelper() {
        serializer = new Persister();
    }

    public static SerializerHelper getInstance() {
        if (instance == null) {
            synchronized (SerializerHelper.class) {
                if (instance == null) {
                    instance = new SerializerHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Accepts a subtype class, so the result can be assigned as its supertype T.
     */
    public <T> T deserialize(Class<? extends T> type, String data) throws Exception {
        return serializer.read(type, data);
    }

    public void serialize(Object object, Writer writer) throws Exception {
        serializer.write(object, writer);
    }
}
