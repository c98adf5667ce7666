/*
 * Holds the rendering texture, its surface and the attached player listeners for one view.
 */
package surface

import android.graphics.SurfaceTexture
import android.view.Surface
import playback.PlayerListenerAdapter
import java.util.concurrent.CopyOnWriteArrayList

/** The texture and surface a view renders video into, and the players drawing on it. */
class SurfaceTextureHolder {
    var surfaceTexture: SurfaceTexture? = null
    var surface: Surface? = null
    /**
     * It is copy-on-write, so listeners can be added or removed while others iterate over it.
     */
    val listeners = CopyOnWriteArrayList<PlayerListenerAdapter>()
}
