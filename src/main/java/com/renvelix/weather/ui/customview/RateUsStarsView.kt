/*
 * A five-star rating picker that paints its stars and their shadows and reports the tapped rating.
 * The star and shadow image views come from the inflated layout and are looked up once in
 * onFinishInflate, which starts them all as selected and attaches one shared click handler to the
 * five stars. A tap picks a branch by view id, paints stars up to the tapped one yellow and the
 * rest grey, swaps each shadow to match, and then notifies the optional listener. Every member
 * that touches the views needs onFinishInflate to have run first.
 */
package com.renvelix.weather.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.renvelix.weather.R

class RateUsStarsView constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Set only in onFinishInflate, so using any star before inflation finishes throws, as lateinit
     * does.
     */
    lateinit var star1: ImageView
    lateinit var star2: ImageView
    lateinit var star3: ImageView
    lateinit var star4: ImageView
    lateinit var star5: ImageView

    /**
     * Each shadow sits under the star with the same number: shadow_1 goes with a yellow star and
     * shadow_2 with a grey one.
     */
    lateinit var shadow1: ImageView
    lateinit var shadow2: ImageView
    lateinit var shadow3: ImageView
    lateinit var shadow4: ImageView
    lateinit var shadow5: ImageView

    /**
     * Stays null until a caller sets it; taps with no listener still repaint the stars but report
     * nothing.
     */
    var starListener: OnStarSelectedListener? = null

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    override fun onFinishInflate() {
        super.onFinishInflate()

        // requireViewById throws if the layout has no child with this id, so the inflated layout
        // must define all ten ids.
        star1 = requireViewById(R.id.iv_star_1)
        star2 = requireViewById(R.id.iv_star_2)
        star3 = requireViewById(R.id.iv_star_3)
        star4 = requireViewById(R.id.iv_star_4)
        star5 = requireViewById(R.id.iv_star_5)

        shadow1 = requireViewById(R.id.iv_shadow_1)
        shadow2 = requireViewById(R.id.iv_shadow_2)
        shadow3 = requireViewById(R.id.iv_shadow_3)
        shadow4 = requireViewById(R.id.iv_shadow_4)
        shadow5 = requireViewById(R.id.iv_shadow_5)

        // Runs before the click handlers are attached, so the first frame already shows five
        // selected stars.
        resetStars()

        // starClickListener is a property initializer, which runs during construction, so it is
        // non-null by the time inflation finishes.
        star1.setOnClickListener(starClickListener)
        star2.setOnClickListener(starClickListener)
        star3.setOnClickListener(starClickListener)
        star4.setOnClickListener(starClickListener)
        star5.setOnClickListener(starClickListener)
    }

    // Shows all five stars as selected.
    fun resetStars() {
        // This matches the state a tap on the fifth star paints, but no rating is reported.
        star1.setImageResource(R.drawable.ic_yel_five_star)
        star2.setImageResource(R.drawable.ic_yel_five_star)
        star3.setImageResource(R.drawable.ic_yel_five_star)
        star4.setImageResource(R.drawable.ic_yel_five_star)
        star5.setImageResource(R.drawable.ic_yel_five_star)

        shadow1.setImageResource(R.drawable.shadow_1)
        shadow2.setImageResource(R.drawable.shadow_1)
        shadow3.setImageResource(R.drawable.shadow_1)
        shadow4.setImageResource(R.drawable.shadow_1)
        shadow5.setImageResource(R.drawable.shadow_1)
    }

    /**
     * Replaces any earlier listener; this has the same effect as assigning starListener directly.
     */
    fun setOnStarClickListener(onStarClickListener: OnStarSelectedListener) {
        starListener = onStarClickListener
    }

    // Highlights the stars up to the clicked one and reports the chosen rating.
    private val starClickListener = OnClickListener { v ->
        when (v.id) {
            // Only the first star turns yellow, and shadows 2 to 5 take the grey-star shadow.
            R.id.iv_star_1 -> {
                star1.setImageResource(R.drawable.ic_yel_five_star)
                star2.setImageResource(R.drawable.ic_grey_five_star)
                star3.setImageResource(R.drawable.ic_grey_five_star)
                star4.setImageResource(R.drawable.ic_grey_five_star)
                star5.setImageResource(R.drawable.ic_grey_five_star)

                shadow1.setImageResource(R.drawable.shadow_1)
                shadow2.setImageResource(R.drawable.shadow_2)
                shadow3.setImageResource(R.drawable.shadow_2)
                shadow4.setImageResource(R.drawable.shadow_2)
                shadow5.setImageResource(R.drawable.shadow_2)

                starListener?.onStarSelected(StarRating.ONE)
            }

            // Each later branch adds one more yellow star; for example, a tap on star 3 paints
            // stars 1 to 3 yellow with shadow_1, stars 4 and 5 grey with shadow_2, and reports
            // THREE.
            R.id.iv_star_2 -> {
                star1.setImageResource(R.drawable.ic_yel_five_star)
                star2.setImageResource(R.drawable.ic_yel_five_star)
                star3.setImageResource(R.drawable.ic_grey_five_star)
                star4.setImageResource(R.drawable.ic_grey_five_star)
                star5.setImageResource(R.drawable.ic_grey_five_star)

                shadow1.setImageResource(R.drawable.shadow_1)
                shadow2.setImageResource(R.drawable.shadow_1)
                shadow3.setImageResource(R.drawable.shadow_2)
                shadow4.setImageResource(R.drawable.shadow_2)
                shadow5.setImageResource(R.drawable.shadow_2)

                starListener?.onStarSelected(StarRating.TWO)
            }

            R.id.iv_star_3 -> {
                star1.setImageResource(R.drawable.ic_yel_five_star)
                star2.setImageResource(R.drawable.ic_yel_five_star)
                star3.setImageResource(R.drawable.ic_yel_five_star)
                star4.setImageResource(R.drawable.ic_grey_five_star)
                star5.setImageResource(R.drawable.ic_grey_five_star)

                shadow1.setImageResource(R.drawable.shadow_1)
                shadow2.setImageResource(R.drawable.shadow_1)
                shadow3.setImageResource(R.drawable.shadow_1)
                shadow4.setImageResource(R.drawable.shadow_2)
                shadow5.setImageResource(R.drawable.shadow_2)

                starListener?.onStarSelected(StarRating.THREE)
            }

            R.id.iv_star_4 -> {
                star1.setImageResource(R.drawable.ic_yel_five_star)
                star2.setImageResource(R.drawable.ic_yel_five_star)
                star3.setImageResource(R.drawable.ic_yel_five_star)
                star4.setImageResource(R.drawable.ic_yel_five_star)
                star5.setImageResource(R.drawable.ic_grey_five_star)

                shadow1.setImageResource(R.drawable.shadow_1)
                shadow2.setImageResource(R.drawable.shadow_1)
                shadow3.setImageResource(R.drawable.shadow_1)
                shadow4.setImageResource(R.drawable.shadow_1)
                shadow5.setImageResource(R.drawable.shadow_2)

                starListener?.onStarSelected(StarRating.FOUR)
            }
            // All five are selected here, and a view with any other id falls through the when
            // unchanged.
            R.id.iv_star_5 -> {
                star1.setImageResource(R.drawable.ic_yel_five_star)
                star2.setImageResource(R.drawable.ic_yel_five_star)
                star3.setImageResource(R.drawable.ic_yel_five_star)
                star4.setImageResource(R.drawable.ic_yel_five_star)
                star5.setImageResource(R.drawable.ic_yel_five_star)

                shadow1.setImageResource(R.drawable.shadow_1)
                shadow2.setImageResource(R.drawable.shadow_1)
                shadow3.setImageResource(R.drawable.shadow_1)
                shadow4.setImageResource(R.drawable.shadow_1)
                shadow5.setImageResource(R.drawable.shadow_1)

                // Tapping the same star again repaints it and reports the same rating again.
                starListener?.onStarSelected(StarRating.FIVE)
            }
        }
    }

    /**
     * The ordinal runs 0 to 4, so ordinal + 1 gives the number of stars picked, for example FOUR
     * has ordinal 3.
     */
    enum class StarRating {
        ONE,
        TWO,
        THREE,
        FOUR,
        FIVE
    }

    /**
     * Called once per tap, after the images for that tap are set.
     */
    interface OnStarSelectedListener {
        fun onStarSelected(rating: StarRating)
    }
}
