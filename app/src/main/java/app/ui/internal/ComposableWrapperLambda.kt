/*
 * Adapts several composable entry points to one two-argument function object and picks the call by
 * the integer kind fixed at construction. The stored owner, content and changedFlags are cast to
 * the types that kind expects and passed on, with the composer taken from the first argument. Kind
 * 1 reads the changed bits in the second argument and may skip its content. The other kinds ignore
 * the second argument and always forward the call.
 */
package app.ui.internal

import android.support.v4.media.session.ChangedFlags
import blocks.ComposableBlock
import callbacks.ItemStyle
import containers.Containers
import kotlin.jvm.internal.Lambda
import lists.ItemProvider
import material.ItemLists
import material.Panels
import modifier.Modifier
import providers.Providers
import runtime.Composer
import runtime.ComposerImpl
import runtime.ProvidedEntry
import state.ScreenModel

/**
 * A wrong owner or content type for the chosen kind fails with a ClassCastException when invoke
 * runs, not when the object is built. Any kind outside 0 to 6 falls through to the container
 * branch.
 */
class ComposableWrapperLambda(val owner: Any?, val changedFlags: Int, val kind: Int, val content: Any?) :
    Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * Builds a kind 1 item wrapper. This constructor takes changedFlags first, while the primary
     * constructor takes owner first.
     */
    constructor(changedFlags: Int, owner: ItemProvider, content: Any?) : this(owner, changedFlags, 1, content)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (this.kind) {
            0 -> {
                val composer = p1 as Composer
                // Bit 1 is set on the stored flags before ChangedFlags.update. Kinds 2, 3, 4, 5
                // and the default branch build their flags the same way.
                val flags = ChangedFlags.update(this.changedFlags or 1)
                (this.owner as ExitScope).content(this.content, composer, flags)
                return Unit
            }
            1 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                // Example: changed = 2 gives shouldRun false and forced 0, while changed = 3 gives
                // shouldRun true and forced 1. The composer decides from this pair whether the
                // item body runs.
                val shouldRun = (changed and 3) != 2
                val forced = changed and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(forced, shouldRun)) {
                    (this.owner as ItemProvider).itemContent(this.changedFlags, this.content, composerImpl)
                } else {
                    // When the item body is not run, the composer is told to skip the rest of the
                    // current group in its place.
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val composer = p1 as Composer
                val flags = ChangedFlags.update(this.changedFlags or 1)
                ItemLists.itemList(this.owner as ItemStyle, this.content as List<*>, composer, flags)
                return Unit
            }
            3 -> {
                val composer = p1 as Composer
                val flags = ChangedFlags.update(this.changedFlags or 1)
                Panels.panel(this.owner as ScreenModel, this.content as ComposableBlock, composer, flags)
                return Unit
            }
            4 -> {
                val composer = p1 as Composer
                val entries = this.owner as Array<ProvidedEntry>
                // copyOf gives provideAll a separate array, so changes to the stored owner array
                // and to the passed array do not affect each other.
                val copy = entries.copyOf()
                val flags = ChangedFlags.update(this.changedFlags or 1)
                Providers.provideAll(copy, this.content as Function2<*, *, *>, composer, flags)
                return Unit
            }
            5 -> {
                val composer = p1 as Composer
                val flags = ChangedFlags.update(this.changedFlags or 1)
                Providers.provide(this.owner as ProvidedEntry, this.content as Function2<*, *, *>, composer, flags)
                return Unit
            }
            6 -> {
                val composer = p1 as Composer
                val flags = ChangedFlags.update(this.changedFlags) or 1
                (this.owner as ComposableBlock).render(this.content, composer, flags)
                return Unit
            }
            else -> {
                val composer = p1 as Composer
                val flags = ChangedFlags.update(this.changedFlags or 1)
                Containers.container(this.owner as Modifier, this.content as Function2<*, *, *>, composer, flags)
                return Unit
            }
        }
    }
}
