/*
 * Stand-in for the Fragmentation library (com.weikaiyun.fragmentation), which no registry here
 * serves: only the members this app calls, handing on to androidx's FragmentManager.
 */
package com.weikaiyun.fragmentation

import androidx.annotation.AnimRes

/**
 * Global settings, set once by the application through [builder].
 */
class Fragmentation private constructor(builder: FragmentationBuilder) {
    val debug = builder.debug
    val stackViewMode = builder.stackViewMode
    val animations = builder.animations

    class FragmentationBuilder {
        internal var debug = false
        internal var stackViewMode = 0
        internal var animations = IntArray(0)

        fun debug(debug: Boolean) = apply { this.debug = debug }

        fun stackViewMode(mode: Int) = apply { stackViewMode = mode }

        /** Enter, pop exit, pop enter and exit animations of fragment transactions. */
        fun animation(@AnimRes enter: Int, @AnimRes popExit: Int, @AnimRes popEnter: Int, @AnimRes exit: Int) =
            apply { animations = intArrayOf(enter, popExit, popEnter, exit) }

        fun install(): Fragmentation = Fragmentation(this).also { instance = it }
    }

    companion object {
        @JvmStatic
        var instance: Fragmentation? = null
            private set

        @JvmStatic
        fun builder() = FragmentationBuilder()
    }
}
