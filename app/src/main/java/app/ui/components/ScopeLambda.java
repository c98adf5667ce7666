package app.ui.components;

import descriptors.DescriptorFactory;
import descriptors.NodeKind;
import descriptors.ResourceNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import runtime.PageState;

import serialization.StringArrayHolder;

/**
 * The constructor picks the mode. Mode 0 sets a page and reports it, and mode 1 builds leaf nodes.
 * target and callback change type with mode.
 */
public final class ScopeLambda implements Function0 {
    public final int mode;
    public final int count;
    public final Object target;
    public final Object callback;

    public ScopeLambda(final PageState target, final int count, final Function1 callback) {
        this.mode = 0;
        this.target = target;
        this.count = count;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            // The state is set before the callback runs, and both receive the same count.
            case 0: {
                ((PageState)this.target).setValue(this.count);
                ((Function1)this.callback).invoke(this.count);
                return Unit.INSTANCE;
            }
            default: {
                // One child node per name, each named "<target>.<name>"
                final ResourceNode[] array = new ResourceNode[this.count];
                // count must lie between 0 and names.length, or an array exception is thrown.
                // Target "a", names {"x","y"}, count 2 gives "a.x" and "a.y".
                for (int i = 0; i < this.count; ++i) {
                    array[i] = DescriptorFactory.build((String)this.target + "." + ((StringArrayHolder)this.callback).names[i], NodeKind.NodeKindLeaf.INSTANCE, new ResourceNode[0]);
                }
                return array;
            }
        }
    }

    public ScopeLambda(final int count, final String target, final StringArrayHolder callback) {
        this.mode = 1;
        this.count = count;
        this.target = target;
        this.callback = callback;
    }
}
