/*
 * Wraps one Simple XML Persister behind a lazily built singleton, turning annotated objects into
 * XML on a Writer and XML strings back into objects.
 */
package com.v2.nhe.common.utils;

import java.io.Writer;

import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.core.Persister;

public class XmlUtils {
    private static final String TAG = "XmlUtils";

    private Serializer serializer;
    private static volatile XmlUtils instance = null;

    private XmlUtils() {
        serializer = new Persister();
    }

    /**
     * Double-checked locking on the volatile field means only one Persister is ever created for
     * all callers.
     */
    public static XmlUtils getInstance() {
        if (instance == null) {
            synchronized (XmlUtils.class) {
                if (instance == null) {
                    instance = new XmlUtils();
                }
            }
        }
        return instance;
    }

    /**
     * Parse errors are not caught here, so they surface as the thrown Exception.
     */
    public <T> T deserialize(Class<? extends T> clazz, String value) throws Exception{
        return serializer.read(clazz, value);
    }

    public void serialize(Object object, Writer writer) throws Exception{
        serializer.write(object, writer);
    }
}
