package app.colorspace

import android.graphics.ColorSpace
import android.os.Build
import app.colormodel.ColorSpaceModel
import app.colormodel.ColorSpaceModels
import app.colormodel.RgbColorSpaceModel

object ColorSpaceMapper {
    @JvmStatic
    fun toColorSpace(space: ColorSpaceModel): ColorSpace {
        if (space == ColorSpaceModels.srgb) {
            return ColorSpace.get(ColorSpace.Named.SRGB)
        }
        if (space == ColorSpaceModels.aces) {
            return ColorSpace.get(ColorSpace.Named.ACES)
        }
        if (space == ColorSpaceModels.acescg) {
            return ColorSpace.get(ColorSpace.Named.ACESCG)
        }
        if (space == ColorSpaceModels.adobeRgb) {
            return ColorSpace.get(ColorSpace.Named.ADOBE_RGB)
        }
        if (space == ColorSpaceModels.bt2020) {
            return ColorSpace.get(ColorSpace.Named.BT2020)
        }
        if (space == ColorSpaceModels.bt709) {
            return ColorSpace.get(ColorSpace.Named.BT709)
        }
        if (space == ColorSpaceModels.cieLab) {
            return ColorSpace.get(ColorSpace.Named.CIE_LAB)
        }
        if (space == ColorSpaceModels.cieXyz) {
            return ColorSpace.get(ColorSpace.Named.CIE_XYZ)
        }
        if (space == ColorSpaceModels.dciP3) {
            return ColorSpace.get(ColorSpace.Named.DCI_P3)
        }
        if (space == ColorSpaceModels.displayP3) {
            return ColorSpace.get(ColorSpace.Named.DISPLAY_P3)
        }
        if (space == ColorSpaceModels.extendedSrgb) {
            return ColorSpace.get(ColorSpace.Named.EXTENDED_SRGB)
        }
        if (space == ColorSpaceModels.linearExtendedSrgb) {
            return ColorSpace.get(ColorSpace.Named.LINEAR_EXTENDED_SRGB)
        }
        if (space == ColorSpaceModels.linearSrgb) {
            return ColorSpace.get(ColorSpace.Named.LINEAR_SRGB)
        }
        if (space == ColorSpaceModels.ntsc1953) {
            return ColorSpace.get(ColorSpace.Named.NTSC_1953)
        }
        if (space == ColorSpaceModels.proPhotoRgb) {
            return ColorSpace.get(ColorSpace.Named.PRO_PHOTO_RGB)
        }
        if (space == ColorSpaceModels.smpteC) {
            return ColorSpace.get(ColorSpace.Named.SMPTE_C)
        }

        // BT2020_HLG and BT2020_PQ exist only from API 34. Below that, these models take the
        // generic paths underneath.
        if (Build.VERSION.SDK_INT >= 34) {
            when (space) {
                ColorSpaceModels.bt2020Hlg -> return ColorSpace.get(ColorSpace.Named.BT2020_HLG)
                ColorSpaceModels.bt2020Pq -> return ColorSpace.get(ColorSpace.Named.BT2020_PQ)
            }
        }

        if (space is RgbColorSpaceModel) {
            val white = space.whitePoint.toArray()
            // The model's fields are passed shifted by one. Model b goes into the platform's a, c
            // into b, and so on, and model a becomes the platform's g.
            val transferFuncs = space.transferParameters?.let {
                ColorSpace.Rgb.TransferParameters(
                    it.b, it.c, it.d, it.e, it.f, it.g, it.a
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
                        function = space.oetf,
                        kind = 0
                    ),
                    LambdaDoubleOperator(
                        function = space.eotf,
                        kind = 1
                    ),
                    space.minValue,
                    space.maxValue
                )
            }
        }

        return ColorSpace.get(ColorSpace.Named.SRGB)
    }
}
