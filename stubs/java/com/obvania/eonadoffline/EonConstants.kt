// Stand-in for the maker's ad library (com.obvania.eonadoffline): the flags it shares with the app.
package com.obvania.eonadoffline

object EonConstants {
    /** Set by the app just before it hands over to another app or a system picker. */
    var disableOnSomeBtns = false

    /** Whether a full-screen ad counts as being on screen. */
    var interstitalShowing = false
}
