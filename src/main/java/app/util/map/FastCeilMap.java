/*
 * Keeps every inserted node in a HashMap keyed by its key, so findNode is a hash lookup and ceil
 * can return a node's previous link.
 */
package app.util.map;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

/**
 * 用HashMap加速节点查找的SafeIterableMap
 */
public class FastCeilMap extends SafeIterableMap {

    /**
     * Must stay in step with the base map: putIfAbsent adds entries here and remove deletes them.
     */
    private final HashMap nodeMap = new HashMap();

    @Override
    protected Node findNode(Object key) {
        return (Node) nodeMap.get(key);
    }

    @Nullable
    public Map.Entry<Object, Object> ceil(Object k) {
        // A key that is not present gives null without touching the base map.
        if (contains(k)) {
            return ((Node) nodeMap.get(k)).previous;
        }
        return null;
    }

    public boolean contains(Object k) {
        return nodeMap.containsKey(k);
    }

    @Override
    public Object putIfAbsent(@NonNull Object key, @NonNull Object v) {
        Node current = findNode(key);
        if (current != null) {
            return current.value;
        }
        // The node that putNode returns is stored so that later findNode calls return it.
        nodeMap.put(key, putNode(key, v));
        return null;
    }

    @Override
    public Object remove(@NonNull Object key) {
        Object ce = super.remove(key);
        nodeMap.remove(key);
        return ce;
    }
}
