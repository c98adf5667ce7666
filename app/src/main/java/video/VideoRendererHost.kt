package video

import renderer.RendererEventListener

/** The component whose video renderer events go to the listener. */
class VideoRendererHost(val listener: RendererEventListener)
