/*
 * Holds one text tip, which defaults to "Meaningless" when none is given.
 */
package com.obrivia.smartetc.repository.bean

data class Meaningless(val tip: String = "Meaningless")
