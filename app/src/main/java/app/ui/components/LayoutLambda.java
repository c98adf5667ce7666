/*
 * Captures the arguments of Buffers.StyledText and redraws it when invoked with a Composer,
 * returning Unit. The caller's changed value is unboxed but not used.
 */
package app.ui.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import style.ShapeStyle;

import androidx.compose.ui.text.TextStyle;

import typography.Buffers;

import ui.AlignmentCompanion2;

public final class LayoutLambda implements Function2 {
  public final long color;
  public final int maxLines;
  public final AlignmentCompanion2 modifier;
  public final int overflow;
  public final TextStyle style;
  public final ShapeStyle shape;
  public final String text;
  public final int changedFlags;
  public final int flags;

  /**
   * Ten parameters but nine fields: the int named something is dropped, and the last int becomes
   * flags. Null style or shape values are stored as given.
   */
  public LayoutLambda(
          String text, long color, TextStyle style,
          ShapeStyle shape, int maxLines, int overflow, AlignmentCompanion2 modifier,
          int changedFlags, int something, int flags) {
    this.text = text;
    this.color = color;
    this.style = style;
    this.shape = shape;
    this.maxLines = maxLines;
    this.overflow = overflow;
    this.modifier = modifier;
    this.changedFlags = changedFlags;
    this.flags = flags;
  }

  @Override
  public final Object invoke(Object composerValue, Object changedValue) {
    Composer composer = (Composer) composerValue;
    ((Number) changedValue).intValue();
    // changedFlags precedes the composer; after it the constant 1 goes through N, and flags is
    // passed in the final position unchanged.
    Buffers.StyledText(
            this.text, this.color, this.style, this.shape, this.maxLines,
            this.overflow, this.modifier, this.changedFlags, composer,
            android.support.v4.media.session.a_2.N(1), this.flags);
    return Unit.INSTANCE;
  }
}
