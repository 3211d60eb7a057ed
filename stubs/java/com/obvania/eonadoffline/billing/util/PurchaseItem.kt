// Stand-in for the maker's billing wrapper (com.obvania.eonadoffline.billing): a product to offer.
package com.obvania.eonadoffline.billing.util

data class PurchaseItem(val id: String, val type: String)
