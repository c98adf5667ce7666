/*
 * Draws one of two list items from captured values: a selectable label or an explore result row,
 * chosen by which constructor built the instance. The mode set by that constructor decides in
 * invoke how the shared Object fields are cast back to their real types.
 */
package app.ui.components;

import app.work.state.BundleUtils;

import explore.ExploreHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import evnetix.video.downloader.no.watermark.video.downloader.data.remote.model.response.explore.ExploreResultResponse;

public final class ExploreItemLambda implements Function2 {
   public final boolean selected;
   public final Object item;
   public final Object callback;
   public final int mode;

   /**
    * Mode 0: item holds the Function1 and callback holds the label string; the trailing int is not
    * stored.
    */
   public ExploreItemLambda(boolean selected, Function1 item, String callback, int n) {
      this.mode = 0;
      this.selected = selected;
      this.item = item;
      this.callback = callback;
   }

   /**
    * Mode 1: item holds the ExploreResultResponse and callback holds the Function0.
    */
   public ExploreItemLambda(ExploreResultResponse item, boolean selected, Function0 callback, int n) {
      this.mode = 1;
      this.item = item;
      this.selected = selected;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object composerValue, Object changedValue) {
      Composer composer = (Composer)composerValue;
      ((Number)changedValue).intValue();
      switch (this.mode) {
           case 1:
               // These casts hold because mode 1 is only set by the constructor that takes exactly
               // these types, and the fields are final.
               ExploreHelpers.ExploreResultItem((ExploreResultResponse) this.item, this.selected, (Function0) this.callback, composer, android.support.v4.media.session.a_2.N(1));
               return Unit.INSTANCE;
           default:
               // The constant 49 goes through N for the label, whereas the result row gets 1.
               BundleUtils.SelectableLabel(this.selected, (Function1) this.item, (String) this.callback, composer, android.support.v4.media.session.a_2.N(49));
               return Unit.INSTANCE;
      }
   }
}
