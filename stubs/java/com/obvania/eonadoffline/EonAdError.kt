// Stand-in for the maker's ad library (com.obvania.eonadoffline): the error an ad load reports.
package com.obvania.eonadoffline

class EonAdError(val message: String)
