// Stand-in for Flutter's TextureRegistry: the engine (a renderer) hands in the surface producer.
package io.flutter.view

import android.view.Surface

interface TextureRegistry {
    interface SurfaceProducer {
        val surface: Surface

        fun setCallback(callback: Callback)

        fun setSize(width: Int, height: Int)

        interface Callback
    }
}
