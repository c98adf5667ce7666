package app.media

import coil.decode.Decoder
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder

/** Animated images through the platform ImageDecoder (API 28+). */
class AnimatedImageDecoder(val flags: Int) : Decoder.Factory by ImageDecoderDecoder.Factory()

/** Animated GIFs before API 28. */
class GifImageDecoder(val flags: Int) : Decoder.Factory by GifDecoder.Factory()
