package app.ads

import com.quaviro.cleaner.R

/** The views of the native ad layouts (ad_niad, ad_native_*) that the ad is bound into. */
object AdLayoutIds {
    val titleText = R.id.titleText
    val summaryText = R.id.summaryText
    val bigImage = R.id.bigImage
    val button = R.id.button
    val adSignLayout = R.id.adSignLayout
    val iconImage = R.id.iconImage
}
