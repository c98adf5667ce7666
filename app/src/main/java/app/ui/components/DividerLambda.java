/*
 * Captures the arguments of a plain-text composable and, when invoked with a Composer, replays
 * them into Buffers.PlainText, returning Unit. It acts as a Function2 callback whose second
 * argument, the caller's changed value, is unboxed but otherwise unused.
 */
package app.ui.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import style.ShapeStyle;

import typography.Buffers;

import ui.AlignmentCompanion2;

public final class DividerLambda implements Function2 {
   public final AlignmentCompanion2 typography;
   /**
    * Sent to PlainText with its lowest bit set, after the composer.
    */
   public final int flags;
   public final ShapeStyle shape;
   public final int maxLines;
   public final long color;
   public final int overflow;
   public final int changedFlags;
   public final String text;

   public DividerLambda(String text, long color, ShapeStyle shape, int maxLines, int overflow, AlignmentCompanion2 typography, int changedFlags, int flags) {
      this.text = text;
      this.color = color;
      this.shape = shape;
      this.maxLines = maxLines;
      this.overflow = overflow;
      this.typography = typography;
      this.changedFlags = changedFlags;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerValue, Object changedValue) {
      Composer composer = (Composer)composerValue;
      ((Number)changedValue).intValue();
      // changedFlags goes before the composer unchanged, while flags | 1 (for instance 4 becomes
      // 5) goes through N after it.
      Buffers.PlainText(this.text, this.color, this.shape, this.maxLines, this.overflow, this.typography, this.changedFlags, composer, android.support.v4.media.session.a_2.N(this.flags | 1));
      return Unit.INSTANCE;
   }
}
