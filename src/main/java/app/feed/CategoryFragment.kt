/*
 * Binding fragment for CategoryFragmentBinding adding no behavior beyond its base class.
 */
package app.feed

import app.ui.base.BaseBindingFragment
import com.renvelix.weather.databinding.CategoryFragmentBinding

class CategoryFragment: BaseBindingFragment<CategoryFragmentBinding>() {

}
