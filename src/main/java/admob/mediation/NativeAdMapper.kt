/*
 * Copies the assets of a loaded Google NativeAd into a UnifiedNativeAdMapper so the mediation
 * layer can render it. The init block copies the extras and each non-null text asset, and it wraps
 * the icon in WrappedImage when the icon has both a drawable and a URI. It then builds views for
 * the media and AdChoices from the first available image or text. Click handling and impression
 * recording are left to the SDK.
 */
package admob.mediation

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper
import com.google.android.gms.ads.nativead.NativeAd

internal class NativeAdMapper(nativeAd: NativeAd, private val context: Context) : UnifiedNativeAdMapper() {
    /**
     * Carries a native image's drawable, URI and scale as the formats-package Image type that
     * setIcon takes.
     */
    class WrappedImage(
        private val drawable: Drawable,
        private val imageUri: Uri,
        private val scale: Double
    ) : com.google.android.gms.ads.formats.NativeAd.Image() {
        override fun getDrawable(): Drawable = drawable

        override fun getScale(): Double = scale

        override fun getUri(): Uri = imageUri
    }

    init {
        extras = nativeAd.extras
        val headline = nativeAd.headline
        if (headline != null) setHeadline(headline)
        val body = nativeAd.body
        if (body != null) setBody(body)
        val callToAction = nativeAd.callToAction
        if (callToAction != null) setCallToAction(callToAction)
        val icon = nativeAd.icon
        if (icon != null) {
            val iconDrawable = icon.drawable
            val iconUri = icon.uri
            // An icon that lacks either its drawable or its URI is skipped rather than wrapped.
            if (iconDrawable != null && iconUri != null) {
                setIcon(WrappedImage(iconDrawable, iconUri, icon.scale))
            }
        }
        val rating = nativeAd.starRating
        if (rating != null) setStarRating(rating)
        val advertiser = nativeAd.advertiser
        if (advertiser != null) setAdvertiser(advertiser)
        val price = nativeAd.price
        if (price != null) setPrice(price)
        val store = nativeAd.store
        if (store != null) setStore(store)
        mapMedia(nativeAd)
        mapAdChoices(nativeAd)
        // False leaves click and impression handling to the SDK instead of this mapper.
        overrideClickHandling = false
        overrideImpressionRecording = false
    }

    fun mapAdChoices(nativeAd: NativeAd) {
        val text = nativeAd.adChoicesInfo?.text
        val images = nativeAd.adChoicesInfo?.images
        // An image takes precedence over text; if the first image has no drawable, no AdChoices
        // content is set, even when text exists.
        if (!images.isNullOrEmpty()) {
            val choicesIcon = images[0]
            val adChoicesContent = ImageView(context)
            val choicesDrawable = choicesIcon.drawable
            if (choicesDrawable != null) {
                adChoicesContent.setImageDrawable(choicesDrawable)
                adChoicesContent.let { setAdChoicesContent(it) }
            }
        } else if (!text.isNullOrEmpty()) {
            val adChoicesContent = TextView(context)
            adChoicesContent.text = text
            setAdChoicesContent(adChoicesContent)
        }
    }

    fun mapMedia(nativeAd: NativeAd) {
        val images: List<NativeAd.Image> = nativeAd.images
        // Only the first image is used; with no images, no media view or aspect ratio is set.
        val image = if (images.isEmpty()) {
            return
        } else {
            images[0]
        }
        val mediaView = ImageView(context)
        val drawable = image.drawable
        if (drawable != null) {
            mediaView.setImageDrawable(drawable)
            setMediaView(mediaView)
            // The ratio is width over height; for example, a 1200 by 600 drawable gives 2.0.
            setMediaContentAspectRatio(drawable.intrinsicWidth.toFloat() / drawable.intrinsicHeight)
        }
    }
}
