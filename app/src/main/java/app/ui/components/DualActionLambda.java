/*
 * Defers drawing one of two dual-action composables until a composer invokes it. The constructor
 * captures two click handlers and a mode. invoke picks the composable from that mode, passes it
 * the handlers and the composer, and returns Unit.
 */
package app.ui.components;

import app.work.state.BundleUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class DualActionLambda implements Function2 {
  public final Function0 first;
  public final int mode;
  public final Function0 second;

  public DualActionLambda(Function0 first, Function0 second, int n, int mode) {
     this.mode = mode;
     this.first = first;
     this.second = second;
  }

  @Override
  public final Object invoke(Object composerValue, Object changedValue) {
     // Both casts throw ClassCastException unless invoke gets a Composer first and a Number
     // second.
     Composer composer = (Composer)composerValue;
     ((Number)changedValue).intValue();
     // mode 0 renders DualActionContent, and every other value renders DualActionAlternateContent.
     // Both get the same two handlers in the same order, plus N(1).
     switch (this.mode) {
        case 0:
           BundleUtils.DualActionContent(this.first, this.second, composer, android.support.v4.media.session.a_2.N(1));
           return Unit.INSTANCE;
        default:
           BundleUtils.DualActionAlternateContent(this.first, this.second, composer, android.support.v4.media.session.a_2.N(1));
           return Unit.INSTANCE;
     }
  }
}
