// Stand-in for CameraX's surface-producer callback of a surface request.
package A3

import io.flutter.view.TextureRegistry

class z_2(val a: Any?, val b: Int) : TextureRegistry.SurfaceProducer.Callback
