// Stand-in for the maker's billing wrapper (com.obvania.eonadoffline.billing). Billing is not
// rebuilt here: it never connects, so nothing counts as bought.
package com.obvania.eonadoffline.billing

import android.app.Application
import com.obvania.eonadoffline.billing.util.PurchaseItem

class Iap private constructor() {

    fun init(application: Application, products: List<PurchaseItem>): Iap = this

    fun connect(onConnection: (connected: Boolean, message: String) -> Unit) {
        onConnection(false, "Billing is not available")
    }

    companion object {
        private val instance = Iap()

        fun getInstance(): Iap = instance
    }
}
