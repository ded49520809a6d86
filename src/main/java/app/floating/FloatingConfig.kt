/*
 * Holds the settings of a floating view, built through ConfigBuilder subclasses that supply the
 * concrete config via createConfig. build() first turns margin, padding and edgeMargin into
 * gravity-based offsets on the builder, then copies the builder's fields onto the new config. At
 * runtime, reset clears anchoring and snapping before notifying resetCallback. bindScope creates a
 * logger only when scopeEnabled was set, so it has to run after build.
 */
package app.floating

import android.view.View
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import app.floatingview.FxDisplayMode
import app.floatingview.FxPanel
import app.floatingview.FxPlugin
import app.bravilin.DockOrientation
import app.bravilin.FloatingLogger
import com.petterp.bravilin.assist.FxGravity
import ui.widget.DisplayMode
import ui.widget.FxBorderMargin
import ui.widget.ResetCallback

/**
 * 浮窗配置信息
 */
open class FloatingConfig {
    // 布局资源
    var layoutRes = 0

    var panel: FxPanel? = null

    var clickListener: View.OnClickListener? = null
    var displayMode: FxDisplayMode? = null

    // padding 信息
    var padding = FxBorderMargin()
    var tag = ""
    var plugin: FxPlugin? = null
    var dockSide = DockOrientation.LEFT_OR_RIGHT
    var layoutParams: FrameLayout.LayoutParams? = null
    var shadowType = DisplayMode.Normal

    // 类似 frameLayout.gravity = xx ;
    var gravity = FxGravity.DEFAULT

    // 是否启用
    var isEnabled = true

    // 是否可以拖动
    var canDrag = true

    /**
     * Kept apart from canDrag: only canDrag decides whether edgeMargin enters the offsets computed
     * in ConfigBuilder.
     */
    var enableDrag = false

    // 是否为可以被点击的
    var clickable = true

    var initialSide = 0

    // 是否启动时使用动画
    var animateOnShow = false

    // 是否启动日志
    var scopeEnabled = false

    // 日志对象，由 [bindScope] 创建
    var scopeTag: FloatingLogger? = null

    // 在 [reset] 时回调
    var resetCallback: ResetCallback? = null

    var anchorView: View? = null

    var hasBorder = false

    // 根据 gravity 计算出的 x,y 偏移量
    var offsetX = 0f
    var offsetY = 0f

    // 与边缘之间的间隙
    var edgeMargin = 0f

    var screenGap = 0

    var snapToEdge = false

    // 动画时长
    var animDuration = 300L

    /**
     * Only anchorView and snapToEdge are cleared, and before resetCallback runs, so the callback
     * sees the cleared values; every other setting is kept.
     */
    fun reset() {
        anchorView = null
        snapToEdge = false
        resetCallback?.onReset()
    }

    /**
     * Does nothing unless scopeEnabled is set; the logger name joins scope and tag with a hyphen,
     * e.g. scope "main" and tag "ball" give "main-ball", and an empty tag leaves "main-".
     */
    fun bindScope(scope: String) {
        if (scopeEnabled) {
            scopeTag = FloatingLogger.newLogger("$scope-$tag")
        }
    }

    /**
     * T is the concrete builder type that anchorTo returns for chaining, and B is the config type
     * createConfig produces; margin exists only here and feeds computeOffsets.
     */
    abstract class ConfigBuilder<T, B : FloatingConfig> {
        var hasBorder = false
        @LayoutRes
        var layoutRes = 0
        var panel: FxPanel? = null
        var displayMode: FxDisplayMode? = null
        var padding = FxBorderMargin()
        var tag = ""
        var plugin: FxPlugin? = null
        var dockSide = DockOrientation.LEFT_OR_RIGHT
        var layoutParams: FrameLayout.LayoutParams? = null
        var shadowType = DisplayMode.Normal
        var gravity = FxGravity.DEFAULT
        var isEnabled = true
        var canDrag = true
        /**
         * Defaults to false here although the config field defaults to true; build always copies
         * this value across.
         */
        var clickable = false
        var animateOnShow = false
        var scopeEnabled = false
        var clickListener: View.OnClickListener? = null
        var resetCallback: ResetCallback? = null
        var offsetX = 0f
        var offsetY = 0f
        var edgeMargin = 0f
        var snapToEdge = false
        var anchorView: View? = null;
        var animDuration = 300L
        var margin = FxBorderMargin()
        var enableDrag = false

        abstract fun createConfig(): B

        /**
         * computeOffsets resolves to the builder's method because the config has none, so offsets
         * are settled before offsetX and offsetY are copied; initialSide and screenGap have no
         * builder counterpart and keep what createConfig gave them.
         */
        open fun build(): B {
            return createConfig().apply {
                computeOffsets()
                plugin = this@ConfigBuilder.plugin
                panel = this@ConfigBuilder.panel
                displayMode = this@ConfigBuilder.displayMode
                canDrag = this@ConfigBuilder.canDrag
                layoutParams = this@ConfigBuilder.layoutParams

                dockSide = this@ConfigBuilder.dockSide
                animDuration = this@ConfigBuilder.animDuration
                clickable = this@ConfigBuilder.clickable

                scopeEnabled = this@ConfigBuilder.scopeEnabled
                hasBorder = this@ConfigBuilder.hasBorder
                resetCallback = this@ConfigBuilder.resetCallback
                isEnabled = this@ConfigBuilder.isEnabled
                edgeMargin = this@ConfigBuilder.edgeMargin
                offsetX = this@ConfigBuilder.offsetX
                offsetY = this@ConfigBuilder.offsetY
                snapToEdge = this@ConfigBuilder.snapToEdge
                anchorView = this@ConfigBuilder.anchorView
                clickListener = this@ConfigBuilder.clickListener
                tag = this@ConfigBuilder.tag
                layoutRes = this@ConfigBuilder.layoutRes
                padding = this@ConfigBuilder.padding

                gravity = this@ConfigBuilder.gravity

                shadowType = this@ConfigBuilder.shadowType
                animateOnShow = this@ConfigBuilder.animateOnShow
                enableDrag = this@ConfigBuilder.enableDrag
            }
        }

        /**
         * Runs only when hasBorder is set or gravity.isDefault() holds; otherwise offsetX and
         * offsetY keep whatever was assigned on the builder.
         */
        fun computeOffsets() {
            if (!hasBorder && !gravity.isDefault()) return

            // The edge margin counts only for draggable views, e.g. margin.left 10, padding.left
            // 4, edgeMargin 6 and canDrag give marginLeft 20, so LEFT_OR_TOP yields offsetX 20.
            val finalEdgeMargin = if (canDrag) edgeMargin else 0f
            val marginRight = margin.right + padding.right + finalEdgeMargin
            val marginLeft = margin.left + padding.left + finalEdgeMargin
            val marginBottom = margin.bottom + padding.bottom + finalEdgeMargin
            val marginTop = margin.top + padding.top + finalEdgeMargin
            // Cleared first, so center gravities leave their other axis at 0 and unlisted
            // gravities leave both axes at 0.
            offsetX = 0f
            offsetY = 0f
            when (gravity) {
                // left or top
                FxGravity.DEFAULT, FxGravity.LEFT_OR_TOP -> {
                    offsetX = marginLeft
                    offsetY = marginTop
                }
                // left bottom
                FxGravity.LEFT_OR_BOTTOM -> {
                    offsetX = marginLeft
                    // Bottom and right margins are stored negated, e.g. marginBottom 20 gives
                    // offsetY -20.
                    offsetY = -marginBottom
                }
                // right bottom
                FxGravity.RIGHT_OR_BOTTOM -> {
                    offsetX = -marginRight
                    offsetY = -marginBottom
                }
                // right top
                FxGravity.RIGHT_OR_TOP -> {
                    offsetX = -marginRight
                    offsetY = marginTop
                }
                // right center
                FxGravity.RIGHT_OR_CENTER -> {
                    offsetX = -marginRight
                }
                // left center
                FxGravity.LEFT_OR_CENTER -> {
                    offsetX = marginLeft
                }
                // top center
                FxGravity.TOP_OR_CENTER -> {
                    offsetY = marginTop
                }
                // bottom center
                FxGravity.BOTTOM_OR_CENTER -> {
                    offsetY = -marginBottom
                }
                else -> {

                }
            }
        }

        /**
         * Zeroes any layoutRes set earlier, so the built config holds the anchor view with
         * layoutRes 0; returns this builder cast to T for chaining.
         */
        fun anchorTo(view: View): T {
            this.layoutRes = 0
            this.anchorView = view
            return this as T
        }
    }
}
