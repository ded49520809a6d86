/*
 * After each widget update, and on the error view, the view's children are restyled: text views
 * get the workspace color, tighter letter spacing and the heading font, plus a shadow when the
 * text is light. Image views are styled by position. Theme values are read once at construction.
 */
package smartspace.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RemoteViews
import android.widget.TextView
import com.android.launcher3.R
import com.android.launcher3.ResourceUtils
import com.android.launcher3.icons.ShadowGenerator
import com.android.launcher3.util.Themes
import com.android.launcher3.views.DoubleShadowBubbleTextView
import com.welrovan.font.FontApplier
import com.welrovan.nexuslauncher.BaseSmartspaceView
import com.welrovan.util.getChildren

/**
 * Smartspace widget host view that restyles its text and icons to match the workspace theme.
 */
@SuppressLint("ViewConstructor")
class SmartspaceView(context: Context) :
        BaseSmartspaceView(context) {

    val isDarkText = Themes.getAttrBoolean(context, R.attr.isWorkspaceDarkText)
    val textColor = Themes.getAttrColor(context, R.attr.workspaceTextColor)
    val shadowGenerator = ShadowGenerator(
            ResourceUtils.pxFromDp(48f, resources.displayMetrics)
    )
    /**
     * Inflated with attachToRoot false, so it is never added to this view; styleText only reads
     * its shadowInfo.
     */
    val bubbleText = LayoutInflater.from(context).inflate(
            R.layout.smartspace_text_template,
            this,
            false
    ) as DoubleShadowBubbleTextView

    fun applyTint(view: ImageView) {
        if (isDarkText) view.setColorFilter(textColor)
    }

    /**
     * Only bitmap-backed drawables on light text get a shadow; other drawable types are left as
     * they are.
     */
    fun applyBitmapTint(view: ImageView) {
        if (!isDarkText && view.drawable is BitmapDrawable) {
            val bitmap = (view.drawable as BitmapDrawable).bitmap
            view.setImageBitmap(createShadowBitmap(bitmap))
        }
    }

    fun createShadowBitmap(bitmap: Bitmap): Bitmap {
        var finalBitmap = bitmap
        // A recycled bitmap cannot be drawn, so it is returned as it is instead of being copied.
        if (!bitmap.isRecycled) {
            finalBitmap = Bitmap.createBitmap(
                bitmap.width, bitmap.height,
                Bitmap.Config.ARGB_8888
            )
            shadowGenerator.recreateIcon(bitmap, Canvas(finalBitmap))
        }
        return finalBitmap
    }

    fun styleChildren(view: ViewGroup) {
        val images = ArrayList<View>()
        view.getChildren().forEach {
            if (it is TextView) styleText(it)
            else if (it is ImageView) images.add(it)
        }
        // With one image, only the shadow step runs. With three images, the first gets the shadow,
        // the last gets the tint, and the middle one is left untouched.
        if (images.isNotEmpty()) applyBitmapTint(images.first() as ImageView)
        if (images.size > 1) applyTint(images.last() as ImageView)
    }

    fun styleText(view: TextView) {
        if (isDarkText) {
            view.paint.clearShadowLayer()
        } else {
            val shadow = bubbleText.shadowInfo
            view.paint.setShadowLayer(
                    shadow.ambientShadowBlur,
                    shadow.keyShadowOffsetX,
                    shadow.keyShadowOffsetY,
                    shadow.ambientShadowColor
            )
        }
        view.setTextColor(textColor)
        // Measured in ems, so -0.02 tightens the spacing a little.
        view.letterSpacing = -0.02f
        FontApplier.INSTANCE.get(context).applyFont(view, R.id.font_heading)
    }

    override fun updateAppWidget(remoteViews: RemoteViews?) {
        super.updateAppWidget(remoteViews)
        // Runs after super, so the styling is applied to the children built for the new
        // RemoteViews.
        styleChildren(this)
    }

    public override fun getErrorView(): View {
        val errorView = super.getErrorView()
        // The cast assumes the base error view is a ViewGroup; any other view type throws
        // ClassCastException.
        styleChildren(errorView as ViewGroup)
        return errorView
    }
}
