/*
 * Holds two constant base address strings and a debug flag that starts false and is read and
 * written through getDEBUG and setDEBUG.
 */
package com.obrivia.smartetc.others

class Constants {

    companion object {
        const val HOST = "http://127.0.0.1:8888/tp-admin"
        const val HOST2 = "https://portal.example/webapi"
        private var DEBUG = false

        fun getDEBUG(): Boolean {
            return DEBUG
        }

        fun setDEBUG(DEBUG: Boolean) {
            Companion.DEBUG = DEBUG
        }
    }

}
