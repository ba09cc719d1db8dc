package ui.dragdrop

import ui.dragdrop.b_2
import ui.dragdrop.d_2
import ui.dragdrop.e_2
import ui.dragdrop.g_2
import v0.positionInRoot
import x0.requireLayoutNode
import x0.traverseDescendants
import x0.x1_2

/**
 * Creates a node that never provides a drop target.
 */
fun DragAndDropModifierNode(): d_2 = e_2 { null }

/**
 * Whether [position] (in root coordinates) lies within the bounds of this attached node.
 */
internal fun d_2.contains(position: h0.g_2): Boolean {
    // A detached node or detached coordinates never count as a hit.
    if (!node.isAttached) return false
    val coordinates = requireLayoutNode().coordinates
    if (!coordinates.isAttached) return false
    val size = coordinates.size
    val width = size.width
    val height = size.height
    val positionInRoot = coordinates.positionInRoot()
    val left = positionInRoot.x
    val top = positionInRoot.y
    val bottom = top + height
    // Both ends are inclusive: with left 10 and width 20, x from 10 through 30 matches, edges
    // included.
    return position.x in left..(left + width) && position.y in top..bottom
}

/**
 * Notifies [target] that the drag entered it and then moved within it.
 */
internal fun dispatchEntered(target: g_2, event: b_2) {
    // Order matters: the target sees enter before its first move.
    target.onEntered(event)
    target.onMoved(event)
}

/**
 * Applies [block] to [node] and, only if it asks to continue, to its descendants.
 */
internal fun traverseSelfAndDescendants(node: x1_2, block: (x1_2) -> x1_2.a_2.a_3) {
    // The node itself is always processed. Its descendants are skipped unless block returns
    // ContinueTraversal.
    if (block(node) != x1_2.a_2.a_3.ContinueTraversal) return
    node.traverseDescendants(block)
}

/**
 * Creates a node that returns [target] for events accepted by [shouldStartDragAndDrop].
 */
fun DragAndDropModifierNode(
    shouldStartDragAndDrop: (event: b_2) -> Boolean,
    target: g_2
): d_2 = e_2 { event -> if (shouldStartDragAndDrop(event)) target else null }
