/*
 * Sends each RenderNode to the NodeRenderer registered for its exact runtime class.
 */
package app.render;

import node.RenderNode;
import renderer.NodeRenderer;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * 渲染管理
 */
public class RenderDispatcher {

    private final Map renderers = new HashMap(32);

    public RenderDispatcher() {
    }

    /**
     * A later renderer that reports the same type replaces the earlier one.
     */
    public void add(NodeRenderer renderer) {
        Iterator iterator = renderer.getNodeTypes().iterator();

        while(iterator.hasNext()) {
            Class nodeType = (Class)iterator.next();
            this.renderers.put(nodeType, renderer);
        }

    }

    public void render(RenderNode node) {
        // Matching is by exact class, so subclasses and unregistered types are skipped silently.
        NodeRenderer renderer = (NodeRenderer)this.renderers.get(node.getClass());
        if (renderer != null) {
            renderer.render(node);
        }

    }

}
