// Stand-in for the maker's ad library (com.obvania.eonadoffline): the ad template and banner sizes
// that the app asks for.
package com.obvania.eonadoffline

enum class NativeAdTemplate { SMALL, MEDIUM_3, Full_Screen_Native }

enum class BannerAdSize { SMART_BANNER }
