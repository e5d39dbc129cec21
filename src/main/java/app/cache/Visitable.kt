/*
 * Marks objects that can be handed to a Visitor through its single visit method.
 */
package app.cache

interface Visitable {
    fun interface Visitor {
        fun visit(entry: Visitable)
    }
}
