/*
 * Exposes the Compose layout node's factory and its property setters as static fields. They are
 * cast to Object-typed Function0 and Function2, so Java callers can invoke them without naming
 * Compose's node types.
 */
package node;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The layout node's constructor and property setters (Compose keeps ComposeUiNode for its own inline code). */
@SuppressWarnings("unchecked")
public final class ComposeUiNode {
    /**
     * Every field below is read from this companion once, when the class is initialized.
     */
    private static final androidx.compose.ui.node.ComposeUiNode.Companion NODE = androidx.compose.ui.node.ComposeUiNode.Companion;
    public static final Function0<Object> Constructor = (Function0<Object>) (Function0<?>) NODE.getConstructor();
    /**
     * Each setter takes the node first and the value second, and returns Unit.
     */
    public static final Function2<Object, Object, Unit> SetMeasurePolicy = (Function2<Object, Object, Unit>) (Function2<?, ?, ?>) NODE.getSetMeasurePolicy();
    public static final Function2<Object, Object, Unit> SetResolvedCompositionLocals = (Function2<Object, Object, Unit>) (Function2<?, ?, ?>) NODE.getSetResolvedCompositionLocals();
    public static final Function2<Object, Object, Unit> SetCompositeKeyHash = (Function2<Object, Object, Unit>) (Function2<?, ?, ?>) NODE.getSetCompositeKeyHash();
    public static final Function2<Object, Object, Unit> SetModifier = (Function2<Object, Object, Unit>) (Function2<?, ?, ?>) NODE.getSetModifier();

    /**
     * Private constructor: the class holds only the static fields.
     */
    private ComposeUiNode() {
    }
}
