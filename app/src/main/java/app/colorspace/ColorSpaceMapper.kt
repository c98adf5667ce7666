/*
 * Converts a Compose color space model into an android.graphics.ColorSpace. Well-known models are
 * matched by equality to their platform named instances. Other Rgb models are rebuilt from their
 * name, primaries, white point and transfer curves. Anything else falls back to sRGB. The
 * file-level suppression lets the code refer to declarations that are normally hidden from it,
 * such as kotlin.jvm.internal.Lambda.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.colorspace

import android.graphics.ColorSpace
import androidx.compose.ui.graphics.colorspace.ColorSpace as ColorSpaceModel
import androidx.compose.ui.graphics.colorspace.ColorSpaces as ColorSpaceModels
import androidx.compose.ui.graphics.colorspace.Rgb as RgbColorSpaceModel
import kotlin.jvm.internal.Lambda

/**
 * Stateless, so the mapping can be called from any thread in any order.
 */
object ColorSpaceMapper {
    /**
     * Makes toColorSpace callable as a plain static method from Java.
     */
    @JvmStatic
    fun toColorSpace(space: ColorSpaceModel): ColorSpace {
        // The first match returns. These named checks run before the Rgb check because most of the
        // named models are Rgb instances too. Without them, those models would be rebuilt as new
        // platform objects instead of returning the platform's shared named instances.
        if (space == ColorSpaceModels.Srgb) {
            return ColorSpace.get(ColorSpace.Named.SRGB)
        }
        if (space == ColorSpaceModels.Aces) {
            return ColorSpace.get(ColorSpace.Named.ACES)
        }
        if (space == ColorSpaceModels.Acescg) {
            return ColorSpace.get(ColorSpace.Named.ACESCG)
        }
        if (space == ColorSpaceModels.AdobeRgb) {
            return ColorSpace.get(ColorSpace.Named.ADOBE_RGB)
        }
        if (space == ColorSpaceModels.Bt2020) {
            return ColorSpace.get(ColorSpace.Named.BT2020)
        }
        if (space == ColorSpaceModels.Bt709) {
            return ColorSpace.get(ColorSpace.Named.BT709)
        }
        // CieLab and CieXyz are not Rgb models, so this named mapping is the only path that
        // preserves them.
        if (space == ColorSpaceModels.CieLab) {
            return ColorSpace.get(ColorSpace.Named.CIE_LAB)
        }
        if (space == ColorSpaceModels.CieXyz) {
            return ColorSpace.get(ColorSpace.Named.CIE_XYZ)
        }
        if (space == ColorSpaceModels.DciP3) {
            return ColorSpace.get(ColorSpace.Named.DCI_P3)
        }
        if (space == ColorSpaceModels.DisplayP3) {
            return ColorSpace.get(ColorSpace.Named.DISPLAY_P3)
        }
        if (space == ColorSpaceModels.ExtendedSrgb) {
            return ColorSpace.get(ColorSpace.Named.EXTENDED_SRGB)
        }
        if (space == ColorSpaceModels.LinearExtendedSrgb) {
            return ColorSpace.get(ColorSpace.Named.LINEAR_EXTENDED_SRGB)
        }
        if (space == ColorSpaceModels.LinearSrgb) {
            return ColorSpace.get(ColorSpace.Named.LINEAR_SRGB)
        }
        if (space == ColorSpaceModels.Ntsc1953) {
            return ColorSpace.get(ColorSpace.Named.NTSC_1953)
        }
        if (space == ColorSpaceModels.ProPhotoRgb) {
            return ColorSpace.get(ColorSpace.Named.PRO_PHOTO_RGB)
        }
        if (space == ColorSpaceModels.SmpteC) {
            return ColorSpace.get(ColorSpace.Named.SMPTE_C)
        }

        if (space is RgbColorSpaceModel) {
            // Converts the model's white point to a three-component XYZ array, which the platform
            // Rgb constructor accepts.
            val white = space.whitePoint.toXyz()
            // The model's gamma goes last, after a to f, as the platform takes it.
            val transferFuncs = space.transferParameters?.let {
                ColorSpace.Rgb.TransferParameters(
                    it.a, it.b, it.c, it.d, it.e, it.f, it.gamma
                )
            }
            // The parametric form lets the platform derive the curves itself. Otherwise the
            // lambdas are used together with an explicit minValue..maxValue range.
            return if (transferFuncs != null) {
                ColorSpace.Rgb(
                    space.name,
                    space.primaries,
                    white,
                    transferFuncs
                )
            } else {
                // The constructor takes the OETF before the EOTF, so kind 0 wraps oetf and kind 1
                // wraps eotf.
                ColorSpace.Rgb(
                    space.name,
                    space.primaries,
                    white,
                    LambdaDoubleOperator(
                        function = space.oetf as Lambda<*>,
                        kind = 0
                    ),
                    LambdaDoubleOperator(
                        function = space.eotf as Lambda<*>,
                        kind = 1
                    ),
                    space.getMinValue(0),
                    space.getMaxValue(0)
                )
            }
        }

        // Any model that is neither listed above nor an Rgb model maps to sRGB instead of
        // throwing.
        return ColorSpace.get(ColorSpace.Named.SRGB)
    }
}
