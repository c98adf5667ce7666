/*
 * Replays captured styled-text arguments into one of two Buffers composables chosen by mode: 0
 * selects StyledTextDefault and any other value selects StyledTextWithModifier. Both receive the
 * same arguments in the same order, differing only in how the modifier is typed, and both return
 * Unit to the Composer-driven caller.
 */
package app.ui.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import style.ShapeStyle;

import androidx.compose.ui.text.TextStyle;

import typography.Buffers;

import ui.AlignmentCompanion2;
import androidx.compose.ui.Modifier;

public final class DualLayoutLambda implements Function2 {
   /**
    * Only 0 is special; 1, 2 or -5 all take the default branch.
    */
   public final int mode;
   public final long color;
   public final int maxLines;
   public final ShapeStyle shape;
   public final int overflow;
   public final TextStyle style;
   public final Modifier modifier;
   public final String text;
   public final int changedFlags;
   public final int flags;
   public final int defaultFlags;

   public DualLayoutLambda(String text, long color, TextStyle style, ShapeStyle shape, int maxLines, int overflow, Modifier modifier, int changedFlags, int flags, int defaultFlags, int mode) {
      this.mode = mode;
      this.text = text;
      this.color = color;
      this.style = style;
      this.shape = shape;
      this.maxLines = maxLines;
      this.overflow = overflow;
      this.modifier = modifier;
      this.changedFlags = changedFlags;
      this.flags = flags;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object composerValue, Object changedValue) {
      switch (mode) {
         case 0: {
            Composer composer = (Composer) composerValue;
            ((Number) changedValue).intValue();
            // Mode 0 requires modifier to be an AlignmentCompanion2 at runtime; any other Modifier
            // makes this cast throw ClassCastException before anything is drawn, while a null
            // modifier passes the cast.
            Buffers.StyledTextDefault(
                    this.text, this.color, this.style, this.shape, this.maxLines,
                    this.overflow, (AlignmentCompanion2) this.modifier, this.changedFlags, composer,
                    android.support.v4.media.session.a_2.N(this.flags | 1), this.defaultFlags);
            return Unit.INSTANCE;
         }
         default: {
            Composer composer = (Composer) composerValue;
            ((Number) changedValue).intValue();
            // Here modifier is passed as a plain Modifier, so any subtype works. In both branches
            // flags gets its lowest bit set, e.g. 2 becomes 3, and defaultFlags is passed
            // unchanged.
            Buffers.StyledTextWithModifier(
                    this.text, this.color, this.style, this.shape, this.maxLines,
                    this.overflow, this.modifier, this.changedFlags, composer,
                    android.support.v4.media.session.a_2.N(this.flags | 1), this.defaultFlags);
            return Unit.INSTANCE;
         }
      }
   }
}
