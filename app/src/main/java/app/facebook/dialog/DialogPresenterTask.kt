/*
 * Stores an index, a target and an argument as loosely typed fields, and each constructor fills
 * them for one role. invoke, execute and onResult each cast the fields back to the types that one
 * matching constructor stored, so calling a method on an instance built by a different constructor
 * throws ClassCastException.
 */
package app.facebook.dialog

import content.DialogContent
import tasks.ExecutableTask
import activity.result.ResultCallback
import android.util.Pair
import com.facebook.CallbackManager
import com.facebook.internal.DialogPresenter
import kotlin.jvm.internal.Ref
import handlers.DialogArguments
import handlers.DialogCallbackHandler
import invocation.InvocableTask

class DialogPresenterTask : ExecutableTask, ResultCallback<Any?>, InvocableTask {

    val index: Int
    val target: Any?
    val argument: Any?

    constructor(index: Int, target: DialogArguments, argument: DialogArguments) {
        this.index = index
        this.target = target
        this.argument = argument
    }

    constructor(target: DialogPresenterWrapper, argument: DialogContent, index: Int) {
        this.target = target
        this.argument = argument
        this.index = index
    }

    constructor(callbackManager: CallbackManager, index: Int, argument: Ref.ObjectRef<Any?>) {
        this.target = callbackManager
        this.index = index
        this.argument = argument
    }

    /**
     * Valid only after the first constructor; the request must be a DialogCallbackHandler.
     */
    override fun invoke(request: Any?) {
        val dialogArgs = request as DialogCallbackHandler
        dialogArgs.handle(
            index,
            target as DialogArguments,
            argument as DialogArguments
        )
    }

    /**
     * Valid only after the second constructor, and the target's launcher must be a DialogLauncher.
     */
    override fun execute(): Any? {
        val target = this.target as DialogPresenterWrapper
        val argument = this.argument as DialogContent
        // The launcher gets the stored index plus one, so a task built with index 0 launches with
        // 1.
        val index = this.index + 1
        val mDialogLauncher = target.launcher as DialogLauncher
        mDialogLauncher.launch(
            argument,
            index,
            false
        )

        return null
    }

    /**
     * Valid only after the third constructor; the result must be an android.util.Pair, and the
     * stored index and ObjectRef are passed on unchanged.
     */
    override fun onResult(result: Any?) {
        val pair = result as Pair<*, *>
        val callbackManager = target as CallbackManager
        DialogPresenter.a(
            callbackManager,
            index,
            argument as Ref.ObjectRef<Any?>,
            pair
        )
    }
}
